/*
 * Declares the calls a presenter makes on the card user-profile registration screen: showing the
 * profile, opening birthday, gender and city pickers, setting chosen values, showing the
 * set-default-card view and opening a URL, on top of the button, registration-error, loading and
 * network-error contracts. Each method's strategy splits one-off actions, which are skipped for
 * views attaching later, from displayed values, whose latest call is kept.
 */
package ru.jalsania.stolichki.presentation.card.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.Calendar;

import ru.jalsania.model.domain.card.model.CardUserProfileVO;
import ru.jalsania.stolichki.presentation.LoadingIndicatorView;
import ru.jalsania.stolichki.presentation.NetworkErrorView;
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorView;

@StateStrategyType(value = SkipStrategy.class)
public interface BuyerCardUserProfileRegistrationView extends MvpView,
        MenuButtonEnabledView,
        CardRegistrationErrorView,
        LoadingIndicatorView,
        NetworkErrorView {

    /**
     * A view attaching later receives only the newest profile passed here.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showUserProfile(CardUserProfileVO curData);

    @StateStrategyType(value = SkipStrategy.class)
    void showUserBirthdayDatePicker(Calendar date);

    @StateStrategyType(value = SkipStrategy.class)
    void showGenderSelect(int current);

    /**
     * Like the gender and date pickers, the city selector is not replayed to a view that attaches
     * later.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void showCitySelect(String curValue);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showSetDefaultCardView();

    /**
     * These setters share AddToEndSingle, so each keeps its own last value for a view attaching
     * later.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setGender(int gender);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setCity(String city);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setUserBirthday(String birthday);

    /** Opens a page of the terms; skipped, so a later view does not open it again. */
    @StateStrategyType(value = SkipStrategy.class)
    void openUrl(String url);
}
