/*
 * First gift-card screen: it loads the card denominations for a landing product, lets the user
 * pick one and a quantity, then opens a bottom sheet to choose buy or send before moving to the
 * theme screen. getInstance replaces the shared InMem.doGiftCardInputInfo with a new object, so
 * each pass through this screen starts from empty input. The view model is scoped to the activity
 * and holds the landing card across fragment recreation. onViewCreated builds the list, starts
 * loading and observes the result, which fills both the view model's price items and the adapter.
 */
package mirono.easibookbustickets.gift;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCard;
import mirono.easibookbustickets.databinding.FragmentSelectGiftPriceBinding;
import mirono.easibookbustickets.revamp.adapters.VerticalSpaceItemRecyclerView;

public class SelectGiftPriceFragment extends BaseFragment<FragmentSelectGiftPriceBinding> implements View.OnClickListener {
    SelectGiftPriceViewModel viewModel;
    private ProductGiftCardAdapter giftCardAdapter;

    public static SelectGiftPriceFragment getInstance(DOLandingGiftCard landingGiftCard) {
        SelectGiftPriceFragment selectGiftPriceFragment = new SelectGiftPriceFragment();
        selectGiftPriceFragment.landingGiftCard = landingGiftCard;
        InMem.doGiftCardInputInfo = new DOGiftCardInputInfo();
        return selectGiftPriceFragment;
    }

    private DOLandingGiftCard landingGiftCard;

    @Override
    public int getLayout() {
        return R.layout.fragment_select_gift_price;
    }

    @Override
    public void onCreateView() {

    }

    public void observerData() {
        viewModel.productGiftCardParentMutableLiveData.observe(getViewLifecycleOwner(), doProductGiftCardParent -> {
            hideLoading();
            // A null or empty result leaves the list unchanged, but the loading indicator is still
            // hidden.
            if (doProductGiftCardParent != null && !doProductGiftCardParent.ProductGiftCards.isEmpty()) {
                viewModel.setPriceItems(doProductGiftCardParent.ProductGiftCards);

                giftCardAdapter.setData(doProductGiftCardParent.ProductGiftCards, landingGiftCard.ProductName);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAddQty) {
            // The quantity is read back from the displayed text, so that view must always hold an
            // integer; there is no upper limit here.
            int quantity = Integer.parseInt(binding.tvQuantity.getText().toString());
            viewModel.quantity.set(quantity + 1);
            viewModel.setTotalAmount();
        } else if (id == R.id.btnReduceQty) {
            int quantity = Integer.parseInt(binding.tvQuantity.getText().toString());
            // The quantity never drops below 1; at 1 the tap is ignored and the total is not
            // recalculated.
            if (quantity <= 1) return;
            viewModel.quantity.set(quantity - 1);
            viewModel.setTotalAmount();
        } else if (id == R.id.btnNext) {
          GiftcardPurchaseOptionBottomSheetFragment fragment = new GiftcardPurchaseOptionBottomSheetFragment();
          fragment.setOnViewClickListener((View view1) -> {
              int vid = view1.getId();
              if (vid == R.id.btnBuy) {
                  // applyInput gets true for buy and false for send, and the same flag goes to the
                  // theme screen; the sheet is dismissed after the next fragment is added.
                  viewModel.applyInput(true);
                  addFragment(SelectGiftThemeFragment.getInstance(true));
                  fragment.dismiss();
              } else if (vid == R.id.btnSend) {
                  viewModel.applyInput(false);
                  addFragment(SelectGiftThemeFragment.getInstance(false));
                  fragment.dismiss();
              }
          });
          showBottomSheetDialog(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(SelectGiftPriceViewModel.class);
        // The landing card arrives through a field, not arguments, and is copied onto the view
        // model here, or read back from it when the fragment is recreated.
        if (this.landingGiftCard != null) {
            viewModel.landingGiftCard = this.landingGiftCard;
        } else {
            this.landingGiftCard = viewModel.landingGiftCard;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        // Loading is shown here and hidden by the observer. The observer is registered after
        // loadData, and LiveData delivers its latest value on observe, so an earlier result is not
        // lost.
        showLoading();
        viewModel.loadData();
        observerData();
    }

    public void setupView() {
        setTitle(landingGiftCard.ProductName);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        giftCardAdapter = new ProductGiftCardAdapter();
        binding.rvGiftCard.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGiftCard.setAdapter(giftCardAdapter);
        binding.rvGiftCard.addItemDecoration(new VerticalSpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
        binding.btnAddQty.setOnClickListener(this);
        binding.btnReduceQty.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // Card taps go straight to the view model, which holds the chosen denomination for
        // applyInput.
        giftCardAdapter.setOnItemsClickListener(item -> viewModel.selectGiftCard(item));
    }
}
