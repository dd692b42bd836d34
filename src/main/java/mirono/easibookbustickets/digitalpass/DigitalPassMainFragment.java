/*
 * A fragment for the self check-in page that builds the main tab bar and swaps a child fragment
 * between the trips list and the scanner. The constructor that was used decides what happens at
 * start. A booking reference starts retrieveBoardingCode. Ticket ids with a depart date and
 * non-negative company ids start retrieveBoardingCodeByTicketID. Every other case shows the trips
 * list at once. The fragment passes itself as the load listener, so results come back through
 * onLoading, onLoaded and onLoadFailed, which end by showing the trips list. currentFragment
 * records the visible child so that repeated show calls skip a second transaction.
 */
package mirono.easibookbustickets.digitalpass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentDigitalpassMainBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.adapters.MainTabLayoutAdapter;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;

/**
 * Main UI logic for Self Check-in page.<br>
 */

public class DigitalPassMainFragment extends BaseFragment<FragmentDigitalpassMainBinding> implements iOnLoadListener {

    private DigitalPassViewModel mViewModel;
    protected DigitalPassMyTripsFragment myTripsFragment;
    protected DigitalPassScannerFragment scannerFragment;
    protected BaseFragment currentFragment;
    private ProgressDialog progressDialog;
    public MovePageListener movePageListener;
    /**
     * Stays true until a tab is first unselected. While it is true, onTabSelected does nothing, so
     * a selection made before that point does not close the activity.
     */
    boolean firstLoad = true;
    private String sDepartDate;
    private int companyID;
    private int cttCompanyID;
    private String ticketIds;
    private String bookingReference;


    /**
     * Used for the ticket-id path. sDepartDate is parsed with the pattern "yyyy-MM-dd" in
     * onCreateView.
     */
    public DigitalPassMainFragment(String ticketIds, int cttCompanyID, int companyID,String sDepartDate) {
        this.ticketIds = ticketIds;
        this.cttCompanyID = cttCompanyID;
        this.companyID = companyID;
        this.sDepartDate = sDepartDate;
    }

    /**
     * Used for the booking-reference path. ticketIds stays null, so onCreateView also shows the
     * trips list right away.
     */
    public DigitalPassMainFragment(String bookingReference) {
        this.bookingReference = bookingReference;
        }

    /**
     * Both startup paths are skipped here. The company ids default to 0, but a null ticketIds
     * fails the check, so the trips list is shown.
     */
    public DigitalPassMainFragment() {
        }

    /**
     * Show my trips or scanner fragment.<br>
     */
    private void showFragment (final BaseFragment fragment) {
        // The loading overlay is hidden even when the fragment is not attached and no transaction
        // follows.
        binding.fragmentLoadouter.setVisibility(View.GONE);
        // getChildFragmentManager needs the fragment to be attached, so a detached fragment
        // returns here.
        if (!isAdded()) {
            return;
        }
        FragmentTransaction frTransaction = getChildFragmentManager().beginTransaction();
        frTransaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        frTransaction.replace(R.id.fragment_group_collector_holder, fragment);
        frTransaction.commit();
        // commit is asynchronous, so currentFragment may name the new child before that child is
        // on screen.
        currentFragment = fragment;
    }

