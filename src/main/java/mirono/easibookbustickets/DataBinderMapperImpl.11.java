package mirono.easibookbustickets;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Nested lookup holders that map binding layout names to layout ids and binding variable ids to names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps binding variable ids to their names. The table sits in its own nested class so the array
   * is built only when sKeys is first read. The JVM runs this static block once per class loader,
   * under its class-initialization lock, so concurrent first readers all see the full table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 53 matches the 53 ids put below (0 through 52), so the array never has to
     * grow during static setup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 is "_all", the data binding id that stands for every property at once. It is not a
      // variable declared in any layout, so it must stay at 0 and must not be reused for a real
      // variable.
      sKeys.put(0, "_all");
      // The ids run densely in ascending order, and the names are in alphabetical order after
      // "_all". Since each new key is larger than every key already present, each put lands at the
      // end of the SparseArray's sorted key list and shifts nothing. Each id must equal the value
      // of the matching variable constant that the bindings use. If one is renumbered without the
      // other, a lookup by id returns the wrong name, or null when SparseArray.get finds no key.
      sKeys.put(1, "adapter");
      sKeys.put(2, "bankAccount");
      sKeys.put(3, "breakdown");
      sKeys.put(4, "card");
      sKeys.put(5, "company");
      sKeys.put(6, "companyPeriodSurchargeItem");
      sKeys.put(7, "contact");
      sKeys.put(8, "data");
      sKeys.put(9, "favouritePassenger");
      sKeys.put(10, "filter");
      sKeys.put(11, "fragment");
      sKeys.put(12, "fromPlace");
      sKeys.put(13, "giftcard");
      sKeys.put(14, "giftcardInfo");
      sKeys.put(15, "hideArrow");
      sKeys.put(16, "highlightNotice");
      sKeys.put(17, "history");
      sKeys.put(18, "icon");
      sKeys.put(19, "isReturnTrip");
      sKeys.put(20, "item");
      sKeys.put(21, "itemChoose");
      sKeys.put(22, "mainPageNotice");
      sKeys.put(23, "meal");
      sKeys.put(24, "notifItem");
      sKeys.put(25, "notification");
      sKeys.put(26, "offers");
      sKeys.put(27, "page");
      sKeys.put(28, "passenger");
      sKeys.put(29, "paxInfo");
      sKeys.put(30, "place");
      sKeys.put(31, "position");
      sKeys.put(32, "product");
      sKeys.put(33, "ratingComment");
      // "viewModel", "viewmodel" and "vm" are three separate variables with separate ids, because
      // names are case-sensitive. A layout bound with one of them cannot be fed through the
      // others.
      sKeys.put(34, "refundDetail");
      sKeys.put(35, "resources");
      sKeys.put(36, "seat");
      sKeys.put(37, "settingType");
      sKeys.put(38, "settingValue");
      sKeys.put(39, "showOptional");
      sKeys.put(40, "styleDisplay");
      sKeys.put(41, "title");
      sKeys.put(42, "toPlace");
      sKeys.put(43, "trip");
      sKeys.put(44, "tripDetail");
      sKeys.put(45, "tripFragment");
      sKeys.put(46, "tripSubFragment");
      sKeys.put(47, "view");
      sKeys.put(48, "viewModel");
      sKeys.put(49, "viewmodel");
      sKeys.put(50, "vm");
      sKeys.put(51, "voucher");
      // Putting an id that is already present replaces its name without any error, so every id in
      // this block must appear once.
      sKeys.put(52, "walletItem");
    }
  }

  /**
   * Maps layout tag strings to R.layout ids. It is held in its own nested class for the same
   * reason as InnerBrLookup: the map of 323 entries is filled on first access to sKeys, not when
   * DataBinderMapperImpl loads, and the JVM's class-initialization lock guards that single fill.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 323 equals the number of entries below. With HashMap's default load factor
     * of 0.75, this gives a 512-slot table with a resize threshold of 384 (512 × 0.75), so all 323
     * puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(323);

    static {
      // Each key is the folder, a slash, the layout file name and a "_0" suffix. The value is the
      // matching R.layout id, boxed to Integer. Lookups are exact and case-sensitive, and a string
      // that is not present gets null from HashMap.get rather than an exception.
      sKeys.put("layout/actionbar_custom_0", R.layout.actionbar_custom);
      sKeys.put("layout/activity_base_revamp_0", R.layout.activity_base_revamp);
      sKeys.put("layout/activity_crop_photo_0", R.layout.activity_crop_photo);
      sKeys.put("layout/activity_ebpayment_0", R.layout.activity_ebpayment);
      sKeys.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
      // This is the only key filed under the "layout-v21" folder. A lookup succeeds only on the
      // exact string, so "layout/activity_template_0" would return null here even though both
      // spellings name R.layout.activity_template.
      sKeys.put("layout-v21/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/all_products_bottom_sheet_fragment_0", R.layout.all_products_bottom_sheet_fragment);
      sKeys.put("layout/base_bottom_sheet_fragment_0", R.layout.base_bottom_sheet_fragment);
      sKeys.put("layout/bottom_sheet_date_picker_0", R.layout.bottom_sheet_date_picker);
      sKeys.put("layout/box_errormsg_0", R.layout.box_errormsg);
      sKeys.put("layout/button_homecustom_0", R.layout.button_homecustom);
      sKeys.put("layout/button_homecustomlong_0", R.layout.button_homecustomlong);
      sKeys.put("layout/button_homecustomsmall_0", R.layout.button_homecustomsmall);
      sKeys.put("layout/cancel_booking_bo_plans_view_0", R.layout.cancel_booking_bo_plans_view);
      sKeys.put("layout/dialog_agreement_confirm_0", R.layout.dialog_agreement_confirm);
      sKeys.put("layout/dialog_announcement_0", R.layout.dialog_announcement);
      sKeys.put("layout/dialog_cancelticket_confirmation_0", R.layout.dialog_cancelticket_confirmation);
      sKeys.put("layout/dialog_cancelticket_selecttrip_0", R.layout.dialog_cancelticket_selecttrip);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_car_rental_modify_search_date_0", R.layout.dialog_car_rental_modify_search_date);
      sKeys.put("layout/dialog_carrental_modify_search_0", R.layout.dialog_carrental_modify_search);
      sKeys.put("layout/dialog_commission_desc_0", R.layout.dialog_commission_desc);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_daypass_info_0", R.layout.dialog_daypass_info);
      sKeys.put("layout/dialog_digital_pass_tip_0", R.layout.dialog_digital_pass_tip);
      sKeys.put("layout/dialog_disagree_insurance_0", R.layout.dialog_disagree_insurance);
      sKeys.put("layout/dialog_disagree_insurance_v1_0", R.layout.dialog_disagree_insurance_v1);
      sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
      sKeys.put("layout/dialog_eligible_townbus_0", R.layout.dialog_eligible_townbus);
      sKeys.put("layout/dialog_ewallet_transaction_detail_0", R.layout.dialog_ewallet_transaction_detail);
      sKeys.put("layout/dialog_extra_info_0", R.layout.dialog_extra_info);
      sKeys.put("layout/dialog_file_warning_0", R.layout.dialog_file_warning);
      sKeys.put("layout/dialog_forgot_scan_out_0", R.layout.dialog_forgot_scan_out);
      sKeys.put("layout/dialog_fragment_list_favourite_passengers_0", R.layout.dialog_fragment_list_favourite_passengers);
      sKeys.put("layout/dialog_fully_booked_0", R.layout.dialog_fully_booked);
      sKeys.put("layout/dialog_giftcard_purchase_option_0", R.layout.dialog_giftcard_purchase_option);
      sKeys.put("layout/dialog_hotdeal_result_0", R.layout.dialog_hotdeal_result);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_info_alert_0", R.layout.dialog_info_alert);
      sKeys.put("layout/dialog_info_confirm_0", R.layout.dialog_info_confirm);
      sKeys.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      sKeys.put("layout/dialog_listview_0", R.layout.dialog_listview);
      sKeys.put("layout/dialog_main_page_notice_info_0", R.layout.dialog_main_page_notice_info);
      sKeys.put("layout/dialog_price_info_0", R.layout.dialog_price_info);
      sKeys.put("layout/dialog_referral_invite_friends_0", R.layout.dialog_referral_invite_friends);
      sKeys.put("layout/dialog_resell_seat_0", R.layout.dialog_resell_seat);
      sKeys.put("layout/dialog_select_pax_0", R.layout.dialog_select_pax);
      sKeys.put("layout/dialog_select_pax_with_detail_0", R.layout.dialog_select_pax_with_detail);
      sKeys.put("layout/dialog_selection_with_search_0", R.layout.dialog_selection_with_search);
      sKeys.put("layout/dialog_selfcheckin_selecttrip_0", R.layout.dialog_selfcheckin_selecttrip);
      sKeys.put("layout/dialog_success_result_0", R.layout.dialog_success_result);
      sKeys.put("layout/dialog_train_routemap_0", R.layout.dialog_train_routemap);
      sKeys.put("layout/dialog_verify_email_otp_0", R.layout.dialog_verify_email_otp);
      sKeys.put("layout/dialog_verify_otp_0", R.layout.dialog_verify_otp);
      sKeys.put("layout/dialog_verify_otp_captcha_0", R.layout.dialog_verify_otp_captcha);
      sKeys.put("layout/dialog_verify_otp_v2_0", R.layout.dialog_verify_otp_v2);
      sKeys.put("layout/dialog_wallet_drawalfee_0", R.layout.dialog_wallet_drawalfee);
      sKeys.put("layout/dialog_wallet_info_0", R.layout.dialog_wallet_info);
      sKeys.put("layout/doa_bottom_sheet_fragment_0", R.layout.doa_bottom_sheet_fragment);
      sKeys.put("layout/easipoint_rewards_fragment_0", R.layout.easipoint_rewards_fragment);
      sKeys.put("layout/edit_avatar_bottom_sheet_fragment_0", R.layout.edit_avatar_bottom_sheet_fragment);
      sKeys.put("layout/forgot_password_bottom_sheet_fragment_0", R.layout.forgot_password_bottom_sheet_fragment);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_add_or_edit_favourite_passengers_0", R.layout.fragment_add_or_edit_favourite_passengers);
      sKeys.put("layout/fragment_base_revamp_0", R.layout.fragment_base_revamp);
      sKeys.put("layout/fragment_boardingpass_detail_0", R.layout.fragment_boardingpass_detail);
      sKeys.put("layout/fragment_buscollectorinfo_0", R.layout.fragment_buscollectorinfo);
      sKeys.put("layout/fragment_buspassengerinfo_0", R.layout.fragment_buspassengerinfo);
      sKeys.put("layout/fragment_buspaymentsubmy_0", R.layout.fragment_buspaymentsubmy);
      sKeys.put("layout/fragment_busseatplan_0", R.layout.fragment_busseatplan);
      sKeys.put("layout/fragment_busseatplansub_0", R.layout.fragment_busseatplansub);
      sKeys.put("layout/fragment_cancelticket_detailtripselection_0", R.layout.fragment_cancelticket_detailtripselection);
      sKeys.put("layout/fragment_cancelticket_tripselection_0", R.layout.fragment_cancelticket_tripselection);
      sKeys.put("layout/fragment_car_rental_selction_0", R.layout.fragment_car_rental_selction);
      sKeys.put("layout/fragment_carrental_detail_0", R.layout.fragment_carrental_detail);
      sKeys.put("layout/fragment_carrental_extra_opt_0", R.layout.fragment_carrental_extra_opt);
      sKeys.put("layout/fragment_carrental_search_0", R.layout.fragment_carrental_search);
      sKeys.put("layout/fragment_change_password_revamp_0", R.layout.fragment_change_password_revamp);
      sKeys.put("layout/fragment_changepassword_0", R.layout.fragment_changepassword);
      sKeys.put("layout/fragment_charter_tripinfo_0", R.layout.fragment_charter_tripinfo);
      sKeys.put("layout/fragment_charterquotation_0", R.layout.fragment_charterquotation);
      sKeys.put("layout/fragment_chartertripsearch_0", R.layout.fragment_chartertripsearch);
      sKeys.put("layout/fragment_contactus_0", R.layout.fragment_contactus);
      sKeys.put("layout/fragment_deal_detail_revamp_0", R.layout.fragment_deal_detail_revamp);
      sKeys.put("layout/fragment_deal_list_revamp_0", R.layout.fragment_deal_list_revamp);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_digitalpass_choosetickets_0", R.layout.fragment_digitalpass_choosetickets);
      sKeys.put("layout/fragment_digitalpass_main_0", R.layout.fragment_digitalpass_main);
      sKeys.put("layout/fragment_digitalpass_mytrips_0", R.layout.fragment_digitalpass_mytrips);
      sKeys.put("layout/fragment_digitalpass_scanner_0", R.layout.fragment_digitalpass_scanner);
      sKeys.put("layout/fragment_digitalpass_searchtrips_0", R.layout.fragment_digitalpass_searchtrips);
      sKeys.put("layout/fragment_ebpayment_0", R.layout.fragment_ebpayment);
      sKeys.put("layout/fragment_editprofile_0", R.layout.fragment_editprofile);
      sKeys.put("layout/fragment_ewallet_add_card_0", R.layout.fragment_ewallet_add_card);
      sKeys.put("layout/fragment_ewallet_balance_0", R.layout.fragment_ewallet_balance);
      sKeys.put("layout/fragment_ewallet_manage_bank_account_0", R.layout.fragment_ewallet_manage_bank_account);
      sKeys.put("layout/fragment_ewallet_manage_card_0", R.layout.fragment_ewallet_manage_card);
      sKeys.put("layout/fragment_ewallet_topup_bank_0", R.layout.fragment_ewallet_topup_bank);
      sKeys.put("layout/fragment_ewallet_topup_main_0", R.layout.fragment_ewallet_topup_main);
      sKeys.put("layout/fragment_ewallet_topup_qrcode_0", R.layout.fragment_ewallet_topup_qrcode);
      sKeys.put("layout/fragment_ewallet_topup_step2_0", R.layout.fragment_ewallet_topup_step2);
      sKeys.put("layout/fragment_ewallet_transaction_0", R.layout.fragment_ewallet_transaction);
      sKeys.put("layout/fragment_ewallet_transaction_filter_0", R.layout.fragment_ewallet_transaction_filter);
      sKeys.put("layout/fragment_ewallet_verification_0", R.layout.fragment_ewallet_verification);
      sKeys.put("layout/fragment_ewallet_withdraw_0", R.layout.fragment_ewallet_withdraw);
      sKeys.put("layout/fragment_exclusiveoffers_0", R.layout.fragment_exclusiveoffers);
      sKeys.put("layout/fragment_exclusiveoffers_detail_0", R.layout.fragment_exclusiveoffers_detail);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_favourite_passenger_0", R.layout.fragment_favourite_passenger);
      sKeys.put("layout/fragment_ferry_autoseatpax_0", R.layout.fragment_ferry_autoseatpax);
      sKeys.put("layout/fragment_ferry_brf_resources_0", R.layout.fragment_ferry_brf_resources);
      sKeys.put("layout/fragment_ferry_seat_class_0", R.layout.fragment_ferry_seat_class);
      sKeys.put("layout/fragment_forgetpassword_0", R.layout.fragment_forgetpassword);
      sKeys.put("layout/fragment_gift_buyer_info_0", R.layout.fragment_gift_buyer_info);
      sKeys.put("layout/fragment_gift_theme_message_0", R.layout.fragment_gift_theme_message);
      sKeys.put("layout/fragment_giftcard_home_0", R.layout.fragment_giftcard_home);
      sKeys.put("layout/fragment_giftcard_itinerary_0", R.layout.fragment_giftcard_itinerary);
      sKeys.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ewallet_0", R.layout.fragment_home_ewallet);
      sKeys.put("layout/fragment_home_revamp_0", R.layout.fragment_home_revamp);
      sKeys.put("layout/fragment_itemchoser_0", R.layout.fragment_itemchoser);
      sKeys.put("layout/fragment_itinerary_0", R.layout.fragment_itinerary);
      sKeys.put("layout/fragment_log_in_0", R.layout.fragment_log_in);
      sKeys.put("layout/fragment_main_cruise_0", R.layout.fragment_main_cruise);
      sKeys.put("layout/fragment_my_bookings_0", R.layout.fragment_my_bookings);
      sKeys.put("layout/fragment_my_bookings_filter_0", R.layout.fragment_my_bookings_filter);
      sKeys.put("layout/fragment_myvoucher_0", R.layout.fragment_myvoucher);
      sKeys.put("layout/fragment_new_buscollectorinfo_0", R.layout.fragment_new_buscollectorinfo);
      sKeys.put("layout/fragment_new_itinerary_0", R.layout.fragment_new_itinerary);
      sKeys.put("layout/fragment_new_payment_main_0", R.layout.fragment_new_payment_main);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notifications_revamp_0", R.layout.fragment_notifications_revamp);
      sKeys.put("layout/fragment_orderhistory_0", R.layout.fragment_orderhistory);
      sKeys.put("layout/fragment_ordermain_0", R.layout.fragment_ordermain);
      sKeys.put("layout/fragment_ordersummaryeta_0", R.layout.fragment_ordersummaryeta);
      sKeys.put("layout/fragment_ordersummarysub_0", R.layout.fragment_ordersummarysub);
      sKeys.put("layout/fragment_ordersumupcom_0", R.layout.fragment_ordersumupcom);
      sKeys.put("layout/fragment_otp_prepare_0", R.layout.fragment_otp_prepare);
      sKeys.put("layout/fragment_otp_request_0", R.layout.fragment_otp_request);
      sKeys.put("layout/fragment_otp_v2_change_phone_number_0", R.layout.fragment_otp_v2_change_phone_number);
      sKeys.put("layout/fragment_otp_v2_enable_authentication_0", R.layout.fragment_otp_v2_enable_authentication);
      sKeys.put("layout/fragment_otp_v2_input_0", R.layout.fragment_otp_v2_input);
      sKeys.put("layout/fragment_otp_v2_verification_0", R.layout.fragment_otp_v2_verification);
      sKeys.put("layout/fragment_otp_v3_change_phone_number_0", R.layout.fragment_otp_v3_change_phone_number);
      sKeys.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_payment_main_0", R.layout.fragment_payment_main);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rating_review_0", R.layout.fragment_rating_review);
      sKeys.put("layout/fragment_recentsearch_0", R.layout.fragment_recentsearch);
      sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
      sKeys.put("layout/fragment_referral_earnings_0", R.layout.fragment_referral_earnings);
      sKeys.put("layout/fragment_referral_earnings_sub_0", R.layout.fragment_referral_earnings_sub);
      sKeys.put("layout/fragment_referral_share_0", R.layout.fragment_referral_share);
      sKeys.put("layout/fragment_referral_share_contact_0", R.layout.fragment_referral_share_contact);
      sKeys.put("layout/fragment_referral_share_contact_sub_0", R.layout.fragment_referral_share_contact_sub);
      sKeys.put("layout/fragment_referral_share_email_0", R.layout.fragment_referral_share_email);
      sKeys.put("layout/fragment_referral_v2_0", R.layout.fragment_referral_v2);
      sKeys.put("layout/fragment_referral_v3_0", R.layout.fragment_referral_v3);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_request_email_0", R.layout.fragment_request_email);
      sKeys.put("layout/fragment_resetpassword_0", R.layout.fragment_resetpassword);
      sKeys.put("layout/fragment_search_faqs_0", R.layout.fragment_search_faqs);
      sKeys.put("layout/fragment_search_location_0", R.layout.fragment_search_location);
      sKeys.put("layout/fragment_seat_class_0", R.layout.fragment_seat_class);
      sKeys.put("layout/fragment_seat_selection_0", R.layout.fragment_seat_selection);
      sKeys.put("layout/fragment_select_gift_price_0", R.layout.fragment_select_gift_price);
      sKeys.put("layout/fragment_select_gift_theme_0", R.layout.fragment_select_gift_theme);
      sKeys.put("layout/fragment_setting_country_revamp_0", R.layout.fragment_setting_country_revamp);
      sKeys.put("layout/fragment_setting_revamp_0", R.layout.fragment_setting_revamp);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_signin_mobileno_0", R.layout.fragment_signin_mobileno);
      sKeys.put("layout/fragment_subsubplace_0", R.layout.fragment_subsubplace);
      sKeys.put("layout/fragment_townbus_group_main_0", R.layout.fragment_townbus_group_main);
      sKeys.put("layout/fragment_townbus_mytrip_0", R.layout.fragment_townbus_mytrip);
      sKeys.put("layout/fragment_townbus_prepare_0", R.layout.fragment_townbus_prepare);
      sKeys.put("layout/fragment_townbus_scanner_0", R.layout.fragment_townbus_scanner);
      sKeys.put("layout/fragment_train_autoseatpax_0", R.layout.fragment_train_autoseatpax);
      sKeys.put("layout/fragment_train_seat_class_0", R.layout.fragment_train_seat_class);
      sKeys.put("layout/fragment_trip_0", R.layout.fragment_trip);
      sKeys.put("layout/fragment_trip_filter_0", R.layout.fragment_trip_filter);
      sKeys.put("layout/fragment_trip_revamp_0", R.layout.fragment_trip_revamp);
      sKeys.put("layout/fragment_tripdetail_0", R.layout.fragment_tripdetail);
      sKeys.put("layout/fragment_tripdetail_amenities_photos_0", R.layout.fragment_tripdetail_amenities_photos);
      sKeys.put("layout/fragment_tripdetail_booking_policies_0", R.layout.fragment_tripdetail_booking_policies);
      sKeys.put("layout/fragment_tripdetail_pickup_dropoff_0", R.layout.fragment_tripdetail_pickup_dropoff);
      sKeys.put("layout/fragment_tripdetail_ratings_reviews_0", R.layout.fragment_tripdetail_ratings_reviews);
      sKeys.put("layout/fragment_tripsearch_0", R.layout.fragment_tripsearch);
      sKeys.put("layout/fragment_tripsub_0", R.layout.fragment_tripsub);
      sKeys.put("layout/fragment_tripsub_v4_0", R.layout.fragment_tripsub_v4);
      sKeys.put("layout/fragment_ts3_timetable_0", R.layout.fragment_ts3_timetable);
      sKeys.put("layout/fragment_voucher_company_0", R.layout.fragment_voucher_company);
      sKeys.put("layout/fragment_voucher_main_0", R.layout.fragment_voucher_main);
      sKeys.put("layout/fragment_voucher_redeem_0", R.layout.fragment_voucher_redeem);
      sKeys.put("layout/fragment_voucher_redeem_v2_0", R.layout.fragment_voucher_redeem_v2);
      sKeys.put("layout/fragment_vouchers_revamp_0", R.layout.fragment_vouchers_revamp);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_revamp_0", R.layout.fragment_webview_revamp);
      sKeys.put("layout/item_add_on_0", R.layout.item_add_on);
      sKeys.put("layout/item_amenity_0", R.layout.item_amenity);
      sKeys.put("layout/item_bank_template_0", R.layout.item_bank_template);
      sKeys.put("layout/item_boardingpass_0", R.layout.item_boardingpass);
      sKeys.put("layout/item_boardingpass_pax_detail_0", R.layout.item_boardingpass_pax_detail);
      sKeys.put("layout/item_bookingfare_easipoint_0", R.layout.item_bookingfare_easipoint);
      sKeys.put("layout/item_bookingfare_insurance_0", R.layout.item_bookingfare_insurance);
      sKeys.put("layout/item_bookingfare_insurance_lonpac_0", R.layout.item_bookingfare_insurance_lonpac);
      sKeys.put("layout/item_bookingfare_luckyprice_0", R.layout.item_bookingfare_luckyprice);
      sKeys.put("layout/item_bookingfare_qrcode_0", R.layout.item_bookingfare_qrcode);
      sKeys.put("layout/item_bookingfare_refund_policy_0", R.layout.item_bookingfare_refund_policy);
      sKeys.put("layout/item_bookingfare_voucher_0", R.layout.item_bookingfare_voucher);
      sKeys.put("layout/item_bookings_type_0", R.layout.item_bookings_type);
      sKeys.put("layout/item_brf_resources_0", R.layout.item_brf_resources);
      sKeys.put("layout/item_buspayment_0", R.layout.item_buspayment);
      sKeys.put("layout/item_car_itinerary_trip_0", R.layout.item_car_itinerary_trip);
      sKeys.put("layout/item_car_rental_selection_0", R.layout.item_car_rental_selection);
      sKeys.put("layout/item_car_trip_0", R.layout.item_car_trip);
      sKeys.put("layout/item_checked_filter_0", R.layout.item_checked_filter);
      sKeys.put("layout/item_daypass_description_0", R.layout.item_daypass_description);
      sKeys.put("layout/item_easipoint_rewards_0", R.layout.item_easipoint_rewards);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_facility_0", R.layout.item_facility);
      sKeys.put("layout/item_fare_detail_remark_0", R.layout.item_fare_detail_remark);
      sKeys.put("layout/item_faredetail_0", R.layout.item_faredetail);
      sKeys.put("layout/item_fee_breakdown_0", R.layout.item_fee_breakdown);
      sKeys.put("layout/item_filter_checkedtextview_0", R.layout.item_filter_checkedtextview);
      sKeys.put("layout/item_filter_discount_0", R.layout.item_filter_discount);
      sKeys.put("layout/item_filter_discount_v3_0", R.layout.item_filter_discount_v3);
      sKeys.put("layout/item_filter_discount_v3_bk_0", R.layout.item_filter_discount_v3_bk);
      sKeys.put("layout/item_filter_timing_0", R.layout.item_filter_timing);
      sKeys.put("layout/item_gift_home_2_0", R.layout.item_gift_home_2);
      sKeys.put("layout/item_gift_theme_0", R.layout.item_gift_theme);
      sKeys.put("layout/item_giftcard_0", R.layout.item_giftcard);
      sKeys.put("layout/item_home_deals_revamp_0", R.layout.item_home_deals_revamp);
      sKeys.put("layout/item_home_product_revamp_0", R.layout.item_home_product_revamp);
      sKeys.put("layout/item_home_promotion_revamp_0", R.layout.item_home_promotion_revamp);
      sKeys.put("layout/item_image_label_0", R.layout.item_image_label);
      sKeys.put("layout/item_important_info_revamp_0", R.layout.item_important_info_revamp);
      sKeys.put("layout/item_itinerary_daypass_description_0", R.layout.item_itinerary_daypass_description);
      sKeys.put("layout/item_itinerarypaxfinal_0", R.layout.item_itinerarypaxfinal);
      sKeys.put("layout/item_itinerarypaxprice_0", R.layout.item_itinerarypaxprice);
      sKeys.put("layout/item_itinerarytrip_0", R.layout.item_itinerarytrip);
      sKeys.put("layout/item_list_location_0", R.layout.item_list_location);
      sKeys.put("layout/item_menudrawer_0", R.layout.item_menudrawer);
      sKeys.put("layout/item_my_bookings_0", R.layout.item_my_bookings);
      sKeys.put("layout/item_my_bookings_sub_ticket_info_0", R.layout.item_my_bookings_sub_ticket_info);
      sKeys.put("layout/item_notificationinbox_0", R.layout.item_notificationinbox);
      sKeys.put("layout/item_notifications_revamp_0", R.layout.item_notifications_revamp);
      sKeys.put("layout/item_packageprice_info_0", R.layout.item_packageprice_info);
      sKeys.put("layout/item_passenger_0", R.layout.item_passenger);
      sKeys.put("layout/item_recent_search_trip_0", R.layout.item_recent_search_trip);
      sKeys.put("layout/item_search_faq_0", R.layout.item_search_faq);
      sKeys.put("layout/item_search_panel_0", R.layout.item_search_panel);
      sKeys.put("layout/item_seatclass_selection_0", R.layout.item_seatclass_selection);
      sKeys.put("layout/item_seatplan_0", R.layout.item_seatplan);
      sKeys.put("layout/item_seatplan_line_0", R.layout.item_seatplan_line);
      sKeys.put("layout/item_seatplan_name_0", R.layout.item_seatplan_name);
      sKeys.put("layout/item_selection_wheel_picker_0", R.layout.item_selection_wheel_picker);
      sKeys.put("layout/item_selection_with_image_0", R.layout.item_selection_with_image);
      sKeys.put("layout/item_setting_revamp_0", R.layout.item_setting_revamp);
      sKeys.put("layout/item_tag_highlight_0", R.layout.item_tag_highlight);
      sKeys.put("layout/item_ticket_detail_0", R.layout.item_ticket_detail);
      sKeys.put("layout/item_ticket_selection_0", R.layout.item_ticket_selection);
      sKeys.put("layout/item_trip_revamp_0", R.layout.item_trip_revamp);
      sKeys.put("layout/item_voucher_childview_0", R.layout.item_voucher_childview);
      sKeys.put("layout/item_voucher_company_0", R.layout.item_voucher_company);
      sKeys.put("layout/item_voucher_main_0", R.layout.item_voucher_main);
      sKeys.put("layout/item_voucher_redeem_0", R.layout.item_voucher_redeem);
      sKeys.put("layout/item_voucher_revamp_0", R.layout.item_voucher_revamp);
      sKeys.put("layout/item_voucher_selection_0", R.layout.item_voucher_selection);
      sKeys.put("layout/item_wallet_balance_0", R.layout.item_wallet_balance);
      sKeys.put("layout/item_wallet_bank_account_0", R.layout.item_wallet_bank_account);
      sKeys.put("layout/item_wallet_transaction_group_0", R.layout.item_wallet_transaction_group);
      sKeys.put("layout/item_wallet_transaction_item_0", R.layout.item_wallet_transaction_item);
      sKeys.put("layout/item_wallet_user_card_0", R.layout.item_wallet_user_card);
      sKeys.put("layout/item_wheel_picker_0", R.layout.item_wheel_picker);
      sKeys.put("layout/kai_seat_plan_layout_0", R.layout.kai_seat_plan_layout);
      sKeys.put("layout/list_bus_seat_fare_0", R.layout.list_bus_seat_fare);
      sKeys.put("layout/list_busfaredetail_0", R.layout.list_busfaredetail);
      sKeys.put("layout/list_busfaredetail_1line_0", R.layout.list_busfaredetail_1line);
      sKeys.put("layout/list_busfaredetail_1line_popup_0", R.layout.list_busfaredetail_1line_popup);
      sKeys.put("layout/list_busfaredetail_detail_expandable_0", R.layout.list_busfaredetail_detail_expandable);
      sKeys.put("layout/list_busfaredetail_expandable_breakdown_0", R.layout.list_busfaredetail_expandable_breakdown);
      sKeys.put("layout/list_busfaredetail_many_contain_0", R.layout.list_busfaredetail_many_contain);
      sKeys.put("layout/list_busfaredetail_many_title_0", R.layout.list_busfaredetail_many_title);
      sKeys.put("layout/list_busfaredetail_popup_0", R.layout.list_busfaredetail_popup);
      sKeys.put("layout/list_busfaredetail_return_surcharge_0", R.layout.list_busfaredetail_return_surcharge);
      sKeys.put("layout/list_busfaredetail_v2_0", R.layout.list_busfaredetail_v2);
      sKeys.put("layout/list_busfaredetail_v2_bold_0", R.layout.list_busfaredetail_v2_bold);
      sKeys.put("layout/list_buspassenger_0", R.layout.list_buspassenger);
      sKeys.put("layout/list_car_extra_option_0", R.layout.list_car_extra_option);
      sKeys.put("layout/list_eligible_townbus_0", R.layout.list_eligible_townbus);
      sKeys.put("layout/list_itemchoser_0", R.layout.list_itemchoser);
      sKeys.put("layout/list_offers_0", R.layout.list_offers);
      sKeys.put("layout/list_ordersummary_0", R.layout.list_ordersummary);
      sKeys.put("layout/list_rating_comment_0", R.layout.list_rating_comment);
      sKeys.put("layout/list_recentsearch_item_0", R.layout.list_recentsearch_item);
      sKeys.put("layout/list_referral_share_contact_item_0", R.layout.list_referral_share_contact_item);
      sKeys.put("layout/list_referral_summary_item_0", R.layout.list_referral_summary_item);
      sKeys.put("layout/list_signin_acc_item_0", R.layout.list_signin_acc_item);
      sKeys.put("layout/list_trip_ferry_seat_type_item_0", R.layout.list_trip_ferry_seat_type_item);
      sKeys.put("layout/list_trip_train_seat_coach_item_0", R.layout.list_trip_train_seat_coach_item);
      sKeys.put("layout/list_trip_v2_0", R.layout.list_trip_v2);
      sKeys.put("layout/list_trip_v3_0", R.layout.list_trip_v3);
      sKeys.put("layout/list_trip_v4_0", R.layout.list_trip_v4);
      sKeys.put("layout/list_tripbus_0", R.layout.list_tripbus);
      sKeys.put("layout/list_tripcar_0", R.layout.list_tripcar);
      sKeys.put("layout/list_tripcar_v2_0", R.layout.list_tripcar_v2);
      sKeys.put("layout/list_tripcar_v2_subitem_0", R.layout.list_tripcar_v2_subitem);
      sKeys.put("layout/list_triptrain_0", R.layout.list_triptrain);
      sKeys.put("layout/meals_option_layout_0", R.layout.meals_option_layout);
      sKeys.put("layout/navbar_header_0", R.layout.navbar_header);
      sKeys.put("layout/popup_currency_ewallet_0", R.layout.popup_currency_ewallet);
      sKeys.put("layout/recycle_trip_item_v3_0", R.layout.recycle_trip_item_v3);
      sKeys.put("layout/redeem_voucher_bottom_sheet_fragment_0", R.layout.redeem_voucher_bottom_sheet_fragment);
      sKeys.put("layout/row_calendar_date_0", R.layout.row_calendar_date);
      sKeys.put("layout/textview_alert_notice_0", R.layout.textview_alert_notice);
      sKeys.put("layout/upcoming_trip_bottom_sheet_fragment_0", R.layout.upcoming_trip_bottom_sheet_fragment);
      // A repeated key in this block would overwrite the earlier entry without any error. The map
      // would then hold fewer than 323 entries, and one of the two layouts could no longer be
      // found by its tag. Every layout added here also needs its R.layout constant to exist in
      // this package's R class, or the class will not compile.
      sKeys.put("layout/vouchers_bottom_sheet_fragment_0", R.layout.vouchers_bottom_sheet_fragment);
    }
  }
}
