/*
 * Koin definition that creates a SubscriptionViewModel from the Application, a subscription
 * manager, the PreferenceManager and an event logger.
 */
package com.cyrarex.recipes.container

import android.app.Application
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SubscriptionViewModelDefinition : Function2<Scope, ParametersHolder, SubscriptionViewModel> {

    /**
     * The subscription manager is looked up by the ISubscriptionManager interface, so the view
     * model receives whatever implementation the container binds to that type; p2 is unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SubscriptionViewModel {
        return SubscriptionViewModel(
            p1.get<Application>(),
            p1.get<ISubscriptionManager>(),
            p1.get<PreferenceManager>(),
            p1.get<IEventLogger>()
        )
    }

}
