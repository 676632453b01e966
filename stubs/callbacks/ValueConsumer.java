// Stand-in for Play services' OnSuccessListener: receives a task's result.
package callbacks;

public interface ValueConsumer {
    void applyShortcutChanges(Object value);
}
