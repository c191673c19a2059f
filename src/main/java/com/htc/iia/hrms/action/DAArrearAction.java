/*
 * Handles the DA arrear screen's Struts requests: execute passes the form to processCommand, which
 * reads the Cmd request parameter and hands off to one handler per command. Open and lowercase
 * find return a forward name. The other handlers return nothing; when they reply, they write XML
 * straight to the response through setResponseXML, and they catch their own exceptions and send a
 * failure message instead. The find handler recomputes transport allowance arrears for the rows in
 * the Data request attribute and writes the results back into those same rows. The session's
 * userProfile supplies company and user details to the helper and service calls.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.processor.builder.ArrearTransportAllowanceProcessor;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.DAArrearVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.DAArrear;
import com.htc.iia.hrms.form.DAArrearForm;
import com.htc.iia.hrms.helper.DAArrearHelper;
import com.htc.iia.hrms.service.DAArrearService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Stateless apart from the static logger, so one instance can serve concurrent requests without
 * shared per-request fields.
 */
public class DAArrearAction extends BaseAction {

	/**
	 * Static Logger for this class
	 */
	static final Logger log = Logger.getInstance(DAArrearAction.class);

	/**
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		DAArrearForm daarrearForm = (DAArrearForm) form;
		try {

			// Only processTAArrear lets exceptions escape to here; every other handler catches its
			// own and writes a failure XML instead.
			forwardPath = processCommand(daarrearForm, request, response);

		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of DAArrearAction : "
					+ exception);
			// Any escaped exception replaces the normal forward with the one ExceptionHandler
			// prepares from the request and mapping.
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// The XML-writing handlers leave forwardPath null, so only Open ("success") and find
		// ("Find") resolve to a configured forward here.
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method dispatches the request to the handler of the given command
	 * 
	 * @param daarrearForm
	 * @param request
	 * @param response
	 * @return forward string
	 * @throws Exception
	 */
	private String processCommand(DAArrearForm daarrearForm,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		// A parameter that Utilities.isNull rejects becomes an empty string, which the check below
		// sends to the missing-command branch.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? ""
				: request.getParameter("Cmd");

		// May be null if the session holds no profile; companyIDOf tolerates that, but the helper
		// and service calls receive it unchecked.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		if (!Utilities.isNull(command)) {

			// if command is not blank
			if ("Open".equals(command)) {
				forwardPath = processOpen(request, userProfile);

			} else if ("Find".toLowerCase().equals(command)) {
					// The literal is lowercased before comparing, so this branch matches only the
					// exact command "find", unlike the other, case-sensitive names.
					forwardPath = processTAArrear(request, response, userProfile, daarrearForm);

			} else if ("Save".equals(command)
					|| "Submit".equals(command)) {
				// Save and Submit share one handler; the command is passed on so the helper can
				// tell them apart when building pay headers.
				processSave(daarrearForm, userProfile, response, command);
			} else if ("Update".equals(command)) {
				processUpdate(daarrearForm, userProfile, response, command);
			}else if ("Payment".equals(command)) {
				processPayment(daarrearForm, userProfile, response);
			} else if ("Delete".equals(command)) {
				processDelete(daarrearForm, request, response, command);
			} else if ("SearchSaved".equals(command)) {
				processSearchSaved(daarrearForm, userProfile, request, response, command);
			}
			else if ("ArrearPercent".equals(command)) {
				processSiteArrearPercent(daarrearForm, userProfile, request, response);
			}
			else if ("Recalculate".equals(command)) {
				// A command that matches no branch falls through with a null forward and nothing
				// written to the response.
				processRecalculate(daarrearForm, userProfile, request, response, command);
			}
			
			else if ("cancelArrear".equals(command)) {
				processCancelArrear(daarrearForm, request, response, command,userProfile);
			}

			}
			else {
			log.fatal("Missing command from request");

		}

