// Stand-in for the PDF viewer's native renderer (com.github.barteksc:pdfium-android), which cannot
// load on the JVM: it reads the page count and page sizes from the PDF's own bytes and draws pages blank.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
