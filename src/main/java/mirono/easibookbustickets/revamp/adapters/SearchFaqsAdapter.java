/*
 * Shows question-and-answer pairs as collapsible rows, with the search term highlighted in each
 * question. A caller sets the term with setSearchString and the rows with setSearchList. Only
 * setSearchList calls notifyDataSetChanged, so a new term appears once rows bind again.
 * onBindViewHolder hands each row's position to bindView. bindView fills the answer from the
 * item's value as HTML and the question from its text, then resets the row to collapsed and gives
 * it a tap listener that toggles it.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.databinding.ItemSearchFaqBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchFaqsAdapter extends RecyclerView.Adapter<SearchFaqsAdapter.ViewHolder> {
    /**
     * Items drawn as rows, replaced whole by setSearchList; a null entry leaves its row's views as
     * they were.
     */
    private List<DOItemValueSet> searchList;
    /**
     * Term to highlight in questions; null or empty means no highlighting.
     */
    private String searchString;
    /**
     * Built from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;

    public SearchFaqsAdapter() {
        this.searchList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindView(position, holder.binding);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        ItemSearchFaqBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_search_faq, parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Fills one row from searchList at position; a null item leaves the row untouched, including
     * any listener set earlier.
     */
    public void bindView(int position, ItemSearchFaqBinding binding) {
        DOItemValueSet dataItem = searchList.get(position);
        if (dataItem != null) {

            if (!TextUtils.isEmpty(dataItem.getValue())) {
                // The item's value is wrapped in a full HTML page and parsed in legacy mode into
                // styled text for the answer view.
                binding.tvFaqAnswer.setText(Html.fromHtml("<!DOCTYPE html><html><head><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /></head>\n" +
                        "<body><link href=\"file:///android_asset/css/style.css\" rel=\"stylesheet\" type=\"text/css\">\n" +
                        "<link href=\"file:///android_asset/css/bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">\n" +
                        "<link href=\"file:///android_asset/css/font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">\n" +
                        dataItem.getValue() +
                        "</body></html>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                // Clearing the text matters because rows are recycled; without it an empty answer
                // would show the previous item's text.
                binding.tvFaqAnswer.setText("");
            }

            if (!TextUtils.isEmpty(getSearchString())) {
                // Matching ignores case and spaces around the term, and only the first match is
                // highlighted. For example, text "How to pay?" and term " PAY " give startPos 7
                // and endPos 10, so "pay" turns purple and bold.
                if (dataItem.getText().toLowerCase().contains(searchString.toLowerCase().trim())) {
                    int startPos = dataItem.getText().toLowerCase().indexOf(searchString.toLowerCase().trim());
                    int endPos = startPos + searchString.trim().length();

                    Spannable span = new SpannableString(dataItem.getText());
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#583F99")), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvFaqQuestion.setText(span);
                } else {
                    // A question without the term is set as plain text, which drops any span left
                    // from a recycled row.
                    binding.tvFaqQuestion.setText(dataItem.getText());
                }
            } else {
                binding.tvFaqQuestion.setText(dataItem.getText());
            }

            // Every bind resets the arrow and hides the answer, so a recycled row never keeps the
            // expanded state of the item it showed before.
            binding.ivExpand.setRotation(0f);
            binding.tvFaqAnswer.setVisibility(View.GONE);
            // Each tap flips the arrow between 0 and 90 degrees and the answer between hidden and
            // shown. The state lives only in the views, so any rebind collapses the row again.
            binding.tvFaqQuestion.setOnClickListener(v -> {
                binding.ivExpand.setRotation(binding.ivExpand.getRotation() == 0 ? 90f : 0f);
                binding.tvFaqAnswer.setVisibility(binding.tvFaqAnswer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.searchList.size();
    }

    public String getSearchString() {
        return searchString;
    }

    /**
     * Keeps the given list itself and redraws every row; the list must not be null, since
     * getItemCount reads its size.
     */
    public void setSearchList(List<DOItemValueSet> searchList) {
        this.searchList = searchList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the term; rows pick it up when they next bind, so a caller wanting the highlight
     * at once must also refresh the list.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    /**
     * Holds the row's generated binding so bindView can reach its question, answer and arrow
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSearchFaqBinding binding;

        public ViewHolder(ItemSearchFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
