/*
 * Shows why the device is not ready for a one-time code and lets the user start the check again.
 * getInstance puts the message in the arguments under "error". onCreateView inflates the
 * data-bound layout, hands this fragment to it, and shows that message with the loading view
 * hidden and the recheck button enabled. onRecheckDevice shows the loading view and asks
 * OtpActivity to check location settings; the activity's callback then replaces this fragment with
 * a new prepare fragment or with the request screen.
 */
package mirono.easibookbustickets.otp;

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
import mirono.easibookbustickets.databinding.FragmentOtpPrepareBinding;

public class OtpPrepareFragment extends BaseFragment {

    public MovePageListener movePageListener;
    FragmentOtpPrepareBinding binding;
    OtpPrepareViewModel mViewModel;
    private View viwCurrent;

    public static OtpPrepareFragment getInstance(String msg) {
        OtpPrepareFragment instance = new OtpPrepareFragment();

        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreateView.
        bundle.putString("error", msg);
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_prepare, container, false);
        viwCurrent = binding.getRoot();

        mViewModel = new OtpPrepareViewModel(getContext());
        // Exposes this fragment to the layout's binding expressions.
        binding.setView(this);

        Bundle bundle = getArguments();
        if(bundle != null) {
            String errMsg = bundle.getString("error");
            onInitDeviceFail(errMsg);
        }

        return viwCurrent;
    }



    @Override
    public void refreshUI() {

        // The returned title is kept in the inherited title field.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, true, EBApp.EBResources.getString(R.string.alridor_otp));

        InMem.doUser.isLogin();
    }

    public void onInitDeviceFail(String msg) {

        binding.loadingUi.setVisibility(View.GONE);
        binding.btnRecheck.setEnabled(true);
        binding.btnRecheck.setClickable(true);

        binding.tvError.setText(msg);
    }

    public void onReadyToRequestOTP() {
        binding.loadingUi.setVisibility(View.GONE);
    }

    public void onRecheckDevice() {

        // The loading view stays visible until the activity replaces this fragment after a
        // location result.
        binding.loadingUi.setVisibility(View.VISIBLE);

        ((OtpActivity) getActivity()).createLocationRequest();


    }


}
