/*
 * Opens the ticket cancellation screen. It reads a refund detail and a selected trip mode from the
 * launching Intent, gives both to a new trip-detail selection fragment and places that fragment in
 * the template frame. CancelTicketTripSelectionPresenter serves as the activity's presenter.
 */
package mirono.easibookbustickets.booking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DORefundProtectionDetail;

public class CancelTicketActivity extends TemplateActivity {
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return new CancelTicketTripSelectionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(false, true,true, getString(R.string.cancel_ticket));

        DORefundProtectionDetail refundDetail = (DORefundProtectionDetail) getIntent().getSerializableExtra("RefundDetail");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CancelTicketTripDetailSelectionFragment fragment = new CancelTicketTripDetailSelectionFragment();

        fragment.setRefundDetail(refundDetail);
        // A missing "SelectedTripMode" extra arrives as -1, so the fragment gets -1 when the
        // caller sets no mode.
        fragment.setSelectedTripMode(getIntent().getIntExtra("SelectedTripMode", -1));
        // Both setters run before the commit. Using replace rather than add removes any fragment
        // already sitting in the frame.
        fragmentTransaction.replace(R.id.activity_template_frame, fragment);
        fragmentTransaction.commit();
    }



    @Override
    public void onPageChanged(int pageId, int transition) {

    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {

    }
}
