/*
 * Dagger-generated Factory binding for ContactsDataRepository, carrying Dagger's generated,
 * qualifier metadata and scope metadata markers.
 */
package ru.jalsania.stolichki.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactsDataRepository_Factory implements Factory<ContactsDataRepository> {
  @Override
  public final ContactsDataRepository get() {
    throw null;
  }
}
