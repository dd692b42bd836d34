/*
 * Renders inbox messages as rows, tracks which ones are selected for a bulk mark-as-read, and
 * opens a detail screen when a row is tapped outside select mode. initNotifications loads the
 * messages into data and seeds the notifications map of id to selected flag. It and setReadView
 * must run before binding or selection, since data and readView are used without null checks.
 * Selection changes go through updateSelectedItem, which keeps readView enabled only while some id
 * is selected; doMarkAsRead then marks those messages clicked, reports them to the inbox helper
 * and clears them.
 */
package mirono.easibookbustickets.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxData;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.core.model.actions.NavigationAction;
import com.moengage.inbox.core.model.enums.NavigationType;
import com.moengage.inbox.ui.adapter.InboxAdapter;
import com.moengage.inbox.ui.adapter.InboxListAdapter;
import com.moengage.inbox.ui.adapter.ViewHolder;

public class MoEngageCustomAdapter extends InboxAdapter {

    InboxData data;
    View readView;
    boolean selectMode = false;
    boolean isSelectAll = false;
    boolean markAsRead = false;
    /**
     * Selection state per message id; it outlives bound rows, so a reused holder reads its state
     * back from here.
     */
    HashMap<Long, Boolean> notifications = new HashMap<>();

    private AlertDialog detailDialog = null;

    /**
     * For each selected id, finds the matching message that is not yet clicked, marks and tracks
     * it, then clears the selection; an already clicked message is only cleared.
     */
    public void doMarkAsRead() {
        markAsRead = true;
        notifications.forEach((id, v) -> {
            if(notifications.get(id)){
                List<InboxMessage> result = data.getMessages();
                result = result.stream()
                        .filter(item -> !item.isClicked() && item.getId() == id )
                        .collect(Collectors.toList());
                if( result != null && !result.isEmpty()){
                    result.get(0).setClicked(true);
                    MoEInboxHelper.getInstance().trackMessageClicked(EBApp.getCurrentContext(), result.get(0));
                }


                // put on an existing key is not a structural change to the HashMap, so updating
                // inside forEach is allowed.
                notifications.put(id, false);
                // With no holder this only re-checks the map: once nothing remains selected,
                // markAsRead is reset to false and readView disabled.
                updateSelectedItem(null, false);
            }

        });

    }

