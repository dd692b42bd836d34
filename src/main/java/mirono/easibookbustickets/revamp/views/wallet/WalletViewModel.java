/*
 * Holds the wallet screen's state and runs its network calls. loadWallets refreshes the wallets
 * through WalletUtil and publishes them on walletSingleLiveEvent. getWalletTransaction fetches
 * recent transactions for the default wallet's currency and publishes them on
 * walletTransactionSingleLiveEvent, and getTermnCondition shows the wallet terms in a dialog.
 * getWalletTransaction relies on walletSingleLiveEvent already holding wallets, so it must follow
 * a successful loadWallets. defaultWallet is set by the observing fragment, not here.
 */
package mirono.easibookbustickets.revamp.views.wallet;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.eWallet.iOnWalletLoadListener;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;

public class WalletViewModel extends BaseViewModel {
    /**
     * Filled only by displayCurrentLangAndCurrency, from the inherited currentCurrency field.
     */
    public ObservableField<String> currentLangAndCurrency = new ObservableField<>();
    public SingleLiveEvent<DOWallets> walletSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<DOSubTransactionParent> walletTransactionSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Set by the fragment's wallet observer each time wallets are published, for use in layout
     * bindings.
     */
    public ObservableField<DOWallets.DOWallet> defaultWallet = new ObservableField<>();

    public void displayCurrentLangAndCurrency(){
        // currentCurrency comes from BaseViewModel and must hold a DOItemValueSet, or this cast
        // throws.
        currentLangAndCurrency.set(((DOItemValueSet) currentCurrency.get()).getValue());
    }

    public void getTermnCondition(Context ctx) {
        RestAPICall.GetTermnConditionForWallet(ctx).enqueue(new Callback<DOPrivacyPolicy>() {
            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                // Only an HTTP success with status 1 opens a dialog; other responses and network
                // failures are only logged.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String strHTML = response.body().getHTMLPagePolicy();
                    if (!TextUtils.isEmpty(strHTML)) {
                        // These replacements strip the modal classes, the hidden attribute and the
                        // close buttons from the HTML so it shows as plain content inside the info
                        // dialog; empty HTML skips them and is passed on unchanged.
                        strHTML = strHTML.replace("modal fade", "");
                        strHTML = strHTML.replace("modal-dialog modal-lg", "");
                        strHTML = strHTML.replace("aria-hidden=\"true\"", "");
                        strHTML = strHTML.replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" >X</button>", " ");
                        strHTML = strHTML.replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">X</button>", " ");
                    }
                    EBDialog.showDialogInfo(ctx, "", strHTML);
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
                }
            }
            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
                LogUtil.printError(t.toString());
            }
        });
    }

    public void getWalletTransaction(Context ctx,String UserID){
        java.util.Calendar c = java.util.Calendar.getInstance();
        java.util.Calendar MonthStartCal = java.util.Calendar.getInstance();
        MonthStartCal.add(Calendar.MONTH, -1);
        MonthStartCal.add(Calendar.DATE, 1);
        // Requires walletSingleLiveEvent to hold wallets, since the currency code is taken from
        // its default wallet; the fragment calls this only from its wallet observer.
        RestAPICall.GetHistoryLastSubTrans(UserID, 1, 3, walletSingleLiveEvent.getValue().getDefaultWallet(ctx).getCurrencyCodeForView()).enqueue(new Callback<DOSubTransactionParent>() {
            @Override
            public void onResponse(Call<DOSubTransactionParent> call, Response<DOSubTransactionParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response)) {
                    // Only code 1 publishes the body; any other code, HTTP error or network
                    // failure publishes null, which the fragment shows as its empty state.
                    if (response.body().getCode() == 1) {
                        walletTransactionSingleLiveEvent.setValue(response.body());
                    } else {
                        walletTransactionSingleLiveEvent.setValue(null);
                    }
                } else {
                    walletTransactionSingleLiveEvent.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<DOSubTransactionParent> call, Throwable t) {
                walletTransactionSingleLiveEvent.setValue(null);
            }
        });
    }

    // Refreshes the wallets and publishes them once loaded
    public void loadWallets(Context context){
        // Only onLoaded publishes, reading the refreshed wallets from InMem; failures and loading
        // updates are ignored, so the event keeps its previous value.
        WalletUtil.refreshWallet(context, new iOnWalletLoadListener() {
            @Override
            public void onLoaded() {
                walletSingleLiveEvent.setValue(InMem.getWallets(context));
            }

            @Override
            public void onLoadFailed(String err) {

            }

            @Override
            public void onLoading() {

            }
        });
    }

}
