/*
 * Holds the form state of a wallet withdrawal screen and drives its network calls. The screen sets
 * country, currency, bank account, amount and recipient fields, and choosing a country or currency
 * clears the choices that depend on it. Calls go out through RestAPICall and report to one
 * registered iOnWalletWithdrawListener through onLoading, onLoaded, onLoadFailed and
 * onCheckFeeResponse, while the shared isLoading flag marks a call in flight. The usual path is
 * loadBankAccount, picking an account from getListBankAccount, passing isValidInput, then
 * doCheckWithdrawFee. doWithdraw then sends bankAccount and the fee result stored by that check.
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
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.data.wrapper.DOWalletWithdrawParent;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.FragmentEwalletWithdrawBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WalletWithdrawViewModel implements ViewModel {
    /**
     * Wallet data read from InMem when the view model is built; nothing in this class reassigns it
     * afterwards.
     */
    public DOWallets wallets;
    private Context context;

    /**
     * Receives the loading, loaded, failed and fee-check events of every call here. Each use
     * checks it for null first, so with no listener set the results go unreported.
     */
    private iOnWalletWithdrawListener onWalletLoadListener;

    /**
     * Set when a call starts and cleared when that call succeeds or fails; refreshBalance and
     * getTermnCondition return at once while it is set.
     */
    public boolean isLoading = false;

    /**
     * Countries offered for withdrawal, filled from InMem by initBankCountryList.
     */
    public LinkedHashMap<String, DOItemValueSet> bankCountryList = new LinkedHashMap<>();
    /**
     * Withdrawal amount; isValidInput rejects zero or negative values, and changing country or
     * currency resets it to 0.
     */
    public double amount;
    public String bankCountry;
    public String bankCurrency;
    public String receipientName;
    public String receipientContactNo;
    public String receipientContactCountryCode;
    /**
     * Country from the app settings, read at construction. receipientContactCountryCode is
     * separate and starts null, so isValidInput fails until the screen sets it.
     */
    public String defaultCountryCode;
    public String receipientEmail;
    public boolean isCheckedTerm;
    /**
     * Chosen account, kept private so the screen reads its fields through the getters below, which
     * return an empty string while none is chosen.
     */
    private DOWalletBankAccountParent.BankAccount bankAccount;
    /**
     * Every bank account of the user as last returned by loadBankAccount; getListBankAccount
     * filters it for the current country and currency.
     */
    public List<DOWalletBankAccountParent.BankAccount> listBankAccounts = new ArrayList<>();

    public String bankAccountId;

    /**
     * Fee result stored by a successful fee check and sent with the withdrawal by doWithdrawApi.
     */
    public DOWithdrawalFeesParent feesParent;
    /**
     * Body of the last withdrawal response that came back with code 1.
     */
    public DOWalletWithdrawParent withdrawParent;

    /**
     * Text fields start as empty strings, so the TextUtils.isEmpty checks in isValidInput fail
     * until the user fills them; the country list is loaded last.
     */
    public WalletWithdrawViewModel(Context context)
    {
        this.context = context;

        wallets = InMem.getWallets(context);
        amount = 0;

        bankCountry = "";
        bankCurrency = "";

        receipientName = "";
        receipientContactNo = "";
        defaultCountryCode = InMem.doSettings.getCountry();

        receipientEmail = "";
        isCheckedTerm = false;

        bankAccount = null;
        bankAccountId = "";

        initBankCountryList();
    }

    @Override
    public void destroy() {

    }

    /**
     * Asks WalletUtil to refresh the wallet. If a call is already in flight it returns without
     * ever calling callback. Success goes to the callback argument, while loading and failure
     * events go to the registered listener instead.
     */
    public void refreshBalance(iOnWalletLoadListener callback)
    {
        if(isLoading)
            return;

        // isLoading is cleared in the callback when the refresh succeeds or fails.
        isLoading = true;

        WalletUtil.refreshWallet(context, new iOnWalletLoadListener(){

            @Override
            public void onLoaded() {
                isLoading = false;
                callback.onLoaded();
            }

            @Override
            public void onLoading() {
                if(onWalletLoadListener != null)
                    onWalletLoadListener.onLoading();
            }

            @Override
            public void onLoadFailed(String errMsg) {
                isLoading = false;
                if(onWalletLoadListener != null)
                    onWalletLoadListener.onLoadFailed(errMsg);
            }
        });
    }

    public void setOnWalletLoadListener(iOnWalletWithdrawListener onWalletLoadListener) {
        this.onWalletLoadListener = onWalletLoadListener;
    }

    /**
     * Replaces the map instead of merging into it, so any entries added since the last load are
     * dropped.
     */
    public void initBankCountryList(){
        bankCountryList = InMem.getWalletSupportCountries(context);
    }

    /**
     * A new country clears currency, account and amount, because the currency list and the account
     * filter both depend on the country.
     */
    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
        bankCurrency = "";
        bankAccount = null;
        amount = 0.0;
    }
    /**
     * A new currency clears the account and amount, since getListBankAccount filters accounts by
     * currency.
     */
    public void setBankCurrency(String bankCurrency){
        this.bankCurrency = bankCurrency;
        bankAccount = null;
        amount = 0.0;
    }
    /**
     * Each getter below reads one field of the chosen account and returns an empty string while
     * none is chosen, so the form can call them before a choice is made.
     */
    public String getBankName(){
        return bankAccount == null ? "":bankAccount.BankName;
    }
    public String getBankCity(){
        return bankAccount == null ? "":bankAccount.BankCity;
    }
    public String getBankAccountName(){
        return bankAccount == null ? "":bankAccount.AccountName;
    }
    public String getBankAccountNo(){
        return bankAccount == null ? "":bankAccount.getAccountNumber();
    }
    public String getBranchCode(){
        return bankAccount == null ? "":bankAccount.BranchCode;
    }
    public String getBranchName(){
        return bankAccount == null ? "":bankAccount.BranchName;
    }
    public String getBankAccountText(){
        return bankAccount == null ? "":bankAccount.getBankAccountText();
    }

    /**
     * Precondition: bankAccount must be non-null, since its ID is read at once.
     */
    public void setBankAccount(DOWalletBankAccountParent.BankAccount bankAccount){
        this.bankAccount = bankAccount;
        this.bankAccountId = bankAccount.ID;
    }

    /**
     * Country rules for the form: Laos and Thailand use a branch code, Vietnam, Laos and Cambodia
     * a branch name, and only Vietnam a bank city. Matching is by exact English name, so any other
     * spelling turns the field off.
     */
    public boolean isUseBranchCode(){
        return bankCountry != null && (bankCountry.equals("Laos") || bankCountry.equals("Thailand"));
    }
    public boolean isUseBranchName(){
        return bankCountry != null && (bankCountry.equals("Vietnam") || bankCountry.equals("Laos") || bankCountry.equals("Cambodia"));
    }
    public boolean isUseBankCity(){
        return bankCountry != null && bankCountry.equals("Vietnam");
    }

    //Get Term and Condition
    public void getTermnCondition() {
        // Fetches the wallet terms HTML and shows it in a dialog; ignored while another call is in
        // flight.
        if(isLoading)
            return;

        isLoading = true;
        if(onWalletLoadListener != null)
            onWalletLoadListener.onLoading();

        // Each outcome clears isLoading, and any failure, including a status other than 1, reports
        // the generic network message.
        RestAPICall.GetTermnConditionForWallet(context).enqueue(new Callback<DOPrivacyPolicy>() {
            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
                LogUtil.printError(t.toString());

                isLoading = false;
                if(onWalletLoadListener != null)
                    onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                isLoading = false;
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getStatus() == 1) {
                        String policyHTML = response.body().getHTMLPagePolicy();
                        if (!TextUtils.isEmpty(policyHTML)) {
                            // Removes the modal class names, the aria-hidden attributes and two
                            // close-button forms from the HTML before it goes into EBDialog. Each
                            // replace matches the exact markup, so a button with other spacing or
                            // attribute order is left in.
                            policyHTML = policyHTML.replace("modal fade", "");
                            policyHTML = policyHTML.replace("modal-dialog modal-lg", "");
                            policyHTML = policyHTML.replace("aria-hidden=\"true\"", "");
                            policyHTML = policyHTML.replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" >X</button>", " ");
                            policyHTML = policyHTML.replace("<button type=\"button\" class=\"close\" data-dismiss=\"modal\" aria-hidden=\"true\">X</button>", " ");
                        }

                        // onLoaded fires before the dialog opens; an empty or missing policy is
                        // still passed to the dialog as it is.
                        if(onWalletLoadListener != null)
                            onWalletLoadListener.onLoaded();

                        EBDialog.showDialogInfo(context, "", policyHTML);

                    } else {
                        LogUtil.printLogNetwork("Failed to request Policy content : " +
                                Integer.toString(response.code()));

                        if(onWalletLoadListener != null)
                            onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));

                    }
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " +
                            Integer.toString(response.code()));

                    if(onWalletLoadListener != null)
                        onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * Checks fields in screen order and stops at the first problem. It sets a "can not empty"
     * error on that field's layout and clears the error on each field that passed before it, while
     * fields after it keep whatever error they had. For example, with country and currency set but
     * no account chosen, the country and currency errors clear, the account field shows the error,
     * and false is returned.
     */
    public boolean isValidInput(FragmentEwalletWithdrawBinding binding){
        if(TextUtils.isEmpty(bankCountry)) {
            binding.fragmentWithdrawBankCountryT.setErrorEnabled(true);
            binding.fragmentWithdrawBankCountryT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawBankCountryT.setErrorEnabled(false);
            binding.fragmentWithdrawBankCountryT.setError("");
        }
        if(TextUtils.isEmpty(bankCurrency)) {
            binding.fragmentWithdrawBankCurrencyT.setErrorEnabled(true);
            binding.fragmentWithdrawBankCurrencyT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawBankCurrencyT.setErrorEnabled(false);
            binding.fragmentWithdrawBankCurrencyT.setError("");
        }
        if(bankAccount == null) {
            binding.fragmentWithdrawBankAccountItemT.setErrorEnabled(true);
            binding.fragmentWithdrawBankAccountItemT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawBankAccountItemT.setErrorEnabled(false);
            binding.fragmentWithdrawBankAccountItemT.setError("");
        }
        // Zero counts as empty, so the amount must be strictly positive.
        if(amount <= 0) {
            binding.fragmentWithdrawAmountT.setErrorEnabled(true);
            binding.fragmentWithdrawAmountT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawAmountT.setErrorEnabled(false);
            binding.fragmentWithdrawAmountT.setError("");
        }
        if(TextUtils.isEmpty(receipientName)) {
            binding.fragmentWithdrawReceipientNameT.setErrorEnabled(true);
            binding.fragmentWithdrawReceipientNameT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawReceipientNameT.setErrorEnabled(false);
            binding.fragmentWithdrawReceipientNameT.setError("");
        }
        if(TextUtils.isEmpty(receipientContactNo)) {
            binding.fragmentWithdrawReceipientContactNoT.setErrorEnabled(true);
            binding.fragmentWithdrawReceipientContactNoT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawReceipientContactNoT.setErrorEnabled(false);
            binding.fragmentWithdrawReceipientContactNoT.setError("");
        }

        if(TextUtils.isEmpty(receipientEmail)) {
            binding.fragmentWithdrawReceipientEmailT.setErrorEnabled(true);
            binding.fragmentWithdrawReceipientEmailT.setError(EBApp.getEBResources().getString(R.string.can_not_empty));
            return false;
        }else{
            binding.fragmentWithdrawReceipientEmailT.setErrorEnabled(false);
            binding.fragmentWithdrawReceipientEmailT.setError("");
        }
        // The last two checks set no field error: a missing contact country code (null until set)
        // or unticked terms just return false, and nothing on the form shows why.
        if(TextUtils.isEmpty(receipientContactCountryCode)) {
            return false;
        }
        if(!isCheckedTerm)
            return false;

        return true;
    }

    /**
     * Builds a new map of currencies for the chosen country, in insertion order and keyed by each
     * item's value; Laos gives LAK then USD. An empty country, or one not listed here, gives an
     * empty map.
     */
    public LinkedHashMap<String, DOItemValueSet> getCurrencyList(){
        LinkedHashMap<String, DOItemValueSet> currencyList = new LinkedHashMap<>();
        if(TextUtils.isEmpty(bankCountry))
            return currencyList;
        switch (bankCountry){
            case "Laos":
                DOItemValueSet itemSet = new DOItemValueSet("LAK", "LAK", null);
                currencyList.put(itemSet.getValue(), itemSet);
                itemSet = new DOItemValueSet("USD", "USD", null);
                currencyList.put(itemSet.getValue(), itemSet);
                break;
            case "Myanmar":
                DOItemValueSet itemSet2 = new DOItemValueSet("MMK", "MMK", null);
                currencyList.put(itemSet2.getValue(), itemSet2);
                break;
            case "Singapore":
                DOItemValueSet itemSet3 = new DOItemValueSet("SGD", "SGD", null);
                currencyList.put(itemSet3.getValue(), itemSet3);
                itemSet3 = new DOItemValueSet("USD", "USD", null);
                currencyList.put(itemSet3.getValue(), itemSet3);
                break;
            case "Malaysia":
                DOItemValueSet itemSet4 = new DOItemValueSet("RM", "RM", null);
                currencyList.put(itemSet4.getValue(), itemSet4);
                break;
            case "Thailand":
                DOItemValueSet itemSet5 = new DOItemValueSet("THB", "THB", null);
                currencyList.put(itemSet5.getValue(), itemSet5);
                break;
            case "Cambodia":
                DOItemValueSet itemSet6 = new DOItemValueSet("KHR", "KHR", null);
                currencyList.put(itemSet6.getValue(), itemSet6);
                itemSet6 = new DOItemValueSet("USD", "USD", null);
                currencyList.put(itemSet6.getValue(), itemSet6);
                break;
            case "Indonesia":
                DOItemValueSet itemSet7 = new DOItemValueSet("Rp", "Rp", null);
                currencyList.put(itemSet7.getValue(), itemSet7);
                break;
            case "Vietnam":
                DOItemValueSet itemSet8 = new DOItemValueSet("VND", "VND", null);
                currencyList.put(itemSet8.getValue(), itemSet8);
                break;
            case "China":
                DOItemValueSet itemSet9 = new DOItemValueSet("CNY", "CNY", null);
                currencyList.put(itemSet9.getValue(), itemSet9);
                break;

        }
        return currencyList;
    }

    /**
     * Fetches every bank account of the logged-in profile into listBankAccounts. Unlike
     * getTermnCondition it does not check isLoading first, so a second call starts another
     * request.
     */
    public void loadBankAccount() {
        isLoading = true;
        if (onWalletLoadListener != null)
            onWalletLoadListener.onLoading();

        RestAPICall.getUserBankAccByUserID(context, InSp.getProfile(context).getId()).enqueue(new Callback<DOWalletBankAccountParent>() {

            @Override
            public void onFailure(Call<DOWalletBankAccountParent> call, Throwable t) {
                isLoading = false;
                if (onWalletLoadListener != null)
                    onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOWalletBankAccountParent> call, Response<DOWalletBankAccountParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getCode() == 1) {
                        // The list is replaced only on code 1; on any failure the previous list
                        // stays.
                        listBankAccounts = response.body().lstUserBankAcc;

                        isLoading = false;
                        if (onWalletLoadListener != null) onWalletLoadListener.onLoaded();
                    } else {
                        // A code other than 1 passes the server message to the listener; the
                        // network-error text is used only when there is no body.
                        isLoading = false;
                        if (onWalletLoadListener != null)
                            onWalletLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                } else {
                    isLoading = false;
                    if (onWalletLoadListener != null)
                        onWalletLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * Returns a new list of the accounts whose country and currency exactly equal the current
     * choices and whose Verify is "Verified", in their original order. For example, with Laos and
     * USD chosen, a verified Laos LAK account and an unverified Laos USD account are both left
     * out.
     */
    public List<DOWalletBankAccountParent.BankAccount> getListBankAccount(){
        List<DOWalletBankAccountParent.BankAccount> bankAccounts = new ArrayList<>();
        for(DOWalletBankAccountParent.BankAccount account: listBankAccounts){
            if(account.CountryBank.equals(bankCountry) && account.BankCurrency.equals(bankCurrency) && account.Verify.equals("Verified")){
                bankAccounts.add(account);
            }
        }
        return bankAccounts;
    }

    /**
     * Asks the server for the fee on amount in the chosen account's currency, so bankAccount must
     * be set first. otp is not sent here; it comes back unchanged in onCheckFeeResponse.
     */
    public void doCheckWithdrawFee(String otp){
        isLoading = true;
        if(onWalletLoadListener != null)
            onWalletLoadListener.onLoading();

        doCheckWithdrawFeeApi(otp);
    }

    private void doCheckWithdrawFeeApi(String otp){
        RestAPICall.calculationWithdrawalFees(context, bankAccount.BankCurrency, InSp.getProfile(context).getId(), amount).enqueue(new Callback<DOWithdrawalFeesParent>(){

            @Override
            public void onFailure(Call<DOWithdrawalFeesParent> call, Throwable t) {
                isLoading = false;
                if(onWalletLoadListener != null)
                    onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOWithdrawalFeesParent> call, Response<DOWithdrawalFeesParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                isLoading = false;
                if (CommUtils.isResponseOk(response)) {
                    // Codes -7015 and -7016 are reported through onCheckFeeResponse with success
                    // false and the response body, not as a load failure; any other code besides 1
                    // fails with the server message.
                    if(response.body().getCode() == -7015 || response.body().getCode() == -7016) {
                        if(onWalletLoadListener != null)
                            onWalletLoadListener.onCheckFeeResponse(false, response.body(), otp);
                    }
                    else if(response.body().getCode() == 1){
                        // feesParent is stored only on code 1 and only while a listener is set.
                        if(onWalletLoadListener != null) {
                            feesParent = response.body();
                            onWalletLoadListener.onCheckFeeResponse(true, response.body(), otp);
                        }
                    }
                    else{
                        if(onWalletLoadListener != null)
                            onWalletLoadListener.onLoadFailed(response.body().getMessage());
                    }

                }
                else{
                    if(onWalletLoadListener != null)
                        onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * Submits the withdrawal with the chosen account, amount, recipient fields, otp and the
     * feesParent from the fee check, so doCheckWithdrawFee runs first.
     */
    public void doWithdraw(String otp)
    {
        isLoading = true;
        if(onWalletLoadListener != null)
            onWalletLoadListener.onLoading();

        doWithdrawApi(otp);
    }

    private void doWithdrawApi(String otp)
    {
        // Catches exceptions thrown while building or enqueuing the request, clearing isLoading
        // and reporting the network error so the screen does not stay in a loading state.
        try {
            RestAPICall.makeWithdrawWallet(context, bankAccount, amount, receipientEmail, receipientName, receipientContactNo, receipientContactCountryCode, otp, feesParent).enqueue(new Callback<DOWalletWithdrawParent>() {

                @Override
                public void onFailure(Call<DOWalletWithdrawParent> call, Throwable t) {
                    isLoading = false;
                    if (onWalletLoadListener != null)
                        onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }

                @Override
                public void onResponse(Call<DOWalletWithdrawParent> call, Response<DOWalletWithdrawParent> response) {
                    LogUtil.printLogNetwork(Integer.toString(response.code()));

                   // Success needs both an OK response and code 1; otherwise the server message is
                   // used whenever a body exists.
                   if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                        withdrawParent = response.body();

                        isLoading = false;
                        if (onWalletLoadListener != null)
                            onWalletLoadListener.onLoaded();
                    } else {
                        isLoading = false;
                        if (onWalletLoadListener != null)
                            onWalletLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            });
        }
        catch(Exception e){
            e.printStackTrace();
            isLoading = false;
            if(onWalletLoadListener != null)
                onWalletLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
        }
    }


}
