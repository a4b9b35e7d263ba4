package br.com.selnomex.ipromotor.helper;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;

/**
 * Central holder of the table and column names for the local SQLite file "emidia". Every constant
 * below is the literal name stored in the schema, so renaming a constant is harmless, but changing
 * its string value points queries at a different table or column.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Columns of the visit_suppliers table. Both this and SUPPLIER_NAME hold "supplier", so a join
     * between visit_suppliers and suppliers sees two columns with the same name and needs table
     * prefixes to tell them apart.
     */
    private static final String VISIT_SUPPLIER_CODVISIT = "cod_visit";
    private static final String VISIT_SUPPLIER_SUPPLIER = "supplier";
    private static final String VISIT_SUPPLIER_FRONTSNUMBER = "fronts_number";
    private static final String VISIT_SUPPLIER_GONDOLA = "gondola";
    private static final String VISIT_SUPPLIER_METERSEXPOSURE = "meters_exposure";
    private static final String VISIT_SUPPLIER_BOXESOPEN = "boxes_open";
    private static final String VISIT_SUPPLIER_IMAGEBEFORE = "image_before";
    private static final String VISIT_SUPPLIER_IMAGEBEFOREDATE = "image_before_date";
    private static final String VISIT_SUPPLIER_IMAGEAFTER = "image_after";
    private static final String VISIT_SUPPLIER_IMAGEAFTERDATE = "image_after_date";
    private static final String VISIT_SUPPLIER_EXTRASPOINTS = "extras_points";
    private static final String VISIT_SUPPLIER_EXHIBITORS = "exhibitors";
    private static final String VISIT_SUPPLIER_CROSSMERCHANDISING = "cross_merchandising";
    /**
     * Column names of the suppliers table. SUPPLIER_CODCLI has the same value as VISIT_CODCLI
     * ("cod_cli"), which is the shared column a join between the two tables would use.
     */
    private static final String SUPPLIER_NAME = "supplier";
    private static final String SUPPLIER_CODCLI = "cod_cli";
    private static final String SUPPLIER_CNPJ = "cnpj";
    /**
     * Table names. TABLE_CLIENTE ("cliente") and TABLE_CLIENT ("clients") are separate tables, so
     * pick the constant by its value, not by its name.
     */
    private static final String TABLE_OS = "ordemservico";
    private static final String TABLE_PARAMETROS = "parametros";
    private static final String TABLE_PEDC = "pedc";
    private static final String TABLE_PEDI = "pedi";
    private static final String TABLE_PEDV = "pedv";
    private static final String TABLE_CODBARRASCAIXA = "codbarrascaixa";
    private static final String TABLE_VOLUME = "volume";
    private static final String TABLE_VOLUMEPALETE = "volumepalete";
    private static final String TABLE_INVENTARIO = "inventario";
    /**
     * KEY_ID, OS_ID, VOLUME_ID, VOLUMEPALETE_ID, PEDC_ID and PED_CONF_ID all hold "id". A query
     * that joins two of these tables must qualify "id" with the table name, or SQLite rejects it
     * as ambiguous.
     */
    private static final String KEY_ID = "id";
    private static final String OS_ID = "id";
    private static final String OS_NIVEL = "nivel";
    private static final String OS_PREDIO = "predio";
    private static final String OS_RUA = "rua";
    private static final String OS_CODPROD = "codprod";
    private static final String OS_DESCRICAO = "descricao";
    private static final String OS_QT = "qt";
    private static final String OS_TIPO = "tipo";
    private static final String OS_DATA = "data";
    private static final String OS_ABASTECIDO = "abastecido";
    private static final String OS_NUMORDEM = "numordem";
    private static final String OS_SEQUENCIA = "sequencia";
    private static final String OS_APTO = "apto";
    private static final String OS_QTVOLTAR = "qtvoltar";
    private static final String OS_LAT = "latitude";
    private static final String OS_LNG = "longitude";
    private static final String OS_BATERIA = "bateria";
    private static final String OS_DEPOSITO = "deposito";
    private static final String OS_NIVELD = "niveld";
    private static final String OS_PREDIOD = "prediod";
    private static final String OS_RUAD = "ruad";
    private static final String OS_DEPOSITOD = "depositod";
    private static final String OS_APTOD = "aptod";
    private static final String OS_NUMBONUS = "numbonus";
    private static final String OS_DH_INICIO = "datainicio";
    private static final String OS_DH_FIM = "datafim";
    /**
     * Several location columns (apto, predio, nivel, rua, deposito) repeat with the same values
     * across the volume, ordemservico, pedi and item_conferencia tables. Prefix them with the
     * table name whenever two of these tables appear in one query.
     */
    private static final String VOLUME_APTO = "apto";
    private static final String VOLUME_PREDIO = "predio";
    private static final String VOLUME_CODENDERECO = "codendereco";
    private static final String VOLUME_ENDERECO = "endereco";
    private static final String VOLUME_NUMPED = "numped";
    private static final String VOLUME_ID = "id";
    private static final String VOLUME_TIPOVOLUME = "tipovolume";
    private static final String VOLUME_DEPOSITO = "deposito";
    private static final String VOLUME_NIVEL = "nivel";
    private static final String VOLUME_RUA = "rua";
    private static final String VOLUME_CONFERIDO = "conferido";
    private static final String VOLUME_ID_CLIENTE = "id_cliente";
    private static final String VOLUME_DATA_HORA = "data_hora";
    private static final String VOLUME_CARREGAMENTO = "carregamento";
    /**
     * The stored value is "idPalete", in mixed case. SQLite compares column names without regard
     * to case, so a second constant spelled "idpalete" would refer to this same column.
     */
    private static final String VOLUME_PALETE_ID = "idPalete";
    private static final String VOLUMEPALETE_ID = "id";
    private static final String VOLUMEPALETE_IDTIPOCAIXA = "idtipocaixa";
    private static final String VOLUMEPALETE_IDVOLUME = "idvolume";
    private static final String VOLUMEPALETE_DHREGISTRO = "dhregistro";
    /**
     * These values use mixed case ("numPed", "codProd"). Because SQLite ignores case in
     * identifiers, "numPed" and PEDV_NUMPED ("numped") resolve to one column whenever they are
     * used on the same table.
     */
    private static final String PED_ITEM_VOLUME_NUMPED = "numPed";
    private static final String PED_ITEM_VOLUME_CODPROD = "codProd";
    private static final String PED_ITEM_VOLUME_COD_ETIQUETA = "codEtiqueta";
    private static final String PED_ITEM_VOLUME_QUANTIDADE = "quantidade";
    private static final String PED_ITEM_VOLUME_STATUS = "status";
    private static final String PED_ITEM_VOLUME_DATA_HORA = "dataHora";
    private static final String TABLE_BONUS = "bonus";
    private static final String TABLE_BONUS_ITEM = "bonus_item";
    private static final String TABLE_BONUS_ITEM_CONT = "bonus_item_cont";
    private static final String TABLE_ENDERECO = "endereco";
    private static final String TABLE_CODIGO_BARRAS = "codigo_barras";
    private static final String TABLE_ITEM_CONFERIDO = "peditemconf";
    private static final String PEDITEMCONF_CODBARRAS = "codbarras";
    private static final String PEDITEMCONF_NUMCAIXA = "numcaixa";
    private static final String PEDITEMCONF_CODPROD = "codprod";
    private static final String PEDITEMCONF_QUANTIDADE = "quantidade";
    private static final String PEDITEMCONF_IDCONF = "idconf";
    private static final String PEDITEMCONF_IDVOLUME = "idvolume";
    private static final String PEDITEMCONF_DH_REGISTRO = "dh_registro";
    private static final String PEDITEMCONF_NUMPED = "numped";
    private static final String TABLE_SUPPLIER = "suppliers";
    private static final String TABLE_CLIENTE = "cliente";
    private static final String TABLE_CLIENT = "clients";
    private static final String TABLE_PEDIDO_ITEM_ETIQUETA = "pedido_item_etiqueta";
    private static final String TABLE_ITEM_CONFERENCIA = "item_conferencia";
    private static final String TABLE_VISIT = "visits";
    private static final String TABLE_VISIT_SUPPLIER = "visit_suppliers";
    private static final String PEDI_DATA_INICIO_CONFERENCIA = "data_inicio_conferencia";
    private static final String PEDI_DATA_FIM_CONFERENCIA = "data_fim_conferencia";
    private static final String TABLE_DADOS_PICKING = "dados_picking";
    private static final String PED_CONF_ITENS = "itens";
    private static final String PED_CONF_NUMERO = "numero";
    private static final String PED_CONF_CODCLI = "codcli";
    private static final String PED_CONF_CODOPER = "codoper";
    private static final String PED_CONF_INICIO = "datainicial";
    private static final String PED_CONF_FIM = "datafinal";
    private static final String PED_CONF_ENVIADO = "enviado";
    private static final String PED_CONF_OBSERVACAO = "observacao";
    private static final String PED_CONF_CODBOX = "codbox";
    private static final String PED_CONF_PESOINFORMADO = "pesoinformado";
    private static final String PED_CONF_NUMCAIXA = "numcaixa";
    private static final String PED_CONF_PRIORIDADE = "prioridade";
    private static final String PED_CONF_LOCALIZACAO = "localizacao";
    private static final String PED_CONF_VOLUMES = "volumes";
    private static final String PED_CONF_PESO = "peso";
    private static final String PED_CONF_TEM_FALTA = "tem_falta";
    private static final String PED_CONF_CLIENTE = "cliente";
    private static final String PED_CONF_INFORMAPESO = "informapeso";
    /**
     * Stored as "caixasConf". The constant's name and value differ in case only, and lookups by
     * name are case-insensitive in SQLite.
     */
    private static final String PED_CONF_CAIXAS_CONF = "caixasConf";
    private static final String PED_CONF_ERROS = "erros";
    /**
     * The constant is spelled BLOQUEITEMPO, but the column is "bloqueiotempo". PEDC_BLOQUEITEMPO
     * has the same value, and queries have to use the column spelling.
     */
    private static final String PED_CONF_BLOQUEITEMPO = "bloqueiotempo";
    private static final String PED_CONF_IDBLOQUEIO = "idbloqueio";
    private static final String PED_CONF_DESTINO = "destino";
    private static final String PED_CONF_NUMCARWEB = "numcarweb";
    private static final String PED_CONF_DH_OS = "dh_os";
    private static final String PED_CONF_ITENS_SEPARADOS = "itens_separados";
    private static final String PED_CONF_QTPULOS = "qtpulos";
    private static final String PED_CONF_PALETE = "palete";
    private static final String PED_CONF_TIPO_PRODUTO = "tipo_produto";
    private static final String PED_CONF_SEQUENCIA = "sequencia";
    private static final String PED_CONF_ID = "id";
    private static final String PED_CONF_INFORMA_VOLFINAL = "informa_volume_final";
    private static final String PED_CONF_ERROS_SEP = "erros_sep";
    private static final String PED_CONF_INFO_ERROS = "info_erros_sep";
    private static final String PEDC_NUMERO = "numero";
    private static final String PEDC_CODCLI = "codcli";
    private static final String PEDC_CLIENTE = "cliente";
    private static final String PEDC_CIDADEDESTINATARIO = "cidadedestinatario";
    private static final String PEDC_NOMEDESTINATARIO = "nomedestinatario";
    private static final String PEDC_CODOPER = "codoper";
    private static final String PEDC_INICIO = "datainicial";
    private static final String PEDC_FIM = "datafinal";
    private static final String PEDC_ENVIADO = "enviado";
    private static final String PEDC_OBSERVACAO = "observacao";
    private static final String PEDC_CODBOX = "codbox";
    private static final String PEDC_PESO = "peso";
    private static final String PEDC_NUMCAIXA = "numcaixa";
    private static final String PEDC_PRIORIDADE = "prioridade";
    private static final String PEDC_ID = "id";
    private static final String PEDC_BLOQUEITEMPO = "bloqueiotempo";
    private static final String PEDC_IDBLOQUEIO = "idbloqueio";
    private static final String PEDC_EHTRANSFERENCIA = "ehtransferencia";
    private static final String PEDC_DH_OS = "dh_os";
    private static final String PEDC_ITENS_SEPARADOS = "itens_separados";
    private static final String PEDC_QTPULOS = "qtpulos";
    private static final String PEDC_TIPO_PRODUTO = "tipo_produto";
    private static final String PEDC_VOLUMES = "volumes";
    private static final String PEDC_PALETE = "palete";
    private static final String PEDC_SEQUENCIA = "sequencia";
    private static final String PEDC_UTILIZACAIXASEP = "utilizacaixasep";
    private static final String PEDC_CODCAIXASEP = "codcaixasep";
    private static final String PEDC_NUMCARWEB = "numcarweb";
    private static final String PEDC_INFORMA_VOLUME_SEPARADO = "informa_volume_separado";
    private static final String PEDC_VOLUMES_OUTROS = "volumes_outros";
    private static final String PEDC_NUMAGRUPAMENTO = "numagrupamento";
    private static final String PEDC_AGRUPADO = "agrupado";
    private static final String PEDI_COORDENADAS = "coordenadas";
    /**
     * The constant is called ORDEMRUA, but the stored column is "ordenarua". Any raw SQL written
     * by hand must use "ordenarua".
     */
    private static final String PEDI_ORDEMRUA = "ordenarua";
    private static final String PEDI_BATERIA = "bateria";
    private static final String PEDI_APTO = "apto";
    private static final String PEDI_CONEXAO = "peditpconexao";
    private static final String PEDI_ENVIADO = "enviado";
    private static final String PEDI_EHTRANSFERENCIA = "ehtransferencia";
    private static final String PEDI_NUMCAIXA = "numcaixa";
    private static final String PEDI_QTD_CORTE = "qtd_corte";
    private static final String PEDI_ERROS = "erros";
    private static final String PEDI_ERROS_ENDERECO = "errosendereco";
    private static final String PEDI_DTVAL = "dtval";
    private static final String PEDI_NUMERO = "numero";
    /**
     * The constant names do not follow the column names here. CODEND maps to "cod_barra_etiqueta",
     * CODPROD to "codigo_produto", CODEAN to "cod_barra_un" and CODDUN to "cod_barra_cx". A value
     * read from a cursor has to be looked up by these strings.
     */
    private static final String PEDI_CODEND = "cod_barra_etiqueta";
    private static final String PEDI_CODPROD = "codigo_produto";
    private static final String PEDI_CODEAN = "cod_barra_un";
    private static final String PEDI_CODDUN = "cod_barra_cx";
    private static final String PEDI_CODMIDLE = "cod_barra_midle";
    /**
     * The constant is spelled DESRICAOPROD, but the column is "descricao". OS_DESCRICAO uses the
     * same column name in the ordemservico table.
     */
    private static final String PEDI_DESRICAOPROD = "descricao";
    private static final String PEDI_FOTOPROD = "fotoprod";
    private static final String PEDI_QTUNITCX = "quantidade_unitaria_caixa";
    private static final String PEDI_QTCAIXAS = "quantidade_caixas";
    private static final String PEDI_QTUNIDADES = "quantidade_unidade";
    private static final String PEDI_NIVEL = "nivel";
    private static final String PEDI_RUA = "rua";
    private static final String PEDI_PREDIO = "predio";
    private static final String PEDI_ORIGEM = "origem";
    private static final String PEDI_ESTOQUE = "estoque";
    /**
     * "codendereco" is also the value of VOLUME_CODENDERECO. A join between pedi and volume needs
     * table prefixes to use it.
     */
    private static final String PEDI_CODENDERECO = "codendereco";
    private static final String PEDI_CODOPER = "codoper";
    private static final String PEDI_OPERADORA = "operadora";
    private static final String PEDI_QTTOTAL = "quantidade_total";
    private static final String PEDI_QTD_CONFERIDO = "qtd_conferido";
    private static final String PEDI_PULAR = "pular";
    private static final String PEDI_BLOQUEADO = "bloqueado";
    private static final String PEDI_ACEITAMULTIPLICAR = "aceitamultiplicar";
    private static final String PEDI_EMBALAGEM = "embalagem";
    private static final String PEDI_QTUNIMIDLE = "quantidade_midle";
    private static final String PEDI_ITEM_CONFERIDO = "item_conferido";
    private static final String PEDI_REFERENCIA = "referencia";
    private static final String PEDI_EMBALAGEM_MIDLE = "embalagem_midle";
    private static final String PEDI_ITENS = "itens";
    /**
     * PEDC_ORIGEM/PEDC_DESTINO share their values with PEDI_ORIGEM and PED_CONF_DESTINO. Only the
     * table in the query decides which column is meant.
     */
    private static final String PEDC_ORIGEM = "origem";
    private static final String PEDC_DESTINO = "destino";
    private static final String PEDC_ITENS = "itens";
    /**
     * The name says last activity, but the column is "dataHoraAlteracao", in mixed case.
     */
    private static final String PEDC_DATA_ULTIMA_ATIVIDADE = "dataHoraAlteracao";
    private static final String PARAMETROS_USUARIO = "usuario";
    private static final String PARAMETROS_MATRICULA = "matricula";
    private static final String PARAMETROS_CONTROLA_TIPO_CAIXA = "controlatipocaixa";
    private static final String PARAMETROS_OBRIGA_TIPO_CAIXA = "obrigatipocaixa";
    private static final String PARAMETROS_BLOQUEIO_INATIVIDADE = "bloqueioinatividade";
    private static final String PARAMETROS_TEMPO_BLOQUEIO = "tempobloqueio";
    private static final String PARAMETROS_TIPO_ORDENACAO = "tipo_ordenacao";
    private static final String PARAMETROS_SEPARA_CONFERINDO = "separa_confere";
    private static final String PARAMETROS_PERMITE_PULAR = "permitepular";
    private static final String PARAMETROS_EXIBIR_BTN_CORTE = "exibirbtncorte";
    /**
     * Columns of the pedv table. PEDV_NUMPED ("numped") matches VOLUME_NUMPED and
     * PEDITEMCONF_NUMPED, which is the column these tables have in common.
     */
    private static final String PEDV_NUMPED = "numped";
    private static final String PEDV_IDVOLUME = "idvolume";
    private static final String PEDV_TERMINADO = "terminado";
    private static final String PEDV_DTINICIAL = "dtinicialvolume";
    private static final String PEDV_DTFINAL = "dtfinalvolume";
    private static final String PEDV_TIPOCX = "tipocaixa";
    private static final String PEDV_ENVIADO = "enviado";
    /**
     * PEDC_REFERENCIA and PEDI_REFERENCIA both hold "referencia". PEDC_IDVOLUME and PEDV_IDVOLUME
     * both hold "idvolume".
     */
    private static final String PEDC_REFERENCIA = "referencia";
    private static final String PEDC_IDVOLUME = "idvolume";
    private static final String VISIT_IMAGE = "image";
    private static final String VISIT_CODCLI = "cod_cli";
    private static final String VISIT_STARTCOORDINATES = "start_coordinates";
    private static final String VISIT_ENDCOORDINATES = "end_coordinates";
    private static final String VISIT_INITIALKM = "initial_km";
    private static final String VISIT_STARTDATE = "start_date";
    private static final String VISIT_ENDDATE = "end_date";
    private static final String VISIT_FINALKM = "final_km";
    private static final String VISIT_CURRENTCONNECTION = "current_connection";
    private static final String VISIT_CURRENTBATTERY = "current_battery";
    private static final String VISIT_CURRENTKM = "current_km";
    private static final String VISIT_SENT = "sent";
    private static final String VISIT_FINISHED = "finished";
    private static final String VISIT_STARTEDROUTE = "started_route";
    private static final String VISIT_FINISHEDROUTE = "finished_route";
    private static final String VISIT_DAY = "day";
    private static final String VISIT_WEEK = "week";
    private static final String VISIT_DATE = "date";
    private static final String TABLE_PEDIDO_CONFERENCIA = "pedido_conferencia";
    private static final String TABLE_INVENTARIO_ENDERECO = "inventario_endereco";
    /**
     * Columns of item_conferencia. Many values here ("pular", "qtd_corte", "quantidade_total",
     * "itens") repeat pedi column names, so code copying rows between the two tables can reuse one
     * name per field.
     */
    private static final String ITEM_CONF_NUMERO = "numero";
    private static final String ITEM_CONF_ITEM_CONFERIDO = "item_conferido";
    private static final String ITEM_CONF_PULAR = "pular";
    private static final String ITEM_CONF_QTD_FALTA = "qtd_falta";
    private static final String ITEM_CONF_QTD_CORTE = "qtd_corte";
    private static final String ITEM_CONF_NIVEL = "nivel";
    private static final String ITEM_CONF_PREDIO = "predio";
    private static final String ITEM_CONF_RUA = "rua";
    private static final String ITEM_CONF_OPERADORA = "operadora";
    private static final String ITEM_CONF_QTUNITCX = "quantidade_unitaria_caixa";
    /**
     * Here the midle quantity column is "quantidade_unitaria_midle". In pedi the matching column
     * is "quantidade_midle" (PEDI_QTUNIMIDLE), so the two tables differ in this one name.
     */
    private static final String ITEM_CONF_QTUNITMIDLE = "quantidade_unitaria_midle";
    private static final String ITEM_CONF_QTTOTAL = "quantidade_total";
    private static final String ITEM_CONF_QTCAIXAS = "quantidade_caixas";
    private static final String ITEM_CONF_QTUNIDADES = "quantidade_unidade";
    private static final String ITEM_CONF_ITENS = "itens";
    private static final String ITEM_CONF_QTD_CONFERIDO = "qtd_conferido";
    private static final String ITEM_CONF_USAMULTIPLO = "usamultiplo";
    private static final String ITEM_CONF_PERMITECORTE = "permitecorte";
    private static final String ITEM_CONF_ITEMFALTA = "itemfalta";
    private static final String ITEM_CONF_PERMITECONFMANUAL = "permiteconfmanual";
    /**
     * Tag string used for android.util.Log output from this helper.
     */
    private static final String LOG = "DatabaseHelper";
    private TextView messages;

    /**
     * Opens, or creates on first use, the database file "emidia". Passing null as the factory
     * gives the default cursor factory. SQLiteOpenHelper does not touch the file until
     * getReadableDatabase or getWritableDatabase is first called.
     */
    public DatabaseHelper(Context context) {
        // Version 49 is compared with the version stored in the file. A higher number here makes
        // SQLiteOpenHelper run onUpgrade. A lower number runs onDowngrade, whose default
        // implementation throws. Raise this number whenever the schema changes, or existing
        // installs keep their old tables.
        super(context, "emidia", null, 49);
    }
}
