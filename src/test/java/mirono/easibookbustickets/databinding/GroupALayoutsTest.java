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
 * Group A (activity_*, dialog_*, button_*, box_* and the other layouts that start neither with
 * fragment_, item_ nor list_): every data-bound layout inflates through DataBindingUtil into the
 * BindingImpl that DataBinderMapperImpl names for it. Layout ids and classes are looked up by name,
 * so a layout whose classes are not built yet fails on its own.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GroupALayoutsTest {

    private static final String[] LAYOUTS = {
            "actionbar_custom", "activity_base_revamp", "activity_crop_photo", "activity_ebpayment",
            "activity_take_photo", "activity_template", "activity_test",
            "all_products_bottom_sheet_fragment", "base_bottom_sheet_fragment",
            "bottom_sheet_date_picker", "box_errormsg", "button_homecustom",
            "button_homecustomlong", "button_homecustomsmall", "cancel_booking_bo_plans_view",
            "dialog_agreement_confirm", "dialog_announcement", "dialog_cancelticket_confirmation",
            "dialog_cancelticket_selecttrip", "dialog_captcha",
            "dialog_car_rental_modify_search_date", "dialog_carrental_modify_search",
            "dialog_commission_desc", "dialog_confirm", "dialog_confirmation",
            "dialog_daypass_info", "dialog_digital_pass_tip", "dialog_disagree_insurance",
            "dialog_disagree_insurance_v1", "dialog_disclaimer", "dialog_eligible_townbus",
            "dialog_ewallet_transaction_detail", "dialog_extra_info", "dialog_file_warning",
            "dialog_forgot_scan_out", "dialog_fragment_list_favourite_passengers",
            "dialog_fully_booked", "dialog_giftcard_purchase_option", "dialog_hotdeal_result",
            "dialog_info", "dialog_info_alert", "dialog_info_confirm", "dialog_list_item",
            "dialog_listview", "dialog_main_page_notice_info", "dialog_price_info",
            "dialog_referral_invite_friends", "dialog_resell_seat", "dialog_select_pax",
            "dialog_select_pax_with_detail", "dialog_selection_with_search",
            "dialog_selfcheckin_selecttrip", "dialog_success_result", "dialog_train_routemap",
            "dialog_verify_email_otp", "dialog_verify_otp", "dialog_verify_otp_captcha",
            "dialog_verify_otp_v2", "dialog_wallet_drawalfee", "dialog_wallet_info",
            "doa_bottom_sheet_fragment", "easipoint_rewards_fragment",
            "edit_avatar_bottom_sheet_fragment", "forgot_password_bottom_sheet_fragment",
            "kai_seat_plan_layout", "meals_option_layout", "navbar_header",
            "popup_currency_ewallet", "recycle_trip_item_v3",
            "redeem_voucher_bottom_sheet_fragment", "row_calendar_date", "textview_alert_notice",
            "upcoming_trip_bottom_sheet_fragment", "vouchers_bottom_sheet_fragment"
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

    public GroupALayoutsTest(String layout) {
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

    /** dialog_verify_otp_v2 -> DialogVerifyOtpV2BindingImpl, as the mapper names the classes. */
    private static String implName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
