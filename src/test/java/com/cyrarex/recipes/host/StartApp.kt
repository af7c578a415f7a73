package com.cyrarex.recipes.host

import android.content.Intent
import android.net.Uri
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (build/start.sh runs it): the app started as Android starts it, with the
 * backend stand-in running and the app pointed at it. MainActivity is launched through the
 * launcher intent, or through the intent the command gives (-Dstart.link=<share link>, or
 * -Dstart.action=<EXTERNAL_ACTION> with -Dstart.extras=key=value,...), run to resumed and idle;
 * the texts on screen go to target/start/screen.txt and a screenshot to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val server = AppHost.startBackend()
        try {
            val intent = intent()
            val activity = AppHost.launch(intent).get()
            AppHost.idleFor(2000)
            val root = activity.window.decorView
            val out = File("target/start").apply { mkdirs() }
            val texts = AppHost.screenTexts(root)
            File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
            AppHost.screenshot(root, File(out, "screen.png"))
        } finally {
            server.stop()
        }
    }

    private fun intent(): Intent {
        val link = System.getProperty("start.link").orEmpty()
        val action = System.getProperty("start.action").orEmpty()
        return when {
            link.isNotEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
            action.isNotEmpty() -> AppHost.launcherIntent().apply {
                putExtra(MainActivity.EXTERNAL_ACTION_ARGUMENT, action.toInt())
                System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
                    putExtra(it.substringBefore('='), it.substringAfter('='))
                }
            }
            else -> AppHost.launcherIntent()
        }
    }
}
