/*
 * Gives typed access to the dialog_main_page_notice_info layout: an AdvancedWebView, a TextView
 * and the LinearLayout that is the layout's root. A caller gets an instance from a static inflate
 * overload or binds an existing view. Every overload ends in the library's ViewDataBinding inflate
 * or bind with R.layout.dialog_main_page_notice_info. The constructor stores the views in final
 * fields, and they refer to the same views for the binding's life.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

public abstract class DialogMainPageNoticeInfoBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView dialogDaypassWebview;

  @NonNull
  public final TextView dialogOk;

  /**
   * Holds the layout's root, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogParent;

  /**
   * Views arrive as web view, text, parent; _localFieldCount is how many observable fields the
   * base tracks.
   */
  protected DialogMainPageNoticeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvancedWebView dialogDaypassWebview, TextView dialogOk,
      LinearLayout dialogParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDaypassWebview = dialogDaypassWebview;
    this.dialogOk = dialogOk;
    this.dialogParent = dialogParent;
  }

  @NonNull
  public static DialogMainPageNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogMainPageNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogMainPageNoticeInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a tree already inflated from dialog_main_page_notice_info.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogMainPageNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its id.
    return ViewDataBinding.<DialogMainPageNoticeInfoBinding>inflateInternal(inflater, R.layout.dialog_main_page_notice_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMainPageNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMainPageNoticeInfoBinding>inflateInternal(inflater, R.layout.dialog_main_page_notice_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogMainPageNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from this layout.
    return (DialogMainPageNoticeInfoBinding)bind(component, view, R.layout.dialog_main_page_notice_info);
  }
}
