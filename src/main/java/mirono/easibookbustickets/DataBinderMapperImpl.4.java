package mirono.easibookbustickets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.databinding.ActionbarCustomBindingImpl;
import mirono.easibookbustickets.databinding.ActivityBaseRevampBindingImpl;
import mirono.easibookbustickets.databinding.ActivityCropPhotoBindingImpl;
import mirono.easibookbustickets.databinding.ActivityEbpaymentBindingImpl;
import mirono.easibookbustickets.databinding.ActivityTakePhotoBindingImpl;
import mirono.easibookbustickets.databinding.ActivityTemplateBindingImpl;
import mirono.easibookbustickets.databinding.ActivityTestBindingImpl;
import mirono.easibookbustickets.databinding.AllProductsBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.BaseBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.BottomSheetDatePickerBindingImpl;
import mirono.easibookbustickets.databinding.BoxErrormsgBindingImpl;
import mirono.easibookbustickets.databinding.ButtonHomecustomBindingImpl;
import mirono.easibookbustickets.databinding.ButtonHomecustomlongBindingImpl;
import mirono.easibookbustickets.databinding.ButtonHomecustomsmallBindingImpl;
import mirono.easibookbustickets.databinding.CancelBookingBoPlansViewBindingImpl;
import mirono.easibookbustickets.databinding.DialogAgreementConfirmBindingImpl;
import mirono.easibookbustickets.databinding.DialogAnnouncementBindingImpl;
import mirono.easibookbustickets.databinding.DialogCancelticketConfirmationBindingImpl;
import mirono.easibookbustickets.databinding.DialogCancelticketSelecttripBindingImpl;
import mirono.easibookbustickets.databinding.DialogCaptchaBindingImpl;
import mirono.easibookbustickets.databinding.DialogCarRentalModifySearchDateBindingImpl;
import mirono.easibookbustickets.databinding.DialogCarrentalModifySearchBindingImpl;
import mirono.easibookbustickets.databinding.DialogCommissionDescBindingImpl;
import mirono.easibookbustickets.databinding.DialogConfirmBindingImpl;
import mirono.easibookbustickets.databinding.DialogConfirmationBindingImpl;
import mirono.easibookbustickets.databinding.DialogDaypassInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogDigitalPassTipBindingImpl;
import mirono.easibookbustickets.databinding.DialogDisagreeInsuranceBindingImpl;
import mirono.easibookbustickets.databinding.DialogDisagreeInsuranceV1BindingImpl;
import mirono.easibookbustickets.databinding.DialogDisclaimerBindingImpl;
import mirono.easibookbustickets.databinding.DialogEligibleTownbusBindingImpl;
import mirono.easibookbustickets.databinding.DialogEwalletTransactionDetailBindingImpl;
import mirono.easibookbustickets.databinding.DialogExtraInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogFileWarningBindingImpl;
import mirono.easibookbustickets.databinding.DialogForgotScanOutBindingImpl;
import mirono.easibookbustickets.databinding.DialogFragmentListFavouritePassengersBindingImpl;
import mirono.easibookbustickets.databinding.DialogFullyBookedBindingImpl;
import mirono.easibookbustickets.databinding.DialogGiftcardPurchaseOptionBindingImpl;
import mirono.easibookbustickets.databinding.DialogHotdealResultBindingImpl;
import mirono.easibookbustickets.databinding.DialogInfoAlertBindingImpl;
import mirono.easibookbustickets.databinding.DialogInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogInfoConfirmBindingImpl;
import mirono.easibookbustickets.databinding.DialogListItemBindingImpl;
import mirono.easibookbustickets.databinding.DialogListviewBindingImpl;
import mirono.easibookbustickets.databinding.DialogMainPageNoticeInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogPriceInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogReferralInviteFriendsBindingImpl;
import mirono.easibookbustickets.databinding.DialogResellSeatBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelectPaxBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelectPaxWithDetailBindingImpl;

