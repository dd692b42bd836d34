/*
 * Shows the gift card terms and conditions in a bottom sheet web view and forwards view clicks to
 * a listener the caller supplies. The terms are a fixed HTML page built in onCreateView and styled
 * by stylesheets loaded from the app's assets.
 */
package mirono.easibookbustickets.gift;

import android.view.View;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.databinding.FragmentWebviewRevampBinding;

public class GiftCardLandingBottomSheetFragment extends BaseBottomSheetFragment<FragmentWebviewRevampBinding> implements View.OnClickListener {

    /**
     * Null until setOnViewClickListener is called; until then, only the base class handles clicks.
     */
    private OnItemsClickListener<View> onViewClickListener;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; then the listener, if one is set, receives the
        // same view.
        super.onClick(v);
        if (onViewClickListener != null) {
            onViewClickListener.onItemClick(v);
        }
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.fragment_webview_revamp;
    }

    @Override
    public void onCreateView() {
        // The stylesheet links are relative and resolve against the base URL passed below. The
        // closing div, body and html tags are appended separately after the list.
        String content = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\"></head><body>"
                +
                "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\"><link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\"><link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">"
                +
                "<div style=\"padding: 0px 16px;\">"
                + "                <p><strong>Terms and Conditions</strong></p>\n"
                + "                <ol class=\"bullet-list\">\n"
                + "                    <li>Gift Card sold are not refundable.</li>\n"
                + "                    <li>No refund will be allowed for loss of Gift Card.</li>\n"
                + "                    <li>This gift card can only be redeemed once and is not redeemable for cash in whole or part.</li>\n"
                + "                    <li>This gift card is not valid after the expiry date.</li>\n"
                + "                    <li>If the value of purchase is less than the value of gift card the balance is non-refundable.</li>\n"
                + "                    <li>Gift Card valid for payment in default currency which denominated at the point of purchase gift card.</li>\n"
                + "                    <li>Multiple gift card redemption in single transaction are not allow.</li>\n"
                + "                    <li>Farelane reserves the right to reject any gift card that has been tampered with or found in any way unacceptable.</li>\n"
                + "                    <li>Farelane reserves the right to change these terms and conditions at any time without prior notice.</li>"
                + "                    \n"
                + "                        <li>This gift card only valid 6 months from purchased date.</li>\n"
                + "                </ol>";
        content += "</div></body></html>";
        // The asset base URL makes font-awesome.css, style.css and bootstrap.css load from the
        // app's assets folder. The content is given as UTF-8 HTML, which matches its meta charset.
        binding.mainWebView.loadDataWithBaseURL("file:///android_asset/.", content, "text/html", "UTF-8", null);
    }

    public void setOnViewClickListener(OnItemsClickListener<View> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
