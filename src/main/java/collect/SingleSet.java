/*
 * Immutable set of one non-null element, the form FixedSet.construct returns for one unique value;
 * membership, hashing and printing all defer to that element.
 */
package collect;

import java.util.Iterator;

public final class SingleSet extends FixedSet {
  public final transient Object element;

  public SingleSet(Object element) {
    this.element = element;
  }

  @Override
  public final int copyInto(Object[] dst) {
    dst[0] = this.element;
    return 1;
  }

  @Override // java.util.Collection, java.util.Set
  public final boolean contains(Object obj) {
    return this.element.equals(obj);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Equals the element's own hash, which is the Set-contract sum for one element, so the set
    // hashes like any other set holding just that element.
    return this.element.hashCode();
  }

  @Override // java.lang.Iterable, java.util.Collection
  public final Iterator iterator() {
    return new SingleIterator(this.element);
  }

  @Override // java.util.Collection
  public final int size() {
    return 1;
  }

  @Override // java.lang.Object
  public final String toString() {
    String text = this.element.toString();
    int length = String.valueOf(text).length();
    // Two extra chars for the brackets; e.g. an element printing as a gives [a].
    StringBuilder sb = new StringBuilder(length + 2);
    sb.append('[');
    sb.append(text);
    sb.append(']');
    return sb.toString();
  }
}
