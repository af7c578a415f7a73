/*
 * Returns the ForceUpdateCoordinator from Koin when invoked with no arguments. The qualifier and
 * the lazily built parameters are passed straight to Koin's get.
 */
package com.cyrarex.recipes.uiv2.activities

import com.cyrarex.recipes.feature.forceupdate.ForceUpdateCoordinator
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ForceUpdateCoordinatorLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // The lookup takes one of two paths: a KoinScopeComponent uses its own scope, and any
        // other KoinComponent uses the root scope of its Koin instance.
        return if (component is KoinScopeComponent) {
            component.scope.get(ForceUpdateCoordinator::class, qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get(ForceUpdateCoordinator::class, qualifier, parameters)
        }
    }
}
