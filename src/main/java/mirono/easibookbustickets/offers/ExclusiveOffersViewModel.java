/*
 * Holds a Context and an empty destroy hook; nothing in the class reads the context.
 */
package mirono.easibookbustickets.offers;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class ExclusiveOffersViewModel implements ViewModel {

    private Context context;

    public ExclusiveOffersViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {

    }

}
