/*
 * Builds one line of text with two clickable titles. Each link opens ContractActivity with the app
 * name, company name and contact held by UserManager. These values are read when a link is
 * clicked, not when the line is built, so values set after show still reach the page.
 */
package com.symerel.userlib;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symerel.utillib.activity.ContractActivity;

/**
 * The agreement line of the sign-in pages: "已阅读并同意《隐私政策》和《用户协议》", each title a link to
 * its page, as on the sign-up page.
 */
class ContractText {
    static void show(TextView textView) {
        UserManager user = UserManager.getInstance();
        textView.setText("已阅读并同意");
        textView.append(link("《隐私政策》", widget -> ContractActivity.startYinsi(widget.getContext(), user.getAppName(), user.getCompanyName(), user.getContact())));
        textView.append("和");
        textView.append(link("《用户协议》", widget -> ContractActivity.startXieyi(widget.getContext(), user.getAppName(), user.getCompanyName(), user.getContact())));
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, and
        // neither title would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static SpannableString link(String text, View.OnClickListener listener) {
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole title, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // appended at either edge, such as 和, out of the link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super replaces ClickableSpan's default link colour
                // and underline, so the title is drawn in this colour with no underline.
                ds.setColor(Color.parseColor("#8F6236"));
            }
        }, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
