/*
 * Lists the three answer choices a VoteInfo can carry.
 */
package com.cyrarex.recipes.feature.education

enum class VoteType {
    YES,
    NO,
    SORT_OF
}
