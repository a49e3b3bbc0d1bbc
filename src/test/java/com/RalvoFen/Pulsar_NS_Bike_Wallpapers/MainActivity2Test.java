/*
 * Drives MainActivity2 and SettingsActivity in Robolectric and checks the grid, ad slots, menus,
 * drawer and back handling through their visible results. launch writes settings to the default
 * shared preferences and then idles the main looper, so ad results posted there
 * (LoadAdConfig.deliver posts them) are applied before the assertions run. Preferences written
 * earlier in a test stay set for later launches in the same test, and several tests depend on that
 * to turn on a second flag. Started intents are read one at a time from the shadow activity's
 * queue.
 */
package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    /**
     * The Robolectric application whose shared preferences and system services every helper uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down keeps one test's requests and
        // caches out of the next.
        Glide.tearDown();
    }

    /** Stores key/value pairs where the settings screen does, then starts the grid screen. */
    private MainActivity2 launch(String... settings) {
        // Arguments are key/value pairs: an odd count throws at settings[i + 1]. commit writes
        // synchronously, so the values are present before onCreate reads them.
        for (int i = 0; i < settings.length; i += 2) {
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString(settings[i], settings[i + 1]).commit();
        }
        // setup runs create, start, postCreate, resume and visible in order.
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Runs posted tasks such as ad load results, so slots and dialogs are in place on return.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void goOffline() {
        // With no active network info, the activity's connectivity check reads as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static void drawerItem(MainActivity2 activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static Intent nextStarted(MainActivity2 activity) {
        // Removes the intent it returns from the queue, so consecutive calls yield consecutive
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView grid(MainActivity2 activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void launchShowsTheToolbarWithADrawerToggleAndTheGridInTwoColumns() {
        MainActivity2 activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        // 86 is the number of items the activity puts in the grid.
        assertEquals(86, grid(activity).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
    }

    @Test
    public void aTileLoadsItsImageFromItsItemsUrl() throws Exception {
        // The bytes the server returns for every request, as the tile's image.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        List<String> requested = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress() for the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's thread while the test reads the list, hence the
            // concurrent list.
            requested.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // One local tile takes the place of the grid's own before the first layout.
            ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).create();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tile.png";
            // Set after create but before start, so the first layout binds this one item instead
            // of the activity's list.
            grid(controller.get()).setAdapter(new CustomAdapter2(Collections.singletonList(new Custom_Items(url)), controller.get()));
            controller.start().resume().visible();
            ImageView tile = (ImageView) grid(controller.get()).getChildAt(0);
            // Polls for at most 200 × 50 ms = 10 s; each idle lets Glide's main-thread callback
            // set the drawable.
            for (int wait = 0; wait < 200 && tile.getDrawable() == null; wait++) {
                Thread.sleep(50);
                idle();
            }
            // Exactly one request, for the item's own path.
            assertEquals(Collections.singletonList("/tile.png"), requested);
            assertNotNull(tile.getDrawable());
        } finally {
            // Stops without delay, even when an assertion has failed.
            server.stop(0);
        }
    }

    @Test
    public void offlineStartWarnsAndStillBuildsTheGrid() {
        // Set before launch so the check during startup already sees no network.
        goOffline();
        MainActivity2 activity = launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(86, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void theNativeSlotShowsTheFlaggedNetworksAdAndAdMobWinsWhenBothAre() {
        // NativeAd's advertiser name is "Test ad: " plus the placement id, which is how the title
        // proves which unit was loaded.
        LinearLayout slot = launch("fb_native_priority", "1", "fb_native_id", "unit-f").findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof NativeAdLayout);
        assertEquals("Test ad: unit-f", ((TextView) slot.findViewById(R.id.native_ad_title)).getText());
        // The Audience Network flag from the first launch is still stored, so both flags are "1"
        // here and the single child must be AdMob's.
        slot = launch("admob_native_priority", "1", "admob_native_id", "unit-a").findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        assertEquals("Test ad: unit-a", ((TextView) ((NativeAdView) slot.getChildAt(0)).getHeadlineView()).getText());
    }

    @Test
    public void noFlagOrAFailedLoadLeavesTheNativeSlotAsItWas() {
        // No flag first; then each network with an empty ad unit id, whose load fails.
        for (String flag : new String[] {"no_flag", "fb_native_priority", "admob_native_priority"}) {
            LinearLayout slot = launch(flag, "1").findViewById(R.id.native_container1);
            // The flag name is the assertion message, so a failure names the case. "no_flag" is a
            // key nothing reads; the other two flags come with no id, and an empty id fails the
            // load.
            assertEquals(flag, View.GONE, slot.getVisibility());
            assertEquals(flag, 0, slot.getChildCount());
        }
    }

    @Test
    public void theBannerLandsInTheBannerSlotOnceLoaded() {
        // Flag on but no id: the empty placement id fails, so the slot stays empty.
        assertEquals(0, ((LinearLayout) launch("fb_banner_priority", "1").findViewById(R.id.banner_container)).getChildCount());
        // Only the id is added; the flag stored by the previous launch still holds.
        LinearLayout slot = launch("fb_banner_id", "unit-f").findViewById(R.id.banner_container);
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
        // AdMob is now on as well and is checked first, so the slot holds one AdMob banner.
        slot = launch("admob_banner_priority", "1", "admob_banner_id", "unit-a").findViewById(R.id.banner_container);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void theInterstitialShowsWhenTheScreenStarts() {
        launch("fb_interstitial_priority", "1", "fb_interstitial_id", "unit-f");
        // The Audience Network interstitial shows as a Dialog, which ShadowDialog records.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clears the recorded dialog so the next assertion cannot pass on the first one.
        ShadowDialog.reset();
        // The Audience Network flag is still set, so this passes only through the AdMob path,
        // which is checked first.
        launch("admob_interstitial_priority", "1", "admob_interstitial_id", "unit-a");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsFromTheMenuAndTheDrawerOpenTheSettingsScreen() {
        MainActivity2 activity = launch();
        // Calls onOptionsItemSelected, as a tap on the menu entry would.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        drawerItem(activity, R.id.Settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aValueChangedOnTheSettingsScreenIsWhatTheAppThenReads() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditTextPreference unitId = (EditTextPreference) settings.findPreference("fb_native_id");
        // Uses the preference's order as its list position to open its edit dialog.
        settings.getListView().performItemClick(null, unitId.getOrder(), 0);
        unitId.getEditText().setText("unit-f");
        // The positive button saves the text and calls the change listener, which updates the
        // summary.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Read back through the app's own reader, so the key and storage match what the ads code
        // reads.
        assertEquals("unit-f", PreferenceManager.getPreLoginPreferences(app, "fb_native_id"));
        assertEquals("unit-f", unitId.getSummary());
    }

    @Test
    public void exitAsksFirstThenNoStaysAndYesFinishes() {
        MainActivity2 activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // No closes the dialog and leaves the activity running.
        assertFalse(dialog.isShowing() || activity.isFinishing());
        drawerItem(activity, R.id.exit);
        // The drawer's exit asks the same question; Yes must finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRestartsTheScreenAndWarnsWhenOffline() {
        MainActivity2 activity = launch();
        // This menu item refreshes by finishing and starting the same intent again.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // filterEquals compares action, data, type, component and categories, not extras.
        assertTrue(activity.getIntent().filterEquals(nextStarted(activity)));
        goOffline();
        // A fresh launch, since the first activity is finishing.
        shadowOf(launch()).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerCollectionsOpenTheirScreens() {
        // Starting an intent that no declared activity resolves now throws, so each collection
        // screen must be in the manifest.
        shadowOf(app).checkActivities(true);
        MainActivity2 activity = launch();
        // Parallel arrays: item i must open screens[i].
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (int i = 0; i < items.length; i++) {
            drawerItem(activity, items[i]);
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void favoritesReattachesTheGridWithTheSameItems() {
        MainActivity2 activity = launch();
        RecyclerView.Adapter<?> before = grid(activity).getAdapter();
        drawerItem(activity, R.id.favorites);
        // A new adapter object, but still the same 86 items.
        assertNotSame(before, grid(activity).getAdapter());
        assertEquals(86, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreOrElseItsWebPages() {
        MainActivity2 activity = launch();
        String store = "://play.google.com/store/apps/";
        String rate = "details?id=" + app.getPackageName();
        String more = "developer?id=" + app.getString(R.string.developer_id);
        drawerItem(activity, R.id.rate_us);
        // Activities are not checked here, so the market: intent is started as built.
        assertEquals("market://" + rate, nextStarted(activity).getDataString());
        drawerItem(activity, R.id.more_app);
        assertEquals("market://" + more, nextStarted(activity).getDataString());

        // Now no app handles market: links, and a browser handles the web pages.
        shadowOf(app).checkActivities(true);
        // An empty ResolveInfo is enough for the web intent to resolve once market: no longer
        // does.
        ResolveInfo browser = new ResolveInfo();
        for (String url : new String[] {"http" + store + rate, "https" + store + more}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        drawerItem(activity, R.id.rate_us);
        // Rate us uses an http page while More apps uses https; each registration matches what the
        // activity builds.
        assertEquals("http" + store + rate, nextStarted(activity).getDataString());
        drawerItem(activity, R.id.more_app);
        assertEquals("https" + store + more, nextStarted(activity).getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        MainActivity2 activity = launch();
        drawerItem(activity, R.id.shere);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the ending is checked, so any text before the link passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeavesTheScreen() {
        MainActivity2 activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer at once, without animation.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // At most 50 frames of 20 ms, one second, for the close to finish.
        for (int frame = 0; frame < 50 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // Robolectric draws nothing: the closing slide's frames are run by hand.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Advances the drawer's settle step, which no draw pass drives here.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START) || activity.isFinishing());
        // The drawer is now closed, so this back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
