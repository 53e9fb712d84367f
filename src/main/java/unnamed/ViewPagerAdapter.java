/*
 * Supplies the pager with a new list page per position and takes tab titles from the given array;
 * both the titles and the count are fixed at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One VideoListFragment per tab. notifyDataSetChanged rebuilds every page, so a finished scan
 * shows at once.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    public final CharSequence[] titles;
    public final int count;

    public ViewPagerAdapter(FragmentManager fragmentManager, CharSequence[] titles, int count) {
        super(fragmentManager);
        this.titles = titles;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes straight through as the page number, so titles must list the pages in
        // that same order.
        return VideoListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least count entries, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
