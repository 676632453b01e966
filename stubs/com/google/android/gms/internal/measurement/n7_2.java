// Stand-in for the measurement SDK's message schema: writes a message's fields through a field writer.
package com.google.android.gms.internal.measurement;

import games.appshortcuts.NotificationParams;

public interface n7_2 {
    void c(Object message, NotificationParams writer);
}
