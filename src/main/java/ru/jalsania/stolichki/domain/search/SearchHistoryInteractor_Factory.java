/*
 * Dagger factory for SearchHistoryInteractor, marked with the generated-factory annotations; it
 * has no dependencies and keeps no fields.
 */
package ru.jalsania.stolichki.domain.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchHistoryInteractor_Factory implements Factory<SearchHistoryInteractor> {
    @Override
    public SearchHistoryInteractor get() {
        throw null;
    }
}
