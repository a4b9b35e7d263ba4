/*
 * A request received by the backend stand-in (see BackendStub).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    public final String host;
    /**
     * The path without its leading slash, with repeated slashes made one and a leading
     * "ilogistica/sync/" or "ilogistica/sync2/" (any case) left out: "separacao/login/DEV".
     */
    public final String path;
    /** Form fields of an x-www-form-urlencoded body, and the query's fields. */
    public final Map<String, String> form;
    public final String body;
    /** The groups of the route's regex. */
    public List<String> groups = Collections.emptyList();

    Request(String method, String host, String rawPath, Map<String, String> form, String body) {
        this.method = method;
        this.host = host;
        this.path = rawPath.replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("(?i)^ilogistica/sync2?/", "");
        this.form = form;
        this.body = body;
    }

    public String group(int index) {
        return groups.get(index - 1);
    }

    public String form(String name) {
        return form.get(name);
    }

    /** A form field that holds a JSON array (the app sends its rows as json=[...]). */
    public JSONArray formArray(String name) throws JSONException {
        return new JSONArray(form.get(name));
    }

    public JSONObject jsonBody() throws JSONException {
        return new JSONObject(body);
    }

    @Override
    public String toString() {
        return method + " " + path + " " + (form.isEmpty() ? body : form);
    }
}
