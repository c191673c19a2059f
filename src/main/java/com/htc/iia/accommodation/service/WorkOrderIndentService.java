/*
 * Manages work order indents through a remote work order indent session bean: default values for
 * the logged-in user, plus saving, fetching, deleting and cancelling indent documents. getInstance
 * hands out the shared instance. Every public operation calls getWorkOrderIndentSession, which
 * prints the lookup name to standard output and looks the session up again, then forwards its
 * arguments.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.WorkOrderIndentSession;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkOrderIndentService {
	private static WorkOrderIndentService instance;
	private static Logger log = Logger.getInstance(WorkOrderIndentService.class);
	/**
	 * Lookup name read by getWorkOrderIndentSession; being an instance field, it is set when the
	 * single instance is constructed.
	 */
	private String JNDI_WORK_ORDER_INDENT_SESSION_BEAN = "ebap/WorkOrderIndentSessionBean/remote";

	private WorkOrderIndentService() {
	}

	/**
	 * Constructs the instance inside a block synchronized on the class when the field is null,
	 * then returns the stored instance.
	 */
	public static WorkOrderIndentService getInstance() {
		if (instance == null) {
			synchronized (WorkOrderIndentService.class) {
				instance = new WorkOrderIndentService();
			}
		}
		return instance;
	}

	/**
	 *
	 * @return WorkOrderIndentSession
	 */
	public WorkOrderIndentSession getWorkOrderIndentSession() throws Exception {
		System.out.println(JNDI_WORK_ORDER_INDENT_SESSION_BEAN);
		WorkOrderIndentSession workOrderIndentSession = (WorkOrderIndentSession) ContextWrapper.lookup(JNDI_WORK_ORDER_INDENT_SESSION_BEAN);
		return workOrderIndentSession;
	}
	/**
	 *
	 * @param personSK
	 * @param roles
	 */
	public HashMap<String,String> fetchDefaultValuesForLoginUser(Long personSK, ArrayList<Role> roles) throws Exception{
		// Starts as null but is always replaced by the session's result, so the method returns
		// whatever map the session produces.
		HashMap<String, String> hMap = null;
		WorkOrderIndentSession workOrderIndentSession = getWorkOrderIndentSession();
		hMap = workOrderIndentSession.fetchDefaultValuesForLoginUser(personSK,roles);
		return hMap;
	}
	/**
	 *
	 * @param indentVO
	 * @return WorkOrderIndentVO
	 */
	public WorkOrderIndentVO save(WorkOrderIndentVO indentVO) throws Exception {
		WorkOrderIndentVO workOrderIndentVO;
		// Delegates to saveIndentDetails and logs at debug level only after the session returns,
		// so a failed save throws before the log line is written.
		workOrderIndentVO = getWorkOrderIndentSession().saveIndentDetails(indentVO);
		log.debug("Saved employee details in service layer. ");
		return workOrderIndentVO;
	}
	/**
	 *
	 * @param documentHeaderNumberSK
	 * @return
	 */
	public WorkOrderIndentVO fetchDetails(Long documentHeaderNumberSK)throws Exception {
		WorkOrderIndentVO workOrderIndentVO = null;
		workOrderIndentVO =  getWorkOrderIndentSession().fetchIndentDetails(documentHeaderNumberSK);
		return workOrderIndentVO;
	}

	public void delete(Long documentHeaderNumberSK)throws Exception {
		// Returns nothing, so a failed delete shows up only as an exception from the lookup or the
		// session.
		getWorkOrderIndentSession().deleteDocument(documentHeaderNumberSK);
	}

	/**
	 *
	 * @param documentHeader
	 * @return
	 */
	public WorkOrderIndentVO cancel(IndentDocumentHeader documentHeader)throws Exception {
		// Takes the document header entity rather than a key, and returns the VO the session
		// builds for the cancelled document.
		return getWorkOrderIndentSession().cancelDocument(documentHeader);
	}
	
}
