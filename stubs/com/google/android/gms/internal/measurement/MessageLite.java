// Stand-in for the measurement SDK's protocol-buffer message interface (protobuf's MessageLite).
package com.google.android.gms.internal.measurement;

public interface MessageLite {
}
