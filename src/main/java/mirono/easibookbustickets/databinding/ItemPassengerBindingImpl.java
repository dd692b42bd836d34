/*
 * Binds one saved-passenger row: a DOFavouritePassenger supplies the name and info text, and an
 * Integer style picks which trailing icon shows. Each setter sets its own dirty bit (0x1 for the
 * passenger, 0x2 for the style) and invalidateAll sets 0x4. executeBindings redoes the texts only
 * when mask 0x5 matches and the icon visibility only when mask 0x6 matches. Style 1 shows ivCheck
 * and hides ivNext, style 2 hides both, and any other value, including null, hides ivCheck and
 * shows ivNext.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOFavouritePassenger;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPassengerBindingImpl extends ItemPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPeople, 5);
        // ivPeople and passenger_info carry ids rather than binding tags, so they are placed by id
        // into slots 5 and 6.
        sViewsWithIds.put(R.id.passenger_info, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a seven-slot array: the root in slot 0, the tagged views in slots 1 to 4, and the
        // id-mapped views in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassengerInfo.setTag(null);
        this.tvPassengerName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks include, so the first pass sets both texts and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 9 and 40 are the ids the two setters pass to notifyPropertyChanged. Passing a value of
        // the wrong type for either id throws ClassCastException.
        if (9 == variableId) {
            setFavouritePassenger((DOFavouritePassenger) variable);
        }
        else if (40 == variableId) {
            setStyleDisplay((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavouritePassenger(@Nullable DOFavouritePassenger FavouritePassenger) {
        this.mFavouritePassenger = FavouritePassenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStyleDisplay(@Nullable java.lang.Integer StyleDisplay) {
        this.mStyleDisplay = StyleDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerPassengerInfoDisplayInfo = null;
        DOFavouritePassenger passenger = mFavouritePassenger;
        java.lang.Integer styleDisplay = mStyleDisplay;
        java.lang.String passengerPassengerNameFullName = null;
        int styleDisplayValue = 0;
        boolean styleValueCheck = false;
        boolean styleValueCheckOrOptional = false;
        int ivCheckVisibility = 0;
        int ivNextVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null passenger leaves both strings null, so both text views are cleared.
                if (passenger != null) {
                    // read passenger.displayInfo
                    passengerPassengerInfoDisplayInfo = passenger.displayInfo();
                    // read passenger.fullName
                    passengerPassengerNameFullName = passenger.fullName();
                }
        }
        // safeUnbox turns a null style into 0, which falls to the default branch: ivCheck hidden
        // and ivNext shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // read style
            styleDisplayValue = ViewDataBinding.safeUnbox(styleDisplay);
            // read style == 1
            styleValueCheck = styleDisplayValue == 1;
            if (styleValueCheck) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    // Bit 0x8 marks a style that is not 1. It is the condition that lets the style
                    // == 2 test below run.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // read style == 1 ? View.VISIBLE : View.GONE
            ivCheckVisibility = (styleValueCheck) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // read style == 2, only evaluated when style != 1
        boolean styleValueOptional = (dirtyFlags & 0x8L) != 0 && styleDisplayValue == 2;
        if ((dirtyFlags & 0x6L) != 0) {
            // styleValueOptional is true only when this pass re-evaluated the style and it equals
            // 2. For example, style 2 gives check false and optional true, which hides ivNext,
            // while style 3 gives both false and shows ivNext.
            styleValueCheckOrOptional = (styleValueCheck) ? true : styleValueOptional;
            if (styleValueCheckOrOptional) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read (style == 1 || style == 2) ? View.GONE : View.VISIBLE
            ivNextVisibility = (styleValueCheckOrOptional) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Visibilities are applied only when the style changed or a full refresh was asked for. A
        // passenger-only update leaves the icons as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCheck.setVisibility(ivCheckVisibility);
            this.ivNext.setVisibility(ivNextVisibility);
        }
        // The texts are set only when the passenger changed or a full refresh was asked for, so a
        // style-only change leaves them alone.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassengerInfo, passengerPassengerInfoDisplayInfo);
            TextViewBindingAdapter.setText(this.tvPassengerName, passengerPassengerNameFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouritePassenger
        flag 1 (0x2L): styleDisplay
        flag 2 (0x4L): null
        flag 3 (0x8L): style == 1
        flag 4 (0x10L): style == 1
        flag 5 (0x20L): style == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): style == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (style == 1 || style == 2) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (style == 1 || style == 2) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
