/*
 * Holds the state of a lunch box builder as LiveData: the candidates for each slot, the component
 * picked per slot, a flat list of those picks and whether generating is allowed. Each slot has its
 * own LiveData keyed by slot code, which feeds a mediator that rebuilds the flat list, and that
 * list in turn drives the button flag. fillLunchBoxComponents must deliver its map before
 * randomizeComponents can pick anything. Saving and listing run the data source on the IO
 * dispatcher and then continue on the main thread.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.datasource.model.LunchBoxSlot
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LunchBoxViewModel(
    context: Application,
    val lunchBoxDataSource: LunchBoxDataSource,
    val preferenceManager: PreferenceManager,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {
    /**
     * Candidate components per slot, set by fillLunchBoxComponents; randomizeComponents reads its
     * current value.
     */
    val lunchBoxComponents = MutableLiveData<Map<LunchBoxSlot, List<LunchBoxComponentListItemModel>>>()

    /**
     * One LiveData per slot, keyed by slot code, where a null value marks an empty slot. It is
     * assigned once, in init.
     */
    lateinit var selectedLunchBoxComponents: Map<String, MutableLiveData<LunchBoxComponentListItemModel?>>
    val selectedLunchBoxComponentsAsList = MediatorLiveData<List<LunchBoxComponentListItemModel>>()
    val generateLunchBoxButtonEnabled = MediatorLiveData<Boolean>()

    val lunchBoxList = MutableLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()

    init {
        // The callback reads this map, but it runs only when a slot emits while the mediator is
        // observed, and by then init has assigned the map.
        selectedLunchBoxComponents = LunchBoxSlot.allSlots.map { slot ->
            val liveData = MutableLiveData<LunchBoxComponentListItemModel?>()
            // Any slot change rebuilds the list of all currently selected components
            selectedLunchBoxComponentsAsList.addSource(liveData) { _ ->
                val selectedComponentsAsList = mutableListOf<LunchBoxComponentListItemModel>()
                selectedLunchBoxComponents.forEach { entry ->
                    entry.value.value?.let {
                        selectedComponentsAsList.add(it)
                    }
                }
                // Empty slots are skipped, so with two of three slots picked the list has two
                // items.
                selectedLunchBoxComponentsAsList.postValue(selectedComponentsAsList.toList())
            }

            Pair(slot.code, liveData)
        }.toMap()

        generateLunchBoxButtonEnabled.addSource(selectedLunchBoxComponentsAsList) {
            // Enabled as soon as one slot holds a component; when every slot is reset to null, the
            // flag turns off again.
            generateLunchBoxButtonEnabled.postValue(!it.isNullOrEmpty())
        }
    }

    private fun resetSelectedComponents() {
        selectedLunchBoxComponents.forEach {
            // Posting null empties each slot, which also rebuilds the flat list as empty.
            it.value.postValue(null)
        }
    }

    fun fillLunchBoxComponents() {
        // Calls the data source once per slot, on the calling thread.
        lunchBoxComponents.postValue(
            LunchBoxSlot.allSlots.map {
                Pair(
                    it,
                    lunchBoxDataSource.getFilteredLunchBoxComponentsBySlot(it.code)
                )
            }.toMap()
        )
    }

    fun generateAndSaveLunchBox(onComplete: (String) -> Unit) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val lunchBox = withContext(Dispatchers.IO) {
                // Keyed by slot code; empty slots are left out rather than stored as null.
                val lunchBox = mutableMapOf<String, LunchBoxComponentListItemModel>()
                selectedLunchBoxComponents.forEach {
                    it.value.value?.let {component ->
                        lunchBox.put(it.key, component)
                    }
                }

                return@withContext lunchBoxDataSource.saveNewLunchBox(lunchBox)
            }

            // Slots are cleared only after the save returns, and then the caller receives the new
            // lunch box key.
            resetSelectedComponents()
            onComplete(lunchBox.key)
            EventBuilder(EventType.LunchboxCreated).logEventTo(eventLogger)
        }
    }

    fun getLunchBoxList() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val list = withContext(Dispatchers.IO) {
                return@withContext lunchBoxDataSource.getLunchBoxList()
            }

            lunchBoxList.postValue(list)
        }
    }

    fun randomizeComponents(onComplete: (List<Pair<String, String>>) -> Unit) {
        val options = mutableListOf<Pair<String, String>>()
        // If the map has not been delivered yet, nothing is picked, but onComplete still gets an
        // empty list and the event is still logged.
        lunchBoxComponents.value?.forEach() { entry ->
            val key = entry.key
            // A slot with no candidates is skipped; otherwise one random component is selected and
            // reported as a pair of slot code and component key.
            entry.value.randomOrNull()?.let {
                selectComponent(key.code, it)
                options.add(Pair(key.code, it.key))
            }
        }
        onComplete(options)
        EventBuilder(EventType.LunchboxRandomized).logEventTo(eventLogger)
    }

    fun selectComponent(slot: String, component: LunchBoxComponentListItemModel) {
        // An unknown slot code is ignored. Because postValue is used, the slot's value changes
        // only once the main thread handles the post.
        selectedLunchBoxComponents[slot]?.postValue(component)
    }
}
