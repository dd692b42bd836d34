/*
 * Concrete binding for item_seatplan_name, where the root view is the TextView itself, so one
 * mapped slot serves both as root and as itemSeatplanName. The layout has no variables, so the
 * dirty flags only record full invalidation. The constructor calls invalidateAll, which sets bit
 * 0x1 and requests a rebind. executeBindings then only clears the flags, because nothing is
 * written to the view.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSeatplanNameBindingImpl extends ItemSeatplanNameBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemSeatplanNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped and sViewsWithIds is null, so bindings[0] is the tagged root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSeatplanNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // The root is the same view, so its mapping tag must be cleared before setRootTag stores this
    // binding on it.
    this.itemSeatplanName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking here matches hasPendingBindings and executeBindings, which read or clear the same
    // flags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
