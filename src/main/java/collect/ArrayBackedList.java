/*
 * Immutable list over the first length slots of an array it shares rather than copies; its offset
 * is always 0, and EMPTY covers the no-element case.
 */
package collect;

import java.util.Objects;

public final class ArrayBackedList extends FixedList {
  public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
  public final transient Object[] elements;
  public final transient int length;

  /**
   * count must not exceed array.length, and later writes to the array show through the list.
   */
  public ArrayBackedList(int count, Object[] array) {
    this.elements = array;
    this.length = count;
  }

  @Override
  public final int copyInto(Object[] dst) {
    System.arraycopy(this.elements, 0, dst, 0, this.length);
    // Returns the number of slots written into dst.
    return 0 + this.length;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final int internalLength() {
    return this.length;
  }

  @Override // java.util.List
  public final Object get(int index) {
    // Bounds come from length, so slots past it stay unreachable even when the array is longer.
    Preconditions.checkElementIndex(index, this.length);
    Object element = this.elements[index];
    // A null slot throws NullPointerException instead of being returned.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override // java.util.Collection
  public final int size() {
    return this.length;
  }
}
