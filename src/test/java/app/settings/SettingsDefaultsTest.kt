/*
 * Checks that SettingsDefaults.defaultValue holds exactly the SettingsKeys.DEFAULT string.
 */
package app.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsDefaultsTest {
    @Test
    fun defaultValueHoldsTheDefaultKey() {
        assertEquals(SettingsKeys.DEFAULT, SettingsDefaults.defaultValue.get())
    }
}
