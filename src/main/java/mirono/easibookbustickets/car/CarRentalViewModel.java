/*
 * Keeps the Context it is given and implements ViewModel with an empty destroy, holding no other
 * state.
 */
package mirono.easibookbustickets.car;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class CarRentalViewModel implements ViewModel {
    private Context context;

    public CarRentalViewModel(Context context)
    {
        this.context = context;
    }

    @Override
    public void destroy() {

    }
}
