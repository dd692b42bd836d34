package mirono.easibookbustickets.common.listener;

/**
 * Page moves of the revamped product flow. mode picks the next page, direction the transition and
 * index a sub page or tab.
 */
public interface NewMovePageListener {

    void onPageChanged(int mode, int direction);

    void onPageChanged(int mode, int direction, int index);

    void onPageChanged(int mode, int direction, int index, String... options);

    /**
     * options carries a data object for the next page, such as the chosen car rent detail.
     */
    void onPageChanged(int mode, int direction, int index, Object options);
}
