/*
 * Handles payslip requests for many employees at once: execute reads the Cmd parameter, and
 * processCommand maps it to one operation and a forward name. Batch operations read XML from
 * hidden request fields, turn it into pay header objects through PayslipToAllHelper, and pass them
 * to PayslipToAllService. Page-backed commands report their outcome through the Message request
 * attribute and copy the period, filter and company parameters back as request attributes. Mail
 * and department lookups instead write XML straight to the response and return a null forward.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.helper.PayslipToAllHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.service.PayslipToAllService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This <code>PayslipToAllAction</code> class provide the services offered by the <code>PayslipToAllService</code> 
 * from the business layer to the Web tier. Thus if implementation in business layer generates a response 
 * XML or any content from the business layer to the Web tier, it will be sent to the client from this <code>PayslipToAllAction</code> .
 */
public class PayslipToAllAction extends BaseAction {

    private static final Logger log = Logger.getInstance(PayslipToAllAction.class);
    
	/**
	 * This method will process the incoming request to and will call the appropriate method to retrieve the correct result for the 
	 * incoming request.
	 * 
	 * @param mapping
	 *            ActionMapping.
	 * @param form
	 *            ActionForm.
	 * @param request
	 *            HttpServletRequest.
	 * @param response
	 *            HttpServletResponse.
	 * @return ActionForward.
	 * @throws Exception
	 *             Any Exception thrown.
	 */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	
		String forward = null;	
		// The session's user profile is read once and passed to every handler, which take the
		// company ID, user name, person keys and base currency from it.
		UserProfile user = (UserProfile)request.getSession().getAttribute("userProfile");
		
		//Get command from the URL if exists..
		String cmd = request.getParameter("Cmd");
		log.info("Paysliptoall Action Command---->"+cmd);		

		try{ 
			// A blank or absent Cmd raises an exception that the catch below handles like any
			// handler failure that escapes: it goes through ExceptionHandler.prepareException
			// instead of a named forward.
			if(Utilities.isNull(cmd)){
				throw new Exception("Missing Command from request");
			}else{
				forward  = processCommand(request, cmd, user,response);
			}
		}
		catch (Exception e) {			
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		// forward is null for mailpayslips and FETCH_DEPT, whose results were already written to
		// the response.
		return mapping.findForward(forward);
	}


    
    /**
     * Method will provide the path based on the command which is given in the request
     * @param request HttpServletRequest
     * @param cmd String
     * @param user UserProfile
     * @return String
     * @throws Exception 
     */
    private String processCommand(HttpServletRequest request,String cmd,UserProfile user,HttpServletResponse response) throws Exception{

		// Any command not matched below, like find, keeps the default success forward.
		String forward = "success";		
		
		if("find".equals(cmd)){			
			forward="success";
		}else if("generatepayslip".equals(cmd)){
			// Payslip and pension generation share one handler and differ only in the forward name
			// they return.
			generatePayslip(request, user);
			forward="generatepayslip";
		} else if("generatepensionpayslip".equals(cmd)){
			generatePayslip(request, user);
			forward="generatepensionpayslip";
		}else if("submitgeneratedpayslips".equals(cmd)){
			// Submit and cancel, for both payslips and pensions, share processGeneratedPayslips,
			// which tells them apart by cmd; the two forward names keep the payslip and pension
			// pages apart.
			processGeneratedPayslips(request, cmd, user);
			forward="submitorcancelgeneratedpayslips";
		}else if("submitgeneratedpensions".equals(cmd)){
			processGeneratedPayslips(request, cmd, user);
			forward="submitorcancelgeneratedpensions";
		}else if("cancelgeneratedpayslips".equals(cmd)){
			processGeneratedPayslips(request, cmd, user);
			forward="submitorcancelgeneratedpayslips";
		}else if("cancelgeneratedpensions".equals(cmd)){
			processGeneratedPayslips(request, cmd, user);
			forward="submitorcancelgeneratedpensions";
		}else if("ClosePayperiods".equals(cmd)){
			closePayperiod(user,request,response);
			forward="generatepayslip";
		}else if("mailpayslips".equals(cmd)){
			// The same profile is passed twice: once as the user and once as the source of the
			// base currency.
			sendMail(user,request,response,user);	
			forward=null;
		} else if("FETCH_DEPT".equals(cmd)){
			fetchDepartmentDetails(request, response);
			forward=null;
		}else if("Delete".equals(cmd)){
			processDeletePayslips(request,user);
			forward="generatepayslip";
		}
      
		
        return forward;
    }
        
