package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the player's touch gestures into PlayerGestureListener calls: a tap, a mostly horizontal
 * scroll as a seek step, and a mostly vertical scroll on the left (gravity 1) or right half
 * (gravity 2).
 */
public class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Activity activity;
    public final PlayerGestureListener listener;

    public ViewGestureListener(Activity activity, PlayerGestureListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onTapped();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float deltaX = e2.getRawX() - e1.getRawX();
        float deltaY = e1.getRawY() - e2.getRawY();
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            listener.onSeekStep(deltaX > 0);
        } else {
            Point screen = ScreenUtils.getScreenSize(activity);
            listener.onGestureScroll(deltaY / screen.y, e1.getRawX() < screen.x / 2f ? 1 : 2);
        }
        return true;
    }
}
