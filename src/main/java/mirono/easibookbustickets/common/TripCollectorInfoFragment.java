/*
 * Drives the form where the person collecting a trip booking enters title, name, email, phone,
 * nationality, ID, date of birth and meal choices. Subclasses supply the view model through
 * initViewModel and any extra views through initCustomView; onCreateView inflates the shared
 * layout and wires both. Login events and refreshUI refill the form either from the stored profile
 * or from defaults. The hot deal email and phone OTP check sets the collector's verified flag, and
 * that flag decides whether the email and phone fields stay editable. goToNextPage validates the
 * fields, copies them into the view model and asks movePageListener to open the passenger page or
 * the page after it.
 */
package mirono.easibookbustickets.common;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;

import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.bus.BusCollectorInfoViewModel;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.busdaypass.BusDayPassCollectorInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;
import mirono.easibookbustickets.ferry.FerryCollectorInfoViewModel;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.train.TrainCollectorInfoViewModel;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the date dialog listener so that picked dates for date of birth and passport expiry
 * come back through onDismissDateDialog.
 */
public abstract class TripCollectorInfoFragment extends BaseFragment implements DatePickerSpinnerFragment.OnDateDialogDismissListener {

    // meal choices, one per possible number of vegetarian passengers (0..pax)
    protected ArrayList<String> departVegeList, returnVegeList;
    /**
     * Set by the subclass in initViewModel. Nearly every method here dereferences it, so it must
     * be assigned before initListeners runs in onCreateView.
     */
    protected TripCollectorInfoViewModel viewModel;
    /**
     * Inflated in onCreateView and used by every view update afterwards.
     */
    protected FragmentBuscollectorinfoBinding binding;
    /**
     * Assigned from outside this class. goToNextPage calls it with no null check, so it must be
     * set before the next button can be used.
     */
    public MovePageListener movePageListener;
    /**
     * When true, an empty email passes validateInput. The value is also passed on to the view
     * model in setMobileBookingInfo.
     */
    public boolean isMobileNumberOnly = false;



    /**
     * Does nothing here; it is an overridable hook, like the two methods below.
     */
    public void switchMethod(String menuItem) {}

    public void setPaxTrip(boolean isReturn) {}

    public void validateReceiveSmsCheckbox() {}

    /**
     * Called first in onCreateView and must assign viewModel.
     */
    protected abstract void initViewModel();

    /**
     * Called after binding.setView(this), so the subclass sees the bound layout with the default
     * visibility and salutation already set.
     */
    protected abstract void initCustomView();

    /**
     * The product type is passed to trip analytics and to the request for company notices.
     */
    public abstract int getProductType();

    /**
     * Copies the stored profile into both the form fields and the view model, so the screen and
     * the booking data agree. The salutation is only shown in its field; the view model keeps its
     * own salutation unless it is empty.
     */
    private void AutoFillUserInfo(){
        DOProfile phoneprofile = InMem.getProfile(getContext());

        binding.fragmentCollectorinfoContactNo.setText(phoneprofile.getContact());
        binding.fragmentCollectorinfoName.setText(phoneprofile.getFirstName() + " " + phoneprofile.getLastName());
        binding.fragmentCollectorinfoSalutation.setText(phoneprofile.getSalutation());
        // A null date of birth shows as empty text instead of being formatted.
        binding.fragmentCollectorinfoDOB.setText(phoneprofile.getDob() == null ? "" : FormatUtil.formatDateISO(phoneprofile.getDob()));
        binding.fragmentCollectorinfoNRIC.setText(phoneprofile.getNric());
        binding.fragmentCollectorinfoPassport.setText(phoneprofile.getPassport());
        // A profile email equal to this fixed address is treated as having no email. It is shown
        // as an empty field and stored as an empty string.
        final boolean isTemp = phoneprofile.getEmail()!= null && phoneprofile.getEmail().equals("phone-registration@mail.example");
        binding.fragmentCollectorinfoEmail.setText(isTemp ? "" : phoneprofile.getEmail());

        // Defaults the view model to the MR code only when no salutation is set yet, so a title
        // picked earlier is kept.
        if(viewModel.getSalutation() == null || viewModel.getSalutation().equals(""))
            viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        viewModel.setContactNumber(phoneprofile.getContact());
        viewModel.setEmail(isTemp ? "" : phoneprofile.getEmail());
        // The field and the view model both hold first and last name joined by a space.
        viewModel.setName(phoneprofile.getFirstName() + " " + phoneprofile.getLastName());
        // When a date of birth exists, the text from the line above is replaced with the
        // yyyy-MM-dd form of the same date, and the view model gets it as a Calendar.
        if(phoneprofile.getDob() != null){
            Calendar cal = Calendar.getInstance();
            cal.setTime(phoneprofile.getDob());
            viewModel.setDOB(cal);
            binding.fragmentCollectorinfoDOB.setText(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
        }
    }


    /**
     * Clears the form after logout so profile data from the previous user is not left on screen.
     * It also drops the hot deal verified flag, so a logged-out user has to verify again.
     */
    private void ResetInputData() {
        binding.fragmentCollectorinfoContactNo.setText("");
        binding.fragmentCollectorinfoEmail.setText("");
        binding.fragmentCollectorinfoName.setText("");
        // The field shows the localized name of the title, while the view model holds the code.
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());
        binding.fragmentCollectorinfoDOB.setText("");
        binding.fragmentCollectorinfoNRIC.setText("");
        binding.fragmentCollectorinfoPassport.setText("");

        viewModel.doCollectorInfo.setHotdealVerified(false);

        viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        viewModel.setContactNumber("");
        viewModel.setEmail("");
        viewModel.setName("");
        viewModel.setDOB(null);
    }

