/*
 * Shows the stored profile in an editable form and sends changes through AccountViewModel. At view
 * creation the fields are filled from InSp. A date picker writes the chosen birthday into dob, and
 * the avatar sheet writes a picked image into avatarFile, both through callbacks on this fragment.
 * onEditClick validates the form, copies its values onto the InMem profile and calls
 * updateProfile, first running an email OTP step when EBConfigs.FORCE_USE_OTP is set. After a
 * successful update, a waiting avatar file is uploaded next, and the final success dialog finishes
 * the activity with RESULT_OK.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.FileAttachmentHelper;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.EventBusEvent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.databinding.FragmentEditprofileBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class EditProfileFragment extends BaseFragment<FragmentEditprofileBinding> implements DatePickerSpinnerFragment.OnDateDialogDismissListener, OnDialogCallBack<Uri> {

    AccountViewModel viewModel;
    /**
     * Set only by onSubmit from the avatar sheet; when non-null, a successful profile update is
     * followed by uploading this file.
     */
    File avatarFile;
    /**
     * Null until the user picks a date, in which case performEdit keeps the stored profile's
     * birthday.
     */
    Calendar dob;

    public EditProfileFragment() {
        // Required empty public constructor
    }

    public static EditProfileFragment newInstance() {
        Bundle args = new Bundle();

        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(args);

        fragment.customTag = "EDIT PROFILE";

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_editprofile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        binding.setView(this);
        setTitle(getString(R.string.EditProfile));

        // The same stored profile fills the form and seeds the view model; initProfileData returns
        // early on null.
        initProfileData(InSp.getProfile(getContext()));
        viewModel.setProfile(InSp.getProfile(getContext()));

        // Any touch on the form group hides the keyboard; returning false leaves the touch
        // unconsumed, so the views still get it.
        binding.fragmentEditprofileFormGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommUtils.hideSoftKeyboard(EditProfileFragment.this.getActivity());
                return false;
            }
        });

        observeData();

        // the birthday field opens the date picker, which answers in onDismissDateDialog
        binding.fragmentEditprofileDOB.setOnClickListener(v -> {
            DatePickerSpinnerFragment datePicker = new DatePickerSpinnerFragment();
            datePicker.onDialogDismissListener = this;
            Bundle bundle = new Bundle();
            // The picker opens on today's date, not on the stored birthday.
            bundle.putSerializable(DatePickerSpinnerFragment.DATE_KEY, Calendar.getInstance());
            datePicker.setArguments(bundle);
            datePicker.show(getChildFragmentManager(), "");
        });

        AppsFlyerUtils.viewPages(getContext(), getString(R.string.EditProfile));
        MetaPixelUtils.metaViewPages(getString(R.string.EditProfile));
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... calendars) {
        // Only the first calendar is used; mode and position are ignored.
        Calendar calendar = calendars[0];
        // kept with the page: performEdit puts it on the profile it sends
        dob = calendar;
        binding.fragmentEditprofileDOB.setText(FormatUtil.formatDate(calendar.getTime(), "dd MMM yyyy"));
    }

    public void onEditClick() {
        // Social-login users whose country-update flag is unset get a warning first, and
        // performEdit runs only if they press Ok.
        if (InSp.isSocialLogin() && !InSp.getSpCommonFeatureGoogleSignInCountryUpdate(requireContext())) {
            showAlertDialog();
        }  else {
            performEdit();
        }
    }

    private void showAlertDialog() {
        EBDialog.showDialogConfirmation(getActivity(),
                getString(R.string.are_you_sure), getString(R.string.update_country_warning),
                getString(R.string.Ok), getString(R.string.Cancel), null, new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object selection) {
                        performEdit();
                    }

                    @Override
                    public void onCancel() {}
                });
    }

    private void performEdit() {
        String surname = binding.fragmentReditprofileSurname.getText().toString();
        String givenname = binding.fragmentEditprofileGivenname.getText().toString();
        // The phone code picker supplies an ISO2 code, a numeric prefix and a prefix id; the
        // prefix and id, like the nationality id, go through Integer.parseInt below, which throws
        // NumberFormatException on non-numeric text.
        String phoneCountryCode = binding.fragmentEditprofileCountryCode.getSelectedCountryCodeISO2();
        String phoneCountryPrefix = binding.fragmentEditprofileCountryCode.getSelectedCountryCode();
        String phoneCountryId = binding.fragmentEditprofileCountryCode.getSelectedCountryPrefixId();
        String phoneNo = binding.fragmentEditprofileContactNo.getText().toString();
        String country = binding.fragmentEditprofileNationality.getSelectedCountryId();
        String countryIso2 = binding.fragmentEditprofileNationality.getSelectedCountryName();

        // The numeric prefix is passed so validateInput can apply its extra length rule for code
        // 62.
        if (!validateInput(surname, givenname, binding.fragmentEditprofileCountryCode.getSelectedCountryCode(), phoneNo)) {
            return;
        }

        // The form values are written onto the profile returned by InMem.getProfile before any
        // request is sent.
        DOProfile profileData = InMem.getProfile(getActivity());
        profileData.setFirstName(givenname);
        profileData.setLastName(surname);
        profileData.setPhoneNumber(phoneNo);
        // With no new pick, the birthday comes from the InSp stored profile, not from the InMem
        // one.
        profileData.setDob(dob != null ? dob.getTime() : InSp.getProfile(getContext()).getDob());
        profileData.setCountryPhonePrefixId(Integer.parseInt(phoneCountryId));
        profileData.setCountryPhonePrefix(Integer.parseInt(phoneCountryPrefix));
        profileData.setPhoneCountryCode(phoneCountryCode);
        profileData.setCountryId(Integer.parseInt(country));
        profileData.setSubscribeEmail(binding.switchSubscribeEmail.isChecked());
        profileData.setSubscribeSMS(binding.switchSubscribeSMS.isChecked());

        // Without forced OTP the update is sent with an empty OTP code. Otherwise the email OTP
        // flow runs first; only onUserConfirm sends the update with the entered code, and a user
        // cancel just hides loading.
        if(!EBConfigs.FORCE_USE_OTP) {
            showLoading();
            viewModel.updateProfile(profileData, "");
        } else {
            OTPUtil.callEmailOTPProcess(getActivity(), OTPUtil.ModuleOTP.Manage, OTPUtil.ActionOTP.EditProfile, new OTPUtil.OnVerifyOTP() {
                @Override
                public void onUserCancel() {
                    hideLoading();
                }

                @Override
                public void onUserConfirm(boolean isBypass, String otpCode) {
                    showLoading();
                    viewModel.updateProfile(profileData, otpCode);
                }

                @Override
                public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {
                }

                @Override
                public void onSendOtp() {}

                @Override
                public void onResendOtp() {}

                @Override
                public void onLoading() {}
            });
        }
    }

    /**
     * Flags the profile when the entered phone country code or phone number differs from it.
     * @param profileData
     * @return true or false whether profile update phone number
     */
    private boolean isChangingPhoneNumber(DOProfile profileData) {

        String newPhoneCountryCode = binding.fragmentEditprofileCountryCode.getSelectedCountryCodeISO2();
        String newPhoneNumber = binding.fragmentEditprofileContactNo.getText().toString();

        // && binds tighter than ||, so each side means "stored value non-empty and different"; an
        // empty stored code or number never counts as a change. Example: stored code "MY", newly
        // selected "SG" gives true.
        if (!TextUtils.isEmpty(profileData.getPhoneCountryCode()) &&
                !profileData.getPhoneCountryCode().equals(newPhoneCountryCode) ||
                !TextUtils.isEmpty(profileData.getPhoneNumber()) &&
                        !profileData.getPhoneNumber().equals(newPhoneNumber))
        {
            profileData.setOnUpdatePhoneNumber(true);
            return true;
        }

        profileData.setOnUpdatePhoneNumber(false);
        return false;
    }

    /**
     * This page takes the avatar sheet's answer, so a sheet the system rebuilds finds it again as
     * its parent.
     */
    public void editAvatarProfile() {
        showBottomSheetDialog(EditAvatarBottomSheetFragment.getInstance(this));
    }

    @Override
    public void onCancel() {
        // From the avatar sheet, onCancel means the default avatar was chosen; the sheet has
        // already saved that preference, and the EventBus event (1, "useAvatar") tells
        // subscribers.
        binding.accountAvatar.setImageResource(R.drawable.default_avatar);
        EventBus.getDefault().post(new EventBusEvent(1, "useAvatar"));
    }

    @Override
    public void onSubmit(Uri uri) {
        // A null Uri is ignored; if turning it into a file throws, the exception is only printed
        // and avatarFile keeps its earlier value.
        if (uri != null) {
            try {
                avatarFile = FileAttachmentHelper.getFileFromUri(getContext(), uri);
                LogUtil.printError("editAvatarProfile:::" + avatarFile.length());
                binding.accountAvatar.setImageURI(uri);
                // The default-avatar flag is cleared only after the file was obtained and the
                // preview was set.
                InSp.saveUseDefaultAvatar(getContext(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initProfileData(DOProfile profile) {
        if (profile == null) {
            return;
        }
        binding.fragmentReditprofileSurname.setText(profile.getLastName());
        binding.fragmentEditprofileGivenname.setText(profile.getFirstName());
        binding.fragmentEditprofileEmail.setText(profile.getEmail());
        // The stored numeric prefix and country id preselect the two country pickers; the id is
        // turned into a string for the nationality picker.
        binding.fragmentEditprofileCountryCode.setCountryForPhoneCode(profile.getCountryPhonePrefix());
        binding.fragmentEditprofileNationality.setCountryForCountryId(profile.getCountryId() + "");
        binding.fragmentEditprofileContactNo.setText(profile.getPhoneNumber());
        binding.fragmentEditprofileDOB.setText(FormatUtil.formatDate(profile.getDob(), "dd MMM yyyy"));
        binding.switchSubscribeEmail.setChecked(profile.isSubscribeEmail());
        binding.switchSubscribeSMS.setChecked(profile.isSubscribeSMS());
        //need to check on social login
        if(InSp.isSocialLogin()) {
            if(!InSp.getSpCommonFeatureGoogleSignInCountryUpdate(requireContext())) {
                Toast.makeText(requireContext(), R.string.you_can_update_country, Toast.LENGTH_LONG).show();
                binding.fragmentEditprofileNationality.setEnableClick(true);
            }
        }
        // The stored default-avatar flag wins over the profile image; Picasso shows the default
        // drawable while loading and on error.
        if (InSp.isUseDefaultAvatar(getContext())) {
            binding.accountAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            Picasso.get().load(profile.getAvatarImage()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(binding.accountAvatar);
        }
    }

    public void observeData() {
        // hideLoading runs on each response, matching the showLoading before each updateProfile
        // call.
        viewModel.editProfileSingleLiveEvent.observe(getViewLifecycleOwner(), response -> {
            hideLoading();

            if (response != null) {
                // Status 1 means success: the returned profile goes to CleverTap and the
                // country-update flag is set; any other status shows the server message.
                if (response.getStatus() == 1) {
                    DOProfile profile = response;
                    CleverTapUtils.updateProfile(profile);
                    InSp.setSpCommonFeatureGoogleSignInCountryUpdate(requireContext());
                    // A waiting avatar holds back the success dialog; loading is shown again for
                    // the upload, and the upload observer below shows the dialog instead.
                    if(avatarFile != null) {
                        showLoading();
                        viewModel.uploadAvatarProfile(avatarFile);
                    } else {
                        EBDialog.showDialogSuccess(getContext(), getString(R.string.ProfileUpdate), new OnDialogCallBack() {
                            @Override
                            public void onSubmit(Object data) {
                                // Both callbacks finish the activity with RESULT_OK and its own
                                // starting intent.
                                requireActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                                requireActivity().finish();
                            }

                            @Override
                            public void onCancel() {
                                requireActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                                requireActivity().finish();
                            }
                        });
                    }
                } else {
                    EBDialog.showDialogAlertError(getContext(), response.getMessage());
                }
            } else {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.UnknownErrorMsg));
            }
        });

        // Upload success is read from getCode, not getStatus; a null response gets the generic
        // error message.
        viewModel.uploadAvatarSingleLiveEvent.observe(getViewLifecycleOwner(), response -> {
            hideLoading();
            if (response == null) {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.UnknownErrorMsg));
                return;
            }
            // Code 1 finishes the activity with RESULT_OK through the dialog; any other code shows
            // the server message and keeps the screen open.
            if (response.getCode() == 1) {
                EBDialog.showDialogSuccess(getContext(), getString(R.string.ProfileUpdate), new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object data) {
                        requireActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                        requireActivity().finish();
                    }

                    @Override
                    public void onCancel() {
                        requireActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                        requireActivity().finish();
                    }
                });
            } else {
                EBDialog.showDialogAlertError(getContext(), response.getMessage());
            }
        });
    }

    public boolean validateInput(String surname, String givenname, String countryCode, String phoneNo) {
        // Each field is checked even after an earlier one fails, so all errors show at once, and
        // each valid field has its error cleared.
        boolean isOK = true;

        if (!FormatUtil.isStringOK(surname)) {
            binding.fragmentEditprofileSurnameT.setErrorEnabled(true);
            binding.fragmentEditprofileSurnameT.setError(getString(R.string.EnterYour, getString(R.string.Surname).toLowerCase()));
            isOK = false;
        } else {
            binding.fragmentEditprofileSurnameT.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(givenname)) {
            binding.fragmentEditprofileGivenameT.setErrorEnabled(true);
            binding.fragmentEditprofileGivenameT.setError(getString(R.string.EnterYour, getString(R.string.GivenName).toLowerCase()));
            isOK = false;
        } else {
            binding.fragmentEditprofileGivenameT.setErrorEnabled(false);
        }

        if(!FormatUtil.isStringOK(phoneNo)) {
            binding.fragmentEditprofileContactNoT.setErrorEnabled(true);
            binding.fragmentEditprofileContactNoT.setError(getString(R.string.EnterYour, getString(R.string.ContactNo).toLowerCase()));
            isOK = false;
        } else if(FormatUtil.isStringOK(countryCode) &&
                Integer.parseInt(countryCode) == 62 &&
                phoneNo.length() < 9) {
            binding.fragmentEditprofileContactNoT.setErrorEnabled(true);
            binding.fragmentEditprofileContactNoT.setError(getString(R.string.contact_number_length_warning));
            isOK = false;
        } else {
            binding.fragmentEditprofileContactNoT.setErrorEnabled(false);
        }

        return isOK;
    }

    /**
     * Warns before the SMS OTP setting changes; cancelling keeps the switch on.
     */
    public void openConfirmChangeSMSOTPDialog() {
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getActivity(),
                EBApp.getEBResources().getString(R.string.continue_warning),
                EBApp.getEBResources().getString(R.string.continue_message));
        // Ok only closes the dialog, leaving swSmsOtp as the user set it.
        dialog.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getText(R.string.Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.swSmsOtp.setChecked(true);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    public void showDialogError(String message) {
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(),
                getString(R.string.Error), message);
        // The Ok handler is empty; AlertDialog buttons close the dialog by default, so pressing Ok
        // just dismisses it.
        dialog.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {}
        });
        dialog.show();
    }}
