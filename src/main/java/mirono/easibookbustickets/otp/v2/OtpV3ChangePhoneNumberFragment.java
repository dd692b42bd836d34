/*
 * Shows the user's current phone number and offers two actions: viewing an OTP or starting a phone
 * change. The view model holds phonePrefixNumber and phoneNumber. renderUI formats them once when
 * the view is created and again each time getNeedUpdateUI emits after loadData. generateOTP asks
 * OtpUtilV2 for a code and shows it in an OtpOutputDialog. That dialog's resend button calls
 * resendOtp, which writes the new code into the same dialog. onSubmit asks for confirmation and
 * then has the host TemplateActivity display OtpVerificationFragment.
 */
package mirono.easibookbustickets.otp.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOGenerateOTPParent;
import mirono.easibookbustickets.databinding.FragmentOtpV3ChangePhoneNumberBinding;

import java.lang.ref.WeakReference;

public class OtpV3ChangePhoneNumberFragment extends BaseFragment {
    FragmentOtpV3ChangePhoneNumberBinding binding;
    OtpChangePhoneNumberViewModel mViewModel;
    private View viwCurrent;
    /**
     * A weak reference, so the fragment does not keep its listener alive. It is set only in
     * getInstance, so it is null for a fragment created any other way, which onSubmit allows for.
     */
    public WeakReference<MovePageListener> movePageListener;

    public static OtpV3ChangePhoneNumberFragment getInstance(MovePageListener movePageListener) {
        OtpV3ChangePhoneNumberFragment fragment = new OtpV3ChangePhoneNumberFragment();
        // The arguments are an empty bundle, since the listener is not passed through arguments.
        fragment.setArguments(new Bundle());
        fragment.movePageListener = new WeakReference<>(movePageListener);
        return fragment;
    }

    private void initObserverEvent() {
        // The observer is tied to this fragment's lifecycle, and each emission redraws the number
        // while its value is ignored.
        mViewModel.getNeedUpdateUI().observe(this, validated -> renderUI());
    }

    private void renderUI() {
        // For example, prefix "60" and phone "123456789" display as "(+60) 123456789".
        binding.tvFullPhoneNumber.setText(String.format("(+%s) %s", mViewModel.phonePrefixNumber, mViewModel.phoneNumber));
    }


    /**
     * Makes the same request as generateOTP, but puts the new code into the dialog that is already
     * open instead of opening another.
     */
    private void resendOtp(OtpOutputDialog otpOutputDialog) {
        OnCallbackAsyn<DOGenerateOTPParent> listener = new OnCallbackAsyn<DOGenerateOTPParent>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
            }

            @Override
            public void onReceived(boolean isSuccess, DOGenerateOTPParent data) {
                EBApp.dismissProgressDialog();
                // Success needs a non-empty OTP. A successful reply without one falls through to
                // show the server's message.
                if (isSuccess && data != null && !TextUtils.isEmpty(data.getOTP())) {
                    otpOutputDialog.updateOTP(data.getOTP());
                } else {
                    // Null data comes from missing local info or a network failure and gets the
                    // generic network message. Otherwise the server's own message is shown.
                    String message = data != null ? data.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                    EBDialog.showDialogError(getContext(), message);
                }
            }
        };
        OtpUtilV2.generateOTP(getContext(), listener);
    }

    public void generateOTP() {
        OnCallbackAsyn<DOGenerateOTPParent> listener = new OnCallbackAsyn<DOGenerateOTPParent>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
            }

            @Override
            public void onReceived(boolean isSuccess, DOGenerateOTPParent data) {
                EBApp.dismissProgressDialog();
                if (isSuccess && data != null && !TextUtils.isEmpty(data.getOTP())) {
                    // The dialog shows the code as its content. OK only dismisses it, and Resend
                    // hands the dialog to resendOtp.
                    new OtpOutputDialog.Builder()
                            .setTitle(EBApp.getEBResources().getString(R.string.otp_intro))
                            .setContent(data.getOTP())
                            .setUpBtnOk(EBApp.getEBResources().getString(R.string.Ok), DialogFragment::dismiss)
                            .setUpBtnResend(dialog -> resendOtp(dialog)
                            ).create().show(getFragmentManager(), "DialogOTP");
                } else {
                    String message = data != null ? data.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                    EBDialog.showDialogError(getContext(), message);
                }
            }
        };
        OtpUtilV2.generateOTP(getContext(), listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_v3_change_phone_number, container, false);
        viwCurrent = binding.getRoot();

        // A new view model is made with each view creation, so its data reloads each time the view
        // is rebuilt.
        mViewModel = new OtpChangePhoneNumberViewModel(getContext());

        // Exposes this fragment to the layout's bindings.
        binding.setView(this);

        // Draws whatever the view model holds before loading. The observer is registered before
        // loadData so that the loaded values are redrawn.
        renderUI();
        initObserverEvent();
        mViewModel.loadData();

        return viwCurrent;
    }

    public void onSubmit() {
        new OtpDialog.Builder()
                .setTitle(EBApp.getEBResources().getString(R.string.change_phone_number_question))
                .setContent(EBApp.getEBResources().getString(R.string.change_phone_number_message))
                .setUpBtnCancel(EBApp.getEBResources().getString(R.string.Cancel), DialogFragment::dismiss)
                .setUpBtnOk(EBApp.getEBResources().getString(R.string.Ok), dialog -> {
                    dialog.dismiss();
                    // The listener may be absent or already collected, and the fragment then gets
                    // null.
                    OtpVerificationFragment fOtpVerificationFragment = OtpVerificationFragment.getInstance(movePageListener != null ? movePageListener.get() : null);
                    ((TemplateActivity) getActivity()).displaySelectedScreen(fOtpVerificationFragment, 1, false);
                })
                .create()
                .show(getChildFragmentManager(), "otpDialog");
    }

    private boolean validUI() {
        boolean result = true;


        return result;
    }




    @Override
    public void refreshUI() {
        // Sets the action bar to the phone-number title and keeps the value it returns in title.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, true, EBApp.EBResources.getString(R.string.otp_phone_number));
        InMem.doUser.isLogin();
    }
}
