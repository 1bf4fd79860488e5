/*
 * Turns card items into CardVO view objects, decoding each Base64 barcode image into a Bitmap, and
 * wraps a card list together with its cost-refund flag. The mapping lives in companion functions
 * marked @JvmStatic, so Java callers reach it without an instance. The injected singleton's
 * transform delegates to the same function, so both paths give identical results.
 */
package ru.jalsania.model.domain.card.mapper

import android.graphics.BitmapFactory
import android.util.Base64

import javax.inject.Singleton

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.card.item.CardItem
import ru.jalsania.model.domain.card.item.CardsItem
import ru.jalsania.model.domain.card.model.CardVO
import ru.jalsania.model.domain.card.model.CardsWithCostRefundVO

@Singleton
class CardMapper : BaseMapper<CardVO, CardItem>() {

    companion object {
        @JvmStatic
        fun toCardVO(item: CardItem): CardVO {
            // isLocked is fixed to false here, and isChecked copies isDefault, so the default card
            // starts out checked.
            val cardVO = CardVO(
                code = item.barcode,
                codeImage = if (item.barcodeImage != null) {
                    // Base64.decode throws on malformed input, and decodeByteArray returns null
                    // for bytes it cannot read as an image, so a bad image gives either an
                    // exception or a null codeImage.
                    val imageBytes = Base64.decode(item.barcodeImage, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                } else {
                    null
                },
                statusDate = item.statusDate,
                status = item.status,
                balance = item.balance,
                isLocked = false,
                isDefault = item.isDefault,
                isVirtual = item.isVirtual,
                isCostRefund = item.cardCostRefund,
                isChecked = item.isDefault,
                balanceTotal = item.balanceTotal,
            )
            return cardVO
        }

        @JvmStatic
        fun toCardsWithCostRefundVO(item: CardsItem): CardsWithCostRefundVO {
            // A null cards list becomes an empty one; the result keeps the input order and is
            // presized to the input's length.
            val cardVOList = item.cards.orEmpty().let { cardItems ->
                ArrayList<CardVO>(cardItems.size).also { cardVOS ->
                    cardItems.forEach { cardVOS.add(toCardVO(it)) }
                }
            }
            return CardsWithCostRefundVO(
                cards = cardVOList,
                isCardCostRefund = item.isCardCostRefund
            )
        }
    }

    override fun transform(item: CardItem): CardVO {
        return CardMapper.toCardVO(item)
    }
}
