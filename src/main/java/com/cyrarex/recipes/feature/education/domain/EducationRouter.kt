/*
 * Declares education navigation: back, category, tagged compilation list, content item and
 * subscription screens.
 */
package com.cyrarex.recipes.feature.education.domain

interface EducationRouter {
    fun goBack()
    fun goToCategory(categoryId: Long)
    fun goToCompilationList(tag: String)
    fun goToContent(categoryId: Long, contentId: Long)
    fun goToSubscription()
}
