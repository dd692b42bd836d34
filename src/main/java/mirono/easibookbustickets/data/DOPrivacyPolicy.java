/*
 * Carries two HTML policy pages. HTMLPagePolicy can be replaced through its setter, while
 * HTMLFlightPolicy has no setter and nothing here changes it.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

/**
 * A policy page as HTML.
 */
public class DOPrivacyPolicy extends DoDummyParent {
    private String HTMLPagePolicy;
    private String HTMLFlightPolicy;

    public String getHTMLPagePolicy() {
        return HTMLPagePolicy;
    }

    public void setHTMLPagePolicy(String HTMLPagePolicy) {
        this.HTMLPagePolicy = HTMLPagePolicy;
    }

    public String getHTMLFlightPolicy() {
        return HTMLFlightPolicy;
    }
}
