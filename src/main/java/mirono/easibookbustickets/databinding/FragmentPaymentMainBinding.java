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

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.payment.PaymentMainFragment;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for fragment_payment_main. Besides the view fields it carries one variable: the
 * PaymentMainFragment that handles the checkbox and next-button clicks.
 */
public abstract class FragmentPaymentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentBuspaymentmainChoosepT;

  @NonNull
  public final AppCompatTextView fragmentBuspaymentmainChoosetv;

  /**
   * This is a nested binding for the included box_errormsg layout, not a view. Its views are
   * reached through it.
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
   * The "view" layout variable. It stays null until setView is called, and while it is null both
   * click handlers do nothing.
   */
  protected PaymentMainFragment mView;

  /**
   * Arguments are positional and must match the subclass's casts by bindings-array index.
   */
  protected FragmentPaymentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Passing null is allowed. The term checkbox and next button then ignore clicks instead of
   * failing.
   */
  public abstract void setView(@Nullable PaymentMainFragment view);

  /**
   * Bind the layout for the given {@link View} root view.
   * 
   * @param view The root View of the inflated layout.
   * @return A layout binding instance.
   */
  @NonNull
  public static FragmentPaymentMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_payment_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout for the given {@link ViewGroup} parent.
   * 
   * <p>This inflates the layout that the binding represents so you can insert the layout in
   * the ViewGroup.</p>
   * @param parent The parent ViewGroup of the layout.
   * @attachToParent true if the layout should be attached to the parent, false otherwise.
   * @return A layout binding instance.
   */
  @NonNull
  public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout for the given {@link LayoutInflater} without a parent.
   * 
   * @return A layout binding instance.
   */
  @NonNull
  public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached; the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind the layout for the given {@link View} root layout.
   * 
   * @param view The root View of the inflated layout.
   * @param bindingComponent The binding component to be used by DataBinding.
   * @return A layout binding instance.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPaymentMainBinding)bind(bindingComponent, view, R.layout.fragment_payment_main);
  }

  /**
   * Inflate and bind the layout for the given {@link ViewGroup} parent.
   * 
   * <p>This inflates the layout that the binding represents so you can insert the layout in
   * the ViewGroup.</p>
   * @param parent The parent ViewGroup of the layout.
   * @param bindingComponent The binding component to be used by DataBinding.
   * @attachToParent true if the layout should be attached to the parent, false otherwise.
   * @return A layout binding instance.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentPaymentMainBinding)ViewDataBinding.<FragmentPaymentMainBinding>inflateInternal(inflater, R.layout.fragment_payment_main, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflate and bind the layout for the given {@link LayoutInflater} without a parent.
   * 
   * @param bindingComponent The binding component to be used by DataBinding.
   * @return A layout binding instance.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the layout root's params wait until it
    // is added somewhere.
    return ViewDataBinding.<FragmentPaymentMainBinding>inflateInternal(inflater, R.layout.fragment_payment_main, null, false, bindingComponent);
  }

  /**
   * Returns the bound fragment, not an Android View; the inflated root view comes from getRoot().
   */
  @Nullable
  public PaymentMainFragment getView() {
    return mView;
  }
}
