/*
 * Shows the inbox messages of one SDK instance in a RecyclerView, or an empty-state text when
 * there are none. onCreate reads the optional filter and app id arguments and resolves the
 * SdkInstance. onCreateView inflates the layout and builds an InboxListAdapter around the cached
 * inbox adapter, or a default one if the cache has none. onStart subscribes to the view model's
 * messages and asks for a fetch, and onStop unsubscribes. The view, adapter and view model fields
 * are assigned only in onCreateView, so onStart, onStop and the observer all depend on that step
 * having succeeded.
 */
package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.exception.SdkNotInitializedException
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.ui.adapter.InboxAdapter
import com.moengage.inbox.ui.adapter.InboxListAdapter
import com.moengage.inbox.ui.internal.InboxCacheProvider
import com.moengage.inbox.ui.internal.adapter.DefaultInboxAdapter
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModel
import mirono.easibookbustickets.R

/**
 * Fragment to show the inbox view.
 */

class InboxFragment : Fragment() {
    private val logTag = "InboxUi_2.2.0_InboxFragment"

    private lateinit var inboxEmptyTextView: TextView

    private lateinit var inboxRecyclerView: RecyclerView

    private lateinit var adapter: InboxListAdapter

    private lateinit var viewModel: InboxViewModel

    private lateinit var sdkInstance: SdkInstance

    /**
     * Used to observe the fetched messages received.
     */
    private val messagesObserver: Observer<InboxData> = Observer<InboxData> { messages -> onMessagesChanged(messages) }

    /**
     * Stays empty unless the arguments carry a "filter" key; the value is passed unchanged to
     * every fetchMessages call.
     */
    private var filter: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.print { "$logTag onCreate() : " }
        // A retained fragment keeps its instance across configuration changes, so onCreate does
        // not run again and sdkInstance and filter keep their values, while onCreateView still
        // runs for each new view.
        retainInstance = true
        val arguments = arguments
        var appId = ""
        if (arguments != null && arguments.containsKey("filter")) {
            filter = arguments.getString("filter", "")
        }
        if (arguments != null) {
            // The elvis guard makes appId non-null for the isBlank check below.
            appId = arguments.getString("moe_app_id", "") ?: ""
        }

        // A missing, empty or whitespace-only app id falls back to the default instance. Either
        // lookup throws if no such instance exists; the one found serves the cache and adapters.
        sdkInstance = if (appId.isBlank()) {
            SdkInstanceManager.getDefaultInstance()
                ?: throw SdkNotInitializedException("Either pass instance Id or initialise default Instance")
        } else {
            SdkInstanceManager.getInstanceForAppId(appId)
                ?: throw SdkNotInitializedException("SDK not initialised with given App-id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.print { "$logTag onCreateView() : " }
        val view = inflater.inflate(R.layout.layout_fragment_inbox, viewGroup, false)
        try {
            // If either view is missing, the !! throws and the exception is only logged, so the
            // later lateinit fields stay unset. Any later access to them in onStart or onStop then
            // throws and is caught and logged there.
            inboxEmptyTextView = view.findViewById(R.id.moeInboxEmpty)!!
            inboxRecyclerView = view.findViewById(R.id.moeInboxRecyclerView)!!
            val context = requireContext()
            viewModel = InboxViewModel(context)
            val inboxAdapter: InboxAdapter = InboxCacheProvider.getCache(sdkInstance).inboxAdapter ?: DefaultInboxAdapter(sdkInstance)
            adapter = InboxListAdapter(
                context,
                sdkInstance,
                inboxAdapter
            )
            inboxRecyclerView.adapter = adapter
        } catch (e: Exception) {
            Logger.print(1, e) { "$logTag onCreateView(): " }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        Logger.print { "$logTag onStart() : " }
        try {
            // The observer is tied to the fragment's lifecycle. It is removed again in onStop, so
            // each start adds it once and triggers a fresh fetch with the current filter.
            viewModel.messages.observe(this, messagesObserver)
            viewModel.fetchMessages(filter)
        } catch (e: Exception) {
            Logger.print(1, e) { "$logTag onStart(): " }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            Logger.print { "$logTag onStop() : " }
            viewModel.messages.removeObserver(messagesObserver)
        } catch (e: Exception) {
            Logger.print(1, e) { "$logTag onStop(): " }
        }
    }


    /**
     * Shows the received messages, or the empty view when there are none.
     *
     * @param messages received list of message.
     */

    private fun onMessagesChanged(messages: InboxData) {
        // An empty list hides the RecyclerView and shows the empty text. A non-empty list hands
        // the messages to the adapter and swaps the visibility back, so the two views are never
        // visible together.
        if (messages.messages.isEmpty()) {
            try {
                Logger.print { "$logTag onMessagesReceived(): List is empty, no messages to show." }
                inboxRecyclerView.visibility = View.GONE
                inboxEmptyTextView.visibility = View.VISIBLE
            } catch (e: Exception) {
                Logger.print(1, e) { "$tag onMessagesReceived() : " }
            }
        } else {
            Logger.print { "$logTag onMessagesReceived(): messages count = ${messages.messages.size},  will show the messages." }
            (adapter).setMessages(messages.messages)
            inboxRecyclerView.visibility = View.VISIBLE
            inboxEmptyTextView.visibility = View.GONE
        }
    }

    companion object

}
