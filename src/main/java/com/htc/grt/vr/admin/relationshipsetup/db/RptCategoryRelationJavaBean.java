package com.htc.grt.vr.admin.relationshipsetup.db;

import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @class RptCategoryRelationJavaBean implements the basic CRUD functions in a
 *        JDBC environment. Used for accessing VOs in a DB
 * 
 */
public class RptCategoryRelationJavaBean {

	// declarations for DBSequenceFactory
	Integer seqValue = null;

	/**
	 * Constructor for RptCategoryRelationJavaBean
	 */
	public RptCategoryRelationJavaBean() {
	}

	/**
	 * Used to create/save a row in the table RptCategoryRelation. The VO
	 * corresponding to the table is passed and the corresponding DB values are
	 * saved.
	 * 
	 * @param vo
	 * @return
	 */
	public RptCategoryRelationVO create(RptCategoryRelationVO vo) {

		HashMap paramMap = null;

		try {
			// A relation ID of 0 marks a new row. It takes the next "rptcategoryrelation" sequence
			// value and is inserted. Any other ID updates the existing row, so this one method
			// serves both insert and update.
			if (vo.getRelationID() == 0) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				seqValue = new Integer(seqFactory
						.nextValue("rptcategoryrelation"));
				// The generated ID is written back into the caller's VO, so that object carries
				// the new key after the call.
				vo.setRelationID(seqValue);

				// The parameter map has to be built after the ID is set, or the insert would carry
				// relation ID 0.
				paramMap = getParamHashMap(vo);

				DBTransactionHandler.doDBTransaction(
						"RptCategoryRelationInsertStatement", paramMap);
			} else {
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction(
						"RptCategoryRelationUpdateStatement", paramMap);
			}
		} catch (Exception ex) {
			if (seqValue != null) {
				vo.setRelationID(0);
			}
			throw new RuntimeException(ex);
		}
		// Returns the same VO instance that was passed in, not a copy.
		return vo;
	}

	/**
	 * Used to get the unique VO from the DB based on the primary key. The primary
	 * key needs to be a param to the same and not a part of the VO.
	 * 
	 * @param ID
	 * @return
	 */
	public ArrayList findByPrimaryKey(Integer ID) {

		// Always returns a non-null list, which is empty when no row matches.
		ArrayList arrListVO = new ArrayList();

		try {
			HashMap params = new HashMap();
			params.put("relationid", ID);
			String queryName = "RptCategoryRelationFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
		}
		return arrListVO;

	}

	/**
	 * Get one or more VOs from DB based on one or more secondary keys which are
	 * passed as params.
	 * 
	 * @return
	 */
	public ArrayList findByRptCatCode(String rptCatCode) {
		ArrayList arrListVO = new ArrayList();

		try {
			HashMap params = new HashMap();
			params.put("rptcatcode", rptCatCode);
			String queryName = "RptCategoryRelationFindByRptCatCode";
			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
		}

		return arrListVO;
	}

	/**
	 * Get one or more VOs from DB based on one or more secondary keys which are
	 * passed as params.
	 * 
	 * @return
	 */
	public ArrayList findByRelLnkSrl(Integer relLnkSrl) {
		ArrayList arrListVO = new ArrayList();

		try {
			HashMap params = new HashMap();
			params.put("rellnksrl", relLnkSrl);
			String queryName = "RptCategoryRelationFindByRelLnkSrl";
			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
		}

		return arrListVO;
	}

	/**
	 * Delete an entry in the DB given a primary key.
	 * 
	 * @param ID
	 */
	public void delete(Integer ID) {

		try {
			HashMap params = new HashMap();
			params.put("relationid", ID);
			DBTransactionHandler.doDBTransaction(
					"RptCategoryRelationDeleteStatement", params);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Based on the values in the input valuable, populate the rows in the related
	 * table in the DB
	 * 
	 * @param vo
	 * @return
	 */
	private HashMap getParamHashMap(RptCategoryRelationVO vo) {
		HashMap params = new HashMap();

		// Each save overwrites the VO's timestamp with the current time, so a stamp set by the
		// caller is never stored and the caller's VO changes.
		vo.setDtStamp(new Timestamp(System.currentTimeMillis()));

		params.put("relationid", new Integer(vo.getRelationID()));
		params.put("parenttableid", new Integer(vo.getParentTableID()));
		params.put("childtableid", new Integer(vo.getChildTableID()));
		params.put("rellnksrl", new Integer(vo.getRelLnkSrl()));
		// Key names must match the placeholders of the named statements exactly, including the
		// differing "parentreftype" and "childreftyp" spellings.
		params.put("parentreftype", vo.getParentRefTyp());
		params.put("parentfieldid", new Integer(vo.getParentFieldID()));
		params.put("parentrefconstant", vo.getParentRefConstant());
		params.put("childreftyp", vo.getChildRefTyp());
		params.put("childfieldid", new Integer(vo.getChildFieldID()));
		params.put("childrefconstant", vo.getChildRefConstant());
		params.put("rptcatcode", vo.getRptCatCode());
		// The stamp is passed as formatted by FormatUtility for insert, not as a Timestamp.
		params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo
				.getDtStamp()));
		params.put("userid", new Integer(vo.getUserID()));

		return params;
	}

	/**
	 * @param vo
	 * @param pkValue
	 * @return
	 */
	private RptCategoryRelationVO getValuable(RptCategoryRelationVO vo,
			Integer pkValue) {
		vo.setRelationID(pkValue);
		return vo;
	}

	/**
	 * Replaces the report category code of the relations that carry the old
	 * report category code.
	 */
	public void updateRelation(String oldRptCatCode, String rptCatCode) {

		try {
			HashMap params = new HashMap();
			// "rptcatcodeold" selects the rows and "rptcatcode" is the value written into them.
			params.put("rptcatcode", rptCatCode);
			params.put("rptcatcodeold", oldRptCatCode);
			String queryName = "updateRelation";
			DBTransactionHandler.doDBTransaction(queryName, params);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Method to get the result (arraylist of values) in the form of value object.
	 * 
	 * @param arrResult
	 * @return
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		// Each result row is a list of String columns whose index order must match the select of
		// the find queries. Null or empty rows are skipped. A null numeric column makes
		// Integer.parseInt throw NumberFormatException.
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptCategoryRelationVO vo = null;
		int size = 0;

		if (arrResult != null) {
			size = arrResult.size();

		}

		// A null result leaves size at 0, so the loop does not run and an empty list is returned.
		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if (innerList != null && innerList.size() != 0) {
				vo = new RptCategoryRelationVO();
				vo.setRelationID(Integer.parseInt((String) innerList.get(0)));
				vo.setParentTableID(Integer.parseInt((String) innerList.get(1)));
				vo.setChildTableID(Integer.parseInt((String) innerList.get(2)));
				vo.setRelLnkSrl(Integer.parseInt((String) innerList.get(3)));
				vo.setParentRefTyp((String) innerList.get(4));
				vo.setParentFieldID(Integer.parseInt((String) innerList.get(5)));
				vo.setParentRefConstant((String) innerList.get(6));
				vo.setChildRefTyp((String) innerList.get(7));
				vo.setChildFieldID(Integer.parseInt((String) innerList.get(8)));
				vo.setChildRefConstant((String) innerList.get(9));
				vo.setRptCatCode((String) innerList.get(10));
				// column 11 is not mapped
				vo.setUserID(Integer.parseInt((String) innerList.get(12)));

				arrListVO.add(vo);
			}
		}

		return arrListVO;
	}
}
