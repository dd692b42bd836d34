/*
 * Hosts a two-tab town bus screen, Scanner and My Trip, as child fragments in one holder view. The
 * first tab comes from TownBusInMem: a checked-in trip opens My Trip, otherwise Scanner opens.
 * Each child is created once and kept in a field, so switching tabs reuses the same instance. Tab
 * colours follow the selection, and resume and refresh events are passed on to whichever child is
 * currently shown.
 */
package mirono.easibookbustickets.townbus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentTownbusGroupMainBinding;

public class TownBusGroupMainFragment extends BaseFragment {
    protected FragmentTownbusGroupMainBinding binding;
    protected BaseTownBusFragment currentFragment;
    protected ScannerFragment scannerFragment;
    protected MyTripFragment myTripFragment;

    protected TownBusGroupMainViewModel viewModel;
    private ProgressDialog progressDialog;
    public MovePageListener movePageListener;

    /**
     * Being checked in means a scan-in transaction exists, for example one built from the first
     * pending transaction loaded by TownBusActivity.
     */
    private void initCurrentFragment() {
        if (TownBusInMem.isCheckedIn()) {
            showMyTripFragment();
        } else {
            showScannerFragment();
        }
    }

    public static TownBusGroupMainFragment newInstance(MovePageListener movePageListener) {
        TownBusGroupMainFragment fragment = new TownBusGroupMainFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must be inflated before initCurrentFragment, because updateButtonUI writes
        // to the bound tab views.
        binding = (FragmentTownbusGroupMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_townbus_group_main, container, false);
        View view = binding.getRoot();
        viewModel = new TownBusGroupMainViewModel(getContext());
        binding.setView(this);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        initCurrentFragment();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        reRenderUI();

        // Resume is forwarded by hand to the child that is shown.
        if (currentFragment != null) {
            currentFragment.onResume();
        }
    }

    public void reRenderUI() {
        String scan = EBApp.getEBResources().getString(R.string.townbus_scan);
        binding.tvScanTab.setText(scan);
    }

    @Override
    public void refreshUI() {
        // A user who is no longer logged in is sent home, but the current child is still refreshed
        // afterwards.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.townbus_scan));
        if (!InMem.doUser.isLogin()) {
            ((TemplateActivity) getActivity()).goToHomePage();
        }

        if (currentFragment != null)
            currentFragment.refreshUI();
    }

    /**
     * The four animations cover entering, leaving and their reverse on back. commit is
     * asynchronous, so currentFragment points to the new child before it is attached.
     */
    private void showFragment(BaseTownBusFragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.fragment_group_collector_holder, fragment);
        ft.commit();

        currentFragment = fragment;
    }

    /**
     * True gives Scanner black text with a yellow bar and My Trip grey text with a white bar;
     * false swaps the two.
     */
    private void updateButtonUI(boolean isScan) {
        if (isScan) {
            binding.tvScanTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorBlackText));
            binding.scanTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorYellowDark));

            binding.tvMytripTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
            binding.mytripTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));
        } else {
            binding.tvScanTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
            binding.scanTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));

            binding.tvMytripTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorBlackText));
            binding.mytripTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorYellowDark));
        }
    }

    public void showMyTripFragment() {
        // Colours are updated before the early return, so they stay correct even when My Trip is
        // already shown.
        updateButtonUI(false);
        if (currentFragment != null && currentFragment instanceof MyTripFragment)
            return;

        if (myTripFragment == null) {
            myTripFragment = MyTripFragment.getInstance();
        }

        showFragment(myTripFragment);
    }

    public void showScannerFragment() {
        // Same pattern as showMyTripFragment: colours first, then nothing more if Scanner is
        // already current.
        updateButtonUI(true);
        if (currentFragment != null && currentFragment instanceof ScannerFragment)
            return;

        if (scannerFragment == null) {
            scannerFragment = ScannerFragment.getInstance();
        }

        showFragment(scannerFragment);
    }
}
