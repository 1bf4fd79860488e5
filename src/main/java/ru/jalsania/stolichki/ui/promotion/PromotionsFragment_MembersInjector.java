package ru.jalsania.stolichki.ui.promotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Lets Dagger inject members into PromotionsFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
}
