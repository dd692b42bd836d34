// Stand-in for com.moengage.core.model.UserGender (MoEngage SDK, not served by Maven Central; its
// service can't be reached here).
package com.moengage.core.model;

public enum UserGender {
    MALE, FEMALE, OTHER
}
