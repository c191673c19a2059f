/*
 * Builds the data for a flat-allotment office memorandum and renders it as HTML. A caller reads
 * company details and one placeholder map per allotment row from named SQL queries, loads the
 * charges for a row through its allocationSK, and then passes a field map plus those charges to
 * fetchTemplateContents. That method fills a TemplateVO and hands it to TemplateGenerator. Dates
 * from the queries are expected as dd/MM/yyyy strings and are turned into words such as "21st
 * March 2020" by displayDateInWords.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.OfficeMemorandumDAO;
import com.htc.iia.hrms.vo.OfficeMemorandumIB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OfficeMemorandumDAOImpl implements OfficeMemorandumDAO {

	/**
	 * Shared instance returned by getInstance, created on the first call when the field is still
	 * null.
	 */
	private static OfficeMemorandumDAOImpl instance;

	private static final Logger log = Logger.getInstance(OfficeMemorandumDAOImpl.class);

	/**
	 * Creates the instance on the first call and returns the same object on later calls while the
	 * field stays set.
	 */
	public static OfficeMemorandumDAOImpl getInstance() {
		if (instance == null) {
			synchronized (OfficeMemorandumDAOImpl.class) {
				instance = new OfficeMemorandumDAOImpl();
			}
		}
		return (instance);
	}

	/**
	 * Reads only the first row of FetchCompanyForReportSQL and copies fixed column positions into
	 * named keys. Columns 0 to 2 are the address lines, 10 to 13 are phone, fax, email and
	 * website, and 14 is the company name. Returns an empty map when the query yields no rows.
	 */
	@Override
	public HashMap<String, Object> fetchCompanyDetails() throws Exception {

		ArrayList<?> result = QueryManager.executeQuery("FetchCompanyForReportSQL", new HashMap(), 0, 1);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();
		if (result != null && result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			hMapResult.put("ADDRESS_LINE1", (String) record.get(0));
			hMapResult.put("ADDRESS_LINE2", (String) record.get(1));
			hMapResult.put("ADDRESS_LINE3", (String) record.get(2));
			hMapResult.put("COMPANY_NAME", (String) record.get(14));
			hMapResult.put("PHONE", (String) record.get(10));
			hMapResult.put("FAX", (String) record.get(11));
			hMapResult.put("EMAIL", (String) record.get(12));
			hMapResult.put("WEBSITE", (String) record.get(13));
		}
		return hMapResult;
	}

	/**
	 * Runs RPTOfficeMemorandumDetailsSQL with the request's date range, site, request and
	 * accommodation filters, and turns each result row into a map keyed by TemplateConstants
	 * placeholders plus allocationSK. Null columns become empty strings, and the date columns are
	 * converted to words.
	 */
	@Override
	public List<HashMap<String, Object>> fetchOfficeDetails(OfficeMemorandumIB officeIB) throws Exception {
		HashMap<String, Object> officeMap = new HashMap<String, Object>();
		officeMap.put("fromDate", officeIB.getFromDate());
		officeMap.put("toDate", officeIB.getToDate());
		officeMap.put("prsSK", officeIB.getPrsSK());
		officeMap.put("steSK", officeIB.getSiteSK());
		officeMap.put("requestSK", officeIB.getRequestSK());
		officeMap.put("accommodationID", officeIB.getAccommodationType());
		ArrayList<?> officeDetails = QueryManager.executeQuery("RPTOfficeMemorandumDetailsSQL", officeMap);
		log.info("officeDetails.size() -->" + officeDetails.size());
		List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
		ArrayList<String> officeValues = new ArrayList<String>();
		HashMap<String, Object> params = null;
		
		// The current date is formatted as dd/MM/yyyy first so that displayDateInWords can slice
		// it by position. For example, 5 March 2024 becomes "05/03/2024" and then "05th March
		// 2024".
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		
		  
		String date = sdf.format(new java.util.Date());

		for (int rowcount = 0; rowcount < officeDetails.size(); rowcount++) {
			officeValues = (ArrayList) officeDetails.get(rowcount);
			// Each pass builds a new map from the same row. The map added below is the one from
			// the final pass.
			for (int columnCount = 0; columnCount < officeValues.size(); columnCount++) {
				params = new HashMap<String, Object>();
				params.put(TemplateConstants.REQUEST_NUMBER.getConstant(),
						(String) officeValues.get(1) != null ? (String) officeValues.get(1) : "");
				params.put(TemplateConstants.CURRENT_DATE.getConstant(),
						displayDateInWords(date));
				params.put(TemplateConstants.ADDRESS1.getConstant(),
						(String) officeValues.get(3) != null ? (String) officeValues.get(3) : "");
				params.put(TemplateConstants.ADDRESS2.getConstant(),
						(String) officeValues.get(4) != null ? (String) officeValues.get(4) : "");
				params.put(TemplateConstants.REQUEST_DATE.getConstant(),
						(String) officeValues.get(2) != null ? displayDateInWords((String) officeValues.get(2)) : "");
				params.put(TemplateConstants.FLAT_DESCRIPTION.getConstant(),
						(String) officeValues.get(9) != null ? (String) officeValues.get(9) : "");
				params.put(TemplateConstants.ADDRESS_COUNTRY.getConstant(),
						(String) officeValues.get(5) != null ? (String) officeValues.get(5) : "");
				params.put(TemplateConstants.ADDRESS_STATE.getConstant(),
						(String) officeValues.get(6) != null ? (String) officeValues.get(6) : "");
				params.put(TemplateConstants.ADDRESS_CITY.getConstant(),
						(String) officeValues.get(7) != null ? (String) officeValues.get(7) : "");
				params.put(TemplateConstants.ALLOTED_DATE.getConstant(),
						(String) officeValues.get(8) != null ? displayDateInWords((String) officeValues.get(8)) : "");
				// Column 0 is kept under allocationSK so that the map can be passed straight to
				// fetchCharges.
				params.put("allocationSK",
						(String) officeValues.get(0) != null ? (String) officeValues.get(0) : "");
			}
			records.add(params);
		}

		return records;
	}

	/**
	 * Loads the charge lines for one allocation, taking the allocationSK value out of the supplied
	 * map. Each row becomes a map with AMOUNT and DESCRIPTION.
	 */
	@Override
	public List<HashMap<String, Object>> fetchCharges(HashMap officeMap) throws Exception {
		HashMap<String, Object> chargesMap = new HashMap<String, Object>();
		chargesMap.put("allocationSK", (String) officeMap.get("allocationSK"));
		ArrayList<HashMap<String, Object>> chargesList = new ArrayList<HashMap<String, Object>>();
		ArrayList<?> charges = QueryManager.executeQuery("RPTChargesDetailsSQL", chargesMap);
		ArrayList chargesDetails = new ArrayList();
		log.info("chargesDetails.size() -->" + charges.size());
		HashMap<String, Object> itemMap = null;

		for (int rowCount = 0; rowCount < charges.size(); rowCount++) {
			log.info("**************" + rowCount);
			itemMap = new HashMap<String, Object>();
			chargesDetails = (ArrayList) charges.get(rowCount);
			// The amount is parsed from its text form, so a value of "1500" is stored as 1500.0,
			// and a null becomes 0.0. Text that is not a number throws NumberFormatException.
			itemMap.put("AMOUNT", (chargesDetails.get(0) != null ? Double.valueOf(chargesDetails.get(0).toString()) : 0.0));
			itemMap.put("DESCRIPTION", (chargesDetails.get(1) != null ? (String) chargesDetails.get(1) : ""));
			chargesList.add(itemMap);
		}
		log.info("Size of charges list in impl class---> " + chargesList.size());
		return chargesList;
	}
	
	/**
	 * Reads lowercase keys such as requestnumber, city and reqDateFormat from the caller's map and
	 * replaces any that are missing with empty strings. The dates under these keys are used as
	 * given and are not reformatted here. The water charge is the only value taken from the
	 * charges list.
	 */
	@Override
	public String fetchTemplateContents(HashMap<String, Object> officeMap,	List<HashMap<String, Object>> charges) throws Exception {

		TemplateVO templatevo = new TemplateVO();
		StringBuffer generatedTemplateContent = new StringBuffer();
		HashMap<String, Object> params = null;
		params = new HashMap<String, Object>();
		params.put(TemplateConstants.REQUEST_NUMBER.getConstant(),
				officeMap.get("requestnumber") != null ? officeMap.get("requestnumber") : "");
		params.put(TemplateConstants.CURRENT_DATE.getConstant(),
				officeMap.get("currentDateFormat") != null ? officeMap.get("currentDateFormat") : "");
		params.put(TemplateConstants.ADDRESS1.getConstant(),
				officeMap.get("address1") != null ? officeMap.get("address1") : "");
		params.put(TemplateConstants.ADDRESS2.getConstant(),
				officeMap.get("address2") != null ? officeMap.get("address2") : "");
		params.put(TemplateConstants.ADDRESS_CITY.getConstant(),
				officeMap.get("city") != null ? officeMap.get("city") : "");
		params.put(TemplateConstants.ADDRESS_COUNTRY.getConstant(),
				officeMap.get("country") != null ? officeMap.get("country") : "");
		params.put(TemplateConstants.ADDRESS_STATE.getConstant(),
				officeMap.get("state") != null ? officeMap.get("state") : "");
		params.put(TemplateConstants.REQUEST_DATE.getConstant(),
				officeMap.get("reqDateFormat") != null ? officeMap.get("reqDateFormat") : "");
		params.put(TemplateConstants.FLAT_DESCRIPTION.getConstant(),
				officeMap.get("flatdescription") != null ? officeMap.get("flatdescription") : "");
		params.put(TemplateConstants.ALLOTED_DATE.getConstant(),
				officeMap.get("allotedDateFormat") != null ? officeMap.get("allotedDateFormat") : "");
		params.put(TemplateConstants.WATER_CHARGE.getConstant(), getWaterCharge(charges) != null ? getWaterCharge(charges) : "");
	
		// templateType and outputFormat are static fields on TemplateVO, so they apply to every
		// TemplateVO. They are set here before generateTemplate reads them.
		TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_FLAT_ALLOTMENT.getConstant();
		TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
		templatevo.setInformation(params);

		TemplateGenerator templateGenerator = new TemplateGenerator();
		generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));

		return generatedTemplateContent.toString();
	}

	/**
	 * Scans every charge and keeps the amount of the last entry whose DESCRIPTION exactly matches
	 * "Electricity&water Charges", comparing case-sensitively. The amount is formatted through
	 * Utilities.displayMoney with "Rs". If nothing matches, the result is an empty string.
	 */
	private String getWaterCharge(List<HashMap<String, Object>> charges) {
		
		String waterCharge = "";
		for(int count =0;count<charges.size();count++){
			HashMap<String, Object> charge = charges.get(count);
			if("Electricity&water Charges".equals(charge.get("DESCRIPTION"))){
				waterCharge = Utilities.displayMoney("Rs", charge.get("AMOUNT").toString());
			}
		}
		return waterCharge;
	}

	/**
	 * Converts a dd/MM/yyyy string into an ordinal day, the month name and the year. It is used
	 * for the current date and for the request and allotted dates.
	 */
	public String displayDateInWords(String date) {

		// The map is keyed by two-digit month text because the month is cut out of the input as
		// exactly two characters.
		HashMap monthMap = new HashMap();
		monthMap.put(("01"), ("January"));
		monthMap.put(("02"), ("February"));
		monthMap.put(("03"), ("March"));
		monthMap.put(("04"), ("April"));
		monthMap.put(("05"), ("May"));
		monthMap.put(("06"), ("June"));
		monthMap.put(("07"), ("July"));
		monthMap.put(("08"), ("August"));
		monthMap.put(("09"), ("September"));
		monthMap.put(("10"), ("October"));
		monthMap.put(("11"), ("November"));
		monthMap.put(("12"), ("December"));

		String formattedDate = "";
		// Null, an empty string or a single space returns the empty string without any slicing.
		if (date != null && !date.equals(" ") && !date.equals("")) {
			// Expects a "dd/MM/yyyy" string: the day is taken from characters 0-1, the month from
			// 3-4 and the year from 6 onward. For example, day 21 and month 03 give "21st March"
			// followed by the year, and day 05 gives "05th March" followed by the year. Any
			// non-blank input shorter than six characters throws StringIndexOutOfBoundsException.
			String reportingMonth = date.substring(3, 5);
			String reportingYear = date.substring(6);
			String reportingDay = date.substring(0, 2);

			String reportingMonthName = (String) monthMap.get(reportingMonth);

			// The suffix is chosen from the two-character day text. Day 22 gives "nd", day 13
			// gives "th", and any day not listed here falls through to "th".
			if (reportingDay.equals("01") || reportingDay.equals("1") || reportingDay.equals("21")
					|| reportingDay.equals("31")) {
				formattedDate = reportingDay + "st" + " " + reportingMonthName + " " + reportingYear;
			} else if (reportingDay.equals("02") || reportingDay.equals("2") || reportingDay.equals("22")) {
				formattedDate = reportingDay + "nd" + " " + reportingMonthName + " " + reportingYear;
			} else if (reportingDay.equals("03") || reportingDay.equals("3") || reportingDay.equals("23")) {
				formattedDate = reportingDay + "rd" + " " + reportingMonthName + " " + reportingYear;
			} else {
				formattedDate = reportingDay + "th" + " " + reportingMonthName + " " + reportingYear;
			}
		}
		return formattedDate;
	}

}
