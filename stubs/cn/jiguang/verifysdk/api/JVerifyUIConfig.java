// Stand-in for the one-tap sign-in service's auth page style: the builder keeps every setting by name
// (the page itself is never drawn here).
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** The value a builder setter stored under its name without "set", e.g. "navColor"; null if unset. */
    public Object get(String name) {
        return settings.get(name);
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    /** A view added to the auth page, whether clicking it closes the page, and its click callback. */
    public static final class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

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
            return put("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            put("hintToastEnabled", enable);
            return put("hintToast", toast);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("appPrivacyColor", new int[]{baseColor, linkColor});
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return put("privacyTextCenterGravity", center);
        }

        public Builder setPrivacyTextSize(int sizeSp) {
            return put("privacyTextSize", sizeSp);
        }

        public Builder setLoadingView(View view, Animation animation) {
            put("loadingView", view);
            return put("loadingAnimation", animation);
        }

        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishOnClick, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
