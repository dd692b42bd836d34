package mirono.easibookbustickets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mirono.easibookbustickets.databinding.FragmentPaymentMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentProfileBindingImpl;
import mirono.easibookbustickets.databinding.FragmentRatingReviewBindingImpl;
import mirono.easibookbustickets.databinding.FragmentRecentsearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsSubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareContactBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareContactSubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareEmailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralV2BindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralV3BindingImpl;
import mirono.easibookbustickets.databinding.FragmentRegisterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentRequestEmailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentResetpasswordBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSearchFaqsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSearchLocationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSeatClassBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSeatSelectionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSelectGiftPriceBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSelectGiftThemeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSettingCountryRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSettingRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSigninBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSigninMobilenoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSubsubplaceBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusGroupMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusMytripBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusPrepareBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusScannerBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTrainAutoseatpaxBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTrainSeatClassBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripFilterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailAmenitiesPhotosBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailBookingPoliciesBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailPickupDropoffBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailRatingsReviewsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripsearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripsubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripsubV4BindingImpl;
import mirono.easibookbustickets.databinding.FragmentTs3TimetableBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherCompanyBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherRedeemBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherRedeemV2BindingImpl;
import mirono.easibookbustickets.databinding.FragmentVouchersRevampBindingImpl;

