/*
 * Shows the detail of one boarding pass. It finds the depart and return trips of a booking in the
 * local greenDAO tables, by order number or booking reference, and fills the trip, seat and fee
 * views from those rows. initView loads the depart trip into the seat list and starts a Handler
 * timer based on the departure time of the trip shown. Near departure the timer calls
 * refreshBoardingPass, which passes this fragment as the load listener, and onLoaded re-reads the
 * database and redraws the selected tab with plate, berth and platform numbers. Tab switching, the
 * timer and the reload path share isDepart, currentTripInfo and isPlateNumberShowing. Passenger
 * edits go through an asynchronous REST call that ends in the same refresh.
 */
package mirono.easibookbustickets.digitalpass;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DODPFeeBreakDown;
import mirono.easibookbustickets.data.DODPFeeBreakDownDao;
import mirono.easibookbustickets.data.DODPFeeDetail;
import mirono.easibookbustickets.data.DODPFeeDetailDao;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOOrderSummaryDao;
import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.data.DOOsTripInfoDao;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentBoardingpassDetailBinding;
import mirono.easibookbustickets.revamp.views.account.ReferralShareFragment;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.greendao.query.QueryBuilder;

public class BoardingPassDetailFragment extends BaseFragment<FragmentBoardingpassDetailBinding> implements iOnLoadListener {
    private SeatDetailAdapter mAdapter;
    /**
     * Which leg is shown: true for depart, false for return. onLoaded uses it to redraw the same
     * leg after a reload.
     */
    private Boolean isDepart = true;
    /**
     * When the constructor sets it, onViewCreated re-reads the trips and asks the server for fresh
     * data straight away.
     */
    private Boolean needReload = false;
    private Boolean needUpdatePaxReload = false;
    private Boolean isPaid = false;
    private int paidStatus = -1;
    private String priceInfo = "";
    private String feeInfo = "";
    private int selectedType = 0;
    private String boardingCode = "";
    /**
     * Sign of the matched order summary, set in bindingTripsByBoardingCode.
     */
    private String osSign = "";

    /**
     * A null departInfo means no trip was matched, and initView then shows the error view. A null
     * returnInfo hides the depart/return tab bar.
     */
    private DOOsTripInfo departInfo;
    private DOOsTripInfo returnInfo;

