/*
 * Holds the load listener and a context for the scanner screen. It makes no calls of its own, and
 * destroy has no body, so it stores state only.
 */
package mirono.easibookbustickets.digitalpass;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;

public class DigitalPassScannerViewModel implements ViewModel {
    public boolean isLoading;
    /**
     * DigitalPassScannerFragment passes itself here in onCreateView.
     */
    public iOnLoadListener onCheckInOutListener;
    private Context context;



    public DigitalPassScannerViewModel(Context context,
                                        iOnLoadListener onCheckInOutListener) {
        this.context = context;
        this.onCheckInOutListener = onCheckInOutListener;
        // Starts as not loading; nothing in this class changes it later.
        isLoading = false;
    }

    @Override
    public void destroy() {

    }

}
