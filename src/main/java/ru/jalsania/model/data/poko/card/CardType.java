/*
 * Int constants for card kinds, checked by lint through IntDef; SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package ru.jalsania.model.data.poko.card;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CardType.PLASTIC, CardType.VIRTUAL})
public @interface CardType {

    int VIRTUAL = 2;
    // Derived from VIRTUAL, so it equals 2 + 2 = 4 and shifts if VIRTUAL changes.
    int PLASTIC = VIRTUAL + 2; // Пластик
}
