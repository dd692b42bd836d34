/*
 * Declares the views and variables of the expandable fare group layout, with static ways to create
 * it. Beside the three header texts it exposes the arrow image, the container layout and the
 * content layout, all fixed once by the constructor. The breakdown and view fields are read
 * through the getters, while the abstract setters leave it to the subclass to store a value and
 * schedule a rebind. Every inflate overload ends in inflateInternal with
 * list_busfaredetail_detail_expandable.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment;

/**
 * Binding for list_busfaredetail_detail_expandable, a fare group header with its total and an
 * arrow, over the breakdown lines that a tap shows or hides.
 */
public abstract class ListBusfaredetailDetailExpandableBinding extends ViewDataBinding {
  /**
   * No variable drives this view, so its state is whatever code outside the binding sets.
   */
  @NonNull
  public final ImageView listBusfaredetailExpandableArrow;

  @NonNull
  public final LinearLayout listBusfaredetailExpandableContainer;

  /**
   * The binding never adds children here or removes them.
   */
  @NonNull
  public final LinearLayout listBusfaredetailExpandableContent;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFareamount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFaredesc;

  @NonNull
  public final AppCompatTextView listBusfaredetailsTitle;

  @Bindable
  protected DOPriceBreakDown mBreakdown;

  @Bindable
  protected NewTripItineraryFragment mView;

  /**
   * The argument order matches the subclass's casts of its slot array, so reordering either side
   * assigns views to the wrong fields.
   */
  protected ListBusfaredetailDetailExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listBusfaredetailExpandableArrow, LinearLayout listBusfaredetailExpandableContainer,
      LinearLayout listBusfaredetailExpandableContent,
      AppCompatTextView listBusfaredetailsFareamount, AppCompatTextView listBusfaredetailsFaredesc,
      AppCompatTextView listBusfaredetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailExpandableArrow = listBusfaredetailExpandableArrow;
    this.listBusfaredetailExpandableContainer = listBusfaredetailExpandableContainer;
    this.listBusfaredetailExpandableContent = listBusfaredetailExpandableContent;
    this.listBusfaredetailsFareamount = listBusfaredetailsFareamount;
    this.listBusfaredetailsFaredesc = listBusfaredetailsFaredesc;
    this.listBusfaredetailsTitle = listBusfaredetailsTitle;
  }

  public abstract void setBreakdown(@Nullable DOPriceBreakDown breakdown);

  @Nullable
  public DOPriceBreakDown getBreakdown() {
    return mBreakdown;
  }

  public abstract void setView(@Nullable NewTripItineraryFragment view);

  /**
   * Returns the fragment variable, not a View; use getRoot for the layout's root.
   */
  @Nullable
  public NewTripItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static ListBusfaredetailDetailExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root joins the parent; with false the parent only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ListBusfaredetailDetailExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetailDetailExpandableBinding>inflateInternal(inflater, R.layout.list_busfaredetail_detail_expandable, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent and unattached, using the default component.
   */
  @NonNull
  public static ListBusfaredetailDetailExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailDetailExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetailDetailExpandableBinding>inflateInternal(inflater, R.layout.list_busfaredetail_detail_expandable, null, false, component);
  }

  public static ListBusfaredetailDetailExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a component typed only as Object; the overload without it passes the default component.
   */
  @Deprecated
  public static ListBusfaredetailDetailExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBusfaredetailDetailExpandableBinding)bind(component, view, R.layout.list_busfaredetail_detail_expandable);
  }
}
