/*
 * Builds the bus booking itinerary screen on top of the shared trip itinerary fragment, supplying
 * a bus view model, the OTP store and the per-trip summary card. setUpInfoGroup runs once per leg
 * (depart or return) and fills the card's header texts. It then adds one price row per passenger
 * group, optional skyway rows and a final fare row, reading prices from the view model's booking
 * fare. When seats were picked, rows come from grouping the selected seats. Otherwise they come
 * from the trip's adult, child and foreigner passenger counts. The view model must have loaded its
 * booking fare before this runs, since every price row reads it.
 */
package mirono.easibookbustickets.bus;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBinding;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class BusItineraryFragment extends TripItineraryFragment implements TripItineraryViewModel.BookingFareLoadedListener {
    /**
     * Factory that sets the page-move listener and switches voucher discounts on before the
     * fragment is attached.
     */
    public static BusItineraryFragment newInstance(MovePageListener movePageListener) {
        BusItineraryFragment fragment = new BusItineraryFragment();
        fragment.movePageListener = movePageListener;
        fragment.applyDisountVoucher = true;
        return fragment;
    }

    @Override
    public void initViewModel() {
        // Passes this fragment as the fare-loaded listener. It then empties any meal selections on
        // both legs, so that no earlier meal choice carries over into the bus itinerary.
        viewModel = new BusItineraryViewModel(getContext(), this);
        ((BusItineraryViewModel)viewModel).getDepartTrip().getSelectedMeals().clear();
        ((BusItineraryViewModel) viewModel).getReturnTrip().getSelectedMeals().clear();
        productType = CommUtils.PRODUCT.BUS;
    }

    @Override
    protected void setOTP(String otp) {
        // The OTP is kept in the shared in-memory bus trip input rather than in the fragment or
        // its view model.
        InMem.doBusTripInputInfo.setOtp(otp);
    }

    @Override
    protected void setUpInfoGroup(boolean isDepartTrip, ItemItinerarytripBinding tripBinding) {
        // Both legs are stored on the view model as the generic trip type and cast to the bus trip
        // here.
        DOBusTrip trip = (DOBusTrip) (isDepartTrip ? viewModel.getDepartTrip() : viewModel.getReturnTrip());

        // An empty sub-place name falls back to the place name, so the header shows the finer
        // location when there is one.
        String fromLocationName = trip.getFromSubPlaceName().isEmpty() ? trip.getFromPlaceName() : trip.getFromSubPlaceName();
        String toLocationName = trip.getToSubPlaceName().isEmpty() ? trip.getToPlaceName() : trip.getToSubPlaceName();
        tripBinding.itemItinerarytripMainlocation.setText( fromLocationName + " " +  EBApp.EBResources.getString(R.string.To) +
                " " +
                toLocationName);

        // The time part uses a 12-hour pattern, e.g. 14:30 is shown as 02:30 PM.
        String dateTimeStr = FormatUtil.formatDate2(trip.getDepartureDate()) + " " + EBApp.EBResources.getString(R.string.at) + " " + FormatUtil.formatDate(trip.getDepartureDate(), "hh:mm a");
        // Open-time trips have no fixed departure, so the time is replaced by the localized
        // open-time label after the date.
        if(trip.isOpenTime())
            dateTimeStr = FormatUtil.formatDate2(trip.getDepartureDate()) + ", " + EBApp.EBResources.getString(R.string.open_time);


        tripBinding.itemItinerarytripTripdate.setText(dateTimeStr);
        tripBinding.itemItinerarytripCompany.setText(trip.getCompanyName());
        // The sub-sub-place is optional and is only added, with its leading comma, when present.
        // For example, sub-place A, sub-sub-place B and place C give "A,B,C", while a missing B
        // gives "A,C".
        String departSubSubPlaceName = "";
        if (trip.getFromSubSubPlace() != null)
            departSubSubPlaceName = "," + trip.getFromSubSubPlace().getSubSubPlaceName();
        String arriveSubSubPlaceName = "";
        if (trip.getToSubSubPlace() != null)
            arriveSubSubPlaceName = "," + trip.getToSubSubPlace().getSubSubPlaceName();


        tripBinding.itemItinerarytripDepartfromsub.setText(trip.getFromSubPlaceName() + departSubSubPlaceName + "," + trip.getFromPlaceName());
        tripBinding.itemItinerarytripDeparttosub.setText(trip.getToSubPlaceName() + arriveSubSubPlaceName + "," + trip.getToPlaceName());
        showTicketUnitPrice(tripBinding, trip);

        // Cleared first because this method may run again for the same binding, and old rows would
        // otherwise stay on screen.
        tripBinding.itemItinerarytripDetails.removeAllViews();
        // Two pricing paths: grouped selected seats, or per-passenger-type counts when no seat has
        // been picked.
        if(trip.getSelectedSeats().size() > 0){
            // have selected seats
            Collections.sort(trip.getSelectedSeats(), new Comparator<DOSeat>() {
                @Override
                public int compare(DOSeat s1, DOSeat s2) {
                    // Orders seats by ticket type followed by passenger type, concatenated as
                    // strings.
                    return (s1.getTicketType() + s1.PassengerType).compareTo((s2.getTicketType() + s2.PassengerType));
                }
            });
            // Groups seats by display key (ticket type name, a space, then the passenger type
            // text). Seats sharing a key fall into one list, and that list's size becomes the
            // row's pax count. For example, three seats with the same key give one row with pax 3.
            HashMap<String, List<DOSeat>> map = new HashMap<>();
            for (DOSeat seat: trip.getSelectedSeats()) {
                String key =  seat.getTicketTypeName() +" "+ seat.getPassengerTypeForLayout();
                List<DOSeat> values = map.get(key);
                if(values == null)
                    values = new ArrayList<>();
                values.add(seat);
                map.put(key, values);
            }

            // One price row per group, with the group key as its label.
            for(String key : map.keySet()){
                List<DOSeat> seats = map.get(key);

                ItemItinerarypaxpriceBinding paxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                paxBinding.itemItinerarypaxpriceType.setText(key);
                paxBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());

                // The first seat of a group stands for the whole group. PassengerType 0 gives
                // adult only, 3 gives child only, 2 sets both flags and 1 sets neither. Both flags
                // and the ticket type then pick the unit price.
                boolean isAdult = seats.get(0).PassengerType == 0 || seats.get(0).PassengerType == 2;
                boolean isChild = seats.get(0).PassengerType == 2 || seats.get(0).PassengerType == 3;

                String ticketType = seats.get(0).getTicketType();

                int pax = seats.size();
                // The unit price comes from the leg's trip info, depart or return, matching the
                // leg being drawn.
                double price = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getPriceByType(isAdult, isChild, ticketType): ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getPriceByType(isAdult, isChild, ticketType);
                paxBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(price));
                paxBinding.itemItinerarypaxpricePax.setText(Integer.toString(pax));
                tripBinding.itemItinerarytripDetails.addView(paxBinding.getRoot());

                double singleSkywayPrice = 0;
                singleSkywayPrice = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleSkyWayPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleSkyWayPrice();

                // A skyway row is added only when this leg has a positive single skyway price. It
                // uses the same pax count as its group and is labelled adult or child from the
                // isAdult flag.
                if(singleSkywayPrice > 0){
                    ItemItinerarypaxpriceBinding skywayBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                    skywayBinding.itemItinerarypaxpriceType.setText(isAdult?"Skyway Adult":"Skyway Child");
                    skywayBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());
                    skywayBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(singleSkywayPrice));
                    skywayBinding.itemItinerarypaxpricePax.setText(Integer.toString(pax));
                    tripBinding.itemItinerarytripDetails.addView(skywayBinding.getRoot());
                }
            }
        }
        else {
            // no selected seats, use the per passenger type prices
            if(trip.getAdultPax() > 0) {

                // Adult row using the leg's single adult price and the trip's adult count.
                ItemItinerarypaxpriceBinding paxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                paxBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Adult));
                paxBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());

                double price = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleAdultPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleAdultPrice();
                paxBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(price));
                paxBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getAdultPax()));
                tripBinding.itemItinerarytripDetails.addView(paxBinding.getRoot());

                // The skyway row appears when either leg has a positive skyway price. The price
                // shown is the current leg's, which can be 0 when only the other leg has one.
                if(((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleSkyWayPrice() > 0 || ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleSkyWayPrice() > 0){
                    ItemItinerarypaxpriceBinding skywayBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                    skywayBinding.itemItinerarypaxpriceType.setText("Skyway Adult");
                    skywayBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());
                    double singleSkywayPrice = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleSkyWayPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleSkyWayPrice();
                    skywayBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(singleSkywayPrice));
                    skywayBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getAdultPax()));
                    tripBinding.itemItinerarytripDetails.addView(skywayBinding.getRoot());
                }
            }
            // Child row, mirroring the adult branch, with its own skyway row under the same
            // either-leg condition.
            if(trip.getChildPax() > 0) {
                double price = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleChildPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleChildPrice();
                ItemItinerarypaxpriceBinding paxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                paxBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Child));
                paxBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());
                paxBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(price));
                paxBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getChildPax()));
                tripBinding.itemItinerarytripDetails.addView(paxBinding.getRoot());

                if(((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleSkyWayPrice() > 0 || ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleSkyWayPrice() > 0){
                    ItemItinerarypaxpriceBinding skywayBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                    skywayBinding.itemItinerarypaxpriceType.setText("Skyway Child");
                    skywayBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());
                    double singleSkywayPrice = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleSkyWayPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleSkyWayPrice();
                    skywayBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(singleSkywayPrice));
                    skywayBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getChildPax()));
                    tripBinding.itemItinerarytripDetails.addView(skywayBinding.getRoot());
                }
            }

            // Foreigner rows have no matching skyway rows.
            if(trip.getForeignerAdultPax() > 0) {
                ItemItinerarypaxpriceBinding paxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                paxBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
                paxBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());
                double price = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleForeignAdultPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleForeignAdultPrice();
                paxBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(price));
                paxBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerAdultPax()));
                tripBinding.itemItinerarytripDetails.addView(paxBinding.getRoot());
            }
            if(trip.getForeignerChildPax() > 0) {
                double price = isDepartTrip ? ((BusItineraryViewModel) viewModel).getBookingFare().getDepartTripInfo().getSingleForeignChildPrice() : ((BusItineraryViewModel) viewModel).getBookingFare().getReturnTripInfo().getSingleForeignChildPrice();
                ItemItinerarypaxpriceBinding paxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, tripBinding.itemItinerarytripDetails, false);
                paxBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
                paxBinding.itemItinerarypaxpriceCurrency.setText(((BusItineraryViewModel) viewModel).getBookingFare().getCurrency());
                paxBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(price));
                paxBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerChildPax()));
                tripBinding.itemItinerarytripDetails.addView(paxBinding.getRoot());
            }
        }

        // The voucher restriction notice is shown when the view model says so for this trip's
        // company.
        if(((BusItineraryViewModel) viewModel).isShowDialogOffVouchers(trip.getCompanyId())){
            // The body is HTML, using line breaks, bullet entities, bold and a centered paragraph,
            // for the announcement dialog to render.
            String body = "1. Kindly note that MYR Ridewell vouchers are NOT applicable for the following:<br>" +
                    "&ensp;&#149;&ensp;Coastline Coaches bus: <strong>Round trips</strong> for MY - SG or SG - MY.<br>" +
                    "&ensp;&#149;&ensp;Northway Lines bus:  <strong>Round trips</strong> for MY - TH or TH - MY.<br><br>" +
                    "2. Ridewell vouchers cannot be applied on the following dates:<br>" +
                    "&ensp;&#149;&ensp;20 Dec 2023 to 1 Jan 2024: Coastline Coaches, Northway Lines, and Harborview Transit<br>" +
                    "&ensp;&#149;&ensp;5 Feb to 12 Feb 2024: All participating Bus Operators<br>" +
                    "<p style=\"text-align: center\">These restrictions are set by the Bus Operators.</p>";
            ((BusItineraryViewModel) viewModel).isShowDialog = false;

            // The dismissal callback does nothing and returns null.
            EBDialog.showDialogAnnouncement(getContext(),
                                            body,
                                            new Callable<Void>() {
                                                @Override
                                                public Void call() throws Exception {
                                                    return null;
                                                }
                                            });
        }

        // Final row for the leg, which is always added, even when no price rows were.
        ItemItinerarypaxfinalBinding paxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxfinal, tripBinding.itemItinerarytripDetails, false);
        paxBinding.itemItinerarypaxfinalCurrencytotal.setText(viewModel.getCurrency());
        // The leg total is the view model's fare amount plus its skyway amount. For example, 50.00
        // plus 10.00 is shown as 60.00.
        double totalFare = isDepartTrip ? ((BusItineraryViewModel) viewModel).getDepartTripAmount() : ((BusItineraryViewModel) viewModel).getReturnTripAmount();

        double totalSkyway = isDepartTrip ? ((BusItineraryViewModel) viewModel).getDepartSkyWayAmount() : ((BusItineraryViewModel) viewModel).getReturnSkyWayAmount();

        totalFare += totalSkyway;

        // The title string is chosen by leg, depart fare or return fare.
        String
                totalTitle = EBApp.EBResources.getString((isDepartTrip ? R.string.DepartFare_dot : R.string.ReturnFare_dot));
        paxBinding.itemItinerarypaxfinalTitle.setText(totalTitle);
        paxBinding.itemItinerarypaxfinalPricetotal.setText(LocaleHelper.getCurrency(totalFare));
        tripBinding.itemItinerarytripDetails.addView(paxBinding.getRoot());
    }
}
