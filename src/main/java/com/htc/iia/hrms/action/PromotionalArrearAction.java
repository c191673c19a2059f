/*
 * Handles the promotional arrear screen as a Struts action. execute hands each request to
 * processCommand, which picks a handler from the "Cmd" parameter. Only Open and the lowercase
 * "find" command return a forward name; the rest write an XML reply straight to the response and
 * return a null forward. Single-record handlers turn form data into value objects through
 * PromotionalArrearHelper and pass them to PromotionalArrearService. The generate, post and delete
 * "for all" commands loop over records parsed from the form's XML string. Generation runs the
 * fetched arrear rows through processTAArrear, which rewrites transport allowance rows in the
 * shared request attribute "Data", then works out deductions by formula and saves pay header rows
 * for each person.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.processor.builder.ArrearTransportAllowanceProcessor;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.PromotionalArrearConstants;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.form.PromotionalArrearForm;
import com.htc.iia.hrms.helper.PromotionalArrearHelper;
import com.htc.iia.hrms.service.PromotionalArrearService;
import com.htc.iia.hrms.vo.PromotionalArrearTOALLPostingVO;
import com.htc.iia.hrms.vo.PromotionalArrearTOALLVO;
import com.htc.iia.hrms.vo.PromotionalArrearVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/*******************************************************************************
 * @Class Name : 	    PromotionalArrearAction.java
 * @Description :       This class is used as the Action for PromotionalArrearForm 
 *******************************************************************************/

public class PromotionalArrearAction extends BaseAction {
	
	/**
	 * Class-level logger shared by execute and processCommand to record fatal conditions.
	 */
	final static Logger log = Logger.getInstance(PromotionalArrearAction.class);
	
