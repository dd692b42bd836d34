// Stand-in for it.sephiroth.android.library.xtooltip.Tooltip (xtooltip, not served by Maven
// Central). The app uses only the side the bubble goes on, which it hands to
// CommUtils.showToolTip; that draws the bubble itself.
package it.sephiroth.android.library.xtooltip;

public class Tooltip {

    private Tooltip() {
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }
}
