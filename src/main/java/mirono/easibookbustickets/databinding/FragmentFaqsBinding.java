/*
 * Declares the typed binding for the FAQ layout. It exposes a category field of type
 * EBEditTextBorder and a WebView, plus a FaqsFragment variable that subclasses store through
 * setView. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_faqs, and the non-deprecated overloads pass a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBEditTextBorder;
import mirono.easibookbustickets.revamp.views.account.FaqsFragment;

public abstract class FragmentFaqsBinding extends ViewDataBinding {
  public final EBEditTextBorder edtCategory;

  public final WebView wvFaqs;

  /**
   * Stays null until a subclass's setView stores a fragment.
   */
  protected FaqsFragment mView;

  protected FragmentFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EBEditTextBorder edtCategory, WebView wvFaqs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCategory = edtCategory;
    this.wvFaqs = wvFaqs;
  }

  public abstract void setView(FaqsFragment view);

  public FaqsFragment getView() {
    return mView;
  }

  public static FragmentFaqsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; null is passed below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentFaqsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentFaqsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentFaqsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faqs, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFaqsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFaqsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faqs, null, false, component);
  }

  public static FragmentFaqsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already-inflated fragment_faqs view tree, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFaqsBinding bind(View view, Object component) {
    return (FragmentFaqsBinding)bind(component, view, R.layout.fragment_faqs);
  }
}
