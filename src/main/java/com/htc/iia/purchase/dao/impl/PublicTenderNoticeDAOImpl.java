/*
 * Reads public tender notice data through named queries in QueryManager, turns each result row
 * into a string map keyed by template constants or fixed names, and renders a tender notification
 * as HTML through TemplateGenerator. fetchTenderDetails stores the flattened attribute rows in the
 * shared fields attributes and strAttribute. fetchTemplateContents later reads the tax amount and
 * financial year from those same fields, so it gives empty values unless a tender fetch that found
 * attribute rows has already run on the single instance. The maps from fetchTenderDetails carry
 * DOCUMENT_NBR_SK, which fetchMaterials reads to find the tender's material lines.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.dao.PublicTenderNoticeDAO;
import com.htc.iia.purchase.vo.PublicTenderNoticeIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublicTenderNoticeDAOImpl implements PublicTenderNoticeDAO {
	/**
	 * volatile lets the double-checked test in getInstance see a fully built instance without
	 * taking the lock on every call.
	 */
	private static volatile PublicTenderNoticeDAOImpl instance = null;
	private static final Logger log = Logger
			.getInstance(PublicTenderNoticeDAOImpl.class);
	/**
	 * Holds the comma-split attribute values from the most recent fetchTenderDetails call that
	 * found attribute rows. Position 0 is used as the tax amount and position 1 as the financial
	 * year. It lives on the shared instance, so every caller of getInstance sees the last value
	 * written.
	 */
	public String[] strAttribute;
	/**
	 * Holds the raw attribute rows from the last fetchTenderDetails call. It starts as an empty
	 * list, which sends fetchTemplateContents to its empty-value branch.
	 */
	public ArrayList<?> attributes = new ArrayList<Object>();

	/**
	 * Function used to get the singleton object of the
	 * PublicTenderNoticeDAOImpl
	 * 
	 * @return : PublicTenderNoticeDAOImpl
	 */
	public static PublicTenderNoticeDAOImpl getInstance() {
		// The first check skips the lock once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each building an instance.
		if (instance == null) {
			synchronized (PublicTenderNoticeDAOImpl.class) {
				if (instance == null) {
					instance = new PublicTenderNoticeDAOImpl();
				}
			}
		}
		return instance;
	}

	/**
	 * Function used to fetch Company Details
	 * 
	 * @return : HashMap
	 */
	public HashMap<String, Object> fetchCompanyDetails() throws Exception {

		// Runs with an empty parameter map, so the query gets no filter values, and only the first
		// returned row is read.
		ArrayList<?> result = QueryManager.executeQuery(
				"FetchCompanyForReportSQL", new HashMap<String, Object>(), 0, 1);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();

		// With no rows the method returns an empty map rather than null. A row needs at least 15
		// columns, since index 14 holds the company name; columns 3 to 9 are not read, and each
		// read column is cast to String.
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
	 * Function used to fetch Tender Details
	 * 
	 * @return : List
	 */
	public List<HashMap<String, Object>> fetchTenderDetails(
			PublicTenderNoticeIB tenderIB) throws Exception {
		// These keys must match the named parameters of both queries below, which receive this
		// same map.
		HashMap<String, Object> tenderMap = new HashMap<String, Object>();
		tenderMap.put("FROM_DATE", tenderIB.getFromDate());
		tenderMap.put("TO_DATE", tenderIB.getToDate());
		tenderMap.put("TENDER_NUMBER", tenderIB.getDocumentNumber());
		tenderMap.put("PRS_SK", tenderIB.getPersonSK());
		tenderMap.put("STATUS", tenderIB.getStatus());
		StringBuffer attributeValue = new StringBuffer();

		ArrayList<?> tenderDetails = QueryManager.executeQuery(
				"RPTPublicTenderDetailsSQL", tenderMap);
		// Each element of tenderDetails is one row, held as a list of column values that the loop
		// below reads by index.
		log.info("tenderDetails.size() -->" + tenderDetails.size());

		// --TDS AMOUNT FETCH WITH FINACIAL YEAR
		attributes = QueryManager.executeQuery(
				"RPTPublicTenderAttributeValueSQL", tenderMap);
		log.info("attribute value size" + attributes.size());
		// Example: an attribute row [1500, 7] becomes "1500,7," and splits into {"1500", "7", ""}.
		// split keeps trailing empty strings, so blank values still occupy their position. A value
		// that contains a comma itself splits into extra elements and shifts the financial year.
		if (attributes != null && attributes.size() > 0) {
			// Flattens every attribute row into one comma list, of which only the first two values
			// are used. For example, two rows [[1500], [7]] give "1500,7,", so the first row
			// supplies the tax amount and the second the financial year.
			attributeValue = fetchAttributeValues(attributes);
			strAttribute = attributeValue.toString().split(",", -1);
			log.info("strAttribute 000" + strAttribute[0]);
			// Index 1 exists even when there is a single value, because the trailing comma leaves
			// an empty second element: "1500," splits into {"1500", ""}.
			log.info("strAttribute 111" + strAttribute[1]);
		}
		// ---TDS AMOUNT FETCH end
		List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
		ArrayList<String> tenderValues = new ArrayList<String>();

		HashMap<String, Object> params = null;
		// One map is produced per result row. Each row needs at least 19 columns, as index 18 is
		// the highest read; indices 6, 14 and 15 are not read.
		for (int rowcount = 0; rowcount < tenderDetails.size(); rowcount++) {
			tenderValues = (ArrayList<String>) tenderDetails.get(rowcount);
			// The column loop rebuilds the same map on every pass, so the map added for a row
			// holds that row's values once. If a row had no columns, the map from the previous
			// row, or null for the first row, would be added instead.
			for (int columnCount = 0; columnCount < tenderValues.size(); columnCount++) {
				params = new HashMap<String, Object>();
				params.put(TemplateConstants.TENDER_REQUSET_NUMBER
						.getConstant(), (String) tenderValues.get(0) != null ? (String) tenderValues
						.get(0)
						: "");
				params
						.put(TemplateConstants.DUE_ENQ_DATE.getConstant(),
								(String) tenderValues.get(1) != null ? (String) tenderValues
										.get(1)
										: "");
				params
						.put(TemplateConstants.TECH_EVAL_START.getConstant(),
								(String) tenderValues.get(2) != null ? (String) tenderValues
										.get(2)
										: "");
				params
						.put(
								TemplateConstants.COMMERCIAL_EVAL_START
										.getConstant(),
								(String) tenderValues.get(3) != null ? (String) tenderValues
										.get(3)
										: "");
				params
						.put(TemplateConstants.CONTACT_PERSON.getConstant(),
								(String) tenderValues.get(4) != null ? (String) tenderValues
										.get(4)
										: "");
				params.put(TemplateConstants.DUE_TIME.getConstant(),
						(String) tenderValues.get(5) != null ? (String) tenderValues
								.get(5)
								: "");

				params.put(TemplateConstants.SUBMISSION_DATE.getConstant(),
						(String) tenderValues.get(7) != null ? (String) tenderValues
								.get(7)
								: "");
				params.put(TemplateConstants.TECH_EVAL_TIME.getConstant(),
						(String) tenderValues.get(8) != null ? (String) tenderValues
								.get(8)
								: "");
				params.put(TemplateConstants.COMMERCIAL_EVAL_TIME.getConstant(),
						(String) tenderValues.get(9) != null ? (String) tenderValues
								.get(9)
								: "");
				// Stored under a literal key rather than a template constant; fetchMaterials reads
				// this key to look up the tender's materials.
				params.put("DOCUMENT_NBR_SK",
						(String) tenderValues.get(10) != null ? (String) tenderValues
								.get(10)
								: "");
				params.put("DOCUMENT_CATEGORY",
						(String) tenderValues.get(11) != null ? (String) tenderValues
								.get(11)
								: "");
				params
						.put(
								TemplateConstants.TECH_EVAL_PERSON
										.getConstant(),
								(String) tenderValues.get(12) != null ? (String) tenderValues
										.get(12)
										: "");
				params
						.put(TemplateConstants.COMMERCIAL_EVAL_PERSON
								.getConstant(),
								(String) tenderValues.get(13) != null ? (String) tenderValues
										.get(13)
										: "");
				params
						.put(
								TemplateConstants.COMMERCIAL_EVAL_PERSON_PHONE_NO
										.getConstant(),
								(String) tenderValues.get(16) != null ? (String) tenderValues
										.get(16)
										: "");
				params
						.put(
								TemplateConstants.TECH_EVAL_PERSON_PHONE_NO
										.getConstant(),
								(String) tenderValues.get(17) != null ? (String) tenderValues
										.get(17)
										: "");
				params
						.put(
								TemplateConstants.SECURITY_DEPOSIT_AMOUNT
										.getConstant(),
								(String) tenderValues.get(18) != null ? (String) tenderValues
										.get(18)
										: "");
				// The tax amount and financial year are the same in every row's map, since they
				// come from the one attribute list gathered for the whole query.
				if (attributes != null && attributes.size() > 0) {

					params
							.put(
									TemplateConstants.TDS_AMOUONT
											.getConstant(),
									strAttribute[0].toString() != null ? strAttribute[0]
											.toString(): "");
					params
							.put(
									TemplateConstants.FINANCIAL_YEAR
											.getConstant(),
									strAttribute[1].toString() != null ? strAttribute[1]
											.toString(): "");
				} else {
					// With no attribute rows both keys are still set to empty strings, so every
					// map has the same key set.
					params.put(TemplateConstants.TDS_AMOUONT.getConstant(), "");
					params
							.put(
									TemplateConstants.FINANCIAL_YEAR
											.getConstant(), "");
				}
			}

			records.add(params);
		}
		return records;
	}

	/**
	 * Function used to fetch Material Details
	 * 
	 * @return : List
	 */

	public List<HashMap<String, Object>> fetchMaterials(HashMap tenderMap)
			throws Exception {
		log.info("Inside fetch Material method");
		HashMap<String, Object> materialMap = new HashMap<String, Object>();

		// Expects a map built for one tender row by fetchTenderDetails. Its DOCUMENT_NBR_SK value
		// becomes the TENDER_NUMBER parameter of the material query, and a missing key passes
		// null.
		materialMap.put("TENDER_NUMBER", (String) tenderMap
				.get("DOCUMENT_NBR_SK"));
		ArrayList<HashMap<String, Object>> materialList = new ArrayList<HashMap<String, Object>>();
		ArrayList<?> materials = QueryManager.executeQuery(
				"RPTPublicTenderMaterialDetailSQL", materialMap);
		ArrayList materialDetails = new ArrayList();

		log.info("materialDetails.size() -->" + materials.size());
		HashMap<String, Object> itemMap = null;
		// Column order in each material row is 0 document number, 1 description, 2 quantity, 3 EMD
		// and 4 material ID, so a row needs at least five columns. Null columns become empty
		// strings, and no rows gives an empty list.
		for (int rowCount = 0; rowCount < materials.size(); rowCount++) {
			log.info("**************" + rowCount);
			itemMap = new HashMap<String, Object>();
			materialDetails = (ArrayList) materials.get(rowCount);

			itemMap.put("DOCUMENT_NBR",
					materialDetails.get(0) != null ? (String) materialDetails
							.get(0) : "");
			log.info("Document number @ impl class" + itemMap.get("DOCUMENT_NBR"));
			itemMap.put("MATERIAL_ID",
					materialDetails.get(4) != null ? (String) materialDetails
							.get(4) : "");
			itemMap
					.put(
							"MATERIAL_DESCRIPTION",
							materialDetails.get(1) != null ? (String) materialDetails
									.get(1)
									: "");
			itemMap.put("QUANTITY",
					materialDetails.get(2) != null ? (String) materialDetails
							.get(2) : "");
			itemMap
					.put("EMD", materialDetails.get(3) != null ? (String) materialDetails
							.get(3)
							: "");

			materialList.add(itemMap);
		}
		log.info("Size of material list in impl class--- " + materialList.size());
		return materialList;
	}

	/**
	 * Builds the template parameters from caller-supplied keys such as tenderRequsetNo and
	 * duedate, replacing missing or null entries with empty strings, and returns the generated
	 * HTML text.
	 */
	public String fetchTemplateContents(HashMap<String, Object> tenderMap)
			throws Exception {

		TemplateVO templatevo = new TemplateVO();
		StringBuffer generatedTemplateContent = new StringBuffer();
		HashMap<String, Object> params = null;

		params = new HashMap<String, Object>();
		params.put(TemplateConstants.TENDER_REQUSET_NUMBER.getConstant(),
				tenderMap.get("tenderRequsetNo") != null ? tenderMap
						.get("tenderRequsetNo") : "");
		params.put(TemplateConstants.DUE_ENQ_DATE.getConstant(),
				tenderMap.get("duedate") != null ? tenderMap
						.get("duedate") : "");
		params.put(TemplateConstants.TECH_EVAL_START.getConstant(), tenderMap
				.get("techStartDate") != null ? tenderMap
				.get("techStartDate") : "");
		params.put(TemplateConstants.COMMERCIAL_EVAL_START.getConstant(),
				tenderMap.get("commStartDate") != null ? tenderMap
						.get("commStartDate") : "");
		params.put(TemplateConstants.CONTACT_PERSON.getConstant(),
				tenderMap.get("contactperson") != null ? tenderMap
						.get("contactperson") : "");
		params.put(TemplateConstants.DUE_TIME.getConstant(),
				tenderMap.get("dueTime") != null ? tenderMap
						.get("dueTime") : "");
		params.put(TemplateConstants.SUBMISSION_DATE.getConstant(),
				tenderMap.get("submissionDate") != null ? tenderMap
						.get("submissionDate") : "");
		params.put(TemplateConstants.TECH_EVAL_TIME.getConstant(), tenderMap
				.get("techStartTime") != null ? tenderMap
				.get("techStartTime") : "");
		params.put(TemplateConstants.COMMERCIAL_EVAL_TIME.getConstant(),
				tenderMap.get("commStartTime") != null ? tenderMap
						.get("commStartTime") : "");
		params
				.put(
						TemplateConstants.COMMERCIAL_EVAL_PERSON.getConstant(),
						tenderMap.get("commercial_eval_person") != null ? tenderMap
								.get("commercial_eval_person")
								: "");
		params.put(TemplateConstants.TECH_EVAL_PERSON.getConstant(),
				tenderMap.get("technical_eval_person") != null ? tenderMap
						.get("technical_eval_person")
						: "");

		params
				.put(
						TemplateConstants.COMMERCIAL_EVAL_PERSON_PHONE_NO
								.getConstant(),
						tenderMap.get("comm_eval_person_phone") != null ? tenderMap
								.get("comm_eval_person_phone")
								: "");
		params
				.put(
						TemplateConstants.TECH_EVAL_PERSON_PHONE_NO
								.getConstant(),
						tenderMap.get("tech_eval_person_phone") != null ? tenderMap
								.get("tech_eval_person_phone")
								: "");
		params
				.put(
						TemplateConstants.SECURITY_DEPOSIT_AMOUNT.getConstant(),
						tenderMap.get("security_deposit_amount") != null ? tenderMap
								.get("security_deposit_amount")
								: "");
		// attributes and strAttribute hold whatever the last fetchTenderDetails call left on this
		// shared instance. Before any such call, attributes is empty and the else branch runs.
		log.info("list size" + attributes.size());
		if (attributes.size() > 0) {
			params.put(TemplateConstants.TDS_AMOUONT.getConstant(),
					strAttribute[0].toString() != null ? strAttribute[0]
							.toString()
							: "");
			params
					.put(
							TemplateConstants.FINANCIAL_YEAR.getConstant(),
							strAttribute[1].toString() != null ? strAttribute[1]
									.toString()
									: "");

		} else {
			log.info("else parttttttttttt");
			params.put(TemplateConstants.TDS_AMOUONT.getConstant(), "");
			params.put(TemplateConstants.FINANCIAL_YEAR.getConstant(), "");
		}

		// templateType and outputFormat are static fields of TemplateVO, not fields of templatevo.
		// Setting them here before generation changes what any other code using TemplateVO sees.
		TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_TENDER_NOTIFICATION
				.getConstant();
		TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML
				.getConstant();
		templatevo.setInformation(params);
		TemplateGenerator templateGenerator = new TemplateGenerator();
		generatedTemplateContent.append(templateGenerator
				.generateTemplate(templatevo));
		return generatedTemplateContent.toString();
	}

	/**
	 * Joins every value of every row into one buffer, each value followed by a comma, with null
	 * values written as nothing. For example, rows [[1500, null], [7]] give "1500,,7,". A null or
	 * empty list gives an empty buffer, and values are written with toString, so numbers and
	 * strings mix freely.
	 */
	public StringBuffer fetchAttributeValues(ArrayList attList) throws Exception {

		StringBuffer attributeBuffer = new StringBuffer();
		ArrayList valueList = null;

		if (attList != null && attList.size() > 0) {
			for (int rowCount = 0; rowCount < attList.size(); rowCount++) {

				valueList = (ArrayList) attList.get(rowCount);

				for (int columnCount = 0; columnCount < valueList.size(); columnCount++) {
					attributeBuffer.append(valueList.get(columnCount) != null ? valueList
							.get(columnCount).toString() : "");
					attributeBuffer.append(",");
					log.info("attributes are::: " + attributeBuffer.toString());
				}
			}
		}
		return attributeBuffer;
	}

}
