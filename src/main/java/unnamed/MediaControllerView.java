/*
 * Builds an on-screen video control overlay: it inflates a layout with top, center and bottom
 * bars, wires the buttons and the seek bar to a MediaPlayerControl, and turns gestures into seek
 * steps, brightness changes and volume changes. A Builder collects the options, and the
 * constructor binds the views, attaches to the anchor ViewGroup and shows the controls. Showing
 * queues a fade-out message and a repeating time-update message on ControllerHandler, and hiding
 * animates the bars away and stops those updates. Lifting a finger resets the gesture baselines
 * and resumes playback that a seek step paused, and the lock state hides most bottom controls and
 * ignores seek and scroll gestures.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import honey.comb.totalvideoplayerhd.PLAYER_activity.PLAYER_VideoPlayerActivity;
import honey.comb.totalvideoplayerhd.R;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.Formatter;
import java.util.Locale;

/**
 * 视频播放控制器
 */
@SuppressLint("ViewConstructor")
public class MediaControllerView extends FrameLayout implements PlayerGestureListener {

    //常量
    private static final int FADE_OUT_DELAY_TIME = 6000;
    /**
     * The fade-out message makes ControllerHandler run hideWithAnimation; the time-update message
     * refreshes the progress and queues itself again while the controls are visible and playing.
     */
    private static final int MSG_FADE_OUT = 0x01;
    private static final int MSG_UPDATE_TIME = 0x02;


    /**
     * The constructor casts the builder's Activity to this type, so building with any other
     * Activity throws ClassCastException.
     */
    public PLAYER_VideoPlayerActivity activity;
    /**
     * The parent that show() adds this view to.
     */
    public ViewGroup anchorView;
    public MediaPlayerControl controlListener;

    //顶部组件
    public View topLayout;
    public ImageView backButton;

    //中间组件
    public View centerLayout;
    public TextView volumeBrightnessText;
    public ProgressBar centerProgress;//音量与亮度的进度条

    //底部组件
    public View bottomLayout;
    public ImageView pauseButton, fullscreenButton, nextButton, previousButton, lockButton;
    public SeekBar seekBar;
    public TextView totalTimeText, currentTimeText;
    /**
     * Created in bindViews and shared by every formatTime call, which clears the builder before
     * each use.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;

    //子view
    public View controllerView;
    //是否显示
    public boolean controlsVisible;
    //是否拖动中
    public boolean seeking;
    //各控件是否可用
    public boolean seekEnabled;
    public boolean volumeEnabled;
    public boolean brightnessEnabled;

    //监听
    public OnClickListener backClickListener = new BackClickListener();
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekListener();
    public OnClickListener pauseListener = new PlayPauseClickListener();
    public OnClickListener nextListener = new NextClickListener();
    public OnClickListener previousListener = new PreviousClickListener();
    public OnClickListener lockListener = new LockClickListener();


    public OnClickListener fullscreenListener = new FullscreenClickListener();

    //处理消息
    public Handler handler = new ControllerHandler(this);


    //设备相关
    public GestureDetector gestureDetector;
    public AudioManager audioManager;
    /**
     * Read only when volume is enabled, which is also the only case in which adjustVolume can run.
     */
    public int maxVolume;

    //调节开始时的亮度与音量
    public float startBrightness = -1F;
    public int startVolume = -1;

    public boolean locked = false;
    /**
     * Set by rewind and fastForward, which pause playback, so that lifting the finger starts
     * playback again.
     */
    public boolean resumeOnRelease = false;

    public int backIconRes;
    public int unlockedIconRes;
    public int lockedIconRes;
    public int smallScreenIconRes;
    public int largeScreenIconRes;
    public int pauseIconRes;
    public int playIconRes;

