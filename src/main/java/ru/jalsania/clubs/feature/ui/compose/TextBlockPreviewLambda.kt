/*
 * Builds one sample text block with a hex background color, right alignment and a single long
 * paragraph, then renders it through TextBlockView as preview content.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.jalsania.clubs.domain.article.details_elements.TextBlockVO
import ru.jalsania.clubs.domain.article.details_elements.TextVO

// Preview content: a right-aligned text block with sample text
internal val textBlockPreviewLambda = @Composable {
    // The paragraph is one string joined with +, so textList holds exactly one TextVO entry.
    val textBlock = TextBlockVO(
        backgroundColor = "#F9F1F1",
        alignment = "right",
        textList = listOf(
            TextVO(
                text = "Стресс учит нас что-то делать и не делать одновременно. " +
                        "Кора больших полушарий запоминает программы, " +
                        "которые приводят к успеху и неудачам. Позитивные ситуации хуже сохраняются в памяти. " +
                        "Мозг блокирует поведение, которое в прошлом привело к нежелательным последствиям. " +
                        "С возрастом негативные программы копятся, и мозг " +
                        "«перекашивает» в сторону повышенной тревожности."
            )
        ),
    )
    // A bare Modifier adds no size or padding, so the block keeps whatever layout TextBlockView
    // applies itself.
    TextBlockView(textBlock, Modifier)
}
