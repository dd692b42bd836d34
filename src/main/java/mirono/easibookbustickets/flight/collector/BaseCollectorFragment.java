package mirono.easibookbustickets.flight.collector;

import mirono.easibookbustickets.common.BaseFragment;

/**
 * A page of the flight collector group (collector, passengers, add-ons). The group asks the shown
 * page whether its input is complete before it moves on.
 */
public abstract class BaseCollectorFragment extends BaseFragment {

    /**
     * Reports through the callback whether the page's input is valid; a valid page has stored it.
     */
    public abstract void checkUIReadyForNextPage(OnValidUICallback callback);

    public interface OnValidUICallback {
        void OnValidationUIResponse(boolean ready);
    }
}
