/*
 * Paths of the backend stand-in (see BackendStub) for stock: service orders (OS), inventory by
 * street, address audit, transfer / adjustment and picking data. Seed: seed/stock.json (products,
 * addresses with their stock, service orders, open inventory counts).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class StockRoutes {
    private StockRoutes() {
    }

    static void register(BackendStub s) {
        // Service orders: servidor + separacao/OrdemServicoN/{dev}/{battery}/{codprod or OS id, 0 = all}
        s.deviceRoute("GET", "separacao/OrdemServicoN/([^/]+)/([^/]+)/([^/]+)", r -> {
            JSONArray list = new JSONArray();
            JSONArray all = s.table("estoque_ordens_servico");
            for (int i = 0; i < all.length(); i++) {
                JSONObject os = all.getJSONObject(i);
                String filter = r.group(3);
                if (os.getString("DHFIM").isEmpty() && (filter.equals("0")
                        || filter.equals(os.getString("CODPROD")) || filter.equals(os.getString("ID")))) {
                    list.put(osRow(s, os));
                }
            }
            return Response.ok(new JSONObject().put("OrdemServico", list));
        });
        s.route("GET", "separacao/(RegistrarInicioOS|CancelarInicioOS)/([^/]+)/([^/]+)/([^/]+)", r -> {
            if (!s.knownDevice(r.group(2))) {
                return Response.error(403, "Dispositivo não cadastrado");
            }
            JSONObject os = s.first("estoque_ordens_servico", "ID", r.group(4));
            if (os == null || !os.getString("DHFIM").isEmpty()) {
                return Response.error(404, "Ordem de serviço não encontrada ou já concluída");
            }
            boolean start = r.group(1).equalsIgnoreCase("RegistrarInicioOS");
            os.put("DHINICIO", start ? now() : "").put("IMEI", start ? r.group(2) : "").put("BATERIA", r.group(3));
            return Response.stored(new JSONArray().put(osRow(s, os)));
        });
        s.deviceRoute("POST", "separacao/registrarAbastecimento/([^/]+)", r -> {
            JSONArray rows = r.formArray("json");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject sent = rows.getJSONObject(i);
                JSONObject os = s.first("estoque_ordens_servico", "ID", sent.get("ID"));
                if (os != null) {
                    os.put("DHINICIO", sent.optString("DHINICIO")).put("DHFIM", sent.optString("DHFIM"))
                            .put("IMEI", sent.optString("IMEI")).put("LAT", sent.optString("LAT"))
                            .put("LNG", sent.optString("LNG"));
                }
            }
            return Response.stored(rows);
        });

        // Inventory by street: .../inventario_por_rua/{dev}/{battery}/{rua}/{predio}/{nivel}/{codprod}, 0 = any
        s.deviceRoute("GET", "separacao/inventario_por_rua/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)", r -> {
            JSONArray list = new JSONArray();
            JSONArray counts = s.table("estoque_inventario");
            for (int i = 0; i < counts.length(); i++) {
                JSONObject count = counts.getJSONObject(i);
                JSONObject end = s.first("estoque_enderecos", "IDENDERECO", count.get("IDENDERECO"));
                if (!count.getString("STATUS").equals("A") || !matches(r.group(3), end, "RUA")
                        || !matches(r.group(4), end, "PREDIO") || !matches(r.group(5), end, "NIVEL")
                        || !matches(r.group(6), end, "CODPROD")) {
                    continue;
                }
                JSONObject prod = product(s, end.getString("CODPROD"));
                list.put(new JSONObject().put("CODPROD", end.getString("CODPROD"))
                        .put("DESCRICAO", prod == null ? "" : prod.getString("DESCRICAO"))
                        .put("EMBALAGEM", prod == null ? "" : prod.getString("EMBALAGEM"))
                        .put("RUA", end.get("RUA")).put("PREDIO", end.get("PREDIO")).put("NIVEL", end.get("NIVEL"))
                        .put("APTO", end.get("APTO")).put("QT", end.get("QT")).put("TIPOENDER", end.get("TIPOENDER"))
                        .put("CONTADOR", count.get("CONTADOR")).put("CODENDERECO", end.get("IDENDERECO"))
                        .put("DEPOSITO", end.get("DEPOSITO")).put("CODFILIAL", end.get("CODFILIAL"))
                        .put("STATUS", count.get("STATUS")).put("CODETIQUETA", end.get("CODBARRASENDERECO"))
                        .put("OBRIGAETIQUETA", count.get("OBRIGAETIQUETA")));
            }
            return Response.ok(new JSONObject().put("Inventario", list));
        });
        // servidor + ConsultaProduto/{dev}/{code} (inventory) and app.example/.../separacao/ConsultaProduto/{dev}/{code} (transfer)
        s.deviceRoute("GET", "(?:separacao/)?ConsultaProduto/([^/]+)/([^/]+)", r -> {
            JSONObject prod = product(s, r.group(2));
            return Response.ok(new JSONObject().put("PRODUTO", prod == null ? new JSONArray() : new JSONArray().put(prod)));
        });
        s.deviceRoute("POST", "separacao/mov_inventario/([^/]+)", r -> {
            JSONArray rows = r.formArray("json");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject sent = rows.getJSONObject(i);
                JSONObject end = address(s, sent.getString("CODETIQUETA"));
                JSONArray counts = s.table("estoque_inventario");
                for (int c = 0; end != null && c < counts.length(); c++) {
                    JSONObject count = counts.getJSONObject(c);
                    if (count.getString("IDENDERECO").equals(end.getString("IDENDERECO"))
                            && count.getString("CONTADOR").equals(sent.getString("CONTADOR"))) {
                        count.put("STATUS", "F").put("CODPRODCONTADO", sent.getString("CODPROD"))
                                .put("QTCONTADA", sent.getString("QTCONFERIDO")).put("QTSISTEMA", end.get("QT"));
                    }
                }
                s.table("estoque_contagens").put(sent);
            }
            return Response.stored(rows);
        });

        // Address audit: json=[{IMEI, CODENDERECO, CODBARRAS, QUANTIDADE, LEITURAS, DHREGISTRO, OPERADOR}]
        s.deviceRoute("POST", "separacao/RegistrarContagemAuditoria/([^/]+)", r -> {
            JSONArray rows = r.formArray("json");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject sent = rows.getJSONObject(i);
                JSONObject end = address(s, sent.getString("CODENDERECO"));
                JSONObject prod = product(s, sent.getString("CODBARRAS"));
                boolean same = end != null && prod != null && end.getString("CODPROD").equals(prod.getString("CODPROD"));
                sent.put("CODPROD", prod == null ? "" : prod.getString("CODPROD")).put("QTSISTEMA", same ? end.getInt("QT") : 0);
                s.table("estoque_auditorias").put(sent);
            }
            return Response.stored(rows);
        });

        // Transfer / adjustment
        s.deviceRoute("GET", "separacao/BuscaProdutos/([^/]+)/([^/]+)", r -> {
            JSONObject prod = product(s, r.group(2));
            JSONArray list = new JSONArray();
            JSONArray all = s.table("estoque_enderecos");
            for (int i = 0; i < all.length(); i++) {
                JSONObject end = all.getJSONObject(i);
                if (r.group(2).equals(end.getString("CODBARRASENDERECO"))
                        || prod != null && prod.getString("CODPROD").equals(end.getString("CODPROD"))) {
                    list.put(enderecoRow(s, end));
                }
            }
            return Response.ok(new JSONObject().put("enderecos", list));
        });
        s.deviceRoute("POST", "separacao/Transferencia/([^/]+)", r -> {
            return transfer(s, r.formArray("json").getJSONObject(0));
        });

        // Picking data
        s.deviceRoute("GET", "separacao/BuscaDadosPicking/([^/]+)/([^/]+)", r -> {
            JSONObject prod = product(s, r.group(2));
            JSONObject end = prod != null ? picking(s, prod.getString("CODPROD")) : address(s, r.group(2));
            if (end != null && prod == null) {
                prod = product(s, end.getString("CODPROD"));
            }
            JSONArray list = new JSONArray();
            if (end != null && prod != null && end.getString("TIPOENDER").equals("AP")) {
                list.put(new JSONObject().put("CODPROD", prod.get("CODPROD")).put("DESCRICAO", prod.get("DESCRICAO"))
                        .put("EMBALAGEM", prod.get("EMBALAGEM")).put("CAPACIDADE_PICKING", end.getInt("CAPACIDADE"))
                        .put("FRENTE_PICKING", prod.get("FRENTE_PICKING"))
                        .put("PROFUNDIDADE_PICKING", prod.get("PROFUNDIDADE_PICKING"))
                        .put("ALTURA_PICKING", prod.get("ALTURA_PICKING")).put("QUANTIDADE_UNITARIA_CAIXA", prod.get("QTDEMB"))
                        .put("DEPOSITO", end.get("DEPOSITO")).put("RUA", end.get("RUA")).put("PREDIO", end.get("PREDIO"))
                        .put("NIVEL", end.get("NIVEL")).put("APTO", end.get("APTO")).put("QT", end.getInt("QT"))
                        .put("CODBARRASENDERECO", end.get("CODBARRASENDERECO"))
                        .put("CODBARRASEAN", prod.get("CODBARRASEAN")).put("CODBARRASDUN", prod.get("CODBARRASDUN"))
                        .put("CODBARRASPICKING", end.get("CODBARRASENDERECO"))
                        .put("PONTO_REPOSICAO", end.getString("PONTOREPOSICAO")));
            }
            return Response.ok(new JSONObject().put("DadosProdutoPicking", list));
        });
        // json=[{IMEI, CODPROD, CAPACIDADE, QUANTIDADEATUAL, PONTOREPOSICAO, FOTOANTES?, FOTODEPOIS?, ...}]
        s.deviceRoute("POST", "separacao/ajuste_capacidade_picking/([^/]+)", r -> {
            JSONArray rows = r.formArray("json");
            JSONArray stored = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject sent = rows.getJSONObject(i);
                JSONObject end = picking(s, sent.getString("CODPROD"));
                if (end == null) {
                    return Response.ok(new JSONObject().put("retorno", "ERROR")
                            .put("registros", "Produto " + sent.getString("CODPROD") + " sem endereço de picking"));
                }
                end.put("CAPACIDADE", Integer.parseInt(sent.getString("CAPACIDADE").trim()))
                        .put("PONTOREPOSICAO", Integer.parseInt(sent.getString("PONTOREPOSICAO").trim()))
                        .put("QT", Integer.parseInt(sent.getString("QUANTIDADEATUAL").trim()));
                stored.put(new JSONObject().put("CODPROD", sent.getString("CODPROD")).put("CAPACIDADE", end.get("CAPACIDADE"))
                        .put("PONTOREPOSICAO", end.get("PONTOREPOSICAO")).put("QUANTIDADEATUAL", end.get("QT")));
            }
            return Response.stored(stored);
        });
    }

    /**
     * json=[{imei, codprod, quantidade, codfilial, destino (scanned label), origem (address id),
     * tipooperacao, numpeddevolucao, ordemproducao, dtval}]. Applied: 200 with the stock after it;
     * refused: 201 {"retorno":"ERROR","registros":message}, as transferencia_itemActivity reads it.
     */
    private static Response transfer(BackendStub s, JSONObject t) throws Exception {
        JSONObject from = address(s, t.getString("origem"));
        // the product as ConsultaProduto finds it: by its code, EAN or DUN
        JSONObject prod = product(s, t.optString("codprod"));
        String codprod = prod == null ? t.optString("codprod").trim() : prod.getString("CODPROD");
        String tipo = t.getString("tipooperacao");
        String qtText = t.optString("quantidade").trim();
        int qt = qtText.isEmpty() ? 0 : Integer.parseInt(qtText);
        if (from == null) {
            return Response.error(201, "Endereço de origem não encontrado: " + t.getString("origem").trim());
        }
        if (!from.getString("CODPROD").equals(codprod)) {
            return Response.error(201, "Produto " + codprod + " não está no endereço " + from.get("IDENDERECO"));
        }
        JSONObject to = null;
        switch (tipo) {
            case "TransPulmao":
            case "Picking":
                to = address(s, t.optString("destino"));
                if (to == null || to == from) {
                    return Response.error(201, "Endereço de destino inválido: " + t.optString("destino").trim());
                }
                if (!to.getString("CODPROD").isEmpty() && !to.getString("CODPROD").equals(codprod)) {
                    return Response.error(201, "Endereço de destino ocupado por outro produto: " + to.get("CODPROD"));
                }
                // fall through: the origin gives the quantity
            case "Avaria":
            case "SaidaOP":
                if (from.getInt("QT") < qt) {
                    return Response.error(201, "Saldo insuficiente no endereço de origem: " + from.getInt("QT"));
                }
                from.put("QT", from.getInt("QT") - qt);
                if (to != null) {
                    to.put("CODPROD", codprod).put("QT", to.getInt("QT") + qt);
                    if (to.getString("DTVAL").isEmpty()) {
                        to.put("DTVAL", from.getString("DTVAL"));
                    }
                }
                break;
            case "Entrada Devolução":
                from.put("QT", from.getInt("QT") + qt);
                break;
            case "Ajuste Endereço":
                from.put("QT", qt);
                break;
            case "Validade":
                if (t.optString("dtval").trim().isEmpty()) {
                    return Response.error(201, "Informe a nova validade");
                }
                from.put("DTVAL", t.optString("dtval").trim());
                break;
            default:
                return Response.error(201, "Operação não permitida: " + tipo);
        }
        JSONObject done = new JSONObject(t.toString()).put("QTORIGEM", from.getInt("QT"))
                .put("QTDESTINO", to == null ? JSONObject.NULL : to.getInt("QT")).put("DATA", now());
        s.table("estoque_transferencias").put(done);
        return Response.stored(new JSONArray().put(done));
    }

    private static JSONObject osRow(BackendStub s, JSONObject os) throws Exception {
        JSONObject prod = product(s, os.getString("CODPROD"));
        JSONObject from = s.first("estoque_enderecos", "IDENDERECO", os.get("ORIGEM"));
        JSONObject to = s.first("estoque_enderecos", "IDENDERECO", os.get("DESTINO"));
        JSONObject row = new JSONObject().put("ID", os.getInt("ID")).put("NUMORDEM", os.get("NUMORDEM"))
                .put("TIPO", os.get("TIPO")).put("CODPROD", os.get("CODPROD")).put("DESCRICAO", prod.get("DESCRICAO"))
                .put("QT", os.get("QT")).put("SEQUENCIA", os.getInt("SEQUENCIA")).put("QTVOLTAR", os.get("QTVOLTAR"))
                .put("DATA", os.get("DATA")).put("NUMBONUS", os.get("NUMBONUS"))
                .put("DHINICIO", os.getString("DHINICIO")).put("DHFIM", os.getString("DHFIM"))
                .put("ABASTECIDO", os.getString("DHINICIO").isEmpty() ? "N" : "A")
                .put("LAT", os.optString("LAT")).put("LNG", os.optString("LNG")).put("BATERIA", os.optString("BATERIA"));
        for (String key : new String[]{"DEPOSITO", "RUA", "PREDIO", "NIVEL", "APTO"}) {
            row.put(key, from.getString(key)).put(key + "D", to.getString(key));
        }
        return row;
    }

    private static JSONObject enderecoRow(BackendStub s, JSONObject end) throws Exception {
        JSONObject prod = product(s, end.getString("CODPROD"));
        JSONObject pick = prod == null ? null : picking(s, prod.getString("CODPROD"));
        return new JSONObject().put("IDENDERECO", end.get("IDENDERECO")).put("DEPOSITO", end.get("DEPOSITO"))
                .put("RUA", end.get("RUA")).put("PREDIO", end.get("PREDIO")).put("NIVEL", end.get("NIVEL"))
                .put("APTO", end.get("APTO")).put("CODPROD", end.get("CODPROD")).put("TIPOENDER", end.get("TIPOENDER"))
                .put("QT", end.get("QT")).put("DTVAL", end.get("DTVAL")).put("AREA", end.get("AREA"))
                .put("DESCRICAO", prod == null ? "" : prod.get("DESCRICAO")).put("DESCRIAREA", end.get("DESCRIAREA"))
                .put("CODFILIAL", end.get("CODFILIAL")).put("EMBALAGEM", prod == null ? "" : prod.get("EMBALAGEM"))
                .put("CODBARRASENDERECO", end.get("CODBARRASENDERECO"))
                .put("CODBARRASEAN", prod == null ? "" : prod.get("CODBARRASEAN"))
                .put("CODBARRASDUN", prod == null ? "" : prod.get("CODBARRASDUN"))
                .put("CODBARRASPICKING", pick == null ? "" : pick.get("CODBARRASENDERECO"))
                .put("QTDEMB", prod == null ? 0 : prod.getInt("QTDEMB")).put("CAPACIDADEPICKING", end.get("CAPACIDADE"))
                .put("QTAGUARDANDOSEPARAR", end.get("QTAGUARDANDOSEPARAR")).put("QTEMSEPARACAO", end.get("QTEMSEPARACAO"));
    }

    /** A product by its code, EAN or DUN. */
    private static JSONObject product(BackendStub s, String code) throws Exception {
        for (String key : new String[]{"CODPROD", "CODBARRASEAN", "CODBARRASDUN"}) {
            JSONObject prod = s.first("estoque_produtos", key, code.trim());
            if (prod != null) {
                return prod;
            }
        }
        return null;
    }

    /** An address by its id or its label's barcode. */
    private static JSONObject address(BackendStub s, String code) throws Exception {
        JSONObject end = s.first("estoque_enderecos", "IDENDERECO", code.trim());
        return end != null ? end : s.first("estoque_enderecos", "CODBARRASENDERECO", code.trim());
    }

    /** The product's picking address (TIPOENDER AP). */
    private static JSONObject picking(BackendStub s, String codprod) throws Exception {
        for (JSONObject end : s.where("estoque_enderecos", "CODPROD", codprod)) {
            if (end.getString("TIPOENDER").equals("AP")) {
                return end;
            }
        }
        return null;
    }

    private static boolean matches(String filter, JSONObject row, String key) throws Exception {
        return filter.equals("0") || filter.equals(row.getString(key));
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
    }
}
