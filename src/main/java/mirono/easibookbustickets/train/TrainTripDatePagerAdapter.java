/*
 * Supplies one TrainTripSubFragment per page, passing each page its index, its date, the shared
 * page listener and the leg. The page count is capped by the dates given: with pageCount 7 and
 * five dates there are five pages, so createFragment never reads past the list.
 */
package mirono.easibookbustickets.train;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.common.listener.MovePageListener;

import java.util.Calendar;
import java.util.List;

/**
 * The trip pages of one train leg, one per day of dateList (at most pageCount).
 */
public class TrainTripDatePagerAdapter extends FragmentStateAdapter {
    private final int pageCount;
    private final List<Calendar> dateList;
    private final MovePageListener movePageListener;
    private final boolean isReturn;

    public TrainTripDatePagerAdapter(Fragment fragment, int pageCount, List<Calendar> dateList, MovePageListener movePageListener, boolean isReturn) {
        super(fragment);
        this.pageCount = pageCount;
        this.dateList = dateList;
        this.movePageListener = movePageListener;
        this.isReturn = isReturn;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return TrainTripSubFragment.newInstance(position, dateList.get(position), movePageListener, isReturn);
    }

    @Override
    public int getItemCount() {
        return Math.min(pageCount, dateList.size());
    }
}
