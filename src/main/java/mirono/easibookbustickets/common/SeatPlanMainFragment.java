/*
 * Shows a bus seat plan and hands the chosen seats on to the next booking step; subclasses supply
 * the view model, the type and the fare legend. On view creation the subclass builds `viewModel`,
 * then `fetchData` switches to the loading state and asks the view model for the plan. The view
 * model answers through the `LoadSeatPlanListener` callbacks, which switch between the pager, the
 * loading box, the inline error box and the fully-booked dialog. Seat taps come back through
 * `onSeatSelected`, which updates the view model's selection and the sliding bottom panel.
 * `goToCollectorPage` and auto-seat plans move on through `movePageListener`.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.DialogFullyBookedBinding;
import mirono.easibookbustickets.databinding.FragmentBusseatplanBinding;

public abstract class SeatPlanMainFragment extends CurrencyFragment implements LoadSeatPlanListener, SelectSeatListener {

    /**
     * Set only while attached and only when the context is an `Activity`; it is null after
     * `onDetach`, and the dialog code checks for that.
     */
    private Activity activity;
    protected FragmentBusseatplanBinding binding;
    protected SeatPlanMainViewModel viewModel;

    /**
     * Assigned from outside this class and used without a null check, so it has to be set before a
     * plan loads or the next button is pressed.
     */
    public MovePageListener movePageListener;

    /**
     * Must assign `viewModel`, because `onCreateView` calls `fetchData` right after this returns.
     */
    protected abstract void initViewModel();

    protected abstract String getType();

    /**
     * Shows the loading state before the request so that a later callback replaces it. The result
     * arrives asynchronously through one of the listener methods. The refresh button and currency
     * changes call this again.
     */
    protected void fetchData() {
        onLoading();
        viewModel.retrieveSeatPlan();
    }

    public void goToCollectorPage() {
        if (viewModel.isSeatMatched()) {
            // ignore repeated taps within 400 ms
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400L) return;
            // The timestamp lives in a static field on `BusDataHelper`, so the debounce is shared
            // with other screens that use it. For example, a tap at 10000 ms followed by one at
            // 10300 ms gives a gap of 300, and the second tap is dropped.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            // Runs the subclass hook first, and only then requests the page change with step 1 and
            // the code from `getNextStepMsg`.
            viewModel.afterSeatSelected();
            movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg());
        } else {
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment framework attaches the returned root to
        // `container` itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_busseatplan, container, false);
        View view = binding.getRoot();
        // Order matters: `binding` must exist before `onLoading` touches it, and `viewModel` must
        // exist before `fetchData` calls `retrieveSeatPlan`.
        initViewModel();
        fetchData();

        // Exposes this fragment to the layout's binding expressions.
        binding.setView(this);
        binding.fragmentBusseatplanErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchData();
            }
        });
        binding.fragmentBusseatplanBtnscroll.setVerticalScrollBarEnabled(false);
        binding.fragmentBusseatplanBtnscroll.setHorizontalScrollBarEnabled(false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Called only once a plan is shown; it leaves the next-button panel to `triggerNextPanel`.
     */
    protected void onLoadedDone() {
        binding.fragmentBusseatplanPager.setVisibility(View.VISIBLE);
        binding.fragmentBusseatplanLoadouter.setVisibility(View.GONE);
        binding.fragmentBusseatplanProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadedSeatPlan(DOSeatPlanParent doSeatPlanParent) {
        // An auto-seat plan skips manual picking: the flow moves to the next step and this
        // fragment removes itself. `commitAllowingStateLoss` lets the removal go through even if
        // the activity has already saved its state.
        if(doSeatPlanParent.getBusSeatPlan().isAutoSeat()){
            // The load callback can arrive after the fragment has left its activity; in that case
            // nothing is done.
            if (getActivity() == null) return;
            movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg());
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }else {
            if (getActivity() == null) return;
            onLoadedDone();
            // `getNotices` joins all notices, so an empty result means there is nothing to show
            // and the notices view is hidden.
            if (TextUtils.isEmpty(viewModel.getNotices()))
                binding.fragmentBusseatplanNotices.setVisibility(View.GONE);
            else {
                binding.fragmentBusseatplanNotices.setVisibility(View.VISIBLE);
                binding.fragmentBusseatplanNotices.setHtml(viewModel.getNotices());
            }
            SeatPlanMainAdapter seatPlanMainAdapter = new SeatPlanMainAdapter(this, doSeatPlanParent.getBusSeatPlan().getDecks(), this, 0, doSeatPlanParent.getResellSeatPopUp(), -1);
            binding.fragmentBusseatplanPager.setAdapter(seatPlanMainAdapter);
            TabLayout tabLayout = binding.fragmentBusseatplanTabs;
            // Each tab's title is read from the deck list at the same position, so the adapter's
            // page count has to match the number of decks.
            new TabLayoutMediator(tabLayout, binding.fragmentBusseatplanPager, (tab, position) -> {
                tab.setText(doSeatPlanParent.getBusSeatPlan().getDecks().get(position).getDeckName());
            }).attach();
            // Passing null toggles no seat; it only syncs the bottom panel with the view model's
            // current selection. With no seats selected, the panel slides out.
            onSeatSelected(null);
        }
    }

    /**
     * This fragment has no use for the trip-detail callback, so it does nothing.
     */
    @Override
    public void onLoadedSeatDetail(DOTripDetails doTripDetails) {
    }

    /**
     * The progress bar sits inside the loading container, so both are shown, while the pager, the
     * error box and the next panel are hidden.
     */
    protected void onLoading() {
        binding.fragmentBusseatplanNextbuttonOuter.setVisibility(View.GONE);
        binding.fragmentBusseatplanPager.setVisibility(View.GONE);
        binding.fragmentBusseatplanErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentBusseatplanProgressbar.setVisibility(View.VISIBLE);
        binding.fragmentBusseatplanLoadouter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError() {
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NetworkErrorTitle), EBApp.EBResources.getString(R.string.NetworkErrorMsg), true);
    }

    @Override
    public void onNoNetwork() {
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NoNetworkTitle), EBApp.EBResources.getString(R.string.NoNetworkMsg), true);
    }

    /**
     * The error box shares the loading container, so that container stays visible while the
     * progress bar is hidden.
     */
    private void setErrorMessageBox(String title, String msg, boolean showRefresh) {
        binding.fragmentBusseatplanPager.setVisibility(View.GONE);
        binding.fragmentBusseatplanErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentBusseatplanProgressbar.setVisibility(View.GONE);
        binding.fragmentBusseatplanLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentBusseatplanErrormsg.boxErrormsgErrmsg.setText(msg);
        binding.fragmentBusseatplanErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentBusseatplanErrormsg.boxErrormsgRefreshbutton.setVisibility(showRefresh ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoSeatError() {
        // A fully booked plan is shown as a blocking dialog instead of the inline box, with only a
        // message and no refresh.
        showErrorMessageDialog("", EBApp.EBResources.getString(R.string.fully_booked_message), false);
    }

    /**
     * Does nothing when detached. The dialog cannot be cancelled, so its OK button is the only way
     * out; it dismisses the dialog and presses back, leaving this screen.
     */
    private void showErrorMessageDialog(String title, String msg, boolean showRefresh) {
        if (activity == null) return;
        // A local dialog binding, separate from the fragment's layout `binding` field.
        DialogFullyBookedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_fully_booked, null, false);
        binding.msg.setText(msg);
        AlertDialog.Builder dialog_fully_booked = EBDialog.getCustomDialog(activity, null, binding.getRoot());
        dialog_fully_booked.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (activity != null)
                    activity.onBackPressed();
            }
        });
        Dialog dialog = dialog_fully_booked.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public abstract void openFareLegendDialog();

    @Override
    public boolean onSeatSelected(DOSeat doSeat) {
        boolean selected = false;
        if (doSeat != null)
            selected = viewModel.selecteSeat(doSeat);
        triggerNextPanel(viewModel.getSelectedSeatsInString(), viewModel.getTotalPriceInString());
        return selected;
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        // Reloads the whole seat plan through `fetchData`, with the loading state shown again.
        fetchData();
    }

    @Override
    public void refreshUI() {
        // Casts the host to `TemplateActivity`, so this fragment only works inside that activity;
        // `title` comes from the superclass.
        title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false, viewModel.getActionBarTitle());
        binding.fragmentBusseatplanTitle.setText(EBApp.EBResources.getString(R.string.SelectXseats));
        binding.fragmentBusseatplanNextbutton.setText(EBApp.EBResources.getString(R.string.Next));
        binding.fragmentBusseatplanSeat.setText(EBApp.EBResources.getString(R.string.Seatss_dot));
        binding.fragmentBusseatplanTotal.setText(EBApp.EBResources.getString(R.string.Total_dot));
    }

    public void triggerNextPanel(String selectSeatStr, String totalPrice) {
        binding.fragmentBusseatplanTxtselected.setText(selectSeatStr);
        binding.fragmentBusseatplanTxttotalprice.setText(totalPrice);
        // An empty price string, which the view model returns when the total is zero, hides the
        // total.
        binding.fragmentBusseatplanTxttotalprice.setVisibility(totalPrice.equals("") ? View.GONE : View.VISIBLE);

        Animation slideInAnimation;
        if (selectSeatStr.length() > 0) {
            // The slide-in only plays when the panel is hidden, so picking a second seat while it
            // is visible does not replay it. The slide-out below plays whenever the selection is
            // empty, even if the panel was already hidden.
            if (binding.fragmentBusseatplanNextbuttonOuter.getVisibility() == View.GONE) {
                // `getActivity()` is not checked here, so this must only run while the fragment is
                // attached.
                slideInAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
                binding.fragmentBusseatplanNextbuttonOuter.startAnimation(slideInAnimation);
                binding.fragmentBusseatplanNextbuttonOuter.setVisibility(View.VISIBLE);
            }
        } else {
            slideInAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentBusseatplanNextbuttonOuter.startAnimation(slideInAnimation);
            binding.fragmentBusseatplanNextbuttonOuter.setVisibility(View.GONE);
        }
    }

    public void openLegendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_legendbusseat, null);

        // set values
        ((TextView) v.findViewById(R.id.fragment_legend_available)).setText(EBApp.EBResources.getString(R.string.Available));
        ((TextView) v.findViewById(R.id.fragment_legend_occupied)).setText(EBApp.EBResources.getString(R.string.Occupied));
        ((TextView) v.findViewById(R.id.fragment_legend_selected)).setText(EBApp.EBResources.getString(R.string.Selected));
        builder.setView(v);
        AlertDialog legendDialog = builder.create();
        legendDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.SeatLegend)));
        // The window animation is set after `create()` and before `show()`, when the dialog's
        // window exists.
        legendDialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        legendDialog.show();

    }
}
