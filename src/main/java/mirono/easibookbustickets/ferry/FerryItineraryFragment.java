/*
 * Builds the ferry itinerary screen, one card per trip leg. initViewModel creates a
 * FerryItineraryViewModel with this fragment as its fare listener, so fare results come back here.
 * setUpInfoGroup then fills a card from the view model's trip and booking fare: route, date,
 * operator and sub-places. Below those it adds one price row per passenger category with a nonzero
 * count, then a closing total row. initViewModel has to run before setUpInfoGroup, because
 * setUpInfoGroup reads viewModel and its booking fare. setOTP stores the OTP in the shared ferry
 * input, where the fare request reads it.
 */
package mirono.easibookbustickets.ferry;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBinding;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

public class FerryItineraryFragment extends TripItineraryFragment implements TripItineraryViewModel.BookingFareLoadedListener {
    /**
     * The listener is what receives page-change requests when the user moves on. It is assigned to
     * the field directly and not placed in the fragment's argument bundle.
     */
    public static FerryItineraryFragment newInstance(MovePageListener movePageListener) {
        FerryItineraryFragment fragment = new FerryItineraryFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public void initViewModel() {
        // Passing this as the BookingFareLoadedListener routes fare-loaded and network-error
        // callbacks to this fragment. productType tells the shared base logic that this is a ferry
        // booking.
        viewModel = new FerryItineraryViewModel(getContext(), this);
        productType = CommUtils.PRODUCT.FERRY;
    }

    @Override
    protected void setOTP(String OTP) {
        // Written into InMem.doFerryTripInputInfo, which
        // FerryItineraryViewModel.retrieveBookingFare reads when it requests the fare.
        InMem.doFerryTripInputInfo.setOtp(OTP);
    }

    @Override
    protected void setUpInfoGroup(boolean isDepartTrip, ItemItinerarytripBinding view) {
        // The cast relies on the view model returning DOFerryTrip objects, which
        // FerryItineraryViewModel's getDepartTrip and getReturnTrip do.
        DOFerryTrip trip = (DOFerryTrip) (isDepartTrip ? viewModel.getDepartTrip() : viewModel.getReturnTrip());
        view.itemItinerarytripMainlocation.setText(trip.getFromPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + trip.getToPlaceName());
        // The date line is formatDate2's output, the localized "at", then a 12-hour time with an
        // AM/PM marker from the pattern "hh:mm a", such as "09:30 AM".
        view.itemItinerarytripTripdate.setText(FormatUtil.formatDate2(trip.getDepartureDate()) + " " + EBApp.EBResources.getString(R.string.at) + " " + FormatUtil.formatDate(trip.getDepartureDate(), "hh:mm a"));
        view.itemItinerarytripCompany.setText(trip.getCompanyName());
        view.itemItinerarytripDepartfromsub.setText(trip.getFromSubPlaceName());
        view.itemItinerarytripDeparttosub.setText(trip.getToSubPlaceName());

        showTicketUnitPrice(view, trip);

        // The details container is emptied just below, so calling this again rebuilds the rows
        // instead of appending a second set.
        double adultFare;
        //Add pax
        view.itemItinerarytripDetails.removeAllViews();
        // A passenger type with a zero count adds no row. The price shown is the single-passenger
        // price beside the count, not multiplied by it.
        if (trip.getAdultPax() > 0) {
            // attachToRoot is false, so the row stays detached until it is filled and then added
            // with addView.
            ItemItinerarypaxpriceBinding paxView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, view.itemItinerarytripDetails, false);
            paxView.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Adult));
            paxView.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            // isDepartTrip picks the depart or return leg of the booking fare. Every category
            // below chooses its price the same way.
            adultFare = isDepartTrip ? viewModel.getBookingFare().getDepartTripInfo().getSingleAdultPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleAdultPrice();
            // The number is formatted by LocaleHelper.getCurrency, and the currency code goes in a
            // separate text view.
            paxView.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(adultFare));
            paxView.itemItinerarypaxpricePax.setText(Integer.toString(trip.getAdultPax()));
            view.itemItinerarytripDetails.addView(paxView.getRoot());
        }
        double childFare;
        // Local child row. It follows the adult row, so rows appear in the order adult, child,
        // infant, then the foreigner rows.
        if (trip.getChildPax() > 0) {
            childFare = isDepartTrip ? viewModel.getBookingFare().getDepartTripInfo().getSingleChildPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleChildPrice();
            ItemItinerarypaxpriceBinding paxView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, view.itemItinerarytripDetails, false);
            paxView.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Child));
            paxView.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            paxView.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(childFare));
            paxView.itemItinerarypaxpricePax.setText(Integer.toString(trip.getChildPax()));
            view.itemItinerarytripDetails.addView(paxView.getRoot());
        }
        // Local infant row. infantFare is scoped to this block, and the foreign infant block
        // declares its own.
        if (trip.getLocalInfantPax() > 0) {
            double infantFare = isDepartTrip ? viewModel.getBookingFare().getDepartTripInfo().getSingleLocalInfantPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleLocalInfantPrice();
            ItemItinerarypaxpriceBinding paxView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, view.itemItinerarytripDetails, false);
            paxView.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Infant));
            paxView.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            paxView.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(infantFare));
            paxView.itemItinerarypaxpricePax.setText(Integer.toString(trip.getLocalInfantPax()));
            view.itemItinerarytripDetails.addView(paxView.getRoot());
        }

        // Reuses adultFare. The local adult row has already been filled, so overwriting it is
        // harmless.
        if (trip.getForeignerAdultPax() > 0) {
            // Foreigner rows use the getSingleForeign* prices. They are added after every local
            // row.
            ItemItinerarypaxpriceBinding paxView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, view.itemItinerarytripDetails, false);
            paxView.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
            paxView.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            adultFare = isDepartTrip ? viewModel.getBookingFare().getDepartTripInfo().getSingleForeignAdultPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleForeignAdultPrice();
            paxView.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(adultFare));
            paxView.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerAdultPax()));
            view.itemItinerarytripDetails.addView(paxView.getRoot());
        }
        // childFare is reused here the same way adultFare is reused above.
        if (trip.getForeignerChildPax() > 0) {
            childFare = isDepartTrip ? viewModel.getBookingFare().getDepartTripInfo().getSingleForeignChildPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleForeignChildPrice();
            ItemItinerarypaxpriceBinding paxView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, view.itemItinerarytripDetails, false);
            paxView.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
            paxView.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            paxView.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(childFare));
            paxView.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerChildPax()));
            view.itemItinerarytripDetails.addView(paxView.getRoot());
        }
        // Foreign infant row, priced from getSingleForeignInfantPrice.
        if (trip.getForeignerInfantPax() > 0) {
            double infantFare = isDepartTrip ? viewModel.getBookingFare().getDepartTripInfo().getSingleForeignInfantPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleForeignInfantPrice();
            ItemItinerarypaxpriceBinding paxView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, view.itemItinerarytripDetails, false);
            paxView.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerInfant));
            paxView.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            paxView.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(infantFare));
            paxView.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerInfantPax()));
            view.itemItinerarytripDetails.addView(paxView.getRoot());
        }

        //Final
        ItemItinerarypaxfinalBinding finalView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxfinal, view.itemItinerarytripDetails, false);
        // The total row takes its currency from viewModel.getCurrency(), while the passenger rows
        // use the booking fare's currency.
        finalView.itemItinerarypaxfinalCurrencytotal.setText(viewModel.getCurrency());
        // The total is the view model's amount for this leg, not a sum of the rows. For example,
        // two adults at 30 show as a row with price 30 and count 2, and the total comes from
        // getDepartTripAmount.
        double totalAmount = isDepartTrip ? viewModel.getDepartTripAmount() : viewModel.getReturnTripAmount();
        String header = isDepartTrip ? EBApp.EBResources.getString(R.string.DepartFare_dot) : EBApp.EBResources.getString(R.string.ReturnFare_dot);
        finalView.itemItinerarypaxfinalTitle.setText(header);
        finalView.itemItinerarypaxfinalPricetotal.setText(LocaleHelper.getCurrency(totalAmount));

        // Added last, so the total sits below every passenger row.
        view.itemItinerarytripDetails.addView(finalView.getRoot());
    }
}
