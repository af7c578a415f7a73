/*
 * Wraps the SharedPreferences instance resolved from the scope in a PreferenceManager, a type that
 * several other definitions in this package request in turn.
 */
package com.cyrarex.recipes.container

import android.content.SharedPreferences
import com.cyrarex.recipes.storage.PreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferenceManagerDefinition : Function2<Scope, ParametersHolder, PreferenceManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceManager {
        return PreferenceManager(scope.get<SharedPreferences>())
    }

}
