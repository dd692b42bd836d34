/*
 * Holds the views of the train passenger layout together with two variables, a
 * TrainAutoSeatPaxViewModel as data and a TrainAutoSeatPaxFragment as view, and offers the static
 * inflate and bind entry points. Every view field is final and filled once by the protected
 * constructor from whatever a subclass maps, so the subclass decides which inflated view lands in
 * each field. The two variables start null and change only through the abstract setters; the
 * getters return whatever was last stored. The convenience inflate and bind methods supply
 * DataBindingUtil's default component and defer to the deprecated overloads, which pass the layout
 * id to ViewDataBinding.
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
 * Binding for R.layout.fragment_train_autoseatpax: the coach and seat class summary and one
 * row per passenger type with minus and plus buttons.
 */
public abstract class FragmentTrainAutoseatpaxBinding extends ViewDataBinding {
  /**
   * The seat class description text and the LinearLayout around it are separate fields, so the
   * container can be reached apart from the text.
   */
  @NonNull
  public final android.widget.TextView fragmentTrainseatclassDesc;

  @NonNull
  public final android.widget.LinearLayout fragmentTrainseatclassDescCont;

  /**
   * Add buttons come as pairs: an ImageButton plus a LinearLayout with the same name and a T
   * suffix. This block covers adult, child, disable and student; the foreigner adult and foreigner
   * child pairs appear further down, making six add pairs in all.
   */
  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatAddadult;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatAddadultT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatAddchild;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatAddchildT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatAdddisable;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatAdddisableT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatAddstudent;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatAddstudentT;

  /**
   * Adultpax is a TextView and Adultpaxgroup a FlexboxLayout, from the flexbox library, which
   * wraps its children onto new lines when width runs out. The same TextView and FlexboxLayout
   * pairing repeats for child, disable, student, foreigner adult and foreigner child.
   */
  @NonNull
  public final android.widget.TextView fragmentTriptrainseatAdultpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatAdultpaxgroup;

  /**
   * A title field exists only for adult, child and foreigner child. None is declared for disable,
   * student or foreigner adult.
   */
  @NonNull
  public final android.widget.TextView fragmentTriptrainseatAdultpricesmall;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatAdulttitle;

  /**
   * One of the two plain Buttons in the layout; the other is the next button further down.
   */
  @NonNull
  public final android.widget.Button fragmentTriptrainseatChangeButton;

  /**
   * A hint TextView exists only for child and foreigner child.
   */
  @NonNull
  public final android.widget.TextView fragmentTriptrainseatChildhint;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatChildpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatChildpaxgroup;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatChildpricesmall;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatChildtitle;

  /**
   * An ImageView and a TextView show the coach seat; they are the only non-passenger fields in
   * this stretch.
   */
  @NonNull
  public final android.widget.ImageView fragmentTriptrainseatCoachSeatIcon;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatCoachSeatType;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatDisablepax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatDisablepaxgroup;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatDisablepricesmall;

  /**
   * The disable, student and foreigner adult prices each have a second TextView with a T suffix,
   * while adult, child and foreigner child each have a single price text.
   */
  @NonNull
  public final android.widget.TextView fragmentTriptrainseatDisablepricesmallT;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatExtracontent;

  /**
   * The extra content text sits inside its own LinearLayout field, so the two can be reached
   * separately.
   */
  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatExtracontentouter;

  /**
   * Foreigner passengers have only adult and child controls. There are no foreigner disable or
   * student fields.
   */
  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatForeignerAddadult;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatForeignerAddadultT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatForeignerAddchild;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatForeignerAddchildT;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerAdultpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatForeignerAdultpaxgroup;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerAdultpricesmall;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerAdultpricesmallT;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerChildhint;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerChildpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatForeignerChildpaxgroup;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerChildpricesmall;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerChildtitle;

  /**
   * The minus side mirrors the add side: ImageButton and T-suffixed LinearLayout pairs for
   * foreigner adult and child here, and for adult, child, disable and student below, making six
   * minus pairs.
   */
  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatForeignerMinusadult;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatForeignerMinusadultT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatForeignerMinuschild;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatForeignerMinuschildT;

  /**
   * The foreigner warning container and its text are distinct fields, in the same way as the extra
   * content pair.
   */
  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatForeignerWarning;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatForeignerWarningText;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatMinusadult;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatMinusadultT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatMinuschild;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatMinuschildT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatMinusdisable;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatMinusdisableT;

  @NonNull
  public final android.widget.ImageButton fragmentTriptrainseatMinusstudent;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatMinusstudentT;

