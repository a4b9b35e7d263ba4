/*
 * Paths of the backend stand-in (see BackendStub) for picking (separação): handing an order to a
 * device, the rows the device uploads while and after picking it, volumes, separation boxes, skips
 * and giving up. Orders, products and parameters come from seed/picking.json.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

final class PickingRoutes {
    private PickingRoutes() {
    }

    static void register(BackendStub s) {
        // PedidosActivity.downloadPedidos: servidor + separacao/pedidos/{dev}/{versao}/{numped or 0}
        s.deviceRoute("GET", "separacao/pedidos/([^/]+)/([^/]+)/([^/]+)", r -> pedido(s, r.group(1), r.group(3)));
        // AppController.syncLocalizacao: the address the picker reached
        s.deviceRoute("POST", "separacao/registralocaldeposito/([^/]+)", r -> store(s, "separacao_localizacoes", r));
        // AppController.syncPulos / syncpickingzero
        s.deviceRoute("POST", "separacao/registrarpulos/([^/]+)", r -> store(s, "separacao_pulos", r));
        s.deviceRoute("POST", "separacao/registrarpickingzero/([^/]+)", r -> store(s, "separacao_picking_zero", r));
        // AppController.syncdados(bkp): finished items; deleted on the device by NUMPED + CODPROD
        s.deviceRoute("POST", "separacao/movimentacao_item/([^/]+)", r -> itens(s, r));
        // AppController.syncCabecalho(bkp): finished order headers; deleted by NUMPED
        s.deviceRoute("POST", "separacao/movimentacao_cabecalho/([^/]+)", r -> cabecalhos(s, r, "separacao_cabecalhos"));
        // AppController.SyncVolSeparado: the "grandeza" volume count of the orders
        s.deviceRoute("POST", "separacao/volume_outros/([^/]+)", r -> cabecalhos(s, r, "separacao_volumes_outros"));
        // AppController.syncItensVolume: what went into each volume / box; deleted by NUMPED + IDVOLUME
        s.deviceRoute("POST", "separacao/registrarItemConferido/([^/]+)", r -> storeRows(s, "separacao_itens_volume", r));
        // AppController.syncVolumeConferencia: closed volumes; deleted by IDVOLUME
        s.deviceRoute("POST", "separacao/registrarVolume/([^/]+)", r -> volumesFechados(s, r));
        // PedidoItemActivity.BuscaidVolume: servidor + separacao/novovolume/{dev}/{tipo de caixa}
        s.deviceRoute("GET", "separacao/novovolume/([^/]+)/([^/]+)", r -> novoVolume(s, r));
        // PedidoItemActivity.BuscaidPaleteAvulso: servidor + separacao/PaleteAvulso/{dev}/{etiqueta}
        s.deviceRoute("GET", "separacao/PaleteAvulso/([^/]+)/([^/]+)", r -> caixaSeparacao(s, r));
        // AppController.syncDesistir: servidor + separacao/dessitir_pedido/{dev}/{numped}/{numcaixa}
        s.deviceRoute("POST", "separacao/dessitir_pedido/([^/]+)/([^/]+)/([^/]+)", r -> desistir(s, r));
    }

    /**
     * Hands an order to the device: the one asked for, or with "0" the first one it may pick. An
     * order picked already, or held by another device, is not offered.
     */
    private static Response pedido(BackendStub s, String device, String numped) throws Exception {
        JSONObject pedido = null;
        for (JSONObject p : s.where("separacao_pedidos", "STATUS", "PENDENTE")) {
            boolean livre = p.isNull("DISPOSITIVO") || device.equals(p.getString("DISPOSITIVO"));
            if (livre && ("0".equals(numped) || numped.equals(p.getString("NUMPED")))) {
                pedido = p;
                break;
            }
        }
        if (pedido == null) {
            return Response.ok(new JSONObject().put("PedidoCabecalho", JSONObject.NULL));
        }
        pedido.put("DISPOSITIVO", device);

        JSONArray itens = new JSONArray();
        JSONArray pedidoItens = pedido.getJSONArray("ITENS");
        for (int i = 0; i < pedidoItens.length(); i++) {
            JSONObject pi = pedidoItens.getJSONObject(i);
            JSONObject prod = s.first("separacao_produtos", "CODPROD", pi.get("CODPROD"));
            int qt = pi.getInt("QT");
            int qtcx = prod.getInt("QTUNITCX");
            itens.put(new JSONObject()
                    .put("NUMERO", pedido.get("NUMPED"))
                    .put("CODIGO_PRODUTO", prod.get("CODPROD"))
                    .put("DESCRICAO", prod.get("DESCRICAO"))
                    .put("EMBALAGEM", prod.get("EMBALAGEM"))
                    .put("QUANTIDADE_UNITARIA_CAIXA", String.valueOf(qtcx))
                    .put("QUANTIDADE_TOTAL", String.valueOf(qt))
                    .put("QUANTIDADE_CAIXAS", String.valueOf(qt / qtcx))
                    .put("QUANTIDADE_UNIDADE", String.valueOf(qt % qtcx))
                    .put("COD_BARRA_UN", prod.get("CODAUXILIAR"))
                    .put("COD_BARRA_CX", prod.get("CODAUXILIAR2"))
                    .put("CODBARRASMIDLE", prod.get("CODBARRASMIDLE"))
                    .put("EMBMIDLE", prod.get("EMBMIDLE"))
                    .put("QTUNITMIDLE", String.valueOf(prod.getInt("QTUNITMIDLE")))
                    // the address label: rua(4) predio(2) nivel(2) apto
                    .put("COD_BARRA_ETIQUETA", String.format("%04d%02d%02d%02d", prod.getInt("RUA"), prod.getInt("PREDIO"),
                            prod.getInt("NIVEL"), prod.getInt("APTO")))
                    .put("RUA", String.valueOf(prod.getInt("RUA")))
                    .put("PREDIO", String.valueOf(prod.getInt("PREDIO")))
                    .put("NIVEL", String.valueOf(prod.getInt("NIVEL")))
                    .put("APTO", String.valueOf(prod.getInt("APTO")))
                    .put("CODENDERECO", prod.get("CODENDERECO"))
                    .put("ESTOQUE", prod.getInt("ESTOQUE"))
                    .put("ACEITAMULTIPLICAR", prod.get("ACEITAMULTIPLICAR"))
                    .put("DTVAL", JSONObject.NULL)
                    .put("ITEM_CONFERIDO", "N")
                    .put("QTD_CONFERIDO", "0")
                    .put("QTD_CORTADA", "0")
                    .put("DATA_INICIO_CONFERENCIA", JSONObject.NULL)
                    .put("DATA_FIM_CONFERENCIA", JSONObject.NULL)
                    .put("ERROS", "0")
                    .put("ERROSEND", "0")
                    .put("PULAR", 0)
                    .put("NUMCAIXA", pedido.getInt("NUMCAIXA"))
                    .put("CODOPER", pedido.get("CODOPER")));
        }

        JSONObject cabecalho = new JSONObject();
        for (String key : new String[]{"ID", "CODCLI", "CLIENTE", "DESTINO", "NUMPED", "NUMCARWEB", "PRIORIDADE", "CODBOX",
                "SEQUENCIA", "TOTPESO", "PALETE", "OBSERVACAO", "NUMCAIXA", "TIPO_PRODUTO", "INFORMA_VOLUME_SEPARADO",
                "CODOPER", "CODCAIXASEP", "UTILIZACAIXASEP"}) {
            cabecalho.put(key, pedido.get(key));
        }
        cabecalho.put("ITENS", String.valueOf(pedidoItens.length()));
        cabecalho.put("QTPULOS", String.valueOf(s.where("separacao_pulos", "NUMPED", pedido.get("NUMPED")).size()));

        // the company's parameters; the order may ask for separate-and-check on its own
        JSONObject parametros = new JSONObject(s.table("separacao_parametros").getJSONObject(0).toString());
        if (pedido.has("SEPARACONFERE")) {
            parametros.put("SEPARACONFERE", pedido.get("SEPARACONFERE"));
        }
        return Response.ok(new JSONObject()
                .put("PedidoCabecalho", new JSONArray().put(cabecalho))
                .put("PedidoItens", itens)
                .put("ParametrosSeparacao", new JSONArray().put(parametros)));
    }

    /** One row sent as json={...}: stored with the device and answered OK. */
    private static Response store(BackendStub s, String table, Request r) throws Exception {
        JSONObject row = new JSONObject(r.form("json")).put("DISPOSITIVO", r.group(1));
        s.table(table).put(row);
        return Response.stored(new JSONArray().put(row));
    }

    /** Rows sent as json=[...]: stored and echoed. */
    private static Response storeRows(BackendStub s, String table, Request r) throws Exception {
        JSONArray rows = r.formArray("json");
        for (int i = 0; i < rows.length(); i++) {
            s.table(table).put(rows.getJSONObject(i).put("DISPOSITIVO", r.group(1)));
        }
        return Response.stored(rows);
    }

    /**
     * Finished items, stored and echoed; an order this device holds whose every item has arrived is
     * picked and no longer offered.
     */
    private static Response itens(BackendStub s, Request r) throws Exception {
        JSONArray rows = r.formArray("json");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            s.table("movimentacao_item").put(row.put("DISPOSITIVO", r.group(1)));
            JSONObject pedido = s.first("separacao_pedidos", "NUMPED", row.getString("NUMPED"));
            if (pedido == null || !r.group(1).equals(pedido.optString("DISPOSITIVO"))) {
                continue;
            }
            boolean todos = true;
            JSONArray pedidoItens = pedido.getJSONArray("ITENS");
            for (int j = 0; j < pedidoItens.length(); j++) {
                boolean recebido = false;
                for (JSONObject m : s.where("movimentacao_item", "NUMPED", pedido.get("NUMPED"))) {
                    recebido |= m.getString("CODPROD").equals(pedidoItens.getJSONObject(j).getString("CODPROD"));
                }
                todos &= recebido;
            }
            if (todos) {
                pedido.put("STATUS", "SEPARADO");
            }
        }
        return Response.stored(rows);
    }

    /** Order headers (finished, or with their volume counts): stored, and kept on the order this device holds. */
    private static Response cabecalhos(BackendStub s, Request r, String table) throws Exception {
        JSONArray rows = r.formArray("json");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            s.table(table).put(row.put("DISPOSITIVO", r.group(1)));
            JSONObject pedido = s.first("separacao_pedidos", "NUMPED", row.getString("NUMPED"));
            if (pedido != null && r.group(1).equals(pedido.optString("DISPOSITIVO"))) {
                pedido.put("VOLUMES_OUTROS", row.opt("VOLUMES_OUTROS"));
                if (row.has("VOLUMES")) {
                    pedido.put("VOLUMES", row.get("VOLUMES"));
                }
            }
        }
        return Response.stored(rows);
    }

    /** A new volume number for the device, after the highest one given so far. */
    private static Response novoVolume(BackendStub s, Request r) throws Exception {
        long id = s.nextId("separacao_volumes", "IDVOLUME");
        s.table("separacao_volumes").put(new JSONObject().put("IDVOLUME", id).put("CAIXA", r.group(2))
                .put("DISPOSITIVO", r.group(1)).put("SITUACAO", "ABERTO"));
        return Response.ok(new JSONObject().put("ProximoVolume", new JSONArray()
                .put(new JSONObject().put("IDVOLUME", id).put("CAIXA", r.group(2)))));
    }

    /** Closed volumes: each known volume of this device (picking or CT-e) is marked closed and echoed. */
    private static Response volumesFechados(BackendStub s, Request r) throws Exception {
        JSONArray rows = r.formArray("json");
        JSONArray stored = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject volume = s.first("separacao_volumes", "IDVOLUME", row.get("IDVOLUME"));
            if (volume == null) {
                // a CT-e order's volume, given by CteLoadRoutes with the device as IMEI
                volume = s.first("cte_volumes", "IDVOLUME", row.get("IDVOLUME"));
            }
            if (volume != null && r.group(1).equals(volume.optString("DISPOSITIVO", volume.optString("IMEI")))) {
                volume.put("SITUACAO", "FECHADO").put("NUMPED", row.get("NUMPED")).put("INICIO", row.opt("INICIO"))
                        .put("FIM", row.opt("FIM"));
                stored.put(row);
            }
        }
        return Response.stored(stored);
    }

    /** A separation box label: usable when the company has it and nobody else holds it. */
    private static Response caixaSeparacao(BackendStub s, Request r) throws Exception {
        JSONObject caixa = s.first("separacao_caixas", "ETIQUETA", r.group(2));
        boolean valida = caixa != null && (caixa.isNull("DISPOSITIVO") || r.group(1).equals(caixa.getString("DISPOSITIVO")));
        if (valida) {
            caixa.put("DISPOSITIVO", r.group(1));
        }
        return Response.ok(new JSONObject().put("IDPALETE", new JSONArray()
                .put(new JSONObject().put("REGISTROS", valida ? "1" : "0"))));
    }

    /** Giving up: the reason is kept and the order is released for any device. */
    private static Response desistir(BackendStub s, Request r) throws Exception {
        JSONObject pedido = s.first("separacao_pedidos", "NUMPED", r.group(2));
        if (pedido == null || !r.group(1).equals(pedido.optString("DISPOSITIVO"))) {
            return Response.error(404, "Pedido não está com este dispositivo");
        }
        pedido.put("DISPOSITIVO", JSONObject.NULL);
        JSONObject row = new JSONObject(r.form("json")).put("DISPOSITIVO", r.group(1));
        s.table("separacao_desistencias").put(row);
        return Response.ok(new JSONObject().put("retorno", "OK").put("registros", new JSONArray().put(row)));
    }
}
