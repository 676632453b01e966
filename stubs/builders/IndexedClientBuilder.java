// Stand-in for Play services' Api.AbstractClientBuilder: a client builder for one kind of client.
package builders;

public final class IndexedClientBuilder {
    public final int kind;

    public IndexedClientBuilder(int kind) {
        this.kind = kind;
    }
}
