/*
 * Holds typed references to the views of the bus payment main layout, to the binding of its
 * included error message box, and to the PaymentMainFragment those views report to. Static
 * factories inflate fragment_buspaymentmain, or bind an existing view of it, through the data
 * binding library and return the concrete subclass. The overloads without a component pass null,
 * so the default component applies. Callers set the fragment with setView so that clicks on the
 * next button and the terms checkbox have a target.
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
import mirono.easibookbustickets.payment.PaymentMainFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentBuspaymentmainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentBuspaymentmainChoosepT;

  @NonNull
  public final AppCompatTextView fragmentBuspaymentmainChoosetv;

  /**
   * This is the binding of the included error message box rather than a plain view, and it is
   * rebound together with this binding.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentBuspaymentmainErrormsg;

  /**
   * Container that holds the included error message layout.
   */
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
   * Fragment set through setView; while it is null, the subclass ignores clicks.
   */
  protected PaymentMainFragment mView;

  /**
   * Receives the views and the included binding already pulled out of the inflated layout and
   * stores each of them as is.
   */
  protected FragmentBuspaymentmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentBuspaymentmainChoosepT, AppCompatTextView fragmentBuspaymentmainChoosetv,
      BoxErrormsgBinding fragmentBuspaymentmainErrormsg, LinearLayout fragmentBuspaymentmainErrormsgOuter,
      FrameLayout fragmentBuspaymentmainHolder, LinearLayout fragmentBuspaymentmainLoadouter,
      LinearLayout fragmentBuspaymentmainMaincontent, AppCompatButton fragmentBuspaymentmainNextbutton,
      GifImageView fragmentBuspaymentmainProgressbar, AppCompatCheckBox fragmentBuspaymentmainTerm,
      LinearLayout fragmentBuspaymentmainTermT) {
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

  public abstract void setView(@Nullable PaymentMainFragment view);

  @Nullable
  public PaymentMainFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBuspaymentmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, so the library's default component applies.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBuspaymentmainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds a view already inflated from fragment_buspaymentmain instead of inflating a new one.
   */
  public static FragmentBuspaymentmainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBuspaymentmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuspaymentmainBinding>inflateInternal(inflater, R.layout.fragment_buspaymentmain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuspaymentmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentBuspaymentmainBinding>inflateInternal(inflater, R.layout.fragment_buspaymentmain, null, false, component);
  }

  @Deprecated
  public static FragmentBuspaymentmainBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for the view against the fragment_buspaymentmain layout id; the cast
    // relies on the view having come from that layout.
    return (FragmentBuspaymentmainBinding)bind(component, view, R.layout.fragment_buspaymentmain);
  }
}
