/*
 * Returns the ISubscriptionManager from Koin when invoked as a function. The qualifier and lazily
 * built parameters are passed straight through to get, and the Any? result is cast by the caller.
 */
package com.cyrarex.recipes.uiv2.activities

import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SubscriptionManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // A KoinScopeComponent uses its own scope; any other component uses the root scope of the
        // Koin instance it reaches.
        return if (component is KoinScopeComponent) {
            component.scope.get(ISubscriptionManager::class, qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get(ISubscriptionManager::class, qualifier, parameters)
        }
    }
}
