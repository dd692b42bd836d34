/*
 * Keeps the context given by the group fragment; destroy releases nothing.
 */
package mirono.easibookbustickets.townbus;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class TownBusGroupMainViewModel implements ViewModel {

    private Context context;

    public TownBusGroupMainViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {

    }
}
