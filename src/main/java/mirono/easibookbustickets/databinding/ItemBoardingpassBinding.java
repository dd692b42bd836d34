/*
 * Gives typed access to the views of the item_boardingpass layout, either by inflating that layout
 * or by wrapping a view that already holds it. Every factory overload ends in one of two
 * base-class calls. inflateInternal inflates R.layout.item_boardingpass, and bind wraps an
 * existing view tree. The class declares no binding variables, so a caller's only job after
 * creation is to read the public view fields and set their text or visibility directly.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Abstract, so the object that bind or inflate returns is an instance of a concrete subclass;
 * callers hold it by this type and use only the public fields and static factories.
 */
public abstract class ItemBoardingpassBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it points at the same view
   * for the whole life of the binding; re-inflating the layout means creating a new binding.
   */
  public final LinearLayout listBoardingpassContent;

  public final TextView listBoardingpassDelete;

  public final TextView listBoardingpassDepartFrom;

  public final TextView listBoardingpassDepartOrderNo;

  public final TextView listBoardingpassDepartOrderNoTitle;

  /**
   * A TableRow, not a TextView: it has no setText, so its contents are reached through its child
   * views, and showing or hiding it affects the whole row.
   */
  public final TableRow listBoardingpassDepartR;

  public final TextView listBoardingpassDepartTo;

  public final TextView listBoardingpassDepartdate;

  public final TableRow listBoardingpassReturnDateR;

  public final TextView listBoardingpassReturnFrom;

  public final TableRow listBoardingpassReturnInfoR;

  public final TextView listBoardingpassReturnOrderNo;

  public final TableRow listBoardingpassReturnOrderNoR;

  public final TextView listBoardingpassReturnOrderNoTitle;

  public final TextView listBoardingpassReturnTo;

  public final TextView listBoardingpassReturndate;

  public final TextView listBoardingpassTicketIDContent;

  public final TextView listBoardingpassTicketIDTitle;

  public final TextView listBoardingpassViewdetail;

  /**
   * Takes the views in the same order as the fields are declared and stores each one unchanged;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemBoardingpassBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listBoardingpassContent, TextView listBoardingpassDelete, TextView listBoardingpassDepartFrom, TextView listBoardingpassDepartOrderNo, TextView listBoardingpassDepartOrderNoTitle, TableRow listBoardingpassDepartR, TextView listBoardingpassDepartTo, TextView listBoardingpassDepartdate, TableRow listBoardingpassReturnDateR, TextView listBoardingpassReturnFrom, TableRow listBoardingpassReturnInfoR, TextView listBoardingpassReturnOrderNo, TableRow listBoardingpassReturnOrderNoR, TextView listBoardingpassReturnOrderNoTitle, TextView listBoardingpassReturnTo, TextView listBoardingpassReturndate, TextView listBoardingpassTicketIDContent, TextView listBoardingpassTicketIDTitle, TextView listBoardingpassViewdetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBoardingpassContent = listBoardingpassContent;
    this.listBoardingpassDelete = listBoardingpassDelete;
    this.listBoardingpassDepartFrom = listBoardingpassDepartFrom;
    this.listBoardingpassDepartOrderNo = listBoardingpassDepartOrderNo;
    this.listBoardingpassDepartOrderNoTitle = listBoardingpassDepartOrderNoTitle;
    this.listBoardingpassDepartR = listBoardingpassDepartR;
    this.listBoardingpassDepartTo = listBoardingpassDepartTo;
    this.listBoardingpassDepartdate = listBoardingpassDepartdate;
    this.listBoardingpassReturnDateR = listBoardingpassReturnDateR;
    this.listBoardingpassReturnFrom = listBoardingpassReturnFrom;
    this.listBoardingpassReturnInfoR = listBoardingpassReturnInfoR;
    this.listBoardingpassReturnOrderNo = listBoardingpassReturnOrderNo;
    this.listBoardingpassReturnOrderNoR = listBoardingpassReturnOrderNoR;
    this.listBoardingpassReturnOrderNoTitle = listBoardingpassReturnOrderNoTitle;
    this.listBoardingpassReturnTo = listBoardingpassReturnTo;
    this.listBoardingpassReturndate = listBoardingpassReturndate;
    this.listBoardingpassTicketIDContent = listBoardingpassTicketIDContent;
    this.listBoardingpassTicketIDTitle = listBoardingpassTicketIDTitle;
    this.listBoardingpassViewdetail = listBoardingpassViewdetail;
  }

  /**
   * For a view already inflated from item_boardingpass; passes null as the component, so
   * bind(View, Object) does the work.
   */
  public static ItemBoardingpassBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Follows the LayoutInflater rule: root supplies layout params for the new item, and
   * attachToRoot true also adds the item to root; a list or RecyclerView adapter passes false and
   * lets the container attach it.
   */
  public static ItemBoardingpassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemBoardingpassBinding bind(View view, Object component) {
    // The layout id tells the base class which layout the view came from; the cast narrows the
    // ViewDataBinding it returns to this type.
    return (ItemBoardingpassBinding)bind(component, view, R.layout.item_boardingpass);
  }

  @Deprecated
  public static ItemBoardingpassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The single inflating step; every other inflate overload reaches this line or the one at 107
    // with the same layout id.
    return (ItemBoardingpassBinding)inflateInternal(inflater, R.layout.item_boardingpass, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which calls inflateInternal(inflater,
   * R.layout.item_boardingpass, null, false, null), so the item comes back with no parent and
   * attached nowhere.
   */
  public static ItemBoardingpassBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemBoardingpassBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root, the layout's top element has no parent to take layout params from, so its
    // layout_ attributes are not applied until a caller adds the view to a container.
    return (ItemBoardingpassBinding)inflateInternal(inflater, R.layout.item_boardingpass, null, false, component);
  }
}
