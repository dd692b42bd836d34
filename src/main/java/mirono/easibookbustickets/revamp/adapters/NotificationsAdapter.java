/*
 * Lists notifications through data binding, with an edit mode in which each row shows a check icon
 * and a tap flips that notification's selected flag. The mode is a single flag set through
 * setState. Both setState and a tap in edit mode rebind every row, so the icons and bound values
 * follow. The click listener is called in both modes, after any flip, so it sees the new flag.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DONotification;
import mirono.easibookbustickets.databinding.ItemNotificationsRevampBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {
    private List<DONotification> notificationList = new ArrayList<>();

    /**
     * False until setState(true); read on every bind to show or hide the check icon.
     */
    private boolean isEditState;

    private LayoutInflater layoutInflater;
    private OnItemsClickListener<DONotification> onItemsClickListener;

    public List<DONotification> getNotificationList() {
        return notificationList;
    }

    public boolean isEditState() {
        return isEditState;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setData(List<DONotification> data) {
        notificationList = data;
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<DONotification> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public void setState(boolean isEdit) {
        isEditState = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsViewHolder holder, int position) {
        holder.getBinding().setNotification(notificationList.get(position));
        holder.getBinding().ivCheckedState.setVisibility(isEditState ? View.VISIBLE : View.GONE);

        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (isEditState()) {
                // The flag is written on the notification object itself, so the selection lives in
                // the data list and survives rebinding.
                notificationList.get(position).setSelected(!notificationList.get(position).isSelected());
                notifyDataSetChanged();
            }

            if (onItemsClickListener != null)
                onItemsClickListener.onItemClick(notificationList.get(position));
        });
        // Applies the new notification to the layout now, so a reused row does not draw its old
        // item first.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for all later rows.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ItemNotificationsRevampBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_notifications_revamp, parent, false);
        return new NotificationsViewHolder(dataBinding);
    }

    public static class NotificationsViewHolder extends RecyclerView.ViewHolder {
        private final ItemNotificationsRevampBinding binding;

        public NotificationsViewHolder(ItemNotificationsRevampBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        ItemNotificationsRevampBinding getBinding() {
            return binding;
        }
    }
}
