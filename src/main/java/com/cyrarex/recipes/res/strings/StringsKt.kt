/*
 * Fixes which chat question keys are offered, in display order.
 */
package com.cyrarex.recipes.res.strings

val commonQuestions = listOf(
    Strings.COMMON_QUESTION_1,
    Strings.COMMON_QUESTION_2,
    Strings.COMMON_QUESTION_3
)
