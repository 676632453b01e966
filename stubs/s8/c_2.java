// Stand-in for kotlin.text's trim(CharSequence) (hands on to kotlin-stdlib).
package s8;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence C(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
