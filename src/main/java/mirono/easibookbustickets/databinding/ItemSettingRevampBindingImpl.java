/*
 * Concrete binding for the item_setting_revamp row, with two variables: settingValue and
 * settingType. Each setter stores its value, sets its own dirty bit (0x1 for settingValue, 0x2 for
 * settingType), notifies the change and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags. It runs the value block when the flags match 0x5
 * and the type block when they match 0x6, so a full invalidation refreshes both. The type decides
 * whether flagCountry or tvCurrency is visible. The value supplies the icon, both texts and
 * ivChecked's visibility.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.Setting;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSettingRevampBindingImpl extends ItemSettingRevampBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bound TextView with no public field; it receives settingValue's text.
   */
  private final TextView mboundView3;

  /**
   * All bits set until the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSettingRevampBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, all found by binding tag because sViewsWithIds is null: the root LinearLayout at
    // 0 and four children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSettingRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: flagCountry is slot 1, tvCurrency slot 2,
    // mboundView3 slot 3 and ivChecked slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.flagCountry.setTag(null);
    this.ivChecked.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCurrency.setTag(null);
    // Clears the mapping tags first, then stores this binding on the root so it can be found from
    // the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both the 0x5 and the 0x6 masks, so the first pass binds every view.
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
      // Returns false for any other id, telling the caller the variable does not belong to this
      // layout.
      boolean variableSet = true;
        // 38 is the id of "settingValue", 37 the id of "settingType"
        if (38 == variableId) {
            setSettingValue((DOItemValueSet) variable);
        }
        else if (37 == variableId) {
            setSettingType((Integer) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setSettingValue(@Nullable DOItemValueSet SettingValue) {
    this.mSettingValue = SettingValue;
    synchronized(this) {
        // OR keeps any other pending bit; after this call alone, 0x1 & 0x5 is nonzero but 0x1 &
        // 0x6 is 0, so only the value views update.
        mDirtyFlags |= 0x1L;
    }
    // 38 matches the id setVariable uses for settingValue.
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setSettingType(@Nullable Integer SettingType) {
    this.mSettingType = SettingType;
    synchronized(this) {
        // After this call alone, 0x2 & 0x6 is nonzero but 0x2 & 0x5 is 0, so only the two
        // visibilities are recomputed.
        mDirtyFlags |= 0x2L;
    }
    // 37 matches the id setVariable uses for settingType.
    notifyPropertyChanged(37);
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
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    // Both variables are read once into locals so every view in this pass sees the same pair.
    mirono.easibookbustickets.data.DOItemValueSet settingValue = mSettingValue;
    // Defaults for when a block is skipped; each result is written only under the same mask that
    // computed it, so a default never reaches a view.
    int settingTypeCurrencyVisibleAndroidViewVisibleGONEAndroidViewGONE = 0;
    int flagCountryVisibilityAndroidViewVisibleAndroidViewGONE = 0;
    android.graphics.drawable.Drawable settingValueIcon = null;
    int settingValueIsSelectingAndroidViewVisibleAndroidViewGONE = 0;
    java.lang.String settingValueValue = null;
    java.lang.String settingValueText = null;
    java.lang.Integer settingType = mSettingType;
    boolean settingValueIsSelecting = false;
    boolean settingTypeCurrency = false;
    boolean settingTypeCountry = false;
    int settingTypeUnboxed = 0;

    // 0x5 is the settingValue bit 0x1 plus the full-rebind bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {



                // A null settingValue leaves the icon and both strings null and isSelecting false.
                if (settingValue != null) {
                    // read settingValue.icon
                    settingValueIcon = settingValue.getIcon();
                    // read settingValue.value
                    settingValueValue = settingValue.getValue();
                    // read settingValue.text
                    settingValueText = settingValue.getText();
                    // read settingValue.isSelecting
                    settingValueIsSelecting = settingValue.isSelecting();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(settingValueIsSelecting) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read settingValue.isSelecting ? View.VISIBLE : View.GONE
                settingValueIsSelectingAndroidViewVisibleAndroidViewGONE = ((settingValueIsSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 is the settingType bit 0x2 plus the full-rebind bit 0x4; the type is compared as an
    // unboxed int.
    if ((dirtyFlags & 0x6L) != 0) {



        // read settingType, a null type reads as 0
        settingTypeUnboxed = ViewDataBinding.safeUnbox(settingType);
        // read EBConst.COUNTRY_SETTING
        settingTypeCountry = EBConst.COUNTRY_SETTING == settingTypeUnboxed;
        // read EBConst.CURRENCY_SETTING
        settingTypeCurrency = EBConst.CURRENCY_SETTING == settingTypeUnboxed;
        if((dirtyFlags & 0x6L) != 0) {
            if(settingTypeCountry) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(settingTypeCurrency) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read EBConst.CURRENCY_SETTING ? View.VISIBLE : View.GONE
        settingTypeCurrencyVisibleAndroidViewVisibleGONEAndroidViewGONE = ((settingTypeCurrency) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read EBConst.COUNTRY_SETTING ? View.VISIBLE : View.GONE
        flagCountryVisibilityAndroidViewVisibleAndroidViewGONE = ((settingTypeCountry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: with settingType equal to EBConst.COUNTRY_SETTING, flagCountry becomes VISIBLE and
    // tvCurrency GONE; a type matching neither constant hides both.
    if ((dirtyFlags & 0x6L) != 0) {

            this.flagCountry.setVisibility(flagCountryVisibilityAndroidViewVisibleAndroidViewGONE);
            this.tvCurrency.setVisibility(settingTypeCurrencyVisibleAndroidViewVisibleGONEAndroidViewGONE);
    }
    // Runs independently of the type block, so a value change alone does not alter the two
    // visibilities set above.
    if ((dirtyFlags & 0x5L) != 0) {

            // flagCountry gets the value's icon whatever its visibility; a null settingValue
            // passes a null drawable to the helper in Setting.
            Setting.setImageDrawable(this.flagCountry, settingValueIcon);
            // ivChecked is shown only when isSelecting is true and is GONE otherwise, including
            // when settingValue is null.
            this.ivChecked.setVisibility(settingValueIsSelectingAndroidViewVisibleAndroidViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, settingValueText);
            // tvCurrency shows the value string, not the text, which goes to mboundView3.
            TextViewBindingAdapter.setText(this.tvCurrency, settingValueValue);
    }
  }
}
