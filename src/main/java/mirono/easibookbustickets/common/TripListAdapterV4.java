/*
 * Turns a list of bus, ferry, train and day-pass trips into rows of the list_trip_v4 layout for a
 * TripSubFragmentV4, and can add a notice or bus-package row at the top and a
 * proceed-without-return row at the end. getView reuses or inflates a binding and resets its
 * static labels. showExtraInfo then maps the list position to an item index and hands the row to
 * parseData or parseDayPassData, which call helpers for facilities, tags, frame and passenger
 * buttons. Row clicks store an item index in indexExtraContentOuter or indexExtraWarning and call
 * notifyDataSetChanged, so the next bind expands that one row. Other clicks call back into the
 * fragment through a weak reference to pick a trip, change passenger counts, skip the return trip
 * or show timetable images. setSearchResultNotices and setShowBusPackage change getCount, so they
 * should be called before the list is drawn, or be followed by notifyDataSetChanged.
 */
package mirono.easibookbustickets.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
 * Array adapter whose rows are not one-to-one with its items: getCount and showExtraInfo add
 * header and footer rows around the trip list using the same flags.
 */
public class TripListAdapterV4 extends ArrayAdapter<DOPaxTrip> {

    protected Context context;
    /**
     * Held weakly so the adapter does not keep the fragment reachable by itself; every click
     * handler calls fragment.get() when it runs, not when the row is bound.
     */
    protected WeakReference<TripSubFragmentV4> fragment;
    /**
     * The same list object that is passed to the ArrayAdapter super constructor, so getCount's
     * items.size() and getItem(index) read one list; change it only together with
     * notifyDataSetChanged.
     */
    protected List<DOPaxTrip> items;
    /**
     * Raw notice strings from setSearchResultNotices; renderNotices joins them into the top notice
     * row.
     */
    protected String[] SearchResultNotices;
    /**
     * isShowProcessNoReturnTrip adds the trailing proceed-without-return row. isRoundTrip is set
     * only by the five-argument constructor and keeps its default of false otherwise.
     */
    private boolean isShowProcessNoReturnTrip, isRoundTrip = false;
    /**
     * Item indexes (list position minus any header row), not raw list positions, of the one row
     * whose extra content or warning block is open; -1 means no row. Only one row of each kind can
     * be open, because a click overwrites the index.
     */
    private int indexExtraContentOuter, indexExtraWarning;
    /**
     * Becomes true only when setSearchResultNotices receives a non-empty array. Nothing in this
     * class sets it back to false, so a later null or empty array leaves the notice row counted.
     */
    private boolean isShowNotice = false;
    /**
     * Top bus-package row; it is counted and drawn only while no notice row is shown, so the
     * notice wins when both are set.
     */
    private boolean showBusPackage = false;


    public TripListAdapterV4(TripSubFragmentV4 fragment, int resource,
                             List<DOPaxTrip> objects, boolean isShowProcessNoReturnTrip) {

        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // adapter can only be built from an attached fragment; the context field is read again
        // from getContext for the inflaters and dialogs.
        super(fragment.requireContext(), resource, objects);
        this.fragment = new WeakReference<>(fragment);
        this.items = objects;
        context = fragment.getContext();
        this.isShowProcessNoReturnTrip = isShowProcessNoReturnTrip;
        // Both start at -1 so no row opens its extra content until the user taps one.
        indexExtraContentOuter = -1;
        indexExtraWarning = -1;
    }

    /**
     * Same setup as the four-argument constructor, with the round-trip flag also stored.
     */
    public TripListAdapterV4(TripSubFragmentV4 fragment, int resource,
                             List<DOPaxTrip> objects, boolean isShowProcessNoReturnTrip, boolean isRoundTrip) {
        super(fragment.requireContext(), resource, objects);
        this.fragment = new WeakReference<>(fragment);
        this.items = objects;
        context = fragment.getContext();
        this.isShowProcessNoReturnTrip = isShowProcessNoReturnTrip;
        indexExtraContentOuter = -1;
        indexExtraWarning = -1;
        this.isRoundTrip = isRoundTrip;
    }

