/*
 * Builds the car-rental step of the trip itinerary screen on top of TripItineraryFragment. It
 * fills in pickup, return and rental cards from InMem.doCarRentalTripInputInfo. When the view
 * model reports the V2 booking-fare API, it draws its own fare breakdown in place of the inherited
 * one. The fare comes from the DOCarBookingPaymentInfo the view model holds when it calls
 * onLoadedFare, and the fragment then sends a payment-info event through CleverTapUtils. The CDW,
 * surcharge and terms dialogs fetch HTML through RestAPICall and wrap it between headerHTML and
 * footerHTML. Trip details are read from shared in-memory state, so that state must be filled
 * before these views are built.
 */
package mirono.easibookbustickets.car;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOCarBookingPaymentInfo;
import mirono.easibookbustickets.data.DOCarPaymentInfo;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.DOPriceBreakDownV2;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareFeeDetail;
import mirono.easibookbustickets.data.wrapper.DOCarCDW;
import mirono.easibookbustickets.data.wrapper.DOCarSubplaceSurchargeParent;
import mirono.easibookbustickets.data.wrapper.DOCarTNC;
import mirono.easibookbustickets.databinding.ItemItinerarytripBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailDetailExpandableBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailExpandableBreakdownBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailV2Binding;
import mirono.easibookbustickets.databinding.ListBusfaredetailV2BoldBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own BookingFareLoadedListener: initViewModel passes this fragment to
 * CarRentalItineraryViewModel, which later calls onLoadedFare once fare data is available.
 */
public class CarRentalItineraryFragment extends TripItineraryFragment implements TripItineraryViewModel.BookingFareLoadedListener {

    /**
     * Opening markup put in front of every HTML body fetched for the info dialogs. It opens the
     * html and body elements and links style.css and bootstrap.css by relative path; footerHTML
     * closes what it opens.
     */
    private String headerHTML = "<!DOCTYPE html><html><head><meta http-equiv='Content-Type' content='text/html' " +
            "charset='UTF-8' /></head>\n<body>\n" +
            "\t<link href=\"style.css\" rel=\"stylesheet\" " +
            "type=\"text/css\">\n\t<link href=\"bootstrap.css\" rel=\"stylesheet\" " +
            "type=\"text/css\">\n";

    /**
     * Appended after the fetched body in each dialog so the page is closed.
     */
    private String footerHTML = "</body></html>";

    /**
     * Swaps a breakdown label for a string from EBApp.getEBResources() when it matches one of
     * seven known labels read from the fragment's own resources. Anything else is returned
     * unchanged. text must be non-null, because equals is called on it.
     */
    private String getTranslatedText (String text) {

        // All seven candidates are resolved on every call, before any comparison, so each row
        // costs seven resource lookups whatever its label.
        String sWeekday = getResources().getString(R.string.weekday);
        String sWeekend = getResources().getString(R.string.weekend);
        String sThreeDays = getResources().getString(R.string.threedays_special_price);
        String sPickUpSurcharge = getResources().getString(R.string.pickup_surcharge);
        String sReturnSurcharge = getResources().getString(R.string.ReturnSurcharge);
        String sPeakSurcharge = getResources().getString(R.string.PeakSurcharge);
        String sAdhocSurcharge = getResources().getString(R.string.AdhocSurcharge);

        // Checks run top to bottom and the first match wins. For example, a description equal to
        // the fragment's weekday string returns the weekday string from EBApp's resources.
        if (text.equals(sWeekday)) {
            return EBApp.getEBResources().getString(R.string.weekday);
        } else if (text.equals(sWeekend)) {
            return EBApp.getEBResources().getString(R.string.weekend);
        } else if (text.equals(sThreeDays)) {
            return EBApp.getEBResources().getString(R.string.threedays_special_price);
        } else if (text.equals(sPickUpSurcharge)) {
            return EBApp.getEBResources().getString(R.string.pickup_surcharge);
        } else if (text.equals(sReturnSurcharge)) {
            return EBApp.getEBResources().getString(R.string.return_surcharge);
        } else if (text.equals(sPeakSurcharge)) {
            return EBApp.getEBResources().getString(R.string.PeakSurcharge);
        } else if (text.equals(sAdhocSurcharge)) {
            return EBApp.getEBResources().getString(R.string.AdhocSurcharge);
        } else {
            // Server text with no matching local label falls through here, so unknown rows still
            // show their raw description.
            return text;
        }

    }

    /**
     * Creates the fragment and stores the listener directly in the inherited movePageListener
     * field; nothing is put in the fragment's arguments Bundle.
     */
    public static CarRentalItineraryFragment newInstance(MovePageListener li) {
        CarRentalItineraryFragment itineraryFragment = new CarRentalItineraryFragment();
        itineraryFragment.movePageListener = li;
        return itineraryFragment;
    }

