package com.htc.iia.co.workflow.workflowdefinitions.copy.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.framework.codes.dao.CommonCodesFactory;
import com.htc.iia.framework.codes.vo.CodesVO;
import com.htc.iia.framework.log.Logger;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class contains the logic to check the sanctionlimit for the given
 * document type and document subtype.
 * 
 * 
 */
public class WorkflowDefinitionsValidator {

	/** The log. */
	static final Logger log = Logger.getInstance(WorkflowLogic.class);

	/**
	 * This method is used to validate the sanction limit value for the given
	 * document type ,sequence and sanction limit.
	 * 
	 * @param conn
	 *            The database connection
	 * @param codesVO
	 *            A temporary data holder to hold the value from the
	 *            WorkflowDefintion VO.
	 */

	public static boolean validateSanctionLimit(Connection conn, CodesVO codesVO)
			throws Exception {
		log.info("sanction limit" + codesVO.getData("sanction_limit"));
		boolean valid = false;
		if (codesVO.getData("sanction_limit") != null
				&& codesVO.getData("sanction_limit").length() > 0) {
			valid = checkSanctionLimit(conn, codesVO);
		}
		return valid;
	}

	/**
	 * This method is used to validate that the incoming sequence number does
	 * not exceed the current maximum sequence plus one for the same
	 * organization unit, document type and document subtype. If no maximum
	 * sequence is found the sequence is accepted.
	 * 
	 * @param conn
	 *            the conn
	 * @param codesVO
	 *            the codes vo
	 * 
	 * @return valid -True or False
	 */
	public static boolean validateSequenceNumber(Connection conn, CodesVO codesVO)
			throws Exception {
		HashMap hMap = buildHashMapParams(codesVO);
		ArrayList arrMaxSequence = CommonCodesFactory.getInstance().executeQuery(
				conn, "getMaximumSequenceSQL", hMap);
		ArrayList arrSequence = new ArrayList();
		double sequenceValue = 0.0;
		if (arrMaxSequence != null && arrMaxSequence.size() > 0) {
			arrSequence = (ArrayList) arrMaxSequence.get(0);
			if (arrSequence != null && arrSequence.size() > 0
					&& arrSequence.get(0) != null
					&& arrSequence.get(0).toString().length() > 0) {

				sequenceValue = new Double(arrSequence.get(0).toString());
				sequenceValue = sequenceValue + 1;
			}
		}
		double sequence = new Double(codesVO.getData("sequence"));
		log.info("incomingSequence" + sequence + "-------"
				+ "sequenceValue" + sequenceValue);
		if (!(sequence <= sequenceValue) && sequenceValue != 0.0) {
			return false;
		}
		return true;
	}

	/**
	 * This method is used to check the sanction limit value for the given document
	 * type ,sequence and sanction limit.
	 * 
	 * @param conn
	 *            the conn
	 * @param codesVO
	 *            the codes vo
	 * 
	 * @return boolean value
	 */
	private static boolean checkSanctionLimit(Connection conn, CodesVO codesVO)
			throws Exception {
		boolean isAllowed = true;
		double sanctionLimit = new Double(codesVO.getData("sanction_limit"));
		HashMap hMap = buildHashMapParams(codesVO);
		double previousSequenceAmount = getSequenceAmount(conn,
				"getPreviousSeqAmountSQL", hMap);
		double nextSequenceAmount = getSequenceAmount(conn,
				"getNextSequenceAmountSQL", hMap);
		log.info("previousSequenceAmount" + previousSequenceAmount
				+ ">>>>>>>>>>>>>" + "nextSequenceAmount"
				+ nextSequenceAmount);
		if (sanctionLimit > previousSequenceAmount
				&& (sanctionLimit < nextSequenceAmount || nextSequenceAmount == -1)) {
			isAllowed = false;
		}
		log.info("isAllowed" + isAllowed);
		return isAllowed;
	}

	/**
	 * This method is used to build the hashmap paramters shared by the
	 * queries; null and empty values are turned into "is null" criteria.
	 * 
	 * @param codesVO
	 *            the codes vo
	 * 
	 * 
	 * 
	 * @return the hash map
	 */
	private static HashMap buildHashMapParams(CodesVO codesVO) {
		StringBuffer query = new StringBuffer("");
		log.info("document_sub_type_sk in checklimit"
				+ codesVO.getData("document_sub_type_sk"));
		if (codesVO.getData("document_sub_type_sk") != null
				&& codesVO.getData("document_sub_type_sk").length() > 0
				&& !codesVO.getData("document_sub_type_sk")
						.equalsIgnoreCase("null")) {
			query.append(" = ").append(numericCriteriaValue(codesVO.getData("document_sub_type_sk")));
		} else {
			query.append(" is null ");
		}
		StringBuffer orgQuery = new StringBuffer("");
		log.info("orgunitsk" + codesVO.getData("organization_unit_sk"));
		if (codesVO.getData("organization_unit_sk") != null
				&& codesVO.getData("organization_unit_sk").length() > 0
				&& !codesVO.getData("organization_unit_sk").equalsIgnoreCase(
						"null")) {
			orgQuery.append(" = ").append(
					numericCriteriaValue(codesVO.getData("organization_unit_sk")));
		} else {
			orgQuery.append(" is null ");
		}

		HashMap<String, Object> hMap = new HashMap<String, Object>();
		hMap.put("documentTypeSK", codesVO.getData("documentTypeSK"));
		hMap.put("orgCriteria", orgQuery);
		hMap.put("sequence", codesVO.getData("sequence"));
		hMap.put("criteria", query);
		return hMap;
	}

	/*
	 * The value is placed directly into the SQL criteria, so only plain
	 * numbers are accepted.
	 */
	private static String numericCriteriaValue(String value) {
		if (!value.matches("\\s*-?\\d+(\\.\\d+)?\\s*")) {
			throw new IllegalArgumentException("Invalid numeric key: " + value);
		}
		return value;
	}

	/**
	 * This method is used to get the high limit and low limit values for the
	 * provided document type,sequence
	 * 
	 * @param conn
	 *            the conn
	 * @param queryName
	 *            the query name
	 * @param hMap
	 *            the h map
	 * 
	 * 
	 * 
	 * @return double value
	 */
	private static double getSequenceAmount(Connection conn, String queryName,
			HashMap hMap) throws Exception {
		double sanctionAmount = 0;
		ArrayList arrListAmount = CommonCodesFactory.getInstance().executeQuery(
				conn, queryName, hMap);
		ArrayList<Object> arrSequenceAmount = new ArrayList<Object>();
		if (arrListAmount != null && arrListAmount.size() > 0) {
			for (int i = 0; i < arrListAmount.size(); i++) {
				arrSequenceAmount = (ArrayList<Object>) arrListAmount.get(i);
				String sequenceValue = "";
				if (arrSequenceAmount != null) {
					sequenceValue = (String) arrSequenceAmount.get(0);
				}
				if (sequenceValue != null && sequenceValue.length() > 0) {
					sanctionAmount = new Double(sequenceValue);
					break;
				}
				sanctionAmount = -1;
			}
		} else {
			sanctionAmount = -1;
		}
		log.info("sanctionLimit in getSequenceAmount" + sanctionAmount);
		return sanctionAmount;
	}
}
