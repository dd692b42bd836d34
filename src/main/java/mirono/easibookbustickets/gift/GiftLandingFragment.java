/*
 * Lists the gift card products from GiftLandingViewModel in a grid and opens
 * SelectGiftPriceFragment for the product that is tapped. Every load, the first one or one started
 * by pulling the list down, shows the loading indicator first. The live data observer then stops
 * both the indicator and the refresh spinner and fills the adapter. Failures arrive at
 * onLoadFailed through the listener registered on the view model.
 */
package mirono.easibookbustickets.gift;

import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.databinding.FragmentGiftcardHomeBinding;

/**
 * First gift card screen: the gift card products, each opening its price selection. Pulling the
 * list down loads it again; the right action shows the gift card terms.
 */
public class GiftLandingFragment extends BaseFragment<FragmentGiftcardHomeBinding> implements iOnLoadListener {

    private GiftLandingViewModel viewModel;
    private GiftLandingAdapter adapter;

    public static GiftLandingFragment getInstance() {
        return new GiftLandingFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_giftcard_home;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.GiftCard));
        setRightAction(getString(R.string.term_and_conditions));
        setRightActionClickListener(v -> showBottomSheetDialog(new GiftCardLandingBottomSheetFragment()));

        // Shared with the hosting GiftCardActivity, which creates the same view model.
        viewModel = new ViewModelProvider(requireActivity()).get(GiftLandingViewModel.class);
        viewModel.setOnLoadListener(this);

        adapter = new GiftLandingAdapter(getContext());
        binding.grMainview.setAdapter(adapter);
        binding.grMainview.setOnItemClickListener((parent, view, position, id) ->
                addFragment(SelectGiftPriceFragment.getInstance(adapter.getItem(position))));
        binding.pullToRefresh.setOnRefreshListener(this::loadData);

        // Observing with the view's lifecycle stops the observer when the view is destroyed, so a
        // recreated view does not also feed an old binding.
        viewModel.giftCardParentMutableLiveData.observe(getViewLifecycleOwner(), parent -> {
            onLoaded();
            // A result without LandingGiftCards keeps the items the grid already shows, though
            // loading still ends.
            if (parent.LandingGiftCards != null) {
                adapter.setData(parent.LandingGiftCards);
            }
        });
        // Loads every time the view is created, even when the shared view model already holds a
        // result.
        loadData();
    }

    public void loadData() {
        onLoading();
        viewModel.loadGiftHome();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onLoaded() {
        hideLoading();
        binding.pullToRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadFailed(String message) {
        // onLoaded runs first so the indicator and spinner stop before the warning is shown.
        onLoaded();
        EBDialog.showDialogAlertWarning(requireContext(), message);
    }
}
