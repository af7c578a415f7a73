/*
 * Holds private event parameter keys for category, video and article names.
 */
package com.cyrarex.recipes.feature.education.vm

private const val CATEGORY_NAME_EVENT_PARAM = "category"
private const val VIDEO_NAME_EVENT_PARAM = "video_name"
private const val ARTICLE_NAME_EVENT_PARAM = "article_name"
