/*
 * Holds typed references to the views of fragment_ferry_autoseatpax that the binding exposes, plus
 * two binding variables: a FerryAutoSeatPaxFragment in mView and a FerryAutoSeatPaxViewModel in
 * mData. Callers get an instance from inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding. A concrete subclass passes each view into the constructor in declaration order
 * and implements setView and setData; this class only stores and returns them. The fields repeat
 * one row shape for adult, child, infant, disable and student, with a Foreigner-prefixed copy for
 * adult, child and infant only.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the ferry passenger-count page and its view variable.
 */
public abstract class FragmentFerryAutoseatpaxBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setView; null until then, and getView returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment mView;

  /**
   * Second variable, set through setData. It is stored apart from mView, so either one can be null
   * while the other is set.
   */
  @Nullable
  protected mirono.easibookbustickets.ferry.FerryAutoSeatPaxViewModel mData;

  /**
   * TextView paired by name with the LinearLayout fragmentFerryseatclassDescCont declared next;
   * both use the Ferryseatclass prefix, not Tripferryseat like the rest.
   */
  @NonNull
  public final TextView fragmentFerryseatclassDesc;

  @NonNull
  public final LinearLayout fragmentFerryseatclassDescCont;

  /**
   * First of eight add ImageButtons: adult, child, disable, infant and student, then adult, child
   * and infant again under the Foreigner prefix.
   */
  @NonNull
  public final ImageButton fragmentTripferryseatAddadult;

  /**
   * Every add and minus ImageButton is followed by a LinearLayout of the same name ending in T,
   * and the constructor keeps that pairing. A new button therefore needs its T container as a
   * field, a parameter and an assignment, all in the same place.
   */
  @NonNull
  public final LinearLayout fragmentTripferryseatAddadultT;

  /**
   * Child counterpart of the adult add button, with its own T container below.
   */
  @NonNull
  public final ImageButton fragmentTripferryseatAddchild;

  @NonNull
  public final LinearLayout fragmentTripferryseatAddchildT;

  /**
   * The disable and student rows exist only in the non-foreigner set.
   */
  @NonNull
  public final ImageButton fragmentTripferryseatAdddisable;

  @NonNull
  public final LinearLayout fragmentTripferryseatAdddisableT;

  @NonNull
  public final ImageButton fragmentTripferryseatAddinfant;

  @NonNull
  public final LinearLayout fragmentTripferryseatAddinfantT;

  @NonNull
  public final ImageButton fragmentTripferryseatAddstudent;

  @NonNull
  public final LinearLayout fragmentTripferryseatAddstudentT;

  /**
   * One of eight pax TextViews, one for each add and minus pair of the same name.
   */
  @NonNull
  public final TextView fragmentTripferryseatAdultpax;

  /**
   * Flexbox group named for adult pax; there are eight such groups, matching the eight pax
   * TextViews by name.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatAdultpaxgroup;

  /**
   * The pricesmall TextViews are not evenly paired: only disable, student and foreigner adult also
   * have a pricesmallT variant.
   */
  @NonNull
  public final TextView fragmentTripferryseatAdultpricesmall;

  /**
   * Titles exist only for adult, child, infant, foreigner child and foreigner infant; disable,
   * student and foreigner adult have none.
   */
  @NonNull
  public final TextView fragmentTripferryseatAdulttitle;

  /**
   * One of two plain Buttons; the other is fragmentTripferryseatNextButton.
   */
  @NonNull
  public final Button fragmentTripferryseatChangeButton;

  /**
   * Hint TextViews exist only for child, infant, foreigner child and foreigner infant.
   */
  @NonNull
  public final TextView fragmentTripferryseatChildhint;

  @NonNull
  public final TextView fragmentTripferryseatChildpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatChildpaxgroup;

  @NonNull
  public final TextView fragmentTripferryseatChildpricesmall;

  @NonNull
  public final TextView fragmentTripferryseatChildtitle;

  /**
   * The only ImageView field; every other image field is an ImageButton.
   */
  @NonNull
  public final ImageView fragmentTripferryseatCoachSeatIcon;

  /**
   * Text partner of the icon above, sharing the CoachSeat part of the name.
   */
  @NonNull
  public final TextView fragmentTripferryseatCoachSeatType;

  @NonNull
  public final TextView fragmentTripferryseatDisablepax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatDisablepaxgroup;

  /**
   * Declared just before its T variant, which is also a TextView.
   */
  @NonNull
  public final TextView fragmentTripferryseatDisablepricesmall;

  @NonNull
  public final TextView fragmentTripferryseatDisablepricesmallT;

  /**
   * A TextView, while the four other Extracontent fields are LinearLayouts, so check the type when
   * the names look alike.
   */
  @NonNull
  public final TextView fragmentTripferryseatExtracontent;

  /**
   * AdultFare and ChildFare are the only fare-named containers; there is none for infant, disable
   * or student.
   */
  @NonNull
  public final LinearLayout fragmentTripferryseatExtracontentAdultFare;

  @NonNull
  public final LinearLayout fragmentTripferryseatExtracontentChildFare;

  /**
   * V2 and outer are separate LinearLayouts; neither field refers to the other.
   */
  @NonNull
  public final LinearLayout fragmentTripferryseatExtracontentV2;

  @NonNull
  public final LinearLayout fragmentTripferryseatExtracontentouter;

  /**
   * Start of the foreigner add buttons; this set has no disable or student row.
   */
  @NonNull
  public final ImageButton fragmentTripferryseatForeignerAddadult;

  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerAddadultT;

  @NonNull
  public final ImageButton fragmentTripferryseatForeignerAddchild;

  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerAddchildT;

  @NonNull
  public final ImageButton fragmentTripferryseatForeignerAddinfant;

  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerAddinfantT;

  /**
   * Foreigner counterpart of fragmentTripferryseatAdultpax, paired with the foreigner adult add
   * and minus buttons.
   */
  @NonNull
  public final TextView fragmentTripferryseatForeignerAdultpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatForeignerAdultpaxgroup;

  @NonNull
  public final TextView fragmentTripferryseatForeignerAdultpricesmall;

  /**
   * The foreign adult row has both pricesmall and pricesmallT TextViews, like disable and student.
   */
  @NonNull
  public final TextView fragmentTripferryseatForeignerAdultpricesmallT;

  @NonNull
  public final TextView fragmentTripferryseatForeignerChildhint;

  @NonNull
  public final TextView fragmentTripferryseatForeignerChildpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatForeignerChildpaxgroup;

  @NonNull
  public final TextView fragmentTripferryseatForeignerChildpricesmall;

  @NonNull
  public final TextView fragmentTripferryseatForeignerChildtitle;

  /**
   * Only the child and infant rows carry a hint, in the foreign set as in the local one.
   */
  @NonNull
  public final TextView fragmentTripferryseatForeignerInfanthint;

  @NonNull
  public final TextView fragmentTripferryseatForeignerInfantpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatForeignerInfantpaxgroup;

  @NonNull
  public final TextView fragmentTripferryseatForeignerInfantpricesmall;

  @NonNull
  public final TextView fragmentTripferryseatForeignerInfanttitle;

  /**
   * Start of the three foreigner minus buttons, mirroring the three foreigner add buttons above.
   */
  @NonNull
  public final ImageButton fragmentTripferryseatForeignerMinusadult;

  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerMinusadultT;

  @NonNull
  public final ImageButton fragmentTripferryseatForeignerMinuschild;

  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerMinuschildT;

  @NonNull
  public final ImageButton fragmentTripferryseatForeignerMinusinfant;

  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerMinusinfantT;

  /**
   * Container for the foreigner warning; its text is the TextView declared right after it.
   */
  @NonNull
  public final LinearLayout fragmentTripferryseatForeignerWarning;

  @NonNull
  public final TextView fragmentTripferryseatForeignerWarningText;

  @NonNull
  public final TextView fragmentTripferryseatInfanthint;

  @NonNull
  public final TextView fragmentTripferryseatInfantpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatInfantpaxgroup;

  @NonNull
  public final TextView fragmentTripferryseatInfantpricesmall;

  @NonNull
  public final TextView fragmentTripferryseatInfanttitle;

  /**
   * Start of the five local minus buttons, matching the five local add buttons by name.
   */
  @NonNull
  public final ImageButton fragmentTripferryseatMinusadult;

  @NonNull
  public final LinearLayout fragmentTripferryseatMinusadultT;

  @NonNull
  public final ImageButton fragmentTripferryseatMinuschild;

  @NonNull
  public final LinearLayout fragmentTripferryseatMinuschildT;

  @NonNull
  public final ImageButton fragmentTripferryseatMinusdisable;

  @NonNull
  public final LinearLayout fragmentTripferryseatMinusdisableT;

  @NonNull
  public final ImageButton fragmentTripferryseatMinusinfant;

  @NonNull
  public final LinearLayout fragmentTripferryseatMinusinfantT;

  @NonNull
  public final ImageButton fragmentTripferryseatMinusstudent;

  @NonNull
  public final LinearLayout fragmentTripferryseatMinusstudentT;

  /**
   * Second plain Button, alongside the change button.
   */
  @NonNull
  public final Button fragmentTripferryseatNextButton;

  /**
   * A plain TextView; nothing in this class links it to the pax counts.
   */
  @NonNull
  public final TextView fragmentTripferryseatNumberOfSeat;

  /**
   * LinearLayout with no Add, Minus or pax counterpart.
   */
  @NonNull
  public final LinearLayout fragmentTripferryseatRightSec;

  @NonNull
  public final TextView fragmentTripferryseatStudentpax;

  /**
   * Last of the eight pax groups, for the student row.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTripferryseatStudentpaxgroup;

  @NonNull
  public final TextView fragmentTripferryseatStudentpricesmall;

  /**
   * Last constructor parameter; the list ends with the student row.
   */
  @NonNull
  public final TextView fragmentTripferryseatStudentpricesmallT;

  /**
   * Parameters follow the field order, so the subclass passes views by position. Swapping two of
   * the same type would still compile but would put a view under the wrong field.
   */
  protected FragmentFerryAutoseatpaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentFerryseatclassDesc,
      LinearLayout fragmentFerryseatclassDescCont,
      ImageButton fragmentTripferryseatAddadult,
      LinearLayout fragmentTripferryseatAddadultT,
      ImageButton fragmentTripferryseatAddchild,
      LinearLayout fragmentTripferryseatAddchildT,
      ImageButton fragmentTripferryseatAdddisable,
      LinearLayout fragmentTripferryseatAdddisableT,
      ImageButton fragmentTripferryseatAddinfant,
      LinearLayout fragmentTripferryseatAddinfantT,
      ImageButton fragmentTripferryseatAddstudent,
      LinearLayout fragmentTripferryseatAddstudentT,
      TextView fragmentTripferryseatAdultpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatAdultpaxgroup,
      TextView fragmentTripferryseatAdultpricesmall,
      TextView fragmentTripferryseatAdulttitle,
      Button fragmentTripferryseatChangeButton,
      TextView fragmentTripferryseatChildhint,
      TextView fragmentTripferryseatChildpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatChildpaxgroup,
      TextView fragmentTripferryseatChildpricesmall,
      TextView fragmentTripferryseatChildtitle,
      ImageView fragmentTripferryseatCoachSeatIcon,
      TextView fragmentTripferryseatCoachSeatType,
      TextView fragmentTripferryseatDisablepax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatDisablepaxgroup,
      TextView fragmentTripferryseatDisablepricesmall,
      TextView fragmentTripferryseatDisablepricesmallT,
      TextView fragmentTripferryseatExtracontent,
      LinearLayout fragmentTripferryseatExtracontentAdultFare,
      LinearLayout fragmentTripferryseatExtracontentChildFare,
      LinearLayout fragmentTripferryseatExtracontentV2,
      LinearLayout fragmentTripferryseatExtracontentouter,
      ImageButton fragmentTripferryseatForeignerAddadult,
      LinearLayout fragmentTripferryseatForeignerAddadultT,
      ImageButton fragmentTripferryseatForeignerAddchild,
      LinearLayout fragmentTripferryseatForeignerAddchildT,
      ImageButton fragmentTripferryseatForeignerAddinfant,
      LinearLayout fragmentTripferryseatForeignerAddinfantT,
      TextView fragmentTripferryseatForeignerAdultpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatForeignerAdultpaxgroup,
      TextView fragmentTripferryseatForeignerAdultpricesmall,
      TextView fragmentTripferryseatForeignerAdultpricesmallT,
      TextView fragmentTripferryseatForeignerChildhint,
      TextView fragmentTripferryseatForeignerChildpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatForeignerChildpaxgroup,
      TextView fragmentTripferryseatForeignerChildpricesmall,
      TextView fragmentTripferryseatForeignerChildtitle,
      TextView fragmentTripferryseatForeignerInfanthint,
      TextView fragmentTripferryseatForeignerInfantpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatForeignerInfantpaxgroup,
      TextView fragmentTripferryseatForeignerInfantpricesmall,
      TextView fragmentTripferryseatForeignerInfanttitle,
      ImageButton fragmentTripferryseatForeignerMinusadult,
      LinearLayout fragmentTripferryseatForeignerMinusadultT,
      ImageButton fragmentTripferryseatForeignerMinuschild,
      LinearLayout fragmentTripferryseatForeignerMinuschildT,
      ImageButton fragmentTripferryseatForeignerMinusinfant,
      LinearLayout fragmentTripferryseatForeignerMinusinfantT,
      LinearLayout fragmentTripferryseatForeignerWarning,
      TextView fragmentTripferryseatForeignerWarningText,
      TextView fragmentTripferryseatInfanthint,
      TextView fragmentTripferryseatInfantpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatInfantpaxgroup,
      TextView fragmentTripferryseatInfantpricesmall,
      TextView fragmentTripferryseatInfanttitle,
      ImageButton fragmentTripferryseatMinusadult,
      LinearLayout fragmentTripferryseatMinusadultT,
      ImageButton fragmentTripferryseatMinuschild,
      LinearLayout fragmentTripferryseatMinuschildT,
      ImageButton fragmentTripferryseatMinusdisable,
      LinearLayout fragmentTripferryseatMinusdisableT,
      ImageButton fragmentTripferryseatMinusinfant,
      LinearLayout fragmentTripferryseatMinusinfantT,
      ImageButton fragmentTripferryseatMinusstudent,
      LinearLayout fragmentTripferryseatMinusstudentT,
      Button fragmentTripferryseatNextButton,
      TextView fragmentTripferryseatNumberOfSeat,
      LinearLayout fragmentTripferryseatRightSec,
      TextView fragmentTripferryseatStudentpax,
      com.google.android.flexbox.FlexboxLayout fragmentTripferryseatStudentpaxgroup,
      TextView fragmentTripferryseatStudentpricesmall,
      TextView fragmentTripferryseatStudentpricesmallT) {
    // Must come first, as Java requires. It passes the root and the local-field count to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into its final field; because the fields are final, this
    // constructor is the only place they can be set.
    this.fragmentFerryseatclassDesc = fragmentFerryseatclassDesc;
    this.fragmentFerryseatclassDescCont = fragmentFerryseatclassDescCont;
    this.fragmentTripferryseatAddadult = fragmentTripferryseatAddadult;
    this.fragmentTripferryseatAddadultT = fragmentTripferryseatAddadultT;
    this.fragmentTripferryseatAddchild = fragmentTripferryseatAddchild;
    this.fragmentTripferryseatAddchildT = fragmentTripferryseatAddchildT;
    this.fragmentTripferryseatAdddisable = fragmentTripferryseatAdddisable;
    this.fragmentTripferryseatAdddisableT = fragmentTripferryseatAdddisableT;
    this.fragmentTripferryseatAddinfant = fragmentTripferryseatAddinfant;
    this.fragmentTripferryseatAddinfantT = fragmentTripferryseatAddinfantT;
    this.fragmentTripferryseatAddstudent = fragmentTripferryseatAddstudent;
    this.fragmentTripferryseatAddstudentT = fragmentTripferryseatAddstudentT;
    this.fragmentTripferryseatAdultpax = fragmentTripferryseatAdultpax;
    this.fragmentTripferryseatAdultpaxgroup = fragmentTripferryseatAdultpaxgroup;
    this.fragmentTripferryseatAdultpricesmall = fragmentTripferryseatAdultpricesmall;
    this.fragmentTripferryseatAdulttitle = fragmentTripferryseatAdulttitle;
    this.fragmentTripferryseatChangeButton = fragmentTripferryseatChangeButton;
    this.fragmentTripferryseatChildhint = fragmentTripferryseatChildhint;
    this.fragmentTripferryseatChildpax = fragmentTripferryseatChildpax;
    this.fragmentTripferryseatChildpaxgroup = fragmentTripferryseatChildpaxgroup;
    this.fragmentTripferryseatChildpricesmall = fragmentTripferryseatChildpricesmall;
    this.fragmentTripferryseatChildtitle = fragmentTripferryseatChildtitle;
    this.fragmentTripferryseatCoachSeatIcon = fragmentTripferryseatCoachSeatIcon;
    this.fragmentTripferryseatCoachSeatType = fragmentTripferryseatCoachSeatType;
    this.fragmentTripferryseatDisablepax = fragmentTripferryseatDisablepax;
    this.fragmentTripferryseatDisablepaxgroup = fragmentTripferryseatDisablepaxgroup;
    this.fragmentTripferryseatDisablepricesmall = fragmentTripferryseatDisablepricesmall;
    this.fragmentTripferryseatDisablepricesmallT = fragmentTripferryseatDisablepricesmallT;
    this.fragmentTripferryseatExtracontent = fragmentTripferryseatExtracontent;
    this.fragmentTripferryseatExtracontentAdultFare = fragmentTripferryseatExtracontentAdultFare;
    this.fragmentTripferryseatExtracontentChildFare = fragmentTripferryseatExtracontentChildFare;
    this.fragmentTripferryseatExtracontentV2 = fragmentTripferryseatExtracontentV2;
    this.fragmentTripferryseatExtracontentouter = fragmentTripferryseatExtracontentouter;
    this.fragmentTripferryseatForeignerAddadult = fragmentTripferryseatForeignerAddadult;
    this.fragmentTripferryseatForeignerAddadultT = fragmentTripferryseatForeignerAddadultT;
    this.fragmentTripferryseatForeignerAddchild = fragmentTripferryseatForeignerAddchild;
    this.fragmentTripferryseatForeignerAddchildT = fragmentTripferryseatForeignerAddchildT;
    this.fragmentTripferryseatForeignerAddinfant = fragmentTripferryseatForeignerAddinfant;
    this.fragmentTripferryseatForeignerAddinfantT = fragmentTripferryseatForeignerAddinfantT;
    this.fragmentTripferryseatForeignerAdultpax = fragmentTripferryseatForeignerAdultpax;
    this.fragmentTripferryseatForeignerAdultpaxgroup = fragmentTripferryseatForeignerAdultpaxgroup;
    this.fragmentTripferryseatForeignerAdultpricesmall = fragmentTripferryseatForeignerAdultpricesmall;
    this.fragmentTripferryseatForeignerAdultpricesmallT = fragmentTripferryseatForeignerAdultpricesmallT;
    this.fragmentTripferryseatForeignerChildhint = fragmentTripferryseatForeignerChildhint;
    this.fragmentTripferryseatForeignerChildpax = fragmentTripferryseatForeignerChildpax;
    this.fragmentTripferryseatForeignerChildpaxgroup = fragmentTripferryseatForeignerChildpaxgroup;
    this.fragmentTripferryseatForeignerChildpricesmall = fragmentTripferryseatForeignerChildpricesmall;
    this.fragmentTripferryseatForeignerChildtitle = fragmentTripferryseatForeignerChildtitle;
    this.fragmentTripferryseatForeignerInfanthint = fragmentTripferryseatForeignerInfanthint;
    this.fragmentTripferryseatForeignerInfantpax = fragmentTripferryseatForeignerInfantpax;
    this.fragmentTripferryseatForeignerInfantpaxgroup = fragmentTripferryseatForeignerInfantpaxgroup;
    this.fragmentTripferryseatForeignerInfantpricesmall = fragmentTripferryseatForeignerInfantpricesmall;
    this.fragmentTripferryseatForeignerInfanttitle = fragmentTripferryseatForeignerInfanttitle;
    this.fragmentTripferryseatForeignerMinusadult = fragmentTripferryseatForeignerMinusadult;
    this.fragmentTripferryseatForeignerMinusadultT = fragmentTripferryseatForeignerMinusadultT;
    this.fragmentTripferryseatForeignerMinuschild = fragmentTripferryseatForeignerMinuschild;
    this.fragmentTripferryseatForeignerMinuschildT = fragmentTripferryseatForeignerMinuschildT;
    this.fragmentTripferryseatForeignerMinusinfant = fragmentTripferryseatForeignerMinusinfant;
    this.fragmentTripferryseatForeignerMinusinfantT = fragmentTripferryseatForeignerMinusinfantT;
    this.fragmentTripferryseatForeignerWarning = fragmentTripferryseatForeignerWarning;
    this.fragmentTripferryseatForeignerWarningText = fragmentTripferryseatForeignerWarningText;
    this.fragmentTripferryseatInfanthint = fragmentTripferryseatInfanthint;
    this.fragmentTripferryseatInfantpax = fragmentTripferryseatInfantpax;
    this.fragmentTripferryseatInfantpaxgroup = fragmentTripferryseatInfantpaxgroup;
    this.fragmentTripferryseatInfantpricesmall = fragmentTripferryseatInfantpricesmall;
    this.fragmentTripferryseatInfanttitle = fragmentTripferryseatInfanttitle;
    this.fragmentTripferryseatMinusadult = fragmentTripferryseatMinusadult;
    this.fragmentTripferryseatMinusadultT = fragmentTripferryseatMinusadultT;
    this.fragmentTripferryseatMinuschild = fragmentTripferryseatMinuschild;
    this.fragmentTripferryseatMinuschildT = fragmentTripferryseatMinuschildT;
    this.fragmentTripferryseatMinusdisable = fragmentTripferryseatMinusdisable;
    this.fragmentTripferryseatMinusdisableT = fragmentTripferryseatMinusdisableT;
    this.fragmentTripferryseatMinusinfant = fragmentTripferryseatMinusinfant;
    this.fragmentTripferryseatMinusinfantT = fragmentTripferryseatMinusinfantT;
    this.fragmentTripferryseatMinusstudent = fragmentTripferryseatMinusstudent;
    this.fragmentTripferryseatMinusstudentT = fragmentTripferryseatMinusstudentT;
    this.fragmentTripferryseatNextButton = fragmentTripferryseatNextButton;
    this.fragmentTripferryseatNumberOfSeat = fragmentTripferryseatNumberOfSeat;
    this.fragmentTripferryseatRightSec = fragmentTripferryseatRightSec;
    this.fragmentTripferryseatStudentpax = fragmentTripferryseatStudentpax;
    this.fragmentTripferryseatStudentpaxgroup = fragmentTripferryseatStudentpaxgroup;
    this.fragmentTripferryseatStudentpricesmall = fragmentTripferryseatStudentpricesmall;
    // The assignments end with the student row, keeping the same order as the field list.
    this.fragmentTripferryseatStudentpricesmallT = fragmentTripferryseatStudentpricesmallT;
  }

  /**
   * Implemented by the subclass; mView holds the value that getView returns.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment View);

  @Nullable
  public mirono.easibookbustickets.ferry.FerryAutoSeatPaxFragment getView() {
    // Returns the last fragment stored, or null before setView.
    return mView;
  }

  /**
   * Implemented by the subclass; it is separate from setView, so the two variables can be set in
   * either order.
   */
  public abstract void setData(@Nullable mirono.easibookbustickets.ferry.FerryAutoSeatPaxViewModel Data);

  @Nullable
  public mirono.easibookbustickets.ferry.FerryAutoSeatPaxViewModel getData() {
    // Returns the last view model stored, or null before setData.
    return mData;
  }

  @NonNull
  public static FragmentFerryAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFerryAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFerryAutoseatpaxBinding bind(@NonNull View view) {
    // For a root view already inflated from fragment_ferry_autoseatpax.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFerryAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed to ViewDataBinding unchanged, along with the
    // layout id.
    return ViewDataBinding.<FragmentFerryAutoseatpaxBinding>inflateInternal(inflater, R.layout.fragment_ferry_autoseatpax, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFerryAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentFerryAutoseatpaxBinding>inflateInternal(inflater, R.layout.fragment_ferry_autoseatpax, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFerryAutoseatpaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from fragment_ferry_autoseatpax.
    return (FragmentFerryAutoseatpaxBinding)bind(component, view, R.layout.fragment_ferry_autoseatpax);
  }
}
