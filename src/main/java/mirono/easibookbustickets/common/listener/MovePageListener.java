package mirono.easibookbustickets.common.listener;

/**
 * Moves a flow to another page. The activity hosting the flow implements it; its fragments call it
 * with the id of the button pressed (or a page index) and a transition.
 */
public interface MovePageListener {

    void onPageChanged(int pageId, int transition);

    /**
     * extra is a step, tab or message id that the activity reads for the next page.
     */
    void onPageChanged(int pageId, int transition, int extra);

    void onPageChanged(int pageId, int transition, int extra, String... args);
}
