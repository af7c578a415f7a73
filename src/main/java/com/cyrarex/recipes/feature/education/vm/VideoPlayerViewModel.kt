package com.cyrarex.recipes.feature.education.vm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class VideoPlayerViewModel : ViewModel() {

    /**
     * Playback starts stopped; each handler replaces the whole state through copy.
     */
    val state = MutableStateFlow(VideoPlayerViewState())

    fun onVideoPlayClick() {
        state.value = state.value.copy(isVideoPlaying = true)
    }

    fun onVideoPauseClick() {
        state.value = state.value.copy(isVideoPlaying = false)
    }

    /**
     * @return `true` if default back navigation should proceed (video did not need to stop first).
     * Otherwise marks playback as stopped and returns `false`.
     */
    fun onBackClick(): Boolean {
        // Back while playing only stops playback; the next back returns true and navigates.
        val currentState = state.value
        if (currentState.isVideoPlaying) {
            state.value = currentState.copy(isVideoPlaying = false)
            return false
        }
        return true
    }
}
