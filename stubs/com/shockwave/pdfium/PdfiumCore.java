// Stand-in for the PDF viewer's native renderer (com.github.barteksc:pdfium-android), which cannot
// load on the JVM: it reads the page count and page sizes from the PDF's own bytes and draws pages blank.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the viewer's calls by scanning the file's text instead of using native PDFium. The
 * password is ignored, pages yield no links, bookmarks or metadata, and openPage returns the index
 * instead of a native page handle.
 */
public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    /** Each page object's own MediaBox, else the first one in the file (as from its page tree). */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("File is not a PDF");
        }
        Matcher box = MEDIA_BOX.matcher(text);
        Size inherited = box.find() ? size(box) : new Size(612, 792);
        PdfDocument document = new PdfDocument();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int start = text.lastIndexOf(" obj", page.start());
            int end = text.indexOf("endobj", page.end());
            box.region(Math.max(start, 0), end < 0 ? text.length() : end);
            document.pageSizes.add(box.find() ? size(box) : inherited);
        }
        if (document.pageSizes.isEmpty()) {
            throw new IOException("PDF has no pages");
        }
        return document;
    }

    private static Size size(Matcher box) {
        float[] v = new float[4];
        for (int i = 0; i < 4; i++) {
            v[i] = Float.parseFloat(box.group(i + 1));
        }
        return new Size(Math.round(Math.abs(v[2] - v[0])), Math.round(Math.abs(v[3] - v[1])));
    }

    public int getPageCount(PdfDocument document) {
        return document.pageSizes.size();
    }

    public Size getPageSize(PdfDocument document, int index) {
        return document.pageSizes.get(index);
    }

    public long openPage(PdfDocument document, int index) {
        return index;
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int index, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int index) {
        return Collections.emptyList();
    }

    /** Maps a rectangle in page points (origin bottom left) onto the drawn area of the page. */
    public RectF mapRectToDevice(PdfDocument document, int index, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF rect) {
        Size page = getPageSize(document, index);
        float scaleX = (float) sizeX / page.getWidth();
        float scaleY = (float) sizeY / page.getHeight();
        // The rotate argument is ignored here, whereas PDFium applies it.
        return new RectF(startX + rect.left * scaleX, startY + (page.getHeight() - rect.top) * scaleY,
                startX + rect.right * scaleX, startY + (page.getHeight() - rect.bottom) * scaleY);
    }

    public void closeDocument(PdfDocument document) {
        try {
            if (document.parcelFileDescriptor != null) {
                document.parcelFileDescriptor.close();
            }
        } catch (IOException ignored) {
        }
    }
}
