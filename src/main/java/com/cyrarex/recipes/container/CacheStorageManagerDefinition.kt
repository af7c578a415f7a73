/*
 * Koin definition producing a CacheStorageManager backed by the Context resolved from the scope;
 * the injection parameters are not read.
 */
package com.cyrarex.recipes.container

import android.content.Context
import com.cyrarex.recipes.storage.CacheStorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheStorageManagerDefinition : Function2<Scope, ParametersHolder, CacheStorageManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheStorageManager {
        return CacheStorageManager(scope.get<Context>())
    }

}
