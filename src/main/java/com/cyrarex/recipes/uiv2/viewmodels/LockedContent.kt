/*
 * Pairs a lock flag with the kind of content it applies to.
 */
package com.cyrarex.recipes.uiv2.viewmodels

data class LockedContent(
    val isLocked: Boolean,
    val lockedContentType: LockedContentType,
)
