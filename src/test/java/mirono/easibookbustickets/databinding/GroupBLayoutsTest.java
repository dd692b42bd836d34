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
 * Group B (fragment_a* to fragment_g*): every data-bound layout inflates through DataBindingUtil
 * into the BindingImpl that DataBinderMapperImpl names for it, and its first binding pass runs with
 * no variables set. Layout ids and classes are looked up by name, so a layout whose classes are
 * not built yet fails on its own.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GroupBLayoutsTest {

    private static final String[] LAYOUTS = {
            "fragment_aboutus", "fragment_account", "fragment_account_setting",
            "fragment_add_or_edit_favourite_passengers", "fragment_base_revamp",
            "fragment_boardingpass_detail", "fragment_buscollectorinfo",
            "fragment_buspassengerinfo", "fragment_buspaymentsubmy", "fragment_busseatplan",
            "fragment_busseatplansub", "fragment_cancelticket_detailtripselection",
            "fragment_cancelticket_tripselection", "fragment_car_rental_selction",
            "fragment_carrental_detail", "fragment_carrental_extra_opt",
            "fragment_carrental_search", "fragment_change_password_revamp",
            "fragment_changepassword", "fragment_charter_tripinfo", "fragment_charterquotation",
            "fragment_chartertripsearch", "fragment_contactus", "fragment_deal_detail_revamp",
            "fragment_deal_list_revamp", "fragment_delete_account",
            "fragment_digitalpass_choosetickets", "fragment_digitalpass_main",
            "fragment_digitalpass_mytrips", "fragment_digitalpass_scanner",
            "fragment_digitalpass_searchtrips", "fragment_ebpayment", "fragment_editprofile",
            "fragment_ewallet_add_card", "fragment_ewallet_balance",
            "fragment_ewallet_manage_bank_account", "fragment_ewallet_manage_card",
            "fragment_ewallet_topup_bank", "fragment_ewallet_topup_main",
            "fragment_ewallet_topup_qrcode", "fragment_ewallet_topup_step2",
            "fragment_ewallet_transaction", "fragment_ewallet_transaction_filter",
            "fragment_ewallet_verification", "fragment_ewallet_withdraw",
            "fragment_exclusiveoffers", "fragment_exclusiveoffers_detail", "fragment_faqs",
            "fragment_favourite_passenger", "fragment_ferry_autoseatpax",
            "fragment_ferry_brf_resources", "fragment_ferry_seat_class", "fragment_forgetpassword",
            "fragment_gift_buyer_info", "fragment_gift_theme_message", "fragment_giftcard_home",
            "fragment_giftcard_itinerary"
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

    public GroupBLayoutsTest(String layout) {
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
        binding.executePendingBindings();
    }

    /** fragment_ewallet_topup_step2 -> FragmentEwalletTopupStep2BindingImpl, as the mapper names the classes. */
    private static String implName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
