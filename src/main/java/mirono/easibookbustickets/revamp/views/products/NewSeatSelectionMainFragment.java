/*
 * Runs the seat-selection step of a booking flow for ferry, bus or train trips, using a view model
 * picked by product type. It asks for trip details first; the result comes back through LiveData
 * to onLoadedSeatDetail, which for seat-plan trips (and for train trips in any mode) requests the
 * seat plan, delivered to onLoadedSeatPlan. Seat-plan trips show one pager page per deck, and each
 * tap goes through onSeatSelected into the view model. Auto-seat trips show passenger counters
 * whose plus and minus buttons go through togglePax or toggleInfantPax and then redraw the counts
 * and total. Both modes end in triggerNextPanel, which shows or hides the Next bar; onNext and
 * goToNextStep then validate and report the move to the NewMovePageListener given to newInstance.
 * State shared across these methods is the view model's selected trip and seats, plus legendList,
 * hasTripDetail and isShowingFareDetails.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.SeatPlanMainAdapter;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionTripDetailsFragment;
import mirono.easibookbustickets.data.DOBundleTicket;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOFacility;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.DialogFullyBookedBinding;
import mirono.easibookbustickets.databinding.DialogPriceInfoBinding;
import mirono.easibookbustickets.databinding.FragmentSeatSelectionBinding;
import mirono.easibookbustickets.databinding.ItemFeeBreakdownBinding;
import mirono.easibookbustickets.databinding.ItemPackagepriceInfoBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.NewBusSeatSelectionViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewFerrySeatSelectionViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewSeatSelectionMainViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTrainSeatSelectionViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * The overridden loading, error and seat-tap callbacks come from the base booking fragment and the
 * two listener interfaces. The view model and LiveData results reach the screen only through those
 * callbacks, and binding.setView(this) lets the layout call the public methods here.
 */
public class NewSeatSelectionMainFragment extends BaseBookingFragment<FragmentSeatSelectionBinding, NewSeatSelectionMainViewModel> implements LoadSeatPlanListener, SelectSeatListener {
    /**
     * Last validation toast from onUpdatePax, kept so it can be cancelled before a new one is
     * shown and messages never queue up behind each other.
     */
    protected Toast toastObj;
    /**
     * Entries for the legend dialog opened from the right action icon. initLegendList adds three
     * base entries, and the deck tab callback adds VIP, toilet, door and stair entries, each at
     * most once, checked by icon resource.
     */
    List<DOFacility> legendList = new ArrayList<>();
    /**
     * Set true only after trip details load without an error code; showTripDetails refuses to open
     * the details page while it is false.
     */
    public boolean hasTripDetail = false;
    /**
     * True while the fare breakdown panel is on screen. In package-price mode onNext uses it as a
     * two-press gate: the first press shows the breakdown, and the second hides it and moves on.
     */
    boolean isShowingFareDetails = false;


