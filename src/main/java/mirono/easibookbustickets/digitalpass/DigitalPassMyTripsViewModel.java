/*
 * Retrieves passenger passes for bus trips from a REST service and saves each returned order
 * summary to local greenDAO tables. Each depart or return trip, its seats and its fee breakdown
 * are saved alongside the summary. The list shown on screen is then rebuilt from those tables,
 * either by a date range or as the few most recent trips. Instance retrieve calls pass the view
 * model itself as listener, so a successful retrieve reaches onLoaded, which reloads the list from
 * the database and only then reports to the fragment's listener. A static weak reference to the
 * last Activity given to a constructor gates the trip-detail pop-up. Choosing a trip in that
 * pop-up opens either a ticket-choosing page or a detail page.
 */
package mirono.easibookbustickets.digitalpass;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DODPFeeBreakDown;
import mirono.easibookbustickets.data.DODPFeeBreakDownDao;
import mirono.easibookbustickets.data.DODPFeeDetail;
import mirono.easibookbustickets.data.DODPFeeDetailDao;
import mirono.easibookbustickets.data.DODefaultItem;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.data.DOOsTripInfoDao;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DODefaultParent;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Serves both as the screen's data holder and as an iOnLoadListener that stands between retrieve
 * calls and the fragment, forwarding loading and failure events unchanged and turning success into
 * a database reload.
 */
public class DigitalPassMyTripsViewModel implements ViewModel, iOnLoadListener {
    /**
     * Used for the connection check before each request and for showing the trip-detail dialog.
     */
    private Context context;
    /**
     * Rebuilt in place by loadBoardingCodeFromDB through clear and add, so the list returned by
     * getOSList stays the same object and shows each reload.
     */
    private List<DOOrderSummary> OSList;
    public boolean isLoading;
    /**
     * Must be non-null, because onLoading, onLoaded and onLoadFailed below hand events to it
     * without a null check.
     */
    private iOnLoadListener fragmentListener;
    /**
     * Shared by every instance and replaced by each constructor call; the retrieve methods only
     * test whether this holder exists, which is true once any view model has been built.
     */
    private static WeakReference<Activity> activity;
    /**
     * Both calendars are dereferenced for every stored trip in loadBoardingCodeFromDB, so
     * setTimeFilter must run before a reload.
     */
    private Calendar fromCalendar;
    private Calendar toCalendar;
    /**
     * Chooses the listing mode in loadBoardingCodeFromDB: true lists trips departing inside the
     * range, false lists up to mostRecentLimit trips.
     */
    private boolean enableDateFilter = false;
    /**
     * Caps the unfiltered list at two entries; entries are per trip, so one round-trip order can
     * fill both slots.
     */
    private int mostRecentLimit = 2;
    //region Retrieve Variables
    ArrayList<DODefaultItem> terminalItems = new ArrayList<>();
    /**
     * Replaced as a whole by getOperator on a successful, non-empty response; terminalItems above
     * is replaced the same way by getCTTCompany.
     */
    ArrayList<DODefaultItem> operatorItems = new ArrayList<>();
    /**
     * -1 means nothing chosen; the value is sent with retrieve requests, written onto saved trips,
     * and treated as set only when it is 0 or more during listing.
     */
    int selectedTerminalID = -1;
    int selectedOperatorID = -1;
    //endregion

