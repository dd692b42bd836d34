/*
 * Declares the typed handle for the fragment_aboutus layout: a public final reference to its web
 * view plus a nullable AboutUsFragment kept in mView. Callers get an instance through the static
 * inflate or bind methods, which all end in the library's inflateInternal or bind with
 * R.layout.fragment_aboutus. setView is abstract, so the concrete subclass decides how assigning
 * the fragment schedules a rebind.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the About Us page: the web view that shows the bundled page.
 */
public abstract class FragmentAboutusBinding extends ViewDataBinding {
  /**
   * Null until setView runs; getView hands back whatever was stored last.
   */
  @Nullable
  protected mirono.easibookbustickets.faqs.AboutUsFragment mView;

  /**
   * Assigned once in the constructor from the view the library found for it, and final after that.
   */
  @NonNull
  public final android.webkit.WebView wvAboutUs;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register.
   */
  protected FragmentAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView wvAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvAboutUs = wvAboutUs;
  }

  public abstract void setView(@Nullable mirono.easibookbustickets.faqs.AboutUsFragment View);

  /**
   * Returns the fragment last passed to setView, or null; the result is an AboutUsFragment rather
   * than an android View.
   */
  @Nullable
  public mirono.easibookbustickets.faqs.AboutUsFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_aboutus layout, since the lookup is keyed
    // on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentAboutusBinding)bind(component, view, R.layout.fragment_aboutus);
  }
}
