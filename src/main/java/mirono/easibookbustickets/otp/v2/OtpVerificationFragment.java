/*
 * Collects a phone number and country from the user and starts phone verification through
 * OtpVerificationViewModel. When the request succeeds, it opens OtpInputFragment with the device
 * token and normalized number that the view model stored; when it fails, it shows an error dialog.
 * The factory methods put the fixed-number settings into the arguments Bundle, and onCreateView
 * reads them back, so a fixed number shows prefilled with both fields locked. The view model's
 * needUpdateUI signal triggers renderUI, which writes the view model's number back into the field.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;
import mirono.easibookbustickets.databinding.FragmentOtpV2VerificationBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.lang.ref.WeakReference;

public class  OtpVerificationFragment extends BaseFragment {

    OtpVerificationViewModel mViewModel;
    FragmentOtpV2VerificationBinding binding;
    /**
     * Held weakly so this fragment does not keep the listener alive. It stays null when the
     * fragment is built through the no-argument constructor, and onSubmit then passes null on.
     */
    public WeakReference<MovePageListener> movePageListener;

    private View viwCurrent;

    /**
     * Constructor values are defaults only; onCreateView overwrites all three from the arguments
     * Bundle when the fixed-number factory created it.
     */
    private boolean isFixedPhoneNumber = false;
    private String phoneNumber;
    private String phoneCode;

    /**
     * Android re-creates fragments through the no-argument constructor, which is why the
     * fixed-number settings also travel in the Bundle.
     */
    public OtpVerificationFragment() {
    }

    public OtpVerificationFragment(boolean isFixedPhoneNumber, String phoneNumber, String phoneCode) {
        this.isFixedPhoneNumber = isFixedPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
    }


    private void initObserverEvent() {
        // Observed with the fragment as lifecycle owner, so each postValue from submitNumber
        // re-renders only while this fragment is active.
        mViewModel.getNeedUpdateUI().observe(this, aVoid -> {
            renderUI();
        });
    }

    /**
     * The view model's number replaces whatever was typed, so after a submit "0123456" shows as
     * "123456". With no prefix code yet, the picker falls back to the country in the in-memory
     * settings.
     */
    private void renderUI() {
        binding.llVerificationStep.setVisibility(View.VISIBLE);
        binding.contactNo.setText(mViewModel.phoneNumber);

        if (TextUtils.isEmpty(mViewModel.phonePrefixCode)) {
            binding.countryCode.setCountryForNameCode(InMem.doSettings.getCountry());
        } else {
            binding.countryCode.setCountryForNameCode(mViewModel.phonePrefixCode);
        }
        binding.tvError.setText(mViewModel.errorMessage);
    }

    /**
     * Only checks for emptiness; it clears the error on success so that an earlier error message
     * does not stay visible.
     */
    private boolean validUI() {
        if (TextUtils.isEmpty(binding.contactNo.getText())) {
            binding.contactNoT.setErrorEnabled(true);
            binding.contactNoT.setError(getString(R.string.can_not_empty));
            return false;
        }
        binding.contactNoT.setErrorEnabled(false);

        return true;
    }

    public static OtpVerificationFragment getInstance(MovePageListener movePageListener) {
        OtpVerificationFragment fragment = new OtpVerificationFragment(false,"","");
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.movePageListener = new WeakReference<>(movePageListener);
        return fragment;
    }

    /**
     * The values go both into fields and into the Bundle, so they survive a re-creation that goes
     * through the no-argument constructor.
     */
    public static OtpVerificationFragment getInstance(MovePageListener movePageListener, boolean isFixedPhoneNumber, String phoneNumber, String phoneCode) {
        OtpVerificationFragment fragment = new OtpVerificationFragment(isFixedPhoneNumber,phoneNumber,phoneCode);
        Bundle args = new Bundle();
        args.putBoolean("isFixedPhoneNumber", isFixedPhoneNumber);
        args.putString("phoneNumber", phoneNumber);
        args.putString("phoneCode", phoneCode);
        fragment.setArguments(args);
        fragment.movePageListener = new WeakReference<>(movePageListener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_v2_verification, container, false);
        viwCurrent = binding.getRoot();

        mViewModel = new OtpVerificationViewModel(getContext());

        Bundle args = getArguments();
        // Only the fixed-number factory writes this key, so an empty Bundle leaves the defaults in
        // place.
        if (args != null && args.containsKey("isFixedPhoneNumber")) {
            isFixedPhoneNumber = args.getBoolean("isFixedPhoneNumber");
            phoneNumber = args.getString("phoneNumber");
            phoneCode = args.getString("phoneCode");
        }

        // Copied into the view model before the first renderUI, so the first render already shows
        // the fixed number and country.
        if(isFixedPhoneNumber){
            mViewModel.phoneNumber = phoneNumber;
            mViewModel.phonePrefixCode = phoneCode;
            binding.contactNo.setEnabled(false);
            binding.countryCode.setEnableClick(false);
        }

        // Exposes this fragment to the data-binding layout. The first render is done directly,
        // before the observer is registered.
        binding.setView(this);
        renderUI();
        initObserverEvent();

        return viwCurrent;
    }

    public void onSubmit() {
        CommUtils.hideSoftKeyboard(getActivity());
        if (validUI()) {
            String phoneNumber = binding.contactNo.getText().toString();
            // Two values come from the picker: the ISO2 code, which is used as the request's
            // prefix code, and the dialing code, which is passed on to the OTP input step.
            String phonePrefixCode = binding.countryCode.getSelectedCountryCodeISO2();
            String phonePrefixNumber = binding.countryCode.getSelectedCountryCode();
            mViewModel.submitNumber(phoneNumber, phonePrefixCode, phonePrefixNumber, new OnCallbackAsyn<DOVerifyAppbyPhoneNumberParent>() {
                @Override
                public void onLoading() {
                    EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
                }

                @Override
                public void onReceived(boolean isSuccess, DOVerifyAppbyPhoneNumberParent data) {
                    EBApp.dismissProgressDialog();
                    if (isSuccess) {
                        // Reads the view model's fields rather than the local ones, so the next
                        // screen gets the number with its leading zero removed.
                        OtpInputFragment fragment = OtpInputFragment.getInstance(movePageListener != null ? movePageListener.get() : null, mViewModel.deviceToken, mViewModel.phoneNumber, mViewModel.phonePrefixCode, mViewModel.phonePrefixNumber);
                        ((TemplateActivity) getActivity()).displaySelectedScreen(fragment, 1);
                    } else {
                        // Null data comes from the view model's error path, meaning the request
                        // itself failed, so a generic network message is shown.
                        String message = (data != null) ? data.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                        AlertDialog.Builder informationDialog = EBDialog.getInformationDialog(getContext(),
                                EBApp.EBResources.getString(R.string.Error),
                                message);
                        // The empty listener still adds an OK button, and pressing it closes the
                        // dialog.
                        informationDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        informationDialog.show();
                    }
                }
            });
        }
    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(true, true, true, EBApp.EBResources.getString(R.string.Alridor_com));
        InMem.doUser.isLogin();
    }

    @Override
    public void onDestroy() {
        // mViewModel is null if the fragment is destroyed before onCreateView. destroy() disposes
        // pending requests so that their callbacks no longer reach this fragment.
        if (mViewModel != null) mViewModel.destroy();
        super.onDestroy();
    }
}
