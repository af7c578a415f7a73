/*
 * Creates a LanguageManager from the scope's Context and PreferenceManager, so a PreferenceManager
 * definition must be resolvable wherever this one is used; injection parameters are ignored.
 */
package com.cyrarex.recipes.container

import android.content.Context
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LanguageManagerDefinition : Function2<Scope, ParametersHolder, LanguageManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageManager {
        return LanguageManager(
            scope.get<Context>(), scope.get<PreferenceManager>()
        )
    }
}
