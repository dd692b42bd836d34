/*
 * Lists inbox notifications and lets the user mark them read, or select and delete them. The
 * adapter holds the displayed list and an edit state, and the toolbar's right action toggles that
 * state together with its label and the bottom edit bar. Outside edit mode, a tap marks the
 * message read in the CleverTap inbox and on the local item, then opens its URL as a deep link. In
 * edit mode, a tap only refreshes the delete button. Read-all and delete work on the adapter's
 * list directly and send each change to the inbox API.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.data.DONotification;
import mirono.easibookbustickets.databinding.FragmentNotificationsRevampBinding;
import mirono.easibookbustickets.revamp.adapters.NotificationsAdapter;
import mirono.easibookbustickets.revamp.viewmodels.NotificationsViewModel;

public class NotificationsFragment extends BaseFragment<FragmentNotificationsRevampBinding> {


    private NotificationsViewModel viewModel;
    private NotificationsAdapter notificationsAdapter;


    public static NotificationsFragment newInstance() {

        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        viewModel = new ViewModelProvider(requireActivity()).get(NotificationsViewModel.class);
    }

    public void fetchData() {
        viewModel.getNotifications();
    }

    public void observerData() {
        // Tied to the view lifecycle, so list updates reach the adapter only while this view
        // exists.
        viewModel.notificationsListLiveData.observe(getViewLifecycleOwner(), notificationList -> {
            notificationsAdapter.setData(notificationList);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_notifications_revamp;
    }

    @Override
    public void onCreateView() {
        setTitle(getResources().getString(R.string.title_Notifications));
        setRightAction(getResources().getString(R.string.select));
        // Binding the view model into the layout lets the XML read its fields directly.
        binding.setVm(viewModel);
        notificationsAdapter = new NotificationsAdapter();
        binding.rvNotifications.setAdapter(notificationsAdapter);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        setRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips edit mode, then reads the new state back, so the label shows Done while
                // editing and Select otherwise, and the edit bar is visible only while editing.
                notificationsAdapter.setState(!notificationsAdapter.isEditState());
                setRightAction(notificationsAdapter.isEditState() ? getResources().getString(R.string.done) : getResources().getString(R.string.select));
                binding.editNotifyView.setVisibility(notificationsAdapter.isEditState() ? View.VISIBLE : View.GONE);
            }
        });
        fetchData();
        observerData();
        notificationsAdapter.setOnItemsClickListener(notification -> {
            // In edit mode a tap only re-checks whether any item is selected, enabling or
            // disabling delete to match.
            if (notificationsAdapter.isEditState()) {
                updateDeleteView();
            } else {
                // The inbox and the local flag are both updated, and the list is redrawn, before
                // navigating, so the item shows as read on return.
                CleverTapUtils.getCleverTapAPI().markReadInboxMessage(notification.getId());
                notification.setRead(true);
                notificationsAdapter.notifyDataSetChanged();
                openDeepLink(notification.getUrl());
            }
        });
        binding.tvReadAllNotify.setOnClickListener(view -> {
            // Only unread items are sent to the inbox API, so messages already read trigger no
            // call.
            notificationsAdapter.getNotificationList().forEach(item -> {
                if (!item.isRead()) {
                    CleverTapUtils.getCleverTapAPI().markReadInboxMessage(item.getId());
                    item.setRead(true);
                    notificationsAdapter.notifyDataSetChanged();
                }
            });
        });
        binding.tvDeleteNotify.setOnClickListener(view -> {
            // Inbox deletions are sent while the selected items are still in the list; removeIf
            // then drops them locally, and updateDeleteView disables delete because no selected
            // item remains.
            notificationsAdapter.getNotificationList().forEach(item -> {
                if (item.isSelected()) {
                    CleverTapUtils.getCleverTapAPI().deleteInboxMessage(item.getId());
                }
            });
            notificationsAdapter.getNotificationList().removeIf(DONotification::isSelected);
            notificationsAdapter.notifyDataSetChanged();
            updateDeleteView();
        });

    }

    public void updateDeleteView() {
        // Delete is enabled and shown in the primary purple when at least one item is selected; on
        // an empty list anyMatch is false, so it is disabled and greyed.
        if (notificationsAdapter.getNotificationList().stream().anyMatch(DONotification::isSelected)) {
            binding.tvDeleteNotify.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
            binding.tvDeleteNotify.setEnabled(true);
        } else {
            binding.tvDeleteNotify.setTextColor(ContextCompat.getColor(getContext(), R.color.textTertiary));
            binding.tvDeleteNotify.setEnabled(false);
        }
    }

}
