/*
 * Declares fifty-two typed view handles for the dialog_price_info layout, made of label, price and
 * container views plus header and button views. It also declares the static entry points that
 * inflate the layout or bind a view inflated from it. The constructor only stores the views it is
 * given. Which view lands in which field is fixed by the argument order in the concrete subclass,
 * which must list them exactly in this constructor's parameter order. No variable is declared, so
 * the binding carries views only.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_price_info: one field per view that its callers reach through the binding.
 */
public abstract class DialogPriceInfoBinding extends ViewDataBinding {
    /**
     * The concrete binding fills this from slot 4 (R.id.dialog_captcha_parent), and it is the
     * first view parameter of the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout dialogCaptchaParent;

    /**
     * Filled from slot 52, the last id in the map, yet it is second among the parameters.
     * Parameters and fields are sorted by name in character-code order, not by slot.
     */
    @NonNull
    public final android.widget.TextView dialogOk;

    /**
     * Filled from slot 5 (R.id.dialog_price_normal_group).
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceNormalGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvAdult;

    /**
     * Filled from slot 16. Its capital F sorts before V and before lowercase letters, so this
     * field precedes dialogPriceTvAdultVip and dialogPriceTvAdultforeigner in the parameter list.
     */
    @NonNull
    public final android.widget.TextView dialogPriceTvAdultForeignerPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvAdultForeignerVip;

    /**
     * Slot 17 holds this container, with its label at slot 18 and price at slot 19. Group sorts
     * between the bare name and Price, so the parameter order is 18, 17, 19.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvAdultForeignerVipGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvAdultForeignerVipPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvAdultVip;

    /**
     * Slot 11, with dialogPriceTvAdultVip at slot 12 and dialogPriceTvAdultVipPrice at slot 13.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvAdultVipGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvAdultVipPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvAdultforeigner;

    /**
     * Slot 14, with dialogPriceTvAdultforeigner at slot 15. The price beside them, slot 16, is
     * stored in dialogPriceTvAdultForeignerPrice with a capital F, so a search on one spelling
     * misses the other.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvAdultforeignerGroup;

    /**
     * Filled from slot 7. The three adult price variants that follow it by slot are
     * dialogPriceTvDiscountAdultprice (8), dialogPriceTvRoundDiscountAdultprice (9) and
     * dialogPriceTvSkyAdultprice (10).
     */
    @NonNull
    public final android.widget.TextView dialogPriceTvAdultprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvChild;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildForeignerPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildForeignerVip;

    /**
     * Slot 32, with label slot 33 and price slot 34, the same three-view pattern as the adult
     * foreigner VIP row.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvChildForeignerVipGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildForeignerVipPrice;

    /**
     * Slot 20, with dialogPriceTvChild at slot 21 and dialogPriceTvChildprice at slot 22.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvChildGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildVip;

    /**
     * Slot 26, with label slot 27 and price slot 28.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvChildVipGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildVipPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildforeigner;

    /**
     * Slot 29, with dialogPriceTvChildforeigner at slot 30. The price at slot 31 is
     * dialogPriceTvChildForeignerPrice, with the same capital F split as on the adult row.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvChildforeignerGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvChildprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvDisabled;

    /**
     * Slot 47, with dialogPriceTvDisabled at slot 48 and dialogPriceTvDisabledPrice at slot 49.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvDisabledGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvDisabledPrice;

    /**
     * Filled from slot 8. The child counterparts are slots 23 (discount), 24 (round discount) and
     * 25 (sky).
     */
    @NonNull
    public final android.widget.TextView dialogPriceTvDiscountAdultprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvDiscountChildprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvInfant;

    @NonNull
    public final android.widget.TextView dialogPriceTvInfantForeignerPrice;

    /**
     * Slot 35, with label slot 36 and price slot 37. The foreigner rows at slots 38 to 40 have no
     * VIP container, unlike the adult and child rows.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvInfantGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvInfantforeigner;

    @NonNull
    public final android.widget.LinearLayout dialogPriceTvInfantforeignerGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvInfantprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvRoundDiscountAdultprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvRoundDiscountChildprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvSenior;

    /**
     * Slot 41, with dialogPriceTvSenior at slot 42 and dialogPriceTvSeniorPrice at slot 43.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvSeniorGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvSeniorPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvSkyAdultprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvSkyChildprice;

    @NonNull
    public final android.widget.TextView dialogPriceTvStudent;

    /**
     * Slot 44, with label slot 45 and price slot 46.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvStudentGroup;

    @NonNull
    public final android.widget.TextView dialogPriceTvStudentPrice;

    @NonNull
    public final android.widget.TextView dialogPriceTvTripRemark;

    /**
     * Slot 50, holding dialogPriceTvTripRemark from slot 51.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvTripRemarkCont;

    /**
     * Filled from slot 3. It is the only ImageView among the fields, and the concrete binding
     * casts it accordingly.
     */
    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    /**
     * Filled from slot 1, with tvTitleDialog from slot 2.
     */
    @NonNull
    public final android.widget.LinearLayout llHeader;

