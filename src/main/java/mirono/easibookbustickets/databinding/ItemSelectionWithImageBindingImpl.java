/*
 * Concrete binding for the image-selection row. It copies item.text into the CheckedTextView and
 * item.imgUrl into the ImageView through Setting.bindUrlImage. setItem stores the item, sets dirty
 * bit 0x1, notifies property 20 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then writes both views whenever
 * either bit is set. Both views are therefore always refreshed together, from the same item
 * snapshot.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.Setting;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectionWithImageBindingImpl extends ItemSelectionWithImageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSelectionWithImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, all found by binding tag because sViewsWithIds is null: the root LinearLayout
    // at 0, the ImageView at 1 and the CheckedTextView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSelectionWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to itemCheckedText and slot 1 to ivItem, matching the parent constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.itemCheckedText.setTag(null);
    this.ivItem.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs the first bind so the views show the item state, null at first, once the rebind
    // executes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing, and 0x2 is the full-rebind bit that the 0x3 mask in
        // executeBindings also accepts.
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
            variableSet = false;
        }
    return variableSet;
  }

  public void setItem(@Nullable DOItemValueSet Item) {
    this.mItem = Item;
    synchronized(this) {
        // OR keeps a pending full rebind (0x2) from being lost when the item changes before
        // executeBindings runs.
        mDirtyFlags |= 0x1L;
    }
    // 20 is the same id that setVariable accepts, so observers of this binding see the item
    // change.
    notifyPropertyChanged(20);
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
        // Read and clear together under the lock, so a setItem that runs during this pass sets its
        // bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemImgUrl = null;
    // Read once into a local, so both views are bound from the same item even if setItem runs
    // concurrently.
    mirono.easibookbustickets.data.DOItemValueSet item = mItem;
    java.lang.String itemText = null;

    // 0x3 covers the item bit 0x1 and the full-rebind bit 0x2; after setItem only, 0x1 & 0x3 is 1,
    // so both values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemText and itemImgUrl stay null and those nulls are passed
                // on below.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.text
                    itemText = item.getText();
                }
    }
    // Same mask as above, so the values read there are always the ones written here.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemCheckedText, itemText);
            // The URL is handed to the image helper in Setting, which is responsible for loading
            // it into ivItem.
            Setting.bindUrlImage(this.ivItem, itemImgUrl);
    }
  }
}
