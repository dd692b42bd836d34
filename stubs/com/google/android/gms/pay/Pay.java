// Stand-in for com.google.android.gms.pay.Pay (play-services-pay, not served by Maven Central).
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
