/*
 * Lists the exam cut-off titles in one vertical column. It reuses finalAdapter, so tapping a title
 * opens it the same way as a paper. The toolbar's up arrow returns to the previous screen.
 */
package com.blogspot.alretro.politicalscience;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class description2 extends AppCompatActivity {

    ArrayList<String> cutoffNames = new ArrayList<String>(
            Arrays.asList("2020 NTA UGC NET JUNE CUT-OFF", "2019 NTA UGC NET DECEMBER CUT-OFF","2019 NTA UGC NET JUNE CUT-OFF",
                    "2018 NTA UGC NET DECEMBER CUT-OFF"));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description2);
        Toolbar toolbar = findViewById(R.id.toolbar16);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just above.
        getSupportActionBar().setTitle("POLITICAL NTA NET EXAM CUTOFF");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow's click goes to onBackPressed, so up behaves exactly like the back key and
        // finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        RecyclerView recyclerView = findViewById(R.id.recycleView2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        finalAdapter adapter = new finalAdapter(cutoffNames,this);
        recyclerView.setAdapter(adapter);
    }
}
