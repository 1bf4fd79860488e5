package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.jalsania.clubs.domain.article.vo.ArticleVO

/**
 * An article of the feed: its picture, category mark, title and preview text. A click on the card
 * opens the article; one on the mark, its category (category id, club id).
 */
@Composable
fun ArticleView(
    article: ArticleVO,
    onArticleClick: (id: Int) -> Unit,
    onMarkClick: (id: Int, clubId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.clickable { onArticleClick(article.id) }) {
        AsyncImage(
            model = article.image,
            contentDescription = article.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(180.dp),
        )
        Column(modifier = Modifier.padding(top = 8.dp)) {
            BookmarkCheckboxView(mark = article.category, onClick = { onMarkClick(article.category.id, article.category.clubId) })
        }
        Text(text = article.title, fontWeight = FontWeight.W600, modifier = Modifier.padding(top = 8.dp))
        Text(text = article.previewText, modifier = Modifier.padding(top = 4.dp))
    }
}
