/*
 * Holds typed references to the three TextViews of the dialog_announcement layout, and offers
 * static factories that build an instance by inflating that layout or by binding an existing view
 * tree. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_announcement, so the concrete instance returned is chosen by those calls, not
 * here.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView llDesc;

  @NonNull
  public final TextView llTitle;

  /**
   * Stores the views exactly as the subclass constructor hands them over; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected DialogAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogOk, TextView llDesc, TextView llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOk = dialogOk;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; the delegation below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With null as the second argument, only the (LayoutInflater, Object) overload fits, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, null, false, component);
  }

  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, root, attachToRoot, component);
  }

  public static DialogAnnouncementBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null selects the (View, Object) overload below, which casts whatever ViewDataBinding.bind
    // returns for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static DialogAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnnouncementBinding)bind(component, view, R.layout.dialog_announcement);
  }
}
