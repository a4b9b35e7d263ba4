package br.com.selnomex.ipromotor.helper;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema holder for the local SQLite database. Each CREATE_TABLE_* string is built from the column
 * constants below, so renaming a constant changes the table definition but not existing databases.
 * SQLiteOpenHelper only builds tables on create, or when the database version changes, so a
 * renamed column appears only where the schema is rebuilt.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 49;
    // Database Name
    private static final String DATABASE_NAME = "emidia";

    //Cliente
    private static final String CLIENT_NAME = "name";
    private static final String CLIENT_CITY = "city";
    private static final String CLIENT_NEIGHBORHOOD = "neighborhood";

    //Cliente (tabela cliente)
    private static final String CLIENTE_ID = "id";
    private static final String CLIENTE_NOME = "nome";
    private static final String CLIENTE_SEQUENCIA = "sequencia";

    //Bonus
    private static final String BONUS_NUMERO                = "numero";
    private static final String BONUS_DATA                  = "data";
    private static final String BONUS_PLACA                 = "placa";
    private static final String BONUS_FORNECEDOR            = "fornecedor";
    private static final String BONUS_QTD_ITENS             = "qtdItens";
    private static final String BONUS_QTD_NF                = "qtdNf";

    //BonusItem
    private static final String BONUS_ITEM_CODIGO           = "codigo";
    private static final String BONUS_ITEM_DESCRICAO        = "descricao";
    private static final String BONUS_ITEM_CODFAB           = "codfab";
    private static final String BONUS_ITEM_QTUNITCX         = "qtdUnitCaixa";
    private static final String BONUS_ITEM_EAN              = "codigoEan";
    private static final String BONUS_ITEM_DUN              = "codigoDun";
    private static final String BONUS_ITEM_LASTROPAL        = "lastro";
    private static final String BONUS_ITEM_ALTURAPAL        = "altura";
    private static final String BONUS_ITEM_QTTOTPAL        = "qtdPalete";
    private static final String BONUS_ITEM_MIDLE          = "codigoMidle";
    private static final String BONUS_ITEM_QTDMIDLE     = "qtdMidle";

    //Contagem bonus
    private static final String BONUS_ITEM_CONT_ID = "id";
    private static final String BONUS_ITEM_CONT_CODIGO_ITEM = "codigoItem";
    /**
     * Conferred and damaged quantities are DOUBLE, so fractional counts are kept as they are.
     */
    private static final String BONUS_ITEM_CONT_QTD_CONF = "qtdConferida";
    private static final String BONUS_ITEM_CONT_QTD_AVARIA = "qtdAvaria";
    private static final String BONUS_ITEM_CONT_DATA_VALIDADE = "dataValidade";
    private static final String BONUS_ITEM_CONT_LOTE_PRODUTO = "loteprod";

    //CodBarrasCaixa
    private static final String CODBARRASCAIXA_ID = "idcaixa";
    private static final String CODBARRASCAIXA_descricao = "descricaocaixa";
    private static final String CODBARRASCAIXA_codbarras = "codbarrascaixa";

    //Codigo de barras
    private static final String CODBARRAS_CODIGO_PRODUTO = "codigo_produto";
    private static final String CODBARRAS_CODIGO_BARRAS = "codigo_barras";

    //Dados do picking
    private static final String DADOSPICKING_CODPROD = "codprod";
    /**
     * The dados_picking description column is literally "DDescricao", unlike the "descricao" used
     * by the endereco and inventario tables. Queries against dados_picking must use this exact
     * spelling.
     */
    private static final String DADOSPICKING_DESCRICAO = "DDescricao";
    /**
     * Apart from the product code and pontoreposicao, every dados_picking column is TEXT. Numeric
     * comparisons on them in SQL are therefore textual, for example "100" < "20".
     */
    private static final String DADOSPICKING_EMBALAGEM = "embalagem";
    private static final String DADOSPICKING_CAPACIDADEPICKING = "capacidadepicking";
    private static final String DADOSPICKING_FRENTEPICKING = "frente";
    private static final String DADOSPICKING_PROFUNDIDADEPICKING = "profundidade";
    /**
     * Same column name "altura" as the bonus_item pallet height column. The two live in different
     * tables and do not clash.
     */
    private static final String DADOSPICKING_ALTURAPICKING = "altura";
    private static final String DADOSPICKING_QTDEEMB = "qtdeemb";
    private static final String DADOSPICKING_DEPOSITO = "deposito";
    private static final String DADOSPICKING_RUA = "rua";
    private static final String DADOSPICKING_PREDIO = "predio";
    private static final String DADOSPICKING_NIVEL = "nivel";
    private static final String DADOSPICKING_APTO = "apto";
    private static final String DADOSPICKING_QT = "qt";
    private static final String DADOSPICKING_CODBARRASENDERECO = "codbarrasendereco";
    private static final String DADOSPICKING_CODBARRASEAN = "codbarrasean";
    private static final String DADOSPICKING_CODBARRASDUN = "codbarrasdun";
    private static final String DADOSPICKING_CODBARRASPICING = "codbarraspicking";
    /**
     * The only INTEGER column in dados_picking besides the key, so it is the one that compares
     * numerically.
     */
    private static final String DADOSPICKING_PONTO_REPOSICAO = "pontoreposicao";

    //Endereço
    private static final String ENDER_ID = "idendereco";
    /**
     * Deposito, rua, predio, nivel and apto share their names with the same columns in
     * dados_picking and inventario. Each constant only affects its own table's statement.
     */
    private static final String ENDER_DEPOSITO = "deposito";
    private static final String ENDER_RUA = "rua";
    private static final String ENDER_PREDIO = "predio";
    private static final String ENDER_NIVEL = "nivel";
    private static final String ENDER_APTO = "apto";
    private static final String ENDER_CODPROD = "codprod";
    private static final String ENDER_TIPOENDER = "tipoender";
    private static final String ENDER_QT = "qt";
    /**
     * Expiry date is TEXT, so it sorts chronologically only if it is written year-first.
     */
    private static final String ENDER_DTVAL = "dtval";
    private static final String ENDER_AREA = "area";
    private static final String ENDER_CODFILIAL = "codfilial";
    private static final String ENDER_DESCRICAO = "descricao";
    private static final String ENDER_EMABALAGEM = "embalagem";
    private static final String ENDER_DESCRIAREA = "descriarea";
    private static final String ENDER_CODBARRASENDERECO = "codbarrasendereco";
    private static final String ENDER_CODBARRASEAN = "codbarrasean";
    private static final String ENDER_CODBARRASDUN = "codbarrasdun";
    private static final String ENDER_CODBARRASPICKING = "codbarraspicking";
    private static final String ENDER_CAPACIDADEPICKING = "capacidadepicking";
    /**
     * Waiting and in-separation quantities are TEXT, so SQL sums or comparisons on them do not
     * behave like numbers.
     */
    private static final String ENDER_AGUARDANDOSEPARAR = "aguardandoseparar";
    private static final String ENDER_EMSEPARACAO = "emseparacao";
    private static final String ENDER_QTDEEMB = "qtdeemb";

    //Inventário
    private static final String INVENTARIO_CODPROD = "codprod";
    private static final String INVENTARIO_DESCRICAO = "descricao";
    private static final String INVENTARIO_DEPOSITO = "deposito";
    private static final String INVENTARIO_RUA = "rua";
    private static final String INVENTARIO_PREDIO = "predio";
    private static final String INVENTARIO_NIVEL = "nivel";
    private static final String INVENTARIO_APTO = "apto";
    private static final String INVENTARIO_TIPOENDER = "tipoender";
    private static final String INVENTARIO_QT = "qt";
    private static final String INVENTARIO_CONTADOR = "contador";
    private static final String INVENTARIO_CODFILIAL = "codfilial";
    /**
     * The inventario column is named "coender" as written here. Any raw SQL must use that name,
     * not one inferred from the constant.
     */
    private static final String INVENTARIO_CODENDER = "coender";
    /**
     * Status, obrigaetiqueta and embalagem are free TEXT with no default, so rows inserted without
     * them hold NULL.
     */
    private static final String INVENTARIO_STATUS = "status";
    private static final String INVENTARIO_CODETIQUETA = "codetiqueta";
    private static final String INVENTARIO_OBRIGAETIQUETA = "obrigaetiqueta";
    private static final String INVENTARIO_EMBALAGEM = "embalagem";
    /**
     * Coordinates are stored as TEXT, so any numeric use needs a conversion in code.
     */
    private static final String INVENTARIO_LAT = "lat";
    private static final String INVENTARIO_LNG = "lng";
    /**
     * Start and end times are TEXT, so they only sort in time order if they are written in a
     * fixed, zero-padded format.
     */
    private static final String INVENTARIO_INICIO = "inicio";
    private static final String INVENTARIO_FIM = "fim";
    /**
     * Stored as TEXT, so ordering by this column is lexical: "10" sorts before "9". The cliente
     * table's sequencia is INTEGER and sorts numerically.
     */
    private static final String INVENTARIO_SEQUENCIA = "sequencia";

    //Inventário endereço
    private static final String INVENTEND_CODENDERECO = "codendereco";
    private static final String INVENTEND_CODBARRAS = "codbarras";
    private static final String INVENTEND_QUANTIDADE = "quantidade";
    private static final String INVENTEND_CODOPERADOR = "codoperador";
    /**
     * Declared with type "date". SQLite has no date type and gives this column numeric affinity,
     * so the stored form depends on what the caller writes.
     */
    private static final String INVENTEND_DHREGISTRO = "dhregistro";
    private static final String INVENTEND_QTDELEITURAS = "qtdeleituras";

    //Item conferência
    private static final String ITEM_CONF_ACEITAMULTIPLICAR = "aceitamultiplicar";
    private static final String ITEM_CONF_APTO = "apto";
    /**
     * The item_conferencia statement is one literal string and does not read any ITEM_CONF_*
     * constant. Every constant from here down must be kept equal to the matching column name in
     * that literal by hand, or queries built from it will name a column that does not exist.
     */
    private static final String ITEM_CONF_BATERIA = "bateria";
    private static final String ITEM_CONF_CODBARRASMIDLE = "codigo_barras_midle";
    /**
     * Box (DUN) and unit (EAN) barcodes map to cod_barra_cx and cod_barra_un. The constant names
     * and column names do not follow the same pattern.
     */
    private static final String ITEM_CONF_CODDUN = "cod_barra_cx";
    private static final String ITEM_CONF_CODEAN = "cod_barra_un";
    private static final String ITEM_CONF_CODEND = "cod_barra_etiqueta";
    private static final String ITEM_CONF_CODENDERECO = "codendereco";
    private static final String ITEM_CONF_CODOPER = "codoper";
    /**
     * Maps to "codigo_produto", which is TEXT in item_conferencia even though other tables store
     * codprod as INTEGER.
     */
    private static final String ITEM_CONF_CODPROD = "codigo_produto";
    private static final String ITEM_CONF_CONEXAO = "peditpconexao";
    private static final String ITEM_CONF_COORDENADAS = "coordenadas";
    private static final String ITEM_CONF_DATA_FIM_CONFERENCIA = "data_fim_conferencia";
    private static final String ITEM_CONF_DATA_INICIO_CONFERENCIA = "data_inicio_conferencia";
    /**
     * Declared INTEGER with default '0', so items never conferred read back as 0.
     */
    private static final String ITEM_CONF_DATA_ULT_CONF = "data_ultima_conferencia";
    private static final String ITEM_CONF_DESRICAOPROD = "descricao";
    private static final String ITEM_CONF_DTVAL = "dtval";
    private static final String ITEM_CONF_EMBALAGEM = "embalagem";
    private static final String ITEM_CONF_EMBMIDLE = "embalagem_midle";
    /**
     * Defaults to 'N' in the table, so a newly inserted item counts as not sent until it is
     * updated.
     */
    private static final String ITEM_CONF_ENVIADO = "enviado";
    private static final String ITEM_CONF_ERROS = "erros";
    private static final String ITEM_CONF_ERROS_ENDERECO = "errosendereco";
    private static final String ITEM_CONF_ESTOQUE = "estoque";
    /**
     * Defaults to 'S' in the table, unlike most flag columns, which default to 'N'.
     */
    private static final String ITEM_CONF_EXIBEQUANTIDADE = "exibequantidade";

    // Cliente table create statement
    private static final String CREATE_TABLE_CLIENT = "CREATE TABLE " + "clients"
            + "(id INTEGER PRIMARY KEY NOT NULL,"
            + CLIENT_NAME + " TEXT,"
            + CLIENT_CITY + " TEXT,"
            + CLIENT_NEIGHBORHOOD + " TEXT)";

    // Cliente (sequência) table create statement
    private static final String CREATE_TABLE_CLIENTE = "CREATE TABLE " + "cliente"
            + "(" + CLIENTE_ID + " INTEGER,"
            + CLIENTE_NOME + " TEXT, "
            + CLIENTE_SEQUENCIA + " INTEGER"
            + " )";

    // Fornecedores table create statement
    private static final String CREATE_TABLE_SUPPLIER = "CREATE TABLE " + "suppliers"
            + "(id INTEGER PRIMARY KEY NOT NULL,"
            + "cod_cli INTEGER,"
            + "cnpj INTEGER,"
            + "supplier TEXT)";

    //Visita table create statement
    private static final String CREATE_TABLE_VISIT = "CREATE TABLE " + "visits"
            + "(id INTEGER PRIMARY KEY NOT NULL,"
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
            + "sent INTEGER DEFAULT 0)";

    //VisitaFornecedores table create statement
    private static final String CREATE_TABLE_VISIT_SUPPLIER = "CREATE TABLE " + "visit_suppliers"
            + "(id INTEGER PRIMARY KEY NOT NULL,"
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
            + "image_after_date TEXT)";

    // Bonus table create statement
    private static final String CREATE_TABLE_BONUS = "CREATE TABLE " + "bonus"
            + "(" + BONUS_NUMERO + " INTEGER PRIMARY KEY NOT NULL,"
            + BONUS_DATA + " TEXT,"
            + BONUS_PLACA + " TEXT,"
            + BONUS_FORNECEDOR + " TEXT,"
            + BONUS_QTD_ITENS + " INTEGER,"
            + BONUS_QTD_NF + " INTEGER"
            + " )";

    // Bonus Item table create statement
    private static final String CREATE_TABLE_BONUS_ITEM = "CREATE TABLE " + "bonus_item"
            + "(" + BONUS_ITEM_CODIGO + " INTEGER PRIMARY KEY NOT NULL,"
            + BONUS_ITEM_DESCRICAO + " TEXT,"
            + BONUS_ITEM_CODFAB + " TEXT,"
            + BONUS_ITEM_QTUNITCX + " INTEGER,"
            + BONUS_ITEM_EAN + " TEXT,"
            + BONUS_ITEM_DUN + " TEXT,"
            + BONUS_ITEM_LASTROPAL + " TEXT,"
            + BONUS_ITEM_ALTURAPAL + " TEXT,"
            + BONUS_ITEM_QTTOTPAL + " TEXT,"
            + BONUS_ITEM_MIDLE + " TEXT,"
            + BONUS_ITEM_QTDMIDLE + " INTEGER"
            + " )";

    // Bonus Item Contagem table create statement
    private static final String CREATE_TABLE_BONUS_ITEM_CONT = "CREATE TABLE " + "bonus_item_cont"
            + "(" + BONUS_ITEM_CONT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + BONUS_ITEM_CONT_CODIGO_ITEM + " INTEGER,"
            + BONUS_ITEM_CONT_QTD_CONF + " DOUBLE,"
            + BONUS_ITEM_CONT_QTD_AVARIA + " DOUBLE,"
            + BONUS_ITEM_CONT_DATA_VALIDADE + " TEXT,"
            + BONUS_ITEM_CONT_LOTE_PRODUTO + " TEXT"
            + ")";

    // Codigo de Barras da caixa (ean ou dun)
    private static final String CREATE_TABLE_CODBARRASCAIXA = "CREATE TABLE " + "codbarrascaixa"
            + "(" + CODBARRASCAIXA_ID + " INTEGER,"
            + CODBARRASCAIXA_descricao + " TEXT,"
            + CODBARRASCAIXA_codbarras + " TEXT"
            + ")";

    // Codigo de barras table create statement
    private static final String CREATE_TABLE_CODIGO_BARRAS = "CREATE TABLE " + "codigo_barras"
            + "(" + CODBARRAS_CODIGO_PRODUTO + " INTEGER,"
            + CODBARRAS_CODIGO_BARRAS + " TEXT"
            + ")";

    //OS table create statement
    private static final String CREATE_TABLE_OS = "CREATE TABLE " + "ordemservico"
            + "(id INTEGER,"
            + "codprod TEXT,"
            + "descricao TEXT,"
            + "qt TEXT,"
            + "deposito TEXT,"
            + "rua TEXT,"
            + "predio TEXT,"
            + "nivel TEXT,"
            + "apto TEXT,"
            + "depositod TEXT,"
            + "ruad TEXT,"
            + "prediod TEXT,"
            + "niveld TEXT,"
            + "aptod TEXT,"
            + "numordem TEXT,"
            + "tipo TEXT,"
            + "datainicio DATE,"
            + "datafim DATE,"
            + "sequencia INTEGER,"
            + "qtvoltar TEXT,"
            + "longitude TEXT,"
            + "latitude TEXT,"
            + "bateria TEXT,"
            + "data TEXT,"
            + "abastecido TEXT DEFAULT 'N',"
            + "numbonus TEXT"
            + ")";

    // Inventário table create statement
    private static final String CREATE_TABLE_INVENTARIO = "CREATE TABLE " + "inventario"
            + "(" + INVENTARIO_CODPROD + " INTEGER,"
            + INVENTARIO_DESCRICAO + " TEXT,"
            + INVENTARIO_DEPOSITO + " INTEGER,"
            + INVENTARIO_RUA + " INTEGER,"
            + INVENTARIO_PREDIO + " INTEGER,"
            + INVENTARIO_NIVEL + " INTEGER,"
            + INVENTARIO_APTO + " INTEGER,"
            + INVENTARIO_TIPOENDER + " TEXT,"
            + INVENTARIO_QT + " INTEGER,"
            + INVENTARIO_CONTADOR + " INTEGER,"
            + INVENTARIO_CODFILIAL + " INTEGER,"
            + INVENTARIO_CODENDER + " TEXT,"
            + INVENTARIO_STATUS + " TEXT,"
            + INVENTARIO_CODETIQUETA + " TEXT,"
            + INVENTARIO_OBRIGAETIQUETA + " TEXT,"
            + INVENTARIO_EMBALAGEM + " TEXT,"
            + INVENTARIO_LAT + " TEXT,"
            + INVENTARIO_LNG + " TEXT,"
            + INVENTARIO_INICIO + " TEXT,"
            + INVENTARIO_FIM + " TEXT,"
            + INVENTARIO_SEQUENCIA + " TEXT)";

    // Inventario_endereço table create statement
    private static final String CREATE_TABLE_INVENTARIO_ENDERECO = "CREATE TABLE " + "inventario_endereco"
            + "(" + INVENTEND_CODENDERECO + " TEXT,"
            + INVENTEND_CODBARRAS + " TEXT,"
            + INVENTEND_QUANTIDADE + " INTEGER,"
            + INVENTEND_CODOPERADOR + " INTEGER,"
            + INVENTEND_DHREGISTRO + " date)";

    // Item conferência table create statement
    private static final String CREATE_TABLE_ITEM_CONFERENCIA = "CREATE TABLE item_conferencia(numero INTEGER, codigo_produto TEXT, descricao TEXT, quantidade_unitaria_caixa INTEGER, quantidade_total INTEGER, quantidade_caixas INTEGER, quantidade_unidade INTEGER, cod_barra_un TEXT, cod_barra_cx TEXT, cod_barra_etiqueta TEXT, rua INTEGER, predio INTEGER, nivel INTEGER, apto INTEGER, dtval TEXT, qtd_conferido INTEGER DEFAULT 0, qtd_corte INTEGER DEFAULT 0, item_conferido TEXT, data_inicio_conferencia date, data_fim_conferencia date, embalagem TEXT, erros INTEGER DEFAULT 0, bateria TEXT, operadora TEXT, peditpconexao TEXT, enviado TEXT DEFAULT 'N', coordenadas TEXT, codendereco INTEGER, errosendereco INTEGER DEFAULT 0, aceitamultiplicar TEXT DEFAULT 'N', pular INTEGER DEFAULT '0', estoque INTEGER DEFAULT '0', data_ultima_conferencia INTEGER DEFAULT '0', codigo_barras_midle TEXT, embalagem_midle TEXT, quantidade_unitaria_midle TEXT, usamultiplo TEXT, exibequantidade TEXT DEFAULT 'S',permiteconfmanual TEXT DEFAULT 'N',itemfalta TEXT DEFAULT 'N',qtd_falta INTEGER DEFAULT 0, permitecorte TEXT DEFAULT 'N',codoper TEXT DEFAULT 'P')";

    // Item conferido table create statement
    private static final String CREATE_TABLE_ITEM_CONFERIDO = "CREATE TABLE " + "peditemconf"
            + "(numped TEXT,"
            + "numcaixa TEXT,"
            + "codprod TEXT,"
            + "quantidade TEXT,"
            + "dh_registro TEXT,"
            + "idvolume TEXT,"
            + "codbarras TEXT,"
            + "idconf integer primary key autoincrement)";

    // Parametros table create statement
    private static final String CREATE_TABLE_PARAMETROS = "CREATE TABLE parametros(tipo_ordenacao TEXT DEFAULT 'N',separa_confere TEXT DEFAULT 'N',permitepular TEXT DEFAULT 'N',matricula TEXT DEFAULT '0',usuario TEXT DEFAULT '0',bloqueioinatividade TEXT DEFAULT 'N',tempobloqueio TEXT DEFAULT '5',obrigatipocaixa TEXT DEFAULT 'N',controlatipocaixa TEXT DEFAULT 'N',exibirbtncorte TEXT DEFAULT 'S')";

    // Pedido cabeçalho table create statement
    private static final String CREATE_TABLE_PEDC = "CREATE TABLE pedc(id INTEGER,codcli INTEGER,cliente TEXT,destino TEXT,numero INTEGER,numcarweb INTEGER,itens INTEGER,prioridade TEXT,codbox INTEGER,sequencia INTEGER,peso TEXT,datainicial TEXT,datafinal TEXT,enviado TEXT DEFAULT 'N',palete TEXT,observacao TEXT,itens_separados TEXT DEFAULT '0',numcaixa TEXT,qtpulos INTEGER DEFAULT 0,bloqueiotempo TEXT DEFAULT 'N',idbloqueio TEXT DEFAULT '0',dh_os TEXT,volumes TEXT DEFAULT '0',tipo_produto TEXT DEFAULT '2',volumes_outros TEXT DEFAULT '0',dataHoraAlteracao TEXT, informa_volume_separado TEXT DEFAULT 'N',idvolume TEXT DEFAULT '0',ehtransferencia TEXT DEFAULT 'N',referencia TEXT,nomedestinatario TEXT,cidadedestinatario TEXT,origem TEXT,agrupado TEXT DEFAULT 'N',numagrupamento TEXT DEFAULT '0',codoper TEXT DEFAULT 'P',codcaixasep TEXT, utilizacaixasep TEXT DEFAULT 'N')";

    // Pedido item table create statement
    private static final String CREATE_TABLE_PEDI = "CREATE TABLE pedi(numero INTEGER,codigo_produto TEXT,descricao TEXT,quantidade_unitaria_caixa INTEGER,quantidade_total INTEGER,quantidade_caixas INTEGER,quantidade_unidade INTEGER,cod_barra_un TEXT,cod_barra_cx TEXT,cod_barra_etiqueta TEXT,rua INTEGER,predio INTEGER,nivel INTEGER,apto INTEGER,dtval TEXT,qtd_conferido INTEGER DEFAULT 0,qtd_corte INTEGER DEFAULT 0,item_conferido TEXT,data_inicio_conferencia date,data_fim_conferencia date,embalagem TEXT,erros INTEGER DEFAULT 0,bateria TEXT,operadora TEXT,peditpconexao TEXT,enviado TEXT DEFAULT 'N',coordenadas TEXT,codendereco INTEGER,errosendereco INTEGER DEFAULT 0,aceitamultiplicar TEXT DEFAULT 'N',pular INTEGER DEFAULT '0',estoque INTEGER DEFAULT '0',numcaixa INTEGER DEFAULT '0',cod_barra_midle TEXT,embalagem_midle TEXT,quantidade_midle TEXT,ehtransferencia TEXT,referencia TEXT,origem TEXT,fotoprod TEXT,bloqueado TEXT DEFAULT 'N',ordenarua TEXT DEFAULT 'A',codoper TEXT DEFAULT 'P')";

    // Pedido item etiqueta table create statement
    private static final String CREATE_TABLE_PEDIDO_ITEM_ETIQUETA = "CREATE TABLE pedido_item_etiqueta(codEtiqueta TEXT PRIMARY KEY NOT NULL,numPed TEXT,codProd TEXT,dataHora TEXT,quantidade INTEGER,status INTEGER)";

    // Pedido volume table create statement
    private static final String CREATE_TABLE_PEDV = "CREATE TABLE pedv(numped TEXT,idvolume TEXT,dtinicialvolume TEXT,dtfinalvolume TEXT,terminado TEXT DEFAULT 'N',enviado TEXT DEFAULT 'N',tipocaixa TEXT)";

    // Pedido conferência table create statement
    private static final String CREATE_TABLE_PED_CONF = "CREATE TABLE pedido_conferencia(id INTEGER,codcli INTEGER,cliente TEXT,destino TEXT,numero INTEGER,numcarweb INTEGER,itens INTEGER,prioridade TEXT,codbox INTEGER,sequencia INTEGER,peso TEXT,datainicial TEXT,datafinal TEXT,enviado TEXT DEFAULT 'N',palete TEXT,observacao TEXT,itens_separados TEXT DEFAULT '0',numcaixa TEXT,qtpulos INTEGER DEFAULT 0,bloqueiotempo TEXT DEFAULT 'N',idbloqueio TEXT DEFAULT '0',dh_os TEXT,volumes TEXT DEFAULT '0',tipo_produto TEXT DEFAULT '2',erros INTEGER DEFAULT 0, caixasConf INTEGER DEFAULT 0, localizacao TEXT DEFAULT 0, erros_sep TEXT DEFAULT 0, info_erros_sep TEXT DEFAULT 'N',tem_falta TEXT DEFAULT 'N',informa_volume_final TEXT DEFAULT 'S',codoper TEXT DEFAULT 'P',informapeso TEXT DEFAULT 'N',pesoinformado REAL DEFAULT '0')";

    // Volume table create statement
    private static final String CREATE_TABLE_VOLUME = "CREATE TABLE volume(id TEXT, idPalete TEXT, conferido TEXT, data_hora TEXT, id_cliente INTEGER, numped INTEGER, carregamento INTEGER, rua INTEGER, predio INTEGER, deposito INTEGER, apto INTEGER, nivel INTEGER,endereco TEXT, codendereco INTEGER, tipovolume TEXT DEFAULT 'G')";

    // paletes table create statement
    private static final String CREATE_TABLE_VOLUMEPALETE = "CREATE TABLE " + "volumepalete"
            + "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "idvolume TEXTO," +
            "idtipocaixa TEXTO," +
            "dhregistro DATE)";

    // Endereço table create statement
    private static final String CREATE_TABLE_ENDERECO = "CREATE TABLE " + "endereco"
            + "(" + ENDER_ID + " INTEGER PRIMARY KEY NOT NULL,"
            + ENDER_DEPOSITO + " INTEGER,"
            + ENDER_RUA + " INTEGER,"
            + ENDER_PREDIO + " INTEGER,"
            + ENDER_NIVEL + " INTEGER,"
            + ENDER_APTO + " INTEGER,"
            + ENDER_CODPROD + " TEXT,"
            + ENDER_TIPOENDER + " TEXT,"
            + ENDER_QT + " INTEGER,"
            + ENDER_DTVAL + " TEXT,"
            + ENDER_AREA + " TEXT,"
            + ENDER_CODFILIAL + " TEXT,"
            + ENDER_DESCRICAO + " TEXT,"
            + ENDER_EMABALAGEM + " TEXT,"
            + ENDER_DESCRIAREA + " TEXT,"
            + ENDER_CODBARRASENDERECO + " TEXT,"
            + ENDER_CODBARRASEAN + " TEXT,"
            + ENDER_CODBARRASDUN + " TEXT,"
            + ENDER_CODBARRASPICKING + " TEXT,"
            + ENDER_CAPACIDADEPICKING + " TEXT,"
            + ENDER_AGUARDANDOSEPARAR + " TEXT,"
            + ENDER_EMSEPARACAO + " TEXT,"
            + ENDER_QTDEEMB + " TEXT"
            + " )";

    // Dados do picking table create statement
    private static final String CREATE_TABLE_DADOS_PICKING = "CREATE TABLE " + "dados_picking"
            + "(" + DADOSPICKING_CODPROD + " INTEGER PRIMARY KEY NOT NULL,"
            + DADOSPICKING_DESCRICAO + " TEXT,"
            + DADOSPICKING_EMBALAGEM + " TEXT,"
            + DADOSPICKING_CAPACIDADEPICKING + " TEXT,"
            + DADOSPICKING_FRENTEPICKING + " TEXT,"
            + DADOSPICKING_PROFUNDIDADEPICKING + " TEXT,"
            + DADOSPICKING_ALTURAPICKING + " TEXT,"
            + DADOSPICKING_QTDEEMB + " TEXT,"
            + DADOSPICKING_DEPOSITO + " TEXT,"
            + DADOSPICKING_RUA + " TEXT,"
            + DADOSPICKING_PREDIO + " TEXT,"
            + DADOSPICKING_NIVEL + " TEXT,"
            + DADOSPICKING_APTO + " TEXT,"
            + DADOSPICKING_QT + " TEXT,"
            + DADOSPICKING_CODBARRASENDERECO + " TEXT,"
            + DADOSPICKING_CODBARRASEAN + " TEXT,"
            + DADOSPICKING_CODBARRASDUN + " TEXT,"
            + DADOSPICKING_CODBARRASPICING + " TEXT,"
            + DADOSPICKING_PONTO_REPOSICAO + " INTEGER"
            + " )";


}
