/*
 * Stateless bean that forwards each work-order request call to the static WorkOrderRequestLogic,
 * passing the container-injected entity manager. It returns the logic's result or exception as is.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.bo.logic.WorkOrderRequestLogic;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class WorkOrderRequestSessionBean implements WorkOrderRequestSession,Serializable {

	private static final long serialVersionUID = 1L;
	
	private static Logger log = Logger.getInstance(WorkOrderRequestSessionBean.class);
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Holds the session context, which the container injects through the private setter below.
	 */
	private SessionContext sessionContext;
	
	/**
	 * Container-called setter; it stores the context in this instance's field.
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	@Override
	public String getPrimaryRoleId(Long roleSk) throws Exception {
		return WorkOrderRequestLogic.getPrimaryRoleID(entityManager, roleSk);
	}

	@Override
	public void deleteDocument(Long headerSk) throws Exception {
		WorkOrderRequestLogic.deleteDocument(headerSk, entityManager);
	}
	
	/**
	 * The parameter names here differ from the interface, but Java binds arguments by position. So
	 * the interface's documentNumberSK arrives as rolesk and its roleSk arrives as deductionSK,
	 * and only those two values are passed to the logic.
	 */
	@Override
	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(Long rolesk ,
			Long deductionSK,String rolename,Long gradeSK,Long documentNumberSK) throws Exception{
	return WorkOrderRequestLogic.fetchAdditionalInformation(entityManager,rolesk, deductionSK);
	}

	@Override
	public void saveAddtionalInfo(
			ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception {
		// The whole list is handed to the logic in one call, so it is saved within the single
		// container-managed transaction of this method.
		WorkOrderRequestLogic.saveAddtionalInfo(entityManager, documentAttributeValueList);
	}	
}
