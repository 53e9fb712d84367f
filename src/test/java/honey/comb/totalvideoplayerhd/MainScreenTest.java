package honey.comb.totalvideoplayerhd;

import static org.junit.Assert.assertEquals;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void scanShowsVideosInTabs() {
        PLAYER_MainActivity main = Device.startMain("Movies/b.mp4", "DCIM/Camera/a.mp4", "Movies/c.mp4");
        assertEquals(Arrays.asList("Camera", "Movies"), Device.tabRows(main, 0));
        assertEquals(Arrays.asList("b", "a", "c"), Device.tabRows(main, 1));
    }
}
