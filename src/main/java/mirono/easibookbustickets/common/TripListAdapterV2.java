/*
 * Binds search-result trips to the rows of a list owned by a TripSubFragment, using one data-bound
 * list_trip_v2 layout per row. getCount and getView map list positions onto three kinds of row: an
 * optional header (notices or a bus-package ad), the trip rows, and an optional trailing
 * skip-return row. Trip rows are filled by parseDayPassData or parseData, then parseRatingView. A
 * row click either opens that row's inline passenger selector or warning panel, or hands the trip
 * to the fragment. The open row is tracked in two shared index fields, and notifyDataSetChanged
 * redraws the list when they change. Passenger counter buttons ask the fragment to change the
 * counts stored on the trip object, then refresh only that row's count labels.
 */
package mirono.easibookbustickets.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemDaypassDescriptionBinding;
import mirono.easibookbustickets.databinding.ListTripV2Binding;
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

public class TripListAdapterV2 extends ArrayAdapter<DOPaxTrip> {
    /**
     * This is the same list handed to ArrayAdapter, so getItem(position) and items.size() read
     * identical data. getView indexes it only after shifting past the header row.
     */
    protected List<DOPaxTrip> items;
    protected Context context;
    /**
     * Held weakly so the adapter does not keep the fragment alive. Most handlers call get() and
     * use the result directly, so they need the fragment to still be attached when a row is bound
     * or clicked.
     */
    protected WeakReference<TripSubFragment> fragment;
    /**
     * When true, getCount adds one trailing row, and getView renders that row as the
     * proceed-without-return-trip box instead of a trip.
     */
    private boolean isShowProcessNoReturnTrip;
    /**
     * Item index (after the header shift) of the single row whose inline passenger selector is
     * open, or -1 for none. Row clicks write it and every bind reads it, so opening one row closes
     * any other once notifyDataSetChanged redraws the list.
     */
    private int indexExtraContentOuter;
    /**
     * Item index of the row whose warning panel is shown, or -1. Tapping a train or ferry trip
     * that carries a warning message id sets it. Ferry rows show their panel from the id alone,
     * while train, bus and day-pass rows compare their position against this index.
     */
    private int indexExtraWarning;

    /**
     * Notice strings that renderNotices joins into the header row. Set through
     * setSearchResultNotices.
     */
    protected String[] SearchResultNotices;
    /**
     * Turned on by setSearchResultNotices when it receives at least one notice. While true,
     * position 0 is the notice header and every later position is shifted down by one.
     */
    private boolean isShowNotice = false;
    /**
     * Shows the bus-package ad as the header row, but only when no notice header is present,
     * matching the rule in getCount.
     */
    private boolean showBusPackage = false;
    /**
     * Image addresses for up to two banners, drawn on the row at list position 0. Entries after
     * the second are not used.
     */
    protected List<String> bannerFerryList;

    private boolean isRoundTrip = false;


    /**
     * Both constructors reset the two expansion indexes to -1, so no row starts with its passenger
     * selector or warning open. requireContext throws if the fragment is not attached, while the
     * context field takes getContext.
     */
    public TripListAdapterV2(TripSubFragment fragment, int resource, List<DOPaxTrip> items, boolean isShowProcessNoReturnTrip) {
        super(fragment.requireContext(), resource, items);
        this.fragment = new WeakReference<TripSubFragment>(fragment);
        this.items = items;
        this.context = fragment.getContext();
        this.isShowProcessNoReturnTrip = isShowProcessNoReturnTrip;
        indexExtraContentOuter = -1;
        indexExtraWarning = -1;
    }

    /**
     * Same as the four-argument constructor, and also stores the round-trip flag.
     */
    public TripListAdapterV2(TripSubFragment fragment, int resource, List<DOPaxTrip> items, boolean isShowProcessNoReturnTrip, boolean isRoundTrip) {
        super(fragment.requireContext(), resource, items);
        this.fragment = new WeakReference<TripSubFragment>(fragment);
        this.items = items;
        this.context = fragment.getContext();
        this.isShowProcessNoReturnTrip = isShowProcessNoReturnTrip;
        indexExtraContentOuter = -1;
        indexExtraWarning = -1;
        this.isRoundTrip = isRoundTrip;
    }

