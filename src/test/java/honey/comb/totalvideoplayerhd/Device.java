package honey.comb.totalvideoplayerhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;
import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_VideoPlayerActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import unnamed.VideoListFragment;

/**
 * The host's part for the tests and the start: the device's video table, and waiting for the scan.
 */
public final class Device {

    /** Starts the launcher screen on a device whose video table holds these files, after its scan. */
    public static ActivityController<PLAYER_MainActivity> startMain(String... paths) {
        ActivityController<PLAYER_MainActivity> controller = Robolectric.buildActivity(PLAYER_MainActivity.class);
        for (String path : paths) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.RELATIVE_PATH, new File(path).getParent() + "/");
            values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
            controller.get().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        // The scan's background work waits until the tabs have shown, as a device's slower scan does.
        List<Runnable> scan = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(scan::add);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (Runnable work : scan) {
            work.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The rows that tab page shows, after selecting it. */
    public static List<String> tabRows(PLAYER_MainActivity main, int page) {
        main.viewPager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        ListView list = pageList(main, page);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    /** Taps that row of that tab page and gives the activity it started. */
    public static Intent tapRow(PLAYER_MainActivity main, int page, int row) {
        tabRows(main, page);
        shadowOf(main).clearNextStartedActivities();
        ListView list = pageList(main, page);
        list.performItemClick(null, row, row);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Starts the player with that intent on a device that decodes every video as one minute long,
     * then creates its surface as the device would.
     */
    public static PLAYER_VideoPlayerActivity startPlayer(Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A device's player answers getDuration before it has a source; Robolectric's needs media info for that.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("")));
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        PLAYER_VideoPlayerActivity player =
                Robolectric.buildActivity(PLAYER_VideoPlayerActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(player.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        idle(1000);
        return player;
    }

    /** Lets the app's clock run that many milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app's clock run that many milliseconds, drawing the screen each frame as a device does. */
    public static void drawFrames(Activity activity, long millis) {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (long time = 0; time < millis; time += 16) {
            idle(16);
            screen.draw(new Canvas(bitmap));
        }
    }

    public static ListView pageList(PLAYER_MainActivity main, int page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoListFragment && ((VideoListFragment) fragment).getPage() == page) {
                return ((VideoListFragment) fragment).listView;
            }
        }
        throw new AssertionError("no page " + page);
    }
}
