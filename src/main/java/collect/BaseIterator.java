package collect;

import java.util.Iterator;

/** Iterator over an immutable collection: remove always throws UnsupportedOperationException. */
public abstract class BaseIterator<E> implements Iterator<E> {

  protected BaseIterator() {
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
