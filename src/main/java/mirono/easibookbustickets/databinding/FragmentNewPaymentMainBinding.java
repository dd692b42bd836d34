/*
 * Holds typed references to the views of the fragment_new_payment_main layout, and provides static
 * factories to inflate that layout or bind an existing tree to it. All factories route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * binding supplies each final field once through the protected constructor. The single bound
 * variable is a NewPaymentMainFragment, kept in mView and returned by getView.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentNewPaymentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fragmentBuspaymentmainChoosetv;

  /**
   * This is a nested binding for an included error-message layout, not a View. The layout has two
   * of these: this one and fragmentSubpaymentErrormsg.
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
   * A second included error-message binding, separate from fragmentBuspaymentmainErrormsg, shown
   * inside fragmentSubpaymentErrormsgG.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentSubpaymentErrormsg;

  @NonNull
  public final LinearLayout fragmentSubpaymentErrormsgG;

  @NonNull
  public final LinearLayout nextButtonView;

  @NonNull
  public final RecyclerView rvPayment;

  /**
   * Remains null until the subclass's setView stores a fragment. getView returns it unchanged.
   */
  protected NewPaymentMainFragment mView;

  /**
   * The order of the view arguments has to match the order in which the concrete binding casts its
   * bindings array. _localFieldCount is passed straight to the base class.
   */
  protected FragmentNewPaymentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fragmentBuspaymentmainChoosetv,
      BoxErrormsgBinding fragmentBuspaymentmainErrormsg,
      LinearLayout fragmentBuspaymentmainErrormsgOuter, FrameLayout fragmentBuspaymentmainHolder,
      LinearLayout fragmentBuspaymentmainLoadouter, LinearLayout fragmentBuspaymentmainMaincontent,
      AppCompatButton fragmentBuspaymentmainNextbutton,
      GifImageView fragmentBuspaymentmainProgressbar,
      AppCompatCheckBox fragmentBuspaymentmainTerm, LinearLayout fragmentBuspaymentmainTermT,
      BoxErrormsgBinding fragmentSubpaymentErrormsg,
      LinearLayout fragmentSubpaymentErrormsgG, LinearLayout nextButtonView,
      RecyclerView rvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.fragmentSubpaymentErrormsg = fragmentSubpaymentErrormsg;
    this.fragmentSubpaymentErrormsgG = fragmentSubpaymentErrormsgG;
    this.nextButtonView = nextButtonView;
    this.rvPayment = rvPayment;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the fragment in mView and
   * request a rebind.
   */
  public abstract void setView(NewPaymentMainFragment view);

  @Nullable
  public NewPaymentMainFragment getView() {
    return mView;
  }

  /**
   * Discards the getDefaultComponent result and inflates with no parent, without attaching, and
   * with a null component.
   */
  @NonNull
  public static FragmentNewPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentNewPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type inflateInternal returns, and that type is inferred
    // from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_payment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_payment_main, null, false, component);
  }

  /**
   * The view must be the root of a fragment_new_payment_main hierarchy. This overload delegates
   * with a null component.
   */
  public static FragmentNewPaymentMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewPaymentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, a ViewDataBinding, down to this layout's binding type.
    return (FragmentNewPaymentMainBinding)bind(component, view, R.layout.fragment_new_payment_main);
  }
}
