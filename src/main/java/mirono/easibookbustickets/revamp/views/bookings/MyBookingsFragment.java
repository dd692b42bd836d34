/*
 * Shows the user's booking history in a list, with a horizontal tab strip that flips the view
 * model's new-search flag and reloads. Data flows one way. User actions, swipes, EventBus messages
 * and login events call methods on an activity-scoped MyBookingsViewModel. Its three LiveData
 * streams then deliver booking history, order summaries and refund-protection details to
 * observers. Those observers update the list, open an order-summary bottom sheet, or start the
 * cancel-ticket screen. Loads start with showLoading, and all three observers call hideLoading, so
 * the indicator is cleared whichever response arrives.
 */
package mirono.easibookbustickets.revamp.views.bookings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnBookingItemsListener;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.data.DOBusBookingHistory;
import mirono.easibookbustickets.data.DOCarBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.EventBusEvent;
import mirono.easibookbustickets.databinding.FragmentMyBookingsBinding;
import mirono.easibookbustickets.revamp.adapters.BookingsTypeAdapter;
import mirono.easibookbustickets.revamp.adapters.MyBookingsAdapter;
import mirono.easibookbustickets.revamp.adapters.VerticalSpaceItemRecyclerView;
import mirono.easibookbustickets.revamp.viewmodels.MyBookingsViewModel;
import mirono.easibookbustickets.revamp.views.PaymentOSBottomSheetFragment;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class MyBookingsFragment extends BaseFragment<FragmentMyBookingsBinding> {

    /**
     * Taken from the activity's ViewModelProvider in onCreate, so its state outlives this
     * fragment's views and is the same instance other fragments of the activity get for this
     * class.
     */
    MyBookingsViewModel viewModel;
    boolean isNewSearch;
    MyBookingsAdapter myBookingsAdapter;
    BookingsTypeAdapter bookingsTypeAdapter;
    /**
     * Cart GUID of the booking whose order summary was opened last; downloadOrderSummary builds
     * its URL from it, so the saved file belongs to that booking.
     */
    String ReserveReference;
    /**
     * Arguments stay an empty Bundle; the fragment reads nothing from them.
     */
    public static MyBookingsFragment newInstance() {
        MyBookingsFragment fragment = new MyBookingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_bookings;
    }


    /**
     * Only starts the request; the list changes later, when bookingHistorySingleLiveEvent fires in
     * the observer set up by observeData.
     */
    public void fetchData() {
        showLoading();
        viewModel.getMyBookings();
    }

    public void observeData() {
        // Merges bus, common and car bookings, in that order, into one mixed list for the adapter,
        // skipping null or empty groups. For example, 2 bus, no common and 1 car booking give a
        // list of 3 with both bus items first. A null response, a null history or three empty
        // groups all show the no-bookings view and clear the adapter, so stale rows never stay on
        // screen.
        viewModel.bookingHistorySingleLiveEvent.observe(getViewLifecycleOwner(), data -> {
            hideLoading();
            if (data != null && data.getBookingHistory() != null) {
                List<Object> list = new ArrayList<>();
                if (data.getBookingHistory().getBusBooking() != null && !data.getBookingHistory().getBusBooking().isEmpty()) {
                    List<DOBusBookingHistory> busBookingHistories = data.getBookingHistory().getBusBooking();
                    list.addAll(busBookingHistories);
                }
                if (data.getBookingHistory().getCommonBooking() != null && !data.getBookingHistory().getCommonBooking().isEmpty()) {
                    List<DOCommonBookingHistory> commonBookingHistories = data.getBookingHistory().getCommonBooking();
                    list.addAll(commonBookingHistories);
                }
                if (data.getBookingHistory().getCarBooking() != null && !data.getBookingHistory().getCarBooking().isEmpty()) {
                    List<DOCarBookingHistory> carBookingHistories = data.getBookingHistory().getCarBooking();
                    list.addAll(carBookingHistories);
                }
                if (list.isEmpty()) {
                    binding.noBookingsFoundView.setVisibility(View.VISIBLE);
                    myBookingsAdapter.clearData();
                } else {
                    binding.noBookingsFoundView.setVisibility(View.GONE);
                    myBookingsAdapter.setData(list);
                }
            } else {
                binding.noBookingsFoundView.setVisibility(View.VISIBLE);
                myBookingsAdapter.clearData();
            }
        });
        // A null result is handled as a failed load and shows an error dialog; otherwise the
        // fetched summary opens in the bottom sheet.
        viewModel.orderSummaryLiveData.observe(getViewLifecycleOwner(), result -> {
            hideLoading();
            if (result == null) {
                EBDialog.showDialogAlertError(requireContext(), "Order Summary load fail. Please try again later.");
            } else {
                showOS(result.getOrderSummary());
            }
        });

        // A null response only stops the loading indicator; the cancel screen opens only when
        // refund data arrives.
        viewModel.refundProtectionSingleLiveEvent.observe(getViewLifecycleOwner(), data -> {
            hideLoading();
            if (data == null) {
                return;
            }
            DORefundProtectionDetail refundProtectionDetail = data.getData();
            gotoCancelTicket(refundProtectionDetail);
        });
    }

    private void downloadOrderSummary() {
        String url = "https://www.ticketsite.example/payment/downloadordersummary?cartGuid=" + ReserveReference;
        // Below Android R (API 30) the download only runs if DeviceUtil.requestPermission, called
        // with request code 5, returns true; a SecurityException is printed and the download is
        // skipped. From R on, the file is fetched with no permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                if (DeviceUtil.requestPermission(getActivity(), 5)) {
                    DeviceUtil.downloadFileByURL(getActivity(), url, "pdf", EBConst.OS_FILENAME);
                    Toast.makeText(requireContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            DeviceUtil.downloadFileByURL(getActivity(), url, "pdf", EBConst.OS_FILENAME);
            Toast.makeText(requireContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses requireActivity() rather than this fragment as the owner, so the view model is
        // shared at activity scope.
        viewModel = new ViewModelProvider(requireActivity()).get(MyBookingsViewModel.class);
    }

    @Override
    public void onCreateView() {
        hideBackButton();
        // Registration here is paired with the unregister in onDestroyView, so each view has one
        // EventBus registration; greenrobot EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);

        setTitle(getString(R.string.my_bookings));
        bookingsTypeAdapter = new BookingsTypeAdapter();
        bookingsTypeAdapter.setData(getResources().getStringArray(R.array.my_bookings_type));
        binding.rvBookingsType.setAdapter(bookingsTypeAdapter);
        binding.rvBookingsType.setHasFixedSize(true);
        binding.rvBookingsType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Position 0 sets the new-search flag to true and any other position sets it to false,
        // reloading only when the flag actually changes. Tapping tab 1 while the flag is true sets
        // it false and fetches; tapping tab 1 again does nothing.
        bookingsTypeAdapter.setOnBookingItemsListener(data -> {
            if (data == 0) {
                if (!viewModel.isNewSearch()) {
                    viewModel.setNewSearch(true);
                    fetchData();
                }
            } else if (viewModel.isNewSearch()) {
                viewModel.setNewSearch(false);
                fetchData();
            }
        });
        myBookingsAdapter = new MyBookingsAdapter();
        binding.rvMyBookings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMyBookings.setAdapter(myBookingsAdapter);
        binding.rvMyBookings.addItemDecoration(new VerticalSpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
        // Rows may be any of the three history types, so each callback checks the runtime type;
        // objects of any other type are ignored.
        myBookingsAdapter.setOnBookingItemsListener(new OnBookingItemsListener<Object>() {
            @Override
            public void onCancel(Object data) {
                // Each booking type asks for refund-protection details by cart GUID; the answer
                // arrives through refundProtectionSingleLiveEvent, which opens the cancel screen.
                if (data instanceof DOBusBookingHistory) {
                    DOBusBookingHistory bookingHistory = (DOBusBookingHistory) data;
                    showLoading();
                    viewModel.getRefundProtection(bookingHistory.getCartGuid());
                } else if (data instanceof DOCommonBookingHistory) {
                    DOCommonBookingHistory bookingHistory = (DOCommonBookingHistory) data;
                    showLoading();
                    viewModel.getRefundProtection(bookingHistory.getCartGuid());
                } else if (data instanceof DOCarBookingHistory) {
                    DOCarBookingHistory bookingHistory = (DOCarBookingHistory) data;
                    showLoading();
                    viewModel.getRefundProtection(bookingHistory.getCartGuid());
                }
            }

            @Override
            public void onViewOrderSummary(Object data) {
                // ReserveReference is set before the summary is shown, so a later save in the
                // bottom sheet downloads this booking. TextUtils.isEmpty treats null and "" alike:
                // in either case the summary is fetched and comes back through
                // orderSummaryLiveData, otherwise the stored summary is shown at once.
                if (data instanceof DOBusBookingHistory) {
                    DOBusBookingHistory bookingHistory = (DOBusBookingHistory) data;
                    ReserveReference = bookingHistory.getCartGuid();
                    if (TextUtils.isEmpty(bookingHistory.getOrderSummary())) {
                        showLoading();
                        viewModel.retrieveOrderSummary(bookingHistory, ReserveReference);
                    } else {
                        showOS(bookingHistory.getOrderSummary());
                    }
                } else if (data instanceof DOCommonBookingHistory) {
                    DOCommonBookingHistory bookingHistory = (DOCommonBookingHistory) data;
                    ReserveReference = bookingHistory.getCartGuid();
                    if (TextUtils.isEmpty(bookingHistory.getOrderSummary())) {
                        showLoading();
                        viewModel.retrieveOrderSummary(bookingHistory, ReserveReference);
                    } else {
                        showOS(bookingHistory.getOrderSummary());
                    }
                } else if (data instanceof DOCarBookingHistory) {
                    DOCarBookingHistory bookingHistory = (DOCarBookingHistory) data;
                    ReserveReference = bookingHistory.getCartGuid();
                    if (TextUtils.isEmpty(bookingHistory.getOrderSummary())) {
                        showLoading();
                        viewModel.retrieveOrderSummary(bookingHistory, ReserveReference);
                    } else {
                        showOS(bookingHistory.getOrderSummary());
                    }
                }
            }

            @Override
            public void onModify(Object data) {

            }
        });

        // The filter screen gets a raw Callable that reloads bookings through the shared view
        // model when invoked; it returns null and leaves the tab flag as it is.
        binding.ivFilter.setOnClickListener(v -> {
            Callable filterAction = new Callable() {
                @Override
                public Object call() throws Exception {
                    showLoading();
                    viewModel.getMyBookings();
                    return null;
                }
            };
            addFragment(MyBookingsFilterFragment.newInstance(filterAction));
        });
        // The flag is reset to true on every view creation, before the observers are attached and
        // before the first fetch at the end of this method reads it.
        viewModel.setNewSearch(true);
        // Observers are bound to getViewLifecycleOwner(), so they are dropped with the view and
        // attached again here for each new view.
        observeData();

        // The raw ActivityResultCallback interface calls the Object overload, which casts and
        // hands off to the typed overload. Only RESULT_OK reloads the list; any other result code
        // leaves it as it is.
        activityResultLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                onActivityResult((ActivityResult) result);
            }

            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fetchData();
                }
            }
        });

        binding.btnBookATrip.setOnClickListener(v -> {
            backToHome();
        });
        // fetchData shows its own loading indicator, so the swipe spinner is stopped straight away
        // rather than when the data arrives.
        binding.swipeToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
                // stop refresh of swipe-to-refresh-view (circular progress bar)
                binding.swipeToRefreshView.setRefreshing(false);
            }
        });
        fetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so the fetch can touch views; event type 2 reloads bookings and
     * every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        switch (event.type) {
            case 2:
                fetchData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserLogEvent(boolean isLoggedIn) {
        super.onUserLogEvent(isLoggedIn);
        LogUtil.printError("MyBookings onUserLogEvent");
        if (isLoggedIn) {
            fetchData();
        }
    }

    /**
     * The refund detail travels as the "RefundDetail" extra. When a return trip exists, a dialog
     * asks which trip to cancel, and its int choice becomes "SelectedTripMode" before launch;
     * dismissing the dialog launches nothing. Without a return trip, -1 is sent and the screen
     * opens directly; its result comes back to the launcher registered in onCreateView.
     */
    private void gotoCancelTicket(DORefundProtectionDetail refundData) {
        Intent intent = new Intent(getActivity(), CancelTicketActivity.class);
        intent.putExtra("RefundDetail", refundData);

        if (refundData.getReturnTrip() != null) {
            EBDialog.showCancelTicketSelectTripDialogWithCallback(getContext(), refundData, new OnDialogSubmit() {
                @Override
                public void onSubmit() {
                }

                @Override
                public void onSubmit(int data) {
                    intent.putExtra("SelectedTripMode", data);
                    activityResultLauncher.launch(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        }else {
            intent.putExtra("SelectedTripMode", -1);
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Opens the order summary in a bottom sheet; only a click on btnSave starts a download, and
     * other view clicks are ignored.
     */
    public void showOS(String os){
        PaymentOSBottomSheetFragment paymentOsFragment = PaymentOSBottomSheetFragment.newInstance(os);
        paymentOsFragment.setOnViewClickListener(v -> {
            if (v.getId() == R.id.btnSave) {
                downloadOrderSummary();
            }
        });
        showBottomSheetDialog(paymentOsFragment);
    }
}
