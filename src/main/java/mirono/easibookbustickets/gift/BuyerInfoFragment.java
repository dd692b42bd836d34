/*
 * Collects the buyer's salutation, name, email (typed twice) and phone for a gift card or voucher
 * purchase, shows its fare, and routes to the next step. onCreateView reads the product type from
 * the arguments and builds the matching view model. It registers this fragment as that model's
 * load listener and fills or clears the form based on login state. It then subscribes to the fare
 * event before asking for the fare. The fare and any discount message arrive through
 * bookingFareParentSingleLiveEvent and are written into the summary texts. goToNextPage debounces
 * taps, validates every field, stores the trimmed input in the view model and routes by product
 * type.
 */
package mirono.easibookbustickets.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.data.DOGiftBookingFare;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOVoucherFare;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;
import mirono.easibookbustickets.databinding.FragmentGiftBuyerInfoBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.voucher.VoucherBuyerInfoViewModel;
import mirono.easibookbustickets.voucher.VoucherItineraryFragment;
import mirono.easibookbustickets.voucher.VoucherItineraryViewModel;

import java.util.ArrayList;

public class BuyerInfoFragment extends BaseFragment<FragmentGiftBuyerInfoBinding> implements iOnLoadListener {

    /**
     * Prefills the form for a logged-in user. Values go into the view model first, and the fields
     * are then read back from buyerInfo, so the view shows what the view model kept. Salutation is
     * set to MR here whatever was chosen before. Both email boxes get the same value, so the match
     * check in validateInput passes.
     */
    private void AutoFillUserInfo() {
        DOProfile profile = InMem.getProfile(getContext());

        // accounts registered by phone carry a placeholder email that must not be prefilled
        boolean isWeChatLogin = profile.getEmail() != null && profile.getEmail().equals("phone-registration@mail.example");

        mViewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        mViewModel.setContactNumber(profile.getContact());
        // An empty string, not null, is stored for the placeholder case, so both email boxes come
        // up blank.
        mViewModel.setEmail(isWeChatLogin ? "" : profile.getEmail());
        mViewModel.setName(profile.getFirstName());

        EditText etContactNo = binding.fragmentContactNo;
        etContactNo.setText(mViewModel.buyerInfo.getContactNumber());

        EditText etName = binding.fragmentName;
        etName.setText(mViewModel.buyerInfo.getName());

        TextView tvSalutation = binding.fragmentSalutation;
        tvSalutation.setText(mViewModel.buyerInfo.getSalutationName());

        EditText etEmail = binding.fragmentEmail;
        etEmail.setText(mViewModel.buyerInfo.getEmail());

        EditText etReEmail = binding.fragmentReEmail;
        etReEmail.setText(mViewModel.buyerInfo.getEmail());
    }

    /**
     * Clears the contact, email and name boxes and their view model values for a guest, and resets
     * the salutation to MR in both the label and the view model; the retyped email box is not
     * touched here.
     */
    private void ResetInputData() {
        EditText etContactNo = binding.fragmentContactNo;
        etContactNo.setText("");

        EditText etEmail = binding.fragmentEmail;
        etEmail.setText("");

        EditText etName = binding.fragmentName;
        etName.setText("");

        EBConst.SALUTATION salutation = EBConst.SALUTATION.MR;
        binding.fragmentSalutation.setText(salutation.getLocName());
        mViewModel.setSalutation(salutation.getCode());

        mViewModel.setContactNumber("");
        mViewModel.setEmail("");
        mViewModel.setName("");
    }

    private void initListeners() {
        binding.fragmentMainGroup.setOnTouchListener((v, event) -> {
            return false;
        });
        binding.fragmentLoginbtn.setOnClickListener(view -> goToLogin());

    }

    /**
     * Shows the login button only to guests and picks the phone country. A logged-in user gets the
     * profile's phone country code; a guest gets the app setting, with "zz" replaced by
     * CommUtils.getCountry. Logged-in users get a prefilled form, while guests get a cleared one
     * with the number and country picker enabled.
     */
    private void updateViewsForUserEvent() {
        binding.fragmentLoginbtn.setVisibility(
                InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);

        String countryCode = InMem.doSettings.getCountry();
        if (InMem.doUser.isLogin()) {
            countryCode = InMem.getProfile(getContext()).getPhoneCountryCode();
            AutoFillUserInfo();
        } else {
            if (countryCode.equals("zz")) {
                countryCode = CommUtils.getCountry(getContext(), getActivity());
            }
            ResetInputData();

            binding.fragmentContactNo.setEnabled(true);
            binding.fragmentCountryCode.setEnableClick(true);
        }

        binding.fragmentCountryCode.setCountryForNameCode(countryCode);
        binding.fragmentCountryCode.setCustomLanguageByCode(
                InMem.doSettings.getLanguage());
    }

