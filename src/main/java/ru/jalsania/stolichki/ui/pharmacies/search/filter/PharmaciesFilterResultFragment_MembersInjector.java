package ru.jalsania.stolichki.ui.pharmacies.search.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesFilterResultFragment_MembersInjector implements MembersInjector<PharmaciesFilterResultFragment> {
}
