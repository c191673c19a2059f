/*
 * Saves, deletes and reads report category relations through static methods, holding no state
 * except a shared logger. A batch save takes a DefineRelationVO whose relation groups are
 * renumbered and stamped with the header's user and category code. Each relation is then inserted
 * or updated through RptCategoryRelationJavaBean, and afterwards the listed relation IDs are
 * deleted. The read methods run named queries through QueryManager and nest field-level rows
 * inside table-level rows. Each step wraps its failure in its own checked exception, and
 * processRecords wraps those again in RptCategoryRelationException.
 */
package com.htc.grt.vr.admin.relationshipsetup.logic;

import com.htc.grt.vr.admin.relationshipsetup.db.RptCategoryRelationJavaBean;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationAddException;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationDeleteException;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationException;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationRetrieveException;
import com.htc.grt.vr.admin.relationshipsetup.exception.RptCategoryRelationSaveException;
import com.htc.grt.vr.admin.relationshipsetup.vo.DefineRelationVO;
import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * @class RptCategoryRelationLogic is an intermediate layer which abstracts the
 *        dependence of the code on the interface of the persistence layer.
 *        Implements sub-interfaces based on functionality.
 * 
 */
public class RptCategoryRelationLogic {

	/**
	 * Shared by all static methods; a new RptCategoryRelationJavaBean is made per call instead.
	 */
	private static Logger log = Logger.getInstance(RptCategoryRelationLogic.class);

	/**
	 * @param vo
	 * @param arrListDeleteData
	 * @return boolean
	 * @throws RptCategoryRelationException
	 */
	public static boolean processRecords(Valuable vo, ArrayList arrListDeleteData)
			throws RptCategoryRelationException {
		// Preconditions: vo must be a DefineRelationVO, its relation list must hold lists of
		// RptCategoryRelationVO, and arrListDeleteData must have at least one element. All saves
		// run before any delete.
		log.info("Process Record of Logic  Called");
		DefineRelationVO drvo = null;
		try {
			drvo = (DefineRelationVO) vo;
			int userID = drvo.getUserID();
			String rptCatCode = drvo.getRptCatCode();
			ArrayList arrListAllRelations = drvo.getRelationVO();
			Iterator itrAllRelation = arrListAllRelations.iterator();
			while (itrAllRelation.hasNext()) {
				ArrayList arrListCurrentRelations = (ArrayList) itrAllRelation.next();
				Iterator itrRelationVO = arrListCurrentRelations.iterator();
				boolean setRelLnkSrl = false;
				boolean relLnkSrlPresent = false;
				int relLnkSrl = 0;
				while (itrRelationVO.hasNext()) {
					RptCategoryRelationVO currentRelation = (RptCategoryRelationVO) itrRelationVO.next();
					// Logged before renumbering, so this shows the serial the caller sent, not the
					// one that is saved.
					log.info("Rel LNK SRL " + currentRelation.getRelLnkSrl());
					// relLnkSrl is renumbered from 1 within each relation group
					relLnkSrl++;
					// For example, a group arriving with serials 4 and 7 is saved as 1 and 2,
					// whatever the incoming values were.
					currentRelation.setRelLnkSrl(relLnkSrl);
					// The user ID and category code come from the header VO and overwrite whatever
					// each relation carried, so every saved row of the batch shares them.
					currentRelation.setUserID(userID);
					currentRelation.setRptCatCode(rptCatCode);
					log.info("Rel Lnk SRL from VO After Setting " + currentRelation.getRelLnkSrl());
					// On insert the bean writes the new sequence value back into this same VO, so
					// the caller's objects end up holding the generated relation IDs.
					processRelation(currentRelation);
				}
			}
			log.info("the size of  arrListDeleteData is ..." + arrListDeleteData.size());
			// Only the first element is read; an empty arrListDeleteData throws
			// IndexOutOfBoundsException, which the catch below turns into
			// RptCategoryRelationException.
			Iterator itrRelationsToDelete = ((ArrayList) arrListDeleteData.get(0)).iterator();
			while (itrRelationsToDelete.hasNext()) {
				// Each ID goes through toString and parseInt, so both the Integer 12 and the
				// String "12" delete relation 12; non-numeric text throws NumberFormatException.
				deleteRelation(Integer.parseInt(itrRelationsToDelete.next().toString()));
			}
			return true;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationException(
					"Unable to process report with reportcategorycode:" + drvo.getRptCatCode(), exception);
		}
	}

