/*
 * Paths of the backend stand-in (see BackendStub) for one area of the app: the push alerts' API
 * (IEmidiaApi on api.example: the device's FCM token and its answers to alerts).
 */
package backend;

import org.json.JSONObject;
import org.json.JSONTokener;

final class AlertRoutes {
    private AlertRoutes() {
    }

    static void register(BackendStub s) {
        // Retrofit's Gson body: the token as a JSON string. The device's token is replaced.
        s.deviceRoute("POST", "RegistrarTokenDispositivo/([^/]+)", r -> {
            JSONObject row = upsert(s, "tokens_dispositivo", "IMEI", r.group(1), null, null);
            row.put("TOKEN", String.valueOf(new JSONTokener(r.body).nextValue()));
            return Response.ok(row);
        });

        // RespostaAlerta {tipo, id, resposta}: the device's answer to that alert is stored.
        s.deviceRoute("POST", "RegistrarNotificacao/([^/]+)", r -> {
            JSONObject body = r.jsonBody();
            JSONObject row = upsert(s, "respostas_alerta", "IMEI", r.group(1), "ID", body.getInt("id"));
            row.put("TIPO", body.getString("tipo")).put("RESPOSTA", body.getBoolean("resposta"));
            return Response.ok(row);
        });
    }

    /** The row of the table with these key values, added if there is none. */
    private static JSONObject upsert(BackendStub s, String table, String key, Object value, String key2, Object value2)
            throws Exception {
        for (JSONObject row : s.where(table, key, value)) {
            if (key2 == null || String.valueOf(value2).equals(String.valueOf(row.opt(key2)))) {
                return row;
            }
        }
        JSONObject row = new JSONObject().put(key, value);
        if (key2 != null) {
            row.put(key2, value2);
        }
        s.table(table).put(row);
        return row;
    }
}
