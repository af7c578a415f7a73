/*
 * Implements EducationRouter by sending moves inside the feature (back, category, content) through
 * a NavController fetched from the supplied function on each call. Exits from the feature
 * (subscription, compilation list, close) go to host callbacks. Back calls close only when
 * navigateUp has nothing to pop.
 */
package com.cyrarex.recipes.feature.education.ui.router

import androidx.navigation.NavController
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.feature.education.ui.Screens

internal class EducationRouterImpl(
    internal val navController: () -> NavController,
    private val onEducationClose: () -> Unit,
    private val onSubscriptionOpen: () -> Unit,
    private val onCompilationListOpen: (String) -> Unit,
) : EducationRouter {
    override fun goBack() {
        if (!(navController().navigateUp())) {
            onEducationClose()
        }
    }

    override fun goToCategory(categoryId: Long) {
        navController().navigate(Screens.Category.createRoute(categoryId))
    }

    override fun goToContent(categoryId: Long, contentId: Long) {
        navController().navigate(Screens.ContentDetails.createRoute(categoryId, contentId))
    }

    override fun goToSubscription() {
        onSubscriptionOpen()
    }

    override fun goToCompilationList(tag: String) {
        onCompilationListOpen(tag)
    }
}
