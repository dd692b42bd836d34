/*
 * Supplies a ListView with one row per voucher detail, inflating a data-bound voucher row for each
 * position and filling it with the formatted amount and the voucher code. The adapter holds the
 * caller's list by reference, and setDetailVouchers swaps in a new list and redraws the attached
 * view.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUserVoucherDetail;
import mirono.easibookbustickets.databinding.ItemVoucherSelectionBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public class MyVoucherAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<DOUserVoucherDetail> detailVouchers;

    public MyVoucherAdapter(Context c) {
        mContext = c;
    }

    public MyVoucherAdapter(Context c, List<DOUserVoucherDetail> items) {
        mContext = c;
        detailVouchers = items;
        // getView inflates through this inflater, which only this constructor sets.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count reads whatever list is held now, so a list passed to setDetailVouchers counts
        // at once.
        return detailVouchers.size();
    }

    @Override
    public DOUserVoucherDetail getItem(int position) {
        return detailVouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id names a slot, not a particular voucher.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh binding and does not reuse convertView.
        ItemVoucherSelectionBinding mBinding = (ItemVoucherSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.item_voucher_selection, parent, false);
        DOUserVoucherDetail mdata = getItem(position);
        if (mdata != null) {
            // The voucher's own currency is the prefix, while the number itself is formatted with
            // the fixed "MYR" code.
            mBinding.itemVoucherAmount.setText((mdata.getCurrency() + " " + LocaleHelper.getCurrencyByCode(mdata.getAmount(), "MYR")));
            mBinding.itemVoucherChecked.setText(mdata.getVoucherCode());
            // Removing the check mark makes the checked text view show as a plain label.
            mBinding.itemVoucherChecked.setCheckMarkDrawable(null);
        }
        return mBinding.getRoot();
    }

    public void setDetailVouchers(List<DOUserVoucherDetail> detailVouchers) {
        this.detailVouchers = detailVouchers;
        // Tells the attached ListView to re-query count and rows from the new list.
        notifyDataSetChanged();
    }
}
