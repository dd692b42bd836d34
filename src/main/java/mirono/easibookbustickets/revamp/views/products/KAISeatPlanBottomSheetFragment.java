/*
 * Bottom sheet for changing the seats of a chosen train trip, departing or return as set by
 * isReturn. On view creation it builds a price panel from the trip held in InMem, asks a
 * fragment-scoped view model for the seat plan and observes two events. The seat-plan event fills
 * a pager with one page per deck and labels tabs with the deck names; the change event shows an
 * error or dismisses the sheet and passes the result to ChangeSeatListener. Seat taps arrive
 * through onSeatSelected, which updates the view model's selection and refreshes the bottom panel.
 * onUpdateSeat sends the selection only once it reaches the required passenger count.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.SeatPlanMainAdapter;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DOChangeKAISeatResponse;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.DialogPriceInfoBinding;
import mirono.easibookbustickets.databinding.KaiSeatPlanLayoutBinding;
import mirono.easibookbustickets.revamp.viewmodels.KAISeatPlanViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;
import java.util.stream.Collectors;

import it.sephiroth.android.library.xtooltip.Tooltip;

public class KAISeatPlanBottomSheetFragment extends BaseBottomSheetFragment<KaiSeatPlanLayoutBinding> implements View.OnClickListener, SelectSeatListener {
    KAISeatPlanViewModel viewModel;
    boolean isReturn;
    ChangeSeatListener changeSeatListener;

    /**
     * isReturn is kept in the Bundle arguments. The listener is a plain field; after recreation it
     * falls back to a parent fragment or activity that implements ChangeSeatListener.
     */
    public static KAISeatPlanBottomSheetFragment getInstance(boolean isReturn, ChangeSeatListener changeSeatListener) {
        KAISeatPlanBottomSheetFragment kaiSeatPlanBottomSheetFragment = new KAISeatPlanBottomSheetFragment();
        Bundle args = new Bundle();
        args.putBoolean("isReturn", isReturn);
        kaiSeatPlanBottomSheetFragment.setArguments(args);
        kaiSeatPlanBottomSheetFragment.isReturn = isReturn;
        kaiSeatPlanBottomSheetFragment.changeSeatListener = changeSeatListener;
        return kaiSeatPlanBottomSheetFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field value is the default, so an argument-less instance keeps what getInstance
            // assigned.
            isReturn = getArguments().getBoolean("isReturn", isReturn);
        }
        // A listener passed to getInstance wins; otherwise the parent fragment is tried before the
        // activity, and if neither implements the interface the field stays null and the change
        // result is never delivered.
        if (changeSeatListener == null) {
            if (getParentFragment() instanceof ChangeSeatListener) {
                changeSeatListener = (ChangeSeatListener) getParentFragment();
            } else if (getActivity() instanceof ChangeSeatListener) {
                changeSeatListener = (ChangeSeatListener) getActivity();
            }
        }
        // Scoped to this fragment, so each sheet starts with its own seat selection.
        viewModel = new ViewModelProvider(this).get(KAISeatPlanViewModel.class);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.kai_seat_plan_layout;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(isReturn ? R.string.update_return_seat_title : R.string.update_departing_seat_title));
        this.binding.setView(this);
        bindingBase.mainContent.setPadding(0,0,0,0);
        // InMem.doTrainTripInputInfo must already hold the selected trip for this direction;
        // initPriceDetailInfo reads it without a null check.
        initPriceDetailInfo(this.isReturn? InMem.doTrainTripInputInfo.getSelectedReturnTripInfo(): InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());
        fetchData();
        observeData();
    }

    public interface ChangeSeatListener {
        void onChangeSeat(DOChangeKAISeatResponse responseData);
    }

    private void initPriceDetailInfo(DOPaxTrip paxTrip) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Any existing child with this id is removed first, so a repeated call replaces the panel
        // instead of stacking a second one, provided the inflated root carries that id.
        LinearLayout pricePanel = binding.fragmentPriceInfoDetail.findViewById(R.id.dialog_captcha_parent);
        if (pricePanel != null) {
            binding.fragmentPriceInfoDetail.removeView(pricePanel);
        }
        // Inflated detached (null parent, attach false); it is inserted by hand at the end of this
        // method.
        DialogPriceInfoBinding dialogInfoBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_price_info, null, false);

        // Price text is the currency, a space, then the amount formatted by LocaleHelper.
        String price = paxTrip.getCurrency() + " " + LocaleHelper.getCurrency(paxTrip.getAdultPrice());
        dialogInfoBinding.dialogPriceTvAdultprice.setText(price);
        // Any discount type other than None shows the original price struck through; the flag is
        // OR-ed in so the view's other paint flags stay set.
        if (paxTrip.getDisCountType() != EbEnum.DiscountType.None) {
            dialogInfoBinding.dialogPriceTvDiscountAdultprice.setText(paxTrip.getOriginalAdultPriceWithSelectedCurrency());
            dialogInfoBinding.dialogPriceTvDiscountAdultprice.setPaintFlags(dialogInfoBinding.dialogPriceTvDiscountAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dialogInfoBinding.dialogPriceTvDiscountAdultprice.setVisibility(View.VISIBLE);
        } else {
            dialogInfoBinding.dialogPriceTvDiscountAdultprice.setVisibility(View.GONE);
        }

        // The round-trip discount row is shown only for a positive amount, and tapping it shows an
        // explanatory tooltip to its left.
        if (paxTrip.getAdultRoundTripDiscount() > 0) {
            dialogInfoBinding.dialogPriceTvRoundDiscountAdultprice.setText(paxTrip.getAdultRoundTripDiscountWithCurrency());
            dialogInfoBinding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.VISIBLE);
            dialogInfoBinding.dialogPriceTvRoundDiscountAdultprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommUtils.showToolTip(getActivity(), v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                }
            });
        } else {
            dialogInfoBinding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.GONE);
        }

        // Only the adult row and the infant group are left visible; the sky, child, infant price,
        // disabled, student and senior rows are hidden for this seat-change view.
        dialogInfoBinding.dialogPriceTvAdult.setText(getString(R.string.Adult));
        dialogInfoBinding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
        dialogInfoBinding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);
        dialogInfoBinding.dialogPriceTvInfantGroup.setVisibility(View.VISIBLE);
        dialogInfoBinding.dialogPriceTvInfantprice.setVisibility(View.GONE);
        dialogInfoBinding.dialogPriceTvChildGroup.setVisibility(View.GONE);

        // Hidden by default and turned back on only when the child round-trip discount is
        // positive.
        dialogInfoBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
        if (paxTrip.getChildRoundTripDiscount() > 0) {
            dialogInfoBinding.dialogPriceTvRoundDiscountChildprice.setText(paxTrip.getChildRoundTripDiscountWithCurrency());
            dialogInfoBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
            dialogInfoBinding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommUtils.showToolTip(getActivity(), v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                }
            });
        }
        dialogInfoBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
        dialogInfoBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
        dialogInfoBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);

        // For foreigner pricing the adult and child foreigner groups are shown and all three
        // foreigner labels and prices filled; the infant foreigner group's visibility is not set
        // in this branch, while the else branch hides all three groups.
        if (paxTrip.isSupportForeigner()) {
            dialogInfoBinding.dialogPriceTvAdultforeignerGroup.setVisibility(View.VISIBLE);
            dialogInfoBinding.dialogPriceTvChildforeignerGroup.setVisibility(View.VISIBLE);
            dialogInfoBinding.dialogPriceTvAdultforeigner.setText(getString(R.string.ForeignerAdult));
            dialogInfoBinding.dialogPriceTvChildforeigner.setText(getString(R.string.ForeignerChild));
            dialogInfoBinding.dialogPriceTvInfantforeigner.setText(getString(R.string.ForeignerInfant));

            String foreignerAdultPrice = paxTrip.getCurrency() + " " + LocaleHelper.getCurrency(paxTrip.getForeignerAdultPrice());
            String foreignerChildPrice = paxTrip.getCurrency() + " " + LocaleHelper.getCurrency(paxTrip.getForeignerChildPrice());
            String foreignerInfantPrice = paxTrip.getCurrency() + " " + LocaleHelper.getCurrency(paxTrip.getForeignerInfantPrice());
            dialogInfoBinding.dialogPriceTvAdultForeignerPrice.setText(foreignerAdultPrice);
            dialogInfoBinding.dialogPriceTvChildForeignerPrice.setText(foreignerChildPrice);
            dialogInfoBinding.dialogPriceTvInfantForeignerPrice.setText(foreignerInfantPrice);
        } else {
            dialogInfoBinding.dialogPriceTvAdultforeignerGroup.setVisibility(View.GONE);
            dialogInfoBinding.dialogPriceTvChildforeignerGroup.setVisibility(View.GONE);
            dialogInfoBinding.dialogPriceTvInfantforeignerGroup.setVisibility(View.GONE);
        }
        // The trip remark and the OK button are hidden in this embedded panel.
        dialogInfoBinding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
        dialogInfoBinding.dialogOk.setVisibility(View.GONE);

        // Index 2 needs at least two children already in fragmentPriceInfoDetail, or addView
        // throws.
        binding.fragmentPriceInfoDetail.addView(dialogInfoBinding.getRoot(), 2);
    }

    public void fetchData() {
        // The loading indicator shown here is hidden by the seat-plan observer.
        this.showLoading();
        this.viewModel.getKaiSeatPlan(this.isReturn);
    }

    public void observeData() {
        // Observers use the fragment itself as lifecycle owner.
        this.viewModel.dokaiSeatPlanResponseSingleLiveEvent.observe(this, doSeatPlanParent -> {
            this.hideLoading();
            if ((doSeatPlanParent != null) && (doSeatPlanParent.getMainSeatPlan() != null)) {
                // Passing null changes no selection; it only redraws the bottom panel from the
                // view model's current selection.
                onSeatSelected(null);
                List<DODeck> decks = doSeatPlanParent.getMainSeatPlan().getDecks();
                // The adapter gets this fragment both as host and as seat listener, so taps on any
                // deck come back to onSeatSelected.
                this.binding.fragmentPager.setAdapter(new SeatPlanMainAdapter(this, decks, this, EbEnum.PRODUCT_REVAMP.TRAIN.getID(), doSeatPlanParent.getResellSeatPopUp(), -1));
                TabLayout tabLayout = this.binding.fragmentTabs;
                // Tabs appear only for a non-empty deck list; swiping is turned off so decks
                // change only through the tabs.
                if ((decks != null) && !decks.isEmpty()) {
                    tabLayout.setVisibility(View.VISIBLE);
                    this.binding.fragmentPager.setUserInputEnabled(false);
                    new TabLayoutMediator(tabLayout, this.binding.fragmentPager,
                            (tab, position) -> {
                                LogUtil.printError("dokaiSeatPlanResponseSingleLiveEvent: " + decks.get(position).getDeckName());
                                tab.setText(decks.get(position).getDeckName());

                            }).attach();
                }
            }
        });
        // A null response shows a generic error; a response missing the GDS book code, the
        // transporter book code or the new seats shows the server message; only a complete
        // response dismisses the sheet and reaches the listener.
        this.viewModel.changeKAISeatResponseSingleLiveEvent.observe(this, response -> {
            this.hideLoading();
            if (response == null) {
                EBDialog.showDialogAlertError(getContext(), "Failed Change Seat");
            } else if ((response.getGdsBookCode() == null) || (response.getTransporterBookCode() == null) || (response.getNewSeats() == null)) {
                EBDialog.showDialogAlertError(getContext(), response.getMessage());
            } else {
                dismiss();
                if (this.changeSeatListener != null) {
                    this.changeSeatListener.onChangeSeat(response);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Toggles the price panel: when hidden it slides in and the arrow points up, otherwise it
     * slides out and the arrow points down.
     */
    public void showPriceInfo() {
        if (this.binding.fragmentPriceInfoContainer.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
            this.binding.fragmentPriceInfoContainer.startAnimation(animation);
            this.binding.fragmentPriceInfoContainer.setVisibility(View.VISIBLE);
            this.binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up_theme_24dp));
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            this.binding.fragmentPriceInfoContainer.startAnimation(animation);
            this.binding.fragmentPriceInfoContainer.setVisibility(View.GONE);
            this.binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_theme_24dp));
        }
    }

    public void onUpdateSeat() {
        // Fewer selected seats than the passenger count blocks the update; with a count of 2 and
        // one seat chosen, the toast asks for 2 seats.
        if (this.viewModel.getSelectedSeats().isEmpty() || (this.viewModel.getSelectedSeats().size() < this.viewModel.getMaxPax())) {
            Toast.makeText(getActivity(), getString(R.string.must_select_seat, this.viewModel.getMaxPax()), Toast.LENGTH_SHORT).show();
            return;
        }
        this.showLoading();
        // Seats are sent as deck code and seat number joined by "/", separated by commas; two
        // seats 1A and 1B on deck D1 give "D1/1A,D1/1B".
        this.viewModel.changeKaiSeat(this.viewModel.getSelectedSeats().stream().map(seat -> seat.getDeckCode() + "/" + seat.getSeatNumber()).collect(Collectors.joining(",")), this.isReturn);
    }

    /**
     * selectedTotalPrice must not be null, since equals and isEmpty are called on it.
     */
    public void triggerNextPanel(String seatNumberInString, String selectedTotalPrice) {
        String totalPriceText = selectedTotalPrice;
        // The seat group is only made visible here, never hidden, so it keeps the last non-empty
        // seat text.
        if (!TextUtils.isEmpty(seatNumberInString)) {
            this.binding.fragmentSeatGroup.setVisibility(View.VISIBLE);
            this.binding.tvSeatSelected.setText(seatNumberInString);
        }

        this.binding.tvTotalPrice.setText(totalPriceText);
        this.binding.tvTotalPrice.setVisibility(totalPriceText.equals("") ? View.GONE : View.VISIBLE);
        // A non-empty total shows the divider and slides the next-button bar in only if it was
        // hidden; an empty total hides the divider and plays the slide-out every time, even when
        // the bar is already gone.
        if (!totalPriceText.isEmpty()) {
            this.binding.dividerView.setVisibility(View.VISIBLE);
            if (this.binding.fragmentNextbuttonOuter.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
                this.binding.fragmentNextbuttonOuter.startAnimation(animation);
                this.binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
            }
        } else {
            this.binding.dividerView.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            this.binding.fragmentNextbuttonOuter.startAnimation(animation);
            this.binding.fragmentNextbuttonOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSeatSelected(DOSeat doSeat) {
        boolean selected = false;
        if (doSeat != null) {
            // With the maximum reached, tapping an unselected seat only shows a toast; an already
            // selected seat still goes to the view model, and its result is returned to the
            // adapter.
            if (viewModel.isMaximumSelected() && !doSeat.isSelected()) {
                Toast.makeText(getActivity(), R.string.remove_current_seat_to_select_new_seat, Toast.LENGTH_SHORT).show();
            } else {
                selected = this.viewModel.selectedSeat(doSeat);
            }
        }
        // Runs for every call, including the null reset, so the panel always matches the view
        // model.
        this.triggerNextPanel(viewModel.getSelectedSeatsInString(), viewModel.getTotalPriceInString());
        return selected;
    }
}
