// Stand-in for the ads SDK's topics request (only its type is used).
package loading;

public class LoadRequest {
}
