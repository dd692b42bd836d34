/*
 * Holds a loading flag, false at construction, and the given context; destroy releases nothing.
 */
package mirono.easibookbustickets.otp;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class OtpPrepareViewModel implements ViewModel {

    public boolean isLoading;
    private Context context;

    public OtpPrepareViewModel(Context context) {
        this.context = context;
        isLoading = false;
    }

    @Override
    public void destroy() {

    }
}
