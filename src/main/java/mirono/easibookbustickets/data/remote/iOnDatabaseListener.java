package mirono.easibookbustickets.data.remote;

/**
 * Callback set with three hooks: progress, a single finish with a count and flag, and the final
 * finish.
 */
public interface iOnDatabaseListener {
    void onProgress();
    void onFinished(int progress, boolean b);
    void onFinishedAll(boolean b);
}
