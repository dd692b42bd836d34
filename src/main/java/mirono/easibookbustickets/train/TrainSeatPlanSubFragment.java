/*
 * Sets up one train deck of the seat plan: a TrainSeatPlanSubViewModel for the deck and its
 * listener, and seat and bed icons chosen by the deck's coach type code.
 */
package mirono.easibookbustickets.train;

import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.SeatPlanSubFragment;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DODeck;

public class TrainSeatPlanSubFragment extends SeatPlanSubFragment {
    @Override
    public void initViewModel(DODeck doDeck, SelectSeatListener selectSeatListener) {
        viewModel = new TrainSeatPlanSubViewModel(getContext(), doDeck, selectSeatListener);
    }

    @Override
    protected void initDrawableIcon() {
        // A null, empty or "S" code gives separate seat and bed icons. "B" or "C" makes seats draw
        // with the bed icons too. Any other code assigns no drawables here.
        if (viewModel.getCoachType() == null || viewModel.getCoachType().equals("S") || viewModel.getCoachType().equals("")) {
            dreSeatUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_occupied);
            dreSeatAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_available);
            dreSeatChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_selected);
            dreBedUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_trainbed_occupied);
            dreBedAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_trainbed_available);
            dreBedChosen =  ContextCompat.getDrawable(getContext(), R.drawable.ic_trainbed_selected);
        } else if (viewModel.getCoachType().equals("B") || viewModel.getCoachType().equals("C")) {
            // Chained assignment, so the seat and bed fields share one Drawable instance for each
            // state.
            dreSeatUnavailable = dreBedUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_trainbed_occupied);
            dreSeatAvailable = dreBedAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_trainbed_available);
            dreSeatChosen = dreBedChosen =  ContextCompat.getDrawable(getContext(), R.drawable.ic_trainbed_selected);
        }
    }
}
