/*
 * Returns the StringsDataSource from Koin when invoked with no arguments. The qualifier and
 * parameters lambda go to Koin unchanged, and the caller casts the untyped result.
 */
package com.cyrarex.recipes.uiv2.activities

import com.cyrarex.recipes.datasource.StringsDataSource
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StringsDataSourceLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Scoped components resolve from their own scope; plain components resolve from the root
        // scope of their Koin instance.
        return if (component is KoinScopeComponent) {
            component.scope.get(StringsDataSource::class, qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get(StringsDataSource::class, qualifier, parameters)
        }
    }
}
