/*
 * Copies a CardUserProfileItem into a new CardUserProfileEntity for storage and flattens the
 * nested values. The birthday becomes a millisecond timestamp, and the city becomes its id.
 */
package ru.jalsania.model.data.local.db.entity.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.jalsania.model.data.local.db.entity.CardUserProfileEntity;
import ru.jalsania.model.domain.card.item.CardUserProfileItem;

@Singleton
public class CardUserProfileEntityMapper {

    @Inject
    public CardUserProfileEntityMapper() {
    }

    /**
     * Each call builds a fresh entity; item must be non-null, because its getters are called
     * directly.
     */
    public CardUserProfileEntity transform(CardUserProfileItem item) {
        CardUserProfileEntity result = new CardUserProfileEntity();
        result.id = item.getId();
        // A null birthday is stored as 0, which CardUserProfileAll later reads back as the epoch
        // date rather than null.
        result.birthdayTimestamp = item.getBirthday() == null ? 0 : item.getBirthday().getTime();
        result.email = item.getEmail();
        result.phone = item.getPhone();
        result.gender = item.getGender();
        // A missing city is stored as id 0 instead of null.
        if (item.getCity() != null) {
            result.cityId = item.getCity().getId();
        } else {
            result.cityId = 0;
        }
        result.name = item.getUserName();
        result.secondName = item.getSecondName();
        result.surname = item.getSurname();

        result.emailAdAgree = item.isEmailAdAgree();
        result.smsAdAgree = item.isSmsAdAgree();
        result.pushAdAgree = item.isPushAdAgree();
        result.phoneConfirmed = item.isPhoneConfirmed();
        result.emailConfirmed = item.isEmailConfirmed();
        return result;
    }
}
