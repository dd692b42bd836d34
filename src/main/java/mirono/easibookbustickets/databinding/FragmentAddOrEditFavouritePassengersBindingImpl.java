/*
 * Concrete binding for the favourite-passenger form, with data flowing two ways. Inbound, six
 * ObservableField error strings on the view model are watched in slots 0 to 5. A change in one
 * sets that slot's bit through onFieldChange, and executeBindings then reads the string and passes
 * it to EBEditTextBorder.setErrorMessage for the matching box. Outbound, seven click listeners
 * built once in the constructor route taps through _internalCallbackOnClick to the fragment in
 * mView. All changes meet in mDirtyFlags, guarded by the object's lock: bits 0 to 5 for the
 * fields, 6 for view, 7 for viewModel and 8 for a full invalidate.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the favourite passenger form: gender buttons, date boxes, confirm and delete call the
 * fragment, and the view model's error fields show under their boxes.
 */
public class FragmentAddOrEditFavouritePassengersBindingImpl extends FragmentAddOrEditFavouritePassengersBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picker has an id but no expression, so it is found by id into slot 11.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.pickUpNationality, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentAddOrEditFavouritePassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 to 10 the tagged views, 11 the picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrEditFavouritePassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one per error field. Array indices follow the mapping, not the
        // parameter order: for example, the first-name box comes from slot 1 and the confirm
        // button from slot 9.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[5]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[1]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[2]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[8]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[7]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[6]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears each view's lookup tag now that the base-class fields hold the views.
        this.btnConfirm.setTag(null);
        this.buttonFemale.setTag(null);
        this.buttonMale.setTag(null);
        this.edtDob.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPassportExpiry.setTag(null);
        this.edtPassportIssueDate.setTag(null);
        this.edtPassportNo.setTag(null);
        this.tvDeletePassenger.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback2 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback3 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback4 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback5 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback6 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback7 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and every mask in executeBindings includes it, so the next pass
                // rereads all six errors and attaches all listeners.
                mDirtyFlags = 0x100L;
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
        // 47 goes to setView and 48 to setViewModel; any other id returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment) variable);
        }
        else if (48 == variableId) {
            setViewModel((mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 6 (0x40) is in none of the masks in executeBindings, so a new fragment causes no
            // view update; the listeners fetch mView when tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setViewModel(@Nullable mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in all six error masks, so swapping the view model rereads and
            // re-registers every error field on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field is an ObservableField; a change of the whole field marks its flag
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    // Slot n sets bit n. For example, a set() on lastNameError arrives as
                    // localFieldId 1 and raises 0x2, and returning true lets the library schedule
                    // a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Slots outside 0 to 5 and other property ids mark nothing and ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a flag raised after this point waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so every block in this pass sees the same
        // pair.
        mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
        mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameError = null;
        java.lang.String viewModelFirstNameErrorGet = null;
        // 0x181 combines bit 8, bit 7 and bit 0: the invalidate, a new view model, or a change in
        // firstNameError. For example, after setViewModel dirtyFlags is 0x80, 0x80 & 0x181 is
        // nonzero, and this block runs.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstNameError
                viewModelFirstNameError = viewModel.firstNameError;
            }
            // Runs even when viewModel is null, so slot 0 follows whichever field was just read;
            // later set() calls on that field come back through onFieldChange with id 0.
            updateRegistration(0, viewModelFirstNameError);
            if (viewModelFirstNameError != null) {
                // Without a field the message stays null, and that null is what the box receives.
                viewModelFirstNameErrorGet = viewModelFirstNameError.get();
            }
            mirono.easibookbustickets.common.EBEditTextBorder.setErrorMessage(this.edtFirstName, viewModelFirstNameErrorGet);
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameError = null;
        java.lang.String viewModelLastNameErrorGet = null;
        // Same pattern on bit 1. A lastNameError change alone gives dirtyFlags 0x2, which passes
        // 0x182 but fails 0x181 above, so only the last-name box is updated.
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.lastNameError
                viewModelLastNameError = viewModel.lastNameError;
            }
            updateRegistration(1, viewModelLastNameError);
            if (viewModelLastNameError != null) {
                viewModelLastNameErrorGet = viewModelLastNameError.get();
            }
            mirono.easibookbustickets.common.EBEditTextBorder.setErrorMessage(this.edtLastName, viewModelLastNameErrorGet);
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDobError = null;
        java.lang.String viewModelDobErrorGet = null;
        // Bit 2 (0x4) and slot 2 carry dobError to the dob box.
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.dobError
                viewModelDobError = viewModel.dobError;
            }
            updateRegistration(2, viewModelDobError);
            if (viewModelDobError != null) {
                viewModelDobErrorGet = viewModelDobError.get();
            }
            mirono.easibookbustickets.common.EBEditTextBorder.setErrorMessage(this.edtDob, viewModelDobErrorGet);
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPassPortError = null;
        java.lang.String viewModelPassPortErrorGet = null;
        // Bit 3 (0x8) and slot 3; passPortError goes to the passport-number box.
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.passPortError
                viewModelPassPortError = viewModel.passPortError;
            }
            updateRegistration(3, viewModelPassPortError);
            if (viewModelPassPortError != null) {
                viewModelPassPortErrorGet = viewModelPassPortError.get();
            }
            mirono.easibookbustickets.common.EBEditTextBorder.setErrorMessage(this.edtPassportNo, viewModelPassPortErrorGet);
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPassPortIssueDateError = null;
        java.lang.String viewModelPassPortIssueDateErrorGet = null;
        // Bit 4 (0x10) and slot 4 carry the issue-date error.
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.passPortIssueDateError
                viewModelPassPortIssueDateError = viewModel.passPortIssueDateError;
            }
            updateRegistration(4, viewModelPassPortIssueDateError);
            if (viewModelPassPortIssueDateError != null) {
                viewModelPassPortIssueDateErrorGet = viewModelPassPortIssueDateError.get();
            }
            mirono.easibookbustickets.common.EBEditTextBorder.setErrorMessage(this.edtPassportIssueDate, viewModelPassPortIssueDateErrorGet);
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPassPortExpiryError = null;
        java.lang.String viewModelPassPortExpiryErrorGet = null;
        // 0x1a0 is 0x100 + 0x80 + 0x20, so bit 5 and slot 5 carry the expiry error.
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.passPortExpiryError
                viewModelPassPortExpiryError = viewModel.passPortExpiryError;
            }
            updateRegistration(5, viewModelPassPortExpiryError);
            if (viewModelPassPortExpiryError != null) {
                viewModelPassPortExpiryErrorGet = viewModelPassPortExpiryError.get();
            }
            mirono.easibookbustickets.common.EBEditTextBorder.setErrorMessage(this.edtPassportExpiry, viewModelPassPortExpiryErrorGet);
        }
        // Only a full invalidate attaches listeners; the listener objects never change, so one
        // attachment lasts.
        if ((dirtyFlags & 0x100L) != 0) {
            this.buttonMale.setOnClickListener(mCallback1);
            this.buttonFemale.setOnClickListener(mCallback2);
            // The three date boxes take their listeners through EBEditTextBorder.setOnClick rather
            // than setOnClickListener.
            mirono.easibookbustickets.common.EBEditTextBorder.setOnClick(this.edtDob, mCallback3);
            mirono.easibookbustickets.common.EBEditTextBorder.setOnClick(this.edtPassportExpiry, mCallback4);
            mirono.easibookbustickets.common.EBEditTextBorder.setOnClick(this.edtPassportIssueDate, mCallback5);
            this.btnConfirm.setOnClickListener(mCallback6);
            this.tvDeletePassenger.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView and skips the call when no fragment is set, so taps before
        // setView do nothing.
        switch(sourceId) {
            case 1: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    // Source 1, from buttonMale, passes true; source 2, from buttonFemale, passes
                    // false.
                    view.selectGender(true);
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    view.selectGender(false);
                }
                break;
            }
            case 3: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    // openDateDialog gets 1 from the dob box, 2 from the passport-expiry box and 3
                    // from the issue-date box, following the listener assignment in
                    // executeBindings.
                    view.openDateDialog(1);
                }
                break;
            }
            case 4: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    view.openDateDialog(2);
                }
                break;
            }
            case 5: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    view.openDateDialog(3);
                }
                break;
            }
            case 6: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    // Source 6, the confirm button, calls onCreate on the fragment.
                    view.onCreate();
                }
                break;
            }
            case 7: {
                mirono.easibookbustickets.revamp.views.account.AddOrEditFavouritePassengersDialogFragment view = mView;
                if (view != null) {
                    // Source 7, the delete text, calls onDelete.
                    view.onDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstNameError
        flag 1 (0x2L): viewModel.lastNameError
        flag 2 (0x4L): viewModel.dobError
        flag 3 (0x8L): viewModel.passPortError
        flag 4 (0x10L): viewModel.passPortIssueDateError
        flag 5 (0x20L): viewModel.passPortExpiryError
        flag 6 (0x40L): view
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
