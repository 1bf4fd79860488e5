/*
 * Copies status, creation date, id and text from a MessageItem into a MessageVO through its
 * builder, one field at a time, with no conversion or checks.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper;

import o10.MessageVO;

import po.BaseMapper;

import wx.MessageItem;

public class MessageMapper extends BaseMapper<MessageVO, MessageItem> {

    @Override
    public MessageVO transform(MessageItem dbItem) {
        MessageVO.Builder builder = new MessageVO.Builder();
        builder.status = dbItem.getStatus();
        builder.createDate = dbItem.getCreateDate();
        builder.id = dbItem.getId();
        builder.text = dbItem.getText();
        return builder.build();
    }
}
