/*
 * Shows the exclusive offers screen. fetchData switches the view to a spinner and asks
 * ExclusiveOffersListViewModel to load. The view model's callbacks then swap in either the offer
 * list or an error box. Back presses are intercepted to return to MainActivity. An item click
 * either opens the offer url in a browser or pushes ExclusiveOffersDetailFragment with the offer's
 * fields as arguments. onCreateView must run before refreshUI or the retry button can call
 * fetchData, since both binding and viewModel are created there.
 */
package mirono.easibookbustickets.offers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.utils.AnimUtil;
import mirono.easibookbustickets.utils.LogUtil;

// Exclusive offers list fragment
public class ExclusiveOffersListFragment extends BaseFragment implements
        ExclusiveOffersListViewModel.OffersLoadListener,
        TemplateActivity.FragmentBackListener, ExclusiveOffersListAdapter.DealsItemClickListener
{

    protected FragmentExclusiveoffersBinding binding;
    /**
     * Built with this fragment as its listener, so every load result arrives through the
     * OffersLoadListener methods below.
     */
    protected ExclusiveOffersListViewModel viewModel;

    private ExclusiveOffersListAdapter listAdapter;
    public MovePageListener movePageListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exclusiveoffers, container, false);
        View v = binding.getRoot();

        viewModel = new ExclusiveOffersListViewModel(getContext(), this);
        // Exposes the fragment to the layout as its view variable. The following step also
        // registers it as the activity's back handler, which requires the host to be a
        // TemplateActivity.
        binding.setView(this);

        // Set this fragment key event back listener was passed to activity
        ((TemplateActivity)getActivity()).fragmentBackListener = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.fragmentOffersRecyclerView.setLayoutManager(layoutManager);

        // Setup list appear animation
        LayoutAnimationController animation = AnimUtil.ListAppearAnim();
        binding.fragmentOffersRecyclerView.setLayoutAnimation(animation);

        // This is just a button of refresh to retry.
        binding.fragmentOffersErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the whole fetch, including the spinner reset.
                fetchData();
            }
        });

        return v;
    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_ExclusiveOffer));

        // Every refresh reloads from the network instead of reusing the last list.
        fetchData();
    }

    /**
     * Resets to the loading state: only the spinner stays visible until one of the callbacks below
     * swaps it out.
     */
    private void fetchData() {
        // Show spinner
        binding.fragmentOffersProgressbar.setVisibility(View.VISIBLE);

        // Hide list view
        binding.fragmentOffersRecyclerView.setVisibility(View.GONE);

        // Hide error box
        binding.fragmentOffersErrormsgOuter.setVisibility(View.GONE);

        // Fetch data
        viewModel.retrievePromotions();
    }

    @Override
    public void onOffersLoaded() {
        // Results arrive asynchronously. If the fragment was detached in the meantime, there is no
        // context for building an adapter, so the result is dropped.
        if (getActivity() == null || getContext() == null) {
            return;
        }

        // A successful response with zero entries is treated as "no offers" and shows the box
        // without a retry button.
        if (viewModel.getDealCount() > 0) {
            binding.fragmentOffersProgressbar.setVisibility(View.GONE);
            binding.fragmentOffersErrormsgOuter.setVisibility(View.GONE);
            binding.fragmentOffersRecyclerView.setVisibility(View.VISIBLE);

            // A new adapter is built on every call. The view model calls this once per finished
            // request, so a logged-in user whose nationality differs from the selected country
            // gets two rebuilds over the same merged list.
            listAdapter = new ExclusiveOffersListAdapter(getContext(), viewModel.getDoCountryDealsVm(), this);

            binding.fragmentOffersRecyclerView.setAdapter(listAdapter);
        } else {
            onNoOffersLoaded();
            LogUtil.printLogNetwork("No Offers Available");
        }
    }

    /**
     * Passes false, so this box has no retry button, unlike the two network cases.
     */
    @Override
    public void onNoOffersLoaded() {
        // No Offers Found
        setErrorMessageBox(
                EBApp.getEBResources().getString(R.string.NoDealsTitle),
                EBApp.getEBResources().getString(R.string.NoDealsFound),
                false);
    }

    @Override
    public void onNetworkError() {
        // Network Error
        setErrorMessageBox(
                EBApp.getEBResources().getString(R.string.NetworkErrorTitle),
                EBApp.getEBResources().getString(R.string.NetworkErrorMsg),
                true);
    }

    @Override
    public void onNoNetwork() {
        // No network connection
        setErrorMessageBox(
                EBApp.getEBResources().getString(R.string.NoNetworkTitle),
                EBApp.getEBResources().getString(R.string.NoNetworkMsg),
                true);
    }

    /**
     * Hide offer list and Progress spinner;
     * Show message box with different message text
     *
     * @param errorTitleText
     * @param errorMsgText
     * @param hasRetryBtn
     */
    private void setErrorMessageBox(String errorTitleText, String errorMsgText, boolean hasRetryBtn) {
        binding.fragmentOffersRecyclerView.setVisibility(View.GONE);
        binding.fragmentOffersProgressbar.setVisibility(View.GONE);

        binding.fragmentOffersErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentOffersErrormsg.boxErrormsgErrmsg.setText(errorMsgText);
        binding.fragmentOffersErrormsg.boxErrormsgErrtitle.setText(errorTitleText);
        // Only the visibility of the retry button varies between cases; its click handler is set
        // once in onCreateView.
        binding.fragmentOffersErrormsg.boxErrormsgRefreshbutton.setVisibility(hasRetryBtn ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Intercept Key event to go back straight to the main page
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishes the host so this screen is not left behind MainActivity.
        getActivity().finish();

        return true;
    }


    @Override
    public void onItemClicked(int position, String url, String weburl, String countryStr, boolean isDeals, String targetUrl, boolean openExternalUrl) {

        /*
         * Prevent multiple clicks
         */

        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            // Example: with the last click at 10,000 ms, a click at 10,250 ms is ignored, and one
            // at 10,500 ms goes through. The timestamp lives in BusDataHelper, so clicks on other
            // screens using it also count.
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.printLogNetwork("Passed Data: " + weburl + " / " + url);

        // If openExternalUrl is set but url is empty, the detail fragment is shown instead of the
        // browser.
        if (openExternalUrl && !TextUtils.isEmpty(url)) {
            // Open the link in default browser
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        } else {
            Fragment fragment = new ExclusiveOffersDetailFragment();

            Bundle fragmentBundle = new Bundle();
            // The weburl parameter carries the display name, so it is stored under DisplayName.
            fragmentBundle.putString("DisplayName", weburl);
            fragmentBundle.putString("Url", url);
            fragmentBundle.putString("TargetUrl", targetUrl);
            fragmentBundle.putString("CountryCode", countryStr);
            fragmentBundle.putBoolean("isDeals", isDeals);
            // set Fragmentclass Arguments
            fragment.setArguments(fragmentBundle);

            ((TemplateActivity) getActivity()).displaySelectedScreen(fragment, 1);
        }
    }

}
