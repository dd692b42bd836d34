/*
 * Draws each DOCompanyVoucher as a card with its type, selling price, worth, struck-through worth,
 * discount percentage and pieces info, all in the voucher's own currency. selectedIndex decides
 * which card gets the purple bordered background. VoucherCompanyFragment sets it on each row tap,
 * along with its own current index.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.databinding.ItemVoucherCompanyBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

/**
 * The vouchers one operator sells, with the chosen one highlighted. It shows the list it is given,
 * so changes to that list show after notifyDataSetChanged.
 */
public class VoucherCompanyAdapter extends BaseAdapter {
    private final List<DOCompanyVoucher> list;
    private final LayoutInflater inflater;
    /**
     * The first row is highlighted until setSelectedIndex is called. The index is not checked
     * against the list size, so a value past the end highlights no row.
     */
    private int selectedIndex = 0;

    public VoucherCompanyAdapter(Context context, List<DOCompanyVoucher> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DOCompanyVoucher getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setSelectedIndex(int selectedIndex) {
        // The whole list is redrawn, so the old row loses its border and the new row gains it.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemVoucherCompanyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_voucher_company, parent, false);
        // The adapter itself is bound into the row layout.
        binding.setAdapter(this);
        DOCompanyVoucher voucher = getItem(position);
        String currency = voucher.getCurrency();
        binding.tvCompanyName.setText(voucher.getVoucherType());
        // The selling price is what is paid, and the worth price shown below it is what the
        // voucher is worth.
        binding.tvVoucherPrice.setText(currency + " " + LocaleHelper.getCurrencyByCode(voucher.getSellingPrice(), currency));
        binding.tvWorthPrice.setText(currency + " " + LocaleHelper.getCurrencyByCode(voucher.getWorthPrice(), currency));
        // the worth value is struck through when it is sold below it
        binding.tvPrice.setText(currency + " " + LocaleHelper.getCurrencyByCode(voucher.getWorthPrice(), currency));
        // Or-ing the flag keeps any paint flags the view already had and adds the strike-through.
        binding.tvPrice.setPaintFlags(binding.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // the rate is a fraction, 0.1 for 10%
        binding.tvDiscountRate.setText(LocaleHelper.getDiscountRound(voucher.getDiscountRate() * 100D) + "%");
        binding.tvVoucherPcs.setText(voucher.getPCSInfo());
        // Only the card at selectedIndex gets the bordered background; all others get the plain
        // one.
        binding.llAllView.setBackgroundResource(position == selectedIndex ? R.drawable.bg_white_border_purple_large_rad : R.drawable.bg_white_corner_large_rad);
        return binding.getRoot();
    }
}