    /**
     * Fills the form and the view model with fixed sample contact values and the MR title.
     */
    private void SkipInputData() {
        binding.fragmentCollectorinfoContactNo.setText("123456");
        binding.fragmentCollectorinfoEmail.setText("test.user@mail.example");
        binding.fragmentCollectorinfoName.setText("Tester");
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());

        viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        viewModel.setContactNumber("123456");
        viewModel.setEmail("test.user@mail.example");
        viewModel.setName("Tester");
    }

    private void initListeners() {
        // Tapping empty space in the main group hides the soft keyboard.
        binding.fragmentCollectorinfoMainGroup.setOnClickListener((v)-> CommUtils.hideSoftKeyboard(getActivity()));

        // The cast assumes the host activity is a TemplateActivity.
        binding.fragmentCollectorinfoLoginbtn.setOnClickListener((v)-> ((TemplateActivity)getActivity()).goToSignInPage());

        binding.fragmentCollectorinfoNationality.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Each country change pushes both the display name and the ISO2 code, so the view
                // model tracks the picker.
                viewModel.setNationality(binding.fragmentCollectorinfoNationality.getSelectedCountryName(),
                        binding.fragmentCollectorinfoNationality.getSelectedCountryCodeISO2());
            }
        });
    }

    /**
     * Builds one label per possible vegetarian count from 0 to pax, so a list index equals the
     * number of vegetarians. For example, pax 3 gives "3 NonVeg", "1 Veg & 2 NonVeg", "2 Veg & 1
     * NonVeg" and "3 Veg". With pax 0 the i == 0 branch wins and the list holds the single entry
     * "0 NonVeg".
     */
    private void initVegeList() {
        departVegeList = new ArrayList<String>();
        for (int i = 0; i <= viewModel.getDepartPax(); i++) {
            String currVegeData = i == 0 ? Integer.toString(viewModel.getDepartPax()) + " " + EBApp.EBResources.getString(R.string.NonVegetarianss) :
                    (i == viewModel.getDepartPax() ? Integer.toString(viewModel.getDepartPax()) + " " + EBApp.EBResources.getString(R.string.Vegetarianss) :
                            Integer.toString(i) + " " + EBApp.EBResources.getString(R.string.Vegetarianss) + " & " + Integer.toString(viewModel.getDepartPax() - i) + " " + EBApp.EBResources.getString(R.string.NonVegetarianss));
            departVegeList.add(currVegeData);
        }
        // The return list uses the same scheme with the return pax count.
        returnVegeList = new ArrayList<String>();
        for (int i = 0; i <= viewModel.getReturnPax(); i++) {
            String currVegeData = i == 0 ? Integer.toString(viewModel.getReturnPax()) + " " + EBApp.EBResources.getString(R.string.NonVegetarianss) :
                    (i == viewModel.getReturnPax() ? Integer.toString(viewModel.getReturnPax()) + " " + EBApp.EBResources.getString(R.string.Vegetarianss) :
                            Integer.toString(i) + " " + EBApp.EBResources.getString(R.string.Vegetarianss) + " & " + Integer.toString(viewModel.getReturnPax() - i) + " " + EBApp.EBResources.getString(R.string.NonVegetarianss));
            returnVegeList.add(currVegeData);
        }
    }

    /**
     * If the host activity already holds a notice for the current language, looks up the notice
     * for company id 0 and for the first one or two trip companies. Otherwise it hides the alert
     * list and asks the view model to fetch the notices for this product and language.
     */
    private void updateProductNotice() {
        List<Integer> tripCompanyIds = viewModel.getTripCompanyIds();
        if (getActivity() != null && getActivity() instanceof TemplateActivity) {
            String language = InMem.doSettings.getLanguage();
            if (((TemplateActivity) getActivity()).isNoticeLanguageExists(language)) {
                DOImportantNotice notice = ((TemplateActivity) getActivity()).getNotice(language);
                if (notice != null) {
                    notice.getCompanyImportantNotice(0);
                    if (tripCompanyIds != null && tripCompanyIds.size() > 0) {
                        Integer firstCompanyId = tripCompanyIds.get(0);
                        // Unboxing to int makes the check below compare values; comparing two
                        // Integer objects with != would compare references.
                        int firstCompanyIdValue = firstCompanyId;
                        notice.getCompanyImportantNotice(firstCompanyId);
                        if (tripCompanyIds.size() > 1) {
                            Integer secondCompanyId = tripCompanyIds.get(1);
                            // A second company that equals the first is not looked up again.
                            if (secondCompanyId.intValue() != firstCompanyIdValue) {
                                notice.getCompanyImportantNotice(secondCompanyId);
                            }
                        }
                    }
                } else {
                    binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.GONE);
                }
            } else {
                binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.GONE);
                viewModel.getProductCompanyNotice(getContext(), getProductType(), language);
            }
        }
    }

    /**
     * Runs on login and logout events. Unlike updateViews, it clears the form on logout, derives
     * the title label from the view model, and sets the logged-out nationality from the settings
     * country instead of the resolved phone country.
     */
    private void updateViewsForUserEvent() {
        binding.fragmentCollectorinfoLoginbtn.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);
        binding.fragmentCollectorinfoLoginDesc.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);

        // The phone country picker starts from the settings country. When logged in, the profile's
        // phone country code replaces it.
        String code2 = InMem.doSettings.getCountry();

        if (InMem.doUser.isLogin()){
            code2 = InMem.getProfile(getContext()).getPhoneCountryCode();
            AutoFillUserInfo();
        }else {
            // The settings value "zz" is replaced by the country that CommUtils.getCountry
            // returns.
            if(code2.equals("zz") ) {
                code2 = CommUtils.getCountry(getContext(), getActivity());
            }
            // Runs before the contact field is enabled, so a logged-out user starts from an empty,
            // editable phone field.
            ResetInputData();
            binding.fragmentCollectorinfoContactNo.setEnabled(true);
            binding.fragmentCollectorinfoCountryCode.setEnableClick(true);
        }

        // Applied after both branches, so the phone picker reflects the login state decided above.
        binding.fragmentCollectorinfoCountryCode.setCountryForNameCode(code2);
        if (InMem.doUser.isLogin())
        {
            // Logged-in users get the nationality from the profile's numeric country id, passed as
            // a string.
            binding.fragmentCollectorinfoNationality.setCountryForCountryId(Integer.toString(InMem.getProfile(getContext()).getCountryId()));

        } else
        {
            binding.fragmentCollectorinfoNationality.setCountryForNameCode(InMem.doSettings.getCountry());
        }

        // Copies whatever the nationality picker now shows into the view model, so the booking
        // data matches the screen.
        viewModel.setNationality(binding.fragmentCollectorinfoNationality.getSelectedCountryName(),
                binding.fragmentCollectorinfoNationality.getSelectedCountryCodeISO2());

        // The lists are rebuilt each time, so they follow the current pax counts. Both meal fields
        // are then reset to index 0, which is the all non-vegetarian label.
        initVegeList();
        binding.fragmentCollectorinfoDepartMeal.setText(departVegeList.get(0));
        binding.fragmentCollectorinfoReturnMeal.setText(returnVegeList.get(0));
        updatePaxValue(false);
        updatePaxValue(true);

        binding.fragmentCollectorinfoSalutationT.setHint(EBApp.EBResources.getString(R.string.Title));

        // The MS code maps to the MS label; any other salutation, including null, shows the MR
        // label.
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MS.getCode().equals(viewModel.getSalutation()) ? EBConst.SALUTATION.MS.getLocName() : EBConst.SALUTATION.MR.getLocName());
        binding.fragmentCollectorinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name));
        binding.fragmentCollectorinfoEmailT.setHint(EBApp.EBResources.getString(R.string.Email));
        binding.fragmentCollectorinfoDOBT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
        binding.fragmentCollectorinfoContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNoDot));
        binding.fragmentCollectorinfoNRICButton.setText(EBApp.EBResources.getString(R.string.NRIC));
        binding.fragmentCollectorinfoNRICT.setHint(EBApp.EBResources.getString(R.string.NRIC));
        binding.fragmentCollectorinfoPassportButton.setText(EBApp.EBResources.getString(R.string.Passport));

        binding.fragmentCollectorinfoPassportT.setHint(EBApp.EBResources.getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportExpiredT.setHint(EBApp.EBResources.getString(R.string.PassportExpiry));
        binding.fragmentCollectorinfoReturnPaxT.setHint(EBApp.EBResources.getString(R.string.ReturnPaxTrip));
        binding.fragmentCollectorinfoDepartPaxT.setHint(EBApp.EBResources.getString(R.string.DepartPaxTrip));
        binding.fragmentCollectorinfoReturnMealT.setHint(EBApp.EBResources.getString(R.string.ReturnMealTrip));
        binding.fragmentCollectorinfoDepartMealT.setHint(EBApp.EBResources.getString(R.string.DepartMealTrip));

        // Called last because it reads the hot deal verified flag, which ResetInputData may have
        // just cleared and which it sets again for logged-in users.
        initEmailView();
    }

    /**
     * Checks that the email is present and well formed and that the phone is not empty, then
     * starts the OTP flow for the departing trip's key. When the check fails, the progress dialog
     * is dismissed and a warning is shown, and no OTP is sent.
     */
    public void doVerificationEmailWithPhoneNumber(String InputEmail, String InputPhoneNumber, String DiaCode)
    {
        EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
        if(TextUtils.isEmpty(InputEmail) || FormatUtil.isValidEmail(InputEmail) == false ||
            TextUtils.isEmpty(InputPhoneNumber)) {
            EBApp.dismissProgressDialog();
            EBDialog.showDialogWarning(getContext(), "Please enter valid Email Address and Contact Number before Verify!");
            return;
        }

        // The progress dialog is closed before handing over to the OTP flow. The flow's onLoading
        // callback shows it again while it works.
        EBApp.dismissProgressDialog();
        String tripKey = viewModel.getSelectedDepartTripInfo().getTripKey();

        OTPUtil.callHotDealEmailOTPProcess(getActivity(),
            InputEmail,
            InputPhoneNumber,
            DiaCode,
            tripKey,
            new OTPUtil.OnVerifyOTP() {
                @Override
                public void onSendOtp() {

                }

                @Override
                public void onUserCancel() {
                    // Each callback that ends a step dismisses the progress dialog, so cancelling
                    // does not leave a spinner on screen.
                    EBApp.dismissProgressDialog();
                }

                @Override
                public void onResendOtp() {

                }

                @Override
                public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int hotdealStatus, String message) {
                    EBApp.dismissProgressDialog();
                    // Only status 2 sets the verified flag and locks the email and phone fields;
                    // status 3 clears the flag and shows the returned message; status 1 leaves
                    // everything unchanged.
                    switch (hotdealStatus)
                    {
                        case 1:
                            break;

                        case 2:
                            EBDialog.showCongratulationDialog(getContext(), "You are entitled to the discount.");
                            viewModel.doCollectorInfo.setHotdealVerified(true);
                            setEnableHotdealVerifyInput(false);
                            break;
                        case 3:
                            viewModel.doCollectorInfo.setHotdealVerified(false);
                            EBDialog.showSorryDialog(getContext(), "It looks like you're not eligible for the discount this time.<br>" + message);
                            break;
                    }

                }

                @Override
                public void onUserConfirm(boolean isBypass, String otpCode) {
                    EBApp.dismissProgressDialog();
                }

                @Override
                public void onLoading() {
                    EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
                }
            });
    }

    /**
     * Debounced: a tap less than 400 ms after the last successful advance is ignored. For example,
     * an advance at 10000 ms followed by a tap at 10300 ms gives 300 < 400, so the tap returns.
     * lastClickTime is a static shared through BusDataHelper.
     */
    public void goToNextPage() {

        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400)
            return;

        if (validateInput()) {
            // The timestamp is only taken after validation passes, so a tap that fails validation
            // does not block the next one.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();


            // Raw field text is handed to the view model, including the dial code from the phone
            // country picker and all four pickup and drop-off address fields.
            viewModel.setEnterableFields(binding.fragmentCollectorinfoName.getText().toString(),
                    binding.fragmentCollectorinfoEmail.getText().toString(),
                    binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode(),
                    binding.fragmentCollectorinfoContactNo.getText().toString(),
                    binding.fragmentCollectorinfoNRIC.getText().toString(),
                    binding.fragmentCollectorinfoPassport.getText().toString(),
                    binding.fragmentCollectorinfoDepartPickupAddress.getText().toString(),
                    binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString(),
                    binding.fragmentCollectorinfoReturnPickupAddress.getText().toString(),
                    binding.fragmentCollectorinfoReturnDropOffAddress.getText().toString()
            );
            // The ISO2 country code is upper-cased before it is stored with the mobile booking
            // info.
            viewModel.setMobileBookingInfo(isMobileNumberOnly, binding.fragmentCollectorinfoReceiveSms.isChecked(), binding.fragmentCollectorinfoCountryCode.getSelectedCountryCodeISO2().toUpperCase());
            // Subscription choices are recorded for every product except bus day pass.
            if(!(this instanceof BusDayPassCollectorInfoFragment))
                viewModel.setSubscriptionCheckbox(binding.fragmentCollectorinfoSubscribeEmail.isChecked(), binding.fragmentCollectorinfoSubscribeSms.isChecked());

            // check if we need the passengers page
            int targetView;
            // Page 1 is the passengers page; when it is not needed the flow jumps to page 2.
            boolean needPassengerPage = viewModel.isNeedPassengerPage();

            if (needPassengerPage)
                targetView = 1;
            else {
                targetView = 2;

                // For bus, ferry and train the view model fills the passenger details itself when
                // the passengers page is skipped.
                if(viewModel instanceof BusCollectorInfoViewModel || viewModel instanceof FerryCollectorInfoViewModel || viewModel instanceof TrainCollectorInfoViewModel){
                    viewModel.manuallyPopulatePassengerInfo();
                }
            }

            // The collector info is committed before the page change so that the next page reads
            // the updated data.
            viewModel.updateCollectorInfo();
            movePageListener.onPageChanged(R.id.fragment_collectorinfo_nextbutton, 1, targetView);
        }
    }

    /**
     * Locks or unlocks the email and phone fields for hot deal verification. Locking sets
     * TYPE_NULL input, greys the text and blocks focus, and the button then reads Reverify.
     */
    private void setEnableHotdealVerifyInput(boolean isEnable)
    {
        if(isEnable) {
            binding.fragmentCollectorinfoEmail.setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.fragmentCollectorinfoEmail.setTextColor(getContext().getColor(R.color.colorBlackText));
            binding.fragmentCollectorinfoEmail.setFocusableInTouchMode(true);

            binding.fragmentCollectorinfoContactNo.setInputType(EditorInfo.TYPE_CLASS_PHONE);
            binding.fragmentCollectorinfoContactNo.setTextColor(getContext().getColor(R.color.colorBlackText));
            binding.fragmentCollectorinfoContactNo.setFocusableInTouchMode(true);

            binding.fragmentCollectorinfoEmailVerify.setText("Verify");
        } else
        {
            binding.fragmentCollectorinfoEmail.setInputType(EditorInfo.TYPE_NULL);
            binding.fragmentCollectorinfoEmail.setTextColor(getContext().getColor(R.color.colorLightGrayText));
            binding.fragmentCollectorinfoEmail.setFocusableInTouchMode(false);

            // The contact field is only locked when the view model already has a contact number,
            // so an empty phone field stays editable.
            if (!TextUtils.isEmpty(viewModel.getContactNumber())) {
                binding.fragmentCollectorinfoContactNo.setInputType(EditorInfo.TYPE_NULL);
                binding.fragmentCollectorinfoContactNo.setTextColor(getContext().getColor(R.color.colorLightGrayText));
                binding.fragmentCollectorinfoContactNo.setFocusableInTouchMode(false);
            }

            binding.fragmentCollectorinfoEmailVerify.setText("Reverify");
        }
    }

    /**
     * Logged-in users count as hot deal verified and never see the verify group. Guests see it
     * only when the departing trip offers a hot deal.
     */
    protected void initEmailView() {
        final boolean loginState = InMem.doUser.isLogin();

        if (loginState)
        {
            viewModel.doCollectorInfo.setHotdealVerified(true);
        }

        // The round trip flag is copied onto the departing trip info before its hot deal
        // availability is read below.
        viewModel.getSelectedDepartTripInfo().setHasRoundTrip(viewModel.getSelectedPlaceInfo().isRoundTrip());
        final boolean isNonVerifyEmail = loginState ? true : (!viewModel.getSelectedDepartTripInfo().isHotDealAvailable());
        String strEmailDesc = EBApp.EBResources.getString(R.string.collector_email_desc);
        final Spanned spanFormat  = Html.fromHtml(strEmailDesc, Html.FROM_HTML_MODE_LEGACY);

        // Using BufferType.SPANNABLE makes getText return a Spannable, which the cast further down
        // relies on.
        binding.fragmentCollectorinfoEmailDesc.setText(spanFormat, TextView.BufferType.SPANNABLE);
        binding.fragmentCollectorinfoHotdealVerifyG.setVisibility(isNonVerifyEmail ? View.GONE : View.VISIBLE);

        if (!isNonVerifyEmail)
        {

            // Bounds are set to the drawable's intrinsic size because an ImageSpan draws its
            // drawable within those bounds.
            Drawable infoDrawable = getResources().getDrawable(R.drawable.ic_info);
            infoDrawable.setBounds(0, 0, infoDrawable.getIntrinsicWidth(), infoDrawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(infoDrawable, ImageSpan.ALIGN_BASELINE);

            // LinkMovementMethod is what passes taps in the text to the ClickableSpan below.
            binding.fragmentCollectorinfoEmailDesc.setMovementMethod(LinkMovementMethod.getInstance());
            Spannable span = (Spannable) binding.fragmentCollectorinfoEmailDesc.getText();

            final int position = binding.fragmentCollectorinfoEmailDesc.getText().toString().indexOf(" .");

            final int hotDealPosition = binding.fragmentCollectorinfoEmailDesc.getText().toString().indexOf("Hot Deal Discount");
            // The span covers the 17 characters of "Hot Deal Discount" and opens the hot deal
            // terms of the departing trip. The flag 33 is the value of
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommUtils.showDialogWithTitle("Hot Deals Terms and Conditions",
                            viewModel.getSelectedDepartTripInfo().getHotDealTermCondition(),
                            getContext());
                }
            }, hotDealPosition, hotDealPosition + 17, 33);


            // Once verified, the button asks for confirmation before reverifying. Otherwise it
            // saves the typed email, phone and dial code into the collector info and starts
            // verification with those saved values.
            binding.fragmentCollectorinfoEmailVerify.setOnClickListener((v) -> {

                if (viewModel.doCollectorInfo.isHotdealVerified())
                {


                    EBDialog.showConfirmDialogWithCallback(EBApp.EBResources.getString(R.string.Warning),
                        "Your verified email address and contact number will be reset.<br>Are you sure you want to reverify with other email address and contact number?", getContext(),
                        "Reverify", "", new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {

                            // On confirmation, clears both fields and the stored email and phone,
                            // drops the verified flag and unlocks the inputs, so the user has to
                            // verify again with new details.
                            binding.fragmentCollectorinfoEmail.setText("");
                            binding.fragmentCollectorinfoContactNo.setText("");
                            binding.fragmentCollectorinfoEmailVerify.setText("Verify");
                            viewModel.doCollectorInfo.setEmail(binding.fragmentCollectorinfoEmail.getText().toString());
                            viewModel.doCollectorInfo.setContactNumber(binding.fragmentCollectorinfoContactNo.getText().toString());
                            viewModel.doCollectorInfo.setHotdealVerified(false);
                            setEnableHotdealVerifyInput(true);

                            return null;
                        }
                    });

                } else {
                    viewModel.doCollectorInfo.setEmail(binding.fragmentCollectorinfoEmail.getText().toString());
                    viewModel.doCollectorInfo.setContactNumber(binding.fragmentCollectorinfoContactNo.getText().toString());
                    viewModel.doCollectorInfo.setDialCode(binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode());

                    doVerificationEmailWithPhoneNumber(viewModel.doCollectorInfo.getEmail(),
                            viewModel.doCollectorInfo.getContactNumber(),
                            viewModel.doCollectorInfo.getDialCode());
                }
            });
        }

        // Lock state follows the flag. It is verified and locked for logged-in users and after a
        // successful OTP check, and unlocked otherwise.
        if(!viewModel.doCollectorInfo.isHotdealVerified())
            setEnableHotdealVerifyInput(true);
        else
            setEnableHotdealVerifyInput(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is shared by all products; subclasses adjust it in initCustomView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buscollectorinfo, container, false);
        View viewRoot = binding.getRoot();


        // Must come first: initListeners and every step below use viewModel.
        initViewModel();
        initListeners();

        // set default label
        binding.fragmentCollectorinfoDOBT.setVisibility(View.GONE);
        // Together with the date of birth field hidden above, this sets the defaults.
        // validateInput only checks date of birth when a subclass makes that field visible.
        viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        // Sets up the NRIC and passport choice before the meal rows are hidden and before the
        // subclass customizes the views.
        setNRICPassportRadioButton();

        if (!viewModel.hasDepartMeal()) {
            binding.fragmentCollectorinfoDepartMealT.setVisibility(View.GONE);
        }
        if (!viewModel.hasReturnMeal()) {
            binding.fragmentCollectorinfoReturnMealT.setVisibility(View.GONE);
        }

        // Gives the layout's binding expressions access to this fragment.
        binding.setView(this);
        initCustomView();

        // Any exception from trip analytics is swallowed, so a tracking failure never stops the
        // view from being created.
        try {
            AnalyticsUtil.trackSelectedTrip(
                    viewModel.getSelectedPlaceInfo(),
                    viewModel.getSelectedDepartTripInfo(),
                    viewModel.getSelectedReturnTripInfo(),
                    getProductType());
        } catch (Exception ex) {
        }

        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.CollectorInfo));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.CollectorInfo));

        return viewRoot;
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialogInterface, int mode, int position, Calendar... cals) {
        // Only the first calendar is used. A null calendar leaves both the view model and the
        // fields unchanged.
        Calendar cal = cals[0];
        if (cal != null) {
            // Mode 1 is date of birth; any other mode is stored as the passport expiry, matching
            // the 1 and 2 that setDateTextField passes in.
            if (mode == 1) {
                viewModel.setDOB(cal);
                binding.fragmentCollectorinfoDOB.setText(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
            } else {
                viewModel.setPassortExpiry(cal);
                binding.fragmentCollectorinfoPassportExpired.setText(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
            }
        }
    }

    /**
     * Offers MR and MS, and passes the current title label to the dialog as the selected text.
     */
    public void onOpenTitleBox() {
        final ArrayList<DOItemValueSet> itemValueSets = new ArrayList<DOItemValueSet>();
        itemValueSets.add(new DOItemValueSet(EBConst.SALUTATION.MR.getLocName(), EBConst.SALUTATION.MR.getCode(), null));
        itemValueSets.add(new DOItemValueSet(EBConst.SALUTATION.MS.getLocName(), EBConst.SALUTATION.MS.getCode(), null));

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), itemValueSets, EBApp.EBResources.getString(R.string.ChooseTitle), binding.fragmentCollectorinfoSalutation.getText().toString());
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                final AlertDialog alert = (AlertDialog) dialog;
                final AbsListView listObj = alert.getListView();


                // The checked row index picks both the code for the view model and the label for
                // the field, so both come from the same entry.
                viewModel.setSalutation(itemValueSets.get(listObj.getCheckedItemPosition()).getValue());
                binding.fragmentCollectorinfoSalutation.setText(itemValueSets.get(listObj.getCheckedItemPosition()).getText());
            }
        });
        AlertDialog alert = builder.create();
        // When the dialog shows, each visible row's left compound drawable is moved to the right
        // side. Only rows that exist at that moment are changed.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                ListView mListView = alertDialog.getListView();
                for (int i = 0; i < mListView.getChildCount(); i++) {
                    AppCompatCheckedTextView ctv = (AppCompatCheckedTextView) mListView.getChildAt(i);
                    Drawable leftDrawable = ctv.getCompoundDrawables()[0];

                    ctv.setCompoundDrawablesWithIntrinsicBounds(null, null, leftDrawable, null);
                }
            }
        });
        alert.show();
    }


    @Override
    public void onUserLogEvent(boolean isLoggedIn) {
        updateViewsForUserEvent();
    }


    @Override
    public void refreshUI() {
        // The cast assumes the host activity is a TemplateActivity. Its returned title is kept in
        // the inherited title field before the views are refreshed.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.CollectorInfo));

        updateViews();
    }


    /**
     * Opens the spinner date dialog with the passport expiry for mode 2 and the date of birth
     * otherwise. The dialog reports back through onDismissDateDialog with the same mode.
     */
    public void setDateTextField(int mode) // mode: 1 - dob, 2 - passport
    {
        DatePickerSpinnerFragment spinnerFragment = new DatePickerSpinnerFragment();
        spinnerFragment.onDialogDismissListener = this;
        Bundle args = new Bundle();

        Calendar cal = viewModel.getDOB();

        args.putSerializable("date", mode == 2 ? viewModel.getPassportExpiry() : cal);
        args.putInt("mode", mode);
        spinnerFragment.setArguments(args);
        spinnerFragment.setShowsDialog(true);
        spinnerFragment.show(getChildFragmentManager(), "");
        // Runs the pending transaction at once, so the dialog fragment is added before this method
        // returns.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Shows the vegetarian split list for one trip and marks the current label. The chosen index,
     * which is the number of vegetarians, goes to the view model and the matching label goes to
     * the field.
     */
    public void setMealTrip(final boolean isReturnTrip) {

        final ArrayList<String> listMeal = isReturnTrip ? returnVegeList : departVegeList;
        String strTitle = EBApp.EBResources.getString(isReturnTrip ? R.string.ReturnMealTrip : R.string.DepartMealTrip);

        String curText = isReturnTrip ? binding.fragmentCollectorinfoReturnMeal.getText().toString() : binding.fragmentCollectorinfoDepartMeal.getText().toString();

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), listMeal, strTitle, curText);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                final AlertDialog alert = (AlertDialog) dialog;
                final AbsListView listObj = alert.getListView();

                if (isReturnTrip)
                {
                    viewModel.setReturnVege(listObj.getCheckedItemPosition());
                    binding.fragmentCollectorinfoReturnMeal.setText(listMeal.get(listObj.getCheckedItemPosition()));
                } else
                {
                    viewModel.setDepartVege(listObj.getCheckedItemPosition());
                    binding.fragmentCollectorinfoDepartMeal.setText(listMeal.get(listObj.getCheckedItemPosition()));
                }
            }
        });

        builder.create().show();
    }

    /**
     * When an IC or passport is required, the listener switches between the NRIC and passport
     * inputs and records which one is in use. performClick on the NRIC button runs after the
     * listener is set, so NRIC is selected and shown by default.
     */
    public void setNRICPassportRadioButton() {
        if (viewModel.requiredIcOrPassport()) {
            binding.fragmentCollectorinfoNRICPassGroup.setVisibility(View.VISIBLE);
            binding.fragmentCollectorinfoNRICPassGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // the first radio button of the group is NRIC
                    if (group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) == 0) {
                        binding.fragmentCollectorinfoNRICOuter.setVisibility(View.VISIBLE);
                        binding.fragmentCollectorinfoPassportOuter.setVisibility(View.GONE);
                        viewModel.setIsUsingIc(true);
                    } else {
                        binding.fragmentCollectorinfoNRICOuter.setVisibility(View.GONE);
                        binding.fragmentCollectorinfoPassportOuter.setVisibility(View.VISIBLE);
                        viewModel.setIsUsingIc(false);
                    }
                }
            });
            binding.fragmentCollectorinfoNRICButton.performClick();
        } else {
            // When neither is required, both inputs and the choice group are hidden, and
            // validateInput skips them.
            binding.fragmentCollectorinfoNRICOuter.setVisibility(View.GONE);
            binding.fragmentCollectorinfoPassportOuter.setVisibility(View.GONE);
            binding.fragmentCollectorinfoNRICPassGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Each call writes both the depart and the return pax labels. For example, a pax count of 2
     * shows "2 " followed by the Adult text.
     */
    protected void updatePaxValue(boolean isReturnTrip) {
        binding.fragmentCollectorinfoDepartPax.setText(Integer.toString(viewModel.getDepartPax()) + " " + EBApp.EBResources.getString(R.string.Adult));
        binding.fragmentCollectorinfoReturnPax.setText(Integer.toString(viewModel.getReturnPax()) + " " + EBApp.EBResources.getString(R.string.Adult));
    }

    /**
     * Runs from refreshUI and re-applies login state, language texts and hints. Unlike
     * updateViewsForUserEvent, it does not clear the inputs, always shows the MR title label, and
     * sets the logged-out nationality from the resolved phone country.
     */
    public void updateViews() {
        binding.fragmentCollectorinfoLoginbtn.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);
        binding.fragmentCollectorinfoLoginDesc.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);
        String code2 = InMem.doSettings.getCountry();
        if (InMem.doUser.isLogin()) {
            code2 = InMem.getProfile(getContext()).getPhoneCountryCode();
            AutoFillUserInfo();

            // With mobile login enabled, a user who logged in by mobile number cannot change the
            // phone number or its country; other logged-in users can.
            if(CommUtils.isIsMobileLoginEnabled()) {
                if (InMem.doUser.isMobileNumLogin()) {
                    binding.fragmentCollectorinfoContactNo.setFocusableInTouchMode(false);
                    binding.fragmentCollectorinfoContactNo.setEnabled(false);
                    binding.fragmentCollectorinfoCountryCode.setEnableClick(false);
                    binding.fragmentCollectorinfoCountryCode.setCountryForName(code2);
                } else {
                    binding.fragmentCollectorinfoContactNo.setEnabled(true);
                    binding.fragmentCollectorinfoCountryCode.setEnableClick(true);
                }
            }
        } else {
            if (code2.equals("zz")) {
                code2 = CommUtils.getCountry(getContext(), getActivity());
            }
            binding.fragmentCollectorinfoContactNo.setEnabled(true);
            binding.fragmentCollectorinfoCountryCode.setEnableClick(true);
        }
        binding.fragmentCollectorinfoCountryCode.setCountryForNameCode(code2);
        if (InMem.doUser.isLogin())
        {
            binding.fragmentCollectorinfoNationality.setCountryForCountryId(Integer.toString(InMem.getProfile(getContext()).getCountryId()));
        } else
        {
            binding.fragmentCollectorinfoNationality.setCountryForNameCode(code2);
        }
        viewModel.setNationality(binding.fragmentCollectorinfoNationality.getSelectedCountryName(),
                binding.fragmentCollectorinfoNationality.getSelectedCountryCodeISO2());

        initVegeList();
        binding.fragmentCollectorinfoDepartMeal.setText(departVegeList.get(0));
        binding.fragmentCollectorinfoReturnMeal.setText(returnVegeList.get(0));
        updatePaxValue(false);
        updatePaxValue(true);

        binding.fragmentCollectorinfoSalutationT.setHint(EBApp.EBResources.getString(R.string.Title));

        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());
        binding.fragmentCollectorinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name));
        binding.fragmentCollectorinfoEmailT.setHint(EBApp.EBResources.getString(R.string.Email));
        binding.fragmentCollectorinfoDOBT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
        // Both country pickers are switched to the app language on each refresh.
        binding.fragmentCollectorinfoCountryCode.setCustomLanguageByCode(InMem.doSettings.getLanguage());
        binding.fragmentCollectorinfoContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNoDot));
        binding.fragmentCollectorinfoNationality.setHint(EBApp.EBResources.getString(R.string.Nationality));
        binding.fragmentCollectorinfoNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());
        binding.fragmentCollectorinfoLoginbtn.setText(EBApp.getEBResources().getString(R.string.title_SignIn));

        binding.fragmentCollectorinfoNRICButton.setText(EBApp.EBResources.getString(R.string.NRIC));
        binding.fragmentCollectorinfoNRICT.setHint(EBApp.EBResources.getString(R.string.NRIC));
        binding.fragmentCollectorinfoPassportButton.setText(EBApp.EBResources.getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportT.setHint(EBApp.EBResources.getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportExpiredT.setHint(EBApp.EBResources.getString(R.string.PassportExpiry));
        binding.fragmentCollectorinfoReturnPaxT.setHint(EBApp.EBResources.getString(R.string.ReturnPaxTrip));
        binding.fragmentCollectorinfoDepartPaxT.setHint(EBApp.EBResources.getString(R.string.DepartPaxTrip));
        binding.fragmentCollectorinfoReturnMealT.setHint(EBApp.EBResources.getString(R.string.ReturnMealTrip));
        binding.fragmentCollectorinfoDepartMealT.setHint(EBApp.EBResources.getString(R.string.DepartMealTrip));

        binding.fragmentCollectorinfoReceiveSms.setText(EBApp.EBResources.getString(R.string.ReceiveSMSCheckboxMsg));
        binding.fragmentCollectorinfoSubscribeEmail.setText(EBApp.EBResources.getString(R.string.EmailSubscriptionMsg));
        binding.fragmentCollectorinfoSubscribeSms.setText(EBApp.EBResources.getString(R.string.SMSSubscriptionMsg));

        // Pickup and drop-off hints are only set for sections that are currently visible.
        if (binding.fragmentCollectorinfoDepartPickupInfo.getVisibility() == View.VISIBLE) {
            binding.fragmentCollectorinfoDepartPickupAddressT.setHint(EBApp.EBResources.getString(R.string.DepartPickupAddress));
            binding.fragmentCollectorinfoDepartDropOffAddressT.setHint(EBApp.EBResources.getString(R.string.DepartDropoffAddress));
        }

        if (binding.fragmentCollectorinfoReturnPickupInfo.getVisibility() == View.VISIBLE) {
            binding.fragmentCollectorinfoReturnPickupAddressT.setHint(EBApp.EBResources.getString(R.string.ReturnPickupAddress));
            binding.fragmentCollectorinfoReturnDropOffAddressT.setHint(EBApp.EBResources.getString(R.string.ReturnDropoffAddress));
        }

        // Runs last, so the hot deal view and lock state reflect the login state applied above.
        initEmailView();
    }

    /**
     * Checks each field, shows its error and keeps going, so that all errors appear at once. The
     * exceptions are an invalid NRIC and an empty passport expiry, which return false right away.
     */
    public boolean validateInput() {
        boolean bValid = true;

        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoSalutation.getText().toString())) {
            binding.fragmentCollectorinfoSalutationT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Title)));
            binding.fragmentCollectorinfoSalutationT.setErrorEnabled(true);
            bValid = false;
        } else {
            binding.fragmentCollectorinfoSalutationT.setErrorEnabled(false);
        }

        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoName.getText().toString())) {
            binding.fragmentCollectorinfoNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Name)));
            binding.fragmentCollectorinfoNameT.setErrorEnabled(true);
            bValid = false;
        } else {
            binding.fragmentCollectorinfoNameT.setErrorEnabled(false);
        }

        // An empty email is accepted only when isMobileNumberOnly is set. A non-empty email is
        // trimmed before the format check.
        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoEmail.getText().toString())) {
            if (!isMobileNumberOnly) {
                binding.fragmentCollectorinfoEmailT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email)));
                binding.fragmentCollectorinfoEmailT.setErrorEnabled(true);
                bValid = false;
            }
        } else {
            if (!FormatUtil.isValidEmail(binding.fragmentCollectorinfoEmail.getText().toString().trim())) {
                binding.fragmentCollectorinfoEmailT.setError(EBApp.EBResources.getString(R.string.InvalidEmail));
                binding.fragmentCollectorinfoEmailT.setErrorEnabled(true);
                bValid = false;
            } else {
                binding.fragmentCollectorinfoEmailT.setErrorEnabled(false);
            }
        }

        // Date of birth is only required while its input is visible.
        if ((binding.fragmentCollectorinfoDOBT.getVisibility() == View.VISIBLE) && CommUtils.IsStringEmpty(binding.fragmentCollectorinfoDOB.getText().toString())) {
            binding.fragmentCollectorinfoDOBT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth)));
            binding.fragmentCollectorinfoDOBT.setErrorEnabled(true);
            bValid = false;
        } else {
            binding.fragmentCollectorinfoDOBT.setErrorEnabled(false);
        }
        // An empty phone always fails. For the Indonesian country code a number must also be at
        // least 9 characters long, so "81234567" (8) fails and "812345678" passes.
        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoContactNo.getText().toString())) {
            binding.fragmentCollectorinfoContactNoT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ContactNoDot)));
            binding.fragmentCollectorinfoContactNoT.setErrorEnabled(true);
            bValid = false;
        }
        // if indonesian, then validate length phone number
        else if (binding.fragmentCollectorinfoCountryCode.getSelectedCountryCodeISO2().equalsIgnoreCase("id") && binding.fragmentCollectorinfoContactNo.getText().length() < 9) {
            binding.fragmentCollectorinfoContactNoT.setError(EBApp.EBResources.getString(R.string.contact_number_length_warning));
            binding.fragmentCollectorinfoContactNoT.setErrorEnabled(true);
            bValid = false;
        } else {
            binding.fragmentCollectorinfoContactNoT.setErrorEnabled(false);
        }

        // Validate NRIC & Passport
        if (viewModel.requiredIcOrPassport()) {
            // The NRIC radio button decides which ID is validated. The NRIC is checked with
            // FormatUtil.isValidNRIC and its second argument set to false.
            if (binding.fragmentCollectorinfoNRICButton.isChecked()) {
                if (!FormatUtil.isValidNRIC(binding.fragmentCollectorinfoNRIC.getText().toString(), false)) {
                    binding.fragmentCollectorinfoNRICT.setError(EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.NRIC)));
                    binding.fragmentCollectorinfoNRICT.setErrorEnabled(true);
                    return false;
                } else {
                    binding.fragmentCollectorinfoNRICT.setErrorEnabled(false);
                }
            } else {
                // On the passport branch both the number and the expiry date must be non-empty.
                if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoPassport.getText().toString())) {
                    binding.fragmentCollectorinfoPassportT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Passport)));
                    binding.fragmentCollectorinfoPassportT.setErrorEnabled(true);
                    bValid = false;
                } else {
                    binding.fragmentCollectorinfoPassportT.setErrorEnabled(false);
                }

                if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoPassportExpired.getText().toString())) {
                    binding.fragmentCollectorinfoPassportExpiredT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry)));
                    binding.fragmentCollectorinfoPassportExpiredT.setErrorEnabled(true);
                    bValid = false;
                    return false;
                } else {
                    binding.fragmentCollectorinfoPassportExpiredT.setErrorEnabled(false);
                }
            }
        }

        // True only when no check above set an error.
        return bValid;
    }
}
