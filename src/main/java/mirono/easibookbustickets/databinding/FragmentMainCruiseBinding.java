/*
 * Declares the two logo image fields of the cruise main layout and static factories that inflate
 * or bind R.layout.fragment_main_cruise. Each factory returns the concrete subclass, which fills
 * the fields through the constructor. The CruiseMainFragment variable is kept in mView, which the
 * subclass's setView assigns.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.cruise.CruiseMainFragment;

public abstract class FragmentMainCruiseBinding extends ViewDataBinding {
  public final ImageView royalCaribbeanLogo;

  public final ImageView worldCruiseLogo;

  protected CruiseMainFragment mView;

  /**
   * The first ImageView parameter becomes royalCaribbeanLogo and the second worldCruiseLogo.
   * Swapping the arguments compiles but assigns the logos to the wrong fields.
   */
  protected FragmentMainCruiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView royalCaribbeanLogo, ImageView worldCruiseLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.royalCaribbeanLogo = royalCaribbeanLogo;
    this.worldCruiseLogo = worldCruiseLogo;
  }

  public abstract void setView(CruiseMainFragment view);

  public CruiseMainFragment getView() {
    return mView;
  }

  public static FragmentMainCruiseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  public static FragmentMainCruiseBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentMainCruiseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMainCruiseBinding>inflateInternal(inflater, R.layout.fragment_main_cruise, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMainCruiseBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMainCruiseBinding>inflateInternal(inflater, R.layout.fragment_main_cruise, null, false, component);
  }

  /**
   * The cast in the two-argument form requires a view inflated from fragment_main_cruise.
   */
  public static FragmentMainCruiseBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMainCruiseBinding bind(View view, Object component) {
    return (FragmentMainCruiseBinding)bind(component, view, R.layout.fragment_main_cruise);
  }
}
