/*
 * Shows the older 2004–2011 paper titles as a single vertical list under an up-arrow toolbar. The
 * titles go to finalAdapter, so taps behave as they do in the home grid.
 */
package com.blogspot.alretro.politicalscience;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class four extends AppCompatActivity {

    /**
     * Fifteen titles, one per row in this order. Each text is also the value the adapter sends on
     * to the paper screen.
     */
    ArrayList<String> paperNames = new ArrayList<String>(
            Arrays.asList("2004 DECEMBER PAPER II" , "2005 JUNE PAPER II" , "2005 DECEMBER PAPER II" ,
                    "2006 JUNE PAPER II" , "2006 DECEMBER PAPER II" , "2007 JUNE PAPER II" ,
                    "2007 DECEMBER PAPER II" , "2008 JUNE PAPER II" , "2008 DECEMBER PAPER II" ,
                    "2009 JUNE PAPER II" , "2009 DECEMBER PAPER II" , "2010 JUNE PAPER II" ,
                    "2010 DECEMBER PAPER II" , "2011 JUNE PAPER II", "2011 DECEMBER PAPER II"  ));

    private RecyclerView recyclerView;
    private Context context;
    private static final String TAG = "four";
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        Toolbar toolbar = findViewById(R.id.toolbar11);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("POLITICAL 2004 - 2011");
        // Turns on the up arrow; the listener below routes its click to onBackPressed, so it
        // finishes this screen like the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        recyclerView = findViewById(R.id.ryccc);
        // A fixed size is valid here because the list is never modified after onCreate.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Pass the activity, not the application context. Rows are inflated from this context, and
        // taps start activities through the row's context. Starting an activity from a
        // non-activity context needs a new-task flag, which the adapter does not set.
        finalAdapter adapter = new finalAdapter(paperNames, this);
        recyclerView.setAdapter(adapter);


    }
}
