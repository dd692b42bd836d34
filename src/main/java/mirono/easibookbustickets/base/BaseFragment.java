/*
 * Base for full-screen fragments: each subclass's data-bound layout is wrapped in a shared frame
 * holding an app bar, a progress indicator and a content container, with helpers for navigation,
 * loading, login and sign-out. onCreateView inflates the frame, inflates getLayout into
 * mainContent, looks up the toolbar views, registers the login result launcher and then calls the
 * subclass hook, so the toolbar and login helpers depend on that call having run. Navigation
 * helpers cast the host to BaseActivity. Session state is shared through the static InMem and InSp
 * stores, which processRecentSearch and signOut write to.
 */
package mirono.easibookbustickets.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.databinding.FragmentBaseRevampBinding;
import mirono.easibookbustickets.revamp.views.account.LoginActivity;
import mirono.easibookbustickets.revamp.views.products.NewProductMainActivity;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.CommUtils;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Binding of the subclass layout, assigned in onCreateView.
     */
    public T binding;

    /**
     * Toolbar views found in initActionBar; null until onCreateView runs.
     */
    protected ImageView backButton;
    protected TextView tvTitle;
    protected TextView tvRightAction;
    protected ImageView ivToolbarRightAction;

    public FragmentBaseRevampBinding bindingBase;

    /**
     * Bundle given to the latest onCreateView, kept so the subclass hook can read it; null on a
     * first creation.
     */
    protected Bundle savedInstanceState;

    public NewMovePageListener movePageListener;

    /**
     * Assigned in each onCreateView; goToLogin launches through it, and a RESULT_OK from the login
     * screen calls onUserLogEvent(true).
     */
    protected ActivityResultLauncher loginResultLauncher;

    public String textRightAction;

    public int ivRightAction;

    protected ActivityResultLauncher activityResultLauncher;

    public String customTag;

    public String title;

    public abstract int getLayout();

    /**
     * Hook called at the end of the framework onCreateView, after the bindings, toolbar views and
     * login launcher exist.
     */
    public abstract void onCreateView();

    /**
     * requireActivity throws if the fragment is detached, and the cast fails unless the host is a
     * BaseActivity.
     */
    protected void addFragment(Fragment fragment) {
        ((BaseActivity) requireActivity()).addFragment(fragment, 1, true);
    }

    /**
     * Unlike addFragment, this does nothing when detached and discards any exception from the cast
     * or from the activity's back, so it can be called from late callbacks without throwing.
     */
    public void back() {
        if (getActivity() != null) {
            try {
                ((BaseActivity) getActivity()).back();
            } catch (Exception e) {
            }
        }
    }

    public void backToHome() {
        ((BaseActivity) requireActivity()).switchTab(0);
    }

    /**
     * Needs loginResultLauncher, so it works only after onCreateView; a successful login comes
     * back through onUserLogEvent.
     */
    public void goToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        loginResultLauncher.launch(intent);
    }

    protected void hideActionBar() {
        bindingBase.appBarLayout.setVisibility(View.GONE);
    }

    protected void hideBackButton() {
        backButton.setVisibility(View.GONE);
        // With the back button gone, the title is centred in the remaining space.
        tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    public void hideLoading() {
        // Returns quietly when called before onCreateView has created the frame.
        if (bindingBase == null) {
            return;
        }

        bindingBase.progressLoading.setVisibility(View.GONE);
        try {
            // requireActivity throws once detached; that exception is discarded, and the indicator
            // has already been hidden.
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {
        }
    }

    protected void initActionBar() {
        // Toolbar views are looked up by ID inside the frame's root, and the back button is wired
        // to back().
        backButton = bindingBase.getRoot().findViewById(R.id.backButtonToolBar);
        tvTitle = bindingBase.getRoot().findViewById(R.id.tvToolBarTitle);
        tvRightAction = bindingBase.getRoot().findViewById(R.id.tvToolBarRightAction);
        ivToolbarRightAction = bindingBase.getRoot().findViewById(R.id.ivToolBarRightAction);

        backButton.setOnClickListener(v -> {
            back();
        });
    }

    public void initLoadingIcon(int drawableResID) {
        bindingBase.ivProgressLoading.setImageResource(drawableResID);
    }

    public boolean isLogin() {
        // A null in-memory user counts as logged out, as does a user that reports itself not
        // logged in.
        return InMem.doUser != null && InMem.doUser.isLogin();
    }

    public void launchWebBrowser(String url) {
        CommUtils.openUrl(getContext(), url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The frame is inflated against container without attaching, leaving the fragment manager
        // to add the returned root.
        bindingBase = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_base_revamp, container, false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayout(), bindingBase.mainContent,
                true);

        initActionBar();
        initLoadingIcon(R.drawable.icon_preloader);

        // Only RESULT_OK triggers onUserLogEvent; a cancelled login does nothing.
        loginResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            onUserLogEvent(true);
                        }
                    }
                });

        // Stored before the hook so subclasses can read it there.
        this.savedInstanceState = savedInstanceState;
        onCreateView();
        return bindingBase.getRoot();
    }

    /**
     * Empty by default; subclasses override it to react when the login screen returns RESULT_OK.
     */
    public void onUserLogEvent(boolean isLoggedIn) {

    }

    public void openDeepLink(String link) {
        CommUtils.launchDeepLink(requireActivity(), link);
    }

    /**
     * Turns a saved search into a new search: builds a place input from it, resets trip input
     * through the view model, stores the input in the InMem slot of the matching product and opens
     * the product screen with that product.
     */
    public void processRecentSearch(DOSearchHistory doSearchHistory,
            BaseViewModel baseViewModel) {

        DOPlaceInput doPlaceInput = new DOPlaceInput();
        doPlaceInput.setLocationFrom(doSearchHistory.getDepartDOPlaceObj());
        doPlaceInput.setLocationTo(doSearchHistory.getArriveDOPlaceObj());
        doPlaceInput.setDepartOn(doSearchHistory.getDepartCalendar());
        // The return date is copied only for round trips; one-way searches leave the round-trip
        // fields at their defaults.
        if (doSearchHistory.getIsRoundTrip()) {
            doPlaceInput.setRoundTrip(true);
            doPlaceInput.setReturnOn(doSearchHistory.getReturnCalendar());
        }

        // If the product type matches none of the four checks below, the activity still starts but
        // with no product extra and no stored trip input.
        Intent intent = new Intent(getActivity(), NewProductMainActivity.class);

        // BUS
        if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.BUS.getID()) {
            // The reset must come before the store below, because it replaces the InMem trip input
            // objects; with a null view model the input is written into whatever object is already
            // there.
            if (baseViewModel != null) {
                baseViewModel.resetTripInputInfo(EbEnum.PRODUCT_REVAMP.BUS);
            }
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.BUS);
            InMem.doBusTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }

        // FERRY
        if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
            if (baseViewModel != null) {
                baseViewModel.resetTripInputInfo(EbEnum.PRODUCT_REVAMP.FERRY);
            }
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.FERRY);
            InMem.doFerryTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }

        // TRAIN
        if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
            if (baseViewModel != null) {
                baseViewModel.resetTripInputInfo(EbEnum.PRODUCT_REVAMP.TRAIN);
            }
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.TRAIN);
            InMem.doTrainTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }

        // CAR RENTAL
        if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
            if (baseViewModel != null) {
                baseViewModel.resetTripInputInfo(EbEnum.PRODUCT_REVAMP.CAR);
            }
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.CAR);
            InMem.doCarRentalTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }

        intent.putExtra("fromHomeProduct", true);

        startActivity(intent);
    }

    protected void replaceFragment(Fragment fragment) {
        ((BaseActivity) requireActivity()).replaceFragment(fragment, 1, true);
    }

    public void setRightAction(String rightActionText) {
        // Null or empty text hides the text action instead of showing it blank.
        if (TextUtils.isEmpty(rightActionText)) {
            tvRightAction.setVisibility(View.GONE);
        } else {
            tvRightAction.setVisibility(View.VISIBLE);
            tvRightAction.setText(rightActionText);
        }
    }

    public void setRightActionClickListener(View.OnClickListener listener) {
        // One listener serves both the text and the icon action; the view passed to it tells them
        // apart.
        tvRightAction.setOnClickListener(listener);
        ivToolbarRightAction.setOnClickListener(listener);
    }

    public void setRightIconAction(int iconID) {
        // Zero means no drawable resource, so the icon is hidden.
        if (iconID != 0) {
            ivToolbarRightAction.setVisibility(View.VISIBLE);
            ivToolbarRightAction.setImageResource(iconID);
        } else {
            ivToolbarRightAction.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // Each title change is reported as a page view through TikTokBusinessUtils before the text
        // is set.
        TikTokBusinessUtils.trackViewPage(title);
        tvTitle.setText(title);
    }

    protected void showActionBar() {
        bindingBase.appBarLayout.setVisibility(View.VISIBLE);
    }

    public void showBottomSheetDialog(BottomSheetDialogFragment bottomSheetDialogFragment) {
        bottomSheetDialogFragment.show(getChildFragmentManager(),
                bottomSheetDialogFragment.getTag());
    }

    public void showLoading() {

        // Returns quietly when called before onCreateView has created the frame.
        if (bindingBase == null) {
            return;
        }

        bindingBase.progressLoading.setVisibility(View.VISIBLE);

        try {
            // Changes only FLAG_NOT_TOUCHABLE, blocking every touch on the activity until
            // hideLoading; if the fragment is detached the exception is discarded and the
            // indicator stays shown without blocking.
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the session in order: reports the logout for the profile still on disk, ends the
     * Facebook login when a token exists, resets the global user, wipes stored tokens, profile,
     * wallet and booking data, clears the social-login and default-avatar flags and replaces the
     * in-memory token.
     */
    public void signOut() {
        try {
            // The profile must be read before clearProfileData below; any failure while reporting
            // is discarded so sign-out continues.
            CleverTapUtils.logOutEvent(InSp.getProfile(getContext()));
        } catch (Exception e) {
        }
        // Facebook Logout
        if (LoginManager.getInstance() != null
                && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }

        DOUser.resetGlobalDOUser(getContext());

        InSp.clearAllToken(getContext());
        InSp.clearProfileData(getContext());
        InSp.clearWalletData(getContext());
        InSp.clearBookingHistoryData();
        InMem.setWallets(null);
        InSp.setSocialLogin(getContext(), false);
        InSp.saveUseDefaultAvatar(getContext(), false);
        InMem.doTokenReturn = new DOTokenReturn();

        TikTokBusinessUtils.logoutEvent();
    }

    public void startActivity(Class<?> activity) {
        // Builds an explicit intent from the host activity to the given class.
        startActivity(new Intent(getActivity(), activity));
    }

    public void updateStatusBarColor(int color) {
        Window window = requireActivity().getWindow();
        // Drawing system bar backgrounds and clearing translucent status are both needed for
        // setStatusBarColor to take effect; color is a colour resource ID resolved through
        // ContextCompat.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(getContext(), color));
    }
}
