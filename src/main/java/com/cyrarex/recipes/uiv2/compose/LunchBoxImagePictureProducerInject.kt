/*
 * Resolves an IPictureProducer from Koin on every call, passing the qualifier and the lazily built
 * parameters through unchanged.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import kotlin.jvm.functions.Function0
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class LunchBoxImagePictureProducerInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : Function0<IPictureProducer> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): IPictureProducer =
        (if (component is KoinScopeComponent) {
            // A scope-aware component resolves from its own scope, so definitions declared for
            // that scope are found.
            component.scope
        } else {
            // Any other component uses the root scope of its Koin instance.
            component.getKoin().scopeRegistry.rootScope
        }).get(IPictureProducer::class, qualifier, parameters)
}
