/*
 * Runs a wallet withdrawal form. Edits flow one way into WalletWithdrawViewModel through text
 * watchers and pickers, and renderWalletView copies the view model back onto the views after each
 * load or choice. Submitting validates the input, then runs a captcha and then an email OTP; the
 * OTP text goes to doCheckWithdrawFee. Its reply opens a fee dialog whose OK passes the same text
 * to doWithdraw. The view model reports back through the iOnWalletWithdrawListener callbacks here,
 * and onLoaded closes the page after a successful withdrawal and a balance refresh.
 */
package mirono.easibookbustickets.eWallet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.databinding.DialogWalletDrawalfeeBinding;
import mirono.easibookbustickets.databinding.FragmentEwalletWithdrawBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The layout reaches the public handlers (goToNextPage, setBankCountry, setCurrency,
 * setBankAccount, onAcceptTermChange) through binding.setView(this), and the view model calls back
 * through the listener methods.
 */
public class WalletWithdrawFragment extends BaseFragment<FragmentEwalletWithdrawBinding> implements iOnWalletWithdrawListener {
    /**
     * Owns all form state; it is built in onCreateView, and every handler and onResume read it, so
     * none of them may run before onCreateView.
     */
    WalletWithdrawViewModel mViewModel;
    public MovePageListener movePageListener;

    /**
     * Takes no arguments; all form state comes from the view model once the view is created.
     */
    public static WalletWithdrawFragment getInstance() {
        return new WalletWithdrawFragment();
    }

    /**
     * Pushes every view model value onto the views. It is called from refreshUI, onLoaded and each
     * picker result, so any new field must be set here to survive a reload.
     */
    private void renderWalletView() {
        binding.fragmentWithdrawNextbutton.setEnabled(mViewModel.isCheckedTerm);
        binding.fragmentWithdrawBankCountry.setText(mViewModel.bankCountry);
        binding.fragmentWithdrawBankAccountItem.setText(mViewModel.getBankAccountText());
        binding.fragmentWithdrawBankName.setText(mViewModel.getBankName());
        binding.fragmentWithdrawBankAccountName.setText(mViewModel.getBankAccountName());
        binding.fragmentWithdrawBankAccountNumber.setText(mViewModel.getBankAccountNo());
        // Zero or negative shows an empty box; otherwise the double is concatenated, so 50 shows
        // as "50.0". Setting the text fires the amount watcher, which parses it straight back into
        // the same value.
        binding.fragmentWithdrawAmount.setText(mViewModel.amount > 0 ? mViewModel.amount + "" : "");
        binding.fragmentWithdrawBankCurrency.setText(mViewModel.bankCurrency);
        binding.fragmentWithdrawReceipientName.setText(mViewModel.receipientName);
        binding.fragmentWithdrawReceipientContactNo.setText(mViewModel.receipientContactNo);
        binding.fragmentWithdrawReceipientEmail.setText(mViewModel.receipientEmail);

        // With no stored dial code the picker falls back to the default country by name code. A
        // stored code such as "60" is parsed to 60 and matched by phone code, so the stored string
        // must be all digits for parseInt.
        if (TextUtils.isEmpty(mViewModel.receipientContactCountryCode))
            binding.fragmentWithdrawReceipientContactCountryNo.setCountryForNameCode(mViewModel.defaultCountryCode);
        else
            binding.fragmentWithdrawReceipientContactCountryNo.setCountryForPhoneCode(Integer.parseInt(mViewModel.receipientContactCountryCode));

        // The city and branch rows are hidden unless the view model says the chosen bank uses
        // them, but their text is still written either way.
        binding.fragmentWithdrawBankCityT.setVisibility(mViewModel.isUseBankCity() ? View.VISIBLE : View.GONE);
        binding.fragmentWithdrawBankCity.setText(mViewModel.getBankCity());
        binding.fragmentWithdrawBankBranchNameT.setVisibility(mViewModel.isUseBranchName() ? View.VISIBLE : View.GONE);
        binding.fragmentWithdrawBankBranchName.setText(mViewModel.getBranchName());
        binding.fragmentWithdrawBankBranchCodeT.setVisibility(mViewModel.isUseBranchCode() ? View.VISIBLE : View.GONE);
        binding.fragmentWithdrawBankBranchCode.setText(mViewModel.getBranchCode());
    }

