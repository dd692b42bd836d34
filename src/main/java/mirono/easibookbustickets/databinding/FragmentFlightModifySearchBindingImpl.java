/*
 * Keeps the flight modify-search form in step with a FlightModifySearchFragment. Six
 * ObservableField values on the fragment fill six text inputs, and ten click targets call fragment
 * methods. Each observable has a local slot 0 to 5 and a dirty bit 0x1 to 0x20; bit 0x40 marks a
 * new fragment and bit 0x80 marks the one-time listener wiring. setView and the onChange handlers
 * only set bits. executeBindings later takes the bits, re-registers and reads the affected
 * observables and writes only the matching views. Clicks go through _internalCallbackOnClick,
 * which dispatches on the listener's source id.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.FlightModifySearchFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightModifySearchBindingImpl extends FragmentFlightModifySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertnotice, 11);
        sViewsWithIds.put(R.id.tripbtngroup, 12);
        sViewsWithIds.put(R.id.triplacegroup, 13);
        sViewsWithIds.put(R.id.input, 14);
        sViewsWithIds.put(R.id.departfromgroup, 15);
        sViewsWithIds.put(R.id.departtoT, 16);
        sViewsWithIds.put(R.id.tripdategroup, 17);
        sViewsWithIds.put(R.id.departdateT, 18);
        sViewsWithIds.put(R.id.returndateT, 19);
        sViewsWithIds.put(R.id.travelerT, 20);
        sViewsWithIds.put(R.id.preferred_classT, 21);
    }
    // listeners
    private final View.OnClickListener mCallback401;
    /**
     * The number in each listener's name is 395 plus its source id. For example, mCallback403
     * carries id 8 and is set on traveler.
     */
    private final View.OnClickListener mCallback403;
    private final View.OnClickListener mCallback398;
    private final View.OnClickListener mCallback396;
    private final View.OnClickListener mCallback405;
    private final View.OnClickListener mCallback402;
    private final View.OnClickListener mCallback404;
    private final View.OnClickListener mCallback397;
    private final View.OnClickListener mCallback400;
    private final View.OnClickListener mCallback399;

    public FragmentFlightModifySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFlightModifySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches the six cases in onFieldChange and
        // the six updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.RelativeLayout01.setTag(null);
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
        mCallback401 = new OnClickListener(this, 6);
        mCallback403 = new OnClickListener(this, 8);
        mCallback398 = new OnClickListener(this, 3);
        mCallback396 = new OnClickListener(this, 1);
        mCallback405 = new OnClickListener(this, 10);
        mCallback402 = new OnClickListener(this, 7);
        mCallback404 = new OnClickListener(this, 9);
        mCallback397 = new OnClickListener(this, 2);
        mCallback400 = new OnClickListener(this, 5);
        mCallback399 = new OnClickListener(this, 4);
        // Sets only 0x80. Every mask tested in executeBindings contains 0x80, so the first pass
        // reads all six fields and attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops other pending bits, but 0x80 alone already forces every block in
                // executeBindings to run.
                mDirtyFlags = 0x80L;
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
            // Only variable id 33 is accepted and passed to setView. Any other id returns false.
            if (33 == variableId) {
                setView((FlightModifySearchFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable FlightModifySearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x40 is part of every text mask (0xc1 to 0xe0). A new fragment therefore makes the
            // next pass re-read all six observables and move each slot's registration from the old
            // fragment's fields to the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so this
        // order, PreferredClass 0 up to DepartDate 5, must match those calls. A true result tells
        // the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPreferredClass((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewReturnDate((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewTraveler((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewLocationFrom((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewLocationTo((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewDepartDate((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPreferredClass(ObservableField ViewPreferredClass, int fieldId) {
        // Only property id 0 sets the bit; that is the whole-object change reported when an
        // ObservableField is set. Any other id returns false and no rebind follows. Bit 0x1 is
        // tested by mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReturnDate(ObservableField ViewReturnDate, int fieldId) {
        // Slot 1, ReturnDate: bit 0x2, tested by mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTraveler(ObservableField ViewTraveler, int fieldId) {
        // Slot 2, Traveler: bit 0x4, tested by mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLocationFrom(ObservableField ViewLocationFrom, int fieldId) {
        // Slot 3, locationFrom: bit 0x8, tested by mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLocationTo(ObservableField ViewLocationTo, int fieldId) {
        // Slot 4, locationTo: bit 0x10, tested by mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDepartDate(ObservableField ViewDepartDate, int fieldId) {
        // Slot 5, DepartDate: bit 0x20, tested by mask 0xe0.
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
        // Each value stays null unless its block runs and finds the observable. A missing fragment
        // or field therefore writes null text into the matching view.
        java.lang.String viewDepartDateJavaLangObjectNullViewDepartDateGet = null;
        java.lang.String viewReturnDateJavaLangObjectNullViewReturnDateGet = null;
        java.lang.String viewTravelerJavaLangObjectNullViewTravelerGet = null;
        java.lang.String viewPreferredClassJavaLangObjectNullViewPreferredClassGet = null;
        java.lang.String viewLocationToJavaLangObjectNullViewLocationToGet = null;
        java.lang.String viewLocationFromJavaLangObjectNullViewLocationFromGet = null;

        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change raised during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view
        FlightModifySearchFragment view = mView;
        // 0xff is the union of all eight bits. A pass with no bits set skips all reads.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableField viewPreferredClass = null;
                        if (view != null) {
                            // read view.PreferredClass
                            viewPreferredClass = view.PreferredClass;
                        }
                        // This replaces whatever slot 0 listened to before. Passing null, when
                        // there is no fragment or no field, leaves the slot listening to nothing.
                        updateRegistration(0, viewPreferredClass);
                        if (viewPreferredClass != null) {
                            // The stored value is cast to String before it reaches the text view.
                            viewPreferredClassJavaLangObjectNullViewPreferredClassGet = (String) viewPreferredClass.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        ObservableField viewReturnDate = null;
                        if (view != null) {
                            // read view.ReturnDate
                            viewReturnDate = view.ReturnDate;
                        }
                        updateRegistration(1, viewReturnDate);
                        if (viewReturnDate != null) {
                            viewReturnDateJavaLangObjectNullViewReturnDateGet = (String) viewReturnDate.get();
                        }
            }
            // For example, a Traveler change sets only 0x4: 0x4 & 0xc1 is 0, so PreferredClass is
            // skipped, while 0x4 & 0xc4 is 0x4, so this block re-reads Traveler.
            if ((dirtyFlags & 0xc4L) != 0) {
                        ObservableField viewTraveler = null;
                        if (view != null) {
                            // read view.Traveler
                            viewTraveler = view.Traveler;
                        }
                        updateRegistration(2, viewTraveler);
                        if (viewTraveler != null) {
                            viewTravelerJavaLangObjectNullViewTravelerGet = (String) viewTraveler.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableField viewLocationFrom = null;
                        if (view != null) {
                            // read view.locationFrom
                            viewLocationFrom = view.locationFrom;
                        }
                        updateRegistration(3, viewLocationFrom);
                        if (viewLocationFrom != null) {
                            viewLocationFromJavaLangObjectNullViewLocationFromGet = (String) viewLocationFrom.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        ObservableField viewLocationTo = null;
                        if (view != null) {
                            // read view.locationTo
                            viewLocationTo = view.locationTo;
                        }
                        updateRegistration(4, viewLocationTo);
                        if (viewLocationTo != null) {
                            viewLocationToJavaLangObjectNullViewLocationToGet = (String) viewLocationTo.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        ObservableField viewDepartDate = null;
                        if (view != null) {
                            // read view.DepartDate
                            viewDepartDate = view.DepartDate;
                        }
                        updateRegistration(5, viewDepartDate);
                        if (viewDepartDate != null) {
                            viewDepartDateJavaLangObjectNullViewDepartDateGet = (String) viewDepartDate.get();
                        }
            }
        }
        // The text writes sit outside the 0xff block but reuse the same masks, so each view is
        // written exactly when its value was just read. TextViewBindingAdapter.setText leaves the
        // view alone when the text has not changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferredClass, viewPreferredClassJavaLangObjectNullViewPreferredClassGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returndate, viewReturnDateJavaLangObjectNullViewReturnDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.traveler, viewTravelerJavaLangObjectNullViewTravelerGet);
        }
        // The mapping is: btnroundtrip gets id 1 and btnoneway id 2; departfrom gets id 3 and
        // departto id 5; swapbutton id 4; departdate id 6 and returndate id 7; traveler id 8;
        // preferredClass id 9; btnSearchNextbuttom id 10.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSearchNextbuttom.setOnClickListener(mCallback405);
            this.btnoneway.setOnClickListener(mCallback397);
            this.btnroundtrip.setOnClickListener(mCallback396);
            this.departdate.setOnClickListener(mCallback401);
            this.departfrom.setOnClickListener(mCallback398);
            this.departto.setOnClickListener(mCallback400);
            this.preferredClass.setOnClickListener(mCallback404);
            this.returndate.setOnClickListener(mCallback402);
            this.swapbutton.setOnClickListener(mCallback399);
            this.traveler.setOnClickListener(mCallback403);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departfrom, viewLocationFromJavaLangObjectNullViewLocationFromGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departto, viewLocationToJavaLangObjectNullViewLocationToGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departdate, viewDepartDateJavaLangObjectNullViewDepartDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view
        mirono.easibookbustickets.flight.FlightModifySearchFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The fragment is read once before the switch. Every case checks it for null, and ids
        // outside 1 to 10 do nothing.
        switch(sourceId) {
            case 1: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 1, the round-trip button, passes true; id 2, the one-way button, passes
                    // false.
                    view.selectTripType((boolean) true);
                }
                break;
            }
            case 2: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.selectTripType((boolean) false);
                }
                break;
            }
            case 3: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 3, departfrom, passes false; id 5, departto, passes true.
                    view.goToSearchLocation((boolean) false);
                }
                break;
            }
            case 4: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 4 comes from swapbutton.
                    view.swapPlaces();
                }
                break;
            }
            case 5: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToSearchLocation((boolean) true);
                }
                break;
            }
            case 6: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 6, departdate, passes false; id 7, returndate, passes true.
                    view.goToSelectDate((boolean) false);
                }
                break;
            }
            case 7: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToSelectDate((boolean) true);
                }
                break;
            }
            case 8: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 8 comes from the traveler input.
                    view.goToTravelerInput();
                }
                break;
            }
            case 9: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 9 comes from the preferred class input.
                    view.goToClassInput();
                }
                break;
            }
            case 10: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 10 comes from btnSearchNextbuttom.
                    view.goToTripPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.PreferredClass
        flag 1 (0x2L): view.ReturnDate
        flag 2 (0x4L): view.Traveler
        flag 3 (0x8L): view.locationFrom
        flag 4 (0x10L): view.locationTo
        flag 5 (0x20L): view.DepartDate
        flag 6 (0x40L): view
        flag 7 (0x80L): null
    flag mapping end*/
}
