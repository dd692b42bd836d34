package mirono.easibookbustickets;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mirono.easibookbustickets.databinding.FragmentWalletBindingImpl;
import mirono.easibookbustickets.databinding.FragmentWebviewBindingImpl;
import mirono.easibookbustickets.databinding.FragmentWebviewRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemAddOnBindingImpl;
import mirono.easibookbustickets.databinding.ItemAmenityBindingImpl;
import mirono.easibookbustickets.databinding.ItemBankTemplateBindingImpl;
import mirono.easibookbustickets.databinding.ItemBoardingpassBindingImpl;
import mirono.easibookbustickets.databinding.ItemBoardingpassPaxDetailBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareEasipointBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceLonpacBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareLuckypriceBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareQrcodeBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareRefundPolicyBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareVoucherBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingsTypeBindingImpl;
import mirono.easibookbustickets.databinding.ItemBrfResourcesBindingImpl;
import mirono.easibookbustickets.databinding.ItemBuspaymentBindingImpl;
import mirono.easibookbustickets.databinding.ItemCarItineraryTripBindingImpl;
import mirono.easibookbustickets.databinding.ItemCarRentalSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemCarTripBindingImpl;
import mirono.easibookbustickets.databinding.ItemCheckedFilterBindingImpl;
import mirono.easibookbustickets.databinding.ItemDaypassDescriptionBindingImpl;
import mirono.easibookbustickets.databinding.ItemEasipointRewardsBindingImpl;
import mirono.easibookbustickets.databinding.ItemEmptyBindingImpl;
import mirono.easibookbustickets.databinding.ItemFacilityBindingImpl;
import mirono.easibookbustickets.databinding.ItemFareDetailRemarkBindingImpl;
import mirono.easibookbustickets.databinding.ItemFaredetailBindingImpl;
import mirono.easibookbustickets.databinding.ItemFeeBreakdownBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterCheckedtextviewBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterDiscountBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterDiscountV3BindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterDiscountV3BkBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterTimingBindingImpl;
import mirono.easibookbustickets.databinding.ItemGiftHome2BindingImpl;
import mirono.easibookbustickets.databinding.ItemGiftThemeBindingImpl;
import mirono.easibookbustickets.databinding.ItemGiftcardBindingImpl;
import mirono.easibookbustickets.databinding.ItemHomeDealsRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemHomeProductRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemHomePromotionRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemImageLabelBindingImpl;
import mirono.easibookbustickets.databinding.ItemImportantInfoRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemItineraryDaypassDescriptionBindingImpl;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBindingImpl;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBindingImpl;
import mirono.easibookbustickets.databinding.ItemItinerarytripBindingImpl;
import mirono.easibookbustickets.databinding.ItemListLocationBindingImpl;
import mirono.easibookbustickets.databinding.ItemMenudrawerBindingImpl;
import mirono.easibookbustickets.databinding.ItemMyBookingsBindingImpl;
import mirono.easibookbustickets.databinding.ItemMyBookingsSubTicketInfoBindingImpl;

