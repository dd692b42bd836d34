/*
 * Declares the handles for the delete-account layout, namely the cancel and OK buttons and the
 * main LinearLayout, plus a DeleteAccountFragment variable. Subclasses set that variable through
 * setView, and getView returns it. The static methods inflate or bind
 * R.layout.fragment_delete_account and return a binding whose constructor received these three
 * views.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.profile.DeleteAccountFragment;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  public final AppCompatButton fragmentDeleteAccountCancel;

  public final LinearLayout fragmentDeleteAccountMain;

  public final AppCompatButton fragmentDeleteAccountOk;

  /**
   * Holds the last value a subclass stored through setView; null until then.
   */
  protected DeleteAccountFragment mView;

  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentDeleteAccountCancel, LinearLayout fragmentDeleteAccountMain,
      AppCompatButton fragmentDeleteAccountOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeleteAccountCancel = fragmentDeleteAccountCancel;
    this.fragmentDeleteAccountMain = fragmentDeleteAccountMain;
    this.fragmentDeleteAccountOk = fragmentDeleteAccountOk;
  }

  public abstract void setView(DeleteAccountFragment view);

  /**
   * Returns the bound fragment held in mView, not the layout's root view.
   */
  public DeleteAccountFragment getView() {
    return mView;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal with the fixed delete-account
    // layout.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the returned binding's root is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from the delete-account layout.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
