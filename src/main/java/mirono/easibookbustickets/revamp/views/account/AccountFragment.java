/*
 * Drives the account tab. It shows either a logged-in profile view or a logged-out view with a
 * login button, and sends taps on to other account screens. A profile reaches the UI only through
 * the view model's profileSingleLiveEvent, which observeData consumes. That value is seeded from
 * the profile cached in InSp or refreshed by fetchData, and each delivered profile is written back
 * to InSp. Login changes come from three places: the logout dialog, EventBus events and results
 * from launched screens. All three end in onUserLogEvent, which updates this layout and reloads
 * the other tabs.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.EventBusEvent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.databinding.FragmentAccountBinding;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.home.VouchersActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountFragment extends BaseFragment<FragmentAccountBinding> {

    AccountViewModel viewModel;
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static AccountFragment newInstance() {

        Bundle args = new Bundle();

        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_account;
    }

    /**
     * Returns quietly if called before onCreate has created the view model. The loading indicator
     * shown here is hidden by the observer in observeData when a profile value arrives.
     */
    public void fetchData() {

        if(viewModel == null) {
            return;
        }

        showLoading();
        viewModel.getProfile();
    }

    /**
     * Launched through activityResultLauncher rather than startActivity, so an OK result comes
     * back to the callback set up in onCreateView. The settings screen uses this to report a
     * deleted account through the logOutRequest extra.
     */
    public void goToAccountSettingPage() {
        Intent i = new Intent(getActivity(), AccountSettingActivity.class);
        activityResultLauncher.launch(i);
    }

    public void goToEasiPointEarning() {
        startActivity(EasiPointRewardsActivity.class);
    }

    public void goToFavoritePassengerPage() {
        Intent i = new Intent(getActivity(), FavouritePassengerActivity.class);
        startActivity(i);
    }

    public void goToHelpCenter() {
        startActivity(HelpCenterActivity.class);
    }

    public void goToLogInPage() {
        Intent i = new Intent(getActivity(), LoginActivity.class);
        startActivity(i);
    }

    public void goToMyVoucher() {
        Intent i = new Intent(getActivity(), VouchersActivity.class);
        i.putExtra("myVoucher", true);
        startActivity(i);
    }

    /**
     * Also goes through the result launcher, so an OK result without logOutRequest makes this
     * fragment refetch the profile.
     */
    public void goToProfilePage() {
        Intent i = new Intent(getActivity(), ProfileActivity.class);
        activityResultLauncher.launch(i);
    }

    public void goToRecentSearch() {
        Intent i = new Intent(getActivity(), RecentSearchActivity.class);
        startActivity(i);
    }

    public void goToReferAndEarning() {
        Intent i = new Intent(getActivity(), ReferralActivity.class);
        startActivity(i);
    }

    /**
     * Switches the layout to the logged-out state and resets the avatar. Only visibility and the
     * avatar image change here; no stored profile is cleared.
     */
    public void handleLogOut() {

        binding.myAccountView.setVisibility(View.GONE);
        binding.referAndEarnView.setVisibility(View.GONE);
        binding.easiPointView.setVisibility(View.GONE);
        binding.btnLogin.setVisibility(View.VISIBLE);
        binding.nonLoginView.setVisibility(View.VISIBLE);
        binding.btnLogout.setVisibility(View.GONE);
        binding.infoView.setVisibility(View.GONE);
        binding.editAvatar.setVisibility(View.GONE);
        binding.accountAvatar.setImageResource(R.drawable.default_avatar);

    }

    /**
     * Asks for confirmation first. Only the OK button signs out through the base-class signOut and
     * then moves this screen and the other tabs to the logged-out state; Cancel does nothing.
     */
    public void logOut() {

        EBDialog.showDialogConfirmation(
                getActivity(),
                getString(R.string.are_you_sure),
                getString(R.string.SureSignOut),
                getString(R.string.Ok),
                getString(R.string.Cancel),
                null,
                new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object valueEntered) {
                        signOut();
                        onUserLogEvent(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );

    }

    public void observeData() {

        // Each non-null profile is first cached with InSp.storeProfile and then drives the
        // logged-in layout. A null value only ends the loading indicator and leaves the current
        // layout as it is.
        viewModel.profileSingleLiveEvent.observe(getViewLifecycleOwner(), doProfile -> {

            hideLoading();
            if(doProfile == null) {
                return;
            }

            InSp.storeProfile(doProfile, getContext());
            binding.easiPointView.setVisibility(View.VISIBLE);
            binding.btnLogin.setVisibility(View.GONE);
            binding.btnLogout.setVisibility(View.VISIBLE);
            binding.nonLoginView.setVisibility(View.GONE);
            binding.infoView.setVisibility(View.VISIBLE);
            binding.editAvatar.setVisibility(View.GONE);

            binding.tvAccountEmail.setText(doProfile.getEmail());
            binding.tvAccountName.setText(doProfile.getFirstName() +" "+ doProfile.getLastName());
            // Each point value is joined with an empty string to turn it into text for setText.
            binding.tvExecutablePoint.setText(doProfile.getExecutablePoint()+"");
            binding.tvNonExecutablePoint.setText(doProfile.getNonExecutablePoint()+"");

            binding.myAccountView.setVisibility(View.VISIBLE);
            binding.referAndEarnView.setVisibility(View.VISIBLE);

            // The local default-avatar flag picks the picture, not the profile. When the flag is
            // set, the default drawable is shown. Otherwise Picasso loads the profile's avatar URL
            // and shows the default drawable while loading and on error.
            if(InSp.isUseDefaultAvatar(getContext())) {
                binding.accountAvatar.setImageResource(R.drawable.default_avatar);
            } else {
                LogUtil.printError("getAvatarImage: "+doProfile.getAvatarImage());
                Picasso.get().load(doProfile.getAvatarImage()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(binding.accountAvatar);
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model survives view recreation. It is not shared
        // with AccountSettingFragment, which creates its own.
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }


    @Override
    public void onCreateView() {

        // Registered here and unregistered in onDestroyView, so each view lifetime holds one
        // EventBus registration. Greenrobot EventBus throws if an already registered subscriber
        // registers again.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.account));
        hideBackButton();
        binding.setView(this);
        binding.setVm(viewModel);

        // An OK result carrying a logOutRequest extra means the launched screen signed the user
        // out. Any other OK result triggers a profile refetch, and results that are not OK are
        // ignored.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback<ActivityResult>) result -> {

                    if(result.getResultCode() == Activity.RESULT_OK) {
                        if(result.getData().hasExtra("logOutRequest")) {
                            onUserLogEvent(false);
                        } else {
                            fetchData();
                        }
                    }
                }
        );

        // The observer is attached before the cached profile is posted below, so that profile
        // renders straight away.
        observeData();
        // The build suffix is appended only when CommUtils reports a server that is not live.
        viewModel.currentVersion.set("Version 8.2.4"+(CommUtils.isLiveServer() ? "" : "_b_10075"));

        // When logged in, the cached profile is shown at once and a fresh copy is requested. The
        // observer updates the layout again when the fresh copy arrives.
        if(isLogin()) {
            viewModel.profileSingleLiveEvent.setValue(InSp.getProfile(getContext()));
            fetchData();
            binding.btnLogout.setVisibility(View.VISIBLE);
        }

        viewModel.initCurrentSetting(
                InSp.getCurrentCountry(getContext()),
                InSp.getCurrentCurrency(getContext()),
                InSp.getCurrentLanguage(getContext())
        );

        // The swipe spinner is stopped at once, and a refetch shows its own loading indicator
        // through fetchData. A logged-out user triggers no request.
        binding.swipeToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(isLogin()) {
                    fetchData();
                }

                binding.swipeToRefreshView.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only type 1 events are handled, and their data is compared as a string. useAvatar resets the
     * picture only if the default-avatar flag is set, logOut switches to the logged-out state, and
     * any other value counts as a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {

        LogUtil.printError("AccountFragment: onMessageEvent");
        if(event.type == 1) {

            if(event.data.equals("useAvatar")) {
                if(InSp.isUseDefaultAvatar(getContext())) {
                    binding.accountAvatar.setImageResource(R.drawable.default_avatar);
                }
            } else if(event.data.equals("logOut")) {
                onUserLogEvent(false);
            } else {
                //login event
                onUserLogEvent(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatusBarColor(R.color.colorPrimary);
    }

    /**
     * Single entry point for login changes. Logging in refetches the profile, logging out resets
     * the layout, and both reload the other tabs. The cast requires the host activity to be
     * MainActivity.
     */
    @Override
    public void onUserLogEvent(boolean isLogIn) {
        super.onUserLogEvent(isLogIn);
        if(isLogIn) {
            fetchData();
        } else {
            handleLogOut();
        }

        ((MainActivity)getActivity()).reloadAllTabs(isLogIn, false);
        binding.btnLogout.setVisibility(isLogIn ? View.VISIBLE : View.GONE);
    }

    /**
     * The asset stream is opened only to test whether a page exists for the language in
     * InMem.doSettings. If open throws, the English URL set above is kept. For example, a language
     * value of fr switches the URL to htmls/fr/About_Us.html when that asset exists.
     */
    public void openAboutUs() {
        String url = "file:///android_asset/htmls/en/About_Us.html";

        AssetManager am = getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open("htmls/" + InMem.doSettings.getLanguage() + "/About_Us.html");
            url = "file:///android_asset/htmls/" + InMem.doSettings.getLanguage() + "/About_Us.html";
        } catch (IOException e) {
            // no page for this language, keep the English one
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Intent i = new Intent(getActivity(), EBAppWebViewActivity.class);
        i.putExtra("url", url);
        i.putExtra("viewTitle", getString(R.string.About_Us));
        startActivity(i);
    }

    /**
     * Always opens the English page, unlike openAboutUs, which looks for a page in the current
     * language first.
     */
    public void openPrivacyPolicy() {
        Intent i = new Intent(getActivity(), EBAppWebViewActivity.class);
        i.putExtra("url","file:///android_asset/htmls/en/PrivacyPolicy.html");
        i.putExtra("viewTitle", getString(R.string.privacy_policy));
        startActivity(i);
    }

    public void openTermAndCondition() {
        Intent i = new Intent(getActivity(), EBAppWebViewActivity.class);
        i.putExtra("url","file:///android_asset/htmls/en/TermOfUse.html");
        i.putExtra("viewTitle", getString(R.string.TermsAndConditions));
        startActivity(i);
    }

    /**
     * Info dialog only; it changes no state.
     */
    public void showExecutableEasiPointInfo() {
        EBDialog.showDialogInfo(
                getContext(),
                getString(R.string.ExecuteableEasiPoint),
                getString(R.string.ExePointDesc)
        );
    }

    public void showNonExecutableEasiPointInfo() {
        EBDialog.showDialogInfo(
                getContext(),
                getString(R.string.NonExecuteableEasiPoint),
                getString(R.string.NonExePointDesc)
        );
    }
}
