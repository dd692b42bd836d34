package mirono.easibookbustickets.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inbox.InboxFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.utils.MoEngageUtil;

/**
 * The push inbox of NotificationActivity: InboxFragment lists the messages with the adapter
 * MoEngageUtil registered (MoEngageCustomAdapter), under a bar to select messages and mark them
 * read. Without that adapter (push not set up) the inbox shows its default rows and no bar.
 */
public class NotificationFragment extends BaseFragment {
    private MoEngageCustomAdapter adapter;
    private InboxFragment inboxFragment;
    private TextView selectView;
    private CheckBox selectAllView;
    private boolean selectMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        selectView = view.findViewById(R.id.notification_select);
        selectAllView = view.findViewById(R.id.notification_select_all);
        View markReadView = view.findViewById(R.id.notification_mark_read);

        adapter = MoEngageUtil.inboxAdapter;
        if (adapter == null) {
            view.findViewById(R.id.notification_action_bar).setVisibility(View.GONE);
        } else {
            // the adapter enables this view while any message is selected
            adapter.setReadView(markReadView);
            selectView.setOnClickListener(v -> setSelectMode(!selectMode));
            selectAllView.setOnClickListener(v -> {
                adapter.selectAllNotification(selectAllView.isChecked());
                refreshList();
            });
            markReadView.setOnClickListener(v -> {
                adapter.doMarkAsRead();
                setSelectMode(false);
            });
        }

        inboxFragment = new InboxFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.notification_inbox_holder, inboxFragment).commit();
        return view;
    }

    /**
     * Also run by CustomPushMessageListener when a push arrives while this page shows: the
     * adapter re-reads the inbox, and a running inbox list fetches its messages again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) adapter.initNotifications();
        if (inboxFragment != null && inboxFragment.isResumed()) inboxFragment.onStart();
    }

    private void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        adapter.setSelectMode(selectMode);
        if (!selectMode) {
            selectAllView.setChecked(false);
            adapter.selectAllNotification(false);
        }
        selectView.setText(selectMode ? R.string.done : R.string.select);
        selectAllView.setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        refreshList();
    }

    // rebinds the inbox rows, so they show or hide their check boxes
    private void refreshList() {
        View inboxView = inboxFragment.getView();
        if (inboxView == null) return;
        RecyclerView list = inboxView.findViewById(R.id.moeInboxRecyclerView);
        if (list.getAdapter() != null) list.getAdapter().notifyDataSetChanged();
    }

    // NotificationActivity sets the title
    @Override
    public void refreshUI() {
    }
}
