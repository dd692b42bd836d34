/*
 * Binds the item_bank_template layout to typed references for a checked label, an HTML text view,
 * two web views and the inner RelativeLayout, with no data variables. Callers create it by
 * inflating through the inflate overloads, all ending in ViewDataBinding.inflateInternal, or by
 * wrapping an already inflated root through the bind overloads, which end in ViewDataBinding.bind.
 * Both paths pass R.layout.item_bank_template, so the library returns the concrete subclass, whose
 * constructor assigns the five final view fields once. tvLogo is a WebView despite its prefix, so
 * it must be given content as a web view rather than as text.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemBankTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final HtmlTextView itemBankHtmlContent;

  @NonNull
  public final WebView itemBankWvContent;

  @NonNull
  public final RelativeLayout listBankMain;

  @NonNull
  public final WebView tvLogo;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected ItemBankTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedTextView, HtmlTextView itemBankHtmlContent, WebView itemBankWvContent,
      RelativeLayout listBankMain, WebView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
    this.itemBankHtmlContent = itemBankHtmlContent;
    this.itemBankWvContent = itemBankWvContent;
    this.listBankMain = listBankMain;
    this.tvLogo = tvLogo;
  }

  @NonNull
  public static ItemBankTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component; with attachToRoot false, root only supplies layout parameters for
    // the card.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBankTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Without a parent, the inflated card has no container layout parameters and stays unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemBankTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as every other overload, so each creation path produces the same binding
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_template, null, false, component);
  }

  public static ItemBankTemplateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBankTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library is asked for the item_bank_template binding specifically.
    return (ItemBankTemplateBinding)bind(component, view, R.layout.item_bank_template);
  }
}
