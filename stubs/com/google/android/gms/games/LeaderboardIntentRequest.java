// Stand-in for the Play Games leaderboard-intent request: time span, collection and leaderboard id.
package com.google.android.gms.games;

public final class LeaderboardIntentRequest {
    public final int timeSpan;
    public final int collection;
    public final String leaderboardId;

    public LeaderboardIntentRequest(int timeSpan, int collection, String leaderboardId) {
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.leaderboardId = leaderboardId;
    }
}
