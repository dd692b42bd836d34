/*
 * Declares the typed binding for the train seat class layout. It exposes the description text, its
 * container and the RecyclerView as final fields, and holds a TrainSeatClassFragment reference
 * that a subclass sets through setView. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_train_seat_class
 * layout id, and cast the result to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTrainSeatClassBinding extends ViewDataBinding {
    public final android.widget.TextView fragmentTrainseatclassDesc;
    public final android.widget.LinearLayout fragmentTrainseatclassDescCont;
    public final androidx.recyclerview.widget.RecyclerView fragmentTrainseatclassList;
  // variables

  protected mirono.easibookbustickets.train.TrainSeatClassFragment mView;
  // methods
  public abstract void setView(mirono.easibookbustickets.train.TrainSeatClassFragment View);
  /**
   * Returns whatever the subclass's setView last stored, or null before any fragment is set.
   */
  public mirono.easibookbustickets.train.TrainSeatClassFragment getView() {
      return mView;
  }

  /**
   * Each view field is assigned once here from the views the subclass located, and stays fixed for
   * the life of the binding.
   */
  protected FragmentTrainSeatClassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fragmentTrainseatclassDesc, android.widget.LinearLayout fragmentTrainseatclassDescCont, androidx.recyclerview.widget.RecyclerView fragmentTrainseatclassList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTrainseatclassDesc = fragmentTrainseatclassDesc;
    this.fragmentTrainseatclassDescCont = fragmentTrainseatclassDescCont;
    this.fragmentTrainseatclassList = fragmentTrainseatclassList;
  }

  //initialize
  public static FragmentTrainSeatClassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() runs before delegating. The delegated inflate passes a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  /**
   * Inflates without a parent by chaining to inflate(inflater, null), which passes root null and
   * attachToRoot false, so the caller must attach the returned root view.
   */
  public static FragmentTrainSeatClassBinding inflate(android.view.LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  public static FragmentTrainSeatClassBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
    return inflate(inflater, null, false, _bindingComponent);
  }
  @Deprecated
  public static FragmentTrainSeatClassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Every inflate overload ends here. Passing a root with attachToRoot true adds the inflated
    // layout to that root.
    return ((FragmentTrainSeatClassBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_train_seat_class, root, attachToRoot, _bindingComponent));
  }

  /**
   * Wraps a view already inflated from fragment_train_seat_class, passing a null binding component
   * through the deprecated overload.
   */
  public static FragmentTrainSeatClassBinding bind(android.view.View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
  }
  @Deprecated
  public static FragmentTrainSeatClassBinding bind(android.view.View view, Object _bindingComponent) {
      return (FragmentTrainSeatClassBinding) ViewDataBinding.bind(_bindingComponent, view, mirono.easibookbustickets.R.layout.fragment_train_seat_class);
  }
}
