// Stand-in for Play services' Api descriptor: an API's name with its client builder and key.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey key;

    public Api(String name, AbstractClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    // Stand-in for Play services' Api.ApiOptions: only the "no options" value.
    public static final class ApiOptions {
        public static final ApiOptions NO_OPTIONS = new ApiOptions();

        private ApiOptions() {
        }
    }

    // Stand-in for Play services' Api.AbstractClientBuilder: a client builder for one kind of client.
    public static final class AbstractClientBuilder {
        public final int kind;

        public AbstractClientBuilder(int kind) {
            this.kind = kind;
        }
    }

    // Stand-in for Play services' Api.ClientKey: an identity token.
    public static final class ClientKey {
    }
}
