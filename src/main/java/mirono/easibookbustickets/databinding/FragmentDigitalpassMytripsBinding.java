/*
 * Keeps typed references to the views of the digital-pass trip lookup layout, together with a
 * nullable DigitalPassMyTripsFragment variable. Callers get an instance from inflate or bind. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated
 * variants, which inflate or bind R.layout.fragment_digitalpass_mytrips through ViewDataBinding.
 * The constructor copies each argument once into a final field, and one of these is a nested
 * TextviewAlertNoticeBinding rather than a view, so the set of references is fixed once the
 * binding is built. The fragment is written through the abstract setView and read through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the digital-pass trip search (ticket id or boarding code) and its view variable.
 */
public abstract class FragmentDigitalpassMytripsBinding extends ViewDataBinding {
  /**
   * Holds the fragment handed to setView, and is null before the first call. Despite the field
   * name, it holds a fragment, not an Android View.
   */
  @Nullable
  protected mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment mView;

  @NonNull
  public final EditText etDigitalpassBoardingcodeDepartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etDigitalpassBoardingcodeDepartDateT;

  @NonNull
  public final EditText etDigitalpassTicketID;

  @NonNull
  public final EditText etDigitalpassTicketIDCompany;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDCompanyT;

  /**
   * Declared as TextInputEditText rather than a plain EditText. This class holds no
   * TextInputLayout field for it, and none for the email field below either.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDigitalpassTicketIDContact;

  @NonNull
  public final EditText etDigitalpassTicketIDDepartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDDepartDateT;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDigitalpassTicketIDEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDT;

  @NonNull
  public final EditText etDigitalpassTicketIDTerminal;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDTerminalT;

  @NonNull
  public final LinearLayout fragmentBoardingcodeCheckin;

  /**
   * This class only stores the RecyclerView and sets no adapter or layout manager on it; callers
   * must attach those before any items can appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentBoardingcodeRecycleview;

  @NonNull
  public final LinearLayout fragmentBoardingcodeSearch;

  @NonNull
  public final TextView fragmentBoardingcodeTitle;

  @NonNull
  public final LinearLayout fragmentBusmainTripdategroup;

  @NonNull
  public final EditText fragmentDigitalpassBoardingcode;

  @NonNull
  public final LinearLayout fragmentDigitalpassBoardingcodeG;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentDigitalpassBoardingcodeT;

  @NonNull
  public final LinearLayout fragmentDigitalpassFilterGroup;

  /**
   * Holds a TextviewAlertNoticeBinding object instead of a view, so the notice's views are reached
   * through that object's own fields and not through this class.
   */
  @NonNull
  public final TextviewAlertNoticeBinding fragmentDigitalpassNotice;

  @NonNull
  public final LinearLayout fragmentDigitalpassRetrieveGroup;

  @NonNull
  public final LinearLayout fragmentDigitalpassTicketID;

  @NonNull
  public final TextView fragmentDigitalpassTitle;

  @NonNull
  public final TextView fragmentOrderhistoryLabel;

  @NonNull
  public final EditText fragmentOrdersumuphisDepartdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisDepartdateT;

  @NonNull
  public final EditText fragmentOrdersumuphisReturndate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisReturndateT;

  @NonNull
  public final EditText fragmentOrdersuphismainProduct;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentOrdersuphismainProductT;

  /**
   * This checkbox and fragmmentDigitalpassCbTicketID are stored as two separate fields. Nothing in
   * this class ties their checked states together, so any rule that allows only one of them must
   * come from the code that uses the binding.
   */
  @NonNull
  public final CheckBox fragmmentDigitalpassCbBoardingcode;

  @NonNull
  public final LinearLayout fragmmentDigitalpassCbGroup;

  @NonNull
  public final CheckBox fragmmentDigitalpassCbTicketID;

