// Stand-in for the Play Games submit-score request: leaderboard id and score.
package com.google.android.gms.games;

public final class SubmitScoreRequest {
    public final String leaderboardId;
    public final long score;

    public SubmitScoreRequest(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
