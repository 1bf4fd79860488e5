/*
 * A Date subclass built from epoch milliseconds or from another Date's time, adding no fields of
 * its own.
 */
package ru.jalsania.model.data;

import java.util.Date;

public class DateTimeWithZone extends Date {

    public DateTimeWithZone(final long millis) {
        super(millis);
    }

    public DateTimeWithZone(final Date date) {
        super(date.getTime());
    }
}
