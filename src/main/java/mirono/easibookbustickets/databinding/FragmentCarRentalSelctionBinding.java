/*
 * Abstract binding for the car rental selection layout. It exposes the date text, the included
 * error box, the error and progress containers, a GIF progress view and the list, along with a
 * bindable fragment reference typed as the seat class selection fragment. Every inflate and bind
 * factory resolves to the same layout resource. A concrete subclass fills the fields and
 * implements setView.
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
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentCarRentalSelctionBinding extends ViewDataBinding {
  @NonNull
  public final TextView carRentalDateSelecting;
  /**
   * The error box is a nested binding rather than a plain view. It has its own views and its own
   * pending work, which the subclass forwards to.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentCarRentalErrorMsg;
  @NonNull
  public final LinearLayout fragmentCarRentalErrorMsgOuter;
  @NonNull
  public final GifImageView fragmentCarRentalProgressbar;
  @NonNull
  public final LinearLayout fragmentCarRentalProgressbarOuter;
  @NonNull
  public final RecyclerView rvCarRentalSelection;

  /**
   * Typed as the seat class selection fragment. getView returns whatever setView last stored, or
   * null.
   */
  @Bindable
  protected SeatClassSelectionFragment mView;

  /**
   * Subclasses supply the views, and _localFieldCount is the number of observable slots they
   * track.
   */
  protected FragmentCarRentalSelctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carRentalDateSelecting,
      BoxErrormsgBinding fragmentCarRentalErrorMsg, LinearLayout fragmentCarRentalErrorMsgOuter,
      GifImageView fragmentCarRentalProgressbar, LinearLayout fragmentCarRentalProgressbarOuter,
      RecyclerView rvCarRentalSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carRentalDateSelecting = carRentalDateSelecting;
    this.fragmentCarRentalErrorMsg = fragmentCarRentalErrorMsg;
    this.fragmentCarRentalErrorMsgOuter = fragmentCarRentalErrorMsgOuter;
    this.fragmentCarRentalProgressbar = fragmentCarRentalProgressbar;
    this.fragmentCarRentalProgressbarOuter = fragmentCarRentalProgressbarOuter;
    this.rvCarRentalSelection = rvCarRentalSelection;
  }

  public abstract void setView(@Nullable SeatClassSelectionFragment view);

  @Nullable
  public SeatClassSelectionFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCarRentalSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent. The call reaches the deprecated overload with a null component, so
   * root is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentCarRentalSelctionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCarRentalSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarRentalSelctionBinding>inflateInternal(inflater, R.layout.fragment_car_rental_selction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarRentalSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarRentalSelctionBinding>inflateInternal(inflater, R.layout.fragment_car_rental_selction, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout and passes a null component on.
   */
  public static FragmentCarRentalSelctionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCarRentalSelctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCarRentalSelctionBinding)bind(component, view, R.layout.fragment_car_rental_selction);
  }
}
