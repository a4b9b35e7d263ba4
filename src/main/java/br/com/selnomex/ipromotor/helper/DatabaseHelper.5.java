package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.TextView;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.PedcCTE;
import br.com.selnomex.ipromotor.model.Pedi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

	private TextView messages;

	/**
	 * Reads the first pedc row without any filter, so it assumes the table holds a single header.
	 * Returns null when the table is empty.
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

			// Sets numcaixa again with the same column, which has no further effect.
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

			caebcalho.setEhtransferencia(c.getString(c
					.getColumnIndex("ehtransferencia")));

			caebcalho.setReferencia(c.getString(c
					.getColumnIndex("referencia")));

			caebcalho.setCidadedestinatario(c.getString(c
					.getColumnIndex("cidadedestinatario")));

			caebcalho.setNomedestinatario(c.getString(c
					.getColumnIndex("nomedestinatario")));

		}

		// The cursor is never closed explicitly here and relies on closeDB.
		closeDB();

		return caebcalho;
	}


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
		closeDB();

		return pedidocte;
	}

	/**
	 * Orders with at least one unverified item. DISTINCT stops an order appearing once per
	 * matching pedi row.
	 */
	public List<PedcCTE> getPedidoCabecalhoCTE() {
		List<PedcCTE> pedidos = new ArrayList<>();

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

				// This reads the volumes_outros column, while getCabecalhoCTE fills the same
				// setter from informa_volume_separado.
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
		closeDB();

		return pedidos;
	}


	/**
	 * Same single-header assumption as getCabecalhoCTE, but with the fields of the non-CTE order.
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

		closeDB();

		return caebcalho;
	}


	/**
	 * Returns null when no pedc row has this numero. If numbers repeat, only the first row is
	 * used.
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
		closeDB();

		return pedido;
	}

	/**
	 * Returns the first pending item (item_conferido = 'N') of order NumPed, ordered by picking
	 * route for Tipo. Returns null when nothing is pending. CodProd "0" means any product, and any
	 * other value limits the result to that product code.
	 */
	public Pedi getItemSepararbyNum(String NumPed, String Tipo, String CodProd) {

		// Ordem de separação conforme o tipo do pedido
		String Ordena = "numero";

		// Any Tipo other than N, S, R or C keeps the plain "numero" ordering. Every row already
		// has that number, so the row returned is whatever SQLite yields first.
		if (Tipo.equals("N")) {
			// Columns are cast to INTEGER so text values sort numerically, with rua "10" after "9"
			// and not before it. pular is not cast here, so it sorts by its stored type.
			Ordena = "pular, CAST(rua AS INTEGER), CAST(predio AS INTEGER), CAST(nivel AS INTEGER), CAST(apto AS INTEGER)";
		}
		else if (Tipo.equals("S")) {
			// Rua is descending and codendereco sorts as stored. Apartment breaks ties in
			// ascending order.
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

		String selectQuery;
		String[] selectArgs;

		// "0" is a sentinel for "no product filter". It is compared as a string, so "00" is
		// treated as a real product code. A null CodProd or Tipo throws NullPointerException.
		if (CodProd.equals("0")) {
			 // GROUP BY over the address keeps one row per location. The non-grouped columns then
			 // come from an arbitrary row of that group, so quantities and codes may belong to any
			 // one product at that address.
			 selectQuery = "SELECT * FROM pedi WHERE numero = ?"
					+ " AND item_conferido = 'N'"
					+ " GROUP BY numero, rua, predio, nivel, apto"
					+ " ORDER BY "+Ordena;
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

			// getInt on a text column such as "03" gives 3. A non-numeric value gives 0.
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

		closeDB();

		return item;
	}


	/**
	 * Returns 0 when nothing is pending. COUNT always yields one row, so moveToFirst only guards
	 * against an empty cursor.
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
	 * Returns the number of unverified rows for the order. The Pedi built afterwards from the
	 * first row is discarded, so only the count matters to callers.
	 */
	public int getContaItens(String NumPed) {
		String selectQuery = "SELECT * FROM pedi WHERE numero = ?"
				+ " AND item_conferido = 'N'  ORDER BY rua,predio,nivel,apto";

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(NumPed)});

		int conta = 0;

		// Starts before the first row, so every row is counted. After the loop the cursor sits
		// past the end, and the moveToFirst below rewinds it.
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

		closeDB();

		return conta;
	}

	/**
	 * dh_os and dataHoraAlteracao get the same timestamp, so a new order starts with its last
	 * activity at creation time. The timestamp is a dd/MM/yyyy string, which does not sort
	 * chronologically as text.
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
		// insert returns -1 on failure. Any rowid above 0 counts as created.
		boolean created = db.insert("pedc", null,
				values) > 0;
		try {
			closeDB();
		} catch (Exception e) {
			// messages is never assigned in this class. If closeDB throws, this line throws
			// NullPointerException unless something else sets the field.
			messages.setText("Ocorreu um erro ao baixar caebcalho dos pedidos."+e.toString());

		}
		return created;
	}

	/**
	 * The CTE variant also stores ehtransferencia, referencia, origem and the recipient fields,
	 * but leaves dataHoraAlteracao unset.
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
}
