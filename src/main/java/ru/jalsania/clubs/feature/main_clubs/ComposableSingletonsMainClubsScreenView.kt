/*
 * Holds Compose lambdas shared by the clubs screen list and its preview. The two item lambdas are
 * extensions of LazyItemScope, so they can only be placed as lazy-list items. The preview builds a
 * fixed in-memory list and passes it to MainClubsScreenView with a do-nothing listener.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.model.domain.ListItemVO
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import ru.jalsania.clubs.domain.FakeVOs
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3

val progressItemContent: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxSize()) {
        // Modifier.align is in scope only inside the Box; the full-size Box gives the 50dp
        // indicator the whole item area to center in.
        CircularProgressIndicator(modifier = Modifier
            .size(50.dp)
            .align(Alignment.Center),
            color = palette3
        )
    }
}

val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Items go in a fixed order: fake clubs first, then each fake group after its TextVO heading, so
 * the preview shows headed sections in sequence.
 */
val previewContent: @Composable () -> Unit = {
    val lol = arrayListOf<ListItemVO>()
    lol.addAll(FakeVOs.clubs())
    lol.add(TextVO(content = "статьи"))
    lol.addAll(FakeVOs.articles())
    lol.add(TextVO(content = "интервью"))
    lol.addAll(FakeVOs.interviews())
    lol.add(TextVO(content = "новые статьи"))
    lol.addAll(FakeVOs.news())
    val data = PagingData.from(lol)

    val listener = PreviewMainClubsListener()

    MainClubsScreenView(
        flowOf(data),
        listener,
        MutableStateFlow(""),
        MutableStateFlow(emptyList()),
        MutableStateFlow(true),
        MutableStateFlow(FilterClub.FavoriteClubs(2)),
        MutableStateFlow(emptyList()),
        Pair(0, 0),
        MutableStateFlow(Pair(0, "")),
        MutableStateFlow(emptyList()),
        MutableStateFlow(false),
        MutableStateFlow(emptyList()),
        MutableStateFlow(false),
        MutableStateFlow(""),
        MutableStateFlow(BottomSheetContent.None),
        MutableStateFlow(false),
    )
}
