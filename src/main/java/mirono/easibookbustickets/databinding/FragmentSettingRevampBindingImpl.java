/*
 * Shows the current country, currency and language of a SettingViewModel in three TextViews. setVm
 * stores the model and sets its dirty bit. Each of the model's three ObservableField values is
 * registered in its own slot, so a change to one sets only that field's bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then re-reads and re-registers only
 * the fields whose masks match. It writes only the affected texts.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSettingRevampBindingImpl extends FragmentSettingRevampBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The rows get slots 4 to 6, slots 1 to 3 hold the bound TextViews, which need no id, and slot
    // 0 is the root.
    sViewsWithIds.put(R.id.countrySettingView, 4);
    sViewsWithIds.put(R.id.currencySettingView, 5);
    sViewsWithIds.put(R.id.languageSettingView, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Receives the country text.
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Receives the currency value in upper case.
   */
  @NonNull
  private final TextView mboundView2;
  /**
   * Receives the language text.
   */
  @NonNull
  private final TextView mboundView3;

  public FragmentSettingRevampBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root, three TextViews and three rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSettingRevampBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 local fields are the currency, language and country observables, registered in
    // executeBindings as slots 0, 1 and 2.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is bit 4, listed as null below. Every mask in executeBindings includes it, so
        // invalidating refreshes all three texts.
        mDirtyFlags = 0x10L;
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
    // Only id 50 is accepted, the same id that setVm reports through notifyPropertyChanged.
    if (50 == variableId) {
      setVm((mirono.easibookbustickets.revamp.viewmodels.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.SettingViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 3 (vm) is in all three masks, so a new model re-reads every field.
        mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding's vm property, then schedules executeBindings.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is currency, 1 is language and 2 is
    // country.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCurrentCurrency((ObservableField<DOItemValueSet>) observable, fieldId);
      case 1 :
        return onChangeVmCurrentLanguage((ObservableField<DOItemValueSet>) observable, fieldId);
      case 2 :
        return onChangeVmCurrentCountry((ObservableField<DOItemValueSet>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCurrentCurrency(ObservableField<DOItemValueSet> VmCurrentCurrency, int fieldId) {
    // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
    // ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmCurrentLanguage(ObservableField<DOItemValueSet> VmCurrentLanguage, int fieldId) {
    switch (fieldId) {
      // Follows the same rule as currency but sets bit 1 (0x2).
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmCurrentCountry(ObservableField<DOItemValueSet> VmCurrentCountry, int fieldId) {
    switch (fieldId) {
      // Follows the same rule as currency but sets bit 2 (0x4).
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // All locals start as null, so a missing vm, field or value gives null text.
    long dirtyFlags = 0;
    mirono.easibookbustickets.revamp.viewmodels.SettingViewModel vm = mVm;
    java.lang.String vmCurrentCountryValueText = null;
    java.lang.String vmCurrentLanguageValueText = null;
    DOItemValueSet vmCurrentCountryValue = null;
    mirono.easibookbustickets.data.DOItemValueSet vmCurrentCurrencyValue = null;
    java.lang.String vmCurrentCurrencyValueText = null;
    ObservableField<DOItemValueSet> vmCurrentCurrency = null;
    ObservableField<DOItemValueSet> vmCurrentLanguage = null;
    mirono.easibookbustickets.data.DOItemValueSet vmCurrentLanguageValue = null;
    ObservableField<DOItemValueSet> vmCurrentCountry = null;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a change arriving during this pass sets
      // fresh bits that are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x1f covers all five bits, and nothing is read when none of them is set.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 0x1 | 0x8 | 0x10, meaning the currency changed, the vm is new, or everything was
      // invalidated. For example, if only currentLanguage fires, the flags are 0x2: 0x2 & 0x19 is
      // 0, so currency is skipped, while 0x2 & 0x1a is 0x2, so language is re-read.
      if ((dirtyFlags & 0x19L) != 0) {
        // read vm.currentCurrency
        vmCurrentCurrency = null;
        if (vm != null) {
          // read vm.currentCurrency
          vmCurrentCurrency = vm.currentCurrency;
        }
        // Moves the slot 0 listener to the current field object; when vm is null, the slot is
        // registered to null.
        updateRegistration(0, vmCurrentCurrency);


        if (vmCurrentCurrency != null) {
          // read vm.currentCurrency.get()
          vmCurrentCurrencyValue = (DOItemValueSet) vmCurrentCurrency.get();
        }


        if (vmCurrentCurrencyValue != null) {
          // read vm.currentCurrency.get().getValue()
          vmCurrentCurrencyValueText = vmCurrentCurrencyValue.getValue();
        }


        // toUpperCase without a locale argument uses the default locale, so the shown text depends
        // on device settings.
        if (vmCurrentCurrencyValueText != null) {
          // read vm.currentCurrency.get().getValue().toUpperCase()
          vmCurrentCurrencyValueText = vmCurrentCurrencyValueText.toUpperCase();
        }
      }
      // 0x1a is 0x2 | 0x8 | 0x10.
      if ((dirtyFlags & 0x1aL) != 0) {
        // read vm.currentLanguage
        vmCurrentLanguage = null;
        if (vm != null) {
          // read vm.currentLanguage
          vmCurrentLanguage = vm.currentLanguage;
        }
        // Slot 1 routes language changes to onChangeVmCurrentLanguage.
        updateRegistration(1, vmCurrentLanguage);


        if (vmCurrentLanguage != null) {
          // read vm.currentLanguage.get()
          vmCurrentLanguageValue = (DOItemValueSet) vmCurrentLanguage.get();
        }


        // Language shows getText, while currency shows getValue.
        if (vmCurrentLanguageValue != null) {
          // read vm.currentLanguage.get().getText()
          vmCurrentLanguageValueText = vmCurrentLanguageValue.getText();
        }
      }
      // 0x1c is 0x4 | 0x8 | 0x10.
      if ((dirtyFlags & 0x1cL) != 0) {
        // read vm.currentCountry
        vmCurrentCountry = null;
        if (vm != null) {
          // read vm.currentCountry
          vmCurrentCountry = vm.currentCountry;
        }
        // Slot 2 routes country changes to onChangeVmCurrentCountry.
        updateRegistration(2, vmCurrentCountry);


        if (vmCurrentCountry != null) {
          // read vm.currentCountry.get()
          vmCurrentCountryValue = (DOItemValueSet) vmCurrentCountry.get();
        }


        if (vmCurrentCountryValue != null) {
          // read vm.currentCountry.get().getText()
          vmCurrentCountryValueText = vmCurrentCountryValue.getText();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {
      // The setters reuse the read masks, so a text is set only in passes where its value was
      // recomputed.
      TextViewBindingAdapter.setText(this.mboundView1, vmCurrentCountryValueText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The currency text goes to the TextView in slot 2.
      TextViewBindingAdapter.setText(this.mboundView2, vmCurrentCurrencyValueText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The language text goes to the TextView in slot 3.
      TextViewBindingAdapter.setText(this.mboundView3, vmCurrentLanguageValueText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.currentCurrency
      flag 1 (0x2L): vm.currentLanguage
      flag 2 (0x4L): vm.currentCountry
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
