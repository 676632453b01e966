package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.game.GameConfig;

/**
 * State shared by every screen: the preferences, the banner width in dp, the screen width in px
 * and the puzzle being played.
 */
public final class AppState {
    public static SharedPreferences preferences;
    public static int bannerWidthDp;
    public static int screenWidthPx;
    public static GameConfig puzzle;
}
