/*
 * Renders booking-history rows for a RecyclerView. Each DODummyBookingHistory item is sent by
 * product type to one of four bind methods: bus, train/ferry, car or tour. All four fill the same
 * list_ordersummary layout, relabelling fields and setting the visibility of the same six optional
 * groups: invoice, purchase date, second info row, total amount, round-trip toggle and cancel
 * button. Setting all six matters because recycled holders keep whatever the previous row left.
 * Every row's summary button opens OrderSummaryDetailActivity with the cart GUID under
 * "reservecode". Bus cancellation first fetches refund-protection details over the network, then
 * opens CancelTicketActivity.
 */
package mirono.easibookbustickets.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.data.DOBookingTrip;
import mirono.easibookbustickets.data.DOBusBookingHistory;
import mirono.easibookbustickets.data.DOCarBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DODummyBookingHistory;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.DOTourBookingHistory;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DORefundProtectionParent;
import mirono.easibookbustickets.databinding.ListOrdersummaryBinding;
import mirono.easibookbustickets.revamp.views.bookings.CancelTicketActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class OrderMainListAdapterV2 extends RecyclerView.Adapter<OrderMainListAdapterV2.MyViewHolder>{

    /**
     * Backing list, indexed directly by adapter position. getItemCount reports its size.
     */
    private List<DODummyBookingHistory> bookingHistories;
    /**
     * Weak, so the adapter does not keep the activity alive. It is read with get() only when a
     * click launches another screen.
     */
    private WeakReference<Activity> activity;
    /**
     * Keeps the generated binding, so the bind methods reach row views through its fields without
     * looking them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ListOrdersummaryBinding binding;

        public MyViewHolder(ListOrdersummaryBinding listOrdersummaryBinding) {
            super(listOrdersummaryBinding.getRoot());
            binding = listOrdersummaryBinding;
        }

        public ListOrdersummaryBinding getBinding() {
            return binding;
        }
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list are what the adapter
     * shows once it is notified.
     */
    public OrderMainListAdapterV2(List<DODummyBookingHistory> bookingHistories, Activity mActivity) {
        this.bookingHistories = bookingHistories;
        activity = new WeakReference<>(mActivity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ListOrdersummaryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_ordersummary, parent, false
        );
        return new MyViewHolder(binding);
    }

    /**
     * Fills the date, from, to and company fields from one trip, with places written as "sub
     * place, place" (for example "Terminal A, City B"). Bus rows call it once while binding and
     * again from the depart/return toggle.
     */
    private static void bindBookingTripInfo(DOBookingTrip bookingTrip, MyViewHolder holder){
        holder.getBinding().listOrdersummaryDepartdate.setText(FormatUtil.formatDate8(bookingTrip.getDepartureDate()));
        holder.getBinding().listOrdersummaryFrom.setText(bookingTrip.getFromSubPlaceName() + ", " + bookingTrip.getFromPlaceName());
        holder.getBinding().listOrdersummaryTo.setText(bookingTrip.getToSubPlaceName() + ", " + bookingTrip.getToPlaceName());
        holder.getBinding().listOrdersummaryCompany.setText(bookingTrip.getCompanyName());
    }

    /**
     * Bus layout: invoice and purchase-date groups are visible, while the total amount and second
     * info row are hidden. Trip fields start out showing the depart trip.
     */
    private void bindBusView(DOBusBookingHistory busBookingHistory, MyViewHolder holder){
        holder.getBinding().listOrdersummaryInvoiceG.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryInvoiceid.setText(busBookingHistory.getInvoiceNo());
        holder.getBinding().listOrdersummaryTotalamountR.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryOrderNo.setText(busBookingHistory.getOrderNo());
        holder.getBinding().listOrdersummaryDepartdateT.setText(EBApp.getEBResources().getString(R.string.DepartDatetime_dot));

        holder.getBinding().listOrdersummaryInfo2.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryTbPurchaseDate.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryPurchaseT.setText(EBApp.getEBResources().getString(R.string.purchase_date_time_dot));
        holder.getBinding().listOrdersummaryPurchase.setText(FormatUtil.formatDate8(busBookingHistory.getPurchaseDatetime()));
        holder.getBinding().listOrdersummaryFromT.setText(EBApp.getEBResources().getString(R.string.From_dot));
        holder.getBinding().listOrdersummaryToT.setText(EBApp.getEBResources().getString(R.string.To_dot));
        // The depart trip is bound first in every case, so one-way bookings and the initial state
        // of two-way bookings show the same trip.
        bindBookingTripInfo(busBookingHistory.getDepartTrip(), holder);
        // set two ways Value
        if (busBookingHistory.getIsTwoWay()){
            holder.getBinding().listOrdersummaryRoundtrip.setVisibility(View.VISIBLE);
            // On two-way bookings each toggle button rebinds the trip fields to its own trip. It
            // also swaps the purple and disabled backgrounds and the white and black text colours,
            // so the tapped button looks selected.
            holder.getBinding().departbutton.setOnClickListener(v -> {
                bindBookingTripInfo(busBookingHistory.getDepartTrip(), holder);
                v.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.button_card_purple_bg));
                ((AppCompatButton) v).setTextColor(ContextCompat.getColor(v.getContext(), R.color.colorWhiteText));
                holder.getBinding().returnbutton.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.button_disabled));
                holder.getBinding().returnbutton.setTextColor(ContextCompat.getColor(v.getContext(), R.color.colorBlackText));
            });
            holder.getBinding().returnbutton.setOnClickListener(v -> {
                bindBookingTripInfo(busBookingHistory.getReturnTrip(), holder);
                v.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.button_card_purple_bg));
                ((AppCompatButton) v).setTextColor(ContextCompat.getColor(v.getContext(), R.color.colorWhiteText));
                holder.getBinding().departbutton.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.button_disabled));
                holder.getBinding().departbutton.setTextColor(ContextCompat.getColor(v.getContext(), R.color.colorBlackText));
            });
        }else{
            holder.getBinding().listOrdersummaryRoundtrip.setVisibility(View.GONE);
        }

        // The anonymous listener captures this row's booking. Setting it replaces any listener
        // left from a previous binding of the recycled holder.
        holder.getBinding().listOrdersummaryBtnOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.get(), OrderSummaryDetailActivity.class);
                intent.putExtra("reservecode", busBookingHistory.getCartGuid());
                activity.get().startActivity(intent);
            }
        });

        // Visibility follows the booking's cancel flag. The click handler is attached further
        // down, under the same flag.
        holder.getBinding().listOrdersummaryBtnCancel.setVisibility(busBookingHistory.getShowCancelBtn() ? View.VISIBLE : View.GONE);
        // With no refund locale string the title is plain "Trip Details". Otherwise one of two
        // image tokens is appended: refund_protection_price_label_indo when the language setting
        // equals "su" ignoring case, refund_protection_price_label for any other language.
        String tripName = TextUtils.isEmpty(busBookingHistory.getRefundLocaleString()) ?
                "Trip Details" : "Trip Details " + (InMem.doSettings.getLanguage().equalsIgnoreCase("su") ?
                "[img src=refund_protection_price_label_indo/]" : "[img src=refund_protection_price_label/]");
        holder.getBinding().listOrdersummaryTripDetail.setText(tripName);

        if (busBookingHistory.getShowCancelBtn()){
            // Cancelling starts with a network fetch of refund-protection details rather than
            // opening the cancel screen directly.
            holder.getBinding().listOrdersummaryBtnCancel.setOnClickListener(v -> getRefundProtectionDetail(v.getContext(), busBookingHistory));
        }

        // TextUtils.isEmpty is true for null or "". In that case the status reads Success;
        // otherwise the amendment type text itself becomes the status.
        if (TextUtils.isEmpty(busBookingHistory.getTypeOfAmendment())){
            holder.getBinding().listOrdersummaryBookingStatus.setText(EBApp.getEBResources().getString(R.string.Success));
        }
        else {
            holder.getBinding().listOrdersummaryBookingStatus.setText(busBookingHistory.getTypeOfAmendment());
        }
    }

    /**
     * A null car record returns before touching the holder. The layout is reused this way: the
     * depart-date slot shows the pickup location, the second info row shows the pickup date, the
     * From slot shows the return date and the To slot shows a car description.
     */
    private void bindCarView(DOCarBookingHistory carBookingHistory,  MyViewHolder holder){
        if (carBookingHistory == null) {
            return;
        }
        holder.getBinding().listOrdersummaryTbPurchaseDate.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryPurchaseT.setText(EBApp.getEBResources().getString(R.string.purchase_date_time_dot));
        holder.getBinding().listOrdersummaryPurchase.setText(FormatUtil.formatDate8(carBookingHistory.getPurchaseDate()));

        holder.getBinding().listOrdersummaryInvoiceG.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryInvoiceid.setText(carBookingHistory.getInvoiceNo());
        holder.getBinding().listOrdersummaryOrderNo.setText(carBookingHistory.getOrderNo());

        holder.getBinding().listOrdersummaryDepartdateT.setText(EBApp.getEBResources().getString(R.string.PickupLocation_dot));
        holder.getBinding().listOrdersummaryDepartdate.setText(carBookingHistory.getPickUpSubPlaceName());


        holder.getBinding().listOrdersummaryInfo2.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryDeparttimeT.setText(EBApp.getEBResources().getString(R.string.PickupDate_dot));
        // Rental dates use formatDate2, while purchase dates here and the trip dates in the other
        // binders use formatDate8.
        holder.getBinding().listOrdersummaryDeparttime.setText(FormatUtil.formatDate2(carBookingHistory.getRentFrom()));

        holder.getBinding().listOrdersummaryFromT.setText(EBApp.getEBResources().getString(R.string.ReturnDate_dot));
        holder.getBinding().listOrdersummaryFrom.setText(FormatUtil.formatDate2(carBookingHistory.getRentTo()));

        // This label is a literal, unlike the resource-backed labels around it.
        holder.getBinding().listOrdersummaryToT.setText("Car :");
        // Builds one comma-separated line in this order: name, TotalPax label plus pax count, then
        // air conditioning (yes/no), colour, engine capacity, fuel type and gear. Each of the last
        // five is written as "label: value".
        String carDetailsDescription = carBookingHistory.getCarName()
                + ", " + EBApp.EBResources.getString(R.string.TotalPax_dot) + carBookingHistory.getPax();
        carDetailsDescription += ", " + EBApp.EBResources.getString(R.string.AirConditioning) + ": " +
                EBApp.EBResources.getString(carBookingHistory.getAirCondition() ? R.string.yes : R.string.no);
        carDetailsDescription += ", " + EBApp.EBResources.getString(R.string.colour) + ": " +
                carBookingHistory.getColor();
        carDetailsDescription += ", " + EBApp.EBResources.getString(R.string.engine_capacity) + ": " +
                carBookingHistory.getEngineCapacity();
        carDetailsDescription += ", " + EBApp.EBResources.getString(R.string.fuel_type) + ": " +
                carBookingHistory.getFuelType();
        carDetailsDescription += ", " + EBApp.EBResources.getString(R.string.Gear) + ": " +
                carBookingHistory.getGearType();
        holder.getBinding().listOrdersummaryTo.setText(carDetailsDescription);
        holder.getBinding().listOrdersummaryCompany.setText(String.valueOf(carBookingHistory.getCompanyName()));

        // Car rows show no total amount, no round-trip toggle and no cancel button.
        holder.getBinding().listOrdersummaryTotalamountR.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryRoundtrip.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryBtnCancel.setVisibility(View.GONE);

        holder.getBinding().listOrdersummaryBtnOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.get(), OrderSummaryDetailActivity.class);
                intent.putExtra("reservecode", carBookingHistory.getCartGuid());
                activity.get().startActivity(intent);
            }
        });
    }

    /**
     * Shared by TRAIN and FERRY. Invoice, dates, places and company are read straight from the
     * common record, with no per-trip toggle.
     */
    private void bindCommonView(DOCommonBookingHistory commonBookingHistory, MyViewHolder holder){
        holder.getBinding().listOrdersummaryInvoiceG.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryInvoiceid.setText(commonBookingHistory.getInvoiceNo());
        holder.getBinding().listOrdersummaryRoundtrip.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryOrderNo.setText(commonBookingHistory.getOrderNo());

        holder.getBinding().listOrdersummaryDepartdateT.setText(EBApp.getEBResources().getString(R.string.DepartDatetime_dot));
        holder.getBinding().listOrdersummaryDepartdate.setText(FormatUtil.formatDate8(commonBookingHistory.getDepartureDate()));


        holder.getBinding().listOrdersummaryInfo2.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryTbPurchaseDate.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryPurchaseT.setText(EBApp.getEBResources().getString(R.string.purchase_date_time_dot));
        holder.getBinding().listOrdersummaryPurchase.setText(FormatUtil.formatDate8(commonBookingHistory.getPurchaseDatetime()));

        holder.getBinding().listOrdersummaryFromT.setText(EBApp.getEBResources().getString(R.string.From_dot));
        holder.getBinding().listOrdersummaryFrom.setText(commonBookingHistory.getFromSubPlaceName()
                + ", " + commonBookingHistory.getFromPlaceName());

        holder.getBinding().listOrdersummaryToT.setText(EBApp.getEBResources().getString(R.string.To_dot));
        holder.getBinding().listOrdersummaryTo.setText(commonBookingHistory.getToSubPlaceName() + ", " + commonBookingHistory.getToPlaceName());

        holder.getBinding().listOrdersummaryCompany.setText(commonBookingHistory.getCompanyName());

        // A zero amount hides the total row. Otherwise the currency is prefixed when present and
        // the amount is shown to two decimals: currency "MYR" with 45.5 gives "MYR 45.50", and an
        // empty currency gives "45.50". String.format uses the default locale, so the decimal
        // separator follows it.
        if (commonBookingHistory.getAmount() == 0.00) {
            holder.getBinding().listOrdersummaryTotalamountR.setVisibility(View.GONE);
        } else {
            holder.getBinding().listOrdersummaryTotalamountR.setVisibility(View.VISIBLE);
            holder.getBinding().listOrdersummaryTotalamount.setText(
                    (TextUtils.isEmpty(commonBookingHistory.getCurrency()) ? "" : (commonBookingHistory.getCurrency() + " "))
                            + String.format("%.2f", commonBookingHistory.getAmount())
            );
        }

        holder.getBinding().listOrdersummaryBtnOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.get(), OrderSummaryDetailActivity.class);
                intent.putExtra("reservecode", commonBookingHistory.getCartGuid());
                activity.get().startActivity(intent);
            }
        });
        // The button shows when the booking can be edited, but its listener is set to null, so
        // taps do nothing. Clearing it also removes a bus cancel handler left on a recycled
        // holder.
        holder.getBinding().listOrdersummaryBtnCancel.setVisibility(commonBookingHistory.getCanEdit() ? View.VISIBLE : View.GONE);
        holder.getBinding().listOrdersummaryBtnCancel.setOnClickListener(null);
    }

    /**
     * Tour rows hide the invoice and purchase-date groups. They show the visit date, the pickup
     * time in the second info row, and the tour title in the From slot.
     */
    private void bindTourView(DOTourBookingHistory tourBookingHistory, MyViewHolder holder){

        holder.getBinding().listOrdersummaryTbPurchaseDate.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryInvoiceG.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryOrderNo.setText(tourBookingHistory.getOrderNo());

        holder.getBinding().listOrdersummaryDepartdateT.setText(EBApp.getEBResources().getString(R.string.TravelDate_dot));
        holder.getBinding().listOrdersummaryDepartdate.setText(FormatUtil.formatDate2(tourBookingHistory.getVisitDate()));

        holder.getBinding().listOrdersummaryInfo2.setVisibility(View.VISIBLE);
        holder.getBinding().listOrdersummaryDeparttimeT.setText(EBApp.getEBResources().getString(R.string.DepartTime_dot));
        holder.getBinding().listOrdersummaryDeparttime.setText(tourBookingHistory.getPickupTime());

        holder.getBinding().listOrdersummaryFromT.setText(EBApp.getEBResources().getString(R.string.TourPackage_dot));
        holder.getBinding().listOrdersummaryFrom.setText(tourBookingHistory.getTourTitle());

        holder.getBinding().listOrdersummaryToT.setText(EBApp.getEBResources().getString(R.string.TotalPax_dot));
        // Passenger counts read as "<adult> x 2, <child> x 1" for two adults and one child.
        holder.getBinding().listOrdersummaryTo.setText(EBApp.EBResources.getString(R.string.adult) + " x " +
                String.valueOf(tourBookingHistory.getAdultQty()) + ", " + EBApp.EBResources.getString(R.string.child)
                + " x " + String.valueOf(tourBookingHistory.getChildQty()));

        // The company slot shows the local-tour title string, not a value from the booking.
        holder.getBinding().listOrdersummaryCompany.setText(EBApp.getEBResources().getString(R.string.title_LocalTour));

        holder.getBinding().listOrdersummaryTotalamountR.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryRoundtrip.setVisibility(View.GONE);
        holder.getBinding().listOrdersummaryBtnCancel.setVisibility(View.GONE);

        holder.getBinding().listOrdersummaryBtnOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.get(), OrderSummaryDetailActivity.class);
                intent.putExtra("reservecode", tourBookingHistory.getCartGuid());
                activity.get().startActivity(intent);
            }
        });
    }

    /**
     * Runs only when hasInternetConnection is true. It shows the app-wide progress dialog and
     * requests the detail by cart GUID asynchronously. The dialog is dismissed on both failure and
     * response.
     */
    private void getRefundProtectionDetail(Context context, DOBusBookingHistory bookingHistory) {
        if (CommUtils.hasInternetConnection(EBApp.getCurrentContext(), false)) {
            EBApp.showProgressDialog("Loading...");
            Call<DORefundProtectionParent> response = RestAPICall.getRefundProtectionDetail(bookingHistory.getCartGuid());
            response.enqueue(new Callback<DORefundProtectionParent>() {
                @Override
                public void onFailure(Call<DORefundProtectionParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    EBApp.dismissProgressDialog();
                }

                @Override
                public void onResponse(Call<DORefundProtectionParent> call, Response<DORefundProtectionParent> response) {
                    EBApp.dismissProgressDialog();
                    // The && short-circuits, so the body code is read only after isResponseOk
                    // passes. Only code 1 goes on to the cancel screen; any other outcome is just
                    // logged.
                    if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                        DORefundProtectionDetail detail = response.body().getData();
                        gotoCancelTicket(detail, context);
                    } else {
                        LogUtil.printLogNetwork("Error when response");
                    }
                }
            });
        }
    }

    /**
     * The intent is built first, carrying the detail. With a return trip, a dialog asks which trip
     * to cancel; onSubmit(int) adds that mode and starts the activity. The other two callbacks are
     * empty, so cancelling the dialog leaves the user on the list.
     */
    private void gotoCancelTicket(DORefundProtectionDetail detail, Context context) {
        Intent intent = new Intent(activity.get(), CancelTicketActivity.class);
        intent.putExtra("RefundDetail", detail);
        if (detail.getReturnTrip() != null) {
            EBDialog.showCancelTicketSelectTripDialogWithCallback(context, detail, new OnDialogSubmit() {
                @Override
                public void onSubmit() {

                }

                @Override
                public void onSubmit(int selectedTripMode) {
                    intent.putExtra("SelectedTripMode", selectedTripMode);
                    activity.get().startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // -1 is passed as the mode when the booking has no return trip.
            intent.putExtra("SelectedTripMode", -1);
            activity.get().startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return bookingHistories.size();
    }

    @Override
    public void onBindViewHolder(OrderMainListAdapterV2.MyViewHolder holder, int position) {
        // Each case reads the typed record that matches the product type from the wrapper item.
        // TRAIN and FERRY fall through to the same binder.
        final DODummyBookingHistory bookingItem = bookingHistories.get(position);
        switch (bookingItem.getProductType()) {
            case BUS:
                bindBusView(bookingItem.getBusBookingHistory(), holder);
                break;
            case TRAIN:
            case FERRY:
                bindCommonView(bookingItem.getCommonBookingHistory(), holder);
                break;
            case CAR:
                bindCarView(bookingItem.getCarBookingHistory(), holder);
                break;
            case TOUR:
                bindTourView(bookingItem.getTourBookingHistory(), holder);
                break;
        }

    }
}
