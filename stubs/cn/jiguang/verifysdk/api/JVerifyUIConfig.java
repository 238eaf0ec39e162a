// Stand-in for the one-tap sign-in service's auth page style. The page is never drawn here, since the
// stand-in service can't sign in, so the builder's settings have nothing to style.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

public class JVerifyUIConfig {
    /**
     * Each setter here ignores its arguments and hands back the same builder, unlike the service's
     * real builder, which keeps every setting for its auth page.
     */
    public static class Builder {
        public Builder setStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setStatusBarDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavReturnImgPath(String drawableName) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetDp) {
            return this;
        }

        public Builder setLogoImgPath(String drawableName) {
            return this;
        }

        public Builder setLogoWidth(int widthDp) {
            return this;
        }

        public Builder setLogoHeight(int heightDp) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetDp) {
            return this;
        }

        public Builder setNumberSize(int sizeSp) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSize(int sizeSp) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetDp) {
            return this;
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextSize(int sizeSp) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetDp) {
            return this;
        }

        public Builder setLogBtnWidth(int widthDp) {
            return this;
        }

        public Builder setLogBtnHeight(int heightDp) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int sizeDp) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return this;
        }

        public Builder setPrivacyTextSize(int sizeSp) {
            return this;
        }

        public Builder setLoadingView(View view, Animation animation) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            return this;
        }

        /**
         * This build() returns a config that holds none of the settings given to the builder,
         * while the real one carries them to the auth page.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
