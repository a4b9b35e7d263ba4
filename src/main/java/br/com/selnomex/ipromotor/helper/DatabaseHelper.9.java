package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.selnomex.ipromotor.model.Bonus;
import br.com.selnomex.ipromotor.model.BonusItem;
import br.com.selnomex.ipromotor.model.Enderecos;
import br.com.selnomex.ipromotor.model.ItemPedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoConferencia;
import br.com.selnomex.ipromotor.model.PedidoItemVolume;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Maps the label status onto the stored code: CANCELADO becomes 2, CONFERIDO becomes 1, and
	 * anything else, including null, becomes 0. Returns true only when insert reports a row id
	 * above zero.
	 */
	public boolean newPedidoItemVolume(PedidoItemVolume etiqueta){
		// label status codes: 0 = pending, 1 = checked, 2 = cancelled
		int status = 0;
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

		boolean created = db.insert("pedido_item_etiqueta", null, values) > 0;

		closeDB();

		return created;
	}

	public boolean cleanItemConferencia() {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns false when the table was already empty, even though the call succeeded.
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
	public boolean cleanItemConferenciaAtualiza(String Numped,String Codprod) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes one product of an order. String.valueOf turns a null argument into the text
		// "null" instead of passing null.
		Boolean response = db.delete("item_conferencia", "numero = ? AND codigo_produto = ?",
				new String[]{String.valueOf(Numped), String.valueOf(Codprod)}) > 0;
		closeDB();
		return response;
	}

	public List<ItemPedidoConferencia> getItensPedidoConferencia(String NumPed) {
		// Item rows are sorted by start date ascending and then product code descending. Unstarted
		// items with a null start date sort first in SQLite.
		String selectQuery = "SELECT * FROM item_conferencia WHERE numero = ?"
				+ " ORDER BY data_inicio_conferencia,codigo_produto DESC";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});
		ArrayList<ItemPedidoConferencia> lista = new ArrayList<ItemPedidoConferencia>();

		// An order with no rows yields an empty list, never null. The cursor is not closed
		// explicitly before closeDB().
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
				// getLong on a null column returns 0, so an item that was never checked reads as 0
				// here.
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
		closeDB();
		return lista;
	}

	public boolean atualizarItemConferencia(ItemPedidoConferencia item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("item_conferido", item.getItemConferido());
		values.put("qtd_conferido", item.getQtdConferido());
		values.put("qtd_corte", item.getQuantidadeCortada());
		values.put("data_ultima_conferencia", item.getDataUltimaConferencia());

		// An item with nothing left to check is stamped with the current time and marked "S".
		// Otherwise the end date becomes an empty string (not null) and the item is marked "N".
		// This overrides the item_conferido value put above.
		if(item.getQuantidadeAConferirInt() == 0){
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			String currentDate = sdf.format(new Date());
			values.put("data_fim_conferencia", currentDate);
			values.put("item_conferido","S");
		}else{
			values.put("data_fim_conferencia","");
			values.put("item_conferido","N");
		}

		boolean updated = db.update("item_conferencia", values, "numero=? and codigo_produto=? ",
				new String[]{item.getNumero(),item.getCodigoProduto()}) > 0;
		closeDB();
		return updated;
	}

	public int updateInicioConfItem(ItemPedidoConferencia item , String coordenadas, float bateria, String conexao , String operadora){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("data_inicio_conferencia", item.getDataInicioConferencia());
		values.put("coordenadas", coordenadas);
		values.put("bateria", bateria);
		values.put("operadora", operadora);
		values.put("peditpconexao", conexao);
		// Returns the number of rows changed. Zero means no item matches this order and product
		// pair.
		int update = db.update("item_conferencia", values, "numero = ? AND codigo_produto = ?",      new String[] {item.getNumero(), item.getCodigoProduto()});
		closeDB();
		return update;
	}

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
		valuesVol.put("status", 2);
		valuesVol.put("dataHora", simpleDateFormat.format(cal.getTime())); 
		// Only labels still at status 0 (pending) for this order become 2 (cancelled), while
		// checked labels (1) keep their status and timestamp. This runs after the order update,
		// whatever that update's row count was.
		db.update("pedido_item_etiqueta", valuesVol, "numPed = ? and status= 0", new String[] { pedido.getNumped() });
		closeDB();
		return update;
	}
	public int atualizaPedidoFalta(String pedido) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("tem_falta", "S");
		int update = db.update("pedido_conferencia", values, "numero = ? ", new String[] { pedido });
		closeDB();
		return update;
	}
	/**
	 * Marking a shortage also flags the item as checked, so it is no longer counted as pending.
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
	public boolean deletePedidoConferido(String numero) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		boolean deletado;
		try {
			deletado = db.delete("pedido_conferencia", "numero=?",
					new String[] { numero }) > 0;
			// The order row goes first, and the items are deleted only if it existed. The
			// transaction commits only when both deletes removed at least one row. An order with
			// no item rows is therefore rolled back and false is returned.
			if(deletado){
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
	 * Puts every item of the order back to unchecked, clearing its timing and location data, and
	 * resets all of its labels to pending with no timestamp.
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
		// The handle from getReadableDatabase() is used for writes here too, and closeDB() is
		// never called afterwards. The two updates are not wrapped in a transaction, so the item
		// reset can persist while the label reset does not.
		SQLiteDatabase db = this.getReadableDatabase();
		db.update("item_conferencia", values, "numero=? ", new String[]{numero});

		ContentValues valuesEtiqueta = new ContentValues();
		valuesEtiqueta.put("status", 0);
		valuesEtiqueta.put("dataHora", nullString);
		db.update("pedido_item_etiqueta", valuesEtiqueta, "numPed=? ", new String[]{numero});
	}
	
	public List<PedidoItemVolume> getPedidoItemVolumes(String NumPed) {
		// Labels are ordered by product and then label code descending. An order with no labels
		// returns an empty list.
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
		closeDB();
		return lista;
	}

	/**
	 * Uses the same status mapping as newPedidoItemVolume, so the 0/1/2 codes must stay in sync
	 * between the two. The timestamp is always set to now, in dd/MM/yyyy HH:mm:ss.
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
		// Unlike most methods here, this one leaves the database open and does not call closeDB().
		// The update goes through the handle from getReadableDatabase(), which in SQLiteOpenHelper
		// is normally the same writable connection.
		db.update("pedido_item_etiqueta", values, "codEtiqueta=? ", new String[]{codigo});
	}

	public boolean cleanEnderecos() {
		SQLiteDatabase db = this.getWritableDatabase();
		Boolean response = db.delete("endereco", null, null) > 0;
		closeDB();
		return response;
	}
	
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
		// getCodprod() must be non-null, or toString() throws before the insert.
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
		// codbarraspicking is filled from the address barcode getter, so both columns hold the
		// same value.
		values.put("codbarraspicking", inv.getCodbarrasendereco());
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

		// The order follows the physical location, area first and then rua, predio, nivel and
		// apto.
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

		closeDB();
		return pedidos;
	}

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
	 * Returns the first row of bonus in whatever order the query yields it, or null when the table
	 * is empty. Only one bonus is expected to be stored at a time.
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

		closeDB();
		return resultado;
	}

	public boolean salvarBonusItem(List<BonusItem> bonusItenLista) {

		boolean created = false;
		SQLiteDatabase db = this.getWritableDatabase();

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

			// Each insert overwrites created, so the result reflects the last insert only. An
			// empty list returns false without inserting anything.
			created = db.insert("bonus_item", null, values) > 0;

			// a failed insert discards the whole bonus
			if(!created){
				// On the first failed row, limparBonus() runs before the loop stops, so earlier
				// rows of this call do not remain as a partial list.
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
		closeDB();
		return resultado;
	}

	public BonusItem buscarBonusItem(Integer codigo) {
		BonusItem item = null;

		// The Integer is concatenated into the SQL text, so a null codigo produces "codigo =
		// null", which matches no row and returns null.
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
		closeDB();
		return item;
	}
}
