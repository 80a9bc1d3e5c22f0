/*
 * Plays the game's part once and prints the result instead of asserting anything. The policy line
 * of the privacy dialog is tapped first, then its agree button, whose listener starts a rewarded
 * video, and last the stay button of the quit dialog. With ShadowLog streaming to System.out,
 * Logger's lines and the UnityPlayer stub's messages appear on the console in the order of play.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.LinearLayout;

import com.f.a.b.c.abc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: plays the Unity game's part once on an activity that stands for the game's, and
 * prints the logs, among them what each listener got and what the game's scripts received.
 * Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void playTheGamesPart() {
        ShadowLog.stream = System.out;
        Logger.setDebug(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Logger.v("Game", "showing the privacy policy");
        AlertDialog privacy = DialogUtil.showProtocolDialog(activity, false, "隐私保护政策",
                "同意", (dialog, which) -> {
                    Logger.v("Game", "privacy policy agreed, showing a rewarded video");
                    new abc().showRewardVideo(activity);
                },
                "不同意", (dialog, which) -> Logger.v("Game", "privacy policy declined"),
                view -> Logger.v("Game", "policy line tapped"));
        ((LinearLayout) shadowOf(privacy).getView()).getChildAt(1).performClick();
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the posted click, so the agree listener's line and the video's
        // three game messages are printed here.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog quit = DialogUtil.showNormalDialog(activity, true, "退出", "Quit the game?",
                "Quit", (dialog, which) -> Logger.v("Game", "quit: yes"),
                "Stay", (dialog, which) -> Logger.v("Game", "quit: no, staying"));
        quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Only the stay listener runs, and it logs "quit: no, staying".
        shadowOf(Looper.getMainLooper()).idle();
    }
}
