/*
 * Status codes that the promotions repository maps to dedicated results instead of generic errors.
 */
package com.cyrarex.recipes.feature.promocode

internal const val ERROR_CODE_NOT_FOUND = 404

internal const val ERROR_CODE_FAILED_TO_REGISTER = 304
