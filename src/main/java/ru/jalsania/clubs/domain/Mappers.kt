/*
 * Turns the item interfaces the data layer fills from JSON into the view objects. Nested items
 * (category, club, respondent) go through their own mappers, so a change to one VO affects every
 * mapper that nests it. For article details, the raw content maps are parsed into typed elements
 * with Gson. This happens through toContentElement and toTextStyle, which recurse into children.
 */
package ru.jalsania.clubs.domain

import com.google.gson.Gson
import ru.jalsania.clubs.domain.article.details_elements.ArticleRespondentVO
import ru.jalsania.clubs.domain.article.details_elements.ListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.NoteVO
import ru.jalsania.clubs.domain.article.details_elements.NumericListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.ProductSliderVO
import ru.jalsania.clubs.domain.article.details_elements.QuoteFactVO
import ru.jalsania.clubs.domain.article.details_elements.TextBlockVO
import ru.jalsania.clubs.domain.article.details_elements.TextColorVO
import ru.jalsania.clubs.domain.article.details_elements.TextFontStyleVO
import ru.jalsania.clubs.domain.article.details_elements.TextLinkVO
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.details_elements.VideoLinkVO
import ru.jalsania.clubs.domain.article.items.ArticleDetailsItem
import ru.jalsania.clubs.domain.article.items.ArticleItem
import ru.jalsania.clubs.domain.article.items.ArticleResponseItem
import ru.jalsania.clubs.domain.article.items.NewArticleItem
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.domain.article.vo.ArticleResponseVO
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.items.ClubItem
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryItem
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.interview.items.InterviewItem
import ru.jalsania.clubs.domain.interview.vo.InterviewVO
import ru.jalsania.clubs.domain.respondent.items.RespondentItem
import ru.jalsania.clubs.domain.respondent.vo.RespondentVO
import ru.jalsania.clubs.domain.tag.TagVO
import ru.jalsania.model.domain.ListItemVO

// Maps the clubs API's items to the view objects the screens draw.

fun ClubCategoryItem.toClubCategoryVO() = ClubCategoryVO(id, clubId, title, color, description)

/**
 * Arguments go by position, so their order must match ClubVO's constructor. Category entries that
 * are not ClubCategoryItem are dropped rather than failing.
 */
fun ClubItem.toClubVO() = ClubVO(
    id, title, color, image, logoWhite, logoColor, description, icon, decoration3, decoration4,
    logo3, accentColor1, accentColor2, accentColor3, accentColor4,
    categories.filterIsInstance<ClubCategoryItem>().map { it.toClubCategoryVO() },
)

/**
 * An unchecked cast for untyped values: null or any other type throws instead of returning a
 * default.
 */
fun Any?.toClubVO(): ClubVO = (this as ClubItem).toClubVO()

/**
 * Positional, in the same order as ArticleVO's constructor, starting with highlight.
 */
fun ArticleItem.toArticleVO() = ArticleVO(
    highlight, id, clubId, title, previewText, image, backgroundImage, dateCreated,
    category.toClubCategoryVO(), views, clubTitle, clubColor, color, textColor, textShadowColor,
)

/**
 * Throws on null or on a value that is not an ArticleItem.
 */
fun Any?.toArticleVO(): ArticleVO = (this as ArticleItem).toArticleVO()

/**
 * Positional: the order follows NewArticleVO's constructor (clubTitle before title), not the field
 * order of the JSON class.
 */
fun NewArticleItem.toNewArticleVO() =
    NewArticleVO(id, clubId, clubTitle, title, image, dateCreated, category.toClubCategoryVO(), views)

/**
 * Throws on null or on a value that is not a NewArticleItem.
 */
fun Any?.toNewArticleVO(): NewArticleVO = (this as NewArticleItem).toNewArticleVO()

/**
 * Positional into RespondentVO: image, then name, then profession.
 */
fun RespondentItem.toRespondentVO() = RespondentVO(image, name, profession)

fun InterviewItem.toInterviewVO() = InterviewVO(
    id, clubId, clubTitle, title, previewText, respondent.toRespondentVO(), color, dateCreated,
    category.toClubCategoryVO(), views, textColor,
)

/**
 * Throws on null or on a value that is not an InterviewItem.
 */
fun Any?.toInterviewVO(): InterviewVO = (this as InterviewItem).toInterviewVO()

/**
 * New articles keep their order from the response.
 */
fun ArticleResponseItem.toArticleResponseVO() = ArticleResponseVO(
    article = article.toArticleDetailsVO(),
    newArticles = newArticles.map { it.toNewArticleVO() },
)

