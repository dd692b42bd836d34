/*
 * Extends the shared checkout input state with what a gift card purchase needs: buyer and
 * receiver, the chosen card product and theme, a quantity, whether the card is for the buyer, and
 * terms text. The buyer doubles as the collector, so getCollectorInfo is derived from buyerInfo
 * instead of from the inherited collectorInfo field.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;
import mirono.easibookbustickets.gift.model.BuyerInfo;
import mirono.easibookbustickets.gift.model.ReceiverInfo;

public class DOGiftCardInputInfo extends DOInputInfo {
    private BuyerInfo buyerInfo;
    private DOGiftCardTheme doGiftCardTheme;
    private DOProductGiftCard doProductGiftCardSelected;
    private boolean isBuyForYourSelf;
    private int quantityGift;
    private ReceiverInfo receiverInfo;
    private String[] TermsNConditions;

    /**
     * Fixed at 1 whatever quantityGift holds.
     */
    public int getMaxPax() {
        return 1;
    }

    public BuyerInfo getBuyerInfo() {
        return this.buyerInfo;
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        // With no buyer set, each call returns a fresh empty DOCollectorInfo, so changes made to
        // it are not kept. The inherited setCollectorInfo has no effect on what this override
        // returns.
        if (this.buyerInfo == null) {
            return new DOCollectorInfo();
        }
        return this.buyerInfo.toDOCollectorInfo();
    }

    public DOGiftCardTheme getDoGiftCardTheme() {
        return this.doGiftCardTheme;
    }

    public DOProductGiftCard getDoProductGiftCardSelected() {
        return this.doProductGiftCardSelected;
    }

    public int getQuantityGift() {
        return this.quantityGift;
    }

    public ReceiverInfo getReceiverInfo() {
        return this.receiverInfo;
    }

    public boolean isBuyForYourSelf() {
        return this.isBuyForYourSelf;
    }

    public void setBuyForYourSelf(boolean buyForYourSelf) {
        this.isBuyForYourSelf = buyForYourSelf;
    }

    public void setBuyerInfo(BuyerInfo buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public void setDoGiftCardTheme(DOGiftCardTheme doGiftCardTheme) {
        this.doGiftCardTheme = doGiftCardTheme;
    }

    public void setDoProductGiftCardSelected(DOProductGiftCard doProductGiftCardSelected) {
        this.doProductGiftCardSelected = doProductGiftCardSelected;
    }

    public void setQuantityGift(int quantityGift) {
        this.quantityGift = quantityGift;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    /**
     * Returns the stored array itself, so changing its elements changes what this object holds.
     */
    public String[] getTermsNConditions() {
        return TermsNConditions;
    }

    public void setTermsNConditions(String[] termsNConditions) {
        TermsNConditions = termsNConditions;
    }
}
