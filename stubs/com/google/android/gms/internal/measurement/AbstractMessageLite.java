// Stand-in for the measurement SDK's abstract message (protobuf's AbstractMessageLite): its serialized size under a schema.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

import games.appshortcuts.NotificationParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class AbstractMessageLite implements MessageLite {
    /** The number of bytes the schema writes for this message (the length prefix of a nested message). */
    public int getSerializedSize(Schema schema) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        NotificationParams writer = new NotificationParams(out);
        try {
            schema.writeTo(this, writer);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.size();
    }
}
