/*
 * Shows the phone number stored for OTP and asks the user to confirm before moving to OTP
 * verification. onCreateView builds the view model, subscribes renderUI to its needUpdateUI
 * signal, and then calls loadData, whose posted value repaints the number. onSubmit opens a
 * confirmation OtpDialog. On OK it opens OtpVerificationFragment and passes along the page
 * listener that was given to getInstance.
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
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentOtpV2ChangePhoneNumberBinding;

import java.lang.ref.WeakReference;

public class OtpChangePhoneNumberFragment extends BaseFragment {
    FragmentOtpV2ChangePhoneNumberBinding binding;
    /**
     * Held weakly, so it may be cleared if nothing else keeps the listener. It is also not stored
     * in the arguments Bundle, so a fragment that the system recreates has this field null.
     */
    public WeakReference<MovePageListener> movePageListener;

    OtpChangePhoneNumberViewModel mViewModel;
    private View viwCurrent;

    public static OtpChangePhoneNumberFragment getInstance(MovePageListener pageListener) {
        OtpChangePhoneNumberFragment fragment = new OtpChangePhoneNumberFragment();


        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.movePageListener = new WeakReference<MovePageListener>(pageListener);

        return fragment;
    }

    private void initObserverEvent(){
        // The fragment is the lifecycle owner, so renderUI runs only while the fragment is at
        // least started.
        mViewModel.getNeedUpdateUI().observe(this, aVoid -> renderUI());
    }

    private void renderUI(){
        // Example: prefix number 1 and number 5550100 display as (+1) 5550100; phonePrefixCode is
        // not shown.
        binding.tvFullPhoneNumber.setText(String.format("(+%s) %s", mViewModel.phonePrefixNumber,mViewModel.phoneNumber));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_v2_change_phone_number, container, false);
        viwCurrent = binding.getRoot();

        mViewModel = new OtpChangePhoneNumberViewModel(getContext());
        binding.setView(this);

        // This first call runs before loadData, so the fields still hold their initial values; the
        // observer registered next repaints the view once loadData posts.
        renderUI();
        initObserverEvent();
        mViewModel.loadData();
        return viwCurrent;
    }

    private boolean validUI() {

        return true;
    }

    public void onSubmit(){

         new OtpDialog.Builder()
                .setTitle(EBApp.getEBResources().getString(R.string.change_phone_number_question))
                .setContent(EBApp.getEBResources().getString(R.string.change_phone_number_message))
                .setUpBtnCancel(EBApp.getEBResources().getString(R.string.Cancel), baseDialog->{
                    baseDialog.dismiss();
                })
                 .setUpBtnOk(EBApp.getEBResources().getString(R.string.Ok),baseDialog->{
                     baseDialog.dismiss();
                     // If the weak reference has been cleared, null is passed on to the
                     // verification fragment.
                     OtpVerificationFragment fragment = OtpVerificationFragment.getInstance(movePageListener != null ? movePageListener.get() : null);
                     ((TemplateActivity)getActivity()).displaySelectedScreen(fragment,1,false);
                 }).create().show(getChildFragmentManager(), "otpDialog");
    }


    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(
                false,
                true,
                true,
                EBApp.EBResources.getString(R.string.otp_phone_number)
        );

        InMem.doUser.isLogin();
    }
}
