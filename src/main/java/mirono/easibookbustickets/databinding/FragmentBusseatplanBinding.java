/*
 * Gives typed, final access to every id-bearing view of the seat-plan layout, plus one nullable
 * fragment variable. A concrete subclass supplies the view objects through the protected
 * constructor and implements setView. This class only stores the views and reads mView back. The
 * static inflate and bind methods go through ViewDataBinding with the seat-plan layout id, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the seat-plan page (tabs, seat pager, totals) and its view variable.
 */
public abstract class FragmentBusseatplanBinding extends ViewDataBinding {
  /**
   * Written only by subclasses, so getView returns null until a subclass has stored a fragment
   * here.
   */
  @Nullable
  protected mirono.easibookbustickets.common.SeatPlanMainFragment mView;

  @NonNull
  public final HorizontalScrollView fragmentBusseatplanBtnscroll;

  /**
   * Typed as the included error box's own binding rather than a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentBusseatplanErrormsg;

  @NonNull
  public final LinearLayout fragmentBusseatplanErrormsgOuter;

  @NonNull
  public final ImageButton fragmentBusseatplanInfo;

  @NonNull
  public final LinearLayout fragmentBusseatplanLoadouter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentBusseatplanNextbutton;

  @NonNull
  public final RelativeLayout fragmentBusseatplanNextbuttonOuter;

  /**
   * HtmlTextView comes from the htmltextview library, so notice text can be set as HTML markup
   * instead of plain text.
   */
  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView fragmentBusseatplanNotices;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 fragmentBusseatplanPager;

  @NonNull
  public final ImageButton fragmentBusseatplanPriceinfo;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView fragmentBusseatplanProgressbar;

  @NonNull
  public final TextView fragmentBusseatplanSeat;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentBusseatplanTabs;

  @NonNull
  public final TextView fragmentBusseatplanTitle;

  @NonNull
  public final TextView fragmentBusseatplanTotal;

  @NonNull
  public final TextView fragmentBusseatplanTxtselected;

  @NonNull
  public final TextView fragmentBusseatplanTxttotalprice;

  /**
   * Its name follows the trip page's naming, but it is declared here, so the seat-plan layout
   * holds a view under this id.
   */
  @NonNull
  public final TableLayout fragmentBustripsubDategroup;

  /**
   * Each argument is stored unchanged in the matching final field. The order matters because
   * several share a type: five TextViews, two ImageButtons and two LinearLayouts. A swap would
   * still compile but hand out the wrong views.
   */
  protected FragmentBusseatplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView fragmentBusseatplanBtnscroll,
      BoxErrormsgBinding fragmentBusseatplanErrormsg,
      LinearLayout fragmentBusseatplanErrormsgOuter,
      ImageButton fragmentBusseatplanInfo,
      LinearLayout fragmentBusseatplanLoadouter,
      androidx.appcompat.widget.AppCompatButton fragmentBusseatplanNextbutton,
      RelativeLayout fragmentBusseatplanNextbuttonOuter,
      org.sufficientlysecure.htmltextview.HtmlTextView fragmentBusseatplanNotices,
      androidx.viewpager2.widget.ViewPager2 fragmentBusseatplanPager,
      ImageButton fragmentBusseatplanPriceinfo,
      pl.droidsonroids.gif.GifImageView fragmentBusseatplanProgressbar,
      TextView fragmentBusseatplanSeat,
      com.google.android.material.tabs.TabLayout fragmentBusseatplanTabs,
      TextView fragmentBusseatplanTitle,
      TextView fragmentBusseatplanTotal,
      TextView fragmentBusseatplanTxtselected,
      TextView fragmentBusseatplanTxttotalprice,
      TableLayout fragmentBustripsubDategroup) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBusseatplanBtnscroll = fragmentBusseatplanBtnscroll;
    this.fragmentBusseatplanErrormsg = fragmentBusseatplanErrormsg;
    this.fragmentBusseatplanErrormsgOuter = fragmentBusseatplanErrormsgOuter;
    this.fragmentBusseatplanInfo = fragmentBusseatplanInfo;
    this.fragmentBusseatplanLoadouter = fragmentBusseatplanLoadouter;
    this.fragmentBusseatplanNextbutton = fragmentBusseatplanNextbutton;
    this.fragmentBusseatplanNextbuttonOuter = fragmentBusseatplanNextbuttonOuter;
    this.fragmentBusseatplanNotices = fragmentBusseatplanNotices;
    this.fragmentBusseatplanPager = fragmentBusseatplanPager;
    this.fragmentBusseatplanPriceinfo = fragmentBusseatplanPriceinfo;
    this.fragmentBusseatplanProgressbar = fragmentBusseatplanProgressbar;
    this.fragmentBusseatplanSeat = fragmentBusseatplanSeat;
    this.fragmentBusseatplanTabs = fragmentBusseatplanTabs;
    this.fragmentBusseatplanTitle = fragmentBusseatplanTitle;
    this.fragmentBusseatplanTotal = fragmentBusseatplanTotal;
    this.fragmentBusseatplanTxtselected = fragmentBusseatplanTxtselected;
    this.fragmentBusseatplanTxttotalprice = fragmentBusseatplanTxttotalprice;
    this.fragmentBustripsubDategroup = fragmentBustripsubDategroup;
  }

  /**
   * Abstract, so each concrete binding decides how storing the fragment updates its views. getView
   * reads back mView.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.common.SeatPlanMainFragment View);

  @Nullable
  public mirono.easibookbustickets.common.SeatPlanMainFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBusseatplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusseatplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusseatplanBinding bind(@NonNull View view) {
    // Expects view to be the root of a seat-plan layout, since the two-argument form casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusseatplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object, so no compile-time check applies to it
    // in these deprecated overloads.
    return ViewDataBinding.<FragmentBusseatplanBinding>inflateInternal(inflater, R.layout.fragment_busseatplan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBusseatplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusseatplanBinding>inflateInternal(inflater, R.layout.fragment_busseatplan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBusseatplanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_busseatplan.
    return (FragmentBusseatplanBinding)bind(component, view, R.layout.fragment_busseatplan);
  }
}
