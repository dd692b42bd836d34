// Stand-in for com.moengage.inbox.ui.internal.adapter.DefaultInboxAdapter (MoEngage SDK, not served
// by Maven Central; its service can't be reached here): the rows the inbox shows when the app
// supplies no adapter, a title over the message text.
package com.moengage.inbox.ui.internal.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.adapter.InboxAdapter;
import com.moengage.inbox.ui.adapter.InboxListAdapter;
import com.moengage.inbox.ui.adapter.ViewHolder;

/**
 * Builds each row in code as a vertical layout padded by 16 dp, with the first text bold; a tap is
 * reported through trackMessageClicked, and every row has view type 0 and its position as its id.
 */
public class DefaultInboxAdapter extends InboxAdapter {

    public DefaultInboxAdapter(@Nullable SdkInstance sdkInstance) {
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position, @NonNull InboxMessage inboxMessage) {
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LinearLayout row = new LinearLayout(viewGroup.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * viewGroup.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(viewGroup.getContext());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(title);
        row.addView(new TextView(viewGroup.getContext()));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position,
            @NonNull InboxMessage inboxMessage, @NonNull InboxListAdapter inboxListAdapter) {
        LinearLayout row = (LinearLayout) viewHolder.itemView;
        ((TextView) row.getChildAt(0)).setText(inboxMessage.getTextContent().getTitle());
        ((TextView) row.getChildAt(1)).setText(inboxMessage.getTextContent().getMessage());
        row.setOnClickListener(v -> MoEInboxHelper.getInstance().trackMessageClicked(v.getContext(), inboxMessage));
    }
}
