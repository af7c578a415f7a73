/*
 * Backs a settings screen: each setting is a MutableLiveData seeded from LanguageManager or
 * PreferenceManager, and the change methods save the new value and then publish it. Preference
 * writes run on Dispatchers.IO inside coroutines started on the main thread, and language and
 * theme changes also log an analytics event. The theme LiveData is derived from themeId, so a
 * theme change only needs to post a new id. When the US-measures preference has never been set,
 * the user's country may switch it on.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.datasource.ThemeStorage
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.repository.UserCountryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(
    context: Application,
    val languageManager: LanguageManager,
    val preferenceManager: PreferenceManager,
    val userCountryRepository: UserCountryRepository,
    val ingredientSearchContainer: IngredientSearchContainer,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {

    val themeStorage = ThemeStorage()

    val currentLanguage: MutableLiveData<String> = MutableLiveData(languageManager.currentLanguageParam)
    val defaultNumberOfServings: MutableLiveData<Int> = MutableLiveData(preferenceManager.defaultNumberOfServings)
    val themeId: MutableLiveData<Int> = MutableLiveData(preferenceManager.themeId)
    val useUSMeasures: MutableLiveData<Boolean> = MutableLiveData(preferenceManager.useUSMeasures)

    val theme: MediatorLiveData<ThemeModel> = MediatorLiveData()

    init {
        if (!preferenceManager.isUseUSMeasuresInitialized()) {
            CoroutineScope(Dispatchers.Main).launch {
                // The country lookup runs on IO; if the user is not in the United States, nothing
                // is saved and useUSMeasures keeps its seeded value.
                val isUserInUnitedStates = withContext(Dispatchers.IO) {
                    userCountryRepository.isUserInUnitedStates()
                }

                if (isUserInUnitedStates) {
                    useUSMeasures.value = true
                    saveUseUSMeasures()
                }
            }
        }

        // Each themeId value maps to a ThemeModel once theme has an active observer; a null id is
        // skipped, so theme keeps its previous value.
        theme.addSource(themeId) {
            theme.postValue(themeStorage.getTheme(it ?: return@addSource))
        }
    }

    fun changeCurrentLanguage(newLanguage: String) {
        // Picking the already-current language does nothing, so the language is not switched again
        // and no duplicate LocaleChanged event is logged.
        if (newLanguage != currentLanguage.value) {

            currentLanguage.postValue(newLanguage)
            languageManager.changeLanguage(newLanguage)

            EventBuilder(EventType.LocaleChanged)
                .setParam("locale", newLanguage)
                .logEventTo(eventLogger)
        }
    }

    /**
     * @param direction true - increase, false - decrease
     */
    fun changeDefaultNumberOfServings(direction: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            val newCount = withContext(Dispatchers.IO) {
                val current = defaultNumberOfServings.value!!
                val rawResult = if (direction) current + 1 else current - 1
                // The count is clamped to 1..40: at 40, an increase gives 41, which becomes 40; at
                // 1, a decrease gives 0, which becomes 1.
                val result = rawResult.coerceAtLeast(1).coerceAtMost(40)
                preferenceManager.defaultNumberOfServings = result
                result
            }

            defaultNumberOfServings.postValue(newCount)
        }
    }

    fun saveUseUSMeasures() {
        // With no value set, nothing is saved and the container is not rebuilt.
        val useUS = useUSMeasures.value ?: return

        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                preferenceManager.useUSMeasures = useUS
                // The ingredient search container is rebuilt after the new unit preference has
                // been written.
                ingredientSearchContainer.createContainer()
            }
        }
    }

    fun selectTheme(theme: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                preferenceManager.themeId = theme
            }
            // The event is logged and themeId is posted only after the preference write finishes,
            // and posting themeId refreshes theme through the source added in init.
            EventBuilder(EventType.ColorChanged)
                .setParam("color", themeStorage.getTheme(theme).analyticsName)
                .logEventTo(eventLogger)
            themeId.postValue(theme)
        }
    }
}
