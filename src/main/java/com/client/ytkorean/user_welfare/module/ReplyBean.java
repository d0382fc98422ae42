/*
 * One chat line: isLeft true shows it in the left bubble as a prompt, false shows it in the right
 * bubble as the user's answer.
 */
package com.client.ytkorean.user_welfare.module;

public class ReplyBean {

    public boolean isLeft;

    public String text;

    public ReplyBean(boolean isLeft, String text) {
        this.isLeft = isLeft;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isLeft() {
        return isLeft;
    }
}
