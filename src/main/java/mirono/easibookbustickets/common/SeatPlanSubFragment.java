/*
 * Renders one deck of a seat plan as a grid of tappable seat cells and, when the trip offers
 * resale seats, a bottom-sheet picker for them. newInstance picks the bus, train or ferry
 * subclass, stores the deck and resale prompt in both the arguments and the fields, and has the
 * subclass build the view model; onCreate restores these after the fragment is recreated.
 * onCreateView loads the state icons, lays out each cabin row by row from seat coordinates, then
 * opens the resale dialog. Seat taps go through the view model's selection toggle, and a tap in
 * the dialog also repaints the same seat in the main grid, which it finds by its seat-number tag.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusSeatPlanSubFragment;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DOCabin;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.DialogResellSeatBinding;
import mirono.easibookbustickets.databinding.FragmentBusseatplansubBinding;
import mirono.easibookbustickets.databinding.ItemSeatplanBinding;
import mirono.easibookbustickets.databinding.ItemSeatplanLineBinding;
import mirono.easibookbustickets.databinding.ItemSeatplanNameBinding;
import mirono.easibookbustickets.ferry.FerrySeatPlanSubFragment;
import mirono.easibookbustickets.revamp.views.CustomBottomSheetDialog;
import mirono.easibookbustickets.train.TrainSeatPlanSubFragment;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Subclasses only implement initViewModel, which must leave viewModel set; grid building, icon
 * choice and the resale dialog are shared here, and the protected row and cell builders can be
 * reused or overridden.
 */
public abstract class SeatPlanSubFragment extends Fragment {
    protected FragmentBusseatplansubBinding binding;
    protected SeatPlanSubViewModel viewModel;

    protected SelectSeatListener selectSeatListener;

    /**
     * Icons for each seat state, filled by initDrawableIcon before any cell is built; for coach
     * types "B" and "C" the seat and bed fields hold the same bed icons.
     */
    protected  Drawable dreSeatUnavailable, dreSeatAvailable, dreSeatChosen, dreBedUnavailable, dreBedAvailable, dreBedChosen, dreToilet;

    /**
     * Deck level read from the arguments, defaulting to 1 when absent.
     */
    protected int level;

    protected DODeck doDeck;
    protected DOSeatPlanParent.DOResellSeat doResellSeat;

    /**
     * Stays -1 unless a company id arrives through newInstance or the arguments.
     */
    protected int companyID = -1;

    public static SeatPlanSubFragment newInstance(int level, int prod_type, DODeck deck, DOSeatPlanParent.DOResellSeat doResellSeat, SelectSeatListener selectSeatListener, int companyID){
        // Bus is the default, so any product type other than train or ferry gets the bus fragment.
        SeatPlanSubFragment seatPlanSubFragment = new BusSeatPlanSubFragment();

        if(prod_type == EbEnum.PRODUCT_REVAMP.TRAIN.getID())
            seatPlanSubFragment = new TrainSeatPlanSubFragment();
        else if (prod_type == EbEnum.PRODUCT_REVAMP.FERRY.getID())
            seatPlanSubFragment = new FerrySeatPlanSubFragment();

        // 1. Create a bundle to hold the data
        Bundle bundle = new Bundle();
        // 2. Put the value into the bundle.
        bundle.putInt("level",level);
        // Deck and resale prompt go into the bundle as Serializable values, and onCreate casts
        // them back to their types.
        bundle.putSerializable("deck", deck);
        bundle.putSerializable("resellSeat", doResellSeat);
        bundle.putInt("companyID", companyID);
        // 3. Set the arguments of the fragment
        seatPlanSubFragment.setArguments(bundle);
        //populate data, level start from 1 onwards

        seatPlanSubFragment.initViewModel(deck, selectSeatListener);

        // The deck, resell prompt and company also travel in the arguments, so a recreated
        // fragment reads them back in onCreate; the listener then comes from its host.
        seatPlanSubFragment.doDeck = deck;
        seatPlanSubFragment.doResellSeat = doResellSeat;
        seatPlanSubFragment.selectSeatListener = selectSeatListener;
        seatPlanSubFragment.companyID = companyID;

        return seatPlanSubFragment;
    }

