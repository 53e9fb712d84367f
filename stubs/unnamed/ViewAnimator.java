/*
 * Stand-in for the small view animation library that MediaControllerView uses, which no registry
 * serves. It runs real translationY animators on the platform's AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    /**
     * Called with the animator once its view has been laid out, so the view's size is known.
     */
    public interface SizeListener {
        void showAnimation(ViewAnimator animator);
    }

    /**
     * Called when an animation ends.
     */
    public interface EndListener {
        void onEnd();
    }

    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    /**
     * Starts a chain on the given view.
     */
    public static ViewAnimator of(View view) {
        return new ViewAnimator(view);
    }

    public void waitForSize(final SizeListener listener) {
        if (view.getHeight() > 0) {
            listener.showAnimation(this);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                listener.showAnimation(ViewAnimator.this);
            }
        });
    }

    public Builder animate() {
        return new Builder(new ArrayList<Builder>(), view);
    }

    /**
     * One view's part of an animation; every part made with andAnimate(view) runs together with
     * this one.
     */
    public static class Builder {
        public final List<Builder> parts;
        public final View view;
        public float[] translationY = new float[0];
        public long duration = 300L;

        public Builder(List<Builder> parts, View view) {
            this.parts = parts;
            this.view = view;
            parts.add(this);
        }

        public Builder andAnimate(View other) {
            return new Builder(parts, other);
        }

        public Builder duration(long durationMs) {
            duration = durationMs;
            return this;
        }

        /**
         * One value animates from the current translation, two from the first to the second.
         */
        public Builder translationY(float... values) {
            translationY = values;
            return this;
        }

        public void start(final EndListener listener) {
            List<Animator> animators = new ArrayList<>();
            for (Builder part : parts) {
                animators.add(ObjectAnimator.ofFloat(part.view, View.TRANSLATION_Y, part.translationY)
                        .setDuration(part.duration));
            }
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onEnd();
                }
            });
            set.start();
        }
    }
}
