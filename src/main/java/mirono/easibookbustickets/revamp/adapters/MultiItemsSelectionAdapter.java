/*
 * Shows a multiple-choice list on the same item_selection_with_image row layout, where only
 * DORefundProtectionDetail.Pax items get text and a check state. Each Pax object carries its own
 * selected flag. A tap flips that flag in place before the listener is told and all rows are
 * rebound, so the caller reads the chosen passengers back from its own list.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.databinding.ItemSelectionWithImageBinding;

import java.util.ArrayList;
import java.util.List;

public class MultiItemsSelectionAdapter extends RecyclerView.Adapter<MultiItemsSelectionAdapter.ItemsSelectionsViewHolder> {

    public OnItemsClickListener<Object> onItemsClickListener;

    private List<? extends Object> data;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Rows are not checked from this index; their checks follow each Pax flag, and only
     * setSelectIndex changes it.
     */
    private int selectIndex;

    public MultiItemsSelectionAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        selectIndex = -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public Object getSelectedItem() {
        return getSelectIndex() > -1 ? data.get(getSelectIndex()) : null;
    }

    public void setData(List<? extends Object> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<Object> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public static class ItemsSelectionsViewHolder extends RecyclerView.ViewHolder {
        ItemSelectionWithImageBinding binding;

        public ItemsSelectionsViewHolder(@NonNull ItemSelectionWithImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsSelectionsViewHolder holder, int position) {
        Object object = data.get(position);
        DOItemValueSet itemValueSet = new DOItemValueSet();


        if (object instanceof DORefundProtectionDetail.Pax) {
            DORefundProtectionDetail.Pax pax = (DORefundProtectionDetail.Pax) object;
            // Shown text joins seat number and passenger name with " - ", for example seat 12A
            // gives "12A - " followed by the name, while the value holds the name alone.
            itemValueSet.setText(pax.getSeatNo() + " - " + pax.getPassengerName());
            itemValueSet.setValue(pax.getPassengerName());
            holder.binding.itemCheckedText.setChecked(pax.isSelected());

            // Top and bottom padding come from normal_padding; left and right padding are set to
            // zero.
            holder.binding.itemCheckedText.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.normal_padding),
                    0, context.getResources().getDimensionPixelSize(R.dimen.normal_padding));
        }


        holder.binding.setItem(itemValueSet);

        if (itemValueSet.getIcon() != null) {
            holder.binding.ivItem.setVisibility(View.VISIBLE);
            holder.binding.ivItem.setImageDrawable(itemValueSet.getIcon());
        }

        holder.binding.getRoot().setOnClickListener(v -> {
            if (object instanceof DORefundProtectionDetail.Pax) {
                DORefundProtectionDetail.Pax pax = (DORefundProtectionDetail.Pax) object;
                // Toggles rather than sets, so a second tap on the same row clears it; other rows
                // keep their flags.
                pax.setSelected(!pax.isSelected());
            }

            if (onItemsClickListener != null)
                onItemsClickListener.onItemClick(object);
            // Rebinding every row redraws each check from the Pax flags, including the one just
            // flipped.
            notifyDataSetChanged();
        });

    }


    /**
     * The inflater is created once and reused; rows are inflated unattached for RecyclerView to
     * add.
     */
    @NonNull
    @Override
    public MultiItemsSelectionAdapter.ItemsSelectionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSelectionWithImageBinding binding;
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_selection_with_image,
                parent, false);
        return new ItemsSelectionsViewHolder(binding);
    }


}
