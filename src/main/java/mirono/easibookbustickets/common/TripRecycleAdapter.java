/*
 * Renders trip search results (bus, ferry, train and day-pass trips held as DOPaxTrip) as
 * RecyclerView rows, all built from one data-bound list_trip_v4 layout whose sections are shown or
 * hidden per row. Besides the trips, the list can hold a leading notice row, a leading bus-package
 * row and a trailing "proceed without return trip" row; getItemCount adds one per enabled extra,
 * and showExtraInfo turns an adapter position back into a list index before choosing
 * parseDayPassData or parseData. Tapping a row stores its index in indexExtraContentOuter or
 * indexExtraWarning and calls notifyDataSetChanged, so every row rebinds and only the stored index
 * shows its expanded area. Passenger plus and minus buttons hand the count change to the owning
 * TripSubFragmentV4 and then rewrite only the count texts. The flags set by setSearchResultNotices
 * and setShowBusPackage change the row count, so they reach the screen on the next full bind or
 * after a notify call.
 */
package mirono.easibookbustickets.common;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOFacility;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DORouteRating;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemDaypassDescriptionBinding;
import mirono.easibookbustickets.databinding.ListTripV4Binding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.voucher.VoucherActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * getItemViewType is not overridden, so every row, including the notice, bus-package and
 * skip-return rows, uses the same holder type and layout; each bind must therefore reset every
 * section it may have changed on a recycled row.
 */