    /**
     * Layout that the base booking fragment inflates and binds as FragmentSeatSelectionBinding.
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_seat_selection;
    }

    /**
     * Rebuilds the fare breakdown panel: one row per ticket-type group from the view model, then a
     * bold total row. onNext calls it on the first press in package-price mode, and onLoadedDone
     * calls it again after a reload while the panel is showing.
     */
    private void initFareDetails() {
        binding.fragmentSeatselectionFareDetail.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking duplicate rows under the old ones.
        binding.fragmentSeatselectionFareDetailContent.removeAllViews();
        // The key is the ticket type and the list holds that group's seats. Element 0 is read for
        // currency and fare, so each group needs at least one seat.
        viewModel.getGroupedSeatByPackage().forEach((s, doSeats) -> {
            ItemFeeBreakdownBinding feeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_fee_breakdown, binding.fragmentSeatselectionFareDetailContent, true);
            // The row title is the EBConst.PricePackageMap entry for the ticket-type key.
            feeBinding.tvFeeTitle.setText(EBConst.PricePackageMap.get(s));
            // Builds "count x currency amount". The count covers all selected seats whose ticket
            // type matches the key, ignoring case. The currency is the first seat's, or the view
            // model's when that is empty. The amount is the first seat's adult fare, or the trip's
            // adult price when the fare is 0. Example: two matching seats whose first seat has
            // fare 0 and an empty currency give "2 x", then the view model currency, then the trip
            // adult price.
            String fareText = String.format("%s x %s %s",
                    viewModel.getSelectedSeats().stream().filter(doSeat -> doSeat.getTicketType().equalsIgnoreCase(s)).count(),
                    TextUtils.isEmpty(doSeats.get(0).getCurrency()) ? viewModel.getCurrency() : doSeats.get(0).getCurrency(),
                    LocaleHelper.getCurrency((doSeats.get(0) != null && doSeats.get(0).getAdultFare() != 0) ? doSeats.get(0).getAdultFare() : viewModel.getSelectedTrip().getAdultPrice()));
            feeBinding.tvFeeAmount.setText(fareText);
        });
        // The total row is inflated last into the same container, so it sits below every package
        // row.
        ItemFeeBreakdownBinding feeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_fee_breakdown, binding.fragmentSeatselectionFareDetailContent, true);
        feeBinding.tvFeeTitle.setTypeface(Typeface.DEFAULT_BOLD);
        feeBinding.tvFeeTitle.setText("Total Fares");
        feeBinding.tvFeeAmount.setTypeface(Typeface.DEFAULT_BOLD);
        // Uses the same total string that onSeatSelected sends to the Next bar, so both places
        // agree.
        feeBinding.tvFeeAmount.setText(viewModel.getTotalPriceInString());
        // Marks the breakdown as shown; onNext reads this to decide whether the next press
        // proceeds.
        isShowingFareDetails = true;
    }


    /**
     * Builds the price information panel from dialog_price_info and inserts it into
     * fragmentPriceInfoDetail. In package-price mode it lists one row per package with its seat
     * names. Otherwise it shows adult, concession, foreigner and VIP rows, each only when its
     * price applies. For bus trips it also fills the trip remark and the cost-change web view.
     */
    private void initPriceDetailInfo(DOPaxTrip item) {
        // In seat-plan mode the seats are regrouped by package, so the package rows below reflect
        // the current selection; auto-seat trips have no seats to group.
        if (!isAutoSeat()) {
            viewModel.initGroupedSeatByPackage();
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Looks up the view with the dialog_captcha_parent id left by an earlier call and removes
        // it. Each seat plan load therefore replaces the panel instead of adding a second one.
        LinearLayout dialogCaptchaParent = (LinearLayout) binding.fragmentPriceInfoDetail.findViewById(R.id.dialog_captcha_parent);
        if (dialogCaptchaParent != null) {
            binding.fragmentPriceInfoDetail.removeView(dialogCaptchaParent);
        }
        // Inflated without a parent; it is attached at a fixed index at the end of this method.
        DialogPriceInfoBinding parentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_price_info, null, false);
        // Package pricing hides the normal per-passenger-type rows and adds one inflated row per
        // package group instead.
        if (viewModel.usePackagePrice) {
            parentBinding.dialogPriceNormalGroup.setVisibility(View.GONE);
            viewModel.getGroupedSeatByPackage().forEach((aString, doSeats) -> {
                ItemPackagepriceInfoBinding packagePriceBinding = DataBindingUtil.inflate(inflater, R.layout.item_packageprice_info, null, false);
                // Label "ticket type name - currency amount". The currency and amount use the same
                // fallbacks as the fare breakdown rows, so the two panels show matching prices.
                String firstLabel = String.format("%s - %s %s",
                        doSeats.get(0).getTicketTypeName(),
                        TextUtils.isEmpty(doSeats.get(0).getCurrency()) ? viewModel.getCurrency() : doSeats.get(0).getCurrency(),
                        LocaleHelper.getCurrency((doSeats.get(0) != null && doSeats.get(0).getAdultFare() != 0) ? doSeats.get(0).getAdultFare() : viewModel.getSelectedTrip().getAdultPrice()));
                packagePriceBinding.itemPackagePriceName.setText(firstLabel);

                // Seat display names joined with commas; for example, seats A1 and A2 give "Seat :
                // A1, A2".
                String seatNumberColumn = doSeats.stream().map(DOSeat::getDisplayName).collect(Collectors.joining(", "));
                packagePriceBinding.itemPackagePriceSeats.setText("Seat : " + seatNumberColumn);
                parentBinding.dialogCaptchaParent.addView(packagePriceBinding.getRoot());
            });

        } else {
            // The adult row is always filled in this mode. The bundle branch below reuses this
            // label with a "Bus Ticket - " prefix.
            String firstLabel = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice());
            parentBinding.dialogPriceTvAdultprice.setText(firstLabel);
            // Any discount type other than None shows the original adult price struck through
            // beside the current one.
            if (item.getDisCountType() != EbEnum.DiscountType.None) {
                parentBinding.dialogPriceTvDiscountAdultprice.setText(item.getOriginalAdultPriceWithSelectedCurrency());
                parentBinding.dialogPriceTvDiscountAdultprice.setPaintFlags(parentBinding.dialogPriceTvDiscountAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                parentBinding.dialogPriceTvDiscountAdultprice.setVisibility(View.VISIBLE);
            } else {
                parentBinding.dialogPriceTvDiscountAdultprice.setVisibility(View.GONE);
            }
            // The round-trip discount row appears only for a positive amount, and tapping it shows
            // a tooltip with the discount description.
            if (item.getAdultRoundTripDiscount() > 0) {
                parentBinding.dialogPriceTvRoundDiscountAdultprice.setText(item.getAdultRoundTripDiscountWithCurrency());
                parentBinding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvRoundDiscountAdultprice.setOnClickListener(v -> {
                    CommUtils.showToolTip(getActivity(), v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                });
            } else {
                parentBinding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.GONE);
            }
            parentBinding.dialogPriceTvAdult.setText(getString(R.string.Adult));

            // Day-pass trips hide the infant row. They show at most one combined
            // child/student/disabled row priced at CsdPrice, and hide the separate concession
            // rows.
            if (item instanceof DOBusDayPassTrip) {
                DOBusDayPassTrip trip = (DOBusDayPassTrip) item;
                parentBinding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                // The combined row needs both the availability flag and a positive CsdPrice;
                // otherwise all concession groups are hidden.
                if (trip.ChildSeniorDisabledAvailable & trip.CsdPrice > 0) {
                    String childText = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.CsdPrice);
                    parentBinding.dialogPriceTvChildprice.setText(childText);
                    // Label joins three string resources with slashes, in the form
                    // Child/Student/Disabled.
                    String childPriceString = String.format("%s/%s/%s", this.getString(R.string.Child), this.getString(R.string.Student), this.getString(R.string.Disabled));
                    parentBinding.dialogPriceTvChild.setText(childPriceString);
                    parentBinding.dialogPriceTvChildGroup.setVisibility(View.VISIBLE);
                    parentBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);

                } else {
                    parentBinding.dialogPriceTvChildGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                }
            } else {
                // For company id 3422 with at least one bundle ticket, the first bundle ticket's
                // name and price fill two extra rows. The adult and child rows get a "Bus Ticket -
                // " prefix, and the infant, disabled, student and senior groups are hidden.
                if (item.getCompanyId() == 3422 && item.BundleTicket != null && item.BundleTicket.size() > 0) {
                    parentBinding.dialogPriceTvSkyAdultprice.setVisibility(View.VISIBLE);
                    parentBinding.dialogPriceTvSkyChildprice.setVisibility(View.VISIBLE);
                    DOBundleTicket bundleTicket = item.BundleTicket.get(0);

                    parentBinding.dialogPriceTvSkyAdultprice.setText(bundleTicket.TicketName + " - " + item.getCurrency() + " " + LocaleHelper.getCurrency(bundleTicket.TicketPrice));
                    // The adult and child bundle rows get identical text, since both read the
                    // first bundle ticket.
                    parentBinding.dialogPriceTvSkyChildprice.setText(bundleTicket.TicketName + " - " + item.getCurrency() + " " + LocaleHelper.getCurrency(bundleTicket.TicketPrice));
                    parentBinding.dialogPriceTvAdultprice.setText("Bus Ticket" + " - " + firstLabel);
                    // This branch formats getChildPrice, whereas the general branch below formats
                    // getFinalChildPrice.
                    String childText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildPrice());
                    parentBinding.dialogPriceTvChildprice.setText("Bus Ticket" + " - " + childText);
                    parentBinding.dialogPriceTvChild.setText(this.getString(R.string.Child));
                    if (item.getDisCountType() != EbEnum.DiscountType.None) {
                        parentBinding.dialogPriceTvDiscountChildprice.setText(item.getOriginalChildPriceWithSelectedCurrency());
                        parentBinding.dialogPriceTvDiscountChildprice.setPaintFlags(parentBinding.dialogPriceTvDiscountChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        parentBinding.dialogPriceTvDiscountChildprice.setVisibility(View.VISIBLE);
                    } else {
                        parentBinding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                    }
                    if (item.getChildRoundTripDiscount() > 0) {
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setText(item.getChildRoundTripDiscountWithCurrency());
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(v -> {
                            CommUtils.showToolTip(getActivity(), v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                        });
                    } else {
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                    }
                    parentBinding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);


                } else {
                    // General branch: hides the bundle rows, then shows each concession row only
                    // when its price is positive, hiding it otherwise.
                    parentBinding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
                    parentBinding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);
                    // The infant row needs both the infant-price flag and a positive local infant
                    // price.
                    if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
                        String infantText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice());
                        parentBinding.dialogPriceTvInfantprice.setText(infantText);
                        parentBinding.dialogPriceTvInfant.setText(this.getString(R.string.Infant));
                        parentBinding.dialogPriceTvInfantGroup.setVisibility(View.VISIBLE);
                    } else {
                        parentBinding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                    }
                    // Visibility is tested on getChildPrice, but the amount shown is
                    // getFinalChildPrice. The struck-through original appears only for a
                    // discounted trip.
                    if (item.getChildPrice() > 0) {
                        String childText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getFinalChildPrice());
                        parentBinding.dialogPriceTvChildprice.setText(childText);
                        if (item.getDisCountType() != EbEnum.DiscountType.None) {
                            parentBinding.dialogPriceTvDiscountChildprice.setText(item.getOriginalChildPriceWithSelectedCurrency());
                            parentBinding.dialogPriceTvDiscountChildprice.setPaintFlags(parentBinding.dialogPriceTvDiscountChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            parentBinding.dialogPriceTvDiscountChildprice.setVisibility(View.VISIBLE);
                        } else {
                            parentBinding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                        }

                        parentBinding.dialogPriceTvChild.setText(this.getString(R.string.Child));
                        parentBinding.dialogPriceTvChildGroup.setVisibility(View.VISIBLE);
                    } else {
                        parentBinding.dialogPriceTvChildGroup.setVisibility(View.GONE);
                    }

                    // The child round-trip discount is handled on its own, whether or not the
                    // child row above is visible.
                    if(item.getChildRoundTripDiscount() > 0) {
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setText(item.getChildRoundTripDiscountWithCurrency());
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(v -> {
                            CommUtils.showToolTip(getActivity(), v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                        });
                    } else {
                        parentBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                    }

                    if (item.getDisabledPrice() > 0) {
                        parentBinding.dialogPriceTvDisabledGroup.setVisibility(View.VISIBLE);
                        parentBinding.dialogPriceTvDisabled.setText(this.getString(R.string.Disabled));
                        String disabledText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getDisabledPrice());
                        parentBinding.dialogPriceTvDisabledPrice.setText(disabledText);

                    } else {
                        parentBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                    }
                    if (item.getStudentPrice() > 0) {
                        parentBinding.dialogPriceTvStudentGroup.setVisibility(View.VISIBLE);
                        parentBinding.dialogPriceTvStudent.setText(this.getString(R.string.Student));
                        String studentText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getStudentPrice());
                        parentBinding.dialogPriceTvStudentPrice.setText(studentText);

                    } else {
                        parentBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                    }
                    if (item.getSeniorPrice() > 0) {
                        parentBinding.dialogPriceTvSeniorGroup.setVisibility(View.VISIBLE);
                        parentBinding.dialogPriceTvSenior.setText(this.getString(R.string.Senior));
                        String seniorText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getSeniorPrice());
                        parentBinding.dialogPriceTvSeniorPrice.setText(seniorText);
                    } else {
                        parentBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                    }
                }
            }


            // When foreign pricing is supported, the foreigner adult and child groups are shown
            // and three foreigner labels and prices are filled; otherwise the three foreigner
            // groups are hidden.
            if (item.isSupportForeigner()) {
                parentBinding.dialogPriceTvAdultforeignerGroup.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvChildforeignerGroup.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvAdultforeigner.setText(this.getString(R.string.ForeignerAdult));
                parentBinding.dialogPriceTvChildforeigner.setText(this.getString(R.string.ForeignerChild));
                parentBinding.dialogPriceTvInfantforeigner.setText(this.getString(R.string.ForeignerInfant));
                String foreignerAdultText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
                String foreignerChildText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
                String foreignerInfantText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());
                parentBinding.dialogPriceTvAdultForeignerPrice.setText(foreignerAdultText);
                parentBinding.dialogPriceTvChildForeignerPrice.setText(foreignerChildText);
                parentBinding.dialogPriceTvInfantForeignerPrice.setText(foreignerInfantText);
            } else {
                parentBinding.dialogPriceTvAdultforeignerGroup.setVisibility(View.GONE);
                parentBinding.dialogPriceTvChildforeignerGroup.setVisibility(View.GONE);
                parentBinding.dialogPriceTvInfantforeignerGroup.setVisibility(View.GONE);
            }

            // Each VIP row (adult, child, foreigner adult, foreigner child) is shown only when its
            // own price is positive.
            if (item.getAdultVIPPrice() > 0) {
                parentBinding.dialogPriceTvAdultVipGroup.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvAdultVip.setText(this.getString(R.string.vip_adult));
                parentBinding.dialogPriceTvAdultVipPrice.setText(item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultVIPPrice()));
            } else {
                parentBinding.dialogPriceTvAdultVipGroup.setVisibility(View.GONE);
            }

            if (item.getChildVIPPrice() > 0) {
                parentBinding.dialogPriceTvChildVipGroup.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvChildVip.setText(this.getString(R.string.vip_child));
                parentBinding.dialogPriceTvChildVipPrice.setText(item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildVIPPrice()));
            } else {
                parentBinding.dialogPriceTvChildVipGroup.setVisibility(View.GONE);
            }

            if (item.getForeignerAdultVIPPrice() > 0) {
                parentBinding.dialogPriceTvAdultForeignerVipGroup.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvAdultForeignerVip.setText(this.getString(R.string.foreigner_vip_adult));
                parentBinding.dialogPriceTvAdultForeignerVipPrice.setText(item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultVIPPrice()));
            } else {
                parentBinding.dialogPriceTvAdultForeignerVipGroup.setVisibility(View.GONE);
            }

            if (item.getForeignerChildVIPPrice() > 0) {
                parentBinding.dialogPriceTvChildForeignerVipGroup.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvChildForeignerVip.setText(this.getString(R.string.foreigner_vip_child));
                parentBinding.dialogPriceTvChildForeignerVipPrice.setText(item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildVIPPrice()));
            } else {
                parentBinding.dialogPriceTvChildForeignerVipGroup.setVisibility(View.GONE);
            }

        }

        // Only bus trips carry trip remarks; other trip types have the remark container hidden.
        if (item instanceof DOBusTrip) {

            String tripRemark = ((DOBusTrip) item).getTripRemarks();
            // The cost-change web view is used only in seat-plan mode, and only when the loaded
            // seat plan has a trip remark object.
            if (!item.isAutoSeat() && viewModel.getDoSeatPlanParent().getBusSeatPlan() != null && viewModel.getDoSeatPlanParent().getBusSeatPlan().getTripRemark() != null) {

                String costChanges = viewModel.getDoSeatPlanParent().getBusSeatPlan().getTripRemark().getTicketCostChange();
                if (!TextUtils.isEmpty(costChanges)) {
                    // The page is assembled as head prefix, then viewport, transparent body and
                    // stylesheet links, then the cost-change markup with its placeholder anchors
                    // rewritten to an absolute web address, then the closing suffix.
                    String defaultHTMLPrefix = "<html><head><meta charset=\"utf-8\"></head>";
                    String defaultHTMLSuffix = "</div></body></html>";
                    String resultPostfix = "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\"><body style=\"background-color: transparent !important; margin:0; padding:10;\"><link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                            "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" + costChanges.replace("href='#'", "href='https://www.busbooking.example'") + defaultHTMLSuffix;
                    binding.tripRemarkCont.setVisibility(View.VISIBLE);
                    // JavaScript is switched on before the content is loaded into this web view.
                    binding.tripRemark.getSettings().setJavaScriptEnabled(true);

                    String dataPrefix = defaultHTMLPrefix + resultPostfix;
                    // The asset-folder base URL lets the relative font-awesome.css and style.css
                    // links resolve against files bundled in the app.
                    binding.tripRemark.loadDataWithBaseURL("file:///android_asset/.", dataPrefix, "text/html", "UTF-8", null);

                    // Any link tap in the remark is intercepted. It goes back one screen and, if
                    // the parent manager's last fragment is a NewTripFragment, asks it to reload
                    // its trip search. Returning true keeps the web view from navigating itself.
                    binding.tripRemark.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                                List<Fragment> fragmentList = getParentFragmentManager().getFragments();
                                // The last entry of the parent fragment manager's list is taken as
                                // the top fragment after the back press.
                                Fragment topFragment = getParentFragmentManager().getFragments().get(fragmentList.size() - 1);
                                if (topFragment instanceof NewTripFragment) {
                                    ((NewTripFragment) topFragment).reloadSearchTrips();
                                }

                            }
                            return true;
                        }
                    });
                } else {
                    binding.tripRemarkCont.setVisibility(View.GONE);
                }
            }

            // The plain-text trip remark in the panel is independent of the web view above and is
            // shown only when non-empty.
            if (tripRemark != null && !tripRemark.isEmpty()) {
                parentBinding.dialogPriceTvTripRemarkCont.setVisibility(View.VISIBLE);
                parentBinding.dialogPriceTvTripRemark.setText(tripRemark);
            } else {
                parentBinding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
            }

        } else {
            parentBinding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
        }
        // The OK button is hidden because this panel is embedded in the screen rather than shown
        // as a dialog.
        parentBinding.dialogOk.setVisibility(View.GONE);
        // Index 2 places the panel after the container's first two children, so the container must
        // already hold at least two.
        binding.fragmentPriceInfoDetail.addView(parentBinding.getRoot(), 2);
    }

    /**
     * Sets the static labels, and shows the round-trip notice only when the selected trip has a
     * round-trip discount.
     */
    private void initView() {
        binding.fragmentTitle.setText(getString(R.string.SelectXseats));
        binding.fragmentNextbutton.setText(getString(R.string.Next));
        binding.fragmentSeat.setText(getString(R.string.Seatss_dot));
        if (viewModel.getSelectedTrip().hasRoundTripDiscount()) {
            binding.fragmentNoticesSub.setVisibility(View.VISIBLE);
            binding.fragmentNoticesSubContent.setText(R.string.round_trip_discount_notice);
        } else {
            binding.fragmentNoticesSub.setVisibility(View.GONE);
        }
    }

    /**
     * The return-leg flag and product type go into the arguments bundle under the keys "isReturn"
     * and "productType". The page listener is assigned straight to the instance field.
     */
    public static NewSeatSelectionMainFragment newInstance(NewMovePageListener movePageListener, boolean isreturn, int productType) {
        Bundle args = new Bundle();
        args.putBoolean("isReturn", isreturn);
        args.putInt("productType", productType);
        NewSeatSelectionMainFragment fragment = new NewSeatSelectionMainFragment();
        fragment.movePageListener = movePageListener;
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Replaces the pager and tabs with the inline error box inside the loading area. showAction
     * controls the refresh button, whose click (set in onCreateView) shows the tabs again and
     * restarts fetchData.
     */
    private void setErrorMessageBox(String errorTitle, String errorMsg, boolean showAction) {
        binding.fragmentPager.setVisibility(View.GONE);
        binding.tabLayoutCardView.setVisibility(View.GONE);
        binding.fragmentErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentErrormsg.boxErrormsgErrmsg.setText(errorMsg);
        binding.fragmentErrormsg.boxErrormsgErrtitle.setText(errorTitle);
        binding.fragmentErrormsg.boxErrormsgRefreshbutton.setVisibility(showAction ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows msg in the fully-booked layout as a dialog that can only be left through OK, which
     * dismisses it and goes back one screen. It returns early when the fragment is detached.
     */
    private void showErrorMessageDialog(String title, String msg, boolean showAction) {
        if (getActivity() == null)
            return;

        DialogFullyBookedBinding dialogRef = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_fully_booked, null, false);
        dialogRef.msg.setText(msg);
        AlertDialog.Builder ebDialog = EBDialog.getCustomDialog(getActivity(), null, dialogRef.getRoot());
        ebDialog.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        Dialog dialog = ebDialog.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Copies every passenger count from the trip into its counter text. It then refreshes the Next
     * bar with an empty seat string and the view model's auto-seat total, so in auto-seat mode the
     * bar depends only on that total being non-empty.
     */
    private void updatePriceView(DOPaxTrip trip) {
        binding.listTripbusAdultpax.setText(String.valueOf(trip.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(trip.getChildPax()));
        binding.listTripbusForeignerAdultpax.setText(String.valueOf(trip.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(trip.getForeignerChildPax()));
        binding.listTripbusStudentpax.setText(String.valueOf(trip.getStudentPax()));
        binding.listTripbusDisablepax.setText(String.valueOf(trip.getDisablePax()));
        binding.listTripbusInfantpax.setText(String.valueOf(trip.getLocalInfantPax()));

        triggerNextPanel("", viewModel.getTotalPriceAutoSeat(viewModel.getSelectedTrip()));
    }


    /**
     * Loads the seat plan for a given trip directly through RestAPICall behind a non-cancelable
     * spinner. On success it stores the plan and moves the page; the spinner is dismissed on every
     * path: failure, success, bad status and no connection.
     */
    public void checkingBoardingorDropoff(final DOTrip trip, int notUsed) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        final String tripKey = trip.getTripKey();
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);
        // With no connection, the else branch logs an error, dismisses the spinner and shows its
        // own error dialog.
        if (CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
            RestAPICall.getSeatPlan(tripKey, trip.getSearchCacheKey(), trip.getDepartureDate(), trip.isNotGuaranteedSeatStatus()).enqueue(new Callback<DOSeatPlanParent>() {
                @Override
                public void onFailure(Call<DOSeatPlanParent> apiCall, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    progressDialog.dismiss();
                    CommUtils.showDialogWithTitle(getString(R.string.Error), getString(R.string.NetworkErrorMsg), getContext());
                }

                @Override
                public void onResponse(Call<DOSeatPlanParent> apiCall,
                                       Response<DOSeatPlanParent> response) {
                    // Success needs both the response check and a body status of 1; any other
                    // status is reported with the fully-booked message.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        progressDialog.dismiss();
                        viewModel.setDoSeatPlanParent(response.body());
                        // The page move is reported with the fragment_busseatplan_nextbutton id as
                        // its source and step 1.
                        NewSeatSelectionMainFragment.this.movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg());
                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);

                    } else {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        progressDialog.dismiss();
                        CommUtils.showDialogWithTitle(getString(R.string.Error), getString(R.string.fully_booked_message), getContext());
                    }
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            progressDialog.dismiss();
            CommUtils.showDialogWithTitle(getString(R.string.Error), getString(R.string.NetworkErrorTitle), getContext());
        }
    }

    /**
     * Shows loading and asks the view model for trip details. The result arrives through
     * tripDetailsMutableLiveData in onLoadedSeatDetail, which may then request the seat plan.
     */
    protected void fetchData() {
        showLoading();
        viewModel.retrieveSeatDetails();
    }

    /**
     * Three gates in order: the view model's seat match check, a 400 ms debounce on the shared
     * BusDataHelper.lastClickTime, and the pax checks in onUpdatePax. Only when all pass is the
     * click time stored, afterSeatSelected run and the page moved.
     */
    public void goToNextStep() {
        if (viewModel.isSeatMatched(getContext())) {
            // Example: with the last accepted move at 10000 ms of elapsed time, a press at 10300
            // ms gives 300 < 400 and is ignored, while one at 10450 ms goes on. The time is stored
            // only on accepted moves, so a failed pax check does not start a new window.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }

            if (onUpdatePax()) {

                // prevents a double click from opening the next page twice
                BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
                viewModel.afterSeatSelected();

                // Reports the move with EBConst.SEAT_SELECTION as source, step 1, and the view
                // model's next-step message.
                movePageListener.onPageChanged(EBConst.SEAT_SELECTION, 1, viewModel.getNextStepMsg());

            }
        }
    }

    /**
     * Shows the pager and hides the loading area. The Next bar hidden by showLoading comes back
     * only through triggerNextPanel.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.fragmentPager.setVisibility(View.VISIBLE);
        binding.fragmentLoadouter.setVisibility(View.GONE);
    }


    /**
     * Adds the three base legend entries. onCreateView calls it once, for seat-plan trips only;
     * there is no duplicate check here, so a second call would repeat the entries.
     */
    public void initLegendList() {
        legendList.add(new DOFacility(R.drawable.ic_seat_available, getString(R.string.Available)));
        legendList.add(new DOFacility(R.drawable.ic_seat_occupied, getString(R.string.Occupied)));
        legendList.add(new DOFacility(R.drawable.ic_seat_selected, getString(R.string.Selected)));
    }

    /**
     * Picks the view model class from the product-type checks. The ifs are independent, so the
     * last one that matches wins, and none is assigned when no check matches.
     * ViewModelProvider(this) scopes the instance to this fragment.
     */
    @Override
    public void initViewModel(int productType) {
        if (isFerryProduct()) {
            viewModel = new ViewModelProvider(this).get(NewFerrySeatSelectionViewModel.class);
        }
        if (isBusProduct()) {
            viewModel = new ViewModelProvider(this).get(NewBusSeatSelectionViewModel.class);
        }

        if (isTrainProduct()) {
            viewModel = new ViewModelProvider(this).get(NewTrainSeatSelectionViewModel.class);
        }
    }

    /**
     * Delegates to the selected trip. Most methods here use it to choose between the seat-plan and
     * counter modes.
     */
    public boolean isAutoSeat() {
        return viewModel.getSelectedTrip().isAutoSeat();
    }

    /**
     * True when the trip's company id equals EBConst.KAI_CID; setAutoSeatEvents then hides the
     * child counter and shows the adult hint.
     */
    public boolean isKAICid(DOPaxTrip trip) {
        return trip.getCompanyId() == EBConst.KAI_CID;
    }


    /**
     * Both LiveData streams are tied to the view lifecycle. LiveData hands its latest value to an
     * observer that starts watching, so a result set before this call, after fetchData, is still
     * delivered.
     */
    public void observeData() {
        viewModel.tripDetailsMutableLiveData.observe(getViewLifecycleOwner(), this::onLoadedSeatDetail);
        viewModel.tripSeatPlanMutableLiveData.observe(getViewLifecycleOwner(), this::onLoadedSeatPlan);


    }


    /**
     * Sets up the view model state and static labels, wires the refresh button, starts loading,
     * then subscribes to results and logs a page view to both analytics helpers.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        setTitle(getString(R.string.choose_seat));
        viewModel.initVar();
        initView();
        binding.setView(this);
        // The refresh button re-shows the tabs hidden by the error paths and restarts the full
        // load from trip details.
        binding.fragmentErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tabLayoutCardView.setVisibility(View.VISIBLE);
                fetchData();
            }
        });
        fetchData();
        observeData();

        AppsFlyerUtils.viewPages(getContext(), viewModel.getActionBarTitle());
        MetaPixelUtils.metaViewPages(viewModel.getActionBarTitle());

        // The legend icon and its dialog apply only to seat-plan trips; auto-seat trips have no
        // seat map to explain.
        if (!viewModel.getSelectedTrip().isAutoSeat()) {
            initLegendList();
            setRightIconAction(R.drawable.ic_info_outline_black_24dp);
            setRightActionClickListener(v -> EBDialog.showDialogInfo(getActivity(), legendList, getString(R.string.legend), ""));
        }
    }


    /**
     * Rebuilds the price information panel from the updated trip, and rebuilds the fare breakdown
     * if it is showing so it matches the reloaded data. It runs from onLoadedSeatDetail in
     * auto-seat mode and from onLoadedSeatPlan in seat-plan mode.
     */
    protected void onLoadedDone() {


        initPriceDetailInfo(viewModel.getSelectedTrip());
        if (isShowingFareDetails) {
            initFareDetails();
        }
    }

    /**
     * Handles the trip details result: checks for errors, copies prices onto the trip, then
     * branches on auto-seat mode and decides whether a seat plan is needed.
     */
    @Override
    public void onLoadedSeatDetail(DOTripDetails doTripDetails) {

        hideLoading();


        // A null result or a negative code shows the server message (or an unknown-error text for
        // null) and goes back on either dialog button.
        if (doTripDetails == null || doTripDetails.getCode() < 0) {
            String msg = doTripDetails == null ? getString(R.string.UnknownErrorMsg) : doTripDetails.getMessage();
            EBDialog.showDialogAlertErrorCallBack(getContext(), msg, new OnDialogCallBack() {
                @Override
                public void onCancel() {
                    back();
                }

                @Override
                public void onSubmit(Object value) {
                    back();
                }
            });
            return;
        }
        hasTripDetail = true;
        // Prices are copied onto the selected trip before any panel is built, because the panel
        // and counter code reads them from the trip.
        viewModel.getSelectedTrip().updatePriceInfo(doTripDetails);

        // An empty child age limit from the server leaves the trip's existing value in place.
        if (!TextUtils.isEmpty(doTripDetails.getChildAgeLimit())) {
            viewModel.getSelectedTrip().setChildAgeLimit(doTripDetails.getChildAgeLimit());
        }
        // Auto-seat trips build the price panel now, since their seat plan step is skipped or does
        // not call onLoadedDone.
        if (isAutoSeat()) {

            onLoadedDone();

        }


        // Wires the passenger counters and fills their prices for auto-seat trips.
        if (isAutoSeat()) {
            setAutoSeatEvents(viewModel.getSelectedTrip());
        }


        // Seat-plan trips, and train trips even in auto-seat mode, go on to load the seat plan.
        // Other auto-seat trips stop here, with loading already hidden.
        if (!isAutoSeat() || isTrainProduct()) {
            showLoading();
            viewModel.retrieveSeatPlan();
        }
    }

    /**
     * Handles the seat plan result: errors, notices, then either deck pages with tabs or, for
     * auto-seat train trips, the counter view.
     */
    @Override
    public void onLoadedSeatPlan(DOSeatPlanParent parent) {


        hideLoading();

        // A null plan shows the inline error box with a refresh button instead of a dialog.
        if (parent == null) {
            hideLoading();

            setErrorMessageBox(getString(R.string.UnknownErrorMsg), "There is something wrong during loading seat plan. Please try again later...", true);
            return;
        }

        // The plan is stored before the code checks, so it is kept in the view model even when the
        // checks below return early.
        viewModel.setDoSeatPlanParent(parent);
        // Code -1006 shows the server message and goes back on either dialog button.
        if (parent.getCode() == -1006) {
            EBDialog.showDialogAlertErrorCallBack(getContext(), parent.getMessage(), new OnDialogCallBack() {
                @Override
                public void onCancel() {
                    back();
                }

                @Override
                public void onSubmit(Object value) {
                    back();
                }
            });
            return;

        }

        // Seat-plan trips need a main seat plan with at least one deck; otherwise the fully-booked
        // warning is shown.
        if (!isAutoSeat() && (parent.getMainSeatPlan() == null || parent.getMainSeatPlan().getDecks().isEmpty())) {

            hideLoading();
            onNoSeatError();
            return;
        }

        // Stops when the fragment is detached, before touching views that need a host.
        if (getActivity() == null)
            return;

        // Notices are rendered as HTML when present and hidden when the string is empty.
        if (TextUtils.isEmpty(viewModel.getNotices())) {
            binding.fragmentNotices.setVisibility(View.GONE);
        } else {
            binding.fragmentNotices.setVisibility(View.VISIBLE);
            binding.fragmentNotices.setHtml(viewModel.getNotices());
        }

        // Seat-plan mode: the price panel is built, the seat map shown and the counter area
        // hidden.
        if (!isAutoSeat()) {
            onLoadedDone();
            binding.fragmentSeatplanTitle.setVisibility(View.VISIBLE);
            binding.fragmentSeatselectionSeatplan.setVisibility(View.VISIBLE);
            binding.listTripbusExtracontentouter.setVisibility(View.GONE);

            final List<DODeck> listDeck = parent.getMainSeatPlan().getDecks();

            // One pager page per deck. The adapter also gets this fragment, the product type, the
            // resell-seat pop-up data and the company id.
            SeatPlanMainAdapter adapter = new SeatPlanMainAdapter(this, listDeck, this, productType, parent.getResellSeatPopUp(), viewModel.getSelectedTrip().getCompanyId());
            binding.fragmentPager.setAdapter(adapter);

            TabLayout tabLayout = binding.fragmentTabs;
            // Tabs are used only with more than one deck (the first two checks are implied by size
            // > 1). Swiping is turned off, so decks change only through the tabs.
            if (listDeck != null && !listDeck.isEmpty() && listDeck.size() > 1) {

                binding.fragmentPager.setUserInputEnabled(false);

                // The mediator calls this once per tab when attached. Besides naming the tab after
                // its deck, it adds a legend entry for each VIP, toilet, door or staircase seat
                // found on that deck, unless an entry with that icon already exists.
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, binding.fragmentPager, (tab, position) -> {
                    tab.setText(listDeck.get(position).getDeckName());
                    if (!listDeck.get(position).getSeats().isEmpty()) {
                        if (listDeck.get(position).getSeats().stream().anyMatch(DOSeat::isVIP) && !legendList.stream().anyMatch(doFacility -> doFacility.getIcon() == R.drawable.ic_seat_vip))
                            legendList.add(new DOFacility(R.drawable.ic_seat_vip, getString(R.string.vip_seat)));
                        if (listDeck.get(position).getSeats().stream().anyMatch(DOSeat::isToilet) && !legendList.stream().anyMatch(doFacility -> doFacility.getIcon() == R.drawable.ic_toilet_legend))
                            legendList.add(new DOFacility(R.drawable.ic_toilet_legend, getString(R.string.toilet)));
                        if (listDeck.get(position).getSeats().stream().anyMatch(DOSeat::isDoor) && !legendList.stream().anyMatch(doFacility -> doFacility.getIcon() == R.drawable.ic_door))
                            legendList.add(new DOFacility(R.drawable.ic_door, getString(R.string.door)));
                        if (listDeck.get(position).getSeats().stream().anyMatch(DOSeat::isStaircase) && !legendList.stream().anyMatch(doFacility -> doFacility.getIcon() == R.drawable.ic_stair))
                            legendList.add(new DOFacility(R.drawable.ic_stair, getString(R.string.stair_case)));

                    }

                });
                mediator.attach();
            } else {
                // A single deck needs no tab bar.
                tabLayout.setVisibility(View.GONE);
            }
            // A null seat refreshes the seat string, total, pax and Next bar without toggling any
            // seat, which shows any seats the view model already holds.
            onSeatSelected(null);
        } else {
            // Reached by auto-seat train trips: the seat map stays hidden and the counters and
            // total are refreshed.
            binding.fragmentSeatselectionSeatplan.setVisibility(View.GONE);
            binding.listTripbusExtracontentouter.setVisibility(View.VISIBLE);
            updatePriceView(viewModel.getSelectedTrip());

        }
    }

    /**
     * Network failures from the view model show the inline error box with a refresh button.
     */
    @Override
    public void onNetworkError() {
        setErrorMessageBox(getString(R.string.NetworkErrorTitle), getString(R.string.NetworkErrorMsg), true);
    }

    /**
     * In package-price mode the first press only shows the breakdown. The next press hides it
     * (INVISIBLE keeps its space in the layout), clears the flag and proceeds. Without package
     * pricing it proceeds at once.
     */
    public void onNext() {
        if (viewModel.usePackagePrice && !isShowingFareDetails) {
            initFareDetails();
        } else {
            binding.fragmentSeatselectionFareDetail.setVisibility(View.INVISIBLE);
            isShowingFareDetails = false;
            goToNextStep();
        }
    }


    /**
     * No connection shows the inline error box with a refresh button.
     */
    @Override
    public void onNoNetwork() {
        setErrorMessageBox(getString(R.string.NoNetworkTitle), getString(R.string.NoNetworkMsg), true);
    }


    /**
     * Hides the deck tabs and shows a fully-booked warning; either button goes back one screen.
     */
    @Override
    public void onNoSeatError() {
        binding.tabLayoutCardView.setVisibility(View.GONE);
        EBDialog.showDialogAlert(requireContext(), EbEnum.DIALOG_ALERT_STYLE.WARNING, getString(R.string.fully_booked_message), new OnDialogCallBack() {
            @Override
            public void onCancel() {
                back();
            }

            @Override
            public void onSubmit(Object value) {
                back();
            }
        });
    }

    /**
     * A null seat only refreshes the summary. When the maximum is reached and an unselected seat
     * is tapped, a toast is shown, but the view model still decides and its result is returned.
     * The adult pax is then set to the selected seat count, so three seats give adultPax 3, which
     * onUpdatePax later checks.
     */
    @Override
    public boolean onSeatSelected(DOSeat doSeat) {

        boolean isSelected = false;
        if (doSeat != null) {
            if (viewModel.isMaximumSelected() && !doSeat.isSelected())
                Toast.makeText(getActivity(), getString(R.string.ExceedMaxAllowedPax, "" + viewModel.getMaxPax()), Toast.LENGTH_SHORT).show();
            isSelected = viewModel.selectedSeat(doSeat);
        }

        // The summary is read after the toggle, so it already includes this tap.
        String selectedSeat = viewModel.getSelectedSeatsInString();
        String totalPrice = viewModel.getTotalPriceInString();
        viewModel.getSelectedTrip().setAdultPax(viewModel.getSelectedSeatSize());
        viewModel.getSelectedTrip().setSelectedSeats(viewModel.getSelectedSeats());
        triggerNextPanel(selectedSeat, totalPrice);

        return isSelected;
    }

    /**
     * Returns false with a toast when the total pax is 0, or when it exceeds the seats available
     * unless the trip allows booking with no seat left. Example: availability 2 and total pax 3
     * show the limit message with "2" and return false.
     */
    @SuppressLint("StringFormatInvalid")
    protected boolean onUpdatePax() {

        int totalPax = viewModel.getSelectedTrip().getTotalPax();
        int availability = viewModel.getSelectedTrip().getSeatAvailable();


        // Cancelling the previous toast first keeps repeated presses from queueing messages.
        if (toastObj != null) {
            toastObj.cancel();
        }

        if (totalPax == 0) {
            toastObj = Toast.makeText(getContext(), getString(R.string.SelectPax), Toast.LENGTH_SHORT);
            toastObj.show();
            return false;
        }


        if (!viewModel.getSelectedTrip().isAllowBookingWhenEmptySeat()) {
            if (totalPax > availability) {
                toastObj = Toast.makeText(getContext(), getString(R.string.ExceedMaxAllowedPax, Integer.toString(availability)), Toast.LENGTH_SHORT);
                toastObj.show();
                return false;
            }

        }

        return true;
    }


    /**
     * Shows a closable dialog with a two-item HTML ordered list; the second item fills
     * SpecifyNumChild with "2". The dialog slides in with the bottom animation.
     */
    public void openFareLegendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_htmldialog, null);
        HtmlTextView textView = view.findViewById(R.id.fragment_htmldialog_text);
        String desc = "<ol><li><b>" + getString(R.string.BasedOnAdult) + "</b> " + getString(R.string.FinalWillShow) + "</li><br>";
        desc += "<li>" + getString(R.string.SpecifyNumChild, "2") + "</li></ol>";
        // HtmlHttpImageGetter lets image tags in the HTML be fetched into the text view.
        textView.setHtml(desc, new HtmlHttpImageGetter(textView));

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), getString(R.string.TotalFare)));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        alertDialog.show();

    }

    /**
     * Shows a closable dialog with the fixed available, occupied and selected legend labels, using
     * the right-side animation. It does not read legendList.
     */
    public void openLegendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_legendbusseat, null);

        ((TextView) view.findViewById(R.id.fragment_legend_available)).setText(getString(R.string.Available));
        ((TextView) view.findViewById(R.id.fragment_legend_occupied)).setText(getString(R.string.Occupied));
        ((TextView) view.findViewById(R.id.fragment_legend_selected)).setText(getString(R.string.Selected));

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), getString(R.string.SeatLegend)));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alertDialog.show();
    }

    /**
     * Sets the title to choose_seat_class, a different string from the choose_seat title set in
     * onCreateView.
     */
    public void refreshUI() {
        setTitle(getString(R.string.choose_seat_class));
    }


    /**
     * Switches the screen to counter mode, fills prices and current counts, and wires every plus
     * and minus button. Each button changes one category through togglePax or toggleInfantPax and
     * then redraws the counts and total through updatePriceView.
     */
    public void setAutoSeatEvents(final DOPaxTrip item) {

        binding.fragmentSeatplanTitle.setVisibility(View.GONE);
        binding.fragmentSeatselectionSeatplan.setVisibility(View.GONE);
        binding.listTripbusExtracontentouter.setVisibility(View.VISIBLE);
        // The foreigner warning, prices and counters appear only when the trip supports foreign
        // pricing; otherwise their groups are hidden.
        if (item.isSupportForeigner()) {
            String foreignerAdultText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
            String foreignerChildText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
            String foreignerInfantText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());
            binding.listTripbusForeignerAdultpricesmall.setText(foreignerAdultText);
            binding.listTripbusForeignerChildpricesmall.setText(foreignerChildText);
            binding.listTripbusForeignerInfantpricesmall.setText(foreignerInfantText);

            binding.listTripbusForeignerWarning.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));

        /* set value for foreigner ticket */
            binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
            // Counts are taken from the trip, so a trip returning to this screen shows its earlier
            // choices.
            binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
            binding.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));

            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusForeignerWarning.setVisibility(View.GONE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.GONE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.GONE);

        }

        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        // For the KAI_CID company the child counter is hidden and an adult hint shown; other
        // companies show the child counter with its current count.
        if (isKAICid(item)) {
            binding.listTripbusChildpaxgroup.setVisibility(View.GONE);
            binding.tvAdultHint.setVisibility(View.VISIBLE);
        } else {
            binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
            binding.listTripbusChildpaxgroup.setVisibility(View.VISIBLE);
        }

        // The first bundle ticket's price is added to each price shown on the counters. Example:
        // adult 30 and bundle 10 display a formatted 40; with no bundle ticket the addition is 0.
        double skyPrice = 0;
        if (item.BundleTicket != null && !item.BundleTicket.isEmpty()) {
            skyPrice = item.BundleTicket.get(0).TicketPrice;
        }
        String adultText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice() + skyPrice);
        String childText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildPrice() + skyPrice);
        binding.listTripbusAdultpricesmall.setText(adultText);
        binding.listTripbusChildpricesmall.setText(childText);

        // The infant counter appears only with the infant-price flag and a positive local price;
        // this method has no branch that hides it otherwise.
        if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
            binding.listTripbusInfantpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
            String infantText = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice() + skyPrice);
            binding.listTripbusInfantpricesmall.setText(infantText);
        }

        // Flag order in togglePax is increase, adult, child, foreign adult, foreign child,
        // student, disabled. Here only the adult flag is set, with increase false.
        binding.listTripbusMinusadult.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, false, true, false, false, false, false, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusAddadult.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, true, true, false, false, false, false, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusMinuschild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, false, false, true, false, false, false, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusAddchild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, true, false, true, false, false, false, false);

                updatePriceView(item);
            }
        });

        // Local infant buttons go through toggleInfantPax with isLocal true and isForeigner false.
        binding.listTripbusMinusinfant.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toggleInfantPax(item, false, true, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusAddinfant.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toggleInfantPax(item, true, true, false);

                updatePriceView(item);
            }
        });

        // Student buttons set only the student flag, the sixth boolean.
        binding.listTripbusMinusstudent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, false, false, false, false, false, true, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusAddstudent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, true, false, false, false, false, true, false);

                updatePriceView(item);
            }
        });

        // Disabled buttons set only the last flag.
        binding.listTripbusMinusdisable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, false, false, false, false, false, false, true);

                updatePriceView(item);
            }
        });

        binding.listTripbusAdddisable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, true, false, false, false, false, false, true);

                updatePriceView(item);
            }
        });

        // Foreign adult buttons set the fourth flag; foreign child buttons below set the fifth.
        binding.listTripbusForeignerMinusadult.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, false, false, false, true, false, false, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerAddadult.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, true, false, false, true, false, false, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerMinuschild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, false, false, false, false, true, false, false);

                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerAddchild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                togglePax(item, true, false, false, false, true, false, false);

                updatePriceView(item);
            }
        });

        // Foreign infant buttons pass isLocal false and isForeigner true.
        binding.listTripbusForeignerMinusinfant.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toggleInfantPax(item, false, false, true);

                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerAddinfant.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                toggleInfantPax(item, true, false, true);

                updatePriceView(item);
            }
        });

        // Auto-seat trips have no seat names, so the selected-seats text is hidden.
        binding.fragmentTxtselected.setVisibility(View.GONE);

        // The adult and child ticket descriptions are shown only for the KTM_CID company.
        if (viewModel.getSelectedTrip().getCompanyId() == EBConst.KTM_CID) {
            binding.adultTicketDescription.setVisibility(View.VISIBLE);
            binding.childTicketDescription.setVisibility(View.VISIBLE);
        }

        // Bullets join the child age message and the infant message. With both present the text is
        // "• A\n• B"; with only the infant message it starts with a newline and then the bullet.
        String childAgeLimitStr = TextUtils.isEmpty(item.getMaxChildAgeMessage()) ? "" : "\u2022 " + item.getMaxChildAgeMessage();
        String infantPriceMsgStr = TextUtils.isEmpty(item.getInfantPriceMessage()) ? "" : "\n\u2022 " + item.getInfantPriceMessage();
        String msgStr = childAgeLimitStr + infantPriceMsgStr;

        if (TextUtils.isEmpty(msgStr)) {
            binding.listTripbusExtracontent.setVisibility(View.GONE);
        } else {
            binding.listTripbusExtracontent.setText(msgStr);
        }

        // The child hint shows the trip's age limit text, or is hidden when there is none.
        if (!TextUtils.isEmpty(item.getChildAgeLimit())) {
            binding.listTripbusChildhint.setText(item.getChildAgeLimit());
        } else {
            binding.listTripbusChildhint.setVisibility(View.GONE);
        }

        // First draw of counts and total, which also decides whether the Next bar appears.
        updatePriceView(item);

    }

    /**
     * Hides the Next bar, pager and error box and shows the loading area. hideLoading reverses
     * only the pager and the loading area.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        binding.fragmentNextbuttonOuter.setVisibility(View.GONE);
        binding.fragmentPager.setVisibility(View.GONE);
        binding.fragmentErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentLoadouter.setVisibility(View.VISIBLE);
    }


    /**
     * Toggles the price information container with a slide animation and flips the arrow icon.
     * GONE counts as closed; any other visibility counts as open.
     */
    public void showPriceInfo() {
        if (binding.fragmentPriceInfoContainer.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
            binding.fragmentPriceInfoContainer.startAnimation(animation);
            binding.fragmentPriceInfoContainer.setVisibility(View.VISIBLE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up_theme_24dp));
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentPriceInfoContainer.startAnimation(animation);
            binding.fragmentPriceInfoContainer.setVisibility(View.GONE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_theme_24dp));
        }
    }

    /**
     * Opens the trip details page with the selected trip, the given position and the loaded
     * details, once trip details have arrived; before that it only warns.
     */
    public void showTripDetails(int position) {
        if (!hasTripDetail) {
            EBDialog.showDialogAlertWarning(getContext(), "There is no available trip detail");
            return;
        }
        addFragment(new SeatSelectionTripDetailsFragment(viewModel.getSelectedTrip(), position, viewModel.getDoTripDetails()));
    }


    /**
     * Infant changes pass false for every adult, child, foreign, student and disabled flag;
     * isLocal or isForeigner selects which infant count changes.
     */
    public void toggleInfantPax(DOPaxTrip item, boolean isIncrease, boolean isLocal, boolean isForeigner) {

        viewModel.togglePax(getContext(), item, isIncrease, false, false, false, false, false, false, isLocal, isForeigner);
    }

    /**
     * Non-infant changes pass false for both infant flags, so exactly the chosen category flag
     * drives the view model.
     */
    public void togglePax(DOPaxTrip item, boolean isIncrease, boolean isAdult, boolean isChild, boolean isForAdult, boolean isForChild, boolean isStudent, boolean isDisable) {

        viewModel.togglePax(getContext(), item, isIncrease, isAdult, isChild, isForAdult, isForChild, isStudent, isDisable, false, false);
    }


    /**
     * The seat group is shown and its text set only for a non-empty seat string; an empty string
     * leaves them as they were.
     */
    public void triggerNextPanel(String selectedSeatStr, String totalPriceStr) {
        if (!TextUtils.isEmpty(selectedSeatStr)) {
            binding.fragmentSeatGroup.setVisibility(View.VISIBLE);
            binding.fragmentTxtselected.setText(selectedSeatStr);
        }

        binding.fragmentTxttotalprice.setText(totalPriceStr);
        // The total is hidden when its string is empty.
        binding.fragmentTxttotalprice.setVisibility(totalPriceStr.equals("") ? View.GONE : View.VISIBLE);

        // Auto-seat trips need a non-empty total; seat-plan trips need a non-empty seat string.
        // For example, selecting seat A1 shows the bar, and removing the last seat gives "" and
        // slides it out.
        boolean canGoNextStep = viewModel.getSelectedTrip().isAutoSeat() ? !totalPriceStr.isEmpty() : !selectedSeatStr.isEmpty();
        if (canGoNextStep) {
            // The slide-in runs only when the bar is hidden, so repeated updates don't replay it;
            // the hide branch has no such check.
            if (binding.fragmentNextbuttonOuter.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
                binding.fragmentNextbuttonOuter.startAnimation(animation);
                binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
            }
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentNextbuttonOuter.startAnimation(animation);
            binding.fragmentNextbuttonOuter.setVisibility(View.GONE);
        }
    }
}
