/*
 * Wraps any value, null included, in a new ValueHolder.
 */
package helpers;

import value.ValueHolder;

public final class ValueFactory {
    public static ValueHolder of(Object value) {
        return new ValueHolder(value);
    }
}
