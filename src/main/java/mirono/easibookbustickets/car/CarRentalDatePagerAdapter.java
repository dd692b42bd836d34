/*
 * Gives a ViewPager2 one car list page per date. Each page is built from its position, the date at
 * that position, the shared page listener and the return flag.
 */
package mirono.easibookbustickets.car;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.common.listener.MovePageListener;

import java.util.Calendar;
import java.util.List;

/**
 * The car list pages of the rental search, one per day of dateList (at most pageCount); the
 * trip fragment uses one.
 */
public class CarRentalDatePagerAdapter extends FragmentStateAdapter {
    private final int pageCount;
    private final List<Calendar> dateList;
    private final MovePageListener movePageListener;
    private final boolean isReturn;

    public CarRentalDatePagerAdapter(Fragment fragment, int pageCount, List<Calendar> dateList, MovePageListener movePageListener, boolean isReturn) {
        super(fragment);
        this.pageCount = pageCount;
        this.dateList = dateList;
        this.movePageListener = movePageListener;
        this.isReturn = isReturn;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position stays below dateList.size() because getItemCount caps the count at that size,
        // so get never runs past the list.
        return CarRentalV2TripSubFragment.newInstance(position, dateList.get(position), movePageListener, isReturn);
    }

    @Override
    public int getItemCount() {
        // For example, a pageCount of 30 with 7 dates gives 7 pages, and 7 with 30 dates also
        // gives 7.
        return Math.min(pageCount, dateList.size());
    }
}
