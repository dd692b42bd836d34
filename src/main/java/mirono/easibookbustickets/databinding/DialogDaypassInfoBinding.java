/*
 * Holds typed references to the dialog_daypass_info layout's web view, OK text and parent layout,
 * and exposes static methods that inflate that layout or bind an existing view of it. Every
 * inflate and bind overload ends in a ViewDataBinding helper given the dialog_daypass_info layout
 * id; the ones without a component argument pass null for it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.common.AdvancedWebView;

  public abstract class DialogDaypassInfoBinding extends ViewDataBinding {
  public final AdvancedWebView dialogDaypassWebview;
  public final TextView dialogOk;
  public final LinearLayout dialogParent;
  /**
   * A concrete subclass finds the three views and hands them in; the fields are final and set only
   * here.
   */
  protected DialogDaypassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AdvancedWebView dialogDaypassWebview, TextView dialogOk, LinearLayout dialogParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDaypassWebview = dialogDaypassWebview;
    this.dialogOk = dialogOk;
    this.dialogParent = dialogParent;
  }

    public static DialogDaypassInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Delegates with a null component, so the result has no parent and is not attached.
     */
    public static DialogDaypassInfoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogDaypassInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<DialogDaypassInfoBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_daypass_info, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogDaypassInfoBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<DialogDaypassInfoBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_daypass_info, null, false, component);
    }
  public static DialogDaypassInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  /**
   * Binds an already inflated view, passing the dialog_daypass_info layout id along with the
   * component.
   */
  @Deprecated
  public static DialogDaypassInfoBinding bind(View view, Object component) {
    return (DialogDaypassInfoBinding)bind(component, view, mirono.easibookbustickets.R.layout.dialog_daypass_info);
  }
}
