/*
 * Stateless bean that implements indent handling by delegating each call to WorkOrderIndentLogic.
 * The container-injected entity manager is passed as the last argument. Saving is the only method
 * that adds a step of its own: on failure it marks the current container transaction for rollback,
 * then rethrows.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.academic.bo.ScheduleMeetingSessionBean;
import com.htc.iia.accommodation.bo.logic.WorkOrderIndentLogic;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class WorkOrderIndentSessionBean implements WorkOrderIndentSession {
	private static Logger log = Logger.getInstance(WorkOrderIndentSessionBean.class);
	/**
	 * Set by the container through the setter below; saveIndentDetails uses it to mark the running
	 * transaction for rollback.
	 */
	private SessionContext sessionContext;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Method injection: the container calls this private setter while it sets up the instance, so
	 * sessionContext is ready before any business method runs.
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long personSk, ArrayList<Role> rolesList) {
	    return WorkOrderIndentLogic.fetchDefaultValuesForLoginUser(personSk, rolesList, entityManager);
	}

	@Override
	public WorkOrderIndentVO saveIndentDetails(WorkOrderIndentVO workOrderIndentVO) throws Exception {
		try {
			WorkOrderIndentVO workOrderIndentVO2 = WorkOrderIndentLogic.saveIndentDetails(workOrderIndentVO, entityManager);
			return workOrderIndentVO2;
		} catch (Exception e) {
			// By default, a checked exception from a business method does not roll back a
			// container-managed transaction. Without this call, rows the logic had already written
			// before failing would be committed. The same exception is then rethrown unchanged to
			// the caller.
			sessionContext.setRollbackOnly();
			throw e;
		}
	}

	@Override
	public WorkOrderIndentVO fetchIndentDetails(Long indentHeaderPk) throws Exception {
		// Looks up the indent by header key and returns the logic's view object as is.
		WorkOrderIndentVO workOrderIndentVO2 = WorkOrderIndentLogic.fetchIndentDetails(indentHeaderPk, entityManager);
		return workOrderIndentVO2;
	}

	@Override
	public void deleteDocument(Long headerSk) throws Exception {
		WorkOrderIndentLogic.deleteDocument(headerSk, entityManager);
	}

	@Override
	public WorkOrderIndentVO cancelDocument(IndentDocumentHeader indentDocumentHeader) throws Exception {
		return WorkOrderIndentLogic.cancelDocument(indentDocumentHeader, entityManager);
	}
}
