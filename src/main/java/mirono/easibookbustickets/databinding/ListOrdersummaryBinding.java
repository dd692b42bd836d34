/*
 * Exposes twenty-five views of list_ordersummary as public final fields and declares no bindable
 * variables or setters. A concrete subclass passes the views to the constructor in a fixed order.
 * The static inflate and bind overloads create a binding or attach one to an inflated view. Each
 * passes this layout's resource id to the base class, together with either the default component
 * or one the caller supplies.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for list_ordersummary, one booking of the order history with its trip, numbers, dates,
 * total and buttons.
 */
public abstract class ListOrdersummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton departbutton;

  @NonNull
  public final TextView listOrdersummaryBookingStatus;

  @NonNull
  public final Button listOrdersummaryBtnCancel;

  @NonNull
  public final Button listOrdersummaryBtnOS;

  @NonNull
  public final TextView listOrdersummaryCompany;

  @NonNull
  public final TextView listOrdersummaryDepartdate;

  /**
   * Each T-suffixed TextView is declared next to a field with the same base name, such as
   * listOrdersummaryDepartdateT beside listOrdersummaryDepartdate.
   */
  @NonNull
  public final TextView listOrdersummaryDepartdateT;

  @NonNull
  public final TextView listOrdersummaryDeparttime;

  @NonNull
  public final TextView listOrdersummaryDeparttimeT;

  @NonNull
  public final TextView listOrdersummaryFrom;

  @NonNull
  public final TextView listOrdersummaryFromT;

  /**
   * The three TableRow fields (info2, purchase date and total amount) let a whole row of the
   * summary be shown or hidden at once.
   */
  @NonNull
  public final TableRow listOrdersummaryInfo2;

  /**
   * listOrdersummaryInvoiceG and listOrdersummaryRoundtrip are LinearLayout groups, so hiding one
   * hides every view inside it.
   */
  @NonNull
  public final LinearLayout listOrdersummaryInvoiceG;

  @NonNull
  public final TextView listOrdersummaryInvoiceid;

  @NonNull
  public final TextView listOrdersummaryOrderNo;

  @NonNull
  public final TextView listOrdersummaryPurchase;

  @NonNull
  public final TextView listOrdersummaryPurchaseT;

  @NonNull
  public final LinearLayout listOrdersummaryRoundtrip;

  @NonNull
  public final TableRow listOrdersummaryTbPurchaseDate;

  @NonNull
  public final TextView listOrdersummaryTo;

  @NonNull
  public final TextView listOrdersummaryToT;

  @NonNull
  public final TextView listOrdersummaryTotalamount;

  @NonNull
  public final TableRow listOrdersummaryTotalamountR;

  @NonNull
  public final TextView listOrdersummaryTripDetail;

  @NonNull
  public final AppCompatButton returnbutton;

  /**
   * Every parameter shares its type with at least one other (sixteen TextViews, three TableRows,
   * and two each of Button, AppCompatButton and LinearLayout), so passing views out of this order
   * compiles and puts a view in the wrong field.
   */
  protected ListOrdersummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton departbutton, TextView listOrdersummaryBookingStatus,
      Button listOrdersummaryBtnCancel, Button listOrdersummaryBtnOS,
      TextView listOrdersummaryCompany, TextView listOrdersummaryDepartdate,
      TextView listOrdersummaryDepartdateT, TextView listOrdersummaryDeparttime,
      TextView listOrdersummaryDeparttimeT, TextView listOrdersummaryFrom,
      TextView listOrdersummaryFromT, TableRow listOrdersummaryInfo2,
      LinearLayout listOrdersummaryInvoiceG, TextView listOrdersummaryInvoiceid,
      TextView listOrdersummaryOrderNo, TextView listOrdersummaryPurchase,
      TextView listOrdersummaryPurchaseT, LinearLayout listOrdersummaryRoundtrip,
      TableRow listOrdersummaryTbPurchaseDate, TextView listOrdersummaryTo,
      TextView listOrdersummaryToT, TextView listOrdersummaryTotalamount,
      TableRow listOrdersummaryTotalamountR, TextView listOrdersummaryTripDetail,
      AppCompatButton returnbutton) {
    // The base class receives the number of observable fields to track;
    // ListOrdersummaryBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.departbutton = departbutton;
    this.listOrdersummaryBookingStatus = listOrdersummaryBookingStatus;
    this.listOrdersummaryBtnCancel = listOrdersummaryBtnCancel;
    this.listOrdersummaryBtnOS = listOrdersummaryBtnOS;
    this.listOrdersummaryCompany = listOrdersummaryCompany;
    this.listOrdersummaryDepartdate = listOrdersummaryDepartdate;
    this.listOrdersummaryDepartdateT = listOrdersummaryDepartdateT;
    this.listOrdersummaryDeparttime = listOrdersummaryDeparttime;
    this.listOrdersummaryDeparttimeT = listOrdersummaryDeparttimeT;
    this.listOrdersummaryFrom = listOrdersummaryFrom;
    this.listOrdersummaryFromT = listOrdersummaryFromT;
    this.listOrdersummaryInfo2 = listOrdersummaryInfo2;
    this.listOrdersummaryInvoiceG = listOrdersummaryInvoiceG;
    this.listOrdersummaryInvoiceid = listOrdersummaryInvoiceid;
    this.listOrdersummaryOrderNo = listOrdersummaryOrderNo;
    this.listOrdersummaryPurchase = listOrdersummaryPurchase;
    this.listOrdersummaryPurchaseT = listOrdersummaryPurchaseT;
    this.listOrdersummaryRoundtrip = listOrdersummaryRoundtrip;
    this.listOrdersummaryTbPurchaseDate = listOrdersummaryTbPurchaseDate;
    this.listOrdersummaryTo = listOrdersummaryTo;
    this.listOrdersummaryToT = listOrdersummaryToT;
    this.listOrdersummaryTotalamount = listOrdersummaryTotalamount;
    this.listOrdersummaryTotalamountR = listOrdersummaryTotalamountR;
    this.listOrdersummaryTripDetail = listOrdersummaryTripDetail;
    this.returnbutton = returnbutton;
  }

  @NonNull
  public static ListOrdersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrdersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding its root carries; with
    // attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<ListOrdersummaryBinding>inflateInternal(inflater, R.layout.list_ordersummary, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrdersummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrdersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return ViewDataBinding.<ListOrdersummaryBinding>inflateInternal(inflater, R.layout.list_ordersummary, null, false, component);
  }

  public static ListOrdersummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrdersummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static three-argument bind of ViewDataBinding builds the binding for list_ordersummary
    // around an already inflated root view, using the given component.
    return (ListOrdersummaryBinding)bind(component, view, R.layout.list_ordersummary);
  }
}
