/*
 * Builds a UserDataUpdater from the scope's UserDataRepository, PreferenceManager and
 * LanguageManager; the injection parameters are ignored.
 */
package com.cyrarex.recipes.container

import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.storage.network.repository.UserDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserDataUpdaterDefinition : Function2<Scope, ParametersHolder, UserDataUpdater> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserDataUpdater {
        // Constructor order is repository, preferences, then language manager; get throws if any
        // of the three has no definition.
        return UserDataUpdater(
            scope.get<UserDataRepository>(), scope.get<PreferenceManager>(), scope.get<LanguageManager>()
        )
    }

}
