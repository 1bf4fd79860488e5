/*
 * Room result shape that embeds a profile row and a city-with-region row and presents the
 * combination as a CardUserProfileItem. Each getter reads from one of the two embedded objects:
 * city values come from the CityWithRegion, and everything else comes from the profile entity. It
 * is the read-side counterpart of CardUserProfileEntityMapper, which stores the same fields.
 */
package ru.jalsania.model.data.local.db.helper;

import androidx.room.Embedded;

import java.util.Date;

import ru.jalsania.model.data.local.db.entity.CardUserProfileEntity;
import ru.jalsania.model.domain.card.item.CardUserProfileItem;
import ru.jalsania.model.domain.city.item.CityItem;

public class CardUserProfileAll implements CardUserProfileItem {

    @Embedded
    public CardUserProfileEntity cardUserProfileEntity;

    @Embedded
    public CityWithRegion city;

    /**
     * A new Date is built on each call; a stored timestamp of 0 yields the epoch date, never null.
     */
    @Override
    public Date getBirthday() {
        return new Date(cardUserProfileEntity.birthdayTimestamp);
    }

    @Override
    public String getEmail() {
        return cardUserProfileEntity.email;
    }

    @Override
    public String getPhone() {
        return cardUserProfileEntity.phone;
    }

    @Override
    public int getGender() {
        return cardUserProfileEntity.gender;
    }

    /**
     * Reads the id from the embedded city rather than from the profile entity's stored cityId
     * field.
     */
    @Override
    public int getCityId() {
        return city.getId();
    }

    @Override
    public String getCityName() {
        return city.getName();
    }

    @Override
    public CityItem getCity() {
        return city;
    }

    @Override
    public String getUserName() {
        return cardUserProfileEntity.name;
    }

    @Override
    public String getSecondName() {
        return cardUserProfileEntity.secondName;
    }

    @Override
    public String getSurname() {
        return cardUserProfileEntity.surname;
    }

    @Override
    public boolean isEmailAdAgree() {
        return cardUserProfileEntity.emailAdAgree;
    }

    @Override
    public boolean isSmsAdAgree() {
        return cardUserProfileEntity.smsAdAgree;
    }

    @Override
    public boolean isPushAdAgree() {
        return cardUserProfileEntity.pushAdAgree;
    }

    @Override
    public boolean isPhoneConfirmed() {
        return cardUserProfileEntity.phoneConfirmed;
    }

    @Override
    public boolean isEmailConfirmed() {
        return cardUserProfileEntity.emailConfirmed;
    }

    @Override
    public long getId() {
        return cardUserProfileEntity.id;
    }
}
