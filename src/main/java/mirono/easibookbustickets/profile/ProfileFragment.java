/*
 * Shows the signed-in user's profile screen and lets the user ask for a new verification email.
 * Once the view exists, onViewCreated asks the presenter to load the profile, and the presenter
 * calls back into showLoading and then showProfile. Those callbacks fill the bound views, switch
 * the offline banner and the email verification prompt on or off, and hide or show the ID fields
 * according to a config flag. sendVerificationEmail swaps in a disabled button before the request,
 * and the presenter later reports the result through handleEmailVerification, which shows a
 * one-button dialog. Every view method goes through the binding created in onCreateView, so none
 * of them may run before it.
 */
package mirono.easibookbustickets.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.databinding.FragmentProfileBinding;
import mirono.easibookbustickets.iclass.presenter.iProfilePresenter;
import mirono.easibookbustickets.iclass.view.iProfileView;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;

/** Profile */

public class ProfileFragment extends BaseFragmentV2<iProfileView, iProfilePresenter> implements iProfileView {

    /**
     * Set in onCreateView; every view callback below dereferences it without a null check.
     */
    private FragmentProfileBinding binding;

    /**
     * Creates the fragment with an empty argument bundle; it needs no arguments of its own.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only while attached to a ProfileActivity, and does nothing under any other host or when
     * detached; it passes the edit button's id and the value 1 to the activity's page switch.
     */
    public void goToEditProfile() {
        if (getActivity() != null && getActivity() instanceof ProfileActivity) {
            ((ProfileActivity)getActivity()).onPageChanged(R.id.fragment_profile_editbutton, 1);
        }
    }

