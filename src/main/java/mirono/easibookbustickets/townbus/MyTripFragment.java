/*
 * Shows the user's current town bus trip by filling the bound layout from the scan-in and scan-out
 * transactions held in TownBusInMem. The fragment is the OnCheckInOutListener of its
 * MyTripViewModel. onLoading shows a progress dialog, onLoaded dismisses it and redraws this
 * screen and a TownBusGroupMainFragment parent, and onLoadFailed shows an error dialog. The
 * forget-scan-out action first confirms with the maximum charge, then hands the scan-in
 * transaction to the view model. On success, the view model stores the response as TownBusInMem's
 * scan-out transaction before calling onLoaded. onCreateView must run before the other methods
 * because it creates the binding, the view model and the progress dialog.
 */
package mirono.easibookbustickets.townbus;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.databinding.FragmentTownbusMytripBinding;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

public class MyTripFragment  extends BaseTownBusFragment implements OnCheckInOutListener {

    FragmentTownbusMytripBinding binding;
    MyTripViewModel mViewModel;

    /**
     * Returns a new fragment with no arguments.
     */
    public static MyTripFragment getInstance() {
        return new MyTripFragment();
    }

    private View viwCurrent;

    private ProgressDialog progressDialog;

    public MovePageListener movePageListener;

    /**
     * The dialog message is the scan-in FeeMaxCharge formatted by LocaleHelper.getCurrency, a
     * space, then the scan-in currency code. TownBusInMem.scanInTransaction must be non-null when
     * this is called.
     */
    public void callForgetThisTrip() {

        String message = LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.FeeMaxCharge) + " " + TownBusInMem.scanInTransaction.Currency;

        EBDialog.showForgetScanOutDialog(getActivity(), message, new EBDialog.onForgetDialogCallback() {
            @Override
            public void onYesSubmit() {
                // The state is checked again on confirmation. Nothing is sent unless the trip is
                // still checked in, not checked out and not flat rate.
                if (TownBusInMem.isCheckedIn() && !TownBusInMem.isCheckedOut() && !TownBusInMem.isFlatRateTrip()) {
                    // call Forget Scan Out API
                    mViewModel.callForgetScanOut(TownBusInMem.scanInTransaction);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_townbus_mytrip, container, false);
        viwCurrent = binding.getRoot();

        // Passing the fragment as the listener routes the view model's loading callbacks back
        // here.
        mViewModel = new MyTripViewModel(getContext(),this);
        binding.setView(this);
        progressDialog = new ProgressDialog(getContext());
        // The progress dialog cannot be dismissed by the user. Only onLoaded or onLoadFailed
        // closes it.
        progressDialog.setCancelable(false);

        return viwCurrent;
    }

    @Override
    public void onLoadFailed(String message) {
        // The dismiss is guarded so that a callback arriving without a shown dialog does nothing.
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        AlertDialog.Builder dialogBuilder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error),message);
        // The OK button only closes the dialog; no retry is offered.
        dialogBuilder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        dialogBuilder.show();
    }

