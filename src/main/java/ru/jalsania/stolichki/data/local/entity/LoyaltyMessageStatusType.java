/*
 * Lists four int status codes, 1 to 4, on an annotation kept only in source code.
 */
package ru.jalsania.stolichki.data.local.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoyaltyMessageStatusType {
    int NEW = 1;
    int SENT = 2;
    int ERROR = 3;
    int SENDING = 4;
}
