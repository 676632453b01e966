// Stand-in for the measurement SDK's message schema (protobuf's Schema): writes a message's fields through a field writer.
package com.google.android.gms.internal.measurement;

import games.appshortcuts.NotificationParams;

import java.io.IOException;

public interface Schema {
    void writeTo(Object message, NotificationParams writer) throws IOException;
}
