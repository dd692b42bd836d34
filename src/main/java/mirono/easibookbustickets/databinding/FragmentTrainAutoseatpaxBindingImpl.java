/*
 * Binds the train seat passenger-count layout to a TrainAutoSeatPaxFragment and wires fourteen
 * buttons to it. The constructor locates the views and keeps slot 0, the root LinearLayout, for
 * itself. It passes the other views to the parent's fields and builds one click listener per
 * button, each with its own source id. It then calls invalidateAll so that the first
 * executeBindings attaches those listeners. Every click goes through _internalCallbackOnClick,
 * which reads mView at click time and turns the source id into performBackPress, goToNextPage or a
 * togglePax call. Setters and binding passes share mDirtyFlags, and each access to it synchronizes
 * on the binding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

/**
 * Implements the callback Listener interface so the per-button OnClickListener objects can route
 * clicks back into _internalCallbackOnClick on this binding.
 */
public class FragmentTrainAutoseatpaxBindingImpl extends FragmentTrainAutoseatpaxBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the array that mapBindings fills. The views listed here
     * get no listener and fill slots 15 to 62. Slots 0 to 14 hold the root and the fourteen
     * clickable views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_trainseatclass_desc_cont, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_trainseatclass_desc, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_coach_seat_icon, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_coach_seat_type, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_number_of_seat, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_right_sec, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_extracontentouter, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_adultpaxgroup, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_adulttitle, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_adultpricesmall, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_minusadultT, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_adultpax, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_addadultT, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_childpaxgroup, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_childtitle, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_childhint, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_childpricesmall, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_minuschildT, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_childpax, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_addchildT, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_studentpaxgroup, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_studentpricesmallT, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_studentpricesmall, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_minusstudentT, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_studentpax, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_addstudentT, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_disablepaxgroup, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_disablepricesmallT, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_disablepricesmall, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_minusdisableT, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_disablepax, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_adddisableT, 46);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_adultpaxgroup, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_adultpricesmallT, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_adultpricesmall, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_minusadultT, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_adultpax, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_addadultT, 52);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_childpaxgroup, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_childtitle, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_childhint, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_childpricesmall, 56);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_minuschildT, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_childpax, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_addchildT, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_warning, 60);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_foreigner_warning_text, 61);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_triptrainseat_extracontent, 62);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * One listener per clickable view. Each field's number is 26 more than the source id it is
     * built with, e.g. mCallback27 carries id 1 and mCallback40 carries id 14.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root and returns an Object[] of 63 slots, indices 0 to 62, since 62 is
     * the highest slot in sViewsWithIds. The private constructor then casts each slot to its view
     * type.
     */
    public FragmentTrainAutoseatpaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields this binding watches, which is why
     * onFieldChange has nothing to react to. Each cast must match the slot numbering above, or
     * construction fails with ClassCastException.
     */
    private FragmentTrainAutoseatpaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.flexbox.FlexboxLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.flexbox.FlexboxLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (com.google.android.flexbox.FlexboxLayout) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.flexbox.FlexboxLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tags on the fourteen clickable views and the root, because those tags only
        // served to find these views during mapBindings.
        this.fragmentTriptrainseatAddadult.setTag(null);
        this.fragmentTriptrainseatAddchild.setTag(null);
        this.fragmentTriptrainseatAdddisable.setTag(null);
        this.fragmentTriptrainseatAddstudent.setTag(null);
        this.fragmentTriptrainseatChangeButton.setTag(null);
        this.fragmentTriptrainseatForeignerAddadult.setTag(null);
        this.fragmentTriptrainseatForeignerAddchild.setTag(null);
        this.fragmentTriptrainseatForeignerMinusadult.setTag(null);
        this.fragmentTriptrainseatForeignerMinuschild.setTag(null);
        this.fragmentTriptrainseatMinusadult.setTag(null);
        this.fragmentTriptrainseatMinuschild.setTag(null);
        this.fragmentTriptrainseatMinusdisable.setTag(null);
        this.fragmentTriptrainseatMinusstudent.setTag(null);
        this.fragmentTriptrainseatNextButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a lookup from the view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // listeners
        mCallback27 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback39 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback35 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback30 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback28 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback36 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback32 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback31 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback37 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        mCallback33 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback29 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback40 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        mCallback38 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        mCallback34 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        // Sets the 0x4 flag and schedules a rebind, so the first executeBindings attaches all
        // fourteen listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with 0x4 rather than ORing it in. 0x4 is the only flag
     * executeBindings checks, and it drops any pending 0x1 or 0x2 because nothing reads them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Id 8 goes to setData and id 47 to setView, the
     * same ids each setter passes to notifyPropertyChanged. Any other id leaves the binding
     * unchanged and returns false. A value of the wrong type for id 8 or 47 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setData((mirono.easibookbustickets.train.TrainAutoSeatPaxViewModel) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.train.TrainAutoSeatPaxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 0x1, notifies property 8 and schedules a rebind.
     * executeBindings reads no part of mData, so the rebind changes nothing on the views.
     */
    @Override
    public void setData(mirono.easibookbustickets.train.TrainAutoSeatPaxViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Same pattern with flag 0x2 and property 47. The click dispatcher reads mView only when a
     * click arrives, so a fragment set after the listeners are attached still receives later
     * clicks without any rebinding.
     */
    @Override
    public void setView(mirono.easibookbustickets.train.TrainAutoSeatPaxFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Returns false because the binding registers no observable fields (local field count 0), so
     * no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter running at the same time leaves
     * its flag for the next pass instead of losing it. Listeners are attached only when 0x4 is
     * set, which comes from invalidateAll or the all-ones initial value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each button gets the listener whose source id gives its action. For example, Addadult
        // gets mCallback29 (id 3), which calls togglePax(true, 1), and Minusadult gets mCallback28
        // (id 2), which calls togglePax(false, 1).
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentTriptrainseatAddadult.setOnClickListener(mCallback29);
            this.fragmentTriptrainseatAddchild.setOnClickListener(mCallback31);
            this.fragmentTriptrainseatAdddisable.setOnClickListener(mCallback35);
            this.fragmentTriptrainseatAddstudent.setOnClickListener(mCallback33);
            this.fragmentTriptrainseatChangeButton.setOnClickListener(mCallback27);
            this.fragmentTriptrainseatForeignerAddadult.setOnClickListener(mCallback37);
            this.fragmentTriptrainseatForeignerAddchild.setOnClickListener(mCallback39);
            this.fragmentTriptrainseatForeignerMinusadult.setOnClickListener(mCallback36);
            this.fragmentTriptrainseatForeignerMinuschild.setOnClickListener(mCallback38);
            this.fragmentTriptrainseatMinusadult.setOnClickListener(mCallback28);
            this.fragmentTriptrainseatMinuschild.setOnClickListener(mCallback30);
            this.fragmentTriptrainseatMinusdisable.setOnClickListener(mCallback34);
            this.fragmentTriptrainseatMinusstudent.setOnClickListener(mCallback32);
            this.fragmentTriptrainseatNextButton.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mirono.easibookbustickets.train.TrainAutoSeatPaxFragment mView = this.mView;
        // mView was copied to a local just above, so a concurrent setView cannot swap or clear it
        // between the null check and the call.
        boolean viewJavaLangObjectNull = false;



        // The flag holds true when mView is non-null; with no fragment set, every click does
        // nothing.
        viewJavaLangObjectNull = (mView) != (null);
        if (viewJavaLangObjectNull) {


            // Id 1 leads to performBackPress and id 14 to goToNextPage. Ids 2 to 13 come in pairs
            // where the even id passes false and the next odd id passes true with the same number.
            // Per the wiring in executeBindings, the numbers are 1 for the adult buttons, 2 child,
            // 3 foreigner adult, 4 foreigner child, 5 student and 6 disable.
            switch(sourceId) {
                // Reached from the change button through mCallback27.
                case 1: {
                    mView.performBackPress();
                    break;
                }
                case 2: {
                    mView.togglePax(false, 1);
                    break;
                }
                case 3: {
                    mView.togglePax(true, 1);
                    break;
                }
                case 4: {
                    mView.togglePax(false, 2);
                    break;
                }
                case 5: {
                    mView.togglePax(true, 2);
                    break;
                }
                case 6: {
                    mView.togglePax(false, 5);
                    break;
                }
                case 7: {
                    mView.togglePax(true, 5);
                    break;
                }
                case 8: {
                    mView.togglePax(false, 6);
                    break;
                }
                case 9: {
                    mView.togglePax(true, 6);
                    break;
                }
                case 10: {
                    mView.togglePax(false, 3);
                    break;
                }
                case 11: {
                    mView.togglePax(true, 3);
                    break;
                }
                case 12: {
                    mView.togglePax(false, 4);
                    break;
                }
                case 13: {
                    mView.togglePax(true, 4);
                    break;
                }
                case 14: {
                    // Reached from the next button through mCallback40.
                    mView.goToNextPage();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
