/*
 * Holds a fixed in-code table of named SQL fragments and looks them up by name. Each row carries a
 * query name, a SELECT with its joins, a WHERE clause, an ORDER BY (or GROUP BY plus ORDER BY)
 * clause, and a comma-separated list of parameter names. The four public getters share one name
 * search and each returns one column of the row it finds. Nothing is parsed or cached, and the
 * search returns the first row in table order whose name matches.
 */
package com.htc.iia.framework.persistence.sql;

class SQLQueries {
	/**
	 * The getters fix the row layout: index 0 is the name, 1 the select, 2 the where, 3 the order
	 * by, 4 the parameter names. In every row the names in column 4 line up one to one, in order,
	 * with the ? marks in columns 2 and 3. A value used twice is listed twice, as productTypeID is
	 * in MajorUnitInquiry for "(? = 0) OR (m.producttypeid = ?)". Rows with no ? have an empty
	 * list. Every select and every non-empty where ends with a space, so appending the next piece
	 * directly keeps the keywords apart.
	 */
	static String[][] sql = {
		{
			"MajorUnitInquiry", 
			"SELECT m.majorunitid AS majorUnitID, m.unittype AS unitType, m.stocknumber AS stockNumber, " +
			"       m.unitmake AS unitMake, m.unitclass AS unitClass, m.model, m.vin, m.year, m.dsrp, " + 
			"       m.msrp, m.invoiceamt AS invoiceAmt, m.length, p.packagenumber AS packageNumber, " +
			"       r.description AS productType, (m.onHoldTypeID + m.dealUnitID) AS onHold " + 
			"    FROM majorunitentitybean AS m " + 
			"    LEFT JOIN packagecomboentitybean AS p on m.packagecomboid = p.packagecomboid " +
			"    LEFT JOIN producttypeentitybean AS r on m.producttypeid = r.producttypeid ",
			"WHERE (unitType in (?,?,?)) AND (stockNumber LIKE ?) AND (unitMake LIKE ?) AND " +
			"      (model LIKE ?) AND (unitClass LIKE ?) AND (vin LIKE ?) AND " +
			"      (year >= ?) AND (year <= ?) AND (dsrp >= ?) AND (dsrp <= ?) AND " +
			"      (length >= ?) AND (length <= ?) AND ((? = 0) OR (m.producttypeid = ?)) AND " +
			"      ((m.packagecomboid = 0) or (packageNumber LIKE ?)) ",
			"ORDER BY ?",
			"new, used, consigned, stockNumber, unitMake, model, unitClass, vin, fromYear, toYear, fromPrice, " +
			"toPrice, fromLength, toLength, productTypeID, productTypeID, packageNumber, sortBy"
		},
		{
			"MajorUnitParts",
			"SELECT partnumber AS partNumber, description, supplier, c.categorycode AS categoryCode, soldqty AS soldQty, " +
			"cost, price, retail, " +
			"       specialorderqty AS specialOrderQty, specialordernumber AS specialOrderNumber, " +
			"       repairordernumber AS repairOrderNumber, internaltype AS internalType " +
			"FROM majorunitpartentitybean AS p " +
			"LEFT JOIN categoryentitybean AS c ON (p.categoryid = c.categoryid) ", 
			"WHERE (majorunitid = ?) ",
			"ORDER BY partnumber",
			"majorunitid"
		},
		{
			"MajorUnitLabor",
			"SELECT repairordernumber AS repairOrderNumber, c.categorycode AS categoryCode, laborcost AS laborCost, " +
			"       laborprice AS laborPrice, subletcost AS subletCost, subletprice AS supletPrice, internaltype AS internalType " +
			"FROM majorunitlaborentitybean AS l " +
			"LEFT JOIN categoryentitybean AS c ON (l.categoryid = c.categoryid) ", 
			"WHERE (majorunitid = ?) ",
			"ORDER BY repairordernumber",
			"majorunitid"
		},
		{
			"MajorUnitPackages",
			"SELECT unitmake AS unitMake, model, year, unittype AS unitType, unitclass AS unitClass, " +
			"       stocknumber AS stockNumber, vin, dsrp AS DSRP, msrp AS MSRP, invoiceamt AS invoiceAmt " +
			"FROM majorunitentitybean ",
			"WHERE (packagecomboid != 0) AND " +
			"      (packagecomboid = (SELECT packagecomboid FROM majorunitentitybean WHERE majorunitid = ?)) AND " +
			"      (majorunitid != ?) ",
			"ORDER BY stocknumber",
			"majorunitid, majorunitid"
		},
		{
			"PartLookup",
			"SELECT partid, partnumber, secondary, description, suppliercode, partid AS availableQty, activeprice " +
			"FROM papart p " +
			"JOIN supplierentitybean s ON (p.supplierid = s.supplierid) ",
			"WHERE (\"?\" LIKE '?%') ",
			"ORDER BY \"?\" ", 
			"OrderBy, Filter, OrderBy"
		},
		{
			"PartList",
			"SELECT partid, partnumber, secondary, description, suppliercode, categorycode, partid AS onHandQty, activeprice, " +
			"binlocation " +
			"FROM papart p " +
			"JOIN supplierentitybean s ON (p.supplierid = s.supplierid) " +
			"JOIN \"CategoryEntityBean\" c ON (p.categoryid = c.categoryid) ",
			"WHERE (\"?\" LIKE '?%') ",
			"ORDER BY \"?\" ", 
			"OrderBy, Filter, OrderBy"
		},
		{
		    "PartInvoiceOnHoldLookup",
		    "SELECT p.partinvoiceid, savedname, p.dtstamp, COUNT(l.partinvoicelineid) " +
		    "FROM partinvoiceentitybean p JOIN partinvoicelineentitybean l ON (p.partinvoiceid = l.partinvoiceid) ",
		    "WHERE (invoicetype = 2) ",
		    "GROUP BY p.partinvoiceid, savedname, p.dtstamp ORDER BY dtstamp DESC ",
		    ""
		},
		{
		    "PartInvoicePresetLookup",
		    "SELECT p.partinvoiceid, savedname, p.dtstamp, COUNT(l.partinvoicelineid) " +
		    "FROM partinvoiceentitybean p JOIN partinvoicelineentitybean l ON (p.partinvoiceid = l.partinvoiceid) ",
		    "WHERE (invoicetype = 3) ",
		    "GROUP BY p.partinvoiceid, savedname, p.dtstamp ORDER BY dtstamp DESC ",
		    ""
		},
		{
		    "PartInvoiceOnHoldLookupCount",
		    "SELECT count(*) FROM partinvoiceentitybean ",
		    "WHERE (invoicetype = 2) ",
		    "",
		    ""
		},
		{
		    "PartInvoicePresetLookupCount",
		    "SELECT count(*) FROM partinvoiceentitybean ",
		    "WHERE (invoicetype = 3) ",
		    "",
		    ""
		},
		{
		    "MajorUnitInventory",
		    "SELECT majorunitid, stocknumber, vin, unitclass, unittype, year, unitmake, model, modelname, state FROM majorunitentitybean ",
		    "WHERE ((stocknumber LIKE ?%) OR (vin LIKE ?%) OR (unitClass LIKE ?%) OR (year LIKE ?%) OR (unitMake LIKE ?%) " +
		    "OR (model LIKE ?%) OR (modelname LIKE ?%)) AND state in (?,?,?,?,?) ",
		    "ORDER BY ?",
		    "stockNumber, vin, unitClass, year, make, model, modelName, state1, state2, state3, state4, state5, orderBy"
		},
		{
			"SecurityList",
			"SELECT \"username\", \"password\", \"dtstamp\" FROM \"coPrincipal\" ",
			"",
			"ORDER BY \"username\"",
			""
		},
		{
			"BulletinQuery",
			"SELECT * FROM bulletinentitybean ",
			"WHERE ((isallmodelyears = 1) OR (modelyear = ?)) AND ((isallunitmakes = 1) OR (unitmake = ?)) AND ((isallmodels = 1) OR (model = ?))" +
			" AND ((isallvins = 1) OR ((lowvin <= ?) AND (? <= highvin))) AND ((isalldates = 1) OR ((startdate <= ?) AND (? <= enddate))) ",
			"",
			"modelyear, unitmake, model, vin, vin, today, today"
		},
		{
		    "FlatRateQuery",
		    "SELECT * FROM flatratemodelentitybean ",
		    "WHERE ((isallmodelyears = 1) OR (modelyear = ?)) AND ((isallunitmakes = 1) OR (unitmake = ?)) AND ((isallmodels = 1) OR (model = ?)) ",
		    "",
		    "modelyear, unitmake, model"
		},
		{
			"StandardJobQuery",
			"SELECT * FROM standardjobentitybean ",
			"WHERE ((isallmodelyears = 1) OR (modelyear = ?)) AND ((isallunitmakes = 1) OR (unitmake = ?)) AND ((isallmodels = 1) OR (model = ?)) " +
			"AND (? >= odometer) ",
			"",
			"modelyear, unitmake, model, odometer"
		},
		{
			"SystemPreferences",
			"SELECT * FROM preferenceentitybean ",
			"",
			"",
			""
		},
        {
            "ProductTypes",
            "SELECT producttypeid, description FROM producttypeentitybean ",
            "",
            "",
            ""
        }
	};
	
