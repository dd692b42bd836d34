/*
 * Concrete binding for the gift theme grid layout. The public constructor maps the root's views
 * into a two-slot array, and the private constructor stores them and schedules a first bind. The
 * dirty-flag word records whether a rebind is pending. The fragment variable is stored without
 * setting any flag, and executeBindings has no expressions to apply, so a rebind only clears the
 * flags.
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

public class FragmentSelectGiftThemeBindingImpl extends FragmentSelectGiftThemeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The GridView found by id goes to slot 1 of the bindings array; slot 0 holds the root
    // LinearLayout.
    sViewsWithIds.put(R.id.gr_mainview, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSelectGiftThemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 2 because the layout maps only the root and the grid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSelectGiftThemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root view, then setRootTag ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit the mapping below lists as null; it is used here as the
        // invalidate-everything bit.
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
    // Only id 47 is accepted; any other id returns false, so the caller knows this layout does not
    // hold that variable.
    if (47 == variableId) {
      setView((mirono.easibookbustickets.gift.SelectGiftThemeFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable mirono.easibookbustickets.gift.SelectGiftThemeFragment View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // The local field count is 0, so nothing is registered and no change can reach this method.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, which is what lets hasPendingBindings return
      // false after a pass.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
