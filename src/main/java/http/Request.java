/*
 * HttpClient.post turns this into a URL-encoded form POST.
 */
package http;

import java.util.Map;

/** A form post of the statistics SDK: where to, and its parameters. */
public abstract class Request {
    public abstract String getUrl();

    public abstract Map getParams();
}
