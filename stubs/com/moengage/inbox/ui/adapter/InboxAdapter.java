// Stand-in for com.moengage.inbox.ui.adapter.InboxAdapter (MoEngage SDK, not served by Maven
// Central; its service can't be reached here): what an app supplies to draw the rows of the inbox
// list.
package com.moengage.inbox.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.moengage.inbox.core.model.InboxMessage;

public abstract class InboxAdapter {
    public abstract long getItemId(int position);

    public abstract int getItemViewType(int position, @NonNull InboxMessage inboxMessage);

    @NonNull
    public abstract ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    public abstract void onBindViewHolder(@NonNull ViewHolder viewHolder, int position,
            @NonNull InboxMessage inboxMessage, @NonNull InboxListAdapter inboxListAdapter);
}
