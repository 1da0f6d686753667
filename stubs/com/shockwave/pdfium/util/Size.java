// Stand-in for the PDF viewer's native renderer (com.github.barteksc:pdfium-android), which cannot
// load on the JVM: it reads the page count and page sizes from the PDF's own bytes and draws pages blank.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
