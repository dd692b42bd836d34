/*
 * Shows the user's voucher summary: bought, redeemed and balance figures, a voucher list, a
 * default-currency chooser and a clickable link to participating transporters. onCreateView builds
 * the binding, the view model and the adapter. The view model then loads on every resume and every
 * currency change, and reports back through the load-listener callbacks. onLoading shows a
 * blocking progress dialog, and onLoaded or onLoadFailed dismisses it. onLoaded copies the
 * view-model values into the bound views, switches between the list and a not-found message by
 * voucher count, and rebuilds the transporters link.
 */
package mirono.easibookbustickets.voucher;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.databinding.FragmentMyvoucherBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyVoucherFragment extends CurrencyFragment implements iOnLoadListener {


    private View mainView;
    private FragmentMyvoucherBinding mBinding;
    private ListView lvVoucher;
    private ProgressDialog progressDialog;
    private MyVoucherViewModel mViewModel;
    private MyVoucherAdapter mAdapter;


    @Override
    public void refreshUI() {
        // Stores the title returned by the host activity's action-bar setter in the inherited
        // title field.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBApp.getEBResources().getString(R.string.title_MyVouchers));
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        // A currency change just triggers a full reload; onLoaded then refreshes the views.
        mViewModel.loadData();
    }

    public void changeCurrencyDefault() {
        // The dialog preselects the current default's text when the map holds that currency, and
        // nothing otherwise.
        final LinkedHashMap<String, DOItemValueSet> mapMYR = mViewModel.getVoucherCurrencyList();
        final DOItemValueSet currValue = mapMYR.get(mViewModel.getDefaultCurrency());
        // Because LinkedHashMap keeps insertion order, index i here matches dialog row i, which
        // both the OK handler and the icon loop depend on.
        final ArrayList<DOItemValueSet> itemValueSets = new ArrayList<DOItemValueSet>(mapMYR.values());
        AlertDialog.Builder dialogBuilder = EBDialog.singleChoiceDialog(getContext(),
                itemValueSets,
                EBApp.getEBResources().getString(R.string.choose_currency),
                ((currValue != null) ? currValue.toString() : "")
        );
        dialogBuilder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsListView mList = ((AlertDialog) dialog).getListView();
                // The checked row index maps back into itemValueSets to get the chosen currency
                // text.
                String value = itemValueSets.get(mList.getCheckedItemPosition()).getText();
                mViewModel.setDefaultCurrency(value);
                // The views are refreshed straight from the view model, without a reload.
                onLoaded();
            }
        });
        Dialog mDialog = dialogBuilder.create();
        // Icons are added once the dialog is shown, when its list rows exist as child views; the
        // loop covers only the rows currently laid out.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ViewGroup list =  ((AlertDialog) dialog).getListView();
                for(int i=0;i<list.getChildCount();i++) {
                    AppCompatCheckedTextView currentItem = (AppCompatCheckedTextView) list.getChildAt(i);;
                    // This puts the currency icon at the start of the row and moves the row's
                    // existing start drawable to the end.
                    currentItem.setCompoundDrawablesWithIntrinsicBounds(CommUtils.getCurrencyIconByCode(getContext(), itemValueSets.get(i).getText()), null, currentItem.getCompoundDrawables()[0], null);
                }
            }
        });
        mDialog.show();
    }

    public void gotoBuyVoucher() {
        Intent redDetailIntent = new Intent(getActivity(), VoucherActivity.class);
        // CLEAR_TOP plus finish() removes this screen, so Back from the purchase screen does not
        // return here.
        redDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(redDetailIntent);
        getActivity().finish();
    }

    protected void initBOCompanyDialog(List<DOCompany> items) {
        String participating = "Participating Transporters";
        String original = "Redeemable Alridor Vouchers (" + participating + ")";
        final List<DOCompany> boCompanyData = items;
        // Only the participating phrase becomes clickable. With the phrase at 26 characters after
        // a 29-character prefix, start is 29 and end is 55.
        SpannableStringBuilder span = new SpannableStringBuilder(original);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A null or empty company list shows a fallback message instead of the list
                // dialog.
                if(boCompanyData != null && boCompanyData.size() > 0)
                    EBDialog.showDialogWithListView("Participating Transporters", boCompanyData, getContext(), "");
                else
                    CommUtils.showDialogWithTitle("Participating Transporters", "More transporters are joining soon", getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the dark blue colour with no underline.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorHoloBlueDark));
            }
        };
        int start = original.indexOf(participating);
        int end = start + participating.length();
        span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvVoucherRedeem.setText(span);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mBinding.tvVoucherRedeem.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getContext());
        // The dialog cannot be cancelled, so the user waits until onLoaded or onLoadFailed
        // dismisses it.
        progressDialog.setCancelable(false);
        //binding view screen
        mBinding = (FragmentMyvoucherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myvoucher, container, false);
        mainView = mBinding.getRoot();
        // The view model receives this fragment as its load listener, so its callbacks drive the
        // UI updates below.
        mViewModel = new MyVoucherViewModel(getContext(), this);
        mBinding.setView(this);
        //init listview for adapter
        mAdapter = new MyVoucherAdapter(getContext(), mViewModel.getVouchers());
        lvVoucher = mBinding.lvVouchers;
        lvVoucher.setAdapter(mAdapter);
        //set underline for redemption guidelines
        mBinding.itemVoucherRedemptionguidelines.setPaintFlags(mBinding.itemVoucherRedemptionguidelines.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.itemVoucherRedemptionguidelines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EBDialog.showRedemptionGuidelinesDialog(getContext());
            }
        });
        // Records a page-view event each time the view is created.
        AppsFlyerUtils.viewPages(getContext(),EBApp.EBResources.getString(R.string.title_MyVouchers));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_MyVouchers));
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this screen shows fresh figures.
        mViewModel.loadData();
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void onLoaded() {
        // Any exception from dismissing is ignored, so the views below still get updated.
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception ex) {

        }
        mBinding.tvDefaultCurrency.setText(mViewModel.getDefaultCurrency());
        mBinding.tvMyvoucherBought.setText(mViewModel.getVoucherBought());
        mBinding.tvMyvoucherRedeemed.setText(mViewModel.getVoucherReddemed());
        mBinding.tvMyvoucherBalance.setText(mViewModel.getVoucherBalance());
        // A count of zero or less hides the list and shows the not-found message; the adapter
        // keeps its old list in that case.
        if (mViewModel.getVoucherCount() <= 0) {
            mBinding.tvMyvoucherNotfound.setVisibility(View.VISIBLE);
            mBinding.lvVouchers.setVisibility(View.GONE);
        } else {
            mAdapter.setDetailVouchers(mViewModel.getVouchers());
            mBinding.tvMyvoucherNotfound.setVisibility(View.GONE);
            mBinding.lvVouchers.setVisibility(View.VISIBLE);
        }
        // The transporters link is rebuilt on every load so its click uses the latest company
        // list.
        initBOCompanyDialog(mViewModel.getBoCompanies());
    }

    @Override
    public void onLoadFailed(String message) {
        // The progress dialog is closed before the error dialog, whose OK button only closes it.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), message);
        builder.setPositiveButton(
                EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }
}
