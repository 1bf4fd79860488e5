/*
 * Shows the expiring loyalty points as a list with pull-to-refresh. setupComponent injects
 * viewModelFactory, and the lazily built view model reads its providers through
 * PointsBurnoutViewModelFactory, so injection must come first. onViewReady configures the list and
 * the refresh control. It then binds the state's loadingState to the spinner and its items to the
 * adapter through the controller.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBonusPointsBurnoutBinding
import ru.jalsania.stolichki.ui.loyalty.points_burnout.list.adapter.PointsBurnoutController
import ru.jalsania.stolichki.utils.ViewUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
class PointsBurnoutFragment : BaseFlowFragment(R.layout.fragment_bonus_points_burnout) {

    companion object

    @Inject
    lateinit var viewModelFactory: PointsBurnoutViewModel_AssistedFactory

    override fun setupComponent() {
        // Must run before viewModel is first read, because the factory reads viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Binding and creation
     */

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips synchronization, so this is meant to be read on the main
        // thread only.
        ViewModelProvider(this, PointsBurnoutViewModelFactory(this))[PointsBurnoutViewModel::class.java]
    }

    private val vb by viewBinding(FragmentBonusPointsBurnoutBinding::bind)

    /**
     * UI items & controllers
     */

    private val adapter = EasyAdapter()

    private val controller = PointsBurnoutController()

    /**
     * Main
     */

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {

        val layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(activity).apply {
            // An 8 dp transparent gap separates items instead of a visible line.
            size(ViewUtils.dpToPx(8f))
            colorResId(R.color.transparent)
        }.build()

        vb.list.apply {
            // Lets the RecyclerView save its state, such as scroll position, when the view is
            // recreated.
            isSaveEnabled = true
            this.layoutManager = layoutManager
            addItemDecoration(dividerItemDecoration)
            adapter = this@PointsBurnoutFragment.adapter
        }

        vb.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        vb.refreshLayout.setOnRefreshListener {
            // Only starts the reload; the spinner is turned off by the loadingState binding below.
            viewModel.loadBurnoutPoints()
        }

        with(viewModel.state) {
            // The spinner shows only while the state is Loading, and any other state hides it.
            bindProperty(loadingState) { loadingState ->
                vb.refreshLayout.isRefreshing = loadingState == LoadingState.Loading
            }

            this@PointsBurnoutFragment.bindAdapter(
                items,
                adapter,
                controller
            )
        }
    }
}
