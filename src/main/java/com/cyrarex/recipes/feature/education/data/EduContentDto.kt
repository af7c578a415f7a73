/*
 * Holds one education content entry parsed by Gson from JSON, with each property bound to its JSON
 * key through SerializedName.
 */
package com.cyrarex.recipes.feature.education.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves null;
 * imageUrl, articleImageUrl and videoUrl take the values of the filename keys as they stand.
 */
data class EduContentDto(
    @SerializedName("category_id") val categoryId: Long?,
    @SerializedName("content_id") val contentId: Long?,
    @SerializedName("title") val title: Map<String, String>?,
    @SerializedName("subtitle") val subtitle: Map<String, String>?,
    @SerializedName("cover_image_filename") val imageUrl: String?,
    @SerializedName("article_img_filename") val articleImageUrl: String?,
    @SerializedName("is_video") val isVideo: Boolean?,
    @SerializedName("is_locked") val isLocked: Boolean?,
    @SerializedName("article_title") val articleTitle: Map<String, String>?,
    @SerializedName("article") val article: EduArticleDto?,
    @SerializedName("video_filename") val videoUrl: Map<String, String>?,
)
