/*
 * Request object holding a fixed url and parameter map that the HTTP client reads through getUrl
 * and getParams; the client argument is not stored.
 */
package stats.yaid;

import http.Request;

import java.util.Map;

public final class YaidRequest extends Request {

  public final Map params;
  public final String url;

  public YaidRequest(YaidHttpClient client, String url, Map map) {
    this.url = url;
    this.params = map;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public final Map getParams() {
    return params;
  }
}
