/*
 * Runs the edit-profile screen for a signed-in user, acting as the view half of a presenter pair.
 * After the view is created, presenter.initProfileData is asked for data and
 * initProfileData(uoProfile) fills the form. Save goes through onEditClick, then an optional
 * country warning, then performEdit. performEdit validates through the presenter and then calls
 * tryEdit either directly through callEdit or after an email OTP step. The other iEditProfileView
 * methods report loading, field errors, dialog errors and success. The date of birth runs in a
 * loop: prepareDateDialog, openDateDialog, onDismissDateDialog, setDateToText, setDobText. All
 * methods share binding and progressDialog, so each one needs onCreateView and onViewCreated to
 * have run first.
 */
package mirono.easibookbustickets.profile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.databinding.FragmentEditprofileBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.presenter.iEditProfilePresenter;
import mirono.easibookbustickets.iclass.view.iEditProfileView;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * The date picker reports back through OnDateDialogDismissListener, and createPresenter supplies
 * the presenter that the base class holds as presenter.
 */
public class EditProfileFragment extends BaseFragmentV2<iEditProfileView,iEditProfilePresenter>
implements iEditProfileView, DatePickerSpinnerFragment.OnDateDialogDismissListener
{
    /**
     * Set in onCreateView, and every field read or write goes through it, so nothing here may
     * touch the form before that call.
     */
    private FragmentEditprofileBinding binding;
    /**
     * Created in onViewCreated and shared by the OTP callbacks and the presenter callbacks.
     * showError, showDialogError and successUpdate each dismiss it only if it is showing.
     */
    private ProgressDialog progressDialog;

    /********************************** Common Method ***********************************************/
    public static EditProfileFragment newInstance()
    {
        // The bundle is empty, so the fragment takes no arguments and loads everything through the
        // presenter.
        Bundle args = new Bundle();
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(args);

        fragment.customTag = "EDIT PROFILE";

        return fragment;
    }

    /**
     * The result is also written onto the given DOProfile through setOnUpdatePhoneNumber. The only
     * caller, performEdit, ignores the return value and relies on that flag alone.
     */
    private boolean isChangingPhoneNumber(DOProfile dpro) {
        String phoneCountryCode = binding.fragmentEditprofileCountryCode.getSelectedCountryCodeISO2();
        String phoneNumber = binding.fragmentEditprofileContactNo.getText().toString();
        // && binds tighter than ||, so each half counts only when the stored value is non-empty
        // and differs from the screen. With stored code "my" and selected "sg" this is true; an
        // empty stored code or number never counts as a change.
        if (!TextUtils.isEmpty(dpro.getPhoneCountryCode()) && !dpro.getPhoneCountryCode().equals(phoneCountryCode)
                || !TextUtils.isEmpty(dpro.getPhoneNumber()) && !dpro.getPhoneNumber().equals(phoneNumber)) {
            // The flag is reset to false on every call that finds no change, so a flag left over
            // from an earlier save does not survive.
            dpro.setOnUpdatePhoneNumber(true);
            return true;
        }
        dpro.setOnUpdatePhoneNumber(false);
        return false;
    }

    private void performEdit() {
        String surName = binding.fragmentReditprofileSurname.getText().toString();
        String givenName = binding.fragmentEditprofileGivenname.getText().toString();
        String phoneCountryCode = binding.fragmentEditprofileCountryCode.getSelectedCountryCodeISO2();
        String phoneCodePrefix = binding.fragmentEditprofileCountryCode.getSelectedCountryCode();
        String phoneCodePrefixId = binding.fragmentEditprofileCountryCode.getSelectedCountryPrefixId();
        String contactNo = binding.fragmentEditprofileContactNo.getText().toString();
        String nric = binding.fragmentEditprofileNric.getText().toString();
        String passport = binding.fragmentEditprofilePassport.getText().toString();
        String nationality = binding.fragmentEditprofileNationality.getSelectedCountryName();
        String countryId = binding.fragmentEditprofileNationality.getSelectedCountryId();

        // Only surname, given name and contact number go to validation. NRIC, passport and
        // nationality are sent as they stand.
        iEditProfilePresenter.UoProfileValidation uoValidation = presenter.validate(surName, givenName, contactNo);

        boolean stopProcess = uoValidation.isAnyError();
        if (!stopProcess) {
            // The switch state is read before the OTP branch, so the OTP callback sends the value
            // from the moment Save was pressed.
            boolean isSMSEnable = binding.swSmsOtp.isChecked();
            DOProfile dpro = InMem.getProfile(getActivity());
            // When no profile is in memory, the phone-change flag is not set and the next check
            // sends the save through OTP.
            if (dpro != null) {
                isChangingPhoneNumber(dpro);
            }
            // The direct path needs both FORCE_USE_OTP off and a stored profile. For example,
            // FORCE_USE_OTP false with a null profile still takes the email OTP path.
            if (!EBConfigs.FORCE_USE_OTP && dpro != null) {
                // An empty OTP code is passed because no OTP step took place on this path.
                callEdit("");
            } else {
                // Of the callbacks, only onUserConfirm, onLoading and onUserCancel do anything.
                // The send, resend and status callbacks are left empty.
                OTPUtil.callEmailOTPProcess(getActivity(), OTPUtil.ModuleOTP.Manage, OTPUtil.ActionOTP.EditProfile, new OTPUtil.OnVerifyOTP() {
                    @Override
                    public void onSendOtp() {

                    }

                    @Override
                    public void onResendOtp() {

                    }

                    @Override
                    public void onUserConfirm(boolean isBypass, String otpCode) {
                        // hide leaves isShowing false, so a later showLoading shows the same
                        // dialog again with its own message.
                        progressDialog.hide();
                        // Uses the field values read before the OTP flow started, not the current
                        // screen. The OTP code goes in the slot that callEdit fills with its
                        // otpCode.
                        presenter.tryEdit(getContext(), surName, givenName, phoneCountryCode, phoneCodePrefix, phoneCodePrefixId, contactNo, nric, passport, nationality, countryId, isSMSEnable, otpCode);
                    }

                    @Override
                    public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {

                    }

                    @Override
                    public void onLoading() {
                        // Shows the generic loading text while the OTP step does its own work,
                        // before any update message.
                        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
                        progressDialog.show();
                    }

                    @Override
                    public void onUserCancel() {
                        // Cancelling dismisses the spinner and asks the presenter to load the
                        // profile again, so nothing is saved.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        presenter.initProfileData();
                    }
                });
            }
        }
    }

    /**
     * Only OK carries on to performEdit. Cancel closes the dialog and the form keeps its unsaved
     * values.
     */
    private void showAlertDialog() {
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getActivity(), EBApp.getEBResources().getString(R.string.continue_warning), EBApp.getEBResources().getString(R.string.update_country_warning));
        dialog.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                performEdit();
            }
        }).setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /********************************** Event Override Method ***************************************/
    @Override
    public iEditProfilePresenter createPresenter() {
        // The base class calls this to build the presenter that every presenter.* call in this
        // fragment uses.
        return new EditProfilePresenter(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /** Compulsion Mandatory Code Start Here **/
        super.onCreateView(inflater, container, savedInstanceState);
        /** Compulsion Mandatory Code End Here **/

        /** Normal Initialize Variable **/
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_editprofile, container, false);
        // The root of the inflated binding becomes the fragment's view, so binding and view share
        // the same widgets.
        View view = binding.getRoot();
        // The layout's click bindings serve the newer profile screen; this one takes Save itself.
        binding.executePendingBindings();
        // Save is wired here in code rather than through the layout bindings.
        binding.fragmentEditprofileNextbutton.setOnClickListener(v -> onEditClick());



        // Returns false so the touch is not consumed and the child fields still get focus and
        // clicks after the keyboard hides.
        binding.fragmentEditprofileFormGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                CommUtils.hideSoftKeyboard(getActivity());
                return false;
            }
        });
        // The host must be a ProfileActivity or the cast throws. The returned title is kept in the
        // inherited title field.
        title = ((ProfileActivity)getActivity()).setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.EditProfile));

        // Logs one page view to each analytics service every time the view is created.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.EditProfile));
        // Add MetaPixel IO Feedback
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.EditProfile));
        return view;
    }

    public void onEditClick() {
        // The warning appears only for a social login whose country-update flag is not yet set.
        // successUpdate sets that flag, so later saves go straight to performEdit.
        if (!InSp.getSpCommonFeatureGoogleSignInCountryUpdate(requireContext()) &&
                InSp.isSocialLogin()) {
            showAlertDialog();
        } else {
            performEdit();
        }

    }

    public void eventOpenDateDialog() {
        // Mode 1 comes back as modeCode in onDismissDateDialog and is handed to setDateToText,
        // which places the picked date.
        presenter.prepareDateDialog(1);
    }

    /********************************** General Method **********************************************/
    private void callEdit(String otpCode) {
        // Re-reads every field at call time. otpCode is passed through unchanged as the last
        // tryEdit argument.
        String surName = binding.fragmentReditprofileSurname.getText().toString();
        String givenName = binding.fragmentEditprofileGivenname.getText().toString();
        String phoneCountryCode = binding.fragmentEditprofileCountryCode.getSelectedCountryCodeISO2();
        String phoneCodePrefix = binding.fragmentEditprofileCountryCode.getSelectedCountryCode();
        String phoneCodePrefixId = binding.fragmentEditprofileCountryCode.getSelectedCountryPrefixId();
        String contactNo = binding.fragmentEditprofileContactNo.getText().toString();
        String nric = binding.fragmentEditprofileNric.getText().toString();
        String passport = binding.fragmentEditprofilePassport.getText().toString();
        String nationality = binding.fragmentEditprofileNationality.getSelectedCountryName();
        String nationalityId = binding.fragmentEditprofileNationality.getSelectedCountryId();
        boolean smsOTPOn = binding.swSmsOtp.isChecked();

        // The order must match tryEdit's parameters: phone ISO code, prefix, prefix id, number,
        // NRIC, passport, nationality name, nationality id, SMS switch, then the OTP code.
        presenter.tryEdit(getContext(),surName, givenName, phoneCountryCode, phoneCodePrefix,
                phoneCodePrefixId, contactNo, nric, passport, nationality, nationalityId,
                smsOTPOn,
                otpCode);
    }

    /********************************** Presenter interface implementation **************************/
    @Override
    public void initProfileData(iEditProfilePresenter.UoProfile uoProfile)
    {
        binding.fragmentReditprofileSurname.setText(uoProfile.surName);
        binding.fragmentEditprofileGivenname.setText(uoProfile.givenName);
        binding.fragmentEditprofileEmail.setText(uoProfile.eEmail);
        // phoneCode must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, including null.
        binding.fragmentEditprofileCountryCode.setCountryForPhoneCode(Integer.parseInt(uoProfile.phoneCode));
        binding.fragmentEditprofileDOB.setText(uoProfile.dob);
        binding.fragmentEditprofileNationality.setCountryForCountryId(uoProfile.countryId);
        binding.fragmentEditprofileNric.setText(uoProfile.nric);
        binding.fragmentEditprofilePassport.setText(uoProfile.passport);
        binding.fragmentEditprofileContactNo.setText(uoProfile.contactNo);
        // The value is set before this call attaches its listener, so filling the form this way
        // does not open the confirm dialog.
        binding.swSmsOtp.setChecked(uoProfile.isSMSOTPOn);
        // The SMS OTP row shows only when both flags are true. For example, a confirmed phone with
        // global SMS authentication off hides the row.
        binding.llSmsOtp.setVisibility(uoProfile.PhoneNumberConfirmed && uoProfile.IsGlobalSMSAuthenticationOn ? View.VISIBLE : View.GONE);
        binding.swSmsOtp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only switching off asks for confirmation. Switching on is accepted silently.
                if (!b){
                    openConfirmChangeSMSOTPDialog();
                }
            }
        });

        // For example, a confirmed phone gives isEnabled false: the country code and number lock,
        // and the helper text shows the registrant warning. When both flags are false, the fields
        // stay editable and the helper text is empty.
        boolean isEnabled = !uoProfile.IsPhoneRegistrant && !uoProfile.PhoneNumberConfirmed;
        binding.fragmentEditprofileCountryCode.setEnabled(isEnabled);
        binding.fragmentEditprofileCountryCode.setEnableClick(isEnabled);
        binding.fragmentEditprofileContactNoT.setEnabled(isEnabled);
        binding.fragmentEditprofileContactNoT.setHelperTextEnabled(!isEnabled);
        binding.fragmentEditprofileContactNoT.setHelperText(!isEnabled ? EBApp.getEBResources().getString(R.string.phone_registrant_warning) : "");

        // One config flag hides or shows the NRIC and passport fields together.
        if(EBConfigs.hidePassportInput){
            binding.fragmentEditprofileNric.setVisibility(View.GONE);
            binding.fragmentEditprofilePassport.setVisibility(View.GONE);
        }
        else {
            binding.fragmentEditprofileNric.setVisibility(View.VISIBLE);
            binding.fragmentEditprofilePassport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * OK keeps the switch off. Cancel turns it back on, which fires the listener with true, and
     * the listener does nothing for true, so the dialog does not reopen.
     */
    public void openConfirmChangeSMSOTPDialog(){
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getActivity(), EBApp.getEBResources().getString(R.string.continue_warning), EBApp.getEBResources().getString(R.string.continue_message));
        dialog.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.swSmsOtp.setChecked(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void refreshUI() {
        ((ProfileActivity)getActivity()).setActionBarTitle(false, false, true, R.string.EditProfile);
        binding.fragmentEditprofileSurnameT.setHint(EBApp.EBResources.getString(R.string.Surname));
        binding.fragmentEditprofileGivenameT.setHint(EBApp.EBResources.getString(R.string.GivenName));
        binding.fragmentEditprofileEmailT.setHint(EBApp.EBResources.getString(R.string.Email));
        binding.fragmentEditprofileContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNoDot));
        binding.fragmentEditprofileDOBT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
        binding.fragmentEditprofileNricT.setHint(EBApp.EBResources.getString(R.string.NRIC));
        binding.fragmentEditprofilePassportT.setHint(EBApp.EBResources.getString(R.string.Passport));
        binding.fragmentEditprofileNationality.setHint(EBApp.EBResources.getString(R.string.Nationality));

        // Uses the same test as onEditClick. A social login that has not yet updated its country
        // is told it may do so, and the nationality picker is made clickable and recoloured.
        if (!InSp.getSpCommonFeatureGoogleSignInCountryUpdate(requireContext()) &&
                InSp.isSocialLogin()) {
            Toast.makeText(requireContext(), R.string.you_can_update_country, Toast.LENGTH_LONG).show();
            binding.fragmentEditprofileNationality.setEnableClick(true);
            binding.fragmentEditprofileNationality.setContentColor(ContextCompat.getColor(requireContext(), R.color.colorButtonNormal));
        }

    }

    @Override
    public void showError(iEditProfilePresenter.UoProfileValidation uoValidation)
    {
        // Dismissing first keeps a spinner from covering the field errors that follow.
        if(progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }

        // Each field's error enabled state follows FormatUtil.isStringOK on its own message, so a
        // field whose message fails that check loses its error state.
        binding.fragmentEditprofileSurnameT.setError(uoValidation.surNameError);
        binding.fragmentEditprofileGivenameT.setError(uoValidation.givenNameError);
        binding.fragmentEditprofileContactNoT.setError(uoValidation.contactNoError);
        binding.fragmentEditprofileSurnameT.setErrorEnabled(FormatUtil.isStringOK(uoValidation.surNameError));
        binding.fragmentEditprofileGivenameT.setErrorEnabled(FormatUtil.isStringOK(uoValidation.givenNameError));
        binding.fragmentEditprofileContactNoT.setErrorEnabled(FormatUtil.isStringOK(uoValidation.contactNoError));
    }

    @Override
    public void showLoading()
    {
        // The message is replaced even when the dialog is already up, for example when it is still
        // showing the OTP loading text.
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.UpdateToServer));
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    public void showDialogError(String errorMessage)
    {
        if(progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }

        // The OK handler is empty because AlertDialog closes itself when one of its buttons is
        // clicked.
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), errorMessage);
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    @Override
    public void successUpdate(boolean canShowSMSOtpInfo) {
        // Dismissing first keeps the spinner from staying over the success dialog.
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The phone notice and the relaunch to the main screen happen only when FORCE_USE_OTP is
        // on. Otherwise OK just goes back.
        if (!EBConfigs.FORCE_USE_OTP) {
            canShowSMSOtpInfo = false;
        }
        String message = EBApp.EBResources.getString(R.string.ProfileUpdate);
        if (canShowSMSOtpInfo) {
            message = message + "\nNotice: Your phone number is updated. Please try to verify with your new phone number and login again.";
        }
        // Mark the country update as done once the profile has been saved
        InSp.setSpCommonFeatureGoogleSignInCountryUpdate(requireContext());

        // A final copy is needed because the parameter was reassigned above, and the anonymous
        // listener can capture only effectively final values.
        final boolean finalLogoutToRefresh = canShowSMSOtpInfo;
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), message);
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (finalLogoutToRefresh){
                    // CLEAR_TOP relaunches the main screen above any copy of it already on the
                    // stack. The host must be a TemplateActivity for the sign-out menu refresh.
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((TemplateActivity)getActivity()).refreshSignOutMenu();
                    getActivity().startActivity(intent);
                }else {
                    // Without the phone notice, OK behaves like the back key and leaves this
                    // screen.
                    getActivity().onBackPressed();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void openDateDialog(int mode, Date date)
    {
        // The picker reads its start date from the serialized Calendar under "date" and its mode
        // under "mode". It reports back through onDialogDismissListener.
        DatePickerSpinnerFragment f = new DatePickerSpinnerFragment();
        f.onDialogDismissListener = this;
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        args.putSerializable("date", cal);
        args.putInt("mode", mode);
        f.setArguments(args);
        f.setShowsDialog(true);
        f.show(getFragmentManager(), "");
        // Runs the show transaction at once instead of waiting for the next main-thread pass.
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public void setDobText(String dobText) {
        binding.fragmentEditprofileDOB.setText(dobText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the data load that ends in initProfileData, which touches only binding and not
        // the progress dialog.
        presenter.initProfileData();
        progressDialog = new ProgressDialog(getContext());
        // Not cancelable, so back presses and outside taps cannot hide the spinner while a request
        // is running.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int modeCode, int calendarChoice,
                                    Calendar... cals)
    {
        // Only the first calendar is used. A null one leaves the date of birth as it was.
        Calendar cal = cals[0];
        if(cal!= null)
        {
            Date date = cal.getTime();
            presenter.setDateToText(modeCode, date);
        }
    }
}
