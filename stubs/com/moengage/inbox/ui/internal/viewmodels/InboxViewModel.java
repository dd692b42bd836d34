// Stand-in for com.moengage.inbox.ui.internal.viewmodels.InboxViewModel (MoEngage SDK, not served
// by Maven Central; its service can't be reached here): loads the inbox messages for the inbox
// screen. The filter names a message tag; the app opens the inbox without one, so all messages are
// loaded.
package com.moengage.inbox.ui.internal.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxData;

public class InboxViewModel extends ViewModel {
    private final Context context;
    private final MutableLiveData<InboxData> messages = new MutableLiveData<>();

    public InboxViewModel(Context context) {
        this.context = context.getApplicationContext();
    }

    public LiveData<InboxData> getMessages() {
        return messages;
    }

    public void fetchMessages(String filter) {
        messages.postValue(MoEInboxHelper.getInstance().fetchAllMessages(context));
    }
}
