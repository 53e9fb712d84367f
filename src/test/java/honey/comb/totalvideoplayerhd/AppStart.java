package honey.comb.totalvideoplayerhd;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (see README): the launcher screen under Robolectric, on a device whose video
 * table holds the files given in -Dvideos (paths under Movies/ or DCIM/, separated by commas).
 * Prints each tab's title and rows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String videos = System.getProperty("videos", "");
        PLAYER_MainActivity main = Device.startMain(videos.isEmpty() ? new String[0] : videos.split(",")).get();
        for (int page = 0; page < main.tabCount; page++) {
            System.out.println(main.Titles[page]);
            for (String row : Device.tabRows(main, page)) {
                System.out.println("    " + row);
            }
        }
        main.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
