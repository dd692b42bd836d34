/*
 * MutableLiveData that delivers each set value at most once: setValue raises a pending flag and
 * each observer wrapper consumes it with compareAndSet. Only the first observer to see a value
 * runs, and later deliveries, such as replaying the last value to a new observer, are skipped.
 */
package mirono.easibookbustickets.base;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Fires an event with no payload; the observer receives null.
     */
    public void call() {
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasActiveObservers()) {
        }

        // Deliver each value set through setValue only once
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
