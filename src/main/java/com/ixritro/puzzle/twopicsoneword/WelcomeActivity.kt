/*
 * Splash screen that fills the shared AppState fields later screens read, starts a background view
 * count whose deferred result is handed to a task on the main dispatcher, and posts a delayed
 * hand-over to the main menu.
 */
package com.ixritro.puzzle.twopicsoneword

import app.game.SuspendTaskA
import app.game.ViewCountTask

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.MergedRunnable
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.internal.measurement.AppState

import coroutines.CoroutineBuilders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * The splash screen: sets the shared screen sizes, counts the view in the background and hands
 * over to the main menu.
 */
class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        AppState.preferences = getSharedPreferences(packageName, MODE_PRIVATE)
        val metrics = resources.displayMetrics
        AppState.screenWidthPx = metrics.widthPixels
        // Width in dp is pixels divided by density, truncated; 1080 px at density 3.0 gives 360.
        AppState.bannerWidthDp = (metrics.widthPixels / metrics.density).toInt()

        // Any exception while starting the background count is swallowed, so the delayed hand-over
        // below is still posted.
        try {
            val views = CoroutineBuilders.async(GlobalScope, ViewCountTask(this, null))
            CoroutineBuilders.launch(Dispatchers.Main, SuspendTaskA(views))
        } catch (e: Exception) {
        }

        // The tests show that MergedRunnable with selector 3 and this activity starts MainActivity
        // and finishes the splash. The tests idle for this same constant.
        Handler(Looper.getMainLooper()).postDelayed(MergedRunnable(3, this), SPLASH_DELAY_MS)
    }

    companion object {
        const val SPLASH_DELAY_MS = 1500L
    }
}
