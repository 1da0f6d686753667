/*
 * Robolectric tests of the paper viewer. Bundled papers and the syllabus load from assets. Other
 * papers are fetched from a local PaperServer, stored in the app's files, and read back on the
 * next open. The server field is shared by each test's serve call and the @After stop. waitFor
 * pumps the main looper while background loading runs, and loaded uses it to wait until the viewer
 * reports pages.
 */
package com.blogspot.alretro.politicalscience;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import paperserver.PaperServer;

/** Papers and the syllabus in the PDF viewer: bundled ones from assets, the others downloaded. */
@RunWith(RobolectricTestRunner.class)
public class PaperTest {
    /**
     * This path under the server's root folder is where the served paper is written; it includes a
     * folder and a space.
     */
    private static final String LINK_PATH = "s/tyw2hkrbifgc3yq/2018 political.pdf";
    /**
     * The name under which the app stores a downloaded paper in its private files directory.
     */
    private static final String STORED = "2018 political.pdf";

    private PaperServer server;

    @After
    public void stopServer() throws Exception {
        // Tests that never serve, or that stop the server themselves and clear this field, leave
        // it null.
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the viewer's and the download's background tasks finish, within a bound. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 s. Each round idles the main looper so that results
        // posted from background threads are delivered.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle runs anything posted after the last check. On a timeout it still returns,
        // and the caller's assertion fails.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PDFView loaded(Activity activity, int viewerId) throws InterruptedException {
        PDFView viewer = activity.findViewById(viewerId);
        // A page count above zero is taken as the sign that loading has finished.
        waitFor(() -> viewer.getPageCount() > 0);
        return viewer;
    }

    static byte[] assetPdf() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("2012 JUNE PAPER II.pdf")) {
            return in.readAllBytes();
        }
    }

    /** Serves one paper at the path of the "POL. 2018 DECEMBER P II" link. */
    private byte[] serve() throws Exception {
        File root = Files.createTempDirectory("papers").toFile();
        File paper = new File(root, LINK_PATH);
        // The parent folders must exist because LINK_PATH begins with a folder.
        paper.getParentFile().mkdirs();
        byte[] bytes = assetPdf();
        Files.write(paper.toPath(), bytes);
        // 443 is the HTTPS default, the port a URL with none stated connects to.
        server = new PaperServer(root, 443);
        return bytes;
    }

    private static description openPaper(String name) throws Exception {
        // The "deba" extra alone decides which paper description shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), description.class).putExtra("deba", name);
        return AppTest.open(intent);
    }

    @Test
    public void tappedHomeRowOpensTheBundledPaper() throws Exception {
        Intent intent = AppTest.tapFirstRow(AppTest.launchHome(), R.id.ryc);
        assertEquals(description.class.getName(), intent.getComponent().getClassName());
        assertEquals("POL. 2012 JUNE P II", intent.getStringExtra("deba"));

        Activity paper = AppTest.open(intent);
        assertEquals("POL. 2012 JUNE P II", AppTest.title(paper));
        // Both the seek bar and textView2 stay hidden when the paper comes from assets.
        assertEquals(View.GONE, paper.findViewById(R.id.seekBar1).getVisibility());
        assertEquals(View.GONE, paper.findViewById(R.id.textView2).getVisibility());
        // One page, as the bundled PDF is read in this test setup.
        assertEquals(1, loaded(paper, R.id.pdf1).getPageCount());
    }

    @Test
    public void drawerSyllabusItemsLoadTheirAssets() throws Exception {
        MainActivity home = AppTest.launchHome();
        assertEquals(1, loaded(AppTest.open(AppTest.pick(home, R.id.syllabus1)), R.id.pdf4).getPageCount());
        assertEquals(1, loaded(AppTest.open(AppTest.pick(home, R.id.syllabushindi)), R.id.pdf5).getPageCount());
    }

    @Test
    public void paperIsDownloadedStoredShownAndReused() throws Exception {
        byte[] served = serve();
        description paper = openPaper("POL. 2018 DECEMBER P II");
        PDFView viewer = loaded(paper, R.id.pdf1);
        assertEquals(1, viewer.getPageCount());
        assertEquals(View.VISIBLE, viewer.getVisibility());
        // Progress at 100 means the download finished.
        assertEquals(100, ((SeekBar) paper.findViewById(R.id.seekBar1)).getProgress());
        // The stored copy must be byte for byte what the server sent.
        assertArrayEquals(served, Files.readAllBytes(paper.getFileStreamPath(STORED).toPath()));

        // With the server gone, the second open can only succeed from the stored file.
        server.stop();
        server = null;
        assertEquals(1, loaded(openPaper("POL. 2018 DECEMBER P II"), R.id.pdf1).getPageCount());
    }

    @Test
    public void storedCopyThatIsNotAPdfIsDownloadedAgain() throws Exception {
        byte[] served = serve();
        Context app = RuntimeEnvironment.getApplication();
        // Plants a stored file without the %PDF- header, so it cannot be loaded as a PDF.
        try (FileOutputStream out = app.openFileOutput(STORED, Context.MODE_PRIVATE)) {
            out.write("not a pdf".getBytes());
        }
        description paper = openPaper("POL. 2018 DECEMBER P II");
        PDFView viewer = loaded(paper, R.id.pdf1);
        assertEquals(1, viewer.getPageCount());
        assertEquals(View.VISIBLE, viewer.getVisibility());
        // The bad copy was overwritten by the downloaded bytes.
        assertArrayEquals(served, Files.readAllBytes(app.getFileStreamPath(STORED).toPath()));
    }

    @Test
    public void failedDownloadShowsTheToast() throws Exception {
        // No server is started in this test, so the download cannot connect.
        openPaper("POL. 2019 JUNE P II");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text must match exactly, including its trailing space.
        assertEquals("Unable to Download, try later ", ShadowToast.getTextOfLatestToast());
    }
}
