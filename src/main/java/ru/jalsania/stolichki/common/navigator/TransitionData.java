/*
 * Wraps a Bundle in a final field, and fragment commands hand it on to createFragment.
 */
package ru.jalsania.stolichki.common.navigator;

import android.os.Bundle;

public class TransitionData {
    public final Bundle arguments;

    public TransitionData(Bundle bundle) {
        this.arguments = bundle;
    }
}
