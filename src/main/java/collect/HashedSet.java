/*
 * Immutable hash set as FixedSet.construct builds it: elements holds the unique values in
 * first-seen order for iteration and copying, and hashTable is the power-of-two probe table used
 * by contains. hash is the precomputed sum of element hashes that hashCode returns.
 */
package collect;

import java.util.Iterator;

public final class HashedSet extends FixedSet {
  public static final Object[] EMPTY_ELEMENTS = new Object[0];
  public static final HashedSet EMPTY_SET = new HashedSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
  public final transient int elementCount;
  public final transient int hash;
  public final transient Object[] hashTable;
  public final transient int mask;
  /**
   * May be longer than elementCount when construct kept the caller's array, so every use here is
   * bounded by elementCount.
   */
  public final transient Object[] elements;

  @Override // java.lang.Iterable, java.util.Collection
  public final Iterator iterator() {
    // The list view is built on the first call and cached in listView.
    FixedList view = this.listView;
    if (view == null) {
      view = createListView();
      this.listView = view;
    }
    return view.listIterator(0);
  }

  public HashedSet(int hash, int mask, int elementCount, Object[] elements, Object[] hashTable) {
    this.elements = elements;
    this.hash = hash;
    this.hashTable = hashTable;
    this.mask = mask;
    this.elementCount = elementCount;
  }

  @Override
  public final int copyInto(Object[] dst) {
    System.arraycopy(this.elements, 0, dst, 0, this.elementCount);
    return 0 + this.elementCount;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override // java.util.Collection, java.util.Set
  public final boolean contains(Object obj) {
    // The empty set has a zero-length table, where index 0 would fail, so it returns before
    // probing.
    if (obj == null || this.hashTable.length == 0) {
      return false;
    }
    // Probing must follow the same sequence as insertion in construct; it stops because the table
    // is never full and always has an empty slot.
    int probe = Hashing.smearedHash(obj);
    while (true) {
      int index = probe & this.mask;
      Object existing = this.hashTable[index];
      if (existing == null) {
        return false;
      }
      if (existing.equals(obj)) {
        return true;
      }
      probe = index + 1;
    }
  }

  @Override
  public final int internalLength() {
    return this.elementCount;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.hash;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  public final FixedList createListView() {
    return FixedList.fromArray(this.elementCount, this.elements);
  }

  @Override // java.util.Collection
  public final int size() {
    return this.elementCount;
  }
}
