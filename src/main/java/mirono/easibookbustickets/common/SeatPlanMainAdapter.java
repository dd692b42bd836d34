/*
 * Builds the pages of a ViewPager2 seat plan, one page per deck in the list. Each page is a
 * SeatPlanSubFragment made from its deck and its level, which counts from 1. Every page also gets
 * the same product type, resell seat, listener and company id that the adapter was built with.
 */
package mirono.easibookbustickets.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;

import java.util.List;

/**
 * Pages of a seat plan, one per deck. Each page is the product's seat-plan fragment for that deck;
 * its level counts from 1.
 */
public class SeatPlanMainAdapter extends FragmentStateAdapter {
    private final List<DODeck> decks;
    private final SelectSeatListener selectSeatListener;
    private final int productType;
    private final DOSeatPlanParent.DOResellSeat doResellSeat;
    private final int companyID;

    public SeatPlanMainAdapter(@NonNull Fragment fragment, List<DODeck> decks, SelectSeatListener selectSeatListener,
                               int productType, DOSeatPlanParent.DOResellSeat doResellSeat, int companyID) {
        // The FragmentStateAdapter(Fragment) constructor ties the pages to the host fragment's
        // child fragment manager and lifecycle.
        super(fragment);
        this.decks = decks;
        this.selectSeatListener = selectSeatListener;
        this.productType = productType;
        this.doResellSeat = doResellSeat;
        this.companyID = companyID;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The level is the page index plus one, so position 0 shows decks.get(0) as level 1.
        return SeatPlanSubFragment.newInstance(position + 1, productType, decks.get(position), doResellSeat,
                selectSeatListener, companyID);
    }

    @Override
    public int getItemCount() {
        // A null deck list gives zero pages, so createFragment is never asked to read from it.
        return decks == null ? 0 : decks.size();
    }
}
