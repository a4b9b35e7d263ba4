/*
 * Paths of the backend stand-in (see BackendStub) for the promoter's visits: the route of a device
 * (ListDatesFragment) and the visits it finished (AppController.syncData).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

final class VisitRoutes {
    private VisitRoutes() {
    }

    static void register(BackendStub s) {
        // servidor + "/roteiro/{dev}": the device's visits not yet received, with their clients and
        // the suppliers of those clients
        s.deviceRoute("GET", "roteiro/([^/]+)", r -> {
            JSONArray rota = new JSONArray();
            Set<Object> clients = new LinkedHashSet<>();
            for (JSONObject visit : s.where("roteiro_visitas", "IMEI", r.group(1))) {
                if (s.first("roteiro_visitas_recebidas", "ID", visit.get("ID")) != null) {
                    continue;
                }
                JSONObject client = s.first("roteiro_clientes", "CODCLI", visit.get("CODCLI"));
                rota.put(new JSONObject().put("ID", String.valueOf(visit.get("ID")))
                        .put("CODCLI", String.valueOf(visit.get("CODCLI")))
                        .put("CLIENTE", client.getString("CLIENTE"))
                        .put("CIDADE", client.getString("CIDADE"))
                        .put("BAIRRO", client.getString("BAIRRO"))
                        .put("DIA", String.valueOf(visit.get("DIA")))
                        .put("NUMSEMANA", String.valueOf(visit.get("NUMSEMANA")))
                        .put("DATA", visit.getString("DATA")));
                clients.add(String.valueOf(visit.get("CODCLI")));
            }
            JSONArray fornecedores = new JSONArray();
            for (Object client : clients) {
                for (JSONObject supplier : s.where("roteiro_fornecedores", "CODCLI", client)) {
                    fornecedores.put(new JSONObject().put("CODCLI", String.valueOf(supplier.get("CODCLI")))
                            .put("FORNECEDOR", supplier.getString("FORNECEDOR"))
                            .put("CNPJFORNEC", supplier.getString("CNPJFORNEC")));
                }
            }
            return Response.ok(new JSONObject().put("rota", rota).put("fornecedores", fornecedores));
        });
        // http://promotor.example/srvrest/promotor/sync/{dev}, json = the finished visits with their
        // suppliers; registros = the ids stored (the app deletes those visits)
        s.deviceRoute("POST", "srvrest/promotor/sync/([^/]+)", r -> {
            JSONArray visits = r.formArray("json");
            JSONArray stored = new JSONArray();
            for (int i = 0; i < visits.length(); i++) {
                JSONObject visit = visits.getJSONObject(i);
                JSONObject planned = s.first("roteiro_visitas", "ID", visit.get("ID"));
                if (planned == null || !r.group(1).equals(planned.getString("IMEI"))) {
                    continue;
                }
                JSONObject previous = s.first("roteiro_visitas_recebidas", "ID", visit.get("ID"));
                if (previous == null) {
                    s.table("roteiro_visitas_recebidas").put(visit.put("IMEI", r.group(1)));
                }
                stored.put(String.valueOf(visit.get("ID")));
            }
            return Response.stored(stored);
        });
    }
}
