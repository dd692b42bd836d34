package mirono.easibookbustickets.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Group D (item_*, list_*): every data-bound layout inflates through DataBindingUtil into the
 * BindingImpl that DataBinderMapperImpl names for it. Layout ids and classes are looked up by name,
 * so a layout whose classes are not built yet fails on its own.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GroupDLayoutsTest {

    private static final String[] LAYOUTS = {
            "item_add_on", "item_amenity", "item_bank_template", "item_boardingpass",
            "item_boardingpass_pax_detail", "item_bookingfare_easipoint",
            "item_bookingfare_insurance", "item_bookingfare_insurance_lonpac",
            "item_bookingfare_luckyprice", "item_bookingfare_qrcode",
            "item_bookingfare_refund_policy", "item_bookingfare_voucher", "item_bookings_type",
            "item_brf_resources", "item_buspayment", "item_car_itinerary_trip",
            "item_car_rental_selection", "item_car_trip", "item_checked_filter",
            "item_daypass_description", "item_easipoint_rewards", "item_empty", "item_facility",
            "item_fare_detail_remark", "item_faredetail", "item_fee_breakdown",
            "item_filter_checkedtextview", "item_filter_discount", "item_filter_discount_v3",
            "item_filter_discount_v3_bk", "item_filter_timing", "item_gift_home_2",
            "item_gift_theme", "item_giftcard", "item_home_deals_revamp",
            "item_home_product_revamp", "item_home_promotion_revamp", "item_image_label",
            "item_important_info_revamp", "item_itinerary_daypass_description",
            "item_itinerarypaxfinal", "item_itinerarypaxprice", "item_itinerarytrip",
            "item_list_location", "item_menudrawer", "item_my_bookings",
            "item_my_bookings_sub_ticket_info", "item_notificationinbox",
            "item_notifications_revamp", "item_packageprice_info", "item_passenger",
            "item_recent_search_trip", "item_search_faq", "item_search_panel",
            "item_seatclass_selection", "item_seatplan", "item_seatplan_line",
            "item_seatplan_name", "item_selection_wheel_picker", "item_selection_with_image",
            "item_setting_revamp", "item_tag_highlight", "item_ticket_detail",
            "item_ticket_selection", "item_trip_revamp", "item_voucher_childview",
            "item_voucher_company", "item_voucher_main", "item_voucher_redeem",
            "item_voucher_revamp", "item_voucher_selection", "item_wallet_balance",
            "item_wallet_bank_account", "item_wallet_transaction_group",
            "item_wallet_transaction_item", "item_wallet_user_card", "item_wheel_picker",
            "list_bus_seat_fare", "list_busfaredetail", "list_busfaredetail_1line",
            "list_busfaredetail_1line_popup", "list_busfaredetail_detail_expandable",
            "list_busfaredetail_expandable_breakdown", "list_busfaredetail_many_contain",
            "list_busfaredetail_many_title", "list_busfaredetail_popup",
            "list_busfaredetail_return_surcharge", "list_busfaredetail_v2",
            "list_busfaredetail_v2_bold", "list_buspassenger", "list_car_extra_option",
            "list_eligible_townbus", "list_itemchoser", "list_offers", "list_ordersummary",
            "list_rating_comment", "list_recentsearch_item", "list_referral_share_contact_item",
            "list_referral_summary_item", "list_signin_acc_item", "list_trip_ferry_seat_type_item",
            "list_trip_train_seat_coach_item", "list_trip_v2", "list_trip_v3", "list_trip_v4",
            "list_tripbus", "list_tripcar", "list_tripcar_v2", "list_tripcar_v2_subitem",
            "list_triptrain"
    };

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        List<Object[]> params = new ArrayList<>();
        for (String layout : LAYOUTS) {
            params.add(new Object[] {layout});
        }
        return params;
    }

    private final String layout;

    public GroupDLayoutsTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflatesIntoItsBindingImpl() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        assertNotEquals("no layout " + layout, 0, layoutId);
        Class<?> impl = Class.forName("mirono.easibookbustickets.databinding." + implName(layout));

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);

        assertEquals(impl, binding.getClass());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** item_trip_v2 -> ItemTripV2BindingImpl, as the mapper names the classes. */
    private static String implName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
