/*
 * Keeps the ferry main screen's context. destroy releases nothing.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class FerryMainViewModel implements ViewModel {
    private Context context;

    public FerryMainViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {

    }
}
