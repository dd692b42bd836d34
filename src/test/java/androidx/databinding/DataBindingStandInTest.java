package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersBinding;
import mirono.easibookbustickets.databinding.FragmentSelectGiftPriceBinding;
import mirono.easibookbustickets.databinding.ItemHomeProductRevampBinding;
import mirono.easibookbustickets.gift.SelectGiftPriceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data-binding stand-in through the app's own bindings and layouts: view mapping (by id, by
 * binding_N tag, through an include), variables, and ObservableField rebinds.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingStandInTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    @Test
    public void mapsViewsByIdByTagAndThroughInclude() {
        FragmentExclusiveoffersBinding binding = inflate(R.layout.fragment_exclusiveoffers);

        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // sViewsWithIds
        assertSame(binding.getRoot().findViewById(R.id.fragmentOffersRecyclerView),
                binding.fragmentOffersRecyclerView);
        // binding_1, not in sViewsWithIds
        assertSame(binding.getRoot().findViewById(R.id.fragmentOffersErrormsgOuter),
                binding.fragmentOffersErrormsgOuter);
        // include of box_errormsg: its own binding, rooted inside the outer box
        assertSame(binding.getRoot().findViewById(R.id.fragmentOffersErrormsg),
                binding.fragmentOffersErrormsg.getRoot());
        assertSame(binding.fragmentOffersErrormsgOuter,
                binding.fragmentOffersErrormsg.getRoot().getParent());
        assertSame(binding.getRoot().findViewById(R.id.box_errormsg_errtitle),
                binding.fragmentOffersErrormsg.boxErrormsgErrtitle);
    }

    @Test
    public void variableSetsTextOnExecutePendingBindings() {
        ItemHomeProductRevampBinding binding = inflate(R.layout.item_home_product_revamp);

        binding.setProduct(EbEnum.PRODUCT_REVAMP.FERRY);
        binding.executePendingBindings();
        assertEquals("Ferry", binding.tvProductName.getText().toString());

        binding.setVariable(BR.product, EbEnum.PRODUCT_REVAMP.BUS);
        binding.executePendingBindings();
        assertEquals(context.getString(R.string.Bus), binding.tvProductName.getText().toString());
    }

    @Test
    public void observableFieldChangeRebindsOnMainLooper() {
        FragmentSelectGiftPriceBinding binding = inflate(R.layout.fragment_select_gift_price);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(binding.getRoot());
        SelectGiftPriceViewModel viewModel = new SelectGiftPriceViewModel();
        viewModel.totalAmount.set("RM 50.00");
        binding.setViewModel(viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RM 50.00", binding.tvTotalPrice.getText().toString());
        assertEquals("1", binding.tvQuantity.getText().toString());

        viewModel.totalAmount.set("RM 150.00");
        viewModel.quantity.set(3);
        assertEquals("RM 50.00", binding.tvTotalPrice.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RM 150.00", binding.tvTotalPrice.getText().toString());
        assertEquals("3", binding.tvQuantity.getText().toString());
    }
}