  @NonNull
  public final android.widget.Button fragmentTriptrainseatNextButton;

  /**
   * These are the seat count text and a LinearLayout named RightSec. Like every field here they
   * are non-null and final, and they are set only by the constructor.
   */
  @NonNull
  public final android.widget.TextView fragmentTriptrainseatNumberOfSeat;

  @NonNull
  public final android.widget.LinearLayout fragmentTriptrainseatRightSec;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatStudentpax;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatStudentpaxgroup;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatStudentpricesmall;

  @NonNull
  public final android.widget.TextView fragmentTriptrainseatStudentpricesmallT;

  /**
   * This is null until setData runs. The field is typed as the view model, so setData accepts only
   * that class or null.
   */
  @Nullable
  protected mirono.easibookbustickets.train.TrainAutoSeatPaxViewModel mData;

  /**
   * This is null until setView runs; it is stored separately from mData and is set through its own
   * setter.
   */
  @Nullable
  protected mirono.easibookbustickets.train.TrainAutoSeatPaxFragment mView;

  /**
   * Takes 62 views in the same order as the field declarations. Many neighbouring parameters share
   * a type, such as the ImageButton and LinearLayout runs and the long TextView stretches, so a
   * subclass passing two of them swapped still compiles and binds the wrong views.
   */
  protected FragmentTrainAutoseatpaxBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.TextView fragmentTrainseatclassDesc,
      android.widget.LinearLayout fragmentTrainseatclassDescCont,
      android.widget.ImageButton fragmentTriptrainseatAddadult,
      android.widget.LinearLayout fragmentTriptrainseatAddadultT,
      android.widget.ImageButton fragmentTriptrainseatAddchild,
      android.widget.LinearLayout fragmentTriptrainseatAddchildT,
      android.widget.ImageButton fragmentTriptrainseatAdddisable,
      android.widget.LinearLayout fragmentTriptrainseatAdddisableT,
      android.widget.ImageButton fragmentTriptrainseatAddstudent,
      android.widget.LinearLayout fragmentTriptrainseatAddstudentT,
      android.widget.TextView fragmentTriptrainseatAdultpax,
      com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatAdultpaxgroup,
      android.widget.TextView fragmentTriptrainseatAdultpricesmall,
      android.widget.TextView fragmentTriptrainseatAdulttitle,
      android.widget.Button fragmentTriptrainseatChangeButton,
      android.widget.TextView fragmentTriptrainseatChildhint,
      android.widget.TextView fragmentTriptrainseatChildpax,
      com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatChildpaxgroup,
      android.widget.TextView fragmentTriptrainseatChildpricesmall,
      android.widget.TextView fragmentTriptrainseatChildtitle,
      android.widget.ImageView fragmentTriptrainseatCoachSeatIcon,
      android.widget.TextView fragmentTriptrainseatCoachSeatType,
      android.widget.TextView fragmentTriptrainseatDisablepax,
      com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatDisablepaxgroup,
      android.widget.TextView fragmentTriptrainseatDisablepricesmall,
      android.widget.TextView fragmentTriptrainseatDisablepricesmallT,
      android.widget.TextView fragmentTriptrainseatExtracontent,
      android.widget.LinearLayout fragmentTriptrainseatExtracontentouter,
      android.widget.ImageButton fragmentTriptrainseatForeignerAddadult,
      android.widget.LinearLayout fragmentTriptrainseatForeignerAddadultT,
      android.widget.ImageButton fragmentTriptrainseatForeignerAddchild,
      android.widget.LinearLayout fragmentTriptrainseatForeignerAddchildT,
      android.widget.TextView fragmentTriptrainseatForeignerAdultpax,
      com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatForeignerAdultpaxgroup,
      android.widget.TextView fragmentTriptrainseatForeignerAdultpricesmall,
      android.widget.TextView fragmentTriptrainseatForeignerAdultpricesmallT,
      android.widget.TextView fragmentTriptrainseatForeignerChildhint,
      android.widget.TextView fragmentTriptrainseatForeignerChildpax,
      com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatForeignerChildpaxgroup,
      android.widget.TextView fragmentTriptrainseatForeignerChildpricesmall,
      android.widget.TextView fragmentTriptrainseatForeignerChildtitle,
      android.widget.ImageButton fragmentTriptrainseatForeignerMinusadult,
      android.widget.LinearLayout fragmentTriptrainseatForeignerMinusadultT,
      android.widget.ImageButton fragmentTriptrainseatForeignerMinuschild,
      android.widget.LinearLayout fragmentTriptrainseatForeignerMinuschildT,
      android.widget.LinearLayout fragmentTriptrainseatForeignerWarning,
      android.widget.TextView fragmentTriptrainseatForeignerWarningText,
      android.widget.ImageButton fragmentTriptrainseatMinusadult,
      android.widget.LinearLayout fragmentTriptrainseatMinusadultT,
      android.widget.ImageButton fragmentTriptrainseatMinuschild,
      android.widget.LinearLayout fragmentTriptrainseatMinuschildT,
      android.widget.ImageButton fragmentTriptrainseatMinusdisable,
      android.widget.LinearLayout fragmentTriptrainseatMinusdisableT,
      android.widget.ImageButton fragmentTriptrainseatMinusstudent,
      android.widget.LinearLayout fragmentTriptrainseatMinusstudentT,
      android.widget.Button fragmentTriptrainseatNextButton,
      android.widget.TextView fragmentTriptrainseatNumberOfSeat,
      android.widget.LinearLayout fragmentTriptrainseatRightSec,
      android.widget.TextView fragmentTriptrainseatStudentpax,
      com.google.android.flexbox.FlexboxLayout fragmentTriptrainseatStudentpaxgroup,
      android.widget.TextView fragmentTriptrainseatStudentpricesmall,
      android.widget.TextView fragmentTriptrainseatStudentpricesmallT) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTrainseatclassDesc = fragmentTrainseatclassDesc;
    this.fragmentTrainseatclassDescCont = fragmentTrainseatclassDescCont;
    this.fragmentTriptrainseatAddadult = fragmentTriptrainseatAddadult;
    this.fragmentTriptrainseatAddadultT = fragmentTriptrainseatAddadultT;
    this.fragmentTriptrainseatAddchild = fragmentTriptrainseatAddchild;
    this.fragmentTriptrainseatAddchildT = fragmentTriptrainseatAddchildT;
    this.fragmentTriptrainseatAdddisable = fragmentTriptrainseatAdddisable;
    this.fragmentTriptrainseatAdddisableT = fragmentTriptrainseatAdddisableT;
    this.fragmentTriptrainseatAddstudent = fragmentTriptrainseatAddstudent;
    this.fragmentTriptrainseatAddstudentT = fragmentTriptrainseatAddstudentT;
    this.fragmentTriptrainseatAdultpax = fragmentTriptrainseatAdultpax;
    this.fragmentTriptrainseatAdultpaxgroup = fragmentTriptrainseatAdultpaxgroup;
    this.fragmentTriptrainseatAdultpricesmall = fragmentTriptrainseatAdultpricesmall;
    this.fragmentTriptrainseatAdulttitle = fragmentTriptrainseatAdulttitle;
    this.fragmentTriptrainseatChangeButton = fragmentTriptrainseatChangeButton;
    this.fragmentTriptrainseatChildhint = fragmentTriptrainseatChildhint;
    this.fragmentTriptrainseatChildpax = fragmentTriptrainseatChildpax;
    this.fragmentTriptrainseatChildpaxgroup = fragmentTriptrainseatChildpaxgroup;
    this.fragmentTriptrainseatChildpricesmall = fragmentTriptrainseatChildpricesmall;
    this.fragmentTriptrainseatChildtitle = fragmentTriptrainseatChildtitle;
    this.fragmentTriptrainseatCoachSeatIcon = fragmentTriptrainseatCoachSeatIcon;
    this.fragmentTriptrainseatCoachSeatType = fragmentTriptrainseatCoachSeatType;
    this.fragmentTriptrainseatDisablepax = fragmentTriptrainseatDisablepax;
    this.fragmentTriptrainseatDisablepaxgroup = fragmentTriptrainseatDisablepaxgroup;
    this.fragmentTriptrainseatDisablepricesmall = fragmentTriptrainseatDisablepricesmall;
    this.fragmentTriptrainseatDisablepricesmallT = fragmentTriptrainseatDisablepricesmallT;
    this.fragmentTriptrainseatExtracontent = fragmentTriptrainseatExtracontent;
    this.fragmentTriptrainseatExtracontentouter = fragmentTriptrainseatExtracontentouter;
    this.fragmentTriptrainseatForeignerAddadult = fragmentTriptrainseatForeignerAddadult;
    this.fragmentTriptrainseatForeignerAddadultT = fragmentTriptrainseatForeignerAddadultT;
    this.fragmentTriptrainseatForeignerAddchild = fragmentTriptrainseatForeignerAddchild;
    this.fragmentTriptrainseatForeignerAddchildT = fragmentTriptrainseatForeignerAddchildT;
    this.fragmentTriptrainseatForeignerAdultpax = fragmentTriptrainseatForeignerAdultpax;
    this.fragmentTriptrainseatForeignerAdultpaxgroup = fragmentTriptrainseatForeignerAdultpaxgroup;
    this.fragmentTriptrainseatForeignerAdultpricesmall = fragmentTriptrainseatForeignerAdultpricesmall;
    this.fragmentTriptrainseatForeignerAdultpricesmallT = fragmentTriptrainseatForeignerAdultpricesmallT;
    this.fragmentTriptrainseatForeignerChildhint = fragmentTriptrainseatForeignerChildhint;
    this.fragmentTriptrainseatForeignerChildpax = fragmentTriptrainseatForeignerChildpax;
    this.fragmentTriptrainseatForeignerChildpaxgroup = fragmentTriptrainseatForeignerChildpaxgroup;
    this.fragmentTriptrainseatForeignerChildpricesmall = fragmentTriptrainseatForeignerChildpricesmall;
    this.fragmentTriptrainseatForeignerChildtitle = fragmentTriptrainseatForeignerChildtitle;
    this.fragmentTriptrainseatForeignerMinusadult = fragmentTriptrainseatForeignerMinusadult;
    this.fragmentTriptrainseatForeignerMinusadultT = fragmentTriptrainseatForeignerMinusadultT;
    this.fragmentTriptrainseatForeignerMinuschild = fragmentTriptrainseatForeignerMinuschild;
    this.fragmentTriptrainseatForeignerMinuschildT = fragmentTriptrainseatForeignerMinuschildT;
    this.fragmentTriptrainseatForeignerWarning = fragmentTriptrainseatForeignerWarning;
    this.fragmentTriptrainseatForeignerWarningText = fragmentTriptrainseatForeignerWarningText;
    this.fragmentTriptrainseatMinusadult = fragmentTriptrainseatMinusadult;
    this.fragmentTriptrainseatMinusadultT = fragmentTriptrainseatMinusadultT;
    this.fragmentTriptrainseatMinuschild = fragmentTriptrainseatMinuschild;
    this.fragmentTriptrainseatMinuschildT = fragmentTriptrainseatMinuschildT;
    this.fragmentTriptrainseatMinusdisable = fragmentTriptrainseatMinusdisable;
    this.fragmentTriptrainseatMinusdisableT = fragmentTriptrainseatMinusdisableT;
    this.fragmentTriptrainseatMinusstudent = fragmentTriptrainseatMinusstudent;
    this.fragmentTriptrainseatMinusstudentT = fragmentTriptrainseatMinusstudentT;
    this.fragmentTriptrainseatNextButton = fragmentTriptrainseatNextButton;
    this.fragmentTriptrainseatNumberOfSeat = fragmentTriptrainseatNumberOfSeat;
    this.fragmentTriptrainseatRightSec = fragmentTriptrainseatRightSec;
    this.fragmentTriptrainseatStudentpax = fragmentTriptrainseatStudentpax;
    this.fragmentTriptrainseatStudentpaxgroup = fragmentTriptrainseatStudentpaxgroup;
    this.fragmentTriptrainseatStudentpricesmall = fragmentTriptrainseatStudentpricesmall;
    this.fragmentTriptrainseatStudentpricesmallT = fragmentTriptrainseatStudentpricesmallT;
  }

  /**
   * Implementations are expected to store the view model in mData. getData reads that field
   * directly, so it returns null before the first call.
   */
  public abstract void setData(@Nullable mirono.easibookbustickets.train.TrainAutoSeatPaxViewModel data);

  @Nullable
  public mirono.easibookbustickets.train.TrainAutoSeatPaxViewModel getData() {
    return mData;
  }

  /**
   * As with setData, getView returns only what the subclass stored in mView; there is no fallback
   * value.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.train.TrainAutoSeatPaxFragment view);

  @Nullable
  public mirono.easibookbustickets.train.TrainAutoSeatPaxFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTrainAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then lets the four-argument overload inflate under root and
    // attach only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainAutoseatpaxBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the view must come from
    // fragment_train_autoseatpax for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_train_autoseatpax and returns its binding, typed as this
    // abstract class.
    return ViewDataBinding.<FragmentTrainAutoseatpaxBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_train_autoseatpax, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainAutoseatpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentTrainAutoseatpaxBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_train_autoseatpax, null, false, component);
  }

  @Deprecated
  public static FragmentTrainAutoseatpaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view using the given component; the cast
    // assumes the fragment_train_autoseatpax layout.
    return (FragmentTrainAutoseatpaxBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_train_autoseatpax);
  }
}
