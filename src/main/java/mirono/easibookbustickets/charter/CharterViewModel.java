package mirono.easibookbustickets.charter;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

/**
 * Screen model of the charter activity. Each charter step keeps its state in its own view model
 * and in InMem.doCharterTripInputInfo, so this one holds only the context.
 */
public class CharterViewModel implements ViewModel {
    protected Context context;

    public CharterViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {
    }
}
