/*
 * Adapts the shared payment screen to vouchers by plugging in VoucherPaymentSubFragment and
 * VoucherPaymentViewModel and showing the voucher policy agreement text. The terms dialog is built
 * from the terms saved in the shared input by VoucherCompanyViewModel.loadData. Checkout tracking
 * is overridden with an empty body, so this screen sends no checkout event.
 */
package mirono.easibookbustickets.voucher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentMainFragment;

public class VoucherPaymentFragement extends PaymentMainFragment {

    public static VoucherPaymentFragement newInstance() {
        return new VoucherPaymentFragement();
    }

    @Override
    public void choosePaymentSubFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragment = VoucherPaymentSubFragment.newInstance(this);
        // replace removes whichever sub-fragment is in the holder, so only the voucher payment
        // form is shown.
        fragmentTransaction.replace(R.id.fragment_buspaymentmain_holder, fragment);
        fragmentTransaction.commit();
    }


    @Override
    protected void initViewModel() {
        // The view model gets this fragment so it can call back into the screen.
        viewModel = new VoucherPaymentViewModel(getContext(), this);
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        setTextViewHTML(binding.fragmentBuspaymentmainTerm, EBApp.EBResources.getString(R.string.AgreeVoucherPolicy));
    }

    @Override
    public void showTicketingPolicy() {

        InMem.doVoucherInputInfo.getTermsNConditions();
        // Requires terms to have been loaded, since the array's length is read directly.
        String[] condition = InMem.doVoucherInputInfo.getTermsNConditions();
        int size = condition.length;
        String message = "<ol class=\"bullet-list\">\n" ;
        for(int i = 0; i < size;i++)
        {
            // Each term becomes one list item; two terms A and B give an ordered list holding the
            // items A and B.
            message += "<li>"+condition[i]+"</li>\n";
        }
        message +="</ol>" ;
        EBDialog.showWalletInfoDialog("Terms & Conditions", message, getContext());

    }
    @Override
    protected void trackCheckoutEvent(){

    }
}
