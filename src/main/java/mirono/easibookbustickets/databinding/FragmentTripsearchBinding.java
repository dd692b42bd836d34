/*
 * Declares typed references to the views of the fragment_tripsearch layout and three variables
 * (view model, fragment, highlight notice), leaving the variable setters abstract for a subclass
 * to implement. The subclass constructor hands in every view, and each one is stored once in a
 * final public field that callers read directly. The getters only return the stored variables.
 * Static inflate and bind methods create the binding or attach it to existing views by delegating
 * to ViewDataBinding with the layout id fixed. The shorter forms fill in DataBindingUtil's default
 * component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_tripsearch: the trip search form (places, dates, pax, trip type),
 * the car search form, notices, deals and recent searches.
 */
public abstract class FragmentTripsearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView banner;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references; it
   * draws nothing and has no data to bind.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierVertical;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRecentSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUpcomingTrips;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout carSearchView;

  @NonNull
  public final android.widget.RelativeLayout dealsSection;

  /**
   * EditText.getText() returns an Editable, so toString() is needed to get a String value.
   */
  @NonNull
  public final android.widget.EditText edtDropOffDate;

  @NonNull
  public final android.widget.EditText edtDropOffTime;

  /**
   * Material TextInputLayout: setError on it shows a message below its field, and setError(null)
   * removes it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtInputLayoutDropOffDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtInputLayoutDropOffTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtInputLayoutPickUpDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtInputLayoutPickUpTime;

  @NonNull
  public final android.widget.EditText edtPickUpDate;

  @NonNull
  public final android.widget.EditText edtPickUpPlace;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout edtPickUpPlaceInput;

  @NonNull
  public final android.widget.EditText edtPickUpTime;

  /**
   * HtmlTextView renders HTML markup passed to setHtml instead of showing the tags as text.
   */
  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView fragmentBusmainAlertnotice;

  @NonNull
  public final android.widget.Button fragmentBusmainBtndaypass;

  @NonNull
  public final android.widget.Button fragmentBusmainBtnoneway;

  @NonNull
  public final android.widget.Button fragmentBusmainBtnroundtrip;

  @NonNull
  public final android.widget.LinearLayout fragmentBusmainBusInput;

  /**
   * A plain TextView; setText replaces its text, and setVisibility(View.GONE) also removes it from
   * the layout.
   */
  @NonNull
  public final android.widget.TextView fragmentBusmainConcessiondesc;

  @NonNull
  public final android.widget.EditText fragmentBusmainDaypassDestination;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBusmainDaypassDestinationGroupT;

  @NonNull
  public final android.widget.EditText fragmentBusmainDepartdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBusmainDepartdateT;

  @NonNull
  public final android.widget.EditText fragmentBusmainDepartfrom;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBusmainDepartfromgroup;

  @NonNull
  public final android.widget.EditText fragmentBusmainDepartto;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBusmainDeparttoT;

  /**
   * A plain Button; a tap does nothing until a click listener is set on it.
   */
  @NonNull
  public final android.widget.Button fragmentBusmainNextbuttom;

  @NonNull
  public final android.widget.EditText fragmentBusmainPax;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBusmainPaxT;

  @NonNull
  public final android.widget.EditText fragmentBusmainReturndate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBusmainReturndateT;

  /**
   * A TextView, not a button; a click listener must be set on it before it reacts to taps.
   */
  @NonNull
  public final android.widget.TextView fragmentBusmainRoutemap;

  @NonNull
  public final android.widget.LinearLayout fragmentBusmainRoutemapgroup;

  /**
   * An ImageButton shows an image and takes clicks but has no text of its own.
   */
  @NonNull
  public final android.widget.ImageButton fragmentBusmainSwapbutton;

  @NonNull
  public final android.widget.LinearLayout fragmentBusmainTripbtngroup;

  @NonNull
  public final android.widget.LinearLayout fragmentBusmainTripdategroup;

  @NonNull
  public final android.widget.LinearLayout fragmentBusmainTriplacegroup;

  @NonNull
  public final android.widget.LinearLayout homePageNoticeView;

  /**
   * An ImageView; setImageResource or setImageDrawable changes what it shows.
   */
  @NonNull
  public final android.widget.ImageView ivNextNotice;

  @NonNull
  public final android.widget.LinearLayout llNotice;

  @NonNull
  public final android.widget.RelativeLayout recentAndUpcomingTrips;

  /**
   * A RecyclerView lays out no items until it has both a LayoutManager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeals;

  /**
   * Separate from rvDeals, so it needs its own adapter and LayoutManager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentSearchTrips;

  @NonNull
  public final android.widget.LinearLayout searchViewContainer;

  /**
   * Kept apart from fragmentBusmainAlertnotice, which is the HtmlTextView; this one shows plain
   * text.
   */
  @NonNull
  public final android.widget.TextView tvAlert;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvSeeAllDeals;

  /**
   * Holds the value last passed to setVm and is null until then; it is protected so the subclass
   * setter can write it.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel mVm;

  /**
   * Holds the fragment last passed to setView; null until then.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment mView;

  /**
   * Holds the notice last passed to setHighlightNotice; null until then.
   */
  @Nullable
  protected mirono.easibookbustickets.data.wrapper.DOMainPageNotice mHighlightNotice;

  /**
   * Views arrive in alphabetical order of field name. A subclass that swaps two arguments of the
   * same type still compiles but wires the wrong views, so the order must match exactly.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentTripsearchBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.ImageView banner,
      androidx.constraintlayout.widget.Barrier barrierVertical,
      androidx.appcompat.widget.AppCompatButton btnRecentSearch,
      androidx.appcompat.widget.AppCompatButton btnUpcomingTrips,
      androidx.constraintlayout.widget.ConstraintLayout carSearchView,
      android.widget.RelativeLayout dealsSection,
      android.widget.EditText edtDropOffDate,
      android.widget.EditText edtDropOffTime,
      com.google.android.material.textfield.TextInputLayout edtInputLayoutDropOffDate,
      com.google.android.material.textfield.TextInputLayout edtInputLayoutDropOffTime,
      com.google.android.material.textfield.TextInputLayout edtInputLayoutPickUpDate,
      com.google.android.material.textfield.TextInputLayout edtInputLayoutPickUpTime,
      android.widget.EditText edtPickUpDate,
      android.widget.EditText edtPickUpPlace,
      com.google.android.material.textfield.TextInputLayout edtPickUpPlaceInput,
      android.widget.EditText edtPickUpTime,
      org.sufficientlysecure.htmltextview.HtmlTextView fragmentBusmainAlertnotice,
      android.widget.Button fragmentBusmainBtndaypass,
      android.widget.Button fragmentBusmainBtnoneway,
      android.widget.Button fragmentBusmainBtnroundtrip,
      android.widget.LinearLayout fragmentBusmainBusInput,
      android.widget.TextView fragmentBusmainConcessiondesc,
      android.widget.EditText fragmentBusmainDaypassDestination,
      com.google.android.material.textfield.TextInputLayout fragmentBusmainDaypassDestinationGroupT,
      android.widget.EditText fragmentBusmainDepartdate,
      com.google.android.material.textfield.TextInputLayout fragmentBusmainDepartdateT,
      android.widget.EditText fragmentBusmainDepartfrom,
      com.google.android.material.textfield.TextInputLayout fragmentBusmainDepartfromgroup,
      android.widget.EditText fragmentBusmainDepartto,
      com.google.android.material.textfield.TextInputLayout fragmentBusmainDeparttoT,
      android.widget.Button fragmentBusmainNextbuttom,
      android.widget.EditText fragmentBusmainPax,
      com.google.android.material.textfield.TextInputLayout fragmentBusmainPaxT,
      android.widget.EditText fragmentBusmainReturndate,
      com.google.android.material.textfield.TextInputLayout fragmentBusmainReturndateT,
      android.widget.TextView fragmentBusmainRoutemap,
      android.widget.LinearLayout fragmentBusmainRoutemapgroup,
      android.widget.ImageButton fragmentBusmainSwapbutton,
      android.widget.LinearLayout fragmentBusmainTripbtngroup,
      android.widget.LinearLayout fragmentBusmainTripdategroup,
      android.widget.LinearLayout fragmentBusmainTriplacegroup,
      android.widget.LinearLayout homePageNoticeView,
      android.widget.ImageView ivNextNotice,
      android.widget.LinearLayout llNotice,
      android.widget.RelativeLayout recentAndUpcomingTrips,
      androidx.recyclerview.widget.RecyclerView rvDeals,
      androidx.recyclerview.widget.RecyclerView rvRecentSearchTrips,
      android.widget.LinearLayout searchViewContainer,
      android.widget.TextView tvAlert,
      android.widget.TextView tvNotice,
      android.widget.TextView tvSeeAllDeals) {
    // Must run first; the base class sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrierVertical = barrierVertical;
    this.btnRecentSearch = btnRecentSearch;
    this.btnUpcomingTrips = btnUpcomingTrips;
    this.carSearchView = carSearchView;
    this.dealsSection = dealsSection;
    this.edtDropOffDate = edtDropOffDate;
    this.edtDropOffTime = edtDropOffTime;
    this.edtInputLayoutDropOffDate = edtInputLayoutDropOffDate;
    this.edtInputLayoutDropOffTime = edtInputLayoutDropOffTime;
    this.edtInputLayoutPickUpDate = edtInputLayoutPickUpDate;
    this.edtInputLayoutPickUpTime = edtInputLayoutPickUpTime;
    this.edtPickUpDate = edtPickUpDate;
    this.edtPickUpPlace = edtPickUpPlace;
    this.edtPickUpPlaceInput = edtPickUpPlaceInput;
    this.edtPickUpTime = edtPickUpTime;
    this.fragmentBusmainAlertnotice = fragmentBusmainAlertnotice;
    this.fragmentBusmainBtndaypass = fragmentBusmainBtndaypass;
    this.fragmentBusmainBtnoneway = fragmentBusmainBtnoneway;
    this.fragmentBusmainBtnroundtrip = fragmentBusmainBtnroundtrip;
    this.fragmentBusmainBusInput = fragmentBusmainBusInput;
    this.fragmentBusmainConcessiondesc = fragmentBusmainConcessiondesc;
    this.fragmentBusmainDaypassDestination = fragmentBusmainDaypassDestination;
    this.fragmentBusmainDaypassDestinationGroupT = fragmentBusmainDaypassDestinationGroupT;
    this.fragmentBusmainDepartdate = fragmentBusmainDepartdate;
    this.fragmentBusmainDepartdateT = fragmentBusmainDepartdateT;
    this.fragmentBusmainDepartfrom = fragmentBusmainDepartfrom;
    this.fragmentBusmainDepartfromgroup = fragmentBusmainDepartfromgroup;
    this.fragmentBusmainDepartto = fragmentBusmainDepartto;
    this.fragmentBusmainDeparttoT = fragmentBusmainDeparttoT;
    this.fragmentBusmainNextbuttom = fragmentBusmainNextbuttom;
    this.fragmentBusmainPax = fragmentBusmainPax;
    this.fragmentBusmainPaxT = fragmentBusmainPaxT;
    this.fragmentBusmainReturndate = fragmentBusmainReturndate;
    this.fragmentBusmainReturndateT = fragmentBusmainReturndateT;
    this.fragmentBusmainRoutemap = fragmentBusmainRoutemap;
    this.fragmentBusmainRoutemapgroup = fragmentBusmainRoutemapgroup;
    this.fragmentBusmainSwapbutton = fragmentBusmainSwapbutton;
    this.fragmentBusmainTripbtngroup = fragmentBusmainTripbtngroup;
    this.fragmentBusmainTripdategroup = fragmentBusmainTripdategroup;
    this.fragmentBusmainTriplacegroup = fragmentBusmainTriplacegroup;
    this.homePageNoticeView = homePageNoticeView;
    this.ivNextNotice = ivNextNotice;
    this.llNotice = llNotice;
    this.recentAndUpcomingTrips = recentAndUpcomingTrips;
    this.rvDeals = rvDeals;
    this.rvRecentSearchTrips = rvRecentSearchTrips;
    this.searchViewContainer = searchViewContainer;
    this.tvAlert = tvAlert;
    this.tvNotice = tvNotice;
    this.tvSeeAllDeals = tvSeeAllDeals;
  }

  /**
   * Implemented by the subclass; getVm below only reads mVm, so it reflects whatever that setter
   * stored.
   */
  public abstract void setVm(@Nullable mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel vm);

  @Nullable
  public mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Same pattern as setVm, with getView reading mView.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment getView() {
    return mView;
  }

  /**
   * Same pattern, with getHighlightNotice reading mHighlightNotice.
   */
  public abstract void setHighlightNotice(@Nullable mirono.easibookbustickets.data.wrapper.DOMainPageNotice highlightNotice);

  @Nullable
  public mirono.easibookbustickets.data.wrapper.DOMainPageNotice getHighlightNotice() {
    return mHighlightNotice;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params, and a null root supplies none.
   */
  @NonNull
  public static FragmentTripsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns what was set with DataBindingUtil.setDefaultComponent, or null
    // if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields fragment_tripsearch.
    return ViewDataBinding.<FragmentTripsearchBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_tripsearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTripsearchBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_tripsearch, null, false, component);
  }

  @Deprecated
  public static FragmentTripsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class for this layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentTripsearchBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_tripsearch);
  }
}
