/*
 * Binds the flight search layout to a FlightSearchFragment. It attaches twelve click listeners
 * that call fragment methods, and it keeps six text fields in step with six observable string
 * fields on the fragment. A dirty mask records what changed: bits 0–5 for the observable fields,
 * bit 6 (0x40) for a new fragment and bit 7 (0x80) for a full refresh. Field changes, setView and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under the object's lock, re-reads only the dirty sources, moves its observers to them and pushes
 * the strings into the views. Each click goes through an OnClickListener that carries a source id
 * back to _internalCallbackOnClick, which picks the fragment call by that id.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightSearchBindingImpl extends FragmentFlightSearchBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need only a field reference to their slots 13–24 in the bindings
     * array; slots 0–12 are the root and the twelve views that take listeners or text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alertnotice, 13);
        sViewsWithIds.put(R.id.tripbtngroup, 14);
        sViewsWithIds.put(R.id.triplacegroup, 15);
        sViewsWithIds.put(R.id.input, 16);
        sViewsWithIds.put(R.id.departfromgroup, 17);
        sViewsWithIds.put(R.id.departtoT, 18);
        sViewsWithIds.put(R.id.tripdategroup, 19);
        sViewsWithIds.put(R.id.departdateT, 20);
        sViewsWithIds.put(R.id.returndateT, 21);
        sViewsWithIds.put(R.id.travelerT, 22);
        sViewsWithIds.put(R.id.preferred_classT, 23);
        sViewsWithIds.put(R.id.routemapgroup, 24);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    /**
     * The number in each callback field's name differs from the source id it is built with, for
     * example mCallback269 carries id 3 and mCallback277 carries id 11; only the id chooses the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 25-slot array (slots 0–12 from the bound views, 13–24 from
     * sViewsWithIds), which the private constructor unpacks.
     */
    public FragmentFlightSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFlightSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching the six slots used by
        // updateRegistration and the six cases in onFieldChange. The slot indices that follow are
        // not in order, so each cast decides which base-class field gets which view.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The tags that marked these views for mapBindings are cleared once each view sits in its
        // field; setRootTag then marks the root with this binding.
        this.RelativeLayout01.setTag(null);
        this.airlines.setTag(null);
        this.airports.setTag(null);
        this.btnSearchNextbuttom.setTag(null);
        this.btnoneway.setTag(null);
        this.btnroundtrip.setTag(null);
        this.departdate.setTag(null);
        this.departfrom.setTag(null);
        this.departto.setTag(null);
        this.preferredClass.setTag(null);
        this.returndate.setTag(null);
        this.swapbutton.setTag(null);
        this.traveler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 3);
        mCallback277 = new OnClickListener(this, 11);
        mCallback273 = new OnClickListener(this, 7);
        mCallback278 = new OnClickListener(this, 12);
        mCallback274 = new OnClickListener(this, 8);
        mCallback270 = new OnClickListener(this, 4);
        mCallback267 = new OnClickListener(this, 1);
        mCallback275 = new OnClickListener(this, 9);
        mCallback271 = new OnClickListener(this, 5);
        mCallback268 = new OnClickListener(this, 2);
        mCallback276 = new OnClickListener(this, 10);
        mCallback272 = new OnClickListener(this, 6);
        // Runs after every listener field is assigned, because the first executeBindings attaches
        // them when bit 0x80 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; this loses nothing because
                // every read mask below (0xc1 to 0xe0, and 0xff) contains 0x80, so all six sources
                // are re-read.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so a binding that has not run executeBindings yet
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the same id setView announces through notifyPropertyChanged. Any other id returns
        // false and the value is ignored; a value with id 33 that is not a FlightSearchFragment
        // throws ClassCastException at the cast.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.flight.FlightSearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new fragment makes executeBindings re-read all
            // six fields and move all six registrations to it. With a null fragment every local
            // stays null and each text view is given null.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the view variable changed; the rebind then runs on
        // the next scheduled pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 ReturnDate, 1
        // Traveler, 2 locationFrom, 3 PreferredClass, 4 locationTo, 5 DepartDate. Any other slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewReturnDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewTraveler((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewLocationFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewPreferredClass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewLocationTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewDepartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewReturnDate(androidx.databinding.ObservableField<java.lang.String> ViewReturnDate, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 and returns true so a rebind follows, while other
        // ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2; the next four handlers differ only in their bits: 0x4 locationFrom,
     * 0x8 PreferredClass, 0x10 locationTo, 0x20 DepartDate.
     */
    private boolean onChangeViewTraveler(androidx.databinding.ObservableField<java.lang.String> ViewTraveler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLocationFrom(androidx.databinding.ObservableField<java.lang.String> ViewLocationFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPreferredClass(androidx.databinding.ObservableField<java.lang.String> ViewPreferredClass, int fieldId) {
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
    private boolean onChangeViewDepartDate(androidx.databinding.ObservableField<java.lang.String> ViewDepartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewReturnDateGet = null;
        java.lang.String viewTravelerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewReturnDate = null;
        java.lang.String viewLocationFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewTraveler = null;
        java.lang.String viewPreferredClassGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewLocationFrom = null;
        java.lang.String viewLocationToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewPreferredClass = null;
        java.lang.String viewDepartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewLocationTo = null;
        // mView is read once, so every block below works with the same fragment even if setView
        // runs meanwhile.
        mirono.easibookbustickets.flight.FlightSearchFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewDepartDate = null;

        // Skips all field reads when none of bits 0–7 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full refresh 0x80 plus new fragment 0x40 plus ReturnDate 0x1. For example, a
            // set on ReturnDate alone leaves mask 0x01: it passes here and at the returndate
            // setText below, fails the other five masks, and only that one view is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (view != null) {
                        // read View.ReturnDate
                        viewReturnDate = view.ReturnDate;
                    }
                    // Moves slot 0's observer to whatever field the fragment holds now, so later
                    // sets on it reach onFieldChange as localFieldId 0. It runs even when the
                    // fragment is null, and then gets null.
                    updateRegistration(0, viewReturnDate);


                    if (viewReturnDate != null) {
                        // read View.ReturnDate.get()
                        viewReturnDateGet = viewReturnDate.get();
                    }
            }
            // The next five blocks repeat the pattern with slot n, bit 1<<n and masks 0xc2, 0xc4,
            // 0xc8, 0xd0, 0xe0. Each mask must equal the mask guarding the matching setText below,
            // or that view would be given null without its field being read.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (view != null) {
                        // read View.Traveler
                        viewTraveler = view.Traveler;
                    }
                    updateRegistration(1, viewTraveler);


                    if (viewTraveler != null) {
                        // read View.Traveler.get()
                        viewTravelerGet = viewTraveler.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (view != null) {
                        // read View.locationFrom
                        viewLocationFrom = view.locationFrom;
                    }
                    updateRegistration(2, viewLocationFrom);


                    if (viewLocationFrom != null) {
                        // read View.locationFrom.get()
                        viewLocationFromGet = viewLocationFrom.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (view != null) {
                        // read View.PreferredClass
                        viewPreferredClass = view.PreferredClass;
                    }
                    updateRegistration(3, viewPreferredClass);


                    if (viewPreferredClass != null) {
                        // read View.PreferredClass.get()
                        viewPreferredClassGet = viewPreferredClass.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (view != null) {
                        // read View.locationTo
                        viewLocationTo = view.locationTo;
                    }
                    updateRegistration(4, viewLocationTo);


                    if (viewLocationTo != null) {
                        // read View.locationTo.get()
                        viewLocationToGet = viewLocationTo.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (view != null) {
                        // read View.DepartDate
                        viewDepartDate = view.DepartDate;
                    }
                    updateRegistration(5, viewDepartDate);


                    if (viewDepartDate != null) {
                        // read View.DepartDate.get()
                        viewDepartDateGet = viewDepartDate.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh (0x80). A new fragment needs no reattach
        // because each listener reads mView when it is clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.airlines.setOnClickListener(mCallback276);
            this.airports.setOnClickListener(mCallback277);
            this.btnSearchNextbuttom.setOnClickListener(mCallback278);
            this.btnoneway.setOnClickListener(mCallback268);
            this.btnroundtrip.setOnClickListener(mCallback267);
            this.departdate.setOnClickListener(mCallback272);
            this.departfrom.setOnClickListener(mCallback269);
            this.departto.setOnClickListener(mCallback271);
            this.preferredClass.setOnClickListener(mCallback275);
            this.returndate.setOnClickListener(mCallback273);
            this.swapbutton.setOnClickListener(mCallback270);
            this.traveler.setOnClickListener(mCallback274);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departdate, viewDepartDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departfrom, viewLocationFromGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departto, viewLocationToGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferredClass, viewPreferredClassGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returndate, viewReturnDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.traveler, viewTravelerGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor; the clicked view
        // argument is not used. In every case a null mView makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // The local name locationTo is reused for every boolean argument, whatever the
                // called method means by it. Case 1 is btnroundtrip (mCallback267) and passes
                // true; case 2 is btnoneway (mCallback268) and passes false.
                boolean locationTo = true;
                // View != null
                if (View != null) {
                    // View.selectTripType(locationTo)
                    View.selectTripType(locationTo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                boolean locationTo = false;
                // View != null
                if (View != null) {
                    // View.selectTripType(locationTo)
                    View.selectTripType(locationTo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // Case 3 is departfrom (mCallback269) and passes false; case 5 is departto
                // (mCallback271) and passes true.
                boolean locationTo = false;
                // View != null
                if (View != null) {
                    // View.goToSearchLocation(locationTo)
                    View.goToSearchLocation(locationTo);
                }
                break;
            }
            // Case 4 is swapbutton (mCallback270).
            case 4: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // View != null
                if (View != null) {
                    // View.swapPlaces()
                    View.swapPlaces();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                boolean locationTo = true;
                // View != null
                if (View != null) {
                    // View.goToSearchLocation(locationTo)
                    View.goToSearchLocation(locationTo);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // Case 6 is departdate (mCallback272) and passes false; case 7 is returndate
                // (mCallback273) and passes true.
                boolean locationTo = false;
                // View != null
                if (View != null) {
                    // View.goToSelectDate(locationTo)
                    View.goToSelectDate(locationTo);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                boolean locationTo = true;
                // View != null
                if (View != null) {
                    // View.goToSelectDate(locationTo)
                    View.goToSelectDate(locationTo);
                }
                break;
            }
            // Case 8 is traveler (mCallback274).
            case 8: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // View != null
                if (View != null) {
                    // View.goToTravelerInput()
                    View.goToTravelerInput();
                }
                break;
            }
            // Case 9 is preferredClass (mCallback275).
            case 9: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // View != null
                if (View != null) {
                    // View.goToClassInput()
                    View.goToClassInput();
                }
                break;
            }
            // Case 10 is airlines (mCallback276).
            case 10: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // View != null
                if (View != null) {
                    // View.goToAirlines()
                    View.goToAirlines();
                }
                break;
            }
            // Case 11 is airports (mCallback277).
            case 11: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // View != null
                if (View != null) {
                    // View.goToAirports()
                    View.goToAirports();
                }
                break;
            }
            // Case 12 is btnSearchNextbuttom (mCallback278).
            case 12: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightSearchFragment View = mView;
                // View != null
                if (View != null) {
                    // View.goToTripPage()
                    View.goToTripPage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): View.ReturnDate
        flag 1 (0x2L): View.Traveler
        flag 2 (0x4L): View.locationFrom
        flag 3 (0x8L): View.PreferredClass
        flag 4 (0x10L): View.locationTo
        flag 5 (0x20L): View.DepartDate
        flag 6 (0x40L): view
        flag 7 (0x80L): null
    flag mapping end*/
}
