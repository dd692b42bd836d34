/*
 * Binds the fragment_seat_class layout, holding final references to five of its views and one
 * SeatClassSelectionFragment variable that a concrete subclass stores through setView. The inflate
 * overloads create a new view tree from that layout, and bind wraps an existing one. The overloads
 * without a component pass null and finish in the deprecated variants, which are the only ones
 * that name the layout resource.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionFragment;

public abstract class FragmentSeatClassBinding extends ViewDataBinding {

  public final TextView fragmentFerryseatclassDesc;

  public final LinearLayout fragmentFerryseatclassDescCont;

  public final RecyclerView fragmentFerryseatclassList;

  public final LinearLayout fragmentNoticesSub;

  public final TextView fragmentNoticesSubContent;

  /**
   * The last fragment a subclass stored through setView; getView returns it as is, and it is null
   * before that.
   */
  protected SeatClassSelectionFragment mView;

  protected FragmentSeatClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentFerryseatclassDesc, LinearLayout fragmentFerryseatclassDescCont,
      RecyclerView fragmentFerryseatclassList, LinearLayout fragmentNoticesSub,
      TextView fragmentNoticesSubContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFerryseatclassDesc = fragmentFerryseatclassDesc;
    this.fragmentFerryseatclassDescCont = fragmentFerryseatclassDescCont;
    this.fragmentFerryseatclassList = fragmentFerryseatclassList;
    this.fragmentNoticesSub = fragmentNoticesSub;
    this.fragmentNoticesSubContent = fragmentNoticesSubContent;
  }

  public abstract void setView(SeatClassSelectionFragment view);

  public SeatClassSelectionFragment getView() {
    return mView;
  }

  public static FragmentSeatClassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentSeatClassBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSeatClassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the result as this
    // binding type.
    return ViewDataBinding.<FragmentSeatClassBinding>inflateInternal(inflater, R.layout.fragment_seat_class, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSeatClassBinding inflate(LayoutInflater inflater,
      Object component) {
    // Always inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSeatClassBinding>inflateInternal(inflater, R.layout.fragment_seat_class, null, false, component);
  }

  public static FragmentSeatClassBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSeatClassBinding bind(View view, Object component) {
    // The cast assumes view was inflated from fragment_seat_class.
    return (FragmentSeatClassBinding)bind(component, view, R.layout.fragment_seat_class);
  }
}
