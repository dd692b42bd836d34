/*
 * Supplies list rows for the gift card landing page from a list of DOLandingGiftCard items. Each
 * row is bound through data binding and gets an icon chosen by product ID. It also gets a price
 * range in the currency from InMem.doSettings. setData replaces the whole list and refreshes the
 * view.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCard;
import mirono.easibookbustickets.databinding.ItemGiftHome2Binding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class GiftLandingAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned by the adapter; setData copies the items into it, so later changes to the caller's
     * list do not affect the rows.
     */
    private List<DOLandingGiftCard> list = new ArrayList<>();
    private LayoutInflater inflater;


    public GiftLandingAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DOLandingGiftCard getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID follows the row's place and not the item across
        // setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated on every call, and convertView is not reused.
        ItemGiftHome2Binding itemGiftHome2Binding = DataBindingUtil.inflate(inflater, R.layout.item_gift_home_2, parent, false);
        itemGiftHome2Binding.setAdapter(this);

        DOLandingGiftCard mItem = getItem(position);

        itemGiftHome2Binding.setGiftcard(mItem);

        if (mItem != null) {
            // IDs 0, 1 and 2 pick the all-products, bus and ferry icons; any other ID leaves the
            // layout's own image.
            switch (mItem.ProductId) {
                case 0:
                    itemGiftHome2Binding.itemProductIcon.setImageResource(R.drawable.ic_giftcard_product_all);
                    break;
                case 1:
                    itemGiftHome2Binding.itemProductIcon.setImageResource(R.drawable.ic_giftcard_product_bus);
                    break;
                case 2:
                    itemGiftHome2Binding.itemProductIcon.setImageResource(R.drawable.ic_giftcard_product_ferry);
                    break;
            }

            // The range shows the minimum and the maximum price, each formatted by
            // LocaleHelper.getCurrency and prefixed by the settings currency. For example, a
            // minimum of 10 and a maximum of 500 give the currency with 10, a dash, then the
            // currency with 500.
            String currency = InMem.doSettings.getCurrency();
            itemGiftHome2Binding.tvAmountRange.setText(currency + " " + LocaleHelper.getCurrency(mItem.MinumimPrice) + " - " + currency + " " + LocaleHelper.getCurrency(mItem.MaximumPrice));
        }

        return itemGiftHome2Binding.getRoot();
    }


    public void setData(List<DOLandingGiftCard> listGiftCardProduct) {
        // Clearing first means the rows hold only the new list's items; a null list throws in
        // addAll.
        this.list.clear();
        this.list.addAll(listGiftCardProduct);
        this.notifyDataSetChanged();
    }
}