    @NonNull
    public final android.widget.TextView tvTitleDialog;

    protected DialogPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout dialogCaptchaParent,
            android.widget.TextView dialogOk,
            android.widget.LinearLayout dialogPriceNormalGroup,
            android.widget.TextView dialogPriceTvAdult,
            android.widget.TextView dialogPriceTvAdultForeignerPrice,
            android.widget.TextView dialogPriceTvAdultForeignerVip,
            android.widget.LinearLayout dialogPriceTvAdultForeignerVipGroup,
            android.widget.TextView dialogPriceTvAdultForeignerVipPrice,
            android.widget.TextView dialogPriceTvAdultVip,
            android.widget.LinearLayout dialogPriceTvAdultVipGroup,
            android.widget.TextView dialogPriceTvAdultVipPrice,
            android.widget.TextView dialogPriceTvAdultforeigner,
            android.widget.LinearLayout dialogPriceTvAdultforeignerGroup,
            android.widget.TextView dialogPriceTvAdultprice,
            android.widget.TextView dialogPriceTvChild,
            android.widget.TextView dialogPriceTvChildForeignerPrice,
            android.widget.TextView dialogPriceTvChildForeignerVip,
            android.widget.LinearLayout dialogPriceTvChildForeignerVipGroup,
            android.widget.TextView dialogPriceTvChildForeignerVipPrice,
            android.widget.LinearLayout dialogPriceTvChildGroup,
            android.widget.TextView dialogPriceTvChildVip,
            android.widget.LinearLayout dialogPriceTvChildVipGroup,
            android.widget.TextView dialogPriceTvChildVipPrice,
            android.widget.TextView dialogPriceTvChildforeigner,
            android.widget.LinearLayout dialogPriceTvChildforeignerGroup,
            android.widget.TextView dialogPriceTvChildprice,
            android.widget.TextView dialogPriceTvDisabled,
            android.widget.LinearLayout dialogPriceTvDisabledGroup,
            android.widget.TextView dialogPriceTvDisabledPrice,
            android.widget.TextView dialogPriceTvDiscountAdultprice,
            android.widget.TextView dialogPriceTvDiscountChildprice,
            android.widget.TextView dialogPriceTvInfant,
            android.widget.TextView dialogPriceTvInfantForeignerPrice,
            android.widget.LinearLayout dialogPriceTvInfantGroup,
            android.widget.TextView dialogPriceTvInfantforeigner,
            android.widget.LinearLayout dialogPriceTvInfantforeignerGroup,
            android.widget.TextView dialogPriceTvInfantprice,
            android.widget.TextView dialogPriceTvRoundDiscountAdultprice,
            android.widget.TextView dialogPriceTvRoundDiscountChildprice,
            android.widget.TextView dialogPriceTvSenior,
            android.widget.LinearLayout dialogPriceTvSeniorGroup,
            android.widget.TextView dialogPriceTvSeniorPrice,
            android.widget.TextView dialogPriceTvSkyAdultprice,
            android.widget.TextView dialogPriceTvSkyChildprice,
            android.widget.TextView dialogPriceTvStudent,
            android.widget.LinearLayout dialogPriceTvStudentGroup,
            android.widget.TextView dialogPriceTvStudentPrice,
            android.widget.TextView dialogPriceTvTripRemark,
            android.widget.LinearLayout dialogPriceTvTripRemarkCont,
            android.widget.ImageView ivCloseDialog,
            android.widget.LinearLayout llHeader,
            android.widget.TextView tvTitleDialog) {
        // Each view is stored once. The fields are final, so a binding keeps the same view objects
        // for its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCaptchaParent = dialogCaptchaParent;
        this.dialogOk = dialogOk;
        this.dialogPriceNormalGroup = dialogPriceNormalGroup;
        this.dialogPriceTvAdult = dialogPriceTvAdult;
        this.dialogPriceTvAdultForeignerPrice = dialogPriceTvAdultForeignerPrice;
        this.dialogPriceTvAdultForeignerVip = dialogPriceTvAdultForeignerVip;
        this.dialogPriceTvAdultForeignerVipGroup = dialogPriceTvAdultForeignerVipGroup;
        this.dialogPriceTvAdultForeignerVipPrice = dialogPriceTvAdultForeignerVipPrice;
        this.dialogPriceTvAdultVip = dialogPriceTvAdultVip;
        this.dialogPriceTvAdultVipGroup = dialogPriceTvAdultVipGroup;
        this.dialogPriceTvAdultVipPrice = dialogPriceTvAdultVipPrice;
        this.dialogPriceTvAdultforeigner = dialogPriceTvAdultforeigner;
        this.dialogPriceTvAdultforeignerGroup = dialogPriceTvAdultforeignerGroup;
        this.dialogPriceTvAdultprice = dialogPriceTvAdultprice;
        this.dialogPriceTvChild = dialogPriceTvChild;
        this.dialogPriceTvChildForeignerPrice = dialogPriceTvChildForeignerPrice;
        this.dialogPriceTvChildForeignerVip = dialogPriceTvChildForeignerVip;
        this.dialogPriceTvChildForeignerVipGroup = dialogPriceTvChildForeignerVipGroup;
        this.dialogPriceTvChildForeignerVipPrice = dialogPriceTvChildForeignerVipPrice;
        this.dialogPriceTvChildGroup = dialogPriceTvChildGroup;
        this.dialogPriceTvChildVip = dialogPriceTvChildVip;
        this.dialogPriceTvChildVipGroup = dialogPriceTvChildVipGroup;
        this.dialogPriceTvChildVipPrice = dialogPriceTvChildVipPrice;
        this.dialogPriceTvChildforeigner = dialogPriceTvChildforeigner;
        this.dialogPriceTvChildforeignerGroup = dialogPriceTvChildforeignerGroup;
        this.dialogPriceTvChildprice = dialogPriceTvChildprice;
        this.dialogPriceTvDisabled = dialogPriceTvDisabled;
        this.dialogPriceTvDisabledGroup = dialogPriceTvDisabledGroup;
        this.dialogPriceTvDisabledPrice = dialogPriceTvDisabledPrice;
        this.dialogPriceTvDiscountAdultprice = dialogPriceTvDiscountAdultprice;
        this.dialogPriceTvDiscountChildprice = dialogPriceTvDiscountChildprice;
        this.dialogPriceTvInfant = dialogPriceTvInfant;
        this.dialogPriceTvInfantForeignerPrice = dialogPriceTvInfantForeignerPrice;
        this.dialogPriceTvInfantGroup = dialogPriceTvInfantGroup;
        this.dialogPriceTvInfantforeigner = dialogPriceTvInfantforeigner;
        this.dialogPriceTvInfantforeignerGroup = dialogPriceTvInfantforeignerGroup;
        this.dialogPriceTvInfantprice = dialogPriceTvInfantprice;
        this.dialogPriceTvRoundDiscountAdultprice = dialogPriceTvRoundDiscountAdultprice;
        this.dialogPriceTvRoundDiscountChildprice = dialogPriceTvRoundDiscountChildprice;
        this.dialogPriceTvSenior = dialogPriceTvSenior;
        this.dialogPriceTvSeniorGroup = dialogPriceTvSeniorGroup;
        this.dialogPriceTvSeniorPrice = dialogPriceTvSeniorPrice;
        this.dialogPriceTvSkyAdultprice = dialogPriceTvSkyAdultprice;
        this.dialogPriceTvSkyChildprice = dialogPriceTvSkyChildprice;
        this.dialogPriceTvStudent = dialogPriceTvStudent;
        this.dialogPriceTvStudentGroup = dialogPriceTvStudentGroup;
        this.dialogPriceTvStudentPrice = dialogPriceTvStudentPrice;
        this.dialogPriceTvTripRemark = dialogPriceTvTripRemark;
        this.dialogPriceTvTripRemarkCont = dialogPriceTvTripRemarkCont;
        this.ivCloseDialog = ivCloseDialog;
        this.llHeader = llHeader;
        this.tvTitleDialog = tvTitleDialog;
    }

    @NonNull
    public static DialogPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the newly inflated dialog_price_info tree. With attachToRoot
        // false, a non-null root only supplies layout params.
        return ViewDataBinding.<DialogPriceInfoBinding>inflateInternal(inflater, R.layout.dialog_price_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload with a null component: no parent, not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPriceInfoBinding>inflateInternal(inflater, R.layout.dialog_price_info, null, false, component);
    }

    public static DialogPriceInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static DialogPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_price_info.
        return (DialogPriceInfoBinding) bind(component, view, R.layout.dialog_price_info);
    }
}
