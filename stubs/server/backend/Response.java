/*
 * An answer of the backend stand-in (see BackendStub).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Response {
    public final int status;
    public final String body;
    public final String contentType;

    private Response(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** 200 with a JSON object or array. */
    public static Response ok(Object json) {
        return status(200, json);
    }

    public static Response status(int status, Object json) {
        return new Response(status, String.valueOf(json), "application/json; charset=utf-8");
    }

    public static Response text(int status, String text) {
        return new Response(status, text, "text/plain; charset=utf-8");
    }

    /** 200 with an HTML page. */
    public static Response html(String page) {
        return new Response(200, page, "text/html; charset=utf-8");
    }

    /** The usual answer to an upload: {"retorno":"OK","registros":[rows the server stored]}. */
    public static Response stored(JSONArray rows) throws JSONException {
        return ok(new JSONObject().put("retorno", "OK").put("registros", rows));
    }

    /** {"retorno":"ERROR","registros":message}. */
    public static Response error(int status, String message) throws JSONException {
        return status(status, new JSONObject().put("retorno", "ERROR").put("registros", message));
    }
}
