/*
 * Binds the contact-us form layout to a ContactUsFragment. It locates 36 views, attaches ten click
 * listeners to the tappable rows and the next button, and forwards each click to a method on the
 * fragment. Setting the fragment through setView, or through setVariable with id 47, only stores
 * it and raises a dirty bit. The listeners read mView at click time, so a newly set fragment
 * receives clicks without a rebind. executeBindings attaches the listeners only when the 0x2 bit
 * that invalidateAll sets is present, and every flag access is guarded by synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each OnClickListener built with this instance and a
 * numeric source id calls back into _internalCallbackOnClick with that id.
 */
public class FragmentContactusBindingImpl extends FragmentContactusBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slots 0 to 10 are instead filled by mapBindings from the views' layout tags,
     * which is why those views have their tags cleared after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here run from 11 to 35, so together with slots 0 to 10 the array needs 36
        // entries, the count passed to mapBindings.
        sViewsWithIds.put(R.id.LinearLayoutContactUs01, 11);
        sViewsWithIds.put(R.id.llContactUsForm, 12);
        sViewsWithIds.put(R.id.fragment_contactUs_contentGroup, 13);
        sViewsWithIds.put(R.id.fragment_contactUs_typeOfFeedbackT, 14);
        sViewsWithIds.put(R.id.fragment_contactUs_subCategoryOneT, 15);
        sViewsWithIds.put(R.id.fragment_contactUs_subCategoryTwoT, 16);
        sViewsWithIds.put(R.id.fragment_contactUs_subjectT, 17);
        sViewsWithIds.put(R.id.fragment_contactUs_subject, 18);
        sViewsWithIds.put(R.id.fragment_contactUs_personalDetailGroup, 19);
        sViewsWithIds.put(R.id.fragment_contactUs_titleT, 20);
        sViewsWithIds.put(R.id.fragment_contactUs_nameT, 21);
        sViewsWithIds.put(R.id.fragment_contactUs_name, 22);
        sViewsWithIds.put(R.id.fragment_contactUs_emailT, 23);
        sViewsWithIds.put(R.id.fragment_contactUs_email, 24);
        sViewsWithIds.put(R.id.fragment_contactUs_countryCode, 25);
        sViewsWithIds.put(R.id.fragment_contactUs_contactNoT, 26);
        sViewsWithIds.put(R.id.fragment_contactUs_contactNo, 27);
        sViewsWithIds.put(R.id.fragment_contactUs_bookingDetailGroup, 28);
        sViewsWithIds.put(R.id.fragment_contactUs_bookingNoT, 29);
        sViewsWithIds.put(R.id.fragment_contactUs_bookingNo, 30);
        sViewsWithIds.put(R.id.fragment_contactUs_attachT, 31);
        sViewsWithIds.put(R.id.fragment_contactUs_commentGroup, 32);
        sViewsWithIds.put(R.id.fragment_contactUs_messageT, 33);
        sViewsWithIds.put(R.id.fragment_contactUs_message, 34);
        sViewsWithIds.put(R.id.wvContactUs, 35);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback358;
    /**
     * Each listener field holds an OnClickListener created with a source id from 1 to 10, and
     * _internalCallbackOnClick switches on that id. The number in the field name is not that id:
     * mCallback358 carries 4 and mCallback364 carries 10.
     */
    private final android.view.View.OnClickListener mCallback364;
    private final android.view.View.OnClickListener mCallback356;
    private final android.view.View.OnClickListener mCallback360;
    private final android.view.View.OnClickListener mCallback362;
    private final android.view.View.OnClickListener mCallback357;
    private final android.view.View.OnClickListener mCallback359;
    private final android.view.View.OnClickListener mCallback355;
    private final android.view.View.OnClickListener mCallback361;
    private final android.view.View.OnClickListener mCallback363;

    public FragmentContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the 36-slot array, tagged views by
        // their tag index and ids listed in sViewsWithIds by their mapped slot. The private
        // constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.webkit.WebView) bindings[35]
            );
        // Clears the binding tags on the views that mapBindings found by tag, so those views carry
        // no layout marker once mapping is done.
        this.fragmentContactUsAttach.setTag(null);
        this.fragmentContactUsBookingDetail.setTag(null);
        this.fragmentContactUsComments.setTag(null);
        this.fragmentContactUsContent.setTag(null);
        this.fragmentContactUsPersonalDetail.setTag(null);
        this.fragmentContactUsSubCategoryOne.setTag(null);
        this.fragmentContactUsSubCategoryTwo.setTag(null);
        this.fragmentContactUsTitle.setTag(null);
        this.fragmentContactUsTypeOfFeedback.setTag(null);
        this.fragmentContactusNextbutton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil lookups on that
        // view can return it.
        setRootTag(root);
        // listeners
        mCallback358 = new OnClickListener(this, 4);
        mCallback364 = new OnClickListener(this, 10);
        mCallback356 = new OnClickListener(this, 2);
        mCallback360 = new OnClickListener(this, 6);
        mCallback362 = new OnClickListener(this, 8);
        mCallback357 = new OnClickListener(this, 3);
        mCallback359 = new OnClickListener(this, 5);
        mCallback355 = new OnClickListener(this, 1);
        mCallback361 = new OnClickListener(this, 7);
        mCallback363 = new OnClickListener(this, 9);
        // Sets bit 0x2 and schedules a rebind. That pass is the one that wires all ten click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 alone instead of OR-ing, which drops a pending 0x1. Since
     * executeBindings acts only on 0x2, dropping 0x1 changes nothing in what gets bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. This includes the all-ones starting value, before
     * the constructor's invalidateAll narrows it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id accepted here. Any other id leaves all state untouched and
        // returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.faqs.ContactUsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.faqs.ContactUsFragment View) {
        // The fragment is stored before the flag is raised, so a click handled after this call
        // reaches the new fragment. A null fragment is allowed and turns every click into a no-op.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable as changed. executeBindings binds nothing from it,
            // so the rebind requested below attaches no listeners unless 0x2 is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches a click by the listener's source id. Ids 1, 5, 7 and 9 call showSelectedGroup
     * with 1 to 4; ids 3 and 4 pass 1 and 2 to goToSubCategory; ids 2, 6, 8 and 10 call
     * goToFeedbackType, onOpenTitleBox, goToAttachment and goToContactUs. For example, a tap on
     * fragmentContactUsPersonalDetail fires mCallback359 with id 5, which reaches case 5 and calls
     * showSelectedGroup(2). An id outside 1 to 10 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;



                // mView is read into a local once, so the null check and the call use the same
                // reference even if setView runs in between. With no fragment set, the click is
                // dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Group numbers follow the rows: content is 1, personal detail 2, booking
                    // detail 3 and comments 4.
                    view.showSelectedGroup(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToFeedbackType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // 1
                int view1 = 0;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view1 = 1;

                    // Sub-category one passes 1 here; case 4 passes 2 for sub-category two.
                    view.goToSubCategory(view1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;
                // 2
                int view2 = 0;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view2 = 2;

                    view.goToSubCategory(view2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showSelectedGroup(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onOpenTitleBox();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;
                // 3
                int view3 = 0;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view3 = 3;

                    view.showSelectedGroup(view3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToAttachment();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // 4
                int view4 = 0;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view4 = 4;

                    view.showSelectedGroup(view4);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.faqs.ContactUsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from the next button. Like every case, it is skipped when no
                    // fragment is set.
                    view.goToContactUs();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setView or invalidateAll that
            // arrives during this pass sets fresh bits for the next pass instead of being wiped
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit triggers work. Listeners are attached on the first pass after
        // construction and after any later invalidateAll; a pass with only 0x1 set attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentContactUsAttach.setOnClickListener(mCallback362);
            this.fragmentContactUsBookingDetail.setOnClickListener(mCallback361);
            this.fragmentContactUsComments.setOnClickListener(mCallback363);
            this.fragmentContactUsContent.setOnClickListener(mCallback355);
            this.fragmentContactUsPersonalDetail.setOnClickListener(mCallback359);
            this.fragmentContactUsSubCategoryOne.setOnClickListener(mCallback357);
            this.fragmentContactUsSubCategoryTwo.setOnClickListener(mCallback358);
            this.fragmentContactUsTitle.setOnClickListener(mCallback360);
            this.fragmentContactUsTypeOfFeedback.setOnClickListener(mCallback356);
            this.fragmentContactusNextbutton.setOnClickListener(mCallback364);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
