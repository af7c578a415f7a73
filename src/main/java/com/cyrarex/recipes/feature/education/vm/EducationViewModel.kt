/*
 * On construction, starts loading the title and categories into state and logs an open event, then
 * turns clicks into router navigation. Data moves one way, from the repository into the exposed
 * StateFlow. The click handlers only call the router and never change state.
 */
package com.cyrarex.recipes.feature.education.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrarex.recipes.feature.education.domain.EducationRepository
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.feature.education.model.EduCategory
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EducationViewModel (
    private val repository: EducationRepository,
    private val router: EducationRouter,
    private val eventLogger: IEventLogger
) : ViewModel() {

    private val _state = MutableStateFlow(EducationViewState())
    val state: StateFlow<EducationViewState> = _state

    init {
        fetchCategories()
        sendEvent()
    }

    private fun sendEvent() {
        EventBuilder(EventType.EducationOpen).logEventTo(eventLogger)
    }

    /**
     * Title and categories are fetched one after the other and written in a single state update,
     * so observers never see one without the other.
     */
    private fun fetchCategories() {
        viewModelScope.launch {
            val title = repository.getTitle()
            val categories = repository.getCategories()
            _state.value = _state.value.run {
                copy(
                    title = title,
                    education = education.copy(categories)
                )
            }
        }
    }

    fun onBackClick() {
        router.goBack()
    }

    fun onCategoryClick(category: EduCategory) {
        router.goToCategory(category.categoryId)
    }

    /**
     * A locked preview leads to the subscription screen instead of the content.
     */
    fun onContentClick(preview: EduContentPreview) {
        if (preview.isLocked) {
            router.goToSubscription()
        } else {
            router.goToContent(preview.categoryId, preview.contentId)
        }
    }
}