    /**
     * When isScan is true, the scan tab turns purple and the trips tab turns grey with a white
     * highlight. When it is false, the colours are swapped.
     */
    private void updateButtonUI(boolean isScan){
     if(isScan){
         binding.tvScanTab
                 .setTextColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
         binding.scanTabHighlight
                 .setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
         binding.tvMytripTab
                 .setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
         binding.mytripTabHighlight
                 .setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));
     }else{
         binding.tvScanTab
                 .setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
         binding.scanTabHighlight
                 .setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));
         binding.tvMytripTab
                 .setTextColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
         binding.mytripTabHighlight
                 .setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
     }
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_digitalpass_main;
    }
    @Override
    public void onCreateView() {
        setTitle(getString(R.string.self_check_in));
        binding.setView(this);
        final TabLayout tabLayout = binding.tabLayout;
        // The pager is built in code and only supplies the mediator with adapter positions for the
        // tab titles and icons.
        final ViewPager2 viewPager = new ViewPager2(requireContext());
        viewPager.setAdapter(new MainTabLayoutAdapter(getActivity(),false, EbEnum.PRODUCT_REVAMP.SELF_CHECKIN));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // After the first unselect, any selection finishes the activity with RESULT_OK and
                // puts the tab position in the "tabIndex" extra for the caller.
                if(!firstLoad)
                {
                    Intent intent = new Intent();
                    intent.putExtra("tabIndex", tab.getPosition());
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                firstLoad=false;
            }
            // Reselecting a tab finishes the activity the same way, whatever the value of
            // firstLoad.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intent intent = new Intent();
                intent.putExtra("tabIndex", tab.getPosition());
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        });
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                ((tab, position) -> {
                        // The position indexes both the string array and MainActivity.tabIcons, so
                        // each must have at least as many entries as the adapter has pages.
                        tab.setText(getResources().getStringArray(R.array.main_tab_title)[position]);
                        tab.setIcon(MainActivity.tabIcons[position]);
        }));
        tabLayoutMediator.attach();
        // The result reaches this fragment through its listener callbacks, which switch to the
        // trips list when loading ends.
        if (!TextUtils.isEmpty(bookingReference)) {
            DigitalPassMyTripsViewModel.retrieveBoardingCode(getActivity(), bookingReference
                    , Calendar.getInstance().getTime(), this, AnalyticsUtil.RetrieveSource.Deeplink, true, (BaseActivity) requireActivity());
        }
        // The int ids pass the check at 0, so the ticket-id path depends on ticketIds and
        // sDepartDate being non-empty. When they are, the trips list is not shown until a listener
        // callback arrives.
        if (!TextUtils.isEmpty(ticketIds)&&!TextUtils.isEmpty(sDepartDate)&&cttCompanyID>=0&&companyID>=0) {
            DigitalPassMyTripsViewModel.retrieveBoardingCodeByTicketID(
                    getActivity(), ticketIds, cttCompanyID,companyID,FormatUtil.convertStringToDate(sDepartDate, "yyyy-MM-dd"), this, AnalyticsUtil.RetrieveSource.Deeplink, true, (BaseActivity) requireActivity());
        } else {
            showMyTripFragment();
        }
        // A page view is reported to both analytics services each time the view is created.
        AppsFlyerUtils.viewPages(getContext(), "Self Check-in");
        MetaPixelUtils.metaViewPages("Self Check-in");
    }
    public void showMyTripFragment() {
        updateButtonUI(false);
        // The button colours are updated first, even when the trips list is already visible and
        // the method returns early without a new transaction.
        if (this.currentFragment != null && this.currentFragment instanceof DigitalPassMyTripsFragment) {
            return;
        }
        // Created on the first call and reused after that, so the same child instance is swapped
        // back in.
        if (myTripsFragment == null) {
            myTripsFragment = DigitalPassMyTripsFragment.newInstance();
        }
        showFragment(myTripsFragment);
    }

    public void showScannerFragment() {
        updateButtonUI(true);
        if (this.currentFragment != null && this.currentFragment instanceof DigitalPassScannerFragment) {
            return;
        }
        if (scannerFragment == null) {
            scannerFragment = DigitalPassScannerFragment.getInstance();
        }
        showFragment(scannerFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The visible child's onStart is called directly on each start of this fragment.
        if (this.currentFragment != null) {
            this.currentFragment.onStart();
        }
        }

    @Override
    public void onLoading() {
        showLoading();
        }

    @Override
    public void onLoadFailed(String errMsg) {
        // On failure the loading indicator is hidden, the message is shown in an error dialog, and
        // the page falls back to the trips list.
        hideLoading();
        EBDialog.showDialogAlertError(requireContext(), errMsg);
        showMyTripFragment();
    }

    @Override
    public void onLoaded() {
        hideLoading();
        // After a successful load the trips list is shown, and no transaction runs if it is
        // already current.
        showMyTripFragment();
    }
}