    /**
     * Builds a plain tag chip as a TextView, with padding and margins in raw pixels. Tapping it
     * opens a dialog whose body is msg and whose title is dialogTitle, falling back to the tag
     * text when dialogTitle is null or empty. For example, tag "Flexi Fare" with title "" gives a
     * dialog titled "Flexi Fare".
     */
    private View createDefaultTagItem(String tag, String msg, String dialogTitle) {
        TextView chip = new TextView(context);
        chip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tag_default));
        chip.setText(tag);
        chip.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTag));
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        chip.setPadding(15, 5, 15, 5);

        RelativeLayout.LayoutParams layoutChip = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutChip.setMargins(0, 4, 8, 4);
        chip.setLayoutParams(layoutChip);

        chip.setOnClickListener(view -> {
            String title = TextUtils.isEmpty(dialogTitle) ? tag : dialogTitle;
            CommUtils.showDialogWithTitle(title, msg, context);
        });

        return chip;
    }

    /**
     * The chip's dialog shows the tag text as both title and message, because the empty dialog
     * title falls back to the tag.
     */
    private View createTagItem(String tag) {
        return createDefaultTagItem(tag, tag, "");
    }

    /**
     * Highlighted tags inflate item_tag_highlight and get their own click handler; other tags
     * become default chips. Any exception while building the highlighted form falls back to a
     * plain chip that shows only the title.
     */
    private View createTagItem(DOTrip.DOTag tag) {
        try {
            if (tag.isHighlight()) {
                View chipHighlight = LayoutInflater.from(context).inflate(R.layout.item_tag_highlight, null);
                TextView tvTag = chipHighlight.findViewById(R.id.tv_name);
                String title = tag.getTitle();
                tvTag.setText(title);
                // The width is the measured pixel width of the title padded with three spaces on
                // each side, so the inflated chip fits its text. The height comes from the
                // itemHeight18 dimension.
                int textSize = (int) tvTag.getPaint().measureText("   " + title + "   ");
                RelativeLayout.LayoutParams layoutChip = new RelativeLayout.LayoutParams(textSize, EBApp.getEBResources().getDimensionPixelSize(R.dimen.itemHeight18));
                chipHighlight.setLayoutParams(layoutChip);

                // Voucher tags open a two-button dialog instead of the plain message dialog.
                if (tag.isVoucher()) {
                    chipHighlight.setOnClickListener(view -> {
                        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), "Tripmate vouchers eligible for this trip", tag.getMessage());
                        AlertDialog dialog = builder.create();
                        // The positive button's handler is empty. AlertDialog closes itself after
                        // a button listener runs, so OK just dismisses.
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Buy Voucher", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens VoucherActivity kept out of the recents list, then
                                // finishes the hosting activity, so back does not return to these
                                // search results.
                                Intent intent = new Intent(fragment.get().getActivity(), VoucherActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                fragment.get().getActivity().startActivity(intent);
                                fragment.get().getActivity().finish();
                            }
                        });
                        // show() must come first. The dialog's buttons are created when it is
                        // shown, and getButton returns null before that.
                        dialog.show();

                        View btnOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        View btnGoToVoucher = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        // One LayoutParams instance with weight 10 is given to both buttons, so
                        // they take equal shares of the button bar's width. The cast requires the
                        // buttons to sit in a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
                        layoutParams.weight = 10;
                        btnOk.setLayoutParams(layoutParams);
                        btnGoToVoucher.setLayoutParams(layoutParams);
                    });
                } else {
                    chipHighlight.setOnClickListener(clicked -> {
                        CommUtils.showDialogWithTitle(tag.getTitle(), tag.getMessage(), context);
                    });
                }
                return chipHighlight;
            } else {
                return createDefaultTagItem(tag.getTitle(), tag.getMessage(), tag.getDialogTitle());
            }
        } catch (Exception ex) {
            return createTagItem(tag.getTitle());
        }
    }

    /**
     * Fills one regular trip row in this order: route names by trip type, company label, price
     * boxes, duration, logo, departure time, feature icons, row click handlers, foreigner section
     * and tags. It then attaches counter and next-button handlers through setPriceEvent. Most
     * views get both their shown and hidden state set, because a recycled row would otherwise keep
     * the previous trip's state.
     */
    private void parseData(ListTripV2Binding tempItem, int position, DOPaxTrip item) {
        tempItem.setTrip(item);

        String fPlaceName = "";
        String fSubPlaceName = "";
        String tPlaceName = "";
        String tSubPlaceName = "";

        // These defaults apply to bus trips and any other type: both panels follow the shared
        // indexes. The ferry and train branches below override them.
        int extraContentOuterVisibility = position == indexExtraContentOuter ? View.VISIBLE : View.GONE;
        int extraContentWarningVisibility = position == indexExtraWarning ? View.VISIBLE : View.GONE;
        // String resource id of the warning text, or -1 for none. Bus trips keep -1.
        int messageID = -1;
        if (item instanceof DOBusTrip) {
            try {
                fSubPlaceName = item.getFromSubPlaceName();
                fPlaceName = item.getFromPlaceName();

                // Null or empty names become "", so the later formatting never sees null. Any
                // exception from the getters is logged and leaves the remaining names empty.
                fSubPlaceName = TextUtils.isEmpty(fSubPlaceName) ? "" : fSubPlaceName;
                fPlaceName = TextUtils.isEmpty(fPlaceName) ? "" : fPlaceName;

                tSubPlaceName = item.getToSubPlaceName();
                tPlaceName = item.getToPlaceName();

                tSubPlaceName = TextUtils.isEmpty(tSubPlaceName) ? "" : tSubPlaceName;
                tPlaceName = TextUtils.isEmpty(tPlaceName) ? "" : tPlaceName;
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
        } else if (item instanceof DOFerryTrip) {
            DOFerryTrip departFerryTrip = (DOFerryTrip) item;
            // For the listed ferry companies, the child hints and the generic extra text are
            // cleared and the adult and child fare panels are shown. Five of them then replace the
            // adult title with a fixed fare rule and hide the fare content and the child panel.
            // Listed companies without a case keep both panels.
            if (Arrays.asList(EBConst.Bintan_Resort_Ferries_CID, EBConst.Horizon_Fast_Ferry_CID, EBConst.Sindo_Ferry_CID, EBConst.MAJESTIC_Ferries_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.Water_B_Ferry_CID, EBConst.Desaru_Fruit_Farm_Ferry_CID, EBConst.Singapore_Island_Cruise_Ferry_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID).contains(departFerryTrip.getCompanyId())) {
                tempItem.listTripbusForeignerChildhint.setText("");
                tempItem.listTripbusChildhint.setText("");
                tempItem.listTripbusExtracontent.setText("");
                tempItem.listTripbusExtracontent.setVisibility(View.GONE);
                tempItem.listTripbusExtracontentAdultFare.setVisibility(View.VISIBLE);
                tempItem.listTripbusExtracontentChildFare.setVisibility(View.VISIBLE);
                switch (departFerryTrip.getCompanyId()) {
                    case EBConst.MAJESTIC_Ferries_CID:
                        tempItem.listTripbusExtracontentAdultFareTitle.setText("Same price for adults and child (including infants)");
                        tempItem.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        tempItem.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Desaru_Fruit_Farm_Ferry_CID:
                        tempItem.listTripbusExtracontentAdultFareTitle.setText("Same price for passenger above 2 years old. Free od charge for children below 2 years old.");
                        tempItem.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        tempItem.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Horizon_Fast_Ferry_CID:
                        tempItem.listTripbusExtracontentAdultFareTitle.setText("Same price for adults and child (including infants)");
                        tempItem.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        tempItem.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Singapore_Island_Cruise_Ferry_CID:
                        tempItem.listTripbusExtracontentAdultFareTitle.setText("Child price : Below 12 years old. Free of charge for children below 1 year old.");
                        tempItem.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        tempItem.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Water_B_Ferry_CID:
                        tempItem.listTripbusExtracontentAdultFareTitle.setText("Child price : 3-12 years old. Free for infant below 2 years old.");
                        tempItem.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        tempItem.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
            // A ferry with a warning message id always shows the warning panel and never the
            // passenger selector, whatever the shared indexes say. Without an id, the selector
            // follows indexExtraContentOuter.
            extraContentOuterVisibility = position == indexExtraContentOuter && departFerryTrip.handleWarningMessageId == -1 ? View.VISIBLE : View.GONE;
            extraContentWarningVisibility = departFerryTrip.handleWarningMessageId != -1 ? View.VISIBLE : View.GONE;
            messageID = departFerryTrip.handleWarningMessageId;

            try {
                fSubPlaceName = item.getFromSubPlaceName();
                fPlaceName = item.getFromPlaceName();

                fSubPlaceName = TextUtils.isEmpty(fSubPlaceName) ? "" : fSubPlaceName;
                fPlaceName = TextUtils.isEmpty(fPlaceName) ? "" : fPlaceName;

                tSubPlaceName = item.getToSubPlaceName();
                tPlaceName = item.getToPlaceName();

                tSubPlaceName = TextUtils.isEmpty(tSubPlaceName) ? "" : tSubPlaceName;
                tPlaceName = TextUtils.isEmpty(tPlaceName) ? "" : tPlaceName;
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
        } else if (item instanceof DOTrainTrip) {
            DOTrainTrip departTrainTrip = (DOTrainTrip) item;
            // Trains hide the selector when they carry a warning, but their warning panel stays
            // tied to indexExtraWarning, which the row click sets.
            extraContentOuterVisibility = position == indexExtraContentOuter && departTrainTrip.handleWarningMessageId == -1 ? View.VISIBLE : View.GONE;
            messageID = departTrainTrip.handleWarningMessageId;

            // fSubPlaceName is still empty here for train trips, so this block runs every time.
            // Station names come first, then place names, and each falls back to the database
            // lookup when empty.
            if (TextUtils.isEmpty(fSubPlaceName)) {
                fSubPlaceName = ((DOTrainTrip) item).getFromStationName();
                fPlaceName = item.getFromPlaceName();

                fSubPlaceName = TextUtils.isEmpty(fSubPlaceName) ? item.getFromSubPlaceNameViaDb(context) : fSubPlaceName;
                fPlaceName = TextUtils.isEmpty(fPlaceName) ? item.getFromPlaceNameViaDb(context) : fPlaceName;
            }

            tSubPlaceName = ((DOTrainTrip) item).getToStationName();
            // The same fallback for the destination: the station name, else the database lookup,
            // and the place name likewise.
            if (TextUtils.isEmpty(tPlaceName)) {
                tSubPlaceName = ((DOTrainTrip) item).getToStationName();
                tPlaceName = item.getToPlaceName();

                tSubPlaceName = TextUtils.isEmpty(tSubPlaceName) ? item.getToSubPlaceNameViaDb(context) : tSubPlaceName;
                tPlaceName = TextUtils.isEmpty(tPlaceName) ? item.getToPlaceNameViaDb(context) : tPlaceName;
            }
            // The company matched by KTM_CID gets its own extra text and child hint, replacing the
            // texts getView set.
            if (departTrainTrip.getCompanyId() == EBConst.KTM_CID) {
                tempItem.listTripbusExtracontent.setText("* Tickets free for children less than 4 years old.");
                tempItem.listTripbusChildhint.setText("(4-12 years old)");
            }

        }

        // Place names are shown in parentheses under the sub-place. For example, sub-place
        // "Terminal A" with place "City B" gives "Terminal A" and "(City B)". An empty place stays
        // empty rather than becoming "()".
        tempItem.listTripbusDepartlocation.setText(fSubPlaceName);
        if (!TextUtils.isEmpty(fPlaceName)) {
            fPlaceName = String.format("(%s)", fPlaceName);
        }
        tempItem.listTripbusDepartlocationCountry.setText(fPlaceName);

        tempItem.listTripbusDepartdestination.setText(tSubPlaceName);
        if (!TextUtils.isEmpty(tPlaceName)) {
            tPlaceName = String.format("(%s)", tPlaceName);
        }
        tempItem.listTripbusDepartdestinationCountry.setText(tPlaceName);

        // A non-empty transfer note is shown in parentheses, in red for company id 3422 and grey
        // otherwise. An empty note hides the label.
        String transferNote = item.getTransferNote();
        if (!TextUtils.isEmpty(transferNote)) {
            tempItem.listTripbusTransferNote.setVisibility(View.VISIBLE);

            transferNote = String.format("(%s)", transferNote);

            tempItem.listTripbusTransferNote.setText(transferNote);

            tempItem.listTripbusTransferNote.setTextColor(
                    ContextCompat.getColor(getContext(),
                            item.getCompanyId() == 3422 ? R.color.colorRedText : R.color.colorGrayText)
            );

        } else {
            tempItem.listTripbusTransferNote.setVisibility(View.GONE);
        }

        String companyName = "";
        if (item instanceof DOTrainTrip) {
            DOTrainTrip trainTrip = (DOTrainTrip) item;

            // A coach name that is empty or a single "-" gives no suffix. Otherwise the suffix is
            // "-" plus the name, so "C1" becomes "-C1".
            String coachLabel = "";
            if (!TextUtils.isEmpty(trainTrip.getCoachName()) && !trainTrip.getCoachName().equals("-"))
                coachLabel = "-" + trainTrip.getCoachName();

            companyName = trainTrip.getCompanyName();

            if (!TextUtils.isEmpty(item.getSubCompany())) {
                companyName = companyName + "  \u2022  " + item.getSubCompany();
            }
            // For KTM_CID trains the train name is left out, giving "Co  •  Sub  •  -C1". Other
            // trains give "Co  •  Sub  •  Express-C1". An empty train name is dropped but its
            // bullet stays.
            if (trainTrip.getCompanyId() == EBConst.KTM_CID) {
                tempItem.listTripbusCoachcompany.setText(companyName + "  \u2022  " + coachLabel);
            } else {
                tempItem.listTripbusCoachcompany.setText(
                        companyName + "  \u2022  " + (TextUtils.isEmpty(trainTrip.getTrainName()) ? "" : trainTrip.getTrainName()) + coachLabel
                );
            }
        } else {
            companyName = item.getCompanyName();

            if (!TextUtils.isEmpty(item.getSubCompany())) {
                companyName = companyName + "  \u2022  " + item.getSubCompany();
            }
            // Seat class takes priority over coach type, and only one of them is appended, with a
            // narrower " • " separator, for example "Co  •  Sub • Executive".
            if (!TextUtils.isEmpty(item.SeatClassName)) {
                companyName = companyName + " \u2022 " + item.SeatClassName;
            } else if (!TextUtils.isEmpty(item.getCoachType())) {
                companyName = companyName + " \u2022 " + item.getCoachType();
            }
            tempItem.listTripbusCoachcompany.setText(companyName);
        }

        //List Box
        double totalBundlePrice = 0;
        // Only the first bundle ticket's price is added to the per-passenger prices below. Without
        // bundle tickets it adds 0.
        if (item.BundleTicket != null && item.BundleTicket.size() > 0) {
            totalBundlePrice = item.BundleTicket.get(0).TicketPrice;
        }

        // Shown adult price = adult price + first bundle price − adult hot-deal amount, after the
        // currency code and a space. For example, 30.00 + 5.00 − 3.00 gives 32.00, formatted by
        // LocaleHelper.getCurrency. Foreigner prices use the raw values, with no bundle or
        // hot-deal adjustment.
        String adultPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice() + totalBundlePrice - item.getAdultHotDealPrice());
        String adultForeignerPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
        String childForeignerPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
        String infantForeignerPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());

        String adultLabelPriceStr = adultPriceStr;
        // Ferry and train trips that contain similar trips get the localized From word before the
        // price. The same prefix rule is applied below to the child and infant labels and to both
        // round-trip discount labels.
        if (item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip()
                || item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()) {
            adultLabelPriceStr = EBApp.getEBResources().getString(R.string.From) + " " + adultLabelPriceStr;
        }
        tempItem.listTripbusAdultprice.setText(adultLabelPriceStr);

        // Any discount type other than None shows the original adult price, struck through, next
        // to the current one.
        if (item.getDisCountType() == EbEnum.DiscountType.None) {
            tempItem.listTripbusDisAdultprice.setVisibility(View.GONE);
        } else {
            tempItem.listTripbusDisAdultprice.setVisibility(View.VISIBLE);
            tempItem.listTripbusDisAdultprice.setText(item.getOriginalAdultPriceWithSelectedCurrency());
            tempItem.listTripbusDisAdultprice.setPaintFlags(
                    tempItem.listTripbusDisAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The child section appears when there is a child price, or a child round-trip discount
        // that differs from the adult one. Inside it, the large child label is hidden when the
        // child price equals the adult price, but the child counter row stays visible.
        if (item.getChildPrice() > 0 || (item.getChildRoundTripDiscount() > 0 &&
                item.getChildRoundTripDiscount() != item.getAdultRoundTripDiscount())) {
            // The child price follows the adult formula: child price + first bundle price − child
            // hot-deal amount.
            String childPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildPrice() + totalBundlePrice - item.getChildHotDealPrice());
            String childLabelPriceStr = childPriceStr;
            if (item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip()
                    || item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()) {
                childLabelPriceStr = EBApp.getEBResources().getString(R.string.From) + " " + childLabelPriceStr;
            }

            if (item.getChildPrice() != item.getAdultPrice()) {
                tempItem.listTripbusChildprice.setText(childLabelPriceStr);
                tempItem.listTripbusChildpriceGroup.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusChildpriceGroup.setVisibility(View.GONE);
            }
            tempItem.listTripbusChildpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusChildpricesmall.setText(childPriceStr);

            if (item.getDisCountType() != EbEnum.DiscountType.None) {
                tempItem.listTripbusDisChildprice.setVisibility(View.VISIBLE);
                tempItem.listTripbusDisChildprice.setText(item.getOriginalChildPriceWithSelectedCurrency());
                tempItem.listTripbusDisChildprice.setPaintFlags(tempItem.listTripbusDisChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tempItem.listTripbusDisChildprice.setVisibility(View.GONE);
            }

            // Tapping the discount label shows a tooltip to its right with the round-trip discount
            // explanation.
            if (item.getChildRoundTripDiscount() > 0) {
                String childRoundTripDiscountStr = item.getChildRoundTripDiscountWithCurrency();
                if (item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip()
                        || item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()) {
                    childRoundTripDiscountStr = EBApp.getEBResources().getString(R.string.From) + " " + childRoundTripDiscountStr;
                }
                tempItem.listTripbusRoundTripDiscountChildprice.setVisibility(View.VISIBLE);
                tempItem.listTripbusRoundTripDiscountChildprice.setText(childRoundTripDiscountStr);
                tempItem.listTripbusRoundTripDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommUtils.showToolTip(context, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.RIGHT);
                    }
                });
            } else {
                tempItem.listTripbusRoundTripDiscountChildprice.setVisibility(View.GONE);

            }
        } else {
            tempItem.listTripbusChildpriceGroup.setVisibility(View.GONE);
            tempItem.listTripbusChildpaxgroup.setVisibility(View.GONE);
            tempItem.listTripbusRoundTripDiscountChildprice.setVisibility(View.GONE);
        }

        // Infant prices need both the infant flag and a positive local infant price. The amount is
        // shown as is, without bundle or hot-deal adjustment.
        if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
            String infantPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice());
            String infantLabelPriceStr = infantPriceStr;
            if (item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip()
                    || item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()) {
                infantLabelPriceStr = EBApp.getEBResources().getString(R.string.From) + " " + infantLabelPriceStr;
            }
            tempItem.listTripbusInfantprice.setVisibility(View.VISIBLE);
            tempItem.listTripbusInfantprice.setText(infantLabelPriceStr);

            tempItem.listTripbusInfantpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusInfantpricesmall.setText(infantPriceStr);
        } else {
            tempItem.listTripbusInfantprice.setVisibility(View.GONE);
            tempItem.listTripbusInfantpaxgroup.setVisibility(View.GONE);
        }

        if (item.getAdultRoundTripDiscount() > 0) {
            String adultRoundTripDiscountStr = item.getAdultRoundTripDiscountWithCurrency();
            if (item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip()
                    || item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()) {
                adultRoundTripDiscountStr = EBApp.getEBResources().getString(R.string.From) + " " + adultRoundTripDiscountStr;
            }
            tempItem.listTripbusRoundTripDiscountAdultprice.setVisibility(View.VISIBLE);
            tempItem.listTripbusRoundTripDiscountAdultprice.setText(adultRoundTripDiscountStr);
            tempItem.listTripbusRoundTripDiscountAdultprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommUtils.showToolTip(context, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.RIGHT);
                }
            });
        } else {
            tempItem.listTripbusRoundTripDiscountAdultprice.setVisibility(View.GONE);
        }

        // Tapping the adult price area opens the price breakdown dialog for this trip.
        tempItem.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPriceInfo(item);
            }
        });

        tempItem.listTripbusAdultpricesmall.setText(adultPriceStr);
        tempItem.listTripbusForeignerAdultpricesmall.setText(adultForeignerPriceStr);
        tempItem.listTripbusForeignerChildpricesmall.setText(childForeignerPriceStr);
        tempItem.listTripbusForeignerInfantpricesmall.setText(infantForeignerPriceStr);

        String tripDuration = item.getTripDuration();
        if (!TextUtils.isEmpty(tripDuration)) {
            // In the language whose code is "su", every "h" in the duration becomes "j", so "2h
            // 30m" becomes "2j 30m". As a regex, "h" matches only the literal letter.
            if (InMem.doSettings.getLanguage().equals("su") && tripDuration.contains("h")) {
                tripDuration = tripDuration.replaceAll("h", "j");
            }
        }

        // A positive seat count is appended after a bullet, or stands alone when there is no
        // duration, for example "2h 30m  •  12" followed by the seats string.
        if (item.getSeatAvailable() > 0) {
            if (TextUtils.isEmpty(tripDuration)) {
                tripDuration = item.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss);
            } else {
                tripDuration = tripDuration + "  \u2022  " + item.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss);
            }
        }
        tempItem.listTripbusDuration.setText(tripDuration);

        // Bus and ferry logos are file names joined to a type-specific image base address, while
        // train trips carry a full logo address. Other trip types get no logo and show the
        // placeholder.
        String imgURL = "";
        boolean stateIcon = false;
        if (item instanceof DOBusTrip) {
            imgURL = "https://tripmatecdn.example/images/bus/" + item.getCompanyLogo();
            stateIcon = !TextUtils.isEmpty(item.getCompanyLogo());
        } else if (item instanceof DOFerryTrip) {
            imgURL = "https://www.tripmate.example/images/ferry/" + item.getCompanyLogo();
            stateIcon = !TextUtils.isEmpty(item.getCompanyLogo());
        } else if (item instanceof DOTrainTrip) {
            DOTrainTrip trainTrip = (DOTrainTrip) item;
            imgURL = trainTrip.getCompanyLogoURL();
            stateIcon = !TextUtils.isEmpty(trainTrip.getCompanyLogoURL());
        }

        // Picasso scales the logo to fit inside 100×40 px. It shows logo_na while loading and
        // again on failure; onSuccess has nothing to do.
        if (stateIcon) {
            Picasso.get()
                    .load(imgURL)
                    .placeholder(R.drawable.logo_na)
                    .centerInside()
                    .resize(100, 40).into(tempItem.listTripbusComplogo, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    tempItem.listTripbusComplogo.setImageResource(R.drawable.logo_na);
                }
            });
        } else {
            tempItem.listTripbusComplogo.setImageResource(R.drawable.logo_na);
        }

        // Open-time train or bus trips show the open-time label instead of a clock time.
        boolean isOpenTimeTrip = (item instanceof DOTrainTrip && ((DOTrainTrip) item).isOpenTimeTrip()) ||
                (item instanceof DOBusTrip && ((DOBusTrip) item).isOpenTime());

        if (isOpenTimeTrip) {
            tempItem.listTripbusDeparttime.setText(EBApp.EBResources.getString(R.string.open_time));
        } else {
            if (item instanceof DOTrainTrip) {
                DOTrainTrip trainTrip = (DOTrainTrip) item;
                // A train with both custom dates shows a two-line range, "from -" then "to".
                // Otherwise the departure is formatted "hh:mm a", so 14:05 shows as "02:05 PM" in
                // an English locale.
                if (!TextUtils.isEmpty(trainTrip.getCustomDateFrom()) && !TextUtils.isEmpty(trainTrip.getCustomDateTo())) {
                    tempItem.listTripbusDeparttime.setText(trainTrip.getCustomDateFrom() + " -\n" + trainTrip.getCustomDateTo());
                } else {
                    tempItem.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
                }
            } else {
                tempItem.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
            }
        }

        // Time Sheet
        if (item instanceof DOBusTrip && ((DOBusTrip) item).getTimeTableUrls() != null && ((DOBusTrip) item).getTimeTableUrls().size() > 0) {
            // The timetable button appears only for bus trips with at least one timetable address.
            // Tapping it passes those addresses to showTimeSheet.
            tempItem.listTripbusTs3Timesheet.setVisibility(View.VISIBLE);
            tempItem.listTripbusTs3Timesheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTimeSheet(((DOBusTrip) item).getTimeTableUrls());
                }
            });
        } else {
            tempItem.listTripbusTs3Timesheet.setVisibility(View.GONE);
        }

        // The admin-fee icon shows for bus trips with an admin fee and for trains with an adult
        // admin fee; tapping it explains the fee.
        if (item instanceof DOBusTrip && ((DOBusTrip) item).isHasAdminFee() ||
                item instanceof DOTrainTrip && ((DOTrainTrip) item).isAdultAdminFee()) {
            tempItem.listTripbusFeeIc.setVisibility(View.VISIBLE);
        } else {
            tempItem.listTripbusFeeIc.setVisibility(View.GONE);
        }

        // The print icon shows for buses whose isRequiredToPrintOS is true and ferries whose
        // isRequiredToPrintOD is true.
        if (item instanceof DOBusTrip && ((DOBusTrip) item).isRequiredToPrintOS()
                || item instanceof DOFerryTrip && ((DOFerryTrip) item).isRequiredToPrintOD()) {
            tempItem.listTripbusPrintIc.setVisibility(View.VISIBLE);
        } else {
            tempItem.listTripbusPrintIc.setVisibility(View.GONE);
        }

        // Resets the row frame, then applies the featured or premium-seat look; see addFrameBox.
        addFrameBox(item, tempItem.getRoot(), tempItem.listTripbusFeatured);

        // Collects the facilities listed in the legend dialog opened from the features icon group.
        // Only food, socket, massage chair, wifi and a train's personal TV are added; the other
        // bus icons below only change visibility.
        List<DOFacility> facilityList = new ArrayList<>();

        //  0.Food on board 1.Socket 2.Massage chair 3.Wifi 4.TV
        if (item instanceof DOBusTrip && item.isHasMeal()
                || item instanceof DOTrainTrip && ((DOTrainTrip) item).isHasFoodOnBoard()
                || item instanceof DOFerryTrip && ((DOFerryTrip) item).isHasMeal()
        ) {
            tempItem.listTripbusFoodIc.setVisibility(View.VISIBLE);
            facilityList.add(new DOFacility(R.drawable.ic_food_grey, EBApp.EBResources.getString(R.string.FoodOnBoard)));
        } else {
            tempItem.listTripbusFoodIc.setVisibility(View.GONE);
        }

        if (item instanceof DOBusTrip && item.isHasSocketPlug()
                || item instanceof DOTrainTrip && ((DOTrainTrip) item).isHasPowerPlug()) {
            tempItem.listTripbusSocketIc.setVisibility(View.VISIBLE);
            facilityList.add(new DOFacility(R.drawable.ic_socket_grey, EBApp.EBResources.getString(R.string.SocketPlug)));
        } else {
            tempItem.listTripbusSocketIc.setVisibility(View.GONE);
        }

        if (item instanceof DOBusTrip && item.isHasMassageChair()
                || item instanceof DOTrainTrip && item.isHasMassageChair()) {
            tempItem.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
            facilityList.add(new DOFacility(R.drawable.ic_massage_chair_grey, EBApp.EBResources.getString(R.string.MassageChair)));
        } else {
            tempItem.listTripbusMassageChairIc.setVisibility(View.GONE);
        }

        if (item instanceof DOBusTrip && item.isHasWifi()
                || item instanceof DOTrainTrip && item.isHasWifi()) {
            tempItem.listTripbusWifiIc.setVisibility(View.VISIBLE);
            facilityList.add(new DOFacility(R.drawable.ic_wifi_grey, EBApp.EBResources.getString(R.string.Wifi)));
        } else {
            tempItem.listTripbusWifiIc.setVisibility(View.GONE);
        }

        // Each bus-only amenity icon follows its flag one to one.
        if (item instanceof DOBusTrip) {
            if (item.isHasTV()) {
                tempItem.listTripbusTvIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusTvIc.setVisibility(View.GONE);
            }

            if (((DOBusTrip) item).isHasWithRecliningChair()) {
                tempItem.listTripbusRecliningChairIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusRecliningChairIc.setVisibility(View.GONE);
            }

            if (((DOBusTrip) item).isHasVipSeater()) {
                tempItem.listTripbusVipSeatIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusVipSeatIc.setVisibility(View.GONE);
            }

            if (((DOBusTrip) item).isHasWithHeadPhone()) {
                tempItem.listTripbusHeadphoneIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusHeadphoneIc.setVisibility(View.GONE);
            }

            if (((DOBusTrip) item).isHasWithReadingLight()) {
                tempItem.listTripbusReadingLightIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusReadingLightIc.setVisibility(View.GONE);
            }

            if (((DOBusTrip) item).isHasWithUsbPort()) {
                tempItem.listTripbusUsbPortIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusUsbPortIc.setVisibility(View.GONE);
            }

            if (((DOBusTrip) item).isHasWithPersonalDesk()) {
                tempItem.listTripbusPersonalDeskIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusPersonalDeskIc.setVisibility(View.GONE);
            }

            if (item.isHasWithBlanket()) {
                tempItem.listTripbusBlanketIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusBlanketIc.setVisibility(View.GONE);
            }

            if (item.isHasWithWaterOnBoard()) {
                tempItem.listTripbusWaterIc.setVisibility(View.VISIBLE);
            } else {
                tempItem.listTripbusWaterIc.setVisibility(View.GONE);
            }
        }

        // For trains, the TV icon is switched to the personal-TV drawable when that feature
        // exists, and hidden otherwise.
        if (item instanceof DOTrainTrip) {
            if (((DOTrainTrip) item).isHasPersonalTV()) {
                tempItem.listTripbusTvIc.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tv_personal_grey));
                tempItem.listTripbusTvIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_tv_personal_grey, EBApp.EBResources.getString(R.string.PersonalTv)));
            } else {
                tempItem.listTripbusTvIc.setVisibility(View.GONE);
            }
        }

        // Counter labels are filled from the counts stored on the trip object, so a rebound row
        // shows the counts already chosen.
        tempItem.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        tempItem.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        tempItem.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
        tempItem.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        tempItem.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        tempItem.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));
        tempItem.listTripbusExtracontentouter.setVisibility(extraContentOuterVisibility);
        tempItem.listTripbusExtracontentWarning.setVisibility(extraContentWarningVisibility);
        // messageID is resolved as a string resource id. A value of -1 leaves the warning text
        // empty.
        tempItem.listTripbusWarningText.setText(messageID == -1 ? "" : EBApp.getEBResources().getString(messageID));


        // Ferry rows never show the generic extra-content text, overriding the ferry company block
        // above and the text set in getView.
        if (item instanceof DOFerryTrip) {
            tempItem.listTripbusExtracontent.setVisibility(View.GONE);
        }

        // Row tap: a ferry or train with a warning id opens that row's warning panel. Otherwise
        // the code decides between opening the inline passenger selector and sending the trip
        // straight to the fragment's next page. Buses use their auto-seat flag only when
        // ENABLE_NEW_SEARCH_UI is off. Ferries open the selector only with the old UI and no
        // similar trips. Trains use their auto-seat flag with the old UI unless they contain
        // similar trips. With the new UI, all three go to the next page.
        tempItem.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAutoSeatSelection = false;

                boolean showWarning = false;
                if (item instanceof DOFerryTrip && ((DOFerryTrip) item).handleWarningMessageId != -1) {
                    showWarning = true;
                }
                if (item instanceof DOTrainTrip && ((DOTrainTrip) item).handleWarningMessageId != -1) {
                    showWarning = true;
                }

                if (showWarning) {
                    // Stores the item index captured at bind time. notifyDataSetChanged redraws
                    // every row, so the panel moves to this row and closes elsewhere.
                    indexExtraWarning = position;
                    notifyDataSetChanged();
                } else {
                    if (item instanceof DOBusTrip) {
                        if (!EBConfigs.ENABLE_NEW_SEARCH_UI) {
                            isAutoSeatSelection = item.isAutoSeat();
                        }
                    } else if (item instanceof DOFerryTrip) {
                        if (((DOFerryTrip) item).isContainSimilarTrip()
                                || EBConfigs.ENABLE_NEW_SEARCH_UI) {
                            isAutoSeatSelection = false;
                        } else {
                            isAutoSeatSelection = true;
                        }
                    } else if (item instanceof DOTrainTrip) {
                        if (EBConfigs.ENABLE_NEW_SEARCH_UI) {
                            isAutoSeatSelection = false;
                        } else {
                            isAutoSeatSelection = item.isAutoSeat();
                            if (item.isContainSimilarTrip()) {
                                isAutoSeatSelection = false;
                            }
                        }
                    }

                    if (isAutoSeatSelection) {
                        indexExtraContentOuter = position;
                        notifyDataSetChanged();
                    } else {
                        fragment.get().selectTripAndGoNextPage(item);
                    }
                }
            }
        });

        // The fee and print icons open information dialogs whose OK button only dismisses them.
        tempItem.listTripbusFeeIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.AdultAdminFee));
                builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });

        tempItem.listTripbusPrintIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.RequiredPrintOD));
                builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });

        // Builds the facility legend dialog: a two-column grid of the facilityList collected
        // during this bind, under a custom title.
        tempItem.listTripbusFeaturesIconGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(true);
                builder.setNegativeButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Inflate the dialog with custom view
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_features_icon_legend, null);

                RecyclerView rvFacilities = dialogView.findViewById(R.id.rvFacilities);
                rvFacilities.setLayoutManager(new GridLayoutManager(context, 2));
                rvFacilities.setAdapter(new FacitilitesAdapter(facilityList));

                builder.setView(dialogView);

                AlertDialog dialogFacilities = builder.create();

                dialogFacilities.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.Facilities)));

                // The dialog window exists once create() has run, so the DialogRightAnimation
                // style can be set before show() and applies to the opening.
                dialogFacilities.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
                dialogFacilities.show();

            }
        });

        // The foreigner warning, the foreigner icon and the three foreigner counter rows appear
        // only for trips that support foreigner pricing. The warning text is set either way.
        boolean supportForeigner = item.isSupportForeigner();
        tempItem.listTripbusForeignerWarning.setVisibility(supportForeigner ? View.VISIBLE : View.GONE);
        tempItem.listTripbusForeignerWarningText.setText(
                EBApp.getEBResources().getString(R.string.foreigner_warning)
        );

        if (supportForeigner) {
            tempItem.listTripbusForeignerIC.setVisibility(View.VISIBLE);
            tempItem.listTripbusForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusForeignerChildpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusForeignerInfantpaxgroup.setVisibility(View.VISIBLE);

            tempItem.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    builder.show();
                }
            });
        } else {
            tempItem.listTripbusForeignerIC.setVisibility(View.GONE);
            tempItem.listTripbusForeignerAdultpaxgroup.setVisibility(View.GONE);
            tempItem.listTripbusForeignerChildpaxgroup.setVisibility(View.GONE);
            tempItem.listTripbusForeignerInfantpaxgroup.setVisibility(View.GONE);
        }

        if (item instanceof DOTrainTrip && ((DOTrainTrip) item).isContainSimilarTrip()
                || item instanceof DOFerryTrip && ((DOFerryTrip) item).isContainSimilarTrip()) {
        }
        // Tags are cleared first because the row may be recycled from another trip. When getTags
        // is non-empty, the chips come from getTagObjects. Otherwise up to seven built-in tags are
        // added, in fixed order, from the trip's flags.
        tempItem.listTripbusTagsGroup.removeAllViews();
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            for (DOTrip.DOTag tag : item.getTagObjects()) {
                View view = createTagItem(tag);
                tempItem.listTripbusTagsGroup.addView(view);
            }
        } else {
            if (item.isInstantConfirm()) {
                tempItem.listTripbusTagsGroup.addView(createTagItem("Instant Confirm"));
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }
            if (item.isShowTravelBubble())  {
                tempItem.listTripbusTagsGroup.addView(createTagItem(new DOTrip.DOTag("Travel Bubble + Sea VTL", "Travel Bubble + Sea VTL", true)));
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }

            if (item instanceof DOBusTrip && ((DOBusTrip)item).isBusGpsLocationAvailable()) {
                tempItem.listTripbusTagsGroup.addView(createTagItem("GPS Tracking"));
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }

            if (item.isHasFlexiFare()) {
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                tempItem.listTripbusTagsGroup.addView(createTagItem("Flexi Fare"));
            }

            // This is the same company id as the red transfer-note check above.
            if (item.getCompanyId() == 3422) {
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                tempItem.listTripbusTagsGroup.addView(createTagItem("Bus + Skyway Cable Car"));
            }

            if (item.isReschedulable()) {
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                tempItem.listTripbusTagsGroup.addView(createTagItem("Reschedulable"));
            }

            if (item.isVoucherEnabled()) {
                tempItem.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                tempItem.listTripbusTagsGroup.addView(createTagItem("Voucher-22%"));
            }
        }

        // The hot-deals label follows isHotDealAvailable on every bind.
        tempItem.listTripbusTvHotdeals.setVisibility(item.isHotDealAvailable() ? View.VISIBLE : View.GONE);

        // Counter and next-button handlers are attached last, after all labels are set.
        setPriceEvent(tempItem, item);

    }

    /**
     * Fills a day-pass row: the pass name in place of a time, an optional date picker and
     * description table, one shared child/student/disabled price, and the counters. The timetable,
     * fee, print, featured and feature icons are hidden. A row tap here always opens the inline
     * passenger selector.
     */
    private void parseDayPassData(ListTripV2Binding tempItem, int position, DOPaxTrip item) {
        tempItem.setTrip(item);

        //=== Common Stuffs ===========================================================================
        int extraContentOuterVisibility = position == indexExtraContentOuter ? View.VISIBLE : View.GONE;
        int extraContentWarningVisibility = position == indexExtraWarning ? View.VISIBLE : View.GONE;


        //=== Extra for Day Pass ======================================================================
        DOBusDayPassTrip tripDataDayPass = (DOBusDayPassTrip) item;

        // A pass with a validity end but no chosen date starts at today at midnight, so the date
        // label and the picker have a value. The trip object is changed in place and keeps this
        // date.
        if (tripDataDayPass.ValidEndDate != null && tripDataDayPass.DepartureDate == null) {
            Calendar c = Calendar.getInstance();
            CommUtils.resetTimeToZero(c);
            tripDataDayPass.DepartureDate = c.getTime();
        }

        tempItem.listTripbusSelPax.setVisibility(View.VISIBLE);
        tempItem.listTripbusDaypassInfoIc.setVisibility(View.VISIBLE);

        tempItem.listTripbusTablemain.setVisibility(View.GONE); // See All Feature
        tempItem.listTripbusTs3Timesheet.setVisibility(View.GONE); // See Timesheet


        //=== Trip Info ===============================================================================
        tempItem.listTripbusDeparttime.setText(tripDataDayPass.DayPassName);

        //tripcompany
        tempItem.listTripbusCoachcompany.setText(item.getCompanyName());

        //rating bar
        tempItem.ratingBar.setMax(5);
        // parseRatingView, which getView calls right after, replaces this numeric rating text or
        // hides the label.
        tempItem.ratingBar.setRating(item.getCompanyRating());
        tempItem.listTripbusRate.setText(Double.toString(item.getCompanyRating()));

        //=== Duration Label
        tempItem.listTripbusDuration.setVisibility(View.GONE);

        //=== Select Date ...
        if (tripDataDayPass.ValidEndDate != null) {
            // The date selector appears only when the pass has a validity end date; that date is
            // also passed to the picker as its maximum.
            tempItem.listTripbusSelDate.setVisibility(View.VISIBLE);
        } else {
            tempItem.listTripbusSelDate.setVisibility(View.GONE);
        }

        //=== Date ...
        tempItem.listTripbusDepartdate.setText(tripDataDayPass.DepartureDate != null ? FormatUtil.formatDate5(tripDataDayPass.DepartureDate) : "");

        //=== Logo
        String imgURL = "https://tripmatecdn.example/images/bus/" + tripDataDayPass.getCompanyLogo();
        // No logo is loaded when the logo name is empty, and this path sets no placeholder.
        if (!TextUtils.isEmpty(tripDataDayPass.getCompanyLogo())) {
            Picasso.get().load(imgURL).centerInside().resize(100, 40).into(tempItem.listTripbusComplogo);
        }

        //=== Fee / Print
        tempItem.listTripbusFeeIc.setVisibility(View.GONE);
        tempItem.listTripbusPrintIc.setVisibility(View.GONE);

        //=== Featured ...
        tempItem.listTripbusFeatured.setVisibility(View.GONE);


        //=== DES
        if (tripDataDayPass.DayPassDescription != null) {
            // The description table is cleared and rebuilt with one bullet row per description
            // string. A null description list leaves the table untouched.
            tempItem.listTripbusTableDaypassMain.setVisibility(View.VISIBLE);
            //clear table
            tempItem.listTripbusTableDaypassMain.removeAllViews();
            for (String tripDayPassDes : tripDataDayPass.DayPassDescription) {
                //add view
                View view = populateRow(tempItem.listTripbusTableDaypassMain, tripDayPassDes);
                tempItem.listTripbusTableDaypassMain.addView(view);
            }
        }

        //=== Features
        tempItem.listTripbusFeaturesIconGroup.setVisibility(View.GONE);

        //=== Ticket
        if (tripDataDayPass.ChildSeniorDisabledAvailable) {
            tempItem.listTripbusTicketIconGroup.setVisibility(View.VISIBLE);
        } else {
            tempItem.listTripbusTicketIconGroup.setVisibility(View.GONE);
        }

        tempItem.listTripbusChildprice.setVisibility(View.GONE);
        // One CSD price fills the child, student and disabled counter rows at once. For example,
        // CsdPrice 5.00 with an adult price of 10.00 shows the currency code and 5.00 in all
        // three.
        if (tripDataDayPass.CsdPrice > 0 && tripDataDayPass.CsdPrice != tripDataDayPass.getAdultPrice()) { //If price == 0 || price == adultPrice => hide
            String paxPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(tripDataDayPass.CsdPrice);

            tempItem.listTripbusChildpriceGroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusChildpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusChildpricesmall.setText(paxPrice);

            tempItem.listTripbusStudentpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusStudentpricesmall.setText(paxPrice);

            tempItem.listTripbusDisablepaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusDisablepricesmall.setText(paxPrice);
        } else {
            tempItem.listTripbusChildpriceGroup.setVisibility(View.GONE);
            tempItem.listTripbusChildpaxgroup.setVisibility(View.GONE);
            tempItem.listTripbusStudentpaxgroup.setVisibility(View.GONE);
            tempItem.listTripbusDisablepaxgroup.setVisibility(View.GONE);
        }

        //=== price ===================================================================================
        String adultPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice());
        String adultForeignerPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
        String childForeignerPriceStr = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());

        tempItem.listTripbusAdultprice.setText(adultPriceStr);

        //=== price -> price dialog ====================================================================
        tempItem.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPriceInfo(item);
            }
        });


        //List Box
        tempItem.listTripbusAdultpricesmall.setText(adultPriceStr);
        tempItem.listTripbusForeignerAdultpricesmall.setText(adultForeignerPriceStr);
        tempItem.listTripbusForeignerChildpricesmall.setText(childForeignerPriceStr);

        //=== pax
        tempItem.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        tempItem.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));

        tempItem.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        tempItem.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));


        tempItem.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        tempItem.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));


        tempItem.listTripbusExtracontentouter.setVisibility(extraContentOuterVisibility);
        tempItem.listTripbusExtracontentWarning.setVisibility(extraContentWarningVisibility);
        tempItem.listTripbusWarningText.setText("");


        //Click to toggle the extraContentOuter
        tempItem.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike regular trips, a day-pass tap always opens its passenger selector and
                // never goes to the next page.
                indexExtraContentOuter = position;
                notifyDataSetChanged();
            }
        });

        boolean supportForeigner = item.isSupportForeigner();
        tempItem.listTripbusForeignerWarning.setVisibility(supportForeigner ? View.VISIBLE : View.GONE);
        tempItem.listTripbusForeignerWarningText.setText(
                EBApp.getEBResources().getString(R.string.foreigner_warning)
        );

        if (supportForeigner) {
            tempItem.listTripbusForeignerIC.setVisibility(View.VISIBLE);
            tempItem.listTripbusForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            tempItem.listTripbusForeignerChildpaxgroup.setVisibility(View.VISIBLE);

            tempItem.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    builder.show();
                }
            });
        } else {
            tempItem.listTripbusForeignerIC.setVisibility(View.GONE);
            tempItem.listTripbusForeignerAdultpaxgroup.setVisibility(View.GONE);
            tempItem.listTripbusForeignerChildpaxgroup.setVisibility(View.GONE);
        }


        setPriceEvent(tempItem, item);

    }

    /**
     * Replaces the rating text with a star and the route's general rating to one decimal, so 4.0
     * gives "★ 4.0", using the default locale's decimal mark. A missing or non-positive rating
     * hides the label.
     */
    private void parseRatingView(ListTripV2Binding tempItem, DOPaxTrip item) {
        if (item.RouteRating != null && item.RouteRating.General > 0) {
            tempItem.listTripbusRate.setVisibility(View.VISIBLE);
            tempItem.listTripbusRate.setText("\u2605 " + String.format("%.1f", item.RouteRating.General));
        } else {
            tempItem.listTripbusRate.setVisibility(View.GONE);
        }
    }

    //=== Day Pass Des ================================================================================
    private View populateRow(TableLayout Table, String orig) {
        // Inflated with the table as parent but not attached, so the table's layout params apply
        // and the caller adds the row itself.
        ItemDaypassDescriptionBinding rowLayout = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_daypass_description, Table, false);

        View view = rowLayout.getRoot();

        rowLayout.description.setText("\u2022 " + orig);

        return view;
    }
    /**
     * Attaches the date, info, counter and next handlers shared by both row kinds. Each counter
     * asks the fragment to change the count on the trip object, then updatePriceView refreshes
     * only this row's labels without rebinding the list. In togglePax, the boolean after the trip
     * chooses add or remove. One later flag picks the passenger type, in this argument order:
     * adult, child, foreigner adult, foreigner child, student, disabled.
     */
    private void setPriceEvent(ListTripV2Binding tempItem, DOPaxTrip item) {
        // The date label reacts only for day passes; on regular rows its handler does nothing.
        tempItem.listTripbusDepartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item instanceof DOBusDayPassTrip) {
                    goToSelectDayPassDate(tempItem, (DOBusDayPassTrip) item);
                }
            }
        });

        tempItem.listTripbusDaypassInfoIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogDayPassInfo(item);
            }
        });

        tempItem.listTripbusMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, true, false, false, false, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, true, false, false, false, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, true, false, false, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, true, false, false, false, false);
                updatePriceView(tempItem, item);
            }
        });

        // toggleInfantPax takes add or remove, then a local flag and a foreigner flag. These two
        // buttons change the local infant count; the foreigner pair below sets the last flag
        // instead.
        tempItem.listTripbusMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, false, true, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, true, true, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusMinusstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, false, true, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusAddstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, false, true, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusMinusdisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, false, false, true);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusAdddisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, false, false, true);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusForeignerMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, true, false, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusForeignerAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, true, false, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusForeignerMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, true, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusForeignerAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, true, false, false);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusForeignerMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, false, false, true);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusForeignerAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, true, false, true);
                updatePriceView(tempItem, item);
            }
        });

        tempItem.listTripbusNextbutton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onClick(View v) {
                // Next checks the passenger count before leaving. Zero passengers shows the
                // select-passenger toast. Above the cap, a toast shows the cap, unless the trip
                // allows booking past its seat count. The cap is 9 for day passes and the
                // available seat count otherwise, so 5 passengers on a trip with 4 seats shows a
                // toast with 4.
                int totalpax = item.getTotalPax();
                int maxPaxAllowed = item instanceof DOBusDayPassTrip ? 9 : item.getSeatAvailable();
                if (totalpax == 0) {
                    Toast.makeText(context, EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
                } else if (!item.isAllowBookingWhenEmptySeat() && (totalpax > maxPaxAllowed)) {
                    Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(maxPaxAllowed)), Toast.LENGTH_SHORT).show();
                } else {
                    fragment.get().selectTripAndGoNextPage(item);
                }
            }
        });
    }

    /**
     * Does nothing for trips that are not day passes. Otherwise it shows the pass details HTML in
     * a DayPassDialogFragment tagged "dialog". Because the transaction is added to the back stack,
     * back closes the dialog.
     */
    private void showDialogDayPassInfo(DOPaxTrip trip) {
        if (trip instanceof DOBusDayPassTrip) {
            // DialogFragment.show() will take care of adding the fragment
            // in a transaction.  We also want to remove any currently showing
            // dialog, so make our own transaction and take care of that here.
            FragmentManager fm = fragment.get().getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            // Create and show the dialog.

            DayPassDialogFragment.newInstance(((DOBusDayPassTrip) trip).getTripDetailsHtml()).show(ft, "dialog");
        }
    }

    /**
     * Passes the fragment's activity to EBDialog, so the fragment must still be attached.
     */
    private void showDialogPriceInfo(DOPaxTrip trip) {
        EBDialog.showPriceDialog(fragment.get().getActivity(), trip);
    }

    /**
     * Splits the timetable addresses. Any address containing ".pdf" or ".PDF" is downloaded under
     * the text after its last '/', so ".../t/route1.pdf" becomes "route1.pdf". All others are
     * shown together as images through the fragment. A mixed-case ".Pdf" counts as an image. When
     * every address is a PDF, nothing is shown besides the downloads.
     */
    private void showTimeSheet(List<String> timeTableUrls) {
        if (timeTableUrls.size() <= 0) {
            return;
        }


        List<String> timesheetJpg = new ArrayList<>();

        for (String item :
                timeTableUrls) {
            if (item.contains(".pdf") || item.contains(".PDF")) {
                int indexS = item.lastIndexOf('/');
                String stringName = item.substring(indexS + 1);

                // The download runs through CommUtils with the hosting activity.
                CommUtils.downloadFileByURL(fragment.get().getActivity(), item, stringName);
            } else {
                timesheetJpg.add(item);
            }
        }

        if (timesheetJpg.size() <= 0) {
            return;
        }


        // toArray fills the presized array and returns it.
        String[] jpgArray = new String[timesheetJpg.size()];
        jpgArray = timesheetJpg.toArray(jpgArray);


        TripSubFragment fragmentSheet = fragment.get();
        if (fragmentSheet != null) {
            fragmentSheet.showTimeSheetJpg(jpgArray);
        }
    }

    /**
     * Refreshes only this row's eight counter labels from the trip's counts; prices and visibility
     * are not recalculated.
     */
    private void updatePriceView(ListTripV2Binding tempItem, DOPaxTrip item) {
        tempItem.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        tempItem.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        tempItem.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        tempItem.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        tempItem.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        tempItem.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));
        tempItem.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
        tempItem.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));
    }

    /**
     * Hides the frame label first because rows are recycled. Bus trips get the default selector
     * background, replaced by the featured border and Featured label when featured. Premium-seat
     * trips keep the default background and get only the label. Featured wins when both flags are
     * set. Other trip types keep their background unchanged.
     */
    protected void addFrameBox(DOPaxTrip trip, View view, TextView boxLabel) {
        boxLabel.setVisibility(View.GONE);

        if (trip instanceof DOBusTrip) {
            DOBusTrip busTrip = (DOBusTrip) trip;
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_selector));

            if (busTrip.isFeaturedTrip()) {
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_triplist_featured));
                boxLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_featuredbox));
                boxLabel.setText(R.string.Featured);
                boxLabel.setVisibility(View.VISIBLE);
            } else if (busTrip.isPremiumSeat()) {
                boxLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_premiumseat));
                boxLabel.setText(R.string.PremiumSeat);
                boxLabel.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Row count is the trip count plus one for the skip-return row and one for a single header
     * row (notice, else bus package). Example: 5 trips with a notice and the skip-return row gives 7. An empty list
     * with only the skip-return flag still gives 1.
     */
    @Override
    public int getCount() {
        int count = items.size();

        if (isShowProcessNoReturnTrip) {
            count++;
        }

        if (isShowNotice) {
            count++;
        }

        // The bus-package row is counted only without a notice, because getView gives position 0
        // to the notice first.
        if (showBusPackage && !isShowNotice) {
            count++;
        }

        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated with the fragment's context, so the fragment must still be
        // attached.
        LayoutInflater inflater = LayoutInflater.from(fragment.get().getContext());

        // Reuses the binding of a recycled row when convertView carries one, and inflates
        // list_trip_v2 only otherwise.
        ListTripV2Binding tempItem = (ListTripV2Binding) DataBindingUtil.getBinding(convertView);
        if (tempItem == null) {
            tempItem = (ListTripV2Binding) DataBindingUtil.inflate(inflater, R.layout.list_trip_v2, parent, false);
        }
        // Static labels are reset from resources on every bind. This also restores texts, such as
        // the child hint, that parseData overwrites for some companies.
        tempItem.listTripbusAdultpricesmallT.setText(EBApp.EBResources.getString(R.string.adult));
        tempItem.listTripbusChildtitle.setText(EBApp.EBResources.getString(R.string.child));
        tempItem.listTripbusChildhint.setText(EBApp.EBResources.getString(R.string.child_hint));
        tempItem.listTripbusInfanttitle.setText(EBApp.EBResources.getString(R.string.infant));
        tempItem.listTripbusInfanthint.setText(EBApp.EBResources.getString(R.string.infant_under_2_years));
        tempItem.listTripbusStudentpricesmallT.setText(EBApp.EBResources.getString(R.string.Student));
        tempItem.listTripbusDisablepricesmallT.setText(EBApp.EBResources.getString(R.string.Disabled));

        tempItem.listTripbusForeignerAdultpricesmallT.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
        tempItem.listTripbusForeignerChildtitle.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
        tempItem.listTripbusForeignerChildhint.setText(EBApp.EBResources.getString(R.string.child_hint));

        tempItem.listTripbusExtracontent.setText(EBApp.EBResources.getString(R.string.extra_content));
        tempItem.listTripbusNextbutton.setText(EBApp.EBResources.getString(R.string.Next));
        tempItem.boxErrormsgSkipreturn.setText(EBApp.EBResources.getString(R.string.proceed_without_return_trip));

        View rowView = tempItem.getRoot();

        DOPaxTrip currentTrip;
        // Gives the layout's binding the fragment as its view variable.
        tempItem.setView(fragment.get());

        // Banners go on list position 0, before any header shifting, whatever that row renders.
        // The second banner is loaded only when the list has two or more entries.
        if (bannerFerryList != null && !bannerFerryList.isEmpty() && position == 0) {
            tempItem.bannerView.setVisibility(View.VISIBLE);
            Picasso.get().load(bannerFerryList.get(0)).into(tempItem.bannerView);
            if (bannerFerryList.size() > 1) {
                tempItem.bannerView2.setVisibility(View.VISIBLE);
                Picasso.get().load(bannerFerryList.get(1)).into(tempItem.bannerView2);
            }
        } else {
            tempItem.bannerView.setVisibility(View.GONE);
            tempItem.bannerView2.setVisibility(View.GONE);
        }

        // Position 0 is the notice header if notices exist, otherwise the bus-package header if
        // that is enabled. Trip rows and the skip-return row use the last branch.
        if (isShowNotice && position == 0) {
            tempItem.listTripbusFeatured.setVisibility(View.GONE);
            tempItem.listTripbusMaincontent.setVisibility(View.GONE);
            tempItem.processWithoutReturnTrip.setVisibility(View.GONE);
            tempItem.listTripbusPackage.setVisibility(View.GONE);
            renderNotices(tempItem);
        } else if (showBusPackage && position == 0) {
            tempItem.listTripbusFeatured.setVisibility(View.GONE);
            tempItem.listTripbusMaincontent.setVisibility(View.GONE);
            renderBusPackage(tempItem);
        } else {
            // Shifts the list position to an item index: minus one for a notice header, or for a
            // bus-package header when there is no notice. For example, with a notice, position 3
            // shows items.get(2).
            if (isShowNotice) {
                position--;
            }
            tempItem.listTripbusNotice.setVisibility(View.GONE);

            if (showBusPackage && !isShowNotice) position--;
            tempItem.listTripbusPackage.setVisibility(View.GONE);

            // After the shift, an index at or past items.size() is the trailing skip-return row.
            // Tapping its box asks for confirmation: OK calls the fragment's skipReturnTripInput,
            // and Cancel dismisses.
            if (isShowProcessNoReturnTrip && position >= items.size()) {
                tempItem.listTripbusFeatured.setVisibility(View.GONE);
                tempItem.processWithoutReturnTrip.setVisibility(View.VISIBLE);
                tempItem.listTripbusMaincontent.setVisibility(View.GONE);
                tempItem.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.proceedwithoutreturnwarning));
                        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                fragment.get().skipReturnTripInput();
                            }
                        }).setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });
            } else {

                // Day passes and regular trips use separate binders. Both then get the rating
                // overlay, the main content shown and the skip-return box hidden.
                currentTrip = getItem(position);
                if (currentTrip instanceof DOBusDayPassTrip) {
                    parseDayPassData(tempItem, position, currentTrip);
                } else {
                    parseData(tempItem, position, currentTrip);
                }
                parseRatingView(tempItem, currentTrip);
                tempItem.processWithoutReturnTrip.setVisibility(View.GONE);
                tempItem.listTripbusMaincontent.setVisibility(View.VISIBLE);
            } // End Else

        }

        // Applies pending binding values now, so the returned row is complete when the list
        // measures it.
        tempItem.executePendingBindings();
        return rowView;
    }

    /**
     * Opens the day-pass date picker with the current date under "departdate" and the validity end
     * under "date_max". When the picker is dismissed with a date, the date is written to the trip
     * and this row's label is updated directly, without rebinding. executePendingTransactions
     * makes the picker fragment get added immediately.
     */
    public void goToSelectDayPassDate(ListTripV2Binding tempItem, DOBusDayPassTrip item) {
        DayPassDatePickerFragment datePickerDialogFragment = new DayPassDatePickerFragment();
        datePickerDialogFragment.onDialogDismissListener = new DayPassDatePickerFragment.OnDayPassDateDialogDismissListener() {
            @Override
            public void onDismissDateDialog(Date date) {
                item.DepartureDate = date;

                tempItem.listTripbusDepartdate.setText(FormatUtil.formatDate5(date));
            }
        };
        Bundle bundle = new Bundle();
        bundle.putSerializable("departdate", item.DepartureDate);
        bundle.putSerializable("date_max", item.ValidEndDate);
        datePickerDialogFragment.setArguments(bundle);

        datePickerDialogFragment.setShowsDialog(true);
        datePickerDialogFragment.show(fragment.get().getFragmentManager(), "");
        fragment.get().getFragmentManager().executePendingTransactions();
    }


    protected void renderBusPackage(ListTripV2Binding tempItem) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("<html><head><meta charset=\"utf-8\"></head>");
        stringBuilder.append("<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">");
        stringBuilder.append(
                "<div class=\"panel-ad-wrap\">\n" +
                        "                <div class=\"row\">\n" +
                        "                    <div class=\"col-sm-3\">\n" +
                        "                        <img src=\"https://cdn.tripmate.example/images/bus-package/thumb.jpg\" class=\"img-responsive\">\n" +
                        "                    </div>\n" +
                        "                    <div class=\"col-sm-9\">\n" +
                        "                        <div class=\"panel-ad-content\">\n" +
                        "                            <div class=\"panel-ad-title\">Combo Package: Bus Ticket + Accommodation / Attraction Ticket!</div>\n" +
                        "                            <div><i>Super Deals from SGD 89.</i></div>\n" +
                        "                            <div class=\"panel-ad-btn\">\n" +
                        "                                <a href=\"https://www.tripmate.example/en-sg/tcp/coachpackagedetails?fromPlaceID=4\" class=\"btn btn-outline\">Bus Package</a>\n" +
                        "                            </div>\n" +
                        "                        </div>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "            </div>"
        );

        stringBuilder.append("</html>");

        tempItem.listTripbusPackageWv.loadDataWithBaseURL("file:///android_asset/.", stringBuilder.toString(), "text/html", "UTF-8", null);
        tempItem.listTripbusPackage.setVisibility(View.VISIBLE);

    }

    /**
     * Joins the notices with newlines, so ["A","B"] becomes A, a newline, then B. Text containing
     * "<div" is treated as HTML and shown in the WebView on a light-blue body at 80% font size.
     * Anything else goes to the plain TextView, and a null or empty array yields an empty text
     * view.
     */
    protected void renderNotices(ListTripV2Binding tempItem) {
        String searchResultNotices = "";
        if (SearchResultNotices != null && SearchResultNotices.length > 0) {
            int searchResultNoticesLength = SearchResultNotices.length;
            for (int i = 0; i < searchResultNoticesLength; i++) {
                searchResultNotices += SearchResultNotices[i];
                if (i < searchResultNoticesLength - 1) {
                    searchResultNotices += "\n";
                }
            }
        }

        tempItem.listTripbusNotice.setVisibility(isShowNotice ? View.VISIBLE : View.GONE);

        if (searchResultNotices.contains("<div")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("<html><head><meta charset=\"utf-8\"></head>");
            stringBuilder.append("<body style=\"font-size: 80%;background-color: #d9edf7;\">")
                    .append("<div>")
                    .append(searchResultNotices);
            stringBuilder.append("</body></html>");

            tempItem.listTripbusNoticeWv.loadDataWithBaseURL("file:///android_asset/.", stringBuilder.toString(), "text/html", "UTF-8", null);
            tempItem.listTripbusNoticeWv.setVisibility(View.VISIBLE);
            tempItem.listTripbusNoticeTv.setVisibility(View.GONE);
        } else {
            tempItem.listTripbusNoticeTv.setText(searchResultNotices);
            tempItem.listTripbusNoticeWv.setVisibility(View.GONE);

            tempItem.listTripbusNoticeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getView reads the list for position 0, so a change takes effect when rows are next bound.
     */
    public void setBannerFerryList(List<String> bannerFerryList) {
        this.bannerFerryList = bannerFerryList;
    }

    /**
     * Only switches the notice header on: a null or empty array leaves isShowNotice as it was.
     * Because getCount reads that flag, a new notice adds a row and shifts every trip down by one.
     */
    public void setSearchResultNotices(String[] searchResultNotices) {
        SearchResultNotices = searchResultNotices;
        if (SearchResultNotices != null && SearchResultNotices.length > 0) {
            isShowNotice = true;
        }
    }

    /**
     * The package row is counted and rendered only while no notice header is shown.
     */
    public void setShowBusPackage(boolean showBusPackage) {
        this.showBusPackage = showBusPackage;
    }

}
