/*
 * Collects new-card details (holder name, number, expiry month and year, bank name, issuing
 * country, card type and currency) into a view model, and submits them after a captcha. Each text
 * watcher copies its field into the view model and re-checks validity to show or hide the next
 * button; the month and year watchers also roll back input outside their ranges. Card type and
 * currency are picked from selection dialogs. The view model reports back through the listener
 * callbacks: loading shows a spinner, loaded or failed hides it, and a successful add shows a
 * success dialog that leads back.
 */
package mirono.easibookbustickets.eWallet;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentEwalletAddCardBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WalletAddCardFragment extends BaseFragment<FragmentEwalletAddCardBinding> implements iOnWalletAddListener {

    /**
     * Each call gives a fresh fragment with no arguments attached.
     */
    public static WalletAddCardFragment getInstance() {
        return new WalletAddCardFragment();
    }

    /**
     * Created in onCreateView; every watcher, picker and callback reads or writes its public
     * fields directly.
     */
    WalletAddCardViewModel mViewModel;

    public MovePageListener movePageListener;

    /**
     * Pushes view-model state into the views: next-button visibility, the currency and card-type
     * labels, and the country picker by its ISO2 code. Called at start, after a load, on refresh
     * and after each dialog pick.
     */
    private void renderWalletView() {
        binding.awNextbutton.setVisibility(mViewModel.isValid() ? View.VISIBLE : View.GONE);
        binding.fragmentAddcardCurrency.setText(mViewModel.cardCurrency);
        binding.fragmentAddcardCartType.setText(mViewModel.cardType);
        binding.fragmentAddcardNationality.setCountryForNameCode(mViewModel.iso2);
    }

    public void goToNextPage() {

        CommUtils.hideSoftKeyboard(getActivity());

        // Uses the binding-aware isValid overload, separate from the no-argument check that drives
        // the button; addCard runs only after this passes and the captcha succeeds.
        if (mViewModel.isValid(binding)) {
            EBDialog.showCaptchaDialog(getActivity(), CommUtils.getCaptcha(getActivity()), new EBDialog.OnCaptchaValid() {

                @Override
                public void onCaptChaValidationFinish(boolean isSuccess) {
                    // A failed captcha does nothing, and the form stays as entered for another
                    // try.
                    if (isSuccess) {

                        mViewModel.addCard();
                    }
                }
            });
        }
    }

    @Override
    public void onAdded() {
        hideLoading();
        EBDialog.showDialogSuccess(requireContext(), "Your card is added!", new OnDialogCallBack() {
            @Override
            public void onCancel() {
                back();
            }

            @Override
            public void onSubmit(Object result) {
                back();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_add_card;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.add_new_card));

        mViewModel = new WalletAddCardViewModel(getContext());
        // Registers this fragment for the view model's loading, loaded, added and failure
        // callbacks.
        mViewModel.setOnWalletLoadListener(this);

        binding.setView(this);

        binding.fragmentAddcardCardHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared input stores an empty string rather than null, so later length and
                // validity checks always see a string.
                if (TextUtils.isEmpty(s)) {
                    mViewModel.cardHolder = "";
                } else {
                    mViewModel.cardHolder = s.toString();
                }

                binding.awNextbutton.setVisibility(mViewModel.isValid() ? View.VISIBLE : View.GONE);
            }
        });
        binding.fragmentAddcardCreditCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewModel.cardNumber = "";
                } else {
                    mViewModel.cardNumber = s.toString();
                }

                binding.awNextbutton.setVisibility(mViewModel.isValid() ? View.VISIBLE : View.GONE);
            }
        });
        binding.fragmentAddcardCreditCardExpiryDateMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared month is accepted as an empty value.
                if (TextUtils.isEmpty(s)) {
                    mViewModel.expiryMonth = "";
                } else {
                    try {
                        int i = Integer.valueOf(s.toString());
                        // 0 to 12 is accepted, so a leading 0 passes on the way to 01–09. Example:
                        // typing 1 then 3 gives 13, which is out of range, so the field is reset
                        // to the stored 1 and the cursor is moved after it.
                        if (i >= 0 && i <= 12) {
                            mViewModel.expiryMonth = s.toString();
                        } else {
                            // This setText re-enters the watcher with the stored value, which is
                            // empty or in range, so it settles after one extra pass.
                            binding.fragmentAddcardCreditCardExpiryDateMonth.setText(mViewModel.expiryMonth);
                            if (mViewModel.expiryMonth.length() > 0) {
                                binding.fragmentAddcardCreditCardExpiryDateMonth.setSelection(mViewModel.expiryMonth.length());
                            }
                        }
                    } catch (Exception ex) {
                        binding.fragmentAddcardCreditCardExpiryDateMonth.setText(mViewModel.expiryMonth);
                        if (mViewModel.expiryMonth.length() > 0) {
                            binding.fragmentAddcardCreditCardExpiryDateMonth.setSelection(mViewModel.expiryMonth.length());
                        }
                    }
                }

                binding.awNextbutton.setVisibility(mViewModel.isValid() ? View.VISIBLE : View.GONE);
            }
        });
        binding.fragmentAddcardCreditCardExpiryDateYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewModel.expiryYear = "";
                } else {
                    try {
                        int i = Integer.valueOf(s.toString());
                        // Any year from 1 to 9999 is kept; 0 or a larger number is rolled back to
                        // the stored year, and no setSelection call follows the reset here.
                        if (i > 0 && i <= 9999) {
                            mViewModel.expiryYear = s.toString();
                        } else {
                            binding.fragmentAddcardCreditCardExpiryDateYear.setText(mViewModel.expiryYear);
                        }
                    } catch (Exception ex) {
                        binding.fragmentAddcardCreditCardExpiryDateYear.setText(mViewModel.expiryYear);
                    }
                }

                binding.awNextbutton.setVisibility(mViewModel.isValid() ? View.VISIBLE : View.GONE);
            }
        });
        binding.fragmentAddcardBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewModel.bankName = "";
                } else {
                    mViewModel.bankName = s.toString();
                }

                binding.awNextbutton.setVisibility(mViewModel.isValid() ? View.VISIBLE : View.GONE);
            }
        });

        binding.fragmentAddcardNationality.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                // Selecting a country stores both its calling code and its ISO2 code;
                // renderWalletView reads back only the ISO2 code.
                mViewModel.countryCode = binding.fragmentAddcardNationality.getSelectedCountryCode();
                mViewModel.iso2 = binding.fragmentAddcardNationality.getSelectedCountryCodeISO2();
            }
        });

        binding.fragmentAddcardNationality.setHint(getString(R.string.card_country_issued));
        binding.fragmentAddcardNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());
        // The picker starts on the settings country, shown in the settings language.
        binding.fragmentAddcardNationality.setDefaultCountryUsingNameCode(InMem.doSettings.getCountryCode());

        // Renders once so the button and labels match the view model's starting values before any
        // input.
        renderWalletView();

        // Logs a page view through both analytics helpers under the add-card title.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.add_new_card));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.add_new_card));
    }

    @Override
    public void onLoaded() {
        hideLoading();
        renderWalletView();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onLoadFailed(String msg) {
        hideLoading();
        // Shows the failure message in an error dialog whose OK button only dismisses it.
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), msg);
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshUI() {
        // Re-applies the language-dependent hint and picker language from current settings, then
        // re-renders.
        binding.fragmentAddcardNationality.setHint(EBApp.EBResources.getString(R.string.card_country_issued));
        binding.fragmentAddcardNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());

        renderWalletView();
    }

    public void setCardType() {
        CommUtils.hideSoftKeyboard(requireActivity());

        String curItem = mViewModel.cardType;
        LinkedHashMap list = mViewModel.getCardTypeList();
        // The values in the map's insertion order, which a LinkedHashMap keeps; the dialog's
        // preselected index refers to this list.
        ArrayList selectionList = new ArrayList<>(list.values());
        DOItemValueSet item;
        int defaultIndex = -1;

        if (!TextUtils.isEmpty(curItem)) {
            // Finds the entry whose value equals the current card type ignoring case. For example,
            // a match on the second entry preselects index 1; no match or no current type leaves
            // -1.
            item = (DOItemValueSet) list.values()
                    .stream()
                    .filter((it) -> ((DOItemValueSet) it).getValue().equalsIgnoreCase(curItem)).findFirst().orElse(null);

            if (item != null) {
                defaultIndex = selectionList.indexOf(item);
            }
        }

        EBDialog.showDialogItemsSelectionSimple(getContext(), getString(R.string.choose_credit_card), selectionList, defaultIndex,
                result -> {
                    // The picked item's value becomes the card type, and the view is re-rendered
                    // so the label updates.
                    DOItemValueSet selected = (DOItemValueSet) result;
                    mViewModel.cardType = selected.getValue();
                    renderWalletView();
                });
    }

    /**
     * Works like setCardType, but lists the wallet currencies from CommUtils and stores the chosen
     * value as the card currency.
     */
    public void setCurrency() {
        CommUtils.hideSoftKeyboard(requireActivity());

        String curItem = mViewModel.cardCurrency;
        LinkedHashMap list = CommUtils.getSupportWalletCurrencyList(getContext());
        ArrayList selectionList = new ArrayList<>(list.values());
        DOItemValueSet item;
        int defaultIndex = -1;

        if (!TextUtils.isEmpty(curItem)) {
            item = (DOItemValueSet) list.values()
                    .stream()
                    .filter((it) -> ((DOItemValueSet) it).getValue().equalsIgnoreCase(curItem)).findFirst().orElse(null);

            if (item != null) {
                defaultIndex = selectionList.indexOf(item);
            }
        }

        EBDialog.showDialogItemsSelectionSimple(getContext(), getString(R.string.choose_currency), selectionList, defaultIndex,
                result -> {
                    DOItemValueSet selected = (DOItemValueSet) result;
                    mViewModel.cardCurrency = selected.getValue();
                    renderWalletView();
                });
    }
}
