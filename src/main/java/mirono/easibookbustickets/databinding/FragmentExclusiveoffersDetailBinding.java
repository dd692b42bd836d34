/*
 * Declares the typed binding for the exclusive offer detail layout. It holds the book button,
 * title and start date text, a WebView, a progress GIF, error containers and the binding of an
 * included error box, plus an ExclusiveOffersDetailFragment variable. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_exclusiveoffers_detail; the non-deprecated overloads pass a null component.
 * Subclasses implement setView and wire the button's click to the fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.offers.ExclusiveOffersDetailFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentExclusiveoffersDetailBinding extends ViewDataBinding {
  /**
   * The subclass attaches a listener to this button that calls the fragment's goBookNow.
   */
  public final AppCompatButton fragmentOffersDetailBookBtn;

  public final LinearLayout fragmentOffersDetailErrorGroup;

  /**
   * This is the binding of the included error box layout rather than a View; the subclass observes
   * it and rebinds it together with this binding.
   */
  public final BoxErrormsgBinding fragmentOffersDetailErrormsg;

  public final LinearLayout fragmentOffersDetailErrormsgOuter;

  public final GifImageView fragmentOffersDetailProgressbar;

  public final TextView fragmentOffersDetailStartDate;

  public final TextView fragmentOffersDetailTitle;

  public final RelativeLayout fragmentOffersDetailViewGroup;

  public final WebView fragmentOffersDetailWebView;

  /**
   * Holds null until setView is called, so click handling must check it first.
   */
  protected ExclusiveOffersDetailFragment mView;

  protected FragmentExclusiveoffersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton fragmentOffersDetailBookBtn,
      LinearLayout fragmentOffersDetailErrorGroup, BoxErrormsgBinding fragmentOffersDetailErrormsg,
      LinearLayout fragmentOffersDetailErrormsgOuter, GifImageView fragmentOffersDetailProgressbar,
      TextView fragmentOffersDetailStartDate, TextView fragmentOffersDetailTitle,
      RelativeLayout fragmentOffersDetailViewGroup, WebView fragmentOffersDetailWebView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // detail subclass passes 1 for the nested error binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOffersDetailBookBtn = fragmentOffersDetailBookBtn;
    this.fragmentOffersDetailErrorGroup = fragmentOffersDetailErrorGroup;
    this.fragmentOffersDetailErrormsg = fragmentOffersDetailErrormsg;
    this.fragmentOffersDetailErrormsgOuter = fragmentOffersDetailErrormsgOuter;
    this.fragmentOffersDetailProgressbar = fragmentOffersDetailProgressbar;
    this.fragmentOffersDetailStartDate = fragmentOffersDetailStartDate;
    this.fragmentOffersDetailTitle = fragmentOffersDetailTitle;
    this.fragmentOffersDetailViewGroup = fragmentOffersDetailViewGroup;
    this.fragmentOffersDetailWebView = fragmentOffersDetailWebView;
  }

  public abstract void setView(ExclusiveOffersDetailFragment view);

  public ExclusiveOffersDetailFragment getView() {
    return mView;
  }

  public static FragmentExclusiveoffersDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentExclusiveoffersDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentExclusiveoffersDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds as long as the inflated layout maps to this binding type.
    return (FragmentExclusiveoffersDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exclusiveoffers_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentExclusiveoffersDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentExclusiveoffersDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exclusiveoffers_detail, null, false, component);
  }

  public static FragmentExclusiveoffersDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already-inflated view tree of this layout, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentExclusiveoffersDetailBinding bind(View view,
      Object component) {
    // Uses the inherited static bind with the layout id, so the view must come from
    // fragment_exclusiveoffers_detail.
    return (FragmentExclusiveoffersDetailBinding)bind(component, view, R.layout.fragment_exclusiveoffers_detail);
  }
}
