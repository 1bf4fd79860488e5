/*
 * Draws a quote or fact block as a full-width box with 16dp rounded corners and an optional tinted
 * background, holding an optional bold title and then the block's children stacked vertically.
 * Text children with no inline children are shown as plain 12sp text in errorColor. Text children
 * with inline children go through buildAnnotatedText, and a tap is matched to an annotation and
 * routed by its prefix to the club, category or article callback, or opened as a URI. List
 * children are passed to ListChildrenView with the same callbacks, and numeric lists go to
 * NumericListChildrenView.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.domain.article.details_elements.ListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.NumericListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.QuoteFactVO
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.feature.article_details.buildAnnotatedText
import ru.jalsania.clubs.feature.ui.compose.styles.errorColor
import ru.jalsania.clubs.feature.ui.compose.styles.primaryVariantColor

@Composable
fun QuoteFactView(
    quote: QuoteFactVO,
    onClubClick: (Int) -> Unit,
    onCategoryClick: (Int, Int) -> Unit,
    onArticleClick: (Int) -> Unit,
) {
    // IntrinsicSize.Max makes the box's height come from the maximum intrinsic height of its
    // content, rather than from whatever height the parent offers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(
                if (!quote.backgroundColor.isNullOrEmpty()) {
                    // parseColor expects a string such as "#RRGGBB" and throws
                    // IllegalArgumentException on a malformed one, so any non-empty
                    // backgroundColor must be a parseable color; null or empty falls back to
                    // Color.Unspecified.
                    Color(android.graphics.Color.parseColor(quote.backgroundColor))
                } else Color.Unspecified,
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // An empty title is skipped, but the spacer below is still added, so content then
            // starts 8dp below the padding.
            if (quote.title.isNotEmpty()) {
                Text(
                    text = quote.title,
                    color = if (!quote.titleColor.isNullOrEmpty()) {
                        // titleColor follows the same parsing rule as backgroundColor, with
                        // primaryVariantColor as the fallback when it is null or empty.
                        Color(android.graphics.Color.parseColor(quote.titleColor))
                    } else primaryVariantColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Every child, including types matched by the empty else branch, is followed by an 8dp
            // spacer, so there is also a gap after the last child.
            quote.children.forEach { child ->
                when (child) {
                    is TextVO -> {
                        when {
                            // With no inline children there are no annotations to tap, so the raw
                            // content is drawn directly.
                            child.children.isEmpty() -> {
                                Text(
                                    text = child.content,
                                    color = errorColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.W400,
                                )
                            }

                            else -> {
                                // The result is destructured into the styled text and the list of
                                // annotation tag names that the click handler searches.
                                val (annotatedStr, tags) = buildAnnotatedText(
                                    child,
                                    12,
                                    errorColor
                                )
                                // append copies the spans and string annotations of annotatedStr,
                                // so the tags stay queryable on annotatedString.
                                val annotatedString = buildAnnotatedString {
                                    append(annotatedStr)
                                }
                                // CompositionLocal.current can only be read during composition, so
                                // the handler is captured here for use inside the onClick lambda.
                                val uriHandler = LocalUriHandler.current
                                // onClick receives the character offset of the tap. For each tag,
                                // the first annotation covering that offset is handled, so one tap
                                // can fire more than one handler if several tags overlap there.
                                ClickableText(
                                    text = annotatedString,
                                    // In-app links go to their handlers, anything else is opened as a URI
                                    onClick = { offset ->
                                        tags.forEach { tag ->
                                            annotatedString.getStringAnnotations(
                                                tag = tag,
                                                start = offset,
                                                end = offset
                                            ).firstOrNull()?.let { result ->
                                                when {
                                                    // For example, "club_article/42" splits into
                                                    // ["club_article", "42"], and 42 is passed on. A
                                                    // non-numeric last segment throws
                                                    // NumberFormatException.
                                                    result.item.startsWith("club_article/") -> {
                                                        onArticleClick(result.item.split('/').last().toInt())
                                                    }

                                                    result.item.startsWith("club_category/") -> {
                                                        // For "club_category/7/3", take(2).last() gives 7 as
                                                        // the first argument and last() gives 3 as the
                                                        // second.
                                                        val articleId = result.item.split('/').take(2).last().toInt()
                                                        val categoryId = result.item.split('/').last().toInt()
                                                        onCategoryClick(articleId, categoryId)
                                                    }

                                                    // The underscore prefixes above never start with
                                                    // "club/", so this branch matches only items such as
                                                    // "club/5", which yields 5.
                                                    result.item.startsWith("club/") -> {
                                                        onClubClick(result.item.split('/').last().toInt())
                                                    }

                                                    else -> {
                                                        // Any item without a known prefix, such as a web
                                                        // link, is passed to the platform URI handler.
                                                        uriHandler.openUri(result.item)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }

                    is ListChildrenVO -> {
                        // The list receives the same three callbacks, so links inside it use the
                        // same routing as text links.
                        ListChildrenView(
                            listChildrenVO = child,
                            fontSize = 12,
                            color = errorColor,
                            onArticleClick = onArticleClick,
                            onCategoryClick = onCategoryClick,
                            onClubClick = onClubClick
                        )
                    }

                    is NumericListChildrenVO -> {
                        // Empty lambdas are passed here, so none of onClubClick, onCategoryClick
                        // or onArticleClick reaches this view.
                        NumericListChildrenView(
                            state = child,
                            level = 12,
                            color = errorColor,
                            onClubClick = {},
                            onCategoryClick = { _, _ -> },
                            onArticleClick = {}
                        )
                    }

                    else -> {}
                }
                // This spacer is added after each child, whatever its type.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
