/*
 * Holds typed references to the dialog_disagree_insurance layout's RelativeLayout, two images and
 * yes and no Buttons, and offers static methods that inflate the layout or bind an existing view
 * of it. Every path ends in a ViewDataBinding helper called with the dialog_disagree_insurance
 * layout id; overloads without a component pass null.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

  public abstract class DialogDisagreeInsuranceBinding extends ViewDataBinding {
  public final RelativeLayout itemInsuranceTitleG;
  public final ImageView ivClose;
  public final ImageView ivInsurance;
  public final Button tvNo;
  public final Button tvYes;
  /**
   * The subclass passes the five located views in this order, and they are stored in final fields
   * that stay fixed for the binding's lifetime.
   */
  protected DialogDisagreeInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout itemInsuranceTitleG, ImageView ivClose, ImageView ivInsurance, Button tvNo,
      Button tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInsuranceTitleG = itemInsuranceTitleG;
    this.ivClose = ivClose;
    this.ivInsurance = ivInsurance;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

    /**
     * With attachToRoot false the new root stays detached even when a parent is given, which then
     * only supplies layout parameters.
     */
    public static DialogDisagreeInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogDisagreeInsuranceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogDisagreeInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<DialogDisagreeInsuranceBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_disagree_insurance, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogDisagreeInsuranceBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<DialogDisagreeInsuranceBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_disagree_insurance, null, false, component);
    }
  /**
   * Binds a view that already shows this layout, using a null component.
   */
  public static DialogDisagreeInsuranceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static DialogDisagreeInsuranceBinding bind(View view, Object component) {
    return (DialogDisagreeInsuranceBinding)bind(component, view, mirono.easibookbustickets.R.layout.dialog_disagree_insurance);
  }
}
