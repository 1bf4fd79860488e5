/*
 * Supplies the MessageVO for a message details fragment by reading a Bundle held by the fragment
 * that fragmentInstance wraps. Each get() call casts the wrapped instance to
 * MessageDetailsFragment and takes the parcelable stored under "ExtraData.Loyalty.Message". If the
 * Bundle is null or lacks that key, it builds a blank message instead, so get() still returns a
 * MessageVO.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import ru.jalsania.model.domain.loyalty.vo.MessageVO;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageDetailsFragmentProvider_MessageDetailsModule_ProvideMessageFactory implements Factory<MessageVO> {
  /**
   * Wraps the fragment. get() reads its instance on every call, so the Bundle is looked up again
   * each time a message is requested.
   */
  public final InstanceFactory fragmentInstance;

  public MessageDetailsFragmentProvider_MessageDetailsModule_ProvideMessageFactory(
      MessageDetailsFragmentProvider.MessageDetailsModule instance, InstanceFactory fragment) {
    this.fragmentInstance = fragment;
  }

  @Override
  public final MessageVO get() {
    Bundle arguments = ((MessageDetailsFragment) fragmentInstance.instance).g;
    MessageVO message;
    // Falls back to an empty message when the fragment got no message argument
    if (arguments != null && arguments.containsKey("ExtraData.Loyalty.Message")) {
      message = (MessageVO) arguments.getParcelable("ExtraData.Loyalty.Message");
    } else {
      // Blank fallback: id 0, two empty strings and a Date of 0 ms since the epoch.
      message = new MessageVO(0, "", "", new Date(0L));
    }
    Preconditions.d(message);
    return message;
  }
}
