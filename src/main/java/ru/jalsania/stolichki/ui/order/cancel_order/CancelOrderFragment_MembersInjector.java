package ru.jalsania.stolichki.ui.order.cancel_order;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector type bound to CancelOrderFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderFragment_MembersInjector implements MembersInjector<CancelOrderFragment> {
}
