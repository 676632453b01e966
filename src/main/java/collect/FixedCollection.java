package collect;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * Base of the immutable collections in this package. Subclasses supply size, iterator and
 * copyInto; every mutator throws UnsupportedOperationException.
 */
public abstract class FixedCollection<E> extends AbstractCollection<E> {

  FixedCollection() {
  }

  /** Writes the elements into dst from index 0, in iteration order, and returns their count. */
  abstract int copyInto(Object[] dst);

  /** The backing array, or null when the elements are not held in one. */
  Object[] internalArray() {
    return null;
  }

  /** Index in internalArray() of the first element. */
  int internalOffset() {
    throw new UnsupportedOperationException();
  }

  /** End index (exclusive) in internalArray() of the elements. */
  int internalLength() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object[] toArray() {
    Object[] result = new Object[size()];
    copyInto(result);
    return result;
  }

  @Override
  public <T> T[] toArray(T[] dst) {
    int size = size();
    if (dst.length < size) {
      dst = Arrays.copyOf(dst, size);
    } else if (dst.length > size) {
      dst[size] = null;
    }
    copyInto(dst);
    return dst;
  }

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeIf(Predicate<? super E> filter) {
    throw new UnsupportedOperationException();
  }
}
