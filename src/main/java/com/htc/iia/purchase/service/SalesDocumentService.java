/*
 * Gives one shared access point to the sales document operations of a remote session bean. These
 * cover fetching, saving, deleting, closing and cancelling documents, other costs, budget
 * assignments, evaluator checks and vendor mail. Each method performs a fresh lookup of the
 * session and forwards its arguments unchanged. The only state is the lazily created instance.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.SalesDocumentSession;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.util.ArrayList;

public class SalesDocumentService 
{
	/**
	 * Holds the object created by the first getInstance call.
	 */
	private static SalesDocumentService salesDocumentService;
    private static final Logger log = Logger.getInstance(SalesDocumentService.class);
    
    
	private SalesDocumentService() {}
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static SalesDocumentService getInstance() 
	{
        if(salesDocumentService == null) 
        {
        	salesDocumentService = new SalesDocumentService();
        }
        return salesDocumentService;
    }
	
	/**
	 * Public, so callers can reach the remote session directly. A fresh lookup is made on each
	 * call; a lookup failure raises LookupException.
	 */
	public SalesDocumentSession getSalesDocumentSession() throws LookupException
	{
		 SalesDocumentSession session = (SalesDocumentSession) ContextWrapper.lookup("ebap/SalesDocumentSessionBean/remote");
		return session;
	}
	
	public SalesDocumentWrapper fetchDocumentDetail(Long documentHeaderSk, String documentType) throws Exception
	{
		return getSalesDocumentSession().fetchDocumentDetail(documentHeaderSk,documentType);
	}
	
	/**
	 * CP variant of fetchDocumentDetail that also passes a financial year.
	 */
	public SalesDocumentWrapper fetchDocumentDetailCP(Long documentHeaderSk, String documentType, String financialYear) throws Exception
	{
		return getSalesDocumentSession().fetchDocumentDetailCP(documentHeaderSk,documentType,financialYear);
	}
	
	/**
	 * Saves the header for the given document type and returns the wrapper produced remotely.
	 */
	public SalesDocumentWrapper save(DocumentHeader salesDocumentHeader, String documentType) throws Exception
	{
		return getSalesDocumentSession().save(salesDocumentHeader,documentType);
	}
	
	/**
	 * Returns nothing, so a failed delete is reported only through the thrown exception.
	 */
	public void delete(Long documentHeaderSK, String documentType) throws Exception
	{
		getSalesDocumentSession().delete(documentHeaderSK,documentType);
	}
	
	public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK, Long documentTypeSK) throws Exception
	{
		return getSalesDocumentSession().fetchOtherCostDetails(documentHeaderNumberSK,documentTypeSK);
	}
	
	public ArrayList saveOtherCostDetails(ArrayList<DocumentPrice> documentPrice) throws Exception
	{
		return getSalesDocumentSession().saveOtherCostDetails(documentPrice);
	}

	/**
	 * The command string is passed through untouched, and the remote session's String reply is
	 * returned as is.
	 */
	public String closeDocument(String documentType, Long documentHeaderSK, Long companyID, String command) throws Exception
	{
		return getSalesDocumentSession().closeDocument(documentType,documentHeaderSK,companyID,command);
	}

	/**
	 * Cancels the given header within the given financial year.
	 */
	public SalesDocumentWrapper cancelDocument(DocumentHeader salesDocumentHeader, String documentType,
			String financialYear) throws Exception
	{
		return getSalesDocumentSession().cancelDocument(salesDocumentHeader,documentType,financialYear);
	}

	/**
	 * Passes a code and the caller's role list to the remote session, which decides the Boolean
	 * answer.
	 */
	public Boolean isSalesDocumentEvaluator(String code, ArrayList<Role> value) throws Exception
	{
		return getSalesDocumentSession().isSalesDocumentEvaluator(code,value);
	}
	
	/**
	 * CP variant of save that also passes a financial year.
	 */
	public SalesDocumentWrapper saveCP(DocumentHeader salesDocumentHeader, String documentType, String financialYear) throws Exception
	{
		return getSalesDocumentSession().saveCP(salesDocumentHeader,documentType,financialYear);
	}
	
	public ArrayList<DocumentBudgetAssignment> fetchDocumentBudgetAssignments(Long headerSK) throws Exception
	{
		return getSalesDocumentSession().fetchDocumentBudgetAssignments(headerSK);
	}
	
	public String sendMailToVendor(WorkflowRequestVO workflowRequestVO) throws Exception
	{
		return getSalesDocumentSession().sendMailToVendor(workflowRequestVO);
	}
}
