/*
 * Shows a switch for app OTP authentication and sends each user change to the server through
 * OtpEnableAuthenticationViewModel.updateAppOTP. The in-memory profile flag is the source of truth
 * for the switch. renderUI copies it to the switch, a success writes the new state into it, and a
 * failure puts the switch back to match it. The change listener is attached before renderUI runs,
 * and its guard keeps these programmatic updates from starting another request.
 */
package mirono.easibookbustickets.otp.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentOtpV2EnableAuthenticationBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.lang.ref.WeakReference;

public class OtpEnableAuthenticationFragment extends BaseFragment {
    FragmentOtpV2EnableAuthenticationBinding binding;
    public WeakReference<MovePageListener> movePageListener;

    OtpEnableAuthenticationViewModel mViewModel;
    private View viwCurrent;

    public static OtpEnableAuthenticationFragment getInstance(MovePageListener pageListener) {
        OtpEnableAuthenticationFragment fragment = new OtpEnableAuthenticationFragment();


        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.movePageListener = new WeakReference<MovePageListener>(pageListener);

        return fragment;
    }

    private void initObserverEvent() {
        mViewModel.getNeedUpdateUI().observe(this, aVoid -> renderUI());
    }

    private void renderUI() {
        binding.swAppOtp.setChecked(InMem.getProfile(getContext()).isAPPOTPOn());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_v2_enable_authentication, container, false);
        viwCurrent = binding.getRoot();

        mViewModel = new OtpEnableAuthenticationViewModel(getContext());
        binding.setView(this);
        binding.swAppOtp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The server is called only when the new state differs from the profile. Example: the
            // profile is off and the user turns the switch on, so !false == true and a request is
            // sent. After a failure, setChecked(false) gives !false == false, so nothing is sent.
            if (!InMem.getProfile(getContext()).isAPPOTPOn() == isChecked) {
                mViewModel.updateAppOTP(isChecked, new iOnLoadListener() {
                    @Override
                    public void onLoadFailed(String error) {
                        EBApp.dismissProgressDialog();
                        EBDialog.showDialogError(getContext(), error);
                        // Puts the switch back to the stored state; the guard above stops this
                        // from sending another request.
                        binding.swAppOtp.setChecked(InMem.getProfile(getContext()).isAPPOTPOn());
                    }

                    @Override
                    public void onLoaded() {
                        EBApp.dismissProgressDialog();
                        // The profile changes only after the server confirms, so the guard
                        // compares later toggles against the confirmed state.
                        InMem.getProfile(getContext()).setAPPOTPOn(isChecked);
                        CommUtils.showDialogWithTitle(
                                "Success",
                                "Application OTP Authentication update successful.",
                                getContext()
                        );

                    }

                    @Override
                    public void onLoading() {
                        EBApp.showProgressDialog("Updating");
                    }
                });
            }
        });

        // Runs after the listener is set, but the switch is being set to the profile value, so the
        // guard sends no request.
        renderUI();
        initObserverEvent();
        // The signal posted by loadData repaints the switch through the observer once the fragment
        // is started.
        mViewModel.loadData();

        return viwCurrent;
    }

    private boolean validUI() {

        return true;
    }

    public void onSubmit() {


    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(
                false,
                true,
                true,
                EBApp.EBResources.getString(R.string.otp_app_authen)
        );
    }
}