    /**
     * Puts the product type in the arguments under "productType", which onCreateView reads to
     * choose between voucher and gift card handling.
     */
    public static BuyerInfoFragment getInstance(int productTypeFrom) {
        BuyerInfoFragment buyerInfoFragment = new BuyerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productType", productTypeFrom);
        buyerInfoFragment.customTag = "DEPART TRIP";
        buyerInfoFragment.setArguments(bundle);
        return buyerInfoFragment;
    }

    /**
     * Has no arguments, so onCreateView treats it as a gift card purchase.
     */
    public static BuyerInfoFragment getInstance() {
        return new BuyerInfoFragment();
    }

    /**
     * Holds a BuyerInfoViewModel, or for vouchers a VoucherBuyerInfoViewModel, which must be
     * assignable to it; it is only set in onCreateView, so it is null before that runs.
     */
    protected BuyerInfoViewModel mViewModel;

    /**
     * Voucher or gift card id from EbEnum.PRODUCT_REVAMP, fixed in onCreateView; it picks the fare
     * texts in observeData and the route in goToItinerary.
     */
    private int productType;

    @Override

    public int getLayout() {
        return R.layout.fragment_gift_buyer_info;
    }

    /**
     * The spinner shown here is hidden when bookingFareParentSingleLiveEvent fires or when the
     * view model calls onLoaded or onLoadFailed; setDiscountCode reuses this to refetch.
     */
    public void fetchData() {
        showLoading();
        mViewModel.retrieveFare(getContext());
    }

    public void goToItinerary() {
        //this can be also from voucher
        if (productType == EbEnum.PRODUCT_REVAMP.VOUCHER.getID() && getActivity() instanceof TemplateActivity) {
            // the older voucher screens (VoucherActivity) go on to their own itinerary and payment
            ((TemplateActivity) getActivity()).displaySelectedScreen(VoucherItineraryFragment.getInstance(new VoucherItineraryViewModel(getContext())), 1);
        } else if (productType == EbEnum.PRODUCT_REVAMP.VOUCHER.getID()) {
            // A voucher opened outside TemplateActivity goes straight to payment, with null as the
            // first argument, and is added rather than replaced, unlike the gift card route below.
            addFragment(NewPaymentMainFragment.newInstance(null, productType));
        } else {//normal gift card
            replaceFragment(GiftCardItineraryFragment.getInstance());
        }
    }

    public void goToNextPage() {
        // Drops a tap that comes within 400 ms of the last one, e.g. a tap at 1,300 ms after one
        // at 1,000 ms. lastClickTime is a static on BusDataHelper, so a recent tap recorded
        // elsewhere through it also blocks this one.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }

        // The time is recorded before validating, so a tap that fails validation still starts a
        // new 400 ms window.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        CommUtils.hideSoftKeyboard(getActivity());
        boolean validation = validateInput();
        if (validation) {
            // These values are trimmed before being stored, while validateInput checks the
            // untrimmed text.
            String name = binding.fragmentName.getText().toString().trim();
            String email = binding.fragmentEmail.getText().toString().trim();
            String countryCode = binding.fragmentCountryCode.getSelectedCountryCode().trim();
            String phone = binding.fragmentContactNo.getText().toString().trim();

            mViewModel.setEnterableFields(name, email, countryCode, phone);
            goToItinerary();
        }
    }