    @Override
    public void onLoaded() {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        // This screen is redrawn from the updated TownBusInMem first, then the parent is asked to
        // redraw.
        refreshUI();
        reRenderUI();
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    /**
     * Does nothing unless the parent fragment is a TownBusGroupMainFragment.
     */
    public void reRenderUI() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof TownBusGroupMainFragment) {
            ((TownBusGroupMainFragment) parentFragment).reRenderUI();
        }
    }

    @Override
    public void refreshUI() {
        // The skip-it row appears under the same condition that guards the forget-scan-out call.
        if (TownBusInMem.isCheckedIn() && !TownBusInMem.isCheckedOut() && !TownBusInMem.isFlatRateTrip()) {
            binding.llSkipIt.setVisibility(View.VISIBLE);
        } else {
            binding.llSkipIt.setVisibility(View.GONE);
        }

        // With neither scan present, only the empty view shows. The method returns early, so the
        // detail fields keep their previous text.
        if (TownBusInMem.isCheckedIn() || TownBusInMem.isCheckedOut()) {
            binding.llAllView.setVisibility(View.VISIBLE);
            binding.llEmptyView.setVisibility(View.GONE);
        } else {
            binding.llAllView.setVisibility(View.GONE);
            binding.llEmptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Flat-rate trips hide the scan-out, distance, maximum-charge and refund rows. The scan-in
        // and fee rows stay visible.
        if (TownBusInMem.isFlatRateTrip()) {
            binding.lvScanOut.setVisibility(View.GONE);
            binding.llTotalDistance.setVisibility(View.GONE);
            binding.llMaxCharge.setVisibility(View.GONE);
            binding.vLineMaxCharge.setVisibility(View.GONE);
            binding.llRefunded.setVisibility(View.GONE);
        } else {
            binding.lvScanOut.setVisibility(View.VISIBLE);
            binding.llTotalDistance.setVisibility(View.VISIBLE);
            binding.llMaxCharge.setVisibility(View.VISIBLE);
            binding.vLineMaxCharge.setVisibility(View.VISIBLE);
            binding.llRefunded.setVisibility(View.VISIBLE);
        }

        // Each field group falls back to "-" when its transaction is absent. This matters when
        // only one side of the trip exists.
        if (TownBusInMem.isCheckedIn()) {
            binding.tvScanInStation.setText(TownBusInMem.scanInTransaction.CoordinationName);
            binding.tvScanInDate.setText(FormatUtil.formatDate8(TownBusInMem.scanInTransaction.CreateDate));
        } else {
            binding.tvScanInStation.setText("-");
            binding.tvScanInDate.setText("-");
        }

        if (TownBusInMem.isCheckedOut()) {
            binding.tvScanOutStation.setText(TownBusInMem.scanOutTransaction.CoordinationName);
            binding.tvTotalDistance.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.TotalDistance) + " KM");

            binding.tvRefund.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.FeeRefunded) + " " + TownBusInMem.scanOutTransaction.Currency);

            binding.tvScanOutDate.setText(FormatUtil.formatDate8(TownBusInMem.scanOutTransaction.CreateDate));
        } else {
            binding.tvScanOutStation.setText("-");
            binding.tvTotalDistance.setText("-");
            binding.tvRefund.setText("-");
            binding.tvScanOutDate.setText("-");
        }

        // The bus fee comes from the scan-out transaction when present, otherwise from scan-in.
        if (TownBusInMem.isCheckedOut()) {
            binding.tvBusFee.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.BusTripFree) + " " + TownBusInMem.scanOutTransaction.Currency);
        } else if (TownBusInMem.isCheckedIn()) {
            binding.tvBusFee.setText(LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.BusTripFree) + " " + TownBusInMem.scanInTransaction.Currency);
        } else {
            binding.tvBusFee.setText("-");
        }

        // The wallet and charge fields use the same order: scan-out values first, then scan-in.
        if (TownBusInMem.isCheckedOut()) {
            binding.tvWalletCurrency.setText(TownBusInMem.scanOutTransaction.Currency);
            binding.tvWalletBalance.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.AvailableBalance));
            binding.tvWalletReward.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.Reward));
            binding.tvWalletMainCash.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.MainCash));
            binding.tvFeeMax.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.FeeMaxCharge) + " " + TownBusInMem.scanOutTransaction.Currency);
            binding.tvTotalCharge.setText(LocaleHelper.getCurrency(TownBusInMem.scanOutTransaction.TotalFeeCharged) + " " + TownBusInMem.scanOutTransaction.Currency);
        } else if (TownBusInMem.isCheckedIn()) {

            binding.tvWalletCurrency.setText(TownBusInMem.scanInTransaction.Currency);
            binding.tvWalletBalance.setText(LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.AvailableBalance));
            binding.tvWalletReward.setText(LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.Reward));
            binding.tvWalletMainCash.setText(LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.MainCash));
            binding.tvFeeMax.setText(LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.FeeMaxCharge) + " " + TownBusInMem.scanInTransaction.Currency);
            binding.tvTotalCharge.setText(LocaleHelper.getCurrency(TownBusInMem.scanInTransaction.TotalFeeCharged) + " " + TownBusInMem.scanInTransaction.Currency);
        } else {

            binding.tvWalletCurrency.setText("-");
            binding.tvWalletBalance.setText("-");
            binding.tvFeeMax.setText("-");
            binding.tvTotalCharge.setText("-");
        }
    }


    /**
     * Opens the explanation dialog for the maximum charge.
     */
    public void showDialogMaxChargedInfo(){
        EBDialog.showTownbusDialogMaxChargedInfo(getContext());
    }
}
