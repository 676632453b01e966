// Stand-in for the Play Games leaderboard-intent request: time span, collection and leaderboard id.
package com.google.android.gms.internal.ads;

public final class f0_2 {
    public final int timeSpan;
    public final int collection;
    public final String leaderboardId;

    public f0_2(int timeSpan, int collection, String leaderboardId) {
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.leaderboardId = leaderboardId;
    }
}
