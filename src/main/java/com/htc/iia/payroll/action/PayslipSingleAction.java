package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.form.PayslipSingleForm;
import com.htc.iia.payroll.helper.PayslipSingleHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipMapping;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.service.PayslipSingleService;
import com.htc.iia.payroll.service.PayslipToAllService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The class <code>PayslipSingleAction</code> will be using for  handling request and generating response for GUI for Single payslip 
 */
public class PayslipSingleAction extends BaseAction {


	private static final Logger log = Logger.getInstance(PayslipSingleAction.class);

	/**
	 * Method will be executed when a request received for Payslip single page.
	 * @param mapping ActionMapping
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request, 
			HttpServletResponse response) throws Exception {

		String cmd = null;
		PayslipSingleForm paySlipSingleForm; 
		String forward = null;
		try{ 						
			paySlipSingleForm= (PayslipSingleForm)form;	
			cmd = request.getParameter("Cmd");
			
			if(!Utilities.isNull(cmd)){
			forward = processCommand(paySlipSingleForm, request, response,cmd);
		    }
		}
		catch (RecordNotFoundException e) {
			return ExceptionHandler.prepareException(request, mapping, e);
		}catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		return mapping.findForward(forward);
	}	
	
	/**
	 * Method will provide the path based on the command which is given in the request
	 * @param paySlipSingleForm PayslipSingleForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param cmd String
	 * @return String
	 * @throws Exception
	 */
	private String processCommand(PayslipSingleForm paySlipSingleForm, HttpServletRequest request,	HttpServletResponse response, String cmd) throws Exception {
	    String forward = null;
		UserProfile user = (UserProfile)request.getSession().getAttribute("userProfile");
		if(Utilities.isNull(cmd))	return forward;
		
		if("search".equals(cmd)){				
			forward=searchSalaryDetail(paySlipSingleForm, response,request);
		}else if("create".equals(cmd)){
			//do nothing
		}else if("Save".equals(cmd)){
			save(paySlipSingleForm, response,PayrollProcessStatusEnum.DRAFT,request);
		}else if("Clear".equals(cmd)){	
		}else if("Delete".equals(cmd)){
			delete(paySlipSingleForm, response);
		}else if("Open".equals(cmd)){
			checkAccessbility(request, user);			
			forward= "success";
		}else if("submit".equals(cmd)){
			save(paySlipSingleForm, response, PayrollProcessStatusEnum.SUBMITTED,request);
		}else if("remittanceInfo".equals(cmd)){
			fetchRemittanceInfo(response, request, paySlipSingleForm);							
		}else if("Open".equals(cmd)){
			forward= "success";
		}else  if("mailpayslips".equals(cmd)){
			sendMail(user,paySlipSingleForm,response);	
			forward=null;
		}
		
		return forward;
	}