    @Override
    public void initViewModel() {
        // Puts the car-specific view model in place and registers this fragment as its fare
        // listener. Clearing useDefaultTemplate keeps the V2 branch of onLoadedFare from also
        // loading the default itinerary items.
        viewModel = new CarRentalItineraryViewModel(getContext(), this);
        useDefaultTemplate = false;
        ((CarRentalItineraryViewModel) viewModel).setWithInsurance(false);
        binding.fragmentItineraryCarInfoGroup.setVisibility(View.VISIBLE);
        // This product type supplies the Category Name property in
        // trackingPaymentInfoCarRentalEvent.
        productType = CommUtils.PRODUCT.CAR;
    }

    /**
     * Rebuilds the three info cards each time refreshUI runs. Old cards are found by their
     * "InfoItem" content description and removed first, so repeated refreshes do not stack
     * duplicates. Each new card gets the same tag so the next call can find it.
     */
    private void updateViews() {
        ArrayList<View> loosTextViews = new ArrayList<View>();
        // With FIND_VIEWS_WITH_CONTENT_DESCRIPTION, Android matches descriptions
        // case-insensitively as substrings and searches the whole subtree. removeView, however,
        // detaches only direct children of fragmentItineraryMaincontent, so tagged views deeper in
        // the tree are left in place.
        binding.fragmentItineraryMaincontent.findViewsWithText(loosTextViews, "InfoItem",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        for (View vv : loosTextViews) {
            binding.fragmentItineraryMaincontent.removeView(vv);
        }

        // Both dates come from the selected place info, which must already be set. A null there
        // throws before any card is drawn.
        Calendar dateFrom = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        Calendar dateTo = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn();

        // Cards are built and added in this order: return, then pickup, then rental. Where they
        // land depends on addItemItinerary.
        ItemItinerarytripBinding returnBind = newItineraryTripLayout(EBApp.EBResources.getString(R.string.ReturnInfo), false);
        // The return and pickup cards hide the main-location line and put the location name in the
        // company field.
        returnBind.itemItinerarytripMainlocation.setVisibility(View.GONE);
        returnBind.itemItinerarytripTripdate.setText(FormatUtil.formatDateWithPrefixAndTime(dateTo));
        returnBind.itemItinerarytripCompany.setText(InMem.doCarRentalTripInputInfo.
                getSelectedPlaceInfo().getLocationTo().getLocationName());
        returnBind.getRoot().setContentDescription("InfoItem");
        addItemItinerary((LinearLayout) returnBind.getRoot());

        ItemItinerarytripBinding pickupBind = newItineraryTripLayout(EBApp.EBResources.getString(R.string.PickupInfo), false);
        pickupBind.itemItinerarytripMainlocation.setVisibility(View.GONE);
        pickupBind.itemItinerarytripTripdate.setText(FormatUtil.formatDateWithPrefixAndTime(dateFrom));
        pickupBind.itemItinerarytripCompany.setText(InMem.doCarRentalTripInputInfo.
                getSelectedPlaceInfo().getLocationFrom().getLocationName());
        pickupBind.getRoot().setContentDescription("InfoItem");
        addItemItinerary((LinearLayout) pickupBind.getRoot());

        ItemItinerarytripBinding rentalBind = newItineraryTripLayout(EBApp.EBResources.getString(R.string.RentalInfo), false);
        rentalBind.itemItinerarytripMainlocation.setText(InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getName());
        // The text starts with the bare day of the month from Date.getDate. A pickup on the 3rd
        // therefore reads "3 - " followed by the formatted return date, " , " and the day count
        // that countDayToString gives for dateTo and dateFrom.
        rentalBind.itemItinerarytripTripdate.setText(
                dateFrom.getTime().getDate() + " - " + FormatUtil.formatDateWithPrefix(dateTo) +
                        " , " + FormatUtil.countDayToString(dateTo, dateFrom));
        rentalBind.itemItinerarytripCompany.setText(InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getCompanyName());
        rentalBind.getRoot().setContentDescription("InfoItem");
        addItemItinerary((LinearLayout) rentalBind.getRoot());
    }


    /**
     * Called by the view model when a fare is ready. Without the V2 API it defers to the base
     * rendering, and updateFareOnly is used only on that path. With the V2 API it clears and
     * refills fragmentItineraryCarfareDetailsV2 in a fixed order. The rental fee, surcharge and
     * add-on groups come first, then the total rental amount, pay upon collection, pay online,
     * SST, deposit, discounts and pay now. It finishes with insurance items, the discount message
     * and analytics.
     */
    @Override
    public void onLoadedFare(boolean updateFareOnly) {
        // Cleared first so the loading flag drops on both paths, including the early return below.
        isLoadingFare = false;

        if (!((CarRentalItineraryViewModel) viewModel).isUseBookingFareV2Api()) {
            super.onLoadedFare(updateFareOnly);
        } else {
            // The fare can arrive after the fragment has detached. Without an activity or context
            // the inflaters and resources below are unusable, so nothing is drawn.
            if ( getActivity() == null || getContext() == null ) return;

            binding.fragmentItineraryFareDetails.setVisibility(View.GONE);
            binding.fragmentItineraryCarfareDetailsV2G.setVisibility(View.VISIBLE);
            ViewGroup detailsContainer = binding.fragmentItineraryCarfareDetailsV2;
            // Clearing the container makes this callback repeatable: each new fare replaces the
            // old rows instead of adding to them.
            detailsContainer.removeAllViews();

            DOCarBookingPaymentInfo bookingPayment = viewModel.getBookingFare().getCarBookingPaymentInfo();
            // currency labels the totals and payment rows, while originalCurrency labels only the
            // online-discount and Easipoints rows. Both are upper-cased here, so neither may be
            // null.
            String currency = bookingPayment.getCurrency().toUpperCase();
            String originalCurrency = bookingPayment.getOriginalCurrency().toUpperCase();

            //Car Fee
            DOCarBookingFareFeeDetail detail = bookingPayment.getRentalFee();
            // A fee group is drawn only when it exists and has at least one breakdown row. An
            // empty group adds nothing, not even its header.
            if (detail != null) {
                if (!detail.getPriceBreakDowns().isEmpty()) {
                    String totalPrice = String.format(Locale.getDefault(), "%.2f", detail.getTotalPrice());

                    String totalCurrency = detail.getCurrency();

                    // Inflated with attachToParent false so the header can be filled with rows
                    // first and added to the container at the end of this block.
                    final ListBusfaredetailDetailExpandableBinding expandableBinding =
                            DataBindingUtil.inflate(LayoutInflater.
                                            from(getContext()), R.layout.list_busfaredetail_detail_expandable,
                                    detailsContainer, false);
                    // The header shows the group's own total and currency, not the booking
                    // currency.
                    expandableBinding.setBreakdown(new DOPriceBreakDown(EBApp.getEBResources().getString(R.string.RentalFee),
                            detail.getTotalPrice(), totalCurrency));

                    // Each breakdown becomes one child row inside the header's expandable content.
                    for (DOPriceBreakDown d : detail.getPriceBreakDowns()) {

                        final ListBusfaredetailExpandableBreakdownBinding binding
                                = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                R.layout.list_busfaredetail_expandable_breakdown, detailsContainer, false);

                        String description = d.getDescription();
                        String quantity = Integer.toString(d.getUnitQuantity());
                        String currencyName = d.getCurrency();
                        String unitName = String.format(Locale.getDefault(), "%.2f", d.getUnitAmount());

                        // The translation is written back into the DOPriceBreakDown held by the
                        // payment info. The same object in the fare data therefore carries the
                        // translated label afterwards.
                        description = getTranslatedText(description);
                        // The row shows its type, so the translated description goes there.
                        d.setBreakDownType(description);
                        binding.setBreakdown(d);

                        expandableBinding.listBusfaredetailExpandableContent.addView(binding.getRoot());
                    }

                    // Tapping the header toggles the breakdown rows. The arrow shows down when the
                    // rows are collapsed and up when they are expanded. The starting state comes
                    // from the layout.
                    expandableBinding.listBusfaredetailExpandableContainer.setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (expandableBinding.listBusfaredetailExpandableContent.getVisibility() == View.VISIBLE) {
                                expandableBinding.listBusfaredetailExpandableContent.setVisibility(View.GONE);
                                expandableBinding.listBusfaredetailExpandableArrow.setImageDrawable(EBApp.getEBResources().
                                        getDrawable(R.drawable.ic_keyboard_arrow_down_5764aa_24dp));
                            } else {
                                expandableBinding.listBusfaredetailExpandableContent.setVisibility(View.VISIBLE);
                                expandableBinding.listBusfaredetailExpandableArrow.setImageDrawable(EBApp.getEBResources().
                                        getDrawable(R.drawable.ic_keyboard_arrow_up_5764aa_24dp));
                            }
                        }
                    });
                    // Added only after all breakdown rows are in place.
                    detailsContainer.addView(expandableBinding.getRoot());
                }
            }

            // Surcharge
            detail = bookingPayment.getSurcharge();
            // detail is reused for the surcharge group, which follows the same rules and layout as
            // the rental fee under the Surcharge title.
            if (detail != null) {
                if (!detail.getPriceBreakDowns().isEmpty()) {
                    String totalPrice = String.format(Locale.getDefault(), "%.2f", detail.getTotalPrice());
                    String totalCurrency = detail.getCurrency();

                    final ListBusfaredetailDetailExpandableBinding surchargeBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(getContext()),
                            R.layout.list_busfaredetail_detail_expandable, detailsContainer, false);
                    surchargeBinding.setBreakdown(new DOPriceBreakDown(EBApp.getEBResources().getString(R.string.Surcharge),
                            detail.getTotalPrice(), totalCurrency));

                    for (DOPriceBreakDown d : detail.getPriceBreakDowns()) {

                        final ListBusfaredetailExpandableBreakdownBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                R.layout.list_busfaredetail_expandable_breakdown, detailsContainer, false);

                        String description = d.getDescription();
                        String quantity = Integer.toString(d.getUnitQuantity());
                        String currencyName = d.getCurrency();
                        String unitName = String.format(Locale.getDefault(), "%.2f", d.getUnitAmount());

                        description = getTranslatedText(description);
                        // The row shows its type, so the translated description goes there.
                        d.setBreakDownType(description);
                        binding.setBreakdown(d);

                        surchargeBinding.listBusfaredetailExpandableContent.addView(binding.getRoot());
                    }

                    surchargeBinding.listBusfaredetailExpandableContainer.setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (surchargeBinding.listBusfaredetailExpandableContent.getVisibility() == View.VISIBLE) {
                                surchargeBinding.listBusfaredetailExpandableContent.setVisibility(View.GONE);
                                surchargeBinding.listBusfaredetailExpandableArrow.setImageDrawable(EBApp.getEBResources().
                                        getDrawable(R.drawable.ic_keyboard_arrow_down_5764aa_24dp));
                            } else {
                                surchargeBinding.listBusfaredetailExpandableContent.setVisibility(View.VISIBLE);
                                surchargeBinding.listBusfaredetailExpandableArrow.setImageDrawable(EBApp.getEBResources().
                                        getDrawable(R.drawable.ic_keyboard_arrow_up_5764aa_24dp));
                            }
                        }
                    });
                    detailsContainer.addView(surchargeBinding.getRoot());
                }
            }

            // Add Ons
            detail = bookingPayment.getExtraService();
            // The add-on group, titled ExtraService, again uses the same expandable layout, toggle
            // and empty-group rule.
            if (detail != null) {
                if (!detail.getPriceBreakDowns().isEmpty()) {
                    String totalPrice = String.format(Locale.getDefault(), "%.2f", detail.getTotalPrice());
                    String totalCurrency = detail.getCurrency();

                    final ListBusfaredetailDetailExpandableBinding surchargeBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(getContext()),
                            R.layout.list_busfaredetail_detail_expandable, detailsContainer, false);
                    surchargeBinding.setBreakdown(new DOPriceBreakDown(EBApp.getEBResources().getString(R.string.ExtraService),
                            detail.getTotalPrice(), totalCurrency));

                    for (DOPriceBreakDown d : detail.getPriceBreakDowns()) {

                        final ListBusfaredetailExpandableBreakdownBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                R.layout.list_busfaredetail_expandable_breakdown, detailsContainer, false);

                        String description = d.getDescription();
                        String quantity = Integer.toString(d.getUnitQuantity());
                        String currencyName = d.getCurrency();
                        String unitName = String.format(Locale.getDefault(), "%.2f", d.getUnitAmount());

                        description = getTranslatedText(description);
                        // The row shows its type, so the translated description goes there.
                        d.setBreakDownType(description);
                        binding.setBreakdown(d);

                        surchargeBinding.listBusfaredetailExpandableContent.addView(binding.getRoot());
                    }

                    surchargeBinding.listBusfaredetailExpandableContainer.setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (surchargeBinding.listBusfaredetailExpandableContent.getVisibility() == View.VISIBLE) {
                                surchargeBinding.listBusfaredetailExpandableContent.setVisibility(View.GONE);
                                surchargeBinding.listBusfaredetailExpandableArrow.setImageDrawable(EBApp.getEBResources().
                                        getDrawable(R.drawable.ic_keyboard_arrow_down_5764aa_24dp));
                            } else {
                                surchargeBinding.listBusfaredetailExpandableContent.setVisibility(View.VISIBLE);
                                surchargeBinding.listBusfaredetailExpandableArrow.setImageDrawable(EBApp.getEBResources().
                                        getDrawable(R.drawable.ic_keyboard_arrow_up_5764aa_24dp));
                            }
                        }
                    });
                    detailsContainer.addView(surchargeBinding.getRoot());
                }
            }

            //Total Amount
            String totalRentalPriceLabel = EBApp.getEBResources().getString(R.string.TotalRentalAmount);
            // The total rental amount row is always added, in the booking currency, even when
            // every group above was skipped. Like every amount here, %.2f with Locale.getDefault()
            // follows the device's decimal separator: 12.5 becomes 12.50 in an English locale and
            // 12,50 in a German one.
            String totalRentalPrice = String.format(Locale.getDefault(), "%.2f", bookingPayment.getTotalRentalAmount());

            final ListBusfaredetailV2Binding totalRentalPriceBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.list_busfaredetail_v2,
                    detailsContainer, false);

            totalRentalPriceBinding.setBreakdown(new DOPriceBreakDownV2(totalRentalPriceLabel, totalRentalPrice, "", currency));
            // Hands the fragment to the row's data binding. Every V2 row below does the same.
            totalRentalPriceBinding.setView(this);
            detailsContainer.addView(totalRentalPriceBinding.getRoot());

            // Extra amounts in other currencies follow as unlabelled rows whose currency text is
            // prefixed with " + ". A total of 100.00 with one extra of 20.00 in a second currency
            // thus shows the total row, then a row reading 20.00 with " + " and that currency.
            List<DOCarPaymentInfo> piList = bookingPayment.getTotalRentalAmountExtra();
            if (piList != null && !piList.isEmpty()) {
                for (DOCarPaymentInfo pi : piList) {
                    String totalPrice = String.format(Locale.getDefault(), "%.2f", pi.Amount);
                    final ListBusfaredetailV2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.list_busfaredetail_v2,
                            detailsContainer, false);

                    binding.setBreakdown(new DOPriceBreakDownV2("", totalPrice, "", " + " + pi.Currency));

                    binding.setView(this);

                    detailsContainer.addView(binding.getRoot());
                }
            }

            // A one-pixel, full-width grey divider with side margins from text_margin_20dp and
            // vertical margins from text_margin_10dp. The same params object is passed to the
            // later dividers.
            View greyLine = new View(getContext());
            int margin10 = EBApp.getEBResources().getDimensionPixelSize(R.dimen.text_margin_10dp);
            int margin20 = EBApp.getEBResources().getDimensionPixelSize(R.dimen.text_margin_20dp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin20, margin10, margin20, margin10);
            greyLine.setLayoutParams(params);
            greyLine.setBackgroundColor(getResources().getColor(R.color.colorGrayText));
            detailsContainer.addView(greyLine);

            // Formatted here, but the pay-online row is added only after the pay-upon-collection
            // rows.
            String payOnlinePrice = String.format(Locale.getDefault(), "%.2f", bookingPayment.getPayableAmount());

            //Pay upon
            String payUponCollectionLabel = EBApp.getEBResources().getString(R.string.PayUponCollection);
            // Pay upon collection shows the original remaining amount, in the booking currency.
            String payUponCollectionPrice = String.format(Locale.getDefault(), "%.2f", bookingPayment.getOriginalRemainingAmount());

            ListBusfaredetailV2Binding payUponBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.list_busfaredetail_v2,
                    detailsContainer, false);


            payUponBinding.setBreakdown(new DOPriceBreakDownV2(payUponCollectionLabel, payUponCollectionPrice, "", currency));
            payUponBinding.setView(this);
            // Only this row shows the info legend. Tapping it opens a message dialog describing
            // payment at the counter.
            payUponBinding.listBusfaredetailsV2InfoLegend.setVisibility(View.VISIBLE);

            payUponBinding.listBusfaredetailsV2InfoLegend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(),
                            EBApp.EBResources.getString(R.string.Message),
                            EBApp.EBResources.getString(R.string.car_rental_pay_at_counter_desc));

                    builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                            new DialogInterface.OnClickListener() {
                        // No action is needed: an AlertDialog dismisses itself when one of its
                        // buttons is pressed.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }
            });

            detailsContainer.addView(payUponBinding.getRoot());


            // Remaining amounts in other currencies are listed under pay upon collection in the
            // same " + " style as the rental extras.
            piList = bookingPayment.getRemainingAmountExtra();
            if (piList != null && !piList.isEmpty()) {
                for (DOCarPaymentInfo pi : piList) {
                    String totalPrice = String.format(Locale.getDefault(), "%.2f", pi.Amount);
                    final ListBusfaredetailV2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.list_busfaredetail_v2,
                            detailsContainer, false);

                    binding.setBreakdown(new DOPriceBreakDownV2("", totalPrice, "", " + " + pi.Currency));
                    binding.setView(this);

                    detailsContainer.addView(binding.getRoot());
                }
            }

            //Pay online
            String payOnlineLabel = EBApp.getEBResources().getString(R.string.PayOnline);


            ListBusfaredetailV2Binding payOnlineBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.list_busfaredetail_v2,
                    detailsContainer, false);

            payOnlineBinding.setBreakdown(new DOPriceBreakDownV2(payOnlineLabel, payOnlinePrice, "", currency));
            payOnlineBinding.setView(this);

            detailsContainer.addView(payOnlineBinding.getRoot());

            // The tax row is added only for a positive SST amount; zero adds nothing.
            if (bookingPayment.getSstTaxAmount() > 0) {
                ListBusfaredetailV2Binding taxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.list_busfaredetail_v2,
                        detailsContainer, false);
                taxBinding.setBreakdown(new DOPriceBreakDownV2(
                        "Rental SST 8.00%",
                        String.format(Locale.getDefault(), "%.2f",
                        bookingPayment.getSstTaxAmount()), "", currency));
                taxBinding.setView(this);
                detailsContainer.addView(taxBinding.getRoot());
            }

            // The deposit row uses the deposit's own currency rather than the booking currency,
            // and it is skipped when there is no deposit.
            DOCarPaymentInfo depoistPaymentInfo = bookingPayment.getDeposit();
            if (depoistPaymentInfo != null) {
                String depositAmount = String.format(Locale.getDefault(), "%.2f", depoistPaymentInfo.Amount);
                ListBusfaredetailV2Binding depositBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.list_busfaredetail_v2,
                        detailsContainer, false);

                depositBinding.setBreakdown(new DOPriceBreakDownV2(EBApp.getEBResources().
                        getString(R.string.deposit_refundable),
                        depositAmount,
                        "", depoistPaymentInfo.Currency));

                depositBinding.setView(this);
                detailsContainer.addView(depositBinding.getRoot());

            }

            View greyLine2 = new View(getContext());
            greyLine2.setLayoutParams(params);
            greyLine2.setBackgroundColor(getResources().getColor(R.color.colorGrayText));
            detailsContainer.addView(greyLine2);

            // sub total (easy points + online discount)
            if (bookingPayment.getDiscountAmount() > 0 || bookingPayment.getRedeemAmount() > 0) {

                // online discount
                if (bookingPayment.getDiscountAmount() > 0) {
                    // Deductions appear as text with a "- " prefix, so a discount of 5 reads "-
                    // 5.00". They are labelled with originalCurrency.
                    String subtotalPrice =
                            "- " + String.format(Locale.getDefault(), "%.2f", bookingPayment.getDiscountAmount());
                    ListBusfaredetailV2Binding subtotalNameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.list_busfaredetail_v2,
                            detailsContainer, false);
                    subtotalNameBinding.setBreakdown(new DOPriceBreakDownV2(
                            EBApp.getEBResources().getString(R.string.OnlineDiscount),
                            subtotalPrice, "", originalCurrency));
                    subtotalNameBinding.setView(this);
                    detailsContainer.addView(subtotalNameBinding.getRoot());
                }

                // The Easipoints redemption is shown independently of the online discount, with
                // the same "- " prefix.
                if (bookingPayment.getRedeemAmount() > 0) {
                    String subtotalPrice =
                            "- " + String.format(Locale.getDefault(), "%.2f", bookingPayment.getRedeemAmount());
                    ListBusfaredetailV2Binding subtotalNameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.list_busfaredetail_v2,
                            detailsContainer, false);
                    subtotalNameBinding.setBreakdown(new DOPriceBreakDownV2(
                            EBApp.getEBResources().getString(R.string.EasipointDiscount),
                            subtotalPrice, "", originalCurrency));
                    subtotalNameBinding.setView(this);
                    detailsContainer.addView(subtotalNameBinding.getRoot());

                }

                // This closing divider is drawn only when at least one deduction row was added
                // above it.
                View greyLine3 = new View(getContext());
                greyLine3.setLayoutParams(params);
                greyLine3.setBackgroundColor(getResources().getColor(R.color.colorGrayText));
                detailsContainer.addView(greyLine3);


            }

            //Total
            String totalPayablePriceLabel = EBApp.getEBResources().getString(R.string.PayNow);
            String totalPayablePrice = String.format(Locale.getDefault(),
                    "%.2f", bookingPayment.getTotalPayableAmount());

            // The bold pay-now row shows getTotalPayableAmount, but it appears only when
            // getPayableAmount is positive. With nothing payable online it is left out.
            if ( bookingPayment.getPayableAmount() > 0 ) {
                final ListBusfaredetailV2BoldBinding totalPayablePriceBinding
                    = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_busfaredetail_v2_bold,
                        detailsContainer, false);


                totalPayablePriceBinding.setBreakdown(new DOPriceBreakDownV2(totalPayablePriceLabel, totalPayablePrice, "", currency));
                totalPayablePriceBinding.setView(this);
                detailsContainer.addView(totalPayablePriceBinding.getRoot());
            }

            // Insurance
            loadInsuranceItems();

            // The discount-code message is shown when non-empty and hidden otherwise, so a message
            // from an earlier fare does not stay on screen.
            if (!TextUtils.isEmpty(viewModel.getDiscountCodeMessage())) {
                binding.fragmentItineraryDiscountmsg.setVisibility(View.VISIBLE);
                binding.fragmentItineraryDiscountmsg.setText(viewModel.getDiscountCodeMessage());

            } else {
                binding.fragmentItineraryDiscountmsg.setVisibility(View.GONE);
            }

            // Hides the loading area and shows the content only after every row is in place.
            binding.fragmentItineraryLoadouter.setVisibility(View.GONE);
            binding.fragmentItineraryMaincontent.setVisibility(View.VISIBLE);

            // initViewModel sets this flag to false, so the default items load here only if it has
            // been set back to true since.
            if (useDefaultTemplate) {
                loadDefaultItineraryItems();
            }

            // The analytics event is sent on every V2 fare load, after the views are drawn.
            trackingPaymentInfoCarRentalEvent(bookingPayment);
        }
    }

    /**
     * Runs the base refresh first, then rebuilds the car info cards so they reflect the current
     * dates and locations.
     */
    @Override
    public void refreshUI() {
        super.refreshUI();
        updateViews();
    }

    @Override
    protected void setUpInfoGroup(boolean isReturn, ItemItinerarytripBinding binding) {
        // No info group for car rental itineraries
    }

    @Override
    protected void setOTP(String value) {
        // The OTP is kept on the shared InMem car input rather than in this fragment.
        InMem.doCarRentalTripInputInfo.setOtp(value);
    }

    /**
     * Runs the base behaviour, then fetches the collision damage waiver HTML for the selected trip
     * id asynchronously. The dialog opens only when the response is OK and its status is 1.
     */
    @Override
    public void showCDW() {

        super.showCDW();

        RestAPICall.getCarCDW(getContext(), InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getId()).enqueue(new Callback<DOCarCDW>() {
            @Override
            public void onFailure(Call<DOCarCDW> call, Throwable t) {
                // Network failures are only logged; no dialog or message is shown.
                LogUtil.printError(t.toString());
            }

            @Override
            public void onResponse(Call<DOCarCDW> call, Response<DOCarCDW> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String header = headerHTML;
                    String body = response.body().getHTML_CompanyCDW();
                    String footer = footerHTML;
                    // header ends up holding the whole page: header, fetched body and footer.
                    header += body + footer;
                    // getContext() is read when the response arrives, so it reflects the
                    // fragment's state at that moment.
                    CommUtils.showHTMLDialogWithTitle(EBApp.EBResources.getString(R.string.CollisionDamageWaiver), header, getContext());
                } else {
                    LogUtil.printLogNetwork("Failed to request CDW content : " + Integer.toString(response.code()));
                }
            }
        });
    }

    @Override
    public void showSurcharge() {

        super.showSurcharge();

        // The surcharge request is keyed by the selected trip's company id, not by the trip id.
        RestAPICall.getCarSurcharge(getContext(), InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getCompanyId()).enqueue(new Callback<DOCarSubplaceSurchargeParent>() {
            @Override
            public void onFailure(Call<DOCarSubplaceSurchargeParent> call, Throwable t) {
                LogUtil.printError(t.toString());
            }

            @Override
            public void onResponse(Call<DOCarSubplaceSurchargeParent> call, Response<DOCarSubplaceSurchargeParent> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String header = headerHTML;

                    // Only the pickup sub-place surcharge HTML is used. When it is null or empty,
                    // no dialog opens even on a successful response.
                    if (!TextUtils.isEmpty(response.body().getPickupSubPlaceSurchargeHTML())) {
                        header += response.body().getPickupSubPlaceSurchargeHTML();
                        String footer = footerHTML;
                        header += footer;
                        CommUtils.showHTMLDialogWithTitle(EBApp.EBResources.getString(R.string.Surcharge), header, getContext());
                    }
                } else {
                    LogUtil.printLogNetwork("Failed to request Surcharge content : " + Integer.toString(response.code()));
                }
            }
        });
    }

    @Override
    public void showTermsAndConditions() {

        super.showTermsAndConditions();

        // The terms request takes three values from the selected trip: its id, its to-sub-place id
        // and its company id.
        int tripid = InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getId();

        int fromSubPlace = InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getToSubPlaceId();

        int companyId = InMem.doCarRentalTripInputInfo.
                getSelectedTripInfo().getCompanyId();

        RestAPICall.getCarTnCV2(getContext(), tripid, fromSubPlace, companyId).enqueue(new Callback<DOCarTNC>() {
            @Override
            public void onFailure(Call<DOCarTNC> call, Throwable t) {
                LogUtil.printError(t.toString());
            }

            @Override
            public void onResponse(Call<DOCarTNC> call, Response<DOCarTNC> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String header = headerHTML;
                    String body = response.body().getHTML_TNC();
                    String extraInfoMessage = response.body().getExtraInfoMessage();
                    // The extra info message is appended only when present and not already
                    // contained in the body, so it never appears twice. A body "<p>A</p>" with
                    // message "<p>B</p>" becomes "<p>A</p><p>B</p>".
                    if (extraInfoMessage != null) {
                        if (!body.contains(extraInfoMessage)) {
                            body += extraInfoMessage;
                        }
                    }
                    String footer = footerHTML;
                    header += body + footer;
                    CommUtils.showHTMLDialogWithTitle(EBApp.EBResources.getString(R.string.TermsAndConditions), header, getContext());
                } else {
                    // Both a failed HTTP result and a status other than 1 end here and are only
                    // logged.
                    LogUtil.printLogNetwork("Failed to request TNC content : " + Integer.toString(response.code()));
                }
            }
        });
    }

    /**
     * Collects booking details into a map keyed by event property names and passes it to
     * CleverTapUtils. Optional values are added only when present: Identity only for a logged-in
     * user, trip name and company only when non-empty, and the place fields only when place info
     * is selected.
     */
    protected void trackingPaymentInfoCarRentalEvent(DOCarBookingPaymentInfo bookingPayment){
        HashMap<String, Object> map = new HashMap<>();
        map.put("Category Name", productType.getType());
        if (InMem.doUser.isLogin()) {
            // The profile id is looked up only after checking the login state.
            map.put("Identity", InMem.getProfile(getContext()).getId());
        }

        DOCarRentalTrip doCarRentalTrip = InMem.doCarRentalTripInputInfo.getSelectedTripInfo();
        if (doCarRentalTrip != null){
            // The selected trip id is reported under the "Cart ID" property.
            map.put("Cart ID", doCarRentalTrip.getId());
            if (!TextUtils.isEmpty(doCarRentalTrip.getName())){
                map.put("Car Rental", doCarRentalTrip.getName());
            }
            if (!TextUtils.isEmpty(doCarRentalTrip.getCompanyName())){
                map.put("Rental Company", doCarRentalTrip.getCompanyName());
            }
        }

        if (InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo() != null){
            Calendar dateFrom = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn();
            Calendar dateTo = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn();
            DOPlace locFrom = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationFrom();
            if (locFrom != null){
                map.put("Pickup Location", locFrom.getPlaceName());
            }
            // The sub-location is added only when the pickup place exists and has a non-empty
            // sub-place name.
            if (locFrom != null && !TextUtils.isEmpty(locFrom.getSubPlaceName())){
                map.put("Pickup Sub Location", locFrom.getSubPlaceName());
            }
            // Dates go in as Date objects, while times are formatted text. The hh:mm a pattern
            // asks for 12-hour clock time with an AM/PM marker, so 14:30 reads 02:30 PM.
            map.put("Pickup Date", dateFrom.getTime());
            map.put("Pickup Time", FormatUtil.formatDate(dateFrom.getTime(), "hh:mm a"));
            map.put("Return Date", dateTo.getTime());
            map.put("Return Time", FormatUtil.formatDate(dateTo.getTime(), "hh:mm a"));
        }

        if (bookingPayment != null) {
            if (bookingPayment.getRentalFee() != null) {
                // The total rental amount is reported only when a rental-fee group exists.
                map.put("Total Rental Amount", bookingPayment.getTotalRentalAmount());
            }
            // The same upper-cased booking currency is reported for all three amount fields, and
            // only when it is non-empty.
            if (!TextUtils.isEmpty(bookingPayment.getCurrency())) {
                map.put("Total Rental Amount Currency", bookingPayment.getCurrency().toUpperCase());
                map.put("Pay Upon Collection Currency", bookingPayment.getCurrency().toUpperCase());
                map.put("Pay Online Currency", bookingPayment.getCurrency().toUpperCase());
            }

            // Pay upon collection uses the original remaining amount, matching the row drawn in
            // onLoadedFare. Pay online uses the total payable amount.
            map.put("Pay Upon Collection", bookingPayment.getOriginalRemainingAmount());
            map.put("Pay Online", bookingPayment.getTotalPayableAmount());
        }
        // Easipoints and the discount amount are added only when positive, so a booking without
        // them sends neither property.
        if (bookingPayment.getRedeemAmount() > 0){
            map.put("Easipoints", bookingPayment.getRedeemAmount());
        }
        if (bookingPayment.getDiscountAmount() > 0){
            map.put("Discount Code", bookingPayment.getDiscountAmount());
        }
        // Sent once per call, after the map is fully built.
        CleverTapUtils.paymentInfoCarRentalEvent(map);

    }
}
