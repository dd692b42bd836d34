/*
 * Binds the charter trip search layout to a CharterSearchFragment. It caches the layout's views,
 * shows six of the fragment's observable string fields in text views, and sends fifteen click
 * events back to fragment methods. All pending work is held in one bitmask, mDirtyFlags: bits 0x1
 * to 0x20 stand for the observed fields, 0x40 for the fragment itself and 0x80 for a full refresh.
 * setView and field change notifications only set bits and ask for a rebind. executeBindings later
 * takes and clears the mask, re-reads the fields whose bits are set and writes their text. Click
 * listeners are attached on a full refresh and look up the current fragment each time they fire.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.charter.CharterSearchFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor sends
 * its clicks back here, through _internalCallbackOnClick, tagged with the source id it was built
 * with.
 */
public class FragmentChartertripsearchBindingImpl extends FragmentChartertripsearchBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bindings. Each id maps to a slot in the bindings array, 16 to 30,
     * so these views land after the bound views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block and only read afterwards, by the public constructor's
        // call to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewCharter, 16);
        sViewsWithIds.put(R.id.fragment_chartermain_tripbtngroup, 17);
        sViewsWithIds.put(R.id.fragment_chartermain_triplacegroup, 18);
        sViewsWithIds.put(R.id.fragment_chartermain_pickupcountrygroup, 19);
        sViewsWithIds.put(R.id.fragment_chartermain_pickupstategroup, 20);
        sViewsWithIds.put(R.id.fragment_chartermain_dropoffcountrygroup, 21);
        sViewsWithIds.put(R.id.fragment_chartermain_dropoffstategroup, 22);
        sViewsWithIds.put(R.id.fragment_chartermain_trippickupgroup, 23);
        sViewsWithIds.put(R.id.fragment_chartermain_pickupdateT, 24);
        sViewsWithIds.put(R.id.fragment_chartermain_pickuptimeT, 25);
        sViewsWithIds.put(R.id.fragment_chartermain_tripreturngroup, 26);
        sViewsWithIds.put(R.id.fragment_chartermain_returndateT, 27);
        sViewsWithIds.put(R.id.fragment_chartermain_returntimeT, 28);
        sViewsWithIds.put(R.id.fragment_chartermain_durationT, 29);
        sViewsWithIds.put(R.id.fragment_chartermain_vehicletypegroup, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback302;
    /**
     * Each listener carries the source id passed to it in the constructor, not the number in its
     * name. For example, mCallback288 has id 1 and mCallback302 has id 15.
     */
    private final android.view.View.OnClickListener mCallback289;
    private final android.view.View.OnClickListener mCallback297;
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback298;
    private final android.view.View.OnClickListener mCallback294;
    private final android.view.View.OnClickListener mCallback290;
    private final android.view.View.OnClickListener mCallback300;
    private final android.view.View.OnClickListener mCallback299;
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback291;
    private final android.view.View.OnClickListener mCallback301;
    private final android.view.View.OnClickListener mCallback288;
    private final android.view.View.OnClickListener mCallback296;
    private final android.view.View.OnClickListener mCallback292;

    /**
     * Collects the layout's views into an array of 31 slots, indexed 0 to 30, and hands that array
     * to the private constructor.
     */
    public FragmentChartertripsearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentChartertripsearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields and matches ids 0 to 5 used by
        // updateRegistration and onFieldChange. Each cast must match the view type at that slot in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tags on the bound views once they have been located, so the views no longer
        // carry the markers mapBindings used to find them.
        this.fragmentBusmainSwapbutton.setTag(null);
        this.fragmentCharterBtndisposal.setTag(null);
        this.fragmentCharterBtnoneway.setTag(null);
        this.fragmentCharterBtnroundtrip.setTag(null);
        this.fragmentCharterVehicletype.setTag(null);
        this.fragmentChartermainDropoffcountry.setTag(null);
        this.fragmentChartermainDropoffstate.setTag(null);
        this.fragmentChartermainDurationtime.setTag(null);
        this.fragmentChartermainNextbutton.setTag(null);
        this.fragmentChartermainPickupcountry.setTag(null);
        this.fragmentChartermainPickupdate.setTag(null);
        this.fragmentChartermainPickupstate.setTag(null);
        this.fragmentChartermainPickuptime.setTag(null);
        this.fragmentChartermainReturndate.setTag(null);
        this.fragmentChartermainReturntime.setTag(null);
        // Slot 0 holds the root ScrollView, which is cached here like the other bound views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback302 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 15);
        // Source ids 1 to 15 are the case labels in _internalCallbackOnClick. Which listener
        // executeBindings gives a view decides which fragment method that view calls.
        mCallback289 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback297 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback293 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback298 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        mCallback294 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback290 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback300 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 13);
        mCallback299 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 12);
        mCallback295 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback291 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback301 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 14);
        mCallback288 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback296 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback292 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        // Must come after every listener is created, because the first executeBindings pass, which
        // it triggers, attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing into it, leaving only the full-refresh bit 0x80. Every
     * mask tested in executeBindings (0xff, 0xc1 to 0xe0, 0x80) includes 0x80, so this one bit
     * re-reads all six fields and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are handled in one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, which means a pass of executeBindings is still owed. The read
     * happens under the same lock the writers use.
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
     * Only variable id 47, the id setView also notifies, is accepted. Any other id returns false
     * and leaves the binding unchanged. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((CharterSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x40, which every field mask (0xc1 to 0xe0) includes. The
     * next pass therefore re-reads and re-registers all six fields from the new fragment. A null
     * fragment blanks the bound text and makes clicks do nothing.
     */
    @Override
    public void setView(@Nullable CharterSearchFragment View) {
        // Assigned outside the lock. executeBindings and the click handler each copy mView into a
        // local once, so each works on a single fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the field was registered under in executeBindings: 0 pickupTime, 1
     * locationFrom, 2 returnTime, 3 returnDate, 4 locationTo, 5 pickupDate. Returning true asks
     * for a rebind. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewLocationFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewReturnTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewReturnDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewLocationTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewPickupDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets bit 0x1 and returns true. Any other id is ignored
     * and returns false. The five handlers below follow the same pattern with bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    private boolean onChangeViewPickupTime(androidx.databinding.ObservableField<java.lang.String> ViewPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLocationFrom(androidx.databinding.ObservableField<java.lang.String> ViewLocationFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReturnTime(androidx.databinding.ObservableField<java.lang.String> ViewReturnTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReturnDate(androidx.databinding.ObservableField<java.lang.String> ViewReturnDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLocationTo(androidx.databinding.ObservableField<java.lang.String> ViewLocationTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPickupDate(androidx.databinding.ObservableField<java.lang.String> ViewPickupDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. It copies and clears the mask under the lock first, so a change that
     * arrives during this pass sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewPickupTimeGet = null;
        // Local copy keeps the whole pass on one fragment even if setView runs in the meantime.
        mirono.easibookbustickets.charter.CharterSearchFragment View = mView;
        java.lang.String viewLocationFromGet = null;
        java.lang.String viewReturnTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewPickupTime = null;
        java.lang.String viewReturnDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewReturnDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewLocationFrom = null;
        androidx.databinding.ObservableField<java.lang.String> ViewLocationTo = null;
        java.lang.String viewLocationToGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewPickupDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewReturnTime = null;
        java.lang.String viewPickupDateGet = null;

        // 0xff covers all eight bits. When none is set, no field is read and the text writes below
        // are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each field block runs when its own bit, the fragment bit 0x40 or the full bit 0x80
            // is set. Example: only pickupTime changed, so the mask is 0x1. Then 0x1 & 0xc1 = 0x1,
            // so this block and the pickup time text write run, while every other mask gives 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (View != null) {
                        // read View.pickupTime
                        ViewPickupTime = View.pickupTime;
                    }
                    // Registers even when the field is null. A field from an earlier fragment then
                    // stops feeding slot 0 of onFieldChange, and the current one starts.
                    updateRegistration(0, ViewPickupTime);


                    // If the fragment or the field is null, the text stays null and the pickup
                    // time view is blanked.
                    if (ViewPickupTime != null) {
                        // read View.pickupTime.get()
                        viewPickupTimeGet = ViewPickupTime.get();
                    }
            }
            // The blocks below repeat this pattern: locationFrom uses bit 0x2 and slot 1,
            // returnTime 0x4 and slot 2, returnDate 0x8 and slot 3, locationTo 0x10 and slot 4,
            // and pickupDate 0x20 and slot 5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (View != null) {
                        // read View.locationFrom
                        ViewLocationFrom = View.locationFrom;
                    }
                    updateRegistration(1, ViewLocationFrom);


                    if (ViewLocationFrom != null) {
                        // read View.locationFrom.get()
                        viewLocationFromGet = ViewLocationFrom.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (View != null) {
                        // read View.returnTime
                        ViewReturnTime = View.returnTime;
                    }
                    updateRegistration(2, ViewReturnTime);


                    if (ViewReturnTime != null) {
                        // read View.returnTime.get()
                        viewReturnTimeGet = ViewReturnTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (View != null) {
                        // read View.returnDate
                        ViewReturnDate = View.returnDate;
                    }
                    updateRegistration(3, ViewReturnDate);


                    if (ViewReturnDate != null) {
                        // read View.returnDate.get()
                        viewReturnDateGet = ViewReturnDate.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (View != null) {
                        // read View.locationTo
                        ViewLocationTo = View.locationTo;
                    }
                    updateRegistration(4, ViewLocationTo);


                    if (ViewLocationTo != null) {
                        // read View.locationTo.get()
                        viewLocationToGet = ViewLocationTo.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (View != null) {
                        // read View.pickupDate
                        ViewPickupDate = View.pickupDate;
                    }
                    updateRegistration(5, ViewPickupDate);


                    if (ViewPickupDate != null) {
                        // read View.pickupDate.get()
                        viewPickupDateGet = ViewPickupDate.get();
                    }
            }
        }
        // Listeners are set only on a full refresh, not on setView. Each one reads mView when
        // clicked, so a new fragment needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fragmentBusmainSwapbutton.setOnClickListener(mCallback293);
            this.fragmentCharterBtndisposal.setOnClickListener(mCallback290);
            this.fragmentCharterBtnoneway.setOnClickListener(mCallback288);
            this.fragmentCharterBtnroundtrip.setOnClickListener(mCallback289);
            this.fragmentCharterVehicletype.setOnClickListener(mCallback301);
            this.fragmentChartermainDropoffcountry.setOnClickListener(mCallback294);
            this.fragmentChartermainDropoffstate.setOnClickListener(mCallback295);
            this.fragmentChartermainDurationtime.setOnClickListener(mCallback300);
            this.fragmentChartermainNextbutton.setOnClickListener(mCallback302);
            this.fragmentChartermainPickupcountry.setOnClickListener(mCallback291);
            this.fragmentChartermainPickupdate.setOnClickListener(mCallback296);
            this.fragmentChartermainPickupstate.setOnClickListener(mCallback292);
            this.fragmentChartermainPickuptime.setOnClickListener(mCallback297);
            this.fragmentChartermainReturndate.setOnClickListener(mCallback298);
            this.fragmentChartermainReturntime.setOnClickListener(mCallback299);
        }
        // The drop-off state view shows locationTo. Each text write uses the same mask as its read
        // block, so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentChartermainDropoffstate, viewLocationToGet);
        }
        // The pickup date view shows pickupDate. The pickup and drop-off country views get click
        // listeners only and no bound text.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentChartermainPickupdate, viewPickupDateGet);
        }
        // The pickup state view shows locationFrom.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentChartermainPickupstate, viewLocationFromGet);
        }
        // The pickup time view shows pickupTime. Its mask is 0xc1, the same as the read block at
        // the top.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentChartermainPickuptime, viewPickupTimeGet);
        }
        // The return date view shows returnDate.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentChartermainReturndate, viewReturnDateGet);
        }
        // The return time view shows returnTime.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentChartermainReturntime, viewReturnTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed on the listener when it was built. Each case reads mView once
        // and calls the fragment only when it is non-null, so clicks before setView or after
        // setView(null) are dropped.
        switch(sourceId) {
            // Id 1, on the one-way button, calls selectTripType(1). Ids 2 and 3 below serve the
            // round-trip and disposal buttons with 2 and 3.
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                // The fragment is checked once per click. The call then goes to that same local
                // reference, even if mView changes meanwhile.
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectTripType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectTripType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectTripType(3);
                }
                break;
            }
            // Id 4, from the pickup country field, calls setCountry(false). Id 7 sends true from
            // the drop-off country field.
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.setCountry(false);
                }
                break;
            }
            // Id 5, from the pickup state field, calls goToSearchLocation(false). Id 8 sends true
            // from the drop-off state field.
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSearchLocation(false);
                }
                break;
            }
            // Id 6 is on the swap button.
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.swapPlaces();
                }
                break;
            }
            // Id 7, from the drop-off country field, is the true side of setCountry.
            case 7: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.setCountry(true);
                }
                break;
            }
            // Id 8, from the drop-off state field, is the true side of goToSearchLocation.
            case 8: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSearchLocation(true);
                }
                break;
            }
            // Id 9, from the pickup date field, calls goToSelectDate(false). Id 11 on the return
            // date field passes true.
            case 9: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSelectDate(false);
                }
                break;
            }
            // Id 10, from the pickup time field, calls goToSelectTime(false). Id 12 on the return
            // time field passes true.
            case 10: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSelectTime(false);
                }
                break;
            }
            // Id 11, from the return date field.
            case 11: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSelectDate(true);
                }
                break;
            }
            // Id 12, from the return time field.
            case 12: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSelectTime(true);
                }
                break;
            }
            // Id 13 is on the duration field.
            case 13: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToSelectDuration();
                }
                break;
            }
            // Id 14 is on the vehicle type field.
            case 14: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectVehicleType();
                }
                break;
            }
            // Id 15, on the next button, calls goToTripPage. Any id not listed matches no case and
            // does nothing.
            case 15: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.charter.CharterSearchFragment View = mView;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.goToTripPage();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.pickupTime
        flag 1 (0x2L): View.locationFrom
        flag 2 (0x4L): View.returnTime
        flag 3 (0x8L): View.returnDate
        flag 4 (0x10L): View.locationTo
        flag 5 (0x20L): View.pickupDate
        flag 6 (0x40L): View
        flag 7 (0x80L): null
    flag mapping end*/
}
