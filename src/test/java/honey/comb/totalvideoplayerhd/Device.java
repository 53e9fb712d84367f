package honey.comb.totalvideoplayerhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import unnamed.VideoListFragment;

/**
 * The host's part for the tests and the start: the device's video table, and waiting for the scan.
 */
public final class Device {

    /** Starts the launcher screen on a device whose video table holds these files, after its scan. */
    public static PLAYER_MainActivity startMain(String... paths) {
        ActivityController<PLAYER_MainActivity> controller = Robolectric.buildActivity(PLAYER_MainActivity.class);
        for (String path : paths) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.RELATIVE_PATH, new File(path).getParent() + "/");
            values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
            controller.get().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        controller.setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (long end = System.currentTimeMillis() + 5000; progress.isShowing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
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

    public static ListView pageList(PLAYER_MainActivity main, int page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoListFragment && ((VideoListFragment) fragment).getPage() == page) {
                return ((VideoListFragment) fragment).listView;
            }
        }
        throw new AssertionError("no page " + page);
    }
}