    static WeakReference getActivityReference(){
       // Returns the holder itself, not the Activity it points to; callers compare it with null.
       return activity;
    }
    /**
     * Starts with an empty list and loading off; the Activity passed here becomes the shared
     * reference for all instances.
     */
    public DigitalPassMyTripsViewModel(Context context, Activity activity, iOnLoadListener listener) {
        this.context = context;
        this.isLoading = false;
        this.OSList = new ArrayList<>();
        this.fragmentListener = listener;
        DigitalPassMyTripsViewModel.activity = new WeakReference<>(activity);
    }
    //region Retrieve Functions
    public void getCTTCompany(iOnLoadListener listener) {
        // When the connection check fails, no request is made and the listener is not told of any
        // loading; the pop-up says so.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            // onLoading is sent only after the connection check passes, so a listener never sees
            // loading without a later loaded or failed call from this request.
            if (listener != null)
                listener.onLoading();
            RestAPICall.getTerminal().enqueue(new Callback<DODefaultParent>() {
                @Override
                public void onResponse(Call<DODefaultParent> call, Response<DODefaultParent> response) {
                    // The body is read only when the response is OK, thanks to short-circuit
                    // evaluation; the status and code must both equal 1 to count as success.
                    if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        if (listener != null)
                            listener.onLoadFailed("There is problem during load Terminal data. Please try again.");
                    } else {
                        DODefaultParent res = response.body();
                        // A successful reply with no data counts as failure and passes on the
                        // server's message.
                        if (res != null && !res.getData().isEmpty()) {
                            terminalItems = res.getData();
                            if (listener != null)
                                listener.onLoaded();
                        } else if (listener != null)
                            listener.onLoadFailed(res != null ? res.getMessage() : "There is problem during load Terminal data. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<DODefaultParent> call, Throwable t) {
                    // Covers transport errors such as a timeout; the exception text goes to the
                    // listener as the error.
                    LogUtil.printError(t.toString());
                    if (listener != null)
                        listener.onLoadFailed(t.toString());
                }
            });
        }
    }
    /**
     * Same flow as getCTTCompany, but fetches operators for the given company ID and stores them
     * in operatorItems.
     */
    public void getOperator(iOnLoadListener listener, int cttCompanyID) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (listener != null)
                listener.onLoading();
            RestAPICall.getOperator(cttCompanyID).enqueue(new Callback<DODefaultParent>() {
                @Override
                public void onResponse(Call<DODefaultParent> call, Response<DODefaultParent> response) {
                    if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        if (listener != null)
                            listener.onLoadFailed("There is problem during load Operator data. Please try again.");
                    } else {
                        DODefaultParent res = response.body();
                        if (res != null && !res.getData().isEmpty()) {
                            operatorItems = response.body().getData();
                            if (listener != null)
                                listener.onLoaded();
                        } else if (listener != null)
                            listener.onLoadFailed(res != null ? res.getMessage() : "There is problem during load Operator data. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<DODefaultParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    if (listener != null)
                        listener.onLoadFailed(t.toString());
                }
            });
        }
    }
    /**
     * Static entry point used by every retrieve path once a reply has an order number and a
     * booking reference.
     */
    static void saveDigitalPass(DOOrderSummary DO, int cttINT, int coINT, String searchValue, String sDepartDate){
        storeDigitalPassDB(DO,cttINT,coINT,searchValue,sDepartDate);

    }
    /**
     * selectedType 0 means the depart trip, 1 the return trip and 2 both; any other value leaves
     * the seat list empty and leads to the detail page.
     */
    public static void onSelectTripDetails(int selectedType, DOOrderSummary DO, BaseActivity activity){
        ArrayList<DOSeatDetails> allSeatDetails = new ArrayList<>();
        if(selectedType == 0){
            allSeatDetails.addAll(DO.getDepartTripinfo().getSeatDetails());
        }
        else if(selectedType == 1){
            allSeatDetails.addAll(DO.getReturnTripinfo().getSeatDetails());
        }
        else if(selectedType == 2){
            allSeatDetails.addAll(DO.getDepartTripinfo().getSeatDetails());
            allSeatDetails.addAll(DO.getReturnTripinfo().getSeatDetails());
        }
        // A seat counts when it allows updating passenger info at self check-in, or when its
        // facility fee status is 0 and its fee is above 0; for example status 0 with fee 5 gives a
        // count of 1 and opens the ticket-choosing page.
        long cntAllowSelect = allSeatDetails.stream().filter(p -> p.isAllowSelfCheckInUpdatePaxInfo() || (p.getFacilityFeeStatus()==0 && p.getFacilityFee()>0)).count();
        //If allow select => select ticket page
        if(cntAllowSelect > 0)
            gotoDPChooseTickets(DO, selectedType, activity);
        else{
            //Go to detail page
            gotoDPDetailView(DO, selectedType, activity);
        }
    }
    /**
     * The fragment is always built from the depart trip's date, company and terminal, so a depart
     * trip must exist even when selectedType is 1.
     */
    public static void gotoDPChooseTickets(DOOrderSummary DO, int selectedType, BaseActivity activity){
        DigitalPassChooseTicketsFragment chooseTicketfragment = DigitalPassChooseTicketsFragment.newInstance(
                DO.getDepartTripinfo().getDepartDate(),
                DO.getDepartTripinfo().getCompanyId(),
                DO.getDepartTripinfo().getTerminalID(),
                DO.getBookingReference(), DO.getSign(),
                DO.getProductName());
        // Collects the stored row IDs of the trips the user picked, in depart-then-return order
        // for type 2.
        List<Long> tripsID = new ArrayList<Long>();

        switch (selectedType){
            case 0 :
                tripsID.add(DO.getDepartTripinfo().getId());
                chooseTicketfragment.setDepartRequireContact(DO.getDepartTripinfo().getIsRequireContact());
                break;
            case 1 :
                tripsID.add(DO.getReturnTripinfo().getId());
                chooseTicketfragment.setReturnRequireContact(DO.getReturnTripinfo().getIsRequireContact());
                break;
            case 2 :
                tripsID.add(DO.getDepartTripinfo().getId());
                tripsID.add(DO.getReturnTripinfo().getId());
                chooseTicketfragment.setDepartRequireContact(DO.getDepartTripinfo().getIsRequireContact());
                chooseTicketfragment.setReturnRequireContact(DO.getReturnTripinfo().getIsRequireContact());
                break;
        }
        // The single trip ID is always the depart trip's, while setTripIDs carries the full
        // selection.
        chooseTicketfragment.setTripID(DO.getDepartTripinfo().getId());
        chooseTicketfragment.setTripIDs(tripsID);
        chooseTicketfragment.setSelectedType(selectedType);
        activity.addFragment(chooseTicketfragment, 1, true);
    }
    /**
     * For a return-only choice the return trip is passed in the depart slot and the second slot
     * stays null.
     */
    private static void gotoDPDetailView(DOOrderSummary dpInfo, int selectedType, BaseActivity activity){
        DOOsTripInfo departTrip = null, returnTrip = null;
        switch (selectedType){
            case 0:
                departTrip = dpInfo.getDepartTripinfo();
                break;
            case 1:
                departTrip = dpInfo.getReturnTripinfo();
                break;
            case 2:
                departTrip = dpInfo.getDepartTripinfo();
                returnTrip = dpInfo.getReturnTripinfo();
                break;

        }

        //Go to detail page
      BoardingPassDetailFragment detailFrag = new BoardingPassDetailFragment(dpInfo.getOrderNumber(),departTrip,returnTrip);
      // The price label joins the currency, one space and the total amount as they come from the
      // summary.
      detailFrag.setPriceInfo(dpInfo.getCurrency()+" "+ dpInfo.getTotalAmount());
      activity.addFragment(detailFrag, 1, true);

    }
    /**
     * Writes the summary first, then handles the depart and return trips the same way. A trip none
     * of whose ticket IDs are stored yet is stamped with the caller's inputs and inserted with
     * fresh seats and fees. Any other trip merges into the rows its seats already point to.
     */
    private static void storeDigitalPassDB(DOOrderSummary DO, int cttINT, int coINT, String searchValue, String sDepartDate){
        //Send CleverTap Event
        CleverTapUtils.selfCheckInEvent(DO.getBookingReference());


        AbstractDao OSDao = EBApp.daoSession.getDOOrderSummaryDao();
        AbstractDao TIDao = EBApp.daoSession.getDOOsTripInfoDao();
        AbstractDao SDDao = EBApp.daoSession.getDOSeatDetailsDao();

        // Trips are tied to this summary only through the booking reference, which is how
        // loadBoardingCodeFromDB finds them again.
        OSDao.insertOrReplace(DO);

        if(DO.getDepartTripinfo() != null ) {
            // One stored seat sharing any of this trip's ticket IDs is enough to send the whole
            // trip down the merge branch.
            List<DOSeatDetails> tmpSeat = SDDao.queryBuilder().where(DOSeatDetailsDao.Properties.TicketId.in(DO.getDepartTripinfo().getSeatDetails().stream().map(DOSeatDetails::getTicketId).collect(Collectors.toList()))).list();
            if(tmpSeat.size()==0){
                DO.getDepartTripinfo().setMode(1);//Set Mode to 1 = Depart Trip
                DO.getDepartTripinfo().setBookingReference(DO.getBookingReference());
                // Falls back to the booking reference when the reply gives no boarding code, so
                // seats below always get a code to copy.
                if(TextUtils.isEmpty(DO.getDepartTripinfo().getBoardingCode()))
                    DO.getDepartTripinfo().setBoardingCode(DO.getBookingReference());
                DO.getDepartTripinfo().setType(DO.getType());
                // The caller's terminal and operator IDs overwrite the reply's;
                // retrieveBoardingCode passes -1 for both.
                DO.getDepartTripinfo().setTerminalID(cttINT);
                DO.getDepartTripinfo().setOperatorID(coINT);
                DO.getDepartTripinfo().setDepartDateInput(sDepartDate);
                DO.getDepartTripinfo().setSearchValueInput(searchValue);

                // Booking reference plus mode 1 finds an existing depart row for this order, so a
                // repeat save reuses its ID instead of adding a second row.
                QueryBuilder<DOOsTripInfo> tripQuery = TIDao.queryBuilder().where(DOOsTripInfoDao.Properties.BookingReference.eq(DO.getDepartTripinfo().getBookingReference()), DOOsTripInfoDao.Properties.Mode.eq(1));
                long depTiID;
                if (tripQuery.list().size() == 0){
                    String sDepartDate2 = FormatUtil.formatDate8(DO.getDepartTripinfo().getDepartDate());
                    DO.getDepartTripinfo().setSDepartDate(sDepartDate2);
                    // insertOrReplace returns the row ID, which the seats and fee breakdown below
                    // use as their trip link.
                    depTiID = TIDao.insertOrReplace(DO.getDepartTripinfo());
                }
                else{
                    // Reuses the stored row's ID and updates that row with the new trip data, so
                    // its seats stay attached.
                    depTiID = tripQuery.list().get(0).getId();
                    String sDepartDate2 = FormatUtil.formatDate8(DO.getDepartTripinfo().getDepartDate());
                    DO.getDepartTripinfo().setSDepartDate(sDepartDate2);
                    DO.getDepartTripinfo().setId(depTiID);
                    TIDao.update(DO.getDepartTripinfo());
                }

                // Every seat is written with the trip's boarding code and row ID, marked as not a
                // return trip.
                for (DOSeatDetails seat : DO.getDepartTripinfo().getSeatDetails()) {
                    seat.setBoardingCode(DO.getDepartTripinfo().getBoardingCode());
                    seat.setTripId(depTiID);
                    seat.setIsExpanded(isSelectable(seat));
                    seat.setIsReturnTrip(false);

                    seat.setProductName(DO.getProductName());
                    SDDao.insertOrReplace(seat);
                }
                DOOsTripInfo tripInfo = DO.getDepartTripinfo();
                // true because the fee breakdown for this trip is new and must be inserted with
                // the trip's ID.
                storeFeeBreakDown(tripInfo, true);
            }
            else{
                for (DOSeatDetails seat : DO.getDepartTripinfo().getSeatDetails()) {
                    // Stored seats keep their saved boarding code and trip link; a seat with no
                    // stored row is not written and keeps the trip ID from the reply.
                    QueryBuilder<DOSeatDetails> seatQuery = SDDao.queryBuilder().where(DOSeatDetailsDao.Properties.TicketId.eq(seat.getTicketId()));
                    if (seatQuery.list().size() > 0) {
                        seat.setBoardingCode(seatQuery.list().get(0).getBoardingCode());
                        seat.setTripId(seatQuery.list().get(0).getTripId());
                        seat.setIsExpanded(isSelectable(seatQuery.list().get(0)));
                        seat.setIsReturnTrip(false);
                        seat.setProductName(DO.getProductName());
                        SDDao.update(seat);
                    }
                    // Looks the trip up by the seat's trip ID, so each seat of the trip repeats
                    // the trip update and fee merge below.
                    QueryBuilder<DOOsTripInfo> tripQuery = TIDao.queryBuilder().where(DOOsTripInfoDao.Properties.Id.eq(seat.getTripId()));
                    if (tripQuery.list().size() > 0) {
                        String sDepartDate2 = FormatUtil.formatDate8(DO.getDepartTripinfo().getDepartDate());
                        DOOsTripInfo tripInfo = tripQuery.list().get(0);
                        // Taking the stored row's ID makes the update further down overwrite that
                        // row rather than create one.
                        DO.getDepartTripinfo().setId(tripInfo.getId());
                        tripInfo.setSDepartDate(sDepartDate2);
                        DO.getDepartTripinfo().setMode(1);
                        DO.getDepartTripinfo().setBookingReference(tripInfo.getBookingReference());
                        if(TextUtils.isEmpty(DO.getDepartTripinfo().getBoardingCode()))
                            DO.getDepartTripinfo().setBoardingCode(tripInfo.getBookingReference());
                        DO.getDepartTripinfo().setType(tripInfo.getType());
                        // The terminal is replaced only when the trip has none (-1) and the caller
                        // gave one: trip -1 and caller 4 gives 4, while trip 3 and caller 4 keeps
                        // 3.
                        if(DO.getDepartTripinfo().getTerminalID() == -1 && cttINT != -1)
                            DO.getDepartTripinfo().setTerminalID(cttINT);
                        DO.getDepartTripinfo().setOperatorID(coINT);
                        DO.getDepartTripinfo().setDepartDateInput(sDepartDate);
                        DO.getDepartTripinfo().setSearchValueInput(searchValue);
                        TIDao.update(DO.getDepartTripinfo());

                        // false because the trip already exists, so its stored fee rows are merged
                        // rather than inserted.
                        storeFeeBreakDown(DO.getDepartTripinfo(), false);
                    }
                }
            }
        }
        // Mirrors the depart handling with mode 2 and seats flagged as return trip.
        if(DO.getReturnTripinfo()!= null) {
            List<DOSeatDetails> tmpSeat = SDDao.queryBuilder().where(DOSeatDetailsDao.Properties.TicketId.in(DO.getReturnTripinfo().getSeatDetails().stream().map(DOSeatDetails::getTicketId).collect(Collectors.toList()))).list();
            if(tmpSeat.size()==0) {
                DO.getReturnTripinfo().setMode(2);//Set Mode to 2 = Return Trip
                DO.getReturnTripinfo().setBookingReference(DO.getBookingReference());
                if(TextUtils.isEmpty(DO.getReturnTripinfo().getBoardingCode()))
                    DO.getReturnTripinfo().setBoardingCode(DO.getBookingReference());
                DO.getReturnTripinfo().setType(DO.getType());
                DO.getReturnTripinfo().setTerminalID(cttINT);
                DO.getReturnTripinfo().setOperatorID(coINT);
                DO.getReturnTripinfo().setDepartDateInput(sDepartDate);
                DO.getReturnTripinfo().setSearchValueInput(searchValue);

                // Booking reference plus mode 2 finds an existing return row for this order.
                QueryBuilder<DOOsTripInfo> tripQuery = TIDao.queryBuilder().where(DOOsTripInfoDao.Properties.BookingReference.eq(DO.getReturnTripinfo().getBookingReference()), DOOsTripInfoDao.Properties.Mode.eq(2));
                long retTiID = 0;
                if (tripQuery.list().size() == 0){
                    String sDepartDate2 = FormatUtil.formatDate8(DO.getReturnTripinfo().getDepartDate());
                    DO.getReturnTripinfo().setSDepartDate(sDepartDate2);
                    retTiID = TIDao.insertOrReplace(DO.getReturnTripinfo());
                }
                else {
                    retTiID = tripQuery.list().get(0).getId();
                    String sDepartDate2 = FormatUtil.formatDate8(DO.getReturnTripinfo().getDepartDate());
                    DO.getReturnTripinfo().setSDepartDate(sDepartDate2);
                    DO.getReturnTripinfo().setId(retTiID);
                    TIDao.update(DO.getReturnTripinfo());
                }

                for (DOSeatDetails seat : DO.getReturnTripinfo().getSeatDetails()) {
                    seat.setBoardingCode(DO.getReturnTripinfo().getBoardingCode());
                    seat.setTripId(retTiID);
                    seat.setIsExpanded(isSelectable(seat));
                    seat.setIsReturnTrip(true);
                    seat.setProductName(DO.getProductName());
                    SDDao.insertOrReplace(seat);
                }
                DOOsTripInfo tripInfo = DO.getReturnTripinfo();
                storeFeeBreakDown(tripInfo, true);
            }
            else{
                for (DOSeatDetails seat : DO.getReturnTripinfo().getSeatDetails()) {
                    QueryBuilder<DOSeatDetails> seatQuery = SDDao.queryBuilder().where(DOSeatDetailsDao.Properties.TicketId.eq(seat.getTicketId()));
                    if (seatQuery.list().size() > 0) {
                        seat.setBoardingCode(seatQuery.list().get(0).getBoardingCode());
                        seat.setTripId(seatQuery.list().get(0).getTripId());
                        seat.setIsExpanded(isSelectable(seatQuery.list().get(0)));
                        seat.setIsReturnTrip(true);
                        seat.setProductName(DO.getProductName());
                        SDDao.update(seat);
                    }
                    QueryBuilder<DOOsTripInfo> tripQuery = TIDao.queryBuilder().where(DOOsTripInfoDao.Properties.Id.eq(seat.getTripId()));
                    if (tripQuery.list().size() > 0) {
                        String sDepartDate2 = FormatUtil.formatDate8(DO.getReturnTripinfo().getDepartDate());
                        DOOsTripInfo tripInfo = tripQuery.list().get(0);
                        DO.getReturnTripinfo().setId(tripInfo.getId());
                        tripInfo.setSDepartDate(sDepartDate2);
                        DO.getReturnTripinfo().setMode(2);
                        DO.getReturnTripinfo().setBookingReference(tripInfo.getBookingReference());
                        if(TextUtils.isEmpty(DO.getReturnTripinfo().getBoardingCode()))
                            DO.getReturnTripinfo().setBoardingCode(tripInfo.getBookingReference());
                        DO.getReturnTripinfo().setType(tripInfo.getType());
                        // In this branch the caller's terminal ID always overwrites the trip's,
                        // unlike the depart branch.
                        DO.getReturnTripinfo().setTerminalID(cttINT);
                        DO.getReturnTripinfo().setOperatorID(coINT);
                        DO.getReturnTripinfo().setDepartDateInput(sDepartDate);
                        DO.getReturnTripinfo().setSearchValueInput(searchValue);
                        TIDao.update(DO.getReturnTripinfo());

                        storeFeeBreakDown(DO.getReturnTripinfo(), false);
                    }
                }
            }
        }

    }
    /**
     * With insert true, links the trip's breakdown to its ID and inserts it with its details.
     * Otherwise it merges into the breakdown already stored for that trip ID. Nothing is written
     * when the trip has no breakdown, or, when merging, no stored one.
     */
    private static void storeFeeBreakDown(DOOsTripInfo tripInfo, boolean insert){
        AbstractDao FBKDDao = EBApp.daoSession.getDODPFeeBreakDownDao();
        AbstractDao FBDetailDao = EBApp.daoSession.getDODPFeeDetailDao();
        if(insert){
            if(tripInfo.getDPFeeBreakDown() != null) {
                tripInfo.getDPFeeBreakDown().setTripId(tripInfo.getId());
                FBKDDao.insertOrReplace(tripInfo.getDPFeeBreakDown());

                for (DODPFeeDetail fbdetail : tripInfo.getDPFeeBreakDown().getFeeBreakDowns() ) {
                    // Each detail takes the breakdown's ID as read after its insert, which ties
                    // the detail rows to that breakdown.
                    fbdetail.setFeeID(tripInfo.getDPFeeBreakDown().getId());
                    FBDetailDao.insertOrReplace(fbdetail);
                }
            }
        }
        else{
            if(tripInfo.getDPFeeBreakDown() != null) {

                // Merging needs a breakdown row already saved for this trip ID; a trip that never
                // had one gets no fee rows here.
                QueryBuilder<DODPFeeBreakDown> feeQuery = FBKDDao.queryBuilder().where(DODPFeeBreakDownDao.Properties.TripId.eq(tripInfo.getId()));
                if (feeQuery.list().size() > 0) {
                    DODPFeeBreakDown tmpFee = feeQuery.list().get(0);
                    tmpFee.setTotalFee(tripInfo.getDPFeeBreakDown().getTotalFee());
                    tmpFee.setCurrency(tripInfo.getDPFeeBreakDown().getCurrency());
                    // Only the total and currency are copied onto the stored row, so its ID and
                    // trip link are kept.
                    FBKDDao.insertOrReplace(tmpFee);

                    List<DODPFeeDetail> fbDetailsTmp = FBDetailDao.queryBuilder().where(DODPFeeDetailDao.Properties.FeeID.eq(tmpFee.getId())).list();
                    // Old detail rows are deleted before the new ones are inserted, so the stored
                    // details become exactly the reply's list rather than a mix.
                    for (DODPFeeDetail dodpFeeDetail : fbDetailsTmp) {
                        dodpFeeDetail.delete();
                    }
                    for (DODPFeeDetail fbdetail : tripInfo.getDPFeeBreakDown().getFeeBreakDowns() ) {
                        fbdetail.setFeeID(tmpFee.getId());
                        FBDetailDao.insertOrReplace(fbdetail);
                    }
                }
            }
        }
    }
    public List<DOOrderSummary> getOSList() {
        return OSList;
    }
    /**
     * Must be called before loadBoardingCodeFromDB, which reads both bounds for every stored trip.
     */
    public void setTimeFilter(Calendar fromCalendar, Calendar toCalendar){
        this.fromCalendar = fromCalendar;
        this.toCalendar = toCalendar;
    }
    /**
     * Rebuilds OSList with one entry per stored trip, each entry a copy of its summary holding
     * that trip as its depart trip. Entries are kept by the date range or by the recent-trips
     * rule. onLoaded is sent at the end even after a failure.
     */
    public void loadBoardingCodeFromDB(iOnLoadListener listener) {
        if(listener != null)
            listener.onLoading();
        try{
            OSList.clear();
            AbstractDao OSDao = EBApp.daoSession.getDOOrderSummaryDao();
            AbstractDao TIDao = EBApp.daoSession.getDOOsTripInfoDao();

            // Reads the flag once so the whole rebuild uses one mode.
            boolean isCurrentFiltered = this.enableDateFilter;
            List<DOOrderSummary> summaries = OSDao.queryBuilder().list();
            // Reverses the order the query returns, so summaries are walked from the end of that
            // order, which decides which trips fill the two unfiltered slots.
            Collections.reverse(summaries);
            for (DOOrderSummary summary : summaries) {
                // Finds both the depart and the return row of an order, since they share its
                // booking reference; a summary with no trip rows is skipped.
                List<DOOsTripInfo> tripInfo = TIDao.queryBuilder().where(DOOsTripInfoDao.Properties.BookingReference.eq(summary.getBookingReference())).list();
                if(tripInfo.isEmpty())
                    continue;
                // Set false once any trip of this summary departs strictly inside the range and
                // never reset. If the depart trip is inside and the return trip after the range,
                // both entries are kept. If the depart trip is outside and the return trip inside,
                // only the return entry is kept.
                boolean isDepartTime = true;
                String sDepartDate = "";
                for (DOOsTripInfo info : tripInfo) {
                    if(info.getDepartDate().after(this.fromCalendar.getTime()) && info.getDepartDate().before(this.toCalendar.getTime()))
                        isDepartTime = false;
                    // Stays true only when no seat of the trip allows updating passenger info at
                    // self check-in; a trip with no seats counts as true.
                    boolean isAllAllowedYet = true;
                    for (DOSeatDetails seat : info.getSeatDetails()) {
                        isAllAllowedYet = (isAllAllowedYet && !seat.getAllowSelfCheckInUpdatePaxInfo());
                    }
                    DateUtils.isToday(info.getDepartDate().getTime());
                    // A fresh summary per trip lets one order appear once for each of its trips.
                    DOOrderSummary tempDOOS = new DOOrderSummary(summary.getOrderNumber(),summary.getInvoiceId(),summary.getCurrency(),
                            summary.getTotalAmount(), summary.getPurchaseDate(), summary.getOrderSummaryHtml(), summary.getBookingReference(),
                            summary.getDisplay(), summary.getType(), summary.getBoardingCode(), summary.getQrCode(), summary.getFacilityFee(), summary.getFacilityFeeCurrency(), summary.getFacilityFeeStatus()
                            ,summary.getIsSearchByTicketID(), summary.getProductName(), summary.getSign());
                    // Fills a missing search value with the booking reference, or with the first
                    // seat's ticket ID when both terminal and operator IDs are 0 or more; that
                    // case needs at least one seat.
                    if(TextUtils.isEmpty(info.getSearchValueInput())){
                        String tiSearchValue = info.getBookingReference();
                        if(info.getTerminalID() >= 0 && info.getOperatorID() >= 0)
                            tiSearchValue = info.getSeatDetails().get(0).getTicketId();

                        info.setSearchValueInput(tiSearchValue);
                    }
                    // A depart trip (mode 1) supplies its own formatted date and remembers it. A
                    // later trip of the same summary reuses that date, or gets an empty string if
                    // no depart trip came first.
                    if(TextUtils.isEmpty(info.getDepartDateInput())) {
                        if (info.getMode() == 1) {
                            sDepartDate = info.getSDepartDate();
                            info.setDepartDateInput(sDepartDate);
                        } else
                            info.setDepartDateInput(sDepartDate);
                    }
                    tempDOOS.setDepartTripinfo(info);
                    // Filtered mode keeps entries by the date-range flag alone; unfiltered mode
                    // keeps trips with no self check-in update seats until two entries are listed.
                    if(isCurrentFiltered){
                        if(!isDepartTime)
                            this.OSList.add(tempDOOS);
                    }else
                        {
                        if (isAllAllowedYet && OSList.size() < this.mostRecentLimit)
                            this.OSList.add(tempDOOS);
                    }
                }
            }
        } catch (Exception e) {
            // A failure is reported, and the code still goes on to the onLoaded call below, so the
            // listener gets both events.
            if(listener != null)
                listener.onLoadFailed(e.toString());
        }
        if(listener != null)
            listener.onLoaded();
    }
    public void retrieveDigitalPass(String ID, Date departDate, BaseActivity activity) {
        // Passes this view model as the listener, so a successful retrieve calls onLoaded here and
        // reloads the list before the fragment hears of it.
        DigitalPassMyTripsViewModel.retrieveDigitalPass(this.context,ID,selectedTerminalID, selectedOperatorID, departDate,this, AnalyticsUtil.RetrieveSource.Manual,true,activity);
    }
    public void retrieveBoardingCode(String ID, Date departDate, BaseActivity activity) {

        // Takes the same route as retrieveDigitalPass, using the terminal and operator the user
        // has picked and showing the pop-up.
        DigitalPassMyTripsViewModel.retrieveDigitalPass(this.context, ID, selectedTerminalID, selectedOperatorID, departDate, this, AnalyticsUtil.RetrieveSource.Manual,true,activity);
    }
    public void retrieveBoardingCodeByTicketID(String ID, Date departDate, BaseActivity activity) {

        // Same call as the two methods above, including the comma-split of ID inside the static
        // method.
        DigitalPassMyTripsViewModel.retrieveDigitalPass(this.context, ID, selectedTerminalID, selectedOperatorID, departDate, this, AnalyticsUtil.RetrieveSource.Manual,true,activity);
    }
    /**
     * Comma-separated IDs become a list before sending, for example "A1,B2" becomes ["A1","B2"]. A
     * saved reply then shows the trip-detail pop-up when asked for and a view model has been
     * built.
     */
    public static void retrieveBoardingCodeByTicketID(Context context, String ID, int cttNID, int coID, Date departDate, iOnLoadListener listener, AnalyticsUtil.RetrieveSource retrieveSource, boolean showTripDetailPopup, BaseActivity baseActivity){
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (listener != null)
                listener.onLoading();
            RestAPICall.retrieveDigitalPass(cttNID, coID, new ArrayList<String>(Arrays.asList(ID.split(","))), departDate).enqueue(new Callback<DOOrderSummary>() {
                @Override
                public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                    // A non-OK reply gets the generic ticket-ID failure text; a reply with bad
                    // status or code gets the server's message, or that text when the message is
                    // empty.
                    if (!CommUtils.isResponseOk(response)) {
                        if (listener != null)
                            listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_ticketid_fail));

                    } else if (response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        String error = response.body().getMessage();
                        if (listener != null)
                            listener.onLoadFailed(TextUtils.isEmpty(error) ? EBApp.EBResources.getString(R.string.retrieve_ticketid_fail) : error);
                    } else {
                        DOOrderSummary boarding = response.body();
                        // Marked as found by ticket ID before it is saved, so the stored summary
                        // keeps that flag.
                        boarding.setIsSearchByTicketID(true);
                        // A reply without an order number or booking reference is not saved and
                        // counts as a failure.
                        if (!TextUtils.isEmpty(boarding.getOrderNumber()) && !TextUtils.isEmpty(boarding.getBookingReference())) {
                            // The Date is stored through formatDate1 as the trip's depart-date
                            // input.
                            saveDigitalPass(boarding,cttNID,coID,ID, FormatUtil.formatDate1(departDate));
                            if(showTripDetailPopup && getActivityReference()!=null){
                                OnDialogSubmit dialogSubListener = new OnDialogSubmit() {
                                    @Override
                                    public void onSubmit() {

                                    }

                                    @Override
                                    public void onSubmit(int selectedType) {
                                        // The choice made in the dialog goes straight to
                                        // onSelectTripDetails with the saved order.
                                        onSelectTripDetails(selectedType, boarding, baseActivity);
                                    }

                                    @Override
                                    public void onCancel() {
                                        return;
                                    }
                                };
                                EBDialog.showTripDetailWithCallback(context, boarding.getDepartTripinfo(), boarding.getReturnTripinfo(), dialogSubListener);
                            }
                            if (listener != null)
                                listener.onLoaded();
                        } else {
                            String error = response.body().getMessage();
                            if (listener != null)
                                listener.onLoadFailed(TextUtils.isEmpty(error) ? EBApp.EBResources.getString(R.string.retrieve_ticketid_fail) : error);
                        }
                        }
                }

                @Override
                public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    if (listener != null)
                        listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_ticketid_fail));
                }
            });
        }
    }
    /**
     * Same flow as the static retrieveBoardingCodeByTicketID: splits the comma list, saves the
     * order and shows the pop-up.
     */
    public static void retrieveDigitalPass(Context context, String TicketID, int cttNID, int coID, Date departDate, iOnLoadListener listener, AnalyticsUtil.RetrieveSource retrieveSource, boolean showTripDetailPopup, BaseActivity baseActivity){
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (listener != null)
                listener.onLoading();
            RestAPICall.retrieveDigitalPass(cttNID, coID, new ArrayList<String>(Arrays.asList(TicketID.split(","))), departDate).enqueue(new Callback<DOOrderSummary>() {
                @Override
                public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                    if (!CommUtils.isResponseOk(response)) {
                        if (listener != null)
                            listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_ticketid_fail));

                    } else if (response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        String error = response.body().getMessage();
                        if (listener != null)
                            listener.onLoadFailed(TextUtils.isEmpty(error) ? EBApp.EBResources.getString(R.string.retrieve_ticketid_fail) : error);
                    } else {
                        DOOrderSummary boarding = response.body();
                        boarding.setIsSearchByTicketID(true);
                        if (!TextUtils.isEmpty(boarding.getOrderNumber()) && !TextUtils.isEmpty(boarding.getBookingReference())) {
                            // The ticket IDs are saved as the search input in their original
                            // comma-joined form.
                            saveDigitalPass(boarding,cttNID,coID,TicketID, FormatUtil.formatDate1(departDate));
                            if(showTripDetailPopup && getActivityReference()!=null){
                                OnDialogSubmit dialogSubListener = new OnDialogSubmit() {
                                    @Override
                                    public void onSubmit() {

                                    }

                                    @Override
                                    public void onSubmit(int selectedType) {
                                        onSelectTripDetails(selectedType, boarding, baseActivity);
                                    }

                                    @Override
                                    public void onCancel() {
                                        return;
                                    }
                                };
                                EBDialog.showTripDetailWithCallback(context, boarding.getDepartTripinfo(), boarding.getReturnTripinfo(), dialogSubListener);
                            }
                            if (listener != null)
                                listener.onLoaded();
                        } else {
                            String error = response.body().getMessage();
                            if (listener != null)
                                listener.onLoadFailed(TextUtils.isEmpty(error) ? EBApp.EBResources.getString(R.string.retrieve_ticketid_fail) : error);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    if (listener != null)
                        listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_ticketid_fail));
                }
            });
        }
    }
    /**
     * Takes the depart date as a string, which is saved as given. showMode 1 shows only the depart
     * trip and 2 shows only the return trip in the depart slot. Any other value shows both.
     */
    public static void retrieveDigitalPass(Context context, String TicketID, int cttNID, int coID, String departDate, int showMode, iOnLoadListener listener, AnalyticsUtil.RetrieveSource retrieveSource, boolean showTripDetailPopup, BaseActivity baseActivity){

        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (listener != null)
                listener.onLoading();
            RestAPICall.retrieveDigitalPass(cttNID, coID, new ArrayList<String>(Arrays.asList(TicketID.split(","))), departDate).enqueue(new Callback<DOOrderSummary>() {
                @Override
                public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                    if (!CommUtils.isResponseOk(response)) {
                        if (listener != null)
                            listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_ticketid_fail));

                    } else if (response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        String error = response.body().getMessage();
                        if (listener != null)
                            listener.onLoadFailed(TextUtils.isEmpty(error) ? EBApp.EBResources.getString(R.string.retrieve_ticketid_fail) : error);
                    } else {
                        DOOrderSummary boarding = response.body();
                        boarding.setIsSearchByTicketID(true);
                        if (!TextUtils.isEmpty(boarding.getOrderNumber()) && !TextUtils.isEmpty(boarding.getBookingReference())) {
                            saveDigitalPass(boarding,cttNID,coID,TicketID,departDate);
                            if(showTripDetailPopup && getActivityReference()!=null){
                                DOOsTripInfo departTrip = boarding.getDepartTripinfo(), returnTrip = boarding.getReturnTripinfo();
                                // showMode 2 moves the return trip into the dialog's depart slot,
                                // so a one-trip dialog can show either trip.
                                switch (showMode){
                                    case 1:
                                        returnTrip = null;
                                        break;
                                    case 2:
                                        departTrip = boarding.getReturnTripinfo();
                                        returnTrip = null;
                                        break;
                                }
                                OnDialogSubmit dialogSubListener = new OnDialogSubmit() {
                                    @Override
                                    public void onSubmit() {

                                    }

                                    @Override
                                    public void onSubmit(int selectedType) {
                                        // A positive showMode fixes the type as showMode minus 1:
                                        // showMode 1 gives 0 (depart) and 2 gives 1 (return). With
                                        // showMode 0 the dialog's own choice is used.
                                        onSelectTripDetails(showMode > 0 ? showMode - 1 : selectedType, boarding, baseActivity);
                                    }

                                    @Override
                                    public void onCancel() {
                                        return;
                                    }
                                };
                                EBDialog.showTripDetailWithCallback(context, departTrip, returnTrip, dialogSubListener);
                            }
                            if (listener != null)
                                listener.onLoaded();
                        } else {
                            String error = response.body().getMessage();
                            if (listener != null)
                                listener.onLoadFailed(TextUtils.isEmpty(error) ? EBApp.EBResources.getString(R.string.retrieve_ticketid_fail) : error);
                        }

                    }
                }

                @Override
                public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    if (listener != null)
                        listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_ticketid_fail));
                }
            });
        }
    }
    /**
     * Formats the Date with formatDate1 and hands off to the string overload.
     */
    public static void retrieveBoardingCode(Context context, String ID, Date departDate, iOnLoadListener listener, AnalyticsUtil.RetrieveSource retrieveSource, boolean showTripDetailPopup, BaseActivity baseActivity){
        DigitalPassMyTripsViewModel.retrieveBoardingCode(context, ID, FormatUtil.formatDate1(departDate), listener,retrieveSource,showTripDetailPopup,baseActivity);
    }
    /**
     * Sends one reference with terminal and operator -1 and logs an analytics result. A successful
     * reply is saved with those same -1 IDs.
     */
    public static void retrieveBoardingCode(Context context, String ID, String sDepartDate, iOnLoadListener listener, AnalyticsUtil.RetrieveSource retrieveSource, boolean showTripDetailPopup, BaseActivity baseActivity) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (listener != null)
                listener.onLoading();
            // The ID is sent as one single-element list, with no comma split here.
            List<String> refs =  Arrays.asList(ID);
            RestAPICall.retrieveDigitalPass(-1, -1, refs, sDepartDate).enqueue(new Callback<DOOrderSummary>() {
                @Override
                public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                    if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        // Logged as a failed retrieve (0) before the listener is told.
                        AnalyticsUtil.trackDigitalPassRetrieve(retrieveSource, 0, ID);
                        if (listener != null) {
                            // The server's message is used when the body has one; otherwise the
                            // generic boarding-code failure text.
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                                listener.onLoadFailed(response.body().getMessage());
                            else
                                listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_boardingcode_fail));
                        }
                    } else {
                        // Logged as success once status and code pass, before the order number and
                        // booking reference are checked.
                        AnalyticsUtil.trackDigitalPassRetrieve(retrieveSource, 1, ID);
                        DOOrderSummary boarding = response.body();
                        if (!TextUtils.isEmpty(boarding.getOrderNumber()) && !TextUtils.isEmpty(boarding.getBookingReference())) {
                            saveDigitalPass(boarding, -1, -1, ID, sDepartDate);
                            if(showTripDetailPopup && getActivityReference()!=null){
                                OnDialogSubmit dialogSubListener = new OnDialogSubmit() {
                                    @Override
                                    public void onSubmit() {

                                    }

                                    @Override
                                    public void onSubmit(int selectedType) {
                                        onSelectTripDetails(selectedType, boarding, baseActivity);
                                    }

                                    @Override
                                    public void onCancel() {
                                        return;
                                    }
                                };
                                EBDialog.showTripDetailWithCallback(context, boarding.getDepartTripinfo(), boarding.getReturnTripinfo(), dialogSubListener);
                            }

                            if (listener != null)
                                listener.onLoaded();
                        } else {
                            if (listener != null)
                                listener.onLoadFailed(EBApp.EBResources.getString(R.string.retrieve_boardingcode_fail));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    // Transport failures are also logged as failed retrieves, and the exception
                    // text goes to the listener.
                    AnalyticsUtil.trackDigitalPassRetrieve(retrieveSource, 0, ID);
                    if (listener != null)
                        listener.onLoadFailed(t.toString());
                }
            });
        }
    }
    //endregion
    //region Controlling Functions
    public void setEnableDateFilter(boolean enableDateFilter) {
        // Takes effect at the next loadBoardingCodeFromDB, which reads the flag once at its start.
        this.enableDateFilter = enableDateFilter;
    }
    public ArrayList<DODefaultItem> getTerminalItems() {
        return terminalItems;
    }
    public ArrayList<DODefaultItem> getOperatorItems() {
        return operatorItems;
    }
    public boolean isEnableDateFilter() {
        return enableDateFilter;
    }
    public int getSelectedTerminalID() {
        return selectedTerminalID;
    }
    public void setSelectedTerminalID(int selectedTerminalID) {
        this.selectedTerminalID = selectedTerminalID;
    }
    public int getSelectedOperatorID() {
        return selectedOperatorID;
    }
    public void setSelectedOperatorID(int selectedOperatorID) {
        this.selectedOperatorID = selectedOperatorID;
    }
    @Override
    public void onLoading() {
        // Forwards straight to the fragment, so retrieve calls show loading there.
        fragmentListener.onLoading();
    }

    @Override
    public void onLoaded() {
        // Reloads from the database and lets that reload report to the fragment, so the fragment
        // sees onLoading a second time before its onLoaded.
        loadBoardingCodeFromDB(fragmentListener);
    }

    @Override
    public void onLoadFailed(String error) {
        // Passes the error through unchanged.
        fragmentListener.onLoadFailed(error);
    }

    /**
     * Returns false for every seat, so each seat is saved with isExpanded false.
     */
    private static boolean isSelectable(DOSeatDetails seat){
        return  false;
    }
    @Override
    public void destroy() {

    }
    //endregion
}
