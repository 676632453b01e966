// Stand-in for Play services' Api.ClientKey: an identity token.
package keys;

public final class ApiClientKey {
}
