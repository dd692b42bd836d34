/*
 * One date page of the ferry trip list. newInstance puts the page, date and return flag into the
 * arguments, and initViewModel builds a FerryTripSubViewModel that calls back into onTripLoaded.
 * onTripLoaded shows either the trip list or a no-trip message, then adds nearby warnings and
 * company disclaimers. Choosing a trip checks that return passengers match the depart booking,
 * ignores taps that come too quickly, and moves the pager on. Disclaimer text is gathered per
 * company from the loaded trips and drawn as a collapsible list of text views.
 */
package mirono.easibookbustickets.ferry;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TripListAdapterV2;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOCompanyMessageDisclaimer;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FerryTripSubFragment extends TripSubFragment implements TripSubViewModel.TripLoadListener {

    public FerryTripSubFragment() {
    }

    public static FerryTripSubFragment newInstance(int position, Calendar departDate, MovePageListener listener, boolean isReturn){
        FerryTripSubFragment tripSubFragment = new FerryTripSubFragment();
        Bundle b = new Bundle();
        b.putInt("page", position);
        b.putLong("date", departDate.getTimeInMillis());
        b.putBoolean("return", isReturn);
        tripSubFragment.setArguments(b);
        tripSubFragment.movePageListener = listener;
        return tripSubFragment;
    }

    @Override
    protected void initAdapter(){
        boolean showCheckBox = false;

        DOPaxTrip selectedDepartTrip = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();

        boolean returnTripAllowed = true;
        // The checkbox shows only on a return page, and only when no depart trip is set or the
        // depart trip allows one-way travel.
        if(selectedDepartTrip != null){
            if (! selectedDepartTrip.isAllowOneWay()) {
                returnTripAllowed = false;
            } else {
                returnTripAllowed = true;
            }
        }

        if (viewModel.isReturn() && returnTripAllowed) {
            showCheckBox = true;
        }


        // The adapter wraps the trip list held by the view model's trip parent; the raw List cast
        // lets it take ferry trips.
        customAdapter = new TripListAdapterV2(this, 0, (List) ((FerryTripSubViewModel)viewModel).getTripParent().getTrips(), showCheckBox);
        binding.fragmentBustripsubTriplist.setAdapter(customAdapter);
    }

    @Override
    public void initViewModel() {

        viewModel = new FerryTripSubViewModel(getContext(), this, date, getArguments().getBoolean("return"));
    }

    @Override
    protected String categoryName(){
        return CommUtils.PRODUCT.FERRY.getType();
    }

    @Override
    public HashMap<Integer, DOPlace> getDoPlaces(){
        // Both place maps come from the host activity, so this page must sit inside
        // FerryMainActivity.
        return ((FerryMainActivity) getActivity()).doPlaces;
    }

    @Override
    public HashMap<Integer, DOPlace> getDoSubPlaces(){
        return ((FerryMainActivity) getActivity()).doSubPlaces;
    }

    @Override
    public void onTripLoaded() {

        // The load callback can come after the fragment is detached, so nothing is touched without
        // an activity and context.
        if (getActivity() != null && getContext() != null) {

            if (((FerryTripSubViewModel) viewModel).getBannerImage() != null && ! ((FerryTripSubViewModel) viewModel).getBannerImage().isEmpty()) {
                ((TripListAdapterV2) customAdapter).setBannerFerryList(((FerryTripSubViewModel) viewModel).getBannerImage());
            }

            if (viewModel.getTripCount() > 0) {
                binding.fragmentBustripsubProgressbar.setVisibility(View.GONE);
                binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
                binding.fragmentBustripsubTriplist.setVisibility(View.VISIBLE);
                binding.fragmentBustripubSortgroup.setVisibility(View.VISIBLE);

                viewModel.setPlaceAndSubPlaceName(getDoPlaces(), getDoSubPlaces());

                loadDiscountFilter();

                if (customAdapter instanceof TripListAdapterV2)
                    ((TripListAdapterV2) customAdapter).setSearchResultNotices(viewModel.getSearchResultNotices());

                notifyAdapterChanged();
                
                // Trips are sorted by departure date unless that ordering has been turned off.
                if (!disableDepartOrder) {
                    sortByDepartDate(false);
                }
            } else {

                setErrorMessageBox(
                        EBApp.EBResources.getString(R.string.NoTripOnDateTitle),
                        EBApp.EBResources.getString(R.string.NoTripOnDateMsg),
                        false);

                // The skip-return option in the no-trip box is shown only on a return page.
                binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setVisibility(
                        viewModel.isReturn() ? View.VISIBLE : View.GONE
                );
            }

            // Both run whether or not trips were found.
            loadNearbyWarning();
            tripCompanyMessageDisclaimerHandler();

        }
    }

    /**
     * Adds one green text view with an info icon for each message line; with two or more it adds a
     * toggle label, and a tap anywhere in the container collapses or expands everything after the
     * first message.
     */
    private void showFerryCompanyMessageDisclaimer(List<String> disclaimerMessageList) {

        if (disclaimerMessageList != null && ! disclaimerMessageList.isEmpty()) {


            binding.fragmentBustripsubTripMessageDisclaimerCont.setVisibility(View.VISIBLE);

            for (String msg : disclaimerMessageList) {

                TextView alertText = new TextView(this.context);
                LinearLayout.LayoutParams cardParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                cardParam.setMargins(0,0,0,0);

                alertText.setLayoutParams(cardParam);
                alertText.setPadding(5,5,5,5);
                Drawable infoImg = EBApp.getEBResources().getDrawable(R.drawable.ic_info_outline_green_24dp);
                Drawable d = new InsetDrawable(infoImg, 5,5,5,5);
                alertText.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);

                alertText.setText(msg);
                alertText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                alertText.setTextSize(13);
                alertText.setGravity(Gravity.CENTER_VERTICAL);
                alertText.setTextColor(EBApp.getEBResources().getColor(R.color.colorGreenAlert));
                alertText.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorAlertBorder));
                alertText.setTypeface(Typeface.DEFAULT_BOLD);

                // Inter-word justification exists only from API 26 (Android O), so older devices
                // keep default alignment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    alertText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }

                binding.fragmentBustripsubTripMessageDisclaimer.addView(alertText);

            }

            // Counted before the toggle label is added, so the toggle itself is never collapsed.
            int viewCount = binding.fragmentBustripsubTripMessageDisclaimer.getChildCount();

            if (viewCount > 1) {

                TextView showMoreLess = new TextView(this.context);

                LinearLayout.LayoutParams cardParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                cardParam.setMargins(0,0,0,0);

                showMoreLess.setLayoutParams(cardParam);
                showMoreLess.setPadding(5,10,5,5);
                showMoreLess.setText("show less");
                showMoreLess.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                showMoreLess.setTextSize(13);
                showMoreLess.setGravity(Gravity.RIGHT);
                showMoreLess.setTextColor(EBApp.getEBResources().getColor(R.color.colorGreenAlert));
                showMoreLess.setBackgroundColor(EBApp.getEBResources().getColor(R.color.colorAlertBorder));
                showMoreLess.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));

                binding.fragmentBustripsubTripMessageDisclaimer.addView(showMoreLess);

                binding.fragmentBustripsubTripMessageDisclaimer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showMoreLess.setText( showMoreLess.getText().equals("show less") ? "show more" : "show less" );

                        // Starts at 1 so the first message stays visible; e.g. with 3 messages,
                        // children 1 and 2 are toggled and the label at index 3 is left alone.
                        for (int i = 1; i < viewCount; i++) {
                            CommUtils.expandable(binding.fragmentBustripsubTripMessageDisclaimer.getChildAt(i));
                        }

                    }
                });


            }

        } else {
            binding.fragmentBustripsubTripMessageDisclaimerCont.setVisibility(View.GONE);
        }

    }

    @Override
    protected void notifyAdapterChanged(){
        // The adapter is only created in initAdapter, so it may still be null here.
        if(customAdapter != null) {
            customAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectTripAndGoNextPage(DOTrip doTrip, int index) {

        // The caller must pass a DOFerryTrip, or this cast throws.
        DOFerryTrip doFerryTrip = (DOFerryTrip) doTrip;

        viewModel.selectTrip(doTrip);

        if(viewModel.isAutoSeat() && viewModel.isReturn()){
            // Auto-seat trips count only adult, child, foreign adult and foreign child passengers,
            // while others count the seats picked; the total must equal the depart trip's
            // passenger count.
            int doFerryTripTotalPax = doFerryTrip.isAutoSeat() ?
                    doFerryTrip.getAdultPax() + doFerryTrip.getChildPax() + doFerryTrip.getForeignerAdultPax() +  doFerryTrip.getForeignerChildPax() :
                    doFerryTrip.getSelectedSeats().size();

            if(InMem.doFerryTripInputInfo.getDepartTripPax() != doFerryTripTotalPax){
                Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (EBConfigs.ENABLE_NEW_SEARCH_UI) {

            // Taps within 400 ms of the last recorded click are ignored; the timestamp lives in
            // BusDataHelper.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }

            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

            viewModel.selectTrip(doTrip);
            // Moves to page 2 after a return trip and page 1 after a depart trip.
            onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, index);

        } else {
            super.selectTripAndGoNextPage(doTrip, index);
        }

    }

    @Override
    public void skipReturnTripInput() {
        super.skipReturnTripInput();
        // After the base skip, the return trip is replaced with an empty DOFerryTrip.
        InMem.doFerryTripInputInfo.setSelectedReturnTripInfo(new DOFerryTrip());
    }

    @Override
    public void tripCompanyMessageDisclaimerHandler() {

        List<String> disclaimerMessageList = new ArrayList<>();
        // Trips from these companies never add disclaimer text here.
        List<Integer> excludedCompanyIds  = new ArrayList<>(Arrays.asList(EBConst.BATAM_FAST_PROMOTION_Ferries_CID, EBConst.MAJESTIC_Ferries_CID, EBConst.Horizon_Fast_Ferry_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.Sindo_Ferry_CID));

        // The map is keyed by company id as a string, which is why each Integer id is converted
        // before lookup.
        HashMap<String, DOCompanyMessageDisclaimer> allCompanyDisclaimer = CommUtils.getCompanyMessageDisclaimerList(EbEnum.PRODUCT_REVAMP.FERRY.getID());

        if (allCompanyDisclaimer != null && ! allCompanyDisclaimer.isEmpty()) {

            List<Integer> companyIds = viewModel.getTripsCompanyIds();

            for (Integer cIds: companyIds) {

                String companyId = cIds.toString();

                if (! excludedCompanyIds.contains(cIds) && allCompanyDisclaimer.containsKey(companyId)) {

                    DOCompanyMessageDisclaimer companyMessageDisclaimer = allCompanyDisclaimer.get(companyId);

                    if (companyMessageDisclaimer != null) {
                        String companyDisclaimerMessage = companyMessageDisclaimer.getDisclaimer_Message();
                        // Each line of a company's message becomes a separate entry, and so a
                        // separate text view.
                        disclaimerMessageList.addAll(new ArrayList<>( Arrays.asList( companyDisclaimerMessage.split( "\n" ))  ));
                    }
                }

            }


        }

        // Called even with an empty list, so the disclaimer container is hidden when there is
        // nothing to show.
        showFerryCompanyMessageDisclaimer(disclaimerMessageList);
    }

}