    @Override
    public int getItemViewType(int position, @NonNull InboxMessage item) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void initNotifications() {
        // Replaces data with a fresh fetch from the inbox helper.
        data = MoEInboxHelper.getInstance().fetchAllMessages(EBApp.getCurrentContext());

        // putIfAbsent keeps existing selections; new ids start unselected, and ids no longer
        // fetched stay in the map.
        data.getMessages().forEach(item -> notifications.putIfAbsent(item.getId(), false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position, @NonNull InboxMessage notification, @NonNull InboxListAdapter inboxListAdapter) {
        MoEngageCustomHolder holder = (MoEngageCustomHolder) viewHolder;

        // The holder keeps the id so updateSelectedItem can record its selection.
        holder.id = notification.getId();

        // The received time is reformatted to keep only year, month and day.
        holder.timeStamp.setText(FormatUtil.formateDateFromstring("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", "yyyy-MM-dd", notification.getReceivedTime()));
        holder.hasCouponCode = MoEInboxHelper.getInstance().hasCouponCode(notification);
        holder.couponCode.setText(MoEInboxHelper.getInstance().getCouponCodeFromMessage(notification));
        holder.title.setText(notification.getTextContent().getTitle());
        holder.title.setTextAppearance(notification.isClicked() ? R.style.normalText : R.style.boldText);
        holder.message.setText(notification.getTextContent().getMessage());
        // The copy button reads the code from this tag, so its single listener set in the holder
        // serves whatever message is bound.
        holder.copyCode.setTag(MoEInboxHelper.getInstance().getCouponCodeFromMessage(notification));

        if (selectMode) {
            holder.checkbox.setVisibility(View.VISIBLE);
            // With select-all on, the row shows checked and its id is set true; otherwise the row
            // shows its stored state.
            updateSelectedItem(holder, isSelectAll ? true : notifications.get(notification.getId()));
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }

        // Only the first action counts, and only if it is a deep link; any exception while reading
        // media or actions leaves both URLs empty.
        try {
            holder.imgURL = notification.getMediaContent() != null ? notification.getMediaContent().getUrl() : "";
            holder.deeplinkURL = "";
            if (notification.getAction() != null && notification.getAction().size() > 0) {
                NavigationAction action = notification.getAction().get(0);
                if (action.getNavigationType().equals(NavigationType.DEEP_LINK)) {
                    holder.deeplinkURL = action.getValue();
                }
            }
        } catch (Exception e) {
            holder.imgURL = "";
            holder.deeplinkURL = "";
        }

        // In select mode a tap toggles selection; otherwise it marks the message clicked and
        // tracks it the first time, styles the title as read and opens the detail screen.
        holder.checkboxGroup.setOnClickListener(v -> {
            if (selectMode) {
                updateSelectedItem(holder, !notifications.get(notification.getId()));
            } else {
                if (!notification.isClicked()) {
                    notification.setClicked(true);
                    MoEInboxHelper.getInstance().trackMessageClicked(v.getContext(), notification);
                    holder.title.setTextAppearance(R.style.normalText);
                }
                onNotificationOnClick(holder, v.getContext());

            }
        });

        // Restyles the title from data at this position, so data must list messages in the same
        // order as the bound list.
        holder.title.setTextAppearance(data.getMessages().get(position).isClicked() ? R.style.normalText : R.style.boldText);
    }

    /**
     * Sets every known id to flag without rebinding rows; only true enables readView and clears
     * markAsRead, while false leaves readView as it was.
     */
    public void selectAllNotification(boolean flag) {
        isSelectAll = flag;

        if (isSelectAll) {
            readView.setEnabled(true);
            markAsRead = false;
        }

        notifications.forEach((id, v) -> {
            notifications.put(id, isSelectAll);
        });
    }

    @NonNull
    @Override
    public MoEngageCustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mo_notification, parent, false);
        return new MoEngageCustomHolder(view);
    }

    public void setReadView(View readView) {
        this.readView = readView;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    protected void updateSelectedItem(MoEngageCustomHolder holder, boolean isSelect) {
        // Deselecting any row ends select-all, so later binds use each id's stored state.
        if (!isSelect && isSelectAll) {
            isSelectAll = false;
        }
        if (holder != null) {
            holder.checkbox.setImageDrawable(EBApp.getEBResources().getDrawable(isSelect ? R.drawable.ic_round_checkbox_checked_24dp : R.drawable.ic_round_checkbox_24dp));
            notifications.put(holder.id, isSelect);
        }

        // readView stays enabled while any id is selected; otherwise it is disabled and markAsRead
        // cleared.
        if (notifications.values().contains(true)) {
            readView.setEnabled(true);
        } else {
            markAsRead = false;
            readView.setEnabled(false);
        }
    }

    /**
     * The detail screen gets the holder's displayed text, so it shows the shortened date and the
     * coupon as rendered.
     */
    private void onNotificationOnClick(MoEngageCustomHolder holder, final Context context) {
        showNotificationDetail(
            holder.timeStamp.getText().toString(),
            holder.title.getText().toString(),
            holder.message.getText().toString(),
            holder.imgURL,
            holder.couponCode.getText().toString(),
            holder.deeplinkURL,
            context
        );
    }

    private void showNotificationDetail(String timestamp, String title,
                                        String message, String imageURL,
                                        String coupon, String deeplink,
                                        Context context) {
        NotificationDetailFragment fragment = new NotificationDetailFragment(timestamp, title, message, imageURL, coupon, deeplink);
        // The unwrapped context must be a TemplateActivity, or the cast fails.
        TemplateActivity activity = (TemplateActivity) CommUtils.unwrap(context);
        activity.displaySelectedScreen(fragment, 1);
    }
}
