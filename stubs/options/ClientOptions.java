// Stand-in for Play services' client options type.
package options;

public interface ClientOptions {
}
