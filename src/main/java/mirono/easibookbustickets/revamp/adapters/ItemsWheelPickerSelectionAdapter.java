/*
 * Shows one row per DOSeat with a title and a wheel picker of passenger-type labels, letting each
 * seat's passenger type be chosen in place. The caller supplies the seat list through setData and
 * the shared label list through setWheelList, and every picker is filled from those labels when
 * its row binds. Picking a label writes straight into the seat object, clearing its passenger
 * counts and then counting it under the matching type.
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
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.databinding.ItemSelectionWheelPickerBinding;
import mirono.easibookbustickets.revamp.customViews.EBWheelPicker;

import java.util.ArrayList;
import java.util.List;

public class ItemsWheelPickerSelectionAdapter extends RecyclerView.Adapter<ItemsWheelPickerSelectionAdapter.ItemsSelectionsViewHolder> {

    public OnItemsClickListener<Object> onItemsClickListener;

    private List<? extends Object> data;
    private Context context;
    private LayoutInflater layoutInflater;
    private int selectIndex;

    public ItemsWheelPickerSelectionAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        selectIndex = -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Maps a picked label to a passenger type by comparing it, ignoring case, with the localized
     * strings for adult, child, foreign adult, foreign child, infant and foreign infant, which
     * give codes 0 to 5 in that order. resetPax runs first, so the seat is counted under the new
     * type alone; for example picking the child label adds one to the child count after the reset
     * and sets type 1. A label that matches none of them gets no setter call after the reset.
     */
    public void getPassengerType(DOSeat seat, String type) {

        seat.resetPax();

        if (type.equalsIgnoreCase(context.getString(R.string.Adult))) {
            seat.setAdult(seat.getAdult() + 1);
            seat.setPassengerType(0);
        }
        if (type.equalsIgnoreCase(context.getString(R.string.Child))) {
            seat.setChild(seat.getChild() + 1);
            seat.setPassengerType(1);
        }
        if (type.equalsIgnoreCase(context.getString(R.string.ForeignerAdult))) {
            seat.setAdultForeigner(seat.getAdultForeigner() + 1);
            seat.setPassengerType(2);
        }
        if (type.equalsIgnoreCase(context.getString(R.string.ForeignerChild))) {
            seat.setChildForeigner(seat.getChildForeigner() + 1);
            seat.setPassengerType(3);
        }
        if (type.equalsIgnoreCase(context.getString(R.string.Infant))) {
            seat.setInfant(seat.getInfant() + 1);
            seat.setPassengerType(4);
        }
        if (type.equalsIgnoreCase(context.getString(R.string.ForeignerInfant))) {
            seat.setInfantForeigner(seat.getInfantForeigner() + 1);
            seat.setPassengerType(5);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Returns null when nothing is chosen; in this adapter only setSelectIndex changes
     * selectIndex.
     */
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
        ItemSelectionWheelPickerBinding binding;

        public ItemsSelectionsViewHolder(@NonNull ItemSelectionWheelPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Label list shared by every row's picker; the picker is positioned using the seat's passenger
     * type as an index, so the label at index n should be the one that getPassengerType maps to
     * code n.
     */
    private List<String> wheelList;

    public void setWheelList(List<String> wheelList) {
        this.wheelList = wheelList;
    }

    /**
     * Only DOSeat items are bound; a row for any other type is left as it was inflated or
     * recycled.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemsSelectionsViewHolder holder, int position) {
        Object object = data.get(position);

        if (object instanceof DOSeat) {
            DOSeat seat = (DOSeat) object;
            // initPax runs on every bind, before the picker is positioned from the seat's
            // passenger type.
            seat.initPax();
            holder.binding.tvTitle.setText(seat.getNameForLayout());

            holder.binding.wheelPickerItem.setDataList(wheelList);
            holder.binding.wheelPickerItem.setSelectedIndex(seat.getPassengerType());
            // Each bind installs a new listener, so a recycled picker writes only into the seat it
            // currently shows.
            holder.binding.wheelPickerItem.setOnItemSelectionListener(new EBWheelPicker.OnItemSelectionListener() {
                @Override
                public void onItemSelect(String selectedText) {
                    getPassengerType(seat, selectedText);
                }
            });
        }

    }

    /**
     * The inflater is created once and reused; rows are inflated unattached for RecyclerView to
     * add.
     */
    @NonNull
    @Override
    public ItemsWheelPickerSelectionAdapter.ItemsSelectionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSelectionWheelPickerBinding binding;
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_selection_wheel_picker,
                parent, false);
        return new ItemsSelectionsViewHolder(binding);
    }


}