    /**
     * Picks a tag style from the DOTag flags in a fixed order: highlight first (inflated layout),
     * then hot deal (orange), voucher (pink) and otherwise the default green. A voucher that is
     * also highlighted therefore gets the highlight layout with the voucher dialog, not the pink
     * tag. Any exception while building falls back to a plain tag that uses the title as both text
     * and message.
     */
    private View createTagItem(DOTrip.DOTag tag) {
        try {
            if (tag.isHighlight()) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_tag_highlight, null);
                TextView tvTag = view.findViewById(R.id.tv_name);
                String tagTitle = tag.getTitle();
                tvTag.setText(tagTitle);
                // The width is measured from the title padded with three spaces on each side, so
                // the fixed-size tag leaves room around the text: a title "Promo" is measured as "
                // Promo   ". The height comes from the itemHeight18 dimension.
                String originTagTile = "   " + tagTitle + "   ";
                int desiredWidth = (int) tvTag.getPaint().measureText(originTagTile);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(desiredWidth, EBApp.getEBResources().getDimensionPixelSize(R.dimen.itemHeight18));
                view.setLayoutParams(layoutParams);
                // A highlighted voucher tag opens a two-button dialog: the positive button only
                // closes it, and the negative one leaves for the voucher screen.
                if (tag.isVoucher()) {
                    view.setOnClickListener((v) -> {
                        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), "Tripco vouchers eligible for this trip",
                                tag.getMessage());

                        AlertDialog alert = dialog.create();
                        alert.setButton(DialogInterface.BUTTON_POSITIVE, EBApp.EBResources.getString(R.string.Ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Buy Voucher",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens VoucherActivity from the fragment's activity,
                                        // excluded from the recents list, and then finishes that
                                        // activity, so the user does not return to this trip list
                                        // with Back.
                                        Intent intent = new Intent(fragment.get().getActivity(), VoucherActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        fragment.get().getActivity().startActivity(intent);
                                        fragment.get().getActivity().finish();
                                    }
                                });
                        alert.show();
                        // AlertDialog.getButton returns null until the dialog has been shown, so
                        // this block must stay after show(). Both buttons get the same
                        // LayoutParams object with weight 10, which splits the button bar evenly;
                        // the cast assumes the buttons sit in a LinearLayout.
                        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                        layoutParams1.weight = 10;
                        positiveButton.setLayoutParams(layoutParams1);
                        negativeButton.setLayoutParams(layoutParams1);
                    });
                } else {
                    // A highlighted tag that is not a voucher only shows its title and message in
                    // a dialog.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommUtils.showDialogWithTitle(tag.getTitle(), tag.getMessage(), context);
                        }
                    });
                }
                return view;
            } else if (tag.isHotDeal()) {
                return createDefaultTagItemByColor(tag.getTitle(), tag.getMessage(), tag.getDialogTitle(), R.color.tag_orange_bg, R.color.tag_orange_text);
            } else if (tag.isVoucher()) {
                return createDefaultTagItemByColor(tag.getTitle(), tag.getMessage(), tag.getDialogTitle(), R.color.tag_pink_bg, R.color.tag_pink_text);
            } else {
                return createDefaultTagItem(tag.getTitle(), tag.getMessage(), tag.getDialogTitle());
            }
        } catch (Exception ex) {
            return createTagItem(tag.getTitle());
        }
    }

    /**
     * Plain tag from a bare name: the name is both the text and the dialog message, and the empty
     * dialog title makes the dialog reuse the name.
     */
    private View createTagItem(final String tagName) {
        return createDefaultTagItem(tagName, tagName, "");
    }

    /**
     * Built in code instead of inflated. Padding and margins are raw pixel values, not dp, while
     * the text size is 11sp. The dialog title falls back to the tag title when dialogTitle is
     * empty.
     */
    private View createDefaultTagItem(final String title, String message, String dialogTitle) {
        TextView tvTag = new TextView(context);
        tvTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tag_default));
        tvTag.setText(title);
        tvTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_green_text));
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTag.setPadding(15, 5, 15, 5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 4, 10, 4);
        tvTag.setLayoutParams(params);

        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.showDialogWithTitle(TextUtils.isEmpty(dialogTitle) ? title : dialogTitle, message, context);
            }
        });
        return tvTag;
    }

    /**
     * Same as createDefaultTagItem, but it recolours the tag_default background and the text with
     * the given colour resources.
     */
    private View createDefaultTagItemByColor(final String title, String message, String dialogTitle, int color_bg, int color_text) {
        TextView tvTag = new TextView(context);
        tvTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tag_default));
        // The casts need tag_default to be a state-list drawable whose first item is a
        // GradientDrawable shape; any other resource throws ClassCastException here. Calls through
        // createTagItem(DOTag) fall back to a plain tag, but createHotDealTagItem and
        // createVoucherTagItem have no catch of their own.
        StateListDrawable stateDrawable = (StateListDrawable) tvTag.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateDrawable.getConstantState();
        Drawable drawable = drawableContainerState.getChild(0);
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        // Only the fill of the first state is recoloured; the text colour is set separately below.
        gradientDrawable.setColor(ContextCompat.getColor(getContext(), color_bg));

        tvTag.setText(title);
        tvTag.setTextColor(ContextCompat.getColor(getContext(), color_text));
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTag.setPadding(15, 5, 15, 5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 4, 10, 4);
        tvTag.setLayoutParams(params);

        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.showDialogWithTitle(TextUtils.isEmpty(dialogTitle) ? title : dialogTitle, message, context);
            }
        });
        return tvTag;
    }


    /**
     * The fixed label serves as text, dialog message and dialog title alike.
     */
    private View createHotDealTagItem(final String title) {
        return createDefaultTagItemByColor(title, title, title, R.color.tag_orange_bg, R.color.tag_orange_text);
    }

    private View createVoucherTagItem(final String title) {
        return createDefaultTagItemByColor(title, title, title, R.color.tag_pink_bg, R.color.tag_pink_text);
    }

    /**
     * Sets the facility icons on a bus row and returns the matching legend entries, in the same
     * order as the checks below; non-bus trips get an empty list. parseData calls it after its own
     * train and ferry icon checks, so for a bus the food, socket, massage and wifi icons end up as
     * set here.
     */
    private List<DOFacility> initFacilities(ListTripV4Binding binding, DOPaxTrip item) {
        List<DOFacility> facilityList = new ArrayList<>();
        // Every check sets the icon both ways (VISIBLE or GONE) because rows are reused, and an
        // icon left over from the previous trip would otherwise stay visible.
        if (item instanceof DOBusTrip) {
            if (item.isHasTV()) {
                binding.listTripbusTvIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_tv_grey, EBApp.EBResources.getString(R.string.TV)));
            } else {
                binding.listTripbusTvIc.setVisibility(View.GONE);
            }

            if (item.isHasWifi()) {
                binding.listTripbusWifiIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_wifi_grey, EBApp.EBResources.getString(R.string.Wifi)));
            } else {
                binding.listTripbusWifiIc.setVisibility(View.GONE);
            }

            if (item.isHasSocketPlug()) {
                binding.listTripbusSocketIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_socket_grey, EBApp.EBResources.getString(R.string.SocketPlug)));
            } else {
                binding.listTripbusSocketIc.setVisibility(View.GONE);
            }

            if (item.isHasMassageChair()) {
                binding.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_massage_chair_grey, EBApp.EBResources.getString(R.string.MassageChair)));
            } else {
                binding.listTripbusMassageChairIc.setVisibility(View.GONE);
            }

            // Some flags are read through DOPaxTrip, but the ones below need the DOBusTrip cast;
            // the instanceof check above makes the cast valid.
            DOBusTrip busTrip = (DOBusTrip) item;
            if (busTrip.isHasWithRecliningChair()) {
                binding.listTripbusRecliningChairIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_reclining_chair_grey, EBApp.EBResources.getString(R.string.RecliningChair)));
            } else {
                binding.listTripbusRecliningChairIc.setVisibility(View.GONE);
            }

            if (item.isHasMeal()) {
                binding.listTripbusFoodIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_food_grey, EBApp.EBResources.getString(R.string.FoodOnBoard)));
            } else {
                binding.listTripbusFoodIc.setVisibility(View.GONE);
            }

            if (busTrip.isHasVipSeater()) {
                binding.listTripbusVipSeatIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_seat_vip_legend, EBApp.EBResources.getString(R.string.VipSeat)));
            } else {
                binding.listTripbusVipSeatIc.setVisibility(View.GONE);
            }

            if (busTrip.isHasWithHeadPhone()) {
                binding.listTripbusHeadphoneIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_headphone, EBApp.EBResources.getString(R.string.HeadPhone)));
            } else {
                binding.listTripbusHeadphoneIc.setVisibility(View.GONE);
            }

            if (busTrip.isHasWithReadingLight()) {
                binding.listTripbusReadingLightIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_light, EBApp.EBResources.getString(R.string.ReadingLight)));
            } else {
                binding.listTripbusReadingLightIc.setVisibility(View.GONE);
            }

            if (busTrip.isHasWithUsbPort()) {
                binding.listTripbusUsbPortIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_usb, EBApp.EBResources.getString(R.string.UsbPort)));
            } else {
                binding.listTripbusUsbPortIc.setVisibility(View.GONE);
            }


            if (busTrip.isHasWithPersonalDesk()) {
                binding.listTripbusPersonalDeskIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_desk, EBApp.EBResources.getString(R.string.PersonalDesk)));
            } else {
                binding.listTripbusPersonalDeskIc.setVisibility(View.GONE);
            }

            if (item.isHasWithBlanket()) {
                binding.listTripbusBlanketIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_blanket, EBApp.EBResources.getString(R.string.Blanket)));
            } else {
                binding.listTripbusBlanketIc.setVisibility(View.GONE);
            }

            if (item.isHasWithWaterOnBoard()) {
                binding.listTripbusWaterIc.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_wateronboard, EBApp.EBResources.getString(R.string.WaterOnBoard)));
            } else {
                binding.listTripbusWaterIc.setVisibility(View.GONE);
            }

            if (busTrip.isHasWithToilet()) {
                binding.listTripbusToilet.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_toilet, EBApp.EBResources.getString(R.string.toilet)));
            } else {
                binding.listTripbusToilet.setVisibility(View.GONE);
            }
            if (busTrip.isHasWithSmokingRoom()) {
                binding.listTripbusSmokingRoom.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_smoking_room, EBApp.EBResources.getString(R.string.smoking_room)));
            } else {
                binding.listTripbusSmokingRoom.setVisibility(View.GONE);
            }
            if (busTrip.isHasWithBolster()) {
                binding.listTripbusBolster.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_bolster, EBApp.EBResources.getString(R.string.bolster)));
            } else {
                binding.listTripbusBolster.setVisibility(View.GONE);
            }
            if (busTrip.isHasWithLegResChair()) {
                binding.listTripbusLegRestChair.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_leg_rest_chair, EBApp.EBResources.getString(R.string.leg_rest_chair)));
            } else {
                binding.listTripbusLegRestChair.setVisibility(View.GONE);
            }
            if (busTrip.isHasWithPillow()) {
                binding.listTripbusPillow.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_pillow, EBApp.EBResources.getString(R.string.pillow)));
            } else {
                binding.listTripbusPillow.setVisibility(View.GONE);
            }
            if (busTrip.isHasWithBuffet()) {
                binding.listTripbusBuffet.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_buffet, EBApp.EBResources.getString(R.string.buffet)));
            } else {
                binding.listTripbusBuffet.setVisibility(View.GONE);
            }
            if (busTrip.isHasWithNeckPillow()) {
                binding.listTripbusNeckPillow.setVisibility(View.VISIBLE);
                facilityList.add(new DOFacility(R.drawable.ic_neck_pillow, EBApp.EBResources.getString(R.string.neck_pillow)));
            } else {
                binding.listTripbusNeckPillow.setVisibility(View.GONE);
            }
        }

        // For trains only the TV icon changes: it is swapped to the personal-TV drawable and shown
        // when the train has one. No entries are added to the list, so the legend dialog for a
        // train row is empty.
        if (item instanceof DOTrainTrip) {
            if (((DOTrainTrip) item).isHasPersonalTV()) {
                binding.listTripbusTvIc.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tv_personal_grey));
                binding.listTripbusTvIc.setVisibility(View.VISIBLE);
            } else {
                binding.listTripbusTvIc.setVisibility(View.GONE);
            }
        }
        return facilityList;
    }

    /**
     * Fills the tag row under a trip, either from the server's tag objects or, without them, from
     * the trip's own flags.
     */
    private void initTags(ListTripV4Binding binding, DOPaxTrip item) {
        // Cleared first because a reused row would still hold the previous trip's tags.
        binding.listTripbusTagsGroup.removeAllViews();
        // Server tags win: the flag-based tags below are built only when getTags is null or empty.
        // The presence check uses getTags, but the loop iterates getTagObjects.
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            List<DOTrip.DOTag> tags = item.getTagObjects();
            for (DOTrip.DOTag tag : tags) {
                binding.listTripbusTagsGroup.addView(createTagItem(tag));
            }
        } else {
            // Fallback tags appear in the order of these checks; a trip that is instant-confirm
            // and reschedulable shows "Instant Confirm" first, then "Reschedulable".
            if (item.isInstantConfirm()) {
                binding.listTripbusTagsGroup.addView(createTagItem("Instant Confirm"));
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }
            if (item.isShowTravelBubble()) {
                // Built as a DOTag with a third argument of true and passed to the DOTag overload,
                // so its style is chosen by that overload's checks instead of the plain green tag.
                binding.listTripbusTagsGroup.addView(createTagItem(new DOTrip.DOTag("Travel Bubble + Sea VTL", "Travel Bubble + Sea VTL", true)));
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }

            if ((item instanceof DOBusTrip) && ((DOBusTrip) item).isBusGpsLocationAvailable()) {
                binding.listTripbusTagsGroup.addView(createTagItem("GPS Tracking"));
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
            }
            if (item.isHasFlexiFare()) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                binding.listTripbusTagsGroup.addView(createTagItem("Flexi Fare"));
            }
            // This company id both adds this tag and, in parseData, turns the transfer note red.
            if (item.getCompanyId() == 3422) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                binding.listTripbusTagsGroup.addView(createTagItem("Bus + Skyway Cable Car"));
            }
            if (item.isReschedulable()) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                binding.listTripbusTagsGroup.addView(createTagItem("Reschedulable"));
            }
            if (item.isVoucherEnabled()) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                binding.listTripbusTagsGroup.addView(createVoucherTagItem("Voucher-22%"));
            }

            if (item.isHotDealAvailable()) {
                binding.listTripbusTagsGroup.setVisibility(View.VISIBLE);
                binding.listTripbusTagsGroup.addView(createHotDealTagItem("Hot Deals"));
            }
        }
    }

    /**
     * Adds one row each for the notice (or, without it, the bus package) and the skip-return entry
     * on top of the trips. showExtraInfo must map positions using the same three flags, or rows will be skipped
     * or read past the end of the list.
     */
    @Override
    public int getCount() {
        // Worked count: 5 trips with a notice and the skip-return row gives 5 + 1 + 1 = 7 rows;
        // with the bus package instead of the notice it is also 7; with both set it is still 7,
        // because the package row is dropped.
        int size = items.size();

        if (isShowProcessNoReturnTrip) {
            size++;
        }
        if (isShowNotice) {
            size++;
        }
        if (showBusPackage && !isShowNotice) {
            size++;
        }
        return size;
    }

    /**
     * Binds one regular trip row. position is the item index from showExtraInfo, which is the same
     * scale as indexExtraContentOuter and indexExtraWarning. Order matters: text and prices first,
     * then addFrameBox, then the train and ferry icons, and initFacilities after them, so the bus
     * facility settings take effect last.
     */
    private void parseData(ListTripV4Binding binding, final int position, final DOPaxTrip item) {
        binding.setTrip(item);

        String comment = item.getTripDuration();

        // Default rule: only the row whose item index matches opens its extra block. The ferry and
        // train branches below recompute the outer block so that it stays closed while a warning
        // message id is set.
        int outerContentVisibility = View.GONE;
        if (position == indexExtraContentOuter) {
            outerContentVisibility = View.VISIBLE;
        }
        int warningContentVisibility = View.GONE;
        if (position == indexExtraWarning) {
            warningContentVisibility = View.VISIBLE;
        }

        // Default to empty so the location views never receive null for bus and ferry rows; getter
        // failures are logged and the row keeps whatever names were read before the exception.
        String fromSubPlaceName = "";
        String toSubPlaceName = "";
        String fromPlaceName = "";
        String toPlaceName = "";
        int handleWarningMessageId = -1;
        if (item instanceof DOBusTrip) {
            try {
                fromSubPlaceName = item.getFromSubPlaceName();
                fromPlaceName = item.getFromPlaceName();
                fromSubPlaceName = TextUtils.isEmpty(fromSubPlaceName) ? "" : fromSubPlaceName;
                fromPlaceName = TextUtils.isEmpty(fromPlaceName) ? "" : fromPlaceName;
                toSubPlaceName = item.getToSubPlaceName();
                toPlaceName = item.getToPlaceName();
                toSubPlaceName = TextUtils.isEmpty(toSubPlaceName) ? "" : toSubPlaceName;
                toPlaceName = TextUtils.isEmpty(toPlaceName) ? "" : toPlaceName;
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
        } else if (item instanceof DOFerryTrip) {
            // Ferry companies whose rows show separate adult and child fare notes instead of the
            // generic extra content text.
            final List<Integer> fareNoteCompanyIds = Arrays.asList(EBConst.Bintan_Resort_Ferries_CID, EBConst.Horizon_Fast_Ferry_CID, EBConst.Sindo_Ferry_CID, EBConst.MAJESTIC_Ferries_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.Water_B_Ferry_CID, EBConst.Desaru_Fruit_Farm_Ferry_CID, EBConst.Singapore_Island_Cruise_Ferry_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID);
            final DOFerryTrip doFerryTrip = (DOFerryTrip) item;
            if (fareNoteCompanyIds.contains(doFerryTrip.getCompanyId())) {
                // Clears the hint texts that getView set and swaps the generic extra content for
                // the adult and child fare blocks.
                binding.listTripbusForeignerChildhint.setText("");
                binding.listTripbusChildhint.setText("");
                binding.listTripbusExtracontent.setText("");
                binding.listTripbusExtracontent.setVisibility(View.GONE);
                binding.listTripbusExtracontentAdultFare.setVisibility(View.VISIBLE);
                binding.listTripbusExtracontentChildFare.setVisibility(View.VISIBLE);

                int companyId = doFerryTrip.getCompanyId();
                // Four of the listed ids replace the adult title with a single fare note and hide
                // the adult content and child fare block; the other listed ids keep both blocks
                // with the texts the layout supplies.
                switch (companyId) {
                    case EBConst.MAJESTIC_Ferries_CID:
                    case EBConst.Horizon_Fast_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Same price for adults and child (including infants)");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Desaru_Fruit_Farm_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Same price for passenger above 2 years old. Free od charge for children below 2 years old.");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Singapore_Island_Cruise_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Child price : Below 12 years old. Free of charge for children below 1 year old.");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                    case EBConst.Water_B_Ferry_CID:
                        binding.listTripbusExtracontentAdultFareTitle.setText("Child price : 3-12 years old. Free for infant below 2 years old.");
                        binding.listTripbusExtracontentAdultFareContent.setVisibility(View.GONE);
                        binding.listTripbusExtracontentChildFare.setVisibility(View.GONE);
                        break;
                }
            }
            // For ferries a warning wins over extra content: with a warning id other than -1, the
            // warning block shows on every bind, whatever indexExtraWarning holds, and the outer
            // block stays closed even on the tapped row.
            outerContentVisibility = position == indexExtraContentOuter && doFerryTrip.handleWarningMessageId == -1 ? View.VISIBLE : View.GONE;

            // The id is kept to look up the warning text at the end of parseData; -1 means no
            // warning and an empty text.
            handleWarningMessageId = doFerryTrip.handleWarningMessageId;
            if (handleWarningMessageId != -1) {
                warningContentVisibility = View.VISIBLE;
            } else {
                warningContentVisibility = View.GONE;
            }

            try {
                fromSubPlaceName = item.getFromSubPlaceName();
                fromPlaceName = item.getFromPlaceName();
                fromSubPlaceName = TextUtils.isEmpty(fromSubPlaceName) ? "" : fromSubPlaceName;
                fromPlaceName = TextUtils.isEmpty(fromPlaceName) ? "" : fromPlaceName;
                toSubPlaceName = item.getToSubPlaceName();
                toPlaceName = item.getToPlaceName();
                toSubPlaceName = TextUtils.isEmpty(toSubPlaceName) ? "" : toSubPlaceName;
                toPlaceName = TextUtils.isEmpty(toPlaceName) ? "" : toPlaceName;
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
        } else if (item instanceof DOTrainTrip) {
            // Trains close the outer block while a warning id is set, like ferries, but the
            // warning block itself still opens only on the row stored in indexExtraWarning.
            final DOTrainTrip doTrainTrip = (DOTrainTrip) item;

            outerContentVisibility = position == indexExtraContentOuter && doTrainTrip.handleWarningMessageId == -1 ? View.VISIBLE : View.GONE;
            handleWarningMessageId = doTrainTrip.handleWarningMessageId;

            // The names finally shown come from the trip's place names; when these are empty, the
            // ...ViaDb lookups with the context are used instead, for sub-place and place
            // separately.
            fromSubPlaceName = doTrainTrip.getFromStationName();
            fromPlaceName = "";
            if (TextUtils.isEmpty(fromPlaceName)) {
                fromSubPlaceName = item.getFromSubPlaceName();
                fromPlaceName = item.getFromPlaceName();
                if (TextUtils.isEmpty(fromSubPlaceName)) {
                    fromSubPlaceName = item.getFromSubPlaceNameViaDb(context);
                }
                if (TextUtils.isEmpty(fromPlaceName)) {
                    fromPlaceName = item.getFromPlaceNameViaDb(context);
                }
            }

            toSubPlaceName = doTrainTrip.getToStationName();
            toPlaceName = "";
            if (TextUtils.isEmpty(toPlaceName)) {
                toSubPlaceName = item.getToSubPlaceName();
                toPlaceName = item.getToPlaceName();
                if (TextUtils.isEmpty(toSubPlaceName)) {
                    toSubPlaceName = item.getToSubPlaceNameViaDb(context);
                }
                if (TextUtils.isEmpty(toPlaceName)) {
                    toPlaceName = item.getToPlaceNameViaDb(context);
                }
            }

            // For this company id the extra content and child hint texts from getView are replaced
            // by age notes.
            if (doTrainTrip.getCompanyId() == EBConst.KTM_CID) {
                binding.listTripbusExtracontent.setText("* Tickets free for children less than 4 years old.");
                binding.listTripbusChildhint.setText("(4-12 years old)");
            }
        }

        // Countries are wrapped in brackets under the location, for example a place name X gives
        // "(X)"; an empty place name leaves the view's text unchanged.
        binding.listTripbusDepartlocation.setText(fromSubPlaceName);
        if (!TextUtils.isEmpty(fromPlaceName)) {
            binding.listTripbusDepartlocationCountry.setText("(" + fromPlaceName + ")");
        }

        binding.listTripbusDepartdestination.setText(toSubPlaceName);

        if (!TextUtils.isEmpty(toPlaceName)) {
            binding.listTripbusDepartdestinationCountry.setText("(" + toPlaceName + ")");
        }

        // The transfer note is shown in brackets, red for company 3422 and grey otherwise, and is
        // hidden when empty.
        String transferNote = item.getTransferNote();
        if (!TextUtils.isEmpty(transferNote)) {
            binding.listTripbusTransferNote.setVisibility(View.VISIBLE);
            binding.listTripbusTransferNote.setText("(" + transferNote + ")");
            binding.listTripbusTransferNote.setTextColor(ContextCompat.getColor(getContext(), item.getCompanyId() == 3422 ? R.color.colorRedText : R.color.colorGrayText));
        } else {
            binding.listTripbusTransferNote.setVisibility(View.GONE);
        }

        // Train line, example: company "A", no sub-company, train "T1", coach "C2" gives "A  •
        // T1-C2"; for KTM_CID the train name is left out, giving "A  •  -C2". A coach name of "-"
        // or empty adds nothing, so "A  •  T1".
        String coach = "";
        String companyName = "";
        if (item instanceof DOTrainTrip) {
            DOTrainTrip doTrainTrip = (DOTrainTrip) item;
            if (!TextUtils.isEmpty(doTrainTrip.getCoachName()) && !doTrainTrip.getCoachName().equals("-")) {
                coach += "-" + doTrainTrip.getCoachName();
            }
            companyName = doTrainTrip.getCompanyName();
            if (!TextUtils.isEmpty(item.getSubCompany())) {
                companyName += "  •  " + item.getSubCompany();
            }
            if (doTrainTrip.getCompanyId() == EBConst.KTM_CID) {
                binding.listTripbusCoachcompany.setText(companyName + "  •  " + coach);
            } else {
                binding.listTripbusCoachcompany.setText(companyName + "  •  " + (TextUtils.isEmpty(doTrainTrip.getTrainName()) ? "" : doTrainTrip.getTrainName()) + coach);
            }
        } else {
            // Other trips: company, then sub-company, then the seat class name, or the coach type
            // if there is no seat class; for example "A  •  S • Business".
            companyName = item.getCompanyName();
            if (!TextUtils.isEmpty(item.getSubCompany())) {
                companyName += "  •  " + item.getSubCompany();
            }
            if (!TextUtils.isEmpty(item.SeatClassName)) {
                companyName += " • " + item.SeatClassName;
            } else if (!TextUtils.isEmpty(item.getCoachType())) {
                companyName += " • " + item.getCoachType();
            }

            binding.listTripbusCoachcompany.setText(companyName);
        }

        // Only the first bundle ticket's price is added to the adult and child prices; without
        // bundle tickets it adds 0.
        double priceOfTicket = 0d;
        if (item.BundleTicket != null && item.BundleTicket.size() > 0) {
            priceOfTicket = item.BundleTicket.get(0).TicketPrice;
        }

        // Shown adult price = adult price + bundle ticket price - adult hot-deal price, formatted
        // by LocaleHelper.getCurrency after the currency and a space: 30 + 5 - 3 gives the amount
        // 32. Foreigner prices are shown as they are, without bundle or hot deal.
        String adult_currency = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice() + priceOfTicket - item.getAdultHotDealPrice());
        String foreigner_price = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
        String foreigner_childprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
        String foreigner_infantprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());

        // Ferry and train trips that group similar trips prefix their big prices with the
        // localized "From " text, since the price shown is the lowest of the group.
        boolean isContainSimilarTrip = ((item instanceof DOFerryTrip) && ((DOFerryTrip) item).isContainSimilarTrip())
                || ((item instanceof DOTrainTrip) && ((DOTrainTrip) item).isContainSimilarTrip());

        String fromTxt = isContainSimilarTrip
                ? EBApp.getEBResources().getString(R.string.From) + " "
                : "";

        String adult_price_text = fromTxt + adult_currency;

        binding.listTripbusAdultprice.setText(adult_price_text);
        // When the trip has a discount type, the original price is shown next to the current one
        // with strike-through; with DiscountType.None it is hidden.
        if (item.getDisCountType() == EbEnum.DiscountType.None) {
            binding.listTripbusDisAdultprice.setVisibility(View.GONE);
        } else {
            binding.listTripbusDisAdultprice.setVisibility(View.VISIBLE);
            binding.listTripbusDisAdultprice.setText(item.getOriginalAdultPriceWithSelectedCurrency());
            binding.listTripbusDisAdultprice.setPaintFlags(binding.listTripbusDisAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Child prices show when there is a child price, or a child round-trip discount that
        // differs from the adult one. Example: child price 0, child discount 4, adult discount 4
        // hides the whole child section; child discount 5 shows it.
        if (item.getChildPrice() > 0 || (item.getChildRoundTripDiscount() > 0 && item.getChildRoundTripDiscount() != item.getAdultRoundTripDiscount())) {
            String child_currency = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildPrice() + priceOfTicket - item.getChildHotDealPrice());
            String child_price_text = fromTxt + child_currency;

            // The big child price appears only when it differs from the adult price; the small
            // child price in the passenger selector is set either way.
            if (item.getChildPrice() != item.getAdultPrice()) {
                binding.listTripbusChildprice.setText(child_price_text);
                binding.listTripbusChildpriceGroup.setVisibility(View.VISIBLE);
            } else {
                binding.listTripbusChildpriceGroup.setVisibility(View.GONE);
            }
            binding.listTripbusChildpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusChildpricesmall.setText(child_currency);

            if (item.getDisCountType() != EbEnum.DiscountType.None) {
                binding.listTripbusDisChildprice.setVisibility(View.VISIBLE);
                binding.listTripbusDisChildprice.setText(item.getOriginalChildPriceWithSelectedCurrency());
                binding.listTripbusDisChildprice.setPaintFlags(binding.listTripbusDisChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.listTripbusDisChildprice.setVisibility(View.GONE);
            }

            // The child round-trip discount label opens a tooltip to its right explaining the
            // discount.
            if (item.getChildRoundTripDiscount() > 0) {
                String strChildRoundTripDiscount = fromTxt + item.getChildRoundTripDiscountWithCurrency();
                binding.listTripbusRoundTripDiscountChildprice.setVisibility(View.VISIBLE);
                binding.listTripbusRoundTripDiscountChildprice.setText(strChildRoundTripDiscount);
                binding.listTripbusRoundTripDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommUtils.showToolTip(context, view, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.RIGHT);
                    }
                });
            } else {
                binding.listTripbusRoundTripDiscountChildprice.setVisibility(View.GONE);
            }
        } else {
            binding.listTripbusChildpriceGroup.setVisibility(View.GONE);
            binding.listTripbusChildpaxgroup.setVisibility(View.GONE);
            binding.listTripbusRoundTripDiscountChildprice.setVisibility(View.GONE);
        }

        // Infants get their own price and selector only when the trip has an infant price and it
        // is above zero; a free infant hides both.
        if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
            String infant_currency = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice());
            String infant_price_text = fromTxt + infant_currency;

            binding.listTripbusInfantprice.setVisibility(View.VISIBLE);
            binding.listTripbusInfantprice.setText(infant_price_text);
            binding.listTripbusInfantpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusInfantpricesmall.setText(infant_currency);
        } else {
            binding.listTripbusInfantprice.setVisibility(View.GONE);
            binding.listTripbusInfantpaxgroup.setVisibility(View.GONE);
        }

        // The adult round-trip discount label works like the child one, with the same tooltip
        // text.
        if (item.getAdultRoundTripDiscount() > 0) {
            String strAdultRoundTripDiscount = fromTxt + item.getAdultRoundTripDiscountWithCurrency();
            binding.listTripbusRoundTripDiscountAdultprice.setVisibility(View.VISIBLE);
            binding.listTripbusRoundTripDiscountAdultprice.setText(strAdultRoundTripDiscount);
            binding.listTripbusRoundTripDiscountAdultprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommUtils.showToolTip(context, view, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.RIGHT);
                }
            });
        } else {
            binding.listTripbusRoundTripDiscountAdultprice.setVisibility(View.GONE);
        }

        // Tapping the adult price block opens the fare breakdown dialog for this trip.
        binding.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogPriceInfo(item);
            }
        });


        binding.listTripbusAdultpricesmall.setText(adult_currency);
        binding.listTripbusForeignerAdultpricesmall.setText(foreigner_price);
        binding.listTripbusForeignerChildpricesmall.setText(foreigner_childprice);
        binding.listTripbusForeignerInfantpricesmall.setText(foreigner_infantprice);

        // With app language "su", every "h" in the duration becomes "j", so "2h 30m" is shown as
        // "2j 30m".
        if (!TextUtils.isEmpty(comment) && InMem.doSettings.getLanguage().equals("su") && comment.contains("h")) {
            comment = comment.replaceAll("h", "j");
        }
        binding.listTripbusDuration.setText(TextUtils.isEmpty(comment) ? "" : comment);
        binding.listTripbusDuration.setVisibility(View.VISIBLE);
        binding.listTripbusDaypassInfoIc.setVisibility(View.GONE);

        // The comment variable is reused for the seat count; it stays empty when no seats (0 or
        // fewer) are reported.
        comment = "";
        if (item.getSeatAvailable() > 0) {
            comment = item.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss);
        }
        binding.listTripbusAvailableSeat.setText(comment);

        // Bus and ferry logos are file names joined to a fixed base URL; trains carry a full logo
        // URL. If the value is empty, the default logo image is used instead.
        String complogourl = "";
        boolean isbus = item instanceof DOBusTrip;
        boolean isferry = item instanceof DOFerryTrip;
        boolean istrain = item instanceof DOTrainTrip;
        boolean iscompanylogoavail = false;
        if (isbus) {
            complogourl = "https://cdn.tripco.example/images/bus/" + item.getCompanyLogo();
            iscompanylogoavail = !TextUtils.isEmpty(item.getCompanyLogo());
        } else if (isferry) {
            complogourl = "https://www.tripco.example/images/ferry/" + item.getCompanyLogo();
            iscompanylogoavail = !TextUtils.isEmpty(item.getCompanyLogo());
        } else if (istrain) {
            final DOTrainTrip doTrainTrip = (DOTrainTrip) item;
            complogourl = doTrainTrip.getCompanyLogoURL();
            iscompanylogoavail = !TextUtils.isEmpty(doTrainTrip.getCompanyLogoURL());
        }

        if (iscompanylogoavail) {
            // Picasso shows logo_na while loading and also sets it again on error, so a failed
            // download never leaves the previous row's logo. Images are scaled to fit inside
            // 100x40.
            Picasso.get().load(complogourl)
                    .placeholder(R.drawable.logo_na)
                    .centerInside()
                    .resize(100, 40)
                    .into(binding.listTripbusComplogo, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            binding.listTripbusComplogo.setImageResource(R.drawable.logo_na);
                        }
                    });
        } else {
            binding.listTripbusComplogo.setImageResource(R.drawable.logo_na);
        }


        // && binds tighter than ||, so this reads as (open-time train) or (open-time bus), showing
        // the open_time text instead of a clock time.
        if (istrain && ((DOTrainTrip) item).isOpenTimeTrip() || isbus && ((DOBusTrip) item).isOpenTime())
            binding.listTripbusDeparttime.setText(EBApp.EBResources.getString(R.string.open_time));
        else if (istrain) {
            final DOTrainTrip railTrip = (DOTrainTrip) item;
            // Trains with both custom dates show them on two lines, "from -" over "to"; otherwise
            // the departure time is formatted like "02:30 PM".
            if (TextUtils.isEmpty(railTrip.getCustomDateFrom()) || TextUtils.isEmpty(railTrip.getCustomDateTo())) {
                binding.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
            } else {
                binding.listTripbusDeparttime.setText(railTrip.getCustomDateFrom() + " -\n" + railTrip.getCustomDateTo());
            }
        } else {
            binding.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
        }

        // The timetable button is shown only for buses with at least one timetable URL; the list
        // is read again from the item when it is clicked.
        if (isbus) {
            DOBusTrip busTrip = (DOBusTrip) item;
            if (busTrip.getTimeTableUrls() != null && busTrip.getTimeTableUrls().size() > 0) {
                binding.listTripbusTs3Timesheet.setVisibility(View.VISIBLE);
                binding.listTripbusTs3Timesheet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTimeSheet(((DOBusTrip) item).getTimeTableUrls());
                    }
                });
            } else {
                binding.listTripbusTs3Timesheet.setVisibility(View.GONE);
            }
        } else {
            binding.listTripbusTs3Timesheet.setVisibility(View.GONE);
        }

        // Admin-fee icon: buses with an admin fee or trains with an adult admin fee; its click
        // shows the AdultAdminFee message.
        if (isbus && ((DOBusTrip) item).isHasAdminFee() || istrain && ((DOTrainTrip) item).isAdultAdminFee()) {
            binding.listTripbusFeeIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusFeeIc.setVisibility(View.GONE);
        }

        // Print icon for buses or ferries whose tickets must be printed; the click below explains
        // why.
        if (isbus && ((DOBusTrip) item).isRequiredToPrintOS() || isferry && ((DOFerryTrip) item).isRequiredToPrintOD()) {
            binding.listTripbusPrintIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusPrintIc.setVisibility(View.GONE);
        }


        // showExtraInfo has already set the selector background, so a featured bus can replace it
        // with its border here.
        addFrameBox(item, binding.getRoot(), binding.listTripbusFeatured);

        // Train and ferry facility icons. For buses these are set to GONE here and then set again
        // by initFacilities further down.
        if (istrain && ((DOTrainTrip) item).isHasFoodOnBoard() || isferry && ((DOFerryTrip) item).isHasMeal()) {
            binding.listTripbusFoodIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusFoodIc.setVisibility(View.GONE);
        }

        if (istrain && ((DOTrainTrip) item).isHasPowerPlug()) {
            binding.listTripbusSocketIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusSocketIc.setVisibility(View.GONE);
        }

        if (istrain && item.isHasMassageChair()) {
            binding.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusMassageChairIc.setVisibility(View.GONE);
        }

        if (istrain && item.isHasWifi()) {
            binding.listTripbusWifiIc.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusWifiIc.setVisibility(View.GONE);
        }

        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));

        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        binding.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));

        // Applies the expand and warning decisions made above; the warning text is looked up only
        // when a message id is set.
        binding.listTripbusExtracontentouter.setVisibility(outerContentVisibility);
        binding.listTripbusExtracontentWarning.setVisibility(warningContentVisibility);
        binding.listTripbusWarningText.setText(handleWarningMessageId == -1 ? "" : EBApp.getEBResources().getString(handleWarningMessageId));

        // Ferries never show the generic extra content text, whatever the fare-note branch did.
        if (isferry) {
            binding.listTripbusExtracontent.setVisibility(View.GONE);
        }

        // Row tap: ferry or train rows with a warning id open the warning (2), rows that go
        // straight to the next step open the passenger block (1), and any other row selects the
        // trip at once. With ENABLE_NEW_SEARCH_UI on, no trip opens the passenger block; a tap
        // selects the trip unless a warning is pending.
        binding.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DOPaxTrip tripData = item;
                boolean isGotoNextStep = false;
                int shouldExpland = 0;

                if (tripData instanceof DOFerryTrip && ((DOFerryTrip) tripData).handleWarningMessageId != -1) {
                    shouldExpland = 2;
                } else if (tripData instanceof DOTrainTrip && ((DOTrainTrip) tripData).handleWarningMessageId != -1) {
                    shouldExpland = 2;
                } else {
                    if (tripData instanceof DOBusTrip) {
                        isGotoNextStep = !EBConfigs.ENABLE_NEW_SEARCH_UI && ((DOBusTrip) tripData).isAutoSeat();
                    } else if (tripData instanceof DOFerryTrip) {
                        isGotoNextStep = !((DOFerryTrip) tripData).isContainSimilarTrip() && !EBConfigs.ENABLE_NEW_SEARCH_UI;
                    } else if (tripData instanceof DOTrainTrip) {
                        isGotoNextStep = !EBConfigs.ENABLE_NEW_SEARCH_UI && ((DOTrainTrip) tripData).isAutoSeat() && !item.isContainSimilarTrip();
                    }
                    if (isGotoNextStep) {
                        shouldExpland = 1;
                    }
                }

                // Storing the item index and calling notifyDataSetChanged rebinds every visible
                // row, so the tapped row opens and any row opened before closes, since only one
                // index is kept.
                if (shouldExpland > 0) {
                    if (shouldExpland == 2) {
                        indexExtraWarning = position;
                        notifyDataSetChanged();
                    } else {
                        indexExtraContentOuter = position;
                        notifyDataSetChanged();
                    }
                } else {
                    fragment.get().selectTripAndGoNextPage(item);
                }
            }
        });

        binding.listTripbusFeeIc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message),
                        EBApp.EBResources.getString(R.string.AdultAdminFee));
                dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                dialog.show();
            }
        });

        binding.listTripbusPrintIc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message),
                        EBApp.EBResources.getString(R.string.RequiredPrintOD));
                dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                dialog.show();
            }
        });


        // Runs after the train and ferry icon checks above, so for buses its visibility settings
        // take effect last; the returned list feeds the legend dialog.
        final List<DOFacility> facilityList = initFacilities(binding, item);


        binding.listTripbusFeaturesIconGroup.setVisibility(View.VISIBLE);
        // A new legend adapter is built from the list captured at bind time each time the icon
        // group is tapped.
        binding.listTripbusFeaturesIconGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FacitilitesAdapter adapter = new FacitilitesAdapter(facilityList);
                showFeaturesLegendDialog(adapter);
            }
        });

        // Foreigner rows: the warning, the info icon and the foreigner adult, child and infant
        // selectors all follow isSupportForeigner.
        boolean supportForeigner = item.isSupportForeigner();
        binding.listTripbusForeignerWarning.setVisibility(supportForeigner ? View.VISIBLE : View.GONE);
        binding.listTripbusForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));

        if (supportForeigner) {
            binding.listTripbusForeignerIC.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerInfantpaxgroup.setVisibility(View.VISIBLE);

            binding.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message),
                            EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

                    dialog.show();
                }
            });

        } else {
            binding.listTripbusForeignerIC.setVisibility(View.GONE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.GONE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.GONE);
            binding.listTripbusForeignerInfantpaxgroup.setVisibility(View.GONE);
        }

        // Tags, top-partner badge and the passenger and next-button handlers come last, after all
        // the visibility work above.
        initTags(binding, item);
        binding.listTripbusTopPartner.setVisibility(item.isTopPartner() ? View.VISIBLE : View.GONE);
        setPriceEvent(binding, item);
    }

    /**
     * Hides the box first so a reused row loses its previous tag. Only buses get a box: featured
     * wins over premium seat, and only featured also replaces the row background.
     */
    protected void addFrameBox(DOPaxTrip item, View rowView, TextView boxTrip) {
        boxTrip.setVisibility(View.GONE);
        if (item instanceof DOBusTrip) {
            final DOBusTrip doBusTrip = (DOBusTrip) item;
            if (doBusTrip.isFeaturedTrip()) {
                rowView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_triplist_featured_v4));
                boxTrip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_featured_maintag));
                boxTrip.setVisibility(View.VISIBLE);

            } else if (doBusTrip.isPremiumSeat()) {
                boxTrip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_premiumseat));
                boxTrip.setText(R.string.PremiumSeat);
                boxTrip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the facility legend in a two-column grid with a custom title. The window animation is
     * set on the dialog's attributes before show(), so it applies to this dialog only.
     */
    private void showFeaturesLegendDialog(FacitilitesAdapter adapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_features_icon_legend, null);

        RecyclerView rvFacilities = view.findViewById(R.id.rvFacilities);
        rvFacilities.setLayoutManager(new GridLayoutManager(context, 2));
        rvFacilities.setAdapter(adapter);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.Facilities)));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater vi = LayoutInflater.from(fragment.get().getContext());

        // DataBindingUtil.getBinding returns null for a null convertView or a view without a
        // binding; only then is a new row inflated, otherwise the existing binding is reused.
        ListTripV4Binding binding = DataBindingUtil.getBinding(convertView);

        if (binding == null) {
            binding = DataBindingUtil.inflate(vi, R.layout.list_trip_v4, parent, false);
        }

        // These labels are reset on every bind because parseData can overwrite some of them for a
        // previous trip, for example the child hint and extra content for KTM_CID or the fare-note
        // ferries.
        binding.listTripbusAdultpricesmallT.setText(EBApp.EBResources.getString(R.string.adult));
        binding.listTripbusChildtitle.setText(EBApp.EBResources.getString(R.string.child));
        binding.listTripbusChildhint.setText(EBApp.EBResources.getString(R.string.child_hint));
        binding.listTripbusInfanttitle.setText(EBApp.EBResources.getString(R.string.infant));
        binding.listTripbusInfanthint.setText(EBApp.EBResources.getString(R.string.infant_under_2_years));

        binding.listTripbusStudentpricesmallT.setText(EBApp.EBResources.getString(R.string.Student));
        binding.listTripbusDisablepricesmallT.setText(EBApp.EBResources.getString(R.string.Disabled));

        binding.listTripbusForeignerAdultpricesmallT.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
        binding.listTripbusForeignerChildtitle.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
        binding.listTripbusForeignerChildhint.setText(EBApp.EBResources.getString(R.string.child_hint));

        binding.listTripbusExtracontent.setText(EBApp.EBResources.getString(R.string.extra_content));
        binding.listTripbusNextbutton.setText(EBApp.EBResources.getString(R.string.Next));

        binding.boxErrormsgSkipreturn.setText(EBApp.EBResources.getString(R.string.proceed_without_return_trip));


        final View rowView = binding.getRoot();
        // Gives the layout's binding expressions the fragment as their view variable.
        binding.setView(fragment.get());

        showExtraInfo(position, rowView, binding);

        // Applies pending binding expressions now instead of on the next frame, so a reused row is
        // not drawn with the previous trip's bound values.
        binding.executePendingBindings();

        return rowView;
    }

    /**
     * Only day-pass trips have detail HTML; any other trip type does nothing. A dialog already
     * tagged "dialog" is removed in the same transaction, so only one is open.
     */
    private void showDialogDayPassInfo(DOPaxTrip item) {
        if (item instanceof DOBusDayPassTrip) {
            FragmentManager fm = fragment.get().getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            // Create and show the dialog.
            DayPassDialogFragment frm = DayPassDialogFragment.newInstance(((DOBusDayPassTrip) item).getTripDetailsHtml());
            frm.show(ft, "dialog");
        }
    }

    private void showDialogPriceInfo(DOPaxTrip item) {
        EBDialog.showPriceDialog(fragment.get().getActivity(), item);
    }

    /**
     * Opens the day-pass date picker starting from the trip's current departure date, limited by
     * ValidEndDate through the "departdate" and "date_max" arguments.
     */
    public void goToSelectDayPassDate(final ListTripV4Binding binding, final DOBusDayPassTrip item) {
        DayPassDatePickerFragment dialogFragment = new DayPassDatePickerFragment();

        DayPassDatePickerFragment.OnDayPassDateDialogDismissListener onDismissListener = new DayPassDatePickerFragment.OnDayPassDateDialogDismissListener() {
            @Override
            public void onDismissDateDialog(Date departdate) {
                // The chosen date is written into the item itself, so later binds and the next
                // booking step see it, and the date label is updated without a rebind.
                item.DepartureDate = departdate;
                binding.listTripbusDepartdate.setText(FormatUtil.formatDate5(departdate));
            }
        };
        dialogFragment.onDialogDismissListener = onDismissListener;

        Bundle bundle = new Bundle();
        bundle.putSerializable("departdate", item.DepartureDate);
        bundle.putSerializable("date_max", item.ValidEndDate);

        dialogFragment.setArguments(bundle);

        dialogFragment.setShowsDialog(true);

        dialogFragment.show(fragment.get().getFragmentManager(), "");

        // Runs the show transaction now instead of on the next main-loop pass.
        fragment.get().getFragmentManager().executePendingTransactions();
    }

    /**
     * Inflates with the table as parent so the row gets table layout params, but does not attach
     * it; the caller adds it. Each description line gets a bullet, like "• Unlimited rides".
     */
    private View populateRow(TableLayout tableMain, String rowValue) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ItemDaypassDescriptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_daypass_description, tableMain, false);

        final View myView = binding.getRoot();
        binding.description.setText("• " + rowValue);
        return myView;
    }

    /**
     * Joins the notices with newlines, for example ["A", "B"] gives "A\nB". Text containing "<div"
     * is shown as HTML in the WebView on a light blue background; anything else goes into the
     * TextView.
     */
    protected void renderNotices(ListTripV4Binding binding) {
        String str = "";
        if (SearchResultNotices != null && SearchResultNotices.length > 0) {
            int len = SearchResultNotices.length;
            for (int i = 0; i < len; i++) {
                str += SearchResultNotices[i];
                if (i < len - 1) {
                    str += "\n";
                }
            }
        }
        binding.listTripbusNotice.setVisibility(isShowNotice ? View.VISIBLE : View.GONE);
        if (str.contains("<div")) {
            // The asset base URL lets relative resources in the notice HTML load from the app's
            // assets.
            binding.listTripbusNoticeWv.loadDataWithBaseURL("file:///android_asset/.",
                    "<html><head><meta charset=\"utf-8\"></head><body style=\"font-size: 80%;background-color: #d9edf7;\"><div>"
                            + str + "</body></html>", "text/html", "UTF-8", null);
            binding.listTripbusNoticeWv.setVisibility(View.VISIBLE);
            binding.listTripbusNoticeTv.setVisibility(View.GONE);
        } else {
            binding.listTripbusNoticeTv.setText(str);
            binding.listTripbusNoticeWv.setVisibility(View.GONE);
            binding.listTripbusNoticeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a fixed promotional HTML block; its relative style.css is resolved against the assets
     * base URL given to loadDataWithBaseURL.
     */
    protected void renderBusPackage(ListTripV4Binding binding) {
        String content = "<html><head><meta charset=\"utf-8\"></head><link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<div class=\"panel-ad-wrap\">\n                <div class=\"row\">\n                    <div class=\"col-sm-3\">\n                        <img src=\"https://cdn.tripco.example/images/bus-package/thumb.jpg\" class=\"img-responsive\">\n                    </div>\n                    <div class=\"col-sm-9\">\n                        <div class=\"panel-ad-content\">\n                            <div class=\"panel-ad-title\">Combo Package: Bus Ticket + Accommodation / Attraction Ticket!</div>\n                            <div><i>Super Deals from SGD 89.</i></div>\n                            <div class=\"panel-ad-btn\">\n                                <a href=\"https://www.tripco.example/en-sg/tcp/coachpackagedetails?fromPlaceID=4\" class=\"btn btn-outline\">Bus Package</a>\n                            </div>\n                        </div>\n                    </div>\n                </div>\n            </div>";

        binding.listTripbusPackageWv.loadDataWithBaseURL("file:///android_asset/.",
                content + "</html>", "text/html", "UTF-8", null);
        binding.listTripbusPackage.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes only the passenger counts after a plus or minus tap, without rebinding the whole
     * row; the prices stay as they are.
     */
    private void updatePriceView(ListTripV4Binding binding, DOPaxTrip item) {
        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        binding.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        binding.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));
        binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
    }

    /**
     * Binds a day-pass row: name in place of the departure time, optional date picker, day-pass
     * description lines and one shared price for child, student and disabled passengers. It hides
     * the time-based parts used by regular trips.
     */
    private void parseDayPassData(final ListTripV4Binding binding, final int position, final DOPaxTrip item) {
        binding.setTrip(item);
        final DOBusDayPassTrip doBusDayPassTrip = (DOBusDayPassTrip) item;
        int outerExtraContentVisibility = position == indexExtraContentOuter ? View.VISIBLE : View.GONE;
        int warningExtraContentVisibility = position == indexExtraWarning ? View.VISIBLE : View.GONE;
        // A day pass with a validity end but no chosen date defaults to today, with the Calendar
        // passed through CommUtils.resetTimeToZero, so the picker and label have a starting date.
        if (doBusDayPassTrip.ValidEndDate != null && doBusDayPassTrip.DepartureDate == null) {
            Calendar calendar = Calendar.getInstance();
            CommUtils.resetTimeToZero(calendar);
            doBusDayPassTrip.DepartureDate = calendar.getTime();
        }
        binding.listTripbusSelPax.setVisibility(View.VISIBLE);
        binding.listTripbusDaypassInfoIc.setVisibility(View.VISIBLE);
        binding.listTripbusTablemain.setVisibility(View.GONE);
        binding.listTripbusTs3Timesheet.setVisibility(View.GONE);
        binding.listTripbusDeparttime.setText(doBusDayPassTrip.DayPassName);

        binding.listTripbusCoachcompany.setText(item.getCompanyName());

        // showExtraInfo calls parseRatingView after this method, which sets listTripbusRate again
        // from RouteRating.
        binding.ratingBar.setMax(5);
        binding.ratingBar.setRating(item.getCompanyRating());
        binding.listTripbusRate.setText(Double.toString(item.getCompanyRating()));

        binding.listTripbusDuration.setVisibility(View.GONE);

        // The date selector shows only when the pass has a validity end date; the label is empty
        // without a departure date.
        binding.listTripbusSelDate.setVisibility(doBusDayPassTrip.ValidEndDate != null ? View.VISIBLE : View.GONE);
        binding.listTripbusDepartdate.setText(doBusDayPassTrip.DepartureDate != null ? FormatUtil.formatDate5(doBusDayPassTrip.DepartureDate) : "");

        String complogourl = "https://cdn.tripco.example/images/bus/" + doBusDayPassTrip.getCompanyLogo();
        if (!TextUtils.isEmpty(doBusDayPassTrip.getCompanyLogo())) {
            Picasso.get().load(complogourl).centerInside().resize(100, 40).into(binding.listTripbusComplogo);
        }

        binding.listTripbusFeeIc.setVisibility(View.GONE);
        binding.listTripbusPrintIc.setVisibility(View.GONE);
        binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_selector));
        binding.listTripbusFeatured.setVisibility(View.GONE);

        // Description lines are cleared and rebuilt on each bind so a reused row does not pile up
        // lines; a null description leaves the table as it is.
        if (doBusDayPassTrip.DayPassDescription != null) {
            binding.listTripbusTableDaypassMain.setVisibility(View.VISIBLE);
            String[] strDays = doBusDayPassTrip.DayPassDescription;
            binding.listTripbusTableDaypassMain.removeAllViews();
            for (String strDay : strDays) {
                binding.listTripbusTableDaypassMain.addView(populateRow(binding.listTripbusTableDaypassMain, strDay));
            }
        }


        binding.listTripbusFeaturesIconGroup.setVisibility(View.GONE);

        if (doBusDayPassTrip.ChildSeniorDisabledAvailable) {
            binding.listTripbusTicketIconGroup.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusTicketIconGroup.setVisibility(View.GONE);
        }

        binding.listTripbusChildprice.setVisibility(View.GONE);

        // One price covers child, student and disabled passengers. Example: adult 20 and CsdPrice
        // 20, or CsdPrice 0, hides all three selectors; CsdPrice 12 shows them, each with the same
        // formatted price.
        if (doBusDayPassTrip.CsdPrice <= 0 || doBusDayPassTrip.CsdPrice == doBusDayPassTrip.getAdultPrice()) {
            binding.listTripbusChildpriceGroup.setVisibility(View.GONE);
            binding.listTripbusChildpaxgroup.setVisibility(View.GONE);
            binding.listTripbusStudentpaxgroup.setVisibility(View.GONE);
            binding.listTripbusDisablepaxgroup.setVisibility(View.GONE);
        } else {
            String csd_currency = item.getCurrency() + " " + LocaleHelper.getCurrency(doBusDayPassTrip.CsdPrice);
            binding.listTripbusChildpriceGroup.setVisibility(View.VISIBLE);
            binding.listTripbusChildpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusChildpricesmall.setText(csd_currency);
            binding.listTripbusStudentpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusStudentpricesmall.setText(csd_currency);

            binding.listTripbusDisablepaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusDisablepricesmall.setText(csd_currency);
        }


        // Day-pass prices do not add bundle tickets or subtract hot deals, unlike parseData.
        String adult_currency = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice());
        String foreigner_price = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
        String foreigner_childprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());

        binding.listTripbusAdultprice.setText(adult_currency);
        binding.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPriceInfo(item);
            }
        });


        binding.listTripbusAdultpricesmall.setText(adult_currency);
        binding.listTripbusForeignerAdultpricesmall.setText(foreigner_price);
        binding.listTripbusForeignerChildpricesmall.setText(foreigner_childprice);

        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));

        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));

        binding.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        binding.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));


        binding.listTripbusExtracontentouter.setVisibility(outerExtraContentVisibility);
        binding.listTripbusExtracontentWarning.setVisibility(warningExtraContentVisibility);
        binding.listTripbusWarningText.setText("");

        // Tapping a day-pass row only opens its passenger block; picking the trip happens through
        // the next button.
        binding.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexExtraContentOuter = position;
                notifyDataSetChanged();
            }
        });

        boolean supportForeigner = item.isSupportForeigner();
        binding.listTripbusForeignerWarning.setVisibility(supportForeigner ? View.VISIBLE : View.GONE);
        binding.listTripbusForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));

        if (supportForeigner) {
            binding.listTripbusForeignerIC.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message),
                            EBApp.EBResources.getString(R.string.ForeignerPriceFee));
                    dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            binding.listTripbusForeignerIC.setVisibility(View.GONE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.GONE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.GONE);
        }

        setPriceEvent(binding, item);
    }

    /**
     * Shows the route's general rating with a star and one decimal, for example 4.5 gives "★ 4.5";
     * with no rating or a rating of 0 the view is hidden.
     */
    private void parseRatingView(ListTripV4Binding binding, DOPaxTrip doTrip) {
        final DORouteRating routeRating = doTrip.RouteRating;
        if (routeRating != null && routeRating.General > 0f) {
            binding.listTripbusRate.setVisibility(View.VISIBLE);
            final String generalRating = String.format("%.1f", routeRating.General);
            final String rateStr = "★ " + generalRating;
            binding.listTripbusRate.setText(rateStr);
        } else {
            binding.listTripbusRate.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the date, info, plus and minus, and next buttons. The handlers read the same item
     * object, so counts changed by the fragment show at once through updatePriceView.
     */
    private void setPriceEvent(final ListTripV4Binding binding, final DOPaxTrip item) {
        // Only day-pass trips react to the date label.
        binding.listTripbusDepartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item instanceof DOBusDayPassTrip) {
                    goToSelectDayPassDate(binding, (DOBusDayPassTrip) item);
                }
            }
        });

        binding.listTripbusDaypassInfoIc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showDialogDayPassInfo(item);
            }
        });

        // The togglePax calls differ only in the first flag (true on the add buttons, false on the
        // minus buttons) and in which one of the later six flags is true, matching the button's
        // passenger kind.
        binding.listTripbusMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, true, false, false, false, false, false);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, true, false, false, false, false, false);
                updatePriceView(binding, item);
            }
        });


        binding.listTripbusMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, true, false, false, false, false);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, true, false, false, false, false);
                updatePriceView(binding, item);
            }
        });
        // toggleInfantPax takes the add or remove flag first, then a local/foreigner pair; local
        // infant buttons pass true, false and foreigner infant buttons pass false, true.
        binding.listTripbusMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, false, true, false);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, true, true, false);
                updatePriceView(binding, item);
            }
        });

        binding.listTripbusMinusstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, false, true, false);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusAddstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, false, true, false);
                updatePriceView(binding, item);
            }
        });

        binding.listTripbusMinusdisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, false, false, true);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusAdddisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, false, false, true);
                updatePriceView(binding, item);
            }
        });

        binding.listTripbusForeignerMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, true, false, false, false);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusForeignerAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, true, false, false, false);
                updatePriceView(binding, item);
            }
        });

        binding.listTripbusForeignerMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, false, false, false, false, true, false, false);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusForeignerAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().togglePax(item, true, false, false, false, true, false, false);
                updatePriceView(binding, item);
            }
        });

        binding.listTripbusForeignerMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, false, false, true);
                updatePriceView(binding, item);
            }
        });
        binding.listTripbusForeignerAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.get().toggleInfantPax(item, true, false, true);
                updatePriceView(binding, item);
            }
        });

        // Next button: no passengers shows the SelectPax toast. Trips that allow booking without
        // free seats, or that have enough seats, go to the next page. Otherwise a toast names the
        // limit, for example 4 passengers with 3 seats gives ExceedMaxAllowedPax filled with "3".
        // Day passes always use a limit of 9.
        binding.listTripbusNextbutton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onClick(View v) {
                int totalPax = item.getTotalPax();
                final int seatAvailable = item instanceof DOBusDayPassTrip ? 9 : item.getSeatAvailable();
                if (totalPax == 0) {
                    Toast.makeText(context, EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
                } else if (item.isAllowBookingWhenEmptySeat() || totalPax <= seatAvailable) {
                    fragment.get().selectTripAndGoNextPage(item);
                } else {
                    String template = EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(seatAvailable));
                    Toast.makeText(context, template, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Maps a list position to what the row shows: position 0 is the notice or the bus package when
     * either is on, the last position can be the skip-return row, and every other position is a
     * trip.
     */
    private void showExtraInfo(final int position, final View rowView, final ListTripV4Binding binding) {
        if (isShowNotice && position == 0) {
            rowView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_notice));
            binding.listTripbusFeatured.setVisibility(View.GONE);
            binding.listTripbusMaincontent.setVisibility(View.GONE);
            renderNotices(binding);
        } else if (showBusPackage && position == 0) {
            binding.listTripbusFeatured.setVisibility(View.GONE);
            binding.listTripbusMaincontent.setVisibility(View.GONE);
            renderBusPackage(binding);
        } else {
            rowView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_selector));

            // Example: notice on, 5 trips, skip-return on. Position 0 is the notice, positions 1
            // to 5 become indexes 0 to 4, and position 6 becomes index 5, which is at or past
            // items.size(), so it shows the skip-return row.
            int index = position;
            if (isShowNotice) index--;
            binding.listTripbusNotice.setVisibility(View.GONE);

            if (showBusPackage && !isShowNotice) index--;
            binding.listTripbusPackage.setVisibility(View.GONE);

            // The skip-return row hides the trip content and asks for confirmation before calling
            // skipReturnTripInput; Cancel only closes the dialog.
            if (isShowProcessNoReturnTrip && index >= items.size()) {
                rowView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_bustriplist_selector));
                binding.listTripbusFeatured.setVisibility(View.GONE);
                binding.processWithoutReturnTrip.setVisibility(View.VISIBLE);
                binding.listTripbusMaincontent.setVisibility(View.GONE);
                binding.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message),
                                EBApp.EBResources.getString(R.string.proceedwithoutreturnwarning));
                        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fragment.get().skipReturnTripInput();
                            }
                        });
                        dialog.setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                // The index is below items.size() here for the row counts getCount produces. The
                // day-pass check decides which binder runs, and both are followed by the rating
                // and the trip content being shown.
                final DOPaxTrip item = getItem(index);
                if (item instanceof DOBusDayPassTrip) {
                    parseDayPassData(binding, index, item);
                } else {
                    parseData(binding, index, item);
                }
                parseRatingView(binding, item);
                binding.processWithoutReturnTrip.setVisibility(View.GONE);
                binding.listTripbusMaincontent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the notices; the notice row turns on only for a non-empty array and is never turned
     * off here. Call notifyDataSetChanged afterwards so getCount picks up the extra row.
     */
    public void setSearchResultNotices(String[] searchResultNotices) {
        this.SearchResultNotices = searchResultNotices;
        if (searchResultNotices != null && searchResultNotices.length > 0) {
            isShowNotice = true;
        }
    }

    /**
     * Turns the top bus-package row on or off; it has no effect while a notice row is shown.
     */
    public void setShowBusPackage(boolean showBusPackage) {
        this.showBusPackage = showBusPackage;
    }

    /**
     * Splits timetable URLs: each PDF is downloaded on its own, named after the part after the
     * last '/', and every other URL is collected and shown as images by the fragment. Example:
     * ["a/x.pdf", "b/y.jpg"] downloads x.pdf and shows ["b/y.jpg"]; a list with only PDFs shows no
     * images.
     */
    private void showTimeSheet(List<String> timeTableUrls) {
        if (timeTableUrls.size() <= 0) return;
        int urlLength = timeTableUrls.size();
        int index = 0;
        List<String> urlJpgs = new ArrayList<>();
        while (index < urlLength) {
            final String timesheet = timeTableUrls.get(index);
            // The test is a plain substring match on ".pdf" or ".PDF", anywhere in the URL.
            if (timesheet.contains(".pdf") || timesheet.contains(".PDF")) {
                final String fileName = timesheet.substring(timesheet.lastIndexOf('/') + 1);
                CommUtils.downloadFileByURL(fragment.get().getActivity(), timesheet, fileName);
            } else {
                urlJpgs.add(timesheet);
            }
            index++;
        }

        if (urlJpgs.size() <= 0) return;
        final String[] urlJpgArr = urlJpgs.toArray(new String[0]);
        // The weak reference may be cleared by now; the images are shown only while the fragment
        // is still reachable.
        final TripSubFragmentV4 mainfrag = fragment.get();
        if (mainfrag != null) {
            mainfrag.showTimeSheetJpg(urlJpgArr);
        }
    }
}
