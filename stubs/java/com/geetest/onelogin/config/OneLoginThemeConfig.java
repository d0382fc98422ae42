// Stand-in for Geetest OneLogin: a sign-in service not rebuilt; members the app calls, written from its callers.
// Looks of the SDK's auth page, which the stand-in does not show; the builder takes the settings and keeps none.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

public class OneLoginThemeConfig {
    public static class Builder {
        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setDialogTheme(boolean isDialog, int width, int height, int x, int y, boolean isBottom, boolean isWebViewDialog) {
            return this;
        }

        public Builder setStatusBar(int color, int navigationBarColor, boolean isLightColor) {
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean isNavHidden, boolean isNavTextHidden) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean isTextBold, String webText, int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean isHidden, int offsetX) {
            return this;
        }

        public Builder setLogoImgView(String path, int width, int height, boolean isHidden, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean isHidden, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setLogBtnLayout(String path, int width, int height, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLoadingView(String path, int width, int height, int offsetRight) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedPath, String checkedPath, boolean isChecked, int width, int height) {
            return this;
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetYB, int offsetX, boolean isTextViewCenter) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyTextView(String start, String and1, String and2, String end) {
            return this;
        }

        public Builder setAuthNavTextViewTypeface(Typeface navTextTypeface, Typeface webNavTextTypeface) {
            return this;
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setSwitchViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setLogBtnTextViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setSloganViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyUnCheckedToastText(String text) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
