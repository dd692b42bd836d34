/*
 * Holds the recipient details for the gift message screen in a ReceiverInfo. When the fragment
 * submits, it publishes them to the shared InMem.doGiftCardInputInfo. loadData does no work and
 * only signals onLoaded to the registered listener.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.gift.model.ReceiverInfo;

public class ThemeMessageViewModel implements ViewModel {
    public boolean isLoading = false;

    private iOnLoadListener onLoadListener;
    private Context context;
    DOGiftCardTheme giftThemeItem;
    public ReceiverInfo receiverInfo;

    public ThemeMessageViewModel(Context context,DOGiftCardTheme giftThemeItem) {
        this.context = context;
        this.giftThemeItem = giftThemeItem;
        // Each view model starts with an empty ReceiverInfo, which the fragment uses to prefill
        // its fields.
        this.receiverInfo = new ReceiverInfo();
    }

    @Override
    public void destroy() {

    }

    public String getSalutation(){
        return this.receiverInfo.getSalutation();
    }

    public void loadData() {
        if (onLoadListener != null)
            onLoadListener.onLoaded();
    }

    /**
     * The salutation is set separately through setSalutation, so this call publishes whatever
     * value was picked last. The ReceiverInfo is then stored in the shared gift card input.
     */
    public void setEnterableFields(String recipientEmail, String recipientName,String messageFrom, String message){
        this.receiverInfo.setRecipientEmail(recipientEmail);
        this.receiverInfo.setRecipientName(recipientName);
        this.receiverInfo.setFromName(messageFrom);
        this.receiverInfo.setMessage(message);
        InMem.doGiftCardInputInfo.setReceiverInfo(this.receiverInfo);
    }

    /**
     * Without a listener, loadData does nothing.
     */
    public void setOnLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setSalutation(String value) {
        this.receiverInfo.setSalutation(value);
    }
}
