// Stand-in for the ad service's request (AdRequest), built from a request builder (AdRequest.Builder: nothing to set here); no ad is fetched with it.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder() {
        }
    }
}
