/*
 * Holds the first top-up step's form state. It picks a starting currency, lists the currencies of
 * the user's wallet accounts, fetches and shows the wallet terms, and validates the entry. The
 * currency comes from stored wallets or from app settings, and "MYR" is shown as "RM".
 * getTermnCondition reports progress through the optional load listener and uses isLoading to
 * refuse a second request while one is pending. It shows the cleaned terms page in a dialog
 * itself.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.LinkedHashMap;

public class WalletTopUpViewModel implements ViewModel {

    private Context context;
    private iOnWalletLoadListener onWalletLoadListener;
    public boolean isLoading = false;
    public String currency;
    public double amount;
    public String remarks;
    public boolean isCheckedTerm;

    public WalletTopUpViewModel(Context context) {
        this.context = context;
        DOWallets wallets = InMem.getWallets(context);
        // With no stored wallets the app settings currency is used; a value such as "myr" is then
        // replaced by "RM", matching case-insensitively.
        currency = wallets == null ? InMem.doSettings.getCurrency() : wallets.getDefaultCurrency(context);
        if ("MYR".equalsIgnoreCase(currency))
            currency = "RM";

        amount = 0;
        remarks = "";
        isCheckedTerm = false;
    }

    @Override
    public void destroy() {

    }

    /**
     * Keys are the view currency codes, so two accounts with the same code collapse into one
     * entry. The entry keeps the first one's position, since LinkedHashMap keeps insertion order
     * when a key is re-put. An empty map is returned when there are no wallets or accounts.
     */
    public LinkedHashMap<String, DOItemValueSet> getCurrencyList() {
        LinkedHashMap<String, DOItemValueSet> map = new LinkedHashMap<>();
        DOWallets doWallets = InMem.getWallets(context);
        if (doWallets != null && doWallets.getLstWalletAccount() != null && doWallets.getLstWalletAccount().size() != 0) {
            for (DOWallets.DOWallet wallet : doWallets.getLstWalletAccount()) {
                DOItemValueSet valueSet = new DOItemValueSet(wallet.getCurrencyCodeForView(), wallet.getCurrencyCodeForView(), null);
                map.put(valueSet.getValue(), valueSet);
            }
        }
        return map;
    }

    public void getTermnCondition() {
        // Returns at once while a request is pending; both callbacks reset isLoading so a later
        // tap can retry.
        if (isLoading)
            return;
        isLoading = true;
        if (onWalletLoadListener != null) {
            onWalletLoadListener.onLoading();
        }
        RestAPICall.GetTermnConditionForWallet(context).enqueue(new Callback<DOPrivacyPolicy>() {
            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, final Throwable t) {
                LogUtil.printError(t.toString());
                isLoading = false;
                if (onWalletLoadListener != null) {

                    onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                isLoading = false;

                // Needs both a successful HTTP response and a body status of 1; anything else is
                // reported as a network error with the HTTP code logged.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {

                    String htmlPage = response.body().getHTMLPagePolicy();

                    // Each replace removes every exact occurrence of the modal classes, the
                    // aria-hidden attribute and two close-button variants. Markup that differs in
                    // spacing or attribute order stays untouched.
                    if (!TextUtils.isEmpty(htmlPage)) {
                        htmlPage = htmlPage.replace("modal fade", "");
                        htmlPage = htmlPage.replace("modal-dialog modal-lg", "");
                        htmlPage = htmlPage.replace("aria-hidden=\"true\"", "");
                        htmlPage = htmlPage.replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" >X</button>", " ");
                        htmlPage = htmlPage.replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">X</button>", " ");
                    }

                    if (onWalletLoadListener != null) {
                        onWalletLoadListener.onLoaded();
                    }
                    // The dialog opens after onLoaded, and opens even when the page text is empty.
                    EBDialog.showDialogInfo(context, "", htmlPage);
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
                    if (onWalletLoadListener != null) {
                        onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

        });
    }

    /**
     * Valid only with a non-empty currency and an amount strictly above zero; the terms checkbox
     * is not part of this check.
     */
    public boolean isValidInput() {
        if (TextUtils.isEmpty(currency)) {
            return false;
        }
        if ((amount) <= 0D)
            return false;
        return true;
    }

    public void setOnWalletLoadListener(iOnWalletLoadListener listener) {
        onWalletLoadListener = listener;
    }
}
