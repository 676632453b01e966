package app.game;

/**
 * One puzzle: its id, the answer, the two pictures with their words, and how often it was solved.
 * The numbers default to 1 and the texts to empty.
 */
public final class GameConfig {
    public int id = 1;
    public int image1 = 1;

    public int image2 = 1;
    public String word1 = "";
    public String word2 = "";
    public String answer = "";

    public int count = 1;
}