	/**
	 * Method will save the generated payslips
	 * @param request HttpServletRequest
	 * @param user UserProfile
	 * @throws Exception if any error
	 */
	private void generatePayslip(HttpServletRequest request,UserProfile user) throws Exception{
		
		PayslipToAllHelper payslipToAllHelper=new PayslipToAllHelper();
		try{
			PayslipToAllService payslipToAllService=PayslipToAllService.getInstance();
			String payheaderXml=request.getParameter("hdnGeneratePayslip");			
			log.info(" XML Data --->"+payheaderXml);
			// The helper receives the company ID and creating user name through this map when it
			// builds the temporary headers.
			HashMap<String, String> mapParams=new HashMap<String, String>();
			mapParams.put("companyID",user.getCompanyID());
			mapParams.put("userCreated",user.getUserName());			
			ArrayList<TemporaryActualPayHeader> temporaryActualPayHeaders=payslipToAllHelper.convertXMLToTempPayHeader(payheaderXml, mapParams);
			ArrayList<TemporaryActualPayHeader> succeedTemporaryActualPayHeaders=new ArrayList<TemporaryActualPayHeader>();
			// The inner try records which headers were saved. If any save throws, only those
			// already saved are deleted through deleteGeneratedPayslips and the exception is
			// rethrown. For example, a batch of five that fails on the third removes the first two
			// and then reports the error.
			try{
				for (TemporaryActualPayHeader temporaryActualPayHeader : temporaryActualPayHeaders) {
					payslipToAllService.saveActualPayHeader(temporaryActualPayHeader,user.getPrsSK());
					succeedTemporaryActualPayHeaders.add(temporaryActualPayHeader);
				}
			}catch(Exception e){
				System.out.println("exception removing the inserted record(s)");
				e.printStackTrace();
				payslipToAllService.deleteGeneratedPayslips(succeedTemporaryActualPayHeaders);
				throw e;
			}
			
			request.setAttribute("Message", "Transaction Completed Successfully");
		}catch (Exception e) {
			log.fatal(e);
			e.printStackTrace();
			// The exception message becomes the Message attribute. A message of exactly Session
			// expired is set as is; any other message, null included, is logged first.
			String errorMsg=e.getMessage();  
			if("Session expired".equals(errorMsg)){
				request.setAttribute("Message","Session expired");
			}
			else{
				log.info("Inside exception else"+errorMsg);
				request.setAttribute("Message",errorMsg);
			}
		}
		// These three attributes are copied after the try, so the forwarded page gets the period,
		// filter and company whether or not generation failed.
		request.setAttribute("PayPeriodSK",request.getParameter("hdnPayPeriodSK"));
		request.setAttribute("Filter",request.getParameter("hdnFilter"));
		request.setAttribute("CompanyID",request.getParameter("hdnCompanyID"));

	}

