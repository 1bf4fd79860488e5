/*
 * Binds the generic dialog-capable view builder to the transition-with-dialog factory type,
 * forwarding the factory to the base class unchanged.
 */
package ru.jalsania.stolichki.ui.profile.rank.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class RankViewBuilder(
        viewFactory: CommonViewTransitionWithDialogFactory
) : CommonViewWithDialogBuilder<CommonViewTransitionWithDialogFactory>(viewFactory)
