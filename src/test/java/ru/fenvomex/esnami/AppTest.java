/*
 * Robolectric tests that check the installed package's version and every generated resource ID
 * against the build's generated constants.
 */
package ru.fenvomex.esnami;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void installedVersionIsBuildConfigs() throws Exception {
        // Flags of 0 request only the basic package info, which is enough for the version fields.
        var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }

    @Test
    public void eachIdNamesItsResource() throws Exception {
        // Each nested R class is a resource type, and its simple name forms the type segment of
        // the full resource name.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                // For example, a field title in R.string must resolve to
                // ru.fenvomex.esnami:string/title.
                assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
