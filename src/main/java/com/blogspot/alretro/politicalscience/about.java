/*
 * Opens an about screen whose toolbar reads ABOUT and whose up arrow acts as the back key, then
 * fills one text view with the app's name and a version line taken from the build's version name.
 */
package com.blogspot.alretro.politicalscience;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the app's name and its version from BuildConfig.
 */
public class about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbarAbout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ABOUT");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView textView = findViewById(R.id.aboutText);
        // For example, a version name of 2.2 gives the app name, a newline, then "Version 2.2",
        // which is exactly what AppTest checks.
        textView.setText(getString(R.string.app_name) + "\nVersion " + BuildConfig.VERSION_NAME);
    }
}
