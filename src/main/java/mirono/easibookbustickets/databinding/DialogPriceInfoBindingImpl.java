/*
 * Binds every view with an id in the dialog_price_info layout. mapBindings fills a 53-slot array
 * from the id-to-slot map, and the private constructor casts each slot to its widget type. It then
 * forwards the views in the superclass's parameter order, claims the root and schedules a rebind.
 * The class has no variables or observed fields, so its bind cycle only sets and clears one dirty
 * bit under the object's lock.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * 53 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogPriceInfoBindingImpl extends DialogPriceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps 52 ids to slots 1 to 52. Adding a view needs a new slot, a larger size at the
        // mapBindings call, a matching cast in the constructor and a matching superclass
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tvTitleDialog, 2);
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.dialog_captcha_parent, 4);
        sViewsWithIds.put(R.id.dialog_price_normal_group, 5);
        sViewsWithIds.put(R.id.dialog_price_tv_adult, 6);
        sViewsWithIds.put(R.id.dialog_price_tv_adultprice, 7);
        sViewsWithIds.put(R.id.dialog_price_tv_discount_adultprice, 8);
        sViewsWithIds.put(R.id.dialog_price_tv_round_discount_adultprice, 9);
        sViewsWithIds.put(R.id.dialog_price_tv_sky_adultprice, 10);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_vip_group, 11);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_vip, 12);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_vip_price, 13);
        sViewsWithIds.put(R.id.dialog_price_tv_adultforeigner_group, 14);
        sViewsWithIds.put(R.id.dialog_price_tv_adultforeigner, 15);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_foreigner_price, 16);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_foreigner_vip_group, 17);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_foreigner_vip, 18);
        sViewsWithIds.put(R.id.dialog_price_tv_adult_foreigner_vip_price, 19);
        sViewsWithIds.put(R.id.dialog_price_tv_child_group, 20);
        sViewsWithIds.put(R.id.dialog_price_tv_child, 21);
        sViewsWithIds.put(R.id.dialog_price_tv_childprice, 22);
        sViewsWithIds.put(R.id.dialog_price_tv_discount_childprice, 23);
        sViewsWithIds.put(R.id.dialog_price_tv_round_discount_childprice, 24);
        sViewsWithIds.put(R.id.dialog_price_tv_sky_childprice, 25);
        sViewsWithIds.put(R.id.dialog_price_tv_child_vip_group, 26);
        sViewsWithIds.put(R.id.dialog_price_tv_child_vip, 27);
        sViewsWithIds.put(R.id.dialog_price_tv_child_vip_price, 28);
        sViewsWithIds.put(R.id.dialog_price_tv_childforeigner_group, 29);
        sViewsWithIds.put(R.id.dialog_price_tv_childforeigner, 30);
        sViewsWithIds.put(R.id.dialog_price_tv_child_foreigner_price, 31);
        sViewsWithIds.put(R.id.dialog_price_tv_child_foreigner_vip_group, 32);
        sViewsWithIds.put(R.id.dialog_price_tv_child_foreigner_vip, 33);
        sViewsWithIds.put(R.id.dialog_price_tv_child_foreigner_vip_price, 34);
        sViewsWithIds.put(R.id.dialog_price_tv_infant_group, 35);
        sViewsWithIds.put(R.id.dialog_price_tv_infant, 36);
        sViewsWithIds.put(R.id.dialog_price_tv_infantprice, 37);
        sViewsWithIds.put(R.id.dialog_price_tv_infantforeigner_group, 38);
        sViewsWithIds.put(R.id.dialog_price_tv_infantforeigner, 39);
        sViewsWithIds.put(R.id.dialog_price_tv_infant_foreigner_price, 40);
        sViewsWithIds.put(R.id.dialog_price_tv_senior_group, 41);
        sViewsWithIds.put(R.id.dialog_price_tv_senior, 42);
        sViewsWithIds.put(R.id.dialog_price_tv_senior_price, 43);
        sViewsWithIds.put(R.id.dialog_price_tv_student_group, 44);
        sViewsWithIds.put(R.id.dialog_price_tv_student, 45);
        sViewsWithIds.put(R.id.dialog_price_tv_student_price, 46);
        sViewsWithIds.put(R.id.dialog_price_tv_disabled_group, 47);
        sViewsWithIds.put(R.id.dialog_price_tv_disabled, 48);
        sViewsWithIds.put(R.id.dialog_price_tv_disabled_price, 49);
        sViewsWithIds.put(R.id.dialog_price_tv_trip_remark_cont, 50);
        sViewsWithIds.put(R.id.dialog_price_tv_trip_remark, 51);
        sViewsWithIds.put(R.id.dialog_ok, 52);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the root at slot 0 plus the 52 slots in sViewsWithIds; a smaller size would leave
        // out the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private DialogPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: the first argument, slot 4, becomes dialogCaptchaParent; slot 52 becomes
        // dialogOk; the last, slot 2, becomes tvTitleDialog. Swapping two indexes of the same type
        // still compiles but points fields at the wrong views. For example, swapping 7 and 8
        // exchanges dialogPriceTvAdultprice and dialogPriceTvDiscountAdultprice.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]);
        // Slot 0 is the root LinearLayout. Its layout marker is cleared and setRootTag links the
        // root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with the flag set and a rebind requested, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every variable id is refused, since nothing in this layout is bound to data.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
