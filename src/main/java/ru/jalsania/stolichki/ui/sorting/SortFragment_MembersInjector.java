/*
 * MembersInjector for SortFragment; its injectMembers body is empty, so the fragment handed in
 * gets no fields assigned.
 */
package ru.jalsania.stolichki.ui.sorting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes",
   "KotlinInternal",
   "KotlinInternalInJava"
})
public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
  @Override
  public void injectMembers(SortFragment instance) {
  }
}
