package com.cyrarex.recipes.container

import android.content.Context
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LanguageManagerDefinition : Function2<Scope, ParametersHolder, LanguageManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LanguageManager {
        // Takes Context plus the PreferenceManager that the scope resolves; either missing
        // definition makes get throw.
        return LanguageManager(
            p1.get<Context>(), p1.get<PreferenceManager>()
        )
    }
}
