/*
 * Shows the user's cards in a RecyclerView with swipe-to-refresh, lets the user pick a card and
 * make it the default, and navigates back or to card registration. Dagger injects a factory whose
 * providers build MyCardsViewModel. The view model's state drives the list, the add-card button
 * and the refresh spinner through bindings, and its event channel triggers item redraws. The
 * list's scroll state is saved when scrolling stops, on pause and on a default-card click, and
 * each resume reloads the cached card.
 */
package ru.jalsania.stolichki.ui.card.mycards

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.card.model.CardVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.recyclerview.SpaceItemDecoration
import ru.jalsania.stolichki.databinding.FragmentMyCardsBinding
import ru.jalsania.stolichki.presentation.card.data.CardEasyAdapterModel
import ru.jalsania.stolichki.ui.card.mycards.controller.MyCardControllerProvider
import ru.surfstudio.android.easyadapter.EasyAdapter

class MyCardsFragment : BaseFlowFragment(R.layout.fragment_my_cards) {

    val vb by viewBinding(FragmentMyCardsBinding::bind)

    /**
     * Set by setupComponent; viewModel must not be read before injection, because its factory
     * reads these providers.
     */
    @Inject
    lateinit var viewModelFactory: MyCardsViewModel_AssistedFactory

    /**
     * Built on first access with dependencies taken from the injected providers; ViewModelProvider
     * returns the same instance for this fragment across configuration changes.
     */
    val viewModel: MyCardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MyCardsViewModel(
                    viewModelFactory.dispatchersProvider.get(),
                    viewModelFactory.cardInteractor.get(),
                    viewModelFactory.localNavigationHolder.get(),
                    viewModelFactory.messageController.get()
                ) as T
            }
        }).get(MyCardsViewModel::class.java)
    }

    /**
     * Handles a card tap: it marks the tapped card as the only checked item, stores it as
     * selectedCard and publishes the new list. setLoading gets true only when the tapped code
     * differs from defaultCardId, ignoring case. An empty code only sets loading to false.
     */
    private val controllerProvider by lazy {
        MyCardControllerProvider {
            with(viewModel) {
                val code = it.cardVO.code
                if (!TextUtils.isEmpty(code)) {
                    state.run {
                        // Non-card items pass through unchanged. Each CardItem is copied with
                        // isChecked true exactly when its code's hash equals the tapped code's
                        // hash; for example, tapping B in a list of A and B leaves A unchecked and
                        // B checked.
                        val items = cards.valueOrDefault(emptyList()).map {
                            when (it) {
                                is CardEasyAdapterModel.CardItem -> it.copy(it.cardVO.run {
                                    CardVO(this.code, codeImage, statusDate, status, balance, isLocked, isDefault, isVirtual,
                                        isCostRefund, isChecked = this.code.hashCode() == code.hashCode(), balanceTotal)
                                })
                                else -> it
                            }
                        }
                        // Takes the first checked CardItem from the rebuilt list.
                        selectedCard = (items.find { it is CardEasyAdapterModel.CardItem && it.cardVO.isChecked } as CardEasyAdapterModel.CardItem).cardVO
                        cards.setValue(items)
                    }
                    viewModel.setLoading(!code.equals(defaultCardId, true))
                } else {
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Stable ids let the adapter keep item identity across list updates.
     */
    val adapter = EasyAdapter().apply { setHasStableIds(true) }

    /**
     * Last saved RecyclerView layout state. It is written when scrolling goes idle, on pause and
     * on the default-card click.
     */
    var layoutState: Parcelable? = null

    companion object {
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.hide()
        }
        vb.run {
            // The add-card button uses the default id 0, which makes the selected card the
            // default.
            fabAddCard.setOnClickListener(MyCardClickListener(this@MyCardsFragment))
            llTopBarBack.setOnClickListener(MyCardClickListener(this@MyCardsFragment, 1))
            val layoutManager = LinearLayoutManager(activity)
            rvCards.run {
                setHasFixedSize(true)
                setLayoutManager(layoutManager)
                setAdapter(this@MyCardsFragment.adapter)
                // Saves the layout state each time scrolling settles.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            layoutState = recyclerView.layoutManager!!.onSaveInstanceState()
                        }
                    }
                })
            }
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus)
            // Sizes the plus icon to a 16 dp square, because setCompoundDrawables draws with the
            // bounds already set on the drawable.
            val pd = ViewUtils.dpToPx(16f)
            drawable?.setBounds(0, 0, pd, pd)
            tvLoadFromFile.setCompoundDrawables(drawable, null, null, null)
            tvLoadFromFile.setOnClickListener(MyCardClickListener(this@MyCardsFragment, 2))
            (rvCards.itemAnimator as SimpleItemAnimator?)?.run {
                // Turns off change animations so in-place updates, such as toggling a check mark,
                // do not fade.
                supportsChangeAnimations = false
            }
            activity?.run{
                // Adds spacing only while the fragment has an activity.
                rvCards.addItemDecoration(SpaceItemDecoration(requireContext().getResources().getDimensionPixelSize(R.dimen.default_spacing)))
            }
            srlCards.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            srlCards.setOnRefreshListener(MyCardsRefreshListener(this@MyCardsFragment))
            viewModel.events.receiveAsFlow().observeEvents(this@MyCardsFragment) { event ->
                when (event) {
                    is MyCardsEvent.NotifyData -> adapter.notifyItemChanged(0)
                }
            }
            viewModel.state.let {
                // Binds the cards property to the adapter; controllerProvider supplies the item
                // controllers.
                this@MyCardsFragment.bindAdapter(it.cards, adapter, controllerProvider)
                bindProperty(this@MyCardsFragment, it.enabled) {
                    vb.fabAddCard.setEnabled(it)
                }
                // Only Loading and None change the refresh indicator; any other state leaves it as
                // it is.
                bindProperty(this@MyCardsFragment, it.loadingState) {
                    when (it) {
                        is LoadingState.Loading -> srlCards.setRefreshing(true)
                        is LoadingState.None -> srlCards.setRefreshing(false)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onPause() {
        with(vb) {
            // Stops any fling first so the saved state holds a settled position.
            rvCards.stopScroll()
            layoutState = rvCards.layoutManager!!.onSaveInstanceState()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cached card in the view model's coroutine scope on every resume.
        with(viewModel) { launch { loadCachedCard() } }
    }
}
