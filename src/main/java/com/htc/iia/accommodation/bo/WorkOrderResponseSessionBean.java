/*
 * Stateless bean that forwards each work-order response call to the static WorkOrderResponseLogic,
 * passing the container-injected entity manager. Results and exceptions reach the caller
 * unchanged. The bean holds no data between calls beyond the injected resources.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.bo.logic.WorkOrderResponseLogic;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class WorkOrderResponseSessionBean implements WorkOrderResponseSession,Serializable {

	private static final long serialVersionUID = 1L;
	
	private static Logger log = Logger.getInstance(WorkOrderResponseSessionBean.class);
	/**
	 * A transaction-scoped persistence context for the named unit, shared by every logic call made
	 * within one business method.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		// Container-called setter; it stores the context in this instance's field.
		this.sessionContext = sessionContext;
	}
	
	
	@Override
	public String getPrimaryRoleId(Long roleSk) throws Exception {
		return WorkOrderResponseLogic.getPrimaryRoleID(entityManager, roleSk);
	}

	@Override
	public void deleteDocument(Long headerSk) throws Exception {
		WorkOrderResponseLogic.deleteDocument(headerSk, entityManager);
	}
	
	/**
	 * The parameter names match the interface here, and only rolesk and deductionSK are forwarded
	 * to the logic.
	 */
	@Override
	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(Long rolesk ,
			Long deductionSK,String rolename,Long gradeSK,Long documentNumberSK) throws Exception{
	return WorkOrderResponseLogic.fetchAdditionalInformation(entityManager,rolesk, deductionSK);
	}
	
	@Override
	public void saveAddtionalInfo(ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception {
		WorkOrderResponseLogic.saveAddtionalInfo(entityManager, documentAttributeValueList);
	}	
	
	/**
	 * The list is passed to the logic in one call, so all rows are written within the
	 * container-managed transaction of this method.
	 */
	@Override
	public void saveOtherCost(ArrayList<DocumentPrice> documentAttributeValueList) throws Exception{
	WorkOrderResponseLogic.saveOtherCost(entityManager,documentAttributeValueList);
	}
	
	
	/**
	 * The interface names these tenderResponseHeaderSk, roles and documentClassificationSK.
	 * Because binding is by position, the String the interface calls roles is the value forwarded
	 * here as docType.
	 */
	@Override
	public Collection<DocumentPrice> fetchOtherCost(Long documentHeadPK,String docType,Long documentNumberSK) throws Exception{
	return WorkOrderResponseLogic.fetchOtherCost(entityManager, documentHeadPK, docType, documentNumberSK);
	}
}
