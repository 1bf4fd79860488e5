package ru.jalsania.medkit.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for BaseToolbarSearchFragment; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseToolbarSearchFragment_MembersInjector implements MembersInjector<BaseToolbarSearchFragment> {

}
