package com.htc.iia.co.workflow.workflowdefinitions.copy.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.vo.WorkflowDefinitionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The Class WorkflowDefinitionsLogic used to save the Workflow Defintions data
 * into Database.
 */
public class WorkflowDefinitionsLogic {

	/** The log. */
	static final Logger log = Logger.getInstance(WorkflowLogic.class);

	/**
	 * The main function of this method is to create workflow defintions into
	 * database.
	 * 
	 * @param workflowDefValuesMap
	 *            map holding the list of workflow definitions VOs
	 * @param entityManager
	 *            the entity manager
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public static void createWorkflowDefinitions(HashMap workflowDefValuesMap, EntityManager entityManager)
			throws Exception {
		ArrayList WFDefVOList = null;
		if (workflowDefValuesMap != null) {
			WFDefVOList = (ArrayList) workflowDefValuesMap.get("workflowDefVOList");
		}
		ArrayList paramMapList = createParamMapList(WFDefVOList);
		insertWorkflowDefinitions(paramMapList);

	}

	/**
	 * This method is used to create the list of Hash Map, Contains the collection
	 * of values to be updated in database
	 * 
	 * @param WFDefVOList
	 *            list of VO
	 * @return ArrayList collection of Hashmap
	 */
	private static ArrayList<String> createParamMapList(
			ArrayList<WorkflowDefinitionsVO> WFDefVOList) throws Exception {
		ArrayList paramMapList = new ArrayList();
		HashMap rowParamMap = null;
		WorkflowDefinitionsVO workflowDefinitionsVO = null;
		for (int count = 0; count < WFDefVOList.size(); count++) {
			workflowDefinitionsVO = WFDefVOList.get(count);
			rowParamMap = createParamMap(workflowDefinitionsVO);
			paramMapList.add(rowParamMap);
		}
		return paramMapList;
	}

	/**
	 * This method is used to create a HashMap, Contains the collection of values
	 * to be updated in database
	 * 
	 * @param workflowDefinitionsVO
	 *            the workflow definitions VO
	 * @return HashMap List of values
	 */
	private static HashMap<String, Object> createParamMap(
			WorkflowDefinitionsVO workflowDefinitionsVO) throws Exception {
		HashMap<String, Object> rowParamMap = new HashMap<String, Object>();
		rowParamMap.put("document_type_sk", workflowDefinitionsVO
				.getDocumentTypeSK());
		rowParamMap.put("organization_unit_sk", workflowDefinitionsVO
				.getOrganizationUnitSK());
		rowParamMap.put("gl_type_sk", workflowDefinitionsVO.getGlTypeSK());
		rowParamMap
				.put("gl_account_sk", workflowDefinitionsVO.getGlAccountSK());
		rowParamMap.put("sequence", workflowDefinitionsVO.getSequence());

		rowParamMap
				.put("is_mandatory", workflowDefinitionsVO.getIsMandatory());
		rowParamMap.put("company_id", workflowDefinitionsVO.getCompanyID());
		rowParamMap.put("date_created", Utilities.now());
		rowParamMap
				.put("user_created", workflowDefinitionsVO.getUserCreated());
		rowParamMap.put("is_reporting_to", workflowDefinitionsVO
				.getIs_reporting_to());
		rowParamMap.put("document_sub_type_sk", workflowDefinitionsVO
				.getDocumentSubtypeSK());
		rowParamMap.put("status", workflowDefinitionsVO.getStatus());
		rowParamMap.put("status_date", Utilities.now());
		rowParamMap
				.put("has_full_power", workflowDefinitionsVO.getHasFullPower());
		// A siteSK of 0 is stored as null.
		if (workflowDefinitionsVO.getSiteSK() != null
				&& workflowDefinitionsVO.getSiteSK().longValue() == 0) {
			workflowDefinitionsVO.setSiteSK(null);
		}
		rowParamMap.put("site_sk", workflowDefinitionsVO.getSiteSK());
		rowParamMap.put("sanction_limit", workflowDefinitionsVO
				.getSanctionLimit());
		rowParamMap.put("role_sk", workflowDefinitionsVO.getRoleSK());
		return rowParamMap;
	}

	/**
	 * This method is used to insert data in database
	 * 
	 * @param wfRowMapList
	 */
	public static void insertWorkflowDefinitions(ArrayList wfRowMapList)
			throws Exception {
		HashMap<String, String> hMapParam = null;

		for (int count = 0; count < wfRowMapList.size(); count++) {
			hMapParam = (HashMap<String, String>) wfRowMapList.get(count);

			SQLUpdateManager.doDBTransaction("InsertDataforWorkflowDefinition",
					hMapParam);
		}
	}

}
