/*
 * Holds the price-selection state for buying a gift card. loadData fetches the gift card options
 * for landingGiftCard, publishes the server reply through LiveData and preselects the first card.
 * selectGiftCard copies the landing product's id and name onto the chosen card and refreshes the
 * bound totalAmount and worthValue text. applyInput then copies the choice, quantity, currency and
 * computed total into the shared InMem.doGiftCardInputInfo. landingGiftCard must be set before
 * loadData or selectGiftCard runs, since both read it.
 */
package mirono.easibookbustickets.gift;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCard;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCardParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;

public class SelectGiftPriceViewModel extends BaseViewModel {
    /**
     * These are raw ObservableFields bound to the view. quantity starts at 1 and is read back by
     * casting, so it must keep holding an Integer.
     */
    public ObservableField quantity = new ObservableField(1);
    public ObservableField totalAmount = new ObservableField();
    public ObservableField worthValue = new ObservableField();
    public ObservableField maxQuantity = new ObservableField(true);
    public MutableLiveData<DOProductGiftCardParent> productGiftCardParentMutableLiveData = new MutableLiveData<>();
    protected List<DOProductGiftCard> priceItems;

    private DOProductGiftCard currentGiftCard;
    DOLandingGiftCard landingGiftCard;

    /**
     * Writes the current selection into the shared gift card input. The total is recomputed here,
     * so the stored amount matches the quantity at the time of the call.
     */
    public void applyInput(boolean isBuyForYourSelf){
        InMem.doGiftCardInputInfo.setBuyForYourSelf(isBuyForYourSelf);
        InMem.doGiftCardInputInfo.setDoProductGiftCardSelected(currentGiftCard);
        InMem.doGiftCardInputInfo.setQuantityGift((Integer) quantity.get());
        InMem.doGiftCardInputInfo.setCurrency(getCurrency());
        InMem.doGiftCardInputInfo.setTotalAmount(calculateTotalAmount());
    }

    /**
     * Returns unit price times quantity, e.g. price 50.0 and quantity 3 give 150.0. It returns 0
     * when priceItems is empty.
     */
    public double calculateTotalAmount(){
        if(getPriceItems().size()>0){
            return currentGiftCard.getPrice() * (int) quantity.get();
        }
        return 0;
    }

    public String getCurrency(){
        return InMem.doSettings.getCurrency();
    }

    public List<DOProductGiftCard> getPriceItems() {
        return priceItems;
    }

    /**
     * Only a response that passes CommUtils.isResponseOk with body code 1 changes anything. Terms
     * and conditions are stored in the shared input before the LiveData value is set.
     */
    public void loadData() {
        RestAPICall.getProductGiftCard(landingGiftCard).enqueue(new Callback<DOProductGiftCardParent>() {
            @Override
            public void onResponse(Call<DOProductGiftCardParent> call, Response<DOProductGiftCardParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    InMem.doGiftCardInputInfo.setTermsNConditions(response.body().TermsNConditions);
                    productGiftCardParentMutableLiveData.setValue(response.body());
                    // Preselect the first gift card returned by the server
                    if (productGiftCardParentMutableLiveData.getValue().ProductGiftCards != null
                            && !productGiftCardParentMutableLiveData.getValue().ProductGiftCards.isEmpty()) {
                        selectGiftCard(productGiftCardParentMutableLiveData.getValue().ProductGiftCards.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOProductGiftCardParent> call, Throwable t) {

            }
        });
    }

    /**
     * Mutates the passed card in place so it carries the landing product's id and name, then
     * rebuilds both display strings.
     */
    public void selectGiftCard(DOProductGiftCard itemSelected) {
        currentGiftCard = itemSelected;
        currentGiftCard.ProductId = landingGiftCard.ProductId;
        currentGiftCard.ProductName = landingGiftCard.ProductName;
        setTotalAmount();
        setWorthValue();
    }

    public void setPriceItems(List<DOProductGiftCard> priceItems) {
        this.priceItems = priceItems;
    }

    /**
     * Shows the currency code followed by the locale-formatted quantity times price, e.g. quantity
     * 2 at price 25 formats 50. With no card selected or a zero price, it shows the settings
     * currency and "0".
     */
    public void setTotalAmount(){
        if(currentGiftCard != null && currentGiftCard.getPrice() != 0) {
            totalAmount.set(String.format("%s %s", currentGiftCard.getCurrency(),
                    LocaleHelper.getCurrencyByCode((int) quantity.get() * currentGiftCard.getPrice(), currentGiftCard.getCurrency())));
        } else {
            totalAmount.set(String.format("%s %.0f", InMem.doSettings.getCurrency(), 0.0));
        }
    }

    /**
     * Shows the card's worth price in the card's own currency. It reads currentGiftCard directly,
     * so a card must already be selected.
     */
    public void setWorthValue(){
        worthValue.set(String.format("%s %s", currentGiftCard.getCurrency(),
                LocaleHelper.getCurrencyByCode(currentGiftCard.getWorthPrice(),currentGiftCard.getCurrency()) ));
    }
}
