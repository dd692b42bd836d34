package mirono.easibookbustickets;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mirono.easibookbustickets.databinding.DialogSelectionWithSearchBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelfcheckinSelecttripBindingImpl;
import mirono.easibookbustickets.databinding.DialogSuccessResultBindingImpl;
import mirono.easibookbustickets.databinding.DialogTrainRoutemapBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyEmailOtpBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyOtpBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyOtpCaptchaBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyOtpV2BindingImpl;
import mirono.easibookbustickets.databinding.DialogWalletDrawalfeeBindingImpl;
import mirono.easibookbustickets.databinding.DialogWalletInfoBindingImpl;
import mirono.easibookbustickets.databinding.DoaBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.EasipointRewardsFragmentBindingImpl;
import mirono.easibookbustickets.databinding.EditAvatarBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.ForgotPasswordBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAboutusBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAccountBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAccountSettingBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAddOrEditFavouritePassengersBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBaseRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBoardingpassDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBuspassengerinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBuspaymentsubmyBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBusseatplanBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBusseatplansubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCancelticketDetailtripselectionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCancelticketTripselectionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarRentalSelctionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarrentalDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarrentalExtraOptBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarrentalSearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentChangePasswordRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentChangepasswordBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCharterTripinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCharterquotationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentChartertripsearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentContactusBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDealDetailRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDealListRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDeleteAccountBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassChooseticketsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassMytripsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassScannerBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassSearchtripsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEbpaymentBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEditprofileBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletAddCardBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletBalanceBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletManageBankAccountBindingImpl;

/**
 * This class maps a numeric layout id plus the view's root tag to the generated binding class for
 * that layout. The part shown covers ids 51 to 100, and each id is paired with exactly one layout
 * name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51..100; the view's tag must name the expected layout.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, and none falls through to the next case.
    // A known id never reaches the final null return, whatever tag it is given.
    switch(internalId) {
        // Case 51 is the bottom of this range. An id of 50 or below returns null from this method,
        // as does any negative id or zero.
        case 51: {
          // The literal is the receiver of equals, so a null tag takes the throw path and reports
          // "Received: null" rather than raising NullPointerException. Matching is exact and
          // case-sensitive. Any other prefix or suffix than "layout/" and "_0" is rejected, even
          // when the layout name itself matches.
          if ("layout/dialog_selection_with_search_0".equals(tag)) {
            return new DialogSelectionWithSearchBindingImpl(component, view);
          }
          // The message names the layout without its prefix and quotes the tag that arrived. When
          // id and tag disagree, it shows which view reached the wrong case.
          throw new IllegalArgumentException("The tag for dialog_selection_with_search is invalid. Received: " + tag);
        }
        case 52: {
          // Each case repeats one rule: case number, tag literal and constructed class must all
          // name the same layout. Changing any one of the three alone turns a working case into
          // one that always throws or builds the wrong binding.
          if ("layout/dialog_selfcheckin_selecttrip_0".equals(tag)) {
            return new DialogSelfcheckinSelecttripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selfcheckin_selecttrip is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/dialog_success_result_0".equals(tag)) {
            return new DialogSuccessResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_result is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/dialog_train_routemap_0".equals(tag)) {
            return new DialogTrainRoutemapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_routemap is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/dialog_verify_email_otp_0".equals(tag)) {
            return new DialogVerifyEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_email_otp is invalid. Received: " + tag);
        }
        case 56: {
          // Similar-looking names are separate layouts with separate tags and classes. The same
          // holds for the verify-OTP dialogs at 56 to 58 and the two change-password fragments at
          // 82 and 83. A tag for one never matches another's case, so each must be added, renamed
          // or removed on its own.
          if ("layout/dialog_verify_otp_0".equals(tag)) {
            return new DialogVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/dialog_verify_otp_captcha_0".equals(tag)) {
            return new DialogVerifyOtpCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp_captcha is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/dialog_verify_otp_v2_0".equals(tag)) {
            return new DialogVerifyOtpV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp_v2 is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/dialog_wallet_drawalfee_0".equals(tag)) {
            return new DialogWalletDrawalfeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_drawalfee is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/dialog_wallet_info_0".equals(tag)) {
            return new DialogWalletInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_info is invalid. Received: " + tag);
        }
        case 61: {
          // The DataBindingComponent is passed through unchanged to each constructor together with
          // the view, and this method reads neither of them. What the component holds is decided
          // by the caller.
          if ("layout/doa_bottom_sheet_fragment_0".equals(tag)) {
            return new DoaBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doa_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/easipoint_rewards_fragment_0".equals(tag)) {
            return new EasipointRewardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easipoint_rewards_fragment is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/edit_avatar_bottom_sheet_fragment_0".equals(tag)) {
            return new EditAvatarBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_avatar_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/forgot_password_bottom_sheet_fragment_0".equals(tag)) {
            return new ForgotPasswordBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/fragment_aboutus_0".equals(tag)) {
            return new FragmentAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // The suffix is part of the layout name: fragment_account_setting is a different layout
        // from fragment_account at 66. Both literals end in "_0", so neither case accepts the
        // other's tag.
        case 67: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/fragment_add_or_edit_favourite_passengers_0".equals(tag)) {
            return new FragmentAddOrEditFavouritePassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_favourite_passengers is invalid. Received: " + tag);
        }
        case 69: {
          // This binding is built only from its own tag. Other fragment bindings in this range are
          // not derived from it here, even though the name suggests a shared base.
          if ("layout/fragment_base_revamp_0".equals(tag)) {
            return new FragmentBaseRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_revamp is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/fragment_boardingpass_detail_0".equals(tag)) {
            return new FragmentBoardingpassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boardingpass_detail is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/fragment_buscollectorinfo_0".equals(tag)) {
            return new FragmentBuscollectorinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buscollectorinfo is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/fragment_buspassengerinfo_0".equals(tag)) {
            return new FragmentBuspassengerinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buspassengerinfo is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/fragment_buspaymentsubmy_0".equals(tag)) {
            return new FragmentBuspaymentsubmyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buspaymentsubmy is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/fragment_busseatplan_0".equals(tag)) {
            return new FragmentBusseatplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busseatplan is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/fragment_busseatplansub_0".equals(tag)) {
            return new FragmentBusseatplansubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busseatplansub is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/fragment_cancelticket_detailtripselection_0".equals(tag)) {
            return new FragmentCancelticketDetailtripselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancelticket_detailtripselection is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/fragment_cancelticket_tripselection_0".equals(tag)) {
            return new FragmentCancelticketTripselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancelticket_tripselection is invalid. Received: " + tag);
        }
        case 78: {
          // The tag literal and the class name use the same spelling of the layout name. A rename
          // has to touch both, and the id the caller passes as well, or this case will throw for
          // every view.
          if ("layout/fragment_car_rental_selction_0".equals(tag)) {
            return new FragmentCarRentalSelctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_rental_selction is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/fragment_carrental_detail_0".equals(tag)) {
            return new FragmentCarrentalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrental_detail is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/fragment_carrental_extra_opt_0".equals(tag)) {
            return new FragmentCarrentalExtraOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrental_extra_opt is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/fragment_carrental_search_0".equals(tag)) {
            return new FragmentCarrentalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrental_search is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/fragment_change_password_revamp_0".equals(tag)) {
            return new FragmentChangePasswordRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_revamp is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/fragment_changepassword_0".equals(tag)) {
            return new FragmentChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changepassword is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/fragment_charter_tripinfo_0".equals(tag)) {
            return new FragmentCharterTripinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charter_tripinfo is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/fragment_charterquotation_0".equals(tag)) {
            return new FragmentCharterquotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charterquotation is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/fragment_chartertripsearch_0".equals(tag)) {
            return new FragmentChartertripsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chartertripsearch is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/fragment_contactus_0".equals(tag)) {
            return new FragmentContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/fragment_deal_detail_revamp_0".equals(tag)) {
            return new FragmentDealDetailRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deal_detail_revamp is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/fragment_deal_list_revamp_0".equals(tag)) {
            return new FragmentDealListRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deal_list_revamp is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/fragment_digitalpass_choosetickets_0".equals(tag)) {
            return new FragmentDigitalpassChooseticketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_choosetickets is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_digitalpass_main_0".equals(tag)) {
            return new FragmentDigitalpassMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_main is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/fragment_digitalpass_mytrips_0".equals(tag)) {
            return new FragmentDigitalpassMytripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_mytrips is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_digitalpass_scanner_0".equals(tag)) {
            return new FragmentDigitalpassScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_scanner is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_digitalpass_searchtrips_0".equals(tag)) {
            return new FragmentDigitalpassSearchtripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_searchtrips is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/fragment_ebpayment_0".equals(tag)) {
            return new FragmentEbpaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebpayment is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_editprofile_0".equals(tag)) {
            return new FragmentEditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editprofile is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/fragment_ewallet_add_card_0".equals(tag)) {
            return new FragmentEwalletAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ewallet_add_card is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/fragment_ewallet_balance_0".equals(tag)) {
            return new FragmentEwalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ewallet_balance is invalid. Received: " + tag);
        }
        // Case 100 is the top of this range. A layout with a higher id is not caught here and
        // falls through to the null return, so a new id added past 100 needs a case wherever ids
        // above this range are handled.
        case 100: {
          if ("layout/fragment_ewallet_manage_bank_account_0".equals(tag)) {
            return new FragmentEwalletManageBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ewallet_manage_bank_account is invalid. Received: " + tag);
        }
    }
    // Only ids outside 51..100 reach this line. For those the method returns null instead of
    // throwing, so callers must treat null as "not handled here". For ids inside the range, a bad
    // tag raises IllegalArgumentException instead.
    return null;
  }

}
