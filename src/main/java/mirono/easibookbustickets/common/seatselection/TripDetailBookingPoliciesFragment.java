/*
 * Fills the booking policies screen with the trip's reschedule and cancellation rules.
 * onViewCreated reads the booking policies from the trip details, sets each section's remark text
 * and appends one table row per policy entry. Every cell is built through initContentCell. Nothing
 * is filled when no trip details or no booking policies were passed.
 */
package mirono.easibookbustickets.common.seatselection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.data.DOBookingPolicies;
import mirono.easibookbustickets.data.DOCancellationPolicy;
import mirono.easibookbustickets.data.DOReschedulePolicy;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.databinding.FragmentTripdetailBookingPoliciesBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

public class TripDetailBookingPoliciesFragment extends Fragment {

    protected FragmentTripdetailBookingPoliciesBinding mBinding;

    private DOTripDetails doTripDetails;

    public TripDetailBookingPoliciesFragment() {
    }

    public TripDetailBookingPoliciesFragment(DOTripDetails doTripDetails) {
        this.doTripDetails = doTripDetails;
    }

    /**
     * Builds one wrap-content table cell with black 11sp text, left aligned and vertically
     * centered. The width is capped at 300 pixels so long text wraps instead of widening the
     * column.
     */
    private TextView initContentCell(String content) {
        TableRow.LayoutParams contentLayout
                = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        TextView text = new TextView(getContext());
        text.setText(content);
        text.setMaxWidth(300);
        text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setLayoutParams(contentLayout);
        return text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_tripdetail_booking_policies, container, false);
        mBinding.setView(this);
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.booking_policies));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.booking_policies));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // doTripDetails is null when the fragment came from the no-argument constructor. The
        // tables then keep only what the layout file defines.
        DOBookingPolicies bookingPolicies = doTripDetails == null ? null : doTripDetails.getBookingPolicies();
        if (bookingPolicies == null) {
            return;
        }
        //Reschedule
        if (bookingPolicies.getRescheduleInfo() == null || TextUtils.isEmpty(bookingPolicies.getRescheduleInfo().getRemark())) {
            mBinding.tvRescheduleRemark.setVisibility(View.GONE);
        } else {
            mBinding.tvRescheduleRemark.setVisibility(View.VISIBLE);
            mBinding.tvRescheduleRemark.setText(bookingPolicies.getRescheduleInfo().getRemark());
        }
        // Each reschedule row holds the time, the kind of amendment and the fee.
        if (bookingPolicies.getRescheduleInfo() != null && bookingPolicies.getRescheduleInfo().getPolicies().length > 0) {
            TableLayout tl = mBinding.tlReschedule;
            for (DOReschedulePolicy item : bookingPolicies.getRescheduleInfo().getPolicies()) {
                TableRow row = new TableRow(getContext());
                row.setGravity(Gravity.CENTER);
                row.setMinimumHeight(100);
                row.addView(initContentCell(item.getTime()));
                row.addView(initContentCell(item.getTypeOfAmend()));
                // Percentages are written value first, so a value of 50 with type % shows as 50%.
                // Any other refund type is written before the value with a space, so type X with
                // value 10 shows as X 10.
                row.addView(initContentCell(!item.getRefundType().equals("%") ? item.getRefundType() + " " + item.getValue() : item.getValue() + item.getRefundType()));
                tl.addView(row);
            }
        } else {
            mBinding.tvRescheduleRemark.setVisibility(View.GONE);
        }

        //Refund
        if (bookingPolicies.getRefundInfo() == null || TextUtils.isEmpty(bookingPolicies.getRefundInfo().getRemark())) {
            mBinding.tvCancellationRemark.setVisibility(View.GONE);
        } else {
            mBinding.tvCancellationRemark.setVisibility(View.VISIBLE);
            mBinding.tvCancellationRemark.setText(bookingPolicies.getRefundInfo().getRemark());
        }
        // Cancellation rows show the time, percent and amount exactly as given, with no formatting
        // of their own.
        if (bookingPolicies.getRefundInfo() != null && bookingPolicies.getRefundInfo().getPolicies().length > 0) {
            TableLayout tl = mBinding.tlCancellation;
            for (DOCancellationPolicy item : bookingPolicies.getRefundInfo().getPolicies()) {
                TableRow row = new TableRow(getContext());
                row.setGravity(Gravity.CENTER);
                row.setMinimumHeight(100);
                row.addView(initContentCell(item.getTime()));
                row.addView(initContentCell(item.getPercent()));
                row.addView(initContentCell(item.getAmount()));
                tl.addView(row);
            }
        } else {
            mBinding.tvCancellationRemark.setVisibility(View.GONE);
        }
    }
}
