/*
 * Turns purchase history and cheque data into view objects. transform(PurchaseHistory) maps each
 * history entry through transform(PurchaseHistoryItem) and wraps the results with the card number.
 * transformPurchaseDetailsItem maps cheque lines through the private transform(ChequeItem), and
 * transformToPurchaseDetailsVO then puts a header and those lines into one list. The argument type
 * decides which transform overload runs.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper;

import java.util.ArrayList;
import java.util.List;

import po.BaseMapper;

import pu.ProductDetailsMapper;

import qu.ProductDetails;

import w10.PurchaseCardVO;
import w10.PurchaseDetailsItem;
import w10.PurchaseDetailsVO;
import w10.PurchaseInfo;
import w10.PurchaseItem;

import wx.ChequeItem;
import wx.PurchaseHistory;
import wx.PurchaseHistoryItem;

public class PurchaseMapper extends BaseMapper<PurchaseItem, PurchaseHistoryItem> {

    /**
     * The result keeps the order of the input cheque lines and is sized up front, and an empty
     * input gives an empty list.
     */
    public List<PurchaseDetailsItem> transformPurchaseDetailsItem(List<ChequeItem> purchaseCardDetails) {
        List<PurchaseDetailsItem> purchaseDetailsItems = new ArrayList<>(purchaseCardDetails.size());
        for (ChequeItem purchaseDetailsItem : purchaseCardDetails) {
            purchaseDetailsItems.add(transform(purchaseDetailsItem));
        }
        return purchaseDetailsItems;
    }

    /**
     * The list holds the PurchaseInfo at index 0 and the cheque lines from index 1 on, so two
     * lines give a list of size three.
     */
    public PurchaseDetailsVO transformToPurchaseDetailsVO(PurchaseInfo info, List<PurchaseDetailsItem> purchaseDetailsItems) {
        // The header info goes first, followed by the cheque lines
        List purchaseDetailsVOs = new ArrayList<>();
        purchaseDetailsVOs.add(info);
        purchaseDetailsVOs.addAll(purchaseDetailsItems);

        return new PurchaseDetailsVO(purchaseDetailsVOs);
    }

    public PurchaseCardVO transform(PurchaseHistory dbItem) {

        int count = dbItem.getItems() == null ? 0 : dbItem.getItems().size();
        List<PurchaseItem> purchaseItemList = new ArrayList<>(count);

        for (PurchaseHistoryItem purchaseItem : dbItem.getItems()) {
            purchaseItemList.add(transform(purchaseItem));
        }

        PurchaseCardVO.Builder builder = new PurchaseCardVO.Builder();
        builder.cardNumber = dbItem.getCardNumber();
        builder.items = purchaseItemList;
        return new PurchaseCardVO(builder);
    }

    /**
     * Passes the cheque fields to the PurchaseDetailsItem constructor by position. All but the
     * last are Strings, so a swapped argument would still compile, and the order must match the
     * constructor's parameters. Nested product details go through the shared
     * ProductDetailsMapper.mapper.
     */
    private PurchaseDetailsItem transform(ChequeItem dbItem) {
        String id = dbItem.getId();
        String chequeId = dbItem.getChequeId();
        String productName = dbItem.getProductName();
        String productId = dbItem.getProductId();
        dbItem.isActive();
        String quantity = dbItem.getQuantity();
        String price = dbItem.getPrice();
        String summ = dbItem.getSumm();
        String summWithDiscount = dbItem.getSummWithDiscount();
        String externalDiscount = dbItem.getExternalDiscount();
        dbItem.getIconUrl();
        String bonus = dbItem.getBonus();
        String paidByBonus = dbItem.getPaidByBonus();
        String paidFromMoneyAccount = dbItem.getPaidFromMoneyAccount();
        String articleNumber = dbItem.getArticleNumber();
        ProductDetails productDetails = ProductDetailsMapper.mapper.transform(dbItem.getProductDetails());

        return new PurchaseDetailsItem(id, chequeId, productName, productId, quantity, price, summ, summWithDiscount, externalDiscount, bonus, paidByBonus, paidFromMoneyAccount, articleNumber, productDetails);
    }

    /**
     * The pharmacy's address and id are copied flat into the item, so getPharmacy() must not
     * return null here.
     */
    @Override
    public PurchaseItem transform(PurchaseHistoryItem dbItem) {
        PurchaseItem.Builder builder = new PurchaseItem.Builder();
        builder.operation = dbItem.getOperation();
        builder.date = dbItem.getDate();
        builder.sum = dbItem.getSum();
        builder.address = dbItem.getPharmacy().getAddress();
        builder.pharmacyId = dbItem.getPharmacy().getId();
        builder.credit = dbItem.getCredit();
        builder.debit = dbItem.getDebit();
        builder.operation = dbItem.getOperation();
        builder.id = dbItem.getId();

        return new PurchaseItem(builder);
    }
}
