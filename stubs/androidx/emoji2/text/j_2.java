// Stand-in for androidx EmojiCompat.InitCallback: told when emoji support is initialised.
package androidx.emoji2.text;

public abstract class j_2 {
    public void a() {
    }
}
