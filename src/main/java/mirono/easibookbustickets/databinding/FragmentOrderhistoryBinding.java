/*
 * Declares the views of the order history screen: three text inputs with their TextInputLayout
 * wrappers and an included FragmentOrdersumupcomBinding that holds the list. It also holds an
 * OrderHistoryFragmentV2 variable. A concrete subclass fills the fields through the constructor
 * and implements setView, and getView returns the stored fragment. The static inflate and bind
 * overloads all end in ViewDataBinding calls keyed to the fragment_orderhistory layout, where null
 * means no custom binding component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.booking.OrderHistoryFragmentV2;

public abstract class FragmentOrderhistoryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.LinearLayout fragmentBusmainTripdategroup;
  @NonNull
  public final android.widget.TextView fragmentOrderhistoryLabel;
  @NonNull
  public final android.widget.EditText fragmentOrdersumuphisDepartdate;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisDepartdateT;
  /**
   * The included layout is exposed as its own binding object rather than as a plain view, so
   * callers reach its views through it.
   */
  @NonNull
  public final mirono.easibookbustickets.databinding.FragmentOrdersumupcomBinding fragmentOrdersumuphisList;
  @NonNull
  public final android.widget.EditText fragmentOrdersumuphisReturndate;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisReturndateT;
  @NonNull
  public final android.widget.EditText fragmentOrdersuphismainProduct;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentOrdersuphismainProductT;
  // variables
  protected OrderHistoryFragmentV2 mView;

  /**
   * Each EditText arrives next to the TextInputLayout that wraps it; the fields are final and set
   * only here.
   */
  protected FragmentOrderhistoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.LinearLayout fragmentBusmainTripdategroup,
        @NonNull android.widget.TextView fragmentOrderhistoryLabel,
        @NonNull android.widget.EditText fragmentOrdersumuphisDepartdate,
        @NonNull com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisDepartdateT,
        @NonNull mirono.easibookbustickets.databinding.FragmentOrdersumupcomBinding fragmentOrdersumuphisList,
        @NonNull android.widget.EditText fragmentOrdersumuphisReturndate,
        @NonNull com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisReturndateT,
        @NonNull android.widget.EditText fragmentOrdersuphismainProduct,
        @NonNull com.google.android.material.textfield.TextInputLayout fragmentOrdersuphismainProductT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBusmainTripdategroup = fragmentBusmainTripdategroup;
    this.fragmentOrderhistoryLabel = fragmentOrderhistoryLabel;
    this.fragmentOrdersumuphisDepartdate = fragmentOrdersumuphisDepartdate;
    this.fragmentOrdersumuphisDepartdateT = fragmentOrdersumuphisDepartdateT;
    this.fragmentOrdersumuphisList = fragmentOrdersumuphisList;
    this.fragmentOrdersumuphisReturndate = fragmentOrdersumuphisReturndate;
    this.fragmentOrdersumuphisReturndateT = fragmentOrdersumuphisReturndateT;
    this.fragmentOrdersuphismainProduct = fragmentOrdersuphismainProduct;
    this.fragmentOrdersuphismainProductT = fragmentOrdersuphismainProductT;
  }

  /**
   * Implemented by the subclass. getView returns mView, which is null until a subclass sets it.
   */
  public abstract void setView(@Nullable OrderHistoryFragmentV2 View);

  /**
   * Returns the bound fragment; this is separate from getRoot, which returns the root view.
   */
  @Nullable
  public OrderHistoryFragmentV2 getView() {
    return mView;
  }

  @NonNull
  public static FragmentOrderhistoryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The result of the default component lookup is dropped, and null is passed so no custom
    // component is used.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static FragmentOrderhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the returned root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null);
  }
  @NonNull
  public static FragmentOrderhistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an already inflated view instead of inflating again.
    return bind(view, null);
  }
  @NonNull
  @Deprecated
  public static FragmentOrderhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_orderhistory, attaches it to root only when attachToRoot is true, and
    // returns the binding built for that view.
    return ViewDataBinding.<FragmentOrderhistoryBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_orderhistory, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentOrderhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentOrderhistoryBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_orderhistory, null, false, component);
  }
  @Nullable
  @Deprecated
  public static FragmentOrderhistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_orderhistory; the method is annotated nullable.
    return (FragmentOrderhistoryBinding)ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_orderhistory);
  }
}
