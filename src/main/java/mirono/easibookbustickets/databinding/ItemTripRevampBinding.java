/*
 * Ties the views of the R.layout.item_trip_revamp layout to typed fields and carries two bindable
 * variables, a DOTrip and a TripSubFragmentV4. A caller obtains the binding from inflate, or from
 * bind for a view that already exists, and then supplies both variables through setTrip and
 * setView. The getters only read back the protected fields those setters fill. Besides text and
 * image views, the fields include two buttons, a bordered edit text, two web views, three flexbox
 * groups, a table layout, four quantity controllers and a nested binding. All are fixed once in
 * the constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBEditTextBorder;
import mirono.easibookbustickets.common.EBQuantityController;
import mirono.easibookbustickets.common.TripSubFragmentV4;
import mirono.easibookbustickets.data.DOTrip;

/**
 * Abstract: setTrip and setView have no body here, so a subclass decides how the two variables
 * reach the views.
 */
public abstract class ItemTripRevampBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * object for the lifetime of the binding.
   */
  @NonNull
  public final AppCompatButton boxErrormsgSkipreturn;

  @NonNull
  public final AppCompatButton btnSelectBusDayPass;

  /**
   * Typed as the app's EBEditTextBorder rather than a framework widget, so callers get that
   * class's own methods on it.
   */
  @NonNull
  public final EBEditTextBorder busDayPassDepartDate;

  @NonNull
  public final LinearLayout busDayPassExtraInfo;

  @NonNull
  public final LinearLayout dayPassAdultPaxGroup;

  @NonNull
  public final LinearLayout dayPassChildPaxGroup;

  @NonNull
  public final LinearLayout dayPassPaxStudentGroup;

  @NonNull
  public final LinearLayout groupBottomView;

  @NonNull
  public final TextView listTripbusAdultprice;

  @NonNull
  public final LinearLayout listTripbusAdultpriceGroup;

  @NonNull
  public final TextView listTripbusAvailableSeat;

  @NonNull
  public final ImageView listTripbusBlanketIc;

  @NonNull
  public final ImageView listTripbusBolster;

  @NonNull
  public final ImageView listTripbusBuffet;

  @NonNull
  public final ImageView listTripbusChidIc;

  @NonNull
  public final TextView listTripbusChildprice;

  @NonNull
  public final LinearLayout listTripbusChildpriceGroup;

  @NonNull
  public final TextView listTripbusCoachcompany;

  @NonNull
  public final ImageView listTripbusComplogo;

  /**
   * The only RelativeLayout among the fields, so its children are placed by relative rules rather
   * than in a linear sequence.
   */
  @NonNull
  public final RelativeLayout listTripbusContainer;

  @NonNull
  public final ImageView listTripbusDaypassInfoIc;

  @NonNull
  public final TextView listTripbusDepartdestination;

  @NonNull
  public final TextView listTripbusDepartdestinationCountry;

  @NonNull
  public final TextView listTripbusDepartlocation;

  @NonNull
  public final TextView listTripbusDepartlocationCountry;

  @NonNull
  public final TextView listTripbusDeparttime;

  @NonNull
  public final TextView listTripbusDisAdultprice;

  @NonNull
  public final TextView listTripbusDisChildprice;

  @NonNull
  public final ImageView listTripbusDisableIc;

  @NonNull
  public final TextView listTripbusDuration;

  @NonNull
  public final LinearLayout listTripbusExtracontentWarning;

  @NonNull
  public final TextView listTripbusFeatured;

  /**
   * A FlexboxLayout wraps its children onto a new line when a row runs out of width, which suits a
   * variable number of icons.
   */
  @NonNull
  public final FlexboxLayout listTripbusFeaturesIconGroup;

  @NonNull
  public final ImageView listTripbusFeeIc;

  @NonNull
  public final ImageView listTripbusFoodIc;

  @NonNull
  public final ImageView listTripbusForeignerIC;

  @NonNull
  public final ImageView listTripbusHeadphoneIc;

  @NonNull
  public final LinearLayout listTripbusIconGroup;

  @NonNull
  public final TextView listTripbusInfantprice;

  @NonNull
  public final ImageView listTripbusLegRestChair;

  @NonNull
  public final LinearLayout listTripbusLlAdultprice;

  @NonNull
  public final LinearLayout listTripbusMaincontent;

  @NonNull
  public final LinearLayout listTripbusMaintag;

  @NonNull
  public final ImageView listTripbusMassageChairIc;

  @NonNull
  public final ImageView listTripbusNeckPillow;

  @NonNull
  public final LinearLayout listTripbusNotice;

  /**
   * A WebView, unlike the TextView fields, so its content is loaded as HTML or a page rather than
   * set with setText.
   */
  @NonNull
  public final WebView listTripbusNoticeWv;

  @NonNull
  public final LinearLayout listTripbusPackage;

  /**
   * The second of the two WebViews; it pairs with the LinearLayout listTripbusPackage declared
   * just above it.
   */
  @NonNull
  public final WebView listTripbusPackageWv;

  @NonNull
  public final ImageView listTripbusPersonalDeskIc;

  @NonNull
  public final ImageView listTripbusPillow;

  @NonNull
  public final ImageView listTripbusPrintIc;

  @NonNull
  public final TextView listTripbusRate;

  @NonNull
  public final ImageView listTripbusReadingLightIc;

  @NonNull
  public final ImageView listTripbusRecliningChairIc;

  @NonNull
  public final TextView listTripbusRoundTripDiscountAdultprice;

  @NonNull
  public final TextView listTripbusRoundTripDiscountChildprice;

  @NonNull
  public final ImageView listTripbusSeniorIc;

  @NonNull
  public final ImageView listTripbusSmokingRoom;

  @NonNull
  public final ImageView listTripbusSocketIc;

  @NonNull
  public final ImageView listTripbusStudentIc;

  /**
   * The only TableLayout among the fields; its direct children are laid out as table rows.
   */
  @NonNull
  public final TableLayout listTripbusTableDaypassMain;

  @NonNull
  public final LinearLayout listTripbusTablemain;

  /**
   * The second of the three FlexboxLayouts, alongside listTripbusFeaturesIconGroup and
   * listTripbusTicketIconGroup.
   */
  @NonNull
  public final FlexboxLayout listTripbusTagsGroup;

  @NonNull
  public final FlexboxLayout listTripbusTicketIconGroup;

  @NonNull
  public final ImageView listTripbusToilet;

  @NonNull
  public final TextView listTripbusTopPartner;

  @NonNull
  public final TextView listTripbusTransferNote;

  @NonNull
  public final ImageView listTripbusTripLocationArrow;

  @NonNull
  public final LinearLayout listTripbusTs3Timesheet;

  @NonNull
  public final TextView listTripbusTvHotdeals;

  @NonNull
  public final ImageView listTripbusTvIc;

  @NonNull
  public final ImageView listTripbusUsbPortIc;

  @NonNull
  public final ImageView listTripbusVipSeatIc;

  @NonNull
  public final TextView listTripbusWarningText;

  @NonNull
  public final ImageView listTripbusWaterIc;

  @NonNull
  public final ImageView listTripbusWifiIc;

  /**
   * A nested binding, not a view. Its own views are reached through its fields, and its root
   * through getRoot().
   */
  @NonNull
  public final TextviewAlertNoticeBinding noticeInfoView;

  /**
   * The first of four EBQuantityController fields, one each for adult, child, disabled and
   * student. Each is typed as the app's own control, not a framework widget.
   */
  @NonNull
  public final EBQuantityController qtyBusDayPassAdult;

  @NonNull
  public final EBQuantityController qtyBusDayPassChild;

  @NonNull
  public final EBQuantityController qtyBusDayPassDisabled;

  @NonNull
  public final EBQuantityController qtyBusDayPassStudent;

  @NonNull
  public final TextView tvTotalItemDayPass;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Starts as null and stays so until it is assigned. getTrip returns it unchanged, so callers
   * must handle null.
   */
  @Bindable
  protected DOTrip mTrip;

  /**
   * Holds a TripSubFragmentV4, not an android View, despite the field name.
   */
  @Bindable
  protected TripSubFragmentV4 mView;

  /**
   * Every argument is positional and is stored in the field of the same name. Many neighbours
   * share a type, such as listTripbusBlanketIc and listTripbusBolster, both ImageView, so swapping
   * them compiles but sends each view to the other's field. A new view needs a field, a parameter
   * and an assignment added together in the same place.
   */
  protected ItemTripRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton boxErrormsgSkipreturn, AppCompatButton btnSelectBusDayPass,
      EBEditTextBorder busDayPassDepartDate, LinearLayout busDayPassExtraInfo,
      LinearLayout dayPassAdultPaxGroup, LinearLayout dayPassChildPaxGroup,
      LinearLayout dayPassPaxStudentGroup, LinearLayout groupBottomView,
      TextView listTripbusAdultprice, LinearLayout listTripbusAdultpriceGroup,
      TextView listTripbusAvailableSeat, ImageView listTripbusBlanketIc,
      ImageView listTripbusBolster, ImageView listTripbusBuffet, ImageView listTripbusChidIc,
      TextView listTripbusChildprice, LinearLayout listTripbusChildpriceGroup,
      TextView listTripbusCoachcompany, ImageView listTripbusComplogo,
      RelativeLayout listTripbusContainer, ImageView listTripbusDaypassInfoIc,
      TextView listTripbusDepartdestination, TextView listTripbusDepartdestinationCountry,
      TextView listTripbusDepartlocation, TextView listTripbusDepartlocationCountry,
      TextView listTripbusDeparttime, TextView listTripbusDisAdultprice,
      TextView listTripbusDisChildprice, ImageView listTripbusDisableIc, TextView listTripbusDuration,
      LinearLayout listTripbusExtracontentWarning, TextView listTripbusFeatured,
      FlexboxLayout listTripbusFeaturesIconGroup, ImageView listTripbusFeeIc,
      ImageView listTripbusFoodIc, ImageView listTripbusForeignerIC, ImageView listTripbusHeadphoneIc,
      LinearLayout listTripbusIconGroup, TextView listTripbusInfantprice,
      ImageView listTripbusLegRestChair, LinearLayout listTripbusLlAdultprice,
      LinearLayout listTripbusMaincontent, LinearLayout listTripbusMaintag,
      ImageView listTripbusMassageChairIc, ImageView listTripbusNeckPillow,
      LinearLayout listTripbusNotice, WebView listTripbusNoticeWv, LinearLayout listTripbusPackage,
      WebView listTripbusPackageWv, ImageView listTripbusPersonalDeskIc,
      ImageView listTripbusPillow, ImageView listTripbusPrintIc, TextView listTripbusRate,
      ImageView listTripbusReadingLightIc, ImageView listTripbusRecliningChairIc,
      TextView listTripbusRoundTripDiscountAdultprice,
      TextView listTripbusRoundTripDiscountChildprice, ImageView listTripbusSeniorIc,
      ImageView listTripbusSmokingRoom, ImageView listTripbusSocketIc,
      ImageView listTripbusStudentIc, TableLayout listTripbusTableDaypassMain,
      LinearLayout listTripbusTablemain, FlexboxLayout listTripbusTagsGroup,
      FlexboxLayout listTripbusTicketIconGroup, ImageView listTripbusToilet,
      TextView listTripbusTopPartner, TextView listTripbusTransferNote,
      ImageView listTripbusTripLocationArrow, LinearLayout listTripbusTs3Timesheet,
      TextView listTripbusTvHotdeals, ImageView listTripbusTvIc, ImageView listTripbusUsbPortIc,
      ImageView listTripbusVipSeatIc, TextView listTripbusWarningText, ImageView listTripbusWaterIc,
      ImageView listTripbusWifiIc, TextviewAlertNoticeBinding noticeInfoView,
      EBQuantityController qtyBusDayPassAdult, EBQuantityController qtyBusDayPassChild,
      EBQuantityController qtyBusDayPassDisabled, EBQuantityController qtyBusDayPassStudent,
      TextView tvTotalItemDayPass, TextView tvTotalLabel) {
    // The first three arguments go to ViewDataBinding unchanged before any field of this class is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxErrormsgSkipreturn = boxErrormsgSkipreturn;
    this.btnSelectBusDayPass = btnSelectBusDayPass;
    this.busDayPassDepartDate = busDayPassDepartDate;
    this.busDayPassExtraInfo = busDayPassExtraInfo;
    this.dayPassAdultPaxGroup = dayPassAdultPaxGroup;
    this.dayPassChildPaxGroup = dayPassChildPaxGroup;
    this.dayPassPaxStudentGroup = dayPassPaxStudentGroup;
    this.groupBottomView = groupBottomView;
    this.listTripbusAdultprice = listTripbusAdultprice;
    this.listTripbusAdultpriceGroup = listTripbusAdultpriceGroup;
    this.listTripbusAvailableSeat = listTripbusAvailableSeat;
    this.listTripbusBlanketIc = listTripbusBlanketIc;
    this.listTripbusBolster = listTripbusBolster;
    this.listTripbusBuffet = listTripbusBuffet;
    this.listTripbusChidIc = listTripbusChidIc;
    this.listTripbusChildprice = listTripbusChildprice;
    this.listTripbusChildpriceGroup = listTripbusChildpriceGroup;
    this.listTripbusCoachcompany = listTripbusCoachcompany;
    this.listTripbusComplogo = listTripbusComplogo;
    this.listTripbusContainer = listTripbusContainer;
    this.listTripbusDaypassInfoIc = listTripbusDaypassInfoIc;
    this.listTripbusDepartdestination = listTripbusDepartdestination;
    this.listTripbusDepartdestinationCountry = listTripbusDepartdestinationCountry;
    this.listTripbusDepartlocation = listTripbusDepartlocation;
    this.listTripbusDepartlocationCountry = listTripbusDepartlocationCountry;
    this.listTripbusDeparttime = listTripbusDeparttime;
    this.listTripbusDisAdultprice = listTripbusDisAdultprice;
    this.listTripbusDisChildprice = listTripbusDisChildprice;
    this.listTripbusDisableIc = listTripbusDisableIc;
    this.listTripbusDuration = listTripbusDuration;
    this.listTripbusExtracontentWarning = listTripbusExtracontentWarning;
    this.listTripbusFeatured = listTripbusFeatured;
    this.listTripbusFeaturesIconGroup = listTripbusFeaturesIconGroup;
    this.listTripbusFeeIc = listTripbusFeeIc;
    this.listTripbusFoodIc = listTripbusFoodIc;
    this.listTripbusForeignerIC = listTripbusForeignerIC;
    this.listTripbusHeadphoneIc = listTripbusHeadphoneIc;
    this.listTripbusIconGroup = listTripbusIconGroup;
    this.listTripbusInfantprice = listTripbusInfantprice;
    this.listTripbusLegRestChair = listTripbusLegRestChair;
    this.listTripbusLlAdultprice = listTripbusLlAdultprice;
    this.listTripbusMaincontent = listTripbusMaincontent;
    this.listTripbusMaintag = listTripbusMaintag;
    this.listTripbusMassageChairIc = listTripbusMassageChairIc;
    this.listTripbusNeckPillow = listTripbusNeckPillow;
    this.listTripbusNotice = listTripbusNotice;
    this.listTripbusNoticeWv = listTripbusNoticeWv;
    this.listTripbusPackage = listTripbusPackage;
    this.listTripbusPackageWv = listTripbusPackageWv;
    this.listTripbusPersonalDeskIc = listTripbusPersonalDeskIc;
    this.listTripbusPillow = listTripbusPillow;
    this.listTripbusPrintIc = listTripbusPrintIc;
    this.listTripbusRate = listTripbusRate;
    this.listTripbusReadingLightIc = listTripbusReadingLightIc;
    this.listTripbusRecliningChairIc = listTripbusRecliningChairIc;
    this.listTripbusRoundTripDiscountAdultprice = listTripbusRoundTripDiscountAdultprice;
    this.listTripbusRoundTripDiscountChildprice = listTripbusRoundTripDiscountChildprice;
    this.listTripbusSeniorIc = listTripbusSeniorIc;
    this.listTripbusSmokingRoom = listTripbusSmokingRoom;
    this.listTripbusSocketIc = listTripbusSocketIc;
    this.listTripbusStudentIc = listTripbusStudentIc;
    this.listTripbusTableDaypassMain = listTripbusTableDaypassMain;
    this.listTripbusTablemain = listTripbusTablemain;
    this.listTripbusTagsGroup = listTripbusTagsGroup;
    this.listTripbusTicketIconGroup = listTripbusTicketIconGroup;
    this.listTripbusToilet = listTripbusToilet;
    this.listTripbusTopPartner = listTripbusTopPartner;
    this.listTripbusTransferNote = listTripbusTransferNote;
    this.listTripbusTripLocationArrow = listTripbusTripLocationArrow;
    this.listTripbusTs3Timesheet = listTripbusTs3Timesheet;
    this.listTripbusTvHotdeals = listTripbusTvHotdeals;
    this.listTripbusTvIc = listTripbusTvIc;
    this.listTripbusUsbPortIc = listTripbusUsbPortIc;
    this.listTripbusVipSeatIc = listTripbusVipSeatIc;
    this.listTripbusWarningText = listTripbusWarningText;
    this.listTripbusWaterIc = listTripbusWaterIc;
    this.listTripbusWifiIc = listTripbusWifiIc;
    // Stored like the views, so code holding this binding can reach the nested notice binding
    // without another lookup.
    this.noticeInfoView = noticeInfoView;
    this.qtyBusDayPassAdult = qtyBusDayPassAdult;
    this.qtyBusDayPassChild = qtyBusDayPassChild;
    this.qtyBusDayPassDisabled = qtyBusDayPassDisabled;
    // The four quantity controllers are assigned in the same adult, child, disabled, student order
    // as their parameters.
    this.qtyBusDayPassStudent = qtyBusDayPassStudent;
    this.tvTotalItemDayPass = tvTotalItemDayPass;
    this.tvTotalLabel = tvTotalLabel;
  }

  /**
   * Abstract; the subclass decides how a trip reaches the views, and a null trip is accepted.
   */
  public abstract void setTrip(@Nullable DOTrip trip);

  @Nullable
  public DOTrip getTrip() {
    return mTrip;
  }

  /**
   * Abstract like setTrip and takes the fragment variable; null is accepted.
   */
  public abstract void setView(@Nullable TripSubFragmentV4 view);

  @Nullable
  public TripSubFragmentV4 getView() {
    // Returns the TripSubFragmentV4 variable, not the layout root; the root view comes from
    // getRoot().
    return mView;
  }

  @NonNull
  public static ItemTripRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. The deprecated overload then inflates item_trip_revamp into
    // root and adds it there only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTripRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Follows this path: inflate(inflater) calls inflate(inflater, null), which calls
    // inflateInternal with a null parent and attachToRoot false. The new root stays detached and
    // gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTripRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, so the layout id is
    // chosen in just these two places.
    return ViewDataBinding.<ItemTripRevampBinding>inflateInternal(inflater, R.layout.item_trip_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTripRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with the parent fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ItemTripRevampBinding>inflateInternal(inflater, R.layout.item_trip_revamp, null, false, component);
  }

  public static ItemTripRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated bind below.
    return bind(view, null);
  }

  @Deprecated
  public static ItemTripRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of an item_trip_revamp
    // layout, or the cast fails.
    return (ItemTripRevampBinding)bind(component, view, R.layout.item_trip_revamp);
  }
}
