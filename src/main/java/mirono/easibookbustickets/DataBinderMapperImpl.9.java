package mirono.easibookbustickets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mirono.easibookbustickets.databinding.ItemNotificationinboxBindingImpl;
import mirono.easibookbustickets.databinding.ItemNotificationsRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemPackagepriceInfoBindingImpl;
import mirono.easibookbustickets.databinding.ItemPassengerBindingImpl;
import mirono.easibookbustickets.databinding.ItemRecentSearchTripBindingImpl;
import mirono.easibookbustickets.databinding.ItemSearchFaqBindingImpl;
import mirono.easibookbustickets.databinding.ItemSearchPanelBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatclassSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatplanBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatplanLineBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatplanNameBindingImpl;
import mirono.easibookbustickets.databinding.ItemSelectionWheelPickerBindingImpl;
import mirono.easibookbustickets.databinding.ItemSelectionWithImageBindingImpl;
import mirono.easibookbustickets.databinding.ItemSettingRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemTagHighlightBindingImpl;
import mirono.easibookbustickets.databinding.ItemTicketDetailBindingImpl;
import mirono.easibookbustickets.databinding.ItemTicketSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemTripRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherChildviewBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherCompanyBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherMainBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherRedeemBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletBalanceBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletBankAccountBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletTransactionGroupBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletTransactionItemBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletUserCardBindingImpl;
import mirono.easibookbustickets.databinding.ItemWheelPickerBindingImpl;
import mirono.easibookbustickets.databinding.KaiSeatPlanLayoutBindingImpl;
import mirono.easibookbustickets.databinding.ListBusSeatFareBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetail1lineBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetail1linePopupBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailDetailExpandableBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailExpandableBreakdownBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyContainBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyTitleBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailPopupBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailReturnSurchargeBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailV2BindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailV2BoldBindingImpl;
import mirono.easibookbustickets.databinding.ListBuspassengerBindingImpl;
import mirono.easibookbustickets.databinding.ListCarExtraOptionBindingImpl;
import mirono.easibookbustickets.databinding.ListEligibleTownbusBindingImpl;
import mirono.easibookbustickets.databinding.ListItemchoserBindingImpl;
import mirono.easibookbustickets.databinding.ListOffersBindingImpl;
import mirono.easibookbustickets.databinding.ListOrdersummaryBindingImpl;
import mirono.easibookbustickets.databinding.ListRatingCommentBindingImpl;

