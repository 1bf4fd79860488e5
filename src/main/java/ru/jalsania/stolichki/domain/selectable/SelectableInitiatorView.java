/*
 * Generic class holding only an empty nested Builder and a source-retained SelectableView marker
 * annotation.
 */
package ru.jalsania.stolichki.domain.selectable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectableInitiatorView<T> {

    public static final class Builder {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectableView {
    }
}
