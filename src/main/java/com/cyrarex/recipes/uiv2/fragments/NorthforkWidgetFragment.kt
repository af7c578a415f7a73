/*
 * Hosts a remote ingredient-ordering widget in a WebView and passes it a recipe's ingredient
 * names. newInstance packs the names, client name and currency symbol into the arguments Bundle,
 * and onCreate reads them back. onViewCreated then configures the WebView and loads HTML built by
 * generateNorthforkHtml under the widget's origin. The names reach the widget by two paths: the
 * page's own delayed script and injectIngredients, which runs from onPageFinished. Both set
 * window.nfIngredientsAdded before adding, so only the first path that finds addIngredients adds
 * the list. The binding set in onCreateView is used until onDestroyView destroys the WebView.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cyrarex.recipes.databinding.FragmentNorthforkWidgetBinding

import org.json.JSONObject

/**
 * Fragment that displays a WebView with Northfork's ingredient widget.
 * Allows users to order ingredients directly.
 */
class NorthforkWidgetFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView: Boolean = false

    private lateinit var binding: FragmentNorthforkWidgetBinding
    /**
     * These defaults stay in place when the fragment has no arguments; the "$" for currencySymbol
     * matches the newInstance default.
     */
    private var ingredientNames: List<String> = emptyList()
    private var clientName: String = ""
    private var currencySymbol: String = "$"

    companion object {
        private const val ARG_INGREDIENT_NAMES = "ingredient_names"
        private const val ARG_CLIENT_NAME = "client_name"
        private const val ARG_CURRENCY_SYMBOL = "currency_symbol"

        fun newInstance(
            ingredientNames: List<String>,
            clientName: String,
            currencySymbol: String = "$"
        ): NorthforkWidgetFragment {
            return NorthforkWidgetFragment().apply {
                arguments = Bundle().apply {
                    // Bundle stores string lists only as ArrayList, so the list is copied into
                    // one; onCreate reads it back under the same key.
                    putStringArrayList(ARG_INGREDIENT_NAMES, ArrayList(ingredientNames))
                    putString(ARG_CLIENT_NAME, clientName)
                    putString(ARG_CURRENCY_SYMBOL, currencySymbol)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes empty, so injectIngredients returns at once, while the page's
            // own script still calls addIngredients with an empty array.
            ingredientNames = it.getStringArrayList(ARG_INGREDIENT_NAMES) ?: emptyList()
            clientName = it.getString(ARG_CLIENT_NAME, "")
            currencySymbol = it.getString(ARG_CURRENCY_SYMBOL, "$")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in a lateinit field, so any access before this line throws
        // UninitializedPropertyAccessException.
        binding = FragmentNorthforkWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = stringDataSource.getString("orderfood")
        binding.backButton.setOnClickListener { goBack() }

        // Configure WebView
        binding.webView.settings.apply {
            // JavaScript must be on both for the widget script in the generated page and for
            // evaluateJavascript in injectIngredients.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Runs after every finished load, in addition to the page's own 500 ms delayed call;
            // both first check that addIngredients exists and that the ingredients were not yet added.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Inject ingredient names after page loads
                injectIngredients()
            }
        }

        binding.webView.webChromeClient = WebChromeClient()

        // Load the Northfork widget HTML
        val html = generateNorthforkHtml()
        // The inline HTML is loaded as UTF-8 text/html as if it came from the widget's origin,
        // with no history URL.
        binding.webView.loadDataWithBaseURL(
            "https://ingredient-widget.northfork.se",
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun generateNorthforkHtml(): String {
        // JSONObject.quote wraps each name in double quotes and escapes quotes and backslashes, so
        // each name stays one JS string literal; for example, Milk and Salt become "Milk", "Salt",
        // which the template places inside [ ].
        val ingredientsJson = ingredientNames.joinToString(", ") { JSONObject.quote(it) }
        
        // The page is built as a raw string with trimIndent. init is pushed onto
        // window.nfWidgetQueue rather than called directly, and the queue is created here if the
        // loaded script has not made it. The ${...} expressions insert the quoted client name and
        // currency symbol as JS string literals.
        return """
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <title>Order Ingredients</title>
    <style>
        body {
            margin: 0;
            padding: 0;
            font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;
        }
        #nf-widget {
            width: 100%;
            min-height: 100vh;
        }
    </style>
</head>
<body>
    <!-- 1. Container for widget -->
    <div id="nf-widget"></div>

    <!-- 2. Load widget script -->
    <script src="https://ingredient-widget.northfork.se/dist/widgets.js"></script>

    <!-- 3. Initialize -->
    <script>
        (function() {
            window.nfWidgetQueue = window.nfWidgetQueue || [];
            window.nfWidgetQueue.push(function() {
                window.nfWidget.init({
                    elementId: 'nf-widget',
                    options: {
                        clientName: ${JSONObject.quote(clientName)},
                        currencySymbol: ${JSONObject.quote(currencySymbol)}
                    }
                });
                
                // Add ingredients after initialization
                setTimeout(function() {
                    if (window.nfWidget && window.nfWidget.addIngredients && !window.nfIngredientsAdded) {
                        window.nfIngredientsAdded = true;
                        window.nfWidget.addIngredients([$ingredientsJson]);
                    }
                }, 500);
            });
        })();
    </script>
</body>
</html>
        """.trimIndent()
    }

    private fun injectIngredients() {
        // With no names there is nothing to inject; the page's 500 ms timer still runs, with an
        // empty array.
        if (ingredientNames.isEmpty()) return
        
        val ingredientsJson = ingredientNames.joinToString(", ") { JSONObject.quote(it) }
        
        Log.d("NorthforkWidgetFragment", "Injecting ingredients: $ingredientsJson")
        
        val js = """
            if (window.nfWidget && window.nfWidget.addIngredients && !window.nfIngredientsAdded) {
                window.nfIngredientsAdded = true;
                window.nfWidget.addIngredients([$ingredientsJson]);
            }
        """.trimIndent()
        
        // Runs in the currently loaded page with no result callback; if addIngredients is not
        // defined yet, the guard skips the call and the page's timer remains the other path.
        binding.webView.evaluateJavascript(js, null)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super, while the binding still points at it; the
        // binding's WebView must not be used afterwards.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
