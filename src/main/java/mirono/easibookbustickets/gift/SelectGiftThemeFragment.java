/*
 * Loads the gift card themes into a grid and, when one is tapped, stores it in
 * InMem.doGiftCardInputInfo before moving on. The isBuyForYourSelf flag picks the next screen.
 * Buying for oneself clears the receiver and opens BuyerInfoFragment for the gift card product;
 * otherwise ThemeMessageFragment receives the theme. Load state comes in through the
 * iOnLoadListener methods, and onLoaded is where the adapter gets the view model's theme list.
 */
package mirono.easibookbustickets.gift;

import android.os.Bundle;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.databinding.FragmentSelectGiftThemeBinding;

/**
 * Gift card theme choice. A card sent as a gift goes on to the message for the recipient; a card
 * bought for oneself goes straight to the buyer's details.
 */
public class SelectGiftThemeFragment extends BaseFragment<FragmentSelectGiftThemeBinding> implements iOnLoadListener {

    private static final String ARG_IS_BUY_FOR_YOUR_SELF = "isBuyForYourSelf";
    private boolean isBuyForYourSelf;
    private SelectGiftThemeViewModel mViewModel;
    private SelectGiftThemeAdapter adapter;

    public static SelectGiftThemeFragment getInstance(boolean isBuyForYourSelf) {
        SelectGiftThemeFragment fragment = new SelectGiftThemeFragment();
        // The field serves this instance right away, and the Bundle keeps the flag when the system
        // recreates the fragment with only its arguments.
        fragment.isBuyForYourSelf = isBuyForYourSelf;
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_BUY_FOR_YOUR_SELF, isBuyForYourSelf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_select_gift_theme;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.gift_card_theme));
        if (getArguments() != null) {
            // The stored argument takes priority, and the field value is used only if the key is
            // missing.
            isBuyForYourSelf = getArguments().getBoolean(ARG_IS_BUY_FOR_YOUR_SELF, isBuyForYourSelf);
        }
        binding.setView(this);
        // A new view model is made each time the view is created, so the themes are loaded again
        // each time.
        mViewModel = new SelectGiftThemeViewModel(getContext());
        mViewModel.setOnWalletLoadListener(this);
        adapter = new SelectGiftThemeAdapter(getContext());
        binding.grMainview.setAdapter(adapter);
        binding.grMainview.setOnItemClickListener((parent, view, position, id) -> selectTheme(adapter.getItem(position)));
        mViewModel.loadGiftHome();
    }

    public void selectTheme(DOGiftCardTheme theme) {
        // The theme is stored before either branch, so both next screens find it in the shared
        // input.
        InMem.doGiftCardInputInfo.setDoGiftCardTheme(theme);
        if (isBuyForYourSelf) {
            // Clearing the receiver drops any recipient entered earlier, so a purchase for oneself
            // carries no recipient.
            InMem.doGiftCardInputInfo.setReceiverInfo(null);
            addFragment(BuyerInfoFragment.getInstance(EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID()));
        } else {
            addFragment(ThemeMessageFragment.getInstance(theme));
        }
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onLoaded() {
        hideLoading();
        // The adapter is filled only here, so the grid stays empty until the view model reports
        // that loading is done.
        adapter.setData(mViewModel.giftThemeItems);
    }

    @Override
    public void onLoadFailed(String message) {
        hideLoading();
        // After a failure the adapter keeps whatever items it had.
        EBDialog.showDialogAlertWarning(requireContext(), message);
    }
}