	/**
	 * <code>searchSalaryDetail</code> method will fetch the salary details of an employee based on user input like select employee ,start date and end date
	 *  from database temporarily and sets all the details to response and also will call for toXML method which will populate the details into xml
	 * @param paySlipSingleForm PayslipSingleForm
	 * @param response   HttpServletResponse
	 * @param request  HttpServletRequest
	 * @return String  always null, the result is written to the response
	 * @throws Exception If any error occurred.
	 */
	public String searchSalaryDetail(PayslipSingleForm paySlipSingleForm, HttpServletResponse response,HttpServletRequest request) throws Exception {

		String responseXml = null;
		try{			
			log.info("start date" + paySlipSingleForm.getStartDate());		
			log.info("end date" + paySlipSingleForm.getEndDate());		
			PayslipCriteria paySlipCriteria =null;
			paySlipCriteria = new PayslipCriteria();
			PayslipSingleHelper.toPayslipCriteria(paySlipSingleForm, paySlipCriteria);		
			ActualPayHeader actualPayHeader =PayslipSingleService.getInstance().fetchActualPayDetail(paySlipCriteria);

			if(actualPayHeader != null && !actualPayHeader.getActualPayslips().isEmpty() )
			{
				//already generated or modified 				
				System.out.println("Already Records Generated for selected pay period");

			}else{
				log.info("-----------------actual pay header is null");
				PayslipStack payslipStack = PayslipSingleService.getInstance().fetchSalaryDetail(paySlipCriteria);
				actualPayHeader=payslipStack.getActualPayHeader();
				request.getSession().setAttribute("EMP_LOANS", payslipStack.getLoanDeductions());
				request.getSession().setAttribute("EMP_CLAIMS",payslipStack.getClaimDeductions() );
			}
			TreeSet<ActualPayslip> actualPayslips=new TreeSet<ActualPayslip>(actualPayHeader.getActualPayslips());
			actualPayHeader.setActualPayslips(actualPayslips);
			responseXml=XMLGenerationUtil.toXML(actualPayHeader);
			setResponseXML(response,responseXml);
			log.debug("responseXml"+responseXml);

		}catch (PayslipGenerationException e) {
			setResponseXML(response,prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])","$1exception"));			
		}catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response,prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])","$1exception"));			
		}

		return null;
	}

	
	/**
	 * <code>save</code> method will save the edited salary details of an employee  into database,on 
	 * successful completion of save ,fetches the details again and writes them to the response in xml format
	 * @param paySlipSingleForm PayslipSingleForm
	 * @param response   HttpServletResponse
	 * @throws Exception If any error occurred.
	 */
	public void save(PayslipSingleForm paySlipSingleForm, HttpServletResponse response, PayrollProcessStatusEnum payrollProcessStatusEnum, HttpServletRequest httpServletRequest) throws Exception {	
		UserProfile user = (UserProfile)httpServletRequest.getSession().getAttribute("userProfile");
		try{						
			ActualPayHeader actualPayHeader=new ActualPayHeader();
			String actualPayHeaderSK=paySlipSingleForm.getActualPayHeaderSK();		
			PayslipCriteria paySlipCriteria =null;
			paySlipCriteria = new PayslipCriteria();
			PayslipSingleHelper.toPayslipCriteria(paySlipSingleForm, paySlipCriteria);
		     
			actualPayHeader=Utilities.isNull(actualPayHeaderSK)?actualPayHeader:PayslipSingleService.getInstance().fetchActualPayDetail(paySlipCriteria);
			
			PayslipSingleHelper.toActualpayHeader(paySlipSingleForm,actualPayHeader,user);	
			
			if(!PayrollProcessStatusEnum.SUBMITTED.getCode().equals(actualPayHeader.getStatus())){				
				} 

			actualPayHeader.setStatus(payrollProcessStatusEnum.getCode());			
			// the screen shows the worked-out status as a record; a slip posted without it takes the status it is saved in
			if (actualPayHeader.getTransactionStatus() == null) {
				actualPayHeader.setTransactionStatus(payrollProcessStatusEnum);
			}
			PayslipStack payslipStack = new PayslipStack();
			payslipStack.setLoanDeductions((HashMap)httpServletRequest.getSession().getAttribute("EMP_LOANS"));
			payslipStack.setClaimDeductions((ArrayList)httpServletRequest.getSession().getAttribute("EMP_CLAIMS"));
			
			PayslipSingleService.getInstance().save(actualPayHeader, payslipStack);			
			actualPayHeader = PayslipSingleService.getInstance().fetchActualPayDetail(paySlipCriteria);			
			TreeSet<ActualPayslip> actualPayslips=new TreeSet<ActualPayslip>(actualPayHeader.getActualPayslips());
			actualPayHeader.setActualPayslips(actualPayslips);

			setResponseXML(response,XMLGenerationUtil.toXML(actualPayHeader));
		}catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response,prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])","$1exception"));			
		}

	}


	/**
	 * <code>delete</code> method will delete the edited salary details of an employee  from database,on 
	 * successful completion of delete ,writes a success message to the response 
	 * @param paySlipSingleForm PayslipSingleForm
	 * @param response   HttpServletResponse
	 * @throws Exception If any error occurred.
	 */
	public void delete(PayslipSingleForm paySlipSingleForm, HttpServletResponse response) throws Exception {		
		try{
			PayslipCriteria paySlipCriteria =null;
			paySlipCriteria = new PayslipCriteria();
			PayslipSingleHelper.toPayslipCriteria(paySlipSingleForm, paySlipCriteria);
			log.info("PayHeaderSK--------------"+paySlipSingleForm.getActualPayHeaderSK());
			PayslipSingleService.getInstance().delete(Utilities.convertToLong(paySlipSingleForm.getActualPayHeaderSK()),paySlipCriteria);	
			setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));

		}catch (Exception e) {
			e.printStackTrace();	
			log.fatal(e);
			setResponseXML(response,prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])","$1exception"));			
		}	
	}

	/**
	 * <code>fetchRemittanceInfo</code> method will fetch all Remittance details of an employee  from database,on 
	 * successful completion of fetch request,sets all the details to response and also will call for 
	 * toRemittanceInfoDom method which will populate the details into xml format 
	 * @param response   HttpServletResponse
	 * @param request HttpServletRequest
	 * @param paySlipSingleForm PayslipSingleForm
	 * @throws Exception If any error occurred.
	 */
	public void fetchRemittanceInfo(HttpServletResponse response, HttpServletRequest request, PayslipSingleForm paySlipSingleForm) throws Exception{

		Map<String, String> queryMap = PayslipMapping.getQueryMap();
		ArrayList arraListPS = new ArrayList();
		Iterator ite = queryMap.keySet().iterator();
		while(ite.hasNext()){
			String key = (String) ite.next();
			String query = queryMap.get(key);
			ArrayList arraList = PayslipSingleService.getInstance().getRemittanceInfo(paySlipSingleForm.getEmployeeSK(), query,Utilities.getTimeStamp(paySlipSingleForm.getEndDate()));
			if(arraList != null && arraList.size() >= 1){
				arraListPS.add(arraList);
			}
		}

		StringBuffer strBuf = new StringBuffer();
		PayslipSingleHelper.toRemittanceInfoDom(arraListPS, strBuf);	
		setResponseXML(response, strBuf.toString());
	}

	/**
	 * Method for send mail 
	 * @param user UserProfile
	 * @param paySlipSingleForm PayslipSingleForm
	 * @param response HttpServletResponse
	 * @throws Exception if any error
	 */
	private void sendMail(UserProfile user, PayslipSingleForm paySlipSingleForm,HttpServletResponse response) throws Exception{
		try{
			ArrayList<ActualPayHeader> actualPayHeaders=new ArrayList<ActualPayHeader>();
			ActualPayHeader actualPayHeader=new ActualPayHeader();
			actualPayHeader.setActualPayHeaderSK(Utilities.convertToLong(paySlipSingleForm.getActualPayHeaderSK()));
			PayPeriod payPeriod=new PayPeriod();
			payPeriod.setPayPeriodSK(Utilities.convertToLong(paySlipSingleForm.getPayPeriodSK()));
			actualPayHeader.setPayPeriod(payPeriod);
			actualPayHeaders.add(actualPayHeader);
			PayslipToAllService.getInstance().sendMail(actualPayHeaders,user.getBaseCurrency());
			setResponseXML(response, prepareResponseXML("Transaction Completed Successfully"));
		}catch(Exception e){
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])","$1exception"));
			e.printStackTrace();
		}
	}	
	
	/**
	 * Stores in the session whether the user is a payslip administrator.
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile user) throws Exception{		
		String flagValue=null;		
		Boolean flag = PayslipSingleService.getInstance().isAdministrator(PayslipGenerationConstants.FORM_PARAM_VALUE_PAYSLIP_ADMIN, user.getUserName());
		if (flag) {
			flagValue = PayslipGenerationConstants.ADMIN_STATUS_TRUE;
		} else {
			flagValue = PayslipGenerationConstants.ADMIN_STATUS_FALSE;
		}		
		request.getSession().setAttribute(PayslipGenerationConstants.FORM_PARAM_VALUE_PAYSLIP_ADMIN,flagValue );		
	}
}
