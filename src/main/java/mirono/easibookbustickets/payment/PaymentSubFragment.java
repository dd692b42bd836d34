/*
 * An abstract fragment that shows a single-choice list of payment gateways fetched from the server
 * and reports the user's pick through abstract setters that subclasses implement. onCreateView
 * inflates the binding, resets the default method and sub-method, builds the list and adapter, and
 * only then calls the subclass's initFragment. The caller supplies the company, product, date,
 * trip key and discount through setters, and the total through updateTotalAmount. refreshCurrency
 * then sends all of these in the payment-options request. A successful reply fills the list; for a
 * zero-total bus trip with vouchers it also picks the first gateway on its own. Picking a gateway
 * may open a channel dialog and may call retrieveBookingFareWithPromotion, which is empty here.
 */
package mirono.easibookbustickets.payment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPaymentChannelInfo;
import mirono.easibookbustickets.data.DOPaymentOption;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.databinding.FragmentBuspaymentsubmyBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class PaymentSubFragment extends Fragment {
    /**
     * Sent as the company in the payment-options request.
     */
    private int companyID;
    private String totalCurrency;
    private double totalAmount;
    /**
     * Both defaults are replaced with "ebpayment" and "-1" each time the view is created.
     */
    private String selectedPaymentMethod = "";
    private String selectedSubMethod = "";
    private int productID;
    /**
     * Stays null until the setter is called; for the day-pass product the request sends null in
     * its place.
     */
    private Date departureDate;
    private DOPaymentOption selectedPaymentOption;
    /**
     * Rebuilt each time a gateway with channels is picked; it stays null until such a gateway is
     * chosen, and checkByPassPayment reads it.
     */
    private ArrayList<DOItemValueSet> paymentChannels;
    private PaymentSubViewModel viewModel;
    private FragmentBuspaymentsubmyBinding binding;
    /**
     * Shown when a request starts and hidden on both response and failure; it cannot be cancelled
     * by the user.
     */
    protected ProgressDialog progress;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    protected List<DOPaymentOption> paymentGateways;
    protected PaymentAdapter paymentAdapter;
    /**
     * If this is set before onCreateView it is kept; otherwise a default is created that forwards
     * price updates to updateTotalAmount.
     */
    protected PaymentMainViewModel.PaymentUIUpdate paymentInterfaceObj;
    /**
     * Passed unchanged in the payment-options request.
     */
    protected String discountCode;
    private String departTripKey;

    public String getPaymentSubMethod() {
        return selectedSubMethod;
    }

    public String getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public String getDepartTripKey() {
        return departTripKey;
    }

    public int getProductID() {
        return productID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    /**
     * A null date becomes the current time, so the request never receives null through this
     * setter.
     */
    public void setDepartureDate(Date departureDate) {
        if(departureDate == null) {
            this.departureDate = new Date();
        } else {
            this.departureDate = departureDate;
        }
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public void setDepartTripKey(String departTripKey) {
        this.departTripKey = departTripKey;
    }

    public void setSelectedPaymentOption(DOPaymentOption paymentOption) {
        this.selectedPaymentOption = paymentOption;
    }

    public DOPaymentOption getSelectedPaymentOption() {
        return selectedPaymentOption;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    /**
     * Only a cancelled result is logged; the request code and data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            case Activity.RESULT_CANCELED:
                Log.i("paymentExample", "The user canceled.");
                break;
            default:
                break;
        }
    }

    /**
     * The order matters: the binding, progress dialog and list must exist before initFragment
     * runs, so subclasses can use them there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buspaymentsubmy, container, false);
        View v = binding.getRoot();
        viewModel = new PaymentSubViewModel(getContext());
        binding.setView(this);
        progress = new ProgressDialog(getContext());
        progress.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        progress.setCancelable(false);
        if(paymentInterfaceObj == null) {
            paymentInterfaceObj = new PaymentMainViewModel.PaymentUIUpdate() {
                // The no-argument form does nothing by default, although it is called after every
                // accepted gateway pick.
                @Override
                public void updateTotalPayPrice() {

                }

                @Override
                public void updateTotalPayPrice(String currency, double price) {
                    updateTotalAmount(currency, price);
                }
            };
        }
        selectedPaymentMethod = "ebpayment";
        selectedSubMethod = "-1";
        // The list and adapter are set up before initFragment so the subclass finds them ready.
        initListView();
        initFragment();
        return v;
    }

    /**
     * Called last in onCreateView, after the binding, adapter and callback exist.
     */
    protected abstract void initFragment();

    protected abstract String getPaymentChannel();

    /**
     * Receives the chosen channel's value, or "" when the gateway has no channels.
     */
    protected abstract void setPaymentChannel(String paymentChannel);

    public abstract String getPaymentGateway();

    /**
     * Receives the gateway's name as soon as a row is accepted.
     */
    protected abstract void setPaymentGateway(String paymentGateway);

    /**
     * Creates an empty gateway list and adapter, sets single-choice mode, and installs the click
     * handler that drives gateway and channel selection.
     */
    private void initListView() {
        paymentGateways = new ArrayList<>();
        paymentAdapter = new PaymentAdapter(getContext());
        binding.listPaymentoption.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.listPaymentoption.setAdapter(paymentAdapter);
        binding.listPaymentoption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the row that is already selected does nothing, so the channel dialog is
                // not shown again.
                if (position == paymentAdapter.getSelectIndex()) {
                    return;
                }
                DOPaymentOption paymentOption = paymentAdapter.getItem(position);
                String paymentName = paymentOption.getPaymentGatewayName();
                // A disabled option only shows its notice, and the earlier selection stays in
                // place.
                if (!paymentOption.isEnabled()) {
                    CommUtils.showDialogWithTitle("Notice", paymentOption.getPaymentGatewayNotice(), getContext());
                    return;
                }
                // The gateway is set before any channel dialog, so it changes even if the dialog
                // is closed without OK.
                setPaymentGateway(paymentName);
                setSelectedPaymentOption(paymentOption);
                paymentAdapter.setSelectIndex(position);

                // The dialog appears only when the option has channels and a non-empty channel
                // info list; in every other case the channel is set to "".
                if (paymentOption.getPaymentChannels() != null && paymentOption.getPaymentChannelInfo() != null && paymentOption.getPaymentChannelInfo().size() > 0) {
                    paymentChannels = new ArrayList<>();
                    // Channels in the user's currency come first
                    Collections.sort(paymentOption.getPaymentChannelInfo(), new Comparator<DOPaymentChannelInfo>() {
                        @Override
                        public int compare(DOPaymentChannelInfo doPaymentChannelInfo, DOPaymentChannelInfo otherChannelInfo) {
                            // A setting of "IDR" is compared as "Rp". For example, with that
                            // setting a channel in "Rp" sorts ahead of one in "USD". The sort
                            // reorders the option's own channel info list in place.
                            String currency = (InMem.doSettings.getCurrency().equalsIgnoreCase("IDR") ? "Rp" : InMem.doSettings.getCurrency());
                            if(doPaymentChannelInfo.getCurrency().equals(currency)) {
                                return -1;
                            }
                            if(otherChannelInfo.getCurrency().equals(currency)) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    // The items are built in the sorted order, so list position i matches index i
                    // of getPaymentChannelInfo(), which onShow relies on.
                    for (DOPaymentChannelInfo channelInfo : paymentOption.getPaymentChannelInfo()) {
                        paymentChannels.add(new DOItemValueSet(channelInfo.getDescription(), channelInfo.getName(), null));
                    }
                    // The first sorted channel's value is passed along with the items and the
                    // title.
                    AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), paymentChannels,
                            EBApp.getEBResources().getString(R.string.choose_payment_chanel), paymentChannels.get(0).getValue());
                    builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog abd = (AlertDialog) dialog;
                            AbsListView listView = abd.getListView();
                            // The checked position is used directly as an index into
                            // paymentChannels, which backs the same dialog.
                            DOItemValueSet itemValueSet = paymentChannels.get(listView.getCheckedItemPosition());
                            setPaymentChannel(itemValueSet.getValue());
                            // The fare is fetched only after a channel is confirmed with OK.
                            if (paymentOption.isRequiredBookingFare()) {
                                retrieveBookingFareWithPromotion();
                            }
                        }
                    });
                    Dialog dialog = builder.create();
                    // Once shown, each row gets the channel description as its text and, where
                    // given, an image. Each row is cast to AppCompatCheckedTextView.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            AlertDialog d = (AlertDialog) dialogInterface;
                            ViewGroup viewGroup = d.getListView();
                            // getChildCount counts only the rows currently laid out, and row i is
                            // paired with channel info i.
                            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                                AppCompatCheckedTextView btn = (AppCompatCheckedTextView) viewGroup.getChildAt(i);
                                String content = paymentOption.getPaymentChannelInfo().get(i).getImages();
                                if(!TextUtils.isEmpty(content)) {
                                    // Pull the image URL out of the src attribute
                                    int index = content.indexOf("src=\'") + 5;
                                    // For "<img src='a.png'>", index lands just after "src='" and
                                    // the substring stops at the next quote, which gives "a.png"
                                    // for DownloadImageTask.
                                    new DownloadImageTask(btn).execute(content.substring(index,
                                            content.indexOf("'", index)));
                                }
                                btn.setText(paymentOption.getPaymentChannelInfo().get(i).getDescription());
                            }
                        }
                    });
                    dialog.show();
                } else {
                    // With no channels the fare is fetched straight away, without a dialog.
                    setPaymentChannel("");
                    if (paymentOption.isRequiredBookingFare()) {
                        retrieveBookingFareWithPromotion();
                    }
                }
                // dialog.show() returns at once, so this runs before the user confirms a channel.
                paymentInterfaceObj.updateTotalPayPrice();
            }
        });

    }

    /**
     * Empty here; public so subclasses can override it. It is called after a gateway or channel is
     * chosen whose option requires the booking fare.
     */
    public void retrieveBookingFareWithPromotion() {
    }

    // A fully discounted bus trip skips the choice and takes the first gateway
    private void checkByPassPayment() {
        // Every condition must hold: the total is exactly 0, the product is BUS, and the voucher
        // list is non-null and non-empty. The list is then hidden and item 0 is selected, which
        // needs a loaded, non-empty adapter.
        if(totalAmount == 0 && productID == CommUtils.PRODUCT.BUS.getID() && InMem.doBusTripInputInfo.getDiscountVouchers() != null && !InMem.doBusTripInputInfo.getDiscountVouchers().isEmpty()) {
            binding.listPaymentoption.setVisibility(View.GONE);
            DOPaymentOption doPaymentOption = paymentAdapter.getItem(0);
            setPaymentGateway(doPaymentOption.getPaymentGatewayName());
            setSelectedPaymentOption(doPaymentOption);
            paymentAdapter.setSelectIndex(0);
            // A channel is set only if some earlier pick filled paymentChannels; otherwise the
            // channel is left untouched.
            if(paymentChannels != null && !paymentChannels.isEmpty()) {
                setPaymentChannel(paymentChannels.get(0).getValue());
            }
        }
    }

    /**
     * The public entry point that reloads the gateways using the stored totals, currency and trip
     * data.
     */
    public void refreshCurrency() {
        refreshPaymentOptionsView();
    }

    /**
     * Clears the shown gateways before the request, so no old options stay visible while it loads.
     * It also sets up the error box text and hides its refresh button.
     */
    private void refreshPaymentOptionsView() {
        progress.show();
        paymentGateways.clear();
        paymentAdapter.setPaymentGateways(paymentGateways);
        binding.fragmentSubpaymentErrormsg.boxErrormsgErrmsg.setText(EBApp.getEBResources().getString(R.string.title_wrong_currency_dialog));
        binding.fragmentSubpaymentErrormsg.boxErrormsgErrtitle.setText(EBApp.getEBResources().getString(R.string.message_wrong_currency_dialog));
        binding.fragmentSubpaymentErrormsg.boxErrormsgRefreshbutton.setVisibility(View.GONE);
        // Sends the total and currency last stored by updateTotalAmount; before that call they are
        // 0 and null.
        RestAPICall.getPaymentOptions(companyID, getContext(), (productID == CommUtils.PRODUCT.BUSDAYPASS.getID() ? null : departureDate), productID, departTripKey, totalAmount, totalCurrency, discountCode)
                .enqueue(new Callback<DOPaymentOptionParent>() {
                    // On failure the error is logged and the list stays empty.
                    @Override
                    public void onFailure(Call<DOPaymentOptionParent> call, Throwable throwable) {
                        LogUtil.printError(throwable.toString());
                        progress.hide();
                    }

                    @Override
                    public void onResponse(Call<DOPaymentOptionParent> call, Response<DOPaymentOptionParent> response) {
                        progress.hide();
                        // Only a reply with status 1 and code 1 is used; any other reply leaves
                        // the list empty and the error group unchanged.
                        if (CommUtils.isResponseOk(response)) {
                            if (response.body().getStatus() == 1 && response.body().getCode() == 1) {
                                DOPaymentOptionParent doPaymentOptionParent = response.body();
                                // A null or empty gateway list shows the error group and hides the
                                // list.
                                if (doPaymentOptionParent.getPaymentGatewayList() == null || doPaymentOptionParent.getPaymentGatewayList().size() == 0) {
                                    binding.fragmentSubpaymentErrormsgG.setVisibility(View.VISIBLE);
                                    binding.listPaymentoption.setVisibility(View.GONE);
                                    return;
                                }
                                binding.fragmentSubpaymentErrormsgG.setVisibility(View.GONE);
                                binding.listPaymentoption.setVisibility(View.VISIBLE);
                                // The shared list is refilled element by element so the adapter
                                // keeps the same instance.
                                paymentGateways.clear();
                                for (DOPaymentOption paymentOption : doPaymentOptionParent.getPaymentGatewayList()) {
                                    paymentGateways.add(paymentOption);
                                }
                                paymentAdapter.setPaymentGateways(paymentGateways);
                                // Runs after the adapter has items, so getItem(0) in
                                // checkByPassPayment has a row to return.
                                checkByPassPayment();
                            }
                        }
                    }
                });
    }

    /**
     * Holds one row's HTML view and check mark, found by id in the row layout.
     */
    private class ViewHolder {
        HtmlTextView htmlWebView;
        CheckedTextView checkedItem;

        public ViewHolder(View convertView) {
            htmlWebView = (HtmlTextView) convertView.findViewById(R.id.item_bank_htmlContent);
            checkedItem = (CheckedTextView) convertView.findViewById(R.id.checkedTextView);
        }

        /**
         * Builds the row HTML: all gateway images, then the description and the notice, each after
         * a break. For example, one image "<img src='x'>" with description "D" and no notice gives
         * "<div><img src='x'><br><ol>D<ol></div>".
         */
        public void parseData(DOPaymentOption paymentOption, boolean checkedState) {
            String htmlContent = "<div>";
            for (String trustedLogoImage : paymentOption.getPaymentGatewayImages()) {
                htmlContent = htmlContent + trustedLogoImage;
            }
            if (!TextUtils.isEmpty(paymentOption.getPaymentGatewayDescription()))
                htmlContent = htmlContent + "<br><ol>" + paymentOption.getPaymentGatewayDescription() + "<ol>";
            if (!TextUtils.isEmpty(paymentOption.getPaymentGatewayNotice()))
                htmlContent = htmlContent + "<br><ol>" + paymentOption.getPaymentGatewayNotice() + "<ol>";
            htmlContent = htmlContent + "</div>";
            int scale;
            // A scale of 1 is used only for a gateway named exactly "Alipay"; every other gateway
            // uses 2.
            if (paymentOption.getPaymentGatewayName().equals("Alipay")) {
                scale = 1;
            } else {
                scale = 2;
            }
            PicassoImageGetter imageGetter = new PicassoImageGetter(htmlWebView, getContext(), scale);
            htmlWebView.setHtml(htmlContent, imageGetter);
            checkedItem.setChecked(checkedState);
        }
    }

    /**
     * Only stores the values; nothing reloads until refreshCurrency is called.
     */
    public void updateTotalAmount(String totalCurrency, double totalAmount) {
        this.totalAmount = totalAmount;
        this.totalCurrency = totalCurrency;
    }
}
