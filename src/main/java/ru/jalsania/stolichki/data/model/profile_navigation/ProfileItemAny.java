/*
 * Contract for profile navigation entries, exposing an integer type and an integer name. Each is
 * constrained at compile time by an IntDef annotation with source retention, so at runtime both
 * are plain ints.
 */
package ru.jalsania.stolichki.data.model.profile_navigation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ProfileItemAny {

    @IntDef({Type.NONE, Type.PROFILE, Type.LOYALTY_CARD, Type.MY_ORDERS, Type.PERSONAL_INFORMATION, Type.SERVICE_DESK, Type.LOGOUT, Type.CLUBS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NONE = 0;
        int PROFILE = 1;
        int LOYALTY_CARD = 2;
        int MY_ORDERS = 3;
        int PERSONAL_INFORMATION = 4;
        int SERVICE_DESK = 5;
        int LOGOUT = 6;
        int CLUBS = 7;
    }

    /**
     * Values 0 to 6 match the Type constants one for one, but Name has no counterpart for CLUBS
     * (7).
     */
    @IntDef({Name.NONE, Name.PROFILE, Name.LOYALTY_CARD, Name.MY_ORDERS, Name.PERSONAL_INFORMATION, Name.SERVICE_DESK, Name.LOGOUT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {
        int NONE = 0;
        int PROFILE = 1;
        int LOYALTY_CARD = 2;
        int MY_ORDERS = 3;
        int PERSONAL_INFORMATION = 4;
        int SERVICE_DESK = 5;
        int LOGOUT = 6;
    }

    @ProfileItemAny.Type
    int getType();

    @ProfileItemAny.Name
    int getName();
}
