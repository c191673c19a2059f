/*
 * Serves a dearness allowance arrear screen for pensioners. execute casts the form and passes the
 * "Cmd" request parameter to processCommand, which hands each command to its own handler. Only the
 * open and find handlers return a forward name; the others write an XML reply straight to the
 * response and leave the forward null. Handlers that build a DAArrear set its pensioner flag to
 * "Y" before calling DAArrearService, and the search and percent lookups put the same flag in
 * their parameter maps. Handlers mostly catch their own failures and report them as an XML message
 * instead of rethrowing.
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

public class DAArrearForPensionerAction extends BaseAction {
  //Setup log
  static final Logger log = Logger.getInstance(DAArrearForPensionerAction.class);
  //==========================================================================================
  // Executes the defined methods on receiving the request.
  // @param actionMapping ActionMapping
	// @param actionForm ActionForm
	// @param request HttpServletRequest
	// @param response HttpServletResponse
  // @return forward ActionForward
  // @throws Exception
  //==========================================================================================
  public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
  	// Stays null for the XML-writing commands, so only the Open and find paths lead to a named
  	// forward.
  	String forwardPath = null;
    DAArrearForm daarrearForm = (DAArrearForm) actionForm;
    try {
    	forwardPath = processCommand(daarrearForm, request, response);
    } catch (Exception exception) {
    	// Only exceptions that escape processCommand arrive here, mainly from the find path, which
    	// rethrows; they are logged and sent to the shared exception handling.
    	log.fatal("Exception occured in the execute method of DAArrearAction : "+exception);
      return ExceptionHandler.prepareException(request, actionMapping, exception);
    }
    return (actionMapping.findForward(forwardPath));
  }
  //===========================================================================
  // Process the command.
  // @param daarrearForm DAArrearForm
	// @param request HttpServletRequest
	// @param response HttpServletResponse
  //===========================================================================
	private String processCommand(DAArrearForm daarrearForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String forwardPath = null;
  	// A missing parameter becomes an empty string, so the isNull check below logs it instead of
  	// dispatching.
  	String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");
  	UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
    if (!Utilities.isNull(command)) {
    	if ("Open".equals(command)) {
    		forwardPath = processOpen(request, userProfile); 
    	} else if("Find".toLowerCase().equals(command)) {
    		forwardPath = processTAArrear(request, response, userProfile, daarrearForm);
    	} else if ("Save".equals(command) || "Submit".equals(command)) {
        processSave(daarrearForm, userProfile, response, command);
      } else if ("Update".equals(command)) {
        processUpdate(daarrearForm, userProfile, response, command);
      } else if("Payment".equals(command)) {
      	processPayment(daarrearForm, userProfile, response);
      } else if("Delete".equals(command)) {
      	processDelete(daarrearForm, request, response, command);
      } else if("SearchSaved".equals(command)) {
      	processSearchSaved(daarrearForm, userProfile, request, response, command);
      } else if("ArrearPercent".equals(command)) {
      	processSiteArrearPercent(daarrearForm, userProfile, request, response);
      } else if("Recalculate".equals(command)) {
    	  processRecalculate(daarrearForm, userProfile, request, response, command);
      } else if("cancelArrear".equals(command)) {
    	  processCancelArrear(daarrearForm, request, response, command, userProfile);
      }
    } else {
      // Reached only when Cmd is absent or empty; a non-empty command that matches no branch
      // passes through without logging and leaves the forward null.
      log.fatal("Missing command from request");
    }
    // Null for every command except Open and find.
    return (forwardPath);
  }
  
  
/*
 * This method is used to process cancelled arrear amount
 * @param daarrearForm DAArrearForm
 * @param userProfile UserProfile
 * @param request HttpServletRequest
 * @param response HttpServletResponse
 * @param command String
 * @throws Exception
 */
	private void processCancelArrear(DAArrearForm daarrearForm, HttpServletRequest request, HttpServletResponse response, String command, UserProfile userProfile) throws Exception {
    DAArrearHelper arrearHelper = new DAArrearHelper();
		String responseXML = "";
		try {
			DAArrearService arrearService = DAArrearService.getInstance();
			// Read only for the debug log below; the list that gets cancelled is built from the
			// bound form and the command.
			String XMLData = request.getParameter("daarrearXML");
			log.debug(" XML Data --->" + XMLData);
			HashMap parameterMap = new HashMap();
			ArrayList<DAArrearVO> dArrayList = arrearHelper.convertXMLToDAArrear(daarrearForm, userProfile, command);
			arrearService.cancelSavedArrear(dArrayList);
			// The success message is written only if cancelSavedArrear returns normally; any
			// exception on the way produces the failure message instead.
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}
	
  //============================================
  // Processes the open command.
	// @param request HttpServletRequest
	// @param userProfile UserProfile
  // @return command 
  //============================================
  private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
    // Nothing is loaded here; the page opens through the "success" forward.
    return "success";
  }
  //============================================
  // Processes the save command.
  // @param DAArrearForm DAArrearForm
  // @param userProfile UserProfile
	// @param response HttpServletResponse
	// @param command String
  //============================================
  private void processSave(DAArrearForm form, UserProfile userProfile, HttpServletResponse response, String command) throws Exception {
    String responseXML = "";
    try {
      // Pay header rows are built from the form first; the arrear record is filled separately, and
      // both go to the service together.
      ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = DAArrearHelper.setArrearPayHeaderDetails(form, userProfile, command);
      DAArrear daArrear = new DAArrear();
      DAArrearHelper.setDAArrear(form, userProfile, daArrear);
      // Set after setDAArrear has filled the record, so the flag sent to the service is "Y"
      // whatever the form held.
      daArrear.setForPensioner("Y");
      daArrear = DAArrearService.getInstance().saveEmployeeArrears(arrearPayHeaderVO, daArrear);
      // The reply serialises the record the service returns, not the instance built above.
      responseXML = XMLGenerationUtil.toXML(daArrear);
      setResponseXML(response, responseXML);
    } catch (Exception exception) {
      exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }
  //============================================
  // Processes the update command.
  // @param DAArrearForm DAArrearForm
  // @param userProfile UserProfile
	// @param response HttpServletResponse
	// @param command String
  //============================================
  private void processUpdate(DAArrearForm form, UserProfile userProfile, HttpServletResponse response, String command) throws Exception {
    String responseXML = "";
    try {
      ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = DAArrearHelper.setArrearPayHeaderDetails(form, userProfile, command);
      // Unlike save, update also stamps header attributes from the user profile before calling the
      // service.
      DAArrearHelper.setActualHeaderAttributes(userProfile, arrearPayHeaderVO);
      DAArrear daArrear = new DAArrear();
      DAArrearHelper.setDAArrear(form, userProfile, daArrear);
      daArrear.setForPensioner("Y");
      daArrear = DAArrearService.getInstance().updateEmployeeArrears(arrearPayHeaderVO, daArrear);
      responseXML = XMLGenerationUtil.toXML(daArrear);
      setResponseXML(response, responseXML);
    } catch (Exception exception) {
      exception.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }
  //============================================
  // Processes the payment command.
  // @param DAArrearForm DAArrearForm
  // @param userProfile UserProfile
	// @param response HttpServletResponse
  //============================================
  private void processPayment(DAArrearForm form, UserProfile userProfile, HttpServletResponse response) throws Exception {
  	try {
  		// The payment header is built here rather than by the helper: company and creator come
  		// from the profile, location from the field station and the total from the arrear amount
  		// field.
  		ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();
  		actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
  		actualPayHeaderVO.setUserCreated(userProfile.getUserName());
  		actualPayHeaderVO.setDateCreated(Utilities.now());
  		actualPayHeaderVO.setLocationSK(Utilities.convertToLong(form.getFieldStation()));
  		// new BigDecimal throws NumberFormatException on a blank or non-numeric amount; the catch
  		// below turns that into the failure message.
  		actualPayHeaderVO.setTotalArrearAmount(new BigDecimal(form.getArrearAmount()));
  		DAArrear daArrear = new DAArrear();
  		DAArrearHelper.setDAArrear(form, userProfile, daArrear);
      daArrear.setForPensioner("Y");
  		DAArrearService.getInstance().makePayment(actualPayHeaderVO, daArrear);
  		setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
  	} catch (Exception e) {
  		e.printStackTrace();
  		setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
  	}
  }
  //============================================
  // Processes the search saved data command.
  // @param DAArrearForm DAArrearForm
  // @param userProfile UserProfile
  // @param request HttpServletRequest
	// @param response HttpServletResponse
	// @param command String
  //============================================
  private void processSearchSaved(DAArrearForm form, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
  	String responseXML = "";
  	try {
  		// Filter values are copied as raw strings and are null for absent parameters; only the
  		// pensioner flag is fixed.
  		HashMap paramMap = new HashMap();
  		paramMap.put("DateFrom", request.getParameter("DateFrom"));
 	  	paramMap.put("DateTo", request.getParameter("DateTo"));
 	  	paramMap.put("siteSK", request.getParameter("siteSK"));
 	  	paramMap.put("orgsStrucSK", request.getParameter("orgsStrucSK"));
 	  	paramMap.put("roleSK", request.getParameter("roleSK"));
 	  	paramMap.put("daArrearSK", request.getParameter("daArrearSK"));
      paramMap.put("forPensioner", "Y");
 	  	request.getParameter("daArrearSK");
 	  	DAArrear daArrear = DAArrearService.getInstance().getDAArrearsForPensioners(paramMap);
 	  	// A null result is answered with the message "empty", which differs from the "Unable to
 	  	// search." reply used on errors.
 	  	if (daArrear == null) {
 	  		responseXML = prepareResponseXML("empty");
 	  	} else {
 	  		responseXML = XMLGenerationUtil.toXML(daArrear);
 	  	}
 	  	setResponseXML(response, responseXML);
  	} catch (Exception e) {
  		e.printStackTrace();
  		setResponseXML(response, prepareResponseXML("Unable to search."));
  	}
  }  
  //============================================
  // Processes the delete command.
  // @param DAArrearForm DAArrearForm
  // @param request HttpServletRequest
  // @param response HttpServletResponse
  // @param command String
  //============================================
  private void processDelete(DAArrearForm form, HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
  	String responseXML = "";
  	try {
  		HashMap paramMap = new HashMap();
  		paramMap.put("daArrearSK", request.getParameter("daArrearSK"));
  		// The company ID comes from the session profile, not the request, and is stored as a
  		// string.
  		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
  		paramMap.put("companyID", String.valueOf(userProfile.getCompanyID()));
  		paramMap.put("deleteStatus", request.getParameter("deleteStatus"));
  		DAArrearService.getInstance().processDelete(paramMap);
      setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
 	  } catch (Exception exception) {
 	  	exception.printStackTrace();
 	  	setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
 	  }
  }
  //==============================================================
  // Processes the transport allowance arrear amount.
  // @param request HttpServletRequest
  // @param response HttpServletResponse
	// @param userProfile UserProfile
	// @param form DAArrearForm
  //==============================================================
  private String processTAArrear(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, DAArrearForm form) throws Exception {
  	// The result is always "Find"; any failure is rethrown, and the rows are rewritten in the
  	// "Data" request attribute.
  	String forwardPath = "Find";
  	String noOfMonth = form.getMonthCount();
  	BigDecimal newTaPercent = new BigDecimal(0.0);
  	BigDecimal differTAAmount = new BigDecimal(0.0);
  	BigDecimal taFixedPercent = new BigDecimal("100"); 
  	HashMap hParam = new HashMap();
    try {
      // If the attribute is absent, the getListSize call throws and the exception is rethrown to
      // execute.
      StringList listData = (StringList) request.getAttribute("Data");
      ArrayList arrDataList = new ArrayList();
      HashMap<String, String> qMap = null;
      ArrayList<Object> recordList = null;
      ArrearTransportAllowanceProcessor trasportArrearProcessor = new ArrearTransportAllowanceProcessor();
      for (int i = 0; i < listData.getListSize(); i++) {
      	EmployeeSalary employeeSalary = new EmployeeSalary();
      	BigDecimal differDAAmount = new BigDecimal(0.0);
      	BigDecimal oldTAAmount = new BigDecimal(0.0);
      	BigDecimal newTAAmount = new BigDecimal(0.0);
      	BigDecimal newDAAmount = new BigDecimal(0.0);
      	BigDecimal totalAmount = new BigDecimal(0.0);
	      // Columns used per row: 1 person key, 9 DA difference, 10 total, 12 month count, 13
	      // superannuation value.
	      ArrayList row = listData.getRow(i);
	      String personSK = row.get(1).toString();
	      noOfMonth = row.get(12).toString();
	      differDAAmount = new BigDecimal(row.get(9).toString());
	      totalAmount = new BigDecimal(row.get(10).toString());
	      hParam.put("personSK",  personSK);
        log.debug("personSK-->"+personSK);
        hParam.put("superannuation", row.get(13).toString());
	      // hParam is reused across rows; personSK and superannuation are overwritten on each
	      // iteration before this lookup.
	      employeeSalary = DAArrearService.getInstance().getEmployeeSalary(hParam);
	      hParam.put("taPercent",  newTaPercent);
	      if(oldTAAmount.compareTo(new BigDecimal(0.0)) == 1) {
	      	newTAAmount = ArrearTransportAllowanceProcessor.build(employeeSalary, null, hParam);
	      	newTAAmount = newTAAmount.multiply(new BigDecimal(noOfMonth));
	      } else {
	      	newTAAmount = new BigDecimal(0.0);
	      }
	      if (personSK != null) {
          qMap = new HashMap();
          qMap.put("PersonSK", personSK);
          recordList = new ArrayList();
          // Each returned row whose first column is "Y" doubles the TA amount.
          recordList = QueryManager.executeQuery("getPhysicallyChallengedSQL", qMap);
          for (int j = 0; j < recordList.size(); j++) {
          	ArrayList rowList = new ArrayList();
          	rowList = (ArrayList) recordList.get(j);
          	String physicallyChallenged = (String) rowList.get(0);
          	if(physicallyChallenged.equals("Y")) {
          		newTAAmount = newTAAmount.multiply(new BigDecimal(2)); //Handicap is equal to 200% of the TA amount
          	}
          }
	      }
	      // Column 10 is overwritten with the DA difference from column 9; for example, a row with
	      // 1500 at index 9 and 2300 at index 10 ends with 1500 at index 10.
	      totalAmount = differDAAmount;
	      row.set(10, totalAmount.toString());
	      arrDataList.add(row);
      }
      // The new list holds the same row objects with their updated totals; it replaces the list's
      // contents before being stored back under "Data".
      listData.setColleciton(arrDataList);
      request.setAttribute("Data", listData);
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  	return forwardPath;
  }
  
  //==========================================================================================
  // Process the site arrear percent getting from database.
  // @param form DAArrearForm
  // @param userProfile UserProfile
	// @param request HttpServletRequest
	// @param response HttpServletResponse
  // @throws Exception
  //==========================================================================================
  private void processSiteArrearPercent(DAArrearForm form, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response) throws Exception {
  	String responseXML = "";
  	try {
      DAArrear daArrear = new DAArrear();
      HashMap hParam = new HashMap();
      // If no field station is selected, nothing is written to the response.
      if(!Utilities.isNull(form.getFieldStation())) {
      	hParam.put("SiteSK", form.getFieldStation());
      	// Here the company ID comes from the request parameter, whereas delete reads it from the
      	// session profile.
      	hParam.put("CompanyID", request.getParameter("companyID"));
      	hParam.put("forPensioner", "Y");
      	daArrear = DAArrearService.getInstance().getSiteArrearPercent(daArrear, hParam);
      	responseXML = XMLGenerationUtil.toXML(daArrear);
      	setResponseXML(response, responseXML);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }
  
	//============================================
  // Processes the recalculate command.
  // @param DAArrearForm DAArrearForm
  // @param userProfile UserProfile
  // @param request HttpServletRequest
	// @param response HttpServletResponse
	// @param command String
  //============================================
  private void processRecalculate(DAArrearForm form, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
  	String responseXML = "";
  	DAArrear daArrear = new DAArrear();
  	ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = null;
  	HashMap hParam = new HashMap();
  	hParam.put("command", command);
  	try {
  		DAArrearHelper.setDAArrear(form, userProfile, daArrear);
  		// The helper copies the recalculation inputs from the form and the request into hParam,
  		// which already holds the command.
  		DAArrearHelper.setParameterForRecalculate(form, request, hParam);
      daArrear.setForPensioner("Y");
  		// The service returns the recalculated record, and that record is what is serialised back
  		// as XML.
  		daArrear = DAArrearService.getInstance().recalculateArrearsForPensioners(daArrear, hParam);
  		responseXML = XMLGenerationUtil.toXML(daArrear);
  		setResponseXML(response, responseXML);
  	} catch (Exception e) {
  		e.printStackTrace();
  		setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
  	}
  }
}
