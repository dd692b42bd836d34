/*
 * Feeds a view pager a page count taken from a field fixed at one, gives every position an
 * order-history fragment, and gives every page an empty title.
 */
package mirono.easibookbustickets.booking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OrderMainPagerAdapter extends FragmentPagerAdapter {
    private int numItems = 1;

    public OrderMainPagerAdapter(FragmentManager fm) {
        // 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public int getCount() {
        return numItems;
    }

    @Override
    public Fragment getItem(int position) {
        // Ignores position; FragmentPagerAdapter calls this only when its manager holds no
        // fragment for that position yet.
        return OrderHistoryFragmentV2.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
