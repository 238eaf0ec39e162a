/*
 * Downloads an APK from the URL in ConfigData and passes it to the system installer. Clicking the
 * download button checks storage write permission, then disables and greys the button, makes the
 * dialog non-cancelable and starts DownloadTask. That AsyncTask streams the response into a file
 * under a folder named after the app on external storage, publishing a percentage to the bar and
 * label as it goes. The file name is the same on every run, so a new download overwrites the last
 * one. When the task ends the dialog closes, and a toast appears only if the task returned false.
 */
package com.dordanor.spot3d.ui.components;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.dordanor.spot3d.util.DeviceUtils;
import com.dordanor.spot3d.entity.ConfigData;
import com.tanisen.street3d.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadDialog extends Dialog {

  private final ConfigData config;
  private String apkFileName;
  private String apkDirectory;

  private LinearLayout progressLayout;
  private ProgressBar progressBar;
  private TextView progressText;

  public DownloadDialog(@NonNull Context context, ConfigData config) {
    super(context);
    setCancelable(true);
    setCanceledOnTouchOutside(true);

    this.config = config;

    // The name comes from the package name, so package com.sample.app gives com.sample.app.apk.
    this.apkFileName = context.getPackageName() + ".apk";
    this.apkDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getString(R.string.app_name);
  }

  private void installApk(Context context, File file) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);

    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      uri = Uri.fromFile(file);
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
    }

    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_download);

    progressLayout = findViewById(R.id.ll_progress);
    progressBar = findViewById(R.id.progressBar);
    progressText = findViewById(R.id.tv_progress);

    TextView downloadButton = findViewById(R.id.tv_download);
    downloadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (DeviceUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          // The button is locked before the URL is checked, so with an empty download URL it stays
          // disabled and nothing is downloaded.
          downloadButton.setClickable(false);
          downloadButton.setText(R.string.downloading);
          downloadButton.setBackgroundResource(R.drawable.shape_grey_24);

          if (!TextUtils.isEmpty(config.getDownload_url())) {
            // Once a download starts, back and outside taps can no longer close the dialog, unlike
            // the cancelable state set in the constructor.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            new DownloadTask().execute();
          }
        } else {
          ToastHelper.getInstance(getContext()).show("请打开存储权限后再进行");
        }
      }
    });
  }

  /**
   * A non-static inner class, so it can read config, the path fields and the progress views of the
   * enclosing dialog.
   */
  class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
    @Override
    protected Boolean doInBackground(Void... params) {
      try {
        URL url = new URL(config.getDownload_url());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Both timeouts are 10 seconds; a stall longer than that throws, and the outer catch turns
        // it into a false result.
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(10000);
        conn.setUseCaches(false);
        conn.setRequestMethod("GET");
        conn.connect();

        int code = conn.getResponseCode();
        // Any other status falls through to the disconnect below and returns false.
        if (code == 200) {
          // 获取文件总大小
          int count = conn.getContentLength();

          byte[] data = new byte[2048];
          int len = 0;
          int progress = 0;
          InputStream is = null;
          FileOutputStream fos = null;

          File rootDir = new File(apkDirectory);
          if (!rootDir.exists()) {
            // If the folder cannot be created, opening the FileOutputStream below throws and the
            // task returns false.
            rootDir.mkdirs();
          }

          try {
            is = conn.getInputStream();
            File file = new File(rootDir, apkFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(data)) != -1) {
              fos.write(data, 0, len);
              progress += len;
              // getContentLength returns -1 when the server sends no length, and then no progress
              // is published. The long multiply avoids int overflow: 30,000,000 of 60,000,000
              // bytes gives 3,000,000,000 before dividing, which is beyond int range, and the
              // result is 50.
              if (count > 0) {
                publishProgress((int) (progress * 100L / count));
              }
            }
            fos.flush();
            // Installation starts as soon as the bytes are flushed; the streams are closed
            // afterwards in finally.
            installApk(getContext(), file);
          } catch (Exception e) {
            e.printStackTrace();
            return false;
          } finally {
            conn.disconnect();
            try {
              if (is != null) {
                is.close();
              }
              if (fos != null) {
                fos.close();
              }
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
          return true;
        }
        // Reached only when the status was not 200.
        conn.disconnect();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
      // A finished download has installed; a failed one closes the dialog and says so.
      DownloadDialog.this.dismiss();
      if (!success) {
        ToastHelper.getInstance(getContext()).show("下载失败，请稍后重试");
      }
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
      super.onProgressUpdate(values);
      progressBar.setProgress(values[0]);
      progressText.setText(values[0] + "%");
      // The dialog closes as soon as progress reaches 100, before the task itself finishes.
      if (values[0] == 100) {
        DownloadDialog.this.dismiss();
      }
    }
  }
}