/**
 * Resolves an internal layout ID and the root view's tag to the binding class for that layout.
 * Each case calls new on every lookup, so nothing is cached here and two lookups for the same view
 * give two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout IDs 251 to 300 to their generated binding implementations,
    // checking each layout tag and returning null for any other ID.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
      // There are three outcomes. Inside 251 to 300, a matching tag returns a binding and any
      // other tag throws. IDs outside that range match no case and reach the null return. A caller
      // can therefore tell "not handled here" (null) apart from "right ID, wrong view"
      // (exception).
      switch(internalId) {
        // IDs here follow the alphabetical order of the layout names. Every item_ layout (251 to
        // 280) comes before kai_seat_plan_layout (281), which comes before the list_ layouts (282
        // to 300). Each case ties four things together: the ID, the tag string, the layout name in
        // the error message and the binding class. Changing one without the others breaks the
        // lookup for that layout.
        case  251: {
          // The literal is on the left of equals, so a null tag causes no NullPointerException. It
          // just fails the comparison and reaches the throw below. The match is exact and
          // case-sensitive: the folder "layout", a slash, the layout name, then the suffix "_0". A
          // tag with any other folder prefix or suffix is rejected.
          if ("layout/item_notificationinbox_0".equals(tag)) {
            return new ItemNotificationinboxBindingImpl(component, view);
          }
          // The message names the layout this ID stands for and echoes the received tag. String
          // concatenation prints it as "null" when the view carried no tag. Throwing here means no
          // binding is built for a view whose tag belongs to some other layout.
          throw new IllegalArgumentException("The tag for item_notificationinbox is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/item_notifications_revamp_0".equals(tag)) {
            return new ItemNotificationsRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_revamp is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/item_packageprice_info_0".equals(tag)) {
            return new ItemPackagepriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packageprice_info is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/item_passenger_0".equals(tag)) {
            return new ItemPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/item_recent_search_trip_0".equals(tag)) {
            return new ItemRecentSearchTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search_trip is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/item_search_faq_0".equals(tag)) {
            return new ItemSearchFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_faq is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/item_search_panel_0".equals(tag)) {
            return new ItemSearchPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_panel is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/item_seatclass_selection_0".equals(tag)) {
            return new ItemSeatclassSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatclass_selection is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/item_seatplan_0".equals(tag)) {
            return new ItemSeatplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatplan is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/item_seatplan_line_0".equals(tag)) {
            return new ItemSeatplanLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatplan_line is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/item_seatplan_name_0".equals(tag)) {
            return new ItemSeatplanNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatplan_name is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/item_selection_wheel_picker_0".equals(tag)) {
            return new ItemSelectionWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_wheel_picker is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/item_selection_with_image_0".equals(tag)) {
            return new ItemSelectionWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_with_image is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/item_setting_revamp_0".equals(tag)) {
            return new ItemSettingRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_revamp is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/item_tag_highlight_0".equals(tag)) {
            return new ItemTagHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_highlight is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/item_ticket_detail_0".equals(tag)) {
            return new ItemTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_detail is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/item_ticket_selection_0".equals(tag)) {
            return new ItemTicketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_selection is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/item_trip_revamp_0".equals(tag)) {
            return new ItemTripRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_revamp is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/item_voucher_childview_0".equals(tag)) {
            return new ItemVoucherChildviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_childview is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/item_voucher_company_0".equals(tag)) {
            return new ItemVoucherCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_company is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/item_voucher_main_0".equals(tag)) {
            return new ItemVoucherMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_main is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/item_voucher_redeem_0".equals(tag)) {
            return new ItemVoucherRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_redeem is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/item_voucher_revamp_0".equals(tag)) {
            return new ItemVoucherRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_revamp is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/item_voucher_selection_0".equals(tag)) {
            return new ItemVoucherSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_selection is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/item_wallet_balance_0".equals(tag)) {
            return new ItemWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_balance is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/item_wallet_bank_account_0".equals(tag)) {
            return new ItemWalletBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_bank_account is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/item_wallet_transaction_group_0".equals(tag)) {
            return new ItemWalletTransactionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction_group is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/item_wallet_transaction_item_0".equals(tag)) {
            return new ItemWalletTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction_item is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/item_wallet_user_card_0".equals(tag)) {
            return new ItemWalletUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_user_card is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/item_wheel_picker_0".equals(tag)) {
            return new ItemWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wheel_picker is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/kai_seat_plan_layout_0".equals(tag)) {
            return new KaiSeatPlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kai_seat_plan_layout is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/list_bus_seat_fare_0".equals(tag)) {
            return new ListBusSeatFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_seat_fare is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/list_busfaredetail_0".equals(tag)) {
            return new ListBusfaredetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/list_busfaredetail_1line_0".equals(tag)) {
            return new ListBusfaredetail1lineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_1line is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/list_busfaredetail_1line_popup_0".equals(tag)) {
            return new ListBusfaredetail1linePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_1line_popup is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/list_busfaredetail_detail_expandable_0".equals(tag)) {
            return new ListBusfaredetailDetailExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_detail_expandable is invalid. Received: " + tag);
        }
        case  287: {
          // This shows the ordering rule at work. list_bus_seat_fare (282) sorts before
          // list_busfaredetail (283) because the underscore after "bus" ranks below the letter
          // "f".
          if ("layout/list_busfaredetail_expandable_breakdown_0".equals(tag)) {
            return new ListBusfaredetailExpandableBreakdownBindingImpl(component, view);
          }
          // Likewise, list_busfaredetail_1line_popup (285) comes before
          // list_busfaredetail_detail_expandable (286). The digit "1" ranks below "d", so both
          // "_1line" layouts come before the "_detail" one.
          throw new IllegalArgumentException("The tag for list_busfaredetail_expandable_breakdown is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/list_busfaredetail_many_contain_0".equals(tag)) {
            return new ListBusfaredetailManyContainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_many_contain is invalid. Received: " + tag);
        }
        // v2_bold (293) directly follows v2 (292), because a name that is a prefix of another
        // sorts first.
        case  289: {
          if ("layout/list_busfaredetail_many_title_0".equals(tag)) {
            return new ListBusfaredetailManyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_many_title is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/list_busfaredetail_popup_0".equals(tag)) {
            return new ListBusfaredetailPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_popup is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/list_busfaredetail_return_surcharge_0".equals(tag)) {
            return new ListBusfaredetailReturnSurchargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_return_surcharge is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/list_busfaredetail_v2_0".equals(tag)) {
            return new ListBusfaredetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_v2 is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/list_busfaredetail_v2_bold_0".equals(tag)) {
            return new ListBusfaredetailV2BoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_v2_bold is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/list_buspassenger_0".equals(tag)) {
            return new ListBuspassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_buspassenger is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/list_car_extra_option_0".equals(tag)) {
            return new ListCarExtraOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_car_extra_option is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/list_eligible_townbus_0".equals(tag)) {
            return new ListEligibleTownbusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_eligible_townbus is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/list_itemchoser_0".equals(tag)) {
            return new ListItemchoserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_itemchoser is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/list_offers_0".equals(tag)) {
            return new ListOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_offers is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/list_ordersummary_0".equals(tag)) {
            return new ListOrdersummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ordersummary is invalid. Received: " + tag);
        }
        case  300: {
          if ("layout/list_rating_comment_0".equals(tag)) {
            return new ListRatingCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_rating_comment is invalid. Received: " + tag);
        }
      }
      // Reached only when internalId is outside 251 to 300. Every case inside that range either
      // returns or throws, so none falls through to here. A null result means this method does not
      // handle the ID. It says nothing about whether the view or its tag was bad.
      return null;
    }

}
