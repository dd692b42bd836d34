/*
 * Finishes the payment screen, refreshing the wallet first unless the config flag disables it, in
 * which case it finishes at once. Otherwise WalletUtil reports through a listener that shows a
 * non-cancellable progress dialog while loading. The listener dismisses the dialog before
 * finishing and sets RESULT_CANCELED only when the refresh fails.
 */
package mirono.easibookbustickets.digitalpass;

import android.app.Activity;
import android.app.ProgressDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.eWallet.iOnWalletLoadListener;
import mirono.easibookbustickets.payment.EBPaymentActivity;

public class DigitalPassPaymentActivity extends EBPaymentActivity {
    @Override
    public void refreshAndFinish() {
        if (EBConfigs.DISABLE_REFRESH_WALLET) {
            finish();
        } else {
            WalletUtil.refreshWallet(this, new iOnWalletLoadListener() {
                @Override
                public void onLoadFailed(String errorMessage) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    setResult(Activity.RESULT_CANCELED, null);
                    finish();
                }

                @Override
                public void onLoaded() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    finish();
                }

                @Override
                public void onLoading() {
                    // A new dialog is made unless one is already showing, so repeated loading
                    // callbacks reuse the visible one.
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new ProgressDialog(DigitalPassPaymentActivity.this);
                        progressDialog.setCancelable(false);
                    }
                    if (!progressDialog.isShowing()) {
                        // Any exception from setting the message or showing the dialog is dropped,
                        // so the refresh goes on without a dialog.
                        try {
                            progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
                            progressDialog.show();
                        } catch (Exception ex) {
                        }
                    }
                }
            });
        }
    }

}
