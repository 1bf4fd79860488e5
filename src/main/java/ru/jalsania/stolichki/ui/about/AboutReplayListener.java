/*
 * Handles the retry button of the no-connection view on the about screen by putting the view model
 * back into the loading state and asking it to reload.
 */
package ru.jalsania.stolichki.ui.about;



import ru.jalsania.core.base.LoadingState;
import ru.jalsania.stolichki.widget.NotInternetConnectionView;

/**
 * Слушатель кнопки "Повторить" для экрана "О компании"
 */
public final class AboutReplayListener implements NotInternetConnectionView.OnReplayListener {
    /**
     * The view model is looked up through this fragment on each retry rather than cached in the
     * listener.
     */
    public final AboutCompanyFragment fragment;

    @Override
    public final void onReplay() {
        AboutViewModel viewModel = fragment.getViewModel();
        // Показать загрузку и перезапустить запрос
        viewModel.getState().getLoadingState().setValue(LoadingState.Loading.INSTANCE);
        // Reload runs after the loading state is set, so observers see loading before the new
        // request starts.
        viewModel.reload();
    }

    public AboutReplayListener(AboutCompanyFragment fragment) {
        this.fragment = fragment;
    }
}
