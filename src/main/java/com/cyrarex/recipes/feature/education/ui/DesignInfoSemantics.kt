/*
 * A semantics block that sets the given Measurer2 as the node's designInfoProvider, exposing the
 * layout's design information through semantics. As a function object, it can be passed wherever a
 * semantics lambda is expected.
 */
package com.cyrarex.recipes.feature.education.ui

import android.annotation.SuppressLint
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

@SuppressLint("RestrictedApi")
internal class DesignInfoSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        semanticsPropertyReceiver: SemanticsPropertyReceiver
    ) {
        with(semanticsPropertyReceiver) {
            designInfoProvider = measurer
        }
    }
}
