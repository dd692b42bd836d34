/*
 * Binds one flight passenger row. The constructor resolves the layout's views into a 30-slot array
 * and hands them to the parent class. A single click listener on listPassengerFrequent forwards
 * taps to the bound fragment's openFavoritePassengerDialog, passing the bound passenger.
 * setPassenger and setView store their value, mark a dirty bit and request a rebind.
 * executeBindings then consumes the bits, but only the full-invalidate bit 0x4 leads to any view
 * work, which is attaching that listener.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class ListFlightPassengerBindingImpl extends ListFlightPassengerBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are filled from
        // binding tags rather than ids, so the id slots start at 2. For example
        // list_passenger_expandicon lands in slot 4, which the constructor passes as the first
        // ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_titleOuter, 2);
        sViewsWithIds.put(R.id.list_passenger_titleInner, 3);
        sViewsWithIds.put(R.id.list_passenger_expandicon, 4);
        sViewsWithIds.put(R.id.list_passenger_title, 5);
        sViewsWithIds.put(R.id.list_passenger_name_outer, 6);
        sViewsWithIds.put(R.id.list_passenger_status, 7);
        sViewsWithIds.put(R.id.list_passenger_info, 8);
        sViewsWithIds.put(R.id.list_passengerinfo_verify_error_message, 9);
        sViewsWithIds.put(R.id.list_passengerinfo_lastnameT, 10);
        sViewsWithIds.put(R.id.list_passenger_lastname, 11);
        sViewsWithIds.put(R.id.list_passengerinfo_nameT, 12);
        sViewsWithIds.put(R.id.list_passenger_name, 13);
        sViewsWithIds.put(R.id.list_passengerinfo_DOBT, 14);
        sViewsWithIds.put(R.id.list_passengerinfo_DOB, 15);
        sViewsWithIds.put(R.id.list_passenger_gendergroup, 16);
        sViewsWithIds.put(R.id.list_passenger_gendermale, 17);
        sViewsWithIds.put(R.id.list_passenger_genderfemale, 18);
        sViewsWithIds.put(R.id.list_passengerinfo_nationality, 19);
        sViewsWithIds.put(R.id.list_passengerinfo_tickettypeT, 20);
        sViewsWithIds.put(R.id.list_passengerinfo_tickettype, 21);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportOuter, 22);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportT, 23);
        sViewsWithIds.put(R.id.list_passengerinfo_Passport, 24);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportExpiredT, 25);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportExpired, 26);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportIssueCountry, 27);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportIssueDateT, 28);
        sViewsWithIds.put(R.id.list_passengerinfo_PassportIssueDate, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback135;

    public ListFlightPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one more than the highest slot (29) in
        // sViewsWithIds. Adding a slot past it requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ListFlightPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // Arguments follow the parent constructor's parameter order, not slot number, so each cast
        // must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[18]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[19]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings matched on, leaving the views' tags free. setRootTag
        // then records this binding on the root so a later bind of the same view finds it.
        this.listPassengerFrequent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Starts with only the 0x4 bit set, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending passenger or view bit. 0x4 alone
                // is enough because it is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the field
            // starts with every bit set and invalidateAll leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPassenger((mirono.easibookbustickets.data.DOFlightPassengerInfo) variable);
        }
        else if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassenger(@Nullable mirono.easibookbustickets.data.DOFlightPassengerInfo Passenger) {
        // Stored before the dirty bit so a later click reads the new passenger. The 0x1 bit by
        // itself causes no view update in executeBindings.
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setView(@Nullable mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment View) {
        // Marks 0x2, which executeBindings does not test, so the rebind changes no view. The new
        // fragment is picked up on the next click, because the handler reads mView at click time.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing ever reaches this
        // method to mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // passenger
        mirono.easibookbustickets.data.DOFlightPassengerInfo mPassenger = this.mPassenger;
        // view
        mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment mView = this.mView;
        // view != null
        boolean viewOpenFavoritePassengerDialogJavaLangObjectNull = false;
        // view.openFavoritePassengerDialog(passenger)
        mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment viewOpenFavoritePassengerDialogPassenger = null;



        // A click before setView, or after setView(null), does nothing. A null passenger is still
        // passed through to the fragment.
        viewOpenFavoritePassengerDialogJavaLangObjectNull = (mView) != (null);
        if (viewOpenFavoritePassengerDialogJavaLangObjectNull) {




            viewOpenFavoritePassengerDialogPassenger = mView;
            viewOpenFavoritePassengerDialogPassenger.openFavoritePassengerDialog(mPassenger);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter running during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, including the call from the constructor, so the listener is
        // attached once per full invalidate. setPassenger (0x1) and setView (0x2) skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            listPassengerFrequent.setOnClickListener(mCallback135);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
