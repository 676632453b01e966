// Stand-in for the measurement SDK's abstract message: its serialized size under a schema.
package com.google.android.gms.internal.measurement;

import games.appshortcuts.NotificationParams;

import java.io.ByteArrayOutputStream;

public abstract class f5_2 implements b7_2 {
    /** The number of bytes the schema writes for this message (the length prefix of a nested message). */
    public int a(n7_2 schema) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        p5_2 out = new p5_2(bytes);
        new NotificationParams(out);
        schema.c(this, out.k);
        out.flush();
        return bytes.size();
    }
}