	/**
	 * Scans the rows in order, comparing column 0 while ignoring case, so "partlookup" finds the
	 * "PartLookup" row. Returns the first matching index, or -1 when no row matches.
	 */
	private static int getIndexByName(String queryName) {
		for (int i=0; i < sql.length; i++) {
			if (queryName.equalsIgnoreCase(sql[i][0])) {
				return i;
			}
		}
		// The getters below index the table with this result directly, so an unknown name ends in
		// ArrayIndexOutOfBoundsException rather than a null result.
		return -1;
	}
	
	/**
	 * Returns column 1, the SELECT list with its FROM and joins; for PartLookup that is the papart
	 * columns joined to supplierentitybean.
	 */
	public static String getSelect(String queryName) {
		return sql[getIndexByName(queryName)][1];
	}
	
	/**
	 * Returns column 2, which is an empty string for rows such as SecurityList, SystemPreferences
	 * and ProductTypes that have no filter.
	 */
	public static String getWhere(String queryName) {
		return sql[getIndexByName(queryName)][2];
	}
	
	/**
	 * Returns column 3. For the two part-invoice lookups this holds a GROUP BY ahead of the ORDER
	 * BY. For the count rows and the bulletin, flat-rate and standard-job rows it is empty.
	 */
	public static String getOrderBy(String queryName) {
		return sql[getIndexByName(queryName)][3];
	}
	
	/**
	 * Returns column 4, the parameter names in ? order. For MajorUnitPackages it is "majorunitid,
	 * majorunitid" because the where clause uses the same unit id twice: once inside the subquery
	 * and once to exclude that unit from the result.
	 */
	public static String getMapping(String queryName) {
		return sql[getIndexByName(queryName)][4];
	}	
}
