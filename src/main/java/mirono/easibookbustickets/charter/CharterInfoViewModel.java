/*
 * Holds the Context and the charter input info it is given; CharterInfoFragment reads the info
 * through the protected field, and destroy does nothing.
 */
package mirono.easibookbustickets.charter;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOCharterTripInputInfo;

public class CharterInfoViewModel implements ViewModel {
    protected Context context;

    protected DOCharterTripInputInfo charterTripInputInfo;

    public CharterInfoViewModel(Context context, DOCharterTripInputInfo charterTripInputInfo)
    {
        this.context = context;
        this.charterTripInputInfo = charterTripInputInfo;
    }

    @Override
    public void destroy() {

    }
}
