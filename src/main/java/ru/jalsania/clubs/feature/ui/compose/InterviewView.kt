package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.domain.interview.vo.InterviewVO

/**
 * An interview of the feed on its colour: category mark, title, the respondent and the preview
 * text. A click on the card opens it; one on the mark, its category (category id, club id).
 */
@Composable
fun InterviewView(
    interview: InterviewVO,
    onArticleClick: (id: Int) -> Unit,
    onMarkClick: (id: Int, clubId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Color(parseHexColor(interview.color.ifEmpty { "#FFFFFF" })), RoundedCornerShape(6.dp))
            .clickable { onArticleClick(interview.id) }
            .padding(16.dp)
    ) {
        BookmarkCheckboxView(mark = interview.category, onClick = { onMarkClick(interview.category.id, interview.category.clubId) })
        Text(text = interview.title, fontWeight = FontWeight.W600, modifier = Modifier.padding(top = 8.dp))
        Text(text = "${interview.respondent.name}, ${interview.respondent.profession}", modifier = Modifier.padding(top = 4.dp))
        Text(text = interview.previewText, modifier = Modifier.padding(top = 4.dp))
    }
}
