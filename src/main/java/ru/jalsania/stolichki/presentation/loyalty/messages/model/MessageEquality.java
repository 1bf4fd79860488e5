package ru.jalsania.stolichki.presentation.loyalty.messages.model;

import javax.inject.Singleton;

import ru.jalsania.core.ui.difflist.adapter.Equality;
import ru.jalsania.model.domain.loyalty.vo.MessageVO;

/**
 * Declares nothing of its own, so MessageVO comparison is whatever Equality provides.
 */
@Singleton
public class MessageEquality implements Equality<MessageVO> {
}
