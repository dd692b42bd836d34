// Stand-in for androidx.databinding.ObservableArrayList (databinding-runtime, not served by any
// registry): an ArrayList that tells its list callbacks about the changes the app makes
// (add at the end, clear).
package androidx.databinding;

import java.util.ArrayList;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int INSERTED = 1;
    private static final int REMOVED = 2;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>
            NOTIFIER = new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender,
                        int type, int[] range) {
                    if (type == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    }
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners =
            new CallbackRegistry<>(NOTIFIER);

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    /**
     * Only add at the end and clear notify here; unlike the library, removing, setting or
     * inserting at an index passes through ArrayList unreported.
     */
    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyCallbacks(this, INSERTED, new int[] {size() - 1, 1});
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            mListeners.notifyCallbacks(this, REMOVED, new int[] {0, oldSize});
        }
    }
}
