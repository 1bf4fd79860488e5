/*
 * Keeps the profile edit screen's view calls in the command queue that it shares with the base
 * class, so a view that attaches later is brought to the right state. Form values, the button
 * state and the default-card view use AddToEndSingleStrategy, so only the newest call of each kind
 * stays queued. Showing and hiding the loading indicator use OneExecutionStateStrategy, so each
 * stays queued only until a view has run it. Pickers, error messages, form clearing and URL
 * opening use SkipStrategy, so they reach only the views attached at the moment of the call. Each
 * command keeps its arguments in final fields so that a replay repeats the same call.
 */
package ru.jalsania.stolichki.presentation.card.edit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.Calendar;

import ru.jalsania.model.domain.card.model.CardUserProfileVO;

/**
 * Turns each view call into a command object so that views attaching later can be brought up to
 * date. Every method passes the command through mViewCommands, calls each view in mViews, and then passes
 * it through mViewCommands again. The strategy class given to each command decides whether it is kept for
 * replay.
 */
public class BuyerCardUserProfileEditView$$State extends MvpViewState<BuyerCardUserProfileEditView> implements BuyerCardUserProfileEditView {

    public class IsLoadingVisibilityCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        protected IsLoadingVisibilityCommand() {
            super(null);
        }

        // The view has no method for this command, so applying it always fails.
        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            throw null;
        }
    }

    public class SetButtonEnabledCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        /**
         * Captured when the method is called, so a replay hands a later view this flag rather than
         * a newer one.
         */
        public final boolean enabled;

        public SetButtonEnabledCommand(boolean enabled) {
            // Example: with no view attached, setButtonEnabled(true) followed by
            // setButtonEnabled(false) leaves one queued command, holding false. A view that
            // attaches then gets setButtonEnabled(false) once and never sees true.
            super(AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.setButtonEnabled(this.enabled);
        }
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        SetButtonEnabledCommand setButtonEnabledCommand = new SetButtonEnabledCommand(enabled);
        // beforeApply runs before any view is touched, so the strategy can put the command in the
        // queue even when no view is attached to receive it now.
        mViewCommands.beforeApply(setButtonEnabledCommand);

        // With no view attached, both the loop and the second pass through mViewCommands are skipped, so
        // the command has only had the first step. The same guard and order repeat in every method
        // below.
        if (mViews != null && !mViews.isEmpty()) {
            // Attached views are called directly with the raw argument. The command object serves
            // only for queue bookkeeping here and is applied only when the queue is replayed to a
            // view.
            for (BuyerCardUserProfileEditView v : mViews) {
                v.setButtonEnabled(enabled);
            }

            // Runs once after the whole loop, not once per view, so the strategy sees a single
            // completed delivery.
            mViewCommands.afterApply(setButtonEnabledCommand);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public ShowLoadingIndicatorCommand(Class<? extends StateStrategy> strategyClass) {
            super(strategyClass);
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public final void showLoading() {
        // OneExecutionStateStrategy queues the command in beforeApply and removes it in
        // afterApply. Called with no view attached, it stays queued. The first view to attach runs
        // showLoading from the queue, the command is then dropped, and a later view does not get
        // it again.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(OneExecutionStateStrategy.class);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showLoading();
            }

            // With views attached, this removes the command that was just queued, so an indicator
            // already shown is not shown again on the next attach.
            mViewCommands.afterApply(showLoadingIndicatorCommand);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public HideLoadingIndicatorCommand(Class<? extends StateStrategy> strategyClass) {
            super(strategyClass);
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public final void hideLoading() {
        // Example: showLoading then hideLoading, both called while detached, queue two commands in
        // that order. The attaching view runs show and then hide and ends with the indicator
        // hidden.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(OneExecutionStateStrategy.class);
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.hideLoading();
            }

            mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }
    }

    public class ShowNetworkErrorMessageCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public ShowNetworkErrorMessageCommand(Class<? extends StateStrategy> strategyClass) {
            super(strategyClass);
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public final void showNetworkError() {
        // SkipStrategy never puts the command in the queue. A network error raised while no view
        // is attached is dropped and never shown.
        ShowNetworkErrorMessageCommand showNetworkErrorMessageCommand = new ShowNetworkErrorMessageCommand(SkipStrategy.class);
        mViewCommands.beforeApply(showNetworkErrorMessageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showNetworkError();
            }

            mViewCommands.afterApply(showNetworkErrorMessageCommand);
        }
    }

    public class CardActivatedByAnotherUserErrorMessageCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public CardActivatedByAnotherUserErrorMessageCommand(Class<? extends StateStrategy> strategyClass) {
            super(strategyClass);
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.clearRegistrationForm();
        }
    }

    @Override
    public final void clearRegistrationForm() {
        // Clearing removes none of the queued AddToEndSingle commands, such as setCity or
        // showUserProfile. A view that attaches later is replayed those earlier values and not an
        // empty form. Because of SkipStrategy, a clear made while detached is also lost.
        CardActivatedByAnotherUserErrorMessageCommand cardActivatedByAnotherUserErrorMessageCommand = new CardActivatedByAnotherUserErrorMessageCommand(SkipStrategy.class);
        mViewCommands.beforeApply(cardActivatedByAnotherUserErrorMessageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.clearRegistrationForm();
            }

            mViewCommands.afterApply(cardActivatedByAnotherUserErrorMessageCommand);
        }
    }

    public class CardNotFoundErrorMessageCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public CardNotFoundErrorMessageCommand(Class<? extends StateStrategy> strategyClass) {
            super(strategyClass);
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showRegistrationError();
        }
    }

    @Override
    public final void showRegistrationError() {
        // Uses SkipStrategy like the other messages, so a view that attaches after this call does
        // not see the error.
        CardNotFoundErrorMessageCommand cardNotFoundErrorMessageCommand = new CardNotFoundErrorMessageCommand(SkipStrategy.class);
        mViewCommands.beforeApply(cardNotFoundErrorMessageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showRegistrationError();
            }

            mViewCommands.afterApply(cardNotFoundErrorMessageCommand);
        }
    }

    public class UserUnderageMessageCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        protected UserUnderageMessageCommand() {
            super(null);
        }

        // The view has no method for this command, so applying it always fails.
        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            throw null;
        }
    }

    public class ShowErrorCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final String error;

        public ShowErrorCommand(String error) {
            super(SkipStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showError(this.error);
        }
    }

    @Override
    public final void showError(String error) {
        // The error text goes to the views exactly as given. Because of SkipStrategy it is not
        // kept for views that attach later.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showError(error);
            }

            mViewCommands.afterApply(showErrorCommand);
        }
    }

    public class ShowUserProfileCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        /**
         * Holds the object that was passed in, not a copy. A replay to a later view hands over
         * that same object, including any change made to it after the call.
         */
        public final CardUserProfileVO userProfile;

        public ShowUserProfileCommand(CardUserProfileVO userProfile) {
            // Example: showUserProfile(a) followed by showUserProfile(b) leaves only the command
            // holding b queued, so a view that attaches later gets b alone.
            super(AddToEndSingleStrategy.class);
            this.userProfile = userProfile;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showUserProfile(this.userProfile);
        }
    }

    @Override
    public final void showUserProfile(CardUserProfileVO cardUserProfile) {
        ShowUserProfileCommand showUserProfileCommand = new ShowUserProfileCommand(cardUserProfile);
        mViewCommands.beforeApply(showUserProfileCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showUserProfile(cardUserProfile);
            }

            mViewCommands.afterApply(showUserProfileCommand);
        }
    }

    public class SetUserBirthdayCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final String birthday;

        public SetUserBirthdayCommand(String birthday) {
            // Only the newest birthday text stays queued. Because its class differs from the date
            // picker command, the date picker neither replaces it nor is kept beside it.
            super(AddToEndSingleStrategy.class);
            this.birthday = birthday;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.setUserBirthday(this.birthday);
        }
    }

    @Override
    public final void setUserBirthday(String birthday) {
        SetUserBirthdayCommand setUserBirthdayCommand = new SetUserBirthdayCommand(birthday);
        mViewCommands.beforeApply(setUserBirthdayCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.setUserBirthday(birthday);
            }

            mViewCommands.afterApply(setUserBirthdayCommand);
        }
    }

    public class ShowUserBirthdayDatePickerCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final Calendar birthdayDate;

        public ShowUserBirthdayDatePickerCommand(Calendar birthdayDate) {
            super(SkipStrategy.class);
            this.birthdayDate = birthdayDate;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showUserBirthdayDatePicker(this.birthdayDate);
        }
    }

    @Override
    public final void showUserBirthdayDatePicker(Calendar birthdayDate) {
        ShowUserBirthdayDatePickerCommand showUserBirthdayDatePickerCommand = new ShowUserBirthdayDatePickerCommand(birthdayDate);
        mViewCommands.beforeApply(showUserBirthdayDatePickerCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showUserBirthdayDatePicker(birthdayDate);
            }

            mViewCommands.afterApply(showUserBirthdayDatePickerCommand);
        }
    }

    public class SetGenderCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        /**
         * Passed through unchanged; nothing here checks the value's range.
         */
        public final int gender;

        public SetGenderCommand(int gender) {
            // SetGenderCommand and ShowGenderSelectCommand are different classes. Opening the
            // gender select leaves the queued setGender value in place.
            super(AddToEndSingleStrategy.class);
            this.gender = gender;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.setGender(gender);
        }
    }

    @Override
    public final void setGender(int gender) {
        SetGenderCommand setGenderCommand = new SetGenderCommand(gender);
        mViewCommands.beforeApply(setGenderCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.setGender(gender);
            }

            mViewCommands.afterApply(setGenderCommand);
        }
    }

    public class ShowGenderSelectCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final int gender;

        public ShowGenderSelectCommand(int gender) {
            // Only views attached at the call see the select. Reattaching never opens it again.
            super(SkipStrategy.class);
            this.gender = gender;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showGenderSelect(gender);
        }
    }

    @Override
    public final void showGenderSelect(int gender) {
        ShowGenderSelectCommand showGenderSelectCommand = new ShowGenderSelectCommand(gender);
        mViewCommands.beforeApply(showGenderSelectCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showGenderSelect(gender);
            }

            mViewCommands.afterApply(showGenderSelectCommand);
        }
    }

    public class SetCityCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final String city;

        public SetCityCommand(String city) {
            // The newest city stays queued until a later setCity replaces it, even across a
            // clearRegistrationForm call.
            super(AddToEndSingleStrategy.class);
            this.city = city;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.setCity(this.city);
        }
    }

    @Override
    public final void setCity(String city) {
        SetCityCommand setCityCommand = new SetCityCommand(city);
        mViewCommands.beforeApply(setCityCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.setCity(city);
            }

            mViewCommands.afterApply(setCityCommand);
        }
    }

    public class ShowCitySelectCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final String city;

        public ShowCitySelectCommand(String city) {
            // Like the gender and date pickers, the city select uses SkipStrategy. It opens only
            // on views attached at the call and is not opened again on a view that attaches
            // later.
            super(SkipStrategy.class);
            this.city = city;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showCitySelect(this.city);
        }
    }

    @Override
    public final void showCitySelect(String city) {
        ShowCitySelectCommand showCitySelectCommand = new ShowCitySelectCommand(city);
        mViewCommands.beforeApply(showCitySelectCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showCitySelect(city);
            }

            mViewCommands.afterApply(showCitySelectCommand);
        }
    }

    public class SetTermsOfProgramCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        protected SetTermsOfProgramCommand() {
            super(null);
        }

        // The view has no method for this command, so applying it always fails.
        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            throw null;
        }
    }

    public class ShowSetDefaultCardViewCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public ShowSetDefaultCardViewCommand(Class<? extends StateStrategy> strategyClass) {
            super(strategyClass);
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.showSetDefaultCardView();
        }
    }

    @Override
    public final void showSetDefaultCardView() {
        // Unlike the pickers, this is kept in the queue. Every view that attaches later is shown
        // the default-card view again, because no shown command removes it.
        ShowSetDefaultCardViewCommand showSetCardAsDefaultCommand = new ShowSetDefaultCardViewCommand(AddToEndSingleStrategy.class);
        mViewCommands.beforeApply(showSetCardAsDefaultCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.showSetDefaultCardView();
            }

            mViewCommands.afterApply(showSetCardAsDefaultCommand);
        }
    }

    public class OpenUrlCommand extends ViewCommand<BuyerCardUserProfileEditView> {
        public final String url;

        public OpenUrlCommand(String url) {
            // A URL requested while no view is attached is never opened. A view that reattaches
            // does not open it a second time.
            super(SkipStrategy.class);
            this.url = url;
        }

        @Override
        public final void apply(BuyerCardUserProfileEditView mvpView) {
            mvpView.openUrl(url);
        }
    }

    @Override
    public final void openUrl(String url) {
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(url);
        mViewCommands.beforeApply(openUrlCommand);
        // The same guard as the other methods: with no view attached, afterApply is skipped as
        // well.
        if (mViews != null && !mViews.isEmpty()) {
            for (BuyerCardUserProfileEditView v : mViews) {
                v.openUrl(url);
            }
            mViewCommands.afterApply(openUrlCommand);
        }
    }
}