  /**
   * Receives the super-class arguments first, then the views in a fixed positional order.
   * Neighbouring arguments often share EditText or TextInputLayout types, so passing two of them
   * in swapped order compiles without error and leaves the two fields holding each other's views.
   */
  protected FragmentDigitalpassMytripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDigitalpassBoardingcodeDepartDate,
      com.google.android.material.textfield.TextInputLayout etDigitalpassBoardingcodeDepartDateT,
      EditText etDigitalpassTicketID,
      EditText etDigitalpassTicketIDCompany,
      com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDCompanyT,
      com.google.android.material.textfield.TextInputEditText etDigitalpassTicketIDContact,
      EditText etDigitalpassTicketIDDepartDate,
      com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDDepartDateT,
      com.google.android.material.textfield.TextInputEditText etDigitalpassTicketIDEmail,
      com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDT,
      EditText etDigitalpassTicketIDTerminal,
      com.google.android.material.textfield.TextInputLayout etDigitalpassTicketIDTerminalT,
      LinearLayout fragmentBoardingcodeCheckin,
      androidx.recyclerview.widget.RecyclerView fragmentBoardingcodeRecycleview,
      LinearLayout fragmentBoardingcodeSearch,
      TextView fragmentBoardingcodeTitle,
      LinearLayout fragmentBusmainTripdategroup,
      EditText fragmentDigitalpassBoardingcode,
      LinearLayout fragmentDigitalpassBoardingcodeG,
      com.google.android.material.textfield.TextInputLayout fragmentDigitalpassBoardingcodeT,
      LinearLayout fragmentDigitalpassFilterGroup,
      TextviewAlertNoticeBinding fragmentDigitalpassNotice,
      LinearLayout fragmentDigitalpassRetrieveGroup,
      LinearLayout fragmentDigitalpassTicketID,
      TextView fragmentDigitalpassTitle,
      TextView fragmentOrderhistoryLabel,
      EditText fragmentOrdersumuphisDepartdate,
      com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisDepartdateT,
      EditText fragmentOrdersumuphisReturndate,
      com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisReturndateT,
      EditText fragmentOrdersuphismainProduct,
      com.google.android.material.textfield.TextInputLayout fragmentOrdersuphismainProductT,
      CheckBox fragmmentDigitalpassCbBoardingcode,
      LinearLayout fragmmentDigitalpassCbGroup,
      CheckBox fragmmentDigitalpassCbTicketID) {
    // Runs before any field is set, as Java requires; ViewDataBinding keeps the component, the
    // root and the number of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every assignment below copies its argument into a final field exactly once, so the binding
    // never points at a different view later.
    this.etDigitalpassBoardingcodeDepartDate = etDigitalpassBoardingcodeDepartDate;
    this.etDigitalpassBoardingcodeDepartDateT = etDigitalpassBoardingcodeDepartDateT;
    this.etDigitalpassTicketID = etDigitalpassTicketID;
    this.etDigitalpassTicketIDCompany = etDigitalpassTicketIDCompany;
    this.etDigitalpassTicketIDCompanyT = etDigitalpassTicketIDCompanyT;
    this.etDigitalpassTicketIDContact = etDigitalpassTicketIDContact;
    this.etDigitalpassTicketIDDepartDate = etDigitalpassTicketIDDepartDate;
    this.etDigitalpassTicketIDDepartDateT = etDigitalpassTicketIDDepartDateT;
    this.etDigitalpassTicketIDEmail = etDigitalpassTicketIDEmail;
    this.etDigitalpassTicketIDT = etDigitalpassTicketIDT;
    this.etDigitalpassTicketIDTerminal = etDigitalpassTicketIDTerminal;
    this.etDigitalpassTicketIDTerminalT = etDigitalpassTicketIDTerminalT;
    this.fragmentBoardingcodeCheckin = fragmentBoardingcodeCheckin;
    this.fragmentBoardingcodeRecycleview = fragmentBoardingcodeRecycleview;
    this.fragmentBoardingcodeSearch = fragmentBoardingcodeSearch;
    this.fragmentBoardingcodeTitle = fragmentBoardingcodeTitle;
    this.fragmentBusmainTripdategroup = fragmentBusmainTripdategroup;
    this.fragmentDigitalpassBoardingcode = fragmentDigitalpassBoardingcode;
    this.fragmentDigitalpassBoardingcodeG = fragmentDigitalpassBoardingcodeG;
    this.fragmentDigitalpassBoardingcodeT = fragmentDigitalpassBoardingcodeT;
    this.fragmentDigitalpassFilterGroup = fragmentDigitalpassFilterGroup;
    // The nested binding is stored here the same way as a view; whoever uses this binding reaches
    // the notice only through this field.
    this.fragmentDigitalpassNotice = fragmentDigitalpassNotice;
    this.fragmentDigitalpassRetrieveGroup = fragmentDigitalpassRetrieveGroup;
    this.fragmentDigitalpassTicketID = fragmentDigitalpassTicketID;
    this.fragmentDigitalpassTitle = fragmentDigitalpassTitle;
    this.fragmentOrderhistoryLabel = fragmentOrderhistoryLabel;
    this.fragmentOrdersumuphisDepartdate = fragmentOrdersumuphisDepartdate;
    this.fragmentOrdersumuphisDepartdateT = fragmentOrdersumuphisDepartdateT;
    this.fragmentOrdersumuphisReturndate = fragmentOrdersumuphisReturndate;
    this.fragmentOrdersumuphisReturndateT = fragmentOrdersumuphisReturndateT;
    this.fragmentOrdersuphismainProduct = fragmentOrdersuphismainProduct;
    this.fragmentOrdersuphismainProductT = fragmentOrdersuphismainProductT;
    this.fragmmentDigitalpassCbBoardingcode = fragmmentDigitalpassCbBoardingcode;
    this.fragmmentDigitalpassCbGroup = fragmmentDigitalpassCbGroup;
    this.fragmmentDigitalpassCbTicketID = fragmmentDigitalpassCbTicketID;
  }

  /**
   * Abstract, so each subclass chooses how the fragment is stored in mView. A null argument is
   * allowed by the annotation.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment View);

  /**
   * Returns whatever fragment mView holds, or null if setView has not been called or was last
   * called with null.
   */
  @Nullable
  public mirono.easibookbustickets.digitalpass.DigitalPassMyTripsFragment getView() {
    return mView;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the deprecated
   * four-argument inflate.
   */
  @NonNull
  public static FragmentDigitalpassMytripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortest entry point: it uses no parent and does not attach, because the two-argument overload
   * passes null and false.
   */
  @NonNull
  public static FragmentDigitalpassMytripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view hierarchy. The view passed in should be the root of
   * fragment_digitalpass_mytrips, because that id is what the deprecated bind forwards.
   */
  @NonNull
  public static FragmentDigitalpassMytripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalpassMytripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding's inflateInternal inflates the layout and creates the binding. If
    // attachToRoot is true, the new layout is also added to root.
    return ViewDataBinding.<FragmentDigitalpassMytripsBinding>inflateInternal(inflater, R.layout.fragment_digitalpass_mytrips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalpassMytripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attach to false, so the caller must add the result to a parent
    // itself.
    return ViewDataBinding.<FragmentDigitalpassMytripsBinding>inflateInternal(inflater, R.layout.fragment_digitalpass_mytrips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalpassMytripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns the base class, so the result is cast to this
    // binding.
    return (FragmentDigitalpassMytripsBinding)bind(component, view, R.layout.fragment_digitalpass_mytrips);
  }
}
