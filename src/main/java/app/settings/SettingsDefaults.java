/*
 * Holds one shared default value, built once when the class initializes.
 */
package app.settings;

import helpers.ValueFactory;

public abstract class SettingsDefaults {
    public static final value.ValueHolder defaultValue = ValueFactory.of(SettingsKeys.DEFAULT);
}
