/*
 * Shows the vouchers of one operator, taken from a DOLandingVoucher, through
 * VoucherCompanyViewModel. The view model loads the price items and reports through the
 * iOnLoadListener callbacks below. Row taps, the plus and minus buttons and a finished load all
 * end in updateAmounts, which rewrites the quantity, total and worth labels from the view model.
 * onNext stores the choice with applyInput and then opens the buyer screen for the voucher
 * product.
 */
package mirono.easibookbustickets.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentVoucherCompanyBinding;
import mirono.easibookbustickets.gift.BuyerInfoFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

/**
 * The vouchers of one operator: pick one, set how many (within the operator's limit), then go on
 * to the buyer and the fare.
 */
public class VoucherCompanyFragment extends Fragment implements iOnLoadListener {

    /**
     * This is set by getInstance and set again from the arguments in onCreate, so it is present
     * after recreation.
     */
    private DOLandingVoucher landingVoucher;
    private FragmentVoucherCompanyBinding mBinding;
    private VoucherCompanyViewModel mViewModel;
    private VoucherCompanyAdapter mAdapter;

    public static VoucherCompanyFragment getInstance(DOLandingVoucher landingVoucher) {
        VoucherCompanyFragment fragment = new VoucherCompanyFragment();
        // Kept in the arguments too, so a recreated fragment reads it back in onCreate.
        Bundle args = new Bundle();
        args.putSerializable("landingVoucher", landingVoucher);
        fragment.setArguments(args);
        fragment.landingVoucher = landingVoucher;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onCreateView, so the view model below gets this value even in a
            // recreated fragment.
            landingVoucher = (DOLandingVoucher) getArguments().getSerializable("landingVoucher");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_company, container, false);
        mBinding.setView(this);
        // A new view model is made, and loadData is called, each time the view is created.
        mViewModel = new VoucherCompanyViewModel(getContext(), landingVoucher);
        mViewModel.setOnLoadListener(this);

        // The adapter holds the view model's priceItems list object itself. onLoaded only calls
        // notifyDataSetChanged, so the list shows whatever that object holds at the time.
        mAdapter = new VoucherCompanyAdapter(getContext(), mViewModel.priceItems);
        mBinding.lvVouchers.setAdapter(mAdapter);
        mBinding.lvVouchers.setOnItemClickListener((parent, view, position, id) -> {
            // The view model's index drives the amounts, and the adapter's index drives the
            // highlight; both are set on each tap.
            mViewModel.currentPriceItemIndex = position;
            mAdapter.setSelectedIndex(position);
            updateAmounts();
        });
        // Both buttons go through changeQuantity, which may refuse the new value and leave the
        // quantity as it was.
        mBinding.btnPlus.setOnClickListener(v -> changeQuantity(mViewModel.getQuantity() + 1));
        mBinding.btnMinus.setOnClickListener(v -> changeQuantity(mViewModel.getQuantity() - 1));
        mBinding.itemVoucherRedemptionguidelines.setOnClickListener(v -> EBDialog.showRedemptionGuidelinesDialog(getContext()));
        mBinding.itemVoucherBocompanies.setOnClickListener(v ->
                EBDialog.showDialogWithListView("Participating Transporters", mViewModel.getBOCompanies(), getContext(), ""));

        mViewModel.loadData();
        return mBinding.getRoot();
    }

    /**
     * The quantity stays at 1 or more, and within the server's limit for the chosen voucher.
     */
    public void changeQuantity(int quantity) {
        // Pressing minus at 1 asks for 0, which is refused, so the quantity stays at 1. The
        // empty-list check comes before the limit check, so the limit is asked only when there are
        // price items.
        if (quantity < 1 || mViewModel.priceItems.isEmpty() || mViewModel.isOutOfVoucherLimit(quantity)) {
            return;
        }
        mViewModel.setQuantity(quantity);
        updateAmounts();
    }

    private void updateAmounts() {
        mBinding.tvQuantity.setText(String.valueOf(mViewModel.getQuantity()));
        // The quantity label is written even with no price items; the currency and amount labels
        // keep their old text.
        if (mViewModel.priceItems.isEmpty()) {
            return;
        }
        String currency = mViewModel.getCurrency();
        mBinding.tvDefaultCurrencyTitle.setText(currency);
        mBinding.tvTotalAmount.setText(currency + " " + LocaleHelper.getCurrencyByCode(mViewModel.getTotalAmount(), currency));
        mBinding.tvWorthPrice.setText(currency + " " + LocaleHelper.getCurrencyByCode(mViewModel.getWorthPrice(), currency));
    }

    public void showInfoDialog() {
        CommUtils.showDialogWithTitle(landingVoucher.getCompanyName(), mViewModel.getAvailableDestination(), getContext());
    }

    public void onNext() {
        // With no price items there is nothing to buy, so the tap does nothing.
        if (mViewModel.priceItems.isEmpty()) {
            return;
        }
        // The buyer screen is given only the voucher product ID, so the chosen voucher and
        // quantity must be stored by applyInput before it opens.
        mViewModel.applyInput();
        ((TemplateActivity) getActivity()).displaySelectedScreen(BuyerInfoFragment.getInstance(EbEnum.PRODUCT_REVAMP.VOUCHER.getID()), 1);
    }

    @Override
    public void onLoading() {
        // The progress dialog is closed in both onLoaded and onLoadFailed.
        EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
    }

    @Override
    public void onLoaded() {
        EBApp.dismissProgressDialog();
        mAdapter.notifyDataSetChanged();
        mBinding.tvVoucherNote.setText(mViewModel.getVoucherNote());
        // Exactly one of the two views is visible: the "not found" text when there are no price
        // items, the list otherwise.
        mBinding.tvVoucherNotfound.setVisibility(mViewModel.priceItems.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.lvVouchers.setVisibility(mViewModel.priceItems.isEmpty() ? View.GONE : View.VISIBLE);
        updateAmounts();
    }

    @Override
    public void onLoadFailed(String message) {
        EBApp.dismissProgressDialog();
        // On failure the list and amounts keep what they showed before, and only a warning
        // appears.
        EBDialog.showDialogAlertWarning(getContext(), message);
    }
}
