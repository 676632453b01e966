/*
 * Iterator over exactly one element: the first next returns it and sets consumed, and any later
 * call throws NoSuchElementException.
 */
package collect;

import java.util.NoSuchElementException;

public final class SingleIterator extends BaseIterator {
    public boolean consumed;
    public final Object element;

    public SingleIterator(Object element) {
        this.element = element;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
