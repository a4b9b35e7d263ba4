package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;
import br.com.selnomex.ipromotor.model.CadCaixasEmb;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.model.Pedv;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Data access for the order tables pedc, pedi, pedv, peditemconf, parametros and codbarrascaixa.
 * Every public method opens the database itself and calls closeDB() before it returns, so callers
 * never hold a connection between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private TextView messages;

    /**
     * Returns headers with both start and end timestamps whose enviado flag is still 'N'. An empty
     * list means nothing is pending.
     */
    public List<Pedc> getPedidoFinalizado() {
        List<Pedc> pedcc = new ArrayList<Pedc>();
        // A header qualifies only after both updateInicioSep and updateFinalSep have run for it.
        String selectQuery = "SELECT * FROM pedc WHERE datainicial  IS NOT NULL AND datafinal  IS NOT NULL AND enviado = 'N'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Pedc pedipc = new Pedc();
                pedipc.setInicio(c.getString(c.getColumnIndex("datainicial")));
                pedipc.setFim(c.getString(c.getColumnIndex("datafinal")));
                pedipc.setEnviado(c.getString(c.getColumnIndex("enviado")));
                pedipc.setNumped(c.getString(c.getColumnIndex("numero")));
                pedipc.setVolumes(c.getString(c.getColumnIndex("volumes")));
                pedipc.setTipo_produto(c.getString(c.getColumnIndex("tipo_produto")));
                pedipc.setId(c.getString(c.getColumnIndex("id")));
                pedipc.setInforma_volume_separado(c.getString(c.getColumnIndex("volumes_outros")));
                pedipc.setNumcaixa(c.getString(c.getColumnIndex("numcaixa")));
                pedipc.setAgrupado(c.getString(c.getColumnIndex("agrupado")));
                pedipc.setNumagrupamento(c.getString(c.getColumnIndex("numagrupamento")));
                pedipc.setCodoper(c.getString(c.getColumnIndex("codoper")));
                pedipc.setCodcaixasep(c.getString(c.getColumnIndex("codcaixasep")));
                pedipc.setUtilizacaixasep(c.getString(c.getColumnIndex("utilizacaixasep")));

                pedcc.add(pedipc);
            } while (c.moveToNext());
        }
        closeDB();
        return pedcc;
    }

    /**
     * Deletes the header by order number. Returns true only when at least one row was removed.
     * Items in pedi are not touched.
     */
    public boolean deleteCabecalho(String numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean visit = db.delete("pedc", "numero=?", new String[]{numped}) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();

        return false;
    }

    /**
     * Wipes every header row. Returns false when the table was already empty, not only on failure.
     */
    public boolean cleanPEDC() {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean response = db.delete("pedc", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Records the start of checking for one item, plus device context: location, battery level,
     * connection type and carrier. It touches the order's activity first. Returns the number of
     * pedi rows changed, which is 0 if the order and product pair is not found.
     */
    public int updateInicioSepItem(String codprod, String numped, String coordenadas, float bateria, String conexao, String operadora) {

        atualizarAtividadePedido(numped);

        SQLiteDatabase db = this.getWritableDatabase();
        // Timestamps are stored as text in the form dd/MM/yyyy HH:mm:ss, for example 05/03/2024
        // 14:07:09. Text in this form does not sort chronologically in SQL.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("data_inicio_conferencia", currentDate);
        values.put("coordenadas", coordenadas);
        values.put("bateria", bateria);
        values.put("operadora", operadora);
        values.put("peditpconexao", conexao);

        // updating row
        int update = db.update("pedi", values, "numero = ? AND codigo_produto = ?",
                new String[]{numped, codprod});

        closeDB();

        return update;
    }

    /**
     * Writes only the checked quantity and the error counters. Unlike updateFinalSepItem, it does
     * not set item_conferido or the end timestamp, so the item stays unfinished.
     */
    public int updateQtdItemConferido(Pedi item, int erros, int errosend) {
        atualizarAtividadePedido(item.getNumero());
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        ContentValues values = new ContentValues();
        values.put("qtd_conferido", item.getQtd_conferido());
        values.put("erros", erros);
        values.put("errosendereco", errosend);

        // updating row
        int update = (db.update("pedi", values, "numero = ? AND codigo_produto = ?", new String[]{item.getNumero(), item.getCodigo_produto()}));

        closeDB();

        return update;

    }

    /**
     * Closes an item: sets item_conferido to the given flag and stamps data_fim_conferencia. Only
     * rows flagged 'S' are picked up by getItemFinalizado and getQtItens.
     */
    public int updateFinalSepItem(String codprod, String numped, double qtd, String conferido, double erros, double corte, double errosend) {

        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("qtd_conferido", qtd);
        values.put("data_fim_conferencia", currentDate);
        values.put("item_conferido", conferido);
        values.put("erros", erros);
        values.put("qtd_corte", corte);
        values.put("errosendereco", errosend);

        // updating row
        int update = db.update("pedi", values, "numero = ? AND codigo_produto = ?",
                new String[]{numped, codprod});

        closeDB();

        return update;
    }

    /**
     * Stores pulos + 1, so the caller must pass the current skip count. For example, passing 2
     * stores 3. Passing a stale value overwrites rather than accumulates.
     */
    public int updatePularItem(String codprod, String numped, int pulos) {
        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("pular", (pulos + 1));

        // updating row
        int update = db.update("pedi", values, "numero = ? AND codigo_produto = ?",
                new String[]{numped, codprod});

        closeDB();

        return update;
    }

    /**
     * The same increment-by-caller rule applies here: qtd_corte becomes corte + 1. This method
     * does not call atualizarAtividadePedido.
     */
    public int updateCorteItem(String codprod, String numped, int corte) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("qtd_corte", (corte + 1));

        // updating row
        int update = db.update("pedi", values, "numero = ? AND codigo_produto = ?",
                new String[]{numped, codprod});

        closeDB();

        return update;
    }

    /**
     * The header-level skip counter qtpulos is also written as quantidade + 1, so the caller
     * supplies the current value.
     */
    public int updateRegistraPular(int quantidade, String numped) {
        //Atualiza a quantidade de vezes que o usuário executou a ação pular pedido
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        ContentValues values = new ContentValues();
        values.put("qtpulos", (quantidade + 1));

        // updating row
        int update = db.update("pedc", values, "numero = ? ",
                new String[]{numped});

        closeDB();

        return update;
    }

    /**
     * Returns checked items with enviado still 'N'. getQtItens returns all checked items,
     * regardless of whether they were sent.
     */
    public List<Pedi> getItemFinalizado() {
        List<Pedi> pedi = new ArrayList<Pedi>();
        String selectQuery = "SELECT * FROM pedi WHERE item_conferido =  'S'  AND enviado = 'N'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Pedi pedip = new Pedi();
                pedip.setNumero(c.getString(c.getColumnIndex("numero")));
                pedip.setQtd_conferido(c.getString(c.getColumnIndex("qtd_conferido")));
                pedip.setCodigo_produto(c.getString(c.getColumnIndex("codigo_produto")));
                pedip.setData_inicio_conferencia(c.getString(c.getColumnIndex("data_inicio_conferencia")));
                pedip.setData_fim_conferencia(c.getString(c.getColumnIndex("data_fim_conferencia")));
                pedip.setCoordenadas(c.getString(c.getColumnIndex("coordenadas")));
                pedip.setBattery(c.getFloat(c.getColumnIndex("bateria")));
                pedip.setQtd_cortada(c.getString(c.getColumnIndex("qtd_corte")));
                pedip.setErros(c.getString(c.getColumnIndex("erros")));
                pedip.setErrosend(c.getString(c.getColumnIndex("errosendereco")));
                // numcaixa and bateria are read as numbers. A NULL stored in them reads back as 0
                // through the Cursor getters.
                pedip.setNumcaixa(c.getInt(c.getColumnIndex("numcaixa")));
                pedip.setCodoper(c.getString(c.getColumnIndex("codoper")));

                pedi.add(pedip);
            } while (c.moveToNext());
        }
        closeDB();
        return pedi;
    }

    /**
     * Returns every item flagged as checked, with no filter on enviado.
     */
    public List<Pedi> getQtItens() {
        List<Pedi> pedi = new ArrayList<Pedi>();
        String selectQuery = "SELECT * FROM pedi WHERE item_conferido ='S'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Pedi pedip = new Pedi();
                pedip.setNumero(c.getString(c.getColumnIndex("numero")));
                pedip.setQtd_conferido(c.getString(c.getColumnIndex("qtd_conferido")));
                pedip.setCodigo_produto(c.getString(c.getColumnIndex("codigo_produto")));
                pedip.setData_inicio_conferencia(c.getString(c.getColumnIndex("data_inicio_conferencia")));
                pedip.setData_fim_conferencia(c.getString(c.getColumnIndex("data_fim_conferencia")));
                pedip.setCoordenadas(c.getString(c.getColumnIndex("coordenadas")));
                pedip.setBattery(c.getFloat(c.getColumnIndex("bateria")));
                pedip.setQtd_cortada(c.getString(c.getColumnIndex("qtd_corte")));
                pedip.setErros(c.getString(c.getColumnIndex("erros")));
                pedip.setErrosend(c.getString(c.getColumnIndex("errosendereco")));

                pedip.setNumero(c.getString(c.getColumnIndex("aceitamultiplicar")));
                pedip.setNumcaixa(c.getInt(c.getColumnIndex("numcaixa")));
                pedip.setCodoper(c.getString(c.getColumnIndex("codoper")));

                pedi.add(pedip);
            } while (c.moveToNext());
        }
        closeDB();
        return pedi;
    }

    /**
     * Deletes one item row matched by both order number and product code. Returns false when
     * nothing matched.
     */
    public boolean deleteConferencia(String numped, String codprod) {
        SQLiteDatabase db = this.getWritableDatabase();

        Boolean visit = db.delete("pedi", "numero=? AND codigo_produto= ?", new String[]{numped, codprod}) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();

        return false;
    }

    /**
     * Counts headers for this order whose separation has not started, meaning both datainicial and
     * datafinal are still NULL. The result is 1 before updateInicioSep runs and 0 after it, or 0
     * if the order does not exist.
     */
    public long getInitialPEDC(String numped) {

        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM pedc" +
                " WHERE datainicial  IS NULL  AND datafinal" +
                "  IS NULL AND numero = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(numped)});

        // looping through all rows
        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }
        closeDB();
        return contador;
    }

    /**
     * Stamps datainicial on the order header, which moves it out of the set counted by
     * getInitialPEDC.
     */
    public int updateInicioSep(String numped) {

        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("datainicial", currentDate);

        // updating row
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});

        closeDB();

        return update;
    }

    /**
     * Stamps datafinal. Once both dates are set and enviado is 'N', the header is returned by
     * getPedidoFinalizado.
     */
    public int updateFinalSep(String numped) {

        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("datafinal", currentDate);

        // updating row
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});

        closeDB();

        return update;
    }

    /**
     * Inserts one box type into codbarrascaixa. SQLiteDatabase.insert returns -1 on failure, so a
     * positive row id means success.
     */
    public boolean newCadCaixa(CadCaixasEmb CaixaCad) {
        SQLiteDatabase db = this.getWritableDatabase();

        boolean created;
            ContentValues values = new ContentValues();
            values.put("idcaixa", CaixaCad.getIdCaixa());
            values.put("descricaocaixa", CaixaCad.getDescricaoCaixa());
            values.put("codbarrascaixa", CaixaCad.getCodbarras());

            long CadCaixaEmb_id = db.insert("codbarrascaixa", null, values);

            created = CadCaixaEmb_id > 0;
        // Only the close step is guarded here. Failures in insert are reported through the return
        // value instead.
        try {
            closeDB();
        } catch (Exception e) {
            messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos." + e.toString());
        }
        return created;
    }


    /**
     * Removes all box types. Returns false when the table was already empty.
     */
    public boolean cleanCadCxEmb() {
        SQLiteDatabase db = this.getWritableDatabase();

        Boolean response = db.delete("codbarrascaixa", null, null) > 0;

        closeDB();

        return response;
    }

    /**
     * Stores the parameter row. getParametros reads only the first row returned, so callers are
     * expected to call cleanParametros before inserting a new set.
     */
    public boolean newParametros(Parametros CadParametros) {
        SQLiteDatabase db = this.getWritableDatabase();

        boolean created;
        ContentValues values = new ContentValues();
        values.put("separa_confere", CadParametros.getSeparaConfere());
        values.put("tipo_ordenacao", CadParametros.getOrdenacao());
        values.put("permitepular", CadParametros.getPermitePular());
        values.put("permitepular", CadParametros.getPermitePular());
        values.put("matricula", CadParametros.getMatricula());
        values.put("usuario", CadParametros.getUsuario());
        values.put("bloqueioinatividade", CadParametros.getBloqueioInatividade());
        values.put("tempobloqueio", CadParametros.getTempoInatividade());
        values.put("controlatipocaixa", CadParametros.getControlaTipoCaixa());
        values.put("exibirbtncorte", CadParametros.getExibeBotaoCorte());


        long CadParametros_id = db.insert("parametros", null, values);

        created = CadParametros_id > 0;
        try {
            closeDB();
        } catch (Exception e) {
            messages.setText("Ocorreu um erro ao GRAVAR OS PARAMETROS." + e.toString());
        }

        return created;
    }

    /**
     * Removes the stored parameters so the next newParametros call leaves a single row.
     */
    public boolean cleanParametros() {
        SQLiteDatabase db = this.getWritableDatabase();

        Boolean response = db.delete("parametros", null, null) > 0;

        closeDB();

        return response;
    }

    /**
     * Looks up a box type by its barcode. Returns null when the barcode is unknown. If several
     * rows share the barcode, the first one returned wins.
     */
    public CadCaixasEmb getTipoCaixa(String Codbarras) {
        CadCaixasEmb itemcx = null;
        String selectQuery = "SELECT * FROM codbarrascaixa" +
                " WHERE codbarrascaixa = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(Codbarras)});

        if (c.moveToFirst()) {
            itemcx = new CadCaixasEmb();
            itemcx.setCodbarras(c.getString(c.getColumnIndex("codbarrascaixa")));
            itemcx.setDescricaoCaixa(c.getString(c.getColumnIndex("descricaocaixa")));
            itemcx.setIdCaixa(c.getInt(c.getColumnIndex("idcaixa")));
        }
        closeDB();
        return itemcx;
    }



    /**
     * Records one scanned unit in peditemconf, tied to the order, box, volume and barcode. The
     * quantity is kept as text exactly as given.
     */
    public boolean newItemConferido(String Codprod, String Numped, int idVolume,
                                    String quantidade, String codbarras, String Numcaixa) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        Random rand = new Random();
        int n = rand.nextInt(5);

        boolean created;
        ContentValues values = new ContentValues();

        values.put("numped", Numped);
        values.put("numcaixa", Numcaixa);
        values.put("codprod", Codprod);
        values.put("quantidade", quantidade);
        values.put("dh_registro", currentDate);
        values.put("idvolume", idVolume);
        values.put("codbarras", codbarras);

        long peditc_id = db.insert("peditemconf", null, values);
        created = peditc_id > 0;
        closeDB();

        return created;
    }

    /**
     * Returns null when no parameters have been stored, so callers must handle a missing
     * configuration.
     */
    public Parametros getParametros() {
        String selectQuery = "SELECT * FROM parametros";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        Parametros param = null;

        if (c.moveToFirst()) {
            param = new Parametros();
            param.setOrdenacao(c.getString(c.getColumnIndex("tipo_ordenacao")));
            param.setSeparaConfere(c.getString(c.getColumnIndex("separa_confere")));
            param.setPermitePular(c.getString(c.getColumnIndex("permitepular")));
            param.setMatricula(c.getString(c.getColumnIndex("matricula")));
            param.setUsuario(c.getString(c.getColumnIndex("usuario")));
            param.setBloqueioInatividade(c.getString(c.getColumnIndex("bloqueioinatividade")));
            param.setTempoInatividade(c.getString(c.getColumnIndex("tempobloqueio")));
            param.setObrigaTipoCaxa(c.getString(c.getColumnIndex("obrigatipocaixa")));
            param.setControlaTipoCaixa(c.getString(c.getColumnIndex("controlatipocaixa")));
            param.setExibeBotaoCorte(c.getString(c.getColumnIndex("exibirbtncorte")));
        }
        closeDB();
        return param;
    }

    /**
     * Counts pedv rows for the order whose enviado flag is 'N'.
     */
    public long getVolumeAberto(String numped) {
        long contador = 0;

        String selectQuery = "SELECT count(*) contador FROM pedv" +
                " WHERE numped = ? AND enviado" +
                " = 'N'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(numped)});

        // looping through all rows
        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }
        closeDB();
        return contador;
    }

    /**
     * Returns the stored volumes text for the order. It returns "0" when the order is absent, and
     * null if the column itself is NULL. With duplicate order numbers, the last row read wins.
     */
    public String getRetornaVolumes(String numped) {

        String contador = "0";
        String selectQuery = "SELECT volumes FROM pedc" +
                " WHERE numero = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(numped)});

        // looping through all rows
        if (c.moveToFirst()) {
            do {
                contador = c.getString(0);
            } while (c.moveToNext());
        }
        closeDB();
        return contador;
    }

    /**
     * Counts every row in peditemconf. The numped argument is not part of the query.
     */
    public long getItensVolume(String numped) {
        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM peditemconf";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows
        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }
        closeDB();
        return contador;
    }

    /**
     * Opens a new volume for the order, stamped with the current time. terminado is not set here,
     * so FechaVolume only finds this row if the table stores 'N' for it.
     */
    public boolean newVolume(String volume, String numped, String idTipoCaixa) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        boolean created;

        ContentValues values = new ContentValues();
        values.put("numped", numped);
        values.put("idvolume", volume);
        values.put("dtinicialvolume", currentDate);
        values.put("tipocaixa", idTipoCaixa);

        long PEDV_id = db.insert("pedv", null, values);
        created = PEDV_id > 0;

        try {
            closeDB();
        } catch (Exception e) {
            messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos." + e.toString());
        }
        return created;
    }

    /**
     * Closes every open volume (terminado = 'N') of the order at once, stamping the same end time
     * on each. Returns how many volumes were closed, which may be 0.
     */
    public int FechaVolume(String numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("dtfinalvolume", currentDate);
        values.put("terminado", "S");

        // updating row
        int update = db.update("pedv", values,
                "numped = ? AND " +
                        "terminado = ?",
                new String[]{numped, "N"});

        closeDB();

        return update;
    }

    /**
     * Overwrites the header's volume count with the given text.
     */
    public int VolumesSeparados(String numped, String Volumes) {

        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("volumes", Volumes);

        // updating row
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});

        closeDB();

        return update;
    }

    /**
     * Removes all volumes. Returns false when the table was already empty.
     */
    public boolean cleanPEDV() {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean response = db.delete("pedv", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Returns closed volumes that have a start time. numped and idvolume are read as integers, so
     * non-numeric text in those columns reads back as 0.
     */
    public List<Pedv> getVolumeFinalizado() {
        List<Pedv> pedvs = new ArrayList<Pedv>();
        String selectQuery = "SELECT * FROM pedv WHERE terminado  ='S'  AND dtinicialvolume IS NOT NULL";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Pedv pedv = new Pedv();
                pedv.setDtinicialvolume(c.getString(c.getColumnIndex("dtinicialvolume")));
                pedv.setDtfinalvolume(c.getString(c.getColumnIndex("dtfinalvolume")));
                pedv.setIdvolume(c.getInt(c.getColumnIndex("idvolume")));
                pedv.setNumped(c.getInt(c.getColumnIndex("numped")));
                pedv.setTipocaixa(c.getString(c.getColumnIndex("tipocaixa")));
                pedvs.add(pedv);
            } while (c.moveToNext());
        }
        closeDB();
        return pedvs;
    }

    /**
     * Returns open volumes that have a start time, filling only idvolume and tipocaixa.
     */
    public List<Pedv> getDadosVolume() {
        List<Pedv> pedvs = new ArrayList<Pedv>();
        String selectQuery = "SELECT * FROM pedv WHERE terminado  ='N'  AND dtinicialvolume IS NOT NULL";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Pedv pedv = new Pedv();
                pedv.setIdvolume(c.getInt(c.getColumnIndex("idvolume")));
                pedv.setTipocaixa(c.getString(c.getColumnIndex("tipocaixa")));
                pedvs.add(pedv);
            } while (c.moveToNext());
        }
        closeDB();
        return pedvs;
    }


}
