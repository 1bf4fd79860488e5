/*
 * Shows the medicine's expiration date as one row of the details screen, with a calendar icon and
 * an edit label. The view model is created lazily through ViewModelProvider with an inline
 * factory, and it is declared only as BaseViewModel. For that reason itemViewModel casts it back
 * to its concrete type. The row's title is the item's date, formatted by DateStringUtils.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsExpirationDateViewModel
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsExpirationDateViewModel_AssistedFactory

class MedsDetailsExpirationDateItemFragment : BaseMedsDetailsItemFragment(R.layout.rv_user_event_propertie_item) {
    @Inject
    lateinit var viewMedsModelFactory: MedsDetailsExpirationDateViewModel_AssistedFactory
    /**
     * The declared type is BaseViewModel, so code that needs the concrete view model goes through
     * itemViewModel. The lazy has no locking.
     */
    public override val viewModel: BaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Fails if the factory has not been injected yet
                viewMedsModelFactory
                @Suppress("UNCHECKED_CAST")
                return MedsDetailsExpirationDateViewModel() as T
            }
        }).get(MedsDetailsExpirationDateViewModel::class.java)
    }

    /**
     * The cast holds because the provider is asked for MedsDetailsExpirationDateViewModel, and the
     * factory only creates that class.
     */
    override val itemViewModel get() = viewModel as MedsDetailsExpirationDateViewModel

    override fun inject() = MedKitComponent.Builder.getInstance(coreComponent).injectMedsDetailsExpirationDateItemFragment(this)

    /**
     * Runs the base setup first, then sets the fixed icon and action label. The title is filled
     * later by onItemLoaded.
     */
    override fun setupClickListener() = with(getBinding()) {
        super.setupClickListener()

        icon.setImageResource(R.drawable.ic_calendar_stroke)
        value.text = getString(R.string.edit_expiration_date)
    }

    override fun onItemLoaded(item: MedsDetailsVO) {
        with(getBinding().title) {
            // With a null date the title is cleared and hidden, so nothing from the layout or
            // an earlier item stays on it.
            item.expiration.date?.let {
                text = DateStringUtils.formatDate(it)
                visibility = View.VISIBLE
            } ?: run {
                text = ""
                visibility = View.GONE
            }
        }
    }
}
