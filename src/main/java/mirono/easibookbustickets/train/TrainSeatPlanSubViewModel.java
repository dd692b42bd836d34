/*
 * Train deck view model that adds nothing to SeatPlanSubViewModel; its constructor hands the
 * context, deck and listener straight to it.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import mirono.easibookbustickets.common.SeatPlanSubViewModel;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DODeck;

public class TrainSeatPlanSubViewModel extends SeatPlanSubViewModel {

    public TrainSeatPlanSubViewModel(Context context, DODeck doDeck, SelectSeatListener selectSeatListener) {
        super(context, doDeck, selectSeatListener);
    }

}
