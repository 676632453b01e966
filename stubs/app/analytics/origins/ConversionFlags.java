// Stand-in for the analytics connector's origin rules: the origins not allowed to set user properties (none here).
package app.analytics.origins;

import collect.FixedSet;

import java.util.Set;

public final class ConversionFlags {
    public static final Set<String> blockedOrigins = FixedSet.construct(0);

    private ConversionFlags() {
    }
}