	/**
	 * The bean wraps database failures in RuntimeException; this method catches that and rethrows
	 * it as the checked delete exception.
	 */
	public static void deleteRelation(int relationID) throws RptCategoryRelationDeleteException {
		try {
			RptCategoryRelationJavaBean relationBean = new RptCategoryRelationJavaBean();
			log.info("inside deleteRelation...the relation id is " + relationID);
			relationBean.delete(new Integer(relationID));
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationDeleteException("Unable to delete relations with relationid:= " + relationID,
					exception);
		}
	}

	/**
	 * Loads every relation with this link serial and deletes them one by one by relation ID. If
	 * the lookup query fails, the bean returns an empty list, so nothing is deleted and no
	 * exception is raised.
	 */
	public static void deleteAllRelation(int relLnkSrl) throws RptCategoryRelationDeleteException {
		try {
			RptCategoryRelationVO vo = null;
			RptCategoryRelationJavaBean relationBean = new RptCategoryRelationJavaBean();
			Iterator itrRelationIterator = relationBean.findByRelLnkSrl(new Integer(relLnkSrl)).iterator();
			while (itrRelationIterator.hasNext()) {
				vo = (RptCategoryRelationVO) itrRelationIterator.next();
				relationBean.delete(new Integer(vo.getRelationID()));
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationDeleteException("Unable to delete relations with rellnksrl: " + relLnkSrl,
					exception);
		}
	}

	/**
	 * @param relationVO
	 * @return RptCategoryRelationVO
	 * @throws RptCategoryRelationException
	 */
	private static RptCategoryRelationVO processRelation(RptCategoryRelationVO relationVO)
			throws RptCategoryRelationException {
		// A relation ID of 0 marks a row not yet stored. The bean's create runs the same check
		// itself, so the branch mainly picks the log text and the exception type.
		try {
			if (relationVO.getRelationID() == 0) {
				relationVO = createRelation(relationVO);
			} else {
				relationVO = updateRelation(relationVO);
			}
			return relationVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationException("Unable to create or update record", exception);
		}
	}

	/**
	 * @param relationVO
	 * @return RptCategoryRelationVO
	 * @throws RptCategoryRelationAddException
	 */
	private static RptCategoryRelationVO createRelation(RptCategoryRelationVO relationVO)
			throws RptCategoryRelationAddException {
		try {
			log.info("......To Create RptCatRelation Table");
			RptCategoryRelationJavaBean relationBean = new RptCategoryRelationJavaBean();
			// If the insert fails, the bean puts the ID back to 0 before throwing, so the VO can
			// be submitted again as a new row.
			RptCategoryRelationVO retVO = relationBean.create(relationVO);
			return retVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationAddException("Unable to create record", exception);
		}
	}

	/**
	 * @param relationVO
	 * @return RptCategoryRelationVO
	 * @throws RptCategoryRelationSaveException
	 */
	private static RptCategoryRelationVO updateRelation(RptCategoryRelationVO relationVO)
			throws RptCategoryRelationSaveException {
		try {
			log.info("......To Update RptCatRelation Table");
			RptCategoryRelationJavaBean relationBean = new RptCategoryRelationJavaBean();
			// Calls create, not a separate update, because create issues the update statement
			// whenever the relation ID is non-zero.
			RptCategoryRelationVO retVO = relationBean.create(relationVO);
			return retVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationSaveException("Unable to update record", exception);
		}
	}

	/**
	 * @param rptCatID
	 * @return ArrayList
	 * @throws RptCategoryRelationRetrieveException
	 */
	public static ArrayList getFullDetails(int rptCatID) throws RptCategoryRelationRetrieveException {
		// Runs getTableDetails once and then getFieldDetails once per returned table. A call that
		// returns N tables therefore makes N + 1 queries.
		log.info("Full Details Method Called");
		try {
			ArrayList arrListSelectedFields = new ArrayList();
			ArrayList arrListfullTableDetails = null;
			String strQueryName = "getTableDetails";
			HashMap queryParam = new HashMap();
			// The category ID is passed as a String, as every query parameter in this class is.
			queryParam.put("rptcatid", String.valueOf(rptCatID));
			ArrayList TableDetails = QueryManager.executeQuery(strQueryName, queryParam);
			log.info("Table Details is " + TableDetails);
			for (int i = 0; i < TableDetails.size(); i++) {
				arrListfullTableDetails = new ArrayList();
				ArrayList arrListTable = (ArrayList) TableDetails.get(i);
				// Column 0 of each table row is the table ID that keys the field query.
				String strTableID = arrListTable.get(0).toString();
				arrListfullTableDetails.add(arrListTable.get(0));
				arrListfullTableDetails.add(arrListTable.get(1));
				arrListfullTableDetails.add(arrListTable.get(2));
				arrListfullTableDetails.add(arrListTable.get(3));
				// Query to get fields details related to particular table id
				String strFieldQueryName = "getFieldDetails";
				HashMap fieldQueryParam = new HashMap();
				fieldQueryParam.put("tableid", strTableID);
				// The field list goes in at index 4 and column 4 moves to index 5. A row [t, a, b,
				// c, d] becomes [t, a, b, c, fields, d], and callers read by this layout.
				arrListfullTableDetails.add(QueryManager.executeQuery(strFieldQueryName, fieldQueryParam));
				arrListfullTableDetails.add(arrListTable.get(4));
				arrListSelectedFields.add(arrListfullTableDetails);
			}
			log.info("Full Data " + arrListSelectedFields);
			return arrListSelectedFields;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationRetrieveException("Unable to retrieve data ", exception);
		}
	}

	/**
	 * @param strRptCatCode
	 * @return ArrayList
	 * @throws RptCategoryRelationRetrieveException
	 */
	public static ArrayList getRelationTableDetails(String strRptCatCode) throws RptCategoryRelationRetrieveException {
		// Returns the query rows unchanged; getRelationDetails reads column 0 as the parent table
		// ID and column 1 as the child table ID.
		try {
			String strQueryName = "getRelationTableDetails";
			HashMap queryParam = new HashMap();
			queryParam.put("rptcatcode", strRptCatCode);
			ArrayList relationTableDetails = QueryManager.executeQuery(strQueryName, queryParam);
			log.info("Relation Table Details is For Report " + strRptCatCode + "  " + relationTableDetails);
			return relationTableDetails;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationRetrieveException("Unable to retrievedata ", exception);
		}
	}

	/**
	 * @param strRptCatCode
	 * @return ArrayList
	 * @throws RptCategoryRelationRetrieveException
	 */
	public static ArrayList getRelationDetails(String strRptCatCode) throws RptCategoryRelationRetrieveException {
		try {
			ArrayList arrListTableDetails = getRelationTableDetails(strRptCatCode);
			ArrayList arrListAllRelationDetails = new ArrayList();
			Iterator itrTableRelation = arrListTableDetails.iterator();
			String strQueryName = "getRelationFieldDetails";
			while (itrTableRelation.hasNext()) {
				ArrayList currentRelationSet = (ArrayList) itrTableRelation.next();
				String parentTableID = currentRelationSet.get(0).toString();
				String childTableID = currentRelationSet.get(1).toString();
				HashMap queryParam = new HashMap();
				queryParam.put("parentTableID", parentTableID);
				queryParam.put("childTableID", childTableID);
				// The relation field query is narrowed by the parent table, the child table and
				// the category code.
				queryParam.put("rptCatCode", strRptCatCode);
				ArrayList arrListRelationDetails = QueryManager.executeQuery(strQueryName, queryParam);
				// Appends the field rows to the end of the row list the query returned. The result
				// therefore holds those same row objects, each one element longer.
				currentRelationSet.add(arrListRelationDetails);
				arrListAllRelationDetails.add(currentRelationSet);
			}
			log.info("Full Relation Details is " + arrListAllRelationDetails);
			return arrListAllRelationDetails;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RptCategoryRelationRetrieveException("Unable to retrieve data ", exception);
		}
	}
}
