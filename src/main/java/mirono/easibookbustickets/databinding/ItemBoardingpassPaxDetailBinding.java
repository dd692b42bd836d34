/*
 * Gives typed access to the views of item_boardingpass_pax_detail and carries two binding
 * variables: a DOSeatDetails and the DigitalPassChooseTicketsFragment that hosts the item.
 * Creation goes through bind or inflate, and each path ends in the base class's bind or
 * inflateInternal with R.layout.item_boardingpass_pax_detail. After creation, a caller supplies
 * the variables through setPaxInfo and setView. The getters only read protected fields, so they
 * return null until a subclass has stored a value.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBEditTextBorder;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment;

public abstract class ItemBoardingpassPaxDetailBinding extends ViewDataBinding {
  /**
   * Backing field for getPaxInfo; it is protected, so the concrete subclass can write it, and it
   * is null until that happens.
   */
  protected DOSeatDetails mPaxInfo;

  /**
   * Backing field for getView; like mPaxInfo, it is null until the subclass stores a fragment.
   */
  protected DigitalPassChooseTicketsFragment mView;

  /**
   * The public view fields are final and set only in the constructor, so a caller reads input from
   * these views directly; nothing in this class copies their contents into mPaxInfo.
   */
  public final AppCompatCheckBox compatCBPaxSelection;

  public final LinearLayout digitalpassContainer;

  public final TextView digitalpassPaxdetailBoardingcode;

  public final EditText digitalpassPaxdetailContact;

  public final TextInputLayout digitalpassPaxdetailContactT;

  public final CountryCodePicker digitalpassPaxdetailCountryCode;

  public final EBEditTextBorder digitalpassPaxdetailEmail;

  public final EBEditTextBorder digitalpassPaxdetailFullname;

  public final TextView digitalpassPaxdetailHeader;

  public final TextView digitalpassPaxdetailPaxTitle;

  public final TextView digitalpassPaxdetailSeatNo;

  public final TextView digitalpassPaxdetailTicketType;

  public final LinearLayout digitalpassSubItem;

  public final TextView listFavPassenger;

  public final LinearLayout llMain;

  /**
   * Takes the views in the order of the field declarations and stores each unchanged;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemBoardingpassPaxDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox compatCBPaxSelection,
      LinearLayout digitalpassContainer, TextView digitalpassPaxdetailBoardingcode,
      EditText digitalpassPaxdetailContact, TextInputLayout digitalpassPaxdetailContactT,
      CountryCodePicker digitalpassPaxdetailCountryCode, EBEditTextBorder digitalpassPaxdetailEmail,
      EBEditTextBorder digitalpassPaxdetailFullname, TextView digitalpassPaxdetailHeader,
      TextView digitalpassPaxdetailPaxTitle, TextView digitalpassPaxdetailSeatNo,
      TextView digitalpassPaxdetailTicketType, LinearLayout digitalpassSubItem,
      TextView listFavPassenger, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compatCBPaxSelection = compatCBPaxSelection;
    this.digitalpassContainer = digitalpassContainer;
    this.digitalpassPaxdetailBoardingcode = digitalpassPaxdetailBoardingcode;
    this.digitalpassPaxdetailContact = digitalpassPaxdetailContact;
    this.digitalpassPaxdetailContactT = digitalpassPaxdetailContactT;
    this.digitalpassPaxdetailCountryCode = digitalpassPaxdetailCountryCode;
    this.digitalpassPaxdetailEmail = digitalpassPaxdetailEmail;
    this.digitalpassPaxdetailFullname = digitalpassPaxdetailFullname;
    this.digitalpassPaxdetailHeader = digitalpassPaxdetailHeader;
    this.digitalpassPaxdetailPaxTitle = digitalpassPaxdetailPaxTitle;
    this.digitalpassPaxdetailSeatNo = digitalpassPaxdetailSeatNo;
    this.digitalpassPaxdetailTicketType = digitalpassPaxdetailTicketType;
    this.digitalpassSubItem = digitalpassSubItem;
    this.listFavPassenger = listFavPassenger;
    this.llMain = llMain;
  }

  /**
   * Abstract: what storing a new value involves is decided by the subclass, so callers set the
   * seat detail through this method rather than writing mPaxInfo.
   */
  public abstract void setPaxInfo(DOSeatDetails paxInfo);

  /**
   * Returns the field exactly as it was last stored, with no copy and no fallback.
   */
  public DOSeatDetails getPaxInfo() {
    return mPaxInfo;
  }

  /**
   * Abstract for the same reason as setPaxInfo; pass the hosting fragment here before the item is
   * shown.
   */
  public abstract void setView(DigitalPassChooseTicketsFragment view);

  public DigitalPassChooseTicketsFragment getView() {
    return mView;
  }

  /**
   * Passes null as the component, so the work happens in bind(View, Object).
   */
  public static ItemBoardingpassPaxDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root supplies layout params; with attachToRoot true the item is also added to root, and an
   * adapter passes false instead.
   */
  public static ItemBoardingpassPaxDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemBoardingpassPaxDetailBinding bind(View view, Object component) {
    // The layout id lets the base class match the view to this layout; the cast narrows the
    // returned ViewDataBinding.
    return (ItemBoardingpassPaxDetailBinding)bind(component, view, R.layout.item_boardingpass_pax_detail);
  }

  @Deprecated
  public static ItemBoardingpassPaxDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The inflating step; every inflate overload ends here or at 235.
    return (ItemBoardingpassPaxDetailBinding)inflateInternal(inflater, R.layout.item_boardingpass_pax_detail, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which calls inflateInternal with a
   * null root, false and a null component, so the item has no parent.
   */
  public static ItemBoardingpassPaxDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemBoardingpassPaxDetailBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemBoardingpassPaxDetailBinding)inflateInternal(inflater, R.layout.item_boardingpass_pax_detail, null, false, component);
  }
}
