/*
 * Paths of the backend stand-in (see BackendStub) for the blind check of bonuses (conferência cega,
 * Retrofit: listarbonus, bonus_item, movimentacao_bonus_item), the product-entry page
 * (entradaprodutos, HTML) and the price lookup (BuscaPreco).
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
                if (pending(s, bonus)) {
                    list.put(new JSONObject().put("NUMBONUS", bonus.getInt("NUMBONUS"))
                            .put("DATABONUS", bonus.getString("DATABONUS")).put("PLACA", bonus.opt("PLACA"))
                            .put("FORNECEDOR", bonus.opt("FORNECEDOR")).put("ITENS", items(s, bonus).size())
                            .put("QTNFS", notes(bonus).size()));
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

        // the product-entry page that EntradaProdutoActivity shows (a path of the app's own choice):
        // each bonus still waiting, its supplier and invoices, and per product the quantity expected
        // and the quantity counted so far
        s.deviceRoute("GET", "separacao/entradaprodutos/([^/]+)", r -> {
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Entrada de produtos</title>"
                    + "</head><body><h1>Entrada de produtos</h1>");
            JSONArray bonuses = s.table("bonus_entradas");
            for (int i = 0; i < bonuses.length(); i++) {
                JSONObject bonus = bonuses.getJSONObject(i);
                if (!pending(s, bonus)) {
                    continue;
                }
                int numbonus = bonus.getInt("NUMBONUS");
                page.append("<h2>Bônus ").append(numbonus).append(" - ").append(bonus.getString("DATABONUS"))
                        .append("</h2><p>Fornecedor: ").append(bonus.opt("FORNECEDOR")).append("<br>NF: ")
                        .append(String.join(", ", notes(bonus))).append("</p><table>")
                        .append("<tr><th>Produto</th><th>Descrição</th><th>Qt. esperada</th><th>Qt. conferida</th></tr>");
                for (JSONObject item : items(s, bonus).values()) {
                    int codprod = item.getInt("CODPROD");
                    int expected = 0;
                    JSONArray rows = bonus.getJSONArray("itens");
                    for (int j = 0; j < rows.length(); j++) {
                        if (rows.getJSONObject(j).getInt("CODPROD") == codprod) {
                            expected += rows.getJSONObject(j).getInt("QT");
                        }
                    }
                    int counted = 0;
                    JSONArray found = counts(s, numbonus, codprod);
                    for (int j = 0; j < found.length(); j++) {
                        counted += found.getJSONObject(j).getInt("QTCONFERIDA");
                    }
                    page.append("<tr><td>").append(codprod).append("</td><td>").append(item.getString("DESCRICAO"))
                            .append("</td><td>").append(expected).append("</td><td>").append(counted).append("</td></tr>");
                }
                page.append("</table>");
            }
            return Response.html(page.append("</body></html>").toString());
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

    /** Whether some product of the bonus has no count yet. */
    private static boolean pending(BackendStub s, JSONObject bonus) throws Exception {
        boolean pending = false;
        for (int codprod : items(s, bonus).keySet()) {
            pending |= counts(s, bonus.getInt("NUMBONUS"), codprod).length() == 0;
        }
        return pending;
    }

    /** The bonus's invoice numbers. */
    private static Set<String> notes(JSONObject bonus) throws Exception {
        Set<String> notes = new LinkedHashSet<>();
        JSONArray rows = bonus.getJSONArray("itens");
        for (int j = 0; j < rows.length(); j++) {
            notes.add(String.valueOf(rows.getJSONObject(j).get("NUMNOTA")));
        }
        return notes;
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
