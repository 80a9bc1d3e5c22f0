/*
 * Pins down Logger's output through Robolectric's ShadowLog. The tag is built as
 * "[ffyyads|name|calling method]", v logs at error level, and d logs only while debug is on. A
 * marker file in external storage also turns debug on when the class loads.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    /**
     * Fails unless exactly one line carries the tag, so both a duplicate and a missing log break
     * the test.
     */
    private static ShadowLog.LogItem only(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(1, logs.size());
        return logs.get(0);
    }

    @Test
    public void vLogsAtErrorLevelWithNameAndCaller() {
        Logger.setDebug(false);
        Logger.v("Reward", "shown");
        // The tag ends with the name of the method that called v, here this test.
        ShadowLog.LogItem item = only("[ffyyads|Reward|vLogsAtErrorLevelWithNameAndCaller]");
        assertEquals(Log.ERROR, item.type);
        assertEquals("shown", item.msg);
    }

    @Test
    public void vNamesOtherObjectsByClassAndDropsNull() {
        Logger.v(new StringBuilder(), null);
        Logger.v(null, "plain");
        // A String name is used as it is, any other object is named by its simple class name, a
        // null name drops that part of the tag, and a null message is logged as "null".
        assertEquals("null", only("[ffyyads|StringBuilder|vNamesOtherObjectsByClassAndDropsNull]").msg);
        assertEquals("plain", only("[ffyyads|vNamesOtherObjectsByClassAndDropsNull]").msg);
    }

    @Test
    public void dLogsAtDebugLevelOnlyWhileDebugIsOn() {
        Logger.setDebug(false);
        // Logged while debug is off, so only() below would fail if this line had been written.
        Logger.d("Reward", "hidden");
        Logger.setDebug(true);
        Logger.d("Reward", "seen");
        ShadowLog.LogItem item = only("[ffyyads|Reward|dLogsAtDebugLevelOnlyWhileDebugIsOn]");
        assertEquals(Log.DEBUG, item.type);
        assertEquals("seen", item.msg);
    }

    @Test
    public void markerFileTurnsDebugOnAtClassLoad() throws Exception {
        assertFalse(debugAtClassLoad());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "devffyy").createNewFile());
        assertTrue(debugAtClassLoad());
    }

    // Loads Logger anew, so that its static block runs again.
    private static boolean debugAtClassLoad() throws Exception {
        ClassLoader loader = new ClassLoader(Logger.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Every other class comes from the parent, so the reloaded Logger still shares the
                // Android and Robolectric classes with the test.
                if (!name.equals(Logger.class.getName())) {
                    return super.loadClass(name, resolve);
                }
                try (InputStream in = getParent().getResourceAsStream("com/unity3d/player/Logger.class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        // DEBUG is read by reflection because the reloaded class is a different Class from the
        // imported Logger, and getBoolean(null) works because the field is static.
        return loader.loadClass(Logger.class.getName()).getField("DEBUG").getBoolean(null);
    }
}
