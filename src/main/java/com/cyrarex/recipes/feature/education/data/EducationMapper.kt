/*
 * Converts education DTOs into UI models, reading every localized map with the requested language,
 * then "en", then an empty string. Image and video names become full URLs by adding a root
 * resource URL from Koin; images also get ".jpg" appended. Categories hold content previews, and
 * content details hold an article whose header, body parts, references, authors and footer each
 * have their own mapper. A missing required id, a missing article or an unknown body part type
 * throws IllegalStateException through error(). Lock state combines the item's own flag with the
 * subscription status.
 */
package com.cyrarex.recipes.feature.education.data

import android.util.Log
import com.cyrarex.recipes.feature.education.model.EduArticle
import com.cyrarex.recipes.feature.education.model.EduArticleAnalytics
import com.cyrarex.recipes.feature.education.model.EduArticleAuthor
import com.cyrarex.recipes.feature.education.model.EduArticleBody
import com.cyrarex.recipes.feature.education.model.EduArticleFooter
import com.cyrarex.recipes.feature.education.model.EduArticleHeader
import com.cyrarex.recipes.feature.education.model.EduCategory
import com.cyrarex.recipes.feature.education.model.EduCategoryAnalytics
import com.cyrarex.recipes.feature.education.model.EduCategoryPreview
import com.cyrarex.recipes.feature.education.model.EduContentAnalytics
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.model.EduContentPreviewAnalytics
import com.cyrarex.recipes.feature.education.model.EduReferences
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Fallback key for every localized lookup; analytics titles read only this key, whatever language
 * is requested.
 */
private const val DEFAULT_LANG = "en"
private const val JPG = ".jpg"
private const val TEXT = "text"
private const val IMAGE = "image"

/**
 * Resolved on first access, so Koin must already be started and must hold a String qualified as
 * ROOT_RESOURCES_URL before any mapping that builds an image URL runs.
 */
private val endpointImages by lazy {
    GlobalContext.get().get<String>(qualifier = named("ROOT_RESOURCES_URL")) + "images/"
}
private val endpointVideo by lazy {
    GlobalContext.get().get<String>(qualifier = named("ROOT_RESOURCES_URL")) + "video/"
}

// Entries in multi-line texts are separated by a line break followed by whitespace
private val regex by lazy { Regex("\\n\\s+") }

/**
 * With {"en": "a.mp4"} and language "de", the "de" lookup is null, so the result is endpointVideo
 * + "a.mp4". A null map or no usable key yields "" with no prefix, so an empty result means there
 * is no video.
 */
fun getVideoUrl(videoUrl: Map<String, String?>?, language: String): String {
    val str = videoUrl?.get(language) ?: videoUrl?.get(DEFAULT_LANG) ?: ""
    return if (str.isNotEmpty()) endpointVideo + str else str
}

/**
 * The result equals isLocked unless the status is Paid, which always unlocks. None passes the flag
 * through, and any other status reaches the else branch, which also passes it through.
 */
fun isLocked(subscriptionStatus: SubscriptionActiveStatus, isLocked: Boolean): Boolean {
    return when {
        subscriptionStatus == SubscriptionActiveStatus.None && isLocked -> true

        (subscriptionStatus == SubscriptionActiveStatus.None && !isLocked) ||
          (subscriptionStatus == SubscriptionActiveStatus.Paid && isLocked) ||
          (subscriptionStatus == SubscriptionActiveStatus.Paid && !isLocked)
          -> false

        else -> isLocked
    }
}

fun mapDtoToCategories(
  results: List<EduCategoryDto>,
  subscriptionStatus: SubscriptionActiveStatus,
  language: String
): List<EduCategory> {
    return results.map { it.toEduCategory(subscriptionStatus, language) }
}

fun mapDtoToCategoriesPreview(results: List<EduCategoryDto>, language: String): List<EduCategoryPreview> {
    return results.map { it.toEduCategoryPreview(language) }
}

/**
 * Requires categoryId; title and subtitle fall back to "" instead of failing.
 */
fun EduCategoryDto.toEduCategoryPreview(language: String) = EduCategoryPreview(
    categoryId = this.categoryId ?: error("categoryId is missing in EduCategoryDto: $this"),
    title = this.title?.get(language) ?: this.title?.get(DEFAULT_LANG) ?: "",
    subtitle = this.subtitle?.get(language) ?: this.subtitle?.get(DEFAULT_LANG) ?: "",
    imageUrl = endpointImages + this.imageUrl + JPG
)

/**
 * Each content item is mapped with the same status and language. A null content list gives an
 * empty category rather than an error.
 */
fun EduCategoryDto.toEduCategory(
  subscriptionStatus: SubscriptionActiveStatus,
  language: String
) = EduCategory(
    categoryId = this.categoryId ?: error("categoryId is missing in EduCategoryDto: $this"),
    title = this.title?.get(language) ?: this.title?.get(DEFAULT_LANG) ?: "",
    content = this.content?.map { it.toEduContentPreview(subscriptionStatus, language) } ?: emptyList(),
    analytics = EduCategoryAnalytics(
        title = this.title?.get(DEFAULT_LANG) ?: ""
    )
)

/**
 * A missing isLocked flag counts as true, so such items are locked for every status except Paid.
 * Both categoryId and contentId are required.
 */
