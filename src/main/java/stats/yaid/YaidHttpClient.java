/*
 * Wraps an HttpClient and the app's private SharedPreferences file, named after the package, for
 * the yaid code. post sends a YaidRequest carrying the url and parameter map and returns the
 * response body read as UTF-8 text, or an empty string when the status is not 200 or a step
 * throws. getPrefString and putPrefString read and write string values in that same preferences
 * file. Writes hold PrefsLock.LOCK and use apply, so they are queued rather than written before
 * the call returns.
 */
package stats.yaid;

import android.content.Context;
import android.text.TextUtils;

import http.HttpClient;
import prefs.PrefsLock;
import response.Response;
import response.Status;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.HashMap;

public final class YaidHttpClient {

  public final HttpClient httpClient = new HttpClient();
  public final String appName;
  public final String baseUrl;
  public final Context context;

  /**
   * Uses the built-in default base URL.
   */
  public YaidHttpClient(Context context, String appName) {
    this(context, appName, "https://sdk-log.example");
  }

  public YaidHttpClient(Context context, String appName, String baseUrl) {
    this.context = context;
    this.baseUrl = baseUrl;
    this.appName = appName;
  }

  public final String getPrefString(String pref_name, String defaultString) {
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(pref_name, defaultString);
  }

  /**
   * The empty string doubles as the failure value, so an empty successful body cannot be told
   * apart from an error.
   */
  public final String post(String url, HashMap params) {
    String result = "";
    YaidRequest request = new YaidRequest(this, url, params);
    try {
      Response response = httpClient.execute(request);
      // Only status 200 counts as success; any other code leaves result empty.
      if (((Status) response.getStatus()).code == 200) {//请求成功
        if (!TextUtils.isEmpty("YaidUtil")) {
          TextUtils.isEmpty("request success");
        }
        InputStream inputStream = response.body.byteStream();
        StringBuilder stringBuilder = new StringBuilder();
        Reader br = null;
        try {
          br = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
          int c;
          // If a read fails partway, the inner catch swallows it and the text read so far is still
          // returned at the assignment below.
          while ((c = br.read()) != -1) {
            stringBuilder.append((char) c);
          }
        } catch (Exception e) {
          String message = "request failed " + e.getMessage();
          if (!TextUtils.isEmpty("YaidUtil")) {
            TextUtils.isEmpty(message);
          }
        } finally {
          if (br != null) {
            try {
              // Closing the reader also closes the response byte stream it wraps.
              br.close();
            } catch (Exception e) {
              String message = "request failed " + e.getMessage();
              if (!TextUtils.isEmpty("YaidUtil")) {
                TextUtils.isEmpty(message);
              }
            }
          }
        }
        result = stringBuilder.toString();
      } else {
        if (!TextUtils.isEmpty("YaidUtil")) {
          TextUtils.isEmpty("request failed");
        }
      }
    } catch (Exception e) {
      String message = "request failed " + e.getMessage();
      if (!TextUtils.isEmpty("YaidUtil")) {
        TextUtils.isEmpty(message);
      }
    }
    return result;
  }

  public final void putPrefString(String key, String value) {
    synchronized (PrefsLock.LOCK) {
      // Mode 0 is Context.MODE_PRIVATE, the same file getPrefString reads.
      context.getSharedPreferences(context.getPackageName(), 0).edit().putString(key, value).apply();
    }
  }
}
