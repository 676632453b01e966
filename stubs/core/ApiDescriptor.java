// Stand-in for Play services' Api descriptor: an API's name with its client builder and key.
package core;

import builders.IndexedClientBuilder;

import keys.ApiClientKey;

public final class ApiDescriptor {
    public final String name;
    public final IndexedClientBuilder builder;
    public final ApiClientKey key;

    public ApiDescriptor(String name, IndexedClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
