// Stand-in for com.moengage.core.MoEHelper (MoEngage SDK, not served by Maven Central; its service
// can't be reached here). Events and user attributes are recorded nowhere.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import java.util.Date;

public class MoEHelper {
    private static final MoEHelper INSTANCE = new MoEHelper();

    private MoEHelper() {
    }

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setAppStatus(AppStatus status) {
    }

    public void trackEvent(String eventName, Properties properties) {
    }

    public void setUniqueId(String uniqueId) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setEmail(String email) {
    }

    public void setBirthDate(Date birthDate) {
    }

    public void setGender(UserGender gender) {
    }

    public void setNumber(String number) {
    }

    public void setUserAttribute(String name, String value) {
    }
}
