/*
 * Wires up the voucher selection row, whose layout binds no expression to any view. The
 * constructor places the root and the two views that have ids into a three-slot array. setView
 * only stores the fragment, and executeBindings only clears the dirty bits. The views are set up
 * once, and this class never writes their contents.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.RedeemVoucherFragment;

public class ItemVoucherSelectionBindingImpl extends ItemVoucherSelectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by id. Slot 0 holds the root, which mapBindings finds through its
    // binding tag.
    sViewsWithIds.put(R.id.item_voucher_amount, 1);
    sViewsWithIds.put(R.id.item_voucher_checked, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemVoucherSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemVoucherSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckedTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared, because the two other views were found by id, not by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the refresh-all marker. Here it only keeps hasPendingBindings true until the
        // next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the variable id routed to setView; any other id returns false.
    if (47 == variableId) {
      setView((RedeemVoucherFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable RedeemVoucherFragment View) {
    // No dirty bit, property notice or rebind follows, because executeBindings reads nothing from
    // the fragment.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to compute, so a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
