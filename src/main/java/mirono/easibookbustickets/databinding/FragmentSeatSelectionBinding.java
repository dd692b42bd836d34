/*
 * Holds typed references to the views of the seat selection layout, together with the fragment
 * object that layout expressions can use. An instance is made in one of two ways: inflate builds
 * the view tree from R.layout.fragment_seat_selection, and bind wraps a tree that already exists.
 * Both routes end in static helpers of ViewDataBinding, and each gets the layout id and an
 * optional binding component. The constructor stores every view once in a public final field, so
 * callers read views straight from the fields instead of calling findViewById. The fragment
 * reference is stored by setView, which a concrete subclass implements, and read back through
 * getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.products.NewSeatSelectionMainFragment;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract because setView has no body here; a concrete subclass supplies it along with the actual
 * binding logic. All view fields are final and are assigned only in the constructor, so the same
 * view objects are kept for the whole life of one binding instance.
 */
public abstract class FragmentSeatSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView adultTicketDescription;

  @NonNull
  public final TextView childTicketDescription;

  /**
   * Unlike the other fields, this is a nested binding and not a View, so the error box's own views
   * are reached through its fields, for example fragmentErrormsg.getRoot() for its root view.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentErrormsg;

  @NonNull
  public final LinearLayout fragmentErrormsgOuter;

  @NonNull
  public final ImageButton fragmentInfo;

  @NonNull
  public final AppCompatTextView fragmentItineraryFaredetailtxt;

  @NonNull
  public final LinearLayout fragmentLoadouter;

  /**
   * AppCompatButton is a subclass of Button, so click listeners and enabled state are set on it as
   * on any Button.
   */
  @NonNull
  public final AppCompatButton fragmentNextbutton;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  /**
   * The type is HtmlTextView and not a plain TextView, so HTML markup can be rendered here, while
   * fragmentNoticesSubContent is an ordinary TextView.
   */
  @NonNull
  public final HtmlTextView fragmentNotices;

  @NonNull
  public final LinearLayout fragmentNoticesSub;

  @NonNull
  public final TextView fragmentNoticesSubContent;

  /**
   * ViewPager2 needs an adapter before it shows any page; fragmentTabs is a TabLayout, and a
   * TabLayout stays unlinked from this pager unless the two are joined, for example with a
   * TabLayoutMediator.
   */
  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final ImageButton fragmentPriceInfo;

  @NonNull
  public final LinearLayout fragmentPriceInfoContainer;

  @NonNull
  public final LinearLayout fragmentPriceInfoDetail;

  @NonNull
  public final TextView fragmentPriceInfoDetailTripRemarks;

  @NonNull
  public final TextView fragmentSeat;

  @NonNull
  public final LinearLayout fragmentSeatGroup;

  @NonNull
  public final TableLayout fragmentSeatplanTitle;

  @NonNull
  public final LinearLayout fragmentSeatselectionFareDetail;

  @NonNull
  public final LinearLayout fragmentSeatselectionFareDetailContent;

  @NonNull
  public final LinearLayout fragmentSeatselectionSeatplan;

  @NonNull
  public final TabLayout fragmentTabs;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final TextView fragmentTxtselected;

  @NonNull
  public final TextView fragmentTxttotalprice;

  @NonNull
  public final ImageView ivHeaderArrow;

  /**
   * From here on, the listTripbus fields come in parallel sets that share a suffix: Add and Minus
   * image buttons, a pax text, a paxgroup FlexboxLayout and a pricesmall text for adult, child,
   * infant, student and disable. A change to one set usually has a matching change in the others.
   */
  @NonNull
  public final ImageButton listTripbusAddadult;

  @NonNull
  public final ImageButton listTripbusAddchild;

  @NonNull
  public final ImageButton listTripbusAdddisable;

  /**
   * A trailing T does not mean the same widget type across fields: listTripbusAdddisableT is a
   * LinearLayout while listTripbusAdddisable is an ImageButton. Check the declared type before you
   * cast or call methods on a T field.
   */
  @NonNull
  public final LinearLayout listTripbusAdddisableT;

  @NonNull
  public final ImageButton listTripbusAddinfant;

  @NonNull
  public final ImageButton listTripbusAddstudent;

  @NonNull
  public final LinearLayout listTripbusAddstudentT;

  @NonNull
  public final TextView listTripbusAdultpax;

  /**
   * FlexboxLayout wraps its children onto new lines when they do not fit, so a group of this kind
   * can hold a variable number of child views.
   */
  @NonNull
  public final FlexboxLayout listTripbusAdultpaxgroup;

  @NonNull
  public final TextView listTripbusAdultpricesmall;

  /**
   * This T field is a TextView, the same type as listTripbusAdultpricesmall, unlike the
   * LinearLayout T fields next to the add and minus buttons.
   */
  @NonNull
  public final TextView listTripbusAdultpricesmallT;

  @NonNull
  public final TextView listTripbusChildhint;

  @NonNull
  public final TextView listTripbusChildpax;

  @NonNull
  public final FlexboxLayout listTripbusChildpaxgroup;

  @NonNull
  public final TextView listTripbusChildpricesmall;

  @NonNull
  public final TextView listTripbusChildtitle;

  /**
   * The departure date is typed as an EditText; read its value through getText(), which returns an
   * Editable, and not through the paired field.
   */
  @NonNull
  public final EditText listTripbusDepartdate;

  /**
   * Typed as a TextInputLayout, the container type that shows hints and error text. Error messages
   * are set here and not on the EditText field above it.
   */
  @NonNull
  public final TextInputLayout listTripbusDepartdateT;

  @NonNull
  public final TextView listTripbusDisablepax;

  @NonNull
  public final FlexboxLayout listTripbusDisablepaxgroup;

  @NonNull
  public final TextView listTripbusDisablepricesmall;

  @NonNull
  public final TextView listTripbusDisablepricesmallT;

  @NonNull
  public final TextView listTripbusExtracontent;

  @NonNull
  public final LinearLayout listTripbusExtracontentouter;

  /**
   * The Foreigner set covers only adult, child and infant. It has no student or disable fields, so
   * code that loops over passenger types cannot assume the two sets are the same size.
   */
  @NonNull
  public final ImageButton listTripbusForeignerAddadult;

  @NonNull
  public final ImageButton listTripbusForeignerAddchild;

  @NonNull
  public final ImageButton listTripbusForeignerAddinfant;

  @NonNull
  public final TextView listTripbusForeignerAdultpax;

  @NonNull
  public final FlexboxLayout listTripbusForeignerAdultpaxgroup;

  @NonNull
  public final TextView listTripbusForeignerAdultpricesmall;

  @NonNull
  public final TextView listTripbusForeignerAdultpricesmallT;

  @NonNull
  public final TextView listTripbusForeignerChildhint;

  @NonNull
  public final TextView listTripbusForeignerChildpax;

  @NonNull
  public final FlexboxLayout listTripbusForeignerChildpaxgroup;

  @NonNull
  public final TextView listTripbusForeignerChildpricesmall;

  @NonNull
  public final TextView listTripbusForeignerChildtitle;

  @NonNull
  public final TextView listTripbusForeignerInfantpax;

  @NonNull
  public final FlexboxLayout listTripbusForeignerInfantpaxgroup;

  @NonNull
  public final TextView listTripbusForeignerInfantpricesmall;

  @NonNull
  public final ImageButton listTripbusForeignerMinusadult;

  @NonNull
  public final ImageButton listTripbusForeignerMinuschild;

  @NonNull
  public final ImageButton listTripbusForeignerMinusinfant;

  /**
   * The warning is a LinearLayout, and its text is a separate TextView; showing or hiding the
   * warning is done through the layout's visibility, and the message is set on
   * listTripbusForeignerWarningText.
   */
  @NonNull
  public final LinearLayout listTripbusForeignerWarning;

  @NonNull
  public final TextView listTripbusForeignerWarningText;

  @NonNull
  public final TextView listTripbusForeignerinfanthint;

  @NonNull
  public final TextView listTripbusForeignerinfanttitle;

  @NonNull
  public final TextView listTripbusInfanthint;

  @NonNull
  public final TextView listTripbusInfantpax;

  @NonNull
  public final FlexboxLayout listTripbusInfantpaxgroup;

  @NonNull
  public final TextView listTripbusInfantpricesmall;

  @NonNull
  public final TextView listTripbusInfanttitle;

  @NonNull
  public final ImageButton listTripbusMinusadult;

  @NonNull
  public final ImageButton listTripbusMinuschild;

  @NonNull
  public final ImageButton listTripbusMinusdisable;

  @NonNull
  public final LinearLayout listTripbusMinusdisableT;

  @NonNull
  public final ImageButton listTripbusMinusinfant;

  @NonNull
  public final ImageButton listTripbusMinusstudent;

  @NonNull
  public final LinearLayout listTripbusMinusstudentT;

  /**
   * listTripbusSelDate and listTripbusSelPax are LinearLayout containers, so the date section and
   * the passenger section can each be shown or hidden as one unit.
   */
  @NonNull
  public final LinearLayout listTripbusSelDate;

  @NonNull
  public final LinearLayout listTripbusSelPax;

  @NonNull
  public final TextView listTripbusStudentpax;

  @NonNull
  public final FlexboxLayout listTripbusStudentpaxgroup;

  @NonNull
  public final TextView listTripbusStudentpricesmall;

  @NonNull
  public final TextView listTripbusStudentpricesmallT;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Declared as a plain View, so only View methods such as setBackgroundColor or setVisibility can
   * be called on it without a cast.
   */
  @NonNull
  public final View paymentResultInfoHighlight;

  @NonNull
  public final ImageView paymentResultInfoIcon;

  @NonNull
  public final MaterialCardView tabLayoutCardView;

  /**
   * A WebView, unlike the TextView remark fields, so its content is loaded with WebView calls such
   * as loadData or loadDataWithBaseURL, not with setText.
   */
  @NonNull
  public final WebView tripRemark;

  @NonNull
  public final LinearLayout tripRemarkCont;

  @NonNull
  public final TextView tvAdultHint;

  /**
   * Holds whatever the subclass setView last received; it stays null until setView is called and
   * it can also be set to null. It is protected and not final, so only this class, its subclasses
   * and its package can write it.
   */
  protected NewSeatSelectionMainFragment mView;

  protected FragmentSeatSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adultTicketDescription, TextView childTicketDescription,
      BoxErrormsgBinding fragmentErrormsg, LinearLayout fragmentErrormsgOuter,
      ImageButton fragmentInfo, AppCompatTextView fragmentItineraryFaredetailtxt,
      LinearLayout fragmentLoadouter, AppCompatButton fragmentNextbutton,
      LinearLayout fragmentNextbuttonOuter, HtmlTextView fragmentNotices,
      LinearLayout fragmentNoticesSub, TextView fragmentNoticesSubContent,
      ViewPager2 fragmentPager, ImageButton fragmentPriceInfo,
      LinearLayout fragmentPriceInfoContainer, LinearLayout fragmentPriceInfoDetail,
      TextView fragmentPriceInfoDetailTripRemarks, TextView fragmentSeat,
      LinearLayout fragmentSeatGroup, TableLayout fragmentSeatplanTitle,
      LinearLayout fragmentSeatselectionFareDetail,
      LinearLayout fragmentSeatselectionFareDetailContent,
      LinearLayout fragmentSeatselectionSeatplan, TabLayout fragmentTabs, TextView fragmentTitle,
      TextView fragmentTxtselected, TextView fragmentTxttotalprice, ImageView ivHeaderArrow,
      ImageButton listTripbusAddadult, ImageButton listTripbusAddchild,
      ImageButton listTripbusAdddisable, LinearLayout listTripbusAdddisableT,
      ImageButton listTripbusAddinfant, ImageButton listTripbusAddstudent,
      LinearLayout listTripbusAddstudentT, TextView listTripbusAdultpax,
      FlexboxLayout listTripbusAdultpaxgroup, TextView listTripbusAdultpricesmall,
      TextView listTripbusAdultpricesmallT, TextView listTripbusChildhint,
      TextView listTripbusChildpax, FlexboxLayout listTripbusChildpaxgroup,
      TextView listTripbusChildpricesmall, TextView listTripbusChildtitle,
      EditText listTripbusDepartdate, TextInputLayout listTripbusDepartdateT,
      TextView listTripbusDisablepax, FlexboxLayout listTripbusDisablepaxgroup,
      TextView listTripbusDisablepricesmall, TextView listTripbusDisablepricesmallT,
      TextView listTripbusExtracontent, LinearLayout listTripbusExtracontentouter,
      ImageButton listTripbusForeignerAddadult, ImageButton listTripbusForeignerAddchild,
      ImageButton listTripbusForeignerAddinfant, TextView listTripbusForeignerAdultpax,
      FlexboxLayout listTripbusForeignerAdultpaxgroup,
      TextView listTripbusForeignerAdultpricesmall,
      TextView listTripbusForeignerAdultpricesmallT, TextView listTripbusForeignerChildhint,
      TextView listTripbusForeignerChildpax, FlexboxLayout listTripbusForeignerChildpaxgroup,
      TextView listTripbusForeignerChildpricesmall, TextView listTripbusForeignerChildtitle,
      TextView listTripbusForeignerInfantpax, FlexboxLayout listTripbusForeignerInfantpaxgroup,
      TextView listTripbusForeignerInfantpricesmall, ImageButton listTripbusForeignerMinusadult,
      ImageButton listTripbusForeignerMinuschild, ImageButton listTripbusForeignerMinusinfant,
      LinearLayout listTripbusForeignerWarning, TextView listTripbusForeignerWarningText,
      TextView listTripbusForeignerinfanthint, TextView listTripbusForeignerinfanttitle,
      TextView listTripbusInfanthint, TextView listTripbusInfantpax,
      FlexboxLayout listTripbusInfantpaxgroup, TextView listTripbusInfantpricesmall,
      TextView listTripbusInfanttitle, ImageButton listTripbusMinusadult,
      ImageButton listTripbusMinuschild, ImageButton listTripbusMinusdisable,
      LinearLayout listTripbusMinusdisableT, ImageButton listTripbusMinusinfant,
      ImageButton listTripbusMinusstudent, LinearLayout listTripbusMinusstudentT,
      LinearLayout listTripbusSelDate, LinearLayout listTripbusSelPax,
      TextView listTripbusStudentpax, FlexboxLayout listTripbusStudentpaxgroup,
      TextView listTripbusStudentpricesmall, TextView listTripbusStudentpricesmallT,
      LinearLayout llHeader, View paymentResultInfoHighlight, ImageView paymentResultInfoIcon,
      MaterialCardView tabLayoutCardView, WebView tripRemark, LinearLayout tripRemarkCont,
      TextView tvAdultHint) {
    // Java requires the super call first, and ViewDataBinding takes the binding component and root
    // view here before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultTicketDescription = adultTicketDescription;
    this.childTicketDescription = childTicketDescription;
    this.fragmentErrormsg = fragmentErrormsg;
    this.fragmentErrormsgOuter = fragmentErrormsgOuter;
    this.fragmentInfo = fragmentInfo;
    this.fragmentItineraryFaredetailtxt = fragmentItineraryFaredetailtxt;
    this.fragmentLoadouter = fragmentLoadouter;
    this.fragmentNextbutton = fragmentNextbutton;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentNotices = fragmentNotices;
    this.fragmentNoticesSub = fragmentNoticesSub;
    this.fragmentNoticesSubContent = fragmentNoticesSubContent;
    this.fragmentPager = fragmentPager;
    this.fragmentPriceInfo = fragmentPriceInfo;
    this.fragmentPriceInfoContainer = fragmentPriceInfoContainer;
    this.fragmentPriceInfoDetail = fragmentPriceInfoDetail;
    this.fragmentPriceInfoDetailTripRemarks = fragmentPriceInfoDetailTripRemarks;
    this.fragmentSeat = fragmentSeat;
    this.fragmentSeatGroup = fragmentSeatGroup;
    this.fragmentSeatplanTitle = fragmentSeatplanTitle;
    this.fragmentSeatselectionFareDetail = fragmentSeatselectionFareDetail;
    this.fragmentSeatselectionFareDetailContent = fragmentSeatselectionFareDetailContent;
    this.fragmentSeatselectionSeatplan = fragmentSeatselectionSeatplan;
    this.fragmentTabs = fragmentTabs;
    this.fragmentTitle = fragmentTitle;
    this.fragmentTxtselected = fragmentTxtselected;
    this.fragmentTxttotalprice = fragmentTxttotalprice;
    this.ivHeaderArrow = ivHeaderArrow;
    this.listTripbusAddadult = listTripbusAddadult;
    this.listTripbusAddchild = listTripbusAddchild;
    this.listTripbusAdddisable = listTripbusAdddisable;
    this.listTripbusAdddisableT = listTripbusAdddisableT;
    this.listTripbusAddinfant = listTripbusAddinfant;
    this.listTripbusAddstudent = listTripbusAddstudent;
    this.listTripbusAddstudentT = listTripbusAddstudentT;
    this.listTripbusAdultpax = listTripbusAdultpax;
    this.listTripbusAdultpaxgroup = listTripbusAdultpaxgroup;
    this.listTripbusAdultpricesmall = listTripbusAdultpricesmall;
    this.listTripbusAdultpricesmallT = listTripbusAdultpricesmallT;
    this.listTripbusChildhint = listTripbusChildhint;
    this.listTripbusChildpax = listTripbusChildpax;
    this.listTripbusChildpaxgroup = listTripbusChildpaxgroup;
    this.listTripbusChildpricesmall = listTripbusChildpricesmall;
    this.listTripbusChildtitle = listTripbusChildtitle;
    this.listTripbusDepartdate = listTripbusDepartdate;
    this.listTripbusDepartdateT = listTripbusDepartdateT;
    this.listTripbusDisablepax = listTripbusDisablepax;
    this.listTripbusDisablepaxgroup = listTripbusDisablepaxgroup;
    this.listTripbusDisablepricesmall = listTripbusDisablepricesmall;
    this.listTripbusDisablepricesmallT = listTripbusDisablepricesmallT;
    this.listTripbusExtracontent = listTripbusExtracontent;
    this.listTripbusExtracontentouter = listTripbusExtracontentouter;
    this.listTripbusForeignerAddadult = listTripbusForeignerAddadult;
    this.listTripbusForeignerAddchild = listTripbusForeignerAddchild;
    this.listTripbusForeignerAddinfant = listTripbusForeignerAddinfant;
    this.listTripbusForeignerAdultpax = listTripbusForeignerAdultpax;
    this.listTripbusForeignerAdultpaxgroup = listTripbusForeignerAdultpaxgroup;
    this.listTripbusForeignerAdultpricesmall = listTripbusForeignerAdultpricesmall;
    this.listTripbusForeignerAdultpricesmallT = listTripbusForeignerAdultpricesmallT;
    this.listTripbusForeignerChildhint = listTripbusForeignerChildhint;
    this.listTripbusForeignerChildpax = listTripbusForeignerChildpax;
    this.listTripbusForeignerChildpaxgroup = listTripbusForeignerChildpaxgroup;
    this.listTripbusForeignerChildpricesmall = listTripbusForeignerChildpricesmall;
    this.listTripbusForeignerChildtitle = listTripbusForeignerChildtitle;
    this.listTripbusForeignerInfantpax = listTripbusForeignerInfantpax;
    this.listTripbusForeignerInfantpaxgroup = listTripbusForeignerInfantpaxgroup;
    this.listTripbusForeignerInfantpricesmall = listTripbusForeignerInfantpricesmall;
    this.listTripbusForeignerMinusadult = listTripbusForeignerMinusadult;
    this.listTripbusForeignerMinuschild = listTripbusForeignerMinuschild;
    this.listTripbusForeignerMinusinfant = listTripbusForeignerMinusinfant;
    this.listTripbusForeignerWarning = listTripbusForeignerWarning;
    this.listTripbusForeignerWarningText = listTripbusForeignerWarningText;
    this.listTripbusForeignerinfanthint = listTripbusForeignerinfanthint;
    this.listTripbusForeignerinfanttitle = listTripbusForeignerinfanttitle;
    this.listTripbusInfanthint = listTripbusInfanthint;
    this.listTripbusInfantpax = listTripbusInfantpax;
    this.listTripbusInfantpaxgroup = listTripbusInfantpaxgroup;
    this.listTripbusInfantpricesmall = listTripbusInfantpricesmall;
    this.listTripbusInfanttitle = listTripbusInfanttitle;
    this.listTripbusMinusadult = listTripbusMinusadult;
    this.listTripbusMinuschild = listTripbusMinuschild;
    this.listTripbusMinusdisable = listTripbusMinusdisable;
    this.listTripbusMinusdisableT = listTripbusMinusdisableT;
    this.listTripbusMinusinfant = listTripbusMinusinfant;
    this.listTripbusMinusstudent = listTripbusMinusstudent;
    this.listTripbusMinusstudentT = listTripbusMinusstudentT;
    this.listTripbusSelDate = listTripbusSelDate;
    this.listTripbusSelPax = listTripbusSelPax;
    this.listTripbusStudentpax = listTripbusStudentpax;
    this.listTripbusStudentpaxgroup = listTripbusStudentpaxgroup;
    this.listTripbusStudentpricesmall = listTripbusStudentpricesmall;
    this.listTripbusStudentpricesmallT = listTripbusStudentpricesmallT;
    this.llHeader = llHeader;
    this.paymentResultInfoHighlight = paymentResultInfoHighlight;
    this.paymentResultInfoIcon = paymentResultInfoIcon;
    this.tabLayoutCardView = tabLayoutCardView;
    this.tripRemark = tripRemark;
    this.tripRemarkCont = tripRemarkCont;
    this.tvAdultHint = tvAdultHint;
  }

  public abstract void setView(@Nullable NewSeatSelectionMainFragment view);

  /**
   * Returns the stored fragment and not an android.view.View, despite the name. It returns null
   * before the first setView call or after setView(null).
   */
  @Nullable
  public NewSeatSelectionMainFragment getView() {
    return mView;
  }

  /**
   * Delegates to the four-argument overload with a null component. With a non-null root and
   * attachToRoot true, LayoutInflater adds the new tree to root; with root null, attachToRoot has
   * no effect and the tree stays detached.
   */
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which resolves to the (LayoutInflater,
   * Object) overload and then to inflateInternal(inflater, layout, null, false, null). So the tree
   * gets no parent and no parent layout params; attach it to a container yourself.
   */
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_seat_selection through ViewDataBinding.inflateInternal. The
    // explicit type argument gives the result as this class, so no cast is needed at the call
    // site.
    return ViewDataBinding.<FragmentSeatSelectionBinding>inflateInternal(inflater, R.layout.fragment_seat_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument overload, so both ways of inflating produce the same
    // kind of binding; only the root handling differs.
    return ViewDataBinding.<FragmentSeatSelectionBinding>inflateInternal(inflater, R.layout.fragment_seat_selection, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, for example the view a
   * fragment already created. The view passed should be the root of a tree built from
   * R.layout.fragment_seat_selection, because that layout id is what bind is given.
   */
  public static FragmentSeatSelectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSeatSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the component, the view and this layout id, then
    // casts the result to this class.
    return (FragmentSeatSelectionBinding)bind(component, view, R.layout.fragment_seat_selection);
  }
}
