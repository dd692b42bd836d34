/*
 * Gives typed access to the views of item_bookingfare_easipoint and carries one binding variable,
 * the BusItineraryFragment that hosts the item. Every static factory ends in the base class's bind
 * or inflateInternal with R.layout.item_bookingfare_easipoint. The convenience overloads pass null
 * for the component. After creation, a caller supplies the fragment through setView and works with
 * the public view fields, which include a ProgressBar, a Button and several ImageViews as well as
 * text.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

/**
 * Abstract, so bind and inflate return an instance of a concrete subclass. The fields llAll,
 * llHeader and ivHeaderArrow have the same names in the insurance and lucky-price bindings, but
 * each class extends ViewDataBinding on its own, so shared handling code can only rely on the base
 * type.
 */
public abstract class ItemBookingfareEasipointBinding extends ViewDataBinding {
  /**
   * Backing field for getView; protected, so the subclass can write it, and null until it does.
   */
  protected BusItineraryFragment mView;

  public final ImageView itemEasipointExecutableHelp;

  public final TextView itemEasipointExecutablePoint;

  public final TextView itemEasipointExecutableTitle;

  public final LinearLayout itemEasipointInfogroup;

  public final AppCompatTextView itemEasipointLevelpoint;

  public final ImageView itemEasipointNonexecutableHelp;

  public final TextView itemEasipointNonexecutablePoint;

  public final TextView itemEasipointNonexecutableTitle;

  /**
   * A ProgressBar rather than text, so progress is set through its own methods, such as
   * setProgress, and not through setText.
   */
  public final ProgressBar itemEasipointProgressBar;

  public final TextView itemEasipointRedeempoint;

  public final TextView itemEasipointRemarks;

  public final AppCompatTextView itemEasipointTitle;

  public final Button itemEasipontRedeembtn;

  public final ImageView itemVoucherInfo;

  public final ImageView ivHeaderArrow;

  public final LinearLayout llAll;

  public final LinearLayout llHeader;

  /**
   * Stores each view unchanged, in the order of the field declarations; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemBookingfareEasipointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemEasipointExecutableHelp,
      TextView itemEasipointExecutablePoint, TextView itemEasipointExecutableTitle,
      LinearLayout itemEasipointInfogroup, AppCompatTextView itemEasipointLevelpoint,
      ImageView itemEasipointNonexecutableHelp, TextView itemEasipointNonexecutablePoint,
      TextView itemEasipointNonexecutableTitle, ProgressBar itemEasipointProgressBar,
      TextView itemEasipointRedeempoint, TextView itemEasipointRemarks,
      AppCompatTextView itemEasipointTitle, Button itemEasipontRedeembtn, ImageView itemVoucherInfo,
      ImageView ivHeaderArrow, LinearLayout llAll, LinearLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEasipointExecutableHelp = itemEasipointExecutableHelp;
    this.itemEasipointExecutablePoint = itemEasipointExecutablePoint;
    this.itemEasipointExecutableTitle = itemEasipointExecutableTitle;
    this.itemEasipointInfogroup = itemEasipointInfogroup;
    this.itemEasipointLevelpoint = itemEasipointLevelpoint;
    this.itemEasipointNonexecutableHelp = itemEasipointNonexecutableHelp;
    this.itemEasipointNonexecutablePoint = itemEasipointNonexecutablePoint;
    this.itemEasipointNonexecutableTitle = itemEasipointNonexecutableTitle;
    this.itemEasipointProgressBar = itemEasipointProgressBar;
    this.itemEasipointRedeempoint = itemEasipointRedeempoint;
    this.itemEasipointRemarks = itemEasipointRemarks;
    this.itemEasipointTitle = itemEasipointTitle;
    this.itemEasipontRedeembtn = itemEasipontRedeembtn;
    this.itemVoucherInfo = itemVoucherInfo;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llAll = llAll;
    this.llHeader = llHeader;
  }

  /**
   * Abstract: the subclass decides what storing the fragment involves, so set it here rather than
   * writing mView.
   */
  public abstract void setView(BusItineraryFragment view);

  /**
   * Returns mView as last stored, which is null before any subclass has set it.
   */
  public BusItineraryFragment getView() {
    return mView;
  }

  /**
   * Passes null as the component, so bind(View, Object) does the work.
   */
  public static ItemBookingfareEasipointBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root supplies layout params; attachToRoot true also adds the item to root, and adapters pass
   * false.
   */
  public static ItemBookingfareEasipointBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemBookingfareEasipointBinding bind(View view, Object component) {
    // The layout id lets the base class match the view to this layout; the cast narrows the
    // result.
    return (ItemBookingfareEasipointBinding)bind(component, view, R.layout.item_bookingfare_easipoint);
  }

  @Deprecated
  public static ItemBookingfareEasipointBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemBookingfareEasipointBinding)inflateInternal(inflater, R.layout.item_bookingfare_easipoint, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which calls inflateInternal(inflater,
   * R.layout.item_bookingfare_easipoint, null, false, null), so the item is not attached anywhere.
   */
  public static ItemBookingfareEasipointBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemBookingfareEasipointBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemBookingfareEasipointBinding)inflateInternal(inflater, R.layout.item_bookingfare_easipoint, null, false, component);
  }
}
