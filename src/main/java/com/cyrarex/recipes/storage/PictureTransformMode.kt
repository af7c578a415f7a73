/*
 * Lists three transform choices: none, rounded corners or circle.
 */
package com.cyrarex.recipes.storage

enum class PictureTransformMode {
    None,
    RoundedCorners,
    Circle
}
