/*
 * Binds the digital-pass trips layout to a DigitalPassMyTripsFragment held in mView. The
 * constructor pulls 43 views out of the inflated tree, attaches the included notice binding,
 * creates fifteen click callbacks and calls invalidateAll so that the first pass does everything.
 * setView, invalidateAll and changes to the fragment's toDate, fromDate and selectedProduct fields
 * each set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, rereads only the fields whose bits are set, re-registers observers and writes their text
 * into three EditTexts. Clicks come back through _internalCallbackOnClick, which maps a source id
 * to a fragment method and does nothing while mView is null.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Implements the callback Listener so that each click callback built in the constructor calls back
 * into _internalCallbackOnClick on this instance.
 */
public class FragmentDigitalpassMytripsBindingImpl extends FragmentDigitalpassMytripsBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slot of the 43-entry bindings array receives the included notice
     * layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the size of the bindings array and matches the count passed to mapBindings, so
        // valid slots are 0 to 42.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The LinearLayout in slot 4 holds one textview_alert_notice include, and its binding goes
        // to slot 18. The constructor later casts that slot to TextviewAlertNoticeBinding.
        sIncludes.setIncludes(4, 
            new String[] {"textview_alert_notice"},
            new int[] {18},
            new int[] {R.layout.textview_alert_notice});
        // Maps layout view ids to fixed slots 19 to 42, and mapBindings uses it to put each of
        // those views at its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_digitalpass_filterGroup, 19);
        sViewsWithIds.put(R.id.fragment_orderhistory_label, 20);
        sViewsWithIds.put(R.id.fragment_busmain_tripdategroup, 21);
        sViewsWithIds.put(R.id.fragment_ordersumuphis_departdateT, 22);
        sViewsWithIds.put(R.id.fragment_ordersumuphis_returndateT, 23);
        sViewsWithIds.put(R.id.fragment_ordersuphismain_productT, 24);
        sViewsWithIds.put(R.id.fragment_digitalpass_retrieveGroup, 25);
        sViewsWithIds.put(R.id.fragmment_digitalpass_cb_group, 26);
        sViewsWithIds.put(R.id.fragment_digitalpass_boardingcodeG, 27);
        sViewsWithIds.put(R.id.fragment_digitalpass_boardingcodeT, 28);
        sViewsWithIds.put(R.id.fragment_digitalpass_boardingcode, 29);
        sViewsWithIds.put(R.id.et_digitalpass_boardingcode_departDateT, 30);
        sViewsWithIds.put(R.id.fragment_digitalpass_ticketID, 31);
        sViewsWithIds.put(R.id.et_digitalpass_ticketIDT, 32);
        sViewsWithIds.put(R.id.et_digitalpass_ticketID, 33);
        sViewsWithIds.put(R.id.et_digitalpass_ticketID_departDateT, 34);
        sViewsWithIds.put(R.id.et_digitalpass_ticketID_terminalT, 35);
        sViewsWithIds.put(R.id.et_digitalpass_ticketID_companyT, 36);
        sViewsWithIds.put(R.id.et_digitalpass_ticketID_email, 37);
        sViewsWithIds.put(R.id.et_digitalpass_ticketID_contact, 38);
        sViewsWithIds.put(R.id.fragment_boardingcode_title, 39);
        sViewsWithIds.put(R.id.fragment_boardingcode_recycleview, 40);
        sViewsWithIds.put(R.id.fragment_boardingcode_search, 41);
        sViewsWithIds.put(R.id.fragment_boardingcode_checkin, 42);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views sit at slots 0, 4, 9, 10, 11, 15, 16 and 17 and are not exposed by the base
     * class. They are kept here so that executeBindings can attach click listeners to slots 9, 10,
     * 11, 15, 16 and 17; slots 0 and 4 get no listener.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    private final android.widget.TextView mboundView16;
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    private final android.widget.LinearLayout mboundView4;
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    private final View.OnClickListener mCallback249;
    /**
     * Each callback carries a source id from 1 to 15, which is the number in its name minus 235,
     * and forwards clicks to _internalCallbackOnClick. The callbacks are built once and reused in
     * every pass.
     */
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback245;
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback246;
    private final View.OnClickListener mCallback242;
    private final View.OnClickListener mCallback250;
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback247;
    private final View.OnClickListener mCallback243;
    private final View.OnClickListener mCallback236;
    private final View.OnClickListener mCallback248;
    private final View.OnClickListener mCallback244;
    private final View.OnClickListener mCallback240;

    /**
     * mapBindings walks root and returns the filled 43-slot array. sIncludes and sViewsWithIds
     * tell it where the included binding and the id-bearing views go.
     */
    public FragmentDigitalpassMytripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below must match the view type at each slot of the layout, or construction fails
     * with a ClassCastException.
     */
    private FragmentDigitalpassMytripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which are the ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.CheckBox) bindings[6]
            );
        // Each setTag(null) clears the tag a view held when mapBindings located it.
        this.etDigitalpassBoardingcodeDepartDate.setTag(null);
        this.etDigitalpassTicketIDCompany.setTag(null);
        this.etDigitalpassTicketIDDepartDate.setTag(null);
        this.etDigitalpassTicketIDTerminal.setTag(null);
        // Registers the included notice binding as a child, so it is flushed through this binding
        // by the executeBindingsOn call at the end of executeBindings.
        setContainedBinding(this.fragmentDigitalpassNotice);
        this.fragmentDigitalpassTitle.setTag(null);
        this.fragmentOrdersumuphisDepartdate.setTag(null);
        this.fragmentOrdersumuphisReturndate.setTag(null);
        this.fragmentOrdersuphismainProduct.setTag(null);
        this.fragmmentDigitalpassCbBoardingcode.setTag(null);
        this.fragmmentDigitalpassCbTicketID.setTag(null);
        // The mboundView fields can only be set after super returns, because the base constructor
        // has no parameters for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback249 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        // Worked example: mCallback249 gets id 14 and is attached to mboundView16 in
        // executeBindings. A click there runs case 14, which calls showSearchDigitalPass.
        mCallback237 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback245 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback241 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback238 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback246 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        mCallback242 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback250 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 15);
        mCallback239 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback247 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        mCallback243 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback236 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback248 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback244 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback240 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        // runs invalidateAll after setting the binding to have it run when the variable is attached
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x20, the full-refresh bit, which lies inside every mask
     * executeBindings tests. The next pass therefore rereads every field and reattaches all click
     * listeners. The method then forwards to the notice binding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the finer bits, which is harmless because
                // 0x20 already selects everything they would.
                mDirtyFlags = 0x20L;
        }
        fragmentDigitalpassNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentDigitalpassNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47: id of the "view" variable
        if (47 == variableId) {
            setView((mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment View) {
        // Bit 0x10 falls inside masks 0x31, 0x34 and 0x38, so the next pass rereads toDate,
        // fromDate and selectedProduct from the new fragment. Listeners are not reattached,
        // because the callbacks read mView when clicked.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the view property, id 47, changed before the
        // rebind is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fragmentDigitalpassNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler: slot 0 is toDate, 1 the notice
        // binding, 2 fromDate and 3 selectedProduct. Unknown slots return false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentDigitalpassNotice((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
            case 2 :
                return onChangeViewFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewSelectedProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField reports from
     * set. Any other id is ignored and returns false. On a match the method sets bit 0x1 and
     * returns true, so a rebind is requested.
     */
    private boolean onChangeViewToDate(androidx.databinding.ObservableField<java.lang.String> ViewToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a whole-object change in the notice binding. No mask in executeBindings
     * includes 0x2, so the pass it triggers only reaches the final executeBindingsOn call.
     */
    private boolean onChangeFragmentDigitalpassNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentDigitalpassNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for fromDate, setting bit 0x4, which masks 0x3d and 0x34 pick up.
     */
    private boolean onChangeViewFromDate(androidx.databinding.ObservableField<java.lang.String> ViewFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for selectedProduct, setting bit 0x8, which is read through mask 0x38.
     */
    private boolean onChangeViewSelectedProduct(androidx.databinding.ObservableField<java.lang.String> ViewSelectedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots the dirty bits, reads the fragment fields
     * those bits select, attaches listeners on a full refresh, writes the three texts and finally
     * flushes the notice binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change that lands during
        // the pass sets a fresh bit and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewToDateGet = null;
        // mView is read once into a local, so every read in this pass uses the same fragment even
        // if setView runs meanwhile.
        mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
        java.lang.String viewFromDateGet = null;
        java.lang.String viewSelectedProductGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewToDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewFromDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewSelectedProduct = null;

        // 0x3d is bits 0x1, 0x4, 0x8, 0x10 and 0x20, which is every bit except the notice bit 0x2.
        // If none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is toDate (0x1), view (0x10) and full refresh (0x20). After setView, dirtyFlags
            // is 0x10, and 0x10 & 0x31 = 0x10, so toDate is reread. After only a fromDate change,
            // 0x4 & 0x31 = 0, so this read is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (view != null) {
                        // read view.toDate
                        viewToDate = view.toDate;
                    }
                    // Observes the current toDate instance in slot 0 and replaces any earlier one.
                    // With a null fragment the slot is cleared and viewToDate stays null.
                    updateRegistration(0, viewToDate);

                // A null field leaves viewToDateGet null, and that null is what gets written to
                // the return date field below.
                if (viewToDate != null) {
                    // read view.toDate.get()
                    viewToDateGet = viewToDate.get();
                }
            }
            // 0x34 is fromDate (0x4), view and full refresh. Slot 2 follows fromDate the same way
            // slot 0 follows toDate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (view != null) {
                        // read view.fromDate
                        viewFromDate = view.fromDate;
                    }
                    updateRegistration(2, viewFromDate);

                if (viewFromDate != null) {
                    // read view.fromDate.get()
                    viewFromDateGet = viewFromDate.get();
                }
            }
            // 0x38 is selectedProduct (0x8), view and full refresh, and the field is observed in
            // slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (view != null) {
                        // read view.selectedProduct
                        viewSelectedProduct = view.selectedProduct;
                    }
                    updateRegistration(3, viewSelectedProduct);

                if (viewSelectedProduct != null) {
                    // read view.selectedProduct.get()
                    viewSelectedProductGet = viewSelectedProduct.get();
                }
            }
        }
        // Listeners are attached only on a full refresh (0x20), as in the pass started by the
        // constructor. Later passes keep them, since the callbacks never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.etDigitalpassBoardingcodeDepartDate.setOnClickListener(mCallback241);
            this.etDigitalpassTicketIDCompany.setOnClickListener(mCallback247);
            this.etDigitalpassTicketIDDepartDate.setOnClickListener(mCallback245);
            this.etDigitalpassTicketIDTerminal.setOnClickListener(mCallback246);
            this.fragmentDigitalpassTitle.setOnClickListener(mCallback240);
            this.fragmentOrdersumuphisDepartdate.setOnClickListener(mCallback236);
            this.fragmentOrdersumuphisReturndate.setOnClickListener(mCallback237);
            this.fragmmentDigitalpassCbBoardingcode.setOnClickListener(mCallback238);
            this.fragmmentDigitalpassCbTicketID.setOnClickListener(mCallback239);
            this.mboundView10.setOnClickListener(mCallback243);
            this.mboundView11.setOnClickListener(mCallback244);
            this.mboundView15.setOnClickListener(mCallback248);
            this.mboundView16.setOnClickListener(mCallback249);
            this.mboundView17.setOnClickListener(mCallback250);
            this.mboundView9.setOnClickListener(mCallback242);
        }
        // fromDate feeds fragmentOrdersumuphisDepartdate, toDate feeds
        // fragmentOrdersumuphisReturndate and selectedProduct feeds
        // fragmentOrdersuphismainProduct. Each write runs under the same mask that read its value,
        // so a value is never written unread.
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view as it is when its text already equals
            // the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOrdersumuphisDepartdate, viewFromDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOrdersumuphisReturndate, viewToDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOrdersuphismainProduct, viewSelectedProductGet);
        }
        // Runs the notice binding's own pending work last, on every pass, whether or not any bit
        // here was set.
        executeBindingsOn(fragmentDigitalpassNotice);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id fixed when its callback was built. In each case
        // mView is copied to a local before the null check, so the check and the call use the same
        // fragment. With no fragment set, the click is dropped.
        switch(sourceId) {
            // Id 1 comes from fragmentOrdersumuphisDepartdate and passes false to goToSelectDate.
            // Id 2 comes from the return date field and passes true.
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToSelectDate(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToSelectDate(true);
                }
                break;
            }
            // Ids 3 and 4 come from the boarding code and ticket ID checkboxes and pass true and
            // false to switchSearchBy.
            case 3: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.switchSearchBy(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.switchSearchBy(false);
                }
                break;
            }
            // Id 5 comes from fragmentDigitalpassTitle. Ids 8 and 9, from mboundView10 and
            // mboundView11, open the same tip dialog.
            case 5: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTipDialog();
                }
                break;
            }
            // Id 6 comes from etDigitalpassBoardingcodeDepartDate and passes true. Id 10 comes
            // from etDigitalpassTicketIDDepartDate and passes false.
            case 6: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToSelectDepartureDate(true);
                }
                break;
            }
            // Id 7 comes from the button mboundView9. Ids 13 and 15, from mboundView15 and
            // mboundView17, call the same retrieveDigitalPass.
            case 7: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.retrieveDigitalPass();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTipDialog();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTipDialog();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToSelectDepartureDate(false);
                }
                break;
            }
            // Ids 11 and 12 come from the terminal and company fields and pass 1 and 2 to
            // showCompanySelectionDialog.
            case 11: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showCompanySelectionDialog(1);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showCompanySelectionDialog(2);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.retrieveDigitalPass();
                }
                break;
            }
            // Id 14 comes from mboundView16, a TextView rather than one of the buttons.
            case 14: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showSearchDigitalPass();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.retrieveDigitalPass();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.toDate
        flag 1 (0x2L): fragmentDigitalpassNotice
        flag 2 (0x4L): view.fromDate
        flag 3 (0x8L): view.selectedProduct
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
