/*
 * Lets the user set how many passengers of each fare type to book on one ferry trip, without
 * picking seats, and passes the choice on to the next booking step. The trip arrives as a fragment
 * argument. updateViews shows its seat class, free seats and per-type prices, and hides the child,
 * infant and foreigner rows when the trip does not offer them. The plus and minus controls go
 * through togglePax, which takes the updated trip from FerryAutoSeatPaxViewModel and redraws the
 * counts. goToNextPage checks the counts against the free seats and, on a return trip, against the
 * departure selection stored in InMem, then selects the trip in the view model and signals a page
 * change to movePageListener.
 */
package mirono.easibookbustickets.ferry;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFerryAutoseatpaxBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.Arrays;

public class FerryAutoSeatPaxFragment extends BaseFragment {

    /**
     * Inflated in onCreateView. updateViews, updatePaxUI and refreshUI all write to it, so none of
     * them can run before inflation.
     */
    FragmentFerryAutoseatpaxBinding binding;
    /**
     * Rebuilt on every onCreateView from the current isReturn. togglePax, goToNextPage and
     * refreshUI all depend on it.
     */
    FerryAutoSeatPaxViewModel viewModel;
    MovePageListener movePageListener;
    /**
     * Replaced by the trip that togglePax gets back, so updatePaxUI shows the counts from the
     * latest object.
     */
    DOFerryTrip trip;
    /**
     * Passed to the view model when it is built, which decides whether goToNextPage compares the
     * counts with the departure trip.
     */
    boolean isReturn;


    /**
     * Needs isReturn already read from the arguments, which is why onCreateView calls it after
     * unpacking the bundle.
     */
    private void initViewModel() {
        viewModel = new FerryAutoSeatPaxViewModel(isReturn);
    }

    /**
     * trip and isReturn go into the arguments as well as the fields; movePageListener is not kept
     * in the arguments, so a recreated fragment takes it from its host.
     */
    public static FerryAutoSeatPaxFragment newInstance(MovePageListener movePageListener, boolean isReturn, DOFerryTrip trip) {
        Bundle args = new Bundle();

        FerryAutoSeatPaxFragment fragment = new FerryAutoSeatPaxFragment();
        args.putBoolean("isReturn", isReturn);
        args.putSerializable("trip", trip);
        fragment.movePageListener = movePageListener;
        fragment.trip = trip;
        fragment.isReturn = isReturn;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Values in the arguments override the fields set by newInstance, so a fragment restored
        // by the system gets the same trip and direction back.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isReturn = bundle.getBoolean("isReturn");
            trip = (DOFerryTrip) bundle.getSerializable("trip");
        }
        // The parent fragment is tried before the activity. If neither implements
        // MovePageListener, the listener stays null and goToNextPage selects the trip without
        // moving the page.
        if (movePageListener == null) {
            if (getParentFragment() instanceof MovePageListener) {
                movePageListener = (MovePageListener) getParentFragment();
            } else if (getActivity() instanceof MovePageListener) {
                movePageListener = (MovePageListener) getActivity();
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ferry_autoseatpax, container, false);
        // setView makes this fragment available to the layout's data-binding expressions.
        binding.setView(this);
        initViewModel();
        // updateViews reads both trip and binding, so it must follow inflation and needs a
        // non-null trip.
        updateViews();

        return binding.getRoot();
    }

