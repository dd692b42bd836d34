/*
 * Loads one company's voucher price options for a chosen landing voucher, then turns the user's
 * pick and quantity into totals and limit checks. The constructor replaces the shared
 * InMem.doVoucherInputInfo with a fresh object. loadData fills priceItems, the limits and the
 * company list from the server, and applyInput later copies the selected price, quantity, currency
 * and total into that shared object. currentPriceItemIndex picks the active item for every
 * price-based getter, so it must stay inside priceItems. Load progress reaches the screen only
 * through the iOnLoadListener callbacks.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoucherCompanyViewModel implements ViewModel {
    public boolean isLoading = false;
    public int currentPriceItemIndex = 0;
    private Context context;
    private int quantity = 1;
    private iOnLoadListener onLoadListener;
    /**
     * Remaining voucher amount per currency code, replaced as a whole on each successful load;
     * while empty, no amount limit is checked.
     */
    private HashMap<String,Double> TotalAvailableBOVouchers = new HashMap<String, Double>();
    /**
     * Highest quantity allowed per purchase; it stays 0 until a load succeeds, so before then any
     * quantity of 1 or more counts as over the limit.
     */
    private double GeneralMaxQuantity=0;
    private String AvailableDestination="";
    private String companyName="";
    private String voucherNote="";
    public List<DOCompanyVoucher> priceItems ;
    public List<DOCompany> boCompanies =new ArrayList<>();
    DOLandingVoucher landingVoucher;
    public VoucherCompanyViewModel(Context context, DOLandingVoucher landingVoucher) {
        this.context = context;
        this.priceItems = new ArrayList<DOCompanyVoucher>();
        this.landingVoucher = landingVoucher;
        // Each new company screen starts from an empty input object, so values set in an earlier
        // voucher flow are dropped.
        InMem.doVoucherInputInfo = new DOVoucherInputInfo();

    }


    public void setOnLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void applyInput() {
        DOCompanyVoucher price = null;
        // An index past the end falls back to the first item; an empty list leaves the voucher
        // null.
        if(priceItems.size() != 0) price = priceItems.get(currentPriceItemIndex < priceItems.size() ? currentPriceItemIndex : 0);

        InMem.doVoucherInputInfo.setDoCompanyVoucher(price);
        InMem.doVoucherInputInfo.setQuantity(quantity);
        // getCurrency reads priceItems with no size check, so this step needs at least one loaded
        // price item.
        InMem.doVoucherInputInfo.setCurrency(getCurrency());
        InMem.doVoucherInputInfo.setTotalAmount(getTotalAmount());
    }

    public String getAvailableDestination() {
        return AvailableDestination;

    }
    public List<DOCompany> getBOCompanies() {
        return boCompanies;

    }

    public String getCurrency() {

        // Has no bounds check, so currentPriceItemIndex must point at an existing item.
        return priceItems.get(currentPriceItemIndex).getCurrency();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Unit price times the stored quantity, for example 25.0 × 3 = 75.0; returns 0 when nothing is
     * loaded.
     */
    public double getTotalAmount() {
        if(priceItems.size() > 0)
            return priceItems.get(currentPriceItemIndex).getPrice() * quantity;
        else return 0;
    }
    /**
     * Same sum, but it uses the argument instead of the stored quantity, so a candidate quantity
     * can be checked before setQuantity.
     */
    public double getTotalAmountByQuality(int quantity) {
        if (priceItems.size() > 0)
            return priceItems.get(currentPriceItemIndex).getPrice() * quantity;
        else return 0;
    }

    public String  getVoucherNote() {
        return  voucherNote;
    }
    /**
     * Worth price of the selected item times the quantity; returns 0 with no items.
     */
    public double getWorthPrice() {
        if(priceItems.size() > 0)
            return priceItems.get(currentPriceItemIndex).getWorthPrice() * quantity;
        else return 0;
    }

    /**
     * Over the limit when the quantity is above GeneralMaxQuantity, or when the total is above the
     * available amount for the currency. With max 10, quantity 11 gives true. With 100 available,
     * price 30 and quantity 4, the total is 120 > 100, so it gives true; quantity 3 gives 90 and
     * false.
     */
    public boolean isOutOfVoucherLimit(int quantity) {
        if(quantity > GeneralMaxQuantity)
            return true;

        if(TotalAvailableBOVouchers.isEmpty() == false){
            // available amounts are keyed by ISO code, so "RM" is looked up as "MYR"
            String currency = (getCurrency().equalsIgnoreCase("RM")) ? "MYR":getCurrency();
            Double available = TotalAvailableBOVouchers.get(currency);
            // A currency missing from the map yields null and is not limited by amount.
            if(available != null && getTotalAmountByQuality(quantity) > available)
                return true;
        }

        return false;
    }

    /**
     * Clears priceItems before sending the request, so the getters see an empty list until the
     * response arrives on Retrofit's callback.
     */
    public void loadData() {
        if (onLoadListener!= null) {
            onLoadListener.onLoading();
        }

        priceItems.clear();

        Call<DOCompanyVoucherParent> call = RestAPICall.getCompanyVoucher(context, landingVoucher);
        call.enqueue(new Callback<DOCompanyVoucherParent>() {
            @Override
            public void onResponse(Call<DOCompanyVoucherParent> call, Response<DOCompanyVoucherParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response)) {
                    // A body code of 1 marks success; any other code is reported as a failure with
                    // the server's message.
                    if (response.body().getCode() == 1) {
                        List<DOCompanyVoucher> list = response.body().Vouchers;
                        priceItems.addAll(list);

                        InMem.doVoucherInputInfo.setTermsNConditions(response.body().TermsNConditions);
                        InMem.doVoucherInputInfo.setCompanyName(response.body().getCompanyName());
                        voucherNote = response.body().getNotes();
                        TotalAvailableBOVouchers = response.body().getTotalAvailableBOVouchers();
                        GeneralMaxQuantity = response.body().getGeneralMaxQuantity();
                        AvailableDestination = response.body().getAvailableDestination();
                        List<DOCompany> bocompanies = response.body().getBoCompanies();
                        // The company list is replaced only when the server sends one; otherwise
                        // the previous entries stay.
                        if(bocompanies != null)
                        {
                            boCompanies.clear();
                            boCompanies.addAll(bocompanies);

                        }
                        if (onLoadListener  != null) {
                            onLoadListener .onLoaded();
                        }
                    } else {
                        if (onLoadListener  != null) {
                            // Uses the server's message when there is a body, otherwise the
                            // generic network error text.
                            onLoadListener .onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                } else {
                    if (onLoadListener  != null) {
                        onLoadListener .onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOCompanyVoucherParent> call, Throwable t) {
                // Transport failures such as no connection or a timeout always report the generic
                // network error text.
                if (onLoadListener  != null) {
                    onLoadListener .onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });

    }

    @Override
    public void destroy() {

    }

}
