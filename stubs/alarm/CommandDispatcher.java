// Stand-in for WorkManager's SystemAlarmDispatcher: queues alarm commands with their start id.
package alarm;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher {
    public final List<Intent> commands = new ArrayList<>();

    public boolean add(int startId, Intent intent) {
        intent.putExtra("KEY_START_ID", startId);
        return commands.add(intent);
    }
}
