/*
 * Shows a bottom sheet of extra products and sends each tap to a destination screen. onCreateView
 * wires the tiles to onClick and decides which tiles are visible: the voucher tile follows an
 * EBConfigs check, and the gift card, charter, packages and cruise tiles follow the product list
 * configured for the user's country. onClick sends the bus, ferry, train and car tiles through
 * openProduct, which resets the trip input in the view model and opens MainActivity for that
 * product. The other tiles open the in-app web view, an external URL or their own activities.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.cruise.CruiseMainActivity;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.AllProductsBottomSheetFragmentBinding;
import mirono.easibookbustickets.gift.GiftCardActivity;
import mirono.easibookbustickets.revamp.viewmodels.HomeViewModel;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.List;

public class AllProductsBottomSheetFragment extends BaseBottomSheetFragment<AllProductsBottomSheetFragmentBinding> implements View.OnClickListener {
    /**
     * Obtained in onCreate from this fragment's own ViewModelProvider, so it belongs to the sheet
     * and not to the hosting activity; openProduct needs onCreate to have run first.
     */
    HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.carView:
                openProduct(EbEnum.PRODUCT_REVAMP.CAR);
                break;
            case R.id.trainView:
                openProduct(EbEnum.PRODUCT_REVAMP.TRAIN);
                break;
            case R.id.ferryView:
                openProduct(EbEnum.PRODUCT_REVAMP.FERRY);
                break;
            case R.id.busView:
                openProduct(EbEnum.PRODUCT_REVAMP.BUS);
                break;
            case R.id.charterView: {
                // The charter tile stays inside the app: EBAppWebViewActivity receives the page
                // URL, a title string and a from_view marker of home.
                Intent intent = new Intent(getActivity(), EBAppWebViewActivity.class);
                intent.putExtra("from_view", "home");
                intent.putExtra("url", "https://www.charter-site.example/?agent_id=123");
                intent.putExtra("viewTitle", getString(R.string.Alridor_com));
                startActivity(intent);
                break;
            }
            case R.id.packagesView: {
                // The packages page goes to CommUtils.openUrl, unlike the charter page, which
                // opens in the in-app web view.
                CommUtils.openUrl(
                        getContext(),
                        "https://www.travel-site.example/en-sg/tourpackagenew");
                break;
            }
            case R.id.voucherView: {
                // The voucher and gift card tiles dismiss the sheet before starting their
                // activity; every other tile leaves the sheet open.
                dismiss();
                startActivity(new Intent(getContext(), VouchersActivity.class));
                break;
            }
            case R.id.tourView: {
                startActivity(new Intent(getActivity(), CruiseMainActivity.class));
                break;
            }
            case R.id.giftCardView: {
                dismiss();
                Intent intent = new Intent(getContext(), GiftCardActivity.class);
                intent.putExtra("screen_index", "screen_giftcard_home");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void onCreateView() {
        hideTitle();

        binding.busView.setOnClickListener(this::onClick);
        binding.ferryView.setOnClickListener(this::onClick);
        binding.trainView.setOnClickListener(this::onClick);
        // The car tile is hidden here and, unlike the other tiles, is given no click listener.
        binding.carView.setVisibility(View.GONE);

        binding.voucherView.setOnClickListener(this::onClick);
        binding.giftCardView.setOnClickListener(this::onClick);
        binding.charterView.setOnClickListener(this::onClick);
        binding.packagesView.setOnClickListener(this::onClick);
        binding.tourView.setOnClickListener(this::onClick);

        // Vouchers depend on their own config check and not on the country product list read
        // below.
        binding.voucherView.setVisibility(EBConfigs.isSupportEBVoucher(getContext()) ? View.VISIBLE : View.GONE);

        // Looks up the product list for the current country, and a country with no entry falls
        // back to the DEFAULT list. The map must therefore hold DEFAULT, or list is null and the
        // contains calls below throw.
        List<CommUtils.PRODUCT> list = EBConfigs.subProductConfigsByCountry.getOrDefault(
                InMem.doSettings.getCountry(),
                EBConfigs.subProductConfigsByCountry.get("DEFAULT"));

        binding.giftCardView.setVisibility(list.contains(CommUtils.PRODUCT.GIFT_CARD) ? View.VISIBLE : View.GONE);
        binding.charterView.setVisibility(list.contains(CommUtils.PRODUCT.CHARTER) ? View.VISIBLE : View.GONE);
        binding.packagesView.setVisibility(list.contains(CommUtils.PRODUCT.TOUR_COACH_PACKAGE) ? View.VISIBLE : View.GONE);
        binding.tourView.setVisibility(list.contains(CommUtils.PRODUCT.CRUISE) ? View.VISIBLE : View.GONE);
    }

    public void openProduct(EbEnum.PRODUCT_REVAMP product) {
        // Resets the trip input for the chosen product before the activity starts. The product
        // goes into the intent along with the productLandingPage flag set to true.
        viewModel.resetTripInputInfo(product);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("productLandingPage", true);
        intent.putExtra("product", product);
        startActivity(intent);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.all_products_bottom_sheet_fragment;
    }
}