		return forwardPath;
	}

	/**
	 * @param daarrearForm
	 * @param request
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void processCancelArrear(DAArrearForm daarrearForm, HttpServletRequest request, HttpServletResponse response, String command, UserProfile userProfile) throws Exception {
		DAArrearHelper arrearHelper = new DAArrearHelper();
		String responseXML="";
		try{
			DAArrearService arrearService = DAArrearService.getInstance();
			
			String XMLData = request.getParameter("daarrearXML");
			log.debug(" XML Data --->" + XMLData);
			
			HashMap hParam = new HashMap();
			
			// The helper builds the arrear list from the form and user profile; the command value
			// is passed so the list reflects a cancel.
			ArrayList<DAArrearVO> dArrayList = arrearHelper.convertXMLToDAArrear(daarrearForm, userProfile, command);
			
			// Failures in the service are caught below, so the client gets only the generic
			// failure message and the stack trace goes to the log.
			arrearService.cancelSavedArrear(dArrayList);
			
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}



	/**
	 * 
	 * @param request
	 * @throws Exception
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {

		// Ignores both parameters; Open only selects the screen's initial forward.
		String forwardPath="success";

	
		return forwardPath;

	}

	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void processSave(DAArrearForm form, UserProfile userProfile,
			HttpServletResponse response, String command) throws Exception {
		String responseXML="";
		try {
			
			// Pay header records are built from the form before the arrear itself, and both go to
			// the service in one call.
			ArrayList<ActualPayHeaderVO>arrearPayHeaderVO =  DAArrearHelper.setArrearPayHeaderDetails(form, userProfile, command);
		
			DAArrear daArrear = new DAArrear();
			DAArrearHelper.setDAArrear(form, userProfile, daArrear);
			
			
			
			// The service's returned arrear replaces the local one, so the XML reply reflects
			// whatever the save filled in.
			daArrear = DAArrearService.getInstance().saveEmployeeArrears(arrearPayHeaderVO, daArrear);
			
			
			responseXML = XMLGenerationUtil.toXML(daArrear);
			setResponseXML(response, responseXML);
			
		} catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		
	}

	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void processUpdate(DAArrearForm form, UserProfile userProfile,
			HttpServletResponse response, String command) throws Exception {
		String responseXML="";
		try {
			

			ArrayList<ActualPayHeaderVO>arrearPayHeaderVO =  DAArrearHelper.setArrearPayHeaderDetails(form, userProfile, command);
			// Update differs from save only by this extra step, which sets further header
			// attributes from the user profile before persisting.
			DAArrearHelper.setActualHeaderAttributes(userProfile, arrearPayHeaderVO);
			DAArrear daArrear = new DAArrear();
			DAArrearHelper.setDAArrear(form, userProfile, daArrear);
			
			daArrear = DAArrearService.getInstance().updateEmployeeArrears(arrearPayHeaderVO, daArrear);
			
			
			responseXML = XMLGenerationUtil.toXML(daArrear);
			setResponseXML(response, responseXML);
			
		} catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		
	}
	
	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void processPayment(DAArrearForm form, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		try {
			
			// Payment uses a single header filled directly here rather than the helper-built list
			// used by save and update.
			ActualPayHeaderVO actualPayHeaderVO=new ActualPayHeaderVO();
			
				actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
				actualPayHeaderVO.setUserCreated(userProfile.getUserName());
				actualPayHeaderVO.setDateCreated(Utilities.now());
				// Utilities.convertToLong turns the field station text into the location key.
				actualPayHeaderVO.setLocationSK(Utilities.convertToLong(form.getFieldStation()));
				// BigDecimal's String constructor throws for non-numeric text (for example an
				// empty amount) or null; either is caught below and reported as a failed
				// transaction.
				actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(form.getArrearAmount()));
		
			
			DAArrear daArrear = new DAArrear();
			DAArrearHelper.setDAArrear(form, userProfile, daArrear);
			DAArrearService.getInstance().makePayment(actualPayHeaderVO,daArrear);
			
			
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
			
		} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		
	}
	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param request
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void processSearchSaved(DAArrearForm form, UserProfile userProfile,
			HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
		String responseXML="";
		try {
			
			HashMap paramMap=new HashMap();
			// The six parameters are copied unchanged, so absent ones are stored as null keys'
			// values for the service to interpret.
			paramMap.put("DateFrom",request.getParameter("DateFrom"));
			paramMap.put("DateTo",request.getParameter("DateTo"));
			paramMap.put("siteSK",request.getParameter("siteSK"));
			paramMap.put("orgsStrucSK",request.getParameter("orgsStrucSK"));
			paramMap.put("roleSK",request.getParameter("roleSK"));
			paramMap.put("daArrearSK",request.getParameter("daArrearSK"));
			
			String daArrearSK = request.getParameter("daArrearSK");
			DAArrear daArrear = DAArrearService.getInstance().getDAArrears(paramMap);
			
			
			responseXML = XMLGenerationUtil.toXML(daArrear);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			// Unlike the other handlers, a search failure is not printed or logged, only reported
			// as "Unable to search.".
			setResponseXML(response, prepareResponseXML("Unable to search."));
			
		}
		
	}
	/**
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void processDelete(DAArrearForm form, HttpServletRequest request,
			HttpServletResponse response, String command) throws Exception {
		String responseXML="";
		try {
			
			
			
			// Reads the profile from the session again rather than receiving it, and companyIDOf
			// turns a missing profile or company into a null companyID.
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			HashMap paramMap=new HashMap();
			paramMap.put("daArrearSK",request.getParameter("daArrearSK"));
			paramMap.put("companyID",companyIDOf(userProfile));
			// deleteStatus is passed through as sent by the client; the service decides how it
			// affects the delete.
			paramMap.put("deleteStatus", request.getParameter("deleteStatus"));
			
			DAArrearService.getInstance().processDelete(paramMap);
			
			
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
			
		} catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		
	}
	
/**
 * Recalculates the TA arrear of every row in the "Data" list and updates
 * its new TA, TA difference and total columns
 * @param request
 * @param response
 * @param userProfile
 * @param form
 * @return
 * @throws Exception
 */
	private String processTAArrear(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, DAArrearForm form)throws Exception	
	{
		

		
		// Returned unchanged unless an exception is rethrown below; the updated rows travel back
		// through the Data request attribute.
		String forwardPath="Find";
		
		String noOfMonth = form.getMonthCount();
		String taNoOfMonth = form.getMonthCount();
		BigDecimal newTaPercent = new BigDecimal(0.00);
		BigDecimal oldTaPercent = new BigDecimal(0.00);;
		BigDecimal percent = new BigDecimal("100");
		// Shared by all rows: personSK, superannuation and taPercent are overwritten each
		// iteration, so each lookup sees the current row's values.
		HashMap hParam = new HashMap();
		try{
			// The Data attribute must already hold a StringList before this handler runs; its row
			// columns are read by fixed position.
			StringList listData =(StringList)request.getAttribute("Data");
			ArrayList arrDataList = new ArrayList();
			
			HashMap<String, String> qMap = null;
			ArrayList<Object> recordList = null;
			ArrearTransportAllowanceProcessor container = new ArrearTransportAllowanceProcessor();
			for(int i=0; i < listData.getListSize();i++)
			{
			EmployeeSalary employeeSalary = new EmployeeSalary();
			String personSK="";
			BigDecimal differDAAmount = new BigDecimal(0.00);
			BigDecimal oldTAAmount = new BigDecimal(0.00);
			BigDecimal newTAAmount = new BigDecimal(0.00);
			BigDecimal differTAAmount = new BigDecimal(0.00);
			BigDecimal totalAmount = new BigDecimal(0.00);
			ArrayList row = listData.getRow(i);
				personSK = row.get(1).toString();
			    noOfMonth = row.get(18).toString();
			    taNoOfMonth = row.get(20).toString();
			    differDAAmount = new BigDecimal(row.get(9).toString());
			    oldTaPercent = new BigDecimal(row.get(10).toString());
			    oldTAAmount = new BigDecimal(row.get(11).toString());
			    newTaPercent = new BigDecimal(row.get(12).toString());
			    // The stored percent is a whole number, so 12 becomes 0.12; dividing by 100 always
			    // gives a finite decimal, so no rounding mode is needed.
			    newTaPercent = newTaPercent.divide(percent);
			    differTAAmount = new BigDecimal(row.get(14).toString());
			    totalAmount = new BigDecimal(row.get(15).toString());
			    
			    hParam.put("personSK", personSK);
			    log.debug("personSK-->"+personSK);
			    hParam.put("superannuation", row.get(19).toString());
			    // The salary lookup runs before taPercent is put, so for rows after the first the
			    // map still holds the previous row's percent during this call.
			    employeeSalary = DAArrearService.getInstance().getEmployeeSalary(hParam);
			    hParam.put("taPercent", newTaPercent);
			    // BigDecimal.compareTo returns 1 only when old TA is greater than zero; rows with
			    // no existing TA keep a new TA of zero.
			    if(oldTAAmount.compareTo(new BigDecimal(0.0)) == 1)
			    {
			    	newTAAmount = container.build(employeeSalary, null,hParam);
			    	// The allowance from the processor is scaled by the TA month count in column
			    	// 20; for example 600 over 3 months gives 1800.
			    	newTAAmount = newTAAmount.multiply(new BigDecimal( taNoOfMonth));
			    }
			    else
			    {
			    	newTAAmount = new BigDecimal(0.0);
			    }
			    if(personSK!=null)
				{
					qMap = new HashMap<String, String>();
					
					qMap.put("PersonSK", personSK);
					recordList = new ArrayList<Object>();
					recordList = QueryManager.executeQuery("getPhysicallyChallengedSQL",qMap);
					// The doubling is applied once per returned record whose first column is "Y",
					// so it compounds if the query returns more than one such record.
					for(int j=0;j<recordList.size(); j++){
						ArrayList<Object> rowList = new ArrayList<Object>();
						rowList =(ArrayList<Object>) recordList.get(j);
						
						String physicallyChallenged = (String)rowList.get(0);
						// physically challenged employees get double TA
						if(physicallyChallenged.equals("Y"))
							newTAAmount = newTAAmount.multiply(new BigDecimal(2));
					}

				}
			    // Only an increase counts as arrear: with old 1000 and new 1200 the difference is
			    // 200, while a new value of 900 gives 0, never a negative amount.
			    if(newTAAmount.doubleValue() > oldTAAmount.doubleValue() )
			    {			    	
			    	differTAAmount = newTAAmount.subtract(oldTAAmount);
			    }
			    else
			    {
			    	differTAAmount = new BigDecimal(0.00);
			    }
			    // Incoming columns 14 and 15 are discarded; the total is always the DA difference
			    // plus the recomputed TA difference, for example 500 + 200 = 700.
			    totalAmount = differDAAmount.add(differTAAmount);
			    // Rows are changed in place, so columns 13 to 15 of the original list already hold
			    // the results before the collection is replaced.
			    row.set(13, newTAAmount.toString());
			    row.set(14, differTAAmount.toString());
			    row.set(15, totalAmount.toString());
			    arrDataList .add(row);
				
			}
			
			listData.setColleciton(arrDataList);
			
			request.setAttribute("Data", listData);
		}
		catch(Exception e){
			e.printStackTrace();
			// Rethrown so execute turns it into the error forward; a non-numeric amount or month
			// column ends the whole batch.
			throw e;
		}

		
		
		return forwardPath;
		
	}
	/**
	 * Returns the company ID of the given user profile as text
	 * @param userProfile
	 * @return company ID, or null if there is none
	 */
	private static String companyIDOf(UserProfile userProfile) {
		// Both a missing profile and a missing company ID give null, so callers can put the result
		// into a parameter map without further checks.
		if (userProfile == null) {
			return null;
		}
		Object companyID = userProfile.getCompanyID();
		return companyID == null ? null : companyID.toString();
	}
	/**
	 * This method gives Site wise arrear percent for displaying on UI
	 * @param form
	 * @param userProfile
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void processSiteArrearPercent(DAArrearForm form,
			UserProfile userProfile, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		String responseXML="";
		try
		{
			DAArrear daArrear = new DAArrear();
			HashMap hParam = new HashMap();

			// With no field station selected nothing is written to the response, so the client
			// receives an empty reply.
			if(!Utilities.isNull(form.getFieldStation()))
			{
				hParam.put("SiteSK",form.getFieldStation());
				hParam.put("CompanyID", companyIDOf(userProfile));
				
				
				// The service fills the passed arrear with the site's percent values, and the
				// returned object is what gets serialized.
				daArrear =DAArrearService.getInstance().getSiteArrearPercent(daArrear,hParam);
				
				responseXML = XMLGenerationUtil.toXML(daArrear);
				setResponseXML(response, responseXML);
			}
		} catch (Exception exception) {

			exception.printStackTrace();
			setResponseXML(
					response,
					prepareResponseXML("Unable to perform the transaction."));

		}
	}
	/**
	 * 
	 * @param form
	 * @param userProfile
	 * @param request
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void processRecalculate(DAArrearForm form, UserProfile userProfile,
			HttpServletRequest request, HttpServletResponse response , String command) throws Exception 
	{
		String responseXML = "";
		DAArrear daArrear = new DAArrear();
		ArrayList<ActualPayHeaderVO>arrearPayHeaderVO =null;
		HashMap hParam = new HashMap();
		// The command is stored first; the helper then adds its recalculation parameters to this
		// same map before the service reads it.
		hParam.put("command", command);
		try {
			
			

			DAArrearHelper.setDAArrear(form, userProfile, daArrear);
			DAArrearHelper.setParameterForRecalculate(form,request, hParam);
			
			// The recalculated arrear from the service replaces the one built from the form and is
			// sent back as XML.
			daArrear = DAArrearService.getInstance().recalculateArrears(daArrear, hParam);
			
			responseXML = XMLGenerationUtil.toXML(daArrear);
			setResponseXML(response, responseXML);
			
		} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
		
	}


	}
