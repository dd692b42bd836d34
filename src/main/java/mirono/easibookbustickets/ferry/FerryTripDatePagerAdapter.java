/*
 * Feeds a ViewPager2 one FerryTripSubFragment per day of a ferry leg, passing each page its index,
 * its day, the page listener and the leg flag.
 */
package mirono.easibookbustickets.ferry;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.common.listener.MovePageListener;

import java.util.Calendar;
import java.util.List;

/**
 * The trip pages of one ferry leg, one per day of dateList (at most pageCount).
 */
public class FerryTripDatePagerAdapter extends FragmentStateAdapter {
    private final int pageCount;
    private final List<Calendar> dateList;
    private final MovePageListener movePageListener;
    private final boolean isReturn;

    public FerryTripDatePagerAdapter(Fragment fragment, int pageCount, List<Calendar> dateList, MovePageListener movePageListener, boolean isReturn) {
        super(fragment);
        this.pageCount = pageCount;
        this.dateList = dateList;
        this.movePageListener = movePageListener;
        this.isReturn = isReturn;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return FerryTripSubFragment.newInstance(position, dateList.get(position), movePageListener, isReturn);
    }

    @Override
    public int getItemCount() {
        // Example: pageCount 30 with 7 dates gives 7 pages, so createFragment never reads past the
        // end of dateList.
        return Math.min(pageCount, dateList.size());
    }
}
