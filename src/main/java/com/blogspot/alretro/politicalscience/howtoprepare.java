/*
 * Shows state-level exam question titles in a vertical list under an up-arrow toolbar, with a
 * banner ad loaded once when the screen is created. The rows come from finalAdapter, so tapping a
 * title can first show an interstitial and then opens the description screen with that title.
 */
package com.blogspot.alretro.politicalscience;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class howtoprepare extends AppCompatActivity {

    /**
     * Thirteen titles grouped by state, shown as rows in list order.
     */
    ArrayList<String> setQuestionNames = new ArrayList<String>(
            Arrays.asList("KARNATAKA 2014 POLITICAL SET QUESTION", "KARNATAKA 2015 POLITICAL SET QUESTION","KARNATAKA 2016 POLITICAL SET QUESTION",
                    "KARNATAKA 2017 POLITICAL SET QUESTION","KARNATAKA 2018 POLITICAL SET QUESTION","KARNATAKA 2020 POLITICAL SET QUESTION",
                    "MAHARASHTRA 2016 POLITICAL SET QUESTION","MAHARASHTRA 2016 POLITICAL SET QUESTION","MAHARASHTRA 2017 POLITICAL SET QUESTION",
                    "MAHARASHTRA 2018 POLITICAL SET QUESTION","MAHARASHTRA 2019 POLITICAL SET QUESTION","WEST BENGAL 2018 POLITICAL SET QUESTION",
                    "WEST BENGAL 2020 POLITICAL SET QUESTION"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtoprepare);
        Toolbar toolbar = findViewById(R.id.toolbar17);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("POLITICAL SET EXAM QUESTION");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow calls onBackPressed, so it returns to the previous screen exactly like the
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The banner is requested once per creation of this screen; nothing else in this activity
        // reloads it.
        AdView adView = findViewById(R.id.adView8);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        RecyclerView recyclerView = findViewById(R.id.recycleView3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerView already uses DefaultItemAnimator when none is set, so this line only states
        // the stock add and remove animations explicitly.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        finalAdapter adapter = new finalAdapter(setQuestionNames,this);
        recyclerView.setAdapter(adapter);
    }
}