    @Override
    public void handleEmailVerification(boolean success) {
        if (success) {
            final String strTitle = EBApp.getEBResources().getString(R.string.Message);
            final String strMsg = EBApp.getEBResources().getString(R.string.VerificationEmailSent);
            AlertDialog.Builder oDialog = EBDialog.getInformationDialog(getActivity(), strTitle, strMsg);
            oDialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            } );
            oDialog.create().show();
        } else {
            final String strTitle = EBApp.getEBResources().getString(R.string.Message);
            final String strMsg = EBApp.getEBResources().getString(R.string.VerificationEmailSentFailed);
            AlertDialog.Builder oDialog = EBDialog.getInformationDialog(getActivity(), strTitle, strMsg);
            oDialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            } );
            oDialog.create().show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's onCreateView runs first; its returned view is ignored because this
        // layout replaces it.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false, so the fragment framework attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = binding.getRoot();
        // Hands this fragment to the layout's binding variable so that layout expressions can call
        // its public methods.
        binding.setView(this);

        // The three analytics calls run on every onCreateView, so recreating the view reports
        // another page view.
        CleverTapUtils.categoryViewedEvent("Profile");
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.title_MyProfile));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_MyProfile));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load only after onCreateView has set the binding, because the presenter's
        // first callback, showLoading, writes to it straight away.
        presenter.showProfile(getContext());
    }

    @Override
    public void refreshUI() {
        if (getActivity() != null) {
            title = ((ProfileActivity)getActivity()).setActionBarTitle(false,false, true, R.string.title_MyProfile);
        }
        binding.fragmentProfileGivennameT.setHint(EBApp.EBResources.getString(R.string.GivenName));
        binding.fragmentProfileSurnameT.setHint(EBApp.EBResources.getString(R.string.Surname));
        binding.fragmentProfileEmailT.setHint(EBApp.EBResources.getString(R.string.Email));
        binding.fragmentProfileContactnoT.setHint(EBApp.EBResources.getString(R.string.ContactNo));
        binding.fragmentProfileDobT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
        binding.fragmentProfileNricT.setHint(EBApp.EBResources.getString(R.string.NRIC));
        binding.fragmentProfilePassportT.setHint(EBApp.EBResources.getString(R.string.Passport));
        // The two point labels receive visible text, while the other fields receive hints.
        binding.fragmentProfileExepointT.setText(EBApp.EBResources.getString(R.string.ExecuteableEasiPoint));
        binding.fragmentProfileNonexepointT.setText(EBApp.EBResources.getString(R.string.NonExecuteableEasiPoint));
        binding.fragmentProfileNationalityT.setHint(EBApp.EBResources.getString(R.string.Nationality));
    }

    public void sendVerificationEmail() {
        // Swaps in the disabled copy of the button before the request is sent; when there is no
        // connection the presenter returns without any callback, so handleEmailVerification is not
        // called in that case.
        binding.fragmentProfileSendVerificationEmailButton.setVisibility(View.GONE);
        binding.fragmentProfileSendVerificationEmailButtonDisabled.setVisibility(View.VISIBLE);
        presenter.requestSendVerificationEmail(getContext());
    }

    @Override
    public void showLoading() {
        binding.fragmentProfileProgressbarT.setVisibility(View.VISIBLE);
        binding.fragmentProfileProfileT.setVisibility(View.GONE);
    }

    @Override
    public void showProfile(iProfilePresenter.UoProfile data, boolean offlineInd) {
        binding.fragmentProfileProgressbarT.setVisibility(View.GONE);
        binding.fragmentProfileProfileT.setVisibility(View.VISIBLE);
        binding.fragmentProfileGivenname.setText(data.GivenName);
        binding.fragmentProfileSurname.setText(data.Surname);
        binding.fragmentProfileEmail.setText(data.Email);
        binding.fragmentProfileContactno.setText(data.ContactNo);
        binding.fragmentProfileDob.setText(data.DateOfBirth);
        binding.fragmentProfileNric.setText(data.Nric);
        binding.fragmentProfilePassport.setText(data.Passport);
        // Joins the executable points and the expiring-points info with one space, so "12.5" and
        // "5 expire soon" give "12.5 5 expire soon"; by Java string concatenation, a null expiring
        // value appears as "null".
        binding.fragmentProfileExepoint.setText(data.ExecutableEasiPoint + " " + data.ExpiringEasiPoint);
        binding.fragmentProfileNonexepoint.setText(data.NonExecutableEasiPoint);
        binding.fragmentProfileNationality.setText(data.Nationality);

        // The tooltip listeners are set again on every showProfile call, and each new listener
        // replaces the previous one.
        binding.fragmentProfileExehelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.showToolTip(ProfileFragment.this.getActivity(), v,
                        EBApp.getEBResources().getString(R.string.ExePointDesc));
            }
        });

        binding.fragmentProfileNonexehelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.showToolTip(ProfileFragment.this.getActivity(), v,
                        EBApp.getEBResources().getString(R.string.NonExePointDesc));
            }
        });

        // offlineInd is true whenever the data came from the local store rather than a successful
        // API response.
        if(offlineInd){
            binding.fragmentProfileOfflineind.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentProfileOfflineind.setVisibility(View.GONE);
        }

        // An unconfirmed email shows both the send button container and the explanatory message; a
        // confirmed one hides both.
        if (!data.EmailConfirmation) {
            binding.fragmentProfileEmailButtonContainer.setVisibility(View.VISIBLE);
            binding.fragmentProfileEmailVerificationMessage.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentProfileEmailButtonContainer.setVisibility(View.GONE);
            binding.fragmentProfileEmailVerificationMessage.setVisibility(View.GONE);
        }
        // The NRIC and passport values and their labels are hidden or shown together by one global
        // config flag.
        if (EBConfigs.hidePassportInput) {
            binding.fragmentProfileNric.setVisibility(View.GONE);
            binding.fragmentProfileNricT.setVisibility(View.GONE);
            binding.fragmentProfilePassport.setVisibility(View.GONE);
            binding.fragmentProfilePassportT.setVisibility(View.GONE);
        } else {
            binding.fragmentProfileNric.setVisibility(View.VISIBLE);
            binding.fragmentProfileNricT.setVisibility(View.VISIBLE);
            binding.fragmentProfilePassport.setVisibility(View.VISIBLE);
            binding.fragmentProfilePassportT.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public iProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }
}
