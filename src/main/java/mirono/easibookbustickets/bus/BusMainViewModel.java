/*
 * Stores the context it is given and implements destroy with no work.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class BusMainViewModel implements ViewModel {
    private Context context;

    public BusMainViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {

    }
}
