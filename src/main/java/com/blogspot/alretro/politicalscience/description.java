/*
 * Shows one exam paper PDF, chosen by the title string in the launching intent's "deba" extra,
 * which also becomes the toolbar title. onCreate compares that title against fixed keys. Some keys
 * render a PDF bundled in the app's assets straight into the PDFView. Others set the filename and
 * pdfLink fields and call OpenFile, which renders a copy already in app-private storage or starts
 * DownloadTask. DownloadTask streams the link into that file on a background thread, moves the
 * seek bar as it goes, and on success passes the name to openPdf on the UI thread.
 */
package com.blogspot.alretro.politicalscience;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The activity holds all state itself: the seek bar and its label act only as a download progress
 * display, and the PDFView is shown once a document is ready.
 */
public class description extends AppCompatActivity {
    AdView adView;
    PDFView pdfView;
    /**
     * textView is the percentage label that follows the seek bar thumb; textview2 is hidden on
     * every path that shows a PDF.
     */
    private TextView textView, textview2;
    /**
     * Assigned only in initSeekBar; it stays null until that call, so nothing may touch it
     * earlier.
     */
    private AppCompatSeekBar seekBar;
    private static final String TAG = "description";
    /**
     * 1,048,576 bytes. It is both the size of the download read buffer and the divisor used for
     * progress when the server reports no content length.
     */
    private static int MEGABYTE = 1024 * 1024;
    /**
     * Local name inside the app's private files directory. It serves both as the cache key checked
     * by OpenFile and as the download target. Remote branches set it before calling OpenFile; for
     * asset titles it stays empty.
     */
    private String filename = "";
    /**
     * Read by DownloadTask when the task runs, so it must hold the link for the same title as
     * filename.
     */
    private String pdfLink = "";
    private Context mct;
    /**
     * Builds the toolbar, picks the document for the incoming title, then requests the banner ad.
     * The PDF work started here continues after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, which search this layout.
        setContentView(R.layout.activity_description);



        final Toolbar toolbar = findViewById(R.id.toolbar21);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar. A missing extra gives a null title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("deba"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves exactly like the system back button and finishes this
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        //      loading from assets
        pdfView=findViewById(R.id.pdf1);
        // Must come before the title checks, because every branch calls seekBar.setVisibility.
        // Moving this below them would throw on the first matching title.
        initSeekBar();
        textView = findViewById(R.id.textView1);
        // Also needed before the title checks, since each branch hides this view.
        textview2 = findViewById(R.id.textView2);


        // The same extra used for the toolbar title. Matching is exact, so the sender and these
        // keys must agree character for character.
        String paperName=getIntent().getStringExtra("deba");

        Log.d(TAG, "onCreate: the comming"+paperName);

        // paperName must be non-null, since every branch calls equals on it. It must also match the
        // sender's text exactly, including case, spaces and the "POL. " prefix. The checks are
        // independent ifs, so every key is tested; a title that matches none loads nothing and
        // leaves the layout's default visibility.
        if(paperName.equals("POL. 2012 JUNE P II")){

            // Asset branch: needs no network or storage. It hides both progress views, shows the
            // viewer and renders the named file packaged in the app's assets. The asset name must
            // exist exactly as written, spaces included.
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            // DefaultScrollHandle adds the draggable page indicator on the viewer's edge; load()
            // starts rendering with these settings.
            pdfView.fromAsset("2012 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2012 JUNE P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2012 JUNE PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }


        //        12 december
        if(paperName.equals("POL. 2012 DECEMBER P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2012 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2012 DECEMBER P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2012 DECEMBER PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

//        13 june
        if(paperName.equals("POL. 2013 JUNE P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2013 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2013 JUNE P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2013 JUNE PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
//        13 september
        if(paperName.equals("POL. 2013 SEPTEMBER P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2013 SEPTEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2013 SEPTEMBER P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2013 SEPTEMBER PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

        if(paperName.equals("POL. 2013 DECEMBER P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2013 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2013 DECEMBER P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2013 DECEMBER PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
//        14 june
        if(paperName.equals("POL. 2014 JUNE P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2014 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2014 JUNE P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2014 JUNE PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
//        14 december
        if(paperName.equals("POL. 2014 DECEMBER P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2014 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2014 DECEMBER P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2014 DECEMBER PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
//        15 jun
        if(paperName.equals("POL. 2015 JUNE P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2015 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2015 JUNE P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2015 JUNE PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

//        15 december

        if(paperName.equals("POL. 2015 DECEMBER P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2015 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2015 DECEMBER P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2015 DECEMBER PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

//        16 july
        if(paperName.equals("POL. 2016 JULY P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2016 JULY PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2016 JULY P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2016 JULY PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

//        16 august
        if(paperName.equals("POL. 2016 AUGUST P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2016 AUGUST PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2016 AUGUST P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2016 AUGUST PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
//        17 january
        if(paperName.equals("POL. 2017 JANUARY P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2017 JANUARY PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
        if(paperName.equals("POL. 2017 JANUARY P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2017 JANUARY PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }
    //        17 november

       if(paperName.equals("POL. 2017 NOVEMBER P II")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2017 NOVEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

        if(paperName.equals("POL. 2017 NOVEMBER P III")){

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2017 NOVEMBER PAPER III.pdf").scrollHandle(new DefaultScrollHandle(this)).load();

        }

        //        18 july
        if(paperName.equals("POL. 2018 JULY P II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2018 JULY PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

   //        04 december
        if(paperName.equals("2004 DECEMBER PAPER II")) {

            // These keys have no "POL. " prefix and equal the asset name without ".pdf". They
            // follow the same asset path.
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2004 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        05 june
        if(paperName.equals("2005 JUNE PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2005 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

//        05 december
        if(paperName.equals("2005 DECEMBER PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2005 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }
        //        06 june
        if(paperName.equals("2006 JUNE PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2006 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        06 december
        if(paperName.equals("2006 DECEMBER PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2006 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }
        //        07 june
        if(paperName.equals("2007 JUNE PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2007 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }


        //        07 december
        if(paperName.equals("2007 DECEMBER PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2007 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }
        //        08 june
        if(paperName.equals("2008 JUNE PAPER II")) {

            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2008 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        08 december

        if(paperName.equals("2008 DECEMBER PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2008 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        09 june

        if(paperName.equals("2009 JUNE PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2009 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        09 december

        if(paperName.equals("2009 DECEMBER PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2009 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        10 june


        if(paperName.equals("2010 JUNE PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2010 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        10 december

        if(paperName.equals("2010 DECEMBER PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2010 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        11 june
        if(paperName.equals("2011 JUNE PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2011 JUNE PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        11 december
        if(paperName.equals("2011 DECEMBER PAPER II")) {
            seekBar.setVisibility(View.GONE);
            textview2.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromAsset("2011 DECEMBER PAPER II.pdf").scrollHandle(new DefaultScrollHandle(this)).load();
        }

        //        18 dec
            if(paperName.equals("POL. 2018 DECEMBER P II")){
                 // Remote branch: assigns both fields first because OpenFile and the download read
                 // them. The local name does not need to match the last segment of the link.
                 filename ="2018 political.pdf";
                 pdfLink="https://www.dropbox.com/s/tyw2hkrbifgc3yq/2018%20political.pdf?raw=1";
                 OpenFile();
            }

//            19 june
        if(paperName.equals("POL. 2019 JUNE P II")){
            filename ="2019 june political-min.pdf";
            pdfLink="https://www.dropbox.com/s/oea3oijbscaoqu7/2019%20june%20political-min.pdf?raw=1";
            OpenFile();
        }

        //            19 dec
        if(paperName.equals("POL. 2019 DECEMBER P II")){
            filename ="2019 dec political.pdf";
            pdfLink="https://www.dropbox.com/s/53dyf76ladrnv6r/2019%20dec%20political.pdf?raw=1";
            OpenFile();
        }

        //            20 june
        if(paperName.equals("POL. 2020 JUNE P II")){
            filename ="2020 june political.pdf";
            pdfLink="https://www.dropbox.com/s/o90qdjbv98jk4cw/2020%20june%20political.pdf?raw=1";
            OpenFile();
        }


        //            20 june cutoff
        if(paperName.equals("2020 NTA UGC NET JUNE CUT-OFF")){
            // Cut-off sheets use the same cache-or-download path as the papers above; only the
            // host of the link differs.
            filename ="2020 CUTOFF.pdf";
            pdfLink="https://papers.example/Paper1/2020%20CUTOFF.pdf";
            OpenFile();
        }

        //            19 dec cutoff
        if(paperName.equals("2019 NTA UGC NET DECEMBER CUT-OFF")){
            filename ="2019 DEC CUTOFF.pdf";
            pdfLink="https://papers.example/Paper1/2019%20DEC%20CUTOFF.pdf";
            OpenFile();
        }
        //            19 june cutoff
        if(paperName.equals("2019 NTA UGC NET JUNE CUT-OFF")){
            filename ="UGCNET_JUNE19_CUTOFF.pdf";
            pdfLink="https://papers.example/Paper1/UGCNET_JUNE19_CUTOFF.pdf";
            OpenFile();
        }
        //            18 dec cutoff
        if(paperName.equals("2018 NTA UGC NET DECEMBER CUT-OFF")){
            filename ="CUT OFF DECEMBER 2018.pdf";
            pdfLink="https://papers.example/Paper1/CUT%20OFF%20DECEMBER%202018.pdf";
            OpenFile();
        }

        //            Karnataka 2014
        if(paperName.equals("KARNATAKA 2014 POLITICAL SET QUESTION")){
            // Every distinct filename gets its own cached copy. Two titles given the same filename
            // would share one file and show whichever was downloaded first.
            filename ="KR 2014 political-min.pdf";
            pdfLink="https://papers.example/krset/KR 2014 political-min.pdf";
            OpenFile();
        }
        //            Karnataka 2015
        if(paperName.equals("KARNATAKA 2015 POLITICAL SET QUESTION")){
            filename ="KR 2015 political-min.pdf";
            pdfLink="https://papers.example/krset/KR 2015 political-min.pdf";
            OpenFile();
        }

        //            Karnataka 2016
        if(paperName.equals("KARNATAKA 2016 POLITICAL SET QUESTION")){
            filename ="KR 2016 political-min.pdf";
            pdfLink="https://papers.example/krset/KR 2016 political-min.pdf";
            OpenFile();
        }

        //            Karnataka 2017
        if(paperName.equals("KARNATAKA 2017 POLITICAL SET QUESTION")){
            filename ="KR 2017 political-min.pdf";
            pdfLink="https://papers.example/krset/KR 2017 political-min.pdf";
            OpenFile();
        }
        //            Karnataka 2018
        if(paperName.equals("KARNATAKA 2018 POLITICAL SET QUESTION")){
            filename ="KR 2018 political.pdf";
            pdfLink="https://papers.example/krset/KR 2018 political.pdf";
            OpenFile();
        }

        //            Karnataka 2020
        if(paperName.equals("KARNATAKA 2020 POLITICAL SET QUESTION")){
            filename ="KR 2020 political.pdf";
            pdfLink="https://papers.example/krset/KR 2020 political.pdf";
            OpenFile();
        }
//  ==================== MAHARASHTRA SET QUESTIONS=================
            //            Maharashtra 2016
        if(paperName.equals("MAHARASHTRA 2016 POLITICAL SET QUESTION")){
            // Same remote pattern. The cached name differs from the asset names above, so these
            // never collide with bundled files.
            filename ="MR 2016 POLITICAL.pdf";
            pdfLink="https://www.dropbox.com/s/pe6vrx7boqeuss0/MR%202016%20POLITICAL.pdf?raw=1";
            OpenFile();
        }

        //            Maharashtra 2017
        if(paperName.equals("MAHARASHTRA 2017 POLITICAL SET QUESTION")){
            filename ="MR 2017 POLITICAL.pdf";
            pdfLink="https://www.dropbox.com/s/yy5s516nv8li5l8/MR%202017%20POLITICAL.pdf?raw=1";
            OpenFile();
        }

        //            Maharashtra 2018
        if(paperName.equals("MAHARASHTRA 2018 POLITICAL SET QUESTION")){
            filename ="MR 2018 POLITICAL.pdf";
            pdfLink="https://www.dropbox.com/s/dxpbt22tjirscmw/MR%202018%20POLITICAL.pdf?raw=1";
            OpenFile();
        }

        //            Maharashtra 2019
        if(paperName.equals("MAHARASHTRA 2019 POLITICAL SET QUESTION")){
            filename ="MR 2019 POLITICAL.pdf";
            pdfLink="https://www.dropbox.com/s/kofssexot6dc7xi/MR%202019%20POLITICAL.pdf?raw=1";
            OpenFile();
        }

//===========================WEST BENGAL   ================
//                  BENGAL 2018
        if(paperName.equals("WEST BENGAL 2018 POLITICAL SET QUESTION")){
            // Same remote pattern. The local name keeps the link's lower-case spelling.
            filename ="wb 2018 political.pdf";
            pdfLink="https://papers.example/wbset/wb 2018 political.pdf";
            OpenFile();
        }


//                  BENGAL 2020
        if(paperName.equals("WEST BENGAL 2020 POLITICAL SET QUESTION")){
            filename ="wb 2020 political.pdf";
            pdfLink="https://papers.example/wbset/wb 2020 political.pdf";
            OpenFile();
        }
//        ad


    adView=findViewById(R.id.adVieW1);
    AdRequest adrequest=new AdRequest.Builder().build();
        adView.loadAd(adrequest);
    }
    /**
     * Tints the track blue and the thumb red. SRC_IN replaces each drawable's colour while keeping
     * its alpha. It then attaches a listener that keeps the percentage label above the thumb. Only
     * the download drives this bar.
     */
    private void initSeekBar() {
        seekBar = findViewById(R.id.seekBar1);
        seekBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.
                SRC_IN);
        seekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean
                    fromUser) {
                // Horizontal offset of the thumb within the bar, in integer arithmetic. Example:
                // width 600, thumb offset 20, max 100, progress 50 gives 50 * (600 - 60) / 100 =
                // 270.
                int val = (progress * (seekBar.getWidth() - 3 * seekBar.getThumbOffset())) /
                        seekBar.getMax();
                // progress arrives already limited to the bar's range, so the label never shows
                // more than the maximum.
                textView.setText(progress + "% Downloading..");
                // Continuing the example, the label's left edge goes to the bar's x plus 270 plus
                // 10.
                textView.setX(seekBar.getX() + val + seekBar.getThumbOffset() / 2);
            }

            // Empty because only programmatic progress matters; the interface requires the method.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Called only from onPostExecute after a successful download. It renders the file from private
     * storage. Unlike OpenFile, a render error here is only logged and triggers no new download.
     */
    private void openPdf(String filename){
            try{
                // Resolves the name inside the same files directory that openFileOutput writes to,
                // so the freshly downloaded file is found here.
                File  filePath = getFileStreamPath(filename);
                Log.e("file","file:" + filePath.getAbsolutePath());
                // Hides both progress views now that the download is complete.
                seekBar.setVisibility(View.GONE);
                textview2.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                pdfView.fromFile(filePath).scrollHandle(new DefaultScrollHandle(this)).onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Log.e("file:","file:" +t.toString());

                    }
                }).load();

            }catch (Exception ex){
                // Any exception while setting up the viewer is printed and dropped; the views keep
                // the visibility set above.
                ex.printStackTrace();
            }

        }


        /**
         * Opens the PDF named by the fields filename and pdfLink. Both must be assigned before
         * this call, because both the cache check and the background download read them. A copy
         * already in app-private storage is reused; otherwise the file is fetched once and kept.
         */
        private void OpenFile() {
            // Same directory lookup as in openPdf. The cache check is existence only.
            File path = getFileStreamPath(filename);
            // A file that exists may still be incomplete, because a failed download leaves what it
            // wrote. The onError handler below covers a copy that cannot render by downloading it
            // again.
            if (path.exists()) {
                textview2.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                pdfView.fromFile(path).scrollHandle(new DefaultScrollHandle(this))
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // Hides the viewer before downloading again. The new task opens
                                // the file in MODE_PRIVATE, which replaces the unreadable copy
                                // instead of appending to it.
                                pdfView.setVisibility(View.GONE);
                                // THREAD_POOL_EXECUTOR lets this task run alongside other
                                // AsyncTasks instead of waiting in the default serial queue. The
                                // task reads filename and pdfLink when it runs, not when it is
                                // created.
                                new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }).load();
            } else
                new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        /**
         * Copies pdfLink into the private file filename and reports progress in percent.
         * Result: true only when the whole stream was copied and closed; false when any step
         * threw.
         */
        private class DownloadTask extends AsyncTask<String,Integer,Boolean>{
            /**
             * Value of the response's length header, or -1 when the server sends none. In that
             * case the MEGABYTE fallback in the progress formula applies.
             */
            private int contentLength;
            @Override
            protected Boolean doInBackground(String... params) {
                // Both streams start null so the finally block closes only those actually opened.
                FileOutputStream outputstream = null;
                InputStream inputstream = null;
                try {
                    // Creates or truncates the target before any network step. A failure after
                    // this point leaves an empty or partial file behind, which OpenFile's
                    // existence check will later find.
                    outputstream = openFileOutput(filename, Context.MODE_PRIVATE);
                    // A malformed link throws here and ends in the catch with false.
                    URL url = new URL(pdfLink);

                    // The cast needs an https link; any other scheme throws ClassCastException,
                    // caught below.
                    HttpsURLConnection urlConnection =
                            (HttpsURLConnection) url.openConnection();
                        // Reading the length makes this connection send its request and read the
                        // response headers.
                        contentLength = urlConnection.getContentLength();
                    // url.openStream opens its own connection. The bytes come from that second
                    // request, while the length came from the connection above.
                    inputstream = new BufferedInputStream(url.openStream());
                    // One buffer per task, reused for every read.
                    byte data[] = new byte[MEGABYTE];
                    long total = 0L;
                    int count;
                    // read returns how many bytes it filled, up to the buffer size, and -1 at end
                    // of stream. Only the filled part is written.
                    while ((count = inputstream.read(data)) != -1) {
                        outputstream.write(data, 0, count);
                        total += count;
                        // Worked example: 524,288 bytes read of a reported 2,097,152 gives
                        // 52,428,800 / 2,097,152 = 25%. When the size is unknown, 3 MiB read gives
                        // 300, which the bar clamps to its maximum.
                        // percentage of the reported size; falls back to MEGABYTE when the size is unknown
                        publishProgress((int) (contentLength > 0 ? (total * 100) / contentLength : (total * 100) / MEGABYTE));
                    }
                    // Flushing and closing before returning true means the file is complete on
                    // disk when onPostExecute opens it.
                    outputstream.flush();
                    outputstream.close();
                    inputstream.close();
                }  catch (Exception ex) {
                    ex.printStackTrace();
                    return false;
                } finally {
                    // Closes what a failed step left open; a second close after success does nothing.
                    try { if (outputstream != null) outputstream.close(); } catch (Exception ex) { ex.printStackTrace(); }
                    try { if (inputstream != null) inputstream.close(); } catch (Exception ex) { ex.printStackTrace(); }
                }
                // Reached only when the try block finished without throwing.
                return true;
            }
            /**
             * Runs on the UI thread with each value passed to publishProgress, so it may touch
             * views.
             */
            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                // setProgress clamps to the bar's range and fires onProgressChanged, which moves
                // and updates the percentage label.
                seekBar.setProgress(values[0]);
            }
            /**
             * Runs on the UI thread after doInBackground. The result is never null because
             * doInBackground returns only the literals true or false.
             */
            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean) {
                    // Reads the outer filename field at this moment. This is the same field the
                    // download wrote to, unless a later branch changed it.
                    openPdf(filename);
                } else {
                    // On failure the viewer is not shown, and the progress views keep their
                    // current state.
                    Toast.makeText(description.this, "Unable to Download, try later ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
}
