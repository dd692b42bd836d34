/*
 * Holds typed references to the dialog_disclaimer layout's close image, title, justified
 * description, extra description text, a plain View and three ConstraintLayouts, and offers static
 * inflate and bind methods. The overloads without a component pass null to the component-taking
 * ones, which call the ViewDataBinding helpers with the dialog_disclaimer layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.codesgood.views.JustifiedTextView;

  public abstract class DialogDisclaimerBinding extends ViewDataBinding {
  public final ImageView llClose;
  public final JustifiedTextView llDesc;
  public final TextView llDescExtra;
  public final ConstraintLayout llDescSec;
  public final View llLine1;
  public final ConstraintLayout llOk;
  public final TextView llTitle;
  public final ConstraintLayout llTitleSec;
  /**
   * The eight views come from a concrete subclass in this exact order and go into final fields;
   * llDesc is a JustifiedTextView from com.codesgood.views rather than a plain TextView.
   */
  protected DialogDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView llClose, JustifiedTextView llDesc, TextView llDescExtra, ConstraintLayout llDescSec,
      View llLine1, ConstraintLayout llOk, TextView llTitle, ConstraintLayout llTitleSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.llDesc = llDesc;
    this.llDescExtra = llDescExtra;
    this.llDescSec = llDescSec;
    this.llLine1 = llLine1;
    this.llOk = llOk;
    this.llTitle = llTitle;
    this.llTitleSec = llTitleSec;
  }

    public static DialogDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent and no attachment by handing a null component to the two-argument
     * overload.
     */
    public static DialogDisclaimerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The explicit type argument makes inflateInternal return the binding typed as
      // DialogDisclaimerBinding.
      return ViewDataBinding.<DialogDisclaimerBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_disclaimer, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogDisclaimerBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<DialogDisclaimerBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_disclaimer, null, false, component);
    }
  public static DialogDisclaimerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static DialogDisclaimerBinding bind(View view, Object component) {
    // Binds an existing dialog_disclaimer view, passing the component first to the base helper.
    return (DialogDisclaimerBinding)bind(component, view, mirono.easibookbustickets.R.layout.dialog_disclaimer);
  }
}
