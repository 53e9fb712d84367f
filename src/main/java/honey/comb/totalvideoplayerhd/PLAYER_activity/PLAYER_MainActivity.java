/*
 * Main screen of the video player. On creation it colors the status bar, asks for storage access
 * and for permission to write system settings, and applies one of sixteen theme backgrounds chosen
 * by the "theme" preference. It then starts LoadVideosTask, which refills the static videos and
 * folders lists off the UI thread and then tells the tab pager adapter to refresh. The tabs and
 * the navigation drawer are set up later in onCreate, so the adapter field exists by the time
 * onPostExecute runs on the UI thread. A StartAppAd instance receives the activity's back, pause
 * and resume events, and it is shown before the theme screen opens from the drawer.
 */
package honey.comb.totalvideoplayerhd.PLAYER_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import honey.comb.totalvideoplayerhd.PLAYER_sliding.PLAYER_SlidingTabLayout;
import honey.comb.totalvideoplayerhd.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.Video;
import unnamed.VideoFileLoader;
import unnamed.VideoFolder;
import unnamed.ViewPagerAdapter;

public class PLAYER_MainActivity extends AppCompatActivity {

    /**
     * Static, so these lists outlive any one instance of this screen. Each LoadVideosTask run
     * replaces them rather than appending to them, and it leaves folders sorted by name.
     */
    public static List<VideoFolder> folders = new ArrayList<>();
    public static List<Video> videos = new ArrayList<>();
    public ActionBarDrawerToggle drawerToggle;

    public ViewPagerAdapter pagerAdapter;
    /**
     * Holds only the task started most recently, because each videosloadtask call overwrites it.
     * onDestroy cancels and dismisses only this task.
     */
    public LoadVideosTask loadVideosTask;
    public PLAYER_SlidingTabLayout tabLayout;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public SharedPreferences pref;
    public Window window;
    public LinearLayout home, theme, themeBackground;
    public LinearLayout banner_ads;
    public Activity activity;
    public ViewPager viewPager;
    /**
     * Read from the "theme" preference with a default of 1. Only the values 1 to 16 select a
     * background below.
     */
    public int theme_num;
    /**
     * Passed to the pager adapter together with Titles, whose three entries line up with this
     * count of three.
     */
    public int tabCount = 3;
    public CharSequence Titles[] = {"FOLDER", "VIDEO", "RECENT"};
    public StartAppAd startAppAd = new StartAppAd(this);


    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later the status bar gets colorPrimaryDark here. A recognized theme
        // below then overrides that color, so it only stays when theme_num is outside 1 to 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }


        setContentView(R.layout.player_activity_main);
        // Must be set before videosloadtask below, because LoadVideosTask builds its
        // ProgressDialog from activity.
        activity = this;
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        banner_ads = findViewById(R.id.baannnerbottom);
        // Connectivity is checked once, at creation, and the banner's visibility is not updated if
        // the network comes or goes later.
        if (isNetworkAvailable()) {
            banner_ads.setVisibility(View.VISIBLE);
        } else {
            banner_ads.setVisibility(View.GONE);


        }


