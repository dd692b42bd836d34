/*
 * Concrete binding for the wheel-picker item layout. The static sViewsWithIds table maps the ids
 * tvTitle and wheelPickerItem to slots 1 and 2 so that mapBindings can find them by id, while slot
 * 0 holds the root LinearLayout. setVariable sends variable id 20 to setItem, which stores the
 * reference in mItem. executeBindings reads no variables and only clears the dirty flags, so this
 * binding writes nothing to its views.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

public class ItemSelectionWheelPickerBindingImpl extends ItemSelectionWheelPickerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views listed here are located by id rather than by binding tag; the number is the slot each
    // one fills in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.wheelPickerItem, 2);
  }

  /**
   * All bits set, so the binding reports pending work until invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSelectionWheelPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSelectionWheelPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (mirono.easibookbustickets.revamp.customViews.EBWheelPicker) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carries a mapping tag to clear; the id-mapped children were found without one.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind.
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
        // 20 is the id of the "item" variable
        if (20 == variableId) {
            setItem((DOItemValueSet) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
    return variableSet;
  }

  public void setItem(@Nullable DOItemValueSet Item) {
    // Stores the item only, without touching mDirtyFlags or calling requestRebind.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Snapshot-free clear: there is nothing to bind, so the flags only gate
        // hasPendingBindings.
        mDirtyFlags = 0;
    }
  }
}
