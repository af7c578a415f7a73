/*
 * Runs the app once as a start command and writes what is on screen to files. intent() builds the
 * intent from system properties. start() then installs the billing service, starts the backend,
 * launches MainActivity, runs two seconds of looper time, and collects the activity's window plus
 * each showing DialogFragment's window. Their texts go to one file and the last window is drawn to
 * a PNG. The backend is stopped in a finally block, so it also stops when a step throws.
 */
package com.cyrarex.recipes.host

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (build/start.sh runs it): the app started as Android starts it, with the
 * backend stand-in running and the app pointed at it, and the Play Store's billing service.
 * MainActivity is launched through the launcher intent, or through the intent the command gives
 * (-Dstart.link=<share link>, or -Dstart.action=<EXTERNAL_ACTION> with -Dstart.extras=key=value,...),
 * run to resumed and idle;
 * the texts on screen (the window and its dialogs) go to target/start/screen.txt and a screenshot
 * of the top one to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        AppHost.startStore()
        val server = AppHost.startBackend()
        try {
            val intent = intent()
            val activity = AppHost.launch(intent).get()
            // Two seconds of looper time let delayed posts and flow samples land before the screen
            // is read.
            AppHost.idleFor(2000)
            // the activity's window and the dialogs and sheets shown over it; the top one is pictured
            val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            // A relative directory, created under the working directory.
            val out = File("target/start").apply { mkdirs() }
            val texts = roots.flatMap { AppHost.screenTexts(it) }
            File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
            // The last root is the last showing DialogFragment in the fragment manager's list, or
            // the activity's window when none is showing.
            AppHost.screenshot(roots.last(), File(out, "screen.png"))
        } finally {
            server.stop()
        }
    }

    private fun intent(): Intent {
        val link = System.getProperty("start.link").orEmpty()
        val action = System.getProperty("start.action").orEmpty()
        // A link wins over an action. With neither, the plain launcher intent is used.
        return when {
            link.isNotEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
            action.isNotEmpty() -> AppHost.launcherIntent().apply {
                // toInt throws NumberFormatException when start.action is not an integer.
                putExtra(MainActivity.EXTERNAL_ACTION_ARGUMENT, action.toInt())
                // Entries are split at commas, and entries without "=" are dropped. Each key takes
                // the text up to the first "=" and keeps the rest as a String value:
                // "id=r001,x,a=b=c" gives id=r001 and a=b=c.
                System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
                    putExtra(it.substringBefore('='), it.substringAfter('='))
                }
            }
            else -> AppHost.launcherIntent()
        }
    }
}
