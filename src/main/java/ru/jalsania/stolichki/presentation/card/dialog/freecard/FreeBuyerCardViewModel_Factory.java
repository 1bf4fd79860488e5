/*
 * Dagger factory for FreeBuyerCardViewModel; get() returns a fresh instance on every call, so both
 * flags start false.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreeBuyerCardViewModel_Factory implements Factory<FreeBuyerCardViewModel> {
    @Override
    public FreeBuyerCardViewModel get() {
        return new FreeBuyerCardViewModel();
    }

    /**
     * The JVM initialises this holder on first access to INSTANCE, creating the single stateless
     * factory lazily.
     */
    public static final class InstanceHolder {
        public static final FreeBuyerCardViewModel_Factory INSTANCE = new FreeBuyerCardViewModel_Factory();
    }
}
