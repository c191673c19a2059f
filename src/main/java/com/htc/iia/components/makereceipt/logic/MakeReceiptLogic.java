/*
 * Runs the business steps after a receipt is stored. Both saves first pass persistence to the
 * shared DAO and then act on the result. The FinanceTransaction path always queues a claims
 * workflow email. The BapFinanceTransaction path sends its XML string, when one is set and the
 * tran object is not CP, to a B2B interface loaded by reflection, and turns reported failures into
 * an exception; for CP it instead queues a purchase workflow email. Because the save happens
 * before these steps, their exceptions reach the session bean after the insert, and the
 * BapFinanceTransaction bean method then marks the transaction for rollback.
 */
package com.htc.iia.components.makereceipt.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.components.makereceipt.dao.MakeReceiptDAO;
import com.htc.iia.components.makereceipt.dao.impl.MakeReceiptDAOImpl;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class MakeReceiptLogic {
	
	private static MakeReceiptDAO getMakeReceiptDAO(){
		return MakeReceiptDAOImpl.getInstance();
	}
	
	public static FinanceTransaction saveReceiptDetails(EntityManager em, FinanceTransaction financeTransactionObj) throws Exception{
		FinanceTransaction financeTransactionReturn = getMakeReceiptDAO().saveReceiptDetails(em, financeTransactionObj);
		// The email takes reference, person, company and screen name from the caller's input
		// object, not from the reloaded record.
		sendEmailtoFinance(financeTransactionObj.getObjectRef() , financeTransactionObj.getLoggedinPersonSK() , financeTransactionObj.getCompanyId() ,  financeTransactionObj.getTranObject());
		return financeTransactionReturn;
	}
	
	public static BapFinanceTransaction saveReceiptDetails(EntityManager em,BapFinanceTransaction bapFinanceTransactionObj) throws Exception {
		BapFinanceTransaction bapFinanceTransactionReturn = getMakeReceiptDAO().saveReceiptDetails(em, bapFinanceTransactionObj);
		String documentType = "";
		if(bapFinanceTransactionObj != null)
			documentType = bapFinanceTransactionObj.getTranObject();
		// Skipped for CP and when no XML is set; Utilities.isNull decides what counts as missing.
		if(!Utilities.isNull(bapFinanceTransactionObj.getXmlString()) && !documentType.equals("CP")){
			// Hand the XML to the B2B interface, looked up at runtime
            Class<?> cls = Class.forName("com.htc.iia.b2b.B2BInterfaceManager");
			Class<?> []parameter = {String.class}; 
			Method method = cls.getMethod("execute",parameter);
			// execute is invoked as a static method (null target) with the XML and must return the
			// response XML as a String.
			String xmlResponse = (String) method.invoke(null,bapFinanceTransactionObj.getXmlString());
			ArrayList<String> errors =  new ArrayList<String>();
			parseResultXML(errors,xmlResponse);
			// Only the first failure message is reported; throwing here lets the session bean roll
			// back the already flushed insert.
			if(errors.size() > 0){
				throw new Exception(errors.get(0));				
			}
		}
		// CP documents get a purchase email built from the reloaded record.
		if(documentType.equals("CP"))
		sendEmailtoFinanceFromPurchase(bapFinanceTransactionReturn.getObjectRef() , bapFinanceTransactionReturn.getLoggedinPersonSK() , bapFinanceTransactionReturn.getCompanyId() ,  bapFinanceTransactionReturn.getTranObject());
		return bapFinanceTransactionReturn;
	}
	
	/**
	 * Adds to errors the recMessage of every interface-response whose recStatus is Failed, but
	 * only when the top-level transactionstatus is Failed; for example, a Failed response with two
	 * entries, one of them Failed with message X, yields [X].
	 */
	private static void parseResultXML(ArrayList<String> errors, String resultXML) throws Exception{
		// Parse the response document
				ByteArrayInputStream bais = new ByteArrayInputStream(resultXML.getBytes());
				DocumentFactoryWrapper documentFactory = DocumentFactoryWrapper.getInstance();
				DocumentBuilderWrapper documentBuilder = documentFactory.newDocumentBuilder();
				DocumentWrapper responseDoc = documentBuilder.parse(bais);
				ElementWrapper docElement = responseDoc.getDocumentElement();
				
				ElementWrapper statusElement = docElement.getElementByTagName("transactionstatus");
				String transactionStatus = statusElement.getElementValue();
				if ("Failed".equals(transactionStatus)){				
					ElementWrapper messageElement = null;
					ArrayList<ElementWrapper> responses = docElement.getElementsByTagName("interface-response");
					for (ElementWrapper element : responses) {
						ElementWrapper elementObj = element;
						statusElement = elementObj.getElementByTagName("recStatus");
						String status = statusElement.getElementValue();
						if ("Failed".equals(status)){	
							messageElement = elementObj.getElementByTagName("recMessage");
							errors.add(messageElement.getElementValue());			
						}
					}				
				}
	}
	
	/**
	 * Queues a CLAIMS workflow message marked Approved; the code is set only for the LVTRVL_CLAIM
	 * or TRAVEL_CLAIM screen names and is left unset otherwise.
	 */
	public static void sendEmailtoFinance(Long documentSK, Long personSK, String companyID,String screenName) throws Exception {
	WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
	workflowEmailIB.setDocumentSK(documentSK);
	workflowEmailIB.setMakePayment("makePayment");
	workflowEmailIB.setModuleName("CLAIMS");
	workflowEmailIB.setAction("Approved");
	workflowEmailIB.setCompanyID(companyID);
	workflowEmailIB.setStatus("Approved");
	workflowEmailIB.setPersonSK(personSK);
	if("LVTRVL_CLAIM".equals(screenName))
		workflowEmailIB.setCode("CL_LV_TRA_ALLOWANCE");
	if("TRAVEL_CLAIM".equals(screenName))
		workflowEmailIB.setCode("CL_TRA_ALLOWANCE");
	WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
	}
	
	/**
	 * Builds the same message for the PURCHASE module; the code is set only when the screen name
	 * is CP.
	 */
	public static void sendEmailtoFinanceFromPurchase(Long documentSK, Long personSK, String companyID,String screenName) throws Exception {
	WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
	workflowEmailIB.setDocumentSK(documentSK);
	workflowEmailIB.setMakePayment("makePayment");
	workflowEmailIB.setModuleName("PURCHASE");
	workflowEmailIB.setAction("Approved");
	workflowEmailIB.setCompanyID(companyID);
	workflowEmailIB.setStatus("Approved");
	workflowEmailIB.setPersonSK(personSK);
	if("CP".equals(screenName))
		workflowEmailIB.setCode("CONTINGENCYPURCHASE");
	WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
	}
	
}
