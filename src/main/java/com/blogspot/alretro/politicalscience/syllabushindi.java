/*
 * Works like the English syllabus screen but shows the Hindi PDF asset, using its own view ids for
 * the viewer and the banner.
 */
package com.blogspot.alretro.politicalscience;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class syllabushindi extends AppCompatActivity {
    private AdView adView;
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabushindi);
        pdfView = findViewById(R.id.pdf5);

        // The asset name contains a space and must match the bundled file exactly. The scroll
        // handle is set before load(), so it is present from the first render.
        PDFView.Configurator configurator = pdfView.fromAsset("SYLLABUS HINDI.pdf");
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.load();


        adView = findViewById(R.id.adView5);

        AdRequest adRequest =new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
