// An entry of the app list (AppListAdapter): name, icon URL, store URL.
package app.game;

public class AppEntry {
    public final String storeUrl;
    public final String iconUrl;
    public final String name;

    /** Stores name, iconUrl and storeUrl. */
    public AppEntry(String name, String iconUrl, String storeUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.storeUrl = storeUrl;
    }
}
