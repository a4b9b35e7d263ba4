/*
 * Paths of the backend stand-in (see BackendStub) for login and logoff.
 */
package backend;

import org.json.JSONObject;

final class ShellRoutes {
    private ShellRoutes() {
    }

    static void register(BackendStub s) {
        // internal server (servidorinterno + separacao/login/{dev}) and external (api.example/login/{dev})
        s.route("POST", "(?:separacao/)?login/([^/]+)", r -> login(s, r));
        s.deviceRoute("GET", "separacao/logoff/([^/]+)", r -> {
            for (JSONObject session : s.where("sessoes", "IMEI", r.group(1))) {
                session.put("ATIVA", "N");
            }
            return Response.ok(new JSONObject().put("retorno", "OK").put("registros", r.group(1)));
        });
    }

    private static Response login(BackendStub s, Request r) throws Exception {
        JSONObject answer = new JSONObject();
        JSONObject user = s.first("usuarios", "USUARIO", r.form("usuario"));
        if (!s.knownDevice(r.group(1))) {
            answer.put("RESPOSTA", "FALHA").put("MSG", "Dispositivo não cadastrado");
        } else if (user == null || !user.getString("SENHA").equals(r.form("senha"))) {
            answer.put("RESPOSTA", "FALHA").put("MSG", "Usuário ou senha inválidos");
        } else {
            answer.put("RESPOSTA", "SUCESSO").put("MSG", "Bem-vindo, " + user.getString("NOME"))
                    .put("NOME", user.getString("NOME"))
                    .put("NUMEROCRACHA", user.getString("NUMEROCRACHA"))
                    .put("CONTROLE", user.getString("CONTROLE"));
            s.table("sessoes").put(new JSONObject().put("IMEI", r.group(1))
                    .put("USUARIO", user.getString("USUARIO")).put("TOKEN", String.valueOf(r.form("token")))
                    .put("ATIVA", "S"));
        }
        return Response.ok(new JSONObject().put("LoginAcesso", answer));
    }
}
