/*
 * Checks DialogUtil's two dialogs on a Robolectric activity: the plain one with a title and a
 * message, and the protocol one, whose body is a LinearLayout of two TextViews, the second of them
 * clickable. Every listener appends a word to one shared list, so each test reads the order of the
 * calls from that list. Both helpers build their dialog with the same title, button texts and
 * listeners, and change only whether it may be cancelled.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity and
     * starts with an empty clicks list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();
    private final DialogInterface.OnClickListener yes = (dialog, which) -> clicks.add("yes");
    private final DialogInterface.OnClickListener no = (dialog, which) -> clicks.add("no");

    private AlertDialog normal(boolean cancelable) {
        return DialogUtil.showNormalDialog(activity, cancelable, "Quit", "Leave the game?", "Yes", yes, "No", no);
    }

    private AlertDialog protocol(boolean cancelable) {
        return DialogUtil.showProtocolDialog(activity, cancelable, "Privacy", "Yes", yes, "No", no,
                view -> clicks.add("line"));
    }

    private void clickBothButtons(AlertDialog dialog) {
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog posts button clicks to the main looper, so idling the looper is what lets
        // the listeners run before the test reads clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void normalDialogShowsTextAndEachButtonCallsItsListener() {
        AlertDialog dialog = normal(false);
        assertEquals("Quit", shadowOf(dialog).getTitle().toString());
        assertEquals("Leave the game?", shadowOf(dialog).getMessage().toString());
        clickBothButtons(dialog);
        assertEquals(List.of("yes", "no"), clicks);
    }

    @Test
    public void protocolDialogShowsPolicyAndItsLineCallsMsgListener() {
        AlertDialog dialog = protocol(false);
        assertEquals("Privacy", shadowOf(dialog).getTitle().toString());
        LinearLayout content = (LinearLayout) shadowOf(dialog).getView();
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("《隐私保护政策》"));
        assertTrue(((TextView) content.getChildAt(1)).getText().toString().contains("隐私协议"));
        // Tapping the policy line before the buttons is why "line" comes ahead of "yes" and "no"
        // in the expected list.
        content.getChildAt(1).performClick();
        clickBothButtons(dialog);
        assertEquals(List.of("line", "yes", "no"), clicks);
    }

    @Test
    public void dialogsThatAreNotCancelableStayUpOnBackAndConsumeSearch() {
        for (AlertDialog dialog : new AlertDialog[] {normal(false), protocol(false)}) {
            // Built with cancelable false, the dialog must ignore back, and dispatchKeyEvent
            // returning true shows that the search key was consumed rather than passed on.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH)));
        }
    }

    @Test
    public void cancelableDialogsCloseOnBack() {
        for (AlertDialog dialog : new AlertDialog[] {normal(true), protocol(true)}) {
            assertTrue(dialog.isShowing());
            // On a cancelable dialog back calls cancel, which also dismisses the dialog, so
            // isShowing turns false.
            dialog.onBackPressed();
            assertFalse(dialog.isShowing());
        }
    }
}
