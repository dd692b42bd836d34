// Stand-in for com.moengage.inbox.ui.adapter.InboxListAdapter (MoEngage SDK, not served by Maven
// Central; its service can't be reached here): the list adapter of the inbox screen, which hands
// each row to the app's InboxAdapter.
package com.moengage.inbox.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inbox.core.model.InboxMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the messages, which setMessages replaces whole before redrawing the full
 * list, and passes each position and its message to the wrapped InboxAdapter.
 */
public class InboxListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final InboxAdapter inboxAdapter;
    private final List<InboxMessage> messages = new ArrayList<>();

    public InboxListAdapter(Context context, @Nullable SdkInstance sdkInstance, InboxAdapter inboxAdapter) {
        this.inboxAdapter = inboxAdapter;
    }

    public void setMessages(List<InboxMessage> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        return inboxAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return inboxAdapter.getItemViewType(position, messages.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inboxAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        inboxAdapter.onBindViewHolder(holder, position, messages.get(position), this);
    }
}
