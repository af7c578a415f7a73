/*
 * Shows a translucent full-screen dialog whose content is the Compose PortionInfoDialog, fed with
 * a description and a theme color. newInstance packs both values into the arguments bundle. Lazy
 * properties read them back on first use, and onCreateView renders them in a ComposeView. The
 * composable's callback dismisses the dialog.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.uiv2.dialogs.PortionInfoDialog
import org.koin.android.ext.android.inject

class InfoDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the window gets the translucent theme
        // with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    private val stringsProvider: StringsDataSource by inject()

    companion object {
        private const val ARG_DESC = "arg_desc"
        private const val ARG_COLOR = "arg_color"

        // The values go into arguments rather than constructor parameters because arguments
        // survive when the system recreates the fragment.
        fun newInstance(description: String, themeColor: Int): InfoDialogFragment {
            return InfoDialogFragment().apply {
                arguments = bundleOf(
                    ARG_DESC to description,
                    ARG_COLOR to themeColor
                )
            }
        }
    }

    /**
     * Lazy, so requireArguments runs only on first access; accessing it on an instance without
     * arguments throws.
     */
    private val args by lazy { requireArguments() }
    /**
     * A missing description becomes empty text instead of null.
     */
    private val descriptionText by lazy { args.getString(ARG_DESC).orEmpty() }
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    private val themeColor by lazy { args.getInt(ARG_COLOR) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).also { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
               // The cast requires the injected StringsDataSource to be a StringsProvider;
               // otherwise a ClassCastException is thrown when the content is composed.
               PortionInfoDialog(stringsProvider as StringsProvider, descriptionText, themeColor) {
                   dismiss()
               }
            }
        }
    }

}
