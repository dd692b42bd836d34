/*
 * Keeps the new-bank-account form, offers its country and currency choices, checks it, and posts
 * it with the two proof attachments. The chosen country drives three things. It decides which
 * optional fields isValidInput requires, which currencies getCurrencyList offers, and it resets
 * the currency when it changes. doSubmitAction reports onLoading, then either onLoaded after
 * storing submitResponse, or onLoadFailed with the server's message or a generic network text. The
 * listener may be null, in which case callbacks are skipped.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOAttachment;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOWalletSubmitVerification;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentEwalletVerificationBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.LinkedHashMap;

/**
 * Holds the new bank account form (ui) and submits it with its two proof files for verification.
 * Results go to the one optional listener.
 */
public class WalletVerificationViewModel implements ViewModel {

    /**
     * The form as typed; text fields hold "" rather than null once edited.
     */
    public static class UI {
        /**
         * The "" defaults keep the equals calls and the string switch below from throwing before a
         * country is picked.
         */
        public String bankCountry = "";
        public String bankCurrency = "";
        public String bankName = "";
        public String bankCity = "";
        public String branchName = "";
        public String branchCode = "";
        public String bankAccountName = "";
        public String bankAccountNo = "";
        /**
         * Null until the user attaches a file. isValidInput treats null as missing.
         */
        public DOAttachment attachmentBankAcc;
        public DOAttachment attachmentPassIC;
    }

    /**
     * Used for the profile lookup, the supported countries and the request.
     */
    private Context context;
    /**
     * Can stay null, and each call on it is guarded.
     */
    private iOnWalletLoadListener onWalletLoadListener;
    public UI ui = new UI();
    /**
     * Empty until initBankCountryList replaces the whole map.
     */
    public LinkedHashMap<String, DOItemValueSet> bankCountryList = new LinkedHashMap<>();
    /**
     * Set only when the server accepted the submission (code 1).
     */
    public DoDummyParent submitResponse;

    public WalletVerificationViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {

    }

    public void setOnWalletLoadListener(iOnWalletLoadListener onWalletLoadListener) {
        this.onWalletLoadListener = onWalletLoadListener;
    }

    public void initBankCountryList() {
        // The map keeps the entry order it was given, so the choices appear in that order.
        bankCountryList = InMem.getWalletSupportCountries(context);
    }

    /**
     * The currencies offered depend on the country, so a new country clears the currency.
     */
    public void setBankCountry(String bankCountry) {
        ui.bankCountry = bankCountry;
        // For example, moving from Singapore with USD to Myanmar would otherwise keep USD, which
        // Myanmar's list does not offer.
        ui.bankCurrency = "";
    }

    public void setBankCurrency(String bankCurrency) {
        ui.bankCurrency = bankCurrency;
    }

    // Which optional bank fields a country asks for; the values are those of getWalletSupportCountries
    public boolean isUseBranchCode() {
        // Names are matched exactly and case-sensitively. A country with no match requires none of
        // the optional fields. Laos needs a branch code and branch name, Vietnam a city and branch
        // name, Cambodia a branch name, and Thailand a branch code.
        return ui.bankCountry.equals("Laos") || ui.bankCountry.equals("Thailand");
    }

    public boolean isUseBranchName() {
        return ui.bankCountry.equals("Vietnam") || ui.bankCountry.equals("Laos") || ui.bankCountry.equals("Cambodia");
    }

    public boolean isUseBankCity() {
        return ui.bankCountry.equals("Vietnam");
    }

    /**
     * The currencies a bank of the chosen country may hold, local one first; empty for no country.
     */
    public LinkedHashMap<String, DOItemValueSet> getCurrencyList() {
        LinkedHashMap<String, DOItemValueSet> currencyList = new LinkedHashMap<>();
        String[] codes;
        // A switch on a String throws on null, so this relies on bankCountry never being null.
        // With no country, "" falls to default.
        switch (ui.bankCountry) {
            case "Laos": codes = new String[]{"LAK", "USD"}; break;
            case "Myanmar": codes = new String[]{"MMK"}; break;
            case "Singapore": codes = new String[]{"SGD", "USD"}; break;
            case "Malaysia": codes = new String[]{"RM"}; break;
            case "Thailand": codes = new String[]{"THB"}; break;
            case "Cambodia": codes = new String[]{"KHR", "USD"}; break;
            case "Indonesia": codes = new String[]{"Rp"}; break;
            case "Vietnam": codes = new String[]{"VND"}; break;
            case "China": codes = new String[]{"CNY"}; break;
            default: codes = new String[0];
        }
        for (String code : codes) {
            // Each code is both the key and the shown value. For example, Laos yields LAK then USD
            // in that order, and Malaysia yields RM.
            currencyList.put(code, new DOItemValueSet(code, code, null));
        }
        return currencyList;
    }