    /**
     * The builder's fields are copied first because setAnchorView inflates the layout and
     * bindViews reads the icon resources and the enabled flags; the title can only be set once
     * controllerView exists, and show comes last.
     */
    public MediaControllerView(Builder builder) {
        super(builder.activity);
        this.activity = (PLAYER_VideoPlayerActivity) builder.activity;
        controlListener = builder.controlListener;
        seekEnabled = builder.seekEnabled;
        volumeEnabled = builder.volumeEnabled;
        brightnessEnabled = builder.brightnessEnabled;
        backIconRes = builder.backIconRes;
        lockedIconRes = builder.lockedIconRes;
        unlockedIconRes = builder.unlockedIconRes;
        smallScreenIconRes = builder.smallScreenIconRes;
        largeScreenIconRes = builder.largeScreenIconRes;
        pauseIconRes = builder.pauseIconRes;
        playIconRes = builder.playIconRes;

        try {
            // Without the write-settings permission putInt throws a SecurityException, and the
            // window keeps its default brightness.
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);// 需要先将屏幕自动调节设置为false，否则之后的修改失效
            WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
            // The system brightness runs from 0 to 255 and the window expects 0 to 1, so a stored
            // 128 becomes about 0.502.
            params.screenBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255F;
            this.activity.getWindow().setAttributes(params);
        } catch (Settings.SettingNotFoundException | SecurityException exception) {
            exception.printStackTrace();
        }
        setAnchorView(builder.anchorView);
        setVideoTitle(builder.title);
        show();
    }

    /**
     * 查找所有需要管理的子view
     */
    @SuppressLint("WrongConstant")
    public final void bindViews() {
        //顶部控制区域
        topLayout = controllerView.findViewById(R.id.layout_top);
        //返回按钮
        backButton = controllerView.findViewById(R.id.top_back);
        backButton.setImageResource(backIconRes);

        if (backButton != null) {
            backButton.requestFocus();
            backButton.setOnClickListener(backClickListener);
        }
        TextView videoTitle = controllerView.findViewById(R.id.top_title);
        //中央控制区域
        centerLayout = controllerView.findViewById(R.id.layout_center);
        centerLayout.setVisibility(View.GONE);
        volumeBrightnessText = controllerView.findViewById(R.id.tv_volume_brightness);
        centerProgress = controllerView.findViewById(R.id.progress_center);
        //底部控制区域
        bottomLayout = controllerView.findViewById(R.id.layout_bottom);
        //按钮
        pauseButton = controllerView.findViewById(R.id.bottom_pause);
        lockButton = controllerView.findViewById(R.id.bottom_lock);
        nextButton = controllerView.findViewById(R.id.bottom_next);
        previousButton = controllerView.findViewById(R.id.bottom_previous);
        fullscreenButton = controllerView.findViewById(R.id.bottom_fullscreen);
        //控制条
        seekBar = controllerView.findViewById(R.id.bottom_seekbar);

        if (pauseButton != null) {
            pauseButton.setOnClickListener(pauseListener);
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(nextListener);
        }
        if (previousButton != null) {
            previousButton.setOnClickListener(previousListener);
        }
        if (lockButton != null) {
            lockButton.setOnClickListener(lockListener);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(fullscreenListener);
        }


        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekListener);
            // Progress is counted in thousandths of the duration, which is the scale
            // updateProgress and SeekListener both use.
            seekBar.setMax(1000);
        }

        //时间状态
        totalTimeText = controllerView.findViewById(R.id.bottom_time);
        currentTimeText = controllerView.findViewById(R.id.bottom_time_current);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * Clears earlier children before adding the freshly inflated layout, so this view holds one
     * controller layout at a time; it then sets up the gestures for it.
     */
    private void setAnchorView(ViewGroup view) {
        this.anchorView = view;
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        removeAllViews();
        View v = inflateView();
        addView(v, frameParams);
        setupGestures();
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    /**
     * A tap on hidden controls shows them, and a tap on visible controls hides them after 100 ms,
     * so taps toggle the overlay.
     */
    @Override
    public void onTapped() {
        showDelayed();
    }

    @SuppressLint("WrongConstant")
    public View inflateView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        controllerView = inflater.inflate(R.layout.player_media_controller, null);
        bindViews();
        return controllerView;
    }

    /**
     * Moves the bar, the icon and the player back to the start without changing the playing state.
     */
    public void resetProgress() {
        seekBar.setProgress(0);
        pauseButton.setImageResource(playIconRes);
        controlListener.seekTo(0);
    }

    /**
     * Does nothing without a listener; otherwise it flips the playing state and then sets the icon
     * from the listener's new state.
     */
    public void togglePlayPause() {
        if (controlListener == null) {
            return;
        }
        if (controlListener.isPlaying()) {
            controlListener.pause();
        } else {
            controlListener.start();
        }
        updatePlayPauseIcon();
    }

    /**
     * Hands on to the listener's stopPlayback, which the player screen uses to toggle fullscreen.
     */
    public void pause() {
        if (controlListener != null) {
            controlListener.stopPlayback();
        }
    }

    /**
     * Each step moves 1000 ms through fastForward or rewind and is ignored while locked or when
     * seeking is disabled.
     */
    @Override
    public void onSeekStep(boolean forward) {
        if (isLocked() || !seekEnabled) {
            return;
        }
        if (forward) {
            fastForward();
        } else {
            rewind();
        }
    }

    @Override
    public void onGestureScroll(float distanceYPercent, int gravity) {
        if (isLocked()) {
            return;
        }
        if (gravity == 1) {
            if (brightnessEnabled) {
                adjustBrightness(distanceYPercent);
            }
        } else if (volumeEnabled) {
            adjustVolume(distanceYPercent);
        }
    }

    /**
     * Pauses, steps 1000 ms back and refreshes the bar; resumeOnRelease makes the next ACTION_UP
     * start playback again.
     */
    public final void rewind() {
        if (controlListener == null) {
            return;
        }
        resumeOnRelease = true;
        controlListener.pause();
        controlListener.seekTo((int) (controlListener.getCurrentPosition() - 1000L));
        updateProgress();
        // Calling show again while visible pushes the fade-out back by another 6 seconds.
        if (controlsVisible) {
            show();
        }
    }

    public final void fastForward() {
        if (controlListener == null) {
            return;
        }
        resumeOnRelease = true;
        controlListener.pause();
        controlListener.seekTo((int) (controlListener.getCurrentPosition() + 1000L));
        updateProgress();
        if (controlsVisible) {
            show();
        }
    }

    /**
     * Slides the top bar down from minus its height and the bottom bar up from its height to 0,
     * each over 300 ms, then marks the controls visible and starts the time updates.
     */
    public class ShowAnimator implements ViewAnimator.SizeListener {
        public void showAnimation(ViewAnimator animator) {
            //启动顶部动画
            ViewAnimator.Builder topShowAnimator = animator.animate();
            topShowAnimator.translationY(-topLayout.getHeight(), 0.0F);
            topShowAnimator.duration(300L);
            //底部动画
            ViewAnimator.Builder bottomShowAnimator = topShowAnimator.andAnimate(bottomLayout);
            bottomShowAnimator.translationY(bottomLayout.getHeight(), 0.0F);
            bottomShowAnimator.duration(300L);
            bottomShowAnimator.start(new ShowEndListener());
        }


        public class ShowEndListener implements ViewAnimator.EndListener {
            @Override
            public void onEnd() {
                controlsVisible = true;
                handler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }
    }


    /**
     * The AudioManager is fetched only when volume is enabled; the gesture detector reports
     * through ViewGestureListener back into this view's PlayerGestureListener methods.
     */
    public final void setupGestures() {
        if (volumeEnabled) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        gestureDetector = new GestureDetector(activity, new ViewGestureListener(this.activity, this));
    }


    /**
     * Returns true for every event so this view receives the whole touch sequence; release
     * handling runs before the detector sees the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            startVolume = -1;
            startBrightness = -1F;
            // Hides the brightness and volume readout when the finger lifts.
            centerLayout.setVisibility(View.GONE);
            if (resumeOnRelease) {
                resumeOnRelease = false;
                controlListener.start();
                updatePlayPauseIcon();
            }
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 更新进度条
     */
    public int updateProgress() {
        if (controlListener == null || seeking) {
            return 0;
        }
        int position = controlListener.getCurrentPosition();
        int duration = controlListener.getDuration();
        if (seekBar != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
            int percent = controlListener.getBufferPercentage();
            seekBar.setSecondaryProgress(percent * 10);
        }

        if (totalTimeText != null) {
            totalTimeText.setText(formatTime(duration));
        }

        if (currentTimeText != null) {
            currentTimeText.setText(formatTime(position));
            // Once playback is complete, the current-time text shows the full duration instead of
            // the position.
            if (controlListener.isComplete()) {
                currentTimeText.setText(formatTime(duration));
            }
        }
        return position;
    }


    /**
     * When the controls are hidden and an anchor exists, it attaches the view and plays the show
     * animation; in every case it refreshes the progress, resets the fade-out timer to 6 seconds,
     * syncs the play icon and starts a time update.
     */
    public void show() {
        if (!controlsVisible && null != anchorView) {
            Log.e("#avaiew", "enter");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The view is added only when the anchor holds exactly two children; with any other
            // count show still animates but adds nothing.
            if (anchorView.getChildCount() == 2) {
                anchorView.addView(MediaControllerView.this, params);
            }
            ViewAnimator.of(topLayout).waitForSize(new ShowAnimator());
        }
        updateProgress();
        if (pauseButton != null) {
            pauseButton.requestFocus();
        }

        //刷新隐藏时间
        Message msg = handler.obtainMessage(MSG_FADE_OUT);
        handler.removeMessages(MSG_FADE_OUT);
        handler.sendMessageDelayed(msg, FADE_OUT_DELAY_TIME);

        updatePlayPauseIcon();
        // Sent even while the controls are hidden; in that case the handler refreshes once and
        // does not queue another update.
        handler.sendEmptyMessage(MSG_UPDATE_TIME);
    }


    /**
     * Stops the update loop and clears controlsVisible only after the bars have finished sliding
     * out.
     */
    public class HideListener implements ViewAnimator.EndListener {
        @Override
        public void onEnd() {
            handler.removeMessages(MSG_UPDATE_TIME);
            controlsVisible = false;
        }
    }

    /**
     * Slides the top bar up by its height and the bottom bar down by its height over 300 ms;
     * controlsVisible stays true until HideListener runs.
     */
    public void hideWithAnimation() {
        if (null != anchorView) {
            //顶部
            ViewAnimator.Builder topHideAnimator = ViewAnimator.of(topLayout).animate();
            topHideAnimator.translationY(-topLayout.getHeight());
            topHideAnimator.duration(300L);
            //底部
            ViewAnimator.Builder bottomHideAnimator = topHideAnimator.andAnimate(bottomLayout);
            bottomHideAnimator.translationY(bottomLayout.getHeight());
            bottomHideAnimator.duration(300L);
            bottomHideAnimator.start(new HideListener());

        }
    }


    //格式化时间
    public String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes,
                seconds).toString() : formatter.format("%02d:%02d", minutes,
                seconds).toString();
    }

    /**
     * When visible, the pending fade-out is replaced with one due in 100 ms; when hidden, the
     * controls are shown.
     */
    public void showDelayed() {
        //先移除已存在的消息，然后发送新的消息
        if (isControlsVisible()) {
            Message msg = handler.obtainMessage(MSG_FADE_OUT);
            handler.removeMessages(MSG_FADE_OUT);
            handler.sendMessageDelayed(msg, 100L);
        } else {
            show();
        }
    }

    /**
     * Besides this view itself, only the pause button and the seek bar are enabled or disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    /**
     * Updates both icons at once so they match the new listener's state.
     */
    public void setMediaPlayerControlListener(MediaPlayerControl listener) {
        controlListener = listener;
        updatePlayPauseIcon();
        updateFullscreenIcon();

    }

    /**
     * Looks the title view up on each call, so it works only after the layout has been inflated.
     */
    public void setVideoTitle(String title) {
        ((TextView) controllerView.findViewById(R.id.top_title)).setText(title);
    }

    public void updateFullscreenIcon() {
        Log.e("#togfl", "full");
        if (controllerView == null || fullscreenButton == null || null == controlListener) {
            return;
        }
        if (controlListener.isFullScreen()) {
            fullscreenButton.setImageResource(smallScreenIconRes);
        } else {
            fullscreenButton.setImageResource(largeScreenIconRes);
        }

    }

    /**
     * Does nothing until the layout and a listener are both present; otherwise it flips locked and
     * applies the matching visibility.
     */
    public void toggleLock() {
        if (controllerView == null || null == controlListener) {
            return;
        }
        if (locked) {
            locked = false;
            setLockedState(false);
        } else {
            locked = true;
            setLockedState(true);
        }
    }

    /**
     * The lock button stays visible so the user can unlock; INVISIBLE keeps the hidden controls'
     * space in the layout.
     */
    public final void setLockedState(boolean locked) {
        lockButton.setImageResource(locked ? lockedIconRes : unlockedIconRes);
        pauseButton.setVisibility(locked ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(locked ? INVISIBLE : VISIBLE);
        nextButton.setVisibility(locked ? INVISIBLE : VISIBLE);
        previousButton.setVisibility(locked ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(locked ? INVISIBLE : VISIBLE);
        currentTimeText.setVisibility(locked ? INVISIBLE : VISIBLE);
        totalTimeText.setVisibility(locked ? INVISIBLE : VISIBLE);
    }

    public void updatePlayPauseIcon() {
        if (controllerView == null || pauseButton == null || null == controlListener) {
            return;
        }
        if (controlListener.isPlaying()) {
            pauseButton.setImageResource(pauseIconRes);
        } else {
            pauseButton.setImageResource(playIconRes);
        }
    }


    public class BackClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            controlListener.close();
        }
    }

    /**
     * Only changes made by the user seek; for example, progress 250 on a 120000 ms duration seeks
     * to 30000 and shows 00:30 at once.
     */
    public class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (controlListener == null) {
                return;
            }
            if (fromUser) {
                long duration = controlListener.getDuration();
                long newPosition = (duration * progress) / 1000L;
                controlListener.seekTo((int) newPosition);
                if (currentTimeText != null) {
                    currentTimeText.setText(formatTime((int) newPosition));
                }
            }
        }

        /**
         * show runs before seeking is set, so it still refreshes the bar; the update it queues is
         * then removed, so the timer does not move the bar under the finger.
         */
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            show();
            seeking = true;
            handler.removeMessages(MSG_UPDATE_TIME);
            controlListener.pause();
        }

        /**
         * Playback starts when the drag ends, whatever the state was before it, and show restarts
         * the fade-out timer.
         */
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            seeking = false;
            controlListener.start();
            show();
            handler.sendEmptyMessage(MSG_UPDATE_TIME);

        }
    }

    public class PlayPauseClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            togglePlayPause();
            show();
        }
    }

    public class LockClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            toggleLock();
            show();
        }
    }

    public class NextClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            activity.playNext();
            show();
        }
    }

    public class PreviousClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            activity.playPrevious();
            show();
        }
    }

    public class FullscreenClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Calls this class's pause(), which toggles fullscreen through the listener.
            pause();
            show();

        }
    }

    /**
     * 消息处理类，负责更新时间与隐藏
     */
    public static class ControllerHandler extends Handler {
        public final WeakReference<MediaControllerView> controllerRef;

        public ControllerHandler(MediaControllerView controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaControllerView controller = controllerRef.get();
            if (controller == null || controller.controlListener == null) {
                return;
            }
            int pos;
            switch (msg.what) {
                case MSG_FADE_OUT:
                    controller.hideWithAnimation();
                    break;
                case MSG_UPDATE_TIME:
                    pos = controller.updateProgress();
                    if (!controller.seeking && controller.controlsVisible && controller.controlListener.isPlaying()) {
                        msg = obtainMessage(MSG_UPDATE_TIME);
                        // Times the next update for the next whole second: at position 3400 it
                        // waits 600 ms, and at position 0 it waits 1000 ms.
                        long delayTime = 1000 - (pos % 1000);
                        sendMessageDelayed(msg, delayTime);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //调节亮度
    public final void adjustBrightness(float distanceYPercent) {
        if (startBrightness == -1) {
            startBrightness = activity.getWindow().getAttributes().screenBrightness;
            if (startBrightness <= 0.01f) {
                startBrightness = 0.01f;
            }
        }
        centerLayout.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
        startBrightness += distanceYPercent / (15F);
        lpa.screenBrightness = startBrightness;
        //进行判断
        if (startBrightness >= 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (startBrightness <= 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        activity.getWindow().setAttributes(lpa);
        centerProgress.setProgress((int) (lpa.screenBrightness * 100));
        // The pattern has no placeholder, so the label reads just Brightness.
        volumeBrightnessText.setText(MessageFormat.format("Brightness", (int) distanceYPercent));

    }

    //调节声音
    @SuppressLint("WrongConstant")
    public final void adjustVolume(float distanceYPercent) {
        centerLayout.setVisibility(View.VISIBLE);
        if (startVolume == -1) {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (startVolume < 0) {
                //异常情况下从0开始
                startVolume = 0;
            }
        }
        int changeValue = (int) ((maxVolume * distanceYPercent) * 2.2);
        int index = changeValue + startVolume;
        if (index > maxVolume) {
            index = maxVolume;
        }
        if (index < 0) {
            index = 0;
        }
        // The flags value of 0 sets the volume without any system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

        //变更进度条
        int i = index * 100 / maxVolume;
        centerProgress.setProgress(i);
        volumeBrightnessText.setText(MessageFormat.format("Volume", (int) distanceYPercent));
    }


    /**
     * The view reaches the player only through these calls; formatTime and the 1000 ms seek steps
     * treat positions and durations as milliseconds.
     */
    public interface MediaPlayerControl {
        //播放视频
        void start();

        //暂停播放
        void pause();

        //视频时长
        int getDuration();

        //播放位置
        int getCurrentPosition();

        //跳转到指定位置
        void seekTo(int duration);

        //是否正在播放
        boolean isPlaying();

        //缓存
        int getBufferPercentage();

        //是否播放完成
        boolean isComplete();

        //是否全屏
        boolean isFullScreen();

        // 关闭
        void close();

        //停止播放
        void stopPlayback();


    }

    /**
     * Gathers the options with their defaults; all enabled flags start as true and the title
     * starts as an empty string.
     */
    public static class Builder {
        public Activity activity;
        public ViewGroup anchorView;
        public MediaPlayerControl controlListener;
        public boolean brightnessEnabled = true;
        public boolean volumeEnabled = true;
        public boolean seekEnabled = true;
        public int backIconRes = R.drawable.player_ic_back;
        public int unlockedIconRes = R.drawable.player_ic_lock_open;
        public int nextIconRes = R.drawable.player_ic_next;
        public int pauseIconRes = R.drawable.player_ic_pause;
        public int playIconRes = R.drawable.player_ic_play;
        public int previousIconRes = R.drawable.player_ic_previous;
        public int smallScreenIconRes = R.drawable.player_ic_small_screen;
        public int largeScreenIconRes = R.drawable.player_ic_large_screen;
        public int lockedIconRes = R.drawable.player_ic_lock;
        public String title = "";
        public SurfaceView surfaceView;


        public Builder(Activity activity, MediaPlayerControl listener) {
            this.activity = activity;
            this.controlListener = listener;


        }


        /**
         * Stores the anchor and constructs the view, which attaches itself and shows straight
         * away.
         */
        public MediaControllerView build(ViewGroup anchorView) {
            this.anchorView = anchorView;
            return new MediaControllerView(this);
        }


        //亮度可用
        public Builder setBrightnessEnabled(boolean brightnessEnabled) {
            this.brightnessEnabled = brightnessEnabled;
            return this;
        }

        public Builder setVolumeEnabled(boolean volumeEnabled) {
            this.volumeEnabled = volumeEnabled;
            return this;
        }

        public Builder setSeekEnabled(boolean seekEnabled) {
            this.seekEnabled = seekEnabled;
            return this;
        }

        public Builder setSurfaceView(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

}