    public void observeData() {
        // A null payload means the fare fetch failed and opens the error dialog instead of filling
        // the summary.
        mViewModel.bookingFareParentSingleLiveEvent.observe(getViewLifecycleOwner(), giftCardParent -> {
            hideLoading();
            if (giftCardParent != null) {
                // Fare figures come from the response's voucher info, while the selling price and
                // voucher type come from the voucher chosen earlier and held in InMem.
                if (productType == EbEnum.PRODUCT_REVAMP.VOUCHER.getID()) { //voucher
                    String currencyCode = giftCardParent.getVoucherInfo().PaymentDetails.Currency;
                    DOVoucherFare.DOPaymentDetail paymentDetails = giftCardParent.getVoucherInfo().PaymentDetails;
                    DOCompanyVoucher voucher = InMem.doVoucherInputInfo.getDoCompanyVoucher();

                    // The currency code is joined directly to the price, then the type and
                    // quantity follow, as "<code><price> <type> x <quantity>".
                    binding.tvGiftCardInfo.setText(
                            String.format("%s%s %s x %s",
                                    currencyCode,
                                    LocaleHelper.getCurrency(voucher.getSellingPrice()),
                                    voucher.getVoucherType(),

                                    giftCardParent.getVoucherInfo().getQuantity()));

                    binding.tvGiftCardFareInfo.setText(
                            currencyCode + " " + LocaleHelper.getCurrency(paymentDetails.DiscountVoucherFare));
                    binding.tvGiftCardFareValue.setText(
                            currencyCode + " " + LocaleHelper.getCurrency(paymentDetails.DiscountVoucherFare));
                    // Shows the currency code, a space, a minus sign and the formatted Discount;
                    // this text may be replaced below by the discount message.
                    binding.tvDiscountValue.setText(
                            currencyCode + " -" + LocaleHelper.getCurrency(paymentDetails.Discount));
                } else { //gift card
                    String currencyCode = giftCardParent.getGiftCardInfo().PaymentDetails.Currency;
                    DOGiftBookingFare.DOPaymentDetail paymentDetails = giftCardParent.getGiftCardInfo().PaymentDetails;
                    // The quantity and theme shown come from the gift card input held in InMem,
                    // not from the response.
                    DOProductGiftCard giftCard = InMem.doGiftCardInputInfo.getDoProductGiftCardSelected();
                    binding.tvGiftCardInfo.setText(
                            String.format("%s%s %s x %s\nTheme:%s",
                                    currencyCode,
                                    LocaleHelper.getCurrency(giftCard.getSellingPrice()),
                                    giftCard.ProductName,
                                    InMem.doGiftCardInputInfo.getQuantityGift(),
                                    InMem.doGiftCardInputInfo.getDoGiftCardTheme().ThemeName));

                    binding.tvGiftCardFareInfo.setText(
                            currencyCode + " " + LocaleHelper.getCurrency(paymentDetails.GiftCardFare));
                    binding.tvGiftCardFareValue.setText(
                            currencyCode + " " + LocaleHelper.getCurrency(paymentDetails.GiftCardFare));
                    binding.tvDiscountValue.setText(
                            currencyCode + " -" + LocaleHelper.getCurrency(paymentDetails.Discount));
                }

                //discount display
                if (TextUtils.isEmpty(giftCardParent.DiscountCodeMessage)) {
                    binding.tvDiscountGroup.setVisibility(View.GONE);
                } else {
                    binding.tvDiscountGroup.setVisibility(View.VISIBLE);
                    // A discount message replaces the minus-amount text written above. Visibility
                    // is decided by the response's DiscountCodeMessage, but the text shown is
                    // mViewModel.discountMessage.
                    binding.tvDiscountValue.setText(mViewModel.discountMessage);
                }
            } else {
                onLoadFailed(getString(R.string.NetworkErrorMsg));
            }

        });
    }


    /**
     * Order matters here. The view model must exist before the load listener is set and before
     * updateViewsForUserEvent, whose prefill writes to it. observeData must run before fetchData
     * so the observer is in place when the fare arrives.
     */
    @Override
    public void onCreateView() {
        String title = getString(R.string.CollectorInfo);
        setTitle(title);

        //product type
        if (getArguments() != null) {
            // Any value other than the voucher id is handled as gift card; getInt gives 0 when the
            // key is absent.
            int productTypeArg = getArguments().getInt("productType");

            if (productTypeArg == EbEnum.PRODUCT_REVAMP.VOUCHER.getID()) {
                productType = EbEnum.PRODUCT_REVAMP.VOUCHER.getID();
                // ViewModelProvider scopes the instance to this fragment, so the same one is
                // returned after a configuration change.
                mViewModel = new ViewModelProvider(this).get(VoucherBuyerInfoViewModel.class);

            } else {
                productType = EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID();
                mViewModel = new ViewModelProvider(this).get(BuyerInfoViewModel.class);

            }
        } else {
            productType = EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID();
            mViewModel = new ViewModelProvider(this).get(BuyerInfoViewModel.class);

        }

        mViewModel.setOnLoadListener(this);

        binding.setFragment(this);

        // Initial country from settings; updateViewsForUserEvent then sets it again from the
        // profile or the resolved code.
        binding.fragmentCountryCode.setCountryForName(InMem.doSettings.getCountry());

        updateViewsForUserEvent();

        initListeners();
        observeData();
        fetchData();
        AppsFlyerUtils.viewPages(getContext(),"Buyer Info");
        MetaPixelUtils.metaViewPages("Buyer Info");
    }

