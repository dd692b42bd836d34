package mirono.easibookbustickets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mirono.easibookbustickets.databinding.ListRecentsearchItemBindingImpl;
import mirono.easibookbustickets.databinding.ListReferralShareContactItemBindingImpl;
import mirono.easibookbustickets.databinding.ListReferralSummaryItemBindingImpl;
import mirono.easibookbustickets.databinding.ListSigninAccItemBindingImpl;
import mirono.easibookbustickets.databinding.ListTripFerrySeatTypeItemBindingImpl;
import mirono.easibookbustickets.databinding.ListTripTrainSeatCoachItemBindingImpl;
import mirono.easibookbustickets.databinding.ListTripV2BindingImpl;
import mirono.easibookbustickets.databinding.ListTripV3BindingImpl;
import mirono.easibookbustickets.databinding.ListTripV4BindingImpl;
import mirono.easibookbustickets.databinding.ListTripbusBindingImpl;
import mirono.easibookbustickets.databinding.ListTripcarBindingImpl;
import mirono.easibookbustickets.databinding.ListTripcarV2BindingImpl;
import mirono.easibookbustickets.databinding.ListTripcarV2SubitemBindingImpl;
import mirono.easibookbustickets.databinding.ListTriptrainBindingImpl;
import mirono.easibookbustickets.databinding.MealsOptionLayoutBindingImpl;
import mirono.easibookbustickets.databinding.NavbarHeaderBindingImpl;
import mirono.easibookbustickets.databinding.PopupCurrencyEwalletBindingImpl;
import mirono.easibookbustickets.databinding.RecycleTripItemV3BindingImpl;
import mirono.easibookbustickets.databinding.RedeemVoucherBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.RowCalendarDateBindingImpl;
import mirono.easibookbustickets.databinding.TextviewAlertNoticeBindingImpl;
import mirono.easibookbustickets.databinding.UpcomingTripBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.VouchersBottomSheetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Translates layout resource ids and view tags into concrete binding classes for this package's
 * layouts. Each binding is built only when the view's tag names the same layout as the id it was
 * inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each value decides which dispatch method handles the layout through (id - 1) / 50. Moving a
   * constant outside 301 to 350 means its case must move to the matching
   * internalGetViewDataBinding method too.
   */
  private static final int LAYOUT_LISTRECENTSEARCHITEM = 301;

  private static final int LAYOUT_LISTREFERRALSHARECONTACTITEM = 302;

  private static final int LAYOUT_LISTREFERRALSUMMARYITEM = 303;

  private static final int LAYOUT_LISTSIGNINACCITEM = 304;

  private static final int LAYOUT_LISTTRIPFERRYSEATTYPEITEM = 305;

  private static final int LAYOUT_LISTTRIPTRAINSEATCOACHITEM = 306;

  private static final int LAYOUT_LISTTRIPV2 = 307;

  private static final int LAYOUT_LISTTRIPV3 = 308;

  private static final int LAYOUT_LISTTRIPV4 = 309;

  private static final int LAYOUT_LISTTRIPBUS = 310;

  private static final int LAYOUT_LISTTRIPCAR = 311;

  private static final int LAYOUT_LISTTRIPCARV2 = 312;

  private static final int LAYOUT_LISTTRIPCARV2SUBITEM = 313;

  private static final int LAYOUT_LISTTRIPTRAIN = 314;

  private static final int LAYOUT_MEALSOPTIONLAYOUT = 315;

  private static final int LAYOUT_NAVBARHEADER = 316;

  private static final int LAYOUT_POPUPCURRENCYEWALLET = 317;

  private static final int LAYOUT_RECYCLETRIPITEMV3 = 318;

  private static final int LAYOUT_REDEEMVOUCHERBOTTOMSHEETFRAGMENT = 319;

  private static final int LAYOUT_ROWCALENDARDATE = 320;

  private static final int LAYOUT_TEXTVIEWALERTNOTICE = 321;

  private static final int LAYOUT_UPCOMINGTRIPBOTTOMSHEETFRAGMENT = 322;

  private static final int LAYOUT_VOUCHERSBOTTOMSHEETFRAGMENT = 323;

  /**
   * Keys are layout resource ids and values are the internal ids above. An initial capacity of 323
   * matches the highest internal id, so the array need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(323);

  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This block serves internal ids 301 to 350; only 301 to 323 are in use. An id in range with
    // no case falls through to the null return below.
    switch(internalId) {
      case  LAYOUT_LISTRECENTSEARCHITEM: {
        // The tag must be exactly "layout/<name>_0". Any other tag for a known layout is treated
        // as a mismatch between the inflated view and the id and throws, with the received tag in
        // the message.
        if ("layout/list_recentsearch_item_0".equals(tag)) {
          return new ListRecentsearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_recentsearch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTREFERRALSHARECONTACTITEM: {
        if ("layout/list_referral_share_contact_item_0".equals(tag)) {
          return new ListReferralShareContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_referral_share_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTREFERRALSUMMARYITEM: {
        if ("layout/list_referral_summary_item_0".equals(tag)) {
          return new ListReferralSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_referral_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSIGNINACCITEM: {
        if ("layout/list_signin_acc_item_0".equals(tag)) {
          return new ListSigninAccItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_signin_acc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPFERRYSEATTYPEITEM: {
        if ("layout/list_trip_ferry_seat_type_item_0".equals(tag)) {
          return new ListTripFerrySeatTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_ferry_seat_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPTRAINSEATCOACHITEM: {
        if ("layout/list_trip_train_seat_coach_item_0".equals(tag)) {
          return new ListTripTrainSeatCoachItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_train_seat_coach_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPV2: {
        if ("layout/list_trip_v2_0".equals(tag)) {
          return new ListTripV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPV3: {
        if ("layout/list_trip_v3_0".equals(tag)) {
          return new ListTripV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPV4: {
        if ("layout/list_trip_v4_0".equals(tag)) {
          return new ListTripV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPBUS: {
        if ("layout/list_tripbus_0".equals(tag)) {
          return new ListTripbusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripbus is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPCAR: {
        if ("layout/list_tripcar_0".equals(tag)) {
          return new ListTripcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripcar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPCARV2: {
        if ("layout/list_tripcar_v2_0".equals(tag)) {
          return new ListTripcarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripcar_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPCARV2SUBITEM: {
        if ("layout/list_tripcar_v2_subitem_0".equals(tag)) {
          return new ListTripcarV2SubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripcar_v2_subitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPTRAIN: {
        if ("layout/list_triptrain_0".equals(tag)) {
          return new ListTriptrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_triptrain is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALSOPTIONLAYOUT: {
        if ("layout/meals_option_layout_0".equals(tag)) {
          return new MealsOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meals_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVBARHEADER: {
        if ("layout/navbar_header_0".equals(tag)) {
          return new NavbarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navbar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCURRENCYEWALLET: {
        if ("layout/popup_currency_ewallet_0".equals(tag)) {
          return new PopupCurrencyEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_currency_ewallet is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLETRIPITEMV3: {
        if ("layout/recycle_trip_item_v3_0".equals(tag)) {
          return new RecycleTripItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_trip_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMVOUCHERBOTTOMSHEETFRAGMENT: {
        if ("layout/redeem_voucher_bottom_sheet_fragment_0".equals(tag)) {
          return new RedeemVoucherBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_voucher_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALENDARDATE: {
        if ("layout/row_calendar_date_0".equals(tag)) {
          return new RowCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWALERTNOTICE: {
        if ("layout/textview_alert_notice_0".equals(tag)) {
          return new TextviewAlertNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_alert_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTRIPBOTTOMSHEETFRAGMENT: {
        if ("layout/upcoming_trip_bottom_sheet_fragment_0".equals(tag)) {
          return new UpcomingTripBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSBOTTOMSHEETFRAGMENT: {
        if ("layout/vouchers_bottom_sheet_fragment_0".equals(tag)) {
          return new VouchersBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_bottom_sheet_fragment is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 holds the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts and binding ids outside this mapper are resolved through this dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int id) {
    // Returns whatever InnerBrLookup.sKeys holds for the id, with no fallback of its own.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout ids for getLayoutId. The initial capacity of 323 matches the
     * internal id table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(323);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so a layout id this mapper does not know
    // yields null here without ever checking the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of foreign layouts may
      // stay untagged.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a RuntimeException, separate from the
        // IllegalArgumentException thrown for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also returns 0. Checking for null before unboxing keeps a missing entry from
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for a layout known here. This mapper builds
    // no binding from several root views, so the result is always null; it either throws or
    // returns null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
