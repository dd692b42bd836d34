/*
 * Shows a bottom sheet that lists vouchers in redeem mode. It offers smart selection, clearing, an
 * info dialog and confirmation, and the layout receives this fragment through setView. Selection
 * is stored as a flag on each voucher object, and the adapter is told to redraw after every
 * change. Confirm runs the callback when one is present and then dismisses, while cancel only
 * dismisses.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOUserVoucherDetail;
import mirono.easibookbustickets.databinding.RedeemVoucherBottomSheetFragmentBinding;
import mirono.easibookbustickets.revamp.adapters.MyVoucherAdapter;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RedeemVoucherBottomSheetFragment extends BaseBottomSheetFragment<RedeemVoucherBottomSheetFragmentBinding>
        implements View.OnClickListener {
    /**
     * Selection flags are set on these voucher objects, which are also the ones given to the
     * adapter.
     */
    List<DOUserVoucherDetail> vouchers;
    MyVoucherAdapter myVoucherAdapter;
    /**
     * Upper bound that smart selection keeps the chosen vouchers' sum within.
     */
    double totalAmount;

    Callable<Void> callBack;

    /**
     * The vouchers and total are kept in fields and in the arguments; the callback only in a
     * field, so a sheet rebuilt by the system has none.
     */
    public static RedeemVoucherBottomSheetFragment newInstance(List<DOUserVoucherDetail> vouchers,
                                                               double totalAmount, Callable<Void> callable) {
        RedeemVoucherBottomSheetFragment fragment = new RedeemVoucherBottomSheetFragment();
        fragment.vouchers = vouchers;
        fragment.callBack = callable;
        fragment.totalAmount = totalAmount;
        Bundle args = new Bundle();
        // Wrapped in an ArrayList, which is Serializable whatever list type the caller passed.
        args.putSerializable("vouchers", new ArrayList<>(vouchers));
        args.putDouble("totalAmount", totalAmount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet rebuilt by the system reads its vouchers and total back from the arguments.
        if (vouchers == null && getArguments() != null) {
            vouchers = (List<DOUserVoucherDetail>) getArguments().getSerializable("vouchers");
            totalAmount = getArguments().getDouble("totalAmount");
        }
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.redeem_voucher_bottom_sheet_fragment;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.redeem_alridor_voucher));
        binding.view.setVisibility(View.VISIBLE);
        binding.setView(this);
        myVoucherAdapter = new MyVoucherAdapter();
        myVoucherAdapter.setRedeemMode(true);
        myVoucherAdapter.setDetailVouchers(vouchers);
        binding.rvVouchers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvVouchers.setAdapter(myVoucherAdapter);
        binding.rvVouchers.setItemAnimator(null);
        binding.rvVouchers.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, 0));
        binding.cancelButton.setOnClickListener(view -> dismiss());
    }

    // Selects vouchers in list order while their running sum stays within the total amount
    public void onSmartSelect() {
        // For a total of 50 and vouchers of 20, 20 and 15, the sums 20 and 40 fit, and 55 exceeds
        // 50 and breaks. The first two are selected, and no later voucher is tried after the first
        // one that overflows.
        Double totalAmountVouchers = 0.0;
        LogUtil.printError("onSmartSelect: " + totalAmount);
        // The loop also ends once the running sum reaches the total exactly.
        for (int i = 0; i < vouchers.size() && totalAmountVouchers < totalAmount; i++) {
            totalAmountVouchers = totalAmountVouchers + vouchers.get(i).getAmount();
            if (totalAmountVouchers <= totalAmount) {
                vouchers.get(i).setSelected(true);
            } else {
                break;
            }
        }
        myVoucherAdapter.notifyDataSetChanged();
    }

    public void showSmartSelectVouchersInfo() {
        EBDialog.showDialogInfo(getContext(), getString(R.string.info),
                getString(R.string.smart_select_voucher_description));
    }

    public void onClearAll() {
        // Only vouchers currently flagged as selected are changed.
        vouchers.forEach(v -> {
            if (v.isSelected()) {
                v.setSelected(false);
            }
        });
        myVoucherAdapter.notifyDataSetChanged();
    }

    public void onConFirm() {
        if (callBack != null) {
            try {
                callBack.call();
            } catch (Exception e) {
                // Checked exceptions from the callback are rethrown unchecked, so dismiss is not
                // reached when the callback fails.
                throw new RuntimeException(e);
            }
        }
        dismiss();
    }
}
