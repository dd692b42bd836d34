// Stand-in for com.google.android.gms.pay.PayClient (play-services-pay, not served by Maven
// Central). There is no Google Wallet here: the API reports itself not available and saves no pass.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {
    /** The value of PayApiAvailabilityStatus.NOT_ELIGIBLE. */
    private static final int NOT_ELIGIBLE = 2;

    PayClient() {
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(NOT_ELIGIBLE);
    }

    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
    }
}
