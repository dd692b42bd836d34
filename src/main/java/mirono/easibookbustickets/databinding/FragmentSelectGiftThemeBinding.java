/*
 * Binds the fragment_select_gift_theme layout and exposes the GridView found in it, along with a
 * bindable fragment variable held in mView. The static inflate and bind methods pass this layout
 * id to ViewDataBinding, which builds or wraps the view tree and returns the concrete subclass.
 * Overloads without a component argument delegate to the deprecated ones with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.gift.SelectGiftThemeFragment;

public abstract class FragmentSelectGiftThemeBinding extends ViewDataBinding {
  /**
   * The constructor assigns the grid from the inflated layout once, and it is never reassigned.
   */
  @NonNull
  public final GridView grMainview;

  /**
   * Holds the current value of the view variable; subclasses write it in setView, and getView only
   * reads it.
   */
  @Bindable
  protected SelectGiftThemeFragment mView;

  protected FragmentSelectGiftThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grMainview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grMainview = grMainview;
  }

  public abstract void setView(@Nullable SelectGiftThemeFragment view);

  @Nullable
  public SelectGiftThemeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSelectGiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not kept, so the delegate call still receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSelectGiftThemeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root, following the
   * LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectGiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGiftThemeBinding>inflateInternal(inflater, R.layout.fragment_select_gift_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGiftThemeBinding>inflateInternal(inflater, R.layout.fragment_select_gift_theme, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating a new tree.
   */
  public static FragmentSelectGiftThemeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSelectGiftThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectGiftThemeBinding)bind(component, view, R.layout.fragment_select_gift_theme);
  }
}
