/*
 * Robolectric tests for the launcher screen, the theme screen, the banner and startup permission
 * handling, driven through the Device helpers. startMain seeds the device's video table and runs
 * the deferred scan, tabRows and tapRow select a tab and read or tap its list, and startPlayer
 * runs the player with the intent a tap produced. VIDEOS puts two files in Movies and one in
 * DCIM/Camera, so folder grouping and sorting can be told apart from scan order. The theme tests
 * share state through the prefs file, and the recent-plays test relies on the history file
 * starting empty.
 */
package honey.comb.totalvideoplayerhd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;


import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;
import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_Theme_Activity;
import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.Video;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Inserted in this order, so the scan order is b, a, c, while folders sort to Camera then
     * Movies.
     */
    static final String[] VIDEOS = {"Movies/b.mp4", "DCIM/Camera/a.mp4", "Movies/c.mp4"};

    @Test
    public void opensWithToolbarDrawerToggleAndThreeTabs() {
        // No videos: this checks only the toolbar and tabs, which do not depend on the scan.
        PLAYER_MainActivity main = Device.startMain().get();
        assertNotNull(main.getSupportActionBar());
        assertNotNull(main.toolbar.getNavigationIcon());
        // Three tabs, each labelled from the activity's Titles array.
        assertEquals(3, main.tabLayout.tabStrip.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(main.Titles[i], ((TextView) main.tabLayout.tabStrip.getChildAt(i)).getText().toString());
        }
        // The colorizer answers white; only the last tab's position is checked.
        assertEquals(Color.WHITE, main.tabLayout.tabStrip.colorizer.getIndicatorColor(2));
        // The click reaches the pager, whose listener moves the strip, so both the current item
        // and the indicator position become 2.
        main.tabLayout.tabStrip.getChildAt(2).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(2, main.tabLayout.tabStrip.selectedPosition);
    }

    @Test
    public void scanGroupsVideosIntoSortedFoldersAndFillsTabs() {
        PLAYER_MainActivity main = Device.startMain(VIDEOS).get();
        // The latest dialog is the scan's progress dialog, already dismissed because the scan
        // finished inside startMain.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait...", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
        // Folder names come out sorted, Camera before Movies, even though b.mp4 in Movies was
        // scanned first.
        assertEquals(Arrays.asList("Camera", "Movies"), Device.tabRows(main, 0));
        // The videos tab keeps scan order.
        assertEquals(Arrays.asList("b", "a", "c"), Device.tabRows(main, 1));
        // Movies holds b and c, so the second folder has two videos.
        assertEquals(2, PLAYER_MainActivity.folders.get(1).getVideos().size());
    }

    @Test
    public void leavingDuringTheScanClosesItsDialog() {
        // The scan's background work is only queued, so the scan stays open with its dialog
        // showing.
        List<Runnable> scan = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(scan::add);
        ActivityController<PLAYER_MainActivity> main = Robolectric.buildActivity(PLAYER_MainActivity.class).setup();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Destroying the activity mid-scan must close the dialog.
        main.pause().stop().destroy();
        assertFalse(progress.isShowing());
        // The queued work runs after destroy, so a scan finishing late has to run through without
        // failing the test.
        scan.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoTabTapPlaysAllVideosFromThatRow() {
        // Row 2 of the videos tab is c.
        Intent play = Device.tapRow(Device.startMain(VIDEOS).get(), 1, 2);
        assertEquals(PLAYER_VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The whole videos list is sent in scan order, with index 2 so playback starts at c.
        assertEquals(Arrays.asList("b", "a", "c"), titles(play));
        assertEquals(2, play.getBundleExtra("video_info").getInt("video_index"));
    }

    @Test
    public void folderTabTapPlaysThatFolderFromItsFirst() {
        // Row 1 of the folders tab is Movies.
        Intent play = Device.tapRow(Device.startMain(VIDEOS).get(), 0, 1);
        // Only that folder's videos are sent, b and c, from index 0.
        assertEquals(Arrays.asList("b", "c"), titles(play));
        assertEquals(0, play.getBundleExtra("video_info").getInt("video_index"));
    }

    @Test
    public void recentTabListsPlaysLatestFirstWithoutRepeats() {
        ActivityController<PLAYER_MainActivity> controller = Device.startMain(VIDEOS);
        PLAYER_MainActivity main = controller.get();
        // The history starts empty.
        assertEquals(Arrays.asList(), Device.tabRows(main, 2));
        // Plays b, then c, then b again; each round pauses and resumes the main screen so the
        // history page re-reads the file in onResume.
        for (int row : new int[]{0, 2, 0}) {
            controller.pause();
            Device.startPlayer(Device.tapRow(main, 1, row));
            controller.resume();
        }
        // Traced: [b], then [c, b], then b's older entry is dropped and b goes to the front,
        // leaving [b, c].
        assertEquals(Arrays.asList("b", "c"), Device.tabRows(main, 2));
        // A history tap sends the history list with the tapped row, index 1 (c), as start.
        Intent play = Device.tapRow(main, 2, 1);
        assertEquals(Arrays.asList("b", "c"), titles(play));
        assertEquals(1, play.getBundleExtra("video_info").getInt("video_index"));
    }

    @Test
    public void drawerHomeClosesAndThemeOpensThemeScreen() {
        PLAYER_MainActivity main = Device.startMain().get();
        // Opened without animation, so the click acts on a drawer that is already open.
        main.drawerLayout.openDrawer(Gravity.LEFT, false);
        main.home.performClick();
        // drawFrames lets the close animation run to its end before the check.
        Device.drawFrames(main, 1000);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.LEFT));
        main.drawerLayout.openDrawer(Gravity.LEFT, false);
        shadowOf(main).clearNextStartedActivities();
        // Theme closes the drawer too and starts the theme screen.
        main.theme.performClick();
        Device.drawFrames(main, 1000);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertEquals(PLAYER_Theme_Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void themeScreenMarksStoredOptionAndStoresTheTappedOne() {
        // Stored option 4 must show as the applied one when the screen opens.
        prefs().edit().putInt("theme", 4).commit();
        ActivityController<PLAYER_Theme_Activity> controller = Robolectric.buildActivity(PLAYER_Theme_Activity.class).setup();
        PLAYER_Theme_Activity screen = controller.get();
        // Option 4's label reads Apply and its container uses the pressed-button drawable.
        assertEquals("Apply", screen.themeApplyLabel4.getText().toString());
        assertEquals(R.drawable.player_apply_btn_click,
                shadowOf(screen.themeButtonContainer4.getBackground()).getCreatedFromResId());
        // Taps 7, then 5: each tap stores the option, marks only its own label Apply among all 16,
        // and starts the main screen.
        for (int option : new int[]{7, 5}) {
            // Views are found by the composed resource names lin_thN and txt_thN, so the layout
            // must define those ids for N from 1 to 16.
            screen.findViewById(screen.getResources().getIdentifier("lin_th" + option, "id", screen.getPackageName())).performClick();
            assertEquals(option, prefs().getInt("theme", 0));
            for (int n = 1; n <= 16; n++) {
                TextView label = screen.findViewById(screen.getResources().getIdentifier("txt_th" + n, "id", screen.getPackageName()));
                assertEquals(n == option ? "Apply" : "Apply Now", label.getText().toString());
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(PLAYER_MainActivity.class.getName(), next.getComponent().getClassName());
        }
        // Back finishes the screen and keeps the last choice, 5.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(5, prefs().getInt("theme", 0));
    }

    @Test
    public void storedThemeSetsBackgroundAndStatusBar() {
        // Theme 2 picks the player_th2 background and the th2 status bar colour.
        prefs().edit().putInt("theme", 2).commit();
        PLAYER_MainActivity main = Device.startMain().get();
        assertEquals(R.drawable.player_th2, shadowOf(main.themeBackground.getBackground()).getCreatedFromResId());
        assertEquals(main.getResources().getColor(R.color.th2), main.getWindow().getStatusBarColor());
    }

    @Test
    public void bannerFollowsTheNetwork() {
        // With Robolectric's default active network the banner shows.
        assertEquals(View.VISIBLE, Device.startMain().get().banner_ads.getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, the main, theme and player screens each hide their banner.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Device.startMain().get().banner_ads.getVisibility());
        assertEquals(View.GONE, Robolectric.buildActivity(PLAYER_Theme_Activity.class).setup().get().bannerContainer.getVisibility());
        // The player is started from a plain view intent for a file URI, without the video_info
        // bundle.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("file:///sdcard/Movies/b.mp4"), "video/*");
        assertEquals(View.GONE, Robolectric.buildActivity(PLAYER_VideoPlayerActivity.class, view).setup().get().banner_ads.getVisibility());
    }

    @Test
    public void asksForStorageAndWriteSettingsAndToastsTheAnswer() {
        AppOpsManager appOps = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        // Write-settings is refused and storage is not granted, so startup must request both
        // storage permissions and open the system write-settings page for this package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "honey.comb.totalvideoplayerhd", AppOpsManager.MODE_ERRORED);
        PLAYER_MainActivity main = Device.startMain().get();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        assertArrayEquals(storage, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        // Request code 1 with every result granted gives the granted toast; one denial is enough
        // for the denied toast.
        main.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());

        shadowOf(main).clearNextStartedActivities();
        // With both already allowed, a new main screen requests nothing and starts no activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "honey.comb.totalvideoplayerhd", AppOpsManager.MODE_ALLOWED);
        PLAYER_MainActivity granted = Device.startMain().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertNull(shadowOf(granted).getNextStartedActivity());
    }

    /**
     * The shared preferences file named prefs, which holds the theme key these tests set and read.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    static List<String> titles(Intent play) {
        return titles((List<Video>) play.getBundleExtra("video_info").getSerializable("video_list"));
    }

    /**
     * Titles in list order, so whole lists can be compared with expected ones.
     */
    static List<String> titles(List<Video> videos) {
        List<String> titles = new ArrayList<>();
        for (Video video : videos) {
            titles.add(video.getTitle());
        }
        return titles;
    }
}
