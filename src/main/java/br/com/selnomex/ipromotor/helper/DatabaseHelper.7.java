package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import br.com.selnomex.ipromotor.model.Cliente;
import br.com.selnomex.ipromotor.model.ItemConferido;
import br.com.selnomex.ipromotor.model.OrdemServico;
import br.com.selnomex.ipromotor.model.Volume;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite access for this app. Every public method opens the database, does its work and
 * calls closeDB() before returning, so callers never hold an open connection between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public List<ItemConferido> getItemConferido() {
        List<ItemConferido> itensconf = new ArrayList<>();
        String selectQuery = "SELECT * FROM peditemconf";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // Returns an empty list when the table has no rows.
        if (c.moveToFirst()) {
            do {
                ItemConferido ItemConferido = new ItemConferido();
                ItemConferido.setNumped(c.getString(c.getColumnIndex("numped")));
                ItemConferido.setNumcaixa(c.getString(c.getColumnIndex("numcaixa")));
                ItemConferido.setCodBarras(c.getString(c.getColumnIndex("codbarras")));
                ItemConferido.setCodProd(c.getString(c.getColumnIndex("codprod")));
                ItemConferido.setIdVolume(c.getString(c.getColumnIndex("idvolume")));
                ItemConferido.setDH_Registro(c.getString(c.getColumnIndex("dh_registro")));
                ItemConferido.setQuantidade(c.getString(c.getColumnIndex("quantidade")));
                ItemConferido.setIdconf(c.getString(c.getColumnIndex("idconf")));
                itensconf.add(ItemConferido);
            } while (c.moveToNext());
        }
        closeDB();
        return itensconf;
    }

    public boolean deleteItemConferido(String numped, String idvolume) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns true only when at least one row matched both numped and idvolume.
        Boolean visit = db.delete("peditemconf", "numped=? AND idvolume = ?", new String[]{numped, String.valueOf(idvolume)}) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }

    public boolean deleteVolume(String idvolume) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns true only when at least one row with this idvolume was removed from pedv.
        Boolean visit = db.delete("pedv", "idvolume=?", new String[]{idvolume}) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }

    public boolean cleanItensConferidos() {
        Boolean response;
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row. Returns false when the table was already empty, not only on failure.
        response = db.delete("peditemconf", null, null) > 0;
        closeDB();
        return response;
    }

    public boolean cleanOS() {
        Boolean response;
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every order, open or finished. Returns false when the table was already empty.
        response = db.delete("ordemservico", null, null) > 0;
        closeDB();
        return response;
    }

    public boolean newOS(OrdemServico os) {
        boolean created;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", os.getId());
        values.put("codprod", os.getCodprod());
        values.put("descricao", os.getDescricao());
        values.put("qt", os.getQt());
        values.put("deposito", os.getDeposito());
        values.put("rua", os.getRua());
        values.put("predio", os.getPredio());
        values.put("nivel", os.getNivel());
        values.put("apto", os.getApto());
        values.put("depositod", os.getDepositod());
        values.put("ruad", os.getRuad());
        values.put("prediod", os.getPrediod());
        values.put("niveld", os.getNiveld());
        values.put("aptod", os.getAptod());
        values.put("numordem", os.getNumordem());
        values.put("tipo", os.getTipo());
        values.put("sequencia", os.getSequencia());
        values.put("qtvoltar", os.getQtvoltar());
        values.put("data", os.getData());
        values.put("abastecido", os.getAbastecido());
        values.put("numbonus", os.getNumbonus());

        // insert returns the new rowid, or -1 on failure, so a positive value means the row was
        // written.
        if ((db.insert("ordemservico", null, values)) > 0) {
            created = true;
        } else {
            created = false;
        }
        closeDB();
        return created;
    }

    public List<OrdemServico> getListaOS() {
        List<OrdemServico> pedidos = new ArrayList<OrdemServico>();
        OrdemServico os;
        // Only open orders (datafim still NULL) are listed. They are sorted by rua, then
        // sequencia, then numordem, so the list follows the street sequence.
        String selectQuery = "SELECT * FROM ordemservico WHERE datafim IS NULL ORDER BY rua,sequencia,numordem";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                os = new OrdemServico();
                os.setNumordem(c.getString(c.getColumnIndex("numordem")));
                os.setCodprod(c.getString(c.getColumnIndex("codprod")));
                os.setDescricao(c.getString(c.getColumnIndex("descricao")));
                os.setQt(c.getString(c.getColumnIndex("qt")));
                os.setDeposito(c.getString(c.getColumnIndex("deposito")));
                os.setRua(c.getString(c.getColumnIndex("rua")));
                os.setPredio(c.getString(c.getColumnIndex("predio")));
                os.setNivel(c.getString(c.getColumnIndex("nivel")));
                os.setApto(c.getString(c.getColumnIndex("apto")));
                os.setDepositod(c.getString(c.getColumnIndex("depositod")));
                os.setRuad(c.getString(c.getColumnIndex("ruad")));
                os.setPrediod(c.getString(c.getColumnIndex("prediod")));
                os.setNiveld(c.getString(c.getColumnIndex("niveld")));
                os.setAptod(c.getString(c.getColumnIndex("aptod")));
                // id and sequencia are read as integers; the other columns are read as text.
                os.setId(c.getInt(c.getColumnIndex("id")));
                os.setTipo(c.getString(c.getColumnIndex("tipo")));
                os.setSequencia(c.getInt(c.getColumnIndex("sequencia")));
                os.setQtvoltar(c.getString(c.getColumnIndex("qtvoltar")));
                os.setLat(c.getString(c.getColumnIndex("latitude")));
                os.setLng(c.getString(c.getColumnIndex("longitude")));
                os.setBateria(c.getString(c.getColumnIndex("bateria")));
                os.setData(c.getString(c.getColumnIndex("data")));
                os.setAbastecido(c.getString(c.getColumnIndex("abastecido")));
                os.setNumbonus(c.getString(c.getColumnIndex("numbonus")));
                pedidos.add(os);
            } while (c.moveToNext());
        }
        closeDB();
        return pedidos;
    }

    public OrdemServico getOrdemByNum(int NumID) {
        OrdemServico os = null;
        // Matches only an order that is not finished. If several rows share the id, the one with
        // the lowest sequencia is returned. Returns null when nothing matches.
        String selectQuery = "SELECT * FROM ordemservico WHERE id = '" + NumID + "' AND datafim IS NULL ORDER BY sequencia";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            os = new OrdemServico();
            os.setDeposito(c.getString(c.getColumnIndex("deposito")));
            os.setRua(c.getString(c.getColumnIndex("rua")));
            os.setPredio(c.getString(c.getColumnIndex("predio")));
            os.setNivel(c.getString(c.getColumnIndex("nivel")));
            os.setApto(c.getString(c.getColumnIndex("apto")));
            os.setDepositod(c.getString(c.getColumnIndex("depositod")));
            os.setRuad(c.getString(c.getColumnIndex("ruad")));
            os.setPrediod(c.getString(c.getColumnIndex("prediod")));
            os.setNiveld(c.getString(c.getColumnIndex("niveld")));
            os.setAptod(c.getString(c.getColumnIndex("aptod")));
            os.setTipo(c.getString(c.getColumnIndex("tipo")));
            os.setDescricao(c.getString(c.getColumnIndex("descricao")));
            os.setCodprod(c.getString(c.getColumnIndex("codprod")));
            os.setNumordem(c.getString(c.getColumnIndex("numordem")));
            os.setQt(c.getString(c.getColumnIndex("qt")));
            os.setId(c.getInt(c.getColumnIndex("id")));
            os.setDhinicio(c.getString(c.getColumnIndex("datainicio")));
            os.setDhfinal(c.getString(c.getColumnIndex("datafim")));
            os.setSequencia(c.getInt(c.getColumnIndex("sequencia")));
            os.setQtvoltar(c.getString(c.getColumnIndex("qtvoltar")));
            os.setLat(c.getString(c.getColumnIndex("latitude")));
            os.setLng(c.getString(c.getColumnIndex("longitude")));
            os.setBateria(c.getString(c.getColumnIndex("bateria")));
            os.setData(c.getString(c.getColumnIndex("data")));
            os.setAbastecido(c.getString(c.getColumnIndex("abastecido")));
            os.setNumbonus(c.getString(c.getColumnIndex("numbonus")));
        }
        closeDB();
        return os;
    }

    public OrdemServico getOrdemServico(String NumID) {
        OrdemServico os = null;
        // Looks up by numordem, not id, and does not filter on datafim, so finished orders are
        // returned too. Only the first matching row is read, and the result is null when none
        // matches.
        String selectQuery = "SELECT * FROM ordemservico WHERE numordem = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumID)});
        if (c.moveToFirst()) {
            os = new OrdemServico();
            os.setDeposito(c.getString(c.getColumnIndex("deposito")));
            os.setRua(c.getString(c.getColumnIndex("rua")));
            os.setPredio(c.getString(c.getColumnIndex("predio")));
            os.setNivel(c.getString(c.getColumnIndex("nivel")));
            os.setApto(c.getString(c.getColumnIndex("apto")));
            os.setDepositod(c.getString(c.getColumnIndex("depositod")));
            os.setRuad(c.getString(c.getColumnIndex("ruad")));
            os.setPrediod(c.getString(c.getColumnIndex("prediod")));
            os.setNiveld(c.getString(c.getColumnIndex("niveld")));
            os.setAptod(c.getString(c.getColumnIndex("aptod")));
            os.setTipo(c.getString(c.getColumnIndex("tipo")));
            os.setDescricao(c.getString(c.getColumnIndex("descricao")));
            os.setCodprod(c.getString(c.getColumnIndex("codprod")));
            os.setNumordem(c.getString(c.getColumnIndex("numordem")));
            os.setQt(c.getString(c.getColumnIndex("qt")));
            os.setId(c.getInt(c.getColumnIndex("id")));
            os.setDhinicio(c.getString(c.getColumnIndex("datainicio")));
            os.setDhfinal(c.getString(c.getColumnIndex("datafim")));
            os.setSequencia(c.getInt(c.getColumnIndex("sequencia")));
            os.setQtvoltar(c.getString(c.getColumnIndex("qtvoltar")));
            os.setLat(c.getString(c.getColumnIndex("latitude")));
            os.setLng(c.getString(c.getColumnIndex("longitude")));
            os.setBateria(c.getString(c.getColumnIndex("bateria")));
            os.setData(c.getString(c.getColumnIndex("data")));
            os.setAbastecido(c.getString(c.getColumnIndex("abastecido")));
            os.setNumbonus(c.getString(c.getColumnIndex("numbonus")));
        }
        closeDB();
        return os;
    }

    public List<OrdemServico> getOrdemServicoFinalizada() {
        List<OrdemServico> Lista = new ArrayList<OrdemServico>();
        OrdemServico os;
        // Finished orders are those with datafim set by updateFinalOS. They are returned in no
        // particular order.
        String selectQuery = "SELECT * FROM ordemservico WHERE datafim IS NOT NULL";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        if (c.moveToFirst()) {
            do {
                os = new OrdemServico();
                os.setNumordem(c.getString(c.getColumnIndex("numordem")));
                os.setCodprod(c.getString(c.getColumnIndex("codprod")));
                os.setDescricao(c.getString(c.getColumnIndex("descricao")));
                os.setQt(c.getString(c.getColumnIndex("qt")));
                os.setDeposito(c.getString(c.getColumnIndex("deposito")));
                os.setRua(c.getString(c.getColumnIndex("rua")));
                os.setPredio(c.getString(c.getColumnIndex("predio")));
                os.setNivel(c.getString(c.getColumnIndex("nivel")));
                os.setApto(c.getString(c.getColumnIndex("apto")));
                os.setDepositod(c.getString(c.getColumnIndex("depositod")));
                os.setRuad(c.getString(c.getColumnIndex("ruad")));
                os.setPrediod(c.getString(c.getColumnIndex("prediod")));
                os.setNiveld(c.getString(c.getColumnIndex("niveld")));
                os.setAptod(c.getString(c.getColumnIndex("aptod")));
                os.setId(c.getInt(c.getColumnIndex("id")));
                os.setTipo(c.getString(c.getColumnIndex("tipo")));
                os.setDhinicio(c.getString(c.getColumnIndex("datainicio")));
                os.setDhfinal(c.getString(c.getColumnIndex("datafim")));
                os.setSequencia(c.getInt(c.getColumnIndex("sequencia")));
                os.setQtvoltar(c.getString(c.getColumnIndex("qtvoltar")));
                os.setLat(c.getString(c.getColumnIndex("latitude")));
                os.setLng(c.getString(c.getColumnIndex("longitude")));
                os.setBateria(c.getString(c.getColumnIndex("bateria")));
                os.setData(c.getString(c.getColumnIndex("data")));
                os.setAbastecido(c.getString(c.getColumnIndex("abastecido")));
                os.setNumbonus(c.getString(c.getColumnIndex("numbonus")));
                Lista.add(os);
            } while (c.moveToNext());
        }
        closeDB();
        return Lista;
    }

    public long getInitialOrdemAbastecimento(int numid) {
        long contador = 0;
        // Counts orders with this id that have neither started nor finished. A result of 0 means
        // the order was already started or does not exist.
        String selectQuery = "SELECT count(*) contador FROM ordemservico WHERE datainicio  IS NULL AND datafim  IS NULL AND id = '" + numid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            // count(*) always yields exactly one row, so the loop runs once and the result is 0 or
            // more.
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }
        closeDB();
        return contador;
    }

    public int updateInicioOS(int numid, double lng, double lat, float bateria) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Timestamps are stored as text in dd/MM/yyyy HH:mm:ss, which does not sort
        // chronologically as a string.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("datainicio", currentDate);
        values.put("latitude", lat);
        values.put("longitude", lng);
        values.put("bateria", bateria);
        // Marks the order as started with "A", and records the start time, position and battery
        // level in the same update.
        values.put("abastecido", "A");
        // Applies to every row with this id. The return value is the number of rows changed, and 0
        // means the id was not found.
        int update = db.update("ordemservico", values, "id = ? ", new String[]{"" + numid});
        closeDB();
        return update;
    }

    public int updateFinalOS(int numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        // Once datafim is set, the order drops out of getListaOS and getOrdemByNum and appears in
        // getOrdemServicoFinalizada.
        values.put("datafim", currentDate);
        int update = db.update("ordemservico", values, "id = ? ", new String[]{"" + numped});
        closeDB();
        return update;
    }

    public boolean deleteOS(int visit_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns true only when a row with this id existed and was removed.
        Boolean visit = db.delete("ordemservico", "id=" + visit_id, null) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }

    public int updateBloqueioInatividade(String idbloqueio, String numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("idbloqueio", idbloqueio);
        // Flags the order as blocked with "S" and records the block id.
        // updateDesBloqueioInatividade reverses this.
        values.put("bloqueiotempo", "S");
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    public int updateDesBloqueioInatividade(String numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        // Unblocking resets the block id to "0" and the flag to "N", and stamps dh_os with the
        // current time.
        values.put("idbloqueio", "0");
        values.put("bloqueiotempo", "N");
        values.put("dh_os", currentDate);
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    public int updateItensSeparados(String numped) {
        // Runs before this method opens its own writable database, so the other call's closeDB()
        // does not affect the update below.
        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        sdf.format(date);
        ContentValues values = new ContentValues();
        // Marks the order's items as separated with the integer 1.
        values.put("itens_separados", 1);
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    public int updateiDVolume(String numped, String idvolume) {

        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("idvolume", idvolume);
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    public boolean saveCliente(Cliente cliente) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", cliente.getId());
        values.put("nome", cliente.getNome());
        values.put("sequencia", cliente.getSequencia());

        boolean aux = false;

        // Upsert: an UPDATE by id comes first, and an INSERT runs only when no row matched. The
        // result is true when either one touched a row.
        if (db.update("cliente", values, "id = ?",
                new String[]{cliente.getId() + ""}) > 0) {
            aux = true;
        } else if (db.insert("cliente", null, values) > 0) {
            aux = true;
        }

        closeDB();

        return aux;
    }

    public boolean deleteCliente(int id) {
        boolean deletado = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // Both deletes run in one transaction and are committed only if the client row and at
        // least one of its volumes were removed. A client with no volumes is rolled back and false
        // is returned, so the client row stays.
        db.beginTransaction();

        try {
            deletado = db.delete("cliente", "id=?", new String[]{id + ""}) > 0;
            if (deletado) {
                // Runs only after the client row was found and deleted. Otherwise nothing is
                // committed and false is returned.
                deletado = db.delete("volume", "id_cliente=?", new String[]{id + ""}) > 0;
            }
            if (deletado) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
        closeDB();
        return deletado;
    }

    public boolean limparConferencia() {
        boolean deletado = false;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        try {
            // Clients and volumes are cleared together in one transaction. The method returns true
            // even if both tables were empty; it does not return false on an empty table.
            db.delete("cliente", null, null);
            db.delete("volume", null, null);
            db.setTransactionSuccessful();
            deletado = true;
        } finally {
            db.endTransaction();
        }
        closeDB();
        return deletado;
    }

    public boolean saveVolume(Volume volume) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", volume.getId());
        values.put("idPalete", volume.getPaleteId());
        // The flag is stored as "S"/"N". isClienteConferido and getClientesEnvio count only the
        // literal 'S', so any other value counts as not checked.
        values.put("conferido", volume.isConferido() ? "S" : "N");
        values.put("numped", volume.getNumped());
        values.put("id_cliente", volume.getClienteId());
        values.put("carregamento", volume.getCarregamento());
        values.put("rua", volume.getRua());
        values.put("predio", volume.getPredio());
        values.put("apto", volume.getApto());
        values.put("nivel", volume.getNivel());
        values.put("deposito", volume.getDeposito());
        values.put("data_hora", volume.getDataHoraConferido());
        values.put("endereco", volume.getEndereco());
        values.put("codendereco", volume.getCodEndereco());
        values.put("tipovolume", volume.getTipovolume());

        boolean aux = false;

        // Same upsert pattern as saveCliente, keyed on the volume id. Every column is rewritten on
        // update, not just the changed ones.
        if (db.update("volume", values, "id = ?",
                new String[]{volume.getId()}) > 0) {
            aux = true;
        } else if (db.insert("volume", null, values) > 0) {
            aux = true;
        }

        closeDB();

        return aux;
    }

    public boolean deleteVolumeEmbarque(String id) {
        boolean deletado = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes only the volume row. The client it belongs to is left in place.
        deletado = db.delete("volume", "id=?", new String[]{id}) > 0;
        closeDB();
        return deletado;
    }

    public List<Cliente> getClientes() {
        List<Cliente> lista = new ArrayList<>();

        // Sorted by sequencia descending, so the highest sequence comes first.
        String selectQuery = "SELECT * FROM cliente ORDER BY sequencia DESC";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        // A fresh cursor starts before the first row, so moveToNext() alone visits every row, and
        // an empty table gives an empty list.
        while (c.moveToNext()) {
            Cliente cli = new Cliente();
            cli.setId(c.getInt(c.getColumnIndex("id")));
            cli.setNome(c.getString(c.getColumnIndex("nome")));
            cli.setSequencia(c.getInt(c.getColumnIndex("sequencia")));
            lista.add(cli);
        }

        closeDB();

        return lista;
    }

    public boolean isClienteConferido(int clienteId) {
        boolean pronto = false;

        List<Cliente> lista = new ArrayList<>();

        // A client qualifies only when every one of its volumes has conferido = 'S'. For example,
        // 3 volumes with 2 marked 'S' gives COUNT 3 against SUM 2, so no row is returned. The
        // INNER JOIN drops clients with no volumes, so those report false.
        String selectQuery = "SELECT C.id, C.nome FROM cliente C INNER JOIN volume V ON C.id = V.id_cliente WHERE C.id = " + clienteId + " GROUP BY C.id, C.nome HAVING COUNT(V.id_cliente) = SUM(case when V.conferido= 'S' then 1 else 0 end)  ORDER BY C.id";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        // At most one row can come back, because the query filters on a single id. Any row at all
        // means the client is fully checked.
        if (c.moveToNext()) {
            pronto = true;
        }

        closeDB();

        return pronto;
    }

    public List<Cliente> getClientesEnvio() {
        List<Cliente> lista = new ArrayList<>();

        // Same all-volumes-checked rule as isClienteConferido, applied to every client. Clients
        // with no volumes or with any unchecked volume are left out.
        String selectQuery = "SELECT C.id, C.nome FROM cliente C INNER JOIN volume V ON C.id = V.id_cliente GROUP BY C.id, C.nome HAVING COUNT(V.id_cliente) = SUM(case when V.conferido= 'S' then 1 else 0 end)  ORDER BY C.id";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        while (c.moveToNext()) {
            Cliente cli = new Cliente();
            cli.setId(c.getInt(c.getColumnIndex("id")));
            cli.setNome(c.getString(c.getColumnIndex("nome")));
            lista.add(cli);
        }

        closeDB();

        return lista;
    }
}
