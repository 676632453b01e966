// Stand-in for the Play Games LeaderboardsClient (kind 25): leaderboard screen intents and score submission, recorded locally.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LeaderboardsClient {
    public static final String ACTION_VIEW_LEADERBOARD_SCORES = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
    public static final String EXTRA_LEADERBOARD_TIME_SPAN = "com.google.android.gms.games.LEADERBOARD_TIME_SPAN";
    public static final String EXTRA_LEADERBOARD_COLLECTION = "com.google.android.gms.games.LEADERBOARD_COLLECTION";

    /** Leaderboard id -> the last score submitted to it. */
    public static final Map<String, Long> submittedScores = new ConcurrentHashMap<>();

    public final int kind;
    public final Object delegate;

    public LeaderboardsClient(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /** getLeaderboardIntent: a finished task holding the intent that opens the request's leaderboard. */
    public Task getLeaderboardIntent(LeaderboardIntentRequest request) {
        Intent intent = new Intent(ACTION_VIEW_LEADERBOARD_SCORES);
        intent.putExtra(EXTRA_LEADERBOARD_ID, request.leaderboardId);
        intent.putExtra(EXTRA_LEADERBOARD_TIME_SPAN, request.timeSpan);
        intent.putExtra(EXTRA_LEADERBOARD_COLLECTION, request.collection);
        return Tasks.forResult(intent);
    }

    /** submitScore: records the score for its leaderboard. */
    public void submitScore(SubmitScoreRequest submission) {
        submittedScores.put(submission.leaderboardId, submission.score);
    }
}
