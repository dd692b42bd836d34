/*
 * Lists payment options as rows whose description HTML is rendered in a WebView, with a check mark
 * on the selected row. selectIndex holds the selected position, and -1 means none. A row tap goes
 * through onItemSelected, which calls the listener, asks for the old and new rows to be rebound
 * and stores the new index. onBindViewHolder then checks the row whose position equals that index.
 * Touches on the WebView are turned into taps on the row, so the whole row is clickable.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOPaymentOption;
import mirono.easibookbustickets.databinding.ItemBankTemplateBinding;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class NewPaymentAdapter extends RecyclerView.Adapter<NewPaymentAdapter.PaymenViewHolder> {
    private Context context;

    private List<DOPaymentOption> paymentGateways;
    public OnItemsClickListener<DOPaymentOption> onItemsClickListener;
    /**
     * Position of the checked row in paymentGateways; -1 until a row is picked or setSelectIndex
     * is called.
     */
    private int selectIndex;

    private void onItemSelected(int position, DOPaymentOption addedPaymentGatewayResult) {
        // Acts on a tap of a different row, or on a repeat tap of the selected row if that option
        // has non-empty channel info; any other repeat tap does nothing. For example, with
        // selectIndex 2, tapping row 4 calls the listener with option 4, marks rows 2 and 4
        // changed and sets selectIndex to 4.
        if (this.selectIndex != position || position == this.selectIndex && addedPaymentGatewayResult.getPaymentChannelInfo() != null && !addedPaymentGatewayResult.getPaymentChannelInfo().isEmpty()) {
            if (this.onItemsClickListener != null) {
                this.onItemsClickListener.onItemClick(addedPaymentGatewayResult);
            }

            this.notifyItemChanged(this.selectIndex);
            this.notifyItemChanged(position);
            // The index can be set after the notify calls because RecyclerView rebinds the rows on
            // a later layout pass, which then reads the new value.
            this.selectIndex = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.paymentGateways.size();
    }

    public List<DOPaymentOption> getPaymentGateways() {
        return paymentGateways;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public NewPaymentAdapter(Context context) {
        this.context = context;
        this.paymentGateways = new ArrayList<>();
        selectIndex = -1;
    }

    public void setOnItemsClickListener(OnItemsClickListener<DOPaymentOption> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Copies the given options into the adapter's own list, so later changes to the caller's list
     * have no effect here.
     */
    public void setPaymentGateways(List<DOPaymentOption> paymentGateways) {
        this.paymentGateways.clear();
        this.paymentGateways.addAll(paymentGateways);
        this.notifyDataSetChanged();
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    private LayoutInflater layoutInflater;

    @Override
    public void onBindViewHolder(@NonNull PaymenViewHolder holder, int position) {
        DOPaymentOption paymentGateway = this.paymentGateways.get(position);

        boolean isEnabled = paymentGateway.isEnabled();
        // A disabled option only hides its check mark; its row still gets the tap listener below.
        if (!isEnabled) {
            holder.binding.checkedTextView.setVisibility(View.GONE);
        } else {
            holder.binding.checkedTextView.setVisibility(View.VISIBLE);
        }

        holder.parseData(context, paymentGateway, position == this.selectIndex);
        // Returning true keeps every touch from the WebView itself, so it neither scrolls nor
        // follows links. Only the finger lift is passed on, as a click on the row root.
        holder.binding.itemBankWvContent.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.binding.getRoot().performClick();
            }

            return true;
        });

        holder.binding.getRoot().setOnClickListener(v -> {
            this.onItemSelected(position, paymentGateway);
        });
    }

    @NonNull
    @Override
    public PaymenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBankTemplateBinding itemBankTemplateLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bank_template, parent, false);
        itemBankTemplateLayoutBinding.itemBankWvContent.setVerticalScrollBarEnabled(false);
        itemBankTemplateLayoutBinding.itemBankWvContent.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = itemBankTemplateLayoutBinding.itemBankWvContent.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Wide viewport lets the page's viewport meta tag set the width to the device width, while
        // JavaScript, DOM storage and zoom stay off.
        webSettings.setUseWideViewPort(true);
        return new PaymenViewHolder(itemBankTemplateLayoutBinding);
    }

    public static class PaymenViewHolder extends RecyclerView.ViewHolder {
        ItemBankTemplateBinding binding;
        HtmlTextView htmlTextView;
        WebView htmlWebView;
        CheckedTextView checkedItem;
        WebView logoItem;

        public PaymenViewHolder(ItemBankTemplateBinding paymentItemLayoutBinding) {
            super(paymentItemLayoutBinding.getRoot());
            this.binding = paymentItemLayoutBinding;
            htmlTextView = paymentItemLayoutBinding.itemBankHtmlContent;
            htmlWebView = paymentItemLayoutBinding.itemBankWvContent;
            checkedItem = paymentItemLayoutBinding.checkedTextView;
            logoItem = paymentItemLayoutBinding.tvLogo;
        }

        public void parseData(Context context, DOPaymentOption paymentGateway, boolean isSelected) {
            // Only the WebView is used for content; the logo view and the HtmlTextView are hidden
            // on every bind.
            logoItem.setVisibility(View.GONE);
            htmlTextView.setVisibility(View.GONE);
            htmlWebView.setVisibility(View.VISIBLE);

            // Removes a backslash that follows ".png" in the description before it is wrapped in
            // the page.
            String html = paymentGateway.getPaymentGatewayDescription().replace(".png\\", ".png");

            // Render the description HTML in the WebView, styled by the bundled style.css
            htmlWebView.loadDataWithBaseURL("file:///android_asset/.",
                    "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" /></head>\n<body>\n" +
                            "\t<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">\n" +
                            "<div class=\"payment-method-ui\">\n"
                            + html
                            + "</div>"
                            + "</body></html>", "text/html", "UTF-8", null);
            checkedItem.setChecked(isSelected);
        }
    }
}
