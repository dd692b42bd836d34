/*
 * Supplies one data-bound row for each entry of an observable list to the item chooser dialog's
 * list view. Each row is bound to its DOItemsChoose entry and to the owning ItemChooserFragment,
 * so the row layout can reach the fragment.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemsChoose;
import mirono.easibookbustickets.databinding.ListItemchoserBinding;

import java.lang.ref.WeakReference;

public class ItemChooserAdapter extends BaseAdapter {
    private ObservableArrayList list = new ObservableArrayList(); ;
    private LayoutInflater inflater;
    /**
     * The fragment is held weakly, so each bind reads it again through get().
     */
    private WeakReference<ItemChooserFragment> dialog;

    public ItemChooserAdapter(ObservableArrayList xList, ItemChooserFragment dialog) {
        this.list = xList;
        this.dialog = new WeakReference<>(dialog);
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
        // Row ids are just positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched once, from the first parent's context, and reused for every
        // later row.
        if (inflater == null) {
            inflater = (LayoutInflater) parent.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }
        ListItemchoserBinding binding;
        // A new row is inflated on every call and convertView is not reused; the cast below
        // assumes every list entry is a DOItemsChoose.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_itemchoser, parent, false);
        binding.setItemChoose( (DOItemsChoose) list.get(position));
        binding.setView(dialog.get());
        DOItemsChoose doItemsChoose = (DOItemsChoose)list.get(position);
        return binding.getRoot();
    }
}
