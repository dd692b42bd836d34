/*
 * Keeps the voucher-purchase layout in step with a VouchersViewModel. It maps the inflated views,
 * watches four ObservableFields of the model (worthValue, maxQtyCanBuy, qtySelected, totalAmount)
 * and an included alert-notice binding, and redraws only what changed. Each change source owns one
 * bit of mDirtyFlags. Setters and field callbacks set bits and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, reads the model and pushes text and
 * drawables into the views. The included binding is invalidated together with this one, and its
 * own pass runs at the end.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class FragmentVouchersRevampBindingImpl extends FragmentVouchersRevampBinding {

    /**
     * Inside the container at bindings slot 1, the textview_alert_notice layout is bound at slot
     * 7; that binding becomes importantInfoView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views with ids but no expressions fixed slots 8 to 18 of the bindings array, so the
     * constructor can hand them to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 here must equal the array size passed to mapBindings in the public constructor,
        // since slots 0 to 18 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"textview_alert_notice"}, new int[] {7}, new int[] {mirono.easibookbustickets.R.layout.textview_alert_notice});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.bannerVoucher, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.voucherGuide, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTnC, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvRedemptionGuide, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rvVouchers, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.noVoucherFoundView, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_myvoucher_notfound, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.divider, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTotalLabel, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.barrierVertical, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btnVoucherNext, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills the 19 slots from binding tags, the id
     * map and the include table; the private constructor then reads the views out of that array.
     */
    public FragmentVouchersRevampBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the local field count: one slot per observable handled in onFieldChange (ids 0 to
     * 4). Each cast relies on its slot holding the view type the layout declares there.
     */
    private FragmentVouchersRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.view.View) bindings[15]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find views with expressions; the lookup
        // is already done.
        this.btnAddQty.setTag(null);
        this.btnReduceQty.setTag(null);
        // Links the included binding to this one before the first rebind, so the two are driven
        // together.
        setContainedBinding(this.importantInfoView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalWorthPrice.setTag(null);
        this.tvVoucherQty.setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the initial -1 flags with
        // the full-refresh bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings contains (0x7e, 0x62, 0x64, 0x68, 0x70),
     * so the next pass recomputes every view. The included binding keeps its own state, so it is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        importantInfoView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending while this binding has any dirty bit or the included binding still has
     * work, so waiting for a settled UI also covers the alert notice.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (importantInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 50 is known and goes to setVm. Any other id returns false, telling the
     * caller the variable is not part of this layout. A value of the wrong type for id 50 fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every per-field mask, so swapping the model redoes all four field reads and
     * re-registers listeners on the new model's fields.
     */
    @Override
    public void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        importantInfoView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the included binding, 1 to 4 are
     * the model fields. Returning true marks the change as relevant; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImportantInfoView((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
            case 1 :
                return onChangeVmWorthValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMaxQtyCanBuy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmQtySelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id ObservableField.set reports, and sets its own
     * bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 for worthValue, maxQtyCanBuy, qtySelected and
     * totalAmount.
     */
    private boolean onChangeImportantInfoView(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding ImportantInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorthValue(androidx.databinding.ObservableField<java.lang.String> VmWorthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxQtyCanBuy(androidx.databinding.ObservableField<java.lang.Boolean> VmMaxQtyCanBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQtySelected(androidx.databinding.ObservableField<java.lang.Integer> VmQtySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.databinding.ObservableField<java.lang.String> VmTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change arriving mid-pass then sets fresh bits
     * for a later pass instead of being lost; everything below works on the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorthValueGet = null;
        java.lang.String vmWorthValueJavaLangStringTvTotalWorthPriceResourcesGetStringVoucherWorthValueVmWorthValueGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMaxQtyCanBuy = null;
        android.graphics.drawable.Drawable vmMaxQtyCanBuyGetBooleanBtnAddQtyGetContextGetDrawableIcAddCirclePurpleBtnAddQtyGetContextGetDrawableIcAddCircleGray = null;
        boolean vmMaxQtyCanBuyGet = false;
        java.lang.Integer vmQtySelectedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWorthValue = null;
        java.lang.String vmQtySelectedJavaLangIntegerToString = null;
        mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmQtySelected = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalAmount = null;
        java.lang.String vmTotalAmountGet = null;
        boolean vmQtySelectedGetMoreThanOne = false;
        android.graphics.drawable.Drawable vmQtySelectedReduceDrawable = null;

        // 0x7e is every bit except 0x1, so a change only inside the alert notice skips all model
        // reads and just reaches executeBindingsOn.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Runs for 0x2, 0x20 or 0x40. With no model, vmWorthValue stays null,
            // updateRegistration drops any old listener on slot 1, and the resource string is
            // still formatted with a null argument.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read Vm.worthValue
                        vmWorthValue = vm.worthValue;
                    }
                    updateRegistration(1, vmWorthValue);


                    if (vmWorthValue != null) {
                        // read Vm.worthValue.get()
                        vmWorthValueGet = vmWorthValue.get();
                    }


                        // read @string/voucher_worth_value
                        vmWorthValueJavaLangStringTvTotalWorthPriceResourcesGetStringVoucherWorthValueVmWorthValueGet = tvTotalWorthPrice.getResources().getString(R.string.voucher_worth_value, vmWorthValueGet);
            }
            // safeUnbox turns a null Boolean into false. A missing model or unset field therefore
            // shows the gray add icon; only true gives the purple one.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read Vm.maxQtyCanBuy
                        vmMaxQtyCanBuy = vm.maxQtyCanBuy;
                    }
                    updateRegistration(2, vmMaxQtyCanBuy);


                    if (vmMaxQtyCanBuy != null) {
                        // read Vm.maxQtyCanBuy.get()
                        vmMaxQtyCanBuyGet = safeUnbox(vmMaxQtyCanBuy.get());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmMaxQtyCanBuyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read Vm.maxQtyCanBuy.get() ? @drawable/ic_add_circle_purple : @drawable/ic_add_circle_gray
                    vmMaxQtyCanBuyGetBooleanBtnAddQtyGetContextGetDrawableIcAddCirclePurpleBtnAddQtyGetContextGetDrawableIcAddCircleGray = vmMaxQtyCanBuyGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAddQty.getContext(), R.drawable.ic_add_circle_purple) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAddQty.getContext(), R.drawable.ic_add_circle_gray);
            }
            // The minus icon is purple only above one voucher. qtySelected 3 gives purple and text
            // "3"; 1 gives gray and "1". A null Integer unboxes to 0, so the icon is gray and the
            // quantity text stays null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read Vm.qtySelected
                        vmQtySelected = vm.qtySelected;
                    }
                    updateRegistration(3, vmQtySelected);


                    if (vmQtySelected != null) {
                        // read Vm.qtySelected.get()
                        vmQtySelectedGet = vmQtySelected.get();
                    }


                    // read Vm.qtySelected.get() > 1
                    vmQtySelectedGetMoreThanOne = safeUnbox(vmQtySelectedGet) > 1;
                    if (vmQtySelectedGet != null) {
                        // read Vm.qtySelected.get().toString()
                        vmQtySelectedJavaLangIntegerToString = vmQtySelectedGet.toString();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmQtySelectedGetMoreThanOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read Vm.qtySelected.get() > 1 ? @drawable/ic_minus_circle_purple : @drawable/ic_minus_circle_gray
                    vmQtySelectedReduceDrawable = vmQtySelectedGetMoreThanOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReduceQty.getContext(), R.drawable.ic_minus_circle_purple) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReduceQty.getContext(), R.drawable.ic_minus_circle_gray);
            }
            // totalAmount is shown exactly as the model gives it; a null model or field leaves the
            // price text null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read Vm.totalAmount
                        vmTotalAmount = vm.totalAmount;
                    }
                    updateRegistration(4, vmTotalAmount);


                    if (vmTotalAmount != null) {
                        // read Vm.totalAmount.get()
                        vmTotalAmountGet = vmTotalAmount.get();
                    }
            }
        }
        // The writes reuse the read masks, so a view is touched only when its inputs may have
        // changed; bits 0x20 and 0x40 make every write run.
        if ((dirtyFlags & 0x64L) != 0) {

            mirono.easibookbustickets.data.repo.Setting.setImageDrawable(this.btnAddQty, vmMaxQtyCanBuyGetBooleanBtnAddQtyGetContextGetDrawableIcAddCirclePurpleBtnAddQtyGetContextGetDrawableIcAddCircleGray);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            mirono.easibookbustickets.data.repo.Setting.setImageDrawable(this.btnReduceQty, vmQtySelectedReduceDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherQty, vmQtySelectedJavaLangIntegerToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, vmTotalAmountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalWorthPrice, vmWorthValueJavaLangStringTvTotalWorthPriceResourcesGetStringVoucherWorthValueVmWorthValueGet);
        }
        // Runs the included alert notice's bindings last, inside this same pass.
        executeBindingsOn(importantInfoView);
    }
}
