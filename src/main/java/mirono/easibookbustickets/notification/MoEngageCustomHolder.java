/*
 * Holds the views and per-row data of one inbox row; the adapter fills id, the two URLs and
 * hasCouponCode at bind time and reads them back for selection and the detail screen.
 */
package mirono.easibookbustickets.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.utils.CommUtils;

import com.moengage.inbox.ui.adapter.ViewHolder;

public class MoEngageCustomHolder extends ViewHolder {

    public boolean hasCouponCode;
    public String code;

    MoEngageCustomHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        couponCode = itemView.findViewById(R.id.code);
        copyCode = itemView.findViewById(R.id.btnCopy);
        // Set once, this listener reads the coupon code from the button tag the adapter sets on
        // each bind, so it stays correct when the holder is reused.
        copyCode.setOnClickListener(v -> {
            String code = (String) v.getTag();
            CommUtils.copyCouponCodeToClipboard(v.getContext(), code);
        });
        message = itemView.findViewById(R.id.message);
        timeStamp = itemView.findViewById(R.id.date);
        couponAction = itemView.findViewById(R.id.couponAction);
        checkbox = itemView.findViewById(R.id.checkbox);
        checkboxGroup = itemView.findViewById(R.id.checkboxGroup);
        notificationGroup = itemView.findViewById(R.id.notificationGroup);
    }
    /**
     * Message id of the bound row, used as the key for its selection state.
     */
    public long id;
    public TextView title;
    public TextView couponCode;
    public View couponAction;
    public Button copyCode;
    public TextView message;
    public TextView timeStamp;
    public ImageView checkbox;
    public LinearLayout checkboxGroup;
    public LinearLayout   notificationGroup;
    public boolean isSelecting = false;
    /**
     * Empty when the first action is not a deep link or reading it failed; imgURL is empty when
     * there is no media.
     */
    public String deeplinkURL;
    public String imgURL;
}
