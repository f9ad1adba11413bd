/*
 * Keeps one object reference fixed at construction and returns that same reference from get.
 */
package value;

public final class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
