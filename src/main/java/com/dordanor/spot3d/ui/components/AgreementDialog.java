/*
 * Shows a consent dialog that cannot be cancelled, with two tappable links in its message and two
 * buttons. Either button closes the dialog first and then reports the choice to the listener given
 * to setListener. The links are built by finding the first 《 in the message string resource and
 * wrapping fixed-length ranges after it in ClickableSpans that open web pages through Navigator.
 * After the content view is set, the window width is set to 80% of the display width.
 */
package com.dordanor.spot3d.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.ui.activity.WebActivity;
import com.tanisen.street3d.R;

public class AgreementDialog extends Dialog {

  public interface AgreementListener {
    void onAgree();
    void onDisagree();
  }

  /**
   * Optional; with no listener set, the buttons only close the dialog.
   */
  private AgreementListener listener;

  private TextView messageView;

  public AgreementDialog(@NonNull Context context) {
    super(context, R.style.DialogTheme);
    // Back press and outside taps are both turned off, so the two buttons are the only way to
    // close the dialog.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  public void setListener(AgreementListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_agreement);

    messageView = findViewById(R.id.tv_privacy_message);
    // LinkMovementMethod replaces this further down; it both scrolls and sends taps to the spans.
    messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

    findViewById(R.id.iv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (listener != null) {
          listener.onDisagree();
        }
      }
    });

    findViewById(R.id.tv_confirm_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (listener != null) {
          listener.onAgree();
        }
      }
    });

    Display display = getWindow().getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams params = getWindow().getAttributes();
    // For example, a 1080-pixel-wide display gives an 864-pixel-wide dialog; the height stays as
    // the theme or layout sets it.
    params.width = (int) (display.getWidth() * 0.8);

    getWindow().setAttributes(params);

    String message = getContext().getString(R.string.agreement_message);
    SpannableStringBuilder spannableString = new SpannableStringBuilder(message);
    // The string resource must contain 《, because both spans sit at fixed offsets from it. For
    // example, with 《 at index 10 the first span covers characters 10–15 (end 16 exclusive),
    // character 16 is skipped, and the second span covers 17–22.
    int startIndex = message.indexOf("《");
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Navigator.openWeb(getContext(), WebActivity.TAG_USER_AGREEMENT);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getContext().getResources().getColor(R.color.color_agreement_link));
        // Colours the link text and removes the underline a ClickableSpan draws by default.
        ds.setUnderlineText(false);
      }
    }, startIndex, startIndex + 6, 0);
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Navigator.openWeb(getContext(), WebActivity.TAG_PRIVACY_POLICY);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getContext().getResources().getColor(R.color.color_agreement_link));
        ds.setUnderlineText(false);
      }
    }, startIndex + 7, startIndex + 13, 0);
    messageView.setText(spannableString);
    messageView.setMovementMethod (LinkMovementMethod.getInstance());
    // Hides the highlight that LinkMovementMethod paints over a link while it is pressed.
    messageView.setHighlightColor(Color.TRANSPARENT);
  }
}
