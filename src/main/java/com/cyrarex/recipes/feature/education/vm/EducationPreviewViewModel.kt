/*
 * Loads a category preview once at construction and exposes it as read-only state.
 */
package com.cyrarex.recipes.feature.education.vm

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrarex.recipes.feature.education.domain.EducationRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EducationPreviewViewModel (private val repository: EducationRepository) : ViewModel() {

    private val _state = MutableStateFlow(EduPreviewViewState())
    val state: StateFlow<EduPreviewViewState> = _state

    init {
        fetchPreview()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. The view-all flag
     * turns on only when the preview has more than MAX_ITEMS_COUNT entries: 3 entries show it, 2
     * do not.
     */
    private fun fetchPreview() {
        viewModelScope.launch {
            val preview = repository.getCategoriesPreview()
            Log.d("ViewModel", "preview = $preview")
            _state.value = _state.value.run {
                copy(
                    viewAllVisible = preview.size > MAX_ITEMS_COUNT,
                    section = section.copy(preview)
                )
            }
        }

    }
}
