/*
 * Turns a list of DOPaxTrip seat-class choices into rows of item_seatclass_selection, filling in
 * the class name, the seat count and the adult price, and leaves the icons and the next-step
 * navigation to subclasses. onBindViewHolder looks up the item and hands it to parseData.
 * parseData runs loadSeatClassName, loadPriceInfo and the abstract loadIconGroup, then sets up the
 * row's warning panel and its click handler. The only shared state is indexExtraWarning. Tapping a
 * row that carries a warning message stores that row's position and redraws every row. Tapping a
 * row without a message calls onGoingNextView.
 */
package mirono.easibookbustickets.common.seatselection;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.revamp.views.products.NewSeatClassSelectionFragment;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public abstract class SeatClassSelectionRecycleViewAdapter extends RecyclerView.Adapter {
    protected List<DOPaxTrip> data;
    protected NewSeatClassSelectionFragment fragment;
    /**
     * Adapter position of the one row whose warning panel is shown. Starts at -1, which no adapter
     * position can equal, so no panel shows until a row with a message is tapped.
     */
    protected int indexExtraWarning;

    public SeatClassSelectionRecycleViewAdapter(NewSeatClassSelectionFragment fragment, List<DOPaxTrip> data) {
        this.fragment = fragment;
        this.data = data;
        indexExtraWarning = -1;
    }

    /**
     * An empty name leaves the text view unchanged, so a recycled holder keeps whatever name it
     * showed for its previous item.
     */
    protected void loadSeatClassName(ViewHolder viewHolder, DOPaxTrip item) {
        String seatClassName = item.getSeatClassName();
        if (!TextUtils.isEmpty(seatClassName)) {
            viewHolder.CoachSeatType.setText(seatClassName);
        }

        String numberOfSeat = "";

        if (!TextUtils.isEmpty(item.getCoachType())) {
            numberOfSeat = numberOfSeat + item.getCoachType() + " • ";
        }

        // The coach type and its " • " separator appear only when a coach type exists. Example:
        // coach type "VIP" with 12 seats gives "VIP • 12 " followed by the seats string; with no
        // coach type it gives "12 " followed by the seats string.
        numberOfSeat += item.getSeatAvailable() + " " + fragment.getString(R.string.seatss);

        viewHolder.NumberOfSeats.setText(numberOfSeat);
    }

    protected void loadPriceInfo(ViewHolder viewHolder, DOPaxTrip item) {
        String currency = item.getCurrency();
        // The currency code is joined by a space to the adult price after LocaleHelper formats it;
        // the child and infant price views are not filled here.
        String showAdultPrice = currency + " " + LocaleHelper.getCurrency(item.getAdultPrice());
        viewHolder.AdultPriceMain.setText(showAdultPrice);
        // The listener is replaced on every bind and captures this item, so a recycled view opens
        // the dialog for the item currently bound to it.
        viewHolder.AdultPriceMain.setOnClickListener(v -> {
            showDialogPriceInfo(item);
        });
    }

    private void showDialogPriceInfo(DOPaxTrip item) {
        EBDialog.showPriceDialog(fragment.getActivity(), item);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    protected abstract void loadIconGroup(ViewHolder viewHolder, DOPaxTrip item);

    protected void parseData(ViewHolder viewHolder, int position, DOPaxTrip item) {
        loadSeatClassName(viewHolder, item);

        loadPriceInfo(viewHolder, item);

        loadIconGroup(viewHolder, item);

        //Add warning alert on the item
        int isShowWarning = View.GONE;

        // Every row other than the stored position is set to GONE, so a recycled view never keeps
        // a panel left over from another row.
        if (position == indexExtraWarning) {
            isShowWarning = View.VISIBLE;
        }

        int handleWarningMsgId = item.handleWarningMessageId;

        viewHolder.ExtraContentWarning.setVisibility(isShowWarning);
        // A handleWarningMessageId of -1 means the item has no message; any other value is used as
        // a string resource id.
        viewHolder.ExtraContentWarningText.setText(handleWarningMsgId == -1 ? "" :
                fragment.getString(handleWarningMsgId));


        // For a row with a message, a tap only records its position. notifyDataSetChanged then
        // rebinds all rows, which hides the panel on any row shown before. Rows whose message id
        // is -1 pass their position straight to onGoingNextView.
        viewHolder.Main.setOnClickListener(v -> {
            if (item.handleWarningMessageId != -1) {
                indexExtraWarning = position;
                notifyDataSetChanged();
            } else {
                onGoingNextView(position);
            }
        });
    }

    protected abstract void onGoingNextView(int position);

    /**
     * Only the list reference is swapped and the adapter is not notified, so the caller must
     * trigger a refresh before the new rows appear.
     */
    public void setData(List<DOPaxTrip> filterTrips) {
        this.data = filterTrips;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the framework's generic holder to the typed overload. The cast holds because
        // onCreateViewHolder only ever creates this ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        DOPaxTrip item = data.get(position);
        parseData(holder, position, item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seatclass_selection, parent, false);
        return new ViewHolder(view);
    }

    /////----------------------------- Inner Classes -------------------------------------------/////
    public class ViewHolder extends RecyclerView.ViewHolder {
        public DOPaxTrip item;
        public LinearLayout Main;
        public TextView CoachSeatType; //Seat Type
        public TextView NumberOfSeats; //Total Seat Available
        public TextView AdultPriceMain;
        public TextView ChildPriceMain;
        public TextView InfantPriceMain;
        public Button BookButton;
        public ImageView FoodIc;
        public ImageView PrintIc;
        public ImageView FeeIc;
        public ImageView ForeignerIc;
        public LinearLayout ExtraContentWarning;
        public TextView ExtraContentWarningText;

        ViewHolder(View view) {
            super(view);
            Main = view.findViewById(R.id.main_container);
            CoachSeatType = view.findViewById(R.id.item_seatclass_coach_seat_type);
            NumberOfSeats = view.findViewById(R.id.item_seatclass_number_of_seat);
            AdultPriceMain = view.findViewById(R.id.item_seatclass_adultprice);
            ChildPriceMain = view.findViewById(R.id.item_seatclass_childprice);
            InfantPriceMain = view.findViewById(R.id.item_seatclass_infantprice);
            BookButton = view.findViewById(R.id.item_seatclass_book_button);
            FoodIc = view.findViewById(R.id.item_seatclass_foodIc);
            PrintIc = view.findViewById(R.id.item_seatclass_printIc);

            FeeIc = view.findViewById(R.id.list_triptrainseat_feeIc);
            ForeignerIc = view.findViewById(R.id.list_triptrainseat_foreignerIC);

            ExtraContentWarning = view.findViewById(R.id.item_seatclass_extracontent_warning);
            ExtraContentWarningText = view.findViewById(R.id.item_seatclass_warning_text);
        }
    }
}