    @SuppressLint("StringFormatInvalid")
    public void goToNextPage() {
        // The checks run in order: no passengers at all, then more passengers than free seats,
        // then the match with the departure trip.
        int totalPax = trip.getTotalPax();
        int seatAvailable = trip.getSeatAvailable();

       if (totalPax == 0) {
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
        } else if(!trip.isAllowBookingWhenEmptySeat() && totalPax > seatAvailable){
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax,Integer.toString(seatAvailable)), Toast.LENGTH_SHORT).show();
        }else{
           // A return trip must carry the same passenger counts as the selected departure trip
           if(!viewModel.isReturn() || (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getChildPax() == trip.getChildPax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getAdultPax() == trip.getAdultPax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax() == trip.getForeignerChildPax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax() == trip.getForeignerAdultPax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getStudentPax() == trip.getStudentPax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getDisablePax() == trip.getDisablePax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getLocalInfantPax() == trip.getLocalInfantPax() &&
                   InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getForeignerInfantPax() == trip.getForeignerInfantPax())) {
               // When isReturn() is false, the comparison is never evaluated. For example, a
               // departure trip of 2 adults and 1 child paired with a return trip of 2 adults and
               // 0 children ends in the mismatch message below.
               goToNextPage(trip);
           }else{
               Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
           }
        }
    }

    /**
     * Does nothing once the fragment is no longer attached to an activity.
     */
    public void performBackPress() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void refreshUI() {
        // Only label texts are reset here, so they follow a language change, while counts, prices
        // and row visibility stay as updateViews set them. The method also reads viewModel and
        // binding, so it relies on onCreateView having run.
        if (getActivity() != null) {
            ((TemplateActivity) getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());

            binding.fragmentFerryseatclassDesc.setText(EBApp.getEBResources().getString(R.string.FerrySeatClassDesc));
            binding.fragmentTripferryseatAdulttitle.setText(EBApp.getEBResources().getString(R.string.Adult));
            binding.fragmentTripferryseatChildtitle.setText(EBApp.getEBResources().getString(R.string.Child));
            binding.fragmentTripferryseatInfanttitle.setText(EBApp.getEBResources().getString(R.string.Infant));
            binding.fragmentTripferryseatChildhint.setText(EBApp.getEBResources().getString(R.string.child_hint));
            binding.fragmentTripferryseatInfanthint.setText(EBApp.getEBResources().getString(R.string.infant_under_2_years));
            binding.fragmentTripferryseatStudentpricesmallT.setText(EBApp.getEBResources().getString(R.string.Student));
            binding.fragmentTripferryseatDisablepricesmallT.setText(EBApp.getEBResources().getString(R.string.Disabled));
            binding.fragmentTripferryseatForeignerAdultpricesmallT.setText(EBApp.getEBResources().getString(R.string.ForeignerAdult));
            binding.fragmentTripferryseatForeignerChildtitle.setText(EBApp.getEBResources().getString(R.string.ForeignerChild));
            binding.fragmentTripferryseatForeignerInfanttitle.setText(EBApp.getEBResources().getString(R.string.ForeignerInfant));
            binding.fragmentTripferryseatForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));
            binding.fragmentTripferryseatForeignerChildhint.setText(EBApp.getEBResources().getString(R.string.child_hint));
            binding.fragmentTripferryseatForeignerInfanthint.setText(EBApp.getEBResources().getString(R.string.infant_under_2_years));

            binding.fragmentTripferryseatChangeButton.setText(EBApp.getEBResources().getString(R.string.Change));
            binding.fragmentTripferryseatNextButton.setText(EBApp.getEBResources().getString(R.string.Next));

        }
    }

    /**
     * Writes all eight passenger counts from trip, including those in rows that updateViews has
     * hidden.
     */
    private void updatePaxUI(){
        binding.fragmentTripferryseatAdultpax.setText(String.valueOf(trip.getAdultPax()));
        binding.fragmentTripferryseatChildpax.setText(String.valueOf(trip.getChildPax()));
        binding.fragmentTripferryseatForeignerAdultpax.setText(String.valueOf(trip.getForeignerAdultPax()));
        binding.fragmentTripferryseatForeignerChildpax.setText(String.valueOf(trip.getForeignerChildPax()));
        binding.fragmentTripferryseatStudentpax.setText(String.valueOf(trip.getStudentPax()));
        binding.fragmentTripferryseatDisablepax.setText(String.valueOf(trip.getDisablePax()));
        binding.fragmentTripferryseatInfantpax.setText(String.valueOf(trip.getLocalInfantPax()));
        binding.fragmentTripferryseatForeignerInfantpax.setText(String.valueOf(trip.getForeignerInfantPax()));
    }

    private void updateViews(){
        String coach = trip.getCoachType();
        // SeatClassName takes precedence over the coach type. If both are empty, the label keeps
        // its layout text.
        if(!TextUtils.isEmpty(trip.SeatClassName)){
            binding.fragmentTripferryseatCoachSeatType.setText(trip.SeatClassName);
        }else if(!TextUtils.isEmpty(coach)){
            binding.fragmentTripferryseatCoachSeatType.setText(coach);
        }

        // For example, 12 free seats gives "12 " followed by the seats string.
        String numberOfSeat = trip.getSeatAvailable() + " " + EBApp.EBResources.getString(R.string.seatss);
        binding.fragmentTripferryseatNumberOfSeat.setText(numberOfSeat);
        // Unlike the child, infant and foreigner rows, the adult row has no visibility check here.
        String priceSmall = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getAdultPrice());
        binding.fragmentTripferryseatAdultpricesmall.setText(priceSmall);

        // A child price of 0 or less hides the child row. A positive price shows the row with that
        // price.
        if(trip.getChildPrice() > 0) {
            priceSmall = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getChildPrice());
            binding.fragmentTripferryseatChildpaxgroup.setVisibility(View.VISIBLE);
            binding.fragmentTripferryseatChildpricesmall.setText(priceSmall);
        }else{
            binding.fragmentTripferryseatChildpaxgroup.setVisibility(View.GONE);
        }


        // The infant row needs both the infant-price flag and a positive local infant price.
        // Either one alone hides it.
        if(trip.isHasInfantPrice() && trip.getLocalInfantPrice() > 0){
            priceSmall = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getLocalInfantPrice());
            binding.fragmentTripferryseatInfantpaxgroup.setVisibility(View.VISIBLE);
            binding.fragmentTripferryseatInfantpricesmall.setText(priceSmall);
        }else{
            binding.fragmentTripferryseatInfantpaxgroup.setVisibility(View.GONE);
        }

        // The foreigner warning and the foreigner adult and child rows follow isSupportForeigner.
        // The foreigner infant row also needs an infant price.
        boolean isSupportForeigner = trip.isSupportForeigner();
        binding.fragmentTripferryseatForeignerWarning.setVisibility(isSupportForeigner ? View.VISIBLE : View.GONE);
        binding.fragmentTripferryseatForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));

        if(isSupportForeigner) {
            String priceForeignerAdult = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerAdultPrice());
            String priceForeignerChild = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerChildPrice());
            binding.fragmentTripferryseatForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            binding.fragmentTripferryseatForeignerChildpaxgroup.setVisibility(View.VISIBLE);
            binding.fragmentTripferryseatForeignerAdultpricesmall.setText(priceForeignerAdult);
            binding.fragmentTripferryseatForeignerChildpricesmall.setText(priceForeignerChild);

            if(trip.isHasInfantPrice() && trip.getForeignerInfantPrice() > 0) {
                // priceForeignerChild is reused here to hold the foreigner infant price text.
                priceForeignerChild = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerInfantPrice());
                binding.fragmentTripferryseatForeignerInfantpaxgroup.setVisibility(View.VISIBLE);
                binding.fragmentTripferryseatForeignerInfantpricesmall.setText(priceForeignerChild);
            }else{
                binding.fragmentTripferryseatForeignerInfantpaxgroup.setVisibility(View.GONE);
            }

        }else{
            binding.fragmentTripferryseatForeignerAdultpaxgroup.setVisibility(View.GONE);
            binding.fragmentTripferryseatForeignerChildpaxgroup.setVisibility(View.GONE);
            binding.fragmentTripferryseatForeignerInfantpaxgroup.setVisibility(View.GONE);
        }


        // For the listed company IDs, both child hints are cleared and the second extra-content
        // view is shown in place of the trip's infant price message.
        if (Arrays.asList(EBConst.Bintan_Resort_Ferries_CID, EBConst.Horizon_Fast_Ferry_CID, EBConst.Sindo_Ferry_CID, EBConst.MAJESTIC_Ferries_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID).contains(trip.getCompanyId())) {
            binding.fragmentTripferryseatForeignerChildhint.setText("");
            binding.fragmentTripferryseatChildhint.setText("");
            binding.fragmentTripferryseatExtracontent.setVisibility(View.GONE);
            binding.fragmentTripferryseatExtracontentV2.setVisibility(View.VISIBLE);
        }else{
            binding.fragmentTripferryseatExtracontent.setText(trip.getInfantPriceMessage());
            binding.fragmentTripferryseatExtracontent.setVisibility(View.VISIBLE);
            binding.fragmentTripferryseatExtracontentV2.setVisibility(View.GONE);
        }

        // Counts are drawn last, after the prices and row visibility are settled.
        updatePaxUI();

    }

    public void togglePax(boolean isPlus, int paxType) {
        // The returned trip replaces the field. Only the count texts are redrawn afterwards, not
        // the prices or row visibility.
        trip = viewModel.togglePax(getContext(),trip, isPlus, paxType);
        updatePaxUI();
    }

    public void goToNextPage(DOPaxTrip trip) {
        // Ignore repeated taps within 400 ms
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        // lastClickTime is a static field of BusDataHelper, so the 400 ms window is shared with
        // any other screen that updates it. For example, a tap at 1,300 ms after one at 1,000 ms
        // is dropped.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(trip);
        // The section is 4 unless the booking has a return leg and this is the departure step,
        // which gives 3. For example, hasReturn true with isReturn false gives 3, and hasReturn
        // false gives 4.
        int nextSection = viewModel.hasReturn() ? viewModel.isReturn() ? 4 : 3 : 4;
        // Without a listener, the trip is still selected in the view model but no page change
        // happens.
        if (movePageListener != null) {
            movePageListener.onPageChanged(R.id.list_tripbus_nextbutton, 1, nextSection);
        }
    }

}
