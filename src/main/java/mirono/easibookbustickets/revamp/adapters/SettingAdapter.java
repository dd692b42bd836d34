/*
 * Lists setting options and marks the one matching a chosen value. Callers supply the options with
 * setSettingList, the current choice with setCurrentSelected and a type number with
 * setSettingType. Each bind recomputes the item's selecting flag, passes the item and type to the
 * layout's data binding, and forwards a row tap to the click listener. Only setSettingList
 * triggers a redraw, so the other setters take effect at the next bind.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.databinding.ItemSettingRevampBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingCountryViewHolder> {
    private List<DOItemValueSet> settingList;
    /**
     * Choice whose value decides which rows are marked; null marks none, and a non-null choice
     * must carry a non-null value.
     */
    private DOItemValueSet currentSelected;
    private LayoutInflater layoutInflater;
    /**
     * Passed unchanged to every row's binding, where the layout decides what it affects.
     */
    private int settingType;
    OnItemsClickListener<DOItemValueSet> onItemsClickListener;
    Context context;

    public SettingAdapter(Context context) {
        this.context = context;
        this.settingList = new ArrayList<>();
    }

    public void setCurrentSelected(DOItemValueSet currentSelected) {
        this.currentSelected = currentSelected;
    }

    public void setOnItemsClickListener(
            OnItemsClickListener<DOItemValueSet>
                    onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingCountryViewHolder holder, int position) {
        // The flag is written back into the list item at every bind, comparing values without
        // regard to case. For example, a current value "MY" marks an item whose value is "my", and
        // duplicate values mark several rows.
        if(currentSelected != null && currentSelected.getValue().equalsIgnoreCase(settingList.get(position).getValue())){
            settingList.get(position).setSelecting(true);
        } else {
            settingList.get(position).setSelecting(false);
        }
        SettingCountryViewHolder.getBinding(holder).setSettingValue(settingList.get(position));
        SettingCountryViewHolder.getBinding(holder).setSettingType(settingType);
        // At tap time the listener receives the item at this bind's position in the list then
        // held. Tapping does not move the mark itself; the listener's owner must call
        // setCurrentSelected and refresh.
        SettingCountryViewHolder.getBinding(holder).getRoot().setOnClickListener(v -> {
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(settingList.get(position));
        });
        // Applies the binding values at once, so the recycled row shows this item now instead of
        // on a later frame.
        SettingCountryViewHolder.getBinding(holder).executePendingBindings();
    }

    @NonNull
    @Override
    public SettingCountryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ItemSettingRevampBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_setting_revamp, viewGroup, false);
        return new SettingCountryViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    public void setSettingList(List<DOItemValueSet> settingList) {
        this.settingList = settingList;
        notifyDataSetChanged();
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public static class SettingCountryViewHolder extends RecyclerView.ViewHolder {
        private final ItemSettingRevampBinding binding;

        public SettingCountryViewHolder(ItemSettingRevampBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemSettingRevampBinding getBinding(SettingCountryViewHolder holder) {
            return holder.binding;
        }
    }
}
