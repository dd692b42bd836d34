/*
 * Shows a list of vouchers loaded through a view model shared with the host activity, lets the
 * user pick one and set a quantity, and opens bottom sheets for terms, the redemption guide and
 * important information. onCreateView binds the view model, sets up the list and click handlers,
 * then fetchData starts the request while observerData fills the screen when
 * voucherParentMutableLiveData changes. The quantity buttons read the current count from the shown
 * text, write the new count and the max-quantity flag back to the view model, and have it
 * recompute the total. Next opens the important-info sheet with a callback that moves on to buyer
 * details once a voucher has been chosen.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentVouchersRevampBinding;
import mirono.easibookbustickets.gift.BuyerInfoFragment;
import mirono.easibookbustickets.revamp.adapters.VerticalSpaceItemRecyclerView;
import mirono.easibookbustickets.revamp.adapters.VouchersAdapter;
import mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel;

import java.util.concurrent.Callable;

public class VouchersFragment extends BaseFragment<FragmentVouchersRevampBinding> implements View.OnClickListener{
    private VouchersViewModel viewModel;
    private VouchersAdapter vouchersAdapter;

    public static VouchersFragment newInstance() {
        VouchersFragment fragment = new VouchersFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vouchers_revamp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to requireActivity, so other fragments of the same activity get this same
        // VouchersViewModel instance and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(VouchersViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getResources().getString(R.string.title_activity_voucher));
        this.binding.setVm(viewModel);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());

        vouchersAdapter = new VouchersAdapter();
        this.binding.rvVouchers.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.rvVouchers.setAdapter(vouchersAdapter);
        this.binding.rvVouchers.addItemDecoration(new VerticalSpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));

        // Every listener routes to onClick, which picks the action from the clicked view's id.
        this.binding.btnAddQty.setOnClickListener(this::onClick);
        this.binding.btnReduceQty.setOnClickListener(this::onClick);
        this.binding.tvTnC.setOnClickListener(this::onClick);
        this.binding.tvRedemptionGuide.setOnClickListener(this::onClick);
        this.binding.importantInfoView.getRoot().setOnClickListener(this::onClick);
        this.binding.btnVoucherNext.setOnClickListener(this::onClick);
        // The tapped item becomes the current voucher; the Next callback does nothing until this
        // has been set.
        vouchersAdapter.setOnItemsClickListener(
                voucher -> viewModel.setCurrentVoucher(voucher));

        this.fetchData();
        this.observerData();
    }
    public void fetchData() {
        showLoading();
        DOLandingVoucher requestBody = new DOLandingVoucher(1, getString(R.string.eb_voucher));
        viewModel.getVouchers(requestBody);
    }

    public void observerData(){
        viewModel.voucherParentMutableLiveData.observe(getViewLifecycleOwner(), voucherParent -> {
            hideLoading();
            // A null result or an empty voucher list hides the list and shows the no-voucher view
            // instead of handing data to the adapter.
            if(voucherParent != null && !voucherParent.getVouchers().isEmpty()) {
                vouchersAdapter.setData(voucherParent.getVouchers());
            } else {
                binding.rvVouchers.setVisibility(View.GONE);
                binding.noVoucherFoundView.setVisibility(View.VISIBLE);
            }

            if(null != voucherParent) {
                // Notes get a trailing newline before the fixed validity text; for example notes
                // "Min spend" give "Min spend\n" plus that text, and empty notes give the validity
                // text alone.
                binding.importantInfoView.tvNoticeInfo.setText((!TextUtils.isEmpty(voucherParent.getNotes())?voucherParent.getNotes() + "\n" : "") + getString(R.string.valid_for_use_in_trip));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnReduceQty: {
                // The count comes from tvVoucherQty's text, so that label must hold a plain
                // integer or parseInt throws.
                int qty = Integer.parseInt(binding.tvVoucherQty.getText().toString());
                // One is the floor: at qty 1 the tap does nothing.
                if (qty <= 1) return;
                if (viewModel.voucherParentMutableLiveData.getValue() == null)
                    return;
                // The flag is true while the new count is below the general maximum; with a
                // maximum of 5, going from 5 to 4 gives 4 < 5, so true.
                viewModel.maxQtyCanBuy.set((qty - 1) < viewModel.voucherParentMutableLiveData.getValue().getGeneralMaxQuantity());
                viewModel.qtySelected.set(qty - 1);
                viewModel.setTotalAmount();
            }
                break;
            case R.id.btnAddQty: {
                if (viewModel.voucherParentMutableLiveData.getValue() == null)
                    return;
                // When the view model reports the voucher limit is reached, the tap is ignored and
                // the count stays unchanged.
                if (viewModel.isOutOfVoucherLimit())
                    return;
                int qty = Integer.parseInt(binding.tvVoucherQty.getText().toString());
                // With a maximum of 5, going from 4 to 5 gives 5 < 5, so false, marking that the
                // maximum has been reached.
                viewModel.maxQtyCanBuy.set((qty + 1) < viewModel.voucherParentMutableLiveData.getValue().getGeneralMaxQuantity());
                viewModel.qtySelected.set(qty + 1);
                viewModel.setTotalAmount();
            }
                break;
            case R.id.tvTnC:
                // The sheet gets whatever value the LiveData holds now, which is null until the
                // vouchers have loaded.
                showBottomSheetDialog(VouchersBottomSheetFragment.newInstance(this.viewModel.voucherParentMutableLiveData.getValue(), VouchersBottomSheetFragment.TNC));
                break;
            case R.id.tvRedemptionGuide:
                showBottomSheetDialog(VouchersBottomSheetFragment.newInstance(this.viewModel.voucherParentMutableLiveData.getValue(), VouchersBottomSheetFragment.REDEMPTION));
                break;
            case R.id.importantInfoView:
                showBottomSheetDialog(VouchersBottomSheetFragment.newInstance(this.viewModel.voucherParentMutableLiveData.getValue(), VouchersBottomSheetFragment.IMPORTANT_INFO));
                break;
            case R.id.btnVoucherNext:
                // The sheet for Next is given true and a callback; the callback returns at once if
                // no voucher is selected, otherwise it applies the input and opens buyer info for
                // the voucher product.
                showBottomSheetDialog(VouchersBottomSheetFragment.newInstance(this.viewModel.voucherParentMutableLiveData.getValue(), VouchersBottomSheetFragment.IMPORTANT_INFO, true, new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        if(viewModel.getCurrentVoucher() == null)
                            return null;
                        viewModel.applyInput();
                        addFragment(BuyerInfoFragment.getInstance(EbEnum.PRODUCT_REVAMP.VOUCHER.getID()));
                        return null;
                    }
                }));
                break;
        }
    }


}
