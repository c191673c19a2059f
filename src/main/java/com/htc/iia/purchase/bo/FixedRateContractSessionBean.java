/*
 * Stateless EJB that serves the fixed rate contract operations by delegating each one to a single
 * FixedRateContractLogic instance held in a field, passing along its injected EntityManager.
 * Unlike beans that call static logic methods, this bean calls instance methods. Exceptions from
 * the logic reach the caller as thrown, and no method here uses the session context.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.bo.logic.FixedRateContractLogic;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.FixedRateContractVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FixedRateContractSessionBean implements FixedRateContractSession,Serializable{

private static final long serialVersionUID = 1L;
	
	public static final Logger log = Logger.getInstance(FixedRateContractSessionBean.class);
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager eManager;
	
	private SessionContext sessionContext;
	@Resource
	private void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	}
	
	/**
	 * Created once per bean instance; the container pools stateless instances, so two calls share
	 * this object only when they land on the same instance.
	 */
	FixedRateContractLogic fixedRateContractLogic = new FixedRateContractLogic();
	
	public FixedRateContractVO save(DocumentHeader documentHeader,
			ArrayList<DocumentDetail> documentDetail) throws Exception {
		FixedRateContractVO fixedRateContractVO;
		try {
			// The EntityManager goes first here but last in processApprovedDocument; argument
			// order follows each logic method's own signature, so check it when adding calls.
			fixedRateContractVO = fixedRateContractLogic.save(eManager, documentHeader, documentDetail);
		} catch (Exception exception) {
			throw exception;
		}
		return fixedRateContractVO;
	}
	
	/**
	 * Despite its name, the Long argument is the header key that the interface declares as
	 * fixedRateContractHeaderSK, and it is forwarded as the key to fetch by.
	 */
	public FixedRateContractVO fetchFixedRateContractDetails(Long fixedRateContractVO) throws Exception {
		FixedRateContractVO fixedRateHeaderVO;
		try {
			fixedRateHeaderVO = fixedRateContractLogic.fetchFixedRateContractDetails(eManager,fixedRateContractVO);
		} catch (Exception exception) {
			throw exception;
		}
		return fixedRateHeaderVO;
	}
	
	public DocumentType fetchDocumentType() {
		return fixedRateContractLogic.fetchDocumentType(eManager);
	}

	public void deleteFixedRateContractDetails(Long fixedRateContractHeaderSK) throws Exception {
		try {
			fixedRateContractLogic.deleteFixedRateContractDetails(eManager,fixedRateContractHeaderSK);
		} catch (Exception exception) {
			throw exception;
		}
		
	}
	
	public FixedRateContractVO processApprovedDocument(Long documentHeaderSK,
			String nextReviewDate, String processFlag) throws Exception {
		// The two strings are forwarded unchanged, with the EntityManager passed as the last
		// argument.
		return fixedRateContractLogic.processApprovedDocument(documentHeaderSK, nextReviewDate, processFlag, eManager);
	}
	
	public FixedRateContractVO cancelDocument(DocumentHeader documentHeader, String comment) throws Exception {
		
		return fixedRateContractLogic.cancelDocument(eManager,documentHeader, comment);
	}
}
