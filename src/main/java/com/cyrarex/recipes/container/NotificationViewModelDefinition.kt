/*
 * Koin definition that builds a NotificationViewModel from the Application alone; no other
 * dependency is resolved and the injection parameters are ignored.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.uiv2.viewmodels.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationViewModelDefinition : Function2<Scope, ParametersHolder, NotificationViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationViewModel {
        return NotificationViewModel(
            scope.get<Application>()
        )
    }

}
