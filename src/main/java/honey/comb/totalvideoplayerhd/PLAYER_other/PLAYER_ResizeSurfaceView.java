/*
 * Fits a video into a container by working out a width and height from the two sizes and writing
 * them into the view's own layout parameters, so the parent lays the surface out at that size.
 */
package honey.comb.totalvideoplayerhd.PLAYER_other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * A SurfaceView that takes the largest size of the video's aspect ratio that fits its container.
 */
public class PLAYER_ResizeSurfaceView extends SurfaceView {

    public PLAYER_ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void adjustSize(int containerWidth, int containerHeight, int videoWidth, int videoHeight) {
        // A zero or negative video size would divide by zero below, so the view keeps its size.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int width = containerWidth;
        // Tries the full container width first; the long cast keeps the product from overflowing
        // int. Container 1080x1920 with video 1920x1080 gives 1080x607.
        int height = (int) ((long) containerWidth * videoHeight / videoWidth);
        // Too tall, so fit the height instead: container 1000x500 with video 1000x1000 gives
        // height 1000, clamped to 500, width 500.
        if (height > containerHeight) {
            height = containerHeight;
            width = (int) ((long) containerHeight * videoWidth / videoHeight);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
