// Stand-in for the Play Games submit-score request: leaderboard id and score.
package u5;

public final class r_2 {
    public final String leaderboardId;
    public final long score;

    public r_2(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
