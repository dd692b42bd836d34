package mirono.easibookbustickets.bus;

import android.os.Bundle;

import mirono.easibookbustickets.common.SeatPlanMainFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Older seat plan screen of one bus leg (used when the new seat selection screen is switched
 * off). The "return" argument picks the leg.
 */
public class BusSeatPlanMainFragment extends SeatPlanMainFragment {

    public static BusSeatPlanMainFragment newInstance(MovePageListener listener, boolean isReturn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("return", isReturn);
        BusSeatPlanMainFragment fragment = new BusSeatPlanMainFragment();
        fragment.movePageListener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        viewModel = new BusSeatPlanMainViewModel(getContext(), this, getArguments().getBoolean("return"));
    }

    @Override
    protected String getType() {
        return CommUtils.PRODUCT.BUS.getType();
    }

    /**
     * A bus plan has one fare per seat, shown on the seat itself, so the legend explains the
     * seat states.
     */
    @Override
    public void openFareLegendDialog() {
        openLegendDialog();
    }
}