        // request storage permissions if they are not granted yet
        requestPermissionsIfNeeded();


        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        // Non-null because the toolbar was installed as the support action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On Marshmallow and later, every creation of this screen opens the system page for this
        // package for as long as the app cannot modify system settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                String packageName = getPackageName();
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + packageName));
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }


        getSharedPreferences("pref_ads", Context.MODE_PRIVATE);

        //////////////////////theme setting//////////////////////

        pref = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        theme_num = pref.getInt("theme", 1);

        // Started before the tabs exist. This works because onPostExecute is posted to the UI
        // thread and can only run after onCreate has returned and set pagerAdapter.
        videosloadtask(false);

        themeBackground =  findViewById(R.id.lin_th_bg);

        ////////////////////////Theme1///////////////////////

        if (theme_num == 1) {
            // The theme checks are separate ifs on distinct values, so at most one of them
            // matches. For example, theme_num 0 or 17 matches none, and the layout's own
            // background and the earlier status bar color stay.
            themeBackground.setBackgroundResource(R.drawable.player_th1);
            window.setStatusBarColor(getResources().getColor(R.color.tab_indicator));
        }        ////////////////////////Theme2///////////////////////

        if (theme_num == 2) {
            themeBackground.setBackgroundResource(R.drawable.player_th2);
            window.setStatusBarColor(getResources().getColor(R.color.th2));

        }        ////////////////////////Theme3///////////////////////

        if (theme_num == 3) {
            themeBackground.setBackgroundResource(R.drawable.player_th3);
            window.setStatusBarColor(getResources().getColor(R.color.th12));
        }        ////////////////////////Theme4///////////////////////

        if (theme_num == 4) {
            themeBackground.setBackgroundResource(R.drawable.player_th4);
            window.setStatusBarColor(getResources().getColor(R.color.th10));

        }        ////////////////////////Theme5///////////////////////

        if (theme_num == 5) {
            themeBackground.setBackgroundResource(R.drawable.player_th5);
            window.setStatusBarColor(getResources().getColor(R.color.th5));

        }        ////////////////////////Theme6///////////////////////

        if (theme_num == 6) {
            themeBackground.setBackgroundResource(R.drawable.player_th6);
            window.setStatusBarColor(getResources().getColor(R.color.th14));

        }        ////////////////////////Theme7///////////////////////

        if (theme_num == 7) {
            themeBackground.setBackgroundResource(R.drawable.player_th7);
            window.setStatusBarColor(getResources().getColor(R.color.th13));
        }        ////////////////////////Theme8///////////////////////

        if (theme_num == 8) {
            themeBackground.setBackgroundResource(R.drawable.player_th8);
            window.setStatusBarColor(getResources().getColor(R.color.th1));

        }        ////////////////////////Theme9///////////////////////

        if (theme_num == 9) {
            themeBackground.setBackgroundResource(R.drawable.player_th9);
            window.setStatusBarColor(getResources().getColor(R.color.th3));

        }        ////////////////////////Theme10///////////////////////

        if (theme_num == 10) {
            themeBackground.setBackgroundResource(R.drawable.player_th10);
            window.setStatusBarColor(getResources().getColor(R.color.tabsScrollColor));

        }        ////////////////////////Theme11///////////////////////

        if (theme_num == 11) {
            themeBackground.setBackgroundResource(R.drawable.player_th11);
            window.setStatusBarColor(getResources().getColor(R.color.text_black_100));

        }        ////////////////////////Theme12///////////////////////

        if (theme_num == 12) {
            themeBackground.setBackgroundResource(R.drawable.player_th12);
            window.setStatusBarColor(getResources().getColor(R.color.text_black_100));

        }        ////////////////////////Theme13///////////////////////

        if (theme_num == 13) {
            themeBackground.setBackgroundResource(R.drawable.player_th13);
            window.setStatusBarColor(getResources().getColor(R.color.text_black_100));

        }        ////////////////////////Theme14///////////////////////

        if (theme_num == 14) {
            themeBackground.setBackgroundResource(R.drawable.player_th14);
            window.setStatusBarColor(getResources().getColor(R.color.th2));

        }        ////////////////////////Theme15///////////////////////

        if (theme_num == 15) {
            themeBackground.setBackgroundResource(R.drawable.player_th15);
            window.setStatusBarColor(getResources().getColor(R.color.th8));

        }        ////////////////////////Theme16///////////////////////

        if (theme_num == 16) {
            themeBackground.setBackgroundResource(R.drawable.player_th16);
            window.setStatusBarColor(getResources().getColor(R.color.th5));

        }

        home = findViewById(R.id.lin_home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // drawerLayout is assigned in setupNavigationDrawer at the end of onCreate. Clicks
                // can only arrive after onCreate returns, so it is set by then.
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });


        theme = findViewById(R.id.lin_theme);
        theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                // The theme screen is started both when the ad is hidden and when it fails to
                // show, so it opens either way. The flag closes any screens stacked above an
                // existing theme screen in the task instead of stacking another.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        Intent x = new Intent(PLAYER_MainActivity.this, PLAYER_Theme_Activity.class);
                        x.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(x);

                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {


                        Intent x = new Intent(PLAYER_MainActivity.this, PLAYER_Theme_Activity.class);
                        x.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(x);
                    }
                });

            }
        });


        setupTabs();

        setupNavigationDrawer();

    }

    public final void setupTabs() {
        viewPager = findViewById(R.id.pager);
        // Built on the support fragment manager with the three titles and tabCount.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, tabCount);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);


        tabLayout.setDistributeEvenly(true);
        tabLayout.setForegroundGravity(Gravity.CENTER);
        tabLayout.setCustomTabColorizer(new PLAYER_SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {

                // Returns the same color for every position, so the indicator looks the same on
                // every tab.
                return getResources().getColor(R.color.white);
            }
        });

        tabLayout.setViewPager(viewPager);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which yields false. A
        // network that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void setupNavigationDrawer() {
        drawerLayout = findViewById(R.id.main_activity_DrawerLayout);
        drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

        FrameLayout frameLayout = findViewById(R.id.main_activity_navigation_drawer_rootLayout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of the real offset keeps the toggle icon in its closed form
                // while the drawer slides.
                super.onDrawerSlide(drawerView, 0/*nullifies animation*/);
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // Called after the listener is attached, so the icon matches the drawer's current open or
        // closed state.
        drawerToggle.syncState();
        ScreenUtils.getScreenSize(this);
        ScreenUtils.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);

        int navigationDrawerWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
    }

    /**
     * Shows a blocking dialog on the UI thread, then replaces the static video and folder lists on
     * a background thread and sorts folders by name. The dialog is dismissed in onPostExecute,
     * or in onDestroy when the screen goes first.
     */
    public class LoadVideosTask extends AsyncTask<Boolean, Void, Void> {


        public ProgressDialog progressDialog = new ProgressDialog(activity);
        public boolean isLibraryVideos;

        @Override
        public void onPreExecute() {
            Log.e("#pre", "pre");
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Boolean... params) {

            Log.e("#BGG", "BG");
            // Receives the forceRefresh value passed to videosloadtask.
            isLibraryVideos = params[0];
            VideoFileLoader videoFileLoader = new VideoFileLoader(PLAYER_MainActivity.this);

            // Both static lists are reassigned here on the worker thread. The pager adapter is
            // only told about the change in onPostExecute, on the UI thread.
            videos = videoFileLoader.getVideos();
            Log.e("#ffvf", String.valueOf(videos));

            PLAYER_MainActivity.folders = videoFileLoader.getFolders();
            // Sorting happens on the worker thread, so a large folder list does not hold up the UI
            // while the dialog is shown.
            Collections.sort(PLAYER_MainActivity.folders, new NameComparator());


            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            progressDialog.dismiss();
            // Runs on the UI thread after doInBackground has finished, so the tabs rebuild from
            // the new lists.
            pagerAdapter.notifyDataSetChanged();
            Log.e("#dismiss", "dismiss");

        }


        public class NameComparator implements Comparator<VideoFolder> {
            @Override
            public int compare(VideoFolder o1, VideoFolder o2) {
                // Plain String.compareTo is case-sensitive. For example, "Zoo" sorts before
                // "apple" because uppercase letters have lower code points. Equal names keep their
                // relative order, because Collections.sort is stable.
                return o1.getName().compareTo(o2.getName());
            }
        }
    }

    public void videosloadtask(boolean forceRefresh) {
        loadVideosTask = new LoadVideosTask();
        // An AsyncTask can run only once, which is why each call builds a new task. forceRefresh
        // arrives in doInBackground as params[0].
        loadVideosTask.execute(forceRefresh);
    }


    public final void requestPermissionsIfNeeded() {
        // The check is strictly greater than Lollipop, so permissions are requested from API 22
        // upward. Both permissions are requested when either one is missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasStoragePermissions()) {
            requestStoragePermissions();
        }
    }


    public final boolean hasStoragePermissions() {
        int perm1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int perm2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        return perm1 == PackageManager.PERMISSION_GRANTED &&
                perm2 == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestStoragePermissions() {
        // Request code 1 is the one handled by the case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 1:
                // "Granted" requires the first two results, the write and read permissions in
                // request order, both to be granted. An empty result array, which is what an
                // interrupted request returns, falls to "Denied".
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onDestroy() {
        // A scan still running closes its dialog with this screen and skips onPostExecute.
        loadVideosTask.cancel(false);
        loadVideosTask.progressDialog.dismiss();
        super.onDestroy();
    }
}
