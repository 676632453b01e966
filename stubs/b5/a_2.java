// Stand-in for the preconditions helper of the merged collection code: the element-index check.
package b5;

public final class a_2 {
    private a_2() {
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int g(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
        return index;
    }
}
