// Stand-in for the measurement SDK's protocol-buffer message interface.
package com.google.android.gms.internal.measurement;

public interface b7_2 {
}
