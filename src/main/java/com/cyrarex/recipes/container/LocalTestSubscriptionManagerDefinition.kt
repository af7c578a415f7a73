/*
 * Koin definition for LocalTestSubscriptionManager, built from the Context and PreferenceManager
 * found in the scope.
 */
package com.cyrarex.recipes.container

import android.content.Context
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.subscription.LocalTestSubscriptionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalTestSubscriptionManagerDefinition : Function2<Scope, ParametersHolder, LocalTestSubscriptionManager> {

    /**
     * p1 is the resolving scope and p2 holds the injection parameters, which are never read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): LocalTestSubscriptionManager {
        return LocalTestSubscriptionManager(p1.get<Context>(), p1.get<PreferenceManager>())
    }

}
