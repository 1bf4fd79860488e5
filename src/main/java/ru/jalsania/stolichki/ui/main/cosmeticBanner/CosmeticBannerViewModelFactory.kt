/*
 * Builds CosmeticBannerViewModel for ViewModelProvider, pulling each dependency from the
 * fragment's injected viewModelFactory at creation time.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerViewModel

class CosmeticBannerViewModelFactory(
    private val fragment: CosmeticBannerFragment,
): ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the unchecked cast below holds only while this factory is asked
     * for CosmeticBannerViewModel, as the fragment does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each provider's get() runs once per creation, and fragment.viewModelFactory must already
        // be injected.
        val vm = fragment.viewModelFactory.run {
            CosmeticBannerViewModel(
                dispatchers = dispatchersProvider.get(),
                cosmeticInteractor = cosmeticInteractorFactory.get(),
                localNavigationHolder = localNavigationHolderProvider.get(),
                mCaptchaRepository = captchaRepositoryProvider.get(),
            )
        }

        @Suppress("UNCHECKED_CAST")
        return vm as T
    }

}
