/*
 * Adapts the shared payment screen to gift cards: it swaps in the gift policy text, shows the
 * terms from the shared gift input and uses a gift-specific view model.
 */
package mirono.easibookbustickets.gift;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;

public class GiftPaymentMainFragment extends NewPaymentMainFragment {


    public static GiftPaymentMainFragment newInstance() {
        return new GiftPaymentMainFragment();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        setTextViewHTML(binding.fragmentBuspaymentmainTerm, EBApp.EBResources.getString(R.string.AgreeGiftPolicy));
    }

    @Override
    public void showTicketingPolicy() {
        // The terms come from the shared input, and with none nothing is shown. The entries are
        // joined with line breaks into one HTML string for the dialog.
        String[] listContent = InMem.doGiftCardInputInfo.getTermsNConditions();
        if (listContent == null || listContent.length == 0) {
            return;
        }
        String joinedListContent = String.join("<br>", listContent);
        EBDialog.showDialogInfo(requireContext(), "Terms and Conditions", joinedListContent);
    }

    @Override
    public void initViewModel(int productType) {
        // productType is ignored, so a gift purchase always uses GiftPaymentMainViewModel.
        viewModel = new GiftPaymentMainViewModel();
    }
}
