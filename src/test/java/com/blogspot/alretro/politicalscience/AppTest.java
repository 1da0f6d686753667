/*
 * Robolectric tests that drive the real activities. launchHome resolves the manifest's launcher
 * intent, and open builds whatever activity an intent names. rows forces a tall layout so that
 * every list row is bound. pick opens the drawer, fires a menu item, lets the slide finish and
 * returns the intent that was started. Each test launches its own home screen, so the tests share
 * only the application.
 */
package com.blogspot.alretro.politicalscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen, its drawer, the list screens it opens, back and up. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the manifest's launcher activity, as Android does when the app is opened. */
    static MainActivity launchHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // If the manifest had no launcher activity, this intent would be null and open would fail
        // on getComponent.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static <T extends Activity> T open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the component names a class that is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible. The
        // unchecked cast to T is only checked where the caller assigns the result.
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the list out tall enough to bind every row and returns the rows' text views, in order. */
    static List<TextView> rows(RecyclerView list) {
        // The exact 20000 px height lets RecyclerView bind all rows instead of just the visible
        // ones. The home grid's 31 rows in 2 columns need 16 lines. A list taller than this would
        // return fewer views and break the count assertions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row layout must contain R.id.text1, or a null is added to the list.
            rows.add(list.getChildAt(i).findViewById(R.id.text1));
        }
        return rows;
    }

    static String title(Activity activity) {
        // This throws NullPointerException if the action bar has no title.
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    /** The started Intent after a tap on the first row of the list. */
    static Intent tapFirstRow(Activity activity, int listId) {
        // get(0) throws on an empty list.
        rows(activity.findViewById(listId)).get(0).performClick();
        // getNextStartedActivity removes the intent it returns and gives null if the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Prints what the home screen shows; the README's start command runs this test alone. */
    @Test
    public void startShowsThePaperGrid() throws Exception {
        MainActivity home = launchHome();
        RecyclerView grid = home.findViewById(R.id.ryc);
        List<TextView> rows = rows(grid);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        System.out.println(toolbar.getTitle());
        // Prints rows two per line, like the grid. With 31 rows, the last line holds only row 30.
        for (int i = 0; i < rows.size(); i += 2) {
            System.out.println(rows.get(i).getText() + (i + 1 < rows.size() ? "  |  " + rows.get(i + 1).getText() : ""));
        }
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        // Two spans means row i and row i+1 sit side by side, which is why rows are paired above.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(31, rows.size());
        assertEquals("POL. 2012 JUNE P II", rows.get(0).getText().toString());
        assertEquals("POL. 2020 JUNE P II", rows.get(30).getText().toString());
    }

    /** Runs the drawer's slide: Robolectric draws no frames, so its scroll is computed here. */
    static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms advance the clock by 1.6 s. Each computeScroll call moves the
        // drawer's drag helper one step toward its resting place.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    static Intent pick(MainActivity home, int itemId) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer fully open at once, so the item's listener
        // closes it from a known state.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Calls the navigation listener just as a tap on the item would.
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle(drawer);
        // Confirms the item's handler closed the drawer as well as starting its intent.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Because the started intent is consumed here, successive picks in one test each see only
        // their own intent.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerLinksStartTheirIntentsAndCloseTheDrawer() throws Exception {
        MainActivity home = launchHome();
        // Each entry is a menu item id and the URI its ACTION_VIEW intent must carry.
        Object[][] links = {
                {R.id.ratiing, "https://play.google.com/store/apps/details?id=com.example.politicalscience"},
                {R.id.more, "https://play.google.com/store/apps/developer?id=Sample+Studio"},
                {R.id.policy, "https://politicsblog.example/2021/03/political-science.html"}};
        for (Object[] link : links) {
            Intent view = pick(home, (Integer) link[0]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
        Intent chooser = pick(home, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title must match exactly, including its trailing space.
        assertEquals("Share With Friends ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.politicalscience"));
    }

    @Test
    public void drawerListScreensShowTheirRowsAndATapOpensThePaper() throws Exception {
        MainActivity home = launchHome();
        // Columns are: menu item, activity started, toolbar title, list id, expected row count,
        // and the "deba" extra that a tap on the first row sends.
        Object[][] screens = {
                {R.id.cutoff, description2.class, "POLITICAL NTA NET EXAM CUTOFF", R.id.recycleView2, 4, "2020 NTA UGC NET JUNE CUT-OFF"},
                {R.id.fourd, four.class, "POLITICAL 2004 - 2011", R.id.ryccc, 15, "2004 DECEMBER PAPER II"},
                {R.id.howto, howtoprepare.class, "POLITICAL SET EXAM QUESTION", R.id.recycleView3, 13, "KARNATAKA 2014 POLITICAL SET QUESTION"}};
        for (Object[] screen : screens) {
            Intent intent = pick(home, (Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
            Activity list = open(intent);
            assertEquals(screen[2], title(list));
            assertEquals(screen[4], rows(list.findViewById((Integer) screen[3])).size());
            Intent paper = tapFirstRow(list, (Integer) screen[3]);
            assertEquals(description.class.getName(), paper.getComponent().getClassName());
            // The paper screen is told what to show only through this "deba" string.
            assertEquals(screen[5], paper.getStringExtra("deba"));
        }
    }

    @Test
    public void aboutShowsTheNameAndVersion() throws Exception {
        Intent intent = pick(launchHome(), R.id.aboutne);
        Activity about = open(intent);
        // "2.2" must match the build's versionName.
        assertEquals(about.getString(R.string.app_name) + "\nVersion 2.2",
                ((TextView) about.findViewById(R.id.aboutText)).getText().toString());
    }

    @Test
    public void backClosesTheDrawerFirstAndUpActsAsBack() throws Exception {
        MainActivity home = launchHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer, and the activity stays.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // With the drawer closed, back finishes the home screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        Context app = RuntimeEnvironment.getApplication();
        // Each list screen and the about screen paired with the id of its toolbar.
        Object[][] screens = {{description2.class, R.id.toolbar16}, {four.class, R.id.toolbar11},
                {howtoprepare.class, R.id.toolbar17}, {about.class, R.id.toolbarAbout}};
        for (Object[] screen : screens) {
            Activity activity = open(new Intent(app, (Class<?>) screen[0]));
            Toolbar toolbar = activity.findViewById((Integer) screen[1]);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // The up arrow is the toolbar's ImageButton child. Every ImageButton is clicked,
                // so any other one would be clicked too.
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(activity.isFinishing());
        }
    }
}
