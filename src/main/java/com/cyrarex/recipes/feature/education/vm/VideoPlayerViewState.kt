/*
 * Single playback flag that VideoPlayerViewModel copies on play, pause and back; it starts as not
 * playing.
 */
package com.cyrarex.recipes.feature.education.vm

data class VideoPlayerViewState(
    val isVideoPlaying: Boolean = false
)
