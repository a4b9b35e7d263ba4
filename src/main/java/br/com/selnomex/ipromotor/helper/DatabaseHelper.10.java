package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import br.com.selnomex.ipromotor.model.BonusItemContagem;
import br.com.selnomex.ipromotor.model.DadosProduto;
import br.com.selnomex.ipromotor.model.EnderecoVolume;
import br.com.selnomex.ipromotor.model.Inventario;
import br.com.selnomex.ipromotor.model.InventarioEndereco;
import br.com.selnomex.ipromotor.model.Pedi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite access for the bonus, inventory, picking and separation screens. Every method opens
 * the database, does one job and calls closeDB() before returning, so no handle is kept between
 * calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * insert() returns -1 on failure and a positive row id otherwise, so only a positive id counts
     * as saved.
     */
    public boolean salvarBonusItemContagem(BonusItemContagem bonusItemContagem) {
        boolean insertSuccessfull = false;
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("codigoItem", bonusItemContagem.getCodigoItem());
        values.put("qtdConferida", bonusItemContagem.getQtdConferida());
        values.put("qtdAvaria", bonusItemContagem.getQtdAvaria());
        values.put("dataValidade", bonusItemContagem.getDataValidade());
        values.put("loteprod", bonusItemContagem.getLoteprod());

        long rowInserted = db.insert("bonus_item_cont", null, values);

        if (rowInserted > 0) insertSuccessfull = true;

        closeDB();

        return insertSuccessfull;
    }

    /**
     * Returns an empty list, never null, when the item has no counts.
     */
    public List<BonusItemContagem> listarBonusItemContagem(int codigoItem) {
        List<BonusItemContagem> listaBonusItemContagem = new ArrayList<BonusItemContagem>();

        String selectQuery = "SELECT * FROM bonus_item_cont" +
                " WHERE codigoItem = " + codigoItem;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                BonusItemContagem bonusItemAux = new BonusItemContagem(
                        c.getInt(c.getColumnIndex("id")),
                        c.getInt(c.getColumnIndex("codigoItem")),
                        c.getInt(c.getColumnIndex("qtdConferida")),
                        c.getInt(c.getColumnIndex("qtdAvaria")),
                        c.getString(c.getColumnIndex("dataValidade")),
                        c.getString(c.getColumnIndex("loteprod")));

                listaBonusItemContagem.add(bonusItemAux);
            } while (c.moveToNext());
        }

        closeDB();
        return listaBonusItemContagem;
    }

    /**
     * Clears the three bonus tables all or nothing. The count rows go first, then the items, then
     * the headers. If any delete throws, endTransaction rolls back without a commit and the
     * exception passes on to the caller.
     */
    public boolean limparBonus() {
        boolean deleteStatus = false;

        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();
        try {
            db.delete("bonus_item_cont", null, null);
            db.delete("bonus_item", null, null);
            db.delete("bonus", null, null);
            // Marcando para commitar as alterações.
            db.setTransactionSuccessful();
            // Set to true even when the tables were already empty; it only means the transaction
            // was committed.
            deleteStatus = true;
        } finally {
            db.endTransaction();
        }

        closeDB();
        return deleteStatus;
    }

    //INVENTARIO
    public boolean cleanInventario() {
        Boolean response = false;
        SQLiteDatabase db = this.getWritableDatabase();
        response = db.delete("inventario", null, null) > 0;
        closeDB();
        return response;
    }

    public boolean newInventario(Inventario iv) {
        boolean createSuccessful = false;
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("codprod", iv.getCodprod());
        values.put("descricao", iv.getDescricao());
        values.put("rua", iv.getRua());
        values.put("predio", iv.getPredio());
        values.put("nivel", iv.getNivel());
        values.put("apto", iv.getApto());
        values.put("qt", iv.getQt());
        values.put("tipoender", iv.getTipoender());
        values.put("contador", iv.getContador());
        values.put("deposito", iv.getDeposito());
        values.put("coender", iv.getCodendereco());
        values.put("codfilial", iv.getCodfilial());
        values.put("status", iv.getStatus());
        values.put("codetiqueta", iv.getCodetiqueta());
        values.put("obrigaetiqueta", iv.getObrigaetiqueta());
        values.put("embalagem", iv.getEmbalagem());
        values.put("sequencia", iv.getSequencia());

        long rowInserted = db.insert("inventario", null, values);

        if (rowInserted > 0)                  createSuccessful = true;

        closeDB();
        return createSuccessful;
    }

    /**
     * Only open counts (status 'A') are listed. updateFinalContagem sets status 'F', which moves a
     * row from this list to getContagemFinalizado.
     */
    public List<Inventario> getListaInventario() {
        List<Inventario> listaInventario = new ArrayList<Inventario>();

        String selectQuery = "SELECT * FROM inventario WHERE status = 'A' ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Inventario iv = new Inventario();

                iv.setCodprod(c.getString(c.getColumnIndex("codprod")));
                iv.setDescricao(c.getString(c.getColumnIndex("descricao")));
                iv.setQt(c.getString(c.getColumnIndex("qt")));
                iv.setDeposito(c.getString(c.getColumnIndex("deposito")));
                iv.setRua(c.getString(c.getColumnIndex("rua")));
                iv.setPredio(c.getString(c.getColumnIndex("predio")));
                iv.setNivel(c.getString(c.getColumnIndex("nivel")));
                iv.setApto(c.getString(c.getColumnIndex("apto")));
                iv.setStatus(c.getString(c.getColumnIndex("status")));
                iv.setCodendereco(c.getString(c.getColumnIndex("coender")));
                iv.setCodfilial(c.getString(c.getColumnIndex("codfilial")));
                iv.setEmbalagem(c.getString(c.getColumnIndex("embalagem")));
                iv.setObrigaetiqueta(c.getString(c.getColumnIndex("obrigaetiqueta")));
                iv.setContador(c.getString(c.getColumnIndex("contador")));
                iv.setCodetiqueta(c.getString(c.getColumnIndex("codetiqueta")));

                listaInventario.add(iv);
            } while (c.moveToNext());
        }

        closeDB();
        return listaInventario;
    }

    /**
     * Reads only the first row of the table, in no set order. Returns null when the table is
     * empty.
     */
    public Inventario getInventario() {
        String selectQuery = "SELECT * FROM inventario";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        Inventario inventario = null;


        if (c.moveToFirst()) {
            inventario = new Inventario();

            inventario.setRua(c.getString(c.getColumnIndex("rua")));
            inventario.setPredio(c.getString(c.getColumnIndex("predio")));
            inventario.setNivel(c.getString(c.getColumnIndex("nivel")));
            inventario.setApto(c.getString(c.getColumnIndex("apto")));
            inventario.setQt(c.getString(c.getColumnIndex("qt")));
            inventario.setCodprod(c.getString(c.getColumnIndex("codprod")));
            inventario.setDescricao(c.getString(c.getColumnIndex("descricao")));
            inventario.setDeposito(c.getString(c.getColumnIndex("deposito")));
            inventario.setCodfilial(c.getString(c.getColumnIndex("codfilial")));
        }


        closeDB();
        return inventario;
    }

    /**
     * Stamps the start time and position on the open counts ('A') of this label. Returns the
     * number of rows updated, which is 0 when the label is unknown or already finished. The time
     * is stored as dd/MM/yyyy text.
     */
    public int updateInicioContagem(String numped, double LAT, double LNG) {
        SQLiteDatabase db = this.getWritableDatabase();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);


        ContentValues values = new ContentValues();
        values.put("inicio", currentDate);
        values.put("lat", LAT);
        values.put("lng", LNG);

        int result = db.update("inventario", values, "codetiqueta = ? and status = ?", new String[]{numped,"A"});
        closeDB();
        return result;
    }

    /**
     * Closes the open count of the label: it saves the product and quantity, marks status 'F' and
     * stamps the end time. Calling it a second time matches nothing, because the row is no longer
     * 'A', and returns 0.
     */
    public int updateFinalContagem(String codendereco, String qtd, String codprod) {
        SQLiteDatabase db = this.getWritableDatabase();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);

        ContentValues values = new ContentValues();
        values.put("codprod", codprod);
        values.put("qt", qtd);
        values.put("status", "F");
        values.put("fim", currentDate);

        int result = db.update("inventario", values, "codetiqueta = ? AND status = ?", new String[]{codendereco, "A"});
        closeDB();

        return result;
    }

    /**
     * These are the finished counts, with start and end times and position.
     */
    public List<Inventario> getContagemFinalizado() {
        List<Inventario> invent = new ArrayList<Inventario>();

        String selectQuery = "SELECT * FROM inventario WHERE status =  'F'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Inventario ivauditoria = new Inventario();

                ivauditoria.setContador(c.getString(c.getColumnIndex("contador")));
                ivauditoria.setQt(c.getString(c.getColumnIndex("qt")));
                ivauditoria.setCodprod(c.getString(c.getColumnIndex("codprod")));
                ivauditoria.setCodfilial(c.getString(c.getColumnIndex("codfilial")));
                ivauditoria.setInicio(c.getString(c.getColumnIndex("inicio")));
                ivauditoria.setFim(c.getString(c.getColumnIndex("fim")));
                ivauditoria.setLat(c.getString(c.getColumnIndex("lat")));
                ivauditoria.setLng(c.getString(c.getColumnIndex("lng")));
                ivauditoria.setCodetiqueta(c.getString(c.getColumnIndex("codetiqueta")));

                invent.add(ivauditoria);

            } while (c.moveToNext());
        }

        closeDB();
        return invent;
    }

    /**
     * Deletes only the rows whose label and counter both match. Returns false when nothing was
     * deleted.
     */
    public boolean deleteContagem(String codetiqueta, String contador) {
        Boolean visit = false;
        SQLiteDatabase db = this.getWritableDatabase();

        visit = db.delete("inventario", "codetiqueta=? AND contador= ?", new String[]{codetiqueta, contador}) > 0;

        if (visit) {
            closeDB();
            return true;
        } else {
            closeDB();
            return false;
        }
    }


    //FIM INVENTARIO



    public int VolumesSeparadosOutros(String numped, String Volumes) {
        SQLiteDatabase db = this.getWritableDatabase();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);

        ContentValues values = new ContentValues();
        values.put("volumes_outros", Volumes);

        int result = db.update("pedc", values, "numero = ? ", new String[]{numped});

        closeDB();

        return result;
    }

    /**
     * Adds up the quantity already counted for one product and barcode inside one volume. SUM
     * always returns exactly one row, which is NULL when nothing matches; getLong reads that NULL
     * as 0, so "not counted" and "counted zero" look the same. The loop runs once.
     */
    public long getConsultaItem(long idvolume,String codprod,String codbarras) {
        long contador = 0 ;

        String selectQuery = "SELECT sum(quantidade) contador FROM peditemconf WHERE codprod = ? AND codbarras = ? AND idvolume = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(codprod), String.valueOf(codbarras), String.valueOf(idvolume)});

        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }
        closeDB();
        return contador;
    }

    /**
     * Overwrites, and does not add to, the quantity of every row with this volume and barcode.
     * Returns how many rows changed, 0 when none match.
     */
    public int  updateItensVolume(int idvolume, double quantidade, String codbarras) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("quantidade",quantidade);

        int result = db.update("peditemconf",values, "idvolume = ? AND codbarras = ?", new String[]{String.valueOf(idvolume),codbarras});

        closeDB();

        return result;
    }

    /**
     * Returns the pending (item_conferido = 'N') items of one order, in the walking order of the
     * given separation type. Tipo must be "N", "S" or "C" and not null; any other value leaves
     * Ordena empty, and "ORDER BY " with nothing after it cannot run.
     */
    public List<Pedi> getProdutosSeparacao(String Tipo, String NumPed) {
        List<Pedi> listaitens = new ArrayList<Pedi>();
        // Ordem de percurso dos endereços conforme o tipo de separação
        String Ordena = "";

        if (Tipo.equals("N")) {
            Ordena = "pular,rua,predio,nivel,apto";
        }

        // Columns are cast to INTEGER so that numbers stored as text sort by value: "10" then "9"
        // as text, but 9 then 10 as numbers. Streets are walked from the highest number down.
        if (Tipo.equals("S")) {
            Ordena =  " CAST(pular AS INTEGER),"
                    + " CAST(rua AS INTEGER) DESC,"
                    + "codendereco,"
                    + "apto" +
                    " ASC";
        }

        // Blocked addresses get 9999 and all others 0, so blocked ones always come last whatever
        // their street. Inside a street, ordenarua 'D' sorts buildings downward and 'C' upward;
        // for a row with any other value both CASE terms are NULL and only nivel and apto decide.
        if (Tipo.equals("C")) {
            Ordena = " CASE WHEN bloqueado = 'S' THEN 9999 ELSE 0 END,"
                    + " CAST(rua AS INTEGER)" +
                    " ASC,"
                    + " CASE WHEN ordenarua = 'D' THEN CAST(predio AS INTEGER) END DESC,"
                    + " CASE WHEN ordenarua = 'C' THEN CAST(predio AS INTEGER) END ASC,"
                    + "nivel,"
                    + "apto";
        }

        // The GROUP BY leaves one row per order and address (rua, predio, nivel, apto), so several
        // pending rows at the same spot come back as a single item. Which row's other columns are
        // returned for that spot is left to SQLite.
        String selectQuery = "SELECT * FROM pedi WHERE numero = ? AND item_conferido = 'N' GROUP BY numero,rua,predio,nivel,apto  ORDER BY "+Ordena+"";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});

        if (c.moveToFirst()) {
            do {
                Pedi pe = new Pedi();

                pe.setCodigo_produto(c.getString(c.getColumnIndex("codigo_produto")));
                pe.setDescricao(c.getString(c.getColumnIndex("descricao")));
                pe.setEmbalagem(c.getString(c.getColumnIndex("embalagem")));
                pe.setQuantidade_total(c.getString(c.getColumnIndex("quantidade_total")));
                pe.setQuantidade_caixas(c.getString(c.getColumnIndex("quantidade_caixas")));
                pe.setQuantidade_unidade(c.getString(c.getColumnIndex("quantidade_unidade")));
                pe.setRua(c.getInt(c.getColumnIndex("rua")));
                pe.setPredio(c.getInt(c.getColumnIndex("predio")));
                pe.setNivel(c.getInt(c.getColumnIndex("nivel")));
                pe.setApto(c.getString(c.getColumnIndex("apto")));
                pe.setPular(c.getInt(c.getColumnIndex("pular")));
                pe.setNumero(c.getString(c.getColumnIndex("numero")));

                listaitens.add(pe);
            } while (c.moveToNext());
        }

        closeDB();


        return listaitens;
    }

    /**
     * One row per address, barcode and operator. LEITURAS is the number of readings and QUANTIDADE
     * their total: three readings of 2, 1 and 5 at the same address give LEITURAS 3 and QUANTIDADE
     * 8. INICIO is the smallest dhregistro, compared as text.
     */
    public List<InventarioEndereco> getItensAuditoriaEndereco() {
        List<InventarioEndereco> listaitensauditoriaendereco = new ArrayList<InventarioEndereco>();

        String selectQuery = "SELECT codendereco,count(*) LEITURAS, SUM(quantidade) QUANTIDADE, codbarras, MIN(dhregistro) INICIO, codoperador FROM inventario_endereco GROUP BY codendereco,codbarras, codoperador ORDER BY codendereco";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                InventarioEndereco inventarioendereco = new InventarioEndereco();

                inventarioendereco.setCodendereco(c.getString(c.getColumnIndex("codendereco")));
                inventarioendereco.setCodbarras(c.getString(c.getColumnIndex("codbarras")));
                inventarioendereco.setInicio(c.getString(c.getColumnIndex("INICIO")));
                inventarioendereco.setCodoperador(c.getString(c.getColumnIndex("codoperador")));
                inventarioendereco.setQuantidade(c.getString(c.getColumnIndex("QUANTIDADE")));
                inventarioendereco.setQtdeleituras(c.getString(c.getColumnIndex("LEITURAS")));

                listaitensauditoriaendereco.add(inventarioendereco);
            } while (c.moveToNext());
        }

        closeDB();
        return listaitensauditoriaendereco;
    }

    /**
     * Groups the client's volumes by pallet and address. QTD counts all volumes there and QTD_CONF
     * only those with conferido = 'S': 4 volumes with 3 checked give QTD 4 and QTD_CONF 3.
     */
    public List<EnderecoVolume> vlteste(int id){

        List<EnderecoVolume> enderecos = new ArrayList<EnderecoVolume>();

        String selectQuery = "SELECT idPalete,count(*) QTD, SUM(case when conferido= 'S' then 1 else 0 end) QTD_CONF, rua, predio, apto, nivel, deposito FROM volume WHERE id_cliente = " + id + " GROUP BY idPalete,rua, predio, apto, nivel ORDER BY idPalete,rua, predio, apto, nivel";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        // A fresh cursor sits before the first row, so moveToNext() alone visits every row and
        // skips the loop when there are none.
        while (c.moveToNext()){

            EnderecoVolume end = new EnderecoVolume();

            end.setQtdVolumes(c.getInt(c.getColumnIndex("QTD")));
            end.setRua(c.getInt(c.getColumnIndex("rua")));
            end.setPredio(c.getInt(c.getColumnIndex("predio")));
            end.setApto(c.getInt(c.getColumnIndex("apto")));
            end.setNivel(c.getInt(c.getColumnIndex("nivel")));
            end.setDeposito(c.getInt(c.getColumnIndex("deposito")));
            end.setQtdConferido(c.getInt(c.getColumnIndex("QTD_CONF")));
            end.setIdPalete(c.getInt(c.getColumnIndex("idPalete")));



            enderecos.add(end);
        }
        closeDB();
        return enderecos;
    }
    //METODOS INVENTARIO PORENDEREÇO
    public boolean newItemInventario(InventarioEndereco ivp) {
        boolean createSuccessful = false;
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("codendereco", ivp.getCodendereco());
        values.put("codbarras", ivp.getCodbarras());
        values.put("quantidade", ivp.getQuantidade());
        values.put("dhregistro", ivp.getInicio());

        long rowInserted = db.insert("inventario_endereco", null, values);

        if (rowInserted > 0) createSuccessful = true;

        closeDB();
        return createSuccessful;
    }


    /**
     * Deletes every reading of this barcode at every address.
     */
    public boolean  deleteProdutoInventarioItem(String idcodbarras) {
        Boolean visit =  false;
        SQLiteDatabase db = this.getWritableDatabase();

        visit = db.delete("inventario_endereco", "codbarras=?", new String[] {idcodbarras}) > 0;

        if (visit) {
            closeDB();
            return true;
        } else { closeDB(); return false;}
    }

    /**
     * Returns the first distinct address only, or null when there are no readings. If several
     * addresses exist, which one comes first is left to SQLite.
     */
    public InventarioEndereco getInventarioEnderecoAtual() {
        String selectQuery = "SELECT DISTINCT codendereco FROM inventario_endereco";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        InventarioEndereco codendereco = null;

        if (c.moveToFirst()) {
            codendereco = new InventarioEndereco();

            codendereco.setCodendereco(c.getString(c.getColumnIndex("codendereco")));
        }

        closeDB();
        return codendereco;
    }

    /**
     * Like getInventarioEnderecoAtual, this gives the address of the first row only, or null when
     * the table is empty.
     */
    public InventarioEndereco getInventEndereco() {
        String selectQuery = "SELECT * FROM inventario_endereco";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        InventarioEndereco param = null;

        if (c.moveToFirst()) {
            param = new InventarioEndereco();

            param.setCodendereco(c.getString(c.getColumnIndex("codendereco")));
        }

        closeDB();
        return param;
    }

    /**
     * Deletes every reading at the given address. Despite the parameter name, the value is
     * compared with codendereco.
     */
    public boolean deleteAuditoriaEndereco(String idvolume) {
        Boolean visit =  false;
        SQLiteDatabase db = this.getWritableDatabase();

        visit = db.delete("inventario_endereco", "codendereco=?", new String[] {idvolume}) > 0;

        if (visit) {
            closeDB();
            return true;
        } else { closeDB(); return false;}
    }
    //FIM INVENTARIO POR ENDEREÇO


    public boolean newDadosPickingProduto(DadosProduto param) {
        boolean createSuccessful = false;
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("codprod",param.getCodprod());
        values.put("DDescricao",param.getDescricao());
        values.put("embalagem",param.getEmbalagem());
        values.put("capacidadepicking",param.getCapacidadePicking());
        values.put("frente",param.getFrentePicking());
        values.put("profundidade",param.getProfundidadePicking());
        values.put("altura",param.getAlturaPicking());
        values.put("qtdeemb",param.getQtdeEmb());
        values.put("deposito",param.getDeposito());
        values.put("rua",param.getRua());
        values.put("predio",param.getPredio());
        values.put("nivel",param.getNivel());
        values.put("apto",param.getApto());
        values.put("qt",param.getQt());
        values.put("embalagem",param.getEmbalagem());
        values.put("codbarrasendereco",param.getCodBarrasEndereco());
        values.put("codbarrasean",param.getCodBarrasEan());
        values.put("codbarrasdun",param.getCodBarrasDun());
        values.put("codbarraspicking",param.getCodBarrasPicking());
        values.put("pontoreposicao",param.getPontoreposicao());

        long _id = db.insert("dados_picking", null, values);

        if (_id > 0) createSuccessful = true;

        db.close();

        return createSuccessful;
    }

    /**
     * Returns false both on failure and when the table was already empty.
     */
    public boolean cleanDadosPicking() {
        Boolean response = false;
        SQLiteDatabase db = this.getWritableDatabase();
        response = db.delete("dados_picking", null, null) > 0;
        closeDB();
        return response;
    }

    public List<DadosProduto> getListaDadosPickingProduto() {
        List<DadosProduto> pedidos = new ArrayList<DadosProduto>();

        String selectQuery = "SELECT * FROM dados_picking";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                DadosProduto dl = new DadosProduto();

                dl.setCodprod(c.getString(c.getColumnIndex("codprod")));
                dl.setDescricao(c.getString(c.getColumnIndex("DDescricao")));
                dl.setEmbalagem(c.getString(c.getColumnIndex("embalagem")));
                dl.setCapacidadePicking(c.getInt(c.getColumnIndex("capacidadepicking")));
                dl.setFrentePicking(c.getInt(c.getColumnIndex("frente")));
                dl.setProfundidadePicking(c.getInt(c.getColumnIndex("profundidade")));
                dl.setAlturaPicking(c.getInt(c.getColumnIndex("altura")));
                dl.setQtdeEmb(c.getInt(c.getColumnIndex("qtdeemb")));
                dl.setDeposito(c.getInt(c.getColumnIndex("deposito")));
                dl.setRua(c.getInt(c.getColumnIndex("rua")));
                dl.setPredio(c.getInt(c.getColumnIndex("predio")));
                dl.setNivel(c.getInt(c.getColumnIndex("nivel")));
                dl.setApto(c.getInt(c.getColumnIndex("apto")));
                dl.setQt(c.getInt(c.getColumnIndex("qt")));
                dl.setCodBarrasEndereco(c.getString(c.getColumnIndex("codbarrasendereco")));
                dl.setCodBarrasEan(c.getString(c.getColumnIndex("codbarrasean")));
                dl.setCodBarrasDun(c.getString(c.getColumnIndex("codbarrasdun")));
                dl.setCodBarrasPicking(c.getString(c.getColumnIndex("codbarraspicking")));
                dl.setPontoreposicao(c.getString(c.getColumnIndex("pontoreposicao")));

                pedidos.add(dl);
            } while (c.moveToNext());
        }

        closeDB();
        return pedidos;
    }

    /**
     * Sets codcaixasep on every pedc row with this number and returns how many rows changed.
     */
    public int updateiDCaixaSep(String numped, String idcodcaixasep) {
        SQLiteDatabase db = this.getWritableDatabase();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);

        ContentValues values = new ContentValues();
        values.put("codcaixasep", idcodcaixasep);

        int result = db.update("pedc", values, "numero = ? ", new String[]{numped});

        closeDB();

        return result;
    }
}
