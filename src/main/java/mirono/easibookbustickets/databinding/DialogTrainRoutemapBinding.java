/*
 * Gives typed access to four views of the dialog_train_routemap layout: a close TextView, a
 * FlexRadioGroup, an ImageView and a plain View. The static methods inflate that layout or bind a
 * root inflated from it. Every path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_train_routemap, and the result is cast to this class. Overloads without a
 * component argument call DataBindingUtil.getDefaultComponent() and pass null to the deprecated
 * overloads.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.flexradiogroup.FlexRadioGroup;

public abstract class DialogTrainRoutemapBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogClose;

  /**
   * Typed as the app's own FlexRadioGroup, so any layout using this binding must declare that
   * exact view class for this id.
   */
  @NonNull
  public final FlexRadioGroup dialogRoutemapFlexLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view6;

  /**
   * Stores each resolved view in its final field. _localFieldCount is forwarded so the base class
   * can size its tracking of observable fields.
   */
  protected DialogTrainRoutemapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogClose, FlexRadioGroup dialogRoutemapFlexLayout, ImageView imageView,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogRoutemapFlexLayout = dialogRoutemapFlexLayout;
    this.imageView = imageView;
    this.view6 = view6;
  }

  @NonNull
  public static DialogTrainRoutemapBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component. The value fetched on the line before does not affect the
    // binding.
    return bind(root, null);
  }

  @NonNull
  public static DialogTrainRoutemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogTrainRoutemapBinding bind(@NonNull View root, @Nullable Object component) {
    // Returns the binding for root under this layout id. A root from another layout breaks the
    // cast.
    return (DialogTrainRoutemapBinding)bind(component, root, R.layout.dialog_train_routemap);
  }

  @Deprecated
  @NonNull
  public static DialogTrainRoutemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTrainRoutemapBinding)inflateInternal(inflater, R.layout.dialog_train_routemap, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrainRoutemapBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogTrainRoutemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree is returned detached.
    return (DialogTrainRoutemapBinding)inflateInternal(inflater, R.layout.dialog_train_routemap, null, false, component);
  }
}
