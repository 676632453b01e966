/*
 * Base of immutable sets whose construct factory picks a form by the number of unique elements:
 * the shared empty set, a SingleSet, or a HashedSet with a linear-probing table. construct reuses
 * the caller's array and compacts the unique elements to its front. equals compares size and
 * membership, with a quick hash test when both sides are HashedSets.
 */
package collect;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class FixedSet extends FixedCollection implements Set {
  public static final int ZERO = 0;
  /**
   * List view of the elements; HashedSet fills it on first iteration and reuses it after that.
   */
  public transient FixedList listView;

  // Smallest power-of-two table size that keeps the load factor below 0.7.
  public static int chooseTableSize(int setSize) {
    // Example: 5 gives highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6 covers 5; 6 also starts at 8,
    // but 5.6 < 6, so it doubles to 16.
    setSize = Math.max(setSize, 2);
    if (setSize < 751619276) {
      int tableSize = Integer.highestOneBit(setSize - 1) << 1;
      while (((double) tableSize) * 0.7d < ((double) setSize)) {
        tableSize <<= 1;
      }
      return tableSize;
    }
    boolean fits = setSize < 1073741824;
    if (fits) {
      return 1073741824;
    }
    throw new IllegalArgumentException("collection too large");
  }

  /**
   * elements is changed in place: unique elements move to the front in first-seen order and the
   * rest is nulled, so callers must not rely on its contents afterwards.
   */
  public static FixedSet construct(int count, Object... elements) {
    if (count == 0) {
      return HashedSet.EMPTY_SET;
    }
    if (count == 1) {
      Object element = elements[0];
      Objects.requireNonNull(element);
      return new SingleSet(element);
    }
    int tableSize = chooseTableSize(count);
    Object[] table = new Object[tableSize];
    int mask = tableSize - 1;
    int hashSum = 0;
    int uniqueCount = 0;
    for (int i = 0; i < count; i++) {
      Object element = elements[i];
      if (element == null) {
        throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
      }
      int hash = element.hashCode();
      // Linear probing; duplicates are skipped and unique elements are compacted to the front.
      int probe = Hashing.smear(hash);
      while (true) {
        int index = probe & mask;
        Object existing = table[index];
        if (existing == null) {
          elements[uniqueCount] = element;
          table[index] = element;
          // The sum of the unique elements' hash codes becomes the set's hashCode, as the Set
          // contract defines it; overflow just wraps.
          hashSum += hash;
          uniqueCount++;
          break;
        }
        if (existing.equals(element)) {
          break;
        }
        probe++;
      }
    }
    Arrays.fill(elements, uniqueCount, count, null);
    if (uniqueCount == 1) {
      Object obj = elements[0];
      Objects.requireNonNull(obj);
      return new SingleSet(obj);
    } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
      return construct(uniqueCount, elements);
    } else {
      int length = elements.length;
      // The array is trimmed only when it is under three quarters full; e.g. with length 8, 5
      // unique elements get a copy of 5, while 6 keep the array as is.
      Object[] stored = uniqueCount < ((length >> 1) + (length >> 2)) ? Arrays.copyOf(elements, uniqueCount) : elements;
      return new HashedSet(hashSum, mask, uniqueCount, stored, table);
    }
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    boolean equal = true;
    if (obj == this) {
      return true;
    }
    // Two HashedSets with different stored hash sums cannot be equal, so they are rejected without
    // probing.
    if ((obj instanceof FixedSet) && (this instanceof HashedSet)) {
      if (((FixedSet) obj).getClass() == HashedSet.class && hashCode() != obj.hashCode()) {
        return false;
      }
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Set)) {
      return false;
    }
    Set other = (Set) obj;
    try {
      if (size() != other.size() || !containsAll(other)) {
        equal = false;
      }
      return equal;
    } catch (NullPointerException | ClassCastException e) {
      return false;
    }
  }

  @Override // java.lang.Object
  public abstract int hashCode();
}
