package ru.jalsania.stolichki.presentation.loyalty.messages.model;

import java.util.Objects;

import javax.inject.Singleton;

import ru.jalsania.core.ui.difflist.internal.EqualityFunction;

import ru.jalsania.core.ui.difflist.adapter.Equality;
import ru.jalsania.model.domain.loyalty.vo.MessageVO;

/**
 * Compares the messages of the loyalty messages list.
 */
@Singleton
public class MessageEquality implements Equality<MessageVO> {

    /** Rows show the text, date and status: a change in any of them rebinds the row. */
    @Override
    public EqualityFunction<MessageVO> getContentEquality() {
        return (MessageVO message, MessageVO otherMessage) -> message.equals(otherMessage);
    }

    /** Messages are the same row when their ids match. */
    @Override
    public EqualityFunction<MessageVO> getIdentityEquality() {
        return (MessageVO message, MessageVO otherMessage) ->
                Objects.equals(message.getId(), otherMessage.getId());
    }
}
