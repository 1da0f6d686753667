/*
 * Home screen of the app. It shows the recent exam paper titles as a two-column grid, and
 * finalAdapter wires each cell to open its paper. It also hosts a navigation drawer whose items
 * launch the other list and syllabus screens, open Google Play or a web page, or share a text
 * link. onCreate must keep its order: the layout is set before any findViewById, and the toolbar
 * becomes the action bar before the drawer toggle binds to it. This activity is its own drawer
 * listener, so every drawer choice arrives in onNavigationItemSelected.
 */
package com.blogspot.alretro.politicalscience;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "MainActivity";
    private Context context;

    RecyclerView recyclerView;

    /**
     * Titles shown in the grid, in display order. The adapter receives this list itself, so each
     * entry's text is both the card label and the value handed on to the paper screen. With 31
     * entries and two columns the grid has 16 rows, and the last row holds one card.
     */
    ArrayList<String> paperNames = new ArrayList<String>(
            Arrays.asList("POL. 2012 JUNE P II", "POL. 2012 JUNE P III","POL. 2012 DECEMBER P II",
                    "POL. 2012 DECEMBER P III","POL. 2013 JUNE P II","POL. 2013 JUNE P III",
                    "POL. 2013 SEPTEMBER P II","POL. 2013 SEPTEMBER P III","POL. 2013 DECEMBER P II",
                    "POL. 2013 DECEMBER P III",  "POL. 2014 JUNE P II","POL. 2014 JUNE P III",
                    "POL. 2014 DECEMBER P II","POL. 2014 DECEMBER P III",   "POL. 2015 JUNE P II",
                    "POL. 2015 JUNE P III","POL. 2015 DECEMBER P II","POL. 2015 DECEMBER P III",
                    "POL. 2016 JULY P II","POL. 2016 JULY P III","POL. 2016 AUGUST P II",
                    "POL. 2016 AUGUST P III","POL. 2017 JANUARY P II","POL. 2017 JANUARY P III",
                    "POL. 2017 NOVEMBER P II","POL. 2017 NOVEMBER P III","POL. 2018 JULY P II",
                    "POL. 2018 DECEMBER P II", "POL. 2019 JUNE P II","POL. 2019 DECEMBER P II",
                    "POL. 2020 JUNE P II" ));

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK before the adapter's rows begin requesting interstitials. The
        // completion callback is empty, so nothing waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        recyclerView = findViewById(R.id.ryc);
        // The list is never modified after onCreate, so RecyclerView can skip re-measuring itself
        // when its content changes.
        recyclerView.setHasFixedSize(true);
        // Span count 2: positions 0 and 1 share the first row, positions 2 and 3 the second, and
        // so on.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);

        finalAdapter adapter = new finalAdapter(paperNames,this);
        recyclerView.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Registering the toggle keeps the hamburger icon in step with drawer slides. syncState
        // then sets the icon to the drawer's current open or closed state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer instead of leaving the screen. The default back
        // handling runs only when the drawer is already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches a drawer choice by menu id. Store and web entries open an ACTION_VIEW link, share
     * sends plain text through ACTION_SEND, and the rest start screens in this package. An unknown
     * id starts nothing, but true is still returned, so the item is shown as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()){
            case R.id.ratiing:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.politicalscience")));
                break;
            case R.id.share:
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, " NTA UGC-NET Political Science Paper. Solved question paper (2004-2018) English & Hindi version.  https://play.google.com/store/apps/details?id=com.example.politicalscience");
                intent.setType("text/plain");
                // The chooser makes the user pick a target app each time instead of reusing a
                // remembered default.
                startActivity(Intent.createChooser(intent,"Share With Friends "));
                break;
            case R.id.cutoff:
                startActivity(new Intent(MainActivity.this, description2.class));
                break;
            case R.id.fourd:
                startActivity(new Intent(MainActivity.this, four.class));
                break;
            case R.id.aboutne:
                startActivity(new Intent(MainActivity.this, about.class));
                break;
            case R.id.more:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                break;
            case R.id.howto:
                startActivity(new Intent(MainActivity.this, howtoprepare.class));
                break;
            case R.id.policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://politicsblog.example/2021/03/political-science.html")));
                break;
            case R.id.syllabus1:
                startActivity(new Intent(MainActivity.this,syllabus.class));
                break;
            case R.id.syllabushindi:
                startActivity(new Intent(MainActivity.this,syllabushindi.class));
                break;
            default:break;
        }
        // Closing the drawer after the switch, rather than in each case, means every choice
        // dismisses it, including an unknown id.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
