/*
 * A serializable discount filter option: a type, an enable flag, display strings, a currency and
 * an amount. getTitle and getContent build fallback labels from the type, currency and amount when
 * their text fields are empty. Callers must set type before reading either label. getContent on a
 * type other than HotDeal, with no subtitle, also needs amount set.
 */
package mirono.easibookbustickets.data.wrapper;

import android.text.TextUtils;

import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.io.Serializable;

public class DODiscountFilter implements Serializable {
    protected boolean enable;
    protected EbEnum.DiscountType type;
    protected String title;
    protected String subTitle;
    protected String content;
    protected String currency;
    protected String value;
    protected Double amount;

    public EbEnum.DiscountType getType() {
        return type;
    }

    public String getTitle() {
        // A null or empty title falls back by type. Fixed gets the fixed label; every other type,
        // HotDeal included, gets the percentage label. A null type throws NullPointerException
        // here.
        if (TextUtils.isEmpty(title)) {
            return type.equals(EbEnum.DiscountType.Fixed) ? "Fixed Price Discount" : "Percentage Discount";
        }
        return title;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        // A non-empty subTitle takes priority, so content, currency and amount are ignored
        // whenever it is present.
        if (!TextUtils.isEmpty(subTitle)) {
            return subTitle;
        }
        if (type.equals(EbEnum.DiscountType.HotDeal)) {
            return content;
        } else {
            // Fixed puts the currency, a space and the formatted amount between "Up to " and "
            // Off". Other types append a percent sign instead, as in "Up to <amount>% Off". On
            // that path a null amount throws when unboxed.
            return "Up to " + (type.equals(EbEnum.DiscountType.Fixed) ? currency + " " + LocaleHelper.getCurrency(amount) : LocaleHelper.getCurrency(amount.doubleValue()) + "%") + " Off";
        }
    }

    public String getCurrency() {
        return currency;
    }

    public Double getAmount() {
        return amount;
    }

    public String getValue() {
        return value;
    }





    public void setType(EbEnum.DiscountType type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
