/*
 * Paths of the backend stand-in (see BackendStub) for checking (auditing) an order: the searches of
 * auditoria/PesquisaConferenciaActivity, the refresh of one product, the upload of a finished check,
 * and the fixed-host porpedidos of ConsultaPedidoConferencia. Orders, their items and labels come from
 * seed/checking.json; a check uploaded is kept in conferencias_recebidas and shows in later answers.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CheckingRoutes {
    private CheckingRoutes() {
    }

    /** The search types of the screen and the order field (or label) each one looks in. */
    private static final String[][] SEARCHES = {{"numped", "NUMPED"}, {"numcar", "NUMCARWEB"},
            {"numpalete", "PALETE"}, {"simplesremessa", "NUMSIMPLESREMESSA"}, {"etiqueta", null}};

    /** Header fields the app reads (PesquisaConferenciaActivity) and those the picking tables read. */
    private static final String[] HEADER = {"ID", "CODCLI", "CLIENTE", "DESTINO", "NUMPED", "NUMCARWEB", "ITENS",
            "PRIORIDADE", "CODBOX", "SEQUENCIA", "TOTPESO", "PALETE", "OBSERVACAO", "NUMCAIXA", "QTPULOS", "TIPO_PRODUTO",
            "INFORMAVOLUMEFINAL", "INFORMAPESO", "CODOPER"};

    static void register(BackendStub s) {
        s.route("GET", "separacao/(numped|numcar|numpalete|etiqueta|simplesremessa)/([^/]+)/([^/]*)", r -> {
            if (!s.knownDevice(r.group(2))) {
                return Response.ok(new JSONObject().put("status", "error").put("message", "Dispositivo não cadastrado"));
            }
            List<JSONObject> orders = search(s, r.group(1), r.group(3));
            if (orders.isEmpty()) {
                return Response.ok(new JSONObject().put("PedidoCabecalho", JSONObject.NULL).put("PedidoItens", JSONObject.NULL));
            }
            JSONArray headers = new JSONArray();
            JSONArray items = new JSONArray();
            JSONArray labels = new JSONArray();
            for (JSONObject order : orders) {
                String numped = order.getString("NUMPED");
                JSONObject check = lastCheck(s, numped);
                headers.put(copy(order, HEADER).put("TEMFALTA", check == null ? "N" : check.optString("TEMFALTA", "N")));
                for (JSONObject item : s.where("conferencia_itens", "NUMERO", numped)) {
                    items.put(itemRow(s, item));
                }
                for (JSONObject label : s.where("conferencia_etiquetas", "NUMPED", numped)) {
                    labels.put(new JSONObject(label.toString()));
                }
            }
            return Response.ok(new JSONObject().put("PedidoCabecalho", headers).put("PedidoItens", items)
                    .put("PedidoVolumes", labels));
        });

        // ConferenciaViewModel.BuscaAtualizacao: the product's current row in the order
        s.route("GET", "separacao/atualizaproduto/([^/]+)/([^/]+)", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject item : s.where("conferencia_itens", "NUMERO", r.group(2))) {
                if (item.getString("CODIGO_PRODUTO").equals(r.group(1))) {
                    rows.put(itemRow(s, item));
                }
            }
            return Response.ok(new JSONObject().put("PedidoItens", rows.length() == 0 ? JSONObject.NULL : rows));
        });

        // EnviarPedidoConferidoService: one finished check, json = the order with ITENS and VOLUMES_CONFERIDOS
        s.deviceRoute("POST", "separacao/movimentacao_conferencia2/([^/]+)", r -> {
            JSONObject check = new JSONObject(r.form("json"));
            if (s.first("conferencia_pedidos", "NUMPED", check.optString("NUMPED")) == null) {
                return Response.error(404, "Pedido não encontrado: " + check.optString("NUMPED"));
            }
            s.table("conferencias_recebidas").put(check);
            return Response.stored(new JSONArray().put(new JSONObject().put("NUMPED", check.getString("NUMPED"))));
        });

        // ConsultaPedidoConferencia (fixed host sync-server.example:0723): one order for the picking tables
        s.deviceRoute("GET", "separacao/porpedidos/([^/]+)/([^/]*)", r -> {
            JSONObject order = s.first("conferencia_pedidos", "NUMPED", r.group(2));
            if (order == null) {
                return Response.ok(new JSONObject().put("PedidoCabecalho", JSONObject.NULL).put("PedidoItens", JSONObject.NULL));
            }
            JSONObject header = copy(order, HEADER).put("INFORMA_VOLUME_SEPARADO", order.getString("INFORMA_VOLUME_SEPARADO"));
            JSONArray items = new JSONArray();
            for (JSONObject item : s.where("conferencia_itens", "NUMERO", r.group(2))) {
                JSONObject row = itemRow(s, item);
                row.put("NUMCAIXA", Integer.parseInt(order.getString("NUMCAIXA")))
                        .put("CODBARRASMIDLE", item.getString("CODIGO_BARRAS_MIDLE"))
                        .put("EMBMIDLE", item.getString("EMBALAGEM_MIDLE"))
                        .put("QTUNITMIDLE", item.getString("QUANTIDADE_UNITARIA_MIDLE"))
                        .put("ORDEMRUA", item.getString("RUA"));
                items.put(row);
            }
            return Response.ok(new JSONObject().put("PedidoCabecalho", new JSONArray().put(header)).put("PedidoItens", items));
        });
    }

    private static List<JSONObject> search(BackendStub s, String type, String number) throws Exception {
        for (String[] search : SEARCHES) {
            if (search[0].equalsIgnoreCase(type) && search[1] != null) {
                return s.where("conferencia_pedidos", search[1], number);
            }
        }
        List<JSONObject> orders = new ArrayList<>();
        JSONObject label = s.first("conferencia_etiquetas", "IDVOLUME", number);
        if (label != null) {
            orders.add(s.first("conferencia_pedidos", "NUMPED", label.getString("NUMPED")));
        }
        return orders;
    }

    /** The newest check uploaded for the order, or null. */
    private static JSONObject lastCheck(BackendStub s, String numped) throws Exception {
        List<JSONObject> checks = s.where("conferencias_recebidas", "NUMPED", numped);
        return checks.isEmpty() ? null : checks.get(checks.size() - 1);
    }

    /** A seed item with its check state: as uploaded last for its order, or not yet checked. */
    private static JSONObject itemRow(BackendStub s, JSONObject item) throws Exception {
        JSONObject row = new JSONObject(item.toString());
        JSONObject checked = null;
        JSONObject check = lastCheck(s, item.getString("NUMERO"));
        JSONArray checkedItems = check == null ? new JSONArray() : check.optJSONArray("ITENS");
        for (int i = 0; checkedItems != null && i < checkedItems.length(); i++) {
            if (checkedItems.getJSONObject(i).optString("CODPROD").equals(item.getString("CODIGO_PRODUTO"))) {
                checked = checkedItems.getJSONObject(i);
            }
        }
        row.put("ITEM_CONFERIDO", checked == null ? "N" : "S")
                .put("QTD_CONFERIDO", checked == null ? "0" : checked.optString("QTCONFERIDO", "0"))
                .put("QTD_CORTADA", checked == null ? "0" : checked.optString("QTCORTADA", "0"))
                .put("DATA_INICIO_CONFERENCIA", orNull(checked, "HORA_INICIO"))
                .put("DATA_FIM_CONFERENCIA", orNull(checked, "HORA_TERMINO"))
                .put("ITEMFALTA", checked == null ? "N" : checked.optString("ITEMFALTA", "N"))
                .put("QTDFALTA", checked == null ? "0" : checked.optString("QTFALTA", "0"))
                .put("ERROS", "0").put("ERROSEND", "0").put("PULAR", 0);
        return row;
    }

    private static Object orNull(JSONObject from, String field) {
        return from == null || from.isNull(field) ? JSONObject.NULL : from.opt(field);
    }

    private static JSONObject copy(JSONObject from, String[] fields) throws Exception {
        JSONObject to = new JSONObject();
        for (String field : fields) {
            to.put(field, from.get(field));
        }
        return to;
    }
}
