package mirono.easibookbustickets.common.listener;

/**
 * Like iOnLoadListener, but onLoaded hands over the loaded data.
 */
public interface LoadingDataListener<T> {

    void onLoading();

    void onLoaded(T data);

    void onLoadFailed(String message);
}
