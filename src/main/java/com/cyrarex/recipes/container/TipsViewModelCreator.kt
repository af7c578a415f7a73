/*
 * Builds a TipsViewModel for Koin by fetching its three dependencies from the scope by declared
 * type and passing them to the constructor by name.
 */
package com.cyrarex.recipes.container

import com.cyrarex.recipes.datasource.TipsDataSource
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TipsViewModelCreator : Function2<Scope, ParametersHolder, TipsViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): TipsViewModel {
        // The explicit types drive which binding scope.get() resolves.
        val preferenceManager: PreferenceManager = scope.get()
        val tipsDataSource: TipsDataSource = scope.get()
        val notifyTipAlarmManager: NotifyTipAlarmManager = scope.get()

        return TipsViewModel(
            preferenceManager = preferenceManager,
            tipsDataSource = tipsDataSource,
            notifyTipAlarmManager = notifyTipAlarmManager
        )
    }
}
