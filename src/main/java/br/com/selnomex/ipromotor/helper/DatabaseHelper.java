/*
 * Keeps the app's working data in one local SQLite file and turns its rows into the model objects
 * the screens use. Work arrives through the new*, save* and salvar* methods, which insert
 * downloaded lists. Progress is recorded by the update* and atualiza* methods, which stamp the
 * current time as dd/MM/yyyy HH:mm:ss text; the visit km updates use dd/MM/yyyy HH:mm instead.
 * Finished rows are collected by queries such as getPedidoFinalizado, getItemFinalizado and
 * getContagemFinalizado, and the clean*, limpar* and delete* methods clear them afterwards. Tables
 * are linked only by shared values such as numero, numped, cod_visit or id_cliente, with no
 * foreign keys, so a header and its items are inserted, updated and deleted by separate calls.
 */
package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.TextView;
import br.com.selnomex.ipromotor.model.Bonus;
import br.com.selnomex.ipromotor.model.BonusItem;
import br.com.selnomex.ipromotor.model.BonusItemContagem;
import br.com.selnomex.ipromotor.model.CadCaixasEmb;
import br.com.selnomex.ipromotor.model.Client;
import br.com.selnomex.ipromotor.model.Cliente;
import br.com.selnomex.ipromotor.model.CodigoBarras;
import br.com.selnomex.ipromotor.model.DadosProduto;
import br.com.selnomex.ipromotor.model.EnderecoVolume;
import br.com.selnomex.ipromotor.model.Enderecos;
import br.com.selnomex.ipromotor.model.Inventario;
import br.com.selnomex.ipromotor.model.InventarioEndereco;
import br.com.selnomex.ipromotor.model.ItemConferido;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.model.OrdemServico;
import br.com.selnomex.ipromotor.model.Parametros;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.PedcCTE;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.model.PediCTE;
import br.com.selnomex.ipromotor.model.PedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoItemVolume;
import br.com.selnomex.ipromotor.model.Pedv;
import br.com.selnomex.ipromotor.model.Supplier;
import br.com.selnomex.ipromotor.model.Visit;
import br.com.selnomex.ipromotor.model.VisitSupplier;
import br.com.selnomex.ipromotor.model.Volume;
import br.com.selnomex.ipromotor.model.VolumePalete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Local SQLite access for this app: the helper for the database file "emidia" (version 49), its
 * schema, and the queries for clients, visits and suppliers, the order tables pedc, pedi, pedv,
 * peditemconf, parametros and codbarrascaixa, service orders, volumes, pallet volumes and
 * order-checking data, and the bonus, inventory, picking and separation screens.
 * <p>
 * onCreate builds all 25 tables from literal CREATE TABLE strings. SQLiteOpenHelper only builds
 * tables on create, or when the database version changes (onUpgrade then drops every table and
 * calls onCreate, so local data is lost), so a renamed column appears only where the schema is
 * rebuilt.
 * <p>
 * The table and column name constants below are not read by onCreate or by any query, which spell
 * every name as a literal, and the constructor repeats "emidia" and 49 as literals too; changing a
 * constant's value therefore changes nothing at runtime.
 * <p>
 * Almost every public method opens the database, does its work and calls closeDB() before
 * returning, so callers never hold an open connection between calls. The exceptions are
 * desfazerConferencia and atualizarStatusPedidoItemVolume, which leave the database open, and
 * newDadosPickingProduto, which closes it with db.close() instead of closeDB().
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
     * The dados_picking description column really is named DDescricao, with the doubled letter;
     * newDadosPickingProduto writes it and getListaDadosPickingProduto reads it under that exact
     * name.
     */
    private static final String DADOSPICKING_DESCRICAO = "DDescricao";
    private static final String DADOSPICKING_EMBALAGEM = "embalagem";
    private static final String DADOSPICKING_CAPACIDADEPICKING = "capacidadepicking";
    private static final String DADOSPICKING_FRENTEPICKING = "frente";
    private static final String DADOSPICKING_PROFUNDIDADEPICKING = "profundidade";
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
    private static final String DADOSPICKING_PONTO_REPOSICAO = "pontoreposicao";

    //Endereço
    private static final String ENDER_ID = "idendereco";
    private static final String ENDER_DEPOSITO = "deposito";
    private static final String ENDER_RUA = "rua";
    private static final String ENDER_PREDIO = "predio";
    private static final String ENDER_NIVEL = "nivel";
    private static final String ENDER_APTO = "apto";
    private static final String ENDER_CODPROD = "codprod";
    private static final String ENDER_TIPOENDER = "tipoender";
    private static final String ENDER_QT = "qt";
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
     * The inventario column is spelled coender, as in this value. newInventario writes it from the
     * model's codendereco and getListaInventario reads it back into that same field.
     */
    private static final String INVENTARIO_CODENDER = "coender";
    private static final String INVENTARIO_STATUS = "status";
    private static final String INVENTARIO_CODETIQUETA = "codetiqueta";
    private static final String INVENTARIO_OBRIGAETIQUETA = "obrigaetiqueta";
    private static final String INVENTARIO_EMBALAGEM = "embalagem";
    private static final String INVENTARIO_LAT = "lat";
    private static final String INVENTARIO_LNG = "lng";
    private static final String INVENTARIO_INICIO = "inicio";
    private static final String INVENTARIO_FIM = "fim";
    private static final String INVENTARIO_SEQUENCIA = "sequencia";

    //Inventário endereço
    private static final String INVENTEND_CODENDERECO = "codendereco";
    private static final String INVENTEND_CODBARRAS = "codbarras";
    private static final String INVENTEND_QUANTIDADE = "quantidade";
    private static final String INVENTEND_CODOPERADOR = "codoperador";
    private static final String INVENTEND_DHREGISTRO = "dhregistro";
    private static final String INVENTEND_QTDELEITURAS = "qtdeleituras";

    //Item conferência
    private static final String ITEM_CONF_ACEITAMULTIPLICAR = "aceitamultiplicar";
    private static final String ITEM_CONF_APTO = "apto";
    private static final String ITEM_CONF_BATERIA = "bateria";
    private static final String ITEM_CONF_CODBARRASMIDLE = "codigo_barras_midle";
    private static final String ITEM_CONF_CODDUN = "cod_barra_cx";
    private static final String ITEM_CONF_CODEAN = "cod_barra_un";
    private static final String ITEM_CONF_CODEND = "cod_barra_etiqueta";
    private static final String ITEM_CONF_CODENDERECO = "codendereco";
    private static final String ITEM_CONF_CODOPER = "codoper";
    private static final String ITEM_CONF_CODPROD = "codigo_produto";
    private static final String ITEM_CONF_CONEXAO = "peditpconexao";
    private static final String ITEM_CONF_COORDENADAS = "coordenadas";
    private static final String ITEM_CONF_DATA_FIM_CONFERENCIA = "data_fim_conferencia";
    private static final String ITEM_CONF_DATA_INICIO_CONFERENCIA = "data_inicio_conferencia";
    private static final String ITEM_CONF_DATA_ULT_CONF = "data_ultima_conferencia";
    private static final String ITEM_CONF_DESRICAOPROD = "descricao";
    private static final String ITEM_CONF_DTVAL = "dtval";
    private static final String ITEM_CONF_EMBALAGEM = "embalagem";
    private static final String ITEM_CONF_EMBMIDLE = "embalagem_midle";
    private static final String ITEM_CONF_ENVIADO = "enviado";
    private static final String ITEM_CONF_ERROS = "erros";
    private static final String ITEM_CONF_ERROS_ENDERECO = "errosendereco";
    private static final String ITEM_CONF_ESTOQUE = "estoque";
    private static final String ITEM_CONF_EXIBEQUANTIDADE = "exibequantidade";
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
    private static final String SUPPLIER_NAME = "supplier";
    private static final String SUPPLIER_CODCLI = "cod_cli";
    private static final String SUPPLIER_CNPJ = "cnpj";
    private static final String TABLE_OS = "ordemservico";
    private static final String TABLE_PARAMETROS = "parametros";
    private static final String TABLE_PEDC = "pedc";
    private static final String TABLE_PEDI = "pedi";
    private static final String TABLE_PEDV = "pedv";
    private static final String TABLE_CODBARRASCAIXA = "codbarrascaixa";
    private static final String TABLE_VOLUME = "volume";
    private static final String TABLE_VOLUMEPALETE = "volumepalete";
    private static final String TABLE_INVENTARIO = "inventario";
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
    private static final String VOLUME_PALETE_ID = "idPalete";
    private static final String VOLUMEPALETE_ID = "id";
    private static final String VOLUMEPALETE_IDTIPOCAIXA = "idtipocaixa";
    private static final String VOLUMEPALETE_IDVOLUME = "idvolume";
    private static final String VOLUMEPALETE_DHREGISTRO = "dhregistro";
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
    private static final String PED_CONF_CAIXAS_CONF = "caixasConf";
    private static final String PED_CONF_ERROS = "erros";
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
    private static final String PEDI_CODEND = "cod_barra_etiqueta";
    private static final String PEDI_CODPROD = "codigo_produto";
    private static final String PEDI_CODEAN = "cod_barra_un";
    private static final String PEDI_CODDUN = "cod_barra_cx";
    private static final String PEDI_CODMIDLE = "cod_barra_midle";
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
    private static final String PEDC_ORIGEM = "origem";
    private static final String PEDC_DESTINO = "destino";
    private static final String PEDC_ITENS = "itens";
    /**
     * Name of the pedc column that atualizarAtividadePedido overwrites with the current time on
     * each separation step, and that getPedidoByNum returns as the order's last activity time.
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
    private static final String PEDV_NUMPED = "numped";
    private static final String PEDV_IDVOLUME = "idvolume";
    private static final String PEDV_TERMINADO = "terminado";
    private static final String PEDV_DTINICIAL = "dtinicialvolume";
    private static final String PEDV_DTFINAL = "dtfinalvolume";
    private static final String PEDV_TIPOCX = "tipocaixa";
    private static final String PEDV_ENVIADO = "enviado";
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
    private static final String LOG = "DatabaseHelper";
    /**
     * Receives the error text when closeDB throws inside the insert methods that catch it, such as
     * newCodBarras, newPedidoCabecalho, newCadCaixa, newParametros, newVolume and
     * newPedidoConferencia; the exception text is appended to a fixed message.
     */
    private TextView messages;

    /**
     * The null argument selects the default cursor factory. Building the helper does not touch the
     * file: SQLiteOpenHelper opens it, and runs onCreate or onUpgrade when needed, only on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, "emidia", null, 49);
    }


    /**
     * SQLiteOpenHelper runs this inside its own transaction the first time the file is opened. If
     * any CREATE throws, nothing is committed and the version stays unset, so creation is tried
     * again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an INTEGER PRIMARY KEY, which makes it the rowid. newClient therefore fails and
        // returns false for an id that is already stored, instead of replacing the existing row.
        String CREATE_CLIENTS_TABLE = "CREATE TABLE clients("
                + "id INTEGER PRIMARY KEY NOT NULL,"
                + "name TEXT,"
                + "city TEXT,"
                + "neighborhood TEXT" + ")";
        // finished and sent default to 0, and newVisit sets neither. A newly inserted visit is
        // therefore open for getDates and getVisitsByDate, and getVisitsFinished does not list it
        // until updateVisit writes finished = 1.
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
        // newSupplier leaves id out, so SQLite assigns the next rowid. cnpj is declared INTEGER
        // and read back with getLong, which keeps values beyond the int range.
        String CREATE_SUPPLIERS_TABLE = "CREATE TABLE suppliers("
                + "id INTEGER PRIMARY KEY NOT NULL,"
                + "cod_cli INTEGER,"
                + "cnpj INTEGER,"
                + "supplier TEXT" + ")";
        // Rows are tied to a visit only through cod_visit. deleteVisit removes them together with
        // the visit, and getVisitSupplier finds a single one by cod_visit plus the supplier name.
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

        // Order header for separation. It declares no primary key, so numero is not unique:
        // inserting the same order twice leaves two rows, and lookups by numero map whichever row
        // comes first. Text defaults such as enviado 'N', itens_separados '0', volumes '0' and
        // bloqueiotempo 'N' are the values the filters below compare against when an insert leaves
        // those columns out.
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

        // Order items, one row per product and address. item_conferido has no default, so a row
        // inserted with it null matches neither the 'N' filter of the separation queries nor the
        // 'S' filter of getItemFinalizado. pular, estoque and numcaixa have quoted defaults, which
        // INTEGER affinity stores as the number 0.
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

        // Holds one row per volume opened by newVolume. terminado starts at 'N', and FechaVolume
        // sets it to 'S', which moves the row from getDadosVolume to getVolumeFinalizado.
        String CREATE_PEDV_TABLE = "CREATE TABLE pedv(" +
                "numped TEXT," +
                "idvolume TEXT," +
                "dtinicialvolume TEXT," +
                "dtfinalvolume TEXT," +
                "terminado TEXT DEFAULT 'N'," +
                "enviado TEXT DEFAULT 'N'," +
                "tipocaixa TEXT)";
        db.execSQL(CREATE_PEDV_TABLE);

        // Each reading is its own row with an autoincrement idconf, so repeated scans of the same
        // product add rows rather than merging. getConsultaItem totals them with sum(quantidade),
        // which turns the numeric text back into numbers.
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

        // Extra barcodes per product. No key is declared, so one product can hold several codes,
        // and the same pair can also be stored twice.
        String CREATE_CODIGOBARRAS_TABLE = "CREATE TABLE codigo_barras(" +
                "codigo_produto INTEGER," +
                "codigo_barras TEXT)";
        db.execSQL(CREATE_CODIGOBARRAS_TABLE);

        // Box types, which getTipoCaixa looks up through the codbarrascaixa column; that column
        // has the same name as the table.
        String CREATE_CODBARRASCAIXA_TABLE = "CREATE TABLE codbarrascaixa(" +
                "idcaixa INTEGER," +
                "descricaocaixa TEXT," +
                "codbarrascaixa TEXT)";
        db.execSQL(CREATE_CODBARRASCAIXA_TABLE);

        // Settings downloaded for the operator. getParametros maps only the first row, so the
        // values read are predictable only while the table holds one row, as after
        // cleanParametros. Every column has a default, so an insert that leaves a field out gets,
        // for example, tempobloqueio '5' or exibirbtncorte 'S'.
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

        // Service orders, each with a source address (deposito, rua, predio, nivel, apto) and a
        // second address in the columns ending in d. datainicio and datafim hold formatted text. A
        // NULL datafim keeps an order in getListaOS and getOrdemByNum. The address columns are
        // TEXT, so sorting them compares strings.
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

        // idvolume and idtipocaixa are declared TEXTO, and SQLite gives them text affinity because
        // that type name contains TEXT. id autoincrements, so ordering on it lists the most
        // recently inserted rows first.
        String CREATE_VOLUMEPALETE_TABLE = "CREATE TABLE volumepalete(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "idvolume TEXTO," +
                "idtipocaixa TEXTO," +
                "dhregistro DATE)";
        db.execSQL(CREATE_VOLUMEPALETE_TABLE);

        // Counting tasks. status 'A' marks a count still to do and 'F' one finished by
        // updateFinalContagem. The start and finish updates match rows by codetiqueta, not by
        // codprod.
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

        // Raw readings of the inventory by address, one row per scan. getItensAuditoriaEndereco
        // groups them into a number of readings and a summed quantity per address, barcode and
        // operator.
        String CREATE_INVENTARIO_ENDERECO_TABLE = "CREATE TABLE inventario_endereco(" +
                "codendereco TEXT," +
                "codbarras TEXT," +
                "quantidade INTEGER," +
                "codoperador INTEGER," +
                "dhregistro date)";
        db.execSQL(CREATE_INVENTARIO_ENDERECO_TABLE);

        // No key is declared, so saveCliente keeps ids unique itself by trying an update before it
        // inserts.
        String CREATE_CLIENTE_TABLE = "CREATE TABLE cliente(" +
                "id INTEGER," +
                "nome TEXT, " +
                "sequencia INTEGER )";
        db.execSQL(CREATE_CLIENTE_TABLE);

        // Volumes tied to cliente through id_cliente. conferido holds the 'S' or 'N' that
        // saveVolume writes. tipovolume defaults to 'G', which getEnderecoVolumeCliente counts
        // separately from 'M' and 'L'.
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

        // Items of an order under checking. Every update in this class keys them by numero plus
        // codigo_produto. data_ultima_conferencia is an INTEGER read with getLong, while the other
        // date columns hold text.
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

        // Header for order checking. enviado 'S' is what isPedidoConferidoEnviado and
        // getCabecalhoPedidoConferenciaEnviados look for, and atualizaPedidoFalta switches
        // tem_falta to 'S'.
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

        // idendereco is the primary key, so newEnderecos fails and returns false for an address
        // that is already loaded.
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

        // numero is the primary key. obterBonusAtual reads the first row, so the table is used as
        // the holder of the current bonus.
        String CREATE_BONUS_TABLE = "CREATE TABLE bonus(" +
                "numero INTEGER PRIMARY KEY NOT NULL," +
                "data TEXT," +
                "placa TEXT," +
                "fornecedor TEXT," +
                "qtdItens INTEGER," +
                "qtdNf INTEGER" +
                " )";
        db.execSQL(CREATE_BONUS_TABLE);

        // codigo is the primary key. A repeated product code in the list passed to salvarBonusItem
        // makes that insert fail, which triggers the full cleanup there.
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

        // Each counting of an item is its own row with an autoincrement id, tied to bonus_item
        // only through codigoItem. limparBonus deletes these rows first.
        String CREATE_BONUS_ITEM_CONT_TABLE = "CREATE TABLE bonus_item_cont(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "codigoItem INTEGER," +
                "qtdConferida DOUBLE," +
                "qtdAvaria DOUBLE," +
                "dataValidade TEXT," +
                "loteprod TEXT)";
        db.execSQL(CREATE_BONUS_ITEM_CONT_TABLE);

        // One label per codEtiqueta, the primary key. status holds 0, 1 or 2, mapped from the
        // label enum in newPedidoItemVolume and atualizarStatusPedidoItemVolume.
        String CREATE_PEDIDO_ITEM_ETIQUETA_TABLE = "CREATE TABLE pedido_item_etiqueta(" +
                "codEtiqueta TEXT PRIMARY KEY NOT NULL," +
                "numPed TEXT," +
                "codProd TEXT," +
                "dataHora TEXT," +
                "quantidade INTEGER," +
                "status INTEGER" +
                ")";
        db.execSQL(CREATE_PEDIDO_ITEM_ETIQUETA_TABLE);

        // codprod is the primary key, so each product has a single picking record, and a second
        // insert for the same product fails.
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

    /**
     * oldVersion and newVersion are not read, so an upgrade from any earlier version does the same
     * full rebuild. IF EXISTS keeps a drop from failing when a table is absent. Every table
     * created in onCreate needs its DROP here; without it, the CREATE in the following onCreate
     * call fails because the table still exists.
     */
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
        onCreate(db);
    }

    /**
     * getReadableDatabase returns the helper's cached instance and reopens it if it was closed, so
     * the method always ends with that instance closed. Any SQLiteDatabase reference a caller
     * still holds is that same instance and is closed along with it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * CLIENT
     */
    public boolean newClient(Client client) {
        // Inserts one client. insert returns the new rowid, or -1 when the row cannot be stored,
        // for example because of a duplicate id, and the comparison turns that into false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", client.getId());
        values.put("name", client.getName());
        values.put("city", client.getCity());
        values.put("neighborhood", client.getNeighborhood());
        boolean created = db.insert("clients", null, values) > 0;
        closeDB();
        return created;
    }

    /**
     * Maps every clients row. An empty table gives an empty list, because moveToFirst returns
     * false and the loop never runs.
     */
    public List<Client> getClients() {
        List<Client> clients = new ArrayList<>();
        String selectQuery = "SELECT * FROM clients";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Client client = new Client();
                client.setId(c.getInt(c.getColumnIndex("id")));
                client.setName(c.getString(c.getColumnIndex("name")));
                client.setCity(c.getString(c.getColumnIndex("city")));
                client.setNeighborhood(c.getString(c.getColumnIndex("neighborhood")));
                clients.add(client);
            } while (c.moveToNext());
        }
        c.close();
        closeDB();
        return clients;
    }

    /**
     * The id is concatenated into the SQL as a number. A matching row must exist: with none,
     * moveToFirst leaves the cursor without a current row and the first getInt throws.
     */
    public Client getClientByID(int id) {
        String selectQuery = "SELECT * FROM clients WHERE id = " + id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null)
            c.moveToFirst();
        Client client = new Client();
        client.setId(c.getInt(c.getColumnIndex("id")));
        client.setName(c.getString(c.getColumnIndex("name")));
        client.setCity(c.getString(c.getColumnIndex("city")));
        client.setNeighborhood(c.getString(c.getColumnIndex("neighborhood")));
        c.close();
        closeDB();
        return client;
    }

    /**
     * Deletes all rows and returns true only when at least one was removed, so an already empty
     * table gives false.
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
        // Writes only the schedule fields. The tracking columns stay NULL, and finished and sent
        // take their default 0 until updateVisit fills them.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", visit.getId());
        values.put("cod_cli", visit.getCod_cli());
        values.put("day", visit.getDay());
        values.put("week", visit.getWeek());
        values.put("date", visit.getDate());
        boolean created = db.insert("visits", null, values) > 0;
        closeDB();
        return created;
    }

    /**
     * Overwrites every tracking column of the visit with the model's values, so a field left null
     * in the model becomes NULL in the row. initial_km and started_route are not touched here;
     * updateInitialKmByDate sets them for the whole day. Returns the number of rows changed, 0 for
     * an unknown id.
     */
    public int updateVisit(Visit visit) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("current_battery", visit.getBattery());
        values.put("current_connection", visit.getConnection());
        values.put("current_km", visit.getKm());
        values.put("image", visit.getImage());
        values.put("start_coordinates", visit.getStart_coordinates());
        values.put("start_date", visit.getStart_date());
        values.put("end_coordinates", visit.getEnd_coordinates());
        values.put("end_date", visit.getEnd_date());
        values.put("finished", visit.getFinished());
        values.put("final_km", visit.getFinal_km());
        values.put("finished_route", visit.getFinished_route());
        values.put("sent", visit.getSent());
        //update row
        int update = db.update("visits", values, "id = ?",
                new String[]{String.valueOf(visit.getId())});
        closeDB();
        return update;
    }

    /**
     * GROUP BY date gives one row per distinct date among open visits. Only date is copied,
     * because the other columns of a grouped row come from any one visit of that date.
     */
    public List<Visit> getDates() {
        List<Visit> dates = new ArrayList<>();
        String selectQuery = "SELECT * FROM visits" +
                " WHERE finished = 0" +
                " GROUP BY date";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Visit date = new Visit();
                date.setDate(c.getString(c.getColumnIndex("date")));
                dates.add(date);
            } while (c.moveToNext());
        }
        c.close();
        closeDB();
        return dates;
    }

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
                visit.setBattery(c.getFloat(c.getColumnIndex("current_battery")));
                visit.setConnection(c.getString(c.getColumnIndex("current_connection")));
                visit.setStarted_route(c.getString(c.getColumnIndex("started_route")));
                visit.setInitial_km(c.getInt(c.getColumnIndex("initial_km")));
                visit.setKm(c.getInt(c.getColumnIndex("current_km")));
                visit.setFinal_km(c.getInt(c.getColumnIndex("final_km")));
                visit.setFinished_route(c.getString(c.getColumnIndex("finished_route")));
                visit.setImage(c.getString(c.getColumnIndex("image")));
                visit.setStart_coordinates(c.getString(c.getColumnIndex("start_coordinates")));
                visit.setStart_date(c.getString(c.getColumnIndex("start_date")));
                visit.setEnd_coordinates(c.getString(c.getColumnIndex("end_coordinates")));
                visit.setEnd_date(c.getString(c.getColumnIndex("end_date")));
                visit.setFinished(c.getInt(c.getColumnIndex("finished")));
                visit.setSent(c.getInt(c.getColumnIndex("sent")));
                visits.add(visit);
            } while (c.moveToNext());
        }
        c.close();
        closeDB();
        return visits;
    }

	/**
	 * Finished visits that have not been sent. A visit appears here only after updateVisit writes
	 * finished = 1, and drops out once it writes sent = 1.
	 */
	public List<Visit> getVisitsFinished() {
		List<Visit> visits = new ArrayList<Visit>();

		String selectQuery = "SELECT * FROM visits WHERE finished = 1 AND sent = 0";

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
				visit.setBattery(c.getFloat(c.getColumnIndex("current_battery")));
				visit.setConnection(c.getString(c.getColumnIndex("current_connection")));
				visit.setStarted_route(c.getString(c.getColumnIndex("started_route")));
				visit.setInitial_km(c.getInt(c.getColumnIndex("initial_km")));
				visit.setKm(c.getInt(c.getColumnIndex("current_km")));
				visit.setFinal_km(c.getInt(c.getColumnIndex("final_km")));
				visit.setFinished_route(c.getString(c.getColumnIndex("finished_route")));
				visit.setImage(c.getString(c.getColumnIndex("image")));
				visit.setStart_coordinates(c.getString(c.getColumnIndex("start_coordinates")));
				visit.setStart_date(c.getString(c.getColumnIndex("start_date")));
				visit.setEnd_coordinates(c.getString(c.getColumnIndex("end_coordinates")));
				visit.setEnd_date(c.getString(c.getColumnIndex("end_date")));
				visit.setFinished(c.getInt(c.getColumnIndex("finished")));
				visit.setSent(c.getInt(c.getColumnIndex("sent")));

				visits.add(visit);
			} while (c.moveToNext());
		}
		c.close();
		this.closeDB();
		return visits;
	}
	
	/**
	 * The date is bound as an argument and compared as text, so it must match the stored format
	 * character for character.
	 */
	public List<Visit> getVisitsByDate(String date) {
		List<Visit> visits = new ArrayList<Visit>();

		String selectQuery = "SELECT * FROM visits WHERE date = ? AND finished = 0";
		
		Log.d("query",selectQuery);

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(date) });

		if (c.moveToFirst()) {
			do {
				Visit visit = new Visit();
				visit.setId(c.getInt(c.getColumnIndex("id")));
				visit.setCod_cli(c.getInt(c.getColumnIndex("cod_cli")));
				visit.setDay(c.getInt(c.getColumnIndex("day")));
				visit.setWeek(c.getInt(c.getColumnIndex("week")));
				visit.setDate(c.getString(c.getColumnIndex("date")));
				visit.setBattery(c.getFloat(c.getColumnIndex("current_battery")));
				visit.setConnection(c.getString(c.getColumnIndex("current_connection")));
				visit.setStarted_route(c.getString(c.getColumnIndex("started_route")));
				visit.setInitial_km(c.getInt(c.getColumnIndex("initial_km")));
				visit.setKm(c.getInt(c.getColumnIndex("current_km")));
				visit.setFinal_km(c.getInt(c.getColumnIndex("final_km")));
				visit.setFinished_route(c.getString(c.getColumnIndex("finished_route")));
				visit.setImage(c.getString(c.getColumnIndex("image")));
				visit.setStart_coordinates(c.getString(c.getColumnIndex("start_coordinates")));
				visit.setStart_date(c.getString(c.getColumnIndex("start_date")));
				visit.setEnd_coordinates(c.getString(c.getColumnIndex("end_coordinates")));
				visit.setEnd_date(c.getString(c.getColumnIndex("end_date")));
				visit.setFinished(c.getInt(c.getColumnIndex("finished")));
				visit.setSent(c.getInt(c.getColumnIndex("sent")));

				visits.add(visit);
			} while (c.moveToNext());
		}
		c.close();
		this.closeDB();
		return visits;
	}
	
	
	// getting visit
	public Visit getVisitByID(int id) {
		// Same single-row read as getClientByID. The id must exist, because the reads after
		// moveToFirst assume there is a current row.
		String selectQuery = "SELECT * FROM visits WHERE id = " + id;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c != null) {
			c.moveToFirst();
		}
		Visit visit = new Visit();
		visit.setId(c.getInt(c.getColumnIndex("id")));
		visit.setCod_cli(c.getInt(c.getColumnIndex("cod_cli")));
		visit.setDay(c.getInt(c.getColumnIndex("day")));
		visit.setWeek(c.getInt(c.getColumnIndex("week")));
		visit.setDate(c.getString(c.getColumnIndex("date")));
		visit.setBattery(c.getFloat(c.getColumnIndex("current_battery")));
		visit.setConnection(c.getString(c.getColumnIndex("current_connection")));
		visit.setStarted_route(c.getString(c.getColumnIndex("started_route")));
		visit.setInitial_km(c.getInt(c.getColumnIndex("initial_km")));
		visit.setKm(c.getInt(c.getColumnIndex("current_km")));
		visit.setFinal_km(c.getInt(c.getColumnIndex("final_km")));
		visit.setFinished_route(c.getString(c.getColumnIndex("finished_route")));
		visit.setImage(c.getString(c.getColumnIndex("image")));
		visit.setStart_coordinates(c.getString(c.getColumnIndex("start_coordinates")));
		visit.setStart_date(c.getString(c.getColumnIndex("start_date")));
		visit.setEnd_coordinates(c.getString(c.getColumnIndex("end_coordinates")));
		visit.setEnd_date(c.getString(c.getColumnIndex("end_date")));
		visit.setFinished(c.getInt(c.getColumnIndex("finished")));
		visit.setSent(c.getInt(c.getColumnIndex("sent")));
		
		c.close();
		this.closeDB();

		return visit;
	}
	
	
	/**
	 * WHERE date = ? already narrows the query to one date, so GROUP BY date returns at most one
	 * row. initial_km is the same on every visit of that day because updateInitialKmByDate writes
	 * it to all of them. The date must exist, or the read after moveToFirst throws.
	 */
	public long getInitialKmByDate(String date){
		String selectQuery = "SELECT * FROM visits WHERE date = ? GROUP BY date";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(date) });

		if (c != null) {
			c.moveToFirst();
		}
		
		long initial_km = c.getInt(c.getColumnIndex("initial_km"));
		
		c.close();
		this.closeDB();
		
		return initial_km;

	}
	
	/**
	 * Mirror of getInitialKmByDate for final_km, the value updateFinalKmByDate writes to every
	 * visit of the date.
	 */
	public long getFinalKmByDate(String date){
		String selectQuery = "SELECT * FROM visits WHERE date = ? GROUP BY date";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(date) });

		if (c != null) {
			c.moveToFirst();
		}
		
		long final_km = c.getInt(c.getColumnIndex("final_km"));
		
		c.close();
		this.closeDB();
		
		return final_km;

	}
	
	/**
	 * Writes the starting km and the start time to every visit on the date and returns how many
	 * rows changed; a date with no visits gives 0. This stamp has minutes but no seconds, unlike
	 * the order timestamps further down.
	 */
	public int updateInitialKmByDate(String date, long km) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		String formatDate = "dd/MM/yyyy HH:mm";

    	SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
    	String currentDate = sdf.format(new Date());

		ContentValues values = new ContentValues();
		values.put("initial_km", km);
		values.put("started_route", currentDate);

		int update =  db.update("visits", values, "date = ?",
				new String[] { date });
		
		this.closeDB();
		
		return update;
	}
	
	/**
	 * Closes the day's route by writing final_km and the time into finished_route on every visit
	 * of the date; returns the number of visits changed.
	 */
	public int updateFinalKmByDate(String date, long km) {
		SQLiteDatabase db = this.getWritableDatabase();		
		
		String formatDate = "dd/MM/yyyy HH:mm";

    	SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
    	String currentDate = sdf.format(new Date());

		ContentValues values = new ContentValues();
		values.put("final_km", km);
		values.put("finished_route", currentDate);

		int update =  db.update("visits", values, "date = ?",
				new String[] { date });
		
		this.closeDB();
		
		return update;
	}
	
	
	/**
	 * Removes the visit and its supplier records. The result is true only when both deletes remove
	 * something, so a visit with no supplier records is still deleted but reported as false.
	 */
	public boolean deleteVisit(int visit_id) {
		SQLiteDatabase db = this.getWritableDatabase();
		Boolean visit = db.delete("visits", "id=" + visit_id, null) > 0;
		Boolean visitSupplier = db.delete("visit_suppliers", "cod_visit=" + visit_id, null) > 0;
		if (visit && visitSupplier) {
			this.closeDB();
			return true;
		} else {
			this.closeDB();
			return false;
		}

	}
	
	public boolean cleanVisits() {
		Boolean response = getWritableDatabase().delete("visits", null, null) > 0;
		this.closeDB();
		return response;
	}
	
	
	/*
	 * Creating a Supplier
	 */
	public boolean newSupplier(Supplier supplier) {
		// id is left out of the values, so SQLite assigns the next rowid and each call adds a row,
		// even for a supplier already stored for the client.
		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("cod_cli", supplier.getCod_cli());
		values.put("supplier", supplier.getSupplier());
		values.put("cnpj", supplier.getCNPJ());

		if (db.insert("suppliers", null, values) > 0) {
			created = true;
		}

		this.closeDB();
		return created;
	}
	
	
	
	/**
	 * cod_cli is wrapped in quotes, yet it still matches the INTEGER column, because SQLite
	 * applies the column's integer affinity to the literal before comparing. GROUP BY supplier
	 * returns one row per supplier name, so duplicates downloaded for the client show only once.
	 */
	public List<Supplier> getSuppliersByClient(int cod_cli) {
		List<Supplier> suppliers = new ArrayList<Supplier>();

		String selectQuery = "SELECT * FROM suppliers WHERE cod_cli = '" + cod_cli + "' GROUP BY supplier";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {

				Supplier supplier = new Supplier();
				supplier.setCNPJ(c.getLong(c.getColumnIndex("cnpj")));
				supplier.setCod_cli(c.getInt(c.getColumnIndex("cod_cli")));
				supplier.setSupplier(c.getString(c.getColumnIndex("supplier")));
				// adding to suppliers list
				suppliers.add(supplier);
			} while (c.moveToNext());
		}
		c.close();
		this.closeDB();
		return suppliers;
	}
	
	public boolean cleanSuppliers() {
		Boolean response = getWritableDatabase().delete("suppliers", null, null) > 0;
		this.closeDB();
		return response;
	}
	
	

	/**
	 * Stores one supplier's audit for a visit. Nothing stops a second row for the same cod_visit
	 * and supplier; getVisitSupplier then maps only the first, while getVisitSuppliersByVisit
	 * lists both.
	 */
	public boolean newVisitSupplier(VisitSupplier visitSupplier) {
		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("cod_visit", visitSupplier.getCod_visit());
		values.put("supplier", visitSupplier.getSupplier());
		values.put("fronts_number", visitSupplier.getFrontsNumber());
		values.put("meters_exposure", visitSupplier.getMetersExposure());
		values.put("boxes_open", visitSupplier.getBoxesOpen());
		values.put("exhibitors", visitSupplier.getExhibitors());
		values.put("gondola", visitSupplier.getGondola());
		values.put("extras_points", visitSupplier.getExtrasPoints());
		values.put("cross_merchandising", visitSupplier.getCrossMerchandising());
		values.put("image_before", visitSupplier.getImageBefore());
		values.put("image_before_date", visitSupplier.getImageBeforeDate());
		values.put("image_after", visitSupplier.getImageAfter());
		values.put("image_after_date", visitSupplier.getImageAfterDate());

		if (db.insert("visit_suppliers", null, values) > 0) {
			created = true;
		}

		this.closeDB();
		return created;
	}

	/**
	 * cod_visit is concatenated as a number, while the supplier name is bound as an argument, so a
	 * name containing quotes needs no escaping. Returns true when at least one row was removed.
	 */
	public boolean deleteVisitSupplier(int cod_visit, String supplier) {
		SQLiteDatabase db = this.getWritableDatabase();

		Boolean response = db.delete("visit_suppliers", "cod_visit=" + cod_visit + " AND supplier = ?",
				new String[] { String.valueOf(supplier) }) > 0;

		this.closeDB();
		return response;
	}

	// getting visit supplier
	public VisitSupplier getVisitSupplier(int cod_visit, String supplier) {
		// Returns null when the visit has no record for this supplier; otherwise the first
		// matching row is mapped.
		String selectQuery = "SELECT * FROM visit_suppliers WHERE cod_visit = " + cod_visit + " AND supplier = ?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(supplier) });

		if (c != null) {
			c.moveToFirst();
		}
		this.closeDB();

		if (c.getCount() > 0) {
			VisitSupplier visitSupplier = new VisitSupplier();
			visitSupplier.setCod_visit(c.getInt(c.getColumnIndex("cod_visit")));
			visitSupplier.setSupplier(c.getString(c.getColumnIndex("supplier")));
			visitSupplier.setFrontsNumber(c.getInt(c.getColumnIndex("fronts_number")));
			visitSupplier.setMetersExposure(c.getInt(c.getColumnIndex("meters_exposure")));
			visitSupplier.setBoxesOpen(c.getInt(c.getColumnIndex("boxes_open")));
			visitSupplier.setExhibitors(c.getInt(c.getColumnIndex("exhibitors")));
			visitSupplier.setGondola(c.getInt(c.getColumnIndex("gondola")));
			visitSupplier.setExtrasPoints(c.getInt(c.getColumnIndex("extras_points")));
			visitSupplier.setCrossMerchandising(c.getInt(c.getColumnIndex("cross_merchandising")));
			visitSupplier.setImageBefore(c.getString(c.getColumnIndex("image_before")));
			visitSupplier.setImageBeforeDate(c.getString(c.getColumnIndex("image_before_date")));
			visitSupplier.setImageAfter(c.getString(c.getColumnIndex("image_after")));
			visitSupplier.setImageAfterDate(c.getString(c.getColumnIndex("image_after_date")));

			c.close();
			return visitSupplier;
		} else {

			c.close();
			return null;
		}
	}
		
	
	
	

	/**
	 * Writes one item row from the model. Columns not listed, such as qtd_conferido, erros and
	 * enviado, take their schema defaults. The conference dates stay NULL until
	 * updateInicioSepItem and updateFinalSepItem set them.
	 */
	public boolean newPedi(Pedi pedi) {
		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("numero", pedi.getNumero());
		values.put("codigo_produto", pedi.getCodigo_produto());
		values.put("descricao", pedi.getDescricao());
		values.put("quantidade_unitaria_caixa", pedi.getquantidade_unitaria_caixa());
		values.put("quantidade_total", pedi.getquantidade_total());
		values.put("quantidade_caixas", pedi.getquantidade_caixas());
		values.put("quantidade_unidade", pedi.getquantidade_unidade());
		values.put("cod_barra_un", pedi.getcod_barra_un());
		values.put("cod_barra_cx", pedi.getcod_barra_cx());
		values.put("cod_barra_etiqueta", pedi.getcod_barra_etiqueta());
		values.put("rua", pedi.getrua());
		values.put("predio", pedi.getpredio());
		values.put("nivel", pedi.getnivel());
		values.put("apto", pedi.getapto());
		values.put("dtval", pedi.getdtval());
		values.put("item_conferido", pedi.getItem_conferido());
		values.put("embalagem", pedi.getEmbalagem());
		values.put("codendereco", pedi.getCodendereco());
		values.put("aceitamultiplicar", pedi.getMultiplicar());
		values.put("pular", pedi.getPular());
		values.put("estoque", pedi.getEstoque());
		values.put("numcaixa", pedi.getNumcaixa());
		values.put("cod_barra_midle", pedi.getCod_barra_midle());
		values.put("embalagem_midle", pedi.getEmbmidle());
		values.put("quantidade_midle", pedi.getQuantidade_midle());
		values.put("fotoprod", pedi.getFotoprod());
		values.put("ordenarua", pedi.getOrdenarua());
		values.put("bloqueado", pedi.getBloqueado());
		values.put("codoper", pedi.getCodoper());

		if (db.insert("pedi", null, values) > 0) {
			created = true;
		}

		this.closeDB();
		return created;
	}

	// CTE
	public boolean newPediCTE(PediCTE pediCTE) {

		// CTE items go into the same pedi table with fewer columns. numcaixa becomes 0, bloqueado
		// 'N', ordenarua 'A' and codoper 'P' from the schema defaults, and the midle and photo
		// columns stay NULL.
		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("numero", pediCTE.getNumero());
		values.put("codigo_produto", pediCTE.getCodigo_produto());
		values.put("descricao", pediCTE.getDescricao());
		values.put("quantidade_unitaria_caixa", pediCTE.getquantidade_unitaria_caixa());
		values.put("quantidade_total", pediCTE.getquantidade_total());
		values.put("quantidade_caixas", pediCTE.getquantidade_caixas());
		values.put("quantidade_unidade", pediCTE.getquantidade_unidade());
		values.put("cod_barra_un", pediCTE.getcod_barra_un());
		values.put("cod_barra_cx", pediCTE.getcod_barra_cx());
		values.put("cod_barra_etiqueta", pediCTE.getcod_barra_etiqueta());
		values.put("rua", pediCTE.getrua());
		values.put("predio", pediCTE.getpredio());
		values.put("nivel", pediCTE.getnivel());
		values.put("apto", pediCTE.getapto());
		values.put("dtval", pediCTE.getdtval());
		values.put("item_conferido", pediCTE.getItem_conferido());
		values.put("embalagem", pediCTE.getEmbalagem());
		values.put("codendereco", pediCTE.getCodendereco());
		values.put("aceitamultiplicar", pediCTE.getMultiplicar());
		values.put("pular", pediCTE.getPular());
		values.put("estoque", pediCTE.getEstoque());

		if (db.insert("pedi", null, values) > 0) {
			created = true;
		}
		this.closeDB();
		return created;
	}
	
	// PEDI
	public boolean cleanPEDI() {
		Boolean response = getWritableDatabase().delete("pedi", null, null) > 0;
		this.closeDB();
		return response;
	}
	
	//Codigo de barras
	public boolean newCodBarras(CodigoBarras codBarras) {
		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("codigo_produto", codBarras.getCodigoProduto());
		values.put("codigo_barras", codBarras.getCodBarras());

		if (db.insert("codigo_barras", null, values) > 0) {
			created = true;
		}
		
		// A failure while closing is shown on messages instead of being thrown, so the insert
		// result is still returned to the caller.
		try {
			this.closeDB();
		}catch (Exception e) {
			messages.setText("Ocorreu um erro ao baixar codigo de barras dos produtos."+e.toString());
		}
		return created;
	}
	
	public boolean cleanCodigoBarras() {
		Boolean response = getWritableDatabase().delete("codigo_barras",
				null, null) > 0;
		this.closeDB();
		return response;
	}
	
	// Getting visitSuppliers
	public List<VisitSupplier> getVisitSuppliersByVisit(int cod_visit) {
		// Lists every supplier record of the visit, including duplicates for the same supplier, in
		// whatever order SQLite returns them.
		List<VisitSupplier> visitSuppliers = new ArrayList<VisitSupplier>();

		String selectQuery = "SELECT * FROM visit_suppliers WHERE cod_visit = "
				+ cod_visit;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {
				VisitSupplier visitSupplier = new VisitSupplier();
				visitSupplier.setCod_visit(c.getInt(c
						.getColumnIndex("cod_visit")));
				visitSupplier.setSupplier(c.getString(c
						.getColumnIndex("supplier")));
				visitSupplier.setFrontsNumber(c.getInt(c
						.getColumnIndex("fronts_number")));
				visitSupplier.setMetersExposure(c.getInt(c
						.getColumnIndex("meters_exposure")));
				visitSupplier.setBoxesOpen(c.getInt(c
						.getColumnIndex("boxes_open")));
				visitSupplier.setExhibitors(c.getInt(c
						.getColumnIndex("exhibitors")));
				visitSupplier.setGondola(c.getInt(c.getColumnIndex("gondola")));
				visitSupplier.setExtrasPoints(c.getInt(c
						.getColumnIndex("extras_points")));
				visitSupplier.setCrossMerchandising(c.getInt(c
						.getColumnIndex("cross_merchandising")));
				visitSupplier.setImageBefore(c.getString(c
						.getColumnIndex("image_before")));
				visitSupplier.setImageBeforeDate(c.getString(c
						.getColumnIndex("image_before_date")));
				visitSupplier.setImageAfter(c.getString(c
						.getColumnIndex("image_after")));
				visitSupplier.setImageAfterDate(c.getString(c
						.getColumnIndex("image_after_date")));

				// adding to visitSuppliers list
				visitSuppliers.add(visitSupplier);
			} while (c.moveToNext());
		}
		c.close();
		this.closeDB();
		return visitSuppliers;
	}

	public boolean cleanVisitSuppliers() {
		Boolean response = getWritableDatabase().delete("visit_suppliers",null, null) > 0;
		this.closeDB();
		return response;
	}
	
	// Getting Pedidos
	public List<Pedc> getPedidoCabecalho() {
		List<Pedc> pedidos = new ArrayList<Pedc>();

		// The INNER JOIN keeps only headers that have at least one item in pedi, and DISTINCT
		// keeps an order with several items from being listed once per item.
		String selectQuery = "SELECT DISTINCT pedc.* FROM pedc INNER JOIN pedi ON pedc.numero = pedi.numero";
				

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {
				Pedc pedido = new Pedc();
				
				pedido.setCliente(c.getString(c.getColumnIndex("cliente")));
				pedido.setDestino(c.getString(c
						.getColumnIndex("destino")));
				pedido.setItens(c.getString(c
						.getColumnIndex("itens")));
				pedido.setNumped(c.getString(c
						.getColumnIndex("numero")));
				pedido.setPrioridade(c.getString(c
						.getColumnIndex("prioridade")));
				pedido.setPalete(c.getString(c.getColumnIndex("palete")));
				pedido.setObservacao(c.getString(c
						.getColumnIndex("observacao")));
				pedido.setNumcaixa(c.getString(c
						.getColumnIndex("numcaixa")));
				pedido.setTipo_produto(c.getString(c
						.getColumnIndex("tipo_produto")));
				// In this list the model's informa_volume_separado field is filled from the
				// volumes_outros column.
				pedido.setInforma_volume_separado(c.getString(c
						.getColumnIndex("volumes_outros")));

				// adicionando ao array
				pedidos.add(pedido);
			} while (c.moveToNext());
		}
		c.close();
		this.closeDB();
		return pedidos;
	}


	/**
	 * Reads only the first pedc row, whatever its order number, and returns null when pedc is
	 * empty.
	 */
	public PedcCTE getCabecalhoCTE() {
		String selectQuery = "SELECT * FROM pedc";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, null);

		PedcCTE caebcalho = null;

		if (c.moveToFirst()) {

			caebcalho = new PedcCTE();

			caebcalho.setNumcaixa(c.getString(c
					.getColumnIndex("numcaixa")));

			caebcalho.setQtpulos(c.getString(c
					.getColumnIndex("qtpulos")));

			caebcalho.setTempo(c.getString(c
					.getColumnIndex("dh_os")));

			caebcalho.setNumped(c.getString(c
					.getColumnIndex("numero")));

			caebcalho.setBloqueado(c.getString(c
					.getColumnIndex("bloqueiotempo")));

			caebcalho.setIdbloqueio(c.getString(c
					.getColumnIndex("idbloqueio")));


			caebcalho.setSeparados(c.getString(c
					.getColumnIndex("itens_separados")));

			caebcalho.setNumcaixa(c.getString(c
					.getColumnIndex("numcaixa")));

			caebcalho.setTipo_produto(c.getString(c
					.getColumnIndex("tipo_produto")));

			// Here informa_volume_separado and volumes_outros go into two separate fields, unlike
			// getPedidoCabecalho, which puts volumes_outros into the first one.
			caebcalho.setInforma_volume_separado(c.getString(c
					.getColumnIndex("informa_volume_separado")));

			caebcalho.setVolume_separado(c.getString(c
					.getColumnIndex("volumes_outros")));

			caebcalho.setIdvolume(c.getString(c
					.getColumnIndex("idvolume")));

			caebcalho.setEhtransferencia(c.getString(c
					.getColumnIndex("ehtransferencia")));

			caebcalho.setReferencia(c.getString(c
					.getColumnIndex("referencia")));

			caebcalho.setCidadedestinatario(c.getString(c
					.getColumnIndex("cidadedestinatario")));

			caebcalho.setNomedestinatario(c.getString(c
					.getColumnIndex("nomedestinatario")));

		}

		c.close();
		closeDB();

		return caebcalho;
	}


	/**
	 * Looks the header up by numero and returns null when the order is not in pedc; if the header
	 * is stored twice, only the first row is mapped.
	 */
	public PedcCTE getPedidoCteByNum(String NumPed) {
		String selectQuery = "SELECT * FROM pedc WHERE numero = ?";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});


		PedcCTE pedidocte = null;

		if (c.moveToFirst()) {

			pedidocte = new PedcCTE();

			pedidocte.setCliente(c.getString(c
					.getColumnIndex("cliente")));

			pedidocte.setDestino(c.getString(c
					.getColumnIndex("destino")));

			pedidocte.setItens(c.getString(c
					.getColumnIndex("itens")));

			pedidocte.setNumped(c.getString(c
					.getColumnIndex("numero")));

			pedidocte.setCodbox(c.getString(c
					.getColumnIndex("codbox")));


			pedidocte.setSequencia(c.getString(c
					.getColumnIndex("sequencia")));

			pedidocte.setPeso(c.getString(c
					.getColumnIndex("peso")));

			pedidocte.setPalete(c.getString(c
					.getColumnIndex("palete")));

			pedidocte.setObservacao(c.getString(c
					.getColumnIndex("observacao")));

			pedidocte.setNumcaixa(c.getString(c
					.getColumnIndex("numcaixa")));


			pedidocte.setEhtransferencia(c.getString(c
					.getColumnIndex("ehtransferencia")));

			pedidocte.setReferencia(c.getString(c
					.getColumnIndex("referencia")));
			pedidocte.setNomedestinatario(c.getString(c
					.getColumnIndex("nomedestinatario")));

		}
		c.close();
		closeDB();

		return pedidocte;
	}

	public List<PedcCTE> getPedidoCabecalhoCTE() {
		List<PedcCTE> pedidos = new ArrayList<>();

		// Only orders with at least one pedi row still marked 'N' are listed, so an order whose
		// items are all checked drops out of this list.
		String selectQuery = "SELECT DISTINCT pedc.* FROM pedc " +
				"INNER JOIN pedi ON pedc.numero = pedi.numero " +
				"WHERE pedi.item_conferido = "+"'N'";


		Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {

				PedcCTE pedido = new PedcCTE();

				pedido.setCliente(c.getString(c
						.getColumnIndex("cliente")));

				pedido.setDestino(c.getString(c
						.getColumnIndex("destino")));

				pedido.setItens(c.getString(c
						.getColumnIndex("itens")));

				pedido.setNumped(c.getString(c
						.getColumnIndex("numero")));

				pedido.setPrioridade(c.getString(c
						.getColumnIndex("prioridade")));

				pedido.setPalete(c.getString(c
						.getColumnIndex("palete")));

				pedido.setObservacao(c.getString(c
						.getColumnIndex("observacao")));

				pedido.setNumcaixa(c.getString(c
						.getColumnIndex("numcaixa")));

				pedido.setTipo_produto(c.getString(c
						.getColumnIndex("tipo_produto")));

				pedido.setInforma_volume_separado(c.getString(c
						.getColumnIndex("volumes_outros")));
				pedido.setEhtransferencia(c.getString(c
						.getColumnIndex("ehtransferencia")));

				pedido.setReferencia(c.getString(c
						.getColumnIndex("referencia")));

				pedido.setCidadedestinatario(c.getString(c
						.getColumnIndex("cidadedestinatario")));

				pedido.setNomedestinatario(c.getString(c
						.getColumnIndex("nomedestinatario")));

				pedidos.add(pedido);

			} while (c.moveToNext());
		}
		c.close();
		closeDB();

		return pedidos;
	}


	/**
	 * Same single-row read as getCabecalhoCTE but for the separation model, adding the box columns
	 * utilizacaixasep and codcaixasep. dh_os is returned in the tempo field.
	 */
	public Pedc getCabecalho() {
		String selectQuery = "SELECT * FROM pedc";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, null);

		Pedc caebcalho = null;

		if (c.moveToFirst()) {

			caebcalho = new Pedc();

			caebcalho.setNumcaixa(c.getString(c
					.getColumnIndex("numcaixa")));

			caebcalho.setQtpulos(c.getString(c
					.getColumnIndex("qtpulos")));

			caebcalho.setTempo(c.getString(c
					.getColumnIndex("dh_os")));

			caebcalho.setNumped(c.getString(c
					.getColumnIndex("numero")));

			caebcalho.setBloqueado(c.getString(c
					.getColumnIndex("bloqueiotempo")));

			caebcalho.setIdbloqueio(c.getString(c
					.getColumnIndex("idbloqueio")));


			caebcalho.setSeparados(c.getString(c
					.getColumnIndex("itens_separados")));

			caebcalho.setNumcaixa(c.getString(c
					.getColumnIndex("numcaixa")));

			caebcalho.setTipo_produto(c.getString(c
					.getColumnIndex("tipo_produto")));

			caebcalho.setInforma_volume_separado(c.getString(c
					.getColumnIndex("informa_volume_separado")));

			caebcalho.setVolume_separado(c.getString(c
					.getColumnIndex("volumes_outros")));

			caebcalho.setIdvolume(c.getString(c
					.getColumnIndex("idvolume")));

			caebcalho.setUtilizacaixasep(c.getString(c
					.getColumnIndex("utilizacaixasep")));

			caebcalho.setCodcaixasep(c.getString(c
					.getColumnIndex("codcaixasep")));
		}

		c.close();
		closeDB();

		return caebcalho;
	}


	/**
	 * Returns null for an unknown order. dataHoraAlteracao comes back as the activity time that
	 * atualizarAtividadePedido keeps current.
	 */
	public Pedc getPedidoByNum(String NumPed) {
		String selectQuery = "SELECT * FROM pedc WHERE numero = ?";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});


		Pedc pedido = null;

		if (c.moveToFirst()) {

			pedido = new Pedc();

			pedido.setCliente(c.getString(c
					.getColumnIndex("cliente")));

			pedido.setDestino(c.getString(c
					.getColumnIndex("destino")));

			pedido.setItens(c.getString(c
					.getColumnIndex("itens")));

			pedido.setNumped(c.getString(c
					.getColumnIndex("numero")));

			pedido.setCodbox(c.getString(c
					.getColumnIndex("codbox")));

			pedido.setSequencia(c.getString(c
					.getColumnIndex("sequencia")));

			pedido.setPeso(c.getString(c
					.getColumnIndex("peso")));

			pedido.setPalete(c.getString(c
					.getColumnIndex("palete")));

			pedido.setObservacao(c.getString(c
					.getColumnIndex("observacao")));

			pedido.setNumcaixa(c.getString(c
					.getColumnIndex("numcaixa")));

			pedido.setTipo_produto(c.getString(c
					.getColumnIndex("tipo_produto")));

			pedido.setDataHoraAtividade(c.getString(c
					.getColumnIndex("dataHoraAlteracao")));

		}
		c.close();
		closeDB();

		return pedido;
	}

	/**
	 * Picks the next item to separate: the first pending row in the route order that Tipo selects,
	 * or null when nothing is pending. CodProd "0" means any product; any other value restricts
	 * the search to that product. Under 'R' the listed streets get fixed ranks: rua 14 ranks 4 and
	 * comes after rua 4, rua 60 ranks 5 and comes before rua 5, and any rua not listed, such as 1,
	 * ranks 11 and comes last.
	 */
	public Pedi getItemSepararbyNum(String NumPed, String Tipo, String CodProd) {

		// Ordem de separação conforme o tipo do pedido
		String Ordena = "numero";

		// An unrecognised Tipo keeps the order by numero. Every row of the order has the same
		// numero, so the row returned is simply the first one SQLite yields.
		if (Tipo.equals("N")) {
			// 'N': items with fewer skips come first, then the address compared numerically.
			// Example: an item at rua 2 with pular 1 comes after one at rua 10 with pular 0,
			// because pular is compared before rua.
			Ordena = "pular, CAST(rua AS INTEGER), CAST(predio AS INTEGER), CAST(nivel AS INTEGER), CAST(apto AS INTEGER)";
		}
		else if (Tipo.equals("S")) {
			// 'S': streets in descending order, then codendereco and apto ascending. rua 9 is
			// visited before rua 3, and within rua 9 the lower codendereco comes first.
			Ordena = "CAST(pular AS INTEGER), CAST(rua AS INTEGER) DESC, codendereco, CAST(apto AS INTEGER) ASC";
		}
		else if (Tipo.equals("R")) {
			// Ordem fixa das ruas
			Ordena = "CASE CAST(rua AS INTEGER) " +
					"WHEN 2 THEN 1 " +
					"WHEN 3 THEN 2 " +
					"WHEN 4 THEN 3 " +
					"WHEN 14 THEN 4 " +
					"WHEN 60 THEN 5 " +
					"WHEN 5 THEN 6 " +
					"WHEN 6 THEN 7 " +
					"WHEN 7 THEN 8 " +
					"WHEN 8 THEN 9 " +
					"WHEN 9 THEN 10 " +
					"ELSE 11 END, CAST(predio AS INTEGER), CAST(nivel AS INTEGER), CAST(apto AS INTEGER)";
		} else if (Tipo.equals("C")) {
			// Bloqueados por último; prédio em ordem crescente ou decrescente conforme ordenarua
			Ordena = "CASE WHEN bloqueado = 'S' THEN 9999 ELSE 0 END, " +
					"CAST(rua AS INTEGER) ASC, " +
					"CASE WHEN ordenarua = 'D' THEN CAST(predio AS INTEGER) END DESC, " +
					"CASE WHEN ordenarua = 'C' THEN CAST(predio AS INTEGER) END ASC, " +
					"CAST(nivel AS INTEGER), CAST(apto AS INTEGER)";


		}

		// Under 'C', rows with bloqueado 'S' get 9999 and sort after all others. predio sorts
		// descending for rows with ordenarua 'D' and ascending for rows with 'C'. Rows with the
		// default 'A' get NULL in both predio keys, so predio plays no part for them and nivel and
		// apto decide.
		String selectQuery;
		String[] selectArgs;

		// Both queries group by address, so two products stored at the same slot come back as one
		// row, with the column values of one of them.
		if (CodProd.equals("0")) {
			 selectQuery = "SELECT * FROM pedi WHERE numero = ?"
					+ " AND item_conferido = 'N'"
					+ " GROUP BY numero, rua, predio, nivel, apto"
					+ " ORDER BY "+Ordena;
			 // The order number is bound, while Ordena is concatenated into the SQL; only the
			 // fixed strings above can reach it.
			 selectArgs = new String[]{String.valueOf(NumPed)};
		} else {
			 selectQuery = "SELECT * FROM pedi WHERE numero = ?"
					+ " AND item_conferido = 'N' AND codigo_produto = ?"
					+ " GROUP BY numero, rua, predio, nivel, apto"
					+ " ORDER BY "+Ordena;
			 selectArgs = new String[]{String.valueOf(NumPed), CodProd};
		}

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, selectArgs);

		Pedi item = null;

		if (c.moveToFirst()) {

			item = new Pedi();

			item.setRua(c.getInt(c
					.getColumnIndex("rua")));

			item.setNumero(c.getString(c
					.getColumnIndex("numero")));

			item.setPredio(c.getInt(c
					.getColumnIndex("predio")));

			item.setNivel(c.getInt(c
					.getColumnIndex("nivel")));

			item.setApto(c.getString(c
					.getColumnIndex("apto")));

			item.setCod_barra_etiqueta(c.getString(c
					.getColumnIndex("cod_barra_etiqueta")));

			item.setDescricao(c.getString(c
					.getColumnIndex("descricao")));

			item.setEmbalagem(c.getString(c
					.getColumnIndex("embalagem")));

			item.setCodigo_produto(c.getString(c
					.getColumnIndex("codigo_produto")));

			item.setDtval(c.getString(c
					.getColumnIndex("dtval")));

			item.setQuantidade_total(c.getString(c
					.getColumnIndex("quantidade_total")));

			item.setQuantidade_caixas(c.getString(c
					.getColumnIndex("quantidade_caixas")));

			item.setQuantidade_unidade(c.getString(c
					.getColumnIndex("quantidade_unidade")));

			item.setQuantidade_unitaria_caixa(c.getString(c
					.getColumnIndex("quantidade_unitaria_caixa")));

			item.setCod_barra_cx(c.getString(c
					.getColumnIndex("cod_barra_cx")));

			item.setCod_barra_un(c.getString(c
					.getColumnIndex("cod_barra_un")));

			item.setQtd_conferido(c.getString(c
					.getColumnIndex("qtd_conferido")));

			item.setQtd_cortada(c.getString(c
					.getColumnIndex("qtd_corte")));

			item.setErros(c.getString(c
					.getColumnIndex("erros")));

			item.setErrosend(c.getString(c
					.getColumnIndex("errosendereco")));

			item.setMultiplicar(c.getString(c
					.getColumnIndex("aceitamultiplicar")));

			item.setPular(c.getInt(c
					.getColumnIndex("pular")));

			item.setEstoque(c.getInt(c
					.getColumnIndex("estoque")));

			item.setQuantidade_midle(c.getString(c
					.getColumnIndex("quantidade_midle")));

			item.setCod_barra_midle(c.getString(c
					.getColumnIndex("cod_barra_midle")));

			item.setOrdenarua(c.getString(c
					.getColumnIndex("ordenarua")));

			item.setBloqueado(c.getString(c
					.getColumnIndex("bloqueado")));

		}

		c.close();
		closeDB();

		return item;
	}


	/**
	 * Counts pending pedi rows, not addresses, so two products at one slot count as two here, even
	 * though getItemSepararbyNum groups them into one row.
	 */
	public int getQuantidadeItensNaoConferidos(String NumPed) {
		String selectQuery = "SELECT COUNT(*) FROM pedi WHERE numero = ? AND item_conferido = 'N'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});

		int count = 0;
		if (c.moveToFirst()) {
			count = c.getInt(0);
		}

		c.close();
		closeDB();

		return count;
	}


	/**
	 * Counts by stepping the cursor through every pending row of the order, so its result equals
	 * getQuantidadeItensNaoConferidos for the same order.
	 */
	public int getContaItens(String NumPed) {
		String selectQuery = "SELECT * FROM pedi WHERE numero = ?"
				+ " AND item_conferido = 'N'  ORDER BY rua,predio,nivel,apto";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});

		int conta = 0;

		// moveToNext from the initial position before the first row visits every row, so conta
		// ends equal to the row count; an empty result leaves it at 0.
		while (c.moveToNext()) {
			conta++;
		}

		if (c.moveToFirst()) {
			Pedi item = new Pedi();

			item.setRua(c.getInt(c
					.getColumnIndex("rua")));

			item.setPredio(c.getInt(c
					.getColumnIndex("predio")));

			item.setNivel(c.getInt(c
					.getColumnIndex("nivel")));

			item.setApto(c.getString(c
					.getColumnIndex("apto")));

			item.setCod_barra_etiqueta(c.getString(c
					.getColumnIndex("cod_barra_etiqueta")));

			item.setDescricao(c.getString(c
					.getColumnIndex("descricao")));

			item.setEmbalagem(c.getString(c
					.getColumnIndex("embalagem")));

			item.setCodigo_produto(c.getString(c
					.getColumnIndex("codigo_produto")));

			item.setDtval(c.getString(c
					.getColumnIndex("dtval")));

			item.setQuantidade_total(c.getString(c
					.getColumnIndex("quantidade_total")));

			item.setQuantidade_caixas(c.getString(c
					.getColumnIndex("quantidade_caixas")));

			item.setQuantidade_unidade(c.getString(c
					.getColumnIndex("quantidade_unidade")));

			item.setQuantidade_unitaria_caixa(c.getString(c
					.getColumnIndex("quantidade_unitaria_caixa")));

			item.setCod_barra_cx(c.getString(c
					.getColumnIndex("cod_barra_cx")));

			item.setCod_barra_un(c.getString(c
					.getColumnIndex("cod_barra_un")));

			item.setQtd_conferido(c.getString(c
					.getColumnIndex("qtd_conferido")));

			item.setQtd_cortada(c.getString(c
					.getColumnIndex("qtd_corte")));

			item.setErros(c.getString(c
					.getColumnIndex("erros")));

			item.setMultiplicar(c.getString(c
					.getColumnIndex("aceitamultiplicar")));

			item.setCod_barra_midle(c.getString(c
					.getColumnIndex("cod_barra_midle")));

			item.setEmbmidle(c.getString(c
					.getColumnIndex("embalagem_midle")));

			item.setQuantidade_midle(c.getString(c
					.getColumnIndex("quantidade_midle")));

		}

		c.close();
		closeDB();

		return conta;
	}

	/**
	 * dh_os and dataHoraAlteracao both receive the insertion time, as the same string. datainicial
	 * and datafinal stay NULL, which is the state getInitialPEDC counts as not started.
	 */
	public boolean newPedidoCabecalho(Pedc Pedidoc) {

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String currentDate = sdf.format(new Date());

		SQLiteDatabase db = this.getWritableDatabase();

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
		values.put("dh_os", currentDate);
		values.put("tipo_produto", Pedidoc.getTipo_produto());
		values.put("informa_volume_separado", Pedidoc.getInforma_volume_separado());
		values.put("dataHoraAlteracao", currentDate);
		values.put("agrupado", Pedidoc.getAgrupado());
		values.put("numagrupamento", Pedidoc.getNumagrupamento());
		values.put("codoper", Pedidoc.getCodoper());
		values.put("codcaixasep", Pedidoc.getCodcaixasep());
		values.put("utilizacaixasep", Pedidoc.getUtilizacaixasep());
		boolean created = db.insert("pedc", null,
				values) > 0;
		try {
			closeDB();
		} catch (Exception e) {
			messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos."+e.toString());

		}
		return created;
	}

	/**
	 * Unlike newPedidoCabecalho, this fills the transfer and recipient columns and leaves
	 * dataHoraAlteracao, agrupado and the separation box columns NULL or at their defaults.
	 */
	public boolean newPedidoCabecalhoCTE(PedcCTE Pedidoc) {

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String currentDate = sdf.format(new Date());

		SQLiteDatabase db = this.getWritableDatabase();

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
		values.put("dh_os", currentDate);
		values.put("tipo_produto", Pedidoc.getTipo_produto());
		values.put("informa_volume_separado", Pedidoc.getInforma_volume_separado());
		values.put("ehtransferencia", Pedidoc.getEhtransferencia());
		values.put("referencia", Pedidoc.getReferencia());
		values.put("origem", Pedidoc.getOrigem());
		values.put("nomedestinatario", Pedidoc.getNomedestinatario());
		values.put("cidadedestinatario", Pedidoc.getCidadedestinatario());

		boolean created = db.insert("pedc", null,
				values) > 0;

		try {
			closeDB();
		} catch (Exception e) {
			messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos."+e.toString());

		}
		return created;
	}

	// Registra a data e hora atual como última atividade do pedido.
	public void atualizarAtividadePedido(String numeroPedido) {
		// Any exception is logged and swallowed, so the caller goes on with its own update even
		// when the activity stamp fails. The method closes the database at its end, so the callers
		// below run it before fetching their own handle; run afterwards, it would close the
		// instance they go on to use.
		try {
			// Formata a data e hora atual
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			String currentDate = sdf.format(new Date());

			// Obtém o banco de dados gravável
			SQLiteDatabase db = this.getWritableDatabase();

			// Cria o objeto ContentValues para atualização
			ContentValues values = new ContentValues();
			values.put("dataHoraAlteracao", currentDate);

			// Define a cláusula WHERE para identificar o pedido específico
			String whereClause = "numero = ? ";
			// An unknown order number updates no row and raises no error.
			String[] whereArgs = { numeroPedido };

			// Executa a atualização
			db.update("pedc", values, whereClause, whereArgs);

			// Fecha o banco de dados
			closeDB();
		} catch (Exception e) {
			// Registra o erro
			Log.e("INATIVIDADE", e.getMessage(), e);
		}
	}


    /**
     * Orders with both a start and an end time whose enviado is still 'N' are the ones ready to
     * send. The informa_volume_separado field again receives volumes_outros.
     */
    public List<Pedc> getPedidoFinalizado() {
        List<Pedc> pedcc = new ArrayList<Pedc>();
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
        c.close();
        closeDB();
        return pedcc;
    }

    /**
     * Deletes every pedc row with this number, duplicates included. Its pedi items are left in
     * place for deleteConferencia or cleanPEDI.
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

    public boolean cleanPEDC() {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean response = db.delete("pedc", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Stamps the start of separation on every pedi row of this product in the order, so a product
     * split across several addresses gets the same start time, location and device readings on all
     * of them.
     */
    public int updateInicioSepItem(String codprod, String numped, String coordenadas, float bateria, String conexao, String operadora) {

        atualizarAtividadePedido(numped);

        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDate = sdf.format(new Date());

        ContentValues values = new ContentValues();
        values.put("data_inicio_conferencia", currentDate);
        values.put("coordenadas", coordenadas);
        // bateria is a float written to a TEXT column, so it is stored in its text form.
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
     * Saves the running count and the error counters without finishing the item. item_conferido is
     * left unchanged, so the item stays in the pending queries.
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
     * Finishes a product: sets the counted and cut quantities, the errors, the end time and
     * item_conferido. The doubles go into INTEGER columns, where SQLite stores a whole value such
     * as 3.0 as the integer 3. Passing 'S' moves the rows out of the pending queries and into
     * getItemFinalizado.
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
     * Stores pulos + 1, so the caller passes the current skip count. Example: pulos 1 stores 2;
     * because the 'N' and 'S' orders sort by pular first, the item moves behind every pending item
     * with 0 or 1 skips.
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
     * Stores corte + 1 in qtd_corte on every row of the product, counting one more cut from the
     * value the caller passes. Unlike updatePularItem, it does not refresh the order's activity
     * time.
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
     * Same increment rule as updatePularItem, applied to the header's qtpulos: passing 2 stores 3.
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
     * Collects finished items whose enviado is still 'N', the schema default for pedi rows.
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
                pedip.setNumcaixa(c.getInt(c.getColumnIndex("numcaixa")));
                pedip.setCodoper(c.getString(c.getColumnIndex("codoper")));

                pedi.add(pedip);
            } while (c.moveToNext());
        }
        c.close();
        closeDB();
        return pedi;
    }

    /**
     * Same rows as getItemFinalizado without the enviado filter, and with aceitamultiplicar also
     * mapped, so items that were already sent are included.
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

                pedip.setMultiplicar(c.getString(c.getColumnIndex("aceitamultiplicar")));
                pedip.setNumcaixa(c.getInt(c.getColumnIndex("numcaixa")));
                pedip.setCodoper(c.getString(c.getColumnIndex("codoper")));

                pedi.add(pedip);
            } while (c.moveToNext());
        }
        c.close();
        closeDB();
        return pedi;
    }

    /**
     * Removes pedi rows despite the name: every address row of this product in the order.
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
     * Returns the number of headers of this order that have neither a start nor an end time: 1 for
     * a loaded order that has not started, 0 once updateInicioSep has run or when the order is
     * absent. count(*) yields exactly one row, so the loop reads it once.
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
        c.close();
        closeDB();
        return contador;
    }

    /**
     * datainicial is overwritten on every call; getInitialPEDC is how a caller can tell whether it
     * is still empty.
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
     * Sets datafinal, the second half of the pair that getPedidoFinalizado checks together with
     * datainicial.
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
     * Inserts one box type. codbarrascaixa has no key, so loading the list twice duplicates every
     * box, and getTipoCaixa then returns the first match.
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
        try {
            closeDB();
        } catch (Exception e) {
            messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos." + e.toString());
        }
        return created;
    }


    public boolean cleanCadCxEmb() {
        SQLiteDatabase db = this.getWritableDatabase();

        Boolean response = db.delete("codbarrascaixa", null, null) > 0;

        closeDB();

        return response;
    }

    /**
     * Inserts a new settings row without removing the previous one; getParametros maps only the
     * first row of the table.
     */
    public boolean newParametros(Parametros CadParametros) {
        SQLiteDatabase db = this.getWritableDatabase();

        boolean created;
        ContentValues values = new ContentValues();
        values.put("separa_confere", CadParametros.getSeparaConfere());
        values.put("tipo_ordenacao", CadParametros.getOrdenacao());
        values.put("permitepular", CadParametros.getPermitePular());
        values.put("obrigatipocaixa", CadParametros.getObrigaTipoCaxa());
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

    public boolean cleanParametros() {
        SQLiteDatabase db = this.getWritableDatabase();

        Boolean response = db.delete("parametros", null, null) > 0;

        closeDB();

        return response;
    }

    /**
     * Returns null when no box has this barcode; with duplicates, the first row found wins.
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
        c.close();
        closeDB();
        return itemcx;
    }



    /**
     * Records one reading in peditemconf with the current time. idVolume is an int stored in a
     * TEXT column, so it is kept as text such as "5"; getConsultaItem and updateItensVolume bind
     * it as a string to match.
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
     * Returns null when no settings row exists, so callers must check for null before reading any
     * flag.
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
        c.close();
        closeDB();
        return param;
    }

    /**
     * Counts the order's pedv rows with enviado 'N'. terminado is not part of the filter, so
     * volumes already closed by FechaVolume still count for as long as they are unsent.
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
        c.close();
        closeDB();
        return contador;
    }

    /**
     * Returns "0" when the order is not in pedc, otherwise the stored volumes text, whose default
     * is also '0'.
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
        c.close();
        closeDB();
        return contador;
    }

    /**
     * Reads the single row that count(*) produces; an empty peditemconf gives 0.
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
        c.close();
        closeDB();
        return contador;
    }

    /**
     * Opens a volume for the order: dtinicialvolume is the current time and terminado takes its
     * default 'N', so the volume appears in getDadosVolume until FechaVolume closes it.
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
     * Closes every open volume of the order at once and returns how many were closed; 0 means none
     * was open.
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
     * Stores the number of volumes as text in pedc.volumes, the value that getRetornaVolumes and
     * getPedidoFinalizado read back.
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

    public boolean cleanPEDV() {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean response = db.delete("pedv", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * idvolume and numped are TEXT in pedv but are read with getInt. SQLite converts numeric text,
     * and text that is not a number reads as 0.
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
        c.close();
        closeDB();
        return pedvs;
    }

    /**
     * Open volumes of every order, since no order number is given; only idvolume and tipocaixa are
     * mapped.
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
        c.close();
        closeDB();
        return pedvs;
    }



    /**
     * Returns every reading in peditemconf, with no filter and no ORDER BY.
     */
    public List<ItemConferido> getItemConferido() {
        List<ItemConferido> itensconf = new ArrayList<>();
        String selectQuery = "SELECT * FROM peditemconf";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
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
        c.close();
        closeDB();
        return itensconf;
    }

    /**
     * Removes the readings of one volume of an order. pedv is not touched; deleteVolume is the
     * separate call for the volume row.
     */
    public boolean deleteItemConferido(String numped, String idvolume) {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean visit = db.delete("peditemconf", "numped=? AND idvolume = ?", new String[]{numped, String.valueOf(idvolume)}) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }

    /**
     * Deletes pedv rows by idvolume alone, so a volume id shared by two orders is removed from
     * both.
     */
    public boolean deleteVolume(String idvolume) {
        SQLiteDatabase db = this.getWritableDatabase();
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
        response = db.delete("peditemconf", null, null) > 0;
        closeDB();
        return response;
    }

    public boolean cleanOS() {
        Boolean response;
        SQLiteDatabase db = this.getWritableDatabase();
        response = db.delete("ordemservico", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Loads one service order. datainicio, datafim, latitude, longitude and bateria stay NULL
     * until updateInicioOS and updateFinalOS fill them.
     */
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
        // Open orders only. rua is TEXT, so ORDER BY compares strings: rua '10' sorts before rua
        // '9'. sequencia is INTEGER and sorts numerically within each street.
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
        c.close();
        closeDB();
        return pedidos;
    }

    /**
     * The id is quoted, yet it still matches the INTEGER id column through affinity conversion.
     * Only an open order is returned: once updateFinalOS sets datafim, the result is null.
     */
    public OrdemServico getOrdemByNum(int NumID) {
        OrdemServico os = null;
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
        c.close();
        closeDB();
        return os;
    }

    /**
     * Looks the order up by numordem with no datafim filter, so finished orders are returned too.
     */
    public OrdemServico getOrdemServico(String NumID) {
        OrdemServico os = null;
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
        c.close();
        closeDB();
        return os;
    }

    /**
     * Orders with datafim set, returned with their start and end times and the location saved at
     * the start.
     */
    public List<OrdemServico> getOrdemServicoFinalizada() {
        List<OrdemServico> Lista = new ArrayList<OrdemServico>();
        OrdemServico os;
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
        c.close();
        closeDB();
        return Lista;
    }

    /**
     * Returns 1 while the order exists and has neither a start nor an end time, and 0 once
     * updateInicioOS has stamped it.
     */
    public long getInitialOrdemAbastecimento(int numid) {
        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM ordemservico WHERE datainicio  IS NULL AND datafim  IS NULL AND id = '" + numid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }
        c.close();
        closeDB();
        return contador;
    }

    /**
     * The parameter order is longitude before latitude, and each value goes to its own column.
     * abastecido changes from its default 'N' to 'A'.
     */
    public int updateInicioOS(int numid, double lng, double lat, float bateria) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("datainicio", currentDate);
        values.put("latitude", lat);
        values.put("longitude", lng);
        values.put("bateria", bateria);
        values.put("abastecido", "A");
        // The id is bound as a string; the INTEGER column converts '5' to 5 before comparing.
        int update = db.update("ordemservico", values, "id = ? ", new String[]{"" + numid});
        closeDB();
        return update;
    }

    /**
     * Setting datafim moves the order from getListaOS to getOrdemServicoFinalizada. The parameter
     * is matched against id.
     */
    public int updateFinalOS(int numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("datafim", currentDate);
        int update = db.update("ordemservico", values, "id = ? ", new String[]{"" + numped});
        closeDB();
        return update;
    }

    public boolean deleteOS(int visit_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean visit = db.delete("ordemservico", "id=" + visit_id, null) > 0;
        if (visit) {
            closeDB();
            return true;
        }
        closeDB();
        return false;
    }

    /**
     * Marks the header as locked with bloqueiotempo 'S' and stores the lock id;
     * updateDesBloqueioInatividade reverses both.
     */
    public int updateBloqueioInatividade(String idbloqueio, String numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("idbloqueio", idbloqueio);
        values.put("bloqueiotempo", "S");
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    /**
     * Clears the lock and resets dh_os to the unlock time. getCabecalho returns dh_os as the
     * header's tempo, so any value read afterwards starts from this moment.
     */
    public int updateDesBloqueioInatividade(String numped) {
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        String currentDate = sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("idbloqueio", "0");
        values.put("bloqueiotempo", "N");
        values.put("dh_os", currentDate);
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    /**
     * Writes 1 into a TEXT column, so it is stored as the text "1"; the column starts at '0'.
     */
    public int updateItensSeparados(String numped) {
        atualizarAtividadePedido(numped);
        SQLiteDatabase db = this.getWritableDatabase();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        sdf.format(date);
        ContentValues values = new ContentValues();
        values.put("itens_separados", 1);
        int update = db.update("pedc", values, "numero = ? ", new String[]{numped});
        closeDB();
        return update;
    }

    /**
     * Saves the current volume id on the header, where getCabecalho reads it back.
     */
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

    /**
     * Works as an upsert: the update by id runs first, and the insert runs only when no row
     * matched. Example: for an absent id 7 the update changes 0 rows, so a new row is inserted;
     * saving id 7 again then updates that row.
     */
    public boolean saveCliente(Cliente cliente) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", cliente.getId());
        values.put("nome", cliente.getNome());
        values.put("sequencia", cliente.getSequencia());

        boolean aux = false;

        if (db.update("cliente", values, "id = ?",
                new String[]{cliente.getId() + ""}) > 0) {
            aux = true;
        } else if (db.insert("cliente", null, values) > 0) {
            aux = true;
        }

        closeDB();

        return aux;
    }

    /**
     * Runs both deletes in one transaction and commits only when the client row and at least one
     * of its volumes were removed. For a client with no volumes everything is rolled back, so the
     * client row stays and false is returned.
     */
    public boolean deleteCliente(int id) {
        boolean deletado = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // endTransaction in the finally block rolls back unless setTransactionSuccessful was
        // reached, and it also runs when a delete throws.
        db.beginTransaction();

        try {
            deletado = db.delete("cliente", "id=?", new String[]{id + ""}) > 0;
            if (deletado) {
                // Reached only when the client row existed; its volumes must also yield at least
                // one deleted row for the commit below.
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

    /**
     * Empties cliente and volume together. The result is true whenever the transaction commits,
     * even if both tables were already empty.
     */
    public boolean limparConferencia() {
        boolean deletado = false;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        try {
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

    /**
     * Same update-then-insert pattern as saveCliente, keyed by the volume id. The boolean
     * conferido is stored as 'S' or 'N'.
     */
    public boolean saveVolume(Volume volume) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", volume.getId());
        values.put("idPalete", volume.getPaleteId());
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

        if (db.update("volume", values, "id = ?",
                new String[]{volume.getId()}) > 0) {
            aux = true;
        } else if (db.insert("volume", null, values) > 0) {
            aux = true;
        }

        closeDB();

        return aux;
    }

    /**
     * Deletes one volume by id; the client row stays.
     */
    public boolean deleteVolumeEmbarque(String id) {
        boolean deletado = false;
        SQLiteDatabase db = this.getWritableDatabase();
        deletado = db.delete("volume", "id=?", new String[]{id}) > 0;
        closeDB();
        return deletado;
    }

    /**
     * Clients with the highest sequencia come first.
     */
    public List<Cliente> getClientes() {
        List<Cliente> lista = new ArrayList<>();

        String selectQuery = "SELECT * FROM cliente ORDER BY sequencia DESC";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        while (c.moveToNext()) {
            Cliente cli = new Cliente();
            cli.setId(c.getInt(c.getColumnIndex("id")));
            cli.setNome(c.getString(c.getColumnIndex("nome")));
            cli.setSequencia(c.getInt(c.getColumnIndex("sequencia")));
            lista.add(cli);
        }

        c.close();
        closeDB();

        return lista;
    }

    /**
     * The INNER JOIN keeps only clients that have volumes, and HAVING keeps a client when its
     * volume count equals the number of volumes marked 'S'. Example: 3 volumes with 2 checked
     * compares 3 with 2 and gives false; a client with no volumes has no joined row and also gives
     * false.
     */
    public boolean isClienteConferido(int clienteId) {
        boolean pronto = false;

        List<Cliente> lista = new ArrayList<>();

        String selectQuery = "SELECT C.id, C.nome FROM cliente C INNER JOIN volume V ON C.id = V.id_cliente WHERE C.id = " + clienteId + " GROUP BY C.id, C.nome HAVING COUNT(V.id_cliente) = SUM(case when V.conferido= 'S' then 1 else 0 end)  ORDER BY C.id";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToNext()) {
            pronto = true;
        }

        c.close();
        closeDB();

        return pronto;
    }

    /**
     * Applies the same all-volumes-checked rule to every client and lists the ones that pass,
     * ordered by id.
     */
    public List<Cliente> getClientesEnvio() {
        List<Cliente> lista = new ArrayList<>();

        String selectQuery = "SELECT C.id, C.nome FROM cliente C INNER JOIN volume V ON C.id = V.id_cliente GROUP BY C.id, C.nome HAVING COUNT(V.id_cliente) = SUM(case when V.conferido= 'S' then 1 else 0 end)  ORDER BY C.id";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        while (c.moveToNext()) {
            Cliente cli = new Cliente();
            cli.setId(c.getInt(c.getColumnIndex("id")));
            cli.setNome(c.getString(c.getColumnIndex("nome")));
            lista.add(cli);
        }

        c.close();
        closeDB();

        return lista;
    }

    /**
     * Maps most volume columns but not deposito, endereco or tipovolume, which
     * getVolumesClienteEndereco also maps.
     */
    public List<Volume> getVolumesCliente(int id) {
        List<Volume> volumes = new ArrayList<Volume>();

        String selectQuery = "SELECT * FROM volume WHERE id_cliente = " + id ;

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);
        while (c.moveToNext()) {
            Volume vol = new Volume();
            vol.setId(c.getString(c.getColumnIndex("id")));
            vol.setPaleteId(c.getString(c.getColumnIndex("idPalete")));
            // conferido must be non-null here, since equalsIgnoreCase is called on the text read;
            // saveVolume always writes 'S' or 'N'.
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
        c.close();
        closeDB();
        return volumes;
    }

    /**
     * Filters the client's volumes to one rua, predio, apto and nivel. idPalete is not part of the
     * filter, so volumes of different pallets at the same address are all returned.
     */
    public List<Volume> getVolumesClienteEndereco(int id, EnderecoVolume end) {
        List<Volume> volumes = new ArrayList<Volume>();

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
            vol.setDeposito(c.getInt(c.getColumnIndex("deposito")));
            vol.setEndereco(c.getString(c.getColumnIndex("endereco")));
            vol.setTipovolume(c.getString(c.getColumnIndex("tipovolume")));
            volumes.add(vol);
        }
        c.close();
        closeDB();
        return volumes;
    }

    public List<EnderecoVolume> getEnderecoVolumeCliente(int id) {
        List<EnderecoVolume> enderecos = new ArrayList<EnderecoVolume>();

        // Groups the client's volumes by pallet and address and counts, per group, all volumes,
        // the checked ones and each tipovolume. Example: pallet 12 at one address holding volumes
        // G, G and M, one of them checked, gives QTD 3, QTD_CONF 1, QTD_GRANDEZA 2, QTD_MIUDEZA 1
        // and QTD_LEVEZA 0. deposito and endereco are not grouped and come from one row of the
        // group.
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
        // Here the client id is bound as an argument rather than concatenated into the SQL.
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

        c.close();
        closeDB();
        return enderecos;
    }


    /**
     * Same grouping as getEnderecoVolumeCliente but without the tipovolume counts, and with the
     * client id concatenated into the SQL.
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
        c.close();
        closeDB();
        return enderecos;
    }

    /**
     * True as soon as the volume table has any row; only the first cursor step is needed.
     */
    public boolean hasCarregamento() {
        List<Volume> volumes = new ArrayList<Volume>();

        String selectQuery = "SELECT * FROM volume";
        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, null);
        boolean aux = false;
        if (c.moveToNext()) {
            aux = true;
        }
        c.close();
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

        c.close();
        closeDB();
        return listavolume;
    }

    // Inserting a new entry into DB
    public boolean newVolumePalete(VolumePalete volumePalete) {

        // dhregistro comes from the model, not from the clock.
        SQLiteDatabase db = this.getWritableDatabase();
        boolean criou;

        ContentValues values = new ContentValues();
        values.put("idvolume", volumePalete.getIdvolume());
        values.put("idtipocaixa", volumePalete.getIdtipocaixa());
        values.put("dhregistro", volumePalete.getDhregistro());

        // insert the new row
        long id = db.insert("volumepalete", null, values);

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
        Boolean response = db.delete("volumepalete", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Returns how many pallet rows reference this volume; a value above 0 means the volume is
     * already recorded on a pallet.
     */
    public long getVerificaVolume(String numvolume) {
        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM volumepalete WHERE idvolume = ?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(numvolume)});

        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }

        c.close();
        closeDB();
        return contador;
    }

    /**
     * Same pattern as getVerificaVolume, counting rows in inventario_endereco at this address.
     */
    public long getVerificaItemEndereco(String codbarras) {
        long contador = 0;
        String selectQuery = "SELECT count(*) contador FROM inventario_endereco WHERE codendereco = ?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(codbarras)});

        if (c.moveToFirst()) {
            do {
                contador = c.getLong(0);
            } while (c.moveToNext());
        }

        c.close();
        closeDB();
        return contador;
    }


    /**
     * Removes every pallet row of the volume, matched by idvolume; deleteVolumePaleteItem below
     * removes a single row by its own id.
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


    /**
     * dh_os is set to the insertion time. erros, caixasConf and the other counters start from
     * their schema defaults.
     */
    public boolean newPedidoConferencia(PedidoConferencia Pedidoc) {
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
     * True when any header with this number has enviado 'S'. atualizaPedidoConferido writes
     * enviado from the model.
     */
    public boolean isPedidoConferidoEnviado(String codigo) {

        boolean pronto = false;
        String selectQuery = "SELECT DISTINCT pedido_conferencia.* FROM " +
                "pedido_conferencia WHERE numero = ? AND enviado='S'";

        Cursor c = this.getReadableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(codigo)});

        if (c.moveToNext()) {
            pronto = true;
        }

        c.close();
        closeDB();
        return pronto;
    }

    /**
     * Returns null for an unknown order. pesoinformado is REAL and is read with getDouble, which
     * keeps its decimals.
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

        c.close();
        closeDB();
        return pedido;
    }

    /**
     * Replaces the error and box counters on the order's header; the values given are not added to
     * the stored ones.
     */
    public void atualizarPedidoConferenciaErrosEVolumes(String numero, int erros, int caixasConf){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("erros", erros);
        values.put("caixasConf", caixasConf);

        db.update("pedido_conferencia", values, "numero=? ", new String[]{numero});
        closeDB();
    }

    /**
     * Lists every checking header, sorted by sequencia and then by codcli.
     */
    public List<PedidoConferencia> getCabecalhoPedidoConferencia() {
        List<PedidoConferencia> pedidos = new ArrayList<PedidoConferencia>();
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

        c.close();
        closeDB();
        return pedidos;
    }

    /**
     * Headers already marked as sent, with no ORDER BY.
     */
    public List<PedidoConferencia> getCabecalhoPedidoConferenciaEnviados() {
        List<PedidoConferencia> pedidos = new ArrayList<PedidoConferencia>();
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

        c.close();
        closeDB();
        return pedidos;
    }

    /**
     * data_ultima_conferencia is not written, so it takes its default, which the INTEGER column
     * stores as 0.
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



	public boolean newPedidoItemVolume(PedidoItemVolume etiqueta){
		// label status codes: 0 = pending, 1 = checked, 2 = cancelled
		int status = 0;
		// Any other status value, null included, matches neither test and keeps code 0.
		if(etiqueta.getStatus() == PedidoItemVolume.StatusEtiqueta.CANCELADO){
			status = 2;
		}else if(etiqueta.getStatus() == PedidoItemVolume.StatusEtiqueta.CONFERIDO){
			status = 1;
		}
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("codEtiqueta", etiqueta.getCodEtiqueta()); 
		values.put("codProd", etiqueta.getCodProduto()); 
		values.put("numPed", etiqueta.getNumPedido()); 
		values.put("quantidade", etiqueta.getQuantidade()); 
		values.put("status", status); 
		values.put("dataHora", etiqueta.getDataHora()); 

		// codEtiqueta is the primary key, so loading the same label twice fails and returns false.
		boolean created = db.insert("pedido_item_etiqueta", null, values) > 0;

		closeDB();

		return created;
	}

	public boolean cleanItemConferencia() {
		SQLiteDatabase db = this.getWritableDatabase();
		Boolean response = db.delete("item_conferencia", null, null) > 0;
		closeDB();
		return response;
	}
	public boolean cleanItemVolumeConferencia() {
		SQLiteDatabase db = this.getWritableDatabase();
		Boolean response = db.delete("pedido_item_etiqueta", null, null) > 0;
		closeDB();
		return response;
	}
	/**
	 * Removes one product's rows from an order under checking and leaves the order's other items
	 * in place.
	 */
	public boolean cleanItemConferenciaAtualiza(String Numped,String Codprod) {
		SQLiteDatabase db = this.getWritableDatabase();
		Boolean response = db.delete("item_conferencia", "numero = ? AND codigo_produto = ?",
				new String[]{String.valueOf(Numped), String.valueOf(Codprod)}) > 0;
		closeDB();
		return response;
	}

	public List<ItemPedidoConferencia> getItensPedidoConferencia(String NumPed) {
		// Items never started have NULL dates and sort first. The dates are dd/MM/yyyy text, so
		// they compare day first: 02/03 sorts before 10/01 whatever the months. DESC applies only
		// to codigo_produto.
		String selectQuery = "SELECT * FROM item_conferencia WHERE numero = ?"
				+ " ORDER BY data_inicio_conferencia,codigo_produto DESC";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});
		ArrayList<ItemPedidoConferencia> lista = new ArrayList<ItemPedidoConferencia>();

		// An order with no rows yields an empty list, never null.
		if (c.moveToFirst()) {
			do {
				ItemPedidoConferencia item = new ItemPedidoConferencia();
				item.setRua(c.getInt(c.getColumnIndex("rua")));
				item.setNumero(c.getString(c.getColumnIndex("numero")));
				item.setPredio(c.getInt(c.getColumnIndex("predio")));
				item.setNivel(c.getInt(c.getColumnIndex("nivel")));
				item.setApto(c.getString(c.getColumnIndex("apto")));
				item.setCodBarraEtiqueta(c.getString(c.getColumnIndex("cod_barra_etiqueta")));
				item.setDescricao(c.getString(c.getColumnIndex("descricao")));
				item.setEmbalagem(c.getString(c.getColumnIndex("embalagem")));
				item.setCodigoProduto(c.getString(c.getColumnIndex("codigo_produto")));
				item.setDtval(c.getString(c.getColumnIndex("dtval")));
				item.setQuantidadeTotal(c.getString(c.getColumnIndex("quantidade_total")));
				item.setQuantidadeCaixas(c.getString(c.getColumnIndex("quantidade_caixas")));
				item.setQuantidadeUnidade(c.getString(c.getColumnIndex("quantidade_unidade")));
				item.setQuantidadeUnitariaCaixa(c.getString(c.getColumnIndex("quantidade_unitaria_caixa")));
				item.setCodBarraCx(c.getString(c.getColumnIndex("cod_barra_cx")));
				item.setCodBarraUn(c.getString(c.getColumnIndex("cod_barra_un")));
				item.setQtdConferido(c.getString(c.getColumnIndex("qtd_conferido")));
				item.setQtdCortada(c.getString(c.getColumnIndex("qtd_corte")));
				item.setErros(c.getString(c.getColumnIndex("erros")));
				item.setErrosend(c.getString(c.getColumnIndex("errosendereco")));
				item.setMultiplicar(c.getString(c.getColumnIndex("aceitamultiplicar")));
				item.setPular(c.getInt(c.getColumnIndex("pular")));
				item.setEstoque(c.getInt(c.getColumnIndex("estoque")));
				item.setDataInicioConferencia(c.getString(c.getColumnIndex("data_inicio_conferencia")));
				item.setDataFimConferencia(c.getString(c.getColumnIndex("data_fim_conferencia")));
				item.setCoordenadas(c.getString(c.getColumnIndex("coordenadas")));
				item.setBattery(c.getFloat(c.getColumnIndex("bateria")));
				// data_ultima_conferencia is read as a long, the same type
				// atualizarItemConferencia writes back from the model.
				item.setDataUltimaConferencia(c.getLong(c.getColumnIndex("data_ultima_conferencia")));
				item.setCodigobarrasmidle(c.getString(c.getColumnIndex("codigo_barras_midle")));
				item.setEmbalagemmidle(c.getString(c.getColumnIndex("embalagem_midle")));
				item.setQuantidadeunitariamidle(c.getString(c.getColumnIndex("quantidade_unitaria_midle")));
				item.setExibequantidade(c.getString(c.getColumnIndex("exibequantidade")));
				item.setPermitirconfmanual(c.getString(c.getColumnIndex("permiteconfmanual")));
				item.setItemfalta(c.getString(c.getColumnIndex("itemfalta")));
				item.setQtdFalta(c.getString(c.getColumnIndex("qtd_falta")));
				item.setPermite_corte(c.getString(c.getColumnIndex("permitecorte")));
				item.setCodoper(c.getString(c.getColumnIndex("codoper")));

				lista.add(item);
			} while (c.moveToNext());
		}
		c.close();
		closeDB();
		return lista;
	}

	/**
	 * Whether the item is finished is decided by the model's remaining quantity, not by the
	 * item_conferido it carries: the branch below overwrites that value.
	 */
	public boolean atualizarItemConferencia(ItemPedidoConferencia item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("item_conferido", item.getItemConferido());
		values.put("qtd_conferido", item.getQtdConferido());
		values.put("qtd_corte", item.getQuantidadeCortada());
		values.put("itemfalta", item.getItemfalta());
		values.put("qtd_falta", item.getQtdFalta());
		values.put("data_ultima_conferencia", item.getDataUltimaConferencia());

		// A remaining quantity of 0 stamps the end time and marks 'S'. Any other value clears the
		// end time to an empty string and marks 'N', so an item whose count is lowered after it
		// finished is reopened.
		if(item.getQuantidadeAConferirInt() == 0){
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			String currentDate = sdf.format(new Date());
			values.put("data_fim_conferencia", currentDate);
			values.put("item_conferido","S");
		}else{
			values.put("data_fim_conferencia","");
			values.put("item_conferido","N");
		}

		// The update is keyed by numero and codigo_produto, so every address row of the product in
		// the order receives the same state.
		boolean updated = db.update("item_conferencia", values, "numero=? and codigo_produto=? ",
				new String[]{item.getNumero(),item.getCodigoProduto()}) > 0;
		closeDB();
		return updated;
	}

	/**
	 * Uses the start time carried by the model rather than the clock, together with the device
	 * readings passed in.
	 */
	public int updateInicioConfItem(ItemPedidoConferencia item , String coordenadas, float bateria, String conexao , String operadora){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("data_inicio_conferencia", item.getDataInicioConferencia());
		values.put("coordenadas", coordenadas);
		values.put("bateria", bateria);
		values.put("operadora", operadora);
		values.put("peditpconexao", conexao);
		int update = db.update("item_conferencia", values, "numero = ? AND codigo_produto = ?",      new String[] {item.getNumero(), item.getCodigoProduto()});
		closeDB();
		return update;
	}

	/**
	 * Saves the header's final values, then, on the same open database, cancels the order's labels
	 * that are still pending.
	 */
	public int atualizaPedidoConferido(PedidoConferencia pedido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("datainicial", pedido.getInicio());
		values.put("datafinal", pedido.getFim());
		values.put("volumes", pedido.getVolumes());
		values.put("enviado", pedido.getEnviado());
		values.put("localizacao", pedido.getLocalizacao());
		values.put("erros_sep", pedido.getErrossep());
		values.put("info_erros_sep", pedido.getInfoerro());
		values.put("pesoinformado", pedido.getPesoinformado());

		int update = db.update("pedido_conferencia", values, "numero = ? ", new String[] { pedido.getNumped() });

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Calendar cal = Calendar.getInstance();

		// labels still pending are marked as cancelled
		ContentValues valuesVol = new ContentValues();
		// Only labels with status 0 change; a label already checked (1) or cancelled (2) keeps its
		// status and time. Example: labels with status 0, 1 and 0 end as 2, 1 and 2.
		valuesVol.put("status", 2);
		valuesVol.put("dataHora", simpleDateFormat.format(cal.getTime())); 
		db.update("pedido_item_etiqueta", valuesVol, "numPed = ? and status= 0", new String[] { pedido.getNumped() });
		closeDB();
		return update;
	}
	/**
	 * Flags the order header as having missing items.
	 */
	public int atualizaPedidoFalta(String pedido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("tem_falta", "S");
		int update = db.update("pedido_conferencia", values, "numero = ? ", new String[] { pedido });
		closeDB();
		return update;
	}
	/**
	 * Closes the item as missing: item_conferido 'S' removes it from the pending items, itemfalta
	 * marks it, and qtd_falta records the shortfall.
	 */
	public int updateItemFalta(String numped,String codprod,int qtde){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("item_conferido", "S");
		values.put("itemfalta", "S");
		values.put("qtd_falta", qtde);
		int update = db.update("item_conferencia", values, "numero = ? AND codigo_produto = ?",      new String[] {numped, codprod});
		closeDB();
		return update;
	}
	/**
	 * Header and items are deleted in one transaction, committed only when both deletes remove
	 * rows. An order without items is rolled back and reported as false. Labels in
	 * pedido_item_etiqueta are not deleted here.
	 */
	public boolean deletePedidoConferido(String numero) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		boolean deletado;
		try {
			deletado = db.delete("pedido_conferencia", "numero=?",
					new String[] { numero }) > 0;
			if(deletado){
				// Reached only when a header existed; at least one item must also be removed for
				// the commit.
				deletado = db.delete("item_conferencia", "numero=?", new String[] { numero }) > 0;
			}
			if (deletado)
				db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		closeDB();
		return deletado;

	}

	/**
	 * Returns every item of the order to the unchecked state, clears the start, end and device
	 * data, and puts all of its labels back to status 0 with no time. The header in
	 * pedido_conferencia is not touched.
	 */
	public void desfazerConferencia(String numero) {
		ContentValues values = new ContentValues();
		String nullString = null;
		values.put("data_inicio_conferencia", nullString);
		values.put("coordenadas", nullString);
		values.put("bateria", nullString);
		values.put("operadora", nullString);
		values.put("peditpconexao", nullString);
		values.put("item_conferido", "N");
		values.put("qtd_conferido", "0");
		values.put("qtd_corte", "0");
		values.put("data_fim_conferencia", nullString);
		values.put("data_ultima_conferencia", nullString);
		// The updates run on the instance that getReadableDatabase returns; when the file can be
		// written, this is the same instance getWritableDatabase gives.
		SQLiteDatabase db = this.getReadableDatabase();
		db.update("item_conferencia", values, "numero=? ", new String[]{numero});

		ContentValues valuesEtiqueta = new ContentValues();
		valuesEtiqueta.put("status", 0);
		valuesEtiqueta.put("dataHora", nullString);
		db.update("pedido_item_etiqueta", valuesEtiqueta, "numPed=? ", new String[]{numero});
	}
	
	/**
	 * Labels of the order, grouped by product, with codEtiqueta descending within each product.
	 */
	public List<PedidoItemVolume> getPedidoItemVolumes(String NumPed) {
		String selectQuery = "SELECT * FROM pedido_item_etiqueta WHERE numPed = ?"
				+ " ORDER BY codProd,codEtiqueta DESC";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});
		ArrayList<PedidoItemVolume> lista = new ArrayList<PedidoItemVolume>();

		if (c.moveToFirst()) {
			do {
				PedidoItemVolume item = new PedidoItemVolume(
						c.getString(c.getColumnIndex("codEtiqueta")),
						c.getString(c.getColumnIndex("numPed")),
						c.getString(c.getColumnIndex("codProd")),
						c.getString(c.getColumnIndex("dataHora")),
						c.getInt(c.getColumnIndex("quantidade")),
						c.getInt(c.getColumnIndex("status")));
				
				lista.add(item);
				
			} while (c.moveToNext());
		}
		c.close();
		closeDB();
		return lista;
	}

	/**
	 * Maps the enum the same way as newPedidoItemVolume and stamps the time of the change; only
	 * the label with this code is updated.
	 */
	public void atualizarStatusPedidoItemVolume(String codigo, PedidoItemVolume.StatusEtiqueta status) {
		int codigoStatus = 0;
		if(status == PedidoItemVolume.StatusEtiqueta.CANCELADO){
			codigoStatus = 2;
		}else if(status == PedidoItemVolume.StatusEtiqueta.CONFERIDO){
			codigoStatus = 1;
		}
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		
		ContentValues values = new ContentValues();
		values.put("status", codigoStatus);
		values.put("dataHora", simpleDateFormat.format(cal.getTime())); 
		
		SQLiteDatabase db = this.getReadableDatabase();
		db.update("pedido_item_etiqueta", values, "codEtiqueta=? ", new String[]{codigo});
	}

	public boolean cleanEnderecos() {
		SQLiteDatabase db = this.getWritableDatabase();
		Boolean response = db.delete("endereco", null, null) > 0;
		closeDB();
		return response;
	}
	
	/**
	 * getCodprod must not be null, since toString is called on it. idendereco is the key, so an
	 * address loaded twice fails.
	 */
	public boolean newEnderecos(Enderecos inv) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("tipoender", inv.getTipoender()); 
		values.put("idendereco", inv.getIdendereco()); 
		values.put("rua", inv.getRua()); 
		values.put("predio", inv.getPredio());
		values.put("nivel", inv.getNivel());
		values.put("apto", inv.getApto());
		values.put("deposito", inv.getDeposito());
		values.put("codprod", inv.getCodprod().toString());
		values.put("qt", inv.getQt());
		values.put("dtval", inv.getDtval());
		values.put("area", inv.getArea());
		values.put("descricao", inv.getDescricao());
		values.put("descriarea", inv.getDescriarea());
		values.put("codfilial", inv.getCodfilial());
		values.put("embalagem", inv.getEmbalagem());
		values.put("codbarrasendereco", inv.getCodbarrasendereco());
		values.put("codbarrasean", inv.getCodbarrasean());
		values.put("codbarrasdun", inv.getCodbarrasdun());
		values.put("codbarraspicking", inv.getCodbarraspicking());
		values.put("qtdeemb", inv.getQtdeemb());
		values.put("capacidadepicking", inv.getCapacidadepicking());
		values.put("aguardandoseparar", inv.getQtaguardandoseparar());
		values.put("emseparacao", inv.getQtemseparacao());
		boolean created = db.insert("endereco", null, values) > 0;

		closeDB();

		return created;
	}

	public List<Enderecos> getListaEnderecos() {
		List<Enderecos> pedidos = new ArrayList<Enderecos>();

		// Sorted by area and then by the address parts; those are INTEGER columns and compare
		// numerically, while area is TEXT.
		String selectQuery = "SELECT * FROM endereco ORDER BY area,rua,predio,nivel,apto";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {
				Enderecos os = new Enderecos();
				os.setIdendereco(c.getInt(c.getColumnIndex("idendereco")));
				os.setDeposito(c.getInt(c.getColumnIndex("deposito")));
				os.setRua(c.getInt(c.getColumnIndex("rua")));
				os.setPredio(c.getInt(c.getColumnIndex("predio")));
				os.setNivel(c.getInt(c.getColumnIndex("nivel")));
				os.setApto(c.getInt(c.getColumnIndex("apto")));
				os.setCodprod(c.getString(c.getColumnIndex("codprod")));
				os.setTipoender(c.getString(c.getColumnIndex("tipoender")));
				os.setQt(c.getInt(c.getColumnIndex("qt")));
				os.setDtval(c.getString(c.getColumnIndex("dtval")));
				os.setArea(c.getString(c.getColumnIndex("area")));
				os.setDescriarea(c.getString(c.getColumnIndex("descriarea")));
				os.setDescricao(c.getString(c.getColumnIndex("descricao")));
				os.setCodfilial(c.getString(c.getColumnIndex("codfilial")));
				os.setEmbalagem(c.getString(c.getColumnIndex("embalagem")));
				os.setCodbarrasdun(c.getString(c.getColumnIndex("codbarrasdun")));
				os.setCodbarrasean(c.getString(c.getColumnIndex("codbarrasean")));
				os.setCodbarrasendereco(c.getString(c.getColumnIndex("codbarrasendereco")));
				os.setCodbarraspicking(c.getString(c.getColumnIndex("codbarraspicking")));
				os.setQtdeemb(c.getInt(c.getColumnIndex("qtdeemb")));
				os.setCapacidadepicking(c.getInt(c.getColumnIndex("capacidadepicking")));
				os.setQtaguardandoseparar(c.getInt(c.getColumnIndex("aguardandoseparar")));
				os.setQtemseparacao(c.getInt(c.getColumnIndex("emseparacao")));

				// Adding Enderecos to list
				pedidos.add(os);
			} while (c.moveToNext());
		}

		c.close();
		closeDB();
		return pedidos;
	}

	/**
	 * numero is the key, so saving a bonus whose number is already stored fails; limparBonus has
	 * to run first before that number can be loaded again.
	 */
	public boolean salvarBonus(Bonus bonus) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("numero", bonus.getNumero());
		values.put("data", bonus.getData());
		values.put("placa", bonus.getPlaca());
		values.put("qtdItens", bonus.getQtdItens());
		values.put("qtdNf", bonus.getQtdNf());
		values.put("fornecedor", bonus.getFornecedor());

		boolean created = db.insert("bonus", null, values) > 0;

		closeDB();

		return created;
	}

	/**
	 * Returns the first bonus row, or null when no bonus is loaded.
	 */
	public Bonus obterBonusAtual() {

		Bonus resultado = null;

		String selectQuery = "SELECT * FROM bonus";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			resultado = new Bonus(c.getInt(c.getColumnIndex("numero")),
					c.getString(c.getColumnIndex("data")),
					c.getString(c.getColumnIndex("placa")),
					c.getString(c.getColumnIndex("fornecedor")),
					c.getInt(c.getColumnIndex("qtdItens")),
					c.getInt(c.getColumnIndex("qtdNf")));
		}

		c.close();
		closeDB();
		return resultado;
	}

	/**
	 * An empty list returns false, because created starts as false and the loop never runs.
	 */
	public boolean salvarBonusItem(List<BonusItem> bonusItenLista) {

		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

		// Items are inserted one at a time without a transaction, so each successful insert stays
		// in place until a failure triggers the cleanup.
		for (BonusItem bonusItem : bonusItenLista) {
			ContentValues values = new ContentValues();
			values.put("codigo", bonusItem.getCodigo());
			values.put("descricao", bonusItem.getDescricao());
			values.put("codfab", bonusItem.getCodfab());
			values.put("qtdUnitCaixa", bonusItem.getQtdUnitCaixa());
			values.put("codigoEan", bonusItem.getCodigoEan());
			values.put("codigoDun", bonusItem.getCodigoDun());
			values.put("lastro", bonusItem.getLastro());
			values.put("altura", bonusItem.getAltura());
			values.put("qtdPalete", bonusItem.getQtdPalete());
			values.put("codigoMidle", bonusItem.getCodMidle());
			values.put("qtdMidle", bonusItem.getQtdMidle());

			created = db.insert("bonus_item", null, values) > 0;

			// a failed insert discards the whole bonus
			if(!created){
				// limparBonus also removes the header and the items this loop already inserted,
				// and it closes the database before this method's own closeDB.
				limparBonus();
				break;
			}
		}
		closeDB();
		return created;
	}

	public List<BonusItem> listarBonusItem() {
		List<BonusItem> resultado = new ArrayList<BonusItem>();

		String selectQuery = "SELECT * FROM bonus_item";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {

			do {
				BonusItem item = new BonusItem(c.getInt(c.getColumnIndex("codigo")),
						c.getString(c.getColumnIndex("descricao")),
						c.getString(c.getColumnIndex("codfab")),
						c.getInt(c.getColumnIndex("qtdUnitCaixa")),
						c.getString(c.getColumnIndex("codigoEan")),
						c.getString(c.getColumnIndex("codigoDun")),
						c.getString(c.getColumnIndex("lastro")),
						c.getString(c.getColumnIndex("altura")),
						c.getString(c.getColumnIndex("qtdPalete")),
						c.getString(c.getColumnIndex("codigoMidle")),
						c.getInt(c.getColumnIndex("qtdMidle")));
				resultado.add(item);

			} while (c.moveToNext());
		}
		c.close();
		closeDB();
		return resultado;
	}

	public BonusItem buscarBonusItem(Integer codigo) {
		BonusItem item = null;

		// A null codigo produces codigo = null, which SQL never evaluates as true, so the result
		// is null.
		String selectQuery = "SELECT * FROM bonus_item where codigo = " + codigo;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {

			item = new BonusItem(c.getInt(c.getColumnIndex("codigo")),
					c.getString(c.getColumnIndex("descricao")),
					c.getString(c.getColumnIndex("codfab")),
					c.getInt(c.getColumnIndex("qtdUnitCaixa")),
					c.getString(c.getColumnIndex("codigoEan")),
					c.getString(c.getColumnIndex("codigoDun")),
					c.getString(c.getColumnIndex("lastro")),
					c.getString(c.getColumnIndex("altura")),
					c.getString(c.getColumnIndex("qtdPalete")),
					c.getString(c.getColumnIndex("codigoMidle")),
					c.getInt(c.getColumnIndex("qtdMidle")));

		}
		c.close();
		closeDB();
		return item;
	}


    /**
     * Each call adds a new counting row; earlier countings of the same item are kept, and
     * listarBonusItemContagem returns all of them.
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
     * codigoItem is concatenated into the SQL as a number.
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

        c.close();
        closeDB();
        return listaBonusItemContagem;
    }

    /**
     * Deletes the countings, then the items, then the header inside one transaction, so either all
     * three tables are emptied or none is. The result is true whenever the transaction commits,
     * even when the tables were already empty.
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

    /**
     * inicio, fim, lat and lng stay NULL until updateInicioContagem and updateFinalContagem fill
     * them.
     */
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

    public List<Inventario> getListaInventario() {
        List<Inventario> listaInventario = new ArrayList<Inventario>();

        // Counts still to do, with no ORDER BY.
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

        c.close();
        closeDB();
        return listaInventario;
    }

    /**
     * Maps the first inventario row regardless of its status, or returns null when the table is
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


        c.close();
        closeDB();
        return inventario;
    }

    /**
     * The first argument is matched against codetiqueta, and only rows still at 'A' change, so
     * starting a finished count again updates nothing and returns 0.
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
     * Sets status 'F', which moves the row from getListaInventario to getContagemFinalizado;
     * codprod and qt are replaced by the counted values. A second call for the same label finds no
     * 'A' row and returns 0.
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
     * Returns every finished count at once, with its times and location.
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

        c.close();
        closeDB();
        return invent;
    }

    /**
     * Both codetiqueta and contador must match, so rows of other counters for the same label
     * remain.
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
        // Stores the count in volumes_outros, the column that getPedidoCabecalho maps into the
        // informa_volume_separado field and getCabecalho into volume_separado.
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
     * Totals the quantity of one product read with one barcode into one volume. sum converts the
     * numeric text, so readings of '6' and '12' give 18. With no readings, sum yields NULL and
     * getLong returns 0.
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
        c.close();
        closeDB();
        return contador;
    }

    /**
     * Matches on volume and barcode only; codprod is not part of the filter.
     */
    public int  updateItensVolume(int idvolume, double quantidade, String codbarras) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("quantidade",quantidade);

        // idvolume is bound as text, matching the way newItemConferido stored it.
        int result = db.update("peditemconf",values, "idvolume = ? AND codbarras = ?", new String[]{String.valueOf(idvolume),codbarras});

        closeDB();

        return result;
    }

    /**
     * Lists the pending addresses of an order in route order, with the same grouping as
     * getItemSepararbyNum. The types handled are N, S and C.
     */
    public List<Pedi> getProdutosSeparacao(String Tipo, String NumPed) {
        List<Pedi> listaitens = new ArrayList<Pedi>();
        // Ordem de percurso dos endereços conforme o tipo de separação
        String Ordena = "";

        if (Tipo.equals("N")) {
            // 'N' sorts by the raw column values; pedi declares them INTEGER, so they compare
            // numerically as in the casts used by getItemSepararbyNum.
            Ordena = "pular,rua,predio,nivel,apto";
        }

        if (Tipo.equals("S")) {
            Ordena =  " CAST(pular AS INTEGER),"
                    + " CAST(rua AS INTEGER) DESC,"
                    + "codendereco,"
                    + "apto" +
                    " ASC";
        }

        // Example in one rua with predio 5, 3 and 8: rows marked ordenarua 'D' come out as 8, 5,
        // 3, and rows marked 'C' as 3, 5, 8. Blocked rows wait at the end.
        if (Tipo.equals("C")) {
            Ordena = " CASE WHEN bloqueado = 'S' THEN 9999 ELSE 0 END,"
                    + " CAST(rua AS INTEGER)" +
                    " ASC,"
                    + " CASE WHEN ordenarua = 'D' THEN CAST(predio AS INTEGER) END DESC,"
                    + " CASE WHEN ordenarua = 'C' THEN CAST(predio AS INTEGER) END ASC,"
                    + "nivel,"
                    + "apto";
        }

        // Each group stands for one address; when two products share it, the columns of one of
        // them are returned.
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

        c.close();
        closeDB();


        return listaitens;
    }

    public List<InventarioEndereco> getItensAuditoriaEndereco() {
        List<InventarioEndereco> listaitensauditoriaendereco = new ArrayList<InventarioEndereco>();

        // One row per address, barcode and operator: LEITURAS counts the readings, QUANTIDADE sums
        // them and INICIO is the smallest dhregistro. Example: readings of 2, 2 and 1 units give
        // LEITURAS 3 and QUANTIDADE 5. dhregistro is compared as stored text.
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

        c.close();
        closeDB();
        return listaitensauditoriaendereco;
    }

    /**
     * Groups like getEnderecoVolumeCliente_old but without codendereco and endereco, so volumes in
     * the same slot on one pallet form a single row.
     */
    public List<EnderecoVolume> vlteste(int id){

        List<EnderecoVolume> enderecos = new ArrayList<EnderecoVolume>();

        String selectQuery = "SELECT idPalete,count(*) QTD, SUM(case when conferido= 'S' then 1 else 0 end) QTD_CONF, rua, predio, apto, nivel, deposito FROM volume WHERE id_cliente = " + id + " GROUP BY idPalete,rua, predio, apto, nivel ORDER BY idPalete,rua, predio, apto, nivel";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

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
        c.close();
        closeDB();
        return enderecos;
    }
    //METODOS INVENTARIO PORENDEREÇO
    public boolean newItemInventario(InventarioEndereco ivp) {
        // Records one reading; dhregistro takes the model's inicio value, and codoperador is left
        // NULL.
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
     * Deletes every reading of this barcode at this address.
     */
    public boolean  deleteProdutoInventarioItem(String codendereco, String idcodbarras) {
        Boolean visit =  false;
        SQLiteDatabase db = this.getWritableDatabase();

        visit = db.delete("inventario_endereco", "codendereco=? AND codbarras=?", new String[] {codendereco, idcodbarras}) > 0;

        if (visit) {
            closeDB();
            return true;
        } else { closeDB(); return false;}
    }

    /**
     * Returns the first distinct address among the readings, or null when there are none.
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

        c.close();
        closeDB();
        return codendereco;
    }

    /**
     * Like getInventarioEnderecoAtual but reads the first raw row; both return an address present
     * in the readings.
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

        c.close();
        closeDB();
        return param;
    }

    /**
     * The argument is matched against codendereco, so every reading at that address, of any
     * barcode, is removed.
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
        // codprod is the key, so a product that is already stored fails to insert and false is
        // returned.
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

    public boolean cleanDadosPicking() {
        Boolean response = false;
        SQLiteDatabase db = this.getWritableDatabase();
        response = db.delete("dados_picking", null, null) > 0;
        closeDB();
        return response;
    }

    /**
     * Several TEXT columns such as capacidadepicking, frente and qt are read with getInt; numeric
     * text converts, and anything else reads as 0.
     */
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

        c.close();
        closeDB();
        return pedidos;
    }

    /**
     * Stores the chosen separation box code on the header, where getCabecalho and
     * getPedidoFinalizado read codcaixasep back.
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
