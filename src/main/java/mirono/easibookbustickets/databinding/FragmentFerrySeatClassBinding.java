/*
 * Gives typed access to the views of the fragment_ferry_seat_class layout and holds one bindable
 * FerrySeatClassFragment variable. The views are a description text, its container and a
 * RecyclerView list. Callers get an instance from an inflate overload, which builds the hierarchy
 * from the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component argument pass null to the deprecated overloads, which do the actual work.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ferry.FerrySeatClassFragment;

public abstract class FragmentFerrySeatClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentFerryseatclassDesc;

  @NonNull
  public final LinearLayout fragmentFerryseatclassDescCont;

  @NonNull
  public final RecyclerView fragmentFerryseatclassList;

  /**
   * Backing field for the bindable view variable; subclasses write it in setView, and getView
   * returns it as is, including null when nothing has been stored.
   */
  @Bindable
  protected FerrySeatClassFragment mView;

  /**
   * Receives views the concrete subclass has already found in the inflated hierarchy; the base
   * constructor keeps the binding component, the root view and the count of observed local fields.
   */
  protected FragmentFerrySeatClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentFerryseatclassDesc, LinearLayout fragmentFerryseatclassDescCont,
      RecyclerView fragmentFerryseatclassList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFerryseatclassDesc = fragmentFerryseatclassDesc;
    this.fragmentFerryseatclassDescCont = fragmentFerryseatclassDescCont;
    this.fragmentFerryseatclassList = fragmentFerryseatclassList;
  }

  public abstract void setView(@Nullable FerrySeatClassFragment view);

  @Nullable
  public FerrySeatClassFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentFerrySeatClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFerrySeatClassBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFerrySeatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ferry_seat_class under root, attaching it only when attachToRoot
    // is true, and returns the binding tied to the new hierarchy.
    return ViewDataBinding.<FragmentFerrySeatClassBinding>inflateInternal(inflater, R.layout.fragment_ferry_seat_class, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFerrySeatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFerrySeatClassBinding>inflateInternal(inflater, R.layout.fragment_ferry_seat_class, null, false, component);
  }

  public static FragmentFerrySeatClassBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFerrySeatClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (FragmentFerrySeatClassBinding)bind(component, view, R.layout.fragment_ferry_seat_class);
  }
}
