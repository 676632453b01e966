// Stand-in for androidx EmojiCompat.InitCallback: told when emoji support is initialised.
package androidx.emoji2.text;

public class EmojiCompat {
    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }
}
