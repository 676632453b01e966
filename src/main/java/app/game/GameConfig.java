package app.game;

/**
 * Counts and sizes default to 1 and the texts to empty, so an unset config still describes a 1×1
 * grid.
 */
public final class GameConfig {
    public int columns = 1;
    public int rows = 1;

    public int sizeLevel = 1;
    public String title = "";
    public String subtitle = "";
    public String label = "";

    public int hintCount = 1;
}