fun EduContentDto.toEduContentPreview(
  subscriptionStatus: SubscriptionActiveStatus,
  language: String
) = EduContentPreview(
    categoryId = this.categoryId ?: error("categoryId is missing in EduContentDto: $this"),
    contentId = this.contentId ?: error("contentId is missing in EduContentDto: $this"),
    title = this.title?.get(language) ?: this.title?.get(DEFAULT_LANG) ?: "",
    subtitle = this.subtitle?.get(language) ?: this.subtitle?.get(DEFAULT_LANG) ?: "",
    imageUrl = endpointImages + this.imageUrl + JPG,
    isVideo = this.isVideo ?: false,
    isLocked = isLocked(subscriptionStatus, this.isLocked ?: true),
    analytics = EduContentPreviewAnalytics(
        title = this.title?.get(DEFAULT_LANG) ?: ""
    )
)

/**
 * Unlike the preview, this needs an article and throws without one. Lock state is not computed
 * here, and videoUrl is "" when no video name resolves.
 */
fun EduContentDto.toEduContentDetails(language: String) = EduContentDetails(
    categoryId = this.categoryId ?: error("categoryId is missing in EduContentDto: $this"),
    contentId = this.contentId ?: error("contentId is missing in EduContentDto: $this"),
    title = this.title?.get(language) ?: this.title?.get(DEFAULT_LANG) ?: "",
    article = this.article?.toEduArticle(language) ?: error("article is missing in EduContentDto: $this"),
    videoUrl = getVideoUrl(this.videoUrl, language),
    isVideo = this.isVideo ?: false,
    analytics = EduContentAnalytics(title = this.title?.get(DEFAULT_LANG) ?: "")
)

/**
 * Every section is optional. A missing header or footer becomes a default instance, and missing
 * body, references or authors become empty lists.
 */
fun EduArticleDto.toEduArticle(language: String) = EduArticle(
    header = this.header?.toEduArticleHeader(language) ?: EduArticleHeader(),
    body = this.body?.map { it.toEduArticleBody(language) } ?: emptyList(),
    references = EduReferences(
        referenceList = this.references?.toEduArticleReferences(language) ?: emptyList()
    ),
    authors = this.author?.toEduArticleAuthor(language) ?: emptyList(),
    footer = this.footer?.toEduArticleFooter(language) ?: EduArticleFooter()
)

fun EduArticleHeaderDto.toEduArticleHeader(language: String) = EduArticleHeader(
    imageUrl = endpointImages + this.imageUrl + JPG,
    title = this.title?.get(language) ?: this.title?.get(DEFAULT_LANG) ?: "",
    analytics = EduArticleAnalytics(
        title = this.title?.get(DEFAULT_LANG) ?: ""
    )
)

/**
 * partId is checked first, so a part without an id fails even if its type is valid.
 */
fun EduArticleBodyDto.toEduArticleBody(language: String): EduArticleBody {
    val id = this.partId ?: error("partId is missing in EduArticleBodyDto: $this")

    // A null partType becomes "", which matches neither constant and so throws in the else branch.
    return when (val partType = this.partType ?: "") {
        TEXT -> EduArticleBody.Text(
            id = id,
            value = this.partText?.get(language) ?: this.partText?.get(DEFAULT_LANG) ?: ""
        )

        IMAGE -> {
            val name = this.partImage?.get(language) ?: this.partImage?.get(DEFAULT_LANG) ?: ""
            val imageUrl = endpointImages + name + JPG
            EduArticleBody.Image(id, imageUrl)
        }

        else -> error("unexpected partType: $this")
    }
}

/**
 * "A\n  B" splits into ["A", "B"]. A line break directly followed by a non-space character does
 * not split. An empty text gives a single empty entry, not an empty list.
 */
fun EduArticleReferencesDto.toEduArticleReferences(language: String): List<String> {
    val text = this.refText?.get(language) ?: this.refText?.get(DEFAULT_LANG) ?: ""
    return text.split(regex).map { it.trim() }
}

/**
 * Names, descriptions and photos are parallel lists paired by position. Photos are not localized.
 */
fun EduArticleAuthorDto.toEduArticleAuthor(language: String): List<EduArticleAuthor> {
    val names = this.name?.get(language) ?: this.name?.get(DEFAULT_LANG) ?: ""
    val descriptions = this.description?.get(language) ?: this.description?.get(DEFAULT_LANG) ?: ""
    val photos = this.photo ?: ""

    val nameTextSplit = names.split(regex).map { it.trim() }
    val descriptionTextSplit = descriptions.split(regex).map { it.trim() }
    val photoTextSplit = photos.split(regex).map { it.trim() }

    // For example, names "A\n B", description "x" and photos "p\n q" give sizes 2, 1 and 2. That
    // mismatch drops every author instead of pairing them partially.
    if ((nameTextSplit.size != descriptionTextSplit.size) || (nameTextSplit.size != photoTextSplit.size)) {
        Log.w(TAG, "[toEduArticleAuthor] names size doesn't match description or photos size")
        return emptyList()
    }

    return nameTextSplit.mapIndexed { index, authorName ->
        EduArticleAuthor(
            name = authorName,
            description = descriptionTextSplit[index],
            photo = endpointImages + photoTextSplit[index] + JPG
        )
    }
}

/**
 * tag is a plain string, not a localized map, and defaults to "".
 */
fun EduArticleFooterDto.toEduArticleFooter(language: String) = EduArticleFooter(
    title = this.title?.get(language) ?: this.title?.get(DEFAULT_LANG) ?: "",
    text = this.text?.get(language) ?: this.text?.get(DEFAULT_LANG) ?: "",
    tag = this.tag ?: ""
)

/**
 * Log tag used by the author mapper's size-mismatch warning.
 */
private const val TAG = "EducationMapper"
