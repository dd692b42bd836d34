/*
 * Concrete binding for fragment_profile that finds its views once, stores them in the base-class
 * fields, and wires two click handlers to the ProfileFragment held in mView. The constructor
 * gathers views into a 34-slot array through mapBindings. sViewsWithIds assigns slots 3 to 33 by
 * resource id, and slots 0 to 2 hold the root ScrollView and the two clickable views. Two
 * OnClickListener objects carry source ids 1 and 2, and clicks come back through
 * _internalCallbackOnClick, which dispatches on that id. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), decide in executeBindings whether the listeners get installed.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;
import mirono.easibookbustickets.profile.ProfileFragment;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing OnClickListener.Listener lets the shared listener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. These slot numbers must
        // match the indexes the private constructor reads, e.g. fragment_profile_email at slot 7
        // is cast from bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_progressbarT, 3);
        sViewsWithIds.put(R.id.fragment_profile_progressbar, 4);
        sViewsWithIds.put(R.id.fragment_profile_profileT, 5);
        sViewsWithIds.put(R.id.fragment_profile_emailT, 6);
        sViewsWithIds.put(R.id.fragment_profile_email, 7);
        sViewsWithIds.put(R.id.fragment_profile_email_button_container, 8);
        sViewsWithIds.put(R.id.fragment_profile_send_verification_email_button_disabled, 9);
        sViewsWithIds.put(R.id.fragment_profile_email_verification_message, 10);
        sViewsWithIds.put(R.id.fragment_profile_surnameT, 11);
        sViewsWithIds.put(R.id.fragment_profile_surname, 12);
        sViewsWithIds.put(R.id.fragment_profile_givennameT, 13);
        sViewsWithIds.put(R.id.fragment_profile_givenname, 14);
        sViewsWithIds.put(R.id.fragment_profile_contactnoT, 15);
        sViewsWithIds.put(R.id.fragment_profile_contactno, 16);
        sViewsWithIds.put(R.id.fragment_profile_dobT, 17);
        sViewsWithIds.put(R.id.fragment_profile_dob, 18);
        sViewsWithIds.put(R.id.fragment_profile_nricT, 19);
        sViewsWithIds.put(R.id.fragment_profile_nric, 20);
        sViewsWithIds.put(R.id.fragment_profile_passportT, 21);
        sViewsWithIds.put(R.id.fragment_profile_passport, 22);
        sViewsWithIds.put(R.id.fragment_profile_nationalityT, 23);
        sViewsWithIds.put(R.id.fragment_profile_nationality, 24);
        sViewsWithIds.put(R.id.fragment_profile_dummyT, 25);
        sViewsWithIds.put(R.id.fragment_profile_dummy, 26);
        sViewsWithIds.put(R.id.fragment_profile_exepointT, 27);
        sViewsWithIds.put(R.id.fragment_profile_exehelp, 28);
        sViewsWithIds.put(R.id.fragment_profile_exepoint, 29);
        sViewsWithIds.put(R.id.fragment_profile_nonexepointT, 30);
        sViewsWithIds.put(R.id.fragment_profile_nonexehelp, 31);
        sViewsWithIds.put(R.id.fragment_profile_nonexepoint, 32);
        sViewsWithIds.put(R.id.fragment_profile_offlineind, 33);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Built with source id 1 and installed on the send-verification TextView by executeBindings.
     */
    private final View.OnClickListener mCallback69;
    /**
     * Built with source id 2 and installed on the edit FloatingActionButton by executeBindings.
     */
    private final View.OnClickListener mCallback70;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array: slot 0 for the root plus slots 1 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no objects, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (EditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (EditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (EditText) bindings[26]
            , (TextInputLayout) bindings[25]
            , (FloatingActionButton) bindings[2]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (EditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (EditText) bindings[24]
            , (TextInputLayout) bindings[23]
            , (ImageView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (EditText) bindings[20]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[33]
            , (EditText) bindings[22]
            , (TextInputLayout) bindings[21]
            , (LinearLayout) bindings[5]
            , (GifImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (EditText) bindings[12]
            , (TextInputLayout) bindings[11]
            );
        // Slots 1 and 2 have no entry in sViewsWithIds; their tags, like the root's, are reset to
        // null once mapBindings has filled the array.
        this.fragmentProfileEditbutton.setTag(null);
        this.fragmentProfileSendVerificationEmailButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so later lookups on the same view can find it.
        setRootTag(root);
        // The listeners are created before invalidateAll, so the rebind it requests never installs
        // a null listener.
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone forces the full binding, so any pending bit
                // 0 is covered.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Only variable id 47 is accepted. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setView((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter named View hides the android.view.View type inside this method.
     */
    @Override
    public void setView(@Nullable ProfileFragment View) {
        this.mView = View;
        synchronized(this) {
            // This sets bit 0, but executeBindings acts only on bit 1. The click listeners still
            // reach the new fragment because they read mView at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 47 changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Returns false for every id because no local field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback69, the send-verification button's listener.
            case 1: {
                ProfileFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // mView is copied to a local and null-checked, so a click before setView, or after
                // setView(null), does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sendVerificationEmail();
                }
                break;
            }
            // Source id 2 belongs to mCallback70 on the edit button. Ids other than 1 and 2 match
            // no case and are ignored.
            case 2: {
                boolean viewJavaLangObjectNull = false;
                ProfileFragment view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goToEditProfile();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setView that arrives during binding
        // sets its bit afresh and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only when bit 1 is set. For example, flags 0x2 or 0x3 install
        // them, while 0x1 from setView alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentProfileEditbutton.setOnClickListener(mCallback70);
            this.fragmentProfileSendVerificationEmailButton.setOnClickListener(mCallback69);
        }
    }
    // bit 0: view changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