    /**
     * The framework uses this empty constructor when it recreates a fragment. It leaves departInfo
     * null, so initView then shows the error view.
     */
    public BoardingPassDetailFragment() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_boardingpass_detail;
    }

    /**
     * Uses the given trips as they are, with no database lookup. onLoaded later re-reads by
     * boardingCode, which replaces them only when an order summary matches.
     */
    public BoardingPassDetailFragment(String boardingCode, DOOsTripInfo departTrip, DOOsTripInfo returnTrip) {
        this.departInfo = departTrip;
        this.returnInfo = returnTrip;
        this.boardingCode = boardingCode;
    }

    private void initView() {
        if(departInfo == null){
            binding.fragmentDigitalpassError.setVisibility(View.VISIBLE);
            binding.fragmentDigitalpassMainContent.setVisibility(View.GONE);
            return;
        }
        binding.fragmentDigitalpassMainContent.setVisibility(View.VISIBLE);
        binding.fragmentDigitalpassError.setVisibility(View.GONE);

        // Any exception while wiring the list or loading the first trip swaps to the error view
        // instead of crashing the screen.
        try {
            mAdapter = new SeatDetailAdapter(getContext(), departInfo.getDepartDate(), departInfo.getCompanyId(), getActivity());
            binding.fragmentTicketinfoRecycleview.setHasFixedSize(true);
            binding.fragmentTicketinfoRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.fragmentTicketinfoRecycleview.setAdapter(mAdapter);
            binding.llTripTab.setVisibility(returnInfo == null ? View.GONE : View.VISIBLE);

            // Must come after the adapter is created, because loadTripInfo writes the seat rows
            // into mAdapter.
            loadTripInfo(departInfo);

            updateTabSelection(true);
        } catch (Exception ex) {
            binding.fragmentDigitalpassError.setVisibility(View.VISIBLE);
            binding.fragmentDigitalpassMainContent.setVisibility(View.GONE);
        }

        binding.listBoardingpassDetailBusPlateNoTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.showToolTip(getActivity(), v, "This bus plate number can be changed in last minute. Please ask Counter staff to confirm it.");
            }
        });

        // Runs after loadTripInfo because the timer task reads currentTripInfo, which loadTripInfo
        // sets.
        startRepeatingTask();
    }
    /**
     * Paints the chosen tab and its underline in the primary color and greys the other. The
     * parameter shadows the isDepart field and does not change it.
     */
    private void updateTabSelection(boolean isDepart) {
        if (isDepart) {
            binding.tvDepartTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
            binding.departTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));

            binding.tvReturnTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
            binding.returnTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));
        } else {
            binding.tvDepartTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
            binding.departTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));

            binding.tvReturnTab.setTextColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
            binding.returnTabHighlight.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
        }
    }

    @Override
    public void back() {
        super.back();
    }

    /**
     * Builds the share link and opens it in a bottom sheet dialog. When the terminal and operator
     * ids are both non-negative, the link carries the trip's ticket ids joined by commas (tickets
     * 11 and 12 give ticketIds=11,12) and the formatted departure date. Otherwise the boarding
     * code is the only parameter.
     */
    public void forwardToPassengers() {
        String shareLink = "";
        if (departInfo.getTerminalID() >= 0 && departInfo.getOperatorID() >= 0) {
            String ticketIds = departInfo.getSeatDetails().stream().map(DOSeatDetails::getTicketId).collect(Collectors.joining(","));
            String formattedDate = FormatUtil.formatDate1(departInfo.getDepartDate());
            shareLink = "https://www.busline.example/share-digital-pass" + "?cttCompanyId="
                    + departInfo.getTerminalID() + "&companyId="
                    + departInfo.getOperatorID() + "&ticketIds="
                    + ticketIds + "&departureDate="
                    + formattedDate;
        } else {
            shareLink = "https://www.busline.example/share-digital-pass" + "?boardingcode=" + boardingCode;

        }

        ReferralShareFragment shareFrg = ReferralShareFragment.newInstance(shareLink, "Busline Digital Pass", "Busline Digital Pass");
        shareFrg.setBoardingPass(true);
        shareFrg.show(getChildFragmentManager(), "route-bottom-dialog");
    }

    /**
     * Trip last drawn by loadTripInfo. The timer task takes its departure time and plate data from
     * it.
     */
    DOOsTripInfo currentTripInfo;

    /**
     * Reads EBApp.daoSession during construction, so the session must already be set up when this
     * fragment is created.
     */
    public BoardingPassDetailFragment(String boardingCode) {
        this.boardingCode = boardingCode;
        bindingTripsByBoardingCode();
    }

    /**
     * Matches boardingCode against either OrderNumber or BookingReference and takes the first
     * summary found. That booking's trips are split by Mode: 1 is the depart leg and 2 the return
     * leg, taking the first row of each. If a mode has no row, the field takes whatever the
     * summary already holds for that leg. With no matching summary neither field changes, so the
     * earlier values are kept.
     */
    private void bindingTripsByBoardingCode() {
        DOOrderSummary availableOrderSum = new DOOrderSummary();
        QueryBuilder<DOOrderSummary> qbBkOS = EBApp.daoSession.getDOOrderSummaryDao().queryBuilder()
                .whereOr(DOOrderSummaryDao.Properties.OrderNumber.eq(boardingCode),
                        DOOrderSummaryDao.Properties.BookingReference.eq(boardingCode));
        if (qbBkOS.list().size() > 0) {
            DOOrderSummary dbOs = qbBkOS.list().get(0);
            this.osSign = dbOs.getSign();

            DOOsTripInfoDao tripDao = EBApp.daoSession.getDOOsTripInfoDao();
            QueryBuilder<DOOsTripInfo> qbDepartTrip = tripDao.queryBuilder()
                    .where(
                            DOOsTripInfoDao.Properties.BookingReference.eq(dbOs.getBookingReference()),
                            DOOsTripInfoDao.Properties.Mode.eq(1));

            if (qbDepartTrip.list().size() >0 ) {
                dbOs.setDepartTripinfo(qbDepartTrip.list().get(0));
            }

            this.departInfo = dbOs.getDepartTripinfo();
            QueryBuilder<DOOsTripInfo> qbReturnTrip = tripDao.queryBuilder()
                    .where(
                            DOOsTripInfoDao.Properties.BookingReference.eq(dbOs.getBookingReference()),
                            DOOsTripInfoDao.Properties.Mode.eq(2));
            if (qbReturnTrip.list().size() > 0) {
                dbOs.setReturnTripinfo(qbReturnTrip.list().get(0));
            }

            this.returnInfo = dbOs.getReturnTripinfo();
        }
    }

    /**
     * An empty plate or platform shows a dash, while an empty berth hides its view completely.
     */
    private void refreshPlateAndBerthNumber(String plateNumber, String berthNumber, String platFormNumber) {
        binding.listBoardingpassDetailBusPlateNo.setText(TextUtils.isEmpty(plateNumber) ? "-" : plateNumber);

        if (TextUtils.isEmpty(berthNumber)) {
            binding.listBoardingpassDetailBerthNo.setVisibility(View.GONE);
        } else {
            binding.listBoardingpassDetailBerthNo.setText(berthNumber);
            binding.listBoardingpassDetailBerthNo.setVisibility(View.VISIBLE);
        }

        binding.listBoardingpassDetailPlatformNo.setText(TextUtils.isEmpty(platFormNumber) ? "-" : platFormNumber);
    }

    /**
     * Fallback fee view, used when no fee breakdown applies. It first hides the breakdown group,
     * then looks up the trip's seats that have a positive facility fee with status 0, 1 or 2. If
     * no seat matches, all three facility fee groups are hidden.
     */
    private void updateFacilityFee(DOOsTripInfo tripInfo) {
        binding.listBoardingpassTotalBreakdownPriceG.setVisibility(View.GONE);
        QueryBuilder<DOSeatDetails> qbSD = EBApp.daoSession.getDOSeatDetailsDao().queryBuilder()
                .where(
                        DOSeatDetailsDao.Properties.FacilityFeeStatus.in(0, 1, 2),
                        DOSeatDetailsDao.Properties.FacilityFee.gt(0),
                        DOSeatDetailsDao.Properties.TicketId.in(
                                tripInfo.getSeatDetails().stream().map(DOSeatDetails::getTicketId).collect(Collectors.toList())
                        )
                );
        if (qbSD.list().size() == 0) {
            binding.listBoardingpassFeeG.setVisibility(View.GONE);
            binding.absorbedPriceGroup.setVisibility(View.GONE);
            binding.listBoardingpassTotalPriceG.setVisibility(View.GONE);
        } else {
            List<DOSeatDetails> listSeatDetail = qbSD.list();

            double totalFeePaid = 0;
            int totalFeePaidCount = 0;
            // A seat counts only if it does not allow self check-in passenger updates. Which
            // statuses count depends on isHideEBQR: 1 or 2 when false, 0 or 2 when true, so status
            // 2 counts either way.
            for (DOSeatDetails seatDetail : listSeatDetail) {
                if (!seatDetail.isHideEBQR()) {
                    if (!seatDetail.isAllowSelfCheckInUpdatePaxInfo() && (seatDetail.getFacilityFeeStatus() == 2 || seatDetail.getFacilityFeeStatus() == 1)) {
                        totalFeePaid += seatDetail.getFacilityFee();
                        totalFeePaidCount += 1;
                    }
                } else {
                    if (!seatDetail.isAllowSelfCheckInUpdatePaxInfo() && (seatDetail.getFacilityFeeStatus() == 2 || seatDetail.getFacilityFeeStatus() == 0)) {
                        totalFeePaid += seatDetail.getFacilityFee();
                        totalFeePaidCount += 1;
                    }
                }
            }
            if (totalFeePaid > 0) {
                binding.absorbedPriceGroup.setVisibility(View.VISIBLE);
                binding.listBoardingpassFeeG.setVisibility(View.VISIBLE);
                binding.listBoardingpassTotalPriceG.setVisibility(View.VISIBLE);
                // The unit fee and currency come from the first matched seat, while the total sums
                // the fee of each counted seat. For example, three counted seats at 1.5 show "3 X
                // 1.5" plus the currency.
                binding.listBoardingpassFee.setText(totalFeePaidCount + " X " + listSeatDetail.get(0).getFacilityFee() + " " + listSeatDetail.get(0).getFacilityFeeCurrency());
                binding.listBoardingpassFeePaid.setTextColor(Color.BLACK);
                binding.listBoardingpassFee.setTextColor(Color.BLACK);

                boolean isCompanyAbsorbed = false;
                // Only the first matched seat decides absorption. With status 2 the summed total
                // appears as a negative absorbed amount and the payable total is 0.00. Otherwise
                // the raw double is shown, so 4.5 rather than 4.50.
                if (listSeatDetail.get(0).getFacilityFeeStatus() == 2) {
                    binding.absorbedPriceGroup.setVisibility(View.VISIBLE);
                    binding.absorbedDetailPrice.setText("-" + totalFeePaid + " " + listSeatDetail.get(0).getFacilityFeeCurrency());
                    isCompanyAbsorbed = true;
                } else {
                    binding.absorbedPriceGroup.setVisibility(View.GONE);
                }
                binding.listBoardingpassTotalPrice.setText((isCompanyAbsorbed ? "0.00" : totalFeePaid) + " " + listSeatDetail.get(0).getFacilityFeeCurrency());
            } else {
                binding.listBoardingpassFeeG.setVisibility(View.GONE);
                binding.absorbedPriceGroup.setVisibility(View.GONE);
                binding.listBoardingpassTotalPriceG.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prefers a stored fee breakdown for the trip, matched by TripId, over the per-seat facility
     * fee. When one exists, the facility groups are hidden and one row per fee detail is inflated
     * into the price info container. The container is emptied first so that switching legs does
     * not stack rows. For example, quantity 2 and fee 3.0 give "2 x 3.0" plus the breakdown
     * currency.
     */
    private void updateFeeBreakDown(DOOsTripInfo tripInfo) {
        DODPFeeBreakDownDao breakDownDao = EBApp.daoSession.getDODPFeeBreakDownDao();
        DODPFeeDetailDao feeDetailDao = EBApp.daoSession.getDODPFeeDetailDao();

        QueryBuilder<DODPFeeBreakDown> qbBreakDown = breakDownDao.queryBuilder().where(DODPFeeBreakDownDao.Properties.TripId.eq(tripInfo.getId()));
        if (qbBreakDown.list().size() > 0) {
            binding.listBoardingpassFeeG.setVisibility(View.GONE);
            binding.absorbedPriceGroup.setVisibility(View.GONE);
            binding.listBoardingpassTotalPriceG.setVisibility(View.GONE);
            binding.listBoardingpassTotalBreakdownPriceG.setVisibility(View.VISIBLE);
            binding.listBoardingpassPriceInfoG.removeAllViews();

            DODPFeeBreakDown breakDown = qbBreakDown.list().get(0);
            String currency = breakDown.getCurrency();
            binding.listBoardingpassTotalBreakdownPrice.setText(breakDown.getTotalFee() + " " + currency);

            QueryBuilder<DODPFeeDetail> qbFeeDetail = feeDetailDao.queryBuilder()
                    .where(DODPFeeDetailDao.Properties.FeeID.eq(breakDown.getId()));

            if (qbFeeDetail.list().size() > 0) {
                for (DODPFeeDetail feeDetail : qbFeeDetail.list()) {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_breakdown, null);
                    TextView tvTitle = v.findViewById(R.id.tv_fee_title);
                    tvTitle.setText(feeDetail.getFeeName());
                    TextView tvAmount = v.findViewById(R.id.tv_fee_amount);
                    tvAmount.setText(feeDetail.getQuantity() + " x " + feeDetail.getFee() + " " + currency);
                    binding.listBoardingpassPriceInfoG.addView(v);
                }
            } else {
                // A breakdown without detail rows falls back to the facility fee view, which hides
                // the breakdown group again.
                updateFacilityFee(tripInfo);
            }
        } else {
            updateFacilityFee(tripInfo);
        }
    }

    public BoardingPassDetailFragment(String boardingCode, int selectedType) {
        this(boardingCode, selectedType, false);
    }

    /**
     * Sets customTag to DIGITAL_PASS and resolves the trips immediately. With needReload true,
     * onViewCreated also requests a server refresh.
     */
    public BoardingPassDetailFragment(String boardingCode, int selectedType, boolean needReload) {
        this.boardingCode = boardingCode;
        this.selectedType = selectedType;
        this.needReload = needReload;
        this.customTag = "DIGITAL_PASS";

        bindingTripsByBoardingCode();
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.digital_pass));
        // Hands this fragment to the layout's data binding before initView fills the views.
        binding.setView(this);
        initView();
    }

    @Override
    public void onLoadFailed(String errMsg) {
        // Only hides the spinner and shows the message. The data on screen stays as it was.
        hideLoading();
        Toast.makeText(getContext(), errMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoaded() {
        // Re-reads the trips from the database before redrawing, so the leg chosen by isDepart is
        // drawn from the stored rows and not from objects already in memory.
        hideLoading();
        bindingTripsByBoardingCode();
        if (isDepart) {
            loadTripInfo(departInfo);
        } else {
            loadTripInfo(returnInfo);
        }
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needReload) {
            bindingTripsByBoardingCode();
            refreshBoardingPass();
        }
        // Removes any fragment tagged SELF_CHECK_IN that is still in the activity's fragment
        // manager once this pass is shown.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        Fragment selfCheckInFrgFromDP = fm.findFragmentByTag("SELF_CHECK_IN");
        if (selfCheckInFrgFromDP != null) {
            fm.beginTransaction().remove(selfCheckInFrgFromDP).commit();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending timer run first, because the task writes to binding views that are
        // about to go away.
        stopRepeatingTask();
        super.onDestroyView();
    }

    /**
     * Bounds of the plate refresh window: it opens 30 minutes before departure and closes 2 hours
     * after. 2 * 3600 * 1000 = 7,200,000 ms, which fits in an int. INTERVAL is the one-minute
     * re-check period.
     */
    private static final int REFRESH_DISPLAY_TIMER = 2 * 3600 * 1000;
    private static final int PLATE_NUMBER_DISPLAY_TIMER = 30 * 60 * 1000;
    private static final int INTERVAL = 1 * 60 * 1000; //In milliseconds

    /**
     * With no depart trip it shows an error dialog and never starts loading. Otherwise it shows
     * the spinner and queries the server again: by ticket ids plus terminal and operator ids when
     * both are non-negative, else by the boarding code. This fragment is the listener, so onLoaded
     * or onLoadFailed hides the spinner.
     */
    public void refreshBoardingPass() {
        if (departInfo == null) {
            EBDialog.showDialogAlertError(requireContext(), "Cannot load ticket info of this boarding code. Please try later or retrieve your boarding code again.");
            return;
        }
        showLoading();
        if (departInfo.getTerminalID() >= 0 && departInfo.getOperatorID() >= 0) {
            String ticketIds = departInfo.getSeatDetails().stream().map(DOSeatDetails::getTicketId).collect(Collectors.joining(","));
            DigitalPassMyTripsViewModel.retrieveBoardingCodeByTicketID(getContext(), ticketIds, departInfo.getTerminalID(), departInfo.getOperatorID(), departInfo.getDepartDate(), this, AnalyticsUtil.RetrieveSource.Refresh, false, null);
        } else {
            DigitalPassMyTripsViewModel.retrieveBoardingCode(getActivity(), boardingCode, departInfo.getDepartDate(), this, AnalyticsUtil.RetrieveSource.Refresh, false, null);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * posted runs come back on that thread.
     */
    Handler mHandler = new Handler();
    Runnable mHandlerTask;

    void startRepeatingTask() {
        // The first check runs synchronously, and the task posts each later check itself.
        mHandlerTask.run();
    }

    void stopRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask);
    }

    /**
     * Once true, loadTripInfo also fills the plate, berth and platform. Nothing in this class sets
     * it back to false.
     */
    Boolean isPlateNumberShowing = false;

    {
        // Set in an instance initializer so the task exists before any constructor body runs. Each
        // run compares the current time with the departure: a 10:00 departure gives a display time
        // of 09:30 and a refresh time of 12:00.
        mHandlerTask = new Runnable() {
            @Override
            public void run() {
                Date departDate = currentTripInfo.getDepartDate();
                Date refreshTime = new Date(departDate.getTime() + REFRESH_DISPLAY_TIMER);
                Date displayTime = new Date(departDate.getTime() - PLATE_NUMBER_DISPLAY_TIMER);

                Date nowTime = Calendar.getInstance().getTime();

                long intervalTime = INTERVAL;
                // Inside the window, the first run fetches fresh data and stops the timer. The
                // plate then appears through onLoaded, because the flag is already set. If the
                // flag was already true, the task keeps re-checking every minute.
                if (nowTime.after(displayTime) && nowTime.before(refreshTime)) {
                    if (!isPlateNumberShowing) {
                        isPlateNumberShowing = true;
                        refreshBoardingPass();
                        stopRepeatingTask();
                        return;
                    }
                } else if (nowTime.after(refreshTime)) {
                    // Past the refresh time, the stored plate data is shown with no server call
                    // and the timer ends.
                    isPlateNumberShowing = true;
                    refreshPlateAndBerthNumber(currentTripInfo.getVehiclePlateNumber(), currentTripInfo.getBerthNumber(), currentTripInfo.getPlatForm());
                    stopRepeatingTask();
                    return;
                } else {
                    // Before the window, the next run is set for exactly the display time: at
                    // 09:00 with display at 09:30 the delay is 30 minutes. A run landing exactly
                    // on a bound matches neither after nor before, so it retries after INTERVAL.
                    if (nowTime.before(displayTime)) {
                        //time schedule for display
                        intervalTime = displayTime.getTime() - nowTime.getTime();
                    }
                }
                //keep on repeating
                mHandler.postDelayed(mHandlerTask, intervalTime);
            }

        };
    }

    /**
     * Fills the trip section for one leg and makes that leg the timer's current trip. It uses the
     * stored departure string and formats the Date only when that string is empty. The place lines
     * add ", place" only when a place is set, so sub place A with an empty place shows just "A".
     */
    public void loadTripInfo(DOOsTripInfo doOsTripInfo) {
        String departDate = doOsTripInfo.getSDepartDate();
        if (TextUtils.isEmpty(departDate))
            departDate = FormatUtil.formatDate8(doOsTripInfo.getDepartDate());

        binding.listBoardingpassDetailTripno.setText(TextUtils.isEmpty(doOsTripInfo.getTripNo()) ? "-" : doOsTripInfo.getTripNo());
        binding.listBoardingpassDetailDepartdate.setText(departDate);
        binding.listBoardingpassDetailFrom.setText(doOsTripInfo.getFromSubPlace() + (TextUtils.isEmpty(doOsTripInfo.getFromPlace()) ? "" : ", " + doOsTripInfo.getFromPlace()));
        binding.listBoardingpassDetailTo.setText(doOsTripInfo.getToSubPlace() + (TextUtils.isEmpty(doOsTripInfo.getToPlace()) ? "" : ", " + doOsTripInfo.getToPlace()));
        binding.listBoardingpassDetailCompany.setText(doOsTripInfo.getCompanyName());

        binding.listBoardingpassDetailPickup.setOnClickListener(view -> {
            EBDialog.showDialogInfo(requireContext(), "Pickup Address", TextUtils.isEmpty(doOsTripInfo.getPickupAddress()) ? "Pickup address not found." : doOsTripInfo.getPickupAddress());
        });

        if (isPlateNumberShowing)
            refreshPlateAndBerthNumber(doOsTripInfo.getVehiclePlateNumber(), doOsTripInfo.getBerthNumber(), doOsTripInfo.getPlatForm());

        currentTripInfo = doOsTripInfo;

        // The refresh button is hidden but keeps its listener, so making it visible is enough to
        // let users call refreshBoardingPass.
        binding.listBoardingpassDetailRefresh.setVisibility(View.GONE);
        binding.listBoardingpassDetailRefresh.setOnClickListener(view -> {
            refreshBoardingPass();
        });

        try {
            // Seats are read by TripId, and the passenger count is the number of seat rows. The
            // adapter gets the trip's ids and place names before notifyDataSetChanged. If there
            // are no seat rows, or an exception occurs, the same error dialog appears and the
            // views already set above stay as they are.
            QueryBuilder<DOSeatDetails> qbSD = EBApp.daoSession.getDOSeatDetailsDao().queryBuilder()
                    .where(DOSeatDetailsDao.Properties.TripId.eq(doOsTripInfo.getId()));

            if (qbSD.list().size() > 0) {
                binding.listBoardingpassDetailPaxNo.setText(Integer.toString(qbSD.list().size()));
                mAdapter.setSeatDetailList(qbSD.list());
                mAdapter.setTripID(doOsTripInfo.getId());
                mAdapter.setDepartDate(doOsTripInfo.getDepartDate());
                mAdapter.setCttCompanyID(doOsTripInfo.getTerminalID());
                mAdapter.setCompanyID(doOsTripInfo.getCompanyId());
                mAdapter.setBookingRef(doOsTripInfo.getBookingReference());
                mAdapter.setFromPlaceName(doOsTripInfo.getFromSubPlace());
                mAdapter.setToPlaceName(doOsTripInfo.getToSubPlace());
                mAdapter.notifyDataSetChanged();
                updateFeeBreakDown(doOsTripInfo);

                if (!TextUtils.isEmpty(doOsTripInfo.getOrderCode())) {
                    binding.listBoardingpassOrderCodeG.setVisibility(View.VISIBLE);
                    binding.listBoardingpassOrderCode.setText(doOsTripInfo.getOrderCode());
                } else {
                    binding.listBoardingpassOrderCodeG.setVisibility(View.GONE);
                }
            } else {
                EBDialog.showDialogAlertError(getContext(), "Cannot load ticket info of this boarding code. Please try later or retrieve your boarding code again.");
            }
        } catch (Exception e) {
            EBDialog.showDialogAlertError(getContext(), "Cannot load ticket info of this boarding code. Please try later or retrieve your boarding code again.");
        }
    }

    public void showDepartTripInfo() {
        // Loads the leg first, then sets isDepart so that a later onLoaded reloads this same leg.
        loadTripInfo(departInfo);
        isDepart = true;
        updateTabSelection(isDepart);
    }

    public void showReturnTripInfo() {
        loadTripInfo(returnInfo);
        isDepart = false;
        updateTabSelection(isDepart);
    }

    public Boolean getNeedUpdatePaxReload() {
        return needUpdatePaxReload;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setNeedUpdatePaxReload(Boolean needUpdatePaxReload) {
        this.needUpdatePaxReload = needUpdatePaxReload;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setPaid(int isPaid) {
        // Stores any non-zero value as paid.
        this.isPaid = isPaid != 0;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void updatePaxInfoAndRefresh(int companyID, int cttCompanyId, List<DOSeatDetails> listAdditionDetail
            , Date forScheduleDate, String listOfTicketID, String orderSign, String bookingRef) {

        // Sends the edited passenger details asynchronously, and Retrofit on Android delivers the
        // callbacks on the main thread. Every response ends in refreshBoardingPass. A warning
        // appears first when CommUtils.isResponseOk rejects the response or when the body's status
        // or code is not 1. A network failure is only logged and does not refresh.
        Call<DoDummyParent> call = RestAPICall.updatePaxInfo(companyID, cttCompanyId, listAdditionDetail, forScheduleDate, listOfTicketID, orderSign, bookingRef);
        call.enqueue(new Callback<DoDummyParent>() {
            @Override
            public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                if(CommUtils.isResponseOk(response)){
                    if(response.body().getStatus() != 1 || response.body().getCode() != 1) {
                        EBDialog.showDialogWarning(getContext(), response.body().getMessage());
                    }
                } else {
                    EBDialog.showDialogWarning(getContext(), EBApp.getEBResources().getString(R.string.UnknownErrorMsg));
                }

                refreshBoardingPass();
            }

            @Override
            public void onFailure(Call<DoDummyParent> call, Throwable t) {
                LogUtil.printError(t.toString());
            }
        });
    }

}
