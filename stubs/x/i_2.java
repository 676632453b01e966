// Stand-in for androidx FileProvider's belongsToRoot: whether a path is a root or lies under it.
package x;

public final class i_2 {
    private i_2() {
    }

    public static boolean a(String path, String rootPath) {
        String file = trimSlash(path);
        String root = trimSlash(rootPath);
        return file.equals(root) || file.startsWith(root.endsWith("/") ? root : root + "/");
    }

    /** Drops one trailing slash, except from "/" itself. */
    private static String trimSlash(String p) {
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }
}
