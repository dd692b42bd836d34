// Stand-in for com.moengage.core.Properties (MoEngage SDK, not served by Maven Central; its service
// can't be reached here): the attributes of a tracked event, which are recorded nowhere.
package com.moengage.core;

public class Properties {
    public Properties addAttribute(String name, Object value) {
        return this;
    }
}