    /**
     * Only proceeds when isValidInput accepts the bound views. A failed captcha does nothing, and
     * on success the email OTP step starts; the remaining steps continue in onCheckFeeResponse.
     */
    public void goToNextPage() {
        CommUtils.hideSoftKeyboard(getActivity());
        if (mViewModel.isValidInput(binding)) {
            EBDialog.showCaptchaDialog(getActivity(), CommUtils.getCaptcha(getActivity()), new EBDialog.OnCaptchaValid() {
                @Override
                public void onCaptChaValidationFinish(boolean success) {
                    if (success) {
                        OTPUtil.callEmailOTPProcess(WalletWithdrawFragment.this.getActivity(), OTPUtil.ModuleOTP.Wallet, OTPUtil.ActionOTP.WalletWithdrawal, new OTPUtil.OnVerifyOTP() {
                            @Override
                            public void onLoading() {
                                // The spinner started here is hidden by onUserCancel, or later by
                                // onCheckFeeResponse or onLoadFailed when the fee check answers.
                                WalletWithdrawFragment.this.showLoading();
                            }

                            @Override
                            public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {

                            }

                            @Override
                            public void onResendOtp() {

                            }

                            @Override
                            public void onUserCancel() {
                                WalletWithdrawFragment.this.hideLoading();
                            }

                            @Override
                            public void onUserConfirm(boolean isBypass, String otpCode) {
                                // When the OTP step is bypassed an empty string stands in for the
                                // code. Whatever is passed here comes back as otpText in
                                // onCheckFeeResponse and is reused for the withdrawal itself.
                                WalletWithdrawFragment.this.mViewModel.doCheckWithdrawFee(isBypass ? "" : otpCode);
                            }

                            @Override
                            public void onSendOtp() {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * The next button stays disabled until the terms box is ticked, and the choice is kept in the
     * view model so renderWalletView can restore it.
     */
    public void onAcceptTermChange() {
        mViewModel.isCheckedTerm = binding.fragmentWithdrawTerm.isChecked();
        binding.fragmentWithdrawNextbutton.setEnabled(mViewModel.isCheckedTerm);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_withdraw;
    }

    @Override
    public void onCreateView() {
        // Steps run in this order: view model, then listener, then binding.setView(this). The
        // layout's handlers must not fire before the view model exists.
        setTitle(getString(R.string.EWallet_Withdraw));

        mViewModel = new WalletWithdrawViewModel(getContext());
        mViewModel.setOnWalletLoadListener(this);
        binding.setView(this);

        // The watchers below copy each edit into the view model at once, so validation and the fee
        // request read the view model rather than the views.
        binding.fragmentWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty or unparsable amount becomes 0. For example, "12.5" stores 12.5,
                // "1.2.3" stores 0, and "1e3" parses to 1000.0.
                if (TextUtils.isEmpty(s)) {
                    mViewModel.amount = 0;
                } else {
                    try {
                        mViewModel.amount = Double.valueOf(s.toString());
                    } catch (NumberFormatException ex) {
                        mViewModel.amount = 0;
                    }
                }
            }
        });

        binding.fragmentWithdrawReceipientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "" rather than null, so later reads never see null from
                // this path.
                if (TextUtils.isEmpty(s)) {
                    mViewModel.receipientName = "";
                } else {
                    mViewModel.receipientName = s.toString();
                }
            }
        });

        binding.fragmentWithdrawReceipientContactNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The contact number is stored as typed; the dial code is kept apart in
                // receipientContactCountryCode.
                if (TextUtils.isEmpty(s)) {
                    mViewModel.receipientContactNo = "";
                } else {
                    mViewModel.receipientContactNo = s.toString();
                }
            }
        });

        binding.fragmentWithdrawReceipientEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The email is stored raw here; checking it is left to isValidInput at submit
                // time.
                if (TextUtils.isEmpty(s)) {
                    mViewModel.receipientEmail = "";
                } else {
                    mViewModel.receipientEmail = s.toString();
                }
            }
        });

        binding.fragmentWithdrawReceipientContactCountryNo.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Stores the picker's dial code string, which renderWalletView later parses with
                // Integer.parseInt to restore the selection.
                mViewModel.receipientContactCountryCode = binding.fragmentWithdrawReceipientContactCountryNo.getSelectedCountryCode();
            }
        });

        // Sends a page view for this screen to the two analytics helpers, using the localized page
        // title.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.EWallet_Withdraw));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.EWallet_Withdraw));

        // Fills the labels and draws the current state once. Bank accounts load in onResume, which
        // draws again through onLoaded.
        refreshUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads bank accounts on every resume, for example after returning from adding an
        // account. The result arrives in onLoaded or onLoadFailed.
        mViewModel.loadBankAccount();
    }


    @Override
    public void onLoaded() {
        hideLoading();

        renderWalletView();

        // A non-null withdrawParent marks a finished withdrawal. Success is shown, then the
        // balance is refreshed, and the page closes only after that refresh loads. A failed
        // refresh leaves the screen open.
        if (mViewModel.withdrawParent != null) {
            AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Success),
                    mViewModel.withdrawParent.getMessage());

            builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The balance refresh uses its own listener. Its onLoading shows no spinner,
                    // and its onLoaded hides any spinner still up before leaving.
                    WalletWithdrawFragment.this.mViewModel.refreshBalance(new iOnWalletLoadListener() {
                        @Override
                        public void onLoading() {

                        }

                        @Override
                        public void onLoaded() {
                            WalletWithdrawFragment.this.hideLoading();
                            // The pages below were added under this one and stayed resumed, so their
                            // onResume reload is run here to show the new balance.
                            for (Fragment f : getParentFragmentManager().getFragments())
                                if (f != WalletWithdrawFragment.this && f.isResumed()) f.onResume();
                            // back() pops the page in MainActivity; EWalletActivity is no BaseActivity
                            if (getActivity() instanceof BaseActivity) WalletWithdrawFragment.this.back(); else getActivity().finish();
                        }

                        @Override
                        public void onLoadFailed(String errorText) {

                        }
                    });
                }
            });
            builder.show();
        }
    }

    /**
     * Any failed load hides the spinner and shows the error text; OK only dismisses, and the form
     * keeps its values for a retry.
     */
    @Override
    public void onLoadFailed(String errorText) {
        hideLoading();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error),
                errorText);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        builder.show();
    }

    /**
     * Every row reads responseData, so it must be non-null. Each amount is the currency symbol, a
     * space, then LocaleHelper.getCurrency of the value.
     */
    @Override
    public void onCheckFeeResponse(boolean isAllow, DOWithdrawalFeesParent responseData, String otpText) {
        hideLoading();
        DialogWalletDrawalfeeBinding withdrawFeeView = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_wallet_drawalfee, null, false);

        withdrawFeeView.tvWithdrawValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getWithdrawAmount()));
        withdrawFeeView.tvBalanceValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getBalanceAmountLeft()));

        withdrawFeeView.tvFeeaValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getFeeA()));
        withdrawFeeView.tvFeebValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getFeeB()));
        withdrawFeeView.tvFeecValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getFeeC()));

        // Only the Fee C label is built in code, from the percent text the server sends; the other
        // labels come from the layout.
        withdrawFeeView.tvFeecText.setText("Fee C " + responseData.getFeeC_Percent() + " :");

        withdrawFeeView.tvTotalFeeValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getTotalFee()));
        withdrawFeeView.tvSumValue.setText(responseData.getCurrencySymbol() + " " + LocaleHelper.getCurrency(responseData.getReceiptAmount()));

        // When the server refuses, its message is shown in red and only a Close button is offered,
        // so doWithdraw can't be reached.
        if (isAllow) {
            withdrawFeeView.tvNotify.setText("Do you want to process?");
            withdrawFeeView.tvNotify.setTextColor(Color.BLACK);
        } else {
            withdrawFeeView.tvNotify.setText(responseData.getMessage());
            withdrawFeeView.tvNotify.setTextColor(Color.RED);
        }
        AlertDialog.Builder builder = EBDialog.getCustomDialog(getActivity(), null, withdrawFeeView.getRoot());
        builder.setNegativeButton(EBApp.getEBResources().getString(isAllow ? R.string.Cancel : R.string.Close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        if (isAllow) {
            builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reuses the OTP text from the fee check, or "" when it was bypassed, for the
                    // actual withdrawal.
                    WalletWithdrawFragment.this.mViewModel.doWithdraw(otpText);
                }
            });
        }
        builder.create().show();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    /**
     * Sets every label from EBResources at runtime, then redraws the form values.
     */
    public void refreshUI() {
        // A logged-out user is sent home.
        if (!InMem.doUser.isLogin())
            backToHome();

        binding.tvBankInfo.setText(EBApp.EBResources.getString(R.string.bank_info));

        binding.fragmentWithdrawBankNameT.setHint(EBApp.EBResources.getString(R.string.bank_name));
        binding.fragmentWithdrawBankAccountNameT.setHint(EBApp.EBResources.getString(R.string.account_name));
        // The terms checkbox text is HTML whose links are rewired to open the terms; see
        // setTextViewHTML.
        setTextViewHTML(binding.fragmentWithdrawTerm, EBApp.EBResources.getString(R.string.wallet_tc));
        binding.fragmentWithdrawBankAccountNumberT.setHint(EBApp.EBResources.getString(R.string.bank_account));

        binding.fragmentWithdrawAmountT.setHint(EBApp.EBResources.getString(R.string.Amount));
        binding.fragmentWithdrawBankCurrencyT.setHint(EBApp.EBResources.getString(R.string.bank_currency));
        binding.fragmentWithdrawBankCountryT.setHint(EBApp.EBResources.getString(R.string.bank_country));
        binding.fragmentWithdrawBankAccountItemT.setHint(EBApp.EBResources.getString(R.string.your_list_bank_account));

        binding.tvReceipientInfo.setText(EBApp.EBResources.getString(R.string.receipient_info));

        binding.fragmentWithdrawReceipientNameT.setHint(EBApp.EBResources.getString(R.string.Name));
        binding.fragmentWithdrawReceipientContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNo));
        binding.fragmentWithdrawReceipientEmailT.setHint(EBApp.EBResources.getString(R.string.Email));

        binding.tvWithdrawalNote.setText(EBApp.EBResources.getString(R.string.withdrawal_important_note));

        renderWalletView();

        // The clickable part of the withdrawal note opens the same terms as the checkbox links.
        ClickableSpan withdrawalNote = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WalletWithdrawFragment.this.showTicketingPolicy();
            }
        };

        // makeTextClickable pairs the strings and spans by array position, so both arrays must
        // keep the same order and length.
        FormatUtil.makeTextClickable(binding.tvWithdrawalNote, new String[]{
                EBApp.EBResources.getString(R.string.withdrawal_important_note_click_part),
        }, new ClickableSpan[]{
                withdrawalNote
        });
    }

    /**
     * A country and then a currency must be chosen first; each missing step shows its own warning
     * instead of the picker.
     */
    public void setBankAccount() {
        if (TextUtils.isEmpty(mViewModel.bankCountry)) {
            EBDialog.showDialogAlertWarning(getContext(), EBApp.getEBResources().getString(R.string.select_bank_country));
        } else if (TextUtils.isEmpty(mViewModel.bankCurrency)) {
            EBDialog.showDialogAlertWarning(getContext(), EBApp.getEBResources().getString(R.string.select_bank_currency));
        } else {
            List<DOWalletBankAccountParent.BankAccount> listBankAccount = mViewModel.getListBankAccount();
            if (listBankAccount.size() == 0)
                EBDialog.showDialogAlertWarning(getContext(), "Please add a bank account for this country and try again.");
            else {
                String tmpSelectedBank = mViewModel.bankAccountId;
                ArrayList<DOItemValueSet> listBanks = new ArrayList<>();

                // A one-element array lets the lambda below set the index, since captured locals
                // must be effectively final; it stays -1 when no account matches.
                final int[] selectedIndex = {-1};

                listBankAccount.forEach(mba -> {
                    listBanks.add(new DOItemValueSet(mba.getBankAccountText(), mba.ID, null));
                    // Account IDs are compared without case, for example "ab12" matches "AB12",
                    // and the matching row is preselected.
                    if (mba.ID.equalsIgnoreCase(tmpSelectedBank))
                        selectedIndex[0] = listBanks.size() - 1;
                });

                EBDialog.showDialogItemsSelectionSimple(requireContext(), EBApp.getEBResources().getString(R.string.choose_currency), listBanks, selectedIndex[0], rs -> {
                    // Maps the pick back by position. This works because listBanks was built from
                    // listBankAccount in the same order, one row per account.
                    mViewModel.setBankAccount(listBankAccount.get(listBanks.indexOf(rs)));
                    renderWalletView();
                });
            }
        }
    }


    /**
     * The country map is filled first so the lookup below can find the current country. It is
     * keyed by country value and holds the display item.
     */
    public void setBankCountry() {
        mViewModel.initBankCountryList();

        String tmpSelectedBank = mViewModel.bankCountry;
        DOItemValueSet tmpBankCountry = mViewModel.bankCountryList.get(tmpSelectedBank);
        String selectedBank = tmpBankCountry == null ? "" : tmpBankCountry.getText();

        ArrayList<DOItemValueSet> listBanks = new ArrayList<>(mViewModel.bankCountryList.values());
        int selectedIndex = -1;
        // Nothing is preselected (-1) when no country is set or the stored value isn't in the map.
        if (!TextUtils.isEmpty(selectedBank) && tmpBankCountry != null) selectedIndex = listBanks.indexOf(tmpBankCountry);
        EBDialog.showDialogItemsSelectionSimple(requireContext(), EBApp.getEBResources().getString(R.string.ChooseCountry), listBanks, selectedIndex, rs -> {
            // After a country change, the first currency in its list and the first matching bank
            // account are chosen automatically. If either list is empty, setBankCurrency or
            // setBankAccount is not called.
            mViewModel.setBankCountry(((DOItemValueSet) rs).getValue());

            LinkedHashMap<String, DOItemValueSet> listCurrency = mViewModel.getCurrencyList();
            ArrayList<DOItemValueSet> listCur = new ArrayList<>(listCurrency.values());
            if (listCur.size() > 0) {
                String onlyCurrency = listCur.get(0).getValue();
                mViewModel.setBankCurrency(onlyCurrency);
            }

            List<DOWalletBankAccountParent.BankAccount> listBankAccount = mViewModel.getListBankAccount();
            if (listBankAccount.size() > 0) mViewModel.setBankAccount(listBankAccount.get(0));
            renderWalletView();
        });
    }

    /**
     * A currency can only be chosen once a country is set, since the currency list comes from the
     * chosen country.
     */
    public void setCurrency() {
        if (TextUtils.isEmpty(mViewModel.bankCountry)) {
            EBDialog.showDialogAlertWarning(getContext(), EBApp.getEBResources().getString(R.string.select_bank_country));
        } else {
            String tmpSelected = mViewModel.bankCurrency;
            LinkedHashMap<String, DOItemValueSet> listCurrency = mViewModel.getCurrencyList();

            // The currency map is keyed by currency value, so the stored currency finds its item,
            // and indexOf gives the row to preselect, or -1.
            DOItemValueSet tmpKeyValueBank = listCurrency.get(tmpSelected);
            ArrayList<DOItemValueSet> listBanks = new ArrayList<>(listCurrency.values());
            int selectedIndex = -1;
            if (!TextUtils.isEmpty(tmpSelected) && tmpKeyValueBank != null) selectedIndex = listBanks.indexOf(tmpKeyValueBank);

            EBDialog.showDialogItemsSelectionSimple(requireContext(), EBApp.getEBResources().getString(R.string.choose_currency), listBanks, selectedIndex, rs -> {
                // Changing currency resets the bank account to the first account in the new list,
                // if there is one.
                mViewModel.setBankCurrency(((DOItemValueSet) rs).getValue());

                List<DOWalletBankAccountParent.BankAccount> listBankAccount = mViewModel.getListBankAccount();
                if (listBankAccount.size() > 0) mViewModel.setBankAccount(listBankAccount.get(0));
                renderWalletView();
            });
        }
    }

    /**
     * Parses the HTML and swaps each URL span for a ClickableSpan over the same range and flags,
     * so every link in the text opens the terms.
     */
    protected void setTextViewHTML(CheckBox text, String html) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are read once before the loop, so adding the new spans doesn't add to the list
        // being walked.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

        // Replace link spans so a tap opens the terms instead of a browser
        for (URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan click = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    showTicketingPolicy();
                }
            };
            // The new span is set before the old one is removed, while the range read from it
            // still applies.
            strBuilder.setSpan(click, start, end, flags);
            strBuilder.removeSpan(span);
        }

        text.setText(strBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both the note and the checkbox links end here; showing the terms is left to the view model.
     */
    public void showTicketingPolicy() {
        mViewModel.getTermnCondition();
    }
}
