/*
 * Serves the transaction inquiry screen, branching on the "Command" parameter. With no command, or
 * with "fetchTransaction", it builds an inquiry view object for tranSk, attaches the workflow
 * approval history, and puts it in request attribute "vo". "fetchTransaction" first loads the full
 * Transaction into the session. "fetchDistributionDetails" finds one account line of a transaction
 * and stores its GL distributions as XML in the session, along with the cost category and
 * percentage flag from the first distribution row. Any other command reaches the "Success" forward
 * with nothing loaded.
 */
package com.htc.iia.efin.gl.co.transaction.inquiry.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLDistributionDetails;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.service.TransactionService;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.util.TransactionXMLGenerator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is used for opening Transaction Details
 */
public class TransactionInquiryAction extends BaseAction {
	private static final Logger log = Logger
			.getInstance(TransactionInquiryAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Used by both fetch paths and also by any command that is not recognised.
		String forwardPath = "Success";
		try {
			String commandName = request.getParameter("Command");
			log.info(" Command ----- >  "+commandName);
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			
			// The null test comes before equalsIgnoreCase so a missing command cannot throw; the
			// command names themselves are matched ignoring case.
			if (Utilities.isNull(commandName)) {
				fetchTransaction(request);
			}else if(commandName.equalsIgnoreCase("fetchTransaction")){
				Transaction tran = new Transaction();
				// Without tranSk, an empty Transaction is still put in the session under the
				// class's full name.
				if (!Utilities.isNull(request.getParameter("tranSk"))) {
					tran.setTransactionSK(Utilities.convertToLong(request.getParameter("tranSk")));
					tran = TransactionManager.getInstance().fetchTransaction(tran);
				}
				request.getSession().setAttribute("com.htc.iia.efin.db.Transaction", tran);
				fetchTransaction(request);
			}else
				if(commandName.equalsIgnoreCase("fetchDistributionDetails")){
					Transaction tran = new Transaction();
					String tranAcSk=request.getParameter("tranAccountSk");
					StringBuffer distributionListTxt = new StringBuffer("");
					ArrayList<TransactionAccount> tranacList = new ArrayList<TransactionAccount>();
					TransactionAccount tranac = new TransactionAccount();
					// Both ids must be present; otherwise nothing is written to the session, yet
					// the forward is still "fetchDistributionDetails".
					if (!Utilities.isNull(request.getParameter("tranSk")) && !Utilities.isNull(tranAcSk)) {
						Long tranacSK = Utilities.convertToLong(tranAcSk);
						tran.setTransactionSK(Utilities.convertToLong(request.getParameter("tranSk")));
						tran = TransactionManager.getInstance().fetchTransaction(tran);
						tranacList = tran.getTransactionAccounts();
						// compareTo checks the key value, not object identity. If no account line
						// matches, tranac stays the empty object created above, and the size check
						// below decides whether anything is stored.
						for(TransactionAccount tranacc : tranacList){
							if(tranacSK.compareTo(tranacc.getTransactionAccountSK()) == 0){
								tranac = tranacc;
								break;
							}
						}
						// The cost category and byPercentage of the first distribution row stand
						// for the whole list.
						if(tranac.getGlDistributions() != null && tranac.getGlDistributions().size() >0) {
							Long costCategorySk = tranac.getGlDistributions().get(0).getProfitCenterCategorySK();
							String byPercentage = tranac.getGlDistributions().get(0).getByPercentage();
							distributionListTxt.append("<?xml version=\"1.0\"?><ROOT>");
							// Rows are numbered from 0 by post-increment, so three distributions
							// produce ROW ids 0, 1 and 2, each one wrapping the generator's XML.
							int j =0;
							for (GLDistributionDetails distributionDetail : tranac.getGlDistributions()) {
								distributionListTxt.append("<ROW id=\"" + j++ + "\">");
								distributionListTxt.append(TransactionXMLGenerator.getDistributionXML(distributionDetail));
								distributionListTxt.append("</ROW>");
							}
							distributionListTxt.append("</ROOT>");
							request.getSession().setAttribute("distributionXML", distributionListTxt.toString());
							request.getSession().setAttribute("costCategorySK", costCategorySk.toString());
							request.getSession().setAttribute("byPercentage", byPercentage);
							
							
						}
					}
					// Set whether or not any distribution data was found.
					forwardPath = "fetchDistributionDetails";
				}
		}catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			// Turns the exception into the forward that is returned in place of the normal one.
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forwardPath);
	}

	
	/**
	 * The raw tranSk string goes into the parameter map, and getTransactionDetails reads tranSk
	 * from the request again for the parent-document lookup.
	 */
	public void fetchTransaction(HttpServletRequest request) throws Exception {
		HashMap<String, Object> inputParams = new HashMap<String, Object>();
		inputParams.put("tranSk", request.getParameter("tranSk"));
		TransactionInquiryVO vo = getTransactionDetails(inputParams, request);
		this.setApprovalInfo(vo);
		request.setAttribute("vo", vo);
	}
	
	/**
	 * Rebuilds a Transaction key from the view object's id, type id, number and type code so the
	 * workflow manager can look up history; the result is stored back on that same view object.
	 */
	private void setApprovalInfo(TransactionInquiryVO vo) throws Exception {
		com.htc.iia.efin.db.Transaction tran = new com.htc.iia.efin.db.Transaction();
		tran.setTransactionSK(new Long(vo.getTranSk()));
		com.htc.iia.efin.db.TransactionType tranType = new com.htc.iia.efin.db.TransactionType();
		tranType.setTransactionTypeSK(new Long(vo.getTranTypeSK()));
		tran.setTransactionType(tranType);
		tran.setTransactionNumber(vo.getTransactionNumber());
		tran.setTransactionTypeCode(vo.getTransactionType());
		ArrayList<?> history = EFINWorkflowManager.getTransactionHistory(tran);
		vo.setApprovalList(history);
	}

	/**
	 * Parent-document details are copied only when a parent key exists, and each optional field is
	 * copied only when non-empty, so otherwise the view object keeps whatever the service set.
	 */
	private TransactionInquiryVO getTransactionDetails(HashMap<String, Object> inputParams,HttpServletRequest request) throws Exception{

		ParentDocumentDetailsIB parentDocumentDetailsIB = null;
		com.htc.iia.efin.db.Transaction tran = new com.htc.iia.efin.db.Transaction();
		tran.setTransactionSK(Utilities.convertToLong(request.getParameter("tranSk")));
		TransactionService transactionService = TransactionService.getInstance();
		TransactionInquiryVO transactionInquiryVO = transactionService.fetchTransactionForInquiry(inputParams);
		parentDocumentDetailsIB=transactionService.getParentDocumentDetails(tran);
		if(!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentSK())){
			transactionInquiryVO.setParentDocumentSK(Utilities.convertToLong(parentDocumentDetailsIB.getParentDocumentSK()));
			transactionInquiryVO.setUsageType(parentDocumentDetailsIB.getUsageType());
			if(!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentPrsName()))
				transactionInquiryVO.setParentDocumentPrsName(parentDocumentDetailsIB.getParentDocumentPrsName());
			if(!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentPrsID()))
				transactionInquiryVO.setParentDocumentPrsID(parentDocumentDetailsIB.getParentDocumentPrsID());
			if(!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentPrsSK()))
				transactionInquiryVO.setParentDocumentPrsSK(parentDocumentDetailsIB.getParentDocumentPrsSK());
			if(!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentType()))
				transactionInquiryVO.setParentDocType(parentDocumentDetailsIB.getParentDocumentType());
		}
		return transactionInquiryVO;
	}
}
