/*
 * Shows one loyalty message: its text, creation time and status, or an empty-state view. The view
 * model is built from the fragment arguments through an injected assisted factory. onViewReady
 * binds the state properties to the views: the message fills and reveals the content, the empty
 * flag toggles the empty view, and the loading state drives the progress bar. Injection in
 * setupComponent must run before the view model is first read, because the factory is a lateinit
 * field.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.resources.LoyaltyResourceFactory
import ru.jalsania.stolichki.databinding.FragmentBonusMessageDetailsBinding

class MessageDetailsFragment : BaseFlowFragment(R.layout.fragment_bonus_message_details) {

    /**
     * Created on first access without locking, so it must be read only from the main thread.
     * ViewModelProvider keeps the instance, so the factory's create runs only when none is stored
     * yet for this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        }).get(MessageDetailsViewModel::class.java)
    }
    private val vb by viewBinding(FragmentBonusMessageDetailsBinding::bind)

    @Inject
    lateinit var viewModelFactory: MessageDetailsViewModel_AssistedFactory

    @Inject
    lateinit var mLoyaltyResourceFactory: LoyaltyResourceFactory

    override fun onViewReady(savedInstanceState: Bundle?, isFirstRun: Boolean) {
        // The content stays hidden until the first message is delivered.
        vb.contentNestedScrollView.visibility = View.GONE
        with(vb.emptyResult) {
            // The empty view gets a blank title and only the no-messages text.
            titleTextView.setText("")
            messageTextView.setText(R.string.no_messages)
        }

        val state = viewModel.state
        bindProperty(state.messageProperty) { message ->
            with(vb) {
                messageTextTextView.text = message.text

                // No locale is given, so the default locale and time zone apply. The output is
                // day.month.year followed by 24-hour time.
                val dateText = SimpleDateFormat("dd.MM.yyyy HH:mm")
                    .format(message.createDate)
                createDateTextView.text = dateText

                val statusContext = mLoyaltyResourceFactory.context
                // Status codes 1 to 4 map to the confirmed, shown, rejected and prepare texts. Any
                // other code leaves the label blank.
                statusTextView.text = when (message.status) {
                    1 -> statusContext.getString(R.string.loyalty_message_status_confirmed)
                    2 -> statusContext.getString(R.string.loyalty_message_status_shown)
                    3 -> statusContext.getString(R.string.loyalty_message_status_rejected)
                    4 -> statusContext.getString(R.string.loyalty_message_status_prepare)
                    else -> ""
                }

                contentNestedScrollView.visibility = View.VISIBLE
            }
        }

        bindProperty(state.emptyProperty) { isEmpty ->
            vb.emptyResult.root.visibility = when (isEmpty) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        bindProperty(state.loadingState) { loadingState ->
            with(vb.loadingProgressbar.progressBar) {
                // Both Loading and Transparent show the bar; only None hides it.
                when (loadingState) {
                    is LoadingState.Loading -> show()
                    is LoadingState.Transparent -> show()
                    is LoadingState.None -> hide()
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
