package collect;

import com.google.android.gms.internal.ads.nh1;

import java.util.Iterator;

public final class HashedSet extends FixedSet {
  public static final Object[] EMPTY_ELEMENTS = new Object[0];
  /**
   * hashTable is empty here, which is why contains checks its length before masking.
   */
  public static final HashedSet EMPTY_SET = new HashedSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
  public final transient int elementCount;
  public final transient int hash;
  public final transient Object[] hashTable;
  public final transient int mask;
  public final transient Object[] table;

  /**
   * The list view is built on first iteration and cached in listView.
   */
  @Override // java.lang.Iterable, java.util.Collection
  public final Iterator iterator() {
    FixedList fixedList = this.listView;
    if (fixedList == null) {
      fixedList = createListView();
      this.listView = fixedList;
    }
    return fixedList.listIterator(0);
  }

  /**
   * Argument order is hash, mask, count, elements, probe table, matching the call in construct.
   */
  public HashedSet(int i, int r5, int i2, Object[] objArr, Object[] objArr2) {
    this.table = objArr;
    this.hash = i;
    this.hashTable = objArr2;
    this.mask = r5;
    this.elementCount = i2;
  }

  @Override
  public final int copyInto(Object[] objArr) {
    System.arraycopy(this.table, 0, objArr, 0, this.elementCount);
    return 0 + this.elementCount;
  }

  @Override
  public final Object[] internalArray() {
    return this.table;
  }

  @Override // java.util.Collection, java.util.Set
  public final boolean contains(Object obj) {
    // Null is never stored, so it is never contained.
    if (obj == null || this.hashTable.length == 0) {
      return false;
    }
    int probe = nh1.E(obj);
    // Ends because the probe table always keeps an empty slot. Probing steps one slot at a time,
    // as in construct.
    while (true) {
      int i = probe & this.mask;
      Object obj2 = this.hashTable[i];
      if (obj2 == null) {
        return false;
      }
      if (obj2.equals(obj)) {
        return true;
      }
      probe = i + 1;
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
    return FixedList.fromArray(this.elementCount, this.table);
  }

  @Override // java.util.Collection
  public final int size() {
    return this.elementCount;
  }
}
