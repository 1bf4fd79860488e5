package ru.jalsania.stolichki.ui.about;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import ru.jalsania.core.base.LoadingState;
import ru.jalsania.stolichki.widget.NotInternetConnectionView;

/**
 * Слушатель кнопки "Повторить" для экрана "О компании"
 */
public final class AboutReplayListener implements NotInternetConnectionView.OnReplayListener {
    public final AboutCompanyFragment fragment;

    @Override
    public final void onReplay() {
        // Resolve the fragment's lazy view model. The first access creates it.
        AboutViewModel viewModel = (AboutViewModel) ((Lazy) fragment.viewModel).getValue();
        // Показать загрузку и перезапустить запрос
        ((AboutState) viewModel.state).loadingState.setValue(LoadingState.Loading.INSTANCE);
        // Mask 3 sets bits 1 and 2, so the context and start arguments keep their defaults. The
        // view model serves as the coroutine scope.
        BuildersKt.launch$default(viewModel, null, null, new AboutViewModel$reload$1(viewModel, null), 3);
    }

    public AboutReplayListener(AboutCompanyFragment fragment) {
        this.fragment = fragment;
    }
}
