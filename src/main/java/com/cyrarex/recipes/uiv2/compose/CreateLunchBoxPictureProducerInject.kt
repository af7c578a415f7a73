/*
 * Resolves an IPictureProducer from Koin each time it is invoked, passing the qualifier and the
 * lazily built parameters through unchanged.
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
class CreateLunchBoxPictureProducerInject(val component: KoinComponent, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Function0<IPictureProducer> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): IPictureProducer =
        (if (component is KoinScopeComponent) {
            // A scope-aware component looks in its own scope, so definitions declared for that
            // scope are found.
            component.scope
        } else {
            // Any other component falls back to the root scope of its Koin instance.
            component.getKoin().scopeRegistry.rootScope
        }).get(IPictureProducer::class, qualifier, parameters)
}
