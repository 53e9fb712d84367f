package unnamed;

/**
 * Receives what ViewGestureListener makes of the touch gestures on the player.
 */
public interface PlayerGestureListener {
    void onTapped();

    void onSeekStep(boolean forward);

    /**
     * distanceYPercent is the upward distance since the gesture began, as a fraction of the screen
     * height; gravity is 1 on the left half of the screen.
     */
    void onGestureScroll(float distanceYPercent, int gravity);
}
