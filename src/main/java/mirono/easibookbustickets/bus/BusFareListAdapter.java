/*
 * Adapter that fills a list view with one row per price-breakdown entry, binding each
 * DOPriceBreakDown to the fare-detail layout through data binding. The list and the owning
 * fragment are passed in at construction. Each row's amount field takes its layout parameters from
 * that fragment, so the amount column is sized the same way as the fragment's other amount fields.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.databinding.ListBusfaredetailBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusFareListAdapter extends BaseAdapter {
    private List<DOPriceBreakDown> list = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the fragment alive on its own; getView reads it
     * through get().
     */
    private  WeakReference<BusItineraryFragment> fragment;

    public BusFareListAdapter(List<DOPriceBreakDown> list, BusItineraryFragment fragment) {
        this.list = list;
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fetched lazily from the parent's context on the first getView call and reused for every
     * later row.
     */
    private LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(inflater == null){
            inflater = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A fresh binding is inflated on every call and convertView is not used, so each row is
        // built from scratch.
        ListBusfaredetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_busfaredetail, parent, false);
        binding.setBreakdown(list.get(position));
        // Asks the fragment for the amount field's layout parameters each time a row is built.
        binding.listBusfaredetailsFareamount.setLayoutParams(fragment.get().getLayoutParamAmountField());
        return binding.getRoot();
    }
}
