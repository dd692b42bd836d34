package mirono.easibookbustickets;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mirono.easibookbustickets.databinding.FragmentEwalletManageCardBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupBankBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupQrcodeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupStep2BindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTransactionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTransactionFilterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletVerificationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletWithdrawBindingImpl;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersBindingImpl;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFaqsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFavouritePassengerBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFerryAutoseatpaxBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFerryBrfResourcesBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFerrySeatClassBindingImpl;
import mirono.easibookbustickets.databinding.FragmentForgetpasswordBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftBuyerInfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftThemeMessageBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftcardHomeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftcardItineraryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHelpCenterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHomeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHomeEwalletBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHomeRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentItemchoserBindingImpl;
import mirono.easibookbustickets.databinding.FragmentItineraryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentLogInBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMainCruiseBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMyBookingsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMyBookingsFilterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMyvoucherBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNewBuscollectorinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNewItineraryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNewPaymentMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNotificationDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNotificationsRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrderhistoryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdermainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdersummaryetaBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdersummarysubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdersumupcomBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpPrepareBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpRequestBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2ChangePhoneNumberBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2EnableAuthenticationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2InputBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2VerificationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV3ChangePhoneNumberBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpVerificationBindingImpl;

/**
 * Turns a layout id and the root view's tag into the binding class for that layout. Each id here
 * pairs with exactly one tag string and one binding class. Changing one of the three without the
 * other two makes that layout fail with the exception below. The tag is passed in as its own
 * argument and is never read from the view here. The check only means something if the tag and
 * view come from the same root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 101..150 to their generated bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // and no break is needed. Only an id outside 101..150 gets past this switch.
    switch(internalId) {
      // Ids run one after another in alphabetical order of layout name. They go from 101 for
      // fragment_ewallet_manage_card to 150 for fragment_otp_verification. Putting a layout into
      // the middle of that order moves every later id up by one, so the case labels must move with
      // their tags and classes.
      case 101: {
        // The literal is on the left of equals, so a null tag gives false rather than a
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below. The match is exact and case-sensitive, and both the "layout/" prefix and the "_0"
        // ending are part of it.
        if ("layout/fragment_ewallet_manage_card_0".equals(tag)) {
          // The tag check above is what stops a view inflated from one layout from being bound
          // with another layout's class when the id and the view disagree.
          return new FragmentEwalletManageCardBindingImpl(component, view);
        }
        // The received tag is added as it is, so a missing tag reads "Received: null". Throwing
        // here keeps a known id with a wrong tag apart from an id this method does not cover,
        // which returns null instead.
        throw new IllegalArgumentException("The tag for fragment_ewallet_manage_card is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_ewallet_topup_bank_0".equals(tag)) {
          return new FragmentEwalletTopupBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_bank is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_ewallet_topup_main_0".equals(tag)) {
          return new FragmentEwalletTopupMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_main is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_ewallet_topup_qrcode_0".equals(tag)) {
          return new FragmentEwalletTopupQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_qrcode is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_ewallet_topup_step2_0".equals(tag)) {
          return new FragmentEwalletTopupStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_step2 is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_ewallet_transaction_0".equals(tag)) {
          return new FragmentEwalletTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_transaction is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_ewallet_transaction_filter_0".equals(tag)) {
          return new FragmentEwalletTransactionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_transaction_filter is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_ewallet_verification_0".equals(tag)) {
          return new FragmentEwalletVerificationBindingImpl(component, view);
        }
        // fragment_exclusiveoffers and fragment_exclusiveoffers_detail share a prefix, but each
        // case needs its full tag. A detail view tagged for this id is rejected, not bound with
        // the list class.
        throw new IllegalArgumentException("The tag for fragment_ewallet_verification is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_ewallet_withdraw_0".equals(tag)) {
          return new FragmentEwalletWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_withdraw is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_exclusiveoffers_0".equals(tag)) {
          return new FragmentExclusiveoffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exclusiveoffers is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_exclusiveoffers_detail_0".equals(tag)) {
          return new FragmentExclusiveoffersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exclusiveoffers_detail is invalid. Received: " + tag);
      }
      // fragment_my_bookings and fragment_my_bookings_filter need separate ids. A filter tag given
      // with this id throws rather than building the bookings binding.
      case 112: {
        if ("layout/fragment_faqs_0".equals(tag)) {
          return new FragmentFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
      }
      // fragment_notification_detail is singular and fragment_notifications_revamp is plural. The
      // tags differ in that letter as well as the ending, so a tag written from the wrong name
      // will not match.
      case 113: {
        if ("layout/fragment_favourite_passenger_0".equals(tag)) {
          return new FragmentFavouritePassengerBindingImpl(component, view);
        }
        // fragment_ordersummaryeta, fragment_ordersummarysub and fragment_ordersumupcom are three
        // separate layouts with near-identical names. Each id accepts only its own spelling.
        throw new IllegalArgumentException("The tag for fragment_favourite_passenger is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_ferry_autoseatpax_0".equals(tag)) {
          return new FragmentFerryAutoseatpaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ferry_autoseatpax is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_ferry_brf_resources_0".equals(tag)) {
          return new FragmentFerryBrfResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ferry_brf_resources is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_ferry_seat_class_0".equals(tag)) {
          return new FragmentFerrySeatClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ferry_seat_class is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_forgetpassword_0".equals(tag)) {
          return new FragmentForgetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgetpassword is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_gift_buyer_info_0".equals(tag)) {
          return new FragmentGiftBuyerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_buyer_info is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_gift_theme_message_0".equals(tag)) {
          return new FragmentGiftThemeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_theme_message is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_giftcard_home_0".equals(tag)) {
          return new FragmentGiftcardHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_home is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_giftcard_itinerary_0".equals(tag)) {
          return new FragmentGiftcardItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_itinerary is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_help_center_0".equals(tag)) {
          return new FragmentHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_home_ewallet_0".equals(tag)) {
          return new FragmentHomeEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ewallet is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_home_revamp_0".equals(tag)) {
          return new FragmentHomeRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_revamp is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_itemchoser_0".equals(tag)) {
          return new FragmentItemchoserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itemchoser is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_itinerary_0".equals(tag)) {
          return new FragmentItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_log_in_0".equals(tag)) {
          return new FragmentLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_main_cruise_0".equals(tag)) {
          return new FragmentMainCruiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_cruise is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_my_bookings_0".equals(tag)) {
          return new FragmentMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bookings is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_my_bookings_filter_0".equals(tag)) {
          return new FragmentMyBookingsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bookings_filter is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_myvoucher_0".equals(tag)) {
          return new FragmentMyvoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myvoucher is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_new_buscollectorinfo_0".equals(tag)) {
          return new FragmentNewBuscollectorinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_buscollectorinfo is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_new_itinerary_0".equals(tag)) {
          return new FragmentNewItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_itinerary is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_new_payment_main_0".equals(tag)) {
          return new FragmentNewPaymentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_payment_main is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_notifications_revamp_0".equals(tag)) {
          return new FragmentNotificationsRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_revamp is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_orderhistory_0".equals(tag)) {
          return new FragmentOrderhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orderhistory is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_ordermain_0".equals(tag)) {
          return new FragmentOrdermainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordermain is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_ordersummaryeta_0".equals(tag)) {
          return new FragmentOrdersummaryetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordersummaryeta is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_ordersummarysub_0".equals(tag)) {
          return new FragmentOrdersummarysubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordersummarysub is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_ordersumupcom_0".equals(tag)) {
          return new FragmentOrdersumupcomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordersumupcom is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_otp_prepare_0".equals(tag)) {
          return new FragmentOtpPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_prepare is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_otp_request_0".equals(tag)) {
          return new FragmentOtpRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_request is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_otp_v2_change_phone_number_0".equals(tag)) {
          return new FragmentOtpV2ChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_change_phone_number is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_otp_v2_enable_authentication_0".equals(tag)) {
          return new FragmentOtpV2EnableAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_enable_authentication is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_otp_v2_input_0".equals(tag)) {
          return new FragmentOtpV2InputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_input is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_otp_v2_verification_0".equals(tag)) {
          return new FragmentOtpV2VerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_verification is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_otp_v3_change_phone_number_0".equals(tag)) {
          return new FragmentOtpV3ChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v3_change_phone_number is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_otp_verification_0".equals(tag)) {
          return new FragmentOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150, because every case above returns or throws. Null here
    // means the id is not in this range. The exception above means the id is in range but the tag
    // does not match.
    return null;
  }

}