	/**
	 * Method will update the modified generated payslips.
	 * @param request HttpServletRequest
	 * @param cmd String
	 * @param user UserProfile
	 * @throws Exception if any error
	 */
	private synchronized void processGeneratedPayslips(HttpServletRequest request,String cmd,UserProfile user) throws Exception{
		
		// The method is synchronized on this action object, so concurrent submit or cancel
		// requests through the same instance run one at a time.
		PayslipToAllHelper payslipToAllHelper=new PayslipToAllHelper();
		try{
			PayslipToAllService payslipToAllService=PayslipToAllService.getInstance();
			String payheaderXml=request.getParameter("hdnGeneratedPayslips");			
			log.debug(" XML Data --->"+payheaderXml);
			HashMap<String, String> mapParams=new HashMap<String, String>();
			mapParams.put("userModified",user.getUserName());			
			ArrayList<ActualPayHeader> actualPayHeaders=payslipToAllHelper.convertXMLToActualPayHeader(payheaderXml, mapParams);			
			for (ActualPayHeader actualPayHeader : actualPayHeaders) {
				// Every header is stamped with the current user's person key as modifier before
				// any submit or cancel runs.
				actualPayHeader.setUserModifiedSK(new Long(user.getPrsSK()));
				
			}
			// Any cmd other than the two submit commands cancels.
			if("submitgeneratedpayslips".equals(cmd)|| "submitgeneratedpensions".equals(cmd)){
				for (ActualPayHeader actualPayHeader : actualPayHeaders) {
					// Each header goes to the service in its own one-element list. If one fails,
					// the headers before it are already submitted and the rest are not attempted.
					ArrayList<ActualPayHeader> tempAcutualPayHeader=new ArrayList<ActualPayHeader>();
					tempAcutualPayHeader.add(actualPayHeader);
					payslipToAllService.submitActualPayHeader(tempAcutualPayHeader);
				}
			}else{
				// Cancels likewise run one header at a time, with the same partial outcome on
				// failure.
				for (ActualPayHeader actualPayHeader : actualPayHeaders) {
					ArrayList<ActualPayHeader> tempAcutualPayHeader=new ArrayList<ActualPayHeader>();
					tempAcutualPayHeader.add(actualPayHeader);
					payslipToAllService.cancelGeneratedPayslips(tempAcutualPayHeader);
				}
			}
			request.setAttribute("Message", "Transaction Completed Successfully");
		}catch (Exception e) {
			log.fatal(e);
			String errorMsg=e.getMessage();  
			if("Session expired".equals(errorMsg)){
				request.setAttribute("Message","Session expired");
			}
			else{
				log.info("Inside exception else"+errorMsg);
				request.setAttribute("Message",errorMsg);
			}
		}
		request.setAttribute("PayPeriodSK",request.getParameter("hdnPayPeriodSK"));
		request.setAttribute("Filter",request.getParameter("hdnFilter"));
		request.setAttribute("CompanyID",request.getParameter("hdnCompanyID"));
		
	}
	
	/**
	 * Method for close the payslip /pension payslip.
	 * @param user UserProfile
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception if any error
	 */
	private void closePayperiod(UserProfile user,HttpServletRequest request,HttpServletResponse response) throws Exception {
		try{
			// The criteria combine the profile's company, person ID and base currency with the
			// period key from the hidden field.
			PayslipCriteria payslipCriteria=new PayslipCriteria();	
			payslipCriteria.setCompanyID(user.getCompanyID());
			Long payperiodSK=Utilities.convertToLong(request.getParameter("hdnPayPeriodSK"));			
			payslipCriteria.setPayPeriodSK(payperiodSK);
			payslipCriteria.setName(user.getPrsID());			
			payslipCriteria.setBaseCurrency(user.getBaseCurrency());
			PayslipToAllService.getInstance().closePayperiod(payslipCriteria);
			request.setAttribute("Message", "Transaction Completed Successfully");
		}catch(PayslipGenerationException e){
			log.info("------------excep--------------");
			request.setAttribute("Message",e.getLocalizedMessage());
			log.info("----------//excep///----------------");
			e.printStackTrace();
		}catch (Exception e) {
			request.setAttribute("Message","Unable to complete the transaction.");
			e.printStackTrace();
		}
		request.setAttribute("PayPeriodSK",request.getParameter("hdnPayPeriodSK"));
		// When hdnFilter is blank, the Filter attribute gets a fixed string instead of the
		// parameter.
		if(Utilities.isNull(request.getParameter("hdnFilter"))){
			request.setAttribute("Filter"," and false");
		}else{
			request.setAttribute("Filter",request.getParameter("hdnFilter"));
		}
		
		request.setAttribute("CompanyID",request.getParameter("hdnCompanyID"));
		
	}
	
