/*
 * Shows referral earnings as rows of referee, month and amount, with an optional loading row at
 * the end. updateRewardData and updateCommissionData turn server records into the shared row type
 * and name the month. generateLoading appends a progress marker item, which onBindViewHolder shows
 * with its content hidden. None of the update methods call notify, so the caller must refresh the
 * list after them.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOMyReferralReward;
import mirono.easibookbustickets.data.DOReferralCommission;
import mirono.easibookbustickets.data.wrapper.DOReferralEarningItem;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for Referral Summary page
 */
public class ReferralSummaryRecycleViewAdapter extends RecyclerView.Adapter<ReferralSummaryRecycleViewAdapter.ViewHolder> {
    private List<DOReferralEarningItem> data;

    public ReferralSummaryRecycleViewAdapter(List<DOReferralEarningItem> newData) {
        data = newData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds one progress item at the end only when the list is not empty and its last item is not
     * already one, so repeated calls add at most one.
     */
    public void generateLoading() {
        if (!data.isEmpty()) {
            boolean isLoading = data.get(data.size() - 1).isProgressBar;
            if (!isLoading) {
                data.add(new DOReferralEarningItem(true));
            }
        }
    }

    void updateData(List<DOReferralEarningItem> newData) {
        data = newData;
    }

    // New update rewards
    public void updateRewardData(List<DOMyReferralReward> newData) {
        // Builds a new list, so the list the adapter held before, including any loading item, is
        // dropped.
        List<DOReferralEarningItem> data = new ArrayList<>();

        for (DOMyReferralReward item : newData) {
            Calendar finalDate = Calendar.getInstance(Locale.getDefault());
            // Calendar counts months from 0, so an IMonth of 3 gives index 2, which formats as
            // "March" under "MMMM" in an English locale. The day is fixed at 1.
            finalDate.set(item.getIYear(), (item.getIMonth() - 1), 1, 0, 0);
            String format = "MMMM"; // MMMM is to get the Month on string form
            String monthString = FormatUtil.formatCalendar(finalDate, format);
            DOReferralEarningItem it = new DOReferralEarningItem(monthString,
                    item.getRefereeEmail(),
                    item.getRewardEarned(),
                    item.getCurrency());
            data.add(it);
        }

        this.data = data;
    }

    // New update for commision view
    public void updateCommissionData(List<DOReferralCommission> newData) {
        List<DOReferralEarningItem> data = new ArrayList<>();

        for (DOReferralCommission item : newData) {
            Calendar finalDate = Calendar.getInstance(Locale.getDefault());
            // The day is fixed at 1 so the date is valid in every month, and the hour and minute
            // keep the values Calendar.getInstance gave.
            finalDate.set(item.getIYear(), item.getIMonth(), 1);
            String format = "MMMM"; // MMMM is to get the Month on string form
            String monthString = FormatUtil.formatCalendar(finalDate, format);
            DOReferralEarningItem it = new DOReferralEarningItem(monthString,
                    item.getRefereeEmail(),
                    item.getCommissionEarned(),
                    item.getCommissionCurrency());
            data.add(it);
        }

        this.data = data;
    }

    ///////////////////
    /// View Holder ///
    ///////////////////

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView date;
        TextView amount;
        TextView referee;
        LinearLayout content;
        public DOReferralEarningItem item;

        ViewHolder(View v) {
            super(v);
            view = v;
            referee = v.findViewById(R.id.list_referral_summary_referee);
            date = v.findViewById(R.id.list_referral_summary_date);
            amount = v.findViewById(R.id.list_referral_summary_amount);
            content = v.findViewById(R.id.list_referral_summary_content);
        }
    }

    // Data handling
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DOReferralEarningItem p = data.get(position);

        // A progress item only hides the content block; its text views keep whatever they showed
        // before.
        if (p.isProgressBar == false) {
            holder.referee.setText(p.email);
            holder.date.setText(p.date);

            double amountDoub = p.amount;
            Locale defaultLocal = Locale.getDefault();
            // The amount always has two decimals in the device locale, so 12.5 shows as "12.50",
            // or "12,50" where the locale uses a decimal comma. The row then reads currency, a
            // space, and the amount.
            String amountDoubConverse = String.format(defaultLocal, "%.2f", amountDoub);
            String finalAmount = p.currency + " " + amountDoubConverse;

            holder.amount.setText(finalAmount);
            holder.content.setVisibility(View.VISIBLE);
        }
        else {
            holder.content.setVisibility(View.GONE);
        }

        holder.item = p;
    }

    // Create the viewholder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_referral_summary_item, parent, false);
        return new ViewHolder(view);
    }
}
