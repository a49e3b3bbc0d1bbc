/*
 * Shows a two-column grid of wallpaper images from a fixed list of URLs, with a navigation drawer,
 * an options menu, banner and interstitial ads, and one native ad slot. onCreate sets up the
 * toolbar and ads, records the network state once in info, fills list and passes it to
 * CustomAdapter2 through getdata. The drawer and menu handlers later reuse getdata and info. A
 * stored preference picks the native ad source: the AdMob path runs loadAdMobNativeAd1 then
 * populateUnifiedNativeAdView, and the Facebook path runs loadNativeAd1 then inflateAd, both
 * filling native_container1.
 */
package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ProgressDialog dialog;
    /**
     * Replaced by a new instance on every getdata call, so it always points at the adapter now
     * attached to the grid.
     */
    public CustomAdapter2 adapter;
    private RecyclerView recyclerView;
    private TextView textView;

    private Toolbar toolbar;

    /**
     * Network snapshot taken once in onCreate; null means no active network at that moment, and it
     * is not refreshed when connectivity changes.
     */
    NetworkInfo info;
    /**
     * Image URLs for the grid, in display order; the adapter gets this same list object.
     */
    private List<Custom_Items> list;
    public AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);

         // Runs on every creation of this screen, including each time the drawer or the search
         // item relaunches it.
         AdsManager.ShowInterstitialAd(MainActivity2.this);
        // Clears the fullscreen window flag so the status bar stays visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The toolbar must be the support action bar before getSupportActionBar is used on the
        // next two lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        LinearLayout container = findViewById(R.id.banner_container);

         AdsManager.BannerAdManager(MainActivity2.this,container);

        String admobNativePriority = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_priority");
        String fbNativePriority = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_priority");

        // Only the exact string "1" counts. AdMob is checked first, so if both flags are "1" only
        // the AdMob ad loads, and if neither is "1" no native ad is requested.
        if(admobNativePriority.equals("1")){

            loadAdMobNativeAd1();
        }
        else if(fbNativePriority.equals("1"))
        {
            loadNativeAd1();
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();

        // With no active network the user only sees a toast; the grid is still built and the
        // adapter is still attached.
        if (info == null) {
            Toast.makeText(MainActivity2.this, "No Internet Connection!", Toast.LENGTH_LONG).show();

        }

        recyclerView = findViewById(R.id.recyclerview);
        // The grid's own size does not depend on its contents, so item updates need no full
        // relayout.
        recyclerView.setHasFixedSize(true);
        // Two columns: with 86 entries the grid has 43 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        list =new ArrayList<>();

        // The 23 URLs on these lines are added again in the same order below, so positions 23 to
        // 45 show the same images as positions 0 to 22.
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2429026.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3921659.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726567.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2475080.png" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3921664.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4536946.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3187583.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4149844.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4149877.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4415038.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4118117.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3921754.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726575.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4118062.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2474983.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2429071.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3187707.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726579.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2429031.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726582.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4607469.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2396797.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4386230.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2429026.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3921659.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726567.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2475080.png" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3921664.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4536946.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3187583.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4149844.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4149877.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4415038.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4118117.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3921754.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726575.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4118062.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2474983.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2429071.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3187707.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726579.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2429031.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4726582.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4607469.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2396797.jpg" ));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4386230.jpg" ));


        // The 20 URLs on these lines are also added twice, filling positions 46 to 65 and then 66
        // to 85, for 86 entries in total.
        list.add(new Custom_Items("https://i.pinimg.com/564x/dd/47/e1/dd47e1247e2ea9aadb8f1e5e254f11b0.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9b/0e/f0/9b0ef0c80f247d58818e8f982c106903.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/73/6a/c3/736ac3956bc56bb14432d4e77d05291e.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/35/06/5b/35065b13ff1389bfc0b46d51f6ad7c3b.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/24/03/75/2403750b4c244deb2c7985bb8a7fcfd9.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/8a/02/138a023243a197eab743e73cc3ed451f.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ba/08/1b/ba081b383491f52e8c87216dcd596f0d.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bf/aa/eb/bfaaeb687417559f230d0c57d73881a1.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a4/b6/89/a4b689450b1fbcfe25651c57d018f073.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/8e/c6/878ec679ce6b3976865df75b15d1e0f2.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/83/de/d083de108320722bc28964ec8892b9b6.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/50/5a/b3/505ab3c20640d45d8763e9680c7cf3e4.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1f/b0/43/1fb0438e3d2cfe54f32fd5415365763f.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/05/66/2c05665e8e1c53acbdc1bb54d3ff8015.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/86/2d/35/862d352aee0aeb8f546a63178767c385.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/93/e7/ea/93e7eafb78bed199af8ba2d8d7782d38.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/05/01/d705014a8fccefce173643027be3fdfd.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cd/b9/7d/cdb97d4dd12cb2c4a38907513bdd9da1.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ab/ae/fa/abaefa86e569112f22eb13e3ef4a68e0.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bd/28/e4/bd28e43868ef79804b826086b6a981df.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dd/47/e1/dd47e1247e2ea9aadb8f1e5e254f11b0.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9b/0e/f0/9b0ef0c80f247d58818e8f982c106903.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/73/6a/c3/736ac3956bc56bb14432d4e77d05291e.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/35/06/5b/35065b13ff1389bfc0b46d51f6ad7c3b.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/24/03/75/2403750b4c244deb2c7985bb8a7fcfd9.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/8a/02/138a023243a197eab743e73cc3ed451f.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ba/08/1b/ba081b383491f52e8c87216dcd596f0d.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bf/aa/eb/bfaaeb687417559f230d0c57d73881a1.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a4/b6/89/a4b689450b1fbcfe25651c57d018f073.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/8e/c6/878ec679ce6b3976865df75b15d1e0f2.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/83/de/d083de108320722bc28964ec8892b9b6.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/50/5a/b3/505ab3c20640d45d8763e9680c7cf3e4.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1f/b0/43/1fb0438e3d2cfe54f32fd5415365763f.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/05/66/2c05665e8e1c53acbdc1bb54d3ff8015.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/86/2d/35/862d352aee0aeb8f546a63178767c385.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/93/e7/ea/93e7eafb78bed199af8ba2d8d7782d38.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/05/01/d705014a8fccefce173643027be3fdfd.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cd/b9/7d/cdb97d4dd12cb2c4a38907513bdd9da1.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ab/ae/fa/abaefa86e569112f22eb13e3ef4a68e0.jpg" ));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bd/28/e4/bd28e43868ef79804b826086b6a981df.jpg" ));
        // Must run after the list is filled, because the adapter is built from the list as it
        // stands.
        getdata();



        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle uses the local toolbar, so the toolbar's navigation button opens and closes
        // the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the drawer indicator to match whether the drawer is open.
        toggle.syncState();

        NavigationView navigationView =  findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a fresh adapter from list and attaches it, which rebinds the grid from scratch. It is
     * called from onCreate, from the favorites drawer item and from the search menu item.
     */
    private void getdata() {

        adapter=new CustomAdapter2(list,MainActivity2.this);
        recyclerView.setAdapter(adapter);


    }


    /**
     * The first back press closes an open drawer; back only leaves the screen when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true is what makes the inflated menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // The separate if blocks below compare against different ids, so at most one of them runs
       // for a given tap.
       int id = item.getItemId();



        if (id == R.id.action_settings) {
            Intent in=new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(in);


        }

        if(id==R.id.action_exit){

            // Exit asks for confirmation. "yes" finishes this screen, and "No" only closes the
            // dialog.
            AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity2.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();

                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });

            AlertDialog alertToExit=builder.create();
            alertToExit.show();
        }

        if (id == R.id.action_search) {

            // Finishing and then starting the same intent recreates the screen. The new instance
            // reruns onCreate, which shows the interstitial again and takes a new network
            // snapshot.
            finish();
            startActivity(getIntent());

            // This check runs on the finishing instance and uses the snapshot taken in its own
            // onCreate.
            if (info != null) {
                getdata();


            } else {

                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();

            }
        }



        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id=item.getItemId();
        // Every destination, this screen included, is started as a new activity on top of this
        // one, so the back button returns here.
        if (id==R.id.wallpaper)
        {
            Intent in=new Intent(MainActivity2.this,MainActivity2.class);
            startActivity(in);
        }

        else if (id==R.id.wallpaper2)
        {
            Intent in=new Intent(MainActivity2.this,MainActivity.class);
            startActivity(in);
        }
        else if (id==R.id.wallpaper3)
        {
            Intent in=new Intent(MainActivity2.this,MainActivity3.class);
            startActivity(in);
        }
        else if (id==R.id.wallpaper4)
        {
            Intent in=new Intent(MainActivity2.this,MainActivity4.class);
            startActivity(in);
        }
        else if (id==R.id.wallpaper5)
        {
            Intent in=new Intent(MainActivity2.this,List_Main.class);
            startActivity(in);
        }

        else if (id == R.id.favorites){

            // Favorites does not navigate; it only rebuilds the adapter from the same list.
            getdata();
        }
        else if (id==R.id.Settings)
        {

            startActivity(new Intent(MainActivity2.this,SettingsActivity.class));
        }

        else if (id==R.id.rate_us)
        {

            rateme();

        }
        else if (id == R.id.more_app) {

            MoreApp();

        }

        else if (id==R.id.shere)
        {


            // Shares plain text made of the app name as subject and a store link built from this
            // app's runtime package name.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String shereSub=getString(R.string.app_name);
            String shareBody="https://play.google.com/store/apps/details?id="+getPackageName();
            share.putExtra(Intent.EXTRA_SUBJECT,shereSub);
            share.putExtra(Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(share,"Share Using"));

        }


        else if (id == R.id.exit) {
            // Same confirmation flow as the exit item in the options menu.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();

                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });

            AlertDialog alertToExit = builder.create();
            alertToExit.show();

        }


        // The drawer closes after any item, including when the exit dialog was just shown.
        // Returning true marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the store app's market: scheme first and opens the web page if no app can handle it.
     * The developer id comes from a string resource.
     */
    public void MoreApp() {
        try {
            // startActivity throws ActivityNotFoundException when nothing handles the market: URI,
            // which triggers the fallback below.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id)));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Opens this app's store page, with the same market-first, web-fallback order as MoreApp. The
     * package comes from a string resource, not getPackageName, so the two must match.
     */
    public void rateme() {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name)));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    private void loadAdMobNativeAd1() {

        // The ad unit id is read from stored preferences at request time, not from resources.
        String ad_id=PreferenceManager.getPreLoginPreferences(MainActivity2.this,"admob_native_id");

        LinearLayout container = findViewById(R.id.native_container1);


        AdLoader.Builder builder = new AdLoader.Builder(MainActivity2.this, ad_id);
        // Called when the ad arrives. It inflates a fresh view, fills it, replaces anything
        // already in the container, and only then makes the container visible.
        builder.forNativeAd(unifiedNativeAd -> {
            // Inflating with a null parent ignores the root's layout params; addView below gives
            // it default LinearLayout params.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
            populateUnifiedNativeAdView(unifiedNativeAd, adView);
            Log.e("AdsImplementation", "loadAdMobNativeAd: ");
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("AdsImplementation", "onAdFailedToLoad: "+adError.getMessage());
            }


        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }



    /**
     * Links each asset view to the ad view, then fills it from the ad. Body and call to action use
     * INVISIBLE when missing, which keeps their space, while a missing icon uses GONE and
     * collapses it.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView=adView.findViewById(R.id.media_view);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is assigned and filled, so the ad is attached to the
        // finished view.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Facebook native path. It builds an empty NativeAdLayout up front and adds it to the
     * container only once an ad has loaded, so nothing appears on failure.
     */
    private void loadNativeAd1() {


        // As with AdMob, the placement id comes from stored preferences.
        String ad_id=PreferenceManager.getPreLoginPreferences(MainActivity2.this,"fb_native_id");


        LinearLayout adContainer = findViewById(R.id.native_container1);

        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);




        // Fully qualified because the AdMob NativeAd class is imported under the same simple name.
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, ad_id);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged, and the container is never shown in that case.
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The layout is attached and made visible before inflateAd fills it, so it is
                // empty for that short gap.
                adContainer.addView(nativeAdLayout);
                adContainer.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native" );
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Drops any earlier view registration for this ad before registering the newly inflated
        // views below.
        nativeAd.unregisterView();

        try {

            LayoutInflater inflater = LayoutInflater.from(this);

            // attachToRoot is false so the inflater returns the LinearLayout itself, which is then
            // added to the ad layout explicitly.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad-options control is built for this ad and layout and placed first in its
            // container, after any old control is removed.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // Visibility follows hasCallToAction, but the text is set either way, so a hidden
            // button still holds the ad's text.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action button go into the clickable list, so the
            // body, social context and sponsored label do not react to taps.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);

            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.

            nativeAd.registerViewForInteraction(
                    adView, nativeAdMedia, nativeAdIcon, clickableViews);

            Log.i("CheckAds", "Final Shows");

        } catch (Exception e) {
            // Any failure while inflating or binding, such as a missing view id, is printed and
            // ignored. The NativeAdLayout already added to the container stays in place.
            e.printStackTrace();
        }

    }
}
