// Stand-in for com.moengage.inbox.core.model.actions.NavigationAction (MoEngage SDK, not served by
// Maven Central; its service can't be reached here).
package com.moengage.inbox.core.model.actions;

import com.moengage.inbox.core.model.enums.NavigationType;

public class NavigationAction {
    private final NavigationType navigationType;
    private final String value;

    public NavigationAction(NavigationType navigationType, String value) {
        this.navigationType = navigationType;
        this.value = value;
    }

    public NavigationType getNavigationType() {
        return navigationType;
    }

    public String getValue() {
        return value;
    }
}
