// Stand-in for the measurement SDK's immutable byte string: wraps protobuf-java's ByteString.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;

public final class n5_2 {
    public final ByteString bytes;

    public n5_2(byte[] data) {
        bytes = ByteString.copyFrom(data);
    }
}
