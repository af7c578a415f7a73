/*
 * Route patterns for the education navigation graph, with a builder for each route that takes ids.
 */
package com.cyrarex.recipes.feature.education.ui

/**
 * The education destinations. The ids travel in the route path, matching the navArgument names
 * "categoryId" and "contentId" in EducationNavHost.
 */
sealed class Screens(val route: String) {

    object Education : Screens("education")

    object Category : Screens("education/category/{categoryId}") {
        /**
         * For example, createRoute(3) gives "education/category/3".
         */
        fun createRoute(categoryId: Long) = "education/category/$categoryId"
    }

    object ContentDetails : Screens("education/content/{categoryId}/{contentId}") {
        /**
         * The category id comes first. For example, createRoute(3, 7) gives
         * "education/content/3/7".
         */
        fun createRoute(categoryId: Long, contentId: Long) = "education/content/$categoryId/$contentId"
    }
}
