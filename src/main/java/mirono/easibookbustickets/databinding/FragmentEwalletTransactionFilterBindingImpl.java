/*
 * Binds the wallet transaction filter layout to a WalletTransactionFilterFragment. It looks up the
 * layout's views once, keeps the two date views in step with the fragment's fromDate and toDate
 * observable strings, and routes eleven click listeners into fragment methods. A dirty-flag bit
 * mask, guarded by synchronizing on this, records what changed. setView and field-change callbacks
 * set bits and request a rebind, and executeBindings later takes and clears the mask and updates
 * only the views whose bits are set. Clicks do nothing until setView supplies a fragment, because
 * every handler skips a null one.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing Listener lets each numbered OnClickListener call back into
 * _internalCallbackOnClick. The view fields such as fromdate and awNextbutton, and mView, come
 * from the FragmentEwalletTransactionFilterBinding superclass.
 */
public class FragmentEwalletTransactionFilterBindingImpl extends FragmentEwalletTransactionFilterBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 12 through 29 of the bindings array, which are views
        // found by id; slots 0 through 11 are the views the layout marks for binding. Moving a
        // view to another slot needs the matching cast in the private constructor changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_period, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_period_header, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_period_title, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.llSelectDateRange, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fromdateT, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.todateT, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_period_last7days, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_period_last30days, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_period_select_range, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tran_type, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_trans_type_header, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_trans_type_header_arrow, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_transaction_type_contain, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.currency_type, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_currency_type_header, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_currency_type_header_arrow, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_currency_type_contain, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    public FragmentEwalletTransactionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 sizes the array to hold slots 0 through 29, one past the highest slot in
        // sViewsWithIds; mapBindings walks the view tree once and fills every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletTransactionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field registration slots in the base class, used by
        // updateRegistration with local ids 0 for toDate and 1 for fromDate. Each cast must match
        // the view type found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            );
        // The marked views had tags that mapBindings used to find them; clearing them here leaves
        // those tags free once the lookup is done.
        this.awNextbutton.setTag(null);
        this.btnLast30days.setTag(null);
        this.btnLast7days.setTag(null);
        this.btnReset.setTag(null);
        this.btnToday.setTag(null);
        this.btnYesterday.setTag(null);
        this.ctvPeriodLast30days.setTag(null);
        this.ctvPeriodLast7days.setTag(null);
        this.ctvPeriodSelectRange.setTag(null);
        this.fromdate.setTag(null);
        // Slot 0 is the root LinearLayout; the superclass has no field for it, so it is kept here
        // only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todate.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback138 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback136 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback134 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback132 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback130 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback139 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        mCallback129 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback137 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback135 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback133 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback131 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x8 set and requests a rebind, so the first executeBindings attaches
        // every listener and reads both dates.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x8 rather than OR-ing it in. Because 0x8 lies inside both the 0xd
     * and 0xe masks, this single bit also forces both dates to be re-read and re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View) {
        // mView is written before the bit is set, so the rebind that follows reads the new
        // fragment. Bit 0x4 is in both 0xd and 0xe, so both dates are re-read from it. Bit 0x8
        // stays clear, so listeners are not reattached; they read mView when clicked anyway.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToDate(androidx.databinding.ObservableField<java.lang.String> ViewToDate, int fieldId) {
        // Only fieldId 0 counts, the id ObservableField.set reports for a whole-value change; any
        // other id returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: toDate.set(...) sets 0x1. In executeBindings, 0x1 & 0xd is nonzero
                    // but 0x1 & 0xe is zero, so only the todate view is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFromDate(androidx.databinding.ObservableField<java.lang.String> ViewFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: fromDate.set(...) sets 0x2, and 0x2 & 0xe is nonzero while 0x2 &
                    // 0xd is zero, so only fromdate is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null so that, when mView is null, the date views get null text and
        // the old registrations are dropped.
        java.lang.String ViewToDateGet = null;
        mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;
        java.lang.String ViewFromDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewToDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewFromDate = null;

        // 0xf covers all four meaningful bits, so with none of them set no fragment field is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: the to-date is re-read on a full invalidate, a new fragment
            // or a toDate change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (View != null) {
                        // read View.toDate
                        ViewToDate = View.toDate;
                    }
                    // Registering even a null field makes updateRegistration stop listening to the
                    // field of a previous fragment, so a stale fragment can no longer set bit 0x1.
                    updateRegistration(0, ViewToDate);


                    if (ViewToDate != null) {
                        // read View.toDate.get()
                        ViewToDateGet = ViewToDate.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the from-date counterpart of the 0xd check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (View != null) {
                        // read View.fromDate
                        ViewFromDate = View.fromDate;
                    }
                    // Slot 1 mirrors slot 0; onFieldChange maps localFieldId 1 back to
                    // onChangeViewFromDate.
                    updateRegistration(1, ViewFromDate);


                    if (ViewFromDate != null) {
                        // read View.fromDate.get()
                        ViewFromDateGet = ViewFromDate.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once; a
        // later setView does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: btnToday 1, btnYesterday 2, btnLast7days 3, btnLast30days 4,
            // fromdate 5, todate 6, ctvPeriodLast7days 7, ctvPeriodLast30days 8,
            // ctvPeriodSelectRange 9, btnReset 10, awNextbutton 11.
            this.awNextbutton.setOnClickListener(mCallback139);
            this.btnLast30days.setOnClickListener(mCallback132);
            this.btnLast7days.setOnClickListener(mCallback131);
            this.btnReset.setOnClickListener(mCallback138);
            this.btnToday.setOnClickListener(mCallback129);
            this.btnYesterday.setOnClickListener(mCallback130);
            this.ctvPeriodLast30days.setOnClickListener(mCallback136);
            this.ctvPeriodLast7days.setOnClickListener(mCallback135);
            this.ctvPeriodSelectRange.setOnClickListener(mCallback137);
            this.fromdate.setOnClickListener(mCallback133);
            this.todate.setOnClickListener(mCallback134);
        }
        // These text updates use the same masks as the reads above, so they run exactly when a
        // value was read; a null value leaves the view empty.
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter leaves the view untouched when the new text equals the current text.
            TextViewBindingAdapter.setText(this.fromdate, ViewFromDateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.todate, ViewToDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the numbered OnClickListener objects with the id each was built with; an id
        // with no case is ignored. Each case reads mView once, so the null check and the call use
        // the same fragment, and a click before setView does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Ids 1 and 2 come from btnToday and btnYesterday.
                    View.changePeriod(((java.lang.String) "TODAY"));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.changePeriod(((java.lang.String) "YESTERDAY"));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Ids 3 and 7 both send LAST_7_DAYS, from the quick button and from the
                    // checked period row, so renaming this period means changing both cases.
                    View.changePeriod(((java.lang.String) "LAST_7_DAYS"));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Ids 4 and 8 likewise both send LAST_30_DAYS.
                    View.changePeriod(((java.lang.String) "LAST_30_DAYS"));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // The from-date view passes false here and the to-date view (id 6) passes
                    // true, so the flag tells the fragment which of the two date views was tapped.
                    View.goToSelectDate(((boolean) false));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.goToSelectDate(((boolean) true));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.changePeriod(((java.lang.String) "LAST_7_DAYS"));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.changePeriod(((java.lang.String) "LAST_30_DAYS"));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Only the checked range row sends SELECT_RANGE; taps on the date views go
                    // through goToSelectDate instead.
                    View.changePeriod(((java.lang.String) "SELECT_RANGE"));
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Ids 10 and 11 call methods that take no argument, for the reset button and
                    // the next button.
                    View.resetFilter();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletTransactionFilterFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.completedFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.toDate
        flag 1 (0x2L): View.fromDate
        flag 2 (0x4L): View
        flag 3 (0x8L): null
    flag mapping end*/
}
