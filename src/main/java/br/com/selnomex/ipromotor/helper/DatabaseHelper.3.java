package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import br.com.selnomex.ipromotor.model.Client;
import br.com.selnomex.ipromotor.model.Visit;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the SQLite schema of the app and the client and visit queries. Each public query method
 * opens the shared connection and closes it again before returning.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    @Override
    public void onCreate(SQLiteDatabase db) {
        // clients.id has no AUTOINCREMENT, so callers must supply the id and a repeated id is
        // rejected.
        String CREATE_CLIENTS_TABLE = "CREATE TABLE clients("
                + "id INTEGER PRIMARY KEY NOT NULL,"
                + "name TEXT,"
                + "city TEXT,"
                + "neighborhood TEXT" + ")";
        // visits.cod_cli holds a client id, but no foreign key is declared, so SQLite does not
        // check that the client exists.
        String CREATE_VISITS_TABLE = "CREATE TABLE visits("
                + "id INTEGER PRIMARY KEY NOT NULL,"
                + "cod_cli INTEGER,"
                + "day INTEGER,"
                + "week INTEGER,"
                + "date TEXT,"
                + "current_battery FLOAT,"
                + "current_connection TEXT,"
                + "started_route TEXT,"
                + "initial_km BIGINT,"
                + "current_km BIGINT,"
                + "final_km BIGINT,"
                + "finished_route TEXT,"
                + "image BLOB,"
                + "start_coordinates TEXT,"
                + "start_date TEXT,"
                + "end_coordinates TEXT,"
                + "end_date TEXT,"
                + "finished INTEGER DEFAULT 0,"
                + "sent INTEGER DEFAULT 0" + ")";
        String CREATE_SUPPLIERS_TABLE = "CREATE TABLE suppliers("
                + "id INTEGER PRIMARY KEY NOT NULL,"
                + "cod_cli INTEGER,"
                + "cnpj INTEGER,"
                + "supplier TEXT" + ")";
        String CREATE_VISIT_SUPPLIERS_TABLE = "CREATE TABLE visit_suppliers("
                + "id INTEGER PRIMARY KEY NOT NULL,"
                + "cod_visit INTEGER,"
                + "supplier TEXT,"
                + "fronts_number INTEGER,"
                + "meters_exposure INTEGER,"
                + "boxes_open INTEGER,"
                + "exhibitors INTEGER,"
                + "gondola INTEGER,"
                + "extras_points INTEGER,"
                + "cross_merchandising INTEGER,"
                + "image_before BLOB,"
                + "image_before_date TEXT,"
                + "image_after BLOB,"
                + "image_after_date TEXT" + ")";
        db.execSQL(CREATE_CLIENTS_TABLE);
        db.execSQL(CREATE_VISITS_TABLE);
        db.execSQL(CREATE_SUPPLIERS_TABLE);
        db.execSQL(CREATE_VISIT_SUPPLIERS_TABLE);

        // pedc has no primary key, so SQLite does not stop two rows from sharing the same id or
        // numero.
        String CREATE_PEDC_TABLE = "CREATE TABLE pedc(" +
                "id INTEGER," +
                "codcli INTEGER," +
                "cliente TEXT," +
                "destino TEXT," +
                "numero INTEGER," +
                "numcarweb INTEGER," +
                "itens INTEGER," +
                "prioridade TEXT," +
                "codbox INTEGER," +
                "sequencia INTEGER," +
                "peso TEXT," +
                "datainicial TEXT," +
                "datafinal TEXT," +
                "enviado TEXT DEFAULT 'N'," +
                "palete TEXT," +
                "observacao TEXT," +
                "itens_separados TEXT DEFAULT '0'," +
                "numcaixa TEXT," +
                "qtpulos INTEGER DEFAULT 0," +
                "bloqueiotempo TEXT DEFAULT 'N'," +
                "idbloqueio TEXT DEFAULT '0'," +
                "dh_os TEXT," +
                "volumes TEXT DEFAULT '0'," +
                "tipo_produto TEXT DEFAULT '2'," +
                "volumes_outros TEXT DEFAULT '0'," +
                "dataHoraAlteracao TEXT, " +
                "informa_volume_separado TEXT DEFAULT 'N'," +
                "idvolume TEXT DEFAULT '0'," +
                "ehtransferencia TEXT DEFAULT 'N'," +
                "referencia TEXT," +
                "nomedestinatario TEXT," +
                "cidadedestinatario TEXT," +
                "origem TEXT," +
                "agrupado TEXT DEFAULT 'N'," +
                "numagrupamento TEXT DEFAULT '0'," +
                "codoper TEXT DEFAULT 'P'," +
                "codcaixasep TEXT, " +
                "utilizacaixasep TEXT DEFAULT 'N')";
        db.execSQL(CREATE_PEDC_TABLE);

        String CREATE_PEDI_TABLE = "CREATE TABLE pedi(" +
                "numero INTEGER," +
                "codigo_produto TEXT," +
                "descricao TEXT," +
                "quantidade_unitaria_caixa INTEGER," +
                "quantidade_total INTEGER," +
                "quantidade_caixas INTEGER," +
                "quantidade_unidade INTEGER," +
                "cod_barra_un TEXT," +
                "cod_barra_cx TEXT," +
                "cod_barra_etiqueta TEXT," +
                "rua INTEGER," +
                "predio INTEGER," +
                "nivel INTEGER," +
                "apto INTEGER," +
                "dtval TEXT," +
                "qtd_conferido INTEGER DEFAULT 0," +
                "qtd_corte INTEGER DEFAULT 0," +
                "item_conferido TEXT," +
                "data_inicio_conferencia date," +
                "data_fim_conferencia date," +
                "embalagem TEXT," +
                "erros INTEGER DEFAULT 0," +
                "bateria TEXT," +
                "operadora TEXT," +
                "peditpconexao TEXT," +
                "enviado TEXT DEFAULT 'N'," +
                "coordenadas TEXT," +
                "codendereco INTEGER," +
                "errosendereco INTEGER DEFAULT 0," +
                "aceitamultiplicar TEXT DEFAULT 'N'," +
                "pular INTEGER DEFAULT '0'," +
                "estoque INTEGER DEFAULT '0'," +
                "numcaixa INTEGER DEFAULT '0'," +
                "cod_barra_midle TEXT," +
                "embalagem_midle TEXT," +
                "quantidade_midle TEXT," +
                "ehtransferencia TEXT," +
                "referencia TEXT," +
                "origem TEXT," +
                "fotoprod TEXT," +
                "bloqueado TEXT DEFAULT 'N'," +
                "ordenarua TEXT DEFAULT 'A'," +
                "codoper TEXT DEFAULT 'P')";
        db.execSQL(CREATE_PEDI_TABLE);

        String CREATE_PEDV_TABLE = "CREATE TABLE pedv(" +
                "numped TEXT," +
                "idvolume TEXT," +
                "dtinicialvolume TEXT," +
                "dtfinalvolume TEXT," +
                "terminado TEXT DEFAULT 'N'," +
                "enviado TEXT DEFAULT 'N'," +
                "tipocaixa TEXT)";
        db.execSQL(CREATE_PEDV_TABLE);

        // idconf is generated by SQLite; with AUTOINCREMENT, ids of deleted rows are never handed
        // out again.
        String CREATE_PEDITEMCONF_TABLE = "CREATE TABLE peditemconf(" +
                "numped TEXT," +
                "numcaixa TEXT," +
                "codprod TEXT," +
                "quantidade TEXT," +
                "dh_registro TEXT," +
                "idvolume TEXT," +
                "codbarras TEXT," +
                "idconf integer primary key autoincrement)";
        db.execSQL(CREATE_PEDITEMCONF_TABLE);

        String CREATE_CODIGOBARRAS_TABLE = "CREATE TABLE codigo_barras(" +
                "codigo_produto INTEGER," +
                "codigo_barras TEXT)";
        db.execSQL(CREATE_CODIGOBARRAS_TABLE);

        String CREATE_CODBARRASCAIXA_TABLE = "CREATE TABLE codbarrascaixa(" +
                "idcaixa INTEGER," +
                "descricaocaixa TEXT," +
                "codbarrascaixa TEXT)";
        db.execSQL(CREATE_CODBARRASCAIXA_TABLE);

        // Text flags in this table use 'S' and 'N' as values; tempobloqueio defaults to the text
        // '5'.
        String CREATE_PARAMETROS_TABLE = "CREATE TABLE parametros(" +
                "tipo_ordenacao TEXT DEFAULT 'N'," +
                "separa_confere TEXT DEFAULT 'N'," +
                "permitepular TEXT DEFAULT 'N'," +
                "matricula TEXT DEFAULT '0'," +
                "usuario TEXT DEFAULT '0'," +
                "bloqueioinatividade TEXT DEFAULT 'N'," +
                "tempobloqueio TEXT DEFAULT '5'," +
                "obrigatipocaixa TEXT DEFAULT 'N'," +
                "controlatipocaixa TEXT DEFAULT 'N'," +
                "exibirbtncorte TEXT DEFAULT 'S')";
        db.execSQL(CREATE_PARAMETROS_TABLE);

        String CREATE_ORDEMSERVICO_TABLE = "CREATE TABLE ordemservico(" +
                "id INTEGER," +
                "codprod TEXT," +
                "descricao TEXT," +
                "qt TEXT," +
                "deposito TEXT," +
                "rua TEXT," +
                "predio TEXT," +
                "nivel TEXT," +
                "apto TEXT," +
                "depositod TEXT," +
                "ruad TEXT," +
                "prediod TEXT," +
                "niveld TEXT," +
                "aptod TEXT," +
                "numordem TEXT," +
                "tipo TEXT," +
                "datainicio DATE," +
                "datafim DATE," +
                "sequencia INTEGER," +
                "qtvoltar TEXT," +
                "longitude TEXT," +
                "latitude TEXT," +
                "bateria TEXT," +
                "data TEXT," +
                "abastecido TEXT DEFAULT 'N',numbonus TEXT)";
        db.execSQL(CREATE_ORDEMSERVICO_TABLE);

        // The column type TEXTO is not a SQLite keyword, so SQLite gives these columns NUMERIC
        // affinity instead of TEXT.
        String CREATE_VOLUMEPALETE_TABLE = "CREATE TABLE volumepalete(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "idvolume TEXTO," +
                "idtipocaixa TEXTO," +
                "dhregistro DATE)";
        db.execSQL(CREATE_VOLUMEPALETE_TABLE);

        String CREATE_INVENTARIO_TABLE = "CREATE TABLE inventario(" +
                "codprod INTEGER," +
                "descricao TEXT," +
                "deposito INTEGER," +
                "rua INTEGER," +
                "predio INTEGER," +
                "nivel INTEGER," +
                "apto INTEGER," +
                "tipoender TEXT," +
                "qt INTEGER," +
                "contador INTEGER," +
                "codfilial INTEGER," +
                "coender TEXT," +
                "status TEXT," +
                "codetiqueta TEXT," +
                "obrigaetiqueta TEXT," +
                "embalagem TEXT," +
                "lat TEXT," +
                "lng TEXT," +
                "inicio TEXT," +
                "fim TEXT," +
                "sequencia TEXT)";
        db.execSQL(CREATE_INVENTARIO_TABLE);

        String CREATE_INVENTARIO_ENDERECO_TABLE = "CREATE TABLE inventario_endereco(" +
                "codendereco TEXT," +
                "codbarras TEXT," +
                "quantidade INTEGER," +
                "codoperador INTEGER," +
                "dhregistro date)";
        db.execSQL(CREATE_INVENTARIO_ENDERECO_TABLE);

        String CREATE_CLIENTE_TABLE = "CREATE TABLE cliente(" +
                "id INTEGER," +
                "nome TEXT, " +
                "sequencia INTEGER )";
        db.execSQL(CREATE_CLIENTE_TABLE);

        String CREATE_VOLUME_TABLE = "CREATE TABLE volume(" +
                "id TEXT, " +
                "idPalete TEXT, " +
                "conferido TEXT, " +
                "data_hora TEXT, " +
                "id_cliente INTEGER, " +
                "numped INTEGER, " +
                "carregamento INTEGER, " +
                "rua INTEGER, " +
                "predio INTEGER, " +
                "deposito INTEGER, " +
                "apto INTEGER, " +
                "nivel INTEGER," +
                "endereco TEXT, " +
                "codendereco INTEGER, " +
                "tipovolume TEXT DEFAULT 'G')";
        db.execSQL(CREATE_VOLUME_TABLE);

        String CREATE_ITEMCONFERENCIA_TABLE = "CREATE TABLE item_conferencia(" +
                "numero INTEGER, " +
                "codigo_produto TEXT, " +
                "descricao TEXT, " +
                "quantidade_unitaria_caixa INTEGER, " +
                "quantidade_total INTEGER, " +
                "quantidade_caixas INTEGER, " +
                "quantidade_unidade INTEGER, " +
                "cod_barra_un TEXT, " +
                "cod_barra_cx TEXT, " +
                "cod_barra_etiqueta TEXT, " +
                "rua INTEGER, " +
                "predio INTEGER, " +
                "nivel INTEGER, " +
                "apto INTEGER, " +
                "dtval TEXT, " +
                "qtd_conferido INTEGER DEFAULT 0, " +
                "qtd_corte INTEGER DEFAULT 0, " +
                "item_conferido TEXT, " +
                "data_inicio_conferencia date, " +
                "data_fim_conferencia date, " +
                "embalagem TEXT, " +
                "erros INTEGER DEFAULT 0, " +
                "bateria TEXT, " +
                "operadora TEXT, " +
                "peditpconexao TEXT, " +
                "enviado TEXT DEFAULT 'N', " +
                "coordenadas TEXT, " +
                "codendereco INTEGER, " +
                "errosendereco INTEGER DEFAULT 0, " +
                "aceitamultiplicar TEXT DEFAULT 'N', " +
                "pular INTEGER DEFAULT '0', " +
                "estoque INTEGER DEFAULT '0', " +
                "data_ultima_conferencia INTEGER DEFAULT '0', " +
                "codigo_barras_midle TEXT, " +
                "embalagem_midle TEXT, " +
                "quantidade_unitaria_midle TEXT, " +
                "usamultiplo TEXT, " +
                "exibequantidade TEXT DEFAULT 'S'," +
                "permiteconfmanual TEXT DEFAULT 'N'," +
                "itemfalta TEXT DEFAULT 'N'," +
                "qtd_falta INTEGER DEFAULT 0, " +
                "permitecorte TEXT DEFAULT 'N'," +
                "codoper TEXT DEFAULT 'P')";
        db.execSQL(CREATE_ITEMCONFERENCIA_TABLE);

        String CREATE_PEDIDO_CONFERENCIA_TABLE = "CREATE TABLE pedido_conferencia(" +
                "id INTEGER," +
                "codcli INTEGER," +
                "cliente TEXT," +
                "destino TEXT," +
                "numero INTEGER," +
                "numcarweb INTEGER," +
                "itens INTEGER," +
                "prioridade TEXT," +
                "codbox INTEGER," +
                "sequencia INTEGER," +
                "peso TEXT," +
                "datainicial TEXT," +
                "datafinal TEXT," +
                "enviado TEXT DEFAULT 'N'," +
                "palete TEXT," +
                "observacao TEXT," +
                "itens_separados TEXT DEFAULT '0'," +
                "numcaixa TEXT," +
                "qtpulos INTEGER DEFAULT 0," +
                "bloqueiotempo TEXT DEFAULT 'N'," +
                "idbloqueio TEXT DEFAULT '0'," +
                "dh_os TEXT," +
                "volumes TEXT DEFAULT '0'," +
                "tipo_produto TEXT DEFAULT '2'," +
                "erros INTEGER DEFAULT 0, " +
                "caixasConf INTEGER DEFAULT 0, " +
                "localizacao TEXT DEFAULT 0, " +
                "erros_sep TEXT DEFAULT 0, " +
                "info_erros_sep TEXT DEFAULT 'N'," +
                "tem_falta TEXT DEFAULT 'N'," +
                "informa_volume_final TEXT DEFAULT 'S'," +
                "codoper TEXT DEFAULT 'P'," +
                "informapeso TEXT DEFAULT 'N'," +
                "pesoinformado REAL DEFAULT '0')";
        db.execSQL(CREATE_PEDIDO_CONFERENCIA_TABLE);

        String CREATE_ENDERECO_TABLE = "CREATE TABLE endereco(" +
                "idendereco INTEGER PRIMARY KEY NOT NULL," +
                "deposito INTEGER," +
                "rua INTEGER," +
                "predio INTEGER," +
                "nivel INTEGER," +
                "apto INTEGER," +
                "codprod TEXT," +
                "tipoender TEXT," +
                "qt INTEGER," +
                "dtval TEXT," +
                "area TEXT," +
                "codfilial TEXT," +
                "descricao TEXT," +
                "embalagem TEXT," +
                "descriarea TEXT," +
                "codbarrasendereco TEXT," +
                "codbarrasean TEXT," +
                "codbarrasdun TEXT," +
                "codbarraspicking TEXT," +
                "capacidadepicking TEXT," +
                "aguardandoseparar TEXT," +
                "emseparacao TEXT," +
                "qtdeemb TEXT" +
                " )";
        db.execSQL(CREATE_ENDERECO_TABLE);

        String CREATE_BONUS_TABLE = "CREATE TABLE bonus(" +
                "numero INTEGER PRIMARY KEY NOT NULL," +
                "data TEXT," +
                "placa TEXT," +
                "fornecedor TEXT," +
                "qtdItens INTEGER," +
                "qtdNf INTEGER" +
                " )";
        db.execSQL(CREATE_BONUS_TABLE);

        String CREATE_BONUS_ITEM_TABLE = "CREATE TABLE bonus_item(" +
                "codigo INTEGER PRIMARY KEY NOT NULL," +
                "descricao TEXT," +
                "codfab TEXT," +
                "qtdUnitCaixa INTEGER," +
                "codigoEan TEXT," +
                "codigoDun TEXT," +
                "lastro TEXT," +
                "altura TEXT," +
                "qtdPalete TEXT," +
                "codigoMidle TEXT," +
                "qtdMidle INTEGER" +
                " )";
        db.execSQL(CREATE_BONUS_ITEM_TABLE);

        String CREATE_BONUS_ITEM_CONT_TABLE = "CREATE TABLE bonus_item_cont(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "codigoItem INTEGER," +
                "qtdConferida DOUBLE," +
                "qtdAvaria DOUBLE," +
                "dataValidade TEXT," +
                "loteprod TEXT)";
        db.execSQL(CREATE_BONUS_ITEM_CONT_TABLE);

        // codEtiqueta is a TEXT primary key, so inserting the same label code twice fails.
        String CREATE_PEDIDO_ITEM_ETIQUETA_TABLE = "CREATE TABLE pedido_item_etiqueta(" +
                "codEtiqueta TEXT PRIMARY KEY NOT NULL," +
                "numPed TEXT," +
                "codProd TEXT," +
                "dataHora TEXT," +
                "quantidade INTEGER," +
                "status INTEGER" +
                ")";
        db.execSQL(CREATE_PEDIDO_ITEM_ETIQUETA_TABLE);

        // codprod is the primary key here, so this table holds at most one picking row per
        // product.
        String CREATE_PICKING_TABLE = "CREATE TABLE dados_picking(" +
                "codprod INTEGER PRIMARY KEY NOT NULL," +
                "DDescricao TEXT," +
                "embalagem TEXT," +
                "capacidadepicking TEXT," +
                "frente TEXT," +
                "profundidade TEXT," +
                "altura TEXT," +
                "qtdeemb TEXT," +
                "deposito TEXT," +
                "rua TEXT," +
                "predio TEXT," +
                "nivel TEXT," +
                "apto TEXT," +
                "qt TEXT," +
                "codbarrasendereco TEXT," +
                "codbarrasean TEXT," +
                "codbarrasdun TEXT," +
                "codbarraspicking TEXT," +
                "pontoreposicao INTEGER " +
                ")";
        db.execSQL(CREATE_PICKING_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS clients");
        db.execSQL("DROP TABLE IF EXISTS visits");
        db.execSQL("DROP TABLE IF EXISTS suppliers");
        db.execSQL("DROP TABLE IF EXISTS visit_suppliers");
        db.execSQL("DROP TABLE IF EXISTS pedc");
        db.execSQL("DROP TABLE IF EXISTS pedi");
        db.execSQL("DROP TABLE IF EXISTS pedv");
        db.execSQL("DROP TABLE IF EXISTS peditemconf");
        db.execSQL("DROP TABLE IF EXISTS codigo_barras");
        db.execSQL("DROP TABLE IF EXISTS codbarrascaixa");
        db.execSQL("DROP TABLE IF EXISTS parametros");
        db.execSQL("DROP TABLE IF EXISTS ordemservico");
        db.execSQL("DROP TABLE IF EXISTS volumepalete");
        db.execSQL("DROP TABLE IF EXISTS inventario");
        db.execSQL("DROP TABLE IF EXISTS inventario_endereco");
        db.execSQL("DROP TABLE IF EXISTS volume");
        db.execSQL("DROP TABLE IF EXISTS cliente");
        db.execSQL("DROP TABLE IF EXISTS item_conferencia");
        db.execSQL("DROP TABLE IF EXISTS pedido_conferencia");
        db.execSQL("DROP TABLE IF EXISTS endereco");
        db.execSQL("DROP TABLE IF EXISTS bonus");
        db.execSQL("DROP TABLE IF EXISTS bonus_item");
        db.execSQL("DROP TABLE IF EXISTS bonus_item_cont");
        db.execSQL("DROP TABLE IF EXISTS pedido_item_etiqueta");
        db.execSQL("DROP TABLE IF EXISTS dados_picking");
        // Runs only after every drop above; a table added to onCreate needs a matching drop here,
        // or its CREATE TABLE fails on upgrade because the table already exists.
        onCreate(db);
    }

    /**
     * Closes the connection that the helper shares with its callers. getReadableDatabase returns
     * that same connection when it is already open, so a later call to a get method opens it
     * again.
     */
    public void closeDB() {
        // Asks for the readable handle only to reach the shared connection; nothing is read here.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * CLIENT
     */
    public boolean newClient(Client client) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", client.getId());
        values.put("name", client.getName());
        values.put("city", client.getCity());
        values.put("neighborhood", client.getNeighborhood());
        // insert returns the new row id, or -1 on failure such as a repeated id, so a successful
        // insert with id 0 also reports false.
        boolean created = db.insert("clients", null, values) > 0;
        // The connection is closed before returning, so each call pays for reopening the database.
        closeDB();
        return created;
    }

    public List<Client> getClients() {
        List<Client> clients = new ArrayList<>();
        String selectQuery = "SELECT * FROM clients";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty table, which skips the loop and returns an empty list
        // instead of null.
        if (c.moveToFirst()) {
            do {
                Client client = new Client();
                // Column indexes are looked up by name on every row, so the order of columns in
                // the clients table does not matter here.
                client.setId(c.getInt(c.getColumnIndex("id")));
                client.setName(c.getString(c.getColumnIndex("name")));
                client.setCity(c.getString(c.getColumnIndex("city")));
                client.setNeighborhood(c.getString(c.getColumnIndex("neighborhood")));
                clients.add(client);
            } while (c.moveToNext());
        }
        // Closing the database after the loop means no Cursor from this method can be used once it
        // returns; all values are copied into Client objects first.
        closeDB();
        return clients;
    }

    public Client getClientByID(int id) {
        // The id is an int, so joining it into the SQL text cannot add any other SQL to the query.
        String selectQuery = "SELECT * FROM clients WHERE id = " + id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // The row is read whether or not moveToFirst found one, so this method expects the id to
        // exist in clients.
        if (c != null)
            c.moveToFirst();
        Client client = new Client();
        client.setId(c.getInt(c.getColumnIndex("id")));
        client.setName(c.getString(c.getColumnIndex("name")));
        client.setCity(c.getString(c.getColumnIndex("city")));
        client.setNeighborhood(c.getString(c.getColumnIndex("neighborhood")));
        closeDB();
        return client;
    }

    /**
     * Deletes every row of clients by passing a null where clause; the result is true only if at
     * least one row was removed, so an already empty table gives false.
     */
    public boolean cleanClients() {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean response = db.delete("clients", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * VISIT
     */
    public boolean newVisit(Visit visit) {
        // Only the scheduling columns are written here. The remaining visit columns start as NULL,
        // except finished and sent, which take their default of 0 until updateVisit sets them.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", visit.getId());
        values.put("cod_cli", visit.getCod_cli());
        values.put("day", visit.getDay());
        values.put("week", visit.getWeek());
        values.put("date", visit.getDate());
        // Same rule as newClient: a repeated visit id makes insert return -1 and this returns
        // false.
        boolean created = db.insert("visits", null, values) > 0;
        closeDB();
        return created;
    }

    /**
     * Writes the progress and result fields of one visit, matched by id, and returns how many rows
     * changed: 0 when no visit has that id, at most 1 because id is the primary key.
     */
    public int updateVisit(Visit visit) {
        SQLiteDatabase db = this.getWritableDatabase();
        // id, cod_cli, day, week, date, started_route and initial_km are left out, so this call
        // never changes them.
        ContentValues values = new ContentValues();
        values.put("current_battery", visit.getBattery());
        values.put("current_connection", visit.getConnection());
        values.put("current_km", visit.getKm());
        // The image is stored in a BLOB column; what kind of column value it becomes depends on
        // the type that getImage returns.
        values.put("image", visit.getImage());
        values.put("start_coordinates", visit.getStart_coordinates());
        values.put("start_date", visit.getStart_date());
        values.put("end_coordinates", visit.getEnd_coordinates());
        values.put("end_date", visit.getEnd_date());
        values.put("finished", visit.getFinished());
        values.put("final_km", visit.getFinal_km());
        values.put("finished_route", visit.getFinished_route());
        // sent is written on every update, so a caller passing a Visit whose sent value was not
        // loaded from the table can reset it.
        values.put("sent", visit.getSent());
        //update row
        int update = db.update("visits", values, "id = ?",
                new String[]{String.valueOf(visit.getId())});
        closeDB();
        return update;
    }

    /**
     * Returns one Visit per distinct date among unfinished visits; only the date field is filled
     * in, every other field keeps the Visit defaults.
     */
    public List<Visit> getDates() {
        List<Visit> dates = new ArrayList<>();
        // GROUP BY date collapses visits sharing a date into a single row. For example three
        // unfinished visits on one date and one on another give two entries. Visits with finished
        // set to anything other than 0 are left out.
        String selectQuery = "SELECT * FROM visits" +
                " WHERE finished = 0" +
                " GROUP BY date";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // An empty result leaves the list empty, as in getClients.
        if (c.moveToFirst()) {
            do {
                Visit date = new Visit();
                date.setDate(c.getString(c.getColumnIndex("date")));
                dates.add(date);
            } while (c.moveToNext());
        }
        closeDB();
        return dates;
    }

    /**
     * Reads every visit, finished or not and sent or not, with no ordering, so the list comes back
     * in whatever order SQLite returns rows.
     */
    public List<Visit> getVisits() {
        List<Visit> visits = new ArrayList<>();
        String selectQuery = "SELECT * FROM visits";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Visit visit = new Visit();
                visit.setId(c.getInt(c.getColumnIndex("id")));
                visit.setCod_cli(c.getInt(c.getColumnIndex("cod_cli")));
                visit.setDay(c.getInt(c.getColumnIndex("day")));
                visit.setWeek(c.getInt(c.getColumnIndex("week")));
                visit.setDate(c.getString(c.getColumnIndex("date")));
                // A NULL current_battery, as left by newVisit, is read by getFloat as 0.
                visit.setBattery(c.getFloat(c.getColumnIndex("current_battery")));
                visit.setConnection(c.getString(c.getColumnIndex("current_connection")));
                visit.setStarted_route(c.getString(c.getColumnIndex("started_route")));
                // The km columns are BIGINT but are read with getInt, so only values that fit in a
                // Java int are returned unchanged.
                visit.setInitial_km(c.getInt(c.getColumnIndex("initial_km")));
                visit.setKm(c.getInt(c.getColumnIndex("current_km")));
                visit.setFinal_km(c.getInt(c.getColumnIndex("final_km")));
                visit.setFinished_route(c.getString(c.getColumnIndex("finished_route")));
                // image is a BLOB column but is read here with getString.
                visit.setImage(c.getString(c.getColumnIndex("image")));
                visit.setStart_coordinates(c.getString(c.getColumnIndex("start_coordinates")));
                visit.setStart_date(c.getString(c.getColumnIndex("start_date")));
                visit.setEnd_coordinates(c.getString(c.getColumnIndex("end_coordinates")));
                visit.setEnd_date(c.getString(c.getColumnIndex("end_date")));
                // finished and sent are never NULL for rows created through newVisit, because of
                // their column defaults of 0.
                visit.setFinished(c.getInt(c.getColumnIndex("finished")));
                visit.setSent(c.getInt(c.getColumnIndex("sent")));
                visits.add(visit);
            } while (c.moveToNext());
        }
        // As in getClients, every value is copied into the Visit objects before the connection is
        // closed.
        closeDB();
        return visits;
    }
}
