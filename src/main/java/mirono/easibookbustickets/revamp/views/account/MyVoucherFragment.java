/*
 * Shows the user's voucher summary: the amounts bought, redeemed and remaining, with a list of
 * vouchers or an empty-state view. onCreate gets a VouchersViewModel. onCreateView sets up the
 * list, asks that view model for the summary behind a loading indicator, and observes
 * myVoucherSingleLiveEvent, whose value fills the screen. The last summary the event holds is read
 * again when the participating-transporters bottom sheet is opened.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DividerItemDecoration;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentMyvoucherBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.adapters.MyVoucherAdapter;
import mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel;
import mirono.easibookbustickets.revamp.views.home.VouchersBottomSheetFragment;
import mirono.easibookbustickets.revamp.views.home.VouchersFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public class MyVoucherFragment extends BaseFragment<FragmentMyvoucherBinding> {
    public static MyVoucherFragment newInstance() {
        MyVoucherFragment fragment = new MyVoucherFragment();
        // Attaches an empty arguments Bundle, so getArguments() returns non-null even though no
        // keys are set.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    VouchersViewModel viewModel;

    @Override
    public int getLayout() {
        return R.layout.fragment_myvoucher;
    }

    private MyVoucherAdapter mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change. It must exist before onCreateView calls
        // fetchData and observeData.
        viewModel = new ViewModelProvider(this).get(VouchersViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.title_MyVouchers));
        // Passes this fragment into the layout's data-binding variable, so layout expressions can
        // reach its public methods.
        binding.setView(this);
        // The next-button area shows only when EBConfigs reports EB voucher support for this
        // context. Otherwise it is removed from the layout.
        binding.fragmentNextbuttonOuter.setVisibility(EBConfigs.isSupportEBVoucher(getContext()) ? View.VISIBLE : View.GONE);

        mAdapter = new MyVoucherAdapter();
        binding.rvMyVouchers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMyVouchers.setAdapter(mAdapter);
        binding.rvMyVouchers.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider,0));

        fetchData();
        observeData();
        // Records the page view with both AppsFlyer and Meta Pixel, using the screen title as the
        // page name.
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.title_MyVouchers));
        MetaPixelUtils.metaViewPages(getString(R.string.title_MyVouchers));
    }

    public void fetchData() {
        // The loading indicator stays up until the observer in observeData receives a value. The
        // observer hides it on every delivery, including a null one.
        showLoading();
        viewModel.getSummaryUserVouchers();
    }

    public void gotoBuyVoucher() {
        addFragment(VouchersFragment.newInstance());
    }


    /**
     * Builds the rules title and makes its "Participating Transporters" part a link. Tapping the
     * link lists the given companies in a dialog, or shows a "joining soon" message when the list
     * is null or empty.
     */
    protected void initBOCompanyDialog(final List<DOCompany> boCompanyData) {

        final String titleWroreRules = "Redeemable Alridor Vouchers (" + "Participating Transporters" + ")";
        SpannableStringBuilder redeemableRichText = new SpannableStringBuilder(titleWroreRules);
        // "Redeemable Alridor Vouchers (" is 30 characters long, so the span starts at 30 and
        // ends at 30 + 26 = 56.
        int rulePosition = titleWroreRules.indexOf("Participating Transporters");
        ClickableSpan clickableRedeemGuide = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(boCompanyData != null && boCompanyData.size() > 0 ) {
                    EBDialog.showDialogWithListView("Participating Transporters", boCompanyData, getContext(), "");
                }
                else {
                    CommUtils.showDialogWithTitle("Participating Transporters", "More transporters are joining soon", getContext());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline and colours the link text with
                // colorHoloBlueDark instead.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorHoloBlueDark));
            }
        };
        // indexOf returns 29, because the prefix "Redeemable Alridor Vouchers (" has 29
        // characters. The phrase is 26 long, so the span covers 29 up to 55. With
        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not added to the link.
        redeemableRichText.setSpan(clickableRedeemGuide, rulePosition, rulePosition + "Participating Transporters".length()    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void observeData() {
        // The view lifecycle owner removes this callback when the view is destroyed, so it never
        // writes into a binding that belongs to a dead view.
        viewModel.myVoucherSingleLiveEvent.observe(getViewLifecycleOwner(), data -> {
            hideLoading();
            if (data != null) {
                // The bought and redeemed totals are shown as the settings currency, a space, and
                // the LocaleHelper-formatted amount. The balance string is built by the data
                // object itself from the currency passed in.
                binding.tvMyvoucherBought.setText(InMem.doSettings.getCurrency() + " " + LocaleHelper.getCurrency(data.getTotalBought()));
                binding.tvMyvoucherRedeemed.setText(InMem.doSettings.getCurrency() + " " + LocaleHelper.getCurrency(data.getTotalRedeem()));
                binding.tvMyvoucherBalance.setText(data.getVoucherBalance(InMem.doSettings.getCurrency()));

                // The list replaces the empty-state view only when a user-voucher block exists and
                // holds at least one voucher. Otherwise the empty-state view is shown, as it is
                // for null data.
                if (data.getUserVoucher() != null && !data.getUserVoucher().getVouchers().isEmpty()) {
                    mAdapter.setDetailVouchers(data.getUserVoucher().getVouchers());
                    binding.noVoucherFoundView.setVisibility(View.GONE);
                    binding.rvMyVouchers.setVisibility(View.VISIBLE);
                } else {
                    binding.noVoucherFoundView.setVisibility(View.VISIBLE);
                    binding.rvMyVouchers.setVisibility(View.GONE);
                }
            }else {
                binding.noVoucherFoundView.setVisibility(View.VISIBLE);
                binding.rvMyVouchers.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows msg in an error dialog. The OK listener does nothing further, because an AlertDialog
     * closes itself when a button is pressed.
     */
    public void onLoadFailed(String msg) {
        AlertDialog.Builder alertDialogBuilder = EBDialog.getInformationDialog(getContext(), getString(R.string.Error), msg);

        alertDialogBuilder.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        alertDialogBuilder.show();
    }

    public void openParticipatingTransporters() {
        // Reads the last summary the event holds. Nothing opens until a summary has arrived whose
        // user-voucher block has a non-empty BO company list.
        if(viewModel.myVoucherSingleLiveEvent.getValue() != null && viewModel.myVoucherSingleLiveEvent.getValue().getUserVoucher() != null && !viewModel.myVoucherSingleLiveEvent.getValue().getUserVoucher().getBOCompanies().isEmpty()) {
            // The bottom sheet takes its companies wrapped in a DOCompanyVoucherParent, so the
            // list is copied into a new wrapper first.
            DOCompanyVoucherParent boCompanies = new DOCompanyVoucherParent();
            boCompanies.setCompanies(viewModel.myVoucherSingleLiveEvent.getValue().getUserVoucher().getBOCompanies());
            showBottomSheetDialog(VouchersBottomSheetFragment.newInstance(boCompanies, VouchersBottomSheetFragment.PARTICIPATING_TRANSPORTERS));
        }
    }

    public void openRedeemGuideline() {
        // The redemption-guideline sheet needs no company data, so it gets null together with the
        // REDEMPTION mode.
        showBottomSheetDialog(VouchersBottomSheetFragment.newInstance(null, VouchersBottomSheetFragment.REDEMPTION));
    }

}
