/*
 * Shows insurance plans as a RecyclerView of radio buttons built in code, with at most one marked.
 * A tap, or setFirstItemChecked, goes through checkItem. checkItem records the position, rebinds
 * every row so only that row shows checked, and passes the chosen plan to the listener.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.data.DOSimasInsuranceInfo;

import java.util.List;

/**
 * The insurance plans to choose from on the itinerary, one radio row a plan (title, currency and
 * price). Checking a plan, by tap or by setFirstItemChecked, reports it to the listener.
 */
public class TripItineraryInsuranceAdapter extends RecyclerView.Adapter<TripItineraryInsuranceAdapter.ViewHolder> {

    public interface OnItemCheckListener {
        void onItemCheck(DOSimasInsuranceInfo simasInsuranceInfo);
    }

    private final Context context;
    private final List<DOSimasInsuranceInfo> insuranceInfos;
    private final OnItemCheckListener onItemCheckListener;
    /**
     * -1 means no plan is checked, so every row binds unchecked until the first check.
     */
    private int checkedPosition = -1;

    public TripItineraryInsuranceAdapter(Context context, List<DOSimasInsuranceInfo> insuranceInfos, OnItemCheckListener onItemCheckListener) {
        this.context = context;
        this.insuranceInfos = insuranceInfos;
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * Does nothing for an empty list.
     */
    public void setFirstItemChecked() {
        // On a non-empty list this checks the first plan and reports it, just as a tap would.
        if (!insuranceInfos.isEmpty())
            checkItem(0);
    }

    private void checkItem(int position) {
        // The position is stored before rebinding, because onBindViewHolder compares each row to
        // it. The listener is called last, once the rows show the new choice.
        checkedPosition = position;
        notifyDataSetChanged();
        onItemCheckListener.onItemCheck(insuranceInfos.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is one radio button that fills the list's width, with no layout file.
        AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
        radioButton.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(radioButton);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DOSimasInsuranceInfo info = insuranceInfos.get(position);
        // The label has the form "title (currency price)", for example "Plan A (MYR 3)".
        holder.radioButton.setText(info.getInsuranceTitle() + " (" + info.getCurrency() + " " + info.getInsurancePrice() + ")");
        // Checked state is set on every bind because recycled buttons keep the state of the row
        // they showed before.
        holder.radioButton.setChecked(position == checkedPosition);
        // The position is read when the tap happens, not taken from this bind, so it stays right
        // after rows move.
        holder.radioButton.setOnClickListener(v -> checkItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return insuranceInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppCompatRadioButton radioButton;

        ViewHolder(AppCompatRadioButton radioButton) {
            super(radioButton);
            this.radioButton = radioButton;
        }
    }
}
