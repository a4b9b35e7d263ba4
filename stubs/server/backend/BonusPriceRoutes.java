/*
 * Paths of the backend stand-in (see BackendStub) for the blind check of bonuses (conferência cega,
 * Retrofit: listarbonus, bonus_item, movimentacao_bonus_item) and the price lookup (BuscaPreco).
 * Seed: bonus_entradas (bonuses with their invoice items), bonus_produtos (products with their
 * codes and price); bonus_contagens holds the counts the app sends.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class BonusPriceRoutes {
    private BonusPriceRoutes() {
    }

    static void register(BackendStub s) {
        // bonuses with some product not counted yet (ILogisticaApi.pesquisarBonus: List<Bonus>)
        s.deviceRoute("GET", "separacao/listarbonus/([^/]+)", r -> {
            JSONArray list = new JSONArray();
            JSONArray bonuses = s.table("bonus_entradas");
            for (int i = 0; i < bonuses.length(); i++) {
                JSONObject bonus = bonuses.getJSONObject(i);
                Map<Integer, JSONObject> items = items(s, bonus);
                boolean pending = false;
                for (int codprod : items.keySet()) {
                    pending |= counts(s, bonus.getInt("NUMBONUS"), codprod).length() == 0;
                }
                if (pending) {
                    Set<Object> notes = new LinkedHashSet<>();
                    JSONArray rows = bonus.getJSONArray("itens");
                    for (int j = 0; j < rows.length(); j++) {
                        notes.add(rows.getJSONObject(j).get("NUMNOTA"));
                    }
                    list.put(new JSONObject().put("NUMBONUS", bonus.getInt("NUMBONUS"))
                            .put("DATABONUS", bonus.getString("DATABONUS")).put("PLACA", bonus.opt("PLACA"))
                            .put("FORNECEDOR", bonus.opt("FORNECEDOR")).put("ITENS", items.size())
                            .put("QTNFS", notes.size()));
                }
            }
            return Response.ok(list);
        });

        // the bonus's products, one row each (ILogisticaApi.pesquisarBonusItens: List<BonusItem>)
        s.deviceRoute("GET", "separacao/bonus_item/([^/]+)/(\\d+)", r -> {
            JSONArray list = new JSONArray();
            JSONObject bonus = s.first("bonus_entradas", "NUMBONUS", r.group(2));
            if (bonus != null) {
                for (JSONObject item : items(s, bonus).values()) {
                    list.put(item);
                }
            }
            return Response.ok(list);
        });

        // the counts of one bonus (BonusRequisicao: numero, itens[codigo, quantidadeConferida,
        // quantidadeAvariada, dataValidade]); answers BonusItemResult (retorno)
        s.deviceRoute("POST", "separacao/movimentacao_bonus_item/([^/]+)", r -> {
            JSONObject body = r.jsonBody();
            JSONObject bonus = s.first("bonus_entradas", "NUMBONUS", body.getInt("numero"));
            if (bonus == null) {
                return Response.error(404, "Bônus não encontrado");
            }
            JSONArray stored = new JSONArray();
            JSONArray itens = body.getJSONArray("itens");
            for (int i = 0; i < itens.length(); i++) {
                JSONObject item = itens.getJSONObject(i);
                if (!items(s, bonus).containsKey(item.getInt("codigo"))) {
                    return Response.error(400, "Produto " + item.getInt("codigo") + " não pertence ao bônus");
                }
                JSONObject row = new JSONObject().put("NUMBONUS", body.getInt("numero"))
                        .put("CODPROD", item.getInt("codigo")).put("QTCONFERIDA", item.getInt("quantidadeConferida"))
                        .put("QTAVARIA", item.getInt("quantidadeAvariada")).put("DTVALIDADE", item.optString("dataValidade"))
                        .put("IMEI", r.group(1));
                s.table("bonus_contagens").put(row);
                stored.put(row);
            }
            return Response.stored(stored);
        });

        // price of the product with this EAN or DUN (ProdutoPreco, every value as text); when unknown,
        // 200 with a null body, which ConsultaPrecoViewModel reads as "Produto não encontrado"
        s.deviceRoute("GET", "separacao/BuscaPreco/([^/]+)/([^/]+)", r -> {
            JSONObject p = s.first("bonus_produtos", "EAN", r.group(2));
            if (p == null) {
                p = s.first("bonus_produtos", "DUN", r.group(2));
            }
            if (p == null) {
                return Response.ok(JSONObject.NULL);
            }
            return Response.ok(new JSONObject().put("CODIGO", String.valueOf(p.get("CODPROD")))
                    .put("DESCRICAO", p.getString("DESCRICAO")).put("EMBALAGEM", p.getString("EMBALAGEM"))
                    .put("QUANTIDADE_UNITARIA_CAIXA", String.valueOf(p.get("QTUNITCX")))
                    .put("EMBALAGEM_MASTER", p.getString("EMBALAGEM_MASTER")).put("CODEAN", p.getString("EAN"))
                    .put("CODDUN", p.getString("DUN")).put("PRECO_VENDA", p.getString("PRECO_VENDA")));
        });
    }

    /** The bonus's products by code, with their codes and pallet data (the BonusItem keys). */
    private static Map<Integer, JSONObject> items(BackendStub s, JSONObject bonus) throws Exception {
        Map<Integer, JSONObject> items = new LinkedHashMap<>();
        JSONArray rows = bonus.getJSONArray("itens");
        for (int i = 0; i < rows.length(); i++) {
            int codprod = rows.getJSONObject(i).getInt("CODPROD");
            JSONObject p = s.first("bonus_produtos", "CODPROD", codprod);
            if (p != null && !items.containsKey(codprod)) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"CODPROD", "DESCRICAO", "CODFAB", "QTUNITCX", "EAN", "DUN",
                        "LASTROPAL", "ALTURAPAL", "QTTOTPAL", "CODBARRASMIDLE", "QTUNITMIDLE"}) {
                    item.put(key, p.opt(key));
                }
                items.put(codprod, item);
            }
        }
        return items;
    }

    /** The counts stored for one product of a bonus. */
    private static JSONArray counts(BackendStub s, int numbonus, int codprod) throws Exception {
        JSONArray found = new JSONArray();
        for (JSONObject row : s.where("bonus_contagens", "NUMBONUS", numbonus)) {
            if (row.getInt("CODPROD") == codprod) {
                found.put(row);
            }
        }
        return found;
    }
}
