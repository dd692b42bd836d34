/*
 * Backs a list view of landing vouchers, one row each with the company logo, company name and
 * rounded discount percentage. The list is filled only through setData, which replaces the
 * contents and tells the view to redraw.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.databinding.ItemVoucherMainBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class VoucherMainAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned copy of the data; setData copies entries in, so later changes to the caller's list are
     * not seen.
     */
    private List<DOLandingVoucher> list = new ArrayList<>();
    private LayoutInflater inflater;

    public VoucherMainAdapter(Context context) {
        super();
        this.context = context;
        this.list = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DOLandingVoucher getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The recycled convertView is not reused, so each call inflates a fresh row binding.
        ItemVoucherMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_voucher_main, viewGroup, false);
        binding.setAdapter(this);
        final DOLandingVoucher doLandingVoucher = getItem(i);
        if(doLandingVoucher!=null) {
            String icon=doLandingVoucher.getIcon();
            // Picasso loads the logo URL in the background and sets it on the image view when it
            // arrives.
            Picasso.get().load(icon).into(binding.ivCompanyLogo);

            String companyName = doLandingVoucher.getCompanyName();
            binding.tvCompanyName.setText(companyName);

            // Rounds through LocaleHelper.getDiscountRound and then appends a percent sign.
            binding.tvVoucherPercent.setText(LocaleHelper.getDiscountRound(doLandingVoucher.getDiscountPercentage()) + "%");

        }

        return binding.getRoot();
    }

    /**
     * Clears before adding, so the adapter never mixes old and new vouchers.
     */
    public void setData(List<DOLandingVoucher> doLandingVoucherList){
        list.clear();
        list.addAll(doLandingVoucherList);
        notifyDataSetChanged();
    }
}
