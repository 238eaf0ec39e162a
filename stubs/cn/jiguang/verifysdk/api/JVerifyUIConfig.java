// Stand-in for the one-tap sign-in service's auth page style. The page is never drawn here, since the
// stand-in service can't sign in: the builder only keeps the settings by name.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;

    private JVerifyUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean withNav) {
            return put("statusBarColorWithNav", withNav);
        }

        public Builder setStatusBarDarkMode(boolean darkMode) {
            return put("statusBarDarkMode", darkMode);
        }

        public Builder setNavColor(int color) {
            return put("navColor", color);
        }

        public Builder setNavReturnImgPath(String drawableName) {
            return put("navReturnImgPath", drawableName);
        }

        public Builder setLogoOffsetY(int offsetDp) {
            return put("logoOffsetY", offsetDp);
        }

        public Builder setLogoImgPath(String drawableName) {
            return put("logoImgPath", drawableName);
        }

        public Builder setLogoWidth(int widthDp) {
            return put("logoWidth", widthDp);
        }

        public Builder setLogoHeight(int heightDp) {
            return put("logoHeight", heightDp);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setNumFieldOffsetY(int offsetDp) {
            return put("numFieldOffsetY", offsetDp);
        }

        public Builder setNumberSize(int sizeSp) {
            return put("numberSize", sizeSp);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("sloganHidden", hidden);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setSloganTextSize(int sizeSp) {
            return put("sloganTextSize", sizeSp);
        }

        public Builder setSloganOffsetY(int offsetDp) {
            return put("sloganOffsetY", offsetDp);
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return put("logBtnImgPath", drawableName);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnTextSize(int sizeSp) {
            return put("logBtnTextSize", sizeSp);
        }

        public Builder setLogBtnOffsetY(int offsetDp) {
            return put("logBtnOffsetY", offsetDp);
        }

        public Builder setLogBtnWidth(int widthDp) {
            return put("logBtnWidth", widthDp);
        }

        public Builder setLogBtnHeight(int heightDp) {
            return put("logBtnHeight", heightDp);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return put("privacyCheckboxHidden", hidden);
        }

        public Builder setPrivacyCheckboxSize(int sizeDp) {
            return put("privacyCheckboxSize", sizeDp);
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            return put("privacyWithBookTitleMark", withMark);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new Object[] {name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new Object[] {name, url});
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return put("enableHintToast", new Object[] {enable, toast});
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("appPrivacyColor", new Object[] {baseColor, linkColor});
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return put("privacyTextCenterGravity", center);
        }

        public Builder setPrivacyTextSize(int sizeSp) {
            return put("privacyTextSize", sizeSp);
        }

        public Builder setLoadingView(View view, Animation animation) {
            return put("loadingView", new Object[] {view, animation});
        }

        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            return put("addCustomView", new Object[] {view, finishOnClick, callback});
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(settings);
        }
    }
}
