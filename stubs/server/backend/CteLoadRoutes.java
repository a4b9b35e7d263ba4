/*
 * Paths of the backend stand-in (see BackendStub) for CTE / NF-e picking, pallet building and the
 * load check (embarque).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

final class CteLoadRoutes {
    private CteLoadRoutes() {
    }

    static void register(BackendStub s) {
        // SepararPedidoNF: servidor + transferencia/{dev}/{versao}/{chave or número}
        s.deviceRoute("GET", "transferencia/([^/]+)/([^/]+)/([^/]+)", r -> transferencia(s, r));
        // PedidoItemCTEActivity (and PedidoItemActivity): a new volume number for the order
        s.deviceRoute("GET", "separacao/novovolume/([^/]+)/([^/]+)/([^/]+)", r -> novoVolume(s, r));
        // MontaPaleteActivity via AppController.syncVolumesPalete: servidor_sync2 + registrarVolumePalete2/{dev}/{nivel}
        s.deviceRoute("POST", "registrarVolumePalete2/([^/]+)/([^/]+)", r -> volumesPalete(s, r));
        // PesquisaCarregamentoActivity
        s.route("GET", "separacao/conferirCarregamento/([^/]+)/([^/]+)", r -> carregamento(s, r));
        // EnviarConferenciaService: form field retorno=[{id_volume, conference_date, carregamento}]
        s.deviceRoute("POST", "separacao/registrarConferenciaPedido/([^/]+)", r -> conferencia(s, r));
    }

    private static Response transferencia(BackendStub s, Request r) throws Exception {
        String chave = r.group(3);
        JSONObject doc = s.first("cte_documentos", "CHAVE", chave);
        if (doc == null) {
            doc = s.first("cte_documentos", "NUMPED", chave);
        }
        if (doc == null) {
            // what the app reads as "nothing found for this key"
            return Response.ok(new JSONObject().put("PedidoCabecalho", "null"));
        }
        String numped = doc.getString("NUMPED");
        JSONArray itens = new JSONArray();
        double peso = 0;
        JSONArray linhas = doc.getJSONArray("ITENS");
        for (int i = 0; i < linhas.length(); i++) {
            JSONObject linha = linhas.getJSONObject(i);
            JSONObject p = s.first("cte_produtos", "CODPROD", linha.getString("CODPROD"));
            int qt = linha.getInt("QT");
            int porCaixa = p.getInt("QTUNITCX");
            peso += qt * p.getDouble("PESO");
            itens.put(new JSONObject().put("NUMERO", numped).put("CODIGO_PRODUTO", p.getString("CODPROD"))
                    .put("DESCRICAO", p.getString("DESCRICAO")).put("EMBALAGEM", p.getString("EMBALAGEM"))
                    .put("QUANTIDADE_UNITARIA_CAIXA", String.valueOf(porCaixa)).put("QUANTIDADE_TOTAL", String.valueOf(qt))
                    .put("QUANTIDADE_CAIXAS", String.valueOf(qt / porCaixa)).put("QUANTIDADE_UNIDADE", String.valueOf(qt % porCaixa))
                    .put("COD_BARRA_UN", p.getString("COD_BARRA_UN")).put("COD_BARRA_CX", p.getString("COD_BARRA_CX"))
                    .put("COD_BARRA_ETIQUETA", p.getString("ETIQUETA")).put("CODENDERECO", String.valueOf(p.get("CODENDERECO")))
                    .put("RUA", String.valueOf(p.get("RUA"))).put("PREDIO", String.valueOf(p.get("PREDIO")))
                    .put("NIVEL", String.valueOf(p.get("NIVEL"))).put("APTO", String.valueOf(p.get("APTO")))
                    .put("DTVAL", "").put("ITEM_CONFERIDO", "N").put("QTD_CONFERIDO", "0").put("QTD_CORTADA", "0")
                    .put("DATA_INICIO_CONFERENCIA", "").put("DATA_FIM_CONFERENCIA", "").put("ERROS", "0").put("ERROSEND", "0")
                    .put("ACEITAMULTIPLICAR", p.getString("ACEITAMULTIPLICAR")).put("PULAR", 0).put("ESTOQUE", p.getInt("ESTOQUE"))
                    .put("EHTRANSFERENCIA", "S").put("REFERENCIA", doc.getString("CHAVE")).put("ORIGEM", doc.getString("ORIGEM")));
        }
        JSONObject cabecalho = new JSONObject().put("ID", String.valueOf(doc.get("ID"))).put("CODCLI", doc.getString("CODCLI"))
                .put("CLIENTE", doc.getString("CLIENTE")).put("DESTINO", doc.getString("DESTINO")).put("NUMPED", numped)
                .put("NUMCARWEB", "0").put("ITENS", String.valueOf(itens.length())).put("PRIORIDADE", doc.getString("PRIORIDADE"))
                .put("CODBOX", doc.getString("CODBOX")).put("SEQUENCIA", "1").put("TOTPESO", String.valueOf(peso))
                .put("PALETE", "N").put("OBSERVACAO", doc.getString("OBSERVACAO")).put("NUMCAIXA", doc.getString("NUMCAIXA"))
                .put("QTPULOS", "0").put("EHTRANSFERENCIA", "S").put("REFERENCIA", doc.getString("CHAVE"))
                .put("NOMEDESTINATARIO", doc.getString("NOMEDESTINATARIO"))
                .put("CIDADEDESTINATARIO", doc.getString("CIDADEDESTINATARIO")).put("ORIGEM", doc.getString("ORIGEM"));
        // the separation parameters, with the operator of the device's open session
        JSONObject parametros = new JSONObject(s.db.getJSONObject("cte_parametros").toString());
        JSONObject usuario = null;
        for (JSONObject sessao : s.where("sessoes", "IMEI", r.group(1))) {
            if ("S".equals(sessao.optString("ATIVA"))) {
                usuario = s.first("usuarios", "USUARIO", sessao.getString("USUARIO"));
            }
        }
        parametros.put("USUARIO", usuario == null ? "0" : usuario.getString("NOME"))
                .put("MATRICULA", usuario == null ? "0" : usuario.getString("NUMEROCRACHA"));
        doc.put("IMEI", r.group(1));
        return Response.ok(new JSONObject().put("PedidoCabecalho", new JSONArray().put(cabecalho))
                .put("PedidoItens", itens).put("ParametrosSeparacao", new JSONArray().put(parametros)));
    }

    private static Response novoVolume(BackendStub s, Request r) throws Exception {
        long id = s.nextId("cte_volumes", "IDVOLUME");
        // a volume opens in the standard box (type 1), which the app shows as 01-Padrao Caixa
        s.table("cte_volumes").put(new JSONObject().put("IDVOLUME", id).put("NUMPED", r.group(3)).put("CAIXA", "1")
                .put("IMEI", r.group(1)));
        return Response.ok(new JSONObject().put("ProximoVolume", new JSONArray()
                .put(new JSONObject().put("IDVOLUME", String.valueOf(id)).put("CAIXA", "1"))));
    }

    private static Response volumesPalete(BackendStub s, Request r) throws Exception {
        JSONArray enviados = r.formArray("json");
        JSONArray registros = new JSONArray();
        for (int i = 0; i < enviados.length(); i++) {
            JSONObject v = enviados.getJSONObject(i);
            s.table("palete_volumes").put(new JSONObject(v.toString()).put("NIVEL", r.group(2)));
            registros.put(new JSONObject().put("NUMVOLUME", v.getString("NUMVOLUME")));
        }
        return Response.stored(registros);
    }

    private static Response carregamento(BackendStub s, Request r) throws Exception {
        JSONObject answer = new JSONObject();
        JSONObject carga = s.first("carregamentos", "NUMERO", r.group(2));
        if (!s.knownDevice(r.group(1))) {
            return Response.ok(answer.put("error_code", 1).put("error_message", "Dispositivo não cadastrado"));
        }
        if (carga == null) {
            return Response.ok(answer.put("error_code", 2).put("error_message", "Carregamento " + r.group(2) + " não encontrado"));
        }
        // volumes whose check was already received are no longer sent, nor clients left without any
        JSONArray volumes = new JSONArray();
        JSONArray todos = carga.getJSONArray("VOLUMES");
        for (int i = 0; i < todos.length(); i++) {
            JSONObject v = todos.getJSONObject(i);
            if (s.first("carregamento_conferencias", "id_volume", v.getString("idvolume")) == null) {
                volumes.put(new JSONObject(v.toString()).put("numero_carregamento_pedido", carga.getInt("NUMERO")));
            }
        }
        JSONArray clientes = new JSONArray();
        JSONArray seedClientes = carga.getJSONArray("CLIENTES");
        for (int i = 0; i < seedClientes.length(); i++) {
            JSONObject c = seedClientes.getJSONObject(i);
            for (int j = 0; j < volumes.length(); j++) {
                if (volumes.getJSONObject(j).getInt("cliente_id") == c.getInt("codigo")) {
                    clientes.put(c);
                    break;
                }
            }
        }
        return Response.ok(answer.put("error_code", 0).put("error_message", "")
                .put("lista", new JSONObject().put("clientes", clientes).put("volumes", volumes)));
    }

    private static Response conferencia(BackendStub s, Request r) throws Exception {
        JSONArray retorno = r.formArray("retorno");
        // every volume must be one of the load it names
        for (int i = 0; i < retorno.length(); i++) {
            JSONObject v = retorno.getJSONObject(i);
            JSONObject carga = s.first("carregamentos", "NUMERO", v.get("carregamento"));
            boolean pertence = false;
            for (int j = 0; carga != null && j < carga.getJSONArray("VOLUMES").length(); j++) {
                pertence |= carga.getJSONArray("VOLUMES").getJSONObject(j).getString("idvolume").equals(v.getString("id_volume"));
            }
            if (!pertence) {
                return Response.error(422, "Volume " + v.getString("id_volume") + " não pertence ao carregamento " + v.get("carregamento"));
            }
        }
        JSONArray registros = new JSONArray();
        for (int i = 0; i < retorno.length(); i++) {
            JSONObject v = retorno.getJSONObject(i);
            s.table("carregamento_conferencias").put(new JSONObject(v.toString()).put("IMEI", r.group(1)));
            registros.put(v.getString("id_volume"));
        }
        return Response.stored(registros);
    }
}
