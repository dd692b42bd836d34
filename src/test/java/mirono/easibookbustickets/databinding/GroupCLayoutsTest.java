package mirono.easibookbustickets.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import mirono.easibookbustickets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Group C (fragment_h* to fragment_z*): every data-bound layout inflates through DataBindingUtil
 * into the BindingImpl that DataBinderMapperImpl names for it. Layout ids and classes are looked up
 * by name, so a layout whose classes are not built yet fails on its own.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GroupCLayoutsTest {

    private static final String[] LAYOUTS = {
            "fragment_help_center", "fragment_home", "fragment_home_ewallet",
            "fragment_home_revamp", "fragment_itemchoser", "fragment_itinerary", "fragment_log_in",
            "fragment_main_cruise", "fragment_my_bookings", "fragment_my_bookings_filter",
            "fragment_myvoucher", "fragment_new_buscollectorinfo", "fragment_new_itinerary",
            "fragment_new_payment_main", "fragment_notification_detail",
            "fragment_notifications_revamp", "fragment_orderhistory", "fragment_ordermain",
            "fragment_ordersummaryeta", "fragment_ordersummarysub", "fragment_ordersumupcom",
            "fragment_otp_prepare", "fragment_otp_request", "fragment_otp_v2_change_phone_number",
            "fragment_otp_v2_enable_authentication", "fragment_otp_v2_input",
            "fragment_otp_v2_verification", "fragment_otp_v3_change_phone_number",
            "fragment_otp_verification", "fragment_payment_main", "fragment_profile",
            "fragment_rating_review", "fragment_recentsearch", "fragment_referral",
            "fragment_referral_earnings", "fragment_referral_earnings_sub",
            "fragment_referral_share", "fragment_referral_share_contact",
            "fragment_referral_share_contact_sub", "fragment_referral_share_email",
            "fragment_referral_v2", "fragment_referral_v3", "fragment_register",
            "fragment_request_email", "fragment_resetpassword", "fragment_search_faqs",
            "fragment_search_location", "fragment_seat_class", "fragment_seat_selection",
            "fragment_select_gift_price", "fragment_select_gift_theme",
            "fragment_setting_country_revamp", "fragment_setting_revamp", "fragment_signin",
            "fragment_signin_mobileno", "fragment_subsubplace", "fragment_townbus_group_main",
            "fragment_townbus_mytrip", "fragment_townbus_prepare", "fragment_townbus_scanner",
            "fragment_train_autoseatpax", "fragment_train_seat_class", "fragment_trip",
            "fragment_trip_filter", "fragment_trip_revamp", "fragment_tripdetail",
            "fragment_tripdetail_amenities_photos", "fragment_tripdetail_booking_policies",
            "fragment_tripdetail_pickup_dropoff", "fragment_tripdetail_ratings_reviews",
            "fragment_tripsearch", "fragment_tripsub", "fragment_tripsub_v4",
            "fragment_ts3_timetable", "fragment_voucher_company", "fragment_voucher_main",
            "fragment_voucher_redeem", "fragment_voucher_redeem_v2", "fragment_vouchers_revamp",
            "fragment_wallet", "fragment_webview", "fragment_webview_revamp"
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

    public GroupCLayoutsTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflatesIntoItsBindingImpl() throws Exception {
        // An activity's inflater, so that a <fragment> in the layout (the maps of
        // fragment_tripdetail_pickup_dropoff) is inflated as it is in the app.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        assertNotEquals("no layout " + layout, 0, layoutId);
        Class<?> impl = Class.forName("mirono.easibookbustickets.databinding." + implName(layout));

        LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

        assertEquals(impl, binding.getClass());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** dialog_verify_otp_v2 -> DialogVerifyOtpV2BindingImpl, as the mapper names the classes. */
    private static String implName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
