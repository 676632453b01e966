package com.ixritro.puzzle.twopicsoneword

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.d_2

import app.game.SuspendTaskA
import app.game.ViewCountTask

import com.google.android.gms.internal.measurement.q0_2

import compat.CompatActivity

import h7.f_2

import t8.i0_2

/**
 * The splash screen: sets the shared screen sizes, counts the view in the background and hands
 * over to the main menu.
 */
class WelcomeActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        q0_2.a = getSharedPreferences(packageName, MODE_PRIVATE)
        val metrics = resources.displayMetrics
        q0_2.c = metrics.widthPixels
        q0_2.b = (metrics.widthPixels / metrics.density).toInt()

        try {
            val views = f_2.b(i0_2.z, ViewCountTask(this, null))
            f_2.n(v8.n_2.a, SuspendTaskA(views))
        } catch (e: Exception) {
        }

        Handler(Looper.getMainLooper()).postDelayed(d_2(3, this), SPLASH_DELAY_MS)
    }

    companion object {
        const val SPLASH_DELAY_MS = 1500L
    }
}