    /**
     * Marks every empty required field and missing proof file; true when there is none.
     */
    public boolean isValidInput(FragmentEwalletVerificationBinding binding) {
        // The &= operator, unlike &&, runs every check, so every empty field gets marked, not just
        // the first one.
        boolean valid = checkField(binding.fragmentBankCountryT, ui.bankCountry);
        valid &= checkField(binding.fragmentBankCurrencyT, ui.bankCurrency);
        valid &= checkField(binding.fragmentBankNameT, ui.bankName);
        valid &= checkField(binding.fragmentBankAccountNameT, ui.bankAccountName);
        valid &= checkField(binding.fragmentBankAccountT, ui.bankAccountNo);
        // Optional fields are checked only for the countries that use them, so unused fields never
        // block submission.
        if (isUseBankCity())
            valid &= checkField(binding.fragmentBankCityT, ui.bankCity);
        if (isUseBranchName())
            valid &= checkField(binding.fragmentBankBranchNameT, ui.branchName);
        if (isUseBranchCode())
            valid &= checkField(binding.fragmentBankBranchCodeT, ui.branchCode);
        // The photo errors are updated whatever the text fields returned.
        binding.tvBankAccPhotoErr.setVisibility(ui.attachmentBankAcc == null ? View.VISIBLE : View.GONE);
        binding.tvPassIcPhotoErr.setVisibility(ui.attachmentPassIC == null ? View.VISIBLE : View.GONE);
        // A form with every field filled but an attachment missing still fails here.
        return valid && ui.attachmentBankAcc != null && ui.attachmentPassIC != null;
    }

    private boolean checkField(TextInputLayout layout, String value) {
        boolean empty = TextUtils.isEmpty(value);
        // An error set earlier is cleared once the field is filled in.
        layout.setErrorEnabled(empty);
        layout.setError(empty ? EBApp.getEBResources().getString(R.string.can_not_empty) : "");
        return !empty;
    }

    /**
     * Sends the form for the signed-in user; call only after isValidInput passed.
     */
    public void doSubmitAction() {
        // onLoading comes before the request is built, so even a build failure is paired with
        // onLoadFailed.
        if (onWalletLoadListener != null)
            onWalletLoadListener.onLoading();
        // The optional bank fields are sent even for countries that do not use them, holding
        // whatever was typed, or "".
        DOWalletSubmitVerification submit = new DOWalletSubmitVerification(ui.bankCountry, ui.bankCurrency,
                ui.bankName, ui.bankAccountName, ui.bankAccountNo, InSp.getProfile(context).getId(), "",
                ui.bankCity, ui.branchName, ui.branchCode, ui.attachmentBankAcc, ui.attachmentPassIC);
        Call<DoDummyParent> call = RestAPICall.submitVerification(context, submit);
        if (call == null) {
            // A null message makes onFailed use the generic network text.
            onFailed(null);
            return;
        }
        call.enqueue(new Callback<DoDummyParent>() {
            @Override
            public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                // The HTTP status of every response is logged, whatever the outcome.
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    // Stored before onLoaded, so the listener can read it as soon as it is called.
                    submitResponse = response.body();
                    if (onWalletLoadListener != null)
                        onWalletLoadListener.onLoaded();
                } else {
                    // When the body is null, the generic network text is used.
                    onFailed(response.body() != null ? response.body().getMessage() : null);
                }
            }

            @Override
            public void onFailure(Call<DoDummyParent> call, Throwable t) {
                LogUtil.printError(t);
                onFailed(null);
            }
        });
    }

    private void onFailed(String message) {
        if (onWalletLoadListener != null)
            onWalletLoadListener.onLoadFailed(TextUtils.isEmpty(message)
                    ? EBApp.getEBResources().getString(R.string.NetworkErrorMsg) : message);
    }
}
