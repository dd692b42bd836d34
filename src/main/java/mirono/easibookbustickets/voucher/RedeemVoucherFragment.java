/*
 * Lets the user choose which of their vouchers to apply to a booking held in a DOInputInfo.
 * getInstance puts the booking, the voucher list and the callback straight into fields.
 * onCreateView marks each voucher selected if its code is already on the booking and hands the
 * same list to RedeemVoucherAdapterV2. Every selection action changes the selected flags on those
 * shared objects. doConfirm then reads the flags back out.
 */
package mirono.easibookbustickets.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DOUserVoucherDetail;
import mirono.easibookbustickets.databinding.FragmentVoucherRedeemV2Binding;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Choice of the user's vouchers to redeem on a booking of the older screens. Confirming puts the
 * chosen codes on the booking input, tells the caller and goes back.
 */
public class RedeemVoucherFragment extends Fragment {

    /**
     * These three fields are set only by getInstance and are kept neither in the arguments nor in
     * the saved state, which is why onCreateView checks them.
     */
    private DOInputInfo tripInfo;
    private List<DOUserVoucherDetail> vouchers;
    private Callable<Void> onRedeemed;
    private FragmentVoucherRedeemV2Binding mBinding;
    /**
     * This is created in onCreateView; the select and clear methods use it, so they need the view
     * to exist.
     */
    private RedeemVoucherAdapterV2 mAdapter;

    public static RedeemVoucherFragment getInstance(DOInputInfo tripInfo, List<DOUserVoucherDetail> vouchers, Callable<Void> onRedeemed) {
        RedeemVoucherFragment fragment = new RedeemVoucherFragment();
        fragment.tripInfo = tripInfo;
        fragment.vouchers = vouchers;
        fragment.onRedeemed = onRedeemed;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (tripInfo == null || vouchers == null) {
            // recreated by the system without its inputs: close the screen
            getParentFragmentManager().popBackStack();
            return null;
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_redeem_v2, container, false);
        mBinding.setView(this);
        mBinding.tvDefaultCurrencyTitle.setText(tripInfo.getCurrency());
        // the codes already on the booking start selected
        List<String> chosen = tripInfo.getDiscountVouchers();
        for (DOUserVoucherDetail voucher : vouchers) {
            // When the booking has no code list, every voucher starts unselected. Matching is by
            // exact voucher code.
            voucher.setSelected(chosen != null && chosen.contains(voucher.getVoucherCode()));
        }
        mAdapter = new RedeemVoucherAdapterV2(getContext(), this, vouchers);
        mBinding.elvMainview.setAdapter(mAdapter);
        // The "not found" text shows only for an empty voucher list.
        mBinding.tvMainviewNotfound.setVisibility(vouchers.isEmpty() ? View.VISIBLE : View.GONE);
        return mBinding.getRoot();
    }

    /**
     * Every voucher is flagged, whatever the booking total, and the rows are redrawn.
     */
    public void applyAllVouchers() {
        for (DOUserVoucherDetail voucher : vouchers) {
            voucher.setSelected(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every flag is cleared, and the rows are redrawn.
     */
    public void clearAllVouchers() {
        for (DOUserVoucherDetail voucher : vouchers) {
            voucher.setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Takes, in list order, each voucher that still fits within the booking's total: a total of 50
     * with vouchers of 20, 40 and 20 takes the first and the last.
     */
    public void smartSelectVouchers() {
        // Only the amounts actually taken are added up. A value equal to the total still fits, so
        // with a total of 50, vouchers of 30 and 20 are both taken.
        double sum = 0;
        for (DOUserVoucherDetail voucher : vouchers) {
            boolean fits = sum + voucher.getAmount() <= tripInfo.getTotalAmount();
            voucher.setSelected(fits);
            if (fits) {
                sum += voucher.getAmount();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void showSmartSelectVouchersInfo() {
        EBDialog.showDialogInfo(getContext(), getString(R.string.info), getString(R.string.smart_select_voucher_description));
    }

    public void doConfirm() {
        // Codes are collected in list order. An empty list is still set on the booking, so
        // confirming with nothing selected replaces any earlier codes.
        List<String> codes = new ArrayList<>();
        for (DOUserVoucherDetail voucher : vouchers) {
            if (voucher.isSelected()) {
                codes.add(voucher.getVoucherCode());
            }
        }
        tripInfo.setDiscountVouchers(codes);
        if (onRedeemed != null) {
            try {
                // If the callback throws, the error is logged and the screen still goes back.
                onRedeemed.call();
            } catch (Exception e) {
                LogUtil.printError(e);
            }
        }
        getParentFragmentManager().popBackStack();
    }
}
