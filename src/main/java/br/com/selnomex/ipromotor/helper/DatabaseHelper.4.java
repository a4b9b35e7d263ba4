package br.com.selnomex.ipromotor.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.TextView;
import br.com.selnomex.ipromotor.model.CodigoBarras;
import br.com.selnomex.ipromotor.model.Pedc;
import br.com.selnomex.ipromotor.model.Pedi;
import br.com.selnomex.ipromotor.model.PediCTE;
import br.com.selnomex.ipromotor.model.Supplier;
import br.com.selnomex.ipromotor.model.Visit;
import br.com.selnomex.ipromotor.model.VisitSupplier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	
	
	private TextView messages;
	
	/**
	 * Visits that are finished but not yet sent; an empty list means nothing is pending.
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
		// Each method closes the database when done, so every call reopens it; callers must not
		// keep a db or cursor from an earlier call.
		this.closeDB();
		return visits;
	}
	
	/**
	 * Only unfinished visits for the given date; the date must match the stored text exactly, as
	 * no parsing is done.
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
		this.closeDB();
		return visits;
	}
	
	
	// getting visit
	public Visit getVisitByID(int id) {
		String selectQuery = "SELECT * FROM visits WHERE id = " + id;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		// rawQuery does not return null, so this check never skips moveToFirst; if no visit has
		// this id the cursor stays before the first row and the getInt calls below throw.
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
		
		this.closeDB();

		return visit;
	}
	
	
	public long getInitialKmByDate(String date){
		// GROUP BY date collapses every visit of the day into one row, so initial_km comes from
		// whichever row SQLite picks; updateInitialKmByDate writes the same value to all of them,
		// which keeps this consistent.
		String selectQuery = "SELECT * FROM visits WHERE date = ? GROUP BY date";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(date) });

		// With no visit on this date moveToFirst fails and the read below throws instead of
		// returning 0.
		if (c != null) {
			c.moveToFirst();
		}
		
		long initial_km = c.getInt(c.getColumnIndex("initial_km"));
		
		this.closeDB();
		
		return initial_km;

	}
	
	public long getFinalKmByDate(String date){
		// Same single-row grouping as getInitialKmByDate; relies on updateFinalKmByDate having set
		// final_km on every visit of the date.
		String selectQuery = "SELECT * FROM visits WHERE date = ? GROUP BY date";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(date) });

		if (c != null) {
			c.moveToFirst();
		}
		
		long final_km = c.getInt(c.getColumnIndex("final_km"));
		
		this.closeDB();
		
		return final_km;

	}
	
	/**
	 * Sets initial_km and the route start time on every visit sharing this date, not just one;
	 * returns the number of rows changed, 0 when the date has no visits.
	 */
	public int updateInitialKmByDate(String date, long km) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		// The stored timestamp looks like "25/03/2024 14:05" in the device's default time zone and
		// locale.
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
	 * Mirror of updateInitialKmByDate for the end of the route; every visit of the date gets the
	 * same final_km and finish time.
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
	 * Returns true only when both the visit and at least one of its supplier rows were removed, so
	 * a visit with no suppliers reports false even though it was deleted.
	 */
	public boolean deleteVisit(int visit_id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The supplier rows are deleted after the visit and are not in a transaction, so a failure
		// between the two deletes leaves orphaned visit_suppliers rows.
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
	
	/**
	 * Deletes every visit but leaves visit_suppliers untouched; returns false when the table was
	 * already empty.
	 */
	public boolean cleanVisits() {
		Boolean response = getWritableDatabase().delete("visits", null, null) > 0;
		this.closeDB();
		return response;
	}
	
	
	/*
	 * Creating a Supplier
	 */
	public boolean newSupplier(Supplier supplier) {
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
	 * GROUP BY supplier keeps one row per supplier name for the client, so duplicates inserted by
	 * newSupplier are hidden here.
	 */
	public List<Supplier> getSuppliersByClient(int cod_cli) {
		List<Supplier> suppliers = new ArrayList<Supplier>();

		String selectQuery = "SELECT * FROM suppliers WHERE cod_cli = '" + cod_cli + "' GROUP BY supplier";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {

				Supplier supplier = new Supplier();
				// cnpj is read with getInt, so values beyond the int range are not preserved.
				supplier.setCNPJ(c.getInt(c.getColumnIndex("cnpj")));
				supplier.setCod_cli(c.getInt(c.getColumnIndex("cod_cli")));
				supplier.setSupplier(c.getString(c.getColumnIndex("supplier")));
				// adding to suppliers list
				suppliers.add(supplier);
			} while (c.moveToNext());
		}
		this.closeDB();
		return suppliers;
	}
	
	public boolean cleanSuppliers() {
		Boolean response = getWritableDatabase().delete("suppliers", null, null) > 0;
		this.closeDB();
		return response;
	}
	
	

	/**
	 * Returns false when insert fails, since insert returns -1 on error.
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
	 * Removes only the row matching both the visit and the supplier name; returns false when none
	 * matched.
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
		String selectQuery = "SELECT * FROM visit_suppliers WHERE cod_visit = " + cod_visit + " AND supplier = ?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(supplier) });

		if (c != null) {
			c.moveToFirst();
		}
		// The database is closed before the cursor is read; the row must already be positioned by
		// moveToFirst, and reading columns after close depends on the cursor still holding its
		// window.
		this.closeDB();

		// getCount of 0 means no row for this visit and supplier pair, so null is returned rather
		// than an empty object.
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

			return visitSupplier;
		} else {

			return null;
		}
	}
		
	
	
	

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
		// ehtransferencia, referencia, origem and fotoprod all receive the quantidade_midle value.
		values.put("ehtransferencia", pedi.getQuantidade_midle());
		values.put("referencia", pedi.getQuantidade_midle());
		values.put("origem", pedi.getQuantidade_midle());
		values.put("fotoprod", pedi.getQuantidade_midle());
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
		
		// Only the close is guarded; messages is never assigned in this class, so reaching the
		// catch would throw a NullPointerException unless it is set elsewhere.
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
				// The informa_volume_separado field is filled from the volumes_outros column.
				pedido.setInforma_volume_separado(c.getString(c
						.getColumnIndex("volumes_outros")));

				// adicionando ao array
				pedidos.add(pedido);
			} while (c.moveToNext());
		}
		this.closeDB();
		return pedidos;
	}

}
