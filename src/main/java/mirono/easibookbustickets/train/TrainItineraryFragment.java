/*
 * Fills the itinerary page for a train booking, with one trip card for depart and, when present,
 * one for return. setUpInfoGroup writes the card's route, date, company, stations and unit price.
 * It then adds one row per seat-price entry from TrainItineraryViewModel and a final fare row with
 * the trip's total. The OTP is written into the shared InMem train booking state.
 */
package mirono.easibookbustickets.train;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOTrainSeatPrice;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBinding;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

public class TrainItineraryFragment extends TripItineraryFragment implements TripItineraryViewModel.BookingFareLoadedListener {

    public static TrainItineraryFragment newInstance(MovePageListener movePageListener) {
        TrainItineraryFragment fragment = new TrainItineraryFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    /**
     * The view model receives this fragment, which implements BookingFareLoadedListener. The
     * product type is set to TRAIN alongside it.
     */
    @Override public void initViewModel() {
        viewModel = new TrainItineraryViewModel(getContext(), this);
        this.productType = CommUtils.PRODUCT.TRAIN;
    }

    @Override
    protected void setOTP(String otp) {
        InMem.doTrainTripInputInfo.setOtp(otp);
    }

    @Override
    protected void setUpInfoGroup(boolean isDepart, ItemItinerarytripBinding itemBinding) {
        // Requires the view model's trip to be a DOTrainTrip; the same object supplies every field
        // on the card.
        DOTrainTrip trip = (DOTrainTrip) (isDepart ? viewModel.getDepartTrip() : viewModel.getReturnTrip());
        itemBinding.itemItinerarytripMainlocation.setText(trip.getFromPlaceNameViaDb(getContext())
                + " " + EBApp.EBResources.getString(R.string.To) + " " + trip.getToPlaceNameViaDb(getContext()));

        // Normal trips show the formatDate2 date plus a 12-hour time with AM/PM, such as "02:05
        // PM" for 14:05.
        String dateStr = FormatUtil.formatDate2(trip.getDepartureDate()) + " " +
                EBApp.EBResources.getString(R.string.at) + " " + FormatUtil.formatDate(trip.getDepartureDate(), "hh:mm a");

        // Open-time trips replace the whole string, keeping the date but showing the open_time
        // text instead of a clock time.
        if(trip.isOpenTimeTrip()) {
            dateStr = FormatUtil.formatDate2(trip.getDepartureDate()) + ", " +
                    EBApp.EBResources.getString(R.string.open_time);
        }

        itemBinding.itemItinerarytripTripdate.setText(dateStr);
        itemBinding.itemItinerarytripCompany.setText(trip.getCompanyName());

        itemBinding.itemItinerarytripDepartfromsub.setText(trip.getFromStationName());

        itemBinding.itemItinerarytripDeparttosub.setText(trip.getToStationName());

        showTicketUnitPrice(itemBinding, trip);

        // Clearing first prevents a repeat call from stacking duplicate price rows under the same
        // card.
        itemBinding.itemItinerarytripDetails.removeAllViews();

        TrainItineraryViewModel trvm = (TrainItineraryViewModel) viewModel;
        // Rows follow the iteration order of the map's values, and each value holds one seat-price
        // entry with its count.
        for (DOTrainSeatPrice seat: (isDepart ? trvm.departPriceList : trvm.returnPriceList).values()) {
            // Inflated without attaching (false) because the row is added explicitly with addView
            // once its fields are filled.
            ItemItinerarypaxpriceBinding itemChildBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemBinding.itemItinerarytripDetails, false);
            itemChildBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(seat.getPrice()));

            // The seat type is shown as "type (passenger type)" only when it is non-empty and not
            // "UNKNOWN"; otherwise only the passenger type appears.
            if(!TextUtils.isEmpty(seat.getSeatType()) && !seat.getSeatType().equals("UNKNOWN")) {
                itemChildBinding.itemItinerarypaxpriceType.setText(String
                        .format("%s (%s)", seat.getSeatType(), seat.getPassengerType()));
            } else {
                itemChildBinding.itemItinerarypaxpriceType.setText(String
                        .format("%s", seat.getPassengerType()));
            }

            itemChildBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getCurrency());
            itemChildBinding.itemItinerarypaxpricePax.setText(Integer.toString(seat.getCount()));
            itemBinding.itemItinerarytripDetails.addView(itemChildBinding.getRoot());
        }

        // The closing row shows the trip total from the view model; it is not summed from the rows
        // above.
        ItemItinerarypaxfinalBinding itemChildBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxfinal, itemBinding.itemItinerarytripDetails, false);
        itemChildBinding.itemItinerarypaxfinalCurrencytotal.setText(viewModel.getCurrency());
        double amount = isDepart ? viewModel.getDepartTripAmount() : viewModel.getReturnTripAmount();
        String title = EBApp.EBResources.getString(isDepart ? R.string.DepartFare_dot : R.string.ReturnFare_dot);
        itemChildBinding.itemItinerarypaxfinalTitle.setText(title);
        itemChildBinding.itemItinerarypaxfinalPricetotal.setText(LocaleHelper.getCurrency(amount));
        itemBinding.itemItinerarytripDetails.addView(itemChildBinding.getRoot());

    }
}
