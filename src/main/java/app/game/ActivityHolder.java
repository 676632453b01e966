/*
 * Holds one MainActivity reference, fixed at construction.
 */
package app.game;

import com.ixritro.puzzle.twopicsoneword.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
