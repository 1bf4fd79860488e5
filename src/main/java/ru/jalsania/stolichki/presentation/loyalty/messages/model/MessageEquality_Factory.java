/*
 * Dagger factory for MessageEquality: get() constructs a new instance on every call, while
 * create() returns one shared factory.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageEquality_Factory implements Factory<MessageEquality> {
  @Override
  public final MessageEquality get() {
    return new MessageEquality();
  }

  public static MessageEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The holder class is initialized only when INSTANCE is first read, so the shared factory is
  // created lazily and once.
  public static final class InstanceHolder {
    public static final MessageEquality_Factory INSTANCE = new MessageEquality_Factory();
  }
}
