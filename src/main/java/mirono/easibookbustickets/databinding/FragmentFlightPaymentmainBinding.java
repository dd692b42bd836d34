/*
 * Provides typed access to the views of the flight payment screen layout and holds one bound
 * variable, a FlightPaymentMainFragment. Callers obtain an instance through the static inflate or
 * bind factories, every one of which ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_flight_paymentmain. They then hand over the fragment through setView, which a
 * concrete subclass implements. The view fields are final and filled once by the constructor, so
 * they stay fixed for the life of the binding, while mView can change later.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.FlightPaymentMainFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentFlightPaymentmainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentBuspaymentmainChoosepT;

  @NonNull
  public final AppCompatTextView fragmentBuspaymentmainChoosetv;

  /**
   * Unlike the other fields this is a nested binding for an included layout, so its own views are
   * reached through it rather than directly.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentBuspaymentmainErrormsg;

  @NonNull
  public final LinearLayout fragmentBuspaymentmainErrormsgOuter;

  @NonNull
  public final FrameLayout fragmentBuspaymentmainHolder;

  @NonNull
  public final LinearLayout fragmentBuspaymentmainLoadouter;

  @NonNull
  public final LinearLayout fragmentBuspaymentmainMaincontent;

  @NonNull
  public final AppCompatButton fragmentBuspaymentmainNextbutton;

  @NonNull
  public final GifImageView fragmentBuspaymentmainProgressbar;

  @NonNull
  public final AppCompatCheckBox fragmentBuspaymentmainTerm;

  @NonNull
  public final LinearLayout fragmentBuspaymentmainTermT;

  /**
   * Stays null until setView runs; getView returns it as stored, so callers must handle null.
   */
  protected FlightPaymentMainFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 1 for the included error message binding.
   */
  protected FragmentFlightPaymentmainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentBuspaymentmainChoosepT,
      AppCompatTextView fragmentBuspaymentmainChoosetv, BoxErrormsgBinding fragmentBuspaymentmainErrormsg,
      LinearLayout fragmentBuspaymentmainErrormsgOuter, FrameLayout fragmentBuspaymentmainHolder,
      LinearLayout fragmentBuspaymentmainLoadouter, LinearLayout fragmentBuspaymentmainMaincontent,
      AppCompatButton fragmentBuspaymentmainNextbutton, GifImageView fragmentBuspaymentmainProgressbar,
      AppCompatCheckBox fragmentBuspaymentmainTerm, LinearLayout fragmentBuspaymentmainTermT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBuspaymentmainChoosepT = fragmentBuspaymentmainChoosepT;
    this.fragmentBuspaymentmainChoosetv = fragmentBuspaymentmainChoosetv;
    this.fragmentBuspaymentmainErrormsg = fragmentBuspaymentmainErrormsg;
    this.fragmentBuspaymentmainErrormsgOuter = fragmentBuspaymentmainErrormsgOuter;
    this.fragmentBuspaymentmainHolder = fragmentBuspaymentmainHolder;
    this.fragmentBuspaymentmainLoadouter = fragmentBuspaymentmainLoadouter;
    this.fragmentBuspaymentmainMaincontent = fragmentBuspaymentmainMaincontent;
    this.fragmentBuspaymentmainNextbutton = fragmentBuspaymentmainNextbutton;
    this.fragmentBuspaymentmainProgressbar = fragmentBuspaymentmainProgressbar;
    this.fragmentBuspaymentmainTerm = fragmentBuspaymentmainTerm;
    this.fragmentBuspaymentmainTermT = fragmentBuspaymentmainTermT;
  }

  @NonNull
  public static FragmentFlightPaymentmainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so this ends in the two-argument overload, which inflates with no
    // parent and never attaches.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFlightPaymentmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFlightPaymentmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root, layout
    // parameters from a parent cannot be applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_paymentmain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlightPaymentmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, whatever component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_paymentmain, null, false, component);
  }

  public static FragmentFlightPaymentmainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, so binding goes through the four-step chain ending in the deprecated
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFlightPaymentmainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of the layout named by
    // R.layout.fragment_flight_paymentmain.
    return (FragmentFlightPaymentmainBinding)bind(component, view, R.layout.fragment_flight_paymentmain);
  }

  @Nullable
  public FlightPaymentMainFragment getView() {
    return mView;
  }

  /**
   * Implementations store the fragment and schedule a rebind; passing null makes later click
   * callbacks do nothing.
   */
  public abstract void setView(@Nullable FlightPaymentMainFragment view);
}