/**
 * Content is not a constructor argument: it is parsed into extras after the object is built. Tags
 * are copied field by field into TagVO.
 */
fun ArticleDetailsItem.toArticleDetailsVO() = ArticleDetailsVO(
    clubs = clubs.map { it.toClubVO() },
    club = club.toClubVO(),
    id = id,
    title = title,
    previewText = previewText,
    image = image,
    dateCreated = dateCreated,
    category = category.toClubCategoryVO(),
    tags = tags.map { TagVO(it.id, it.name, it.slug) },
    views = views,
    isFavourite = isFavourite,
    showDrugs = showDrugs,
    type = type,
    respondent = respondent.toRespondentVO(),
    url = url,
).apply {
    // The content blocks become the article's elements; product sliders are numbered in order.
    var sliders = 0
    // Blocks of unknown type become null and disappear here, so extras can be shorter than
    // content.
    extras = content.mapNotNull { toContentElement(it) }.onEach {
        // Post-increment numbers sliders from 0: for blocks [text-block, product-slider, note,
        // product-slider], the two sliders get num 0 and 1.
        if (it is ProductSliderVO) it.num = sliders++
    }
}

private val contentGson = Gson()

/**
 * One content block by its "type", its children by toTextStyle (Gson can't make their interface
 * type); a block of an unknown type is left out.
 */
internal fun toContentElement(block: Map<String, Any>): ListItemVO? {
    // Children are removed before conversion, so Gson never fills a children field from raw maps;
    // they are parsed separately below. The minus operator builds a new map and leaves block
    // untouched.
    val json = contentGson.toJsonTree(block - "children")
    // A missing or non-list children value gives an empty list, and entries that are not maps are
    // skipped.
    val children = (block["children"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any>>()
    // The type must match exactly. A text-block keeps only the children that parse to TextVO;
    // other styles in it are dropped. Slider, video and respondent blocks ignore their children.
    return when (block["type"]) {
        "text-block" -> contentGson.fromJson(json, TextBlockVO::class.java)
            .apply { textList = children.mapNotNull { toTextStyle(it) as? TextVO } }
        "note" -> contentGson.fromJson(json, NoteVO::class.java)
            .apply { this.children = children.mapNotNull { toTextStyle(it) } }
        "quote-fact" -> contentGson.fromJson(json, QuoteFactVO::class.java)
            .apply { this.children = children.mapNotNull { toTextStyle(it) } }
        "product-slider" -> contentGson.fromJson(json, ProductSliderVO::class.java)
        "video-link" -> contentGson.fromJson(json, VideoLinkVO::class.java)
        "article-respondent" -> contentGson.fromJson(json, ArticleRespondentVO::class.java)
        "list-children" -> contentGson.fromJson(json, ListChildrenVO::class.java)
            .apply { this.children = children.mapNotNull { toTextStyle(it) } }
        "numeric-list-children" -> contentGson.fromJson(json, NumericListChildrenVO::class.java)
            .apply { this.children = children.mapNotNull { toTextStyle(it) } }
        else -> null
    }
}

/**
 * Styled text by its "type" ("text", "text-color", "text-italic", "text-bold", "text-link"),
 * with its children.
 */
internal fun toTextStyle(block: Map<String, Any>): TextStyleVO? {
    // As in toContentElement, children are stripped so Gson parses only the block's own fields.
    val json = contentGson.toJsonTree(block - "children")
    // An unknown type returns early, so its whole subtree is lost. Italic and bold share one class
    // and differ only by the type field Gson keeps.
    val vo: TextStyleVO = when (block["type"]) {
        "text" -> contentGson.fromJson(json, TextVO::class.java)
        "text-color" -> contentGson.fromJson(json, TextColorVO::class.java)
        "text-italic", "text-bold" -> contentGson.fromJson(json, TextFontStyleVO::class.java)
        "text-link" -> contentGson.fromJson(json, TextLinkVO::class.java)
        else -> return null
    }
    val children = (block["children"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any>>()
    // Recursion follows the nesting depth. For
    // {"type":"text-bold","content":"a","children":[{"type":"text","content":"b"}]}, the result is
    // a bold "a" whose only child is a TextVO with "b".
    val styled = children.mapNotNull { toTextStyle(it) }
    // Sets the parsed children on whichever of the four classes the type picked; these are exactly
    // the classes produced above.
    when (vo) {
        is TextVO -> vo.children = styled
        is TextColorVO -> vo.children = styled
        is TextFontStyleVO -> vo.children = styled
        is TextLinkVO -> vo.children = styled
    }
    return vo
}
