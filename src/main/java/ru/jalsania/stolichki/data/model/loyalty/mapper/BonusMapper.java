/*
 * Converts a bonus history and its items into view objects: transform(BonusHistory) maps each item
 * through transform(BonusItem) and packs the results with the card number into a BonusCardVO. Each
 * view object is built by filling the public fields of its Builder and passing that builder to the
 * constructor.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper;

import java.util.ArrayList;
import java.util.List;

import po.BaseMapper;

import r10.BonusCardVO;
import r10.BonusVO;

import wx.BonusHistory;
import wx.BonusItem;

public class BonusMapper extends BaseMapper<BonusVO, BonusItem> {

    public BonusCardVO transform(BonusHistory bonusCard) {

        // A null item list counts as zero, so a card without items still gets a BonusCardVO with
        // an empty list instead of a null one.
        int count = bonusCard.getItems() == null ? 0 : bonusCard.getItems().size();
        List<BonusVO> bonusItemList = new ArrayList<>(count);

        if (bonusCard.getItems() != null) {
            for (BonusItem bonusItem : bonusCard.getItems()) {
                bonusItemList.add(transform(bonusItem));
            }
        }

        BonusCardVO.Builder builder = new BonusCardVO.Builder();
        builder.cardNumber = bonusCard.getCardNumber();
        builder.items = bonusItemList;
        return new BonusCardVO(builder);
    }

    @Override
    public BonusVO transform(BonusItem dbItem) {
        BonusVO.Builder builder = new BonusVO.Builder();
        builder.comment = dbItem.getComment();
        builder.createDate = dbItem.getCreateDate();
        builder.endDate = dbItem.getEndDate();
        builder.startDate = dbItem.getStartDate();
        builder.credit = dbItem.getCredit();
        builder.debit = dbItem.getDebit();
        builder.operation = dbItem.getOperation();
        builder.id = dbItem.getId();
        return new BonusVO(builder);
    }
}
