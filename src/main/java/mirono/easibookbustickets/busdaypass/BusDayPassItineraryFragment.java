/*
 * Itinerary summary page for a bus day pass. It builds its view model with itself as the
 * fare-loaded listener. Each trip card shows the pass name, company, start and end sub places, and
 * description bullets. Below these come one price row per passenger type with a nonzero count,
 * then a fare total taken from the view model. The next action ignores rapid repeat taps, lets the
 * view model advance, and opens the day-pass payment page; OTPs are stored in the day-pass input.
 */
package mirono.easibookbustickets.busdaypass;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemItineraryDaypassDescriptionBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBinding;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBinding;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

public class BusDayPassItineraryFragment extends TripItineraryFragment implements TripItineraryViewModel.BookingFareLoadedListener {

    public BusDayPassItineraryFragment() {
    }

    /**
     * The listener is kept in a field and handed on to the payment page when the user moves
     * forward.
     */
    public static BusDayPassItineraryFragment newInstance(MovePageListener movePageListener) {
        BusDayPassItineraryFragment fragment = new BusDayPassItineraryFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public void initViewModel() {
        // Passing this registers the page as the BookingFareLoadedListener the class implements;
        // the product type is set here too, marking the page as a day-pass product.
        viewModel = new BusDayPassItineraryViewModel(getContext(), this);
        productType = CommUtils.PRODUCT.BUSDAYPASS;
    }

    @Override
    protected void setUpInfoGroup(boolean isDepart, ItemItinerarytripBinding itemTripBinding) {
        // The group title is a fixed literal, not a string resource, so it is not translated.
        itemTripBinding.itemItinerarytripInfoGroupTitletv.setText("DAY PASS INFO");
        // The cast requires the view model's trips to be DOBusDayPassTrip; any other trip type
        // fails here with a ClassCastException.
        DOBusDayPassTrip trip = (DOBusDayPassTrip) (isDepart ? viewModel.getDepartTrip() :
                viewModel.getReturnTrip());
        itemTripBinding.itemItinerarytripMainlocation.setText(trip.DayPassName);
        // A day pass shows no trip date, so that row is hidden and the pass name takes the main
        // location slot.
        itemTripBinding.itemItinerarytripTripdate.setVisibility(View.GONE);
        itemTripBinding.itemItinerarytripCompany.setText(trip.getCompanyName());
        itemTripBinding.itemItinerarytripDepartfromsub.setText(trip.getFromSubPlaceName());
        itemTripBinding.itemItinerarytripDeparttosub.setText(trip.getToSubPlaceName());

        // The details container is emptied first so that setting up the same card again does not
        // stack duplicate price rows. Descriptions are cleared only when there is a new list to
        // show.
        itemTripBinding.itemItinerarytripDetails.removeAllViews();
        // With a null description list, the descriptions container keeps whatever visibility and
        // children it already had.
        if (trip.DayPassDescription != null) {
            itemTripBinding.itemItinerarytripDescriptions.setVisibility(View.VISIBLE);
            itemTripBinding.itemItinerarytripDescriptions.removeAllViews();

            for (String item : trip.DayPassDescription) {
                ItemItineraryDaypassDescriptionBinding itemTripDescriptionBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerary_daypass_description, itemTripBinding.itemItinerarytripDescriptions, false);
                View item0View = itemTripDescriptionBinding.getRoot();
                // Each description entry becomes its own line prefixed with a bullet, so an entry
                // "X" shows as "• X".
                itemTripDescriptionBinding.description.setText("\u2022 " + item);

                itemTripBinding.itemItinerarytripDescriptions.addView(item0View);
            }
        }
        // A passenger type gets a row only when its count is above zero. The row shows type,
        // currency, unit price and count, not a line total.
        if (trip.getAdultPax() > 0) {
            ItemItinerarypaxpriceBinding itemTripPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemTripBinding.itemItinerarytripDetails, false);
            itemTripPriceBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Adult));
            itemTripPriceBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            // Local adult, child and disabled unit prices come from the booking fare's
            // BusDayPassTicketPriceInfo. Foreigner prices come from the booking fare's depart or
            // return trip info.
            double fare = viewModel.getBookingFare().BusDayPassTicketPriceInfo.SingleAdultPrice;
            itemTripPriceBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(fare));
            itemTripPriceBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getAdultPax()));
            itemTripBinding.itemItinerarytripDetails.addView(itemTripPriceBinding.getRoot());
        }
        if (trip.getChildPax() > 0) {
            double fare = viewModel.getBookingFare().BusDayPassTicketPriceInfo.SingleChildPrice;
            ItemItinerarypaxpriceBinding itemTripPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemTripBinding.itemItinerarytripDetails, false);
            itemTripPriceBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Child));
            itemTripPriceBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            itemTripPriceBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(fare));
            itemTripPriceBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getChildPax()));
            itemTripBinding.itemItinerarytripDetails.addView(itemTripPriceBinding.getRoot());
        }
        if (trip.getStudentPax() > 0){
            double fare = viewModel.getBookingFare().BusDayPassTicketPriceInfo.SingleChildPrice;
            ItemItinerarypaxpriceBinding itemTripPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemTripBinding.itemItinerarytripDetails, false);
            itemTripPriceBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Student));
            itemTripPriceBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            itemTripPriceBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(fare));
            itemTripPriceBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getStudentPax()));
            itemTripBinding.itemItinerarytripDetails.addView(itemTripPriceBinding.getRoot());
        }
        if (trip.getDisablePax() > 0){
            double fare = viewModel.getBookingFare().BusDayPassTicketPriceInfo.SingleDisabledPrice;
            ItemItinerarypaxpriceBinding itemTripPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemTripBinding.itemItinerarytripDetails, false);
            itemTripPriceBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.Disabled));
            itemTripPriceBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            itemTripPriceBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(fare));
            itemTripPriceBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getDisablePax()));
            itemTripBinding.itemItinerarytripDetails.addView(itemTripPriceBinding.getRoot());
        }
        if (trip.getForeignerAdultPax() > 0) {
            ItemItinerarypaxpriceBinding itemTripPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemTripBinding.itemItinerarytripDetails, false);
            itemTripPriceBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
            itemTripPriceBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            // The foreigner price source is chosen by isDepart. On the depart card this reads
            // getDepartTripInfo(), so that object must be present once foreigner adults exist.
            double fare = isDepart ? viewModel.getBookingFare().getDepartTripInfo().getSingleForeignAdultPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleForeignAdultPrice();
            itemTripPriceBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(fare));
            itemTripPriceBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerAdultPax()));
            itemTripBinding.itemItinerarytripDetails.addView(itemTripPriceBinding.getRoot());
        }
        if (trip.getForeignerChildPax() > 0) {
            double fare = isDepart ? viewModel.getBookingFare().getDepartTripInfo().getSingleForeignChildPrice() : viewModel.getBookingFare().getReturnTripInfo().getSingleForeignChildPrice();
            ItemItinerarypaxpriceBinding itemTripPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxprice, itemTripBinding.itemItinerarytripDetails, false);
            itemTripPriceBinding.itemItinerarypaxpriceType.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
            itemTripPriceBinding.itemItinerarypaxpriceCurrency.setText(viewModel.getBookingFare().getCurrency());
            itemTripPriceBinding.itemItinerarypaxpricePrice.setText(LocaleHelper.getCurrency(fare));
            itemTripPriceBinding.itemItinerarypaxpricePax.setText(Integer.toString(trip.getForeignerChildPax()));
            itemTripBinding.itemItinerarytripDetails.addView(itemTripPriceBinding.getRoot());
        }

        // The total row is added even when no passenger row was, so every card ends with a fare
        // line.
        ItemItinerarypaxfinalBinding itemTripFinalPriceBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarypaxfinal, itemTripBinding.itemItinerarytripDetails, false);
        itemTripFinalPriceBinding.itemItinerarypaxfinalCurrencytotal.setText(viewModel.getCurrency());
        // The total is the view model's per-leg amount, not a sum of the rows above. For example,
        // 2 adults at 10.00 show a unit price of 10.00 and a count of 2, while the total shows
        // whatever getDepartTripAmount returns.
        double amount = isDepart ? viewModel.getDepartTripAmount() : viewModel.getReturnTripAmount();
        String fareDot = EBApp.EBResources.getString(R.string.Fare_dot);
        itemTripFinalPriceBinding.itemItinerarypaxfinalTitle.setText(fareDot);
        itemTripFinalPriceBinding.itemItinerarypaxfinalPricetotal.setText(LocaleHelper.getCurrency(amount));
        itemTripBinding.itemItinerarytripDetails.addView(itemTripFinalPriceBinding.getRoot());

    }

    @Override
    protected ItemItinerarytripBinding newItineraryTripLayout(String locationName, boolean isClosed) {
        // The card is inflated with attachToRoot false, so the caller must add the returned view
        // to the main content itself.
        ItemItinerarytripBinding itemTripBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_itinerarytrip, binding.fragmentItineraryMaincontent, false);
        itemTripBinding.itemItinerarytripInfoGroupTitletv.setText(locationName);
        // Closed cards show the sub-group and expand arrow; open cards leave both at the layout's
        // default visibility.
        if (isClosed) {
            itemTripBinding.itemItinerarytripInfogroupsub.setVisibility(View.VISIBLE);
            itemTripBinding.itemItinerarytripExpandarrow.setVisibility(View.VISIBLE);
        }
        return itemTripBinding;
    }


    @Override
    public void goToNextPage() {
        // This is the same 400 ms debounce as the collector page, but with no validation step, so
        // the click time is recorded at once.
        long thisClickTime = SystemClock.elapsedRealtime();
        if (thisClickTime - BusDataHelper.lastClickTime < 400L) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        // The view model advances before the payment page is shown, so any state it sets is
        // already in place when that page builds.
        viewModel.goToNextPage();
        BusDayPassPaymentMainFragment paymentMainFragment = BusDayPassPaymentMainFragment.newInstance(movePageListener);
        ((TemplateActivity) getActivity()).displaySelectedScreen(paymentMainFragment, 1);
    }

    @Override
    protected void setOTP(String otp) {
        // The OTP is saved on the day-pass input, not the bus trip input, so day-pass pages that
        // read it see this value.
        InMem.doBusDayPassTripInputInfo.setOtp(otp);
    }

}
