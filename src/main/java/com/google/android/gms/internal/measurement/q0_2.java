package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.game.GameConfig;

/**
 * State shared by every screen: the preferences, the banner width in dp, the screen width in px
 * and the puzzle being played.
 */
public final class q0_2 {
    public static SharedPreferences a;
    public static int b;
    public static int c;
    public static GameConfig d;
}
