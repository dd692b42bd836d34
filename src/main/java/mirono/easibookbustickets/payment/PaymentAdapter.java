/*
 * Feeds a list of payment options into a list view, rendering each option's HTML description in a
 * web view with a check mark on the single selected row. The adapter keeps its own copy of the
 * options and a selected position. Replacing the list or changing the selection both redraw
 * through notifyDataSetChanged. getView hands each row holder whether that row's position equals
 * the selection.
 */
package mirono.easibookbustickets.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPaymentOption;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Adapter used for displaying the available payment options
 */
public class PaymentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Position of the selected option, or -1 when nothing is selected; getView compares it with
     * each row's position, so -1 leaves every row unchecked.
     */
    private int selectIndex;
    private List<DOPaymentOption> paymentGateways;

    public PaymentAdapter(Context context) {
        this.context = context;
        paymentGateways = new ArrayList<>();
        selectIndex = -1;
    }

    @Override
    public int getCount() {
        return paymentGateways.size();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public DOPaymentOption getItem(int position) {
        return paymentGateways.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different option once the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so only freshly inflated rows
        // look up their child views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_template, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DOPaymentOption paymentGatewayOption = paymentGateways.get(position);
        // Disabled options hide their check mark but are still rendered, and parseData still sets
        // their checked state.
        if(!paymentGatewayOption.isEnabled()){
            convertView.findViewById(R.id.checkedTextView).setVisibility(View.GONE);
        }else{
            convertView.findViewById(R.id.checkedTextView).setVisibility(View.VISIBLE);
        }
        holder.parseData(paymentGatewayOption, position == selectIndex);
        return convertView;
    }

    /**
     * Replace the old payment option list with a new one
     * @param paymentGateways new payment option list
     */
    public void setPaymentGateways(List<DOPaymentOption> paymentGateways) {
        // The incoming list is copied into the adapter's own list rather than kept. The selection
        // is reset because the old position may now point at a different option.
        this.paymentGateways.clear();
        this.paymentGateways.addAll(paymentGateways);
        selectIndex = -1;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        HtmlTextView htmlTextView;
        WebView htmlWebView;
        CheckedTextView checkedItem;
        WebView logoItem;

        public ViewHolder(View itemView) {
            htmlTextView = (HtmlTextView) itemView.findViewById(R.id.item_bank_htmlContent);
            htmlWebView = (WebView) itemView.findViewById(R.id.item_bank_wvContent);
            checkedItem = (CheckedTextView) itemView.findViewById(R.id.checkedTextView);
            logoItem = (WebView) itemView.findViewById(R.id.tv_logo);
        }

        /**
         * Set value for UI
         *
         * @param item       payment option to be shown on UI
         * @param isSelected is the payment option selected or not
         */
        public void parseData(DOPaymentOption item, boolean isSelected) {
            logoItem.setVisibility(View.GONE);
            htmlTextView.setVisibility(View.GONE);
            htmlWebView.setVisibility(View.VISIBLE);

            // The base URL points at the app's assets folder, so the relative style.css link
            // resolves there. The replace removes a backslash that directly follows .png in the
            // description.
            htmlWebView.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /></head>\n" +
                "<body>\n" +
                "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\"><div class=\"payment-method-ui\">\n" +
                item.getPaymentGatewayDescription().replace(".png\\",".png")+"</div></body></html>", "text/html", "UTF-8", null);
            checkedItem.setChecked(isSelected);
        }
    }
}
