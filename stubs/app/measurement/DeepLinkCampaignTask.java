// Stand-in for the measurement SDK's deep-link campaign task: it would log the campaign to the measurement service, and there is none here.
package app.measurement;

import android.net.Uri;

import app.games.internal.ActivityLifecycleHandler;

public final class DeepLinkCampaignTask implements Runnable {
    public DeepLinkCampaignTask(ActivityLifecycleHandler handler, boolean freshLaunch, Uri uri, String origin, String referrer) {
    }

    @Override
    public void run() {
    }
}