    /**
     * Called from newInstance and again from onCreateView whenever viewModel is still null, as
     * after recreation; it must set viewModel because every drawing method reads it.
     */
    public abstract void initViewModel(DODeck deck, SelectSeatListener selectSeatListener);

    private void populateCabinTable(){
        // Every cabin is drawn into the same table in list order, and only the final one is
        // flagged as last.
        int cabinCount = viewModel.getListCabin().size();

        for (int x = 0; x < cabinCount; x++){
            populateSeatsTable(viewModel.getListCabin().get(x), x == (cabinCount-1) );
        }
    }

    /**
     * Compares seats by X alone and returns the largest X; ties give the same answer, and an empty
     * seat list makes Collections.max throw NoSuchElementException.
     */
    public int getMaxColumnOfCabin(@NonNull DOCabin doCabin){
        DOSeat maxSeat = Collections.max(doCabin.getSeats(), new Comparator<DOSeat>() {
            @Override
            public int compare(DOSeat doSeat, DOSeat t1) {
                if (doSeat.getX() == t1.getX()){
                    return 0;
                }
                if (doSeat.getX() > t1.getX()){
                    return 1;
                }
                if (doSeat.getX() < t1.getX()){
                    return -1;
                }
                return 0;
            }
        });

        return maxSeat.getX();
    }

    /**
     * Mirror of getMaxColumnOfCabin: returns the smallest X, with the same failure on an empty
     * seat list.
     */
    public int getMinColumnOfCabin(@NonNull DOCabin doCabin){
        DOSeat minSeat = Collections.min(doCabin.getSeats(), new Comparator<DOSeat>() {
            @Override
            public int compare(DOSeat doSeat, DOSeat t1) {
                if (doSeat.getX() == t1.getX()){
                    return 0;
                }
                if (doSeat.getX() > t1.getX()){
                    return 1;
                }
                if (doSeat.getX() < t1.getX()){
                    return -1;
                }
                return 0;
            }
        });

        return minSeat.getX();
    }

