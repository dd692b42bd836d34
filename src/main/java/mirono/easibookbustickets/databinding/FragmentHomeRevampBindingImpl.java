/*
 * Resolves the home layout's views once, then copies three observable values of the HomeViewModel
 * into three views. Changes are tracked as bits in mDirtyFlags. setVm, invalidateAll and each
 * observable change set a bit under the object lock and cause a rebind to be requested.
 * executeBindings then takes and clears all bits at once and re-reads only the model properties
 * whose bit, or the vm or invalidate bit, is set. On each re-read it moves its listeners to
 * whatever ObservableField instances the model now holds, then writes the language text, product
 * title and country icon.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHomeRevampBindingImpl extends FragmentHomeRevampBinding  {

    /**
     * Null means no other layouts are merged into this binding's view array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 0 to 3 have no entry
     * here, yet the constructor still reads them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeAppBar, 4);
        sViewsWithIds.put(R.id.homeCollapsingToolbar, 5);
        sViewsWithIds.put(R.id.home_self_checkin_view, 6);
        sViewsWithIds.put(R.id.selfCheckInView, 7);
        sViewsWithIds.put(R.id.ivDigitalPass, 8);
        sViewsWithIds.put(R.id.tvSelfCheckin, 9);
        sViewsWithIds.put(R.id.homeSettingView, 10);
        sViewsWithIds.put(R.id.headerEndView, 11);
        sViewsWithIds.put(R.id.btnHomeDeal, 12);
        sViewsWithIds.put(R.id.tvDealUpTo, 13);
        sViewsWithIds.put(R.id.btnHomeNotify, 14);
        sViewsWithIds.put(R.id.ivRedDotNotify, 15);
        sViewsWithIds.put(R.id.sv_content, 16);
        sViewsWithIds.put(R.id.cardViewHomeProduct, 17);
        sViewsWithIds.put(R.id.rvHomeProduct, 18);
        sViewsWithIds.put(R.id.searchTripView, 19);
        sViewsWithIds.put(R.id.fragment_search_product, 20);
        sViewsWithIds.put(R.id._busmain_routemapgroup, 21);
        sViewsWithIds.put(R.id._busmain_concessiondesc, 22);
        sViewsWithIds.put(R.id._busmain_routemap, 23);
        sViewsWithIds.put(R.id.tvDealsLabel, 24);
        sViewsWithIds.put(R.id.tvSeeAllDeals, 25);
        sViewsWithIds.put(R.id.rvHomeDeals, 26);
        sViewsWithIds.put(R.id.rvHomePromotion, 27);
        sViewsWithIds.put(R.id.btnRecentSearch, 28);
        sViewsWithIds.put(R.id.btnUpcomingTrip, 29);
        sViewsWithIds.put(R.id.rvRecentSearchTrips, 30);
        sViewsWithIds.put(R.id.tourPackageSection, 31);
        sViewsWithIds.put(R.id.tvSeeAllPackage, 32);
        sViewsWithIds.put(R.id.rvHomeTourPackags, 33);
        sViewsWithIds.put(R.id.productViewCollapse, 34);
        sViewsWithIds.put(R.id.rvHomeProductCollapse, 35);
        sViewsWithIds.put(R.id.doaView, 36);
        sViewsWithIds.put(R.id.cardDoaView, 37);
        sViewsWithIds.put(R.id.doa_imv, 38);
        sViewsWithIds.put(R.id.btnHideDoaButton, 39);
    }
    // views
    private final android.widget.TextView mboundView2;

    public FragmentHomeRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 40 is the array length, which must be one more than the highest slot index, 39, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots 0 to 2 handled in onFieldChange. Each cast index
        // comes from sViewsWithIds, for example R.id._busmain_concessiondesc maps to 22, so
        // bindings[22] becomes BusmainConcessiondesc. The arguments must stay in the superclass
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 to 3 are the root and the views this class writes to, and their tags are reset
        // to null once the views are resolved.
        this.mainContent.setTag(null);
        // This text view has no public field, so only executeBindings writes to it, using the
        // language-and-currency value.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.navHeaderCountry.setTag(null);
        this.tvProductTitle.setTag(null);
        // Marks the root so the binding can later be looked up from its root view.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 4 (0x10) instead of OR-ing replaces any pending bits. This is
                // enough, because the masks 0x19, 0x1a and 0x1c each contain 0x10, so every read
                // and write block runs again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted and is routed to setVm. Any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(mirono.easibookbustickets.revamp.viewmodels.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) appears in all three masks, so a new model makes every property be
            // re-read and every listener re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see that vm changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(mirono.easibookbustickets.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so 0, 1
        // and 2 must keep the same meaning in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentLangAndCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectingProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentCountry((androidx.databinding.ObservableField<mirono.easibookbustickets.data.DOItemValueSet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentLangAndCurrency(androidx.databinding.ObservableField<java.lang.String> VmCurrentLangAndCurrency, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; notifications for any other
        // field id return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is now stale and a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectingProduct(androidx.databinding.ObservableField<java.lang.String> VmSelectingProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCountry(androidx.databinding.ObservableField<mirono.easibookbustickets.data.DOItemValueSet> VmCurrentCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCurrentLangAndCurrency = null;
        mirono.easibookbustickets.data.DOItemValueSet vmCurrentCountryGet = null;
        androidx.databinding.ObservableField<mirono.easibookbustickets.data.DOItemValueSet> vmCurrentCountry = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSelectingProduct = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentLangAndCurrency = null;
        // Reading mVm once keeps a concurrent setVm from mixing two models within one pass.
        mirono.easibookbustickets.revamp.viewmodels.HomeViewModel vm = this.mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSelectingProduct = null;
        android.graphics.drawable.Drawable vmCurrentCountryGetCircleIcon = null;

        // 0x1f covers all five flags, so the reads run when any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the field itself changed, a new vm was set, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.currentLangAndCurrency
                        vmCurrentLangAndCurrency = vm.currentLangAndCurrency;
                    }
                    // Runs even when the field is null, so the listener on a previous model's
                    // field is dropped and attached to the new one, or removed when there is none.
                    updateRegistration(0, vmCurrentLangAndCurrency);


                    // With a null vm or field, the text stays null, and null is written to the
                    // view.
                    if (vmCurrentLangAndCurrency != null) {
                        // read vm.currentLangAndCurrency.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmCurrentLangAndCurrency = vmCurrentLangAndCurrency.get();
                    }
            }
            // 0x1a is flags 1, 3 and 4, for the selected product title.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm != null) {
                        // read vm.selectingProduct
                        vmSelectingProduct = vm.selectingProduct;
                    }
                    updateRegistration(1, vmSelectingProduct);


                    if (vmSelectingProduct != null) {
                        // read vm.selectingProduct.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectingProduct = vmSelectingProduct.get();
                    }
            }
            // 0x1c is flags 2, 3 and 4, for the country icon.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (vm != null) {
                        // read vm.currentCountry
                        vmCurrentCountry = vm.currentCountry;
                    }
                    updateRegistration(2, vmCurrentCountry);


                    if (vmCurrentCountry != null) {
                        // read vm.currentCountry.get()
                        vmCurrentCountryGet = vmCurrentCountry.get();
                    }


                    // A null at any step (vm, field or value) leaves the drawable null, and that
                    // null is still handed to the setter below.
                    if (vmCurrentCountryGet != null) {
                        // read vm.currentCountry.get().getCircleIcon()
                        vmCurrentCountryGetCircleIcon = vmCurrentCountryGet.getCircleIcon();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is only written after its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmCurrentLangAndCurrency);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the view and the possibly null drawable to Setting.setImageDrawable.
            mirono.easibookbustickets.data.repo.Setting.setImageDrawable(this.navHeaderCountry, vmCurrentCountryGetCircleIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvProductTitle, androidxDatabindingViewDataBindingSafeUnboxVmSelectingProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentLangAndCurrency
        flag 1 (0x2L): vm.selectingProduct
        flag 2 (0x4L): vm.currentCountry
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
