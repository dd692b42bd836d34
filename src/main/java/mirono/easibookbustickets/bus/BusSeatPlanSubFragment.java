package mirono.easibookbustickets.bus;

import mirono.easibookbustickets.common.SeatPlanSubFragment;
import mirono.easibookbustickets.common.SeatPlanSubViewModel;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DODeck;

/**
 * One deck of a bus seat plan. The base class lays the seats out and draws them; a bus groups its
 * seats into cabins by cabin code, as the base view model does.
 */
public class BusSeatPlanSubFragment extends SeatPlanSubFragment {

    @Override
    public void initViewModel(DODeck deck, SelectSeatListener selectSeatListener) {
        viewModel = new SeatPlanSubViewModel(getContext(), deck, selectSeatListener) {
        };
    }
}
