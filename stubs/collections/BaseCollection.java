// Stand-in for Kotlin's read-only collection base (extends kotlin.collections.AbstractCollection).
package collections;

import kotlin.collections.AbstractCollection;

public abstract class BaseCollection<E> extends AbstractCollection<E> {
    protected BaseCollection() {
    }
}
