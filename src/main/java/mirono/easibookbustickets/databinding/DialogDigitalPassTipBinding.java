/*
 * Holds typed references to the eight views of the dialog_digital_pass_tip layout: a FlexboxLayout
 * group, three AppCompatButtons, two images, a RelativeLayout and an AppCompatTextView title.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding helpers
 * keyed by the dialog_digital_pass_tip layout id. The overloads without a component pass null.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

  public abstract class DialogDigitalPassTipBinding extends ViewDataBinding {
  public final AppCompatButton btnBoardingCode;
  public final FlexboxLayout btnGroup;
  public final AppCompatButton btnTicketID;
  public final AppCompatButton dialogOk;
  public final ImageView ivBanner;
  public final ImageView ivCloseDialog;
  public final RelativeLayout llHeader;
  public final AppCompatTextView tvTitleDialog;
  /**
   * Each view is assigned once to a final field. The subclass supplies them in this parameter
   * order, so reordering the parameters here would misassign views.
   */
  protected DialogDigitalPassTipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnBoardingCode, FlexboxLayout btnGroup, AppCompatButton btnTicketID,
      AppCompatButton dialogOk, ImageView ivBanner, ImageView ivCloseDialog, RelativeLayout llHeader,
      AppCompatTextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoardingCode = btnBoardingCode;
    this.btnGroup = btnGroup;
    this.btnTicketID = btnTicketID;
    this.dialogOk = dialogOk;
    this.ivBanner = ivBanner;
    this.ivCloseDialog = ivCloseDialog;
    this.llHeader = llHeader;
    this.tvTitleDialog = tvTitleDialog;
  }

    public static DialogDigitalPassTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The four-argument inflate is called with a null component; attachToRoot decides whether
        // the new root is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogDigitalPassTipBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null component selects the two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogDigitalPassTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<DialogDigitalPassTipBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_digital_pass_tip, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogDigitalPassTipBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<DialogDigitalPassTipBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_digital_pass_tip, null, false, component);
    }
  public static DialogDigitalPassTipBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Reuses an already inflated dialog_digital_pass_tip view rather than creating one, with a
    // null component.
    return bind(view, null);
  }
  @Deprecated
  public static DialogDigitalPassTipBinding bind(View view, Object component) {
    return (DialogDigitalPassTipBinding)bind(component, view, mirono.easibookbustickets.R.layout.dialog_digital_pass_tip);
  }
}
