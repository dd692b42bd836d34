package mirono.easibookbustickets;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id to a small internal integer, filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The keys are R.layout resource ids and the values are the small internal numbers, so lookups
   * go from resource id to internal number, not the other way. The capacity 323 equals the number
   * of put calls below, whose values run from 1 to 323, so the array never has to grow while the
   * class loads. If the capacity falls behind the entry count, SparseIntArray still grows on
   * demand and only does extra copying. Resource ids are large values assigned at build time and
   * can change when resources are added or removed. The internal numbers are fixed by this table
   * alone.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(323);

  static {
    // This block runs exactly once, when the class is initialized and before any static member is
    // used. The JVM's class-initialization locking makes the filled table visible to every thread
    // that later touches the class. Numbering starts at 1, not 0, because SparseIntArray.get(key)
    // returns 0 for a key it does not hold. Keeping 0 out of the value range lets a caller tell
    // "no entry for this layout" apart from a real mapping without a separate containsKey call. A
    // layout given the value 0 could not be told apart from an unlisted one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.actionbar_custom, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_base_revamp, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_crop_photo, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_ebpayment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_take_photo, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_template, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_test, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.all_products_bottom_sheet_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.base_bottom_sheet_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.bottom_sheet_date_picker, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.box_errormsg, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.button_homecustom, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.button_homecustomlong, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.button_homecustomsmall, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.cancel_booking_bo_plans_view, 15);
    // Entries are written in alphabetical order of layout name and numbered in that same order.
    // Each name prefix therefore takes one contiguous run of values; the dialog_ layouts, for
    // example, hold 16 through 60, which is 45 entries. Putting a new layout in its alphabetical
    // place shifts every later value by one. A number therefore means something only with this
    // exact table and does not stay the same when the table changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_agreement_confirm, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_announcement, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_cancelticket_confirmation, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_cancelticket_selecttrip, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_captcha, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_car_rental_modify_search_date, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_carrental_modify_search, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_commission_desc, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_confirm, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_confirmation, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_daypass_info, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_digital_pass_tip, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_disagree_insurance, 28);
    // Each key must appear only once. A put on a key that is already present replaces its value. A
    // repeated layout would silently keep only the later number, and the earlier number would no
    // longer be returned for any key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_disagree_insurance_v1, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_disclaimer, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_eligible_townbus, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_ewallet_transaction_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_extra_info, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_file_warning, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_forgot_scan_out, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_fragment_list_favourite_passengers, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_fully_booked, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_giftcard_purchase_option, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_hotdeal_result, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_info, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_info_alert, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_info_confirm, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_list_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_listview, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_main_page_notice_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_price_info, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_referral_invite_friends, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_resell_seat, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_select_pax, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_select_pax_with_detail, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_selection_with_search, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_selfcheckin_selecttrip, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_success_result, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_train_routemap, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_email_otp, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_otp, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_otp_captcha, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_otp_v2, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_wallet_drawalfee, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_wallet_info, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.doa_bottom_sheet_fragment, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.easipoint_rewards_fragment, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.edit_avatar_bottom_sheet_fragment, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.forgot_password_bottom_sheet_fragment, 64);
    // The fragment_ run covers values 65 through 203, which is 139 entries and the largest group.
    // Near-identical names such as fragment_changepassword and fragment_change_password_revamp are
    // different resources with different ids and numbers; each is listed once under its exact
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_aboutus, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_account, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_account_setting, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_add_or_edit_favourite_passengers, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_base_revamp, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_boardingpass_detail, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_buscollectorinfo, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_buspassengerinfo, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_buspaymentsubmy, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_busseatplan, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_busseatplansub, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_cancelticket_detailtripselection, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_cancelticket_tripselection, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_car_rental_selction, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_carrental_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_carrental_extra_opt, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_carrental_search, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_change_password_revamp, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_changepassword, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_charter_tripinfo, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_charterquotation, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_chartertripsearch, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_contactus, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_deal_detail_revamp, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_deal_list_revamp, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_delete_account, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_choosetickets, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_main, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_mytrips, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_scanner, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_searchtrips, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ebpayment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_editprofile, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_add_card, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_balance, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_manage_bank_account, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_manage_card, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_bank, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_main, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_qrcode, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_step2, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_transaction, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_transaction_filter, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_verification, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_withdraw, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_exclusiveoffers, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_exclusiveoffers_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_faqs, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_favourite_passenger, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ferry_autoseatpax, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ferry_brf_resources, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ferry_seat_class, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_forgetpassword, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_gift_buyer_info, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_gift_theme_message, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_giftcard_home, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_giftcard_itinerary, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_help_center, 122);
    // Worked lookup: get(R.layout.fragment_home) returns 123, and get on any id not listed in this
    // block returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_home, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_home_ewallet, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_home_revamp, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_itemchoser, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_itinerary, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_log_in, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_main_cruise, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_my_bookings, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_my_bookings_filter, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_myvoucher, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_new_buscollectorinfo, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_new_itinerary, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_new_payment_main, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_notification_detail, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_notifications_revamp, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_orderhistory, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordermain, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordersummaryeta, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordersummarysub, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordersumupcom, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_prepare, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_request, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_change_phone_number, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_enable_authentication, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_input, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_verification, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v3_change_phone_number, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_verification, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_payment_main, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_profile, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_rating_review, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_recentsearch, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_earnings, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_earnings_sub, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share_contact, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share_contact_sub, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share_email, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_v2, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_v3, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_register, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_request_email, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_resetpassword, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_search_faqs, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_search_location, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_seat_class, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_seat_selection, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_select_gift_price, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_select_gift_theme, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_setting_country_revamp, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_setting_revamp, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_signin, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_signin_mobileno, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_subsubplace, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_group_main, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_mytrip, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_prepare, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_scanner, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_train_autoseatpax, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_train_seat_class, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_trip, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_trip_filter, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_trip_revamp, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_amenities_photos, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_booking_policies, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_pickup_dropoff, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_ratings_reviews, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripsearch, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripsub, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripsub_v4, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ts3_timetable, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_company, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_main, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_redeem, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_redeem_v2, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_vouchers_revamp, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_wallet, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_webview, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_webview_revamp, 203);
    // The item_ run covers values 204 through 280, which is 77 entries. Entries that differ only
    // by a suffix, such as the _v3 and _v3_bk filter layouts, are separate resources and keep
    // separate numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_add_on, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_amenity, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bank_template, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_boardingpass, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_boardingpass_pax_detail, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_easipoint, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_insurance, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_insurance_lonpac, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_luckyprice, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_qrcode, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_refund_policy, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_voucher, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookings_type, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_brf_resources, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_buspayment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_car_itinerary_trip, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_car_rental_selection, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_car_trip, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_checked_filter, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_daypass_description, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_easipoint_rewards, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_empty, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_facility, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_fare_detail_remark, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_faredetail, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_fee_breakdown, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_checkedtextview, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_discount, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_discount_v3, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_discount_v3_bk, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_timing, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_gift_home_2, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_gift_theme, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_giftcard, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_home_deals_revamp, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_home_product_revamp, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_home_promotion_revamp, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_image_label, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_important_info_revamp, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerary_daypass_description, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerarypaxfinal, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerarypaxprice, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerarytrip, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_list_location, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_menudrawer, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_my_bookings, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_my_bookings_sub_ticket_info, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_notificationinbox, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_notifications_revamp, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_packageprice_info, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_passenger, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_recent_search_trip, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_search_faq, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_search_panel, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatclass_selection, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatplan, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatplan_line, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatplan_name, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_selection_wheel_picker, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_selection_with_image, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_setting_revamp, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_tag_highlight, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_ticket_detail, 266);
    // This entry sits between the item_ run and the list_ run only because of alphabetical order.
    // Its number, 281, follows from that position and not from any grouping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_ticket_selection, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_trip_revamp, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_childview, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_company, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_main, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_redeem, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_revamp, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_selection, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_balance, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_bank_account, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_transaction_group, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_transaction_item, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_user_card, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wheel_picker, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.kai_seat_plan_layout, 281);
    // The list_ run covers values 282 through 314, which is 33 entries. The layouts after it are
    // the remaining names in alphabetical order, numbered 315 through 323.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_bus_seat_fare, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_1line, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_1line_popup, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_detail_expandable, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_expandable_breakdown, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_many_contain, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_many_title, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_popup, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_return_surcharge, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_v2, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_v2_bold, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_buspassenger, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_car_extra_option, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_eligible_townbus, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_itemchoser, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_offers, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_ordersummary, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_rating_comment, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_recentsearch_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_referral_share_contact_item, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_referral_summary_item, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_signin_acc_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_ferry_seat_type_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_train_seat_coach_item, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_v2, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_v3, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_v4, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripbus, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripcar, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripcar_v2, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripcar_v2_subitem, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_triptrain, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.meals_option_layout, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.navbar_header, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.popup_currency_ewallet, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.recycle_trip_item_v3, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.redeem_voucher_bottom_sheet_fragment, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.row_calendar_date, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.textview_alert_notice, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.upcoming_trip_bottom_sheet_fragment, 322);
    // This is the last entry. Its value, 323, must equal both the number of put calls in this
    // block and the capacity given when the array is created. SparseIntArray keeps its keys sorted
    // and finds each insertion point by binary search. When keys do not arrive in ascending order,
    // later entries are shifted on insert; that cost is paid once, here, and not on each lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.vouchers_bottom_sheet_fragment, 323);
  }

}
