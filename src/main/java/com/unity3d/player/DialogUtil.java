/*
 * Builds and immediately shows AlertDialogs with a title and a positive and a negative button, and
 * returns the shown dialog so the caller can dismiss it later. showNormalDialog shows a plain text
 * message. showProtocolDialog instead sets a custom vertical layout holding an HTML-rendered
 * privacy-policy preamble and a tappable line whose clicks go to the supplied View listener. Both
 * use the same cancelable switch: when false, the dialog is created, made non-cancelable and given
 * a key listener before it is shown; when true, the builder shows it with default cancel behavior.
 */
package com.unity3d.player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogUtil {
    private static final String CLASS_NAME = "DialogUtil";

    public static AlertDialog showNormalDialog(Context context, boolean cancelable, String title, String msg,
                                               String positiveString, DialogInterface.OnClickListener onClickListener,
                                               String negativeString, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveString, onClickListener);
        builder.setNegativeButton(negativeString, negativeListener);
        // create() is used here instead of show() so that setCancelable and the key listener can
        // be applied to the dialog before it appears.
        if (!cancelable) {
            AlertDialog dialog = builder.create();
            // A non-cancelable dialog ignores the back key and touches outside it, so only its
            // buttons close it.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Consume the search key so it cannot dismiss the dialog
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            dialog.show();
            return dialog;
        } else {
            // Cancelable path: builder.show() creates and shows the dialog in one call, so the
            // back key and outside touches dismiss it.
            return builder.show();
        }
    }

    public static AlertDialog showProtocolDialog(Context context, boolean cancelable, String titleStr,
                                                 String positiveString, DialogInterface.OnClickListener onClickListener,
                                                 String negativeString, DialogInterface.OnClickListener negativeListener, View.OnClickListener msgListener) {
        TextView tvMsg = new TextView(context);
        // Html.fromHtml treats \n as plain whitespace, so only the <br/> tags break lines. The
        // &nbsp; entities indent the first line, and &lt; and &gt; render literal angle brackets
        // inside the cited title.
        String str = "<br/>&nbsp;&nbsp;&nbsp;&nbsp; 欢迎使用示例游戏工作室提供的游戏（以下简称“我们”），" +
                "我们严格遵守法律法规，根据《关于贯彻实施&lt;网络游戏暂行管理办法&gt;的通知》、《互联网个人信息安全保护指南》等相关政策法规的规定，" +
                "遵循安全可靠的隐私保护原则，制定本《隐私保护政策》（以下简称“本政策”）。目的为使用户清晰地了解信息的收集、使用、共享与保护。\n" +
                "建议您完整地阅读本隐私政策，以帮助您了解维护自己隐私权的方式。" +
                "如您对本隐私政策有任何疑问，您可以通过平台公布的联系方式与我们联系。如果您不同意本隐私政策的任何内容，您应立即停止平台服务。" +
                "如您继续使用平台的任一服务，即意味着您已同意我们按照本隐私权政策来合法收集、使用、分享您的相关信息。\n" +
                "\n本政策将帮助您了解以下内容：<br/>" +
                "一、我们如何收集和使用您的个人信息<br/>" +
                "二、我们如何使用 Cookie和同类技术<br/>" +
                "三、我们如何共享、转让、公开披露您的个人信息<br/>" +
                "四、我们如何保护您的个人信息<br/>" +
                "五、您的权利<br/>" +
                "六、我们如何处理未成年人/儿童的个人信息<br/>" +
                "七、您的个人信息如何在全球范围转移<br/>" +
                "八、本政策可能变更<br/>" +
                "九、独立第三方<br/>" +
                "十、如何联系我们<br/><br/>";

        tvMsg.setText(Html.fromHtml(str));
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.addView(tvMsg);

        TextView tvUrl = new TextView(context);
        // The blue phrase is only colored text, not an anchor; taps are handled by msgListener,
        // which is set on the whole TextView below.
        tvUrl.setText(Html.fromHtml("更多协议内容请点击<font color='#0000FF'>隐私协议</font><br/>"));
        tvUrl.setMovementMethod(LinkMovementMethod.getInstance());
        tvUrl.setOnClickListener(msgListener);
        contentView.addView(tvUrl);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleStr);
        // setView fills the content area and setMessage is never called, so the dialog text comes
        // only from the two TextViews.
        builder.setView(contentView);
        builder.setPositiveButton(positiveString, onClickListener);
        builder.setNegativeButton(negativeString, negativeListener);
        if (!cancelable) {
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Consume the search key so it cannot dismiss the dialog
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            dialog.show();
            return dialog;
        } else {
            return builder.show();
        }
    }
}
