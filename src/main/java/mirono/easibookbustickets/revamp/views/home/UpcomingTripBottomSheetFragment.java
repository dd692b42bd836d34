/*
 * Shows the details of one upcoming booking in a non-cancelable bottom sheet and lets the user
 * open and download its order summary. The booking passed to getInstance fills the header, the
 * status and the depart and return trip sections through bindCommonsBookings. Tapping the order
 * summary button shows a loader and asks MyBookingsViewModel for the summary. The result arrives
 * through orderSummaryLiveData, which hides the loader and opens a nested sheet. That sheet's save
 * button starts a PDF download of the summary for the booking's cart GUID.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.databinding.UpcomingTripBottomSheetFragmentBinding;
import mirono.easibookbustickets.revamp.adapters.MyBookingsAdapter;
import mirono.easibookbustickets.revamp.adapters.MyBookingsSubTicketInfoAdapter;
import mirono.easibookbustickets.revamp.viewmodels.MyBookingsViewModel;
import mirono.easibookbustickets.revamp.views.PaymentOSBottomSheetFragment;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;

public class UpcomingTripBottomSheetFragment extends BaseBottomSheetFragment<UpcomingTripBottomSheetFragmentBinding> implements View.OnClickListener{

    /**
     * Scoped to this fragment in onCreate, so it exists before onCreateView wires up the button
     * and the observer that use it.
     */
    MyBookingsViewModel viewModel;

    /**
     * Held only in this field and not in fragment arguments, so an instance rebuilt through the
     * empty constructor has null here; every method that reads it returns early on null.
     */
    DOCommonBookingHistory doCommonBookingHistory;

    public UpcomingTripBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.upcoming_trip_bottom_sheet_fragment;
    }

    public static UpcomingTripBottomSheetFragment getInstance(DOCommonBookingHistory commonBookingHistory) {
        UpcomingTripBottomSheetFragment fragment = new UpcomingTripBottomSheetFragment();
        fragment.doCommonBookingHistory = commonBookingHistory;
        return fragment;
    }

    /**
     * Fills the sheet from one booking, and a null booking leaves the layout untouched. A section
     * whose trip is null keeps its layout defaults, but the depart header still gets its expand
     * listener.
     */
    public void bindCommonsBookings(DOCommonBookingHistory doCommonBookingHistory) {
        if (doCommonBookingHistory == null) return;
        binding.icBooking.setImageResource(doCommonBookingHistory.getProductIcon());
        binding.tvBookingsId.setText(doCommonBookingHistory.getOrderNo());
        // The departure label is always shown here, while the separate pickup and drop-off time
        // views are hidden.
        binding.departLabel.setVisibility(View.VISIBLE);
        binding.tvDepartDropOffTime.setVisibility(View.GONE);
        binding.tvDepartPickupTime.setVisibility(View.GONE);
        binding.tvBookingsPurchaseDate.setText(FormatUtil.formatDate8(doCommonBookingHistory.getPurchaseDatetime()));

        // No amendment type means an unchanged booking, which gets the green tag style and the
        // localized success text; an amended booking shows its amendment type as the status text
        // without that styling.
        if (TextUtils.isEmpty(doCommonBookingHistory.getTypeOfAmendment())){
            createBookingStatus(binding.tvBookingsStatus);
            binding.tvBookingsStatus.setText(binding.getRoot().getContext().getString(R.string.Success));
        }else{
            binding.tvBookingsStatus.setText(doCommonBookingHistory.getTypeOfAmendment());
        }

        if (doCommonBookingHistory.getDepartTrip() != null) {
            binding.tvDepartureDate.setText(FormatUtil.formatDate8(doCommonBookingHistory.getDepartTrip().getDepartureDate()));
            binding.tvDepartLocation.setText(doCommonBookingHistory.getDepartTrip().getFromPlaceName() + " " + binding.getRoot().getContext().getString(R.string.To) + " " + doCommonBookingHistory.getDepartTrip().getToPlaceName());
            binding.tvDepartureOperator.setText(doCommonBookingHistory.getDepartTrip().getCompanyName());
            binding.tvDepartDropOff.setText(doCommonBookingHistory.getDepartTrip().getDepartTo());
            binding.tvDepartPickup.setText(doCommonBookingHistory.getDepartTrip().getDepartFrom());

            // Each trip gets its own adapter and a vertical layout manager listing that trip's
            // passengers.
            MyBookingsSubTicketInfoAdapter passengerAdapter = new MyBookingsSubTicketInfoAdapter();
            passengerAdapter.setData(doCommonBookingHistory.getDepartTrip().getPassengers());
            binding.rvDepartTicket.setVisibility(View.VISIBLE);
            binding.rvDepartTicket.setAdapter(passengerAdapter);
            binding.rvDepartTicket.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
        }

        binding.departMainInfoView.setOnClickListener(
                new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandDepart, binding.departSubInfo));

        // One-way bookings hide the whole return section; two-way bookings show it and make its
        // header toggle the return details, even when the return trip itself is null.
        if (doCommonBookingHistory.getIsTwoWay()) {
            binding.returnInfoView.setVisibility(View.VISIBLE);

            if (doCommonBookingHistory.getReturnTrip() != null) {
                binding.tvReturnDate.setText(FormatUtil.formatDate8(doCommonBookingHistory.getReturnTrip().getDepartureDate()));
                binding.tvReturnLocation.setText(doCommonBookingHistory.getReturnTrip().getFromPlaceName() + " " + binding.getRoot().getContext().getString(R.string.To) + " " + doCommonBookingHistory.getReturnTrip().getToPlaceName());
                binding.tvReturnOperator.setText(doCommonBookingHistory.getReturnTrip().getCompanyName());
                binding.tvReturnDropOff.setText(doCommonBookingHistory.getReturnTrip().getDepartTo());
                binding.tvReturnPickUp.setText(doCommonBookingHistory.getReturnTrip().getDepartFrom());

                MyBookingsSubTicketInfoAdapter returnPassengerAdapter = new MyBookingsSubTicketInfoAdapter();
                returnPassengerAdapter.setData(doCommonBookingHistory.getReturnTrip().getPassengers());
                binding.rvReturnTicket.setVisibility(View.VISIBLE);
                binding.rvReturnTicket.setAdapter(returnPassengerAdapter);
                binding.rvReturnTicket.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
            }

            binding.returnInfoView.setOnClickListener(
                    new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandReturn, binding.returnSubInfo));
        } else {
            binding.returnInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the green text colour and the default tag background; it calls getContext, so it
     * must run while the fragment is attached.
     */
    public void createBookingStatus(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextGreen));
        textView.setBackgroundResource(R.drawable.tag_default);
    }

    /**
     * Registered against the view lifecycle, so the observer is removed when the view is destroyed
     * and added again on the next onCreateView. Every emission hides the loader started by the
     * button, and a null result shows an error dialog instead of the summary sheet.
     */
    public void observeData() {
        viewModel.orderSummaryLiveData.observe(getViewLifecycleOwner(), (DOPaymentOrderSummary result) -> {
            hideLoading();
            if (result == null) {
                EBDialog.showDialogAlertError(requireContext(), "Order Summary load fail. Please try again later.");
                return;
            }
            showOS(result.getOrderSummary());
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyBookingsViewModel.class);
        // The sheet cannot be closed by a back press or an outside tap.
        setCancelable(false);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.upcoming_trips));
        bindCommonsBookings(doCommonBookingHistory);

        // The request's result is delivered asynchronously through orderSummaryLiveData, which is
        // observed below, rather than returned here.
        binding.btnOrderSummary.setOnClickListener((v) -> {
            if (doCommonBookingHistory == null) return;
            showLoading();
            viewModel.retrieveOrderSummary(doCommonBookingHistory, doCommonBookingHistory.getCartGuid());
        });

        observeData();
    }

    /**
     * Opens the order summary sheet with the given content; only clicks on its save button trigger
     * a download, and clicks on other views are ignored.
     */
    public void showOS(String content) {
        PaymentOSBottomSheetFragment fragment = PaymentOSBottomSheetFragment.newInstance(content);
        fragment.setOnViewClickListener((view) -> {
            if (view.getId() == R.id.btnSave) {
                downloadOrderSummary();
            }
        });
        showBottomSheetDialog(fragment);
    }

    /**
     * Below API 30 the download runs only when DeviceUtil.requestPermission returns true, and a
     * SecurityException is just printed; from API 30 on it downloads directly. In both branches
     * the toast appears right after the download call, and the file is saved as a PDF under
     * EBConst.OS_FILENAME.
     */
    private void downloadOrderSummary() {
        if (doCommonBookingHistory == null) return;
        String osUrl = "https://www.ticketsite.example/payment/downloadordersummary?cartGuid=" + doCommonBookingHistory.getCartGuid();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                if (DeviceUtil.requestPermission(getActivity(), 5)) {
                    DeviceUtil.downloadFileByURL(getActivity(), osUrl, "pdf", EBConst.OS_FILENAME);
                    Toast.makeText(requireContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            DeviceUtil.downloadFileByURL(getActivity(), osUrl, "pdf", EBConst.OS_FILENAME);
            Toast.makeText(requireContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        }
    }
}
