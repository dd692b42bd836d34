/*
 * Turns a view click into a call on a Listener and passes the source id fixed at construction, so
 * one listener can tell several click sources apart.
 */
package mirono.easibookbustickets.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    final Listener mListener;
    final int mSourceId;

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
