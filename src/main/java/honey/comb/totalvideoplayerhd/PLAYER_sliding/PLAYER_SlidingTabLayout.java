/*
 * A horizontally scrolling tab bar bound to a ViewPager: setViewPager builds one bold white text
 * tab per adapter page inside an inner TabStrip, and the strip paints a coloured bar under the
 * current tab. Tab clicks go to the pager, and the pager's scroll and selection callbacks come
 * back to the strip through select, which stores a position and a fractional offset and redraws.
 * setDistributeEvenly only affects tabs built after it, so call it before setViewPager. A
 * colorizer must be set before the strip draws with a tab present, since onDraw asks it for the
 * colour.
 */
package honey.comb.totalvideoplayerhd.PLAYER_sliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip with a tab per page title of a ViewPager. A tap on a tab selects its page, and the
 * indicator under the selected tab follows the pager while it is swiped.
 */
public class PLAYER_SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    public final TabStrip tabStrip;
    public boolean distributeEvenly;
    public ViewPager viewPager;

    public PLAYER_SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroll view's width when the tabs are narrower, which lets
        // evenly distributed tabs share the full width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        // The colour is only read in onDraw, so invalidate makes the new colorizer show at once.
        tabStrip.colorizer = colorizer;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Drops tabs from any earlier call so the strip holds exactly one tab per page of this
        // adapter.
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            // A final copy per iteration, so each click listener selects its own page rather than
            // the loop's last value.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Weight 1 with zero width splits the strip equally among the tabs; otherwise each tab
            // is as wide as its text and the strip may scroll.
            tabStrip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Places the indicator under the pager's current page before any scroll event arrives.
        tabStrip.select(pager.getCurrentItem(), 0f);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 as the view slides from position towards
                // position + 1, so the indicator moves in step with the swipe.
                tabStrip.select(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Settles the indicator with no offset once a page is chosen, including through a
                // tab click.
                tabStrip.select(position, 0f);
            }
        });
    }

    /**
     * The row of tabs; it draws the indicator, in the colorizer's colour, under the selected tab.
     */
    public static class TabStrip extends LinearLayout {
        public final Paint paint = new Paint();
        public final int indicatorHeight;
        public TabColorizer colorizer;
        /**
         * Index of the tab under the indicator and the fraction of the way to the next tab; both
         * change only through select.
         */
        public int selectedPosition;
        public float selectionOffset;

        public TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this turns drawing on so the indicator
            // appears.
            setWillNotDraw(false);
            // Three density-independent pixels: at density 2.0 the bar is 6 pixels tall.
            indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
        }

        public void select(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            View selected = getChildAt(selectedPosition);
            // No child at that index, as before setViewPager adds tabs, so nothing is drawn.
            if (selected == null) {
                return;
            }
            float left = selected.getLeft();
            float right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            // Moves both edges towards the next tab: tabs spanning 0–100 and 100–300 at offset 0.5
            // give a bar from 50 to 200. On the last tab there is no next, so the bar stays put.
            if (selectionOffset > 0f && next != null) {
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
            }
            paint.setColor(colorizer.getIndicatorColor(selectedPosition));
            // Drawn along the bottom edge of the strip, indicatorHeight pixels tall.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), paint);
        }
    }
}