    protected void initDrawableIcon(){
        // A null, "S" or empty coach type loads separate seat and bed icons, while "B" or "C" use
        // bed icons for every state; for any other coach type only the toilet icon is loaded here.
        if(viewModel.getCoachType() == null || (viewModel.getCoachType() == null || viewModel.getCoachType().equals("S") || viewModel.getCoachType().equals(""))){
            dreSeatUnavailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_occupied);
            dreSeatAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_available);
            dreSeatChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_selected);
            dreBedUnavailable =  ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_occupied);
            dreBedAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_available);
            dreBedChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_selected);
        } else if(viewModel.getCoachType().equals("B") || viewModel.getCoachType().equals("C")){
            dreSeatUnavailable = dreBedUnavailable =  ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_occupied);
            dreSeatAvailable = dreBedAvailable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_available);
            dreSeatChosen = dreBedChosen = ContextCompat.getDrawable(getContext(), R.drawable.ic_bed_selected);
        }
        dreToilet = ContextCompat.getDrawable(getContext(), R.drawable.ic_seat_toilet);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation, so a fragment rebuilt by the system gets the same
        // deck, resale prompt and company that newInstance stored.
        level = getArguments().getInt("level", 1);
        doDeck = (DODeck) getArguments().getSerializable("deck");
        doResellSeat = (DOSeatPlanParent.DOResellSeat) getArguments().getSerializable("resellSeat");
        companyID = getArguments().getInt("companyID", companyID);
        // The listener cannot travel in the bundle, so when it is missing the parent fragment is
        // tried first, then the activity; if neither implements it, it stays null.
        if (selectSeatListener == null) {
            if (getParentFragment() instanceof SelectSeatListener) {
                selectSeatListener = (SelectSeatListener) getParentFragment();
            } else if (getActivity() instanceof SelectSeatListener) {
                selectSeatListener = (SelectSeatListener) getActivity();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_busseatplansub, container, false);
        if (viewModel == null)
            initViewModel(doDeck, selectSeatListener);

        // Icons must be loaded before the grid because populateSingleSeat reads them, and
        // checkResell runs last because dialog taps repaint main-grid cells that are looked up by
        // tag.
        initDrawableIcon();
        View view = binding.getRoot();
        binding.setView(this);

        populateSeatsTable();
        checkResell();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces a new measure and layout pass of the grid each time the fragment returns to the
        // foreground.
        binding.getRoot().requestLayout();
    }

    protected TableRow populateSeatRow(){
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        TableRow tableRow = new TableRow(getContext());
        tableRow.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tableRow.setLayoutParams(lp);
        return tableRow;
    }

    protected TableRow populateSeatRowWithTag(TableLayout tableLayout, String tag, int count){
        return populateSeatRowWithTagAtIndex(tableLayout, tag, count, -1);
    }

    protected TableRow populateSeatRowWithTagAtIndex(TableLayout tableLayout, String tag, int count, int index){
        // A row that already carries this tag is returned as it is, so count and index only matter
        // the first time a tag is seen; an index of -1 appends the row at the end.
        TableRow tableRow = tableLayout.findViewWithTag(tag);
        if (tableRow == null) {
            tableRow = populateSeatRow();
            tableRow.setTag(tag);
            if (index == -1)
                tableLayout.addView(tableRow);
            else
                tableLayout.addView(tableRow, index);

            //fill in empty column
            for (int x = 0; x < count ; x ++){
                // Placeholders come from populateSingleSeat with no seat, so they are invisible
                // but still take a column's width; callers later replace them by index.
                View seatview = populateSingleSeat(tableRow, null);
                if(tag.contains("line") || tag.contains("cabin")){
                    // Rows tagged as line or cabin get thin 65 by 5 pixel fillers instead of full
                    // seat-sized cells.
                    LinearLayout.LayoutParams leftRight = new LinearLayout.LayoutParams(65, 5);
                    seatview.setLayoutParams(leftRight);
                }
                tableRow.addView(seatview);
            }
        }
        return tableRow;
    }

    protected void populateSeatsTable(){
        populateCabinTable();
    }

    protected void populateSeatsTable(DOCabin doCabin, boolean isLastCabin){
        TableLayout table = binding.fragmentBusseatplansubTable;
        int maxRow = viewModel.getMaxRow();
        int maxCol = viewModel.getMaxColumn();

        // Width is fixed at 65 dp per column with at least six columns; for example, maxCol 4 on a
        // density-2.0 screen gives 6 × 65 × 2 = 780 px, and maxCol 8 gives 1040 px.
        int columnCount = maxCol > 6 ? maxCol : 6;

        float d = table.getContext().getResources().getDisplayMetrics().density;
        int px = (int)((65 * columnCount) * d);
        table.setLayoutParams(new FrameLayout.LayoutParams(px, FrameLayout.LayoutParams.WRAP_CONTENT));

        //show seat type header
        addHeaderSeatType(table, maxCol, doCabin);


        //import from doCabin to display
        TableRow currtr = null;
        // Row building starts from the first seat, so an empty cabin makes get(0) throw; rows are
        // tagged "row" plus Y, so a Y already used by an earlier cabin writes into that existing
        // row.
        DOSeat seat = doCabin.getSeats().get(0);
        //initialize table row if not exist with populated column
        currtr = populateSeatRowWithTag("row" + seat.getY(), maxCol);
        //initalize x tracker and y tracker: y tracker is used to compare with NewY from DOSeat
        int currx = seat.getX();
        int curry = seat.getY();


        // Seats must be sorted by Y, then X, with X from 1 to maxCol. Trace with maxCol 4 and
        // seats (1,1), (2,1), (4,1), (1,2): the first three replace placeholders 0, 1 and 3 of
        // "row1"; at (1,2) Y rises, so "row2" is created, currx resets to 1 and placeholder 0 of
        // that row is replaced.
        for (DOSeat tmp : doCabin.getSeats()) {
            // Once currx passes maxCol + 1, the tracker wraps onto the next row number.
            if (currx > maxCol + 1){
                ++curry; //so if clause below will be false
                currx = 1;
                currtr = populateSeatRowWithTag("row" + curry, maxCol);
            }

            if (curry < tmp.getY()) {
                //fill till last
                for (; currx <= maxCol; ++currx) {
                }

                //new table row
                curry = tmp.getY();
                currtr = populateSeatRowWithTag("row" + curry, maxCol);
                currx = 1;
            }

            //popultate empty seat in curr tablerow - curr x to tmp x
            for (; currx < tmp.getX(); ++currx) {
            }

            //fill in existing seat
            currtr.removeView(currtr.getChildAt(tmp.getX() - 1));
            // Removing the placeholder at X − 1 before inserting keeps each row at maxCol cells
            // with columns aligned, which is why X must lie within 1..maxCol.
            currtr.addView(populateSingleSeat(currtr, tmp), tmp.getX() - 1);
            ++currx;
        }


    }

    /**
     * Adds one label row per cabin above that cabin's seat rows; each column shows the type of its
     * first typed seat, or stays blank.
     */
    private void addHeaderSeatType(TableLayout table, int columnCount, DOCabin doCabin) {
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        TableRow tableRow = new TableRow(getContext());
        tableRow.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tableRow.setLayoutParams(lp);

        for (int x = 1; x <= columnCount ; x ++){
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            text.setMaxLines(3);
            text.setSingleLine(false);

            DOSeat seat = findSeatInColumn(doCabin, x);

            // Corridor columns stay unlabelled even when the corridor entry carries a type.
            if (seat == null || seat.isCorridor()){
                text.setText("");
            } else {
                if (!TextUtils.isEmpty(seat.getSeatType()))
                    text.setText(getFormattedSeatType(seat.getSeatType()));
                else
                    text.setText("");
            }

            tableRow.addView(text);
        }
        table.addView(tableRow);
    }

    /**
     * Returns the first seat in list order in this column that has a non-empty seat type, skipping
     * untyped seats; returns null when no seat qualifies.
     */
    private DOSeat findSeatInColumn(DOCabin doCabin, int column){
        for (DOSeat seat : doCabin.getSeats()){
            if (seat.getX() == column){
                if (!TextUtils.isEmpty(seat.getSeatType()))
                    return seat;
            }
        }
        return null;
    }

    /**
     * Splits eight known type names onto three lines to fit the narrow three-line header cell; for
     * example, "BUSINESS AISLE SEAT" becomes BUSINESS / AISLE / SEAT, and any other string is
     * shown unchanged.
     */
    private String getFormattedSeatType(String seatType){
        switch (seatType){
            case "STANDARD FORWARD WINDOW":
                return "STANDARD\nFORWARD\nWINDOW";
            case "STANDARD FORWARD AISLE":
                return "STANDARD\nFORWARD\nAISLE";
            case "STANDARD BACKWARD WINDOW":
                return "STANDARD\nBACKWARD\nWINDOW";
            case "STANDARD BACKWARD AISLE":
                return "STANDARD\nBACKWARD\nAISLE";
            case "STANDARD BACKWARD OKU":
                return "STANDARD\nBACKWARD\nOKU";
            case "BUSINESS SINGLE SEAT":
                return "BUSINESS\nSINGLE\nSEAT";
            case "BUSINESS WINDOW SEAT":
                return "BUSINESS\nWINDOW\nSEAT";
            case "BUSINESS AISLE SEAT":
                return "BUSINESS\nAISLE\nSEAT";
            default:
                return seatType;
        }
    }

    protected View populateSingleCabinName(TableRow tableRow, DOCabin doCabin){
        ItemSeatplanNameBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_seatplan_name, tableRow, false);
        View view = itemBinding.getRoot();

        // For example, cabin code "A" is shown as "Cabin A".
        itemBinding.itemSeatplanName.setText("Cabin " + doCabin.getCabinCode());

        return view;
    }

    /**
     * Uses the same line layout as populateSingleSeatLine, but makes its title visible.
     */
    protected View populateSingleLineWithTitle(TableRow tableRow, String title){
        ItemSeatplanLineBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_seatplan_line, tableRow, false);
        View view = itemBinding.getRoot();

        itemBinding.txtTitle.setText(title);
        itemBinding.txtTitle.setVisibility(View.VISIBLE);

        return view;
    }

    protected View populateSingleSeat(TableRow tableRow, DOSeat doSeat){
        return populateSingleSeat(tableRow, doSeat, false, null);
    }

    /**
     * Null, corridor and window entries all become invisible cells; they are invisible rather than
     * gone, so they keep their width and the columns stay aligned.
     */
    protected View populateSingleSeat(TableRow tableRow, final DOSeat doSeat, boolean isPopup, TextView textView){ //doSeat will be null if its an empty element in the row
        ItemSeatplanBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_seatplan, tableRow, false);
        View view = itemBinding.getRoot();

        if (doSeat != null && !doSeat.isCorridor()){

            if (!doSeat.isWindow()){

                // The seat number becomes the cell's tag so that syncSelectedResellSeat can find
                // the cell later; an empty number leaves the cell untagged.
                if (!TextUtils.isEmpty(doSeat.getSeatNumber()))
                    view.setTag(doSeat.getSeatNumber());
                itemBinding.itemSeatplanNumber.setText(doSeat.getSeatNumber());

                // Toilet cells show the toilet icon, hide the number and get no click handler.
                if(doSeat.isToilet()){
                    itemBinding.itemSeatplanNumber.setVisibility(View.INVISIBLE);
                    itemBinding.itemSeatplanLogo.setImageDrawable(dreToilet);
                } else {
                    // Unavailable seats are drawn but never get a click handler.
                    if (!doSeat.isAvailable()){
                        itemBinding.itemSeatplanNumber.setTextColor(Color.DKGRAY);

                        // Bed icons are chosen only when the coach type is exactly empty and the
                        // seat is a bed; under "S", beds use the seat icons, and under "B" or "C"
                        // the seat fields already hold bed icons.
                        itemBinding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedUnavailable : dreSeatUnavailable);
                    } else {
                        if(doSeat.isSelected()){ //will be toggle after onclick
                            itemBinding.itemSeatplanNumber.setTextColor(Color.WHITE);

                            itemBinding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedChosen :dreSeatChosen);
                        } else {
                            itemBinding.itemSeatplanNumber.setTextColor(Color.DKGRAY);

                            itemBinding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedAvailable :dreSeatAvailable);
                        }

                        // The view model owns the selection, so the value toggleSeatSelection
                        // returns, not the seat's earlier state, decides which look the cell
                        // takes.
                        itemBinding.itemSeatplanLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(viewModel.toggleSeatSelection(doSeat)){
                                    itemBinding.itemSeatplanNumber.setTextColor(Color.WHITE);

                                    itemBinding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedChosen :dreSeatChosen);
                                } else {
                                    itemBinding.itemSeatplanNumber.setTextColor(Color.DKGRAY);

                                    itemBinding.itemSeatplanLogo.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedAvailable :dreSeatAvailable);
                                }

                                // In the resale dialog, a tap also repaints the same seat in the
                                // main grid and relabels the dialog button: "Next" on a yellow
                                // button once any resale seat is selected, "Skip" on a gray one at
                                // zero.
                                if (isPopup){
                                    syncSelectedResellSeat(doSeat);

                                    long resellSeatsCount = viewModel.getSelectedResellSeatCount();
                                    if (textView != null){
                                        textView.setText(resellSeatsCount > 0 ? getString(R.string.Next) : "Skip");
                                        textView.setTextColor(EBApp.getEBResources().getColor(resellSeatsCount > 0 ? R.color.colorWhiteText : R.color.colorBlackText));
                                        textView.setBackground(ContextCompat.getDrawable(getContext(),
                                                resellSeatsCount > 0 ? R.drawable.button_yellow_round : R.drawable.button_gray_round));
                                    }
                                }
                            }
                        });

                    }
                }

            } else {
                view.setVisibility(View.INVISIBLE);
            }
        } else {
            view.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    protected View populateSingleSeatLine(TableRow tableRow){
        ItemSeatplanLineBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_seatplan_line, tableRow, false);
        return itemBinding.getRoot();
    }


    /**
     * Only the first cabin is searched for resale seats, and the dialog opens only when a resale
     * prompt was passed in with a positive count; the filtered list can still be empty.
     */
    private void checkResell(){
        if (viewModel.getListCabin() != null &&  viewModel.getListCabin().size() >= 1){
            DOCabin firstCabin = viewModel.getListCabin().get(0);
            List<DOSeat> filteredResellSeatList = firstCabin.getSeats().stream().filter(data -> data.isResell()).collect(Collectors.toList());
            if (doResellSeat != null && doResellSeat.getResellSeatCount() > 0){
                showResellSeatDialogWithCallback(filteredResellSeatList, doResellSeat.getTitle(), doResellSeat.getContent(), getContext(), doResellSeat.getButton());
            }
        }
    }

    protected void syncSelectedResellSeat(@NonNull DOSeat doSeat){
        // Finds the cell by its seat-number tag, so it relies on populateSingleSeat having tagged
        // it; the seat's selected flag, already toggled by the view model, picks the look.
        RelativeLayout seatLayout = binding.fragmentBusseatplansubTable.findViewWithTag(doSeat.getSeatNumber());
        TextView txtSeatNumber = seatLayout.findViewById(R.id.item_seatplan_number);
        ImageView imgSeatImage = seatLayout.findViewById(R.id.item_seatplan_logo);
        if (doSeat.isSelected()){
            txtSeatNumber.setTextColor(Color.WHITE);
            imgSeatImage.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedChosen :dreSeatChosen);
        } else {
            txtSeatNumber.setTextColor(Color.DKGRAY);
            imgSeatImage.setImageDrawable((viewModel.getCoachType().equals("") && doSeat.isBed()) ? dreBedAvailable :dreSeatAvailable);
        }
    }

    //add TableRow to Main Table
    protected TableRow populateSeatRowWithTag(String tag, int count){
        // Adds rows to the fragment's main seat table and appends them when the tag is new.
        return populateSeatRowWithTagAtIndex(binding.fragmentBusseatplansubTable, tag, count, -1);
    }

    public void showResellSeatDialogWithCallback(@NonNull List<DOSeat> resellSeatList, String title, String message,
                                                 Context context, String ok){

        // This local binding hides the field inside this method, yet seat taps still reach the
        // main table because syncSelectedResellSeat reads the field.
        DialogResellSeatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_resell_seat, null, false);

        // The message is rendered as HTML in legacy mode, so markup in the prompt content shows as
        // styled text.
        binding.llDesc.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        binding.llTitle.setText(title);

        TableRow tableRow;
        int currentTableRow = 0;
        // Caps rows at five columns, and fewer seats shrink the row to their count; for example,
        // three resale seats give one row of three columns.
        int columnCount = Math.min(resellSeatList.size(), 5);

        tableRow = populateSeatRowWithTag(binding.tlSeats, "row" + currentTableRow, columnCount);

        int counter = 0;
        for (DOSeat doSeat : resellSeatList){
            if (counter >= columnCount) {
                ++currentTableRow;
                counter = 1;
                //generate new row
                tableRow = populateSeatRowWithTag(binding.tlSeats, "row" + currentTableRow, columnCount);
            }
            // Each seat replaces the placeholder at its column index, the same way as in the main
            // grid.
            tableRow.removeView(tableRow.getChildAt(counter));
            tableRow.addView(populateSingleSeat(tableRow, doSeat, true, binding.dialogOk), counter);
            ++counter;
        }

        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // The window background is a transparent drawable inset by 16 pixels on every side.
        InsetDrawable inset = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 16);
        dialog.getWindow().setBackgroundDrawable(inset);

        // Both buttons only dismiss the dialog; each tap has already recorded its selection in the
        // view model, so nothing is saved here.
        binding.dialogOk.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.ivCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }
    
}
