/*
 * Shows a tip as a notification. The text comes from the TipViewModel, the title is one string
 * looked up by key, and a tap opens the app with the open-tips action.
 */
package com.cyrarex.recipes.ui.notifications

import android.content.Context
import android.content.Intent
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.ui.viewmodel.TipViewModel
import com.cyrarex.recipes.uiv2.activities.MainActivity

class TipsNotificationBuilder(context: Context,
                                       val stringsDataSource: StringsDataSource,
                                       preferenceManager: PreferenceManager)
    : BaseNotificationBuilder<TipViewModel>(context, preferenceManager) {

    override fun getText(contents: TipViewModel) = contents.text

    /**
     * Every tip gets the same title, looked up under the "tipstitle" key.
     */
    override fun getTitle(contents: TipViewModel) = stringsDataSource.getString("tipstitle")

    override fun setUpIntent(intent: Intent, contents: TipViewModel) {
        // Only the action code is passed. The tip itself is not put in the intent.
        intent.putExtra("EXTERNAL_ACTION", MainActivity.EXTERNAL_ACTION_OPEN_TIPS)
    }
}
