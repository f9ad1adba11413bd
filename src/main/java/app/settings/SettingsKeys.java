package app.settings;

public final class SettingsKeys {
    /** The settings' default key. */
    public static final String DEFAULT = "default";
}
