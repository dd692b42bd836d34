/*
 * Binds trip search results to a RecyclerView. Each row uses one ItemTripRevampBinding layout, and
 * getView decides whether a position is the notice row, the bus package row, a trip, or the
 * trailing "proceed without return trip" row. Trips go to parseDayPassData when they are
 * DOBusDayPassTrip and to parseData plus parseRatingView otherwise. Both paths build tag chips and
 * click handlers that hand control to the NewTripFragment or to EBDialog. Row state lives in two
 * index fields and in the trip objects, whose day-pass passenger counts are changed in place. Any
 * such change calls notifyDataSetChanged, so every row is bound again from that state.
 */
package mirono.easibookbustickets.revamp.adapters;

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
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.DayPassDatePickerFragment;
import mirono.easibookbustickets.common.DayPassDialogFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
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
import mirono.easibookbustickets.databinding.ItemTripRevampBinding;
import mirono.easibookbustickets.revamp.views.products.NewTripFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.voucher.VoucherActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewTripListAdapter extends RecyclerView.Adapter<NewTripListAdapter.NewTripListViewHolder> {
	/**
	 * Trip rows in display order. It starts empty, and setItems appends to it instead of replacing
	 * it, so repeated calls add up.
	 */
	protected List<DOPaxTrip> items = new ArrayList<>();
	protected Context context;
	/**
	 * Trip index (not adapter position) of the row whose extra panel is expanded; -1 means no row.
	 * parseDayPassData reads it to show the day-pass booking panel.
	 */
	private int indexExtraContentOuter = -1;
	/**
	 * Trip index of the row whose warning box is forced open after a tap; -1 means none. Only
	 * parseDayPassData reads it.
	 */
	private int indexExtraWarning = -1;
	/**
	 * Held weakly so the adapter does not keep the fragment alive. Click handlers call get() when
	 * they fire.
	 */
	protected WeakReference<NewTripFragment> fragment;
	/**
	 * When true, getCount adds one row after the trips, and getView draws it as the "proceed
	 * without return trip" prompt.
	 */
	public boolean isShowProcessNoReturnTrip;
	/**
	 * Raw notice strings, joined by renderNotices. It is set only through setSearchResultNotices,
	 * which also sets isShowNotice.
	 */
	protected String[] SearchResultNotices;
	/**
	 * Adds a notice row at position 0, but only while items is non-empty (see getCount and
	 * getView).
	 */
	private boolean isShowNotice = false;
	private boolean showBusPackage = false;
	/**
	 * Created on the first onCreateViewHolder call and reused for every later row.
	 */
	private LayoutInflater layoutInflater;

	private boolean isRoundTrip;

	public NewTripListAdapter(Context context, NewTripFragment fragment,
							  boolean isShowProcessNoReturnTrip, boolean isRoundTrip) {

		this.fragment = new WeakReference<>(fragment);
		this.context = context;
		this.isShowProcessNoReturnTrip = isShowProcessNoReturnTrip;
		this.isRoundTrip = isRoundTrip;
	}

	/**
	 * Builds a green text chip with the stock tag background. Padding and margins are given in raw
	 * pixels, not dp. Tapping a chip whose text contains "Reschedulable" opens a confirmation
	 * dialog whose callbacks do nothing. Any other chip opens an info dialog with dialogMessage,
	 * titled dialogTitle or, when that is empty, the chip text.
	 */
	private View createDefaultTagItem(final String tagValue, final String dialogMessage, final String dialogTitle) {
		TextView tagItem = new TextView(context);

		// Load default drawable to get proper color
		Drawable btnDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tag_default);
		tagItem.setBackground(btnDrawable);

		tagItem.setText(tagValue);

		tagItem.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.tag_green_text));

		tagItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

		tagItem.setPadding(15, 0, 15, 0);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		params.setMargins(0, 4, 10, 4);
		tagItem.setLayoutParams(params);

		// The check uses the chip text, not the title, so any caller passing a value that contains
		// "Reschedulable" gets the fixed reschedulable dialog instead of its own message.
		tagItem.setOnClickListener(v -> {
			if (tagValue.contains("Reschedulable")) {
				EBDialog.showDialogConfirmationYellowButton(context, context.getString(R.string.reschedulable_inform_tag_title),
						context.getString(R.string.reschedulable_inform_tag_content),
						context.getString(R.string.proceed_booking),
						context.getString(R.string.Close), null, new mirono.easibookbustickets.common.listener.OnDialogCallBack() {
							@Override
							public void onCancel() {

							}

							@Override
							public void onSubmit(Object data) {

							}
						});


			} else {
				String title = !TextUtils.isEmpty(dialogTitle) ? dialogTitle : tagValue;

				showDialogInfo(null, title, dialogMessage);
			}


		});

		return tagItem;
	}

	/**
	 * Same chip as createDefaultTagItem, but the background and text are recoloured. The
	 * tag_default drawable is assumed to be a StateListDrawable whose first child is a
	 * GradientDrawable. Any other shape throws ClassCastException, which createTagItem(DOTag)
	 * catches and then falls back to a plain chip.
	 */
	private View createDefaultTagItemByColor(final String tagValue, final String dialogMessage, final String dialogTitle, int tagColor, int tagTextColor) {
		TextView tagItem = new TextView(context);

		// Load default drawable to get proper color
		Drawable btnDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tag_default);
		tagItem.setBackground(btnDrawable);

		// mutate() gives this view its own copy of the drawable state, so setColor below does not
		// recolour every other view that loaded tag_default.
		StateListDrawable drawable = (StateListDrawable) tagItem.getBackground().mutate();
		DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
		GradientDrawable gradientDrawableUnChecked = (GradientDrawable) dcs.getChild(0);
		gradientDrawableUnChecked.setColor(androidx.core.content.ContextCompat.getColor(context, tagColor));

		tagItem.setText(tagValue);

		tagItem.setTextColor(androidx.core.content.ContextCompat.getColor(context, tagTextColor));

		tagItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

		tagItem.setPadding(16, 0, 16, 0);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		params.setMargins(0, 4, 10, 4);
		tagItem.setLayoutParams(params);

		tagItem.setOnClickListener(v -> {
			// Round-trip discount chips are informational only, so a tap on them does nothing.
			if (tagValue.contains(context.getString(R.string.round_trip_discount))) {
				return;
			}

			// Chips whose text contains "Voucher" get a buy-voucher dialog. The "</br>" separators
			// used in the message are turned into newlines for the plain-text dialog. Submitting
			// calls goToBuyVoucher on the fragment. For example, initTags builds "Voucher - 22%",
			// which lands here.
			if (tagValue.contains("Voucher")) {
				EBDialog.showDialogConfirmationYellowButton(context, dialogTitle, dialogMessage.replaceAll("</br>", "\n"),
						context.getString(R.string.buy_voucher),
						context.getString(R.string.Close), null, new mirono.easibookbustickets.common.listener.OnDialogCallBack() {
							@Override
							public void onSubmit(Object data) {
								fragment.get().goToBuyVoucher();
							}

							@Override
							public void onCancel() {

							}
						});
			} else {
				String title = !TextUtils.isEmpty(dialogTitle) ? dialogTitle : tagValue;
				showDialogInfo(null, title, dialogMessage);
			}
		});

		return tagItem;
	}

	/**
	 * Plain chip where the text is both the dialog message and, through the empty title fallback,
	 * the dialog title.
	 */
	private View createTagItem(final String tagValue) {
		return createDefaultTagItem(tagValue, tagValue, "");
	}

	/**
	 * Pink chip using the tag text as chip text, message and title.
	 */
	private View createVoucherTagItem(final String tagValue) {
		return createDefaultTagItemByColor(tagValue, tagValue, tagValue, R.color.tag_pink_bg, R.color.tag_pink_text);
	}

	/**
	 * For bus trips, it shows or hides each facility icon from the trip flags and collects a
	 * DOFacility (icon plus label) for each facility that is present, in the order the icons
	 * appear. For train trips, it only swaps the TV icon to the personal-TV image when that flag
	 * is set. Any other trip type gets an empty list and no icon changes.
	 */
	private List<DOFacility> initFacilities(ItemTripRevampBinding holder, DOPaxTrip paxTrip) {
		List<DOFacility> facilityList = new ArrayList<>();

		if (paxTrip instanceof DOBusTrip) {
			if (paxTrip.isHasTV()) {
				holder.listTripbusTvIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_tv_grey, context.getString(R.string.TV)));
			} else {
				holder.listTripbusTvIc.setVisibility(View.GONE);
			}

			if (paxTrip.isHasWifi()) {
				holder.listTripbusWifiIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_wifi_grey, context.getString(R.string.Wifi)));
			} else {
				holder.listTripbusWifiIc.setVisibility(View.GONE);
			}

			if (paxTrip.isHasSocketPlug()) {
				holder.listTripbusSocketIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_socket_grey, context.getString(R.string.SocketPlug)));
			} else {
				holder.listTripbusSocketIc.setVisibility(View.GONE);
			}

			if (paxTrip.isHasMassageChair()) {
				holder.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_massage_chair_grey, context.getString(R.string.MassageChair)));
			} else {
				holder.listTripbusMassageChairIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithRecliningChair()) {
				holder.listTripbusRecliningChairIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_reclining_chair_grey, context.getString(R.string.RecliningChair)));
			} else {
				holder.listTripbusRecliningChairIc.setVisibility(View.GONE);
			}

			if (paxTrip.isHasMeal()) {
				holder.listTripbusFoodIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_food_grey, context.getString(R.string.FoodOnBoard)));
			} else {
				holder.listTripbusFoodIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasVipSeater()) {
				holder.listTripbusVipSeatIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_vip_seater, context.getString(R.string.VipSeat)));
			} else {
				holder.listTripbusVipSeatIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithHeadPhone()) {
				holder.listTripbusHeadphoneIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_headphone, context.getString(R.string.HeadPhone)));
			} else {
				holder.listTripbusHeadphoneIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithReadingLight()) {
				holder.listTripbusReadingLightIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_light, context.getString(R.string.ReadingLight)));
			} else {
				holder.listTripbusReadingLightIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithUsbPort()) {
				holder.listTripbusUsbPortIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_usb, context.getString(R.string.UsbPort)));
			} else {
				holder.listTripbusUsbPortIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithPersonalDesk()) {
				holder.listTripbusPersonalDeskIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_desk, context.getString(R.string.PersonalDesk)));
			} else {
				holder.listTripbusPersonalDeskIc.setVisibility(View.GONE);
			}

			if (paxTrip.isHasWithBlanket()) {
				holder.listTripbusBlanketIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_blanket, context.getString(R.string.Blanket)));
			} else {
				holder.listTripbusBlanketIc.setVisibility(View.GONE);
			}

			if (paxTrip.isHasWithWaterOnBoard()) {
				holder.listTripbusWaterIc.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_wateronboard, context.getString(R.string.water_on_board)));
			} else {
				holder.listTripbusWaterIc.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithToilet()) {
				holder.listTripbusToilet.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_toilet, context.getString(R.string.toilet)));
			} else {
				holder.listTripbusToilet.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithSmokingRoom()) {
				holder.listTripbusSmokingRoom.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_smoking_room, context.getString(R.string.smoking_room)));
			} else {
				holder.listTripbusSmokingRoom.setVisibility(View.GONE);
			}


			if (((DOBusTrip) paxTrip).isHasWithBolster()) {
				holder.listTripbusBolster.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_bolster, context.getString(R.string.bolster)));
			} else {
				holder.listTripbusBolster.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithLegResChair()) {
				holder.listTripbusLegRestChair.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_leg_rest_chair, context.getString(R.string.leg_rest_chair)));
			} else {
				holder.listTripbusLegRestChair.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithPillow()) {
				holder.listTripbusPillow.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_pillow, context.getString(R.string.pillow)));
			} else {
				holder.listTripbusPillow.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithBuffet()) {
				holder.listTripbusBuffet.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_buffet, context.getString(R.string.buffet)));
			} else {
				holder.listTripbusBuffet.setVisibility(View.GONE);
			}

			if (((DOBusTrip) paxTrip).isHasWithNeckPillow()) {
				holder.listTripbusNeckPillow.setVisibility(View.VISIBLE);
				facilityList.add(new DOFacility(R.drawable.ic_neck_pillow, context.getString(R.string.neck_pillow)));
			} else {
				holder.listTripbusNeckPillow.setVisibility(View.GONE);
			}
		}

		if (paxTrip instanceof DOTrainTrip) {
			if (((DOTrainTrip) paxTrip).isHasPersonalTV()) {
				holder.listTripbusTvIc.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_tv_personal_grey));
				holder.listTripbusTvIc.setVisibility(View.VISIBLE);
			} else {
				holder.listTripbusTvIc.setVisibility(View.GONE);
			}
		}

		return facilityList;
	}

	/**
	 * Fills the tag row. The group is cleared first because rows are recycled and would otherwise
	 * keep chips from an earlier trip.
	 */
	private void initTags(ItemTripRevampBinding holder, DOPaxTrip item) {
		holder.listTripbusTagsGroup.removeAllViews();
		List<DOTrip.DOTag> tags = item.getTagList();
		// Tags supplied with the trip take priority. When there are any, only those tags plus an
		// optional round-trip discount chip are shown, and every flag-based chip below is skipped.
		if (tags != null && !tags.isEmpty()) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			for (DOTrip.DOTag tag : tags) {
				holder.listTripbusTagsGroup.addView(createTagItem(tag));
			}

			if (item.hasRoundTripDiscount()) {
				holder.listTripbusTagsGroup.addView(createDefaultTagItemByColor(context.getString(R.string.round_trip_discount),
						context.getString(R.string.round_trip_discount), context.getString(R.string.round_trip_discount), R.color.tagBlueBg, R.color.tagBlueText));
			}

			return;
		}

		// Fallback when the trip has no tag list. Each flag adds its own chip and shows the group,
		// so chips appear in the order of these checks.
		if (item.isInstantConfirm()) {
			holder.listTripbusTagsGroup.addView(createTagItem("Instant Confirm"));
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
		}

		if (item.isShowTravelBubble()) {
			holder.listTripbusTagsGroup.addView(createTagItem(new DOTrip.DOTag("Travel Bubble + Sea VTL", "Travel Bubble + Sea VTL", true)));
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
		}

		if (item instanceof DOBusTrip && ((DOBusTrip) item).isBusGpsLocationAvailable()) {
			holder.listTripbusTagsGroup.addView(createTagItem("GPS Tracking"));
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
		}

		if (item.isHasFlexiFare()) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			holder.listTripbusTagsGroup.addView(createTagItem("Flexi Fare"));
		}

		// Trips from this single hard-coded company id get the fixed text chip below.
		if (item.getCompanyId() == 3422) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			holder.listTripbusTagsGroup.addView(createTagItem("Bus + Skyway Cable Car"));
		}

		if (item.isReschedulable()) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			holder.listTripbusTagsGroup.addView(createTagItem("Reschedulable"));
		}

		if (item.isVoucherEnabled()) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			// Lines are separated with "</br>" because createDefaultTagItemByColor turns that
			// marker into newlines. Because the chip text contains "Voucher", a tap opens the
			// buy-voucher dialog rather than an info dialog.
			String voucherDialogContent = "Up to 22% off" + "</br>" + "\u2022  Fully redemmable in each booking" + "</br>" +
					"\u2022  No limit of use" + "</br>" + "Redemption is only possible with" + InMem.doSettings.getCurrency().toUpperCase() + " Tripora Vouchers";

			holder.listTripbusTagsGroup.addView(createDefaultTagItemByColor("Voucher - 22%",
					voucherDialogContent, "Voucher - 22%", R.color.tag_pink_bg, R.color.tag_pink_text));
		}

		// The hot-deal message falls back to the literal "Hot Deals" when the trip has no terms
		// text.
		if (item.isHotDealAvailable()) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			holder.listTripbusTagsGroup.addView(createDefaultTagItemByColor("Hot Deals",
					TextUtils.isEmpty(item.getHotDealTermCondition()) ? "Hot Deals" : item.getHotDealTermCondition(), "Hot Deals", R.color.tag_orange_bg, R.color.tag_orange_text));
		}

		if (item.hasRoundTripDiscount()) {
			holder.listTripbusTagsGroup.setVisibility(View.VISIBLE);
			holder.listTripbusTagsGroup.addView(createDefaultTagItemByColor(context.getString(R.string.round_trip_discount),
					context.getString(R.string.round_trip_discount), context.getString(R.string.round_trip_discount), R.color.tagBlueBg, R.color.tagBlueText));
		}
	}

	/**
	 * Binds a bus, ferry or train trip into a recycled row. It first restores the visibility of
	 * the views a day-pass bind hides or shows, then fills route, operator, prices, duration,
	 * seats, logo, time, icons, warning, tags and click handlers. position is the trip index,
	 * already adjusted by getView.
	 */
	private void parseData(ItemTripRevampBinding holder, int position, DOPaxTrip item) {
		holder.setTrip(item);
		holder.listTripbusTablemain.setVisibility(View.VISIBLE);
		holder.listTripbusAvailableSeat.setVisibility(View.VISIBLE);
		holder.listTripbusDuration.setVisibility(View.VISIBLE);
		holder.listTripbusFeaturesIconGroup.setVisibility(View.VISIBLE);
		holder.listTripbusTableDaypassMain.setVisibility(View.GONE);
		holder.busDayPassExtraInfo.setVisibility(View.GONE);

		String fromSubPlaceName = "";
		String fromPlaceName = "";
		String toSubPlaceName = "";
		String toPlaceName = "";

		// Null or empty place names become "" so later setText calls never receive null. If
		// anything in this block throws, the error is logged, only the destination country is
		// blanked, and binding goes on.
		try {
			fromSubPlaceName = item.getFromSubPlaceName();
			fromPlaceName = item.getFromPlaceName();

			if (TextUtils.isEmpty(fromSubPlaceName)) fromSubPlaceName = "";
			if (TextUtils.isEmpty(fromPlaceName)) fromPlaceName = "";

			toSubPlaceName = item.getToSubPlaceName();
			toPlaceName = item.getToPlaceName();

			if (TextUtils.isEmpty(toSubPlaceName)) toSubPlaceName = "";
			if (TextUtils.isEmpty(toPlaceName)) toPlaceName = "";

			// Builds the operator line by appending parts with bullets. Company, sub-company and
			// coach name use double spaces around the bullet, while seat class (or coach type when
			// there is no seat class) uses single spaces. Example: company "A", sub-company "B",
			// seat class "VIP", coach "-" gives "A  •  B • VIP"; the "-" coach name is dropped.
			String companyText = item.getCompanyName();

			if (!TextUtils.isEmpty(item.getSubCompany())) {
				companyText += "  " + "\u2022" + "  " + (item.getSubCompany());
			}

			if (!TextUtils.isEmpty(item.SeatClassName)) {
				companyText += " " + "\u2022" + " " + (item.SeatClassName);
			} else if (!TextUtils.isEmpty(item.getCoachType())) {
				companyText += " " + "\u2022" + " " + (item.getCoachType());
			}

			String coachName = "";
			if (!TextUtils.isEmpty(item.getCoachName()) && !item.getCoachName().equals("-")) {
				coachName = item.getCoachName();
			}

			if (!TextUtils.isEmpty(coachName)) {
				companyText += "  " + "\u2022" + "  " + coachName;
			}

			holder.listTripbusCoachcompany.setText(companyText);

		} catch (Exception ex) {
			toPlaceName = "";
			LogUtil.printError(ex);
		}

		// warningMessage stays "", so when there is no message id the warning text is set to
		// empty.
		String warningMessage = "";
		int handleWarningMessageId = -1;
		int errorMsgDisplay = View.GONE;

		// Ferry and train trips carry a string resource id for a warning, where -1 means none. Any
		// other value shows the warning box and its text further down.
		if (item instanceof DOFerryTrip) {
			handleWarningMessageId = ((DOFerryTrip) item).handleWarningMessageId;
			errorMsgDisplay = handleWarningMessageId != -1 ? View.VISIBLE : View.GONE;

		} else if (item instanceof DOTrainTrip) {
			handleWarningMessageId = ((DOTrainTrip) item).handleWarningMessageId;
			errorMsgDisplay = handleWarningMessageId != -1 ? View.VISIBLE : View.GONE;
			// Train rows show station names instead of sub-place names. If the place name read
			// above was empty, both the sub-place and place names are read again from the trip,
			// and any that are still empty are looked up through the context-based ...ViaDb
			// getters.
			fromSubPlaceName = ((DOTrainTrip) item).getFromStationName();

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

			toSubPlaceName = ((DOTrainTrip) item).getToStationName();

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

			// The bullet before the train name is only built when a train name exists, so an
			// operator with no train name shows no stray separator.
			String trainName = ((DOTrainTrip) item).getTrainName();
			String strDot = "";

			if (!TextUtils.isEmpty(trainName)) {
				strDot = "  " + "\u2022" + "  ";
			}

			String coachName = "";
			if (!TextUtils.isEmpty(((DOTrainTrip) item).getCoachName()) && !((DOTrainTrip) item).getCoachName().equals("-")) {
				coachName = "  " + "\u2022" + "  " + ((DOTrainTrip) item).getCoachName();
			}

			String companyName = ((DOTrainTrip) item).getCompanyName();

			if (!TextUtils.isEmpty(item.getSubCompany())) {
				companyName += "  " + "\u2022" + "  " + (item.getSubCompany());
			}

			// For the EBConst.KTM_CID operator the train name is left out and only the coach name
			// follows the company. Other operators show the train name, then the coach name, but
			// only when a train name exists.
			if (((DOTrainTrip) item).getCompanyId() == EBConst.KTM_CID) {
				holder.listTripbusCoachcompany.setText(companyName + coachName);
			} else {
				holder.listTripbusCoachcompany.setText(companyName + (TextUtils.isEmpty(trainName) ? "" : strDot + trainName + coachName));
			}
		}

		// The country labels are only set when a place name exists. In that case they are wrapped
		// in parentheses, e.g. "Johor" becomes "(Johor)".
		holder.listTripbusDepartlocation.setText(fromSubPlaceName);
		if (!TextUtils.isEmpty(fromPlaceName)) {
			fromPlaceName = "(" + fromPlaceName + ")";
			holder.listTripbusDepartlocationCountry.setText(fromPlaceName);
		}
		holder.listTripbusDepartdestination.setText(toSubPlaceName);
		if (!TextUtils.isEmpty(toPlaceName)) {
			toPlaceName = "(" + toPlaceName + ")";
			holder.listTripbusDepartdestinationCountry.setText(toPlaceName);
		}

		String transferNote = item.getTransferNote();
		if (!TextUtils.isEmpty(transferNote)) {
			holder.listTripbusTransferNote.setVisibility(View.VISIBLE);
			holder.listTripbusTransferNote.setText(transferNote);
		} else {
			holder.listTripbusTransferNote.setVisibility(View.GONE);
		}

		// Each price is the trip currency, a space, then the amount formatted by
		// LocaleHelper.getCurrency.
		String price = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getFinalAdultPrice());
		final String childPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
		final String foreignerAdultPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
		final String foreignerChildPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());

		// Ferry and train results that group similar trips get a "From " prefix on the adult and
		// infant prices, showing the lowest of several fares.
		boolean hasSimilarTrips = false;
		if (item instanceof DOFerryTrip) {
			if (((DOFerryTrip) item).isContainSimilarTrip()) {
				hasSimilarTrips = true;
			}
		} else if (item instanceof DOTrainTrip) {
			if (((DOTrainTrip) item).isContainSimilarTrip()) hasSimilarTrips = true;
		}

		String fromPrefix = hasSimilarTrips
				? this.context.getString(R.string.From) + " "
				: "";
		price = (fromPrefix + price);

		holder.listTripbusAdultprice.setText(price);

		// For discounted trips the original price is shown beside the final price with a
		// strike-through. The flag is added to the existing paint flags, and the view is hidden
		// when there is no discount.
		if (item.getDisCountType() == EbEnum.DiscountType.None) {
			holder.listTripbusDisAdultprice.setVisibility(View.GONE);
		} else {
			holder.listTripbusDisAdultprice.setVisibility(View.VISIBLE);
			holder.listTripbusDisAdultprice.setText(item.getOriginalAdultPriceWithSelectedCurrency());
			holder.listTripbusDisAdultprice.setPaintFlags(holder.listTripbusDisAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}

		// The infant price is shown only when the trip supports infants and the local infant price
		// is positive. It gets the same "From " prefix as the adult price.
		if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
			String infantPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice());
			infantPrice = fromPrefix + infantPrice;
			holder.listTripbusInfantprice.setVisibility(View.VISIBLE);
			holder.listTripbusInfantprice.setText(infantPrice);

		} else {
			holder.listTripbusInfantprice.setVisibility(View.GONE);
		}

		String durationText = item.getTripDuration();
		if (!TextUtils.isEmpty(durationText)) {
			// When the app language is "su", every "h" in the duration becomes "j", e.g. "5h 30m"
			// becomes "5j 30m". The replacement covers all letters h, not just the hour suffix.
			if (InMem.doSettings.getLanguage().equals("su") && durationText.contains("h")) {
				durationText = durationText.replaceAll("h", "j");
			}
		}

		holder.listTripbusDuration.setText(TextUtils.isEmpty(durationText) ? "" : durationText);
		int availableSeat = item.getSeatAvailable();

		// A seat count of zero or below shows an empty string instead of "0 seats".
		String strSeatAvail = availableSeat > 0 ? (availableSeat + " " + context.getString(R.string.seatss)) : "";

		holder.listTripbusAvailableSeat.setText(strSeatAvail);

		String logoUrl = "";
		boolean hasImage = false;

		// Bus and ferry logos are built from a base path plus the stored logo file name, while
		// train trips supply a full URL. hasImage checks the logo value itself, so an empty name
		// never triggers a load of the bare base path.
		if (item instanceof DOBusTrip) {
			logoUrl = "https://media.tripora.example/images/bus/" + item.getCompanyLogo();
			hasImage = !TextUtils.isEmpty(item.getCompanyLogo());

		} else if (item instanceof DOFerryTrip) {
			logoUrl = "https://www.tripora.example/images/ferry/" + item.getCompanyLogo();
			hasImage = !TextUtils.isEmpty(item.getCompanyLogo());

		} else if (item instanceof DOTrainTrip) {
			logoUrl = ((DOTrainTrip) item).getCompanyLogoURL();
			hasImage = !TextUtils.isEmpty(((DOTrainTrip) item).getCompanyLogoURL());
		}

		if (hasImage) {
			// Picasso shows logo_na while loading and the error callback sets it again. Rows with
			// no logo set it directly, so a recycled row never keeps another operator's logo.
			Picasso.get().load(logoUrl).placeholder(R.drawable.logo_na).into(holder.listTripbusComplogo, new Callback() {
				@Override
				public void onSuccess() {

				}

				@Override
				public void onError(Exception e) {
					holder.listTripbusComplogo.setImageResource(R.drawable.logo_na);
				}
			});

		} else {
			holder.listTripbusComplogo.setImageResource(R.drawable.logo_na);
		}

		// Open-time trains and buses show the open-time label instead of a clock time. Trains with
		// both custom dates show "from -\nto" on two lines. All others show the departure in
		// "hh:mm a" format, e.g. "09:05 PM".
		boolean isOpenTime = false;

		if (item instanceof DOTrainTrip && ((DOTrainTrip) item).isOpenTimeTrip()) {
			isOpenTime = true;
		}

		if (item instanceof DOBusTrip && ((DOBusTrip) item).isOpenTime()) {
			isOpenTime = true;
		}

		if (isOpenTime) {
			String openTime = context.getString(R.string.open_time);
			holder.listTripbusDeparttime.setText(openTime);

		} else if (item instanceof DOTrainTrip) {
			if (!TextUtils.isEmpty(((DOTrainTrip) item).getCustomDateFrom()) && !TextUtils.isEmpty(((DOTrainTrip) item).getCustomDateTo())) {
				String dateCustom = ((DOTrainTrip) item).getCustomDateFrom() + " -\n" + ((DOTrainTrip) item).getCustomDateTo();
				holder.listTripbusDeparttime.setText(dateCustom);

			} else {
				holder.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
			}

		} else {
			holder.listTripbusDeparttime.setText(FormatUtil.formatDate(item.getDepartureDate(), "hh:mm a"));
		}

		// The timetable button is only shown for bus trips with at least one timetable URL.
		// Tapping it passes the whole list to showTimeSheet.
		if (item instanceof DOBusTrip && ((DOBusTrip) item).getTimeTableUrls() != null && ((DOBusTrip) item).getTimeTableUrls().size() > 0) {
			holder.listTripbusTs3Timesheet.setVisibility(View.VISIBLE);

			holder.listTripbusTs3Timesheet.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTimeSheet(((DOBusTrip) item).getTimeTableUrls());
				}
			});

		} else {
			holder.listTripbusTs3Timesheet.setVisibility(View.GONE);
		}

		// Resets the row background and featured label before applying featured or premium
		// styling, so recycled rows lose old styling.
		addFrameBox(item, holder.getRoot(), holder.listTripbusFeatured);

		// && binds tighter than ||, so this reads as (train with food on board) or (ferry with
		// meal). Bus trips always hide the food icon here, and the next three checks likewise show
		// icons only for train trips.
		if (item instanceof DOTrainTrip && ((DOTrainTrip) item).isHasFoodOnBoard() ||
				item instanceof DOFerryTrip && ((DOFerryTrip) item).isHasMeal()) {
			holder.listTripbusFoodIc.setVisibility(View.VISIBLE);
		} else {
			holder.listTripbusFoodIc.setVisibility(View.GONE);
		}

		if (item instanceof DOTrainTrip && ((DOTrainTrip) item).isHasPowerPlug()) {
			holder.listTripbusSocketIc.setVisibility(View.VISIBLE);
		} else {
			holder.listTripbusSocketIc.setVisibility(View.GONE);
		}

		if (item instanceof DOTrainTrip && item.isHasMassageChair()) {
			holder.listTripbusMassageChairIc.setVisibility(View.VISIBLE);
		} else {
			holder.listTripbusMassageChairIc.setVisibility(View.GONE);
		}

		if (item instanceof DOTrainTrip && item.isHasWifi()) {
			holder.listTripbusWifiIc.setVisibility(View.VISIBLE);
		} else {
			holder.listTripbusWifiIc.setVisibility(View.GONE);
		}

		holder.listTripbusExtracontentWarning.setVisibility(errorMsgDisplay);
		holder.listTripbusWarningText.setText(handleWarningMessageId != -1 ? context.getString(handleWarningMessageId) : warningMessage);

		// The tap handler works out the warning state again when it fires, rather than reusing the
		// value computed during binding. A bus trip that must be booked as a round trip counts as
		// a warning when this search is one-way.
		holder.listTripbusMaincontent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean hasMessageWarning = false;
				if (item instanceof DOFerryTrip) {
					int handleWarningMessageId = ((DOFerryTrip) item).handleWarningMessageId;
					hasMessageWarning = handleWarningMessageId != -1;

				} else if (item instanceof DOTrainTrip) {
					int handleWarningMessageId = ((DOTrainTrip) item).handleWarningMessageId;
					hasMessageWarning = handleWarningMessageId != -1;
				}

				if (item instanceof DOBusTrip && item.isForceRoundTripBooking() && !isRoundTrip) {
					hasMessageWarning = true;
				}

				// On a warning the row is recorded as the warning row and every row is bound
				// again. Then one dialog is shown, in this order: round trip required, one-way not
				// allowed, or otherwise the bound warning text if it is not empty.
				if (hasMessageWarning) {
					indexExtraWarning = position;
					notifyDataSetChanged();

					if (!isRoundTrip && item.isForceRoundTripBooking()) {
						EBDialog.showDialogAlertWarning(context, context.getString(R.string.one_way_trip_not_available),
								NewTripListAdapter.this.context.getString(R.string.round_trip_booking_binding_message));
						return;
					}

					if (!item.isAllowOneWay()) {
						EBDialog.showDialogAlertWarning(context, context.getString(R.string.one_way_trip_not_available),
								NewTripListAdapter.this.context.getString(R.string.one_way_trip_not_allow_alert_content));
						return;
					}

					if (!TextUtils.isEmpty(holder.listTripbusWarningText.getText())) {
						EBDialog.showDialogAlertWarning(NewTripListAdapter.this.context, holder.listTripbusWarningText.getText());
					}

				} else {
					// Without a warning, the trip either expands in place (its index is stored and
					// rows are bound again) or is passed to the fragment as the selected trip.
					// With EBConfigs.ENABLE_NEW_SEARCH_UI on, isExtraContentOuter is always false,
					// so every trip type goes straight to selectTripAndGoNextPage.
					boolean isExtraContentOuter = false;

					if (item instanceof DOBusTrip) {
						if (!EBConfigs.ENABLE_NEW_SEARCH_UI) {
							isExtraContentOuter = item.isAutoSeat();
						}

					} else if (item instanceof DOFerryTrip) {
						isExtraContentOuter = !((DOFerryTrip) item).isContainSimilarTrip() && !EBConfigs.ENABLE_NEW_SEARCH_UI;

					} else if (item instanceof DOTrainTrip) {
						isExtraContentOuter = !EBConfigs.ENABLE_NEW_SEARCH_UI && item.isAutoSeat() &&
								!((DOTrainTrip) item).isContainSimilarTrip();
					}

					if (isExtraContentOuter) {
						indexExtraContentOuter = position;
						notifyDataSetChanged();

					} else {
						fragment.get().selectTripAndGoNextPage(item);
					}
				}
			}
		});

		holder.listTripbusFeeIc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogInfo(null, context.getString(R.string.Message), context.getString(R.string.AdultAdminFee));
			}
		});

		holder.listTripbusPrintIc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogInfo(null, context.getString(R.string.Message), context.getString(R.string.RequiredPrintOD));
			}
		});

		// The foreigner icon is shown, and given its info dialog, only for trips that support
		// foreigner pricing. Otherwise it is hidden so recycled rows do not keep it.
		if (item.isSupportForeigner()) {
			holder.listTripbusForeignerIC.setVisibility(View.VISIBLE);

			holder.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialogInfo(null, context.getString(R.string.Message), context.getString(R.string.ForeignerPriceFee));
				}
			});

		} else {
			holder.listTripbusForeignerIC.setVisibility(View.GONE);
		}

		initTags(holder, item);

		holder.listTripbusTopPartner.setVisibility(item.isTopPartner() ? View.VISIBLE : View.GONE);

	}

	/**
	 * Binds a day-pass trip. getView only calls it for DOBusDayPassTrip, so the cast is always
	 * valid. It hides the regular trip table, seats, duration, icons, tags and fee icons, and
	 * shows the pass name, description bullets, and an expandable booking panel with one quantity
	 * controller per passenger category.
	 */
	private void parseDayPassData(ItemTripRevampBinding holder, int position, DOPaxTrip item) {
		holder.setTrip(item);
		DOBusDayPassTrip busDayPassTrip = (DOBusDayPassTrip) item;
		// The booking panel and warning box are shown only for the row whose trip index matches
		// the stored expanded or warning index.
		int dayPassExtraInfoVisible = position == indexExtraContentOuter ? View.VISIBLE : View.GONE;
		int warningView = position == indexExtraWarning ? View.VISIBLE : View.GONE;
		// A pass with a validity end date but no departure date defaults to today at midnight.
		// This changes the trip object itself, so the default stays for later binds.
		if (busDayPassTrip.ValidEndDate != null && busDayPassTrip.getDepartureDate() == null) {
			Calendar today = Calendar.getInstance();
			CommUtils.resetTimeToZero(today);
			busDayPassTrip.setDepartureDate(today.getTime());
		}

		holder.listTripbusTablemain.setVisibility(View.GONE);
		holder.listTripbusAvailableSeat.setVisibility(View.GONE);
		holder.listTripbusTs3Timesheet.setVisibility(View.GONE);


		holder.listTripbusDeparttime.setText(busDayPassTrip.DayPassName);
		holder.listTripbusCoachcompany.setText(item.getCompanyName());
		if( item.getCompanyRating() > 0 ) {
			holder.listTripbusRate.setText(String.valueOf(item.getCompanyRating()));
			holder.listTripbusRate.setVisibility(View.VISIBLE);
		} else {
			holder.listTripbusRate.setVisibility(View.GONE);
		}

		holder.listTripbusDuration.setVisibility(View.GONE);

		String logoUrl = "https://media.tripora.example/images/bus/" + busDayPassTrip.getCompanyLogo();
		if (!TextUtils.isEmpty(busDayPassTrip.getCompanyLogo())) {
			Picasso.get().load(logoUrl).into(holder.listTripbusComplogo);
		}

		holder.listTripbusFeaturesIconGroup.setVisibility(View.GONE);
		holder.listTripbusTagsGroup.setVisibility(View.GONE);
		holder.getRoot().setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_bustriplist_selector));
		holder.listTripbusFeatured.setVisibility(View.GONE);
		holder.listTripbusFeeIc.setVisibility(View.GONE);
		holder.listTripbusPrintIc.setVisibility(View.GONE);

		// The description table is cleared and filled again on every bind, one bullet row per
		// string, so recycled rows never pile up rows.
		if (busDayPassTrip.DayPassDescription != null) {
			holder.listTripbusTableDaypassMain.setVisibility(View.VISIBLE);
			TableLayout table = holder.listTripbusTableDaypassMain;
			table.removeAllViews();
			for (String dayPassDescription : busDayPassTrip.DayPassDescription) {
				View row = populateRow(table, dayPassDescription);
				table.addView(row);
			}
		}

		if (busDayPassTrip.ChildSeniorDisabledAvailable) {
			holder.listTripbusTicketIconGroup.setVisibility(View.VISIBLE);
		} else {
			holder.listTripbusTicketIconGroup.setVisibility(View.GONE);
		}

		holder.listTripbusChildprice.setVisibility(View.GONE);
		// The child/senior/disabled price group is shown only when that price is positive and
		// differs from the adult price.
		if (busDayPassTrip.CsdPrice > 0 && busDayPassTrip.CsdPrice != busDayPassTrip.getAdultPrice()) {
			final String childPriceDPass = item.getCurrency() + " " + LocaleHelper.getCurrency(busDayPassTrip.CsdPrice);
			holder.listTripbusChildpriceGroup.setVisibility(View.VISIBLE);

		} else {
			holder.listTripbusChildpriceGroup.setVisibility(View.GONE);
		}

		String price = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice());
		final String childPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
		final String foreignerAdultPrice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());

		holder.listTripbusAdultprice.setText(price);

		holder.listTripbusLlAdultprice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogPriceInfo(item);
			}
		});

		holder.listTripbusExtracontentWarning.setVisibility(warningView);
		holder.listTripbusWarningText.setText("");

		holder.busDayPassExtraInfo.setVisibility(dayPassExtraInfoVisible);

		holder.busDayPassDepartDate.setHint(context.getString(R.string.departure_date));
		holder.busDayPassDepartDate.setText(busDayPassTrip.getDepartureDate() != null ? FormatUtil.formatDate5(busDayPassTrip.getDepartureDate()) : "");
		String childBusDayPassPrice = busDayPassTrip.getCurrency() + " " + LocaleHelper.getCurrency(busDayPassTrip.CsdPrice);
		// Each category's maximum is the pass limit minus the other categories already chosen.
		// Example: max 9 with 3 adults, 1 disabled and 0 students gives a child maximum of 9 - 3 -
		// 1 - 0 = 5. The adult maximum instead subtracts getCSDPax().
		holder.qtyBusDayPassAdult.setMaxValue(busDayPassTrip.getMaxPax() - busDayPassTrip.getCSDPax());
		holder.qtyBusDayPassChild.setMaxValue(busDayPassTrip.getMaxPax() - busDayPassTrip.getAdultPax() - busDayPassTrip.getDisablePax() - busDayPassTrip.getStudentPax());
		holder.qtyBusDayPassStudent.setMaxValue(busDayPassTrip.getMaxPax() - busDayPassTrip.getAdultPax() - busDayPassTrip.getChildPax() - busDayPassTrip.getDisablePax());
		holder.qtyBusDayPassDisabled.setMaxValue(busDayPassTrip.getMaxPax() - busDayPassTrip.getAdultPax() - busDayPassTrip.getChildPax() - busDayPassTrip.getStudentPax());
		// Set value pax input current to textview

		holder.qtyBusDayPassAdult.setText(busDayPassTrip.getAdultPax() + "");
		holder.qtyBusDayPassChild.setText(busDayPassTrip.getChildPax() + "");
		holder.qtyBusDayPassStudent.setText(busDayPassTrip.getStudentPax() + "");
		holder.qtyBusDayPassDisabled.setText(busDayPassTrip.getDisablePax() + "");

		// Child, student and disabled controllers all show the single child/senior/disabled price
		// as their title.
		holder.qtyBusDayPassAdult.setTitle(price);
		holder.qtyBusDayPassChild.setTitle(childBusDayPassPrice);
		holder.qtyBusDayPassStudent.setTitle(childBusDayPassPrice);
		holder.qtyBusDayPassDisabled.setTitle(childBusDayPassPrice);

		holder.tvTotalItemDayPass.setText(busDayPassTrip.getTotalPriceBusDayPass());

		// Tapping the pass expands its booking panel and binds every row again, which collapses
		// whichever row was expanded before.
		holder.listTripbusMaincontent.setOnClickListener(view -> {
			indexExtraContentOuter = position;
			notifyDataSetChanged();
		});
		holder.busDayPassDepartDate.addOnClickListener(view -> {
			selectDayPassDepartDate(holder, busDayPassTrip);
		});

		if (item.isSupportForeigner()) {
			holder.listTripbusForeignerIC.setVisibility(View.VISIBLE);

			holder.listTripbusForeignerIC.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialogInfo(null, context.getString(R.string.Message), context.getString(R.string.ForeignerPriceFee));
				}
			});
		} else {
			holder.listTripbusForeignerIC.setVisibility(View.GONE);
		}


		// Checks the chosen pax before booking. Zero shows a "select pax" toast. For day passes
		// the seat limit is fixed at 9, and more than that is refused unless the trip allows
		// booking when seats are empty. Otherwise the trip goes to the fragment.
		holder.btnSelectBusDayPass.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("StringFormatInvalid")
			@Override
			public void onClick(View v) {
				int pax = item.getTotalPax();

				int availableSeat = item instanceof DOBusDayPassTrip ? 9 : item.getSeatAvailable();
				if (pax == 0) {
					Toast.makeText(context, context.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();

				} else if (!item.isAllowBookingWhenEmptySeat() && pax > availableSeat) {
					Toast.makeText(context,
							context.getString(R.string.ExceedMaxAllowedPax, Integer.toString(availableSeat)),
							Toast.LENGTH_SHORT).show();
				} else {
					fragment.get().selectTripAndGoNextPage(item);
				}
			}
		});

		setPriceEvent(holder, item);
	}

	/**
	 * Shows the route's general rating with one decimal, e.g. 4.25 becomes "4.3", formatted in the
	 * default locale. It hides the badge when there is no rating or the rating is zero or below.
	 */
	private void parseRatingView(ItemTripRevampBinding holder, DOPaxTrip item) {
		if( item.RouteRating != null && item.RouteRating.General > 0 ) {
			holder.listTripbusRate.setVisibility(View.VISIBLE);
			holder.listTripbusRate.setText(String.format("%.1f", item.RouteRating.General));

		} else {
			holder.listTripbusRate.setVisibility(View.GONE);
		}

	}

	/**
	 * Inflates one description row without attaching it, because the caller adds it to the table
	 * itself. The text gets a bullet prefix.
	 */
	private View populateRow(TableLayout table, String dayPassDescription) {
		ItemDaypassDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_daypass_description, table, false);
		View rowView = binding.getRoot();

		binding.description.setText("\u2022 " + dayPassDescription);

		return rowView;
	}

	/**
	 * Wires the info icon and the four day-pass quantity controllers. Each controller passes its
	 * new value to togglePax with exactly one category flag set, updates the total text, then
	 * binds every row again so the other controllers' maximums are recomputed from the new counts.
	 */
	private void setPriceEvent(ItemTripRevampBinding holder, DOPaxTrip item) {
		holder.listTripbusDaypassInfoIc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogDayPassInfo(item);
			}
		});

		holder.qtyBusDayPassAdult.setEbQuantityControllerListener(i -> {
			togglePax(item, i, true, false, false, false, false, false, false, false);
			holder.tvTotalItemDayPass.setText(((DOBusDayPassTrip) item).getTotalPriceBusDayPass());
			notifyDataSetChanged();
		});

		holder.qtyBusDayPassChild.setEbQuantityControllerListener(i -> {
			togglePax(item, i, false, true, false, false, false, false, false, false);
			holder.tvTotalItemDayPass.setText(((DOBusDayPassTrip) item).getTotalPriceBusDayPass());
			notifyDataSetChanged();
		});

		holder.qtyBusDayPassStudent.setEbQuantityControllerListener(i -> {
			togglePax(item, i, false, false, false, false, true, false, false, false);
			holder.tvTotalItemDayPass.setText(((DOBusDayPassTrip) item).getTotalPriceBusDayPass());
			notifyDataSetChanged();
		});

		holder.qtyBusDayPassDisabled.setEbQuantityControllerListener(i -> {
			togglePax(item, i, false, false, false, false, false, true, false, false);
			holder.tvTotalItemDayPass.setText(((DOBusDayPassTrip) item).getTotalPriceBusDayPass());
			notifyDataSetChanged();
		});
	}

	/**
	 * Does nothing for trips that are not day passes. Any fragment already shown under the
	 * "dialog" tag is removed in the same transaction that adds the new one, so at most one such
	 * dialog exists. The transaction is added to the back stack.
	 */
	private void showDialogDayPassInfo(DOPaxTrip item) {
		if (item instanceof DOBusDayPassTrip) {
			FragmentManager fragmentManager = (fragment.get()).getFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			Fragment prev = fragmentManager.findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			DayPassDialogFragment newFragment = DayPassDialogFragment.newInstance(((DOBusDayPassTrip) item).getTripDetailsHtml());
			newFragment.show(ft, "dialog");
		}
	}

	private void showDialogInfo(List<DOFacility> facilities, String title, String content) {
		EBDialog.showDialogInfo(context, facilities, title, content);
	}

	/**
	 * Uses the fragment's activity, not the adapter's context, as the dialog host.
	 */
	private void showDialogPriceInfo(DOPaxTrip busTrip) {
		EBDialog.showPriceDialog(this.fragment.get().getActivity(), busTrip);
	}

	/**
	 * Downloads PDF timetables and shows the remaining URLs as images.
	 */
	private void showTimeSheet(List<String> timeTableURLs) {
		// An empty list returns at once.
		if (timeTableURLs.size() <= 0) {
			return;
		}

		final List<String> jpgUrls = new ArrayList<>();

		// A URL counts as a PDF if ".pdf" or ".PDF" appears anywhere in it. It is saved under the
		// text after its last '/', e.g. ".../rt/time.pdf" becomes "time.pdf". Every other URL is
		// kept for the image viewer.
		for (String url : timeTableURLs) {
			if (url.contains(".pdf") || url.contains(".PDF")) {
				String pdfFileName = url.substring(url.lastIndexOf('/') + 1);
				CommUtils.downloadFileByURL(this.fragment.get().getActivity(), url, pdfFileName);
			} else {
				jpgUrls.add(url);
			}
		}

		if (jpgUrls.size() <= 0) {
			return;
		}

		String[] mArrayUri = jpgUrls.toArray(new String[0]);
		// The fragment reference is checked before the image call, since it may already be
		// cleared.
		NewTripFragment holder = fragment.get();

		if (holder != null) {
			holder.showTimeSheetJpg(mArrayUri);
		}
	}

	/**
	 * Always sets the plain selector background and hides the label first. Featured bus trips then
	 * get a highlighted border and a "Featured" label. Premium-seat bus trips keep the plain
	 * border but get a "Premium Seat" label. Featured takes priority when both flags are set.
	 */
	protected void addFrameBox(DOPaxTrip item, View itemView, TextView tvFeatured) {
		tvFeatured.setVisibility(View.GONE);
		itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_bustriplist_selector));
		if (item instanceof DOBusTrip) {
			if (((DOBusTrip) item).isFeaturedTrip()) {
				itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.border_triplist_featured_v4));
				tvFeatured.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_featured_maintag));
				tvFeatured.setText(R.string.Featured);
				tvFeatured.setVisibility(View.VISIBLE);

			} else if (((DOBusTrip) item).isPremiumSeat()) {
				tvFeatured.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_bustriplist_premiumseat));
				tvFeatured.setText(R.string.PremiumSeat);
				tvFeatured.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Row count is trips plus each extra row that is on. Example: 5 trips with notices and the
	 * skip-return row but no package gives 7. The notice row is only counted when trips exist,
	 * while the package and skip-return rows are counted even with no trips.
	 */
	public int getCount() {
		if (items == null) {
			return 0;
		}
		int count = items.size();
		if (isShowProcessNoReturnTrip) {
			count++;
		}
		if (!items.isEmpty() && isShowNotice) {
			count++;
		}

		if (showBusPackage) {
			count++;
		}

		return count;
	}

	/**
	 * Indexes items directly, so callers must remove header offsets first, as getView does.
	 */
	public DOPaxTrip getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return getCount();
	}

	public List<? extends DOPaxTrip> getItems() {
		return items;
	}

	/**
	 * Maps an adapter position to a row. Position 0 is the notice row when notices are shown and
	 * there are trips; the bus package row follows when that is on. Next come the trips, then an optional
	 * "proceed without return trip" row. Example: with notice on and no package, position 3 binds
	 * items[2].
	 */
	public void getView(int position, ItemTripRevampBinding holder) {
		// Rows share one layout, so each branch hides the parts it does not use.
		final View itemView = holder.getRoot();
		boolean showNoticeRow = isShowNotice && !items.isEmpty();

		if (showNoticeRow && position == 0) {
			// The notice row drops the trip card background.
			itemView.setBackgroundResource(0);
			holder.listTripbusFeatured.setVisibility(View.GONE);
			holder.listTripbusMaincontent.setVisibility(View.GONE);
			holder.boxErrormsgSkipreturn.setVisibility(View.GONE);

			renderNotices(holder);

		} else if (showBusPackage && position == (showNoticeRow ? 1 : 0)) {
			holder.listTripbusFeatured.setVisibility(View.GONE);
			holder.listTripbusMaincontent.setVisibility(View.GONE);
			holder.boxErrormsgSkipreturn.setVisibility(View.GONE);

			renderBusPackage(holder);

		} else {
			// handle the position of notice
			if (showNoticeRow) {
				position--;
			}

			holder.listTripbusNotice.setVisibility(View.GONE);

			// handle the position of bus package
			if (showBusPackage) {
				// If both the notice and the bus package are on, position is lowered twice here,
				// once for each of those rows.
				position--;
			}

			holder.listTripbusPackage.setVisibility(View.GONE);

			// the row after the trips offers to skip the return trip
			if (isShowProcessNoReturnTrip && position >= (items.size())) {
				holder.listTripbusFeatured.setVisibility(View.GONE);
				holder.boxErrormsgSkipreturn.setText(context.getString(R.string.proceed_without_return_trip));
				holder.boxErrormsgSkipreturn.setVisibility(View.VISIBLE);
				holder.listTripbusMaincontent.setVisibility(View.GONE);
				holder.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						EBDialog.showDialogConfirmation(context, context.getString(R.string.Message),
								context.getString(R.string.proceedwithoutreturnwarning),
								context.getString(R.string.Ok),
								context.getString(R.string.Cancel), null, new OnDialogCallBack() {
									@Override
									public void onSubmit(Object result) {
										fragment.get().skipReturnTripInput();
									}

									@Override
									public void onCancel() {

									}
								});
					}
				});
			} else {
				// position is now a trip index. The main content and skip-return box are set after
				// parsing so the row shows as a trip whatever it showed before.
				DOPaxTrip item = getItem(position);

				if (item instanceof DOBusDayPassTrip) { // day pass
					parseDayPassData(holder, position, item);

				} else { // bus, ferry and train trips
					parseData(holder, position, item);
					parseRatingView(holder, item);
				}

				holder.boxErrormsgSkipreturn.setVisibility(View.GONE);
				holder.listTripbusMaincontent.setVisibility(View.VISIBLE);
			}
		}
		// Applies data-binding changes at once so the row is complete before RecyclerView measures
		// it.
		holder.executePendingBindings();
	}

	/**
	 * Loads a fixed HTML banner. The asset base URL lets the relative "style.css" link resolve
	 * from the app's assets folder.
	 */
	protected void renderBusPackage(ItemTripRevampBinding holder) {
		holder.listTripbusPackageWv.loadDataWithBaseURL("file:///android_asset/.",
				"<html>" +
						"<head><meta charset=\"utf-8\"></head>" +
						"<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
						"<div class=\"panel-ad-wrap\">\n" +
						"                <div class=\"row\">\n" +
						"                    <div class=\"col-sm-3\">\n" +
						"                        <img src=\"https://cdn.tripora.example/images/bus-package/thumb.jpg\" class=\"img-responsive\">\n" +
						"                    </div>\n" +
						"                    <div class=\"col-sm-9\">\n" +
						"                        <div class=\"panel-ad-content\">\n" +
						"                            <div class=\"panel-ad-title\">Combo Package: Bus Ticket + Accommodation / Attraction Ticket!</div>\n" +
						"                            <div><i>Super Deals from SGD 89.</i></div>\n" +
						"                            <div class=\"panel-ad-btn\">\n" +
						"                                <a href=\"https://www.tripora.example/en-sg/tcp/coachpackagedetails?fromPlaceID=4\" class=\"btn btn-outline\">Bus Package</a>\n" +
						"                            </div>\n" +
						"                        </div>\n" +
						"                    </div>\n" +
						"                </div>\n" +
						"            </div>" +
						"</html>", "text/html", "UTF-8", null);

		holder.listTripbusPackage.setVisibility(View.VISIBLE);
	}

	/**
	 * Joins all notices with "</br>", e.g. ["A", "B"] becomes "A</br>B". No notices give "". The
	 * joined text is shown as HTML in a text view, and tapping it opens the full text in a dialog.
	 */
	protected void renderNotices(ItemTripRevampBinding holder) {
		String alert = "";
		if (SearchResultNotices != null && SearchResultNotices.length > 0) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0, length = SearchResultNotices.length; i < length; i++) {
				sb.append(SearchResultNotices[i]);
				if (i < length - 1) {
					sb.append("</br>");
				}
			}
			alert = sb.toString();
		}

		holder.listTripbusNotice.setVisibility(isShowNotice ? View.VISIBLE : View.GONE);

		// Notices that contain markup blocks have the "IMPORTANT NOTE:" label removed before
		// display. Both branches hide the WebView and use the text view.
		if (alert.contains("<div")) {
			alert = alert.replace("IMPORTANT NOTE:", "");
			holder.listTripbusNoticeWv.setVisibility(View.GONE);
			final String finalMessage = alert;
			holder.noticeInfoView.tvNoticeInfo.setText(Html.fromHtml(finalMessage, Html.FROM_HTML_MODE_LEGACY));
			holder.noticeInfoView.getRoot().setVisibility(View.VISIBLE);

			holder.noticeInfoView.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialogInfo(null, context.getString(R.string.important_notice), finalMessage);
				}
			});

		} else {
			holder.listTripbusNoticeWv.setVisibility(View.GONE);
			holder.noticeInfoView.tvNoticeInfo.setText(Html.fromHtml(alert, Html.FROM_HTML_MODE_LEGACY));
			holder.noticeInfoView.getRoot().setVisibility(View.VISIBLE);
			final String finalMessage = alert;
			holder.noticeInfoView.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialogInfo(null, context.getString(R.string.important_notice), finalMessage);
				}
			});
		}
	}

	/**
	 * Opens the date picker with the current departure date and the pass's ValidEndDate as bundle
	 * arguments. On dismiss the chosen date is written to the trip and to the field.
	 * executePendingTransactions makes the show happen at once instead of waiting for the next
	 * frame.
	 */
	public void selectDayPassDepartDate(ItemTripRevampBinding holder, DOBusDayPassTrip busDayPassTrip) {
		DayPassDatePickerFragment newFragment = new DayPassDatePickerFragment();
		newFragment.onDialogDismissListener = new DayPassDatePickerFragment.OnDayPassDateDialogDismissListener() {
			@Override
			public void onDismissDateDialog(Date departDate) {
				busDayPassTrip.setDepartureDate(departDate);
				holder.busDayPassDepartDate.setText(FormatUtil.formatDate5(departDate));
			}
		};
		Bundle bundle = new Bundle();
		bundle.putSerializable("departdate", busDayPassTrip.getDepartureDate());
		bundle.putSerializable("date_max", busDayPassTrip.ValidEndDate);
		newFragment.setArguments(bundle);
		newFragment.setShowsDialog(true);
		newFragment.show(fragment.get().getChildFragmentManager(), "");
		fragment.get().getChildFragmentManager().executePendingTransactions();
	}

	/**
	 * A null list is ignored. Otherwise items are appended and every row is bound again.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void setItems(List<? extends DOPaxTrip> items) {
		if (items == null) {
			return;
		}

		this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Also decides whether the notice row exists, but nothing is redrawn here. The change appears
	 * on the next bind.
	 */
	public void setSearchResultNotices(String[] searchResultNotices) {
		this.SearchResultNotices = searchResultNotices;
		this.isShowNotice = (searchResultNotices != null && searchResultNotices.length > 0);
	}

	/**
	 * Like setSearchResultNotices, this only sets the flag; rows change on the next bind.
	 */
	public void setShowBusPackage(boolean showBusPackage) {
		this.showBusPackage = showBusPackage;
	}

	/**
	 * Stores one passenger count on the trip. A value above getMaxPax shows a toast and leaves the
	 * trip unchanged. Only the single value is checked, not the sum across categories. Each true
	 * flag gets the value, and both infant flags write the local infant count.
	 */
	public void togglePax(DOPaxTrip item, int value, boolean isAdult, boolean isChild,
						  boolean isForeignerAdult, boolean isForeignerChild,
						  boolean isStudent, boolean isAccompanyDisabledPatient,
						  boolean isLocalInfant, boolean isLocalInfantExtra) {

		int totalAdultPax = item.getTotalPax();

		int maxAllowedPaxToBook = item.getMaxPax();

		if (value > maxAllowedPaxToBook) {
			Toast.makeText(context,
					context.getString(R.string.ExceedMaxAllowedPax, Integer.toString(maxAllowedPaxToBook)),
					Toast.LENGTH_SHORT).show();

		} else if (value > item.getMaxPax()) {
			Toast.makeText(context,
					context.getString(R.string.ExceedAvailablePax, Integer.toString(maxAllowedPaxToBook)),
					Toast.LENGTH_SHORT).show();
		} else {
			if (isAdult) {
				item.setAdultPax(value);
			}

			if (isChild) {
				item.setChildPax(value);
			}

			if (isForeignerAdult) {
				item.setForeignerAdultPax(value);
			}

			if (isForeignerChild) {
				item.setForeignerChildPax(value);
			}

			if (isStudent) {
				item.setStudentPax(value);
			}

			if (isAccompanyDisabledPatient) {
				item.setDisablePax(value);
			}

			if (isLocalInfant) {
				item.setLocalInfantPax(value);
			}

			if (isLocalInfantExtra) {
				item.setLocalInfantPax(value);
			}
		}
	}

	/**
	 * Builds a chip from a trip tag. Highlight tags use a custom layout. Hot-deal tags are orange
	 * and voucher tags pink, and all others use the default chip. Any exception while building,
	 * such as the drawable cast in createDefaultTagItemByColor, falls back to a plain chip from
	 * the title.
	 */
	private View createTagItem(final DOTrip.DOTag tag) {

		try {

			if (tag.isHighlight()) {
				LayoutInflater inflater = LayoutInflater.from(context);
				// Inflated without a parent, so the layout params are set by hand below.
				View tagItem = inflater.inflate(R.layout.item_tag_highlight, null);

				TextView tvName = tagItem.findViewById(R.id.tv_name);
				String tagText = tag.getTitle();
				tvName.setText(tagText);

				// The width is measured from the title padded with three spaces on each side,
				// giving the chip room around the text. The height comes from a dimension
				// resource.
				String longText = "   " + tagText + "   ";

				float width = tvName.getPaint().measureText(longText);
				int height = context.getResources().getDimensionPixelSize(R.dimen.itemHeight18);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, height);
				tagItem.setLayoutParams(params);

				if (tag.isVoucher()) {
					tagItem.setOnClickListener(v -> {
						AlertDialog mAlertDialog = EBDialog.getInformationDialog(context,
								"Tripora vouchers eligible for this trip", tag.getMessage()).create();
						// Positive "OK" just closes the dialog. Negative "Buy Voucher" opens
						// VoucherActivity, kept out of recents, and finishes the current activity.
						mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.Ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						});

						mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Buy Voucher", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(fragment.get().getActivity(), VoucherActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
								fragment.get().getActivity().startActivity(intent);
								fragment.get().getActivity().finish();
							}
						});

						mAlertDialog.show();

						// AlertDialog buttons exist only after show(), so the layout changes come
						// after it. Both buttons share one params object with weight 10, which
						// gives them equal width.
						Button positiveButton = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
						Button negativeButton = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
						LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
						positiveButtonLL.weight = 10;
						positiveButton.setLayoutParams(positiveButtonLL);
						negativeButton.setLayoutParams(positiveButtonLL);
					});
				} else {
					tagItem.setOnClickListener(v -> {
						showDialogInfo(null, tag.getTitle(), tag.getMessage());
					});
				}

				return tagItem;
			}

			if (tag.isHotDeal()) {
				return createDefaultTagItemByColor(tag.getTitle(), tag.getMessage(), tag.getDialogTitle(),
						R.color.tag_orange_bg, R.color.tag_orange_text);
			}

			if (tag.isVoucher()) {
				// Voucher tags use a fixed title from resources instead of the tag's dialog title.
				return createDefaultTagItemByColor(tag.getTitle(), tag.getMessage(), context.getString(R.string.alridor_voucher_tag_title),
						R.color.tag_pink_bg, R.color.tag_pink_text);
			}

			return createDefaultTagItem(tag.getTitle(), tag.getMessage(), tag.getDialogTitle());

		} catch (Exception ex) {
			return createTagItem(tag.getTitle());
		}
	}

	@Override
	public void onBindViewHolder(@NonNull NewTripListViewHolder holder, int position) {
		getView(position, holder.binding);
	}

	/**
	 * There is a single view type, so viewType is not read. The inflater is cached from the first
	 * parent's context.
	 */
	@Override
	public NewTripListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
		if (layoutInflater == null) {
			layoutInflater = LayoutInflater.from(parent.getContext());
		}

		ItemTripRevampBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_trip_revamp, parent, false);
		return new NewTripListViewHolder(binding);
	}

	/**
	 * Holds the row's binding so onBindViewHolder can pass it to getView.
	 */
	public static class NewTripListViewHolder extends RecyclerView.ViewHolder {
		private final ItemTripRevampBinding binding;

		public NewTripListViewHolder(ItemTripRevampBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