	/**
	 * Struts entry point. Any exception from processCommand is logged and turned into an error
	 * forward by ExceptionHandler.prepareException. Otherwise the forward name returned by the
	 * handler is looked up, and that name is null for the commands that answer with XML.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String				sForward		= null;
		PromotionalArrearForm 	 promotionalArrearForm 	= null;
		
		promotionalArrearForm = (PromotionalArrearForm) form;

		try {
			sForward = processCommand(promotionalArrearForm, request, response);
		}
		catch (Exception ex) {
			log.fatal("Exception occured in the execute method of DAArrearAction : " + ex);
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward(sForward);
	}
	
	private String processCommand(PromotionalArrearForm promotionalArrearForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String sForward = null;
		// A missing "Cmd" parameter becomes an empty string, so the isNull check below logs it
		// instead of dispatching.
		String command = (Utilities.isNull(request.getParameter("Cmd")) == true ? "" : request.getParameter("Cmd"));

		// The session's "userProfile" supplies the company ID and user name to the handlers. It is
		// read once here and passed down, except to processDelete, which reads it from the session
		// again.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {
				sForward = processOpen(request, userProfile);
			} else if ("Find".toLowerCase().equals(command)) {
				sForward = processTAArrear(request, userProfile, promotionalArrearForm);
			}
			else if ("Save".equals(command) || "Submit".equals(command)){
				processSave(promotionalArrearForm, userProfile, response, command);
			}else if("Update".equals(command)){
				processUpdate(promotionalArrearForm, userProfile, response, command);
			}
			else if("Payment".equals(command)){
				processPayment(promotionalArrearForm, userProfile, response);
			}else if("Select".equals(command) || "Select".equals(command)){
				// Select answers with the deduction rows for the screen as XML rather than
				// forwarding.
				processSelect(promotionalArrearForm, userProfile, request, response);
			}else if("Delete".equals(command)){
				processDelete(promotionalArrearForm, request, response, command);
			}else if("SearchSaved".equals(command)){
				processSearchSaved(promotionalArrearForm, userProfile, request, response, command);
			}
			/*Generate arrear pay for all*/
			else if("generatePAForAll".equals(command)){
				try{
					generateForAll(promotionalArrearForm, userProfile, response,request);
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully."));
			}catch(Exception ex){
				ex.printStackTrace();
				setResponseXML(response, prepareResponseXML("Error while saving : " + ex.getLocalizedMessage()));
			}
			}
			/*Post arrear pay for all*/
			else if("postPAForAll".equals(command)){
				try{
					postForAll(promotionalArrearForm, userProfile, response,request);
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully."));
			}catch(Exception ex){
				ex.printStackTrace();
				setResponseXML(response, prepareResponseXML("Error while saving : " + ex.getLocalizedMessage()));
			}
			}
			/*Delete arrear pay for all*/
			else if("deletePAForAll".equals(command)){
				try{
					deleteForAll(promotionalArrearForm, userProfile, response,request);
				setResponseXML(response, prepareResponseXML("Transaction Completed Successfully."));
			}catch(Exception ex){
				ex.printStackTrace();
				setResponseXML(response, prepareResponseXML("Error while deleting : " + ex.getLocalizedMessage()));
			}
			}
		} else {
			// With an empty command nothing is written to the response and a null forward is
			// returned.
			log.fatal("Missing command from request");
		}
		// Return the forward path.
		return sForward;
	}
	
	
	//Delete arrear pay for all
	private void deleteForAll(PromotionalArrearForm form, UserProfile userProfile,HttpServletResponse response,HttpServletRequest request) throws Exception  {
		// Parses the form's XML string into PromotionalArrearTOALLPostingVO objects using the
		// posting field mapping, then deletes each one by its arrear SK within the user's company.
		// There is one service call per record, so an empty list deletes nothing.
		ArrayList convertedEntity = DOMToVO.createValuable(form.getXmlString(),"com.htc.iia.hrms.vo.PromotionalArrearTOALLPostingVO", PromotionalArrearConstants.getPromotionalArrearToAllPostingXmlVoMapping());
		for (Iterator iter = convertedEntity.iterator(); iter.hasNext(); ) {
			PromotionalArrearTOALLPostingVO promotionalArrearTOALLPostingVO = (PromotionalArrearTOALLPostingVO) iter.next();
				HashMap paramMap = new HashMap();
				paramMap.put("promoArrearSK", promotionalArrearTOALLPostingVO.getPromotionalArrearSK());
				paramMap.put("companyID", userProfile.getCompanyID());
				PromotionalArrearService.getInstance().processDelete(paramMap);
		}  
	}
	
	//Post arrear pay for all
	private void postForAll(PromotionalArrearForm form, UserProfile userProfile,HttpServletResponse response,HttpServletRequest request) throws Exception  {
		// Uses the same parsing as deleteForAll. For each record it builds a payment header and an
		// arrear update and passes both to makePayment.
		ArrayList convertedEntity = DOMToVO.createValuable(form.getXmlString(),"com.htc.iia.hrms.vo.PromotionalArrearTOALLPostingVO", PromotionalArrearConstants.getPromotionalArrearToAllPostingXmlVoMapping());
		for (Iterator iter = convertedEntity.iterator(); iter.hasNext(); ) {
			PromotionalArrearTOALLPostingVO promotionalArrearTOALLPostingVO = (PromotionalArrearTOALLPostingVO) iter.next();
			ActualPayHeaderVO	actualPayHeaderVO		= null;
			PromotionalArrear promotionalArrear		= null;
			actualPayHeaderVO 					= new ActualPayHeaderVO();
			promotionalArrear					= new PromotionalArrear();
			
			actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
			actualPayHeaderVO.setUserCreated(userProfile.getUserName());
			actualPayHeaderVO.setDateCreated(Utilities.now());
			// The site comes from the request's "siteSK" parameter, not from the posting record,
			// so every record in one call is paid against the same site.
			actualPayHeaderVO.setLocationSK(Utilities.convertToLong(request.getParameter("siteSK")));
			// The total arrear amount string from the XML is parsed by the BigDecimal constructor.
			// A blank or non-numeric value throws NumberFormatException and ends the loop.
			actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(promotionalArrearTOALLPostingVO.getTotalArrearAmount()));
			
			promotionalArrear.setPromoArrearSK(Long.parseLong(promotionalArrearTOALLPostingVO.getPromotionalArrearSK()));
			// Remarks come from the form and are shared by all records in this call.
			promotionalArrear.setRemarks(form.getRemarks());
			promotionalArrear.setUserModified(userProfile.getUserName());
			promotionalArrear.setDateModified(Utilities.now());
			promotionalArrear.setPromoArrearSK(new Long(promotionalArrearTOALLPostingVO.getPromotionalArrearSK()));
			PromotionalArrearService.getInstance().makePayment(actualPayHeaderVO,promotionalArrear);
		}  
	}
	
	//Generate arrear pay for all
	private void generateForAll(PromotionalArrearForm form, UserProfile userProfile,HttpServletResponse response,HttpServletRequest request) throws Exception  {
	
		// Parses the form XML into one PromotionalArrearTOALLVO per person and period. inValidFlag
		// records whether any person produced no pay header rows, and it is checked only after
		// every person has been processed.
		ArrayList convertedEntity = DOMToVO.createValuable(form.getXmlString(),"com.htc.iia.hrms.vo.PromotionalArrearTOALLVO", PromotionalArrearConstants.getPromotionalArrearToAllXmlVoMapping());
		boolean inValidFlag = false;
		for (Iterator iter = convertedEntity.iterator(); iter.hasNext(); ) {
			PromotionalArrearTOALLVO promotionalArrearTOALLVO = (PromotionalArrearTOALLVO) iter.next();
			HashMap			paramMap		= new HashMap();
			// The fetch query receives its parameters as StringBuffer values. The same keys are
			// replaced with plain strings further down, before the deduction lookup.
			paramMap.put("DateFrom", new StringBuffer(promotionalArrearTOALLVO.getEffectiveFrom()));
			paramMap.put("DateTo", new StringBuffer(promotionalArrearTOALLVO.getEffectiveTo()));
			paramMap.put("PrsSk", new StringBuffer(promotionalArrearTOALLVO.getPersonSK()));
			// The query result is stored under the request attribute "Data" because
			// processTAArrear reads and rewrites the list from there. The list is read back
			// afterwards with its transport allowance rows recalculated.
			request.setAttribute("Data", new StringList(QueryManager.executeQuery("FetchPromoArrearSQL", paramMap)));
			processTAArrear(request, userProfile, form);
			ArrayList arrearList = (ArrayList) new ArrayList<PromotionalArrearVO>();
			StringList listData = (StringList) request.getAttribute("Data");
			
			// Sums column 8 (the difference amount) over all rows into the person's total arrear.
			// For example, rows with differences 1000 and 500 give totalAmount 1500. Each row also
			// becomes a PromotionalArrearVO carrying its code (column 4) and difference; these
			// feed the formula parameters and are saved with the arrear.
			BigDecimal totalAmount = new BigDecimal("0.00");
			
			for (int i = 0; i < listData.getListSize(); i++) {
				ArrayList row = listData.getRow(i);
				PromotionalArrearVO	promotionalArrearVO = new PromotionalArrearVO();
				promotionalArrearVO.setCode((String) row.get(4));
				promotionalArrearVO.setDifferenceAmount(new BigDecimal(row.get(8).toString()));
				totalAmount = totalAmount.add(new BigDecimal(row.get(8).toString()));
				System.out.println(totalAmount);
				arrearList.add(promotionalArrearVO);
				System.out.println("Promotional Arrear "+promotionalArrearVO);
			}
			paramMap.put("DateFrom", promotionalArrearTOALLVO.getEffectiveFrom());
			paramMap.put("DateTo", promotionalArrearTOALLVO.getEffectiveTo());
			paramMap.put("PrsSk", promotionalArrearTOALLVO.getPersonSK());
			ArrayList promoDeductLst = new ArrayList();
			promoDeductLst = PromotionalArrearService.getInstance().getPromoDeduction(paramMap);
			HashMap promoDeductionDetails = new HashMap();
			
			// Defaults used for any deduction type that is not found: zero amount, SK 0 and an
			// empty code. An SK of 0 later suppresses the deduction header row for that type.
			BigDecimal amt = new BigDecimal(0.0);
			Long sk =  new Long(0L);
			String edTypeCode = "";
			Boolean isGPF =  false;
			Boolean isCPF =  false;
			Boolean isNPS =  false;
			Boolean isCMS =  false;
			// Each arrear code becomes a formula parameter whose value is its difference amount,
			// so deduction formulas can refer to the codes by name. This block runs only when at
			// least one deduction row was returned.
			FormulaIB formulaIb = new FormulaIB();
			if(promoDeductLst !=null && promoDeductLst.size()>0) {
				for(PromotionalArrearVO arrear : (ArrayList<PromotionalArrearVO>) arrearList) { 
					formulaIb.addExpressionParameters(arrear.getCode().trim(), arrear.getDifferenceAmount().doubleValue());
					System.out.println(arrear);
				}
				// For each deduction row, the formula is looked up by the ED type SK in column 3,
				// evaluated against the parameters, rounded to 0 decimal places and written into
				// column 8. If the lookup or evaluation throws, the error is printed and column 8
				// keeps the value returned by getPromoDeduction.
				for (int i = 0; i < promoDeductLst.size(); i++) {
					ArrayList promoDeductLstRow = (ArrayList) new ArrayList<PromotionalArrearVO>();
					promoDeductLstRow = (ArrayList) promoDeductLst.get(i);
					try {
					String formula = PromotionalArrearService.getInstance().getCalculationFormula(Long.parseLong(promoDeductLstRow.get(3).toString()));
					formulaIb.setExpression(formula);
					Double amount = FormulaEvaluator.evaluate(formulaIb);
					promoDeductLstRow.set(8,Utilities.roundTo(amount.doubleValue(), 0));
					}catch(Exception e) {
						e.printStackTrace();
					}
					// Column 4 holds the deduction code. GPF, CPF, NPS and CMS are matched
					// case-insensitively, and their amount, SK and code are stored under fixed
					// keys. A row with a null amount, or with any other code, is ignored. If a
					// code appears twice, the later row overwrites the earlier one.
					if(promoDeductLstRow.get(4).toString()!=null) {
						if(promoDeductLstRow.get(4).toString().equalsIgnoreCase("GPF")) {
							if(promoDeductLstRow.get(8)!= null) {
								isGPF =  true;
								BigDecimal pfAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
								Long pfEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
								String pfEDTypeCode = promoDeductLstRow.get(4).toString();
								promoDeductionDetails.put("pfAmt", pfAmt);
								promoDeductionDetails.put("pfEDTypeSK", pfEDTypeSK);
								promoDeductionDetails.put("pfEDTypeCode",pfEDTypeCode);
							}
						}else if(promoDeductLstRow.get(4).toString().equalsIgnoreCase("CPF")) {
							if(promoDeductLstRow.get(8)!= null) {
							isCPF = true;
							BigDecimal cpfAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
							Long cpfEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
							String cpfEDTypeCode = promoDeductLstRow.get(4).toString();
							promoDeductionDetails.put("cpfAmt", cpfAmt);
							promoDeductionDetails.put("cpfEDTypeSK", cpfEDTypeSK);
							promoDeductionDetails.put("cpfEDTypeCode", cpfEDTypeCode);
							}
						}else if(promoDeductLstRow.get(4).toString().equalsIgnoreCase("NPS")) {
							if(promoDeductLstRow.get(8)!= null) {
								isNPS =  true;
								BigDecimal npsAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
								Long npsEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
								String npsEDTypeCode = promoDeductLstRow.get(4).toString();
								promoDeductionDetails.put("npsAmt", npsAmt);
								promoDeductionDetails.put("npsEDTypeSK", npsEDTypeSK);
								promoDeductionDetails.put("npsEDTypeCode", npsEDTypeCode);
							}
						}else if(promoDeductLstRow.get(4).toString().equalsIgnoreCase("CMS")) {
							if(promoDeductLstRow.get(8)!= null) {
								isCMS = true;
								BigDecimal cmsAmt = new BigDecimal(promoDeductLstRow.get(8).toString());
								Long cmsEDTypeSK = Long.parseLong(promoDeductLstRow.get(3).toString());
								String cmsEDTypeCode = promoDeductLstRow.get(4).toString();
								promoDeductionDetails.put("cmsAmt", cmsAmt);
								promoDeductionDetails.put("cmsEDTypeSK", cmsEDTypeSK);
								promoDeductionDetails.put("cmsEDTypeCode", cmsEDTypeCode);
							}
						}
					}
			}
			}
				// Fills in defaults for each of the four types not found, so all twelve keys are
				// always present and the casts below never read a missing entry.
				if(!isGPF) {
					promoDeductionDetails.put("pfAmt", amt);
					promoDeductionDetails.put("pfEDTypeSK", sk);
					promoDeductionDetails.put("pfEDTypeCode",edTypeCode);
				}
				if(!isCPF) {
					promoDeductionDetails.put("cpfAmt", amt);
					promoDeductionDetails.put("cpfEDTypeSK", sk);
					promoDeductionDetails.put("cpfEDTypeCode", edTypeCode);
				}
				if(!isNPS) {
					promoDeductionDetails.put("npsAmt", amt);
					promoDeductionDetails.put("npsEDTypeSK", sk);
					promoDeductionDetails.put("npsEDTypeCode",edTypeCode);
				}
				if(!isCMS) {
					promoDeductionDetails.put("cmsAmt", amt);
					promoDeductionDetails.put("cmsEDTypeSK", sk);
					promoDeductionDetails.put("cmsEDTypeCode", edTypeCode);
				}
			
			ArrayList arrearPayHeaderVO 				= new ArrayList();
			BigDecimal netAmount = new BigDecimal("0.00");
			// Builds one header row per arrear row. Total deductions are the sum of the four
			// amounts, and net is the person's total minus that sum, which is the same for every
			// row. For example, a totalAmount of 1500 with GPF 120 and the others 0 gives a netAmt
			// of 1380 on each row.
			for (int i = 0; i < listData.getListSize(); i++) {
				ArrayList row 						= listData.getRow(i);
				BigDecimal netAmt =  new BigDecimal("0.00");
				BigDecimal totalDeduction = new BigDecimal("0.00");
				totalDeduction = totalDeduction.add(((BigDecimal)promoDeductionDetails.get("pfAmt")));//GPF
				totalDeduction = totalDeduction.add(((BigDecimal)promoDeductionDetails.get("cpfAmt")));//CPF
				totalDeduction = totalDeduction.add(((BigDecimal)promoDeductionDetails.get("npsAmt")));//NPS
				totalDeduction = totalDeduction.add(((BigDecimal)promoDeductionDetails.get("cmsAmt")));//CMS
				netAmt = totalAmount.subtract(totalDeduction);
				// netAmount holds the net value later used on the deduction headers. It is
				// reassigned only while it still equals zero, so it keeps the first non-zero
				// value.
				if(netAmount.doubleValue() == 0.00) {
					netAmount = netAmt;
				}
				/*Actual Pay Header*/
				ActualPayHeaderVO	actualPayHeaderVO		= new ActualPayHeaderVO();
				actualPayHeaderVO.setPersonSK(Utilities.convertToLong(promotionalArrearTOALLVO.getPersonSK()));
				// Row columns map onto the header as follows: column 3 is the ED type SK, 6 the
				// increment amount, 7 the current amount, and 8 the difference. The difference is
				// used as the ED type amount, the gross and the arrear total. Deductions on these
				// rows stay 0 because the deductions are carried by separate header rows below.
				actualPayHeaderVO.setEdTypeSK(Utilities.convertToLong(row.get(3).toString()));
				actualPayHeaderVO.setIncrementAmt(new BigDecimal(row.get(6).toString()));
				actualPayHeaderVO.setCurrentAmt(new BigDecimal(row.get(7).toString()));
				actualPayHeaderVO.setEdTypeAmt(new BigDecimal(row.get(8).toString()));
				actualPayHeaderVO.setGrossAmount(new BigDecimal(row.get(8).toString()));
				actualPayHeaderVO.setGrossPay(new BigDecimal(row.get(8).toString()));
				actualPayHeaderVO.setTotalDeductions(new BigDecimal("0.00"));
				actualPayHeaderVO.setNetPay(netAmt);
				actualPayHeaderVO.setSurrenderAmount(new BigDecimal("0.00"));
				actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(row.get(8).toString()));
				actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
				actualPayHeaderVO.setUserCreated(userProfile.getUserName());
				actualPayHeaderVO.setDateCreated(Utilities.now());
				actualPayHeaderVO.setFromDate(promotionalArrearTOALLVO.getEffectiveFrom());
				actualPayHeaderVO.setToDate(promotionalArrearTOALLVO.getEffectiveTo());
				actualPayHeaderVO.setPrint(false);
				actualPayHeaderVO.setApproved(false);
				actualPayHeaderVO.setEligibleDays(new Double(0.0));
				actualPayHeaderVO.setArrear(true);
				actualPayHeaderVO.setDateGeneration(Utilities.getCurrentDateWithoutTime());
				// Generated rows get the APPROVED status code, while their print, approved and
				// submitted flags are set to false.
				actualPayHeaderVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
				actualPayHeaderVO.setSubmitted(false);
				arrearPayHeaderVO.add(actualPayHeaderVO);
			}
			
			// Adds one extra header per deduction type found, in the order CMS, NPS, CPF, GPF.
			// Each carries the person's total as gross, the type's amount as total deductions, and
			// netAmount as net pay. Types left at the default SK 0 are skipped.
			ArrayList<String> deductionTypes = new ArrayList<String>();
			deductionTypes.add("CMS");
			deductionTypes.add("NPS");
			deductionTypes.add("CPF");
			deductionTypes.add("GPF");
			for(String type : deductionTypes) {
				Long edTypeSK = new Long(0L);
				BigDecimal amount =  new BigDecimal("0.00");
				if(type.equalsIgnoreCase("CMS")) {
					edTypeSK = (Long)promoDeductionDetails.get("cmsEDTypeSK");
					amount = (BigDecimal)promoDeductionDetails.get("cmsAmt");
				} else if(type.equalsIgnoreCase("NPS")) {
					edTypeSK = (Long)promoDeductionDetails.get("npsEDTypeSK");
					amount = (BigDecimal)promoDeductionDetails.get("npsAmt");
				} else if(type.equalsIgnoreCase("CPF")) {
					edTypeSK = (Long)promoDeductionDetails.get("cpfEDTypeSK");
					amount = (BigDecimal)promoDeductionDetails.get("cpfAmt");
				} else if(type.equalsIgnoreCase("GPF")) {
					edTypeSK = (Long)promoDeductionDetails.get("pfEDTypeSK");
					amount = (BigDecimal)promoDeductionDetails.get("pfAmt");
				}
				if(edTypeSK.longValue()!=0L) {
					ActualPayHeaderVO	actualPayHeaderVO		= new ActualPayHeaderVO();
					actualPayHeaderVO.setPersonSK(Utilities.convertToLong(promotionalArrearTOALLVO.getPersonSK()));
					actualPayHeaderVO.setEdTypeSK(edTypeSK);
					actualPayHeaderVO.setIncrementAmt(new BigDecimal("0.00"));
					actualPayHeaderVO.setCurrentAmt(new BigDecimal("0.00"));
					actualPayHeaderVO.setEdTypeAmt(new BigDecimal("0.00"));
					actualPayHeaderVO.setGrossAmount(totalAmount);
					actualPayHeaderVO.setGrossPay(totalAmount);
					actualPayHeaderVO.setTotalDeductions(amount);
					actualPayHeaderVO.setNetPay(netAmount);
					actualPayHeaderVO.setSurrenderAmount(new BigDecimal("0.00"));
					actualPayHeaderVO.setTotalArrearAmount(new BigDecimal("0.00"));
					actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
					actualPayHeaderVO.setUserCreated(userProfile.getUserName());
					actualPayHeaderVO.setDateCreated(Utilities.now());
					actualPayHeaderVO.setFromDate(promotionalArrearTOALLVO.getEffectiveFrom());
					actualPayHeaderVO.setToDate(promotionalArrearTOALLVO.getEffectiveTo());
					actualPayHeaderVO.setPrint(false);
					actualPayHeaderVO.setApproved(false);
					actualPayHeaderVO.setEligibleDays(new Double(0.0));
					actualPayHeaderVO.setArrear(true);
					actualPayHeaderVO.setDateGeneration(Utilities.getCurrentDateWithoutTime());
					actualPayHeaderVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
					actualPayHeaderVO.setSubmitted(false);
					arrearPayHeaderVO.add(actualPayHeaderVO);
				}
			}			
			
			// Builds the arrear master record for the person and period. The site again comes from
			// the "siteSK" request parameter, and the dates are parsed from display format into
			// timestamps.
			PromotionalArrear promotionalArrear = new PromotionalArrear();
			
			promotionalArrear.setPrsSK(Utilities.convertToLong(promotionalArrearTOALLVO.getPersonSK()));
			promotionalArrear.setCompanyID(userProfile.getCompanyID());
			promotionalArrear.setSiteSK(Utilities.convertToLong(request.getParameter("siteSK")));
			promotionalArrear.setEffDateFrom(Utilities.getTimestampFromDispDate(promotionalArrearTOALLVO.getEffectiveFrom()));
			promotionalArrear.setEffDateTo(Utilities.getTimestampFromDispDate(promotionalArrearTOALLVO.getEffectiveTo()));
			promotionalArrear.setGeneratedBy(userProfile.getUserName());
			promotionalArrear.setRemarks("");
			promotionalArrear.setUserCreated(userProfile.getUserName());
			promotionalArrear.setDateCreated(Utilities.now());
			// Saves only when at least one header row was built, meaning there were fetched rows
			// or a deduction type with a non-zero SK. Otherwise the person is skipped and the flag
			// is set. The exception after the loop then reports it, after the other persons have
			// already been passed to saveEmployeeArrears.
			if(arrearPayHeaderVO.size()>0) {
				promotionalArrear = PromotionalArrearService.getInstance().saveEmployeeArrears(arrearPayHeaderVO,promotionalArrear,arrearList);
			}else {
				inValidFlag=true;
			}
		}  
		if(inValidFlag) {
			throw new Exception("Salary not defined for record(s).");
		}
		
	}
	
	
	
	/**
	 * Opening the screen needs no data; it just forwards to "success".
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String				sForward		= "success";
		return sForward;
	}	
	
	
	/**
	 * Builds the pay headers from the form through the helper, passing the command along, and
	 * converts the arrear XML into PromotionalArrearVO rows. It then fills the arrear master and
	 * saves all three together. The saved arrear is serialized back as the reply, and any failure
	 * gives a generic message.
	 */
	private void processSave(PromotionalArrearForm form, UserProfile userProfile, HttpServletResponse response,
			String command) throws Exception {
		String responseXML = "";
		try {
			ArrayList<ActualPayHeaderVO>	arrearPayHeaderVO = null;
			arrearPayHeaderVO = PromotionalArrearHelper.setArrearPayHeaderDetails(form, userProfile, command);
			String xmlData = form.getArrearXML();
			ArrayList<PromotionalArrearVO>	promotionalArrearVO = null;
			promotionalArrearVO = PromotionalArrearHelper.toEntity(xmlData);
			PromotionalArrear promotionalArrear = new PromotionalArrear();
			PromotionalArrearHelper.setPromoArrear(form, userProfile, promotionalArrear);
			promotionalArrear = PromotionalArrearService.getInstance().saveEmployeeArrears(arrearPayHeaderVO,promotionalArrear,promotionalArrearVO);
			responseXML = XMLGenerationUtil.toXML(promotionalArrear);
			setResponseXML(response, responseXML);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}
	/**
	 * Follows the same flow as processSave with two extra steps before saving: the helper sets
	 * further header attributes, and the arrear is stamped with the current pay period SK from the
	 * service. updateEmployeeArrears is called instead of saveEmployeeArrears.
	 */
	private void processUpdate(PromotionalArrearForm form, UserProfile userProfile, HttpServletResponse response,
			String command) throws Exception {
		
		String responseXML = "";
		try {
			ArrayList<ActualPayHeaderVO>	arrearPayHeaderVO = null;
			arrearPayHeaderVO = PromotionalArrearHelper.setArrearPayHeaderDetails(form, userProfile, command);
			String xmlData = form.getArrearXML();
			ArrayList<PromotionalArrearVO>	promotionalArrearVO = null;
			promotionalArrearVO = PromotionalArrearHelper.toEntity(xmlData);
			PromotionalArrearHelper.setActualHeaderAttributes(userProfile, arrearPayHeaderVO);
			PromotionalArrear promotionalArrear = new PromotionalArrear();
			PromotionalArrearHelper.setPromoArrear(form, userProfile, promotionalArrear);
			promotionalArrear.setPayPeriodSK(PromotionalArrearService.getInstance().getCurrentPayPeriodSK());
			promotionalArrear = PromotionalArrearService.getInstance().updateEmployeeArrears(arrearPayHeaderVO,promotionalArrear,promotionalArrearVO);
			responseXML = XMLGenerationUtil.toXML(promotionalArrear);
			setResponseXML(response, responseXML);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	
	}
	/**
	 * Pays one arrear. The header takes its location from the form's field station and its total
	 * from the form's arrear amount, and the promotional arrear SK is parsed from the form. A
	 * non-numeric amount or SK throws; the exception is caught and reported as a generic failure.
	 */
	private void processPayment(PromotionalArrearForm form, UserProfile userProfile, HttpServletResponse response)
			throws Exception {
		try{
			ActualPayHeaderVO	actualPayHeaderVO		= null;
			PromotionalArrear promotionalArrear		= null;
			actualPayHeaderVO 					= new ActualPayHeaderVO();
			promotionalArrear					= new PromotionalArrear();
			
			actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
			actualPayHeaderVO.setUserCreated(userProfile.getUserName());
			actualPayHeaderVO.setDateCreated(Utilities.now());
			actualPayHeaderVO.setLocationSK(Utilities.convertToLong(form.getFieldStation()));
			actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(form.getArrearAmount()));
			PromotionalArrearHelper.setPromoArrear(form, userProfile, promotionalArrear);
			promotionalArrear.setPromoArrearSK(new Long(form.getPromoArrearSK()));
			PromotionalArrearService.getInstance().makePayment(actualPayHeaderVO,promotionalArrear);
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
		
		}catch (Exception e){
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}
	/**
	 * With no promoArrearSK, the deductions are recalculated for the period and person from the
	 * arrear rows in the form's XML. With an SK, the saved deductions are read instead. Either way
	 * the reply is XML, and failures reply "Unable to search." without printing the exception.
	 */
	private void processSelect(PromotionalArrearForm form, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			String				xmlContents					= null;
			HashMap paramMap 		= new HashMap();
			paramMap.put("DateFrom", request.getParameter("DateFrom"));
			paramMap.put("DateTo", request.getParameter("DateTo"));
			paramMap.put("PrsSk", request.getParameter("PrsSk"));
			paramMap.put("promoArrearSK", request.getParameter("promoArrearSK"));
			String promoArrearSK = request.getParameter("promoArrearSK");
			ArrayList promoDeductLst = new ArrayList();
			String xmlData = form.getArrearXML();
			ArrayList<PromotionalArrearVO>	arrearList = PromotionalArrearHelper.toEntity(xmlData);
			if(Utilities.isNull(promoArrearSK)){
				promoDeductLst = PromotionalArrearService.getInstance().getPromoDeduction(paramMap);
				xmlContents = PromotionalArrearHelper.preparePromoDedcutXML(promoDeductLst, arrearList);
			}else{
				promoDeductLst = PromotionalArrearService.getInstance().getPromoSavedDeduction(paramMap);
				xmlContents = PromotionalArrearHelper.preparePromoDedcutSavedXML(promoDeductLst);
			}
			setResponseXML(response, xmlContents);
		}
		catch (Exception e) {
			setResponseXML(response, prepareResponseXML("Unable to search."));	
		}
	}
	/**
	 * Loads the saved arrear that matches the period, person and arrear SK request parameters and
	 * returns it as XML.
	 */
	private void processSearchSaved(PromotionalArrearForm form, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
		String responseXML = "";
		try{
			HashMap paramMap 		= new HashMap();
			paramMap.put("DateFrom", request.getParameter("DateFrom"));
			paramMap.put("DateTo", request.getParameter("DateTo"));
			paramMap.put("PrsSk", request.getParameter("PrsSk"));
			paramMap.put("promoArrearSK", request.getParameter("promoArrearSK"));
			String promoArrearSK = request.getParameter("promoArrearSK");
			PromotionalArrear promotionalArrear = PromotionalArrearService.getInstance().getPromoArrears(paramMap);
			responseXML = XMLGenerationUtil.toXML(promotionalArrear);
			setResponseXML(response, responseXML);
		}
		catch (Exception e) {
			setResponseXML(response, prepareResponseXML("Unable to search."));	
		}
	}
	/**
	 * Deletes one arrear by the request's promoArrearSK within the company of the session user. A
	 * missing session profile throws inside the try and is reported as a generic failure.
	 */
	private void processDelete(PromotionalArrearForm form, HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
		String responseXML = "";
		try{
			HashMap paramMap 		= new HashMap();
			paramMap.put("promoArrearSK", request.getParameter("promoArrearSK"));
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			paramMap.put("companyID", userProfile.getCompanyID());
			PromotionalArrearService.getInstance().processDelete(paramMap);
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
		
		}catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}
	/**
	 * Adjusts the transport allowance rows in the StringList under the request attribute "Data",
	 * while other rows pass through unchanged. The collected rows are set back into the same list,
	 * which is stored again under "Data". The method always returns the "Find" forward.
	 */
	private String processTAArrear(HttpServletRequest request,
			UserProfile userProfile, PromotionalArrearForm form) throws Exception {
		String	sForward	= "Find";
		BigDecimal oldTAAmount = new BigDecimal(0.00);
		BigDecimal newTAAmount = new BigDecimal(0.00);
		BigDecimal differTAAmount = new BigDecimal(0.00);
		HashMap	hParam		= new HashMap();
		try{
			StringList listData				= (StringList) request.getAttribute("Data");
			ArrayList arrDataList				= new ArrayList();
			
			ArrearTransportAllowanceProcessor process = new ArrearTransportAllowanceProcessor();
			for (int i = 0; i < listData.getListSize(); i++) {
				EmployeeSalary employeeSalary 		= null;
				employeeSalary = new EmployeeSalary();
				ArrayList row = listData.getRow(i);
				// For a TA row, the person's salary (person SK in column 0) is passed to
				// ArrearTransportAllowanceProcessor.build, and the result is multiplied by the
				// month count in column 9. For example, 3600 per month over 3 months gives 10800;
				// against an old amount of 9000 in column 7, the difference is 1800. If the new
				// total is not greater than the old amount, the difference is 0.
				if (row.get(4).toString().equalsIgnoreCase("TA")) {
					String personSK = row.get(0).toString();
					String noOfMonth = row.get(9).toString();
					oldTAAmount = new BigDecimal(row.get(7).toString());
					differTAAmount = new BigDecimal(row.get(8).toString());
					hParam.put("personSK", personSK);
					employeeSalary = PromotionalArrearService.getInstance().getEmployeeSalary(hParam);
					newTAAmount = ArrearTransportAllowanceProcessor.build(employeeSalary, null);
					newTAAmount = newTAAmount.multiply(new BigDecimal(noOfMonth));
					if(newTAAmount.doubleValue()>oldTAAmount.doubleValue()) {
						differTAAmount = newTAAmount.subtract(oldTAAmount);
					}else {
						differTAAmount = new BigDecimal(0.00);
					}
					// Column 6 receives the new total and column 8 the difference. generateForAll
					// reads these values back when it builds its totals.
					row.set(6, newTAAmount.toString());
					row.set(8, differTAAmount.toString());
					arrDataList.add(row);
				}else {
					arrDataList.add(row);
				}
			}
			listData.setColleciton(arrDataList);	
			request.setAttribute("Data", listData);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return sForward;
	}
}
