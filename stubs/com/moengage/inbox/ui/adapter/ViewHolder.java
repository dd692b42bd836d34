// Stand-in for com.moengage.inbox.ui.adapter.ViewHolder (MoEngage SDK, not served by Maven Central;
// its service can't be reached here).
package com.moengage.inbox.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