	/**
	 * Method for send mail 
	 * @param user UserProfile
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param userProfile UserProfile
	 * @throws Exception if any error
	 */
	private void sendMail(UserProfile user,HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception {
		try{
			String payheaderXml=request.getParameter("hdnSendPayslips");			
			// No extra values are given to the helper here, unlike generation and submit.
			HashMap mapParams=new HashMap();
			PayslipToAllHelper payslipToAllHelper=new PayslipToAllHelper();			
			ArrayList<ActualPayHeader> actualPayHeaders=payslipToAllHelper.convertXMLToActualPayHeader(payheaderXml, mapParams);
			//payperiodSK is required to get PayPeriod object of ActualPayHeader 
			Long payperiodSK=Utilities.convertToLong(request.getParameter("hdnPayPeriodSK"));			
			// Each header gets a fresh PayPeriod holding only the key from hdnPayPeriodSK, so
			// every header in the batch points to the same period.
			for (ActualPayHeader actualPayHeader : actualPayHeaders) {
				PayPeriod payPeriod=new PayPeriod();
				payPeriod.setPayPeriodSK(payperiodSK);
				actualPayHeader.setPayPeriod(payPeriod);
			}			
			// Mail is sent one header at a time. An exception stops the loop, and headers already
			// sent stay sent.
			for (ActualPayHeader actualPayHeader : actualPayHeaders) {
				ArrayList<ActualPayHeader> tempActualPayHeader=new ArrayList<ActualPayHeader>();
				tempActualPayHeader.add(actualPayHeader);
				PayslipToAllService.getInstance().sendMail(tempActualPayHeader,userProfile.getBaseCurrency());
			}			
			setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));
		}catch(Exception e){
			// Failures are written as a response message built from the localized text, so the
			// caller reads success and failure from the same kind of XML.
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
			e.printStackTrace();
		}
	}
	
	/**
	 * Method used for fetching the department details
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void fetchDepartmentDetails(HttpServletRequest request, HttpServletResponse response)throws Exception{
		String remittanceInfoXML = null;
		UserProfile user = (UserProfile) request.getSession().getAttribute(
				"userProfile");
		ArrayList remitInfo = null;

		String siteSK = request.getParameter("siteSK");
		// With no siteSK, or when the service returns null, null is passed to setResponseXML.
		// Long.valueOf throws NumberFormatException on a non-numeric siteSK or company ID, and
		// that exception reaches execute's catch.
		if (!Utilities.isNull(siteSK)) {

			remitInfo = PayslipToAllService.getInstance().fetchDepartmentDetails(
					Long.valueOf(siteSK), Long.valueOf(user.getCompanyID()));
			if (remitInfo != null) {

				remittanceInfoXML = XMLGenerationUtil.toXML(remitInfo);
			}

		}

		setResponseXML(response, remittanceInfoXML);

	}	
	
	/**
	 * Method will delete the generated payslips
	 * @param request HttpServletRequest
	 * @param user UserProfile
	 * @throws Exception if any error
	 */
	private void processDeletePayslips(HttpServletRequest request,UserProfile user) throws Exception{
		
		PayslipToAllHelper payslipToAllHelper=new PayslipToAllHelper();
		try{
			PayslipToAllService payslipToAllService=PayslipToAllService.getInstance();
			// Deletion reads the same hdnGeneratePayslip field as generation and parses it into
			// temporary headers with an empty parameter map.
			String payheaderXml=request.getParameter("hdnGeneratePayslip");
			HashMap<String, String> mapParams=new HashMap<String, String>();
			ArrayList<TemporaryActualPayHeader> temporaryActualPayHeaders=payslipToAllHelper.convertXMLToTempPayHeader(payheaderXml, mapParams);
			// Each header is deleted in its own call, so a failure partway leaves earlier headers
			// deleted and the rest untouched.
			for (TemporaryActualPayHeader temporaryActualPayHeader : temporaryActualPayHeaders) {
				ArrayList<TemporaryActualPayHeader> tempacactualPayHeaderList=new ArrayList<TemporaryActualPayHeader>();
				tempacactualPayHeaderList.add(temporaryActualPayHeader);
				payslipToAllService.deleteGeneratedPayslips(tempacactualPayHeaderList);
			}
			request.setAttribute("Message", "Transaction Completed Successfully");
		}catch (Exception e) {
			log.fatal(e);
			String errorMsg=e.getMessage();  
			if("Session expired".equals(errorMsg)){
				request.setAttribute("Message","Session expired");
			}
			else{
				log.info("Inside exception else"+errorMsg);
				request.setAttribute("Message",errorMsg);
			}
		}
		request.setAttribute("PayPeriodSK",request.getParameter("hdnPayPeriodSK"));
		request.setAttribute("Filter",request.getParameter("hdnFilter"));
		request.setAttribute("CompanyID",request.getParameter("hdnCompanyID"));
	}
}
