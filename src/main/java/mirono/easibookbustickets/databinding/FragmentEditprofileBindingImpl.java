/*
 * Binds the edit-profile layout to an EditProfileFragment given as its view variable, using it
 * only for click handling: no text or state is copied into the views. The constructor locates
 * twenty-six views, creates three OnClickListener callbacks, and executeBindings attaches them to
 * the avatar image, the edit-avatar view and the next button on a full pass. Each click lands in
 * _internalCallbackOnClick, which reads the current fragment and calls editAvatarProfile for
 * either avatar view or onEditClick for the button. mDirtyFlags records pending work and is
 * changed inside synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentEditprofileBindingImpl extends FragmentEditprofileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_editprofile_formGroup, 4);
        sViewsWithIds.put(R.id.fragment_editprofile_emailT, 5);
        sViewsWithIds.put(R.id.fragment_editprofile_email, 6);
        sViewsWithIds.put(R.id.fragment_editprofile_surnameT, 7);
        sViewsWithIds.put(R.id.fragment_reditprofile_surname, 8);
        sViewsWithIds.put(R.id.fragment_editprofile_givenameT, 9);
        sViewsWithIds.put(R.id.fragment_editprofile_givenname, 10);
        sViewsWithIds.put(R.id.fragment_editprofile_CountryCode, 11);
        sViewsWithIds.put(R.id.fragment_editprofile_ContactNoT, 12);
        sViewsWithIds.put(R.id.fragment_editprofile_ContactNo, 13);
        sViewsWithIds.put(R.id.fragment_editprofile_DOBT, 14);
        sViewsWithIds.put(R.id.fragment_editprofile_DOB, 15);
        sViewsWithIds.put(R.id.fragment_editprofile_nricT, 16);
        sViewsWithIds.put(R.id.fragment_editprofile_nric, 17);
        sViewsWithIds.put(R.id.fragment_editprofile_passportT, 18);
        sViewsWithIds.put(R.id.fragment_editprofile_passport, 19);
        sViewsWithIds.put(R.id.fragment_editprofile_nationality, 20);
        sViewsWithIds.put(R.id.ll_sms_otp, 21);
        sViewsWithIds.put(R.id.sw_sms_otp, 22);
        sViewsWithIds.put(R.id.switchSubscribeEmail, 23);
        sViewsWithIds.put(R.id.switchSubscribeSMS, 24);
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the three clickable views at 1 to 3, and ids 4 to 25 from the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEditprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Switch) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            );
        // Slots 1 to 3 are cleared of their lookup tags because they are the views that receive
        // listeners.
        this.accountAvatar.setTag(null);
        this.editAvatar.setTag(null);
        this.fragmentEditprofileNextbutton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new OnClickListener(this, 3);
        mCallback344 = new OnClickListener(this, 1);
        mCallback345 = new OnClickListener(this, 2);
        // Invalidate a pendingBindings with dirty flagss
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on, so this is what attaches
                // the listeners.
                mDirtyFlags = 0x2L;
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
            // Only variable id 47 is accepted. Any other id returns false.
            if (47 == variableId) {
                setView((mirono.easibookbustickets.revamp.views.account.EditProfileFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.EditProfileFragment View) {
        this.mView = View;
        synchronized(this) {
            // For example, after setView the flags are 0x1, and 0x1 & 0x2 is 0, so the pass that
            // follows only clears the flags. The listeners read mView when clicked, so they do not
            // need to be attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared as one step, so a change made during the pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only after construction or invalidateAll, never after a plain
        // setView.
        if ((dirtyFlags & 0x2L) != 0) {
            this.accountAvatar.setOnClickListener(mCallback344);
            this.editAvatar.setOnClickListener(mCallback345);
            this.fragmentEditprofileNextbutton.setOnClickListener(mCallback346);
        }
    }
    private final android.view.View.OnClickListener mCallback346;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback345;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 3 comes from the next button.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.EditProfileFragment view = mView;



                // A tap made before a fragment is set does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onEditClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.EditProfileFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Sources 1 and 2 both call editAvatarProfile, so tapping the avatar image or
                    // the edit-avatar view has the same effect.
                    view.editAvatarProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.EditProfileFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.editAvatarProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
