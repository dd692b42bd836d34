/*
 * Shows the delete-account screen, whose bound layout calls doCancel and doConfirm. doConfirm
 * sends mobile-number and social-login users to Customer Service. Other users get a confirm dialog
 * that runs doDeleteAccount. doDeleteAccount shows a progress dialog and sends the delete request.
 * On status 1 it explains that a confirmation email was sent, and its OK button signs the user out
 * and leaves the screen. Every failure path closes the progress dialog and shows a generic error.
 */
package mirono.easibookbustickets.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentDeleteAccountBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.concurrent.Callable;

public class DeleteAccountFragment extends BaseFragment {

    @Override
    public void refreshUI() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentDeleteAccountBinding binding = ((FragmentDeleteAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false));
        View view = binding.getRoot();

        // Binding the fragment as the layout's view variable lets the layout call its public
        // methods, such as doCancel and doConfirm.
        binding.setView(this);

        // A page-view event is sent to both tracking tools each time the view is created.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.delete_account));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.delete_account));

        return view;
    }

    public void doCancel() {
        // Leaves the screen through the host activity's back handling.
        getActivity().onBackPressed();
    }

    public void doConfirm() {
        // No request is sent for these login types; the user only sees a warning.
        if (InMem.doUser.isMobileNumLogin() || InMem.doUser.isSocialLogin()) {
            EBDialog.showDialogWarning(getContext(), "Please contact Customer Service for your request.");
        } else {
            // The Callable runs when the user accepts the dialog and starts the delete request.
            EBDialog.showConfirmDialogWithCallback(EBApp.EBResources.getString(R.string.Warning), "Are you sure you want to delete your account?", getContext(), EBApp.EBResources.getString(R.string.Ok), "", new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    doDeleteAccount();
                    return null;
                }
            });
        }
    }

    public void doDeleteAccount() {
        // The progress dialog is shown before the connectivity check, so each branch below must
        // close it.
        EBApp.showProgressDialog("Loading...");
        if (CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {

            Call<DoDummyParent> jsonCall = RestAPICall.deleteAccount(getContext());

            jsonCall.enqueue(new Callback<DoDummyParent>() {

                @Override
                public void onFailure(Call<DoDummyParent> call, Throwable t) {
                    EBApp.dismissProgressDialog();
                    EBDialog.showDialogError(getContext(), EBApp.EBResources.getString(R.string.UnknownErrorMsg));
                }

                @Override
                public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                    EBApp.dismissProgressDialog();
                    // Success needs an OK response and a body status of 1; every other outcome
                    // shows the same generic error.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), "A confirmation email for deleting account is sent to your email, please check your email to proceed next step.");
                        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Signs out before leaving, so the user does not remain logged in
                                // after the delete request has been accepted.
                                CommUtils.signOut();
                                doCancel();
                            }
                        });
                        dialog.show();
                    } else {
                        EBDialog.showDialogError(getContext(), EBApp.EBResources.getString(R.string.UnknownErrorMsg));
                    }
                }
            });
        } else {
            EBApp.dismissProgressDialog();
            EBDialog.showDialogError(getContext(), EBApp.EBResources.getString(R.string.UnknownErrorMsg));
        }
    }
}