/**
 * Maps one block of layout ids to their generated binding classes. Each case ties together three
 * things that must stay in step: the id, the tag string and the binding class. Changing one of
 * them alone either makes every lookup for that id throw or builds the wrong binding for the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	// Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
	private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
		// Only ids 201 to 250 have a case here. Any other id falls through the switch and reaches
		// the null return at the end; no exception is thrown for it.
		switch (internalId) {
			case  201: {
				// The literal sits on the left of equals, so a null tag gives false instead of a
				// NullPointerException and ends in the exception below. The tag must match the
				// whole string exactly, "layout/" prefix and "_0" suffix included; a different
				// case or extra whitespace fails.
				if ("layout/fragment_wallet_0".equals(tag)) {
					// The view passed in is the one whose tag was just checked. The binding is
					// built on that view, and a new instance is made on every call.
					return new FragmentWalletBindingImpl(component, view);
				}
				// Reaching this line means the id was known but the view came from a different
				// layout, or carried no tag. String concatenation prints a null tag as "null", so
				// the message still names the layout.
				throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
			}
			case  202: {
				if ("layout/fragment_webview_0".equals(tag)) {
					return new FragmentWebviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
			}
			case  203: {
				// The tag check uses equals, not startsWith, so a "fragment_webview" tag cannot be
				// taken for this layout, and this tag cannot be taken for case 202.
				if ("layout/fragment_webview_revamp_0".equals(tag)) {
					return new FragmentWebviewRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_webview_revamp is invalid. Received: " + tag);
			}
			case  204: {
				if ("layout/item_add_on_0".equals(tag)) {
					return new ItemAddOnBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_add_on is invalid. Received: " + tag);
			}
			case  205: {
				if ("layout/item_amenity_0".equals(tag)) {
					return new ItemAmenityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
			}
			case  206: {
				if ("layout/item_bank_template_0".equals(tag)) {
					return new ItemBankTemplateBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bank_template is invalid. Received: " + tag);
			}
			case  207: {
				if ("layout/item_boardingpass_0".equals(tag)) {
					return new ItemBoardingpassBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_boardingpass is invalid. Received: " + tag);
			}
			case  208: {
				// The same exact match keeps this tag apart from the shorter "item_boardingpass"
				// tag of case 207, even though one name begins with the other.
				if ("layout/item_boardingpass_pax_detail_0".equals(tag)) {
					return new ItemBoardingpassPaxDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_boardingpass_pax_detail is invalid. Received: " + tag);
			}
			case  209: {
				if ("layout/item_bookingfare_easipoint_0".equals(tag)) {
					return new ItemBookingfareEasipointBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_easipoint is invalid. Received: " + tag);
			}
			case  210: {
				if ("layout/item_bookingfare_insurance_0".equals(tag)) {
					return new ItemBookingfareInsuranceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_insurance is invalid. Received: " + tag);
			}
			case  211: {
				if ("layout/item_bookingfare_insurance_lonpac_0".equals(tag)) {
					return new ItemBookingfareInsuranceLonpacBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_insurance_lonpac is invalid. Received: " + tag);
			}
			case  212: {
				if ("layout/item_bookingfare_luckyprice_0".equals(tag)) {
					return new ItemBookingfareLuckypriceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_luckyprice is invalid. Received: " + tag);
			}
			case  213: {
				if ("layout/item_bookingfare_qrcode_0".equals(tag)) {
					return new ItemBookingfareQrcodeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_qrcode is invalid. Received: " + tag);
			}
			case  214: {
				if ("layout/item_bookingfare_refund_policy_0".equals(tag)) {
					return new ItemBookingfareRefundPolicyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_refund_policy is invalid. Received: " + tag);
			}
			case  215: {
				if ("layout/item_bookingfare_voucher_0".equals(tag)) {
					return new ItemBookingfareVoucherBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_voucher is invalid. Received: " + tag);
			}
			case  216: {
				if ("layout/item_bookings_type_0".equals(tag)) {
					return new ItemBookingsTypeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookings_type is invalid. Received: " + tag);
			}
			case  217: {
				if ("layout/item_brf_resources_0".equals(tag)) {
					return new ItemBrfResourcesBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_brf_resources is invalid. Received: " + tag);
			}
			case  218: {
				if ("layout/item_buspayment_0".equals(tag)) {
					return new ItemBuspaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_buspayment is invalid. Received: " + tag);
			}
			case  219: {
				if ("layout/item_car_itinerary_trip_0".equals(tag)) {
					return new ItemCarItineraryTripBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_car_itinerary_trip is invalid. Received: " + tag);
			}
			case  220: {
				if ("layout/item_car_rental_selection_0".equals(tag)) {
					return new ItemCarRentalSelectionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_car_rental_selection is invalid. Received: " + tag);
			}
			case  221: {
				if ("layout/item_car_trip_0".equals(tag)) {
					return new ItemCarTripBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_car_trip is invalid. Received: " + tag);
			}
			case  222: {
				if ("layout/item_checked_filter_0".equals(tag)) {
					return new ItemCheckedFilterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_checked_filter is invalid. Received: " + tag);
			}
			case  223: {
				if ("layout/item_daypass_description_0".equals(tag)) {
					return new ItemDaypassDescriptionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_daypass_description is invalid. Received: " + tag);
			}
			case  224: {
				if ("layout/item_easipoint_rewards_0".equals(tag)) {
					return new ItemEasipointRewardsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_easipoint_rewards is invalid. Received: " + tag);
			}
			case  225: {
				if ("layout/item_empty_0".equals(tag)) {
					return new ItemEmptyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
			}
			case  226: {
				if ("layout/item_facility_0".equals(tag)) {
					return new ItemFacilityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_facility is invalid. Received: " + tag);
			}
			case  227: {
				if ("layout/item_fare_detail_remark_0".equals(tag)) {
					return new ItemFareDetailRemarkBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_fare_detail_remark is invalid. Received: " + tag);
			}
			case  228: {
				if ("layout/item_faredetail_0".equals(tag)) {
					return new ItemFaredetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_faredetail is invalid. Received: " + tag);
			}
			case  229: {
				if ("layout/item_fee_breakdown_0".equals(tag)) {
					return new ItemFeeBreakdownBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_fee_breakdown is invalid. Received: " + tag);
			}
			case  230: {
				if ("layout/item_filter_checkedtextview_0".equals(tag)) {
					return new ItemFilterCheckedtextviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_checkedtextview is invalid. Received: " + tag);
			}
			case  231: {
				if ("layout/item_filter_discount_0".equals(tag)) {
					return new ItemFilterDiscountBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_discount is invalid. Received: " + tag);
			}
			case  232: {
				// Both discount_v3 layouts share the prefix "item_filter_discount_v3"; only the
				// whole tag tells case 232 from case 233.
				if ("layout/item_filter_discount_v3_0".equals(tag)) {
					return new ItemFilterDiscountV3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_discount_v3 is invalid. Received: " + tag);
			}
			case  233: {
				// The "_bk" part belongs to the layout name, so the "_0" suffix follows it:
				// "item_filter_discount_v3_bk_0".
				if ("layout/item_filter_discount_v3_bk_0".equals(tag)) {
					return new ItemFilterDiscountV3BkBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_discount_v3_bk is invalid. Received: " + tag);
			}
			case  234: {
				if ("layout/item_filter_timing_0".equals(tag)) {
					return new ItemFilterTimingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_timing is invalid. Received: " + tag);
			}
			case  235: {
				// The trailing "2" belongs to the layout name, and "_0" is still added after it.
				// That gives "item_gift_home_2_0", not "item_gift_home_20".
				if ("layout/item_gift_home_2_0".equals(tag)) {
					return new ItemGiftHome2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_gift_home_2 is invalid. Received: " + tag);
			}
			case  236: {
				if ("layout/item_gift_theme_0".equals(tag)) {
					return new ItemGiftThemeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_gift_theme is invalid. Received: " + tag);
			}
			case  237: {
				if ("layout/item_giftcard_0".equals(tag)) {
					return new ItemGiftcardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_giftcard is invalid. Received: " + tag);
			}
			case  238: {
				if ("layout/item_home_deals_revamp_0".equals(tag)) {
					return new ItemHomeDealsRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_deals_revamp is invalid. Received: " + tag);
			}
			case  239: {
				if ("layout/item_home_product_revamp_0".equals(tag)) {
					return new ItemHomeProductRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_product_revamp is invalid. Received: " + tag);
			}
			case  240: {
				if ("layout/item_home_promotion_revamp_0".equals(tag)) {
					return new ItemHomePromotionRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_promotion_revamp is invalid. Received: " + tag);
			}
			case  241: {
				if ("layout/item_image_label_0".equals(tag)) {
					return new ItemImageLabelBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_image_label is invalid. Received: " + tag);
			}
			case  242: {
				if ("layout/item_important_info_revamp_0".equals(tag)) {
					return new ItemImportantInfoRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_important_info_revamp is invalid. Received: " + tag);
			}
			case  243: {
				if ("layout/item_itinerary_daypass_description_0".equals(tag)) {
					return new ItemItineraryDaypassDescriptionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerary_daypass_description is invalid. Received: " + tag);
			}
			case  244: {
				if ("layout/item_itinerarypaxfinal_0".equals(tag)) {
					return new ItemItinerarypaxfinalBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerarypaxfinal is invalid. Received: " + tag);
			}
			case  245: {
				if ("layout/item_itinerarypaxprice_0".equals(tag)) {
					return new ItemItinerarypaxpriceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerarypaxprice is invalid. Received: " + tag);
			}
			case  246: {
				if ("layout/item_itinerarytrip_0".equals(tag)) {
					return new ItemItinerarytripBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerarytrip is invalid. Received: " + tag);
			}
			case  247: {
				if ("layout/item_list_location_0".equals(tag)) {
					return new ItemListLocationBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_list_location is invalid. Received: " + tag);
			}
			case  248: {
				if ("layout/item_menudrawer_0".equals(tag)) {
					return new ItemMenudrawerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_menudrawer is invalid. Received: " + tag);
			}
			case  249: {
				if ("layout/item_my_bookings_0".equals(tag)) {
					return new ItemMyBookingsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_bookings is invalid. Received: " + tag);
			}
			case  250: {
				// The longest tag in this block. "item_my_bookings" in case 249 is a prefix of it,
				// and the exact match keeps the two apart.
				if ("layout/item_my_bookings_sub_ticket_info_0".equals(tag)) {
					return new ItemMyBookingsSubTicketInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_bookings_sub_ticket_info is invalid. Received: " + tag);
			}
		}
		// A null here means only that this method has no case for the id. It does not mean the tag
		// was wrong; a wrong tag for a known id throws inside its case. Callers must check for
		// null before using the result.
		return null;
	}

}
