/*
 * Shows the banner screen in the IDE preview. It uses the content state filled with fake clubs and
 * articles, and a listener that ignores every callback.
 */
package ru.jalsania.clubs.feature.clubs_banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.jalsania.clubs.domain.FakeVOs
import ru.jalsania.clubs.domain.club.vo.ClubsVO

@Preview(showBackground = true)
@Composable
internal fun BannerPreview() {
    ClubsBannerScreenView(
        state = ClubsBannerState.ClubsBannerType.Content(
            data = ClubsVO(
                clubs = FakeVOs.clubs(),
                mainArticles = FakeVOs.articles()
            )
        ),
        listener = ClubsBannerPreviewListener()
    )
}
