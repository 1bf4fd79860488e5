/*
 * Stands between a presenter and the attached profile-registration views: each view method wraps
 * its arguments in a command, passes it to the inherited mViewCommands.beforeApply, forwards the
 * call to every view in mViews, then passes it to afterApply. The strategy a command carries
 * decides what the queue holds for views that attach later: AddToEndSingle commands keep the
 * newest command of their class, Skip commands are held for none, and the two loading commands use
 * OneExecution. With no view attached a method returns right after beforeApply, so afterApply is
 * not reached for that call.
 */
package ru.jalsania.stolichki.presentation.card.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

import ru.jalsania.model.domain.card.model.CardUserProfileVO;

public class BuyerCardUserProfileRegistrationView$$State extends MvpViewState<BuyerCardUserProfileRegistrationView> implements BuyerCardUserProfileRegistrationView {

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        SetButtonEnabledCommand setButtonEnabledCommand = new SetButtonEnabledCommand(isEnabled);
        // beforeApply runs ahead of the view check, so the queue is updated under AddToEndSingle
        // even with nothing attached; calls of false then true leave one command holding true for
        // the next view.
        mViewCommands.beforeApply(setButtonEnabledCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        // A null or empty view set ends the call here, before afterApply; every method in this
        // class keeps this same order of steps.
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().setButtonEnabled(isEnabled);
        }
        // afterApply is reached only once each attached view has taken the call.
        mViewCommands.afterApply(setButtonEnabledCommand);
    }

    @Override
    public void showCitySelect(java.lang.String citySelection) {
        // Under Skip, the city selector opens only on views attached at the call and is not
        // reapplied to a view that attaches later.
        ShowCitySelectCommand showCitySelectCommand = new ShowCitySelectCommand(citySelection);
        mViewCommands.beforeApply(showCitySelectCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showCitySelect(citySelection);
        }
        mViewCommands.afterApply(showCitySelectCommand);
    }

    @Override
    public void showRegistrationError() {
        // Wraps the call in a CardNotFoundErrorMessageCommand with SkipStrategy chosen here, so
        // the error reaches only views attached at this moment.
        CardNotFoundErrorMessageCommand cardNotFoundErrorMessageCommand = new CardNotFoundErrorMessageCommand(SkipStrategy.class);
        mViewCommands.beforeApply(cardNotFoundErrorMessageCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showRegistrationError();
        }
        mViewCommands.afterApply(cardNotFoundErrorMessageCommand);
    }

    @Override
    public void showUserProfile(CardUserProfileVO curData) {
        // The command keeps a reference to curData, not a copy, and under AddToEndSingle the
        // newest profile replaces any older one in the queue.
        ShowUserProfileCommand showUserProfileCommand = new ShowUserProfileCommand(curData);
        mViewCommands.beforeApply(showUserProfileCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showUserProfile(curData);
        }
        mViewCommands.afterApply(showUserProfileCommand);
    }

    @Override
    public void showGenderSelect(int currentGender) {
        // Skip: the gender picker opens on views attached now, with currentGender passed through
        // unchanged, and is not kept for later views.
        ShowGenderSelectCommand showGenderSelectCommand = new ShowGenderSelectCommand(currentGender);
        mViewCommands.beforeApply(showGenderSelectCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showGenderSelect(currentGender);
        }
        mViewCommands.afterApply(showGenderSelectCommand);
    }

    @Override
    public void showSetDefaultCardView() {
        // The strategy is chosen here as AddToEndSingle, so a view attaching after this call still
        // receives showSetDefaultCardView once.
        ShowSetDefaultCardViewCommand showSetDefaultCardViewCommand = new ShowSetDefaultCardViewCommand(AddToEndSingleStrategy.class);
        mViewCommands.beforeApply(showSetDefaultCardViewCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showSetDefaultCardView();
        }
        mViewCommands.afterApply(showSetDefaultCardViewCommand);
    }

    @Override
    public void setGender(int gender) {
        // Under AddToEndSingle only the last gender set is held; setGender(1) then setGender(2)
        // leaves one command with 2.
        SetGenderCommand setGenderCommand = new SetGenderCommand(gender);
        mViewCommands.beforeApply(setGenderCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().setGender(gender);
        }
        mViewCommands.afterApply(setGenderCommand);
    }

    @Override
    public void showError(java.lang.String error) {
        // Skip: the error text reaches only views attached now; nothing is stored for views that
        // attach later.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showError(error);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoading() {
        // OneExecution: with views attached, afterApply drops the command after the loop; with
        // none, the early return leaves it queued so the first view to attach runs showLoading
        // once.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(OneExecutionStateStrategy.class);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void setCity(java.lang.String city) {
        // The city is held as a plain String; the queue keeps only the newest SetCityCommand.
        SetCityCommand setCityCommand = new SetCityCommand(city);
        mViewCommands.beforeApply(setCityCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().setCity(city);
        }
        mViewCommands.afterApply(setCityCommand);
    }

    @Override
    public void hideLoading() {
        // Also OneExecution, so a showLoading and hideLoading issued while detached stay queued in
        // call order and a view attaching later runs both, ending hidden.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(OneExecutionStateStrategy.class);
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }
        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void showUserBirthdayDatePicker(Calendar cur) {
        // Skip: the picker opens on views attached now with the Calendar reference passed as is.
        ShowUserBirthdayDatePickerCommand showUserBirthdayDatePickerCommand = new ShowUserBirthdayDatePickerCommand(cur);
        mViewCommands.beforeApply(showUserBirthdayDatePickerCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showUserBirthdayDatePicker(cur);
        }
        mViewCommands.afterApply(showUserBirthdayDatePickerCommand);
    }

    @Override
    public void clearRegistrationForm() {
        // The form is cleared through a CardActivatedByAnotherUserErrorMessageCommand with
        // SkipStrategy, so only views attached at this call are cleared.
        CardActivatedByAnotherUserErrorMessageCommand cardActivatedByAnotherUserErrorMessageCommand = new CardActivatedByAnotherUserErrorMessageCommand(SkipStrategy.class);
        mViewCommands.beforeApply(cardActivatedByAnotherUserErrorMessageCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().clearRegistrationForm();
        }
        mViewCommands.afterApply(cardActivatedByAnotherUserErrorMessageCommand);
    }

    @Override
    public void showNetworkError() {
        // Skip: the network error is shown only on views attached at this call.
        ShowNetworkErrorMessageCommand showNetworkErrorMessageCommand = new ShowNetworkErrorMessageCommand(SkipStrategy.class);
        mViewCommands.beforeApply(showNetworkErrorMessageCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().showNetworkError();
        }
        mViewCommands.afterApply(showNetworkErrorMessageCommand);
    }

    @Override
    public void setUserBirthday(java.lang.String birthday) {
        // The birthday arrives already as a String; AddToEndSingle keeps only the last one for
        // views attaching later.
        SetUserBirthdayCommand setUserBirthdayCommand = new SetUserBirthdayCommand(birthday);
        mViewCommands.beforeApply(setUserBirthdayCommand);
        Set<BuyerCardUserProfileRegistrationView> set = mViews;
        if (set == null || set.isEmpty()) {
            return;
        }
        Iterator<BuyerCardUserProfileRegistrationView> it = set.iterator();
        while (it.hasNext()) {
            it.next().setUserBirthday(birthday);
        }
        mViewCommands.afterApply(setUserBirthdayCommand);
    }

    /**
     * Each command class below stores its call's arguments in final fields and replays them
     * through apply, which calls the matching view method.
     */
    public class SetButtonEnabledCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final boolean isEnabled;
        public SetButtonEnabledCommand(boolean isEnabled) { super(AddToEndSingleStrategy.class); this.isEnabled = isEnabled; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.setButtonEnabled(isEnabled);
        }
    }

    /**
     * Fixes SkipStrategy in its own constructor, matching the annotation on showCitySelect.
     */
    public class ShowCitySelectCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final String citySelection;
        public ShowCitySelectCommand(String citySelection) { super(SkipStrategy.class); this.citySelection = citySelection; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showCitySelect(citySelection);
        }
    }

    /**
     * Takes its strategy as a raw Class argument, and showRegistrationError passes SkipStrategy;
     * its apply calls showRegistrationError.
     */
    public class CardNotFoundErrorMessageCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public CardNotFoundErrorMessageCommand(Class type) { super(type); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showRegistrationError();
        }
    }

    /**
     * Holds the profile reference given to showUserProfile; apply hands the same object to each
     * view.
     */
    public class ShowUserProfileCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final CardUserProfileVO curData;
        public ShowUserProfileCommand(CardUserProfileVO curData) { super(AddToEndSingleStrategy.class); this.curData = curData; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showUserProfile(curData);
        }
    }

    /**
     * Fixed to Skip; apply reopens the gender picker with the stored currentGender.
     */
    public class ShowGenderSelectCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final int currentGender;
        public ShowGenderSelectCommand(int currentGender) { super(SkipStrategy.class); this.currentGender = currentGender; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showGenderSelect(currentGender);
        }
    }

    public class UserUnderageMessageCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        protected UserUnderageMessageCommand() { super(null); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            throw null;
        }
    }

    /**
     * Strategy supplied by the caller; showSetDefaultCardView passes AddToEndSingle.
     */
    public class ShowSetDefaultCardViewCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public ShowSetDefaultCardViewCommand(Class type) { super(type); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showSetDefaultCardView();
        }
    }

    public class SetTermsOfProgramCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        protected SetTermsOfProgramCommand() { super(null); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            throw null;
        }
    }

    /**
     * Fixed to AddToEndSingle, so the queue keeps at most one SetGenderCommand.
     */
    public class SetGenderCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final int gender;
        public SetGenderCommand(int gender) { super(AddToEndSingleStrategy.class); this.gender = gender; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.setGender(gender);
        }
    }

    public class IsLoadingVisibilityCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        protected IsLoadingVisibilityCommand() { super(null); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            throw null;
        }
    }

    /**
     * Fixed to Skip; the error string is held only for the life of the call.
     */
    public class ShowErrorCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final String error;
        public ShowErrorCommand(String error) { super(SkipStrategy.class); this.error = error; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * Strategy supplied by the caller; showLoading passes OneExecutionStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public ShowLoadingIndicatorCommand(Class type) { super(type); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Fixed to AddToEndSingle; replays the stored city string to an attaching view.
     */
    public class SetCityCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final String city;
        public SetCityCommand(String city) { super(AddToEndSingleStrategy.class); this.city = city; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.setCity(city);
        }
    }

    /**
     * Strategy supplied by the caller; hideLoading passes OneExecutionStateStrategy, the same as
     * its show counterpart.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public HideLoadingIndicatorCommand(Class type) { super(type); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Fixed to Skip and holds the Calendar reference given to showUserBirthdayDatePicker.
     */
    public class ShowUserBirthdayDatePickerCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final Calendar cur;
        public ShowUserBirthdayDatePickerCommand(Calendar cur) { super(SkipStrategy.class); this.cur = cur; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showUserBirthdayDatePicker(cur);
        }
    }

    /**
     * Strategy supplied by the caller; apply calls clearRegistrationForm, the method that creates
     * this command with SkipStrategy.
     */
    public class CardActivatedByAnotherUserErrorMessageCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public CardActivatedByAnotherUserErrorMessageCommand(Class type) { super(type); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.clearRegistrationForm();
        }
    }

    /**
     * Strategy supplied by the caller; showNetworkError passes SkipStrategy, and apply calls
     * showNetworkError.
     */
    public class ShowNetworkErrorMessageCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public ShowNetworkErrorMessageCommand(Class type) { super(type); }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Fixed to AddToEndSingle; apply sets the stored birthday text on an attaching view.
     */
    public class SetUserBirthdayCommand extends ViewCommand<BuyerCardUserProfileRegistrationView> {
        public final String birthday;
        public SetUserBirthdayCommand(String birthday) { super(AddToEndSingleStrategy.class); this.birthday = birthday; }
        @Override public void apply(BuyerCardUserProfileRegistrationView mvpView) {
            mvpView.setUserBirthday(birthday);
        }
    }
}
