/*
 * Robolectric tests drive the video player screen the way a user would. They open it from a tapped
 * row on the main screen or from a VIEW intent, then press controller buttons, dispatch synthetic
 * touches and let time pass. They then check the shadowed MediaPlayer, the controller's views, the
 * window brightness, the music volume and the play history. The static helpers build on one
 * another: playRow opens both screens, and touch builds a single MotionEvent at the current
 * uptime. swipe and tap send a down/move or down/up pair through it and then call Device.idle so
 * that posted work runs before the caller asserts.
 */
package honey.comb.totalvideoplayerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_MainActivity;
import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_VideoPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.MediaControllerView;
import unnamed.PlayHistory;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** Plays that row of the VIDEO tab (b, a, c), as a user's tap on the main screen does. */
    static PLAYER_VideoPlayerActivity playRow(int row) {
        // The main screen is started with the shared VIDEOS fixture from MainScreenTest.
        PLAYER_MainActivity main = Device.startMain(MainScreenTest.VIDEOS).get();
        // tapRow returns the intent that the tap would launch, so the player gets exactly the
        // extras a real tap passes.
        return Device.startPlayer(Device.tapRow(main, 1, row));
    }

    static Uri uriOf(PLAYER_VideoPlayerActivity player, int index) {
        // Builds a file Uri from the path of the player's own list entry. Tests pass it through
        // DataSource.toDataSource to compare it with what the shadowed MediaPlayer was given.
        return Uri.fromFile(new File(player.videoList.get(index).getPath()));
    }

    static int iconOf(ImageView view) {
        // Reads the resource id the shadow drawable was created from, so icons are compared by id
        // rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and meta state is 0.
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent runs the view's full touch path, so gesture handling in the
        // controller is exercised and not just a click listener.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        // No ACTION_UP is sent, so the gesture stays open. Callers send the release themselves
        // when they need it, as the swipe test does to resume playback.
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        Device.idle(10);
    }

    static void tap(View view) {
        // Touches at a fixed point (160, 200). The one-second idle afterwards lets show and hide
        // animations and delayed handlers finish before visibility is checked.
        touch(view, MotionEvent.ACTION_DOWN, 160, 200);
        touch(view, MotionEvent.ACTION_UP, 160, 200);
        Device.idle(1000);
    }

    @Test
    public void tappedRowPlaysWithTitleAfterSpinnerAndIsRecorded() {
        PLAYER_MainActivity main = Device.startMain(MainScreenTest.VIDEOS).get();
        Intent play = Device.tapRow(main, 1, 1);
        // This second activity is only created and set up, with no idle from the test, so it must
        // still be showing the loading spinner.
        PLAYER_VideoPlayerActivity waiting = Robolectric.buildActivity(PLAYER_VideoPlayerActivity.class, play).setup().get();
        assertEquals(View.VISIBLE, waiting.loadingView.getVisibility());

        PLAYER_VideoPlayerActivity player = Device.startPlayer(play);
        assertEquals(View.GONE, player.loadingView.getVisibility());
        // Row 1 is "a" in the b, a, c order, so both the controller's top title and the first
        // history entry must read "a".
        assertEquals("a", ((TextView) player.controller.findViewById(R.id.top_title)).getText().toString());
        assertEquals("a", PlayHistory.read(player).get(0).getTitle());
        assertTrue(player.mediaPlayer.isPlaying());
        // The shadow keeps the data source the player was given. Matching it against list index 1
        // proves that the tapped row was loaded and not a neighbour.
        assertEquals(DataSource.toDataSource(player, uriOf(player, 1)), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.controller.isControlsVisible());
    }

    @Test
    public void viewIntentFromAnotherAppPlaysItsUri() {
        Uri clip = Uri.fromFile(new File("/sdcard/Movies/clip.mp4"));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(clip, "video/*");
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0).get(0);
        assertEquals(PLAYER_VideoPlayerActivity.class.getName(), handler.activityInfo.name);

        PLAYER_VideoPlayerActivity player = Device.startPlayer(view);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(player, clip), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void unreadableUriKeepsTheSpinnerWithoutAPlayer() throws Exception {
        Uri broken = Uri.fromFile(new File("/sdcard/Movies/broken.mp4"));
        // ShadowMediaPlayer throws this IOException when this source is set. The player must then
        // leave mediaPlayer null and keep the spinner visible.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), broken), new IOException("unreadable"));
        PLAYER_VideoPlayerActivity player = Device.startPlayer(new Intent(Intent.ACTION_VIEW).setDataAndType(broken, "video/*"));
        assertNull(player.mediaPlayer);
        assertEquals(View.VISIBLE, player.loadingView.getVisibility());
    }

    @Test
    public void playPauseFollowsIconAndSeekBarDragSeeks() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        MediaControllerView controller = player.controller;
        // Each click toggles playback: the first pauses and shows the play icon, the second
        // resumes and shows the pause icon again.
        controller.pauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.player_ic_play, iconOf(controller.pauseButton));
        controller.pauseButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.player_ic_pause, iconOf(controller.pauseButton));

        // The drag goes from the middle of the bar one pixel to the right. Row 0 lasts one minute
        // (its total reads 01:00 below), so the seek must land near 30000 ms, within the
        // 25000–35000 window.
        int middle = controller.seekBar.getWidth() / 2;
        touch(controller.seekBar, MotionEvent.ACTION_DOWN, middle, 10);
        touch(controller.seekBar, MotionEvent.ACTION_MOVE, middle + 1, 10);
        touch(controller.seekBar, MotionEvent.ACTION_UP, middle + 1, 10);
        Device.idle(10);
        int position = player.mediaPlayer.getCurrentPosition();
        assertTrue("seeked to " + position, position > 25000 && position < 35000);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void timesTickEachSecondControlsHideAfterSixSecondsAndTapToggles() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        MediaControllerView controller = player.controller;
        assertEquals("01:00", controller.totalTimeText.getText().toString());
        String before = controller.currentTimeText.getText().toString();
        // One second later the current time text must have changed, which shows it updates each
        // second.
        Device.idle(1000);
        assertFalse(before.equals(controller.currentTimeText.getText().toString()));
        // The further 5500 ms brings the total to 6.5 s, past the six-second auto-hide.
        Device.idle(5500);
        assertFalse(controller.isControlsVisible());
        // When hidden, the top bar is translated up by its own height; the 0.5 tolerance absorbs
        // float rounding.
        assertEquals(-controller.topLayout.getHeight(), controller.topLayout.getTranslationY(), 0.5f);
        tap(controller);
        assertTrue(controller.isControlsVisible());
        assertEquals(0f, controller.topLayout.getTranslationY(), 0.5f);
        tap(controller);
        assertFalse(controller.isControlsVisible());
    }

    @Test
    public void nextAndPreviousMoveWithinTheListAndRecordEach() {
        PLAYER_VideoPlayerActivity player = playRow(1);
        MediaControllerView controller = player.controller;
        // Starting at index 1 ("a"), next moves to 2 ("c"). A second next stays at 2 because "c"
        // is the last item.
        controller.nextButton.performClick();
        assertEquals(2, player.currentIndex);
        assertEquals(DataSource.toDataSource(player, uriOf(player, 2)), shadowOf(player.mediaPlayer).getDataSource());
        assertEquals("c", ((TextView) controller.findViewById(R.id.top_title)).getText().toString());
        controller.nextButton.performClick();
        assertEquals(2, player.currentIndex);
        controller.previousButton.performClick();
        controller.previousButton.performClick();
        assertEquals(0, player.currentIndex);
        // The plays run a, c, a, b. b, a, c is therefore newest first, with the repeated "a"
        // listed only once.
        assertEquals(Arrays.asList("b", "a", "c"), MainScreenTest.titles(PlayHistory.read(player)));

        Device.idle(3000);
        // After 3 s of play at index 0, previous keeps the index at 0. It brings the position back
        // under one second and leaves the video playing.
        controller.previousButton.performClick();
        Device.idle(10);
        assertEquals(0, player.currentIndex);
        assertTrue(player.mediaPlayer.getCurrentPosition() < 1000);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void lockHidesControlsAndIgnoresGesturesUntilUnlocked() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        MediaControllerView controller = player.controller;
        // These seven views must all turn invisible while locked and visible again after
        // unlocking.
        View[] locked = {controller.pauseButton, controller.fullscreenButton, controller.nextButton,
                controller.previousButton, controller.seekBar, controller.currentTimeText, controller.totalTimeText};
        controller.lockButton.performClick();
        assertEquals(R.drawable.player_ic_lock, iconOf(controller.lockButton));
        for (View view : locked) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
        int position = player.mediaPlayer.getCurrentPosition();
        float brightness = player.getWindow().getAttributes().screenBrightness;
        // These are the same horizontal seek swipe and left-side brightness swipe that take effect
        // when unlocked. Locked, the position may drift only 100 ms through normal playback, and
        // brightness must not change at all.
        swipe(controller, 100, 200, 200, 205);
        swipe(controller, 50, 300, 50, 100);
        assertEquals(position, player.mediaPlayer.getCurrentPosition(), 100);
        assertEquals(brightness, player.getWindow().getAttributes().screenBrightness, 0f);

        controller.lockButton.performClick();
        assertEquals(R.drawable.player_ic_lock_open, iconOf(controller.lockButton));
        for (View view : locked) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    @Test
    public void fullscreenTogglesOrientationAndRestartsOnTheCurrentVideo() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        MediaControllerView controller = player.controller;
        // The first click requests landscape without starting any activity; the second returns to
        // portrait.
        controller.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertNull(shadowOf(player).getNextStartedActivity());
        controller.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

        controller.nextButton.performClick();
        // After next has moved to index 1, this click instead starts a new player activity. It
        // carries video_info with video_index 1 and the same b, a, c list.
        controller.fullscreenButton.performClick();
        Intent restart = shadowOf(player).getNextStartedActivity();
        assertEquals(PLAYER_VideoPlayerActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1, restart.getBundleExtra("video_info").getInt("video_index"));
        assertEquals(Arrays.asList("b", "a", "c"), MainScreenTest.titles(restart));
    }

    @Test
    public void topBackReleasesThePlayerAndCloses() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        // The top back button must clear the mediaPlayer field and finish the activity.
        player.controller.backButton.performClick();
        assertNull(player.mediaPlayer);
        assertTrue(player.isFinishing());
    }

    @Test
    public void backReleasesThePlayerWhenTheScreenIsDestroyed() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        // The MediaPlayer is kept in a local first because the activity's field may be cleared.
        // END is the shadow's state after release().
        MediaPlayer playing = player.mediaPlayer;
        player.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void swipesSeekAndSetBrightnessAndVolume() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        MediaControllerView controller = player.controller;
        int position = player.mediaPlayer.getCurrentPosition();
        // The swipe moves 100 px right (with 5 px of vertical drift). It must pause playback and
        // seek 1000 ms ahead, and lifting the finger resumes play.
        swipe(controller, 100, 200, 200, 205);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(position + 1000, player.mediaPlayer.getCurrentPosition(), 10);
        touch(controller, MotionEvent.ACTION_UP, 200, 205);
        assertTrue(player.mediaPlayer.isPlaying());
        // The same distance to the left seeks back to the starting position.
        swipe(controller, 200, 200, 100, 205);
        assertEquals(position, player.mediaPlayer.getCurrentPosition(), 10);
        touch(controller, MotionEvent.ACTION_UP, 100, 205);

        float brightness = player.getWindow().getAttributes().screenBrightness;
        // An upward swipe of 200 px at x=50 must raise window brightness and show the center
        // overlay labelled Brightness with progress above 0; lifting hides the overlay.
        swipe(controller, 50, 300, 50, 100);
        assertTrue(player.getWindow().getAttributes().screenBrightness > brightness);
        assertEquals(View.VISIBLE, controller.centerLayout.getVisibility());
        assertEquals("Brightness", controller.volumeBrightnessText.getText().toString());
        assertTrue(controller.centerProgress.getProgress() > 0);
        touch(controller, MotionEvent.ACTION_UP, 50, 100);
        assertEquals(View.GONE, controller.centerLayout.getVisibility());

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to 2 first so that an increase can be measured. An upward swipe at
        // x=270 must raise STREAM_MUSIC above 2 and label the overlay Volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        swipe(controller, 270, 300, 270, 200);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 2);
        assertEquals("Volume", controller.volumeBrightnessText.getText().toString());
        touch(controller, MotionEvent.ACTION_UP, 270, 200);
        assertEquals(View.GONE, controller.centerLayout.getVisibility());
    }

    @Test
    public void completionHidesControlsAndShowsTheDuration() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        // This triggers the player's end-of-playback path. After a second the controls are hidden,
        // and once shown again the current time reads 01:00, the full length of row 0.
        shadowOf(player.mediaPlayer).invokeCompletionListener();
        Device.idle(1000);
        assertFalse(player.controller.isControlsVisible());
        player.controller.show();
        assertEquals("01:00", player.controller.currentTimeText.getText().toString());
    }

    @Test
    public void surfaceTakesTheVideoAspectInsideItsContainerAndOnRotation() {
        PLAYER_VideoPlayerActivity player = playRow(0);
        // The shadow's size fields are set by reflection so that the player reads 640x360 back
        // from the MediaPlayer.
        ReflectionHelpers.setField(shadowOf(player.mediaPlayer), "videoWidth", 640);
        ReflectionHelpers.setField(shadowOf(player.mediaPlayer), "videoHeight", 360);
        player.onVideoSizeChanged(player.mediaPlayer, 640, 360);
        ViewGroup.LayoutParams size = player.surfaceView.getLayoutParams();
        // The surface fills the container's width and keeps the video's ratio. For example, a 320
        // px container gives 320*360/640 = 180 px of height.
        assertEquals(player.containerView.getWidth(), size.width);
        assertEquals(player.containerView.getWidth() * 360 / 640, size.height);
        Device.idle(100);

        // +land switches the Robolectric device to landscape. After onConfigurationChanged the
        // surface spans the screen width, which must now exceed the height, and keeps the same
        // ratio.
        RuntimeEnvironment.setQualifiers("+land");
        player.onConfigurationChanged(player.getResources().getConfiguration());
        size = player.surfaceView.getLayoutParams();
        int screenWidth = PLAYER_VideoPlayerActivity.getScreenWidth(player);
        assertTrue(screenWidth > PLAYER_VideoPlayerActivity.getScreenHeight(player));
        assertEquals(screenWidth, size.width);
        assertEquals(screenWidth * 360 / 640, size.height);
    }
}
