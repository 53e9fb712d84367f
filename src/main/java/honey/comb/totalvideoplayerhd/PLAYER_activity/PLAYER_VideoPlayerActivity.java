package honey.comb.totalvideoplayerhd.PLAYER_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

import honey.comb.totalvideoplayerhd.PLAYER_other.PLAYER_ResizeSurfaceView;
import honey.comb.totalvideoplayerhd.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.MediaControllerView;
import unnamed.PlayHistory;
import unnamed.UriHelper;
import unnamed.Video;

/**
 * Full-screen player for a single URI or for one entry of a video list passed in a bundle. The
 * controller drives playback through the MediaPlayerControl methods below.
 */
public class PLAYER_VideoPlayerActivity
        extends Activity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener, MediaControllerView.MediaPlayerControl {
    public String videoPath, videoTitle;
    public PLAYER_ResizeSurfaceView surfaceView;
    public MediaPlayer mediaPlayer;
    public int videoHeight, videoWidth;
    public Uri videoUri;
    public MediaControllerView controller;
    public View containerView;
    public View loadingView;
    public boolean completed;
    public LinearLayout banner_ads;
    public List<Video> videoList = new ArrayList<>();
    public int initialIndex = 0;
    // Index of current video.
    public int currentIndex;
    /**
     * Its back, pause and resume calls are forwarded from this activity's lifecycle methods.
     */
    public StartAppAd startAppAd = new StartAppAd(this);


    public static int getScreenWidth(Context context)
    {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context)
    {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();

    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.player_activity_video_player);
        banner_ads = findViewById(R.id.baannnerbottom);
            if(isNetworkAvailable()){
                banner_ads.setVisibility(View.VISIBLE);
            }
            else
            {
                banner_ads.setVisibility(View.GONE);

            }

        Intent intent = getIntent();
        // With the "video_info" bundle, "video_index" must be a valid index into "video_list", and
        // that video is recorded in play history before playback. Without the bundle, the intent's
        // data URI is played and the list stays empty.
        Bundle bundData = intent.getBundleExtra("video_info");

        if(bundData != null)
        {
            videoList = (List<Video>) bundData.getSerializable("video_list");
            initialIndex = currentIndex = bundData.getInt("video_index");
            Log.e("#ind",initialIndex+"-"+currentIndex);

            PlayHistory.record(this, videoList.get(currentIndex));
            videoPath = videoList.get(currentIndex).getPath();
            videoTitle = videoList.get(currentIndex).getTitle();

            // finish() does not stop onCreate; the views below are still set up.
            if(videoPath != null && !videoPath.equals(""))
                videoUri = UriHelper.getUriForFile(this, new File(videoPath));
            else
                finish();
        }
        else
        {
            // With an empty list, playNext and playPrevious both do nothing.
            videoUri = getIntent().getData();
        }


        surfaceView = findViewById(R.id.videoSurface);
        containerView = findViewById(R.id.video_container);
        loadingView = findViewById(R.id.loading);

        // Configure the surface view
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The player is created only once the surface exists, in surfaceCreated.
        surfaceHolder.addCallback(this);

        // Set the click listener
        containerView.setOnClickListener(new ContainerClickListener());

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = ((ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
 @Override
 public void onPrepared(MediaPlayer mp) {
     loadingView.setVisibility(View.GONE);
     surfaceView.setVisibility(View.VISIBLE);
     mediaPlayer.start();

     controller.showDelayed();

     completed = false;
 }


    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoHeight = mp.getVideoHeight();
        videoWidth = mp.getVideoWidth();
        // A width or height of 0 means the size is not known yet, so the surface keeps its current
        // size.
        if(videoHeight > 0 && videoWidth > 0)
            surfaceView.adjustSize(containerView.getWidth(),containerView.getHeight(), mediaPlayer.getVideoWidth(),mediaPlayer.getVideoHeight());
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first surface builds the player. A later surface, such as after returning from the
        // background, reattaches the existing player and resumes it.
        if(mediaPlayer == null)
            initPlayer();
        else {
            mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.start();
        }
    }
    /**
     * The controller is created together with the player in initPlayer, so once a player exists
     * this only pauses it and keeps it for surfaceCreated; onDestroy releases it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Release the player when the surface is destroyed and no controller exists
        if(controller == null)
            releasePlayer();
        else if(mediaPlayer != null){
            // Otherwise only pause the media
            mediaPlayer.pause();
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Cleared again by start() and onPrepared.
        completed = true;

        controller.hideWithAnimation();
    }
    /**
     * Click listener for the container view.
     * */
    public class ContainerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            controller.showDelayed();
        }
    }
    /**
     * Releases the resources used by mediaPlayer.
     * */
    public final void releasePlayer() {
        if(mediaPlayer != null) {
            // Set to null so that surfaceCreated and loadCurrentVideo build a fresh player rather
            // than reuse the released one.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Initializes the media player
     * */
    public final void initPlayer()
    {

        // Configure the surface view
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(this);

        // Create the media controller
        MediaControllerView.Builder builder = new MediaControllerView.Builder(this, this);
        builder.setTitle(videoTitle);
        builder.setSurfaceView(surfaceView);
        builder.setBrightnessEnabled(true);
        builder.setVolumeEnabled(true);
        builder.setSeekEnabled(true);
        // The controller exists only from here on; the container click and the completion callback
        // both use it.
        controller = builder.build(findViewById(R.id.videoSurfaceContainer));

        try{
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(this, videoUri);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }catch(IllegalArgumentException e){
            e.printStackTrace();
            releasePlayer();
        }
        catch(SecurityException e){
            e.printStackTrace();
            releasePlayer();
        }
        catch(IllegalStateException e){
            e.printStackTrace();
            releasePlayer();
        }
        catch(IOException e){
            e.printStackTrace();
            releasePlayer();
        }
        if(mediaPlayer != null){
            mediaPlayer.setDisplay(surfaceView.getHolder());
            try{
                // Reached only when the source was set. prepare() blocks until the source is ready.
                // On failure the exception is only logged and the loading view stays visible.
                mediaPlayer.prepare();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void start() {
        if(mediaPlayer != null) {
            mediaPlayer.start();
            completed = false;
        }
    }
    @Override
    public void close()  {
        // Release the player resources
        releasePlayer();
        finish();
    }
    @Override
    public void pause() {
        if(mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }
    @Override
    public int getDuration() {
        if(mediaPlayer != null)
            return mediaPlayer.getDuration();
        // With no player, the controller sees a duration and position of 0.
        return 0;
    }
    @Override
    public int getCurrentPosition() {
        if(mediaPlayer != null)
            return mediaPlayer.getCurrentPosition();
        return 0;
    }
    @Override
    public void seekTo(int pos) {
        if(mediaPlayer != null)
            mediaPlayer.seekTo(pos);
    }
    @Override
    public boolean isPlaying() {
        if(mediaPlayer != null)
            return mediaPlayer.isPlaying();
        return false;
    }
    @Override
    public boolean isComplete() {
        return completed;
    }
    @Override
    public int getBufferPercentage() {
        // No buffering progress is reported; always 0.
        return 0;
    }
    @Override
    public boolean isFullScreen()
    {
        // Reads the requested orientation, not the current one, so rotating the device alone does
        // not count as full screen.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
    @Override
    public void stopPlayback() { if(isFullScreen())
    {
        Log.e("#SCREEN_ORIENTATION_PORTRAIT","1");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    else
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Log.e("#SCREEN_ORIENTATION_LANDSCAPE","0");

    }    Log.e("#vd--cn",currentIndex+"="+initialIndex);

        //Check if the current index is different from the initial index
        if(currentIndex != initialIndex)
        {
            Log.e("#if vi--cnt",currentIndex+"="+initialIndex);
            restartWithVideoList();

        }}
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return false;
    }

    /**
     * Starts activity with the video list(videoList) and the current index(currentIndex);
     * */
    public final void restartWithVideoList()
    {
        // Requires a player; the new instance takes this one's place, which finishes.
        mediaPlayer.pause();

        Intent playerActivity = new Intent(this, PLAYER_VideoPlayerActivity.class);

        Bundle bundData = new Bundle();
        bundData.putInt("video_index", currentIndex);
        bundData.putSerializable("video_list", (Serializable) videoList);

        Log.e("#if videos",String.valueOf(videoList));
        playerActivity.putExtra("video_info",bundData);
        startActivity(playerActivity);
        finish();
    }
    /**
     * Plays the next video in the list.
     * Does nothing if it isn't available.
     * */
    public void playNext()
    {
        // If the currentIndex is less than the videos size then try to play the next video
        if(currentIndex + 1 < videoList.size())
        {
            // Increment the index and reload the video
            currentIndex++;
            loadCurrentVideo();
        }
    }
    // Plays the previous video in list
    public void playPrevious()
    {
        // Proceed if the videos list is not empty
        if (videoList.size() == 0)
            return;

        // If the currentIndex is greater than zero then try to play the previous video
        if(currentIndex - 1 >= 0)
        {
            // Decrement the index and reload the video
            currentIndex--;
            loadCurrentVideo();
        }
        // Replay the first item if currentIndex is already at the start of the list
        else
        {
            // At the first item, the first video is replayed instead.
            currentIndex = 0;
            loadCurrentVideo();
        }
    }

    /**
     * Prepares the media player to play the video specified by currentIndex in
     * list. Configures the player and controller too.
     * */
    public final void loadCurrentVideo()
    {

        Log.e("#loadvv",String.valueOf(currentIndex));

        // Every load is recorded in history; currentIndex must be within the list.
        PlayHistory.record(this,videoList.get(currentIndex));
        // Set the path and title
        videoPath = videoList.get(currentIndex).getPath();
        Log.e("#vidpath",videoPath);

        // Set the title
        videoTitle = videoList.get(currentIndex).getTitle();
        videoUri = UriHelper.getUriForFile(this, new File(videoPath));
        // Set the controller title
        controller.setVideoTitle(videoTitle);

        // Reset the media player
        if(mediaPlayer == null){
            initPlayer();
            Log.e("#setp","seee");
        }
        else
        {
            // reset() returns the player to idle so a new data source can be set. prepare() then
            // leads to onPrepared, which starts playback.
            mediaPlayer.reset();
            try
            {
                mediaPlayer.setDataSource(this, videoUri);
                mediaPlayer.prepare();
                Log.e("#prepare","prepare");

            } catch (IOException e){e.printStackTrace();}
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configure resize surface view to match orientation
        if(videoWidth > 0 && videoHeight > 0)
            surfaceView.adjustSize(getScreenWidth(this), getScreenHeight(this), surfaceView.getWidth(), surfaceView.getHeight());
    }

    @Override
    public void onResume() {
        super.onResume();

        startAppAd.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

        startAppAd.onPause();

    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
