/*
 * Despite its name, this fragment shows the change-password form, with current, new and confirm
 * fields, and uses ChangePasswordPresenter. onCreateView inflates the binding, hides the keyboard
 * on touch and logs the page view, and onViewCreated builds the progress dialog. goToConfirm
 * passes the three raw inputs to the presenter. The presenter then calls back onLoading,
 * showError, changeSuccess or changeError. Those callbacks use progressDialog, so they depend on
 * onViewCreated having run first.
 */
package mirono.easibookbustickets.profile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.databinding.FragmentChangepasswordBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.presenter.iChangePasswordPresenter;
import mirono.easibookbustickets.iclass.view.iForgotPasswordView;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

public class ForgotPasswordFragment extends BaseFragmentV2<iForgotPasswordView, iChangePasswordPresenter> implements iForgotPasswordView {

    private FragmentChangepasswordBinding binding;
    private ProgressDialog progressDialog;

    public static ForgotPasswordFragment newInstance() {
        ForgotPasswordFragment pf = new ForgotPasswordFragment();
        Bundle b = new Bundle();
        pf.setArguments(b);
        return pf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle states) {
        super.onCreateView(inflater, parent, states);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changepassword, parent, false);
        // Returning false lets the touch go on to normal handling after the keyboard is hidden.
        binding.fragmentChangepasswordFormGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommUtils.hideSoftKeyboard(getActivity());
                return false;
            }
        });
        // Makes this fragment available as the layout's view variable.
        binding.setView(this);

        // AppsFlyer tracking
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.ChangePassword));

        // Meta Pixel tracking
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.ChangePassword));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog cannot be cancelled, so the user cannot dismiss it while a change is running.
        // Only changeSuccess or changeError closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.ChangingPassword));
        progressDialog.setCancelable(false);
    }

    public void goToConfirm() {
        // The text is passed exactly as typed. Checking it is left to the presenter, which reports
        // problems through showError.
        presenter.changePassword(getContext(), binding.fragmentChangepasswordCurrentpassT.getEditText().getText().toString(), binding.fragmentChangepasswordNewpassT.getEditText().getText().toString(), binding.fragmentChangepasswordConfirmpassT.getEditText().getText().toString());
    }

    @Override
    public void refreshUI() {
        // The cast needs the host activity to be ProfileActivity, or it throws ClassCastException.
        title = ((ProfileActivity) getActivity()).setActionBarTitle(false, false, true,R.string.ChangePassword);
        binding.fragmentChangepasswordCurrentpassT.setHint(EBApp.EBResources.getString(R.string.CurrentPassword));
        binding.fragmentChangepasswordNewpassT.setHint(EBApp.EBResources.getString(R.string.NewPassword));
        binding.fragmentChangepasswordConfirmpassT.setHint(EBApp.EBResources.getString(R.string.ConfirmNewPassword));
    }

    @Override
    public iChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter();
    }

    @Override
    public void onLoading() {
        // The isShowing check stops a second call from showing the dialog twice.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void changeSuccess() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder b = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.PasswordChanged));
        b.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent it = new Intent(getActivity(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and closes the
                // activities above it. The sign-out menu is refreshed on the host before the
                // switch.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((TemplateActivity) getActivity()).refreshSignOutMenu();
                getActivity().startActivity(it);
            }
        });
        b.create().show();
    }

    @Override
    public void changeError(String msg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder b = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), msg);
        // The button has no action of its own, so tapping OK just closes the dialog and leaves the
        // form as it was.
        b.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        b.create().show();
    }

    @Override
    public void showError(iChangePasswordPresenter.UoPassValidation v) {
        // An error is enabled only for a field with a non-empty message, so fields that now pass
        // have their old errors cleared.
        binding.fragmentChangepasswordCurrentpassT.setErrorEnabled(FormatUtil.isStringOK(v.currentPassError));
        binding.fragmentChangepasswordCurrentpassT.setError(v.currentPassError);
        binding.fragmentChangepasswordNewpassT.setErrorEnabled(FormatUtil.isStringOK(v.newPassError));
        binding.fragmentChangepasswordNewpassT.setError(v.newPassError);
        binding.fragmentChangepasswordConfirmpassT.setErrorEnabled(FormatUtil.isStringOK(v.confirmPassError));
        binding.fragmentChangepasswordConfirmpassT.setError(v.confirmPassError);
    }
}