/**
 * Binding factory for one block of layout IDs, from 151 to 200. Each case ties together three
 * things: one ID, one root tag string and one binding class. If any of them drifts from the other
 * two, a view gets the wrong binding or is rejected. The layout names follow alphabetical order
 * across the IDs, from fragment_payment_main at 151 to fragment_vouchers_revamp at 200. Inserting
 * a layout in the middle therefore shifts every later ID, and whatever produces layoutId has to
 * shift with it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 151 to 200 to their generated binding implementations, checking
  // each layout tag and returning null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // An ID inside this range can end two ways. It returns a binding when the tag matches, or it
    // throws when the tag does not. No case breaks out of the switch, so a known ID never reaches
    // the null return. Callers can therefore read null as "ID not handled here" and an exception
    // as "ID known, but the view does not carry that layout's tag".
    switch(layoutId) {
          // Every case has the same shape: compare the tag, construct on a match, otherwise throw.
          // A new case should keep that shape so it never falls through into the next one.
          case  151: {
              // The literal is the receiver of equals, so a null tag just compares false and ends
              // in the IllegalArgumentException below, not a NullPointerException. Only this exact
              // string is accepted, so a tag with a different prefix or suffix for the same layout
              // is rejected too.
              if ("layout/fragment_payment_main_0".equals(tag)) {
                // A new binding object is built on every call, and nothing is cached or reused
                // here. Two calls for the same view give two separate instances.
                return new FragmentPaymentMainBindingImpl(component, view);
              }
              // The received tag is appended to the message so a mismatch can be traced. A null
              // tag shows up as the text "null" through string concatenation.
              throw new IllegalArgumentException("The tag for fragment_payment_main is invalid. Received: " + tag);
          }
          case  152: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new FragmentProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  153: {
              if ("layout/fragment_rating_review_0".equals(tag)) {
                return new FragmentRatingReviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_review is invalid. Received: " + tag);
          }
          case  154: {
              if ("layout/fragment_recentsearch_0".equals(tag)) {
                return new FragmentRecentsearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_recentsearch is invalid. Received: " + tag);
          }
          case  155: {
              if ("layout/fragment_referral_0".equals(tag)) {
                return new FragmentReferralBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
          }
          case  156: {
              if ("layout/fragment_referral_earnings_0".equals(tag)) {
                return new FragmentReferralEarningsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_earnings is invalid. Received: " + tag);
          }
          case  157: {
              if ("layout/fragment_referral_earnings_sub_0".equals(tag)) {
                return new FragmentReferralEarningsSubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_earnings_sub is invalid. Received: " + tag);
          }
          case  158: {
              if ("layout/fragment_referral_share_0".equals(tag)) {
                return new FragmentReferralShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share is invalid. Received: " + tag);
          }
          case  159: {
              if ("layout/fragment_referral_share_contact_0".equals(tag)) {
                return new FragmentReferralShareContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share_contact is invalid. Received: " + tag);
          }
          case  160: {
              if ("layout/fragment_referral_share_contact_sub_0".equals(tag)) {
                return new FragmentReferralShareContactSubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share_contact_sub is invalid. Received: " + tag);
          }
          case  161: {
              if ("layout/fragment_referral_share_email_0".equals(tag)) {
                return new FragmentReferralShareEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share_email is invalid. Received: " + tag);
          }
          // fragment_referral, fragment_referral_v2 and fragment_referral_v3 are distinct layouts
          // with their own IDs, tags and binding classes. A view inflated from one of them fails
          // the tag check under the others' IDs.
          case  162: {
              if ("layout/fragment_referral_v2_0".equals(tag)) {
                return new FragmentReferralV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_v2 is invalid. Received: " + tag);
          }
          case  163: {
              if ("layout/fragment_referral_v3_0".equals(tag)) {
                return new FragmentReferralV3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_v3 is invalid. Received: " + tag);
          }
          case  164: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new FragmentRegisterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
          }
          case  165: {
              if ("layout/fragment_request_email_0".equals(tag)) {
                return new FragmentRequestEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_request_email is invalid. Received: " + tag);
          }
          case  166: {
              if ("layout/fragment_resetpassword_0".equals(tag)) {
                return new FragmentResetpasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_resetpassword is invalid. Received: " + tag);
          }
          case  167: {
              if ("layout/fragment_search_faqs_0".equals(tag)) {
                return new FragmentSearchFaqsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_faqs is invalid. Received: " + tag);
          }
          case  168: {
              if ("layout/fragment_search_location_0".equals(tag)) {
                return new FragmentSearchLocationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
          }
          // fragment_signin and fragment_signin_mobileno have separate tags. The shorter name is
          // not a prefix match for the longer one, because the whole string must be equal.
          case  169: {
              if ("layout/fragment_seat_class_0".equals(tag)) {
                return new FragmentSeatClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_seat_class is invalid. Received: " + tag);
          }
          case  170: {
              if ("layout/fragment_seat_selection_0".equals(tag)) {
                return new FragmentSeatSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_seat_selection is invalid. Received: " + tag);
          }
          case  171: {
              if ("layout/fragment_select_gift_price_0".equals(tag)) {
                return new FragmentSelectGiftPriceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_gift_price is invalid. Received: " + tag);
          }
          case  172: {
              if ("layout/fragment_select_gift_theme_0".equals(tag)) {
                return new FragmentSelectGiftThemeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_gift_theme is invalid. Received: " + tag);
          }
          case  173: {
              if ("layout/fragment_setting_country_revamp_0".equals(tag)) {
                return new FragmentSettingCountryRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_country_revamp is invalid. Received: " + tag);
          }
          case  174: {
              if ("layout/fragment_setting_revamp_0".equals(tag)) {
                return new FragmentSettingRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_revamp is invalid. Received: " + tag);
          }
          case  175: {
              if ("layout/fragment_signin_0".equals(tag)) {
                return new FragmentSigninBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
          }
          case  176: {
              if ("layout/fragment_signin_mobileno_0".equals(tag)) {
                return new FragmentSigninMobilenoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_signin_mobileno is invalid. Received: " + tag);
          }
          case  177: {
              if ("layout/fragment_subsubplace_0".equals(tag)) {
                return new FragmentSubsubplaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_subsubplace is invalid. Received: " + tag);
          }
          case  178: {
              if ("layout/fragment_townbus_group_main_0".equals(tag)) {
                return new FragmentTownbusGroupMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_group_main is invalid. Received: " + tag);
          }
          case  179: {
              if ("layout/fragment_townbus_mytrip_0".equals(tag)) {
                return new FragmentTownbusMytripBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_mytrip is invalid. Received: " + tag);
          }
          case  180: {
              if ("layout/fragment_townbus_prepare_0".equals(tag)) {
                return new FragmentTownbusPrepareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_prepare is invalid. Received: " + tag);
          }
          case  181: {
              if ("layout/fragment_townbus_scanner_0".equals(tag)) {
                return new FragmentTownbusScannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_scanner is invalid. Received: " + tag);
          }
          case  182: {
              if ("layout/fragment_train_autoseatpax_0".equals(tag)) {
                return new FragmentTrainAutoseatpaxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_train_autoseatpax is invalid. Received: " + tag);
          }
          case  183: {
              if ("layout/fragment_train_seat_class_0".equals(tag)) {
                return new FragmentTrainSeatClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_train_seat_class is invalid. Received: " + tag);
          }
          // fragment_trip and fragment_trip_revamp are separate entries. Passing ID 184 with a
          // view from the revamp layout throws rather than building FragmentTripBindingImpl.
          case  184: {
              if ("layout/fragment_trip_0".equals(tag)) {
                return new FragmentTripBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
          }
          case  185: {
              if ("layout/fragment_trip_filter_0".equals(tag)) {
                return new FragmentTripFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trip_filter is invalid. Received: " + tag);
          }
          case  186: {
              if ("layout/fragment_trip_revamp_0".equals(tag)) {
                return new FragmentTripRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trip_revamp is invalid. Received: " + tag);
          }
          case  187: {
              if ("layout/fragment_tripdetail_0".equals(tag)) {
                return new FragmentTripdetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail is invalid. Received: " + tag);
          }
          case  188: {
              if ("layout/fragment_tripdetail_amenities_photos_0".equals(tag)) {
                return new FragmentTripdetailAmenitiesPhotosBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_amenities_photos is invalid. Received: " + tag);
          }
          case  189: {
              if ("layout/fragment_tripdetail_booking_policies_0".equals(tag)) {
                return new FragmentTripdetailBookingPoliciesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_booking_policies is invalid. Received: " + tag);
          }
          case  190: {
              if ("layout/fragment_tripdetail_pickup_dropoff_0".equals(tag)) {
                return new FragmentTripdetailPickupDropoffBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_pickup_dropoff is invalid. Received: " + tag);
          }
          case  191: {
              if ("layout/fragment_tripdetail_ratings_reviews_0".equals(tag)) {
                return new FragmentTripdetailRatingsReviewsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_ratings_reviews is invalid. Received: " + tag);
          }
          case  192: {
              if ("layout/fragment_tripsearch_0".equals(tag)) {
                return new FragmentTripsearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripsearch is invalid. Received: " + tag);
          }
          // fragment_tripsub sits at 193 and fragment_tripsub_v4 at 194, each with its own binding
          // class. Swapping the IDs would pair each tag check with the other layout's view and
          // throw for both.
          case  193: {
              if ("layout/fragment_tripsub_0".equals(tag)) {
                return new FragmentTripsubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripsub is invalid. Received: " + tag);
          }
          case  194: {
              if ("layout/fragment_tripsub_v4_0".equals(tag)) {
                return new FragmentTripsubV4BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripsub_v4 is invalid. Received: " + tag);
          }
          case  195: {
              if ("layout/fragment_ts3_timetable_0".equals(tag)) {
                return new FragmentTs3TimetableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ts3_timetable is invalid. Received: " + tag);
          }
          case  196: {
              if ("layout/fragment_voucher_company_0".equals(tag)) {
                return new FragmentVoucherCompanyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_company is invalid. Received: " + tag);
          }
          case  197: {
              if ("layout/fragment_voucher_main_0".equals(tag)) {
                return new FragmentVoucherMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_main is invalid. Received: " + tag);
          }
          // Only fragment_voucher_redeem_0 is accepted at 198, and only
          // fragment_voucher_redeem_v2_0 at 199. A view from one of these layouts cannot be bound
          // through the other's ID.
          case  198: {
              if ("layout/fragment_voucher_redeem_0".equals(tag)) {
                return new FragmentVoucherRedeemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_redeem is invalid. Received: " + tag);
          }
          case  199: {
              if ("layout/fragment_voucher_redeem_v2_0".equals(tag)) {
                return new FragmentVoucherRedeemV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_redeem_v2 is invalid. Received: " + tag);
          }
          case  200: {
              if ("layout/fragment_vouchers_revamp_0".equals(tag)) {
                return new FragmentVouchersRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_vouchers_revamp is invalid. Received: " + tag);
          }
    }
    // Reached only when no case label matched, meaning layoutId is below 151, above 200, or
    // otherwise not listed. A matched ID always either returns a binding or throws before getting
    // here.
    return null;
  }

}
