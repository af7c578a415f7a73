/*
 * Backs a tips settings screen with LiveData for the on/off switch, the daily show time as HH:mm
 * text, the tip list and the selected tip. Setters update the UI value, then on the IO dispatcher
 * rewrite the stored tips settings and reset the tip alarm. Starting values come from preferences
 * read once at construction.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyrarex.recipes.datasource.TipsDataSource
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.ui.viewmodel.TipViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipsViewModel(
    val preferenceManager: PreferenceManager,
    private val tipsDataSource: TipsDataSource,
    private val notifyTipAlarmManager: NotifyTipAlarmManager
) : ViewModel() {

    /**
     * Starts false until init copies the stored flag.
     */
    private val tipsEnabledInternal = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Read once at construction, for the switch and time shown first.
     */
    private val tipsSettings = preferenceManager.tipsSettings

    val tipsSettingsTimeToShow = MutableLiveData<String>()

    fun saveTipsEnabledSettings(value: Boolean) {
        // Set at once with setValue, which must run on the main thread, before the stored settings
        // are written.
        tipsEnabledInternal.value = value
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // Reads the stored settings, changes the flag, writes them back, then resets the
                // alarm.
                preferenceManager.tipsSettings = preferenceManager.tipsSettings.also { it.isEnabled = value }
                notifyTipAlarmManager.resetAlarm()
            }
        }
    }

    fun saveTipsShowTimeSettings(time: Calendar) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                preferenceManager.tipsSettings.let {
                    it.showTipsTimeHour = time[Calendar.HOUR_OF_DAY]
                    it.showTipsTimeMinute = time[Calendar.MINUTE]
                    preferenceManager.tipsSettings = it
                    notifyTipAlarmManager.resetAlarm()
                }
            }
            // Posted only after the IO write and alarm reset finish, e.g. 7:05 shows as 07:05.
            tipsSettingsTimeToShow.postValue(timeFormatter.format(time.time))
        }
    }

    val tipsEnabled: LiveData<Boolean> = tipsEnabledInternal
    val tipsList = MutableLiveData<List<TipViewModel>>()
    val selectedTip = MutableLiveData<Int>()

    fun updateTips() {
        CoroutineScope(Dispatchers.Main).launch {
            val tips = withContext(Dispatchers.IO) {
                tipsDataSource.get(preferenceManager.tipsSettings.tipsEnabledCount)
            }
            tipsList.postValue(tips)
            // An empty list leaves the selected tip unchanged.
            if (tips.isNotEmpty()) {
                selectedTip.postValue(tips.first().orderNum)
            }
        }
    }

    init {
        tipsEnabledInternal.value = tipsSettings.isEnabled
        // Pads hour and minute to two digits, e.g. hour 9, minute 5 gives 09:05.
        tipsSettingsTimeToShow.postValue(String.format("%02d:%02d", tipsSettings.showTipsTimeHour, tipsSettings.showTipsTimeMinute))
    }

    companion object {

        /**
         * One formatter shared by all instances, using the device default locale.
         */
        val timeFormatter: SimpleDateFormat =
            SimpleDateFormat("HH:mm", Locale.getDefault())
    }
}
