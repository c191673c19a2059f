/*
 * Serves a payment screen in two modes: screen requests copy request parameters into the form and
 * forward to a named page, while save commands turn the form into a finance transaction, save it
 * through the MakePaymentService singleton and write the result straight to the response as XML.
 * The session's user profile is handed to MakePaymentHelper, which builds the transaction. A
 * screenName parameter takes precedence over any command, and a request command takes precedence
 * over the form's own command.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.form.MakePaymentActionForm;
import com.htc.iia.components.helper.MakePaymentHelper;
import com.htc.iia.components.service.MakePaymentService;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MakePaymentAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Stays null on the save branches, since those replies go out in the response body, and
		// also when no known screen name or command matches.
		String forwardPath=null;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		try{
			MakePaymentActionForm makePaymentForm=(MakePaymentActionForm)form;
			String screenName = request.getParameter("screenName");
			String command = Utilities.isNull(request.getParameter("command")) ?makePaymentForm.getCommand():request.getParameter("command");
			if(!Utilities.isNull(screenName)){
				if ( "singlePurposeSinglePayment".equals(screenName)) { 
					forwardPath= showSinglepurposeSinglePayment(request, makePaymentForm);
				} else if("multiPurposeSinglePayment".equals(screenName)){
					forwardPath=showMultiPurposeSinglePayment(request, makePaymentForm);
				}
			}else if(!Utilities.isNull(command)){
				if("saveSinglePurposeSinglePayment".equals(command)){
					saveSinglePurposeSinglePayment(makePaymentForm,response,userProfile);
				}else if("multiPurposeSinglePayment".equals(command)){
					saveMultiPurposeSinglePayment(makePaymentForm,response,userProfile);
				}
			}
           

		}catch(Exception exception){
			 // Only failures from the show methods reach this handler; the save methods catch
			 // their own exceptions, so their failures reach the client as XML.
			 return ExceptionHandler.prepareException(request,mapping,exception);
		}
		return (mapping.findForward(forwardPath));
		
	}

	public String showSinglepurposeSinglePayment(HttpServletRequest request, MakePaymentActionForm makePaymentForm) throws Exception {
		String personSK=request.getParameter("personSK");
		makePaymentForm.setPersonSK(personSK);
		String objectRef=request.getParameter("objectRef");
		makePaymentForm.setObjectReference(objectRef);
		String tranObject=request.getParameter("tranObject");
		makePaymentForm.setTransactionObject(tranObject);
		String amount=request.getParameter("amount");
		String tranamount=request.getParameter("tranAmount");
		// Example: a request without tranAmount shows an amount of "0.00", while the total amount
		// is still taken from the amount parameter.
		if(Utilities.isNull(tranamount)){
			makePaymentForm.setAmount("0.00");	
		}else{
			makePaymentForm.setAmount(tranamount);
		}
		makePaymentForm.setTotalAmount(Utilities.unFormatMoney(amount,""));
		String referenceNo=request.getParameter("referenceNo");
		makePaymentForm.setReferenceNumber(referenceNo);
		String purposeGLAccount=request.getParameter("purposeGlCode");
		makePaymentForm.setPurposeGLAccount(purposeGLAccount);
		String glref=request.getParameter("glref");
		makePaymentForm.setPurposeGLAccountSK(glref);
		
		return "singlePurposeSinglePayment";
	}

	/**
	 * Builds the transaction from the form and profile, saves it as a single-purpose payment and
	 * serializes the returned transaction with XMLGenerationUtil.
	 */
	public void saveSinglePurposeSinglePayment(MakePaymentActionForm makePaymentForm,HttpServletResponse response,UserProfile userProfile) throws Exception {
		FinanceTransaction transaction = null;
		try{
		   transaction=MakePaymentHelper.toDomainObject(makePaymentForm,userProfile);
		   FinanceTransaction financeTransaction = MakePaymentService.getInstance().saveSinglePurposeSinglePayment(transaction);
		   String responseXML = XMLGenerationUtil.toXML(financeTransaction);
		   setResponseXML(response, responseXML);
		}catch (Exception exception) {
			setResponseXML(response, prepareResponseXML(exception.getLocalizedMessage()));
			exception.printStackTrace();
		}
	}

	/**
	 * Same sequence as the single-purpose save but calls the multi-purpose service method; execute
	 * reaches it with the command multiPurposeSinglePayment.
	 */
	public void saveMultiPurposeSinglePayment(MakePaymentActionForm makePaymentForm,HttpServletResponse response, UserProfile userProfile) throws Exception {
		FinanceTransaction transaction = null;
		try{
		   transaction=MakePaymentHelper.toDomainObject(makePaymentForm,userProfile);
		   FinanceTransaction financeTransaction = MakePaymentService.getInstance().saveMultiPurposeSinglePayment(transaction);
		   String responseXML = XMLGenerationUtil.toXML(financeTransaction);
		   setResponseXML(response, responseXML);
		}catch (Exception exception) {
			setResponseXML(response, prepareResponseXML(exception.getLocalizedMessage()));
			exception.printStackTrace();
		}
	}

	/**
	 * Unlike the single-purpose screen, the form amount comes from the amount parameter itself
	 * with no default, so a missing parameter leaves it null; the total amount is the same value
	 * passed through Utilities.unFormatMoney.
	 */
	public String showMultiPurposeSinglePayment(HttpServletRequest request,MakePaymentActionForm makePaymentForm) throws Exception {
		String personSK=request.getParameter("personSK");
		makePaymentForm.setPersonSK(personSK);
		String objectRef=request.getParameter("objectRef");
		makePaymentForm.setObjectReference(objectRef);
		String tranObject=request.getParameter("tranObject");
		makePaymentForm.setTransactionObject(tranObject);
		String amount=request.getParameter("amount");
		makePaymentForm.setAmount(amount);
		makePaymentForm.setTotalAmount(Utilities.unFormatMoney(amount, ""));
		String referenceNo=request.getParameter("referenceNo");
		makePaymentForm.setReferenceNumber(referenceNo);
		return "multiPurposeSinglePayment";
	}

}