/**
 * Each internal id maps to exactly one expected root tag and one binding class. The id, the tag
 * literal and the constructed class must stay in step. If any one is edited alone, the wrong
 * binding is built or a valid view is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1..50 to their generated bindings, checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids run from 1 to 50 in the alphabetical order of the layout names. For example, dialog_info
    // is 40, dialog_info_alert is 41 and dialog_info_confirm is 42. Each case block either returns
    // or throws, so no case falls through to the next one.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw with "Received: null". The tag is an
        // Object, so a non-String tag never matches either. The folder prefix, the layout name and
        // the "_0" suffix must all match exactly.
        if ("layout/actionbar_custom_0".equals(tag)) {
          // The view passed in is the layout's root, the same view whose tag was just checked. The
          // binding is built from it together with the component, which is passed through
          // unchanged.
          return new ActionbarCustomBindingImpl(component, view);
        }
        // A mismatch means the root view was not inflated from the layout this id stands for.
        // Building the binding anyway would bind against the wrong views, so the call fails fast.
        // The message carries the tag that was received.
        throw new IllegalArgumentException("The tag for actionbar_custom is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_base_revamp_0".equals(tag)) {
          return new ActivityBaseRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_revamp is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_crop_photo_0".equals(tag)) {
          return new ActivityCropPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_ebpayment_0".equals(tag)) {
          return new ActivityEbpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebpayment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case  6: {
        // Only the "layout-v21" folder prefix is accepted for id 6, unlike every other case here.
        // A root tagged "layout/activity_template_0" does not match and throws.
        if ("layout-v21/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        // Id 7 follows id 6 because "activity_template" sorts before "activity_test" ('m' before
        // 's'). The tags still differ in both name and folder prefix.
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/all_products_bottom_sheet_fragment_0".equals(tag)) {
          return new AllProductsBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_products_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/base_bottom_sheet_fragment_0".equals(tag)) {
          return new BaseBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
          return new BottomSheetDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/box_errormsg_0".equals(tag)) {
          return new BoxErrormsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_errormsg is invalid. Received: " + tag);
      }
      // Ids 12 to 14 are three button layouts whose names differ only in the trailing "long" or
      // "small". Each is checked against its own full tag.
      case  12: {
        if ("layout/button_homecustom_0".equals(tag)) {
          return new ButtonHomecustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_homecustom is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/button_homecustomlong_0".equals(tag)) {
          return new ButtonHomecustomlongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_homecustomlong is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/button_homecustomsmall_0".equals(tag)) {
          return new ButtonHomecustomsmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_homecustomsmall is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/cancel_booking_bo_plans_view_0".equals(tag)) {
          return new CancelBookingBoPlansViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_booking_bo_plans_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_agreement_confirm_0".equals(tag)) {
          return new DialogAgreementConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_confirm is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_announcement_0".equals(tag)) {
          return new DialogAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_cancelticket_confirmation_0".equals(tag)) {
          return new DialogCancelticketConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancelticket_confirmation is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_cancelticket_selecttrip_0".equals(tag)) {
          return new DialogCancelticketSelecttripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancelticket_selecttrip is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_car_rental_modify_search_date_0".equals(tag)) {
          return new DialogCarRentalModifySearchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_rental_modify_search_date is invalid. Received: " + tag);
      }
      // Id 21 is dialog_car_rental_modify_search_date and id 22 is dialog_carrental_modify_search.
      // The names differ in underscores as well as in suffix, so their tags and classes must not
      // be swapped. The underscore name sorts first because '_' orders before 'r'.
      case  22: {
        if ("layout/dialog_carrental_modify_search_0".equals(tag)) {
          return new DialogCarrentalModifySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carrental_modify_search is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_commission_desc_0".equals(tag)) {
          return new DialogCommissionDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_desc is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // Id 24 is dialog_confirm and id 25 is dialog_confirmation. They are separate layouts with
      // separate binding classes. Because equals matches the whole string, one tag never matches
      // the other's case even though one name is a prefix of the other.
      case  25: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_daypass_info_0".equals(tag)) {
          return new DialogDaypassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daypass_info is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_digital_pass_tip_0".equals(tag)) {
          return new DialogDigitalPassTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_digital_pass_tip is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_disagree_insurance_0".equals(tag)) {
          return new DialogDisagreeInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disagree_insurance is invalid. Received: " + tag);
      }
      // Id 29 is the "_v1" layout and id 28 is the unsuffixed one. Each accepts only its own tag.
      // A root from one handed to the other's id throws rather than being bound.
      case  29: {
        if ("layout/dialog_disagree_insurance_v1_0".equals(tag)) {
          return new DialogDisagreeInsuranceV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disagree_insurance_v1 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_disclaimer_0".equals(tag)) {
          return new DialogDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_eligible_townbus_0".equals(tag)) {
          return new DialogEligibleTownbusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eligible_townbus is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_ewallet_transaction_detail_0".equals(tag)) {
          return new DialogEwalletTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ewallet_transaction_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_extra_info_0".equals(tag)) {
          return new DialogExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_extra_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_file_warning_0".equals(tag)) {
          return new DialogFileWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_warning is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_forgot_scan_out_0".equals(tag)) {
          return new DialogForgotScanOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_scan_out is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_fragment_list_favourite_passengers_0".equals(tag)) {
          return new DialogFragmentListFavouritePassengersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_list_favourite_passengers is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_fully_booked_0".equals(tag)) {
          return new DialogFullyBookedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fully_booked is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_giftcard_purchase_option_0".equals(tag)) {
          return new DialogGiftcardPurchaseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_giftcard_purchase_option is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_hotdeal_result_0".equals(tag)) {
          return new DialogHotdealResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotdeal_result is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_info_alert_0".equals(tag)) {
          return new DialogInfoAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_alert is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_info_confirm_0".equals(tag)) {
          return new DialogInfoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_confirm is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_list_item_0".equals(tag)) {
          return new DialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
      }
      // Id 43 is dialog_list_item and id 44 is dialog_listview, which are different layouts. The
      // underscore name sorts first because '_' orders before 'v'.
      case  44: {
        if ("layout/dialog_listview_0".equals(tag)) {
          return new DialogListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_listview is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_main_page_notice_info_0".equals(tag)) {
          return new DialogMainPageNoticeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_page_notice_info is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_price_info_0".equals(tag)) {
          return new DialogPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_info is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_referral_invite_friends_0".equals(tag)) {
          return new DialogReferralInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_invite_friends is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_resell_seat_0".equals(tag)) {
          return new DialogResellSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resell_seat is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_select_pax_0".equals(tag)) {
          return new DialogSelectPaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pax is invalid. Received: " + tag);
      }
      // Id 50 is the last id this method handles. Any id past it is not matched here and ends in
      // the null return below.
      case  50: {
        if ("layout/dialog_select_pax_with_detail_0".equals(tag)) {
          return new DialogSelectPaxWithDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pax_with_detail is invalid. Received: " + tag);
      }
    }
    // Ids outside 1..50 fall out of the switch and return null rather than throwing. So an unknown
    // id and a bad tag fail in different ways: null versus IllegalArgumentException.
    return null;
  }

}
