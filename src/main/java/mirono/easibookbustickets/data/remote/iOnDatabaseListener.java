package mirono.easibookbustickets.data.remote;

/**
 * Callback set with three hooks: progress, a single finish with a step number and flag, and the
 * final finish.
 */
public interface iOnDatabaseListener {
    void onProgress();
    void onFinished(int step, boolean isSuccessful);
    void onFinishedAll(boolean isSuccessful);
}
