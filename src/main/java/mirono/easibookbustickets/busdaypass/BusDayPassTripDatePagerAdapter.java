package mirono.easibookbustickets.busdaypass;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.common.listener.MovePageListener;

import java.util.Calendar;
import java.util.List;

/**
 * The pass list pages of the day pass search, one per day of dateList (at most pageCount); the
 * trip fragment uses one. A day pass has no return leg, so isReturn is not used.
 */
public class BusDayPassTripDatePagerAdapter extends FragmentStateAdapter {
    private final int pageCount;
    private final List<Calendar> dateList;
    private final MovePageListener movePageListener;

    public BusDayPassTripDatePagerAdapter(Fragment fragment, int pageCount, List<Calendar> dateList, MovePageListener movePageListener, boolean isReturn) {
        super(fragment);
        this.pageCount = pageCount;
        this.dateList = dateList;
        this.movePageListener = movePageListener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return BusDayPassTripSubFragment.newInstance(position, movePageListener);
    }

    @Override
    public int getItemCount() {
        return Math.min(pageCount, dateList.size());
    }
}
