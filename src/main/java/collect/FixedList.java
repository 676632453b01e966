/*
 * Immutable random-access list built only on the subclass's get and size. Search, equality,
 * hashing, array copies, sub-ranges and iteration all read elements through get by index. Every
 * List mutator is final and throws UnsupportedOperationException. fromArray wraps a prefix of an
 * array in ArrayBackedList and gives back a shared empty instance when the count is zero, and
 * subList reuses fromArray over a fresh copy. Itr holds only a cursor into the list, so each step
 * is a call to get.
 */
package collect;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/**
 * Immutable list. Subclasses supply get and size; the rest of java.util.List is built on them.
 */
public abstract class FixedList<E> extends FixedCollection<E> implements List<E>, RandomAccess {

  FixedList() {
  }

  /** A view over the first count slots of array, without a copy; the array may be longer. */
  public static FixedList fromArray(int count, Object[] array) {
    // A count of zero returns the shared EMPTY instance whatever the array holds, so fromArray(0,
    // new Object[1]) equals an empty list.
    if (count == 0) {
      return ArrayBackedList.EMPTY;
    }
    return new ArrayBackedList(count, array);
  }

  /**
   * Serves toArray in FixedCollection, which sizes dst beforehand; only dst[0..size) is written
   * and any later slot is left as it was.
   */
  @Override
  int copyInto(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public Iterator<E> iterator() {
    return listIterator(0);
  }

  @Override
  public ListIterator<E> listIterator() {
    return listIterator(0);
  }

  /**
   * The index may equal size, which puts the cursor after the last element so previous() walks
   * backwards; with size 3, listIterator(3).previous() returns the element at index 2.
   */
  @Override
  public ListIterator<E> listIterator(int index) {
    if (index < 0 || index > size()) {
      throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size());
    }
    return new Itr<>(this, index);
  }

  @Override
  public int indexOf(Object o) {
    // Null returns -1 without scanning, so contains(null) is false even when get returns null for
    // some index.
    if (o == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object o) {
    if (o == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) >= 0;
  }

  /** An immutable copy of the range; the list cannot change, so a copy reads the same as a view. */
  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    // With size 3, (1, 3) copies two elements, (2, 4) throws because 4 exceeds the size, and equal
    // bounds give a zero-length slice that fromArray turns into EMPTY.
    if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
      throw new IndexOutOfBoundsException(
          "range [" + fromIndex + ", " + toIndex + ") out of bounds for size " + size());
    }
    Object[] slice = new Object[toIndex - fromIndex];
    for (int i = fromIndex; i < toIndex; i++) {
      slice[i - fromIndex] = get(i);
    }
    return fromArray(slice.length, slice);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any List with the same elements in the same order is equal. The size check comes first, so
    // the other list's iterator is advanced at most size times.
    if (!(o instanceof List)) {
      return false;
    }
    List<?> other = (List<?>) o;
    int size = size();
    if (size != other.size()) {
      return false;
    }
    Iterator<?> it = other.iterator();
    for (int i = 0; i < size; i++) {
      if (!Objects.equals(get(i), it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same formula as List.hashCode, so the result matches a java.util list holding the
    // same elements; for ["x"] it is 31 * 1 + "x".hashCode().
    int hash = 1;
    int size = size();
    for (int i = 0; i < size; i++) {
      hash = 31 * hash + Objects.hashCode(get(i));
    }
    return hash;
  }

  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void replaceAll(UnaryOperator<E> operator) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void sort(Comparator<? super E> c) {
    throw new UnsupportedOperationException();
  }

  /** Unmodifiable list iterator reading through get. */
  static final class Itr<E> extends BaseIterator<E> implements ListIterator<E> {
    private final FixedList<E> list;
    private int cursor;

    Itr(FixedList<E> list, int index) {
      this.list = list;
      this.cursor = index;
    }

    @Override
    public boolean hasNext() {
      return cursor < list.size();
    }

    @Override
    public E next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      // Post-increment returns the element under the cursor and then moves past it, so nextIndex()
      // and previousIndex() read cursor and cursor - 1 afterwards.
      return list.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
      return cursor > 0;
    }

    @Override
    public E previous() {
      if (!hasPrevious()) {
        throw new NoSuchElementException();
      }
      // Pre-decrement makes a previous() right after next() return the same element again.
      return list.get(--cursor);
    }

    @Override
    public int nextIndex() {
      return cursor;
    }

    @Override
    public int previousIndex() {
      return cursor - 1;
    }

    @Override
    public void set(E e) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
      throw new UnsupportedOperationException();
    }
  }
}
