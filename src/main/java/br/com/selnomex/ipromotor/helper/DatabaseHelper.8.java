package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;
import br.com.selnomex.ipromotor.model.EnderecoVolume;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoConferencia;
import br.com.selnomex.ipromotor.model.Volume;
import br.com.selnomex.ipromotor.model.VolumePalete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite access for volumes, pallet volumes and order-checking data; every public method
 * opens the database, works on it and calls closeDB() before returning, so callers hold no
 * connection between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private TextView messages;

    public List<Volume> getVolumesCliente(int id) {
        List<Volume> volumes = new ArrayList<Volume>();

        // The id is an int, so concatenating it yields only digits and cannot change the shape of
        // the query.
        String selectQuery = "SELECT * FROM volume WHERE id_cliente = " + id ;

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);
        while (c.moveToNext()) {
            Volume vol = new Volume();
            vol.setId(c.getString(c.getColumnIndex("id")));
            vol.setPaleteId(c.getString(c.getColumnIndex("idPalete")));
            // Any value other than "S", in any letter case, maps to not checked; a NULL in this
            // column makes getString return null and the equalsIgnoreCase call throws.
            vol.setConferido(c.getString(c.getColumnIndex("conferido")).equalsIgnoreCase("S"));
            vol.setNumped(c.getInt(c.getColumnIndex("numped")));
            vol.setClienteId(c.getInt(c.getColumnIndex("id_cliente")));
            vol.setCarregamento(c.getInt(c.getColumnIndex("carregamento")));
            vol.setRua(c.getInt(c.getColumnIndex("rua")));
            vol.setPredio(c.getInt(c.getColumnIndex("predio")));
            vol.setApto(c.getInt(c.getColumnIndex("apto")));
            vol.setNivel(c.getInt(c.getColumnIndex("nivel")));
            vol.setCodEndereco(c.getInt(c.getColumnIndex("codendereco")));
            vol.setDataHoraConferido(c.getString(c.getColumnIndex("data_hora")));
            volumes.add(vol);
        }
        closeDB();
        return volumes;
    }

    public List<Volume> getVolumesClienteEndereco(int id, EnderecoVolume end) {
        List<Volume> volumes = new ArrayList<Volume>();

        // All five values are ints taken straight from end, so the built SQL holds only numeric
        // literals; a volume matches only when client, rua, predio, apto and nivel all agree.
        String selectQuery = "SELECT * FROM volume WHERE id_cliente = " + id + " AND " + "rua = " + end.getRua() + " AND predio = " +
                end.getPredio() + " AND apto = " + end.getApto() + " AND nivel = " + end.getNivel();

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);
        while (c.moveToNext()) {
            Volume vol = new Volume();
            vol.setId(c.getString(c.getColumnIndex("id")));
            vol.setPaleteId(c.getString(c.getColumnIndex("idPalete")));
            vol.setConferido(c.getString(c.getColumnIndex("conferido")).equalsIgnoreCase("S"));
            vol.setNumped(c.getInt(c.getColumnIndex("numped")));
            vol.setClienteId(c.getInt(c.getColumnIndex("id_cliente")));
            vol.setCarregamento(c.getInt(c.getColumnIndex("carregamento")));
            vol.setRua(c.getInt(c.getColumnIndex("rua")));
            vol.setPredio(c.getInt(c.getColumnIndex("predio")));
            vol.setApto(c.getInt(c.getColumnIndex("apto")));
            vol.setNivel(c.getInt(c.getColumnIndex("nivel")));
            vol.setCodEndereco(c.getInt(c.getColumnIndex("codendereco")));
            vol.setDataHoraConferido(c.getString(c.getColumnIndex("data_hora")));
            volumes.add(vol);
        }
        closeDB();
        return volumes;
    }

    public List<EnderecoVolume> getEnderecoVolumeCliente(int id) {
        List<EnderecoVolume> enderecos = new ArrayList<EnderecoVolume>();

        // Groups the client's volumes by pallet and address and counts totals per group, e.g. a
        // group of 5 volumes with 3 marked 'S' and types G, G, M, L, L gives QTD 5, QTD_CONF 3,
        // QTD_GRANDEZA 2, QTD_MIUDEZA 1, QTD_LEVEZA 2.
        String selectQuery = "SELECT idPalete, COUNT(*) QTD, " +
                "SUM(CASE WHEN conferido = 'S' THEN 1 ELSE 0 END) QTD_CONF, " +
                "SUM(CASE WHEN tipovolume = 'G' THEN 1 ELSE 0 END) QTD_GRANDEZA, " +
                "SUM(CASE WHEN tipovolume = 'M' THEN 1 ELSE 0 END) QTD_MIUDEZA, " +
                "SUM(CASE WHEN tipovolume = 'L' THEN 1 ELSE 0 END) QTD_LEVEZA, " +
                "rua, predio, apto, nivel, deposito, codendereco, endereco " +
                "FROM volume " +
                "WHERE id_cliente = ? " +
                " GROUP BY idPalete, rua, predio, apto, nivel, codendereco " +
                "ORDER BY idPalete, rua, predio, apto, nivel, codendereco";

        SQLiteDatabase db = this.getReadableDatabase();
        // The client id is bound as a parameter rather than concatenated, and the ORDER BY gives
        // callers the list already sorted by pallet and then by address.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        while (c.moveToNext()) {
            EnderecoVolume end = new EnderecoVolume();
            end.setQtdVolumes(c.getInt(c.getColumnIndex("QTD")));
            end.setQtdConferido(c.getInt(c.getColumnIndex("QTD_CONF")));
            end.setQtdGrandeza(c.getInt(c.getColumnIndex("QTD_GRANDEZA")));
            end.setQtdMiudeza(c.getInt(c.getColumnIndex("QTD_MIUDEZA")));
            end.setQtdLeveza(c.getInt(c.getColumnIndex("QTD_LEVEZA")));
            end.setRua(c.getInt(c.getColumnIndex("rua")));
            end.setPredio(c.getInt(c.getColumnIndex("predio")));
            end.setApto(c.getInt(c.getColumnIndex("apto")));
            end.setNivel(c.getInt(c.getColumnIndex("nivel")));
            end.setDeposito(c.getInt(c.getColumnIndex("deposito")));
            end.setIdPalete(c.getInt(c.getColumnIndex("idPalete")));
            end.setEndereco(c.getString(c.getColumnIndex("endereco")));
            end.setCodEndereco(c.getInt(c.getColumnIndex("codendereco")));
            enderecos.add(end);
        }

        // This cursor is closed explicitly before closeDB(), unlike the other queries here.
        c.close();
        closeDB();
        return enderecos;
    }


    /**
     * Earlier form of getEnderecoVolumeCliente without the per-type counts; it fills only volume,
     * checked and address fields.
     */
    public List<EnderecoVolume> getEnderecoVolumeCliente_old(int id) {
        List<EnderecoVolume> enderecos = new ArrayList<EnderecoVolume>();

        String selectQuery = "SELECT idPalete,count(*) QTD, SUM(case when conferido= 'S' then 1 else 0 end) QTD_CONF, rua, predio, apto, nivel, deposito, codendereco, endereco FROM volume WHERE id_cliente = " + id + " GROUP BY idPalete,rua, predio, apto, nivel, codendereco ORDER BY idPalete,rua, predio, apto, nivel, codendereco";

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);
        while (c.moveToNext()) {
            EnderecoVolume end = new EnderecoVolume();
            end.setQtdVolumes(c.getInt(c.getColumnIndex("QTD")));
            end.setRua(c.getInt(c.getColumnIndex("rua")));
            end.setPredio(c.getInt(c.getColumnIndex("predio")));
            end.setApto(c.getInt(c.getColumnIndex("apto")));
            end.setNivel(c.getInt(c.getColumnIndex("nivel")));
            end.setDeposito(c.getInt(c.getColumnIndex("deposito")));
            end.setQtdConferido(c.getInt(c.getColumnIndex("QTD_CONF")));
            end.setIdPalete(c.getInt(c.getColumnIndex("idPalete")));
            end.setEndereco(c.getString(c.getColumnIndex("endereco")));
            end.setCodEndereco(c.getInt(c.getColumnIndex("codendereco")));
            enderecos.add(end);
        }
        closeDB();
        return enderecos;
    }

    /**
     * True when the volume table has at least one row; only the first row is read, and the local
     * list is not used.
     */
    public boolean hasCarregamento() {
        List<Volume> volumes = new ArrayList<Volume>();

        String selectQuery = "SELECT * FROM volume";
        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);
        boolean aux = false;
        if (c.moveToNext()) {
            aux = true;
        }
        closeDB();
        return aux;
    }

    public List<VolumePalete> getvolumePaletes() {
        List<VolumePalete> listavolume = new ArrayList<VolumePalete>();
        // Select All Query
        String selectQuery = "SELECT * FROM volumepalete ORDER BY ID DESC";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                VolumePalete volumePalete = new VolumePalete();
                volumePalete.setIdvolume(c.getString(c.getColumnIndex("idvolume")));
                volumePalete.setIdtipocaixa(c.getString(c.getColumnIndex("idtipocaixa")));
                volumePalete.setDhregistro(c.getString(c.getColumnIndex("dhregistro")));
                volumePalete.setId(c.getString(c.getColumnIndex("id")));

                listavolume.add(volumePalete);
            } while (c.moveToNext());
        }

        closeDB();
        return listavolume;
    }

    // Inserting a new entry into DB
    public boolean newVolumePalete(VolumePalete volumePalete) {

        SQLiteDatabase db = this.getWritableDatabase();
        boolean criou;

        ContentValues values = new ContentValues();
        values.put("idvolume", volumePalete.getIdvolume());
        values.put("idtipocaixa", volumePalete.getIdtipocaixa());
        values.put("dhregistro", volumePalete.getDhregistro());

        // insert the new row
        long id = db.insert("volumepalete", null, values);

        // SQLiteDatabase.insert returns -1 on failure, so any positive row id means the row was
        // written.
        if (id > 0) {
            criou = true;
        } else {
            criou = false;
        }
        closeDB();
        return criou;
    }

    // Deleting all entries of the table
    public boolean cleanVolumePalete() {
        // get writable database
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns false when the table was already empty, even though nothing failed.
        Boolean response = db.delete("volumepalete", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Number of volumepalete rows with this idvolume; 0 means not yet registered, more than 1
     * means duplicates.
     */
    public long getVerificaVolume(String numvolume) {
        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM volumepalete WHERE idvolume = ?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(numvolume)});

        // count(*) always yields exactly one row, so the loop reads a single value.
        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }

        closeDB();
        return contador;
    }

    /**
     * Same pattern as getVerificaVolume, counting rows in inventario_endereco with this bar code.
     */
    public long getVerificaItemEndereco(String codbarras) {
        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM inventario_endereco WHERE codbarras = ?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(codbarras)});

        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }

        closeDB();
        return contador;
    }


    /**
     * Removes every row whose idvolume matches; true if at least one row was removed.
     */
    public boolean deleteVolumePalete(String idvolume) {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean visit = db.delete("volumepalete",
                "idvolume" + "=?",
                new String[]{idvolume}) > 0;

        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }

    /**
     * Removes by the row's own id column, not by idvolume, despite the parameter name; true if a
     * row was removed.
     */
    public boolean deleteVolumePaleteItem(String idvolume) {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean visit = db.delete("volumepalete",
                "id" + "=?",
                new String[]{idvolume}) > 0;

        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }


    public boolean newPedidoConferencia(PedidoConferencia Pedidoc) {
        // dh_os is stored as text in day/month/year order with 24-hour time, which does not sort
        // chronologically as a string.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();
        boolean criou;

        ContentValues values = new ContentValues();
        values.put("id", Pedidoc.getId());
        values.put("codcli", Pedidoc.getCodcli());
        values.put("cliente", Pedidoc.getCliente());
        values.put("destino", Pedidoc.getDestino());
        values.put("numero", Pedidoc.getNumped());
        values.put("numcarweb", Pedidoc.getNumcarweb());
        values.put("itens", Pedidoc.getItens());
        values.put("prioridade", Pedidoc.getPrioridade());
        values.put("codbox", Pedidoc.getCodbox());
        values.put("sequencia", Pedidoc.getSequencia());
        values.put("peso", Pedidoc.getPeso());
        values.put("palete", Pedidoc.getPalete());
        values.put("observacao", Pedidoc.getObservacao());
        values.put("numcaixa", Pedidoc.getNumcaixa());
        // The creation time comes from the device clock at insert time, not from the order object.
        values.put("dh_os", currentDate);
        values.put("tipo_produto", Pedidoc.getTipo_produto());
        values.put("tem_falta", Pedidoc.getTemfalta());
        values.put("informa_volume_final", Pedidoc.getInformavolumefinal());
        values.put("codoper", Pedidoc.getCodoper());
        values.put("informapeso", Pedidoc.getInformapeso());
        values.put("pesoinformado", Pedidoc.getPesoinformado());

        // insert the new row
        long id = db.insert("pedido_conferencia", null, values);

        if (id > 0) {
            criou = true;
        } else {
            criou = false;
        }
        try {
            closeDB();
        } catch (Exception e) {
            // This runs only if closeDB() throws, and it dereferences messages, which this class
            // never assigns; the insert result in criou is still returned either way.
            messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos para conferencia." + e.toString());
        }
        return criou;
    }

    public boolean cleanPedidoConferencia() {
        // get writable database
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean response = db.delete("pedido_conferencia", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * True when at least one row with this order number has enviado equal to 'S'.
     */
    public boolean isPedidoConferidoEnviado(String codigo) {

        boolean pronto = false;
        // DISTINCT over all columns only removes rows that are identical in every column.
        String selectQuery = "SELECT DISTINCT pedido_conferencia.* FROM " +
                "pedido_conferencia WHERE numero = ? AND enviado='S'";

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(codigo)});

        if (c.moveToNext()) {
            pronto = true;
        }

        closeDB();
        return pronto;
    }

    /**
     * Returns null when no row has this order number; with several rows, only the first is mapped.
     */
    public PedidoConferencia getCabecalhoPedidoConferencia(String codigo) {
        PedidoConferencia pedido = null;

        String selectQuery = "SELECT DISTINCT pedido_conferencia.* FROM " +
                "pedido_conferencia WHERE numero = ?";

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(codigo)});

        if (c.moveToFirst()) {
            pedido = new PedidoConferencia();
            pedido.setCliente(c.getString(c.getColumnIndex("cliente")));
            pedido.setDestino(c.getString(c.getColumnIndex("destino")));
            pedido.setItens(c.getString(c.getColumnIndex("itens")));
            pedido.setNumped(c.getString(c.getColumnIndex("numero")));
            // The start and end dates, error counts, location and weight fields are read here but
            // are never set by newPedidoConferencia, so they come from other writers or stay at
            // their column defaults.
            pedido.setInicio(c.getString(c.getColumnIndex("datainicial")));
            pedido.setFim(c.getString(c.getColumnIndex("datafinal")));
            pedido.setPrioridade(c.getString(c.getColumnIndex("prioridade")));
            pedido.setPalete(c.getString(c.getColumnIndex("palete")));
            pedido.setObservacao(c.getString(c.getColumnIndex("observacao")));
            pedido.setNumcaixa(c.getString(c.getColumnIndex("numcaixa")));
            pedido.setVolumes(c.getString(c.getColumnIndex("volumes")));
            pedido.setTipo_produto(c.getString(c.getColumnIndex("tipo_produto")));
            pedido.setErros(c.getInt(c.getColumnIndex("erros")));
            pedido.setCaixasConf(c.getInt(c.getColumnIndex("caixasConf")));
            pedido.setLocalizacao(c.getString(c.getColumnIndex("localizacao")));
            pedido.setErrossep(c.getInt(c.getColumnIndex("erros_sep")));
            pedido.setInfoerro(c.getString(c.getColumnIndex("info_erros_sep")));
            pedido.setTemfalta(c.getString(c.getColumnIndex("tem_falta")));
            pedido.setInformavolumefinal(c.getString(c.getColumnIndex("informa_volume_final")));
            pedido.setCodoper(c.getString(c.getColumnIndex("codoper")));
            pedido.setInformapeso(c.getString(c.getColumnIndex("informapeso")));
            pedido.setPesoinformado(c.getDouble(c.getColumnIndex("pesoinformado")));
        }

        closeDB();
        return pedido;
    }

    /**
     * Overwrites errors and checked boxes on every row with this order number; a number with no
     * match changes nothing and reports nothing.
     */
    public void atualizarPedidoConferenciaErrosEVolumes(String numero, int erros, int caixasConf){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("erros", erros);
        values.put("caixasConf", caixasConf);

        db.update("pedido_conferencia", values, "numero=? ", new String[]{numero});
        closeDB();
    }

    public List<PedidoConferencia> getCabecalhoPedidoConferencia() {
        List<PedidoConferencia> pedidos = new ArrayList<PedidoConferencia>();
        // Orders the list by sequence, then client code; rows with the same values keep no fixed
        // order.
        String selectQuery = "SELECT DISTINCT pedido_conferencia.* FROM pedido_conferencia ORDER BY sequencia,codcli";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                PedidoConferencia pedido = new PedidoConferencia();
                pedido.setCliente(c.getString(c.getColumnIndex("cliente")));
                pedido.setDestino(c.getString(c.getColumnIndex("destino")));
                pedido.setItens(c.getString(c.getColumnIndex("itens")));
                pedido.setNumped(c.getString(c.getColumnIndex("numero")));
                pedido.setPrioridade(c.getString(c.getColumnIndex("prioridade")));
                pedido.setPalete(c.getString(c.getColumnIndex("palete")));
                pedido.setObservacao(c.getString(c.getColumnIndex("observacao")));
                pedido.setNumcaixa(c.getString(c.getColumnIndex("numcaixa")));
                pedido.setEnviado(c.getString(c.getColumnIndex("enviado")));
                pedido.setVolumes(c.getString(c.getColumnIndex("volumes")));
                pedido.setTipo_produto(c.getString(c.getColumnIndex("tipo_produto")));
                pedidos.add(pedido);
            } while (c.moveToNext());
        }

        closeDB();
        return pedidos;
    }

    public List<PedidoConferencia> getCabecalhoPedidoConferenciaEnviados() {
        List<PedidoConferencia> pedidos = new ArrayList<PedidoConferencia>();
        // Only orders marked sent with 'S' are listed, in no defined order.
        String selectQuery = "SELECT DISTINCT pedido_conferencia.* FROM pedido_conferencia WHERE enviado='S'";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                PedidoConferencia pedido = new PedidoConferencia();
                pedido.setCliente(c.getString(c.getColumnIndex("cliente")));
                pedido.setDestino(c.getString(c.getColumnIndex("destino")));
                pedido.setItens(c.getString(c.getColumnIndex("itens")));
                pedido.setNumped(c.getString(c.getColumnIndex("numero")));
                pedido.setPrioridade(c.getString(c.getColumnIndex("prioridade")));
                pedido.setPalete(c.getString(c.getColumnIndex("palete")));
                pedido.setObservacao(c.getString(c.getColumnIndex("observacao")));
                pedido.setNumcaixa(c.getString(c.getColumnIndex("numcaixa")));
                pedido.setVolumes(c.getString(c.getColumnIndex("volumes")));
                pedido.setTipo_produto(c.getString(c.getColumnIndex("tipo_produto")));
                pedidos.add(pedido);
            } while (c.moveToNext());
        }

        closeDB();
        return pedidos;
    }

    /**
     * Writes one line of an order being checked, linked to its order through numero.
     */
    public boolean newItemConferencia(ItemPedidoConferencia Pedi) {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean criou;

        ContentValues values = new ContentValues();
        values.put("numero", Pedi.getNumero());
        values.put("codigo_produto", Pedi.getCodigoProduto());
        values.put("descricao", Pedi.getDescricao());
        values.put("quantidade_unitaria_caixa", Pedi.getquantidade_unitaria_caixa());
        values.put("quantidade_total", Pedi.getquantidade_total());
        values.put("quantidade_caixas", Pedi.getquantidade_caixas());
        values.put("quantidade_unidade", Pedi.getquantidade_unidade());
        values.put("cod_barra_un", Pedi.getcod_barra_un());
        values.put("cod_barra_cx", Pedi.getcod_barra_cx());
        values.put("cod_barra_etiqueta", Pedi.getcod_barra_etiqueta());
        values.put("rua", Pedi.getRua());
        values.put("predio", Pedi.getPredio());
        values.put("nivel", Pedi.getNivel());
        values.put("apto", Pedi.getApto());
        values.put("dtval", Pedi.getdtval());
        values.put("item_conferido", Pedi.getItemConferido());
        values.put("embalagem", Pedi.getEmbalagem());
        values.put("codendereco", Pedi.getCodendereco());
        values.put("aceitamultiplicar", Pedi.getMultiplicar());
        values.put("pular", Pedi.getPular());
        values.put("estoque", Pedi.getEstoque());
        values.put("codigo_barras_midle", Pedi.getCodigobarrasmidle());
        values.put("embalagem_midle", Pedi.getEmbalagemmidle());
        values.put("quantidade_unitaria_midle", Pedi.getQuantidadeunitariamidle());
        values.put("usamultiplo", Pedi.getUsamultiplo());
        values.put("exibequantidade", Pedi.getExibequantidade());
        values.put("permiteconfmanual", Pedi.getPermitirconfmanual());
        values.put("qtd_conferido", Pedi.getQtdConferido());
        // item_conferido is put a second time with the same getter; ContentValues keeps one value
        // per key, so the later put replaces the earlier one and the row is unchanged.
        values.put("item_conferido", Pedi.getItemConferido());
        values.put("qtd_falta", Pedi.getQtdFalta());
        values.put("permitecorte", Pedi.getPermite_corte());
        values.put("data_inicio_conferencia", Pedi.getDataInicioConferencia());
        values.put("data_fim_conferencia", Pedi.getDataFimConferencia());
        values.put("codoper", Pedi.getCodoper());

        // insert the new row
        long id = db.insert("item_conferencia", null, values);

        if (id > 0) {
            criou = true;
        } else {
            criou = false;
        }
        closeDB();
        return criou;
    }

}
