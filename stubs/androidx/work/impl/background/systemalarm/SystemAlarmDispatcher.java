// Stand-in for WorkManager's SystemAlarmDispatcher: queues alarm commands with their start id.
package androidx.work.impl.background.systemalarm;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SystemAlarmDispatcher {
    public final List<Intent> mIntents = new ArrayList<>();

    public boolean add(int startId, Intent intent) {
        intent.putExtra("KEY_START_ID", startId);
        return mIntents.add(intent);
    }
}
