/*
 * Stand-in for the small view animation library that MediaControllerView uses, which no registry
 * serves under this name. It runs real translationY animators on the platform's AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class hl {

    /**
     * Called with the animator once its view has been laid out, so the view's size is known.
     */
    public interface c {
        void showAnimation(hl animator);
    }

    public final View view;

    public hl(View view) {
        this.view = view;
    }

    /**
     * Starts a chain on the given view.
     */
    public static hl b(View view) {
        return new hl(view);
    }

    public void d(final c listener) {
        if (view.getHeight() > 0) {
            listener.showAnimation(this);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                listener.showAnimation(hl.this);
            }
        });
    }

    public b a() {
        return new b(new ArrayList<b>(), view);
    }

    /**
     * One view's part of an animation; every part made with a(view) runs together with this one.
     */
    public static class b {
        public final List<b> parts;
        public final View view;
        public float[] translationY = new float[0];
        public long duration = 300L;

        public b(List<b> parts, View view) {
            this.parts = parts;
            this.view = view;
            parts.add(this);
        }

        public b a(View other) {
            return new b(parts, other);
        }

        public b b(long durationMs) {
            duration = durationMs;
            return this;
        }

        public b f(float to) {
            translationY = new float[]{to};
            return this;
        }

        public b g(float from, float to) {
            translationY = new float[]{from, to};
            return this;
        }

        public void c(final jl listener) {
            start(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.a();
                }
            });
        }

        public void d(final kl listener) {
            start(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.a();
                }
            });
        }

        public final void start(AnimatorListenerAdapter endListener) {
            List<Animator> animators = new ArrayList<>();
            for (b part : parts) {
                animators.add(ObjectAnimator.ofFloat(part.view, View.TRANSLATION_Y, part.translationY)
                        .setDuration(part.duration));
            }
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.addListener(endListener);
            set.start();
        }
    }
}
