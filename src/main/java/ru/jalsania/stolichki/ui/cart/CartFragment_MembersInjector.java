package ru.jalsania.stolichki.ui.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
}
