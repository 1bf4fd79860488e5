/*
 * A Date subclass created from epoch milliseconds or by copying another Date's millisecond time.
 */
package ru.jalsania.model.data.poko;

import java.util.Date;

public class DateTime extends Date {

    public DateTime(final long millis) {
        super(millis);
    }

    public DateTime(final Date date) {
        super(date.getTime());
    }
}