    /**
     * These load listener callbacks from the view model toggle the same spinner that fetchData
     * shows.
     */
    @Override
    public void onLoaded() {
        hideLoading();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    /**
     * Hides the spinner and shows the message in an error dialog; the OK handler does nothing
     * itself, so tapping it just closes the dialog.
     */
    @Override
    public void onLoadFailed(String message) {
        hideLoading();

        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), message);

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        builder.show();
    }

    /**
     * Offers MR and MS and preselects the one whose code matches the current salutation, ignoring
     * case; if none matches, MR at index 0 stays checked. A pick stores its code in the view model
     * and shows its localized name in the label.
     */
    public void onOpenTitleBox() {
        ArrayList<DOItemValueSet> list = new ArrayList<DOItemValueSet>();
        EBConst.SALUTATION salutation = EBConst.SALUTATION.MR;
        list.add(new DOItemValueSet(salutation.getLocName(), salutation.getCode(), null));
        salutation = EBConst.SALUTATION.MS;
        list.add(new DOItemValueSet(salutation.getLocName(), salutation.getCode(), null));

        String title = getString(R.string.ChooseTitle);
        int checkedItem = 0;
        String selectedValue = mViewModel.getSalutation();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equalsIgnoreCase(selectedValue)) {
                checkedItem = i;
                break;
            }
        }

        EBDialog.showDialogItemsSelectionSimple(getContext(), title, list, checkedItem, item -> {
            DOItemValueSet dtItem = (DOItemValueSet) item;
            mViewModel.setSalutation(dtItem.getValue());
            binding.fragmentSalutation.setText(dtItem.getText());
        });
    }

    /**
     * Runs on login or logout and reruns the refresh used at creation, so logging out clears the
     * form and shows the login button.
     */
    @Override
    public void onUserLogEvent(boolean isLogIn) {
        updateViewsForUserEvent();
    }

    /**
     * The code is passed as typed, without trimming, and the refetch lets the fare and discount
     * message reflect it.
     */
    public void setDiscountCode() {
        String discountCode = binding.fragmentItineraryDiscountcode.getText().toString();
        mViewModel.setDiscountCode(discountCode);
        //discount code
        fetchData();
    }

    /**
     * Toggles the fare detail panel, sliding it in from the bottom when hidden and out when shown;
     * the animation starts before the visibility changes.
     */
    public void showFareDetail() {
        Animation slideUpAnimation;
        if (binding.fragmentItineraryFareDetails.getVisibility() == View.GONE) {
            slideUpAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideUpAnimation);
            binding.fragmentItineraryFareDetails.setVisibility(View.VISIBLE);
        } else {
            slideUpAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideUpAnimation);
            binding.fragmentItineraryFareDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the summary from the view model's giftBookingFare using gift card data only, taking
     * the currency from the selected product rather than the response. With no fare held, the
     * texts stay as they were, but the discount group is still shown or hidden by discountMessage.
     */
    public void updateFareDetails() {
        String currencyCode;
        DOProductGiftCard giftCard = InMem.doGiftCardInputInfo.getDoProductGiftCardSelected();
        currencyCode = giftCard.getCurrency();
        DOGiftBookingFare giftBookingFare = mViewModel.giftBookingFare;
        if (giftBookingFare != null) {
            binding.tvGiftCardInfo.setText(
                    String.format("%s%s %s x %s\nTheme:%s",
                            currencyCode,
                            LocaleHelper.getCurrency(giftCard.getSellingPrice()),
                            giftCard.ProductName,
                            InMem.doGiftCardInputInfo.getQuantityGift(),
                            InMem.doGiftCardInputInfo.getDoGiftCardTheme().ThemeName));

            binding.tvGiftCardFareInfo.setText(
                    currencyCode + " " + LocaleHelper.getCurrency(giftBookingFare.PaymentDetails.GiftCardFare));
            binding.tvGiftCardFareValue.setText(
                    currencyCode + " " + LocaleHelper.getCurrency(giftBookingFare.PaymentDetails.GiftCardFare));
            binding.tvDiscountValue.setText(
                    currencyCode + " -" + LocaleHelper.getCurrency(giftBookingFare.PaymentDetails.Discount));


        }

        //discount display
        if (TextUtils.isEmpty(mViewModel.discountMessage)) {
            binding.tvDiscountGroup.setVisibility(View.GONE);
        } else {
            binding.tvDiscountGroup.setVisibility(View.VISIBLE);
            binding.tvDiscountValue.setText(mViewModel.discountMessage);
        }
    }

    /**
     * Same refresh as updateViewsForUserEvent, except that a guest's form is not cleared, so typed
     * values stay.
     */
    public void updateViews() {
        binding.fragmentLoginbtn.setVisibility(
                InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);

        String countryCode = InMem.doSettings.getCountry();
        if (InMem.doUser.isLogin()) {
            countryCode = InMem.getProfile(getContext()).getPhoneCountryCode();
            AutoFillUserInfo();
        } else {
            if (countryCode.equals("zz")) {
                countryCode = CommUtils.getCountry(getContext(), getActivity());
            }

            binding.fragmentContactNo.setEnabled(true);
            binding.fragmentCountryCode.setEnableClick(true);
        }

        binding.fragmentCountryCode.setCountryForNameCode(countryCode);
        binding.fragmentCountryCode.setCustomLanguageByCode(
                InMem.doSettings.getLanguage());
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once, and
     * returns true only when none failed.
     */
    public boolean validateInput() {
        boolean isValid = true;


        if (CommUtils.IsStringEmpty(binding.fragmentSalutation.getText().toString())) {
            binding.fragmentSalutationT.setError(
                    EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Title)));
            binding.fragmentSalutationT.setErrorEnabled(true);

            isValid = false;
        } else {
            binding.fragmentSalutationT.setErrorEnabled(false);
        }

        if (CommUtils.IsStringEmpty(binding.fragmentName.getText().toString())) {
            binding.fragmentNameT.setError(
                    EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Name)));
            binding.fragmentNameT.setErrorEnabled(true);

            isValid = false;
        } else {
            binding.fragmentNameT.setErrorEnabled(false);
        }

        if (CommUtils.IsStringEmpty(binding.fragmentEmail.getText().toString())) {
            binding.fragmentEmailT.setError(
                    EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email)));
            binding.fragmentEmailT.setErrorEnabled(true);

            isValid = false;
        } else {
            binding.fragmentEmailT.setErrorEnabled(false);
        }

        if (CommUtils.IsStringEmpty(binding.fragmentReEmail.getText().toString())) {
            binding.fragmentReEmailT.setError(
                    EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email)));
            binding.fragmentReEmailT.setErrorEnabled(true);

            isValid = false;
        } else {
            binding.fragmentReEmailT.setErrorEnabled(false);
        }

        // The match check runs only when both emails have text, so an empty retyped email keeps
        // its "enter your" error. Both are trimmed before comparing, so a trailing space on either
        // side is ignored, and a match clears the retyped email error.
        if (!TextUtils.isEmpty(binding.fragmentReEmail.getText()) && !TextUtils.isEmpty(binding.fragmentEmail.getText())) {
            if (!binding.fragmentEmail.getText().toString().trim().equals(binding.fragmentReEmail.getText().toString().trim())) {
                binding.fragmentReEmailT.setError("Please make sure this email is identical to the one above.");
                binding.fragmentReEmailT.setErrorEnabled(true);

                isValid = false;
            } else
                binding.fragmentReEmailT.setErrorEnabled(false);
        }


        if (CommUtils.IsStringEmpty(binding.fragmentContactNo.getText().toString())) {
            binding.fragmentContactNoT.setError(
                    EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ContactNoDot)));
            binding.fragmentContactNoT.setErrorEnabled(true);

            isValid = false;
        } else {
            binding.fragmentContactNoT.setErrorEnabled(false);
        }

        return isValid;
    }
}
