// Stand-in for Play services' Api.ApiOptions: only the "no options" value.
package api;

public final class ApiOptions {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();

    private ApiOptions() {
    }
}
