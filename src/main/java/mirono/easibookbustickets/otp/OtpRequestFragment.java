/*
 * Screen that lets the user ask the server for a one-time password and then shows the returned
 * code. doRequestOTP first runs device and location checks, then hands off to OtpRequestViewModel.
 * The view model reports back through the onLoading, onLoaded and onLoadFailed callbacks
 * implemented here. Those callbacks open and close a non-cancelable progress dialog and show or
 * hide the response row based on the view model's otpReturn. onCreateView must run before any
 * other method, because it creates the binding, the dialog and the view model that they all use.
 */
package mirono.easibookbustickets.otp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.databinding.FragmentOtpRequestBinding;
import mirono.easibookbustickets.utils.CommUtils;

public class OtpRequestFragment extends BaseFragment implements iOnOTPLoadListener {
    FragmentOtpRequestBinding binding;
    public MovePageListener movePageListener;

    OtpRequestViewModel mViewModel;
    private View viwCurrent;
    private AppCompatButton btnRequest;

    private ProgressDialog progressDialog;

    public static OtpRequestFragment getInstance() {
        return new OtpRequestFragment();
    }

    /**
     * The checks run in order and each failure stops the request with a toast; the emulator and
     * rooted checks show the same message. The view model is called only when
     * recheckConditionWithUpdateLocation returns an empty or null string.
     */
    public void doRequestOTP() {
        if (CommUtils.isEmulator()) {
            Toast.makeText(getContext(), "This device is not supported to use this feature!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (CommUtils.isRooted(getContext())) {
            Toast.makeText(getContext(), "This device is not supported to use this feature!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The cast requires this fragment to be hosted by OtpActivity; any other host throws
        // ClassCastException here.
        OtpActivity activity = (OtpActivity) getActivity();
        String msgError = activity.recheckConditionWithUpdateLocation(false);
        if (!TextUtils.isEmpty(msgError)) {
            // A non-empty message means the location condition failed, so a new location request
            // is started before the message is shown.
            activity.createLocationRequest();
            Toast.makeText(getContext(), msgError, Toast.LENGTH_SHORT).show();
            return;
        }

        mViewModel.doRequestOTP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_request, container, false);
        viwCurrent = binding.getRoot();
        // Not cancelable, so the user cannot dismiss it while a request runs; only onLoaded and
        // onLoadFailed close it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        mViewModel = new OtpRequestViewModel(getContext());

        // Without this registration the view model's null checks skip every callback, so neither
        // the dialog nor any result would appear.
        mViewModel.setOnWalletLoadListener(this);

        binding.setView(this);
        btnRequest = viwCurrent.findViewById(R.id.btn_requestOTP);
        // CommUtils receives the request button here; the view model starts the countdown on any
        // OTP response, and onLoadFailed stops it.
        CommUtils.setCountdownButton(btnRequest);

        binding.tvOtpResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shown code copies the TextView's text to the clipboard.
                CommUtils.copyToClipBoard(getContext(), (TextView) v);
                Toast.makeText(getContext(), "Your One Time Password is copied.", Toast.LENGTH_SHORT).show();
            }
        });

        return viwCurrent;
    }

    @Override
    public void onLoadFailed(String error) {
        // Stopped on every failure, including app-id failures and network errors where no
        // countdown was started.
        CommUtils.stopOTPCountDown();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        AlertDialog.Builder alert = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error), error);
        // The OK handler is empty, so the button only closes the dialog.
        alert.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        alert.show();

        // otpReturn is assigned only on success, so if an earlier request succeeded, a later
        // failure still shows that earlier code.
        if (!TextUtils.isEmpty(mViewModel.otpReturn)) {
            binding.lvOtpResponse.setVisibility(View.VISIBLE);
            binding.tvOtpResponse.setText(mViewModel.otpReturn);
        } else {
            binding.lvOtpResponse.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaded() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (!TextUtils.isEmpty(mViewModel.otpReturn)) {
            binding.lvOtpResponse.setVisibility(View.VISIBLE);
            binding.tvOtpResponse.setText(mViewModel.otpReturn);
        } else {
            binding.lvOtpResponse.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshUI() {
        // Needs onCreateView to have run, since it reads mViewModel; the block below re-applies
        // the last code whenever the screen is refreshed.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(
                false, true, true,
                EBApp.EBResources.getString(R.string.alridor_otp));

        if (!TextUtils.isEmpty(mViewModel.otpReturn)) {
            binding.lvOtpResponse.setVisibility(View.VISIBLE);
            binding.tvOtpResponse.setText(mViewModel.otpReturn);
        } else {
            binding.lvOtpResponse.setVisibility(View.GONE);
        }
    }
}
