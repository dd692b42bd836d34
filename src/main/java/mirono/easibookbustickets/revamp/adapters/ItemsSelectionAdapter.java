/*
 * Shows a single-choice list whose items can be any of several data types, each turned into a
 * DOItemValueSet for the shared item_selection_with_image row layout. The current choice is kept
 * in two places that must agree: the selectIndex field and a selected (or selecting) flag on the
 * item objects themselves. Binding reads the flags back into selectIndex. A row click sets the new
 * item's flag, clears the flag of the item at the previous selectIndex, stores the new index,
 * tells the listener, then rebinds every row so one row shows checked.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPaymentChannelInfo;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.ItemSelectionWithImageBinding;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemsSelectionAdapter extends RecyclerView.Adapter<ItemsSelectionAdapter.ItemsSelectionsViewHolder> {

    /**
     * Public, and also settable through setOnItemsClickListener; when it is null, clicks still
     * change the selection but nothing is notified.
     */
    public OnItemsClickListener<Object> onItemsClickListener;

    /**
     * Held by reference; binding and click handling index into it by position, so its size must
     * not change without a following setData or notify call.
     */
    private List<? extends Object> data;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Position of the chosen row, or -1 for none; getSelectedItem treats any value above -1 as
     * valid and reads data at it, so the value must stay within the list size.
     */
    private int selectIndex;

    public ItemsSelectionAdapter(Context context) {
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

    /**
     * Returns null when nothing is chosen; otherwise the raw item at selectIndex, whose concrete
     * type depends on what was passed to setData.
     */
    public Object getSelectedItem() {
        return getSelectIndex() > -1 ? data.get(getSelectIndex()) : null;
    }

    /**
     * The list is stored by reference, so the click handler's setSelected calls change the
     * caller's objects. An index set before the first list is kept; when a list replaces a
     * shown one, selectIndex is reset here and restored from the items' flags on bind.
     */
    public void setData(List<? extends Object> data) {
        if (!this.data.isEmpty())
            selectIndex = -1;
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<Object> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Only stores the index; no rows are redrawn and no item flags change, so the checkmark
     * follows on the next bind.
     */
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

    /**
     * Builds a fresh DOItemValueSet from whichever type the item is, then checks the row when its
     * position equals selectIndex. Binding also writes selectIndex: every type with a selection
     * flag calls setSelectIndex when its flag is set, so after a full rebind the field follows the
     * flagged row. String and Integer items have no flag and show checked only through an index
     * set from outside or by a click.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemsSelectionsViewHolder holder, int position) {
        Object object = data.get(position);
        DOItemValueSet itemValueSet = new DOItemValueSet();
        if (object instanceof DOPaymentChannelInfo) {
            DOPaymentChannelInfo paymentChannelInfo = (DOPaymentChannelInfo) object;
            String name = paymentChannelInfo.getName();
            // A non-empty description replaces the name as the shown text, while the value stays
            // the name; for example name X with description Y shows Y and keeps value X.
            if (!TextUtils.isEmpty(paymentChannelInfo.getDescription()))
                name = paymentChannelInfo.getDescription();
            itemValueSet.setText(name);
            itemValueSet.setValue(paymentChannelInfo.getName());
            itemValueSet.setImgUrl(paymentChannelInfo.getImgUrl());

            if (paymentChannelInfo.isSelected()) {
                setSelectIndex(position);
            }
        }
        if (object instanceof DOSubSubPlace) {
            DOSubSubPlace subSubPlace = (DOSubSubPlace) object;
            itemValueSet.setText(subSubPlace.getSubSubPlaceName());
            // The id is concatenated into a string so it fits the text-valued value slot.
            itemValueSet.setValue("" + subSubPlace.getSubSubPlaceId());


            if (subSubPlace.isSelected()) {
                setSelectIndex(position);
            }
        }
        if (object instanceof DOItemValueSet) {
            // A DOItemValueSet item replaces the fresh one and is used as it stands, so any text,
            // value, image URL or icon it already holds reaches the binding.
            itemValueSet = (DOItemValueSet) object;
            if (itemValueSet.getIcon() != null) {
                holder.binding.ivItem.setVisibility(View.VISIBLE);
                holder.binding.ivItem.setImageDrawable(itemValueSet.getIcon());
            }
            if (itemValueSet.isSelecting()) {
                setSelectIndex(position);
            }
        }
        if (object instanceof DORewardPoint) {
            DORewardPoint point = (DORewardPoint) object;
            itemValueSet.setText("" + point.getRewardPoint());
            itemValueSet.setValue("" + point.getRewardPoint());
            if (point.isSelected()) {
                setSelectIndex(position);
            }
        }
        if (object instanceof EbEnum.PRODUCT_REVAMP) {
            EbEnum.PRODUCT_REVAMP product = (EbEnum.PRODUCT_REVAMP) object;
            itemValueSet.setText(context.getString(product.getName()));
            itemValueSet.setValue(context.getString(product.getName()));
            if (product.isSelected()) {
                setSelectIndex(position);
            }
        }
        if (object instanceof String) {
            String point = (String) object;
            itemValueSet.setText(point);
            itemValueSet.setValue(point);
        }

        if (object instanceof DORefundProtectionDetail.AvailableReason) {
            DORefundProtectionDetail.AvailableReason reason = (DORefundProtectionDetail.AvailableReason) object;
            itemValueSet.setText(reason.getText());
            itemValueSet.setValue("" + reason.getValue());
            LogUtil.printError("reason.getText()"+reason.getText());

            if (reason.isSelected()) {
                setSelectIndex(position);
            }
        }


        if (object instanceof Integer) {
            Integer point = (Integer) object;
            itemValueSet.setText("" + point);
            itemValueSet.setValue("" + point);
        }

        // Checked state comes from the index here; for DOSeat items the branch that follows
        // overrides it with the seat's own flag.
        holder.binding.itemCheckedText.setChecked(position == getSelectIndex());
        if (object instanceof DOSeat) {
            DOSeat seat = (DOSeat) object;
            itemValueSet.setText(seat.getSeatNumber());
            itemValueSet.setValue(seat.getSeatNumber());
            holder.binding.itemCheckedText.setChecked(seat.isSelected());
            if (seat.isSelected()) {
                setSelectIndex(position);
            }
        }

        // The layout reads the row's text and image from this object, so it is set only after
        // every type branch has filled it in.
        holder.binding.setItem(itemValueSet);

        if (itemValueSet.getIcon() != null) {
            holder.binding.ivItem.setVisibility(View.VISIBLE);
            holder.binding.ivItem.setImageDrawable(itemValueSet.getIcon());
        }

        // The image view is hidden only when there is no image URL, no icon and no circle icon;
        // any one of the three keeps it visible, which also replaces a GONE state left on a
        // recycled row.
        holder.binding.ivItem.setVisibility(TextUtils.isEmpty(itemValueSet.getImgUrl())
                && itemValueSet.getIcon() == null
                && itemValueSet.getCircleIcon() == null ?
                View.GONE : View.VISIBLE);

        // The handler captures the bind-time position and item. It marks the tapped item, then
        // clears the item at the old selectIndex using the same cast, so the list has to hold
        // items of one type for that cast to succeed.
        holder.binding.getRoot().setOnClickListener(v -> {

            if (object instanceof DOPaymentChannelInfo) {
                (((DOPaymentChannelInfo) data.get(position))).setSelected(true);
                if (getSelectIndex() > -1 && getSelectIndex() != position) {
                    (((DOPaymentChannelInfo) data.get(getSelectIndex()))).setSelected(false);
                }
            }

            if (object instanceof DOSubSubPlace) {
                (((DOSubSubPlace) data.get(position))).setSelected(true);
                if (getSelectIndex() > -1 && getSelectIndex() != position) {
                    (((DOSubSubPlace) data.get(getSelectIndex()))).setSelected(false);
                }
            }


            if (object instanceof DORewardPoint) {
                (((DORewardPoint) data.get(position))).setSelected(true);
                if (getSelectIndex() > -1 && getSelectIndex() != position) {
                    (((DORewardPoint) data.get(getSelectIndex()))).setSelected(false);
                }
            }

            if (object instanceof EbEnum.PRODUCT_REVAMP) {
                (((EbEnum.PRODUCT_REVAMP) data.get(position))).setSelected(true);
                if (getSelectIndex() > -1 && getSelectIndex() != position) {
                    (((EbEnum.PRODUCT_REVAMP) data.get(getSelectIndex()))).setSelected(false);
                }
            }


            if (object instanceof DOItemValueSet) {
                (((DOItemValueSet) data.get(position))).setSelecting(true);
                if (getSelectIndex() > -1 && getSelectIndex() != position) {
                    (((DOItemValueSet) data.get(getSelectIndex()))).setSelecting(false);
                }
            }

            if (object instanceof DORefundProtectionDetail.AvailableReason) {
                (((DORefundProtectionDetail.AvailableReason) object)).setSelected(true);
                if (getSelectIndex() > -1 && getSelectIndex() != position) {
                    (((DORefundProtectionDetail.AvailableReason) data.get(getSelectIndex()))).setSelected(false);
                }
            }

            if (object instanceof DOSeat) {
                // A seat that is already selected is ignored: tapping it again neither moves the
                // index, fires the listener nor rebinds. A seat numbered "-" is the exception and
                // is always handled as a new choice.
                if (!((DOSeat) data.get(position)).isSelected() || ((DOSeat) data.get(position)).getSeatNumber().equalsIgnoreCase("-")) {
                    (((DOSeat) data.get(position))).setSelected(true);
                    if (getSelectIndex() > -1 && getSelectIndex() != position) {
                        (((DOSeat) data.get(getSelectIndex()))).setSelected(false);
                    }
                } else {
                    return;
                }
            }


            // The index moves only after the old item has been cleared, because the clearing step
            // reads the previous selectIndex.
            setSelectIndex(position);
            if (onItemsClickListener != null)
                onItemsClickListener.onItemClick(object);
            // A full rebind removes the check from the old row and re-runs the flag scan in
            // onBindViewHolder.
            notifyDataSetChanged();
        });

    }


    /**
     * The inflater is created once from the first parent's context and reused for later rows; rows
     * are inflated unattached because RecyclerView adds them itself.
     */
    @NonNull
    @Override
    public ItemsSelectionAdapter.ItemsSelectionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSelectionWithImageBinding binding;
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_selection_with_image,
                parent, false);
        return new ItemsSelectionsViewHolder(binding);
    }


}
