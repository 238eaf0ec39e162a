// Stand-in for the one-tap sign-in service's result callback: code, content (token or message), operator.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
