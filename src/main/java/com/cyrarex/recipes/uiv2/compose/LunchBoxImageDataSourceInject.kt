/*
 * Resolves a LunchBoxDataSource from Koin on every call, passing the qualifier and the lazily
 * built parameters through unchanged.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.datasource.LunchBoxDataSource
import kotlin.jvm.functions.Function0
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class LunchBoxImageDataSourceInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : Function0<LunchBoxDataSource> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): LunchBoxDataSource =
        (if (component is KoinScopeComponent) {
            // A scope-aware component resolves from its own scope, so definitions declared for
            // that scope are found.
            component.scope
        } else {
            // Any other component uses the root scope of its Koin instance.
            component.getKoin().scopeRegistry.rootScope
        }).get(LunchBoxDataSource::class, qualifier, parameters)
}