public class TripRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Stored exactly as passed to the constructor, so a caller that changes the same list object
     * sees the change on the next bind; getItemList hands the same object back.
     */
    protected List<DOPaxTrip> items;
    /**
     * Taken from the fragment rather than from the constructor's context argument, and used for
     * drawables, colors, dialogs and toasts.
     */
    protected Context context;
    /**
     * Held weakly so the adapter does not keep the fragment alive; the click handlers and
     * onCreateViewHolder call get() directly, and showTimeSheet is the only place that checks the
     * result for null.
     */
    protected WeakReference<TripSubFragmentV4> fragment;
    /**
     * Notice lines joined with newlines by renderNotices into the text of the leading notice row.
     */
    protected String[] SearchResultNotices;


    /**
     * When true, getItemCount adds one trailing row, rendered by showExtraInfo as the "proceed
     * without return trip" box instead of a trip.
     */
    private boolean isShowProcessNoReturnTrip;
    private boolean isRoundTrip = false;

    /**
     * List index (after the leading rows are subtracted) of the one trip row whose extra-content
     * area is open; -1 means no row is open. Set by row taps and read on every bind.
     */
    private int indexExtraContentOuter;
    /**
     * List index of the trip row whose warning area is shown for bus and train rows; ferry rows
     * ignore it and show their warning whenever they carry a message id.
     */
    private int indexExtraWarning;
    /**
     * Turned on by setSearchResultNotices when notices exist; no method here sets it back to
     * false, so the notice row stays once enabled.
     */
    private boolean isShowNotice = false;
    /**
     * When true, position 0 renders the bus-package web content and trip indexes shift down by
     * one.
     */
    private boolean showBusPackage = false;


    public TripRecycleAdapter(List<DOPaxTrip> dataSet, TripSubFragmentV4 fragment, Context context, boolean isShowProcessNoReturnTrip, boolean isRoundTrip) {
        this.fragment = new WeakReference<>(fragment);
        items = dataSet;
        this.context = fragment.getContext();

        this.isShowProcessNoReturnTrip = isShowProcessNoReturnTrip;
        // Both indexes start at -1, so no row is expanded and no warning area is open until a row
        // is tapped.
        this.indexExtraContentOuter = -1;
        this.indexExtraWarning = -1;
        this.isRoundTrip = isRoundTrip;
    }

    /**
     * RecyclerView calls this untyped overload; the cast works because onCreateViewHolder only
     * ever returns TripItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((TripItemViewHolder) holder, position);
    }

    /**
     * Binds one adapter position, which may be a trip or one of the extra rows; the static labels
     * are rewritten on every bind because parseData clears some of them for certain ferry
     * companies and recycled holders would otherwise keep the cleared text.
     */
    public void onBindViewHolder(final TripItemViewHolder holder, final int position) {

        //Bind static text
        holder.getBinding().listTripbusAdultpricesmallT.setText(EBApp.EBResources.getString(R.string.adult));
        holder.getBinding().listTripbusChildtitle.setText(EBApp.EBResources.getString(R.string.child));
        holder.getBinding().listTripbusChildhint.setText(EBApp.EBResources.getString(R.string.child_hint));
        holder.getBinding().listTripbusInfanttitle.setText(EBApp.EBResources.getString(R.string.infant));
        holder.getBinding().listTripbusInfanthint.setText(EBApp.EBResources.getString(R.string.infant_under_2_years));
        holder.getBinding().listTripbusStudentpricesmallT.setText(EBApp.EBResources.getString(R.string.Student));
        holder.getBinding().listTripbusDisablepricesmallT.setText(EBApp.EBResources.getString(R.string.Disabled));
        holder.getBinding().listTripbusForeignerAdultpricesmallT.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
        holder.getBinding().listTripbusForeignerChildtitle.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
        holder.getBinding().listTripbusForeignerChildhint.setText(EBApp.EBResources.getString(R.string.child_hint));
        holder.getBinding().listTripbusExtracontent.setText(EBApp.EBResources.getString(R.string.extra_content));
        holder.getBinding().listTripbusNextbutton.setText(EBApp.EBResources.getString(R.string.Next));
        holder.getBinding().boxErrormsgSkipreturn.setText(EBApp.EBResources.getString(R.string.proceed_without_return_trip));

        // The root view is passed on so showExtraInfo can swap the row background for notice,
        // normal and featured rows.
        View view = holder.getBinding().getRoot();

        // The fragment is exposed to the layout as its view variable, so expressions in the layout
        // can call back into it.
        holder.getBinding().setView(fragment.get());
        showExtraInfo(position, view, holder.getBinding());
        // Forces the pending data-binding expressions to run now, so the row is complete in this
        // pass instead of on the next frame while RecyclerView measures it.
        holder.getBinding().executePendingBindings();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public TripItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // fragment's context supplies the theme.
        ListTripV4Binding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.get().getContext()),
                R.layout.list_trip_v4, parent, false);
        return new TripItemViewHolder(binding);
    }

    /**
     * Keeps the generated binding so bind code reaches every view of the row without findViewById.
     */
    public static final class TripItemViewHolder extends RecyclerView.ViewHolder {
        private final ListTripV4Binding binding;

        public TripItemViewHolder(ListTripV4Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListTripV4Binding getBinding() {
            return binding;
        }
    }

    /**
     * Marks featured and premium-seat bus trips. The tag view is hidden first so a recycled row
     * never keeps a previous tag; the root background is not reset here, since showExtraInfo has
     * already applied the default selector before parseData calls this, which removes a featured
     * border left over from a recycled row.
     */
    protected void addFrameBox(DOPaxTrip item, View view, TextView tvFeatured) {

        tvFeatured.setVisibility(View.GONE);
        if (!(item instanceof DOBusTrip))
            return;

        DOBusTrip trip = (DOBusTrip) item;

        // Featured wins over premium seat: a trip that is both gets the featured border and tag
        // only, and a non-bus trip returns above with the tag hidden.
        if (trip.isFeaturedTrip()) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.border_triplist_featured_v4));
            tvFeatured.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_featured_maintag));
            tvFeatured.setVisibility(View.VISIBLE);
        } else if (trip.isPremiumSeat()) {
            tvFeatured.setBackground(ContextCompat.getDrawable(context, R.drawable.background_bustriplist_premiumseat));
            tvFeatured.setText(R.string.PremiumSeat);
            tvFeatured.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a row for a day pass, which has no route or departure time: the pass name takes the
     * departure-time slot, the timetable and main table are hidden, and a bullet table of
     * descriptions plus a single concession price replace the usual price lines.
     */
    private void parseDayPassData(ListTripV4Binding binding, int position, DOPaxTrip item) {
        binding.setTrip(item);
        DOBusDayPassTrip trip = (DOBusDayPassTrip) item;

        // The extra-content area opens only for the tapped index; the warning area follows
        // indexExtraWarning, though day passes never set it themselves.
        int _visibleExtraContentOuter = (position == indexExtraContentOuter ? View.VISIBLE : View.GONE);
        int _visibleWarningArea = (position == indexExtraWarning ? View.VISIBLE : View.GONE);

        // A pass with an end date but no chosen date defaults to today at midnight. The value is
        // written onto the trip, so it survives rebinds, becomes the picker's start date in
        // goToSelectDayPassDate and is what gets booked if the user never picks a date.
        if (trip.ValidEndDate != null && trip.DepartureDate == null) {
            Calendar cal = Calendar.getInstance();
            CommUtils.resetTimeToZero(cal);
            trip.DepartureDate = cal.getTime();
        }
        binding.listTripbusSelPax.setVisibility(View.VISIBLE);
        binding.listTripbusDaypassInfoIc.setVisibility(View.VISIBLE);
        binding.listTripbusTablemain.setVisibility(View.GONE);
        binding.listTripbusTs3Timesheet.setVisibility(View.GONE);
        binding.listTripbusDeparttime.setText(trip.DayPassName);
        binding.listTripbusCoachcompany.setText(trip.getCompanyName());
        // Company rating shown on a five-star bar; the rate text set here is later replaced or
        // hidden by parseRatingView, which showExtraInfo calls right after this method.
        binding.ratingBar.setMax(5);
        binding.ratingBar.setRating(trip.getCompanyRating());
        binding.listTripbusRate.setText(Double.toString(trip.getCompanyRating()));

        binding.listTripbusDuration.setVisibility(View.GONE);

        // The date selector appears only when the pass has an end date, which is also the picker's
        // upper bound.
        binding.listTripbusSelDate.setVisibility(trip.ValidEndDate != null ? View.VISIBLE : View.GONE);

        binding.listTripbusDepartdate.setText(trip.DepartureDate != null ? FormatUtil.formatDate5(trip.DepartureDate) : "");

        // The logo URL is built from the logo file name but only requested when that name is
        // non-empty; Picasso resizes the image to 100 by 40 pixels, scaled to fit inside.
        String url = "https://cdn.tripvendor.example/images/bus/" + trip.getCompanyLogo();
        if (!TextUtils.isEmpty(trip.getCompanyLogo()))
            Picasso.get().load(url).centerInside().resize(100, 40).into(binding.listTripbusComplogo);

        binding.listTripbusFeeIc.setVisibility(View.GONE);
        binding.listTripbusPrintIc.setVisibility(View.GONE);

        // Day passes always get the plain selector background and no featured tag, since
        // addFrameBox is not called for them.
        binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.background_bustriplist_selector));
        binding.listTripbusFeatured.setVisibility(GONE);

        if (trip.DayPassDescription != null) {
            binding.listTripbusTableDaypassMain.setVisibility(View.VISIBLE);
            TableLayout dayPassTable = binding.listTripbusTableDaypassMain;
            // Cleared before refilling so a recycled row does not stack descriptions from an
            // earlier pass.
            dayPassTable.removeAllViews();
            String[] daypassDescription = trip.DayPassDescription;

            for (String str : daypassDescription) {
                View view = populateRow(dayPassTable, str);
                dayPassTable.addView(view);
            }
        }

        binding.listTripbusFeaturesIconGroup.setVisibility(GONE);

        if (trip.ChildSeniorDisabledAvailable)
            binding.listTripbusTicketIconGroup.setVisibility(VISIBLE);
        else
            binding.listTripbusTicketIconGroup.setVisibility(GONE);

        binding.listTripbusChildprice.setVisibility(GONE);
        // One concession price (CsdPrice) serves the child, student and disabled pickers. Example:
        // adult 20 and CsdPrice 15 show all three groups priced at 15 in the trip currency;
        // CsdPrice 0 or CsdPrice 20 hides all three and leaves only adult and foreigner pricing.
        if (trip.CsdPrice > 0 && trip.CsdPrice != trip.getAdultPrice()) {
            String childPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(trip.CsdPrice);
            binding.listTripbusChildpriceGroup.setVisibility(VISIBLE);
            binding.listTripbusChildpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusChildpricesmall.setText(childPrice);

            binding.listTripbusStudentpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusStudentpricesmall.setText(childPrice);

            binding.listTripbusDisablepaxgroup.setVisibility(VISIBLE);
            binding.listTripbusDisablepricesmall.setText(childPrice);
        } else {
            binding.listTripbusChildpriceGroup.setVisibility(GONE);
            binding.listTripbusChildpaxgroup.setVisibility(GONE);
            binding.listTripbusStudentpaxgroup.setVisibility(GONE);
            binding.listTripbusDisablepaxgroup.setVisibility(GONE);
        }

        String adultPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice());
        String foreignerAdultPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
        String foreignerChildPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());

        binding.listTripbusAdultprice.setText(adultPrice);
        // Tapping the adult price opens the price breakdown dialog for this trip.
        binding.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPriceInfo(TripRecycleAdapter.this, item);
            }
        });

        binding.listTripbusAdultpricesmall.setText(adultPrice);
        binding.listTripbusForeignerAdultpricesmall.setText(foreignerAdultPrice);
        binding.listTripbusForeignerChildpricesmall.setText(foreignerChildPrice);

        // Counts come from the trip object, where togglePax stores them, so rebinding a recycled
        // row shows the counts kept for this trip.
        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));

        binding.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        binding.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));

        binding.listTripbusExtracontentouter.setVisibility(_visibleExtraContentOuter);
        binding.listTripbusExtracontentWarning.setVisibility(_visibleWarningArea);
        // Day passes carry no warning message id, so the warning text is always blank here.
        binding.listTripbusWarningText.setText("");

        // Opens the extra content of this row and rebinds the whole list so the previously open
        // row closes; position is the list index, matching the comparison above.
        binding.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndexExtraContentOuter(TripRecycleAdapter.this, position);
                notifyDataSetChanged();
            }
        });

        /**Foreigner tags**/
        boolean isSupportForeigner = item.isSupportForeigner();
        // Foreigner pricing is shown only for trips that support it; the info icon then explains
        // the foreigner fee in a dialog whose OK button just closes it.
        binding.listTripbusForeignerWarning.setVisibility(isSupportForeigner ? VISIBLE : GONE);
        binding.listTripbusForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));
        if (isSupportForeigner) {
            binding.listTripbusForeignerIC.setVisibility(VISIBLE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = EBDialog.getInformationDialog(context, EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });
        } else {
            binding.listTripbusForeignerIC.setVisibility(GONE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(GONE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(GONE);
        }

        // Attaches the passenger, date, info and Next button handlers shared with parseData.
        setPriceEvent(binding, item);

    }

    /**
     * Overrides the rate text on every trip row. Example: a route rating whose General value is
     * 3.84 shows "★ 3.8"; a missing rating or General of 0 or less hides the text. String.format
     * uses the default locale, so the decimal separator may be a comma.
     */
    private void parseRatingView(ListTripV4Binding binding, DOPaxTrip dopaxTrip) {
        DORouteRating objRating = dopaxTrip.RouteRating;
        if (objRating != null && objRating.General > 0) {
            binding.listTripbusRate.setVisibility(View.VISIBLE);
            binding.listTripbusRate.setText("\u2605 " + String.format("%.1f", dopaxTrip.RouteRating.General));
        } else
            binding.listTripbusRate.setVisibility(View.GONE);
    }

    /**
     * Fills a bus, ferry or train row: places, company line, prices with discounts and round-trip
     * discounts, logo, time, feature icons, tags and click handlers. Ferry and train rows also
     * carry a warning message id that redirects the row tap to the warning area.
     */
    private void parseData(ListTripV4Binding binding, int position, DOPaxTrip item) {

        binding.setTrip(item);
        int _visibleExtraContentOuter = (position == indexExtraContentOuter ? View.VISIBLE : View.GONE);
        int _visibleWarningArea = (position == indexExtraWarning ? View.VISIBLE : View.GONE);

        String fromSubPlace = "";
        String fromPlace = "";
        String toSubPlace = "";
        String toPlace = "";
        // A string resource id for the warning text, or -1 for none; only ferry and train trips
        // set it.
        int handleWarningMessageId = -1;
        if (item instanceof DOBusTrip) {

            // Each name falls back to an empty string when empty; if a getter throws, the error is
            // logged and the names already assigned are kept, so the row still binds.
            try {
                fromSubPlace = item.getFromSubPlaceName();
                fromPlace = item.getFromPlaceName();
                fromSubPlace = TextUtils.isEmpty(fromSubPlace) ? "" : fromSubPlace;
                fromPlace = TextUtils.isEmpty(fromPlace) ? "" : fromPlace;

                toSubPlace = item.getToSubPlaceName();
                toPlace = item.getToPlaceName();
                toSubPlace = TextUtils.isEmpty(toSubPlace) ? "" : toSubPlace;
                toPlace = TextUtils.isEmpty(toPlace) ? "" : toPlace;
            } catch (Exception e) {
                LogUtil.printError(e);
            }

        } else if (item instanceof DOFerryTrip) {
            DOFerryTrip ferryTrip = (DOFerryTrip) item;

            // Ferry companies listed here show fare notes instead of the default child and
            // extra-content hints. The hints cleared here are restored on the next bind by
            // onBindViewHolder; the five companies in the switch get a single title line with the
            // rest hidden, while the other listed companies keep both adult and child fare blocks
            // visible.
            if (Arrays.asList(new Integer[]{EBConst.Bintan_Resort_Ferries_CID, EBConst.Horizon_Fast_Ferry_CID, EBConst.Sindo_Ferry_CID, EBConst.MAJESTIC_Ferries_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.Water_B_Ferry_CID, EBConst.Desaru_Fruit_Farm_Ferry_CID, EBConst.Singapore_Island_Cruise_Ferry_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID}).contains(ferryTrip.getCompanyId())) {
                // Companies with their own fare notes: show the fare note instead of the default hints

                binding.listTripbusForeignerChildhint.setText("");
                binding.listTripbusChildhint.setText("");
                binding.listTripbusExtracontent.setText("");

                binding.listTripbusExtracontent.setVisibility(GONE);
                binding.listTripbusExtracontentAdultFare.setVisibility(VISIBLE);
                binding.listTripbusExtracontentChildFare.setVisibility(VISIBLE);

                switch (ferryTrip.getCompanyId()) {
                    case EBConst.MAJESTIC_Ferries_CID:
                    case EBConst.Horizon_Fast_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Same price for adults and child (including infants)");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Water_B_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Child price : 3-12 years old. Free for infant below 2 years old.");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Singapore_Island_Cruise_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Child price : Below 12 years old. Free of charge for children below 1 year old.");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Desaru_Fruit_Farm_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Same price for passenger above 2 years old. Free od charge for children below 2 years old.");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                }
            }


            // For ferries the extra content opens only on the tapped row with no warning, while
            // the warning area is shown whenever a message id exists, regardless of which row was
            // tapped.
            _visibleExtraContentOuter = (position == indexExtraContentOuter) && ferryTrip.handleWarningMessageId == -1 ? View.VISIBLE : View.GONE;
            _visibleWarningArea = ferryTrip.handleWarningMessageId != -1 ? View.VISIBLE : View.GONE;
            handleWarningMessageId = ferryTrip.handleWarningMessageId;

            try {
                fromSubPlace = item.getFromSubPlaceName();
                fromPlace = item.getFromPlaceName();
                fromSubPlace = TextUtils.isEmpty(fromSubPlace) ? "" : fromSubPlace;
                fromPlace = TextUtils.isEmpty(fromPlace) ? "" : fromPlace;

                toSubPlace = item.getToSubPlaceName();
                toPlace = item.getToPlaceName();
                toSubPlace = TextUtils.isEmpty(toSubPlace) ? "" : toSubPlace;
                toPlace = TextUtils.isEmpty(toPlace) ? "" : toPlace;
            } catch (Exception e) {
                LogUtil.printError(e);
            }

        } else if (item instanceof DOTrainTrip) {//Handle train
            //set warning text
            DOTrainTrip trainTrip = (DOTrainTrip) item;
            // Trains keep the index-based warning visibility set at the top; only extra content is
            // additionally blocked when a warning message exists.
            _visibleExtraContentOuter = (position == indexExtraContentOuter && trainTrip.handleWarningMessageId == -1 ? View.VISIBLE : View.GONE);
            handleWarningMessageId = trainTrip.handleWarningMessageId;

            // fromPlace and toPlace are cleared first, so the blocks below run every time: the
            // station names assigned next are replaced by the trip's sub-place names, with a
            // database lookup through context when a name is empty.
            fromPlace = "";
            toPlace = "";
            fromSubPlace = trainTrip.getFromStationName();

            if (TextUtils.isEmpty(fromPlace))
            {
                fromSubPlace = item.getFromSubPlaceName();
                String tempFromPlace = item.getFromPlaceName();

                if (TextUtils.isEmpty(fromSubPlace))
                    fromSubPlace = item.getFromSubPlaceNameViaDb(context);

                if (TextUtils.isEmpty(tempFromPlace)) {
                    fromPlace = item.getFromPlaceNameViaDb(context);
                } else
                    fromPlace = tempFromPlace;
            }

            toSubPlace = trainTrip.getToStationName();
            if (TextUtils.isEmpty(toPlace)) {
                toSubPlace = item.getToSubPlaceName();
                String tempToPlace = item.getToPlaceName();

                if (TextUtils.isEmpty(toSubPlace)) {
                    toSubPlace = item.getToSubPlaceNameViaDb(context);
                }

                if (TextUtils.isEmpty(tempToPlace)) {
                    toPlace = item.getToPlaceNameViaDb(context);
                } else
                    toPlace = tempToPlace;
            }

            // This train company gets its own child-age hint and free-ticket note in place of the
            // generic texts set in onBindViewHolder.
            if (trainTrip.getCompanyId() == EBConst.KTM_CID)
            {
                binding.listTripbusExtracontent.setText("* Tickets free for children less than 4 years old.");
                binding.listTripbusChildhint.setText("(4-12 years old)");
            }
        }

        binding.listTripbusDepartlocation.setText(fromSubPlace);
        // The country or city line is wrapped in parentheses only when present. Example: fromPlace
        // "City" shows "(City)", while an empty name leaves the line blank rather than showing
        // "()".
        if (!TextUtils.isEmpty(fromPlace)) {
            fromPlace = "(" + fromPlace + ")";
        }
        binding.listTripbusDepartlocationCountry.setText(fromPlace);

        binding.listTripbusDepartdestination.setText(toSubPlace);
        if (!TextUtils.isEmpty(toPlace)) {
            toPlace = "(" + toPlace + ")";
        }
        binding.listTripbusDepartdestinationCountry.setText(toPlace);

        String transferNote = item.getTransferNote();

        // The transfer note is shown in parentheses; company id 3422 gets red text and every other
        // company gray.
        if (!TextUtils.isEmpty(transferNote)) {
            binding.listTripbusTransferNote.setVisibility(View.VISIBLE);
            binding.listTripbusTransferNote.setText("(" + transferNote + ")");
            binding.listTripbusTransferNote.setTextColor(ContextCompat.getColor(context, (item.getCompanyId() == 3422 ? R.color.colorRedText : R.color.colorGrayText)));
        } else
            binding.listTripbusTransferNote.setVisibility(View.GONE);


        //Handle company and train/coach name
        if (item instanceof DOTrainTrip) {
            DOTrainTrip trainTrip = (DOTrainTrip) item;
            String coachName = "";

            if (!TextUtils.isEmpty(trainTrip.getCoachName()) && (!trainTrip.getCoachName().equals("-")))
                coachName = "-" + trainTrip.getCoachName();

            String displayNameCom = trainTrip.getCompanyName();

            if (!TextUtils.isEmpty(item.getSubCompany()))
                displayNameCom += "  \u2022  " + item.getSubCompany();

            // For this company the train name is left out and the coach is appended after a
            // separator, so an empty coach leaves a trailing separator.
            if (trainTrip.getCompanyId() == EBConst.KTM_CID) {
                binding.listTripbusCoachcompany.setText(displayNameCom + "  \u2022  " + coachName);
            } else {
                String trainName = TextUtils.isEmpty(trainTrip.getTrainName()) ? "" : trainTrip.getTrainName();
                displayNameCom += "  \u2022  " + trainName + coachName;
                binding.listTripbusCoachcompany.setText(displayNameCom);
            }
        } else {
            // Non-train trips add the seat class when present, otherwise the coach type. Example:
            // "A", sub "B", seat class "VIP" give "A  •  B • VIP".
            String displayNameCom = item.getCompanyName();

            if (!TextUtils.isEmpty(item.getSubCompany()))
                displayNameCom += "  \u2022  " + item.getSubCompany();

            if (!TextUtils.isEmpty(item.SeatClassName)) {
                displayNameCom += " \u2022 " + item.SeatClassName;
            } else if (!TextUtils.isEmpty(item.getCoachType())) {
                displayNameCom += " \u2022 " + item.getCoachType();
            }

            binding.listTripbusCoachcompany.setText(displayNameCom);
        }

        //Bind price

        double totalBundlePrice = 0.0;
        // Only the first bundle ticket's price is added to the displayed fares; no bundle adds 0.
        if (item.BundleTicket != null && item.BundleTicket.size() > 0)
            totalBundlePrice = item.BundleTicket.get(0).TicketPrice;

        // Displayed adult fare = base fare + bundle price - hot-deal amount. Example: 30 + 5 - 3
        // shows the currency followed by 32 formatted by LocaleHelper.
        String adultPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice() + totalBundlePrice - item.getAdultHotDealPrice());
        String foreignerAdultPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
        String foreignerChildPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
        String foreignerInfantPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());

        // Ferry and train trips that group similar trips prefix the large price labels with "From
        // "; the small passenger-picker prices never get the prefix.
        String from = item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip() || item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()
                ? (EBApp.getEBResources().getString(R.string.From) + " ") : "";

        binding.listTripbusAdultprice.setText(from + adultPrice);

        // With any discount type the original price is shown struck through next to the discounted
        // one.
        if (item.getDisCountType() == EbEnum.DiscountType.None) //no discount
        {
            binding.listTripbusDisAdultprice.setVisibility(View.GONE);
        } else {
            binding.listTripbusDisAdultprice.setVisibility(View.VISIBLE);
            binding.listTripbusDisAdultprice.setText(item.getOriginalAdultPriceWithSelectedCurrency());
            binding.listTripbusDisAdultprice.setPaintFlags(binding.listTripbusDisAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The child block appears when there is a child fare, or when a child round-trip discount
        // exists that differs from the adult one. Example: child fare 0 with child discount 2 and
        // adult discount 3 shows the group, priced at bundle minus hot deal.
        if (item.getChildPrice() > 0 || (item.getChildRoundTripDiscount() > 0 && item.getChildRoundTripDiscount() != item.getAdultRoundTripDiscount())) {
            String childprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildPrice() + totalBundlePrice - item.getChildHotDealPrice());

            // The large child price is shown only when it differs from the adult fare; the child
            // passenger picker stays visible either way.
            if (item.getChildPrice() != item.getAdultPrice()) {
                binding.listTripbusChildprice.setText(from + childprice);
                binding.listTripbusChildpriceGroup.setVisibility(View.VISIBLE);
            } else {
                binding.listTripbusChildpriceGroup.setVisibility(View.GONE);
            }

            binding.listTripbusChildpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusChildpricesmall.setText(childprice);

            if (item.getDisCountType() == EbEnum.DiscountType.None) //no discount
            {
                binding.listTripbusDisChildprice.setVisibility(View.GONE);
            } else {
                binding.listTripbusDisChildprice.setVisibility(View.VISIBLE);
                binding.listTripbusDisChildprice.setText(item.getOriginalChildPriceWithSelectedCurrency());
                binding.listTripbusDisChildprice.setPaintFlags(binding.listTripbusDisChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Add the child round trip discount details to price component
            if (item.getChildRoundTripDiscount() > 0) {
                String childRoundTripDiscountprice = item.getChildRoundTripDiscountWithCurrency();
                childRoundTripDiscountprice = from + childRoundTripDiscountprice;
                binding.listTripbusRoundTripDiscountChildprice.setVisibility(View.VISIBLE);
                binding.listTripbusRoundTripDiscountChildprice.setText(childRoundTripDiscountprice);
                binding.listTripbusRoundTripDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommUtils.showToolTip(context, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.RIGHT);
                    }
                });
            } else
                binding.listTripbusRoundTripDiscountChildprice.setVisibility(View.GONE);


        } else {
            binding.listTripbusChildpriceGroup.setVisibility(View.GONE);
            binding.listTripbusChildpaxgroup.setVisibility(View.GONE);
            binding.listTripbusRoundTripDiscountChildprice.setVisibility(View.GONE);
        }


        // Infant pricing needs both the flag and a positive local infant price; a flagged trip
        // with price 0 hides the infant picker entirely.
        if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
            String infantprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice());
            infantprice = from + infantprice;

            binding.listTripbusInfantprice.setVisibility(View.VISIBLE);
            binding.listTripbusInfantprice.setText(infantprice);

            binding.listTripbusInfantpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusInfantpricesmall.setText(item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice()));
        } else {
            binding.listTripbusInfantprice.setVisibility(View.GONE);
            binding.listTripbusInfantpaxgroup.setVisibility(GONE);
        }

        // Add the adult round trip discount details to price component
        if (item.getAdultRoundTripDiscount() > 0) {
            String adultRoundTripDiscountprice = item.getAdultRoundTripDiscountWithCurrency();
            adultRoundTripDiscountprice = from + adultRoundTripDiscountprice;
            binding.listTripbusRoundTripDiscountAdultprice.setVisibility(View.VISIBLE);
            binding.listTripbusRoundTripDiscountAdultprice.setText(adultRoundTripDiscountprice);
            binding.listTripbusRoundTripDiscountAdultprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommUtils.showToolTip(context, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.RIGHT);
                }
            });
        } else
            binding.listTripbusRoundTripDiscountAdultprice.setVisibility(View.GONE);

        binding.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPriceInfo(TripRecycleAdapter.this, item);
            }
        });

        // The small picker labels reuse the adult fare with bundle and hot-deal adjustment, but
        // foreigner fares are shown unadjusted.
        binding.listTripbusAdultpricesmall.setText(adultPrice);
        binding.listTripbusForeignerAdultpricesmall.setText(foreignerAdultPrice);
        binding.listTripbusForeignerChildpricesmall.setText(foreignerChildPrice);
        binding.listTripbusForeignerInfantpricesmall.setText(foreignerInfantPrice);

        String tripduration = item.getTripDuration();
        // When the app language setting is "su", every "h" in the duration becomes "j". Example:
        // "5h 30m" shows as "5j 30m".
        if (!TextUtils.isEmpty(tripduration) && InMem.doSettings.getLanguage().equals("su") && tripduration.contains("h")) {
            tripduration = tripduration.replaceAll("h", "j");
        }

        binding.listTripbusDuration.setText(TextUtils.isEmpty(tripduration) ? "" : tripduration);
        // Zero or negative availability shows no seat text instead of "0".
        binding.listTripbusAvailableSeat.setText(item.getSeatAvailable() <= 0 ? "" : item.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss));

        String url = "";
        boolean hasLogo = false;

        // Bus and ferry logos are file names appended to a fixed base path; train trips carry a
        // full logo URL. Any other trip type has no logo.
        if (item instanceof DOBusTrip) {
            url = "https://cdn.tripvendor.example/images/bus/" + item.getCompanyLogo();
            hasLogo = !TextUtils.isEmpty(item.getCompanyLogo());
        } else if (item instanceof DOFerryTrip) {
            url = "https://www.tripvendor.example/images/ferry/" + item.getCompanyLogo();
            hasLogo = !TextUtils.isEmpty(item.getCompanyLogo());
        } else if (item instanceof DOTrainTrip) {
            url = ((DOTrainTrip) item).getCompanyLogoURL();
            hasLogo = !TextUtils.isEmpty(((DOTrainTrip) item).getCompanyLogoURL());
        }

        // The placeholder shows while loading and the error callback puts it back on failure; a
        // trip without a logo sets it directly, so a recycled row never keeps another company's
        // logo.
        if (hasLogo)
            Picasso.get().load(url).placeholder(R.drawable.logo_na).centerInside().resize(100, 40).into(binding.listTripbusComplogo, new Callback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    binding.listTripbusComplogo.setImageResource(R.drawable.logo_na);
                }
            });
        else
            binding.listTripbusComplogo.setImageResource(R.drawable.logo_na);

        // Open-time trips show a fixed label; trains with both custom dates show the range on two
        // lines; all others show the departure time as 12-hour time with AM or PM.
        if ((item instanceof DOTrainTrip && ((DOTrainTrip) item).isOpenTimeTrip())
                || item instanceof DOBusTrip && ((DOBusTrip) item).isOpenTime())
            binding.listTripbusDeparttime.setText(EBApp.EBResources.getString(R.string.open_time));
        else if (item instanceof DOTrainTrip) {
            DOTrainTrip train = (DOTrainTrip) item;
            if (!TextUtils.isEmpty(train.getCustomDateFrom()) && !TextUtils.isEmpty(train.getCustomDateTo())) {
                binding.listTripbusDeparttime.setText(train.getCustomDateFrom() + " -\n" + train.getCustomDateTo());
            } else
                binding.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
        } else
            binding.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));

        // The timetable icon appears only for bus trips with at least one timetable URL, and
        // tapping it hands those URLs to showTimeSheet.
        if (item instanceof DOBusTrip && ((DOBusTrip) item).getTimeTableUrls() != null && ((DOBusTrip) item).getTimeTableUrls().size() > 0) {
            binding.listTripbusTs3Timesheet.setVisibility(View.VISIBLE);
            binding.listTripbusTs3Timesheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimeSheet(((DOBusTrip) item).getTimeTableUrls());
                }
            });
        } else
            binding.listTripbusTs3Timesheet.setVisibility(View.GONE);

        if ((item instanceof DOBusTrip && ((DOBusTrip) item).isHasAdminFee())
                || (item instanceof DOTrainTrip && ((DOTrainTrip) item).isAdultAdminFee())) {
            binding.listTripbusFeeIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusFeeIc.setVisibility(View.GONE);
        }

        if ((item instanceof DOBusTrip && ((DOBusTrip) item).isRequiredToPrintOS())
                || (item instanceof DOFerryTrip && ((DOFerryTrip) item).isRequiredToPrintOD())) {
            binding.listTripbusPrintIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusPrintIc.setVisibility(View.GONE);
        }


        // Called after showExtraInfo set the default background, so a featured border here is not
        // overwritten in the same bind.
        addFrameBox(item, binding.getRoot(), binding.listTripbusFeatured);

        // These food, socket, massage and wifi settings stand for trains and ferries; for bus
        // trips initFacilities, called further down, sets the same icons again, so its values win.
        if ((item instanceof DOTrainTrip && ((DOTrainTrip) item).isHasFoodOnBoard())
                || (item instanceof DOFerryTrip && ((DOFerryTrip) item).isHasMeal())
        )
            binding.listTripbusFoodIc.setVisibility(View.VISIBLE);
        else
            binding.listTripbusFoodIc.setVisibility(View.GONE);

        if ((item instanceof DOTrainTrip && ((DOTrainTrip) item).isHasPowerPlug())) {
            binding.listTripbusSocketIc.setVisibility(View.VISIBLE);
        } else
            binding.listTripbusSocketIc.setVisibility(View.GONE);

        if ((item instanceof DOTrainTrip && item.isHasMassageChair())) {
            binding.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
        } else
            binding.listTripbusMassageChairIc.setVisibility(View.GONE);

        if ((item instanceof DOTrainTrip && item.isHasWifi())) {
            binding.listTripbusWifiIc.setVisibility(View.VISIBLE);
        } else
            binding.listTripbusWifiIc.setVisibility(View.GONE);

        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        binding.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));

        binding.listTripbusExtracontentouter.setVisibility(_visibleExtraContentOuter);
        binding.listTripbusExtracontentWarning.setVisibility(_visibleWarningArea);
        // The stored id is resolved to text only when present; -1 leaves the warning blank.
        binding.listTripbusWarningText.setText(handleWarningMessageId == -1 ? "" : EBApp.getEBResources().getString(handleWarningMessageId));

        // Ferries never show the generic extra-content line, whatever the company list above
        // decided.
        if (item instanceof DOFerryTrip)
            binding.listTripbusExtracontent.setVisibility(View.GONE);

        binding.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A trip with a warning opens the warning area; otherwise the trip either
                // expands its extra content or goes straight to the next page
                boolean hasWarning = item instanceof DOFerryTrip && ((DOFerryTrip) item).handleWarningMessageId != -1 ? true : false;
                // A train's own message id decides for trains; any other type keeps the ferry
                // result, which is false for non-ferries.
                hasWarning = item instanceof DOTrainTrip && ((DOTrainTrip) item).handleWarningMessageId != -1 ? true : hasWarning;

                if (hasWarning) {
                    setIndexExtraWarning(TripRecycleAdapter.this, position);
                    notifyDataSetChanged();

                } else {
                    // With the new search UI enabled every trip goes straight to the next page.
                    // Otherwise a bus expands when it has auto seating, a ferry expands unless it
                    // groups similar trips, and a train expands only with auto seating and no
                    // similar trips.
                    boolean shouldShowExtraContent = false;
                    if (item instanceof DOBusTrip) {
                        shouldShowExtraContent = EBConfigs.ENABLE_NEW_SEARCH_UI ? false : item.isAutoSeat();
                    } else if (item instanceof DOFerryTrip) {
                        shouldShowExtraContent = ((DOFerryTrip) item).isContainSimilarTrip() || EBConfigs.ENABLE_NEW_SEARCH_UI ? false : true;
                    } else if (item instanceof DOTrainTrip) {
                        shouldShowExtraContent = EBConfigs.ENABLE_NEW_SEARCH_UI ? false : item.isAutoSeat() && !item.isContainSimilarTrip();
                    }

                    if (shouldShowExtraContent) {
                        setIndexExtraContentOuter(TripRecycleAdapter.this, position);
                        notifyDataSetChanged();
                    } else {
                        // Selecting the trip and moving on is left to the fragment; no local state
                        // changes here.
                        fragment.get().selectTripAndGoNextPage(item);
                    }
                }
            }
        });

        // The admin-fee and print icons open plain information dialogs; their OK handlers do
        // nothing beyond the dialog closing itself.
        binding.listTripbusFeeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = EBDialog.getInformationDialog(context, EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.AdultAdminFee));

                dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        });

        binding.listTripbusPrintIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = EBDialog.getInformationDialog(context, EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.RequiredPrintOD));

                dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        });

        // Also toggles the bus facility icons; the returned list is captured so the legend dialog
        // lists exactly the facilities this row shows.
        final List<DOFacility> facilityList = initFacilities(binding, item);

        binding.listTripbusFeaturesIconGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FacitilitesAdapter adapter = new FacitilitesAdapter(facilityList);
                openFeaturesLegend(TripRecycleAdapter.this, adapter);
            }
        });

        // Same foreigner handling as for day passes, with the foreigner infant picker added.
        boolean isSupportForeigner = item.isSupportForeigner();
        binding.listTripbusForeignerWarning.setVisibility(isSupportForeigner ? VISIBLE : GONE);
        binding.listTripbusForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));
        if (isSupportForeigner) {
            binding.listTripbusForeignerIC.setVisibility(VISIBLE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusForeignerInfantpaxgroup.setVisibility(VISIBLE);
            binding.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = EBDialog.getInformationDialog(context, EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });
        } else {
            binding.listTripbusForeignerIC.setVisibility(GONE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(GONE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(GONE);
            binding.listTripbusForeignerInfantpaxgroup.setVisibility(GONE);
        }

        // Tags are rebuilt on every bind; the top-partner badge follows the trip flag.
        initTags(binding, item);
        binding.listTripbusTopPartner.setVisibility(item.isTopPartner() ? VISIBLE : GONE);

        // Handlers are attached last so they capture this row's binding and trip.
        setPriceEvent(binding, item);
    }

    /**
     * Turns a tag object into a view. Highlight tags use their own layout, sized from the title
     * padded with three spaces on each side and a fixed 18-item-height dimension; hot-deal,
     * voucher and plain tags become colored text chips. Any exception falls back to a plain chip
     * with the tag title.
     */
    private View createTagItem(final DOTrip.DOTag tag) {
        try {
            if (tag.isHighlight()) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_tag_highlight, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                String subTitle = tag.getTitle();
                tvName.setText(subTitle);

                String content = "   " + subTitle + "   ";
                int width = (int) tvName.getPaint().measureText(content);
                MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(width, EBApp.getEBResources().getDimensionPixelSize(R.dimen.itemHeight18));
                view.setLayoutParams(layoutParams);

                // Voucher highlight tags open a dialog offering to buy a voucher; that choice
                // starts VoucherActivity, kept out of recents, and finishes the current activity,
                // leaving the search screen.
                if (tag.isVoucher())
                    view.setOnClickListener($ -> {
                        AlertDialog dialog = EBDialog.getInformationDialog(context, "TripVendor vouchers eligible for this trip", tag.getMessage()).create();

                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });

                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Buy Voucher", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent voucherIntent = new Intent(fragment.get().getActivity(), VoucherActivity.class);
                                voucherIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                fragment.get().getActivity().startActivity(voucherIntent);
                                fragment.get().getActivity().finish();
                            }
                        });

                        dialog.show();

                        // Buttons can only be fetched after show(), since AlertDialog creates them
                        // then; both get weight 10 through the same parameters object so they
                        // share the row width.
                        Button okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        Button buyBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) okBtn.getLayoutParams();
                        params.weight = 10;
                        okBtn.setLayoutParams(params);
                        buyBtn.setLayoutParams(params);

                    });
                else
                    view.setOnClickListener($ -> {
                        // Other highlight tags show their title and message in a plain dialog.
                        CommUtils.showDialogWithTitle(tag.getTitle(), tag.getMessage(), context);
                    });

                return view;
            } else if (tag.isHotDeal()) {
                return createDefaultTagItemByColor(tag.getTitle(), tag.getMessage(), tag.getDialogTitle(), R.color.tag_orange_bg, R.color.tag_orange_text);
            } else if (tag.isVoucher()) {
                return createDefaultTagItemByColor(tag.getTitle(), tag.getMessage(), tag.getDialogTitle(), R.color.tag_pink_bg, R.color.tag_pink_text);
            } else
                return createDefaultTagItem(tag.getTitle(), tag.getMessage(), tag.getDialogTitle());
        } catch (Exception ex) {
            // A fallback for, among other things, a failing drawable cast in
            // createDefaultTagItemByColor or a missing highlight layout view.
            return createTagItem(tag.getTitle());
        }
    }

    /**
     * The group is emptied first so recycled rows do not collect tags. When the trip has tag
     * strings, the tag objects are used as they are; otherwise chips are built from individual
     * flags in a fixed order, instant confirm first and hot deals last.
     */
    private void initTags(ListTripV4Binding binding, final DOPaxTrip item) {
        binding.listTripbusTagsGroup.removeAllViews();
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);

            for (DOTrip.DOTag tag : item.getTagObjects()) {
                View v = createTagItem(tag);
                binding.listTripbusTagsGroup.addView(v);
            }

        } else {
            if (item.isInstantConfirm()) {
                View view = createTagItem("Instant Confirm");
                binding.listTripbusTagsGroup.addView(view);
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }

            if (item.isShowTravelBubble()) {
                // Built as a tag object so it goes through the highlight path of createTagItem.
                View view = createTagItem(new DOTrip.DOTag("Travel Bubble + Sea VTL", "Travel Bubble + Sea VTL", true));
                binding.listTripbusTagsGroup.addView(view);
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }

            if (item instanceof DOBusTrip && ((DOBusTrip) item).isBusGpsLocationAvailable()) {
                View view = createTagItem("GPS Tracking");
                binding.listTripbusTagsGroup.addView(view);
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }

            if (item.isHasFlexiFare()) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                View view = createTagItem("Flexi Fare");
                binding.listTripbusTagsGroup.addView(view);

            }

            // Company 3422 always gets this fixed tag, the same id that colors the transfer note
            // red in parseData.
            if (item.getCompanyId() == 3422)
            {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                View view = createTagItem("Bus + Skyway Cable Car");
                binding.listTripbusTagsGroup.addView(view);

            }

            if (item.isReschedulable()) { //reschedulable
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                View view = createTagItem("Reschedulable");
                binding.listTripbusTagsGroup.addView(view);

            }

            if (item.isVoucherEnabled()) { //voucher
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                // The chip text is fixed; the trip's own voucher data is not read here.
                View view = createVoucherTagItem("Voucher-22%");
                binding.listTripbusTagsGroup.addView(view);
            }

            if (item.isHotDealAvailable()) {//hotdeal
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                View view = createHotDealTagItem("Hot Deals");
                binding.listTripbusTagsGroup.addView(view);
            }
        }
    }

    private View createHotDealTagItem(String tagtext) {
        return createDefaultTagItemByColor(tagtext, tagtext, tagtext, R.color.tag_orange_bg, R.color.tag_orange_text);
    }

    private View createTagItem(String tagtext) {
        return createDefaultTagItem(tagtext, tagtext, "");
    }

    private View createVoucherTagItem(String tagtext) {
        return createDefaultTagItemByColor(tagtext, tagtext, tagtext, R.color.tag_pink_bg, R.color.tag_pink_text);
    }

    /**
     * Colors a copy of the default tag style. The casts require tag_default to be a state list
     * whose first child is a gradient shape, otherwise a ClassCastException is thrown; only the
     * tag-object path in createTagItem catches it. Padding and margins are raw pixels, not
     * density-scaled.
     */
    private View createDefaultTagItemByColor(final String tagText, final String warningText, final String tagTitle, int bgColor, int textColor) {
        TextView itemTextView = new TextView(context);
        itemTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_default));
        StateListDrawable stateListDrawable = (StateListDrawable) itemTextView.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        GradientDrawable drawable = (GradientDrawable) drawableContainerState.getChild(0);
        drawable.setColor(ContextCompat.getColor(context, bgColor));

        itemTextView.setText(tagText);
        itemTextView.setTextColor(ContextCompat.getColor(context, textColor));
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        itemTextView.setPadding(15, 5, 15, 5);

        MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(10, 4, 10, 4);
        itemTextView.setLayoutParams(marginLayoutParams);

        // The dialog title falls back to the chip text when no title is given, as with the plain
        // tags built by createTagItem(String).
        itemTextView.setOnClickListener($ -> CommUtils.showDialogWithTitle(TextUtils.isEmpty(tagTitle) ? tagText : tagTitle, warningText, context));

        return itemTextView;
    }

    /**
     * Same chip as createDefaultTagItemByColor but with the drawable's own background and green
     * text.
     */
    private View createDefaultTagItem(final String tagText, final String warningText, final String tagTitle) {
        TextView itemTextView = new TextView(context);
        itemTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_default));

        itemTextView.setText(tagText);
        itemTextView.setTextColor(ContextCompat.getColor(context, R.color.tag_green_text));
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        itemTextView.setPadding(15, 5, 15, 5);

        MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(10, 4, 10, 4);
        itemTextView.setLayoutParams(marginLayoutParams);

        itemTextView.setOnClickListener($ -> CommUtils.showDialogWithTitle(TextUtils.isEmpty(tagTitle) ? tagText : tagTitle, warningText, context));


        return itemTextView;
    }

    /**
     * Bus trips toggle one icon per facility and append a legend entry in the same fixed order;
     * train trips only switch the TV icon to a personal screen and add no entries; ferry trips
     * return an empty list and touch no icon here.
     */
    private List<DOFacility> initFacilities(ListTripV4Binding binding, DOPaxTrip item) {
        List<DOFacility> facilityList = new ArrayList<>();
        if (item instanceof DOBusTrip) {
            //Interior
            if (item.isHasTV()) {
                binding.listTripbusTvIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_tv_grey, EBApp.EBResources.getString(R.string.TV)));
            } else
                binding.listTripbusTvIc.setVisibility(View.GONE);

            if (item.isHasWifi()) {
                binding.listTripbusWifiIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_wifi_grey, EBApp.EBResources.getString(R.string.Wifi)));
            } else
                binding.listTripbusWifiIc.setVisibility(View.GONE);

            if (item.isHasSocketPlug()) {
                binding.listTripbusSocketIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_socket_grey, EBApp.EBResources.getString(R.string.SocketPlug)));
            } else
                binding.listTripbusSocketIc.setVisibility(View.GONE);

            if (item.isHasMassageChair()) {
                binding.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_massage_chair_grey, EBApp.EBResources.getString(R.string.MassageChair)));
            } else
                binding.listTripbusMassageChairIc.setVisibility(View.GONE);

            // The remaining checks use bus-only accessors, hence the cast; the instanceof test
            // above guarantees it succeeds.
            DOBusTrip trip = (DOBusTrip) item;
            if (trip.isHasWithRecliningChair()) {
                binding.listTripbusRecliningChairIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_reclining_chair_grey, EBApp.EBResources.getString(R.string.RecliningChair)));
            } else
                binding.listTripbusRecliningChairIc.setVisibility(View.GONE);

            if (item.isHasMeal()) {
                binding.listTripbusFoodIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_food_grey, EBApp.EBResources.getString(R.string.FoodOnBoard)));
            } else
                binding.listTripbusFoodIc.setVisibility(View.GONE);

            if (trip.isHasVipSeater()) {
                binding.listTripbusVipSeatIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_seat_vip, EBApp.EBResources.getString(R.string.VipSeat)));
            } else
                binding.listTripbusVipSeatIc.setVisibility(View.GONE);

            if (trip.isHasWithHeadPhone()) {
                binding.listTripbusHeadphoneIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_headphone, EBApp.EBResources.getString(R.string.HeadPhone)));
            } else
                binding.listTripbusHeadphoneIc.setVisibility(View.GONE);

            if (trip.isHasWithReadingLight()) {
                binding.listTripbusReadingLightIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_light, EBApp.EBResources.getString(R.string.ReadingLight)));
            } else
                binding.listTripbusReadingLightIc.setVisibility(View.GONE);

            if (trip.isHasWithUsbPort()) {
                binding.listTripbusUsbPortIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_usb, EBApp.EBResources.getString(R.string.UsbPort)));
            } else
                binding.listTripbusUsbPortIc.setVisibility(View.GONE);

            if (trip.isHasWithPersonalDesk()) {
                binding.listTripbusPersonalDeskIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_desk, EBApp.EBResources.getString(R.string.PersonalDesk)));
            } else
                binding.listTripbusPersonalDeskIc.setVisibility(View.GONE);

            if (trip.isHasWithBlanket()) {
                binding.listTripbusBlanketIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_blanket, EBApp.EBResources.getString(R.string.Blanket)));
            } else
                binding.listTripbusBlanketIc.setVisibility(View.GONE);


            if (trip.isHasWithWaterOnBoard()) {
                binding.listTripbusWaterIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_wateronboard, EBApp.EBResources.getString(R.string.WaterOnBoard)));
            } else
                binding.listTripbusWaterIc.setVisibility(View.GONE);

            if (trip.isHasWithToilet()) {
                binding.listTripbusToilet.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_toilet, EBApp.EBResources.getString(R.string.toilet)));
            } else
                binding.listTripbusToilet.setVisibility(View.GONE);

            if (trip.isHasWithSmokingRoom()) {
                binding.listTripbusSmokingRoom.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_smoking_room, EBApp.EBResources.getString(R.string.smoking_room)));
            } else
                binding.listTripbusSmokingRoom.setVisibility(View.GONE);

            if (trip.isHasWithBolster()) {
                binding.listTripbusBolster.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_bolster, EBApp.EBResources.getString(R.string.bolster)));
            } else
                binding.listTripbusBolster.setVisibility(View.GONE);

            if (trip.isHasWithLegResChair()) {
                binding.listTripbusLegRestChair.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_leg_rest_chair, EBApp.EBResources.getString(R.string.leg_rest_chair)));
            } else
                binding.listTripbusLegRestChair.setVisibility(View.GONE);

            if (trip.isHasWithPillow()) {
                binding.listTripbusPillow.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_pillow, EBApp.EBResources.getString(R.string.pillow)));
            } else
                binding.listTripbusPillow.setVisibility(View.GONE);

            if (trip.isHasWithBuffet()) {
                binding.listTripbusBuffet.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_buffet, EBApp.EBResources.getString(R.string.buffet)));
            } else
                binding.listTripbusBuffet.setVisibility(View.GONE);

            if (trip.isHasWithNeckPillow()) {
                binding.listTripbusNeckPillow.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_neck_pillow, EBApp.EBResources.getString(R.string.neck_pillow)));
            } else
                binding.listTripbusNeckPillow.setVisibility(View.GONE);
        }

        if (item instanceof DOTrainTrip) {
            DOTrainTrip train = (DOTrainTrip) item;
            if (train.isHasPersonalTV()) {
                // The drawable is replaced only for trains that have a personal TV; other rows
                // keep whatever drawable the TV icon currently holds.
                binding.listTripbusTvIc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tv_personal_grey));
                binding.listTripbusTvIc.setVisibility(View.VISIBLE);
            } else
                binding.listTripbusTvIc.setVisibility(View.GONE);
        }

        return facilityList;
    }

    /**
     * Wires the row's controls to this trip. In every togglePax call the first flag means add or
     * remove and exactly one later flag is true, its position matching the passenger type of the
     * button; toggleInfantPax flags local or foreigner infants. After each change only the count
     * texts are rewritten, not prices or the rest of the row.
     */
    private void setPriceEvent(ListTripV4Binding binding, final DOPaxTrip item) {
        // The date text reacts only on day-pass rows, where it opens the date picker.
        binding.listTripbusDepartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item instanceof DOBusDayPassTrip)
                    goToSelectDayPassDate(binding, (DOBusDayPassTrip) item);
            }
        });

        binding.listTripbusDaypassInfoIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDayPassInfo(TripRecycleAdapter.this, item);
            }
        });

        binding.listTripbusMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, false, true, false, false, false, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, true, false, false, false, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, false, false, true, false, false, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, true, false, true, false, false, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().toggleInfantPax(item, false, true, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);

            }
        });

        binding.listTripbusAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().toggleInfantPax(item, true, true, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);

            }
        });

        binding.listTripbusMinusstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, false, false, false, false, false, true, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusAddstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, false, true, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusMinusdisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, false, false, true);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusAdddisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, true, false, false, false, false, false, true);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusForeignerMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, false, false, false, true, false, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusForeignerAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, true, false, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusForeignerMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, false, false, false, false, true, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusForeignerAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().togglePax(item, true, false, false, false, true, false, false);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusForeignerMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.get().toggleInfantPax(item, false, false, true);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusForeignerAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, true, false, true);
                refreshPriceView(TripRecycleAdapter.this, binding, item);
            }
        });

        binding.listTripbusNextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StringFormatInvalid")
            public void onClick(View v) {
                // Booking needs at least one passenger and, unless the trip allows booking beyond
                // available seats, no more than the limit. Day passes cap at 9; other trips use
                // seats available. Example: 4 seats left and 5 passengers shows the limit message
                // with "4".
                int totalPax = item.getTotalPax();
                int maxPax = item instanceof DOBusDayPassTrip ? 9 : item.getSeatAvailable();

                if (totalPax == 0)
                    Toast.makeText(context, EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
                else if (!item.isAllowBookingWhenEmptySeat() && totalPax > maxPax)
                    Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(maxPax)), Toast.LENGTH_SHORT).show();
                else
                    fragment.get().selectTripAndGoNextPage(item);

            }
        });
    }

    /**
     * These static forwarders let the anonymous listeners reach private instance members through
     * TripRecycleAdapter.this; they add no logic of their own.
     */
    static void setIndexExtraContentOuter(TripRecycleAdapter adapter, int pIndexExtraContentOuter) {
        adapter.indexExtraContentOuter = pIndexExtraContentOuter;
    }

    static void setIndexExtraWarning(TripRecycleAdapter adapter, int pIndexExtraWarning) {
        adapter.indexExtraWarning = pIndexExtraWarning;
    }

    static void openDayPassInfo(TripRecycleAdapter adapter, DOPaxTrip dopaxTrip) {
        adapter.showDialogDayPassInfo(dopaxTrip);
    }

    static void openPriceInfo(TripRecycleAdapter adapter, DOPaxTrip dopaxTrip) {
        adapter.showDialogPriceInfo(dopaxTrip);
    }

    static void openFeaturesLegend(TripRecycleAdapter adapter, FacitilitesAdapter facitilitesAdapter) {
        adapter.showFeaturesLegendDialog(facitilitesAdapter);
    }

    static void refreshPriceView(TripRecycleAdapter adapter, ListTripV4Binding binding, DOPaxTrip item) {
        adapter.updatePriceView(binding, item);
    }

    static void openTimeSheet(TripRecycleAdapter adapter, List<String> urls) {
        adapter.showTimeSheet(urls);
    }

    /**
     * Returns the live list the adapter renders, not a copy.
     */
    public List<DOPaxTrip> getItemList() {
        return items;
    }

    /**
     * Opens the date picker starting at the trip's current date and capped at its end date. On
     * dismiss the chosen date is written onto the trip and into the row text, without a rebind;
     * executePendingTransactions makes the dialog fragment added at once.
     */
    public void goToSelectDayPassDate(final ListTripV4Binding binding, final DOBusDayPassTrip trip) {

        DayPassDatePickerFragment datePickerFragment = new DayPassDatePickerFragment();
        datePickerFragment.onDialogDismissListener = new DayPassDatePickerFragment.OnDayPassDateDialogDismissListener() {
            @Override
            public void onDismissDateDialog(Date output) {
                trip.DepartureDate = output;
                binding.listTripbusDepartdate.setText(FormatUtil.formatDate5(output));
            }
        };

        Bundle args = new Bundle();
        args.putSerializable("departdate", trip.DepartureDate);
        args.putSerializable("date_max", trip.ValidEndDate);
        datePickerFragment.setArguments(args);
        datePickerFragment.setShowsDialog(true);
        datePickerFragment.show(fragment.get().getFragmentManager(), "");
        fragment.get().getFragmentManager().executePendingTransactions();
    }

    /**
     * Any fragment already tagged "dialog" is removed in the same transaction that shows the new
     * one, so only one details dialog is tracked under that tag; the back-stack entry lets Back
     * undo the transaction.
     */
    private void showDialogDayPassInfo(final DOPaxTrip item) {
        if (item instanceof DOBusDayPassTrip) {
            DOBusDayPassTrip trip = (DOBusDayPassTrip) item;

            FragmentManager fm = fragment.get().getFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            Fragment f = fm.findFragmentByTag("dialog");
            if (f != null) {
                fragmentTransaction.remove(f);
            }
            fragmentTransaction.addToBackStack(null);

            DayPassDialogFragment newFragment = DayPassDialogFragment.newInstance(trip.getTripDetailsHtml());
            newFragment.show(fragmentTransaction, "dialog");
        }
    }

    /**
     * Hands the whole trip to the shared price dialog, shown on the fragment's activity.
     */
    private void showDialogPriceInfo(final DOPaxTrip item) {
        EBDialog.showPriceDialog(fragment.get().getActivity(), item);
    }

    /**
     * Refreshes only the eight count labels after a passenger change; the counts themselves live
     * on the trip.
     */
    private void updatePriceView(ListTripV4Binding binding, final DOPaxTrip item) {
        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        binding.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        binding.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));
        binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
        binding.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));
    }

    /**
     * Inflated against the table so the row gets table layout parameters, but not attached; the
     * caller adds it. Each description line is prefixed with a bullet.
     */
    private View populateRow(TableLayout dayPassTable, String message) {
        ItemDaypassDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_daypass_description, dayPassTable, false);

        View row = binding.getRoot();
        binding.description.setText("\u2022 " + message);
        return row;
    }

    /**
     * Shows the facility legend as a two-column grid inside a cancelable dialog with a custom
     * title and a right-side window animation.
     */
    private void showFeaturesLegendDialog(FacitilitesAdapter facitilitesAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_features_icon_legend, null);
        RecyclerView rvFacilities = customView.findViewById(R.id.rvFacilities);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        rvFacilities.setLayoutManager(gridLayoutManager);
        rvFacilities.setAdapter(facitilitesAdapter);
        builder.setView(customView);
        AlertDialog dialog = builder.create();
        dialog.setCustomTitle(EBDialog.getCustomDialogTitle(context, EBApp.EBResources.getString(R.string.Facilities)));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }

    /**
     * Maps an adapter position to what the row shows. Example with notices on, no bus package, the
     * skip-return row on and 3 trips: 5 rows; position 0 is the notice, positions 1 to 3 become
     * list indexes 0 to 2, and position 4 becomes index 3, past the end, so it renders the
     * skip-return box.
     */
    private void showExtraInfo(int position, View view, ListTripV4Binding binding) {

        // The notice row hides every trip section and the skip-return box, leaving only the notice
        // area filled by renderNotices.
        if (isShowNotice && position == 0) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.background_bustriplist_notice));
            binding.listTripbusFeatured.setVisibility(GONE);
            binding.listTripbusMaincontent.setVisibility(GONE);
            binding.processWithoutReturnTrip.setVisibility(GONE);
            binding.listTripbusPackage.setVisibility(GONE);
            renderNotices(binding);
        } else if (showBusPackage && position == 0) {
            binding.listTripbusFeatured.setVisibility(GONE);
            binding.listTripbusMaincontent.setVisibility(GONE);
            renderBusPackage(binding);
        } else {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.background_bustriplist_selector));

            if (isShowNotice)
                position = position - 1;//The first item will be the "Notice"

            // Trip rows hide the notice and package areas, which a recycled holder may still show.
            binding.listTripbusNotice.setVisibility(GONE);

            if (showBusPackage)
                position = position - 1;

            binding.listTripbusPackage.setVisibility(View.GONE);

            // Any index past the end of the list is the skip-return row. Confirming the warning
            // dialog lets the fragment continue without a return trip; Cancel only closes the
            // dialog.
            if (isShowProcessNoReturnTrip && position >= items.size()) {
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.background_bustriplist_selector));
                binding.listTripbusFeatured.setVisibility(GONE);
                binding.processWithoutReturnTrip.setVisibility(View.VISIBLE);
                binding.listTripbusMaincontent.setVisibility(View.GONE);

                binding.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder dialog = EBDialog.getInformationDialog(context, EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.proceedwithoutreturnwarning));
                        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fragment.get().skipReturnTripInput();
                            }
                        }).setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });

            } else {

                DOPaxTrip item = items.get(position);

                // Day passes use their own layout logic; every other trip type goes through
                // parseData.
                if (item instanceof DOBusDayPassTrip)
                    parseDayPassData(binding, position, item);
                else
                    parseData(binding, position, item);

                // Runs after either parser, so the route rating decides the rate text on every
                // trip row.
                parseRatingView(binding, item);
                // Restores the trip sections, since this holder may last have shown the
                // skip-return row.
                binding.processWithoutReturnTrip.setVisibility(View.GONE);
                binding.listTripbusMaincontent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list size plus one row for each enabled extra: the skip-return row, the notice and
        // the bus package.
        int count = items.size();
        if (isShowProcessNoReturnTrip) count++;
        if (isShowNotice) count++;
        if (showBusPackage) count++;//bus package
        return count;
    }

    /**
     * The notice array is always stored, but only a non-empty array turns the notice row on; null
     * or empty leaves the flag as it was.
     */
    public void setSearchResultNotices(String[] searchResultNotices) {
        this.SearchResultNotices = searchResultNotices;

        if (searchResultNotices != null && searchResultNotices.length > 0)

            isShowNotice = true;
    }

    protected void renderNotices(ListTripV4Binding binding) {

        String text = "";
        // Notices are joined with newlines. Example: {"A", "B"} becomes "A\nB".
        if (SearchResultNotices != null && SearchResultNotices.length > 0) {
            for (int i = 0, c = SearchResultNotices.length; i < c; i++) {
                text += SearchResultNotices[i];

                if (i < c - 1)
                    text += "\n";
            }
        }

        binding.listTripbusNotice.setVisibility(isShowNotice ? View.VISIBLE : View.GONE);

        // Text containing a div tag is shown as HTML in the web view, where the newlines between
        // notices do not create line breaks; otherwise the plain text view shows it.
        if (text.contains("<div")) {
            binding.listTripbusNoticeWv.loadDataWithBaseURL("file:///android_asset/.", "<html><head><meta charset=\"utf-8\"></head><body style=\"font-size: 80%;background-color: #d9edf7;\"><div>" + text + "</body></html>", "text/html", "UTF-8", null);
            binding.listTripbusNoticeWv.setVisibility(View.VISIBLE);
            binding.listTripbusNoticeTv.setVisibility(View.GONE);
        } else {
            binding.listTripbusNoticeTv.setText(text);
            binding.listTripbusNoticeWv.setVisibility(View.GONE);
            binding.listTripbusNoticeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a fixed HTML advertisement in the package web view. Loading it with the app's asset
     * folder as base URL lets the relative stylesheet link resolve to a bundled asset.
     */
    protected void renderBusPackage(ListTripV4Binding binding) {
        String busPackageContent = "<div class=\"panel-ad-wrap\">\n" +
                "                <div class=\"row\">\n" +
                "                    <div class=\"col-sm-3\">\n" +
                "                        <img src=\"https://cdn.tripvendor.example/images/bus-package/thumb.jpg\" class=\"img-responsive\">\n" +
                "                    </div>\n" +
                "                    <div class=\"col-sm-9\">\n" +
                "                        <div class=\"panel-ad-content\">\n" +
                "                            <div class=\"panel-ad-title\">Combo Package: Bus Ticket + Accommodation / Attraction Ticket!</div>\n" +
                "                            <div><i>Super Deals from SGD 89.</i></div>\n" +
                "                            <div class=\"panel-ad-btn\">\n" +
                "                                <a href=\"https://www.tripvendor.example/en-sg/tcp/coachpackagedetails?fromPlaceID=4\" class=\"btn btn-outline\">Bus Package</a>\n" +
                "                            </div>\n" +
                "                        </div>\n" +
                "                    </div>\n" +
                "                </div>\n" +
                "            </div>";
        String busPackageText = "<html><head><meta charset=\"utf-8\"></head><link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" + busPackageContent + "</html>";
        binding.listTripbusPackageWv.loadDataWithBaseURL("file:///android_asset/.", busPackageText, "text/html", "UTF-8", null);
        binding.listTripbusPackage.setVisibility(View.VISIBLE);
    }

    /**
     * Only stores the flag; the row count changes on the next bind or notify.
     */
    public void setShowBusPackage(boolean isShowBusPackage) {
        showBusPackage = isShowBusPackage;
    }

    /**
     * Splits timetable URLs into documents and images. Example: a list with ".../x.pdf" and
     * ".../y.jpg" downloads "x.pdf", named from the text after the last slash, and passes only the
     * jpg to the fragment; an empty list or a list of only PDFs shows nothing.
     */
    private void showTimeSheet(final List<String> urls) {
        if (urls.size() <= 0)
            return;
        List<String> listImgs = new ArrayList<>();
        for (String url : urls) {
            // Any URL containing ".pdf" or ".PDF" anywhere counts as a document, not only at the
            // end; mixed-case extensions do not match.
            if (url.contains(".pdf") || url.contains(".PDF")) {
                String filename = url.substring(url.lastIndexOf('/') + 1);
                CommUtils.downloadFileByURL(fragment.get().getActivity(), url, filename);
                continue;
            }
            listImgs.add(url);
        }

        if (listImgs.size() <= 0)
            return;

        final String[] sources = listImgs.toArray(new String[0]);

        // The fragment is read once and null-checked before the images are shown.
        final TripSubFragmentV4 fg = fragment.get();
        if (fg != null) {
            fg.showTimeSheetJpg(sources);
        }

    }
}
