/*
 * Binds one notification inbox row by copying a DONotificationItem's title, message and delivery
 * date text into three text views inside a LinearLayout. setNotifItem or setVariable stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * under a lock and pushes the item's strings into the views. Bit 0x1 means the item changed and
 * bit 0x2 means a full refresh; either one sets all three texts again.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotificationItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNotificationinboxBindingImpl extends ItemNotificationinboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The crossline view is found by its id rather than by a binding tag, so it lands in slot
        // 4 of the bindings array.
        sViewsWithIds.put(R.id.crossline, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNotificationinboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root. Slot 0 is the row, slots 1 to 3 are
        // the tagged text views, and slot 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationinboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapping used to locate these views.
        this.mboundView0.setTag(null);
        this.notificationitemDatetimeTv.setTag(null);
        this.notificationitemMessageTv.setTag(null);
        this.notificationitemTitleTv.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-refresh bit 0x2, so
        // the first executeBindings sets all three texts even if no item has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for the item or for a full refresh, counts as pending until
            // executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setNotifItem passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of another type fails the cast with
        // ClassCastException.
        if (24 == variableId) {
            setNotifItem((DONotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifItem(@Nullable DONotificationItem NotifItem) {
        this.mNotifItem = NotifItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them in one locked step. A setter that runs during this pass
        // then sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notifItemTitle = null;
        java.lang.String notifItemMessage = null;
        DONotificationItem notifItem = mNotifItem;
        java.lang.String notifItemDeliverydateToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so every text view is set to null.
                if (notifItem != null) {
                    // read notifItem.title
                    notifItemTitle = notifItem.getTitle();
                    // read notifItem.message
                    notifItemMessage = notifItem.getMessage();
                    // read notifItem.deliverydateToString
                    notifItemDeliverydateToString = notifItem.getDeliverydateToString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.notificationitemDatetimeTv, notifItemDeliverydateToString);
            TextViewBindingAdapter.setText(this.notificationitemMessageTv, notifItemMessage);
            TextViewBindingAdapter.setText(this.notificationitemTitleTv, notifItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifItem
        flag 1 (0x2L): null
    flag mapping end*/
}
