/*
 * Handles supplier master requests for a Struts action: execute casts the form, gets or creates
 * the session and hands off to processCommand, which picks a handler from the "Cmd" request
 * parameter. Open forwards to the "success" view with the financial months list in the request,
 * while Find, Save and Delete answer with XML written straight to the response and return a null
 * forward path. Every handler takes company and user data from the UserProfile stored under the
 * session attribute "userProfile". Exceptions that escape a handler are logged, and
 * ExceptionHandler turns them into an error forward.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.SupplierForm;
import com.htc.iia.purchase.helper.SupplierMasterHelper;
import com.htc.iia.purchase.service.SupplierService;
import com.htc.iia.purchase.vo.SupplierVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SupplierAction extends BaseAction {

  static final Logger log = Logger.getInstance(SupplierAction.class);

  public ActionForward execute(ActionMapping mapping,
      ActionForm actionForm,
      javax.servlet.http.HttpServletRequest request,
      javax.servlet.http.HttpServletResponse response) throws Exception {
    String forwardPath = null;
    SupplierForm form = (SupplierForm) actionForm;
    // getSession(true) creates a session when none exists, so the session is never null. A new
    // session has no profile, and processCommand then returns null.
    HttpSession session = request.getSession(true);
    try {
      forwardPath = this.processCommand(form, request, response,session);
    } catch (Exception e) {
      log.fatal("Exception occured in the execute method of SupplierAction:" , e);
      // Open and Find failures end up here. Save and Delete catch their own exceptions and answer
      // with XML instead.
      return ExceptionHandler.prepareException(request, mapping, e);
    }
    // A null forwardPath is passed to findForward as is. This happens for Find, Save, Delete, an
    // unknown command or a missing profile.
    return mapping.findForward(forwardPath);
  }

  /**
   * Process the user command
   * 
   * @param form
   * @param request
   * @param response
   * @param session
   * @return String
   * @throws Exception
   */
  private String processCommand(SupplierForm form, HttpServletRequest request,
      HttpServletResponse response,HttpSession session) throws Exception {
    String forwardPath = null;
    String command = request.getParameter("Cmd");

    UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
    // Both a command and a profile are required, or no branch runs. Commands are matched exactly
    // and case-sensitively, so "open" matches nothing here.
    if (!Utilities.isNull(command) && userProfile != null) {
      if ("Open".equals(command)) {
        forwardPath = "success";
        ArrayList<String> months = SupplierService.getSupplierService().getFinancialMonths();
        request.setAttribute("months", months);
      }  else if ("Find".equals(command)) {
        forwardPath = processSearch(form, request,response,userProfile);
      } else if ("Save".equals(command)) {
        forwardPath = processSave(form, request,response,userProfile);
      } else if("Delete".equals(command)){
        forwardPath = processDelete(form, request,response,userProfile);
      }
    }
    return forwardPath;
  }
  
  private String processSave(SupplierForm form,
      HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {
    String forwardPath = null;
    try{
      String businessPartnerType = "SUPPLIER";
      
      BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
      // The helper copies form fields, profile data and the "SUPPLIER" type into the value object
      // before the service save.
      SupplierMasterHelper.toDomainObjectForBusinessPartner(form,businessPartnerVO,userProfile, businessPartnerType);
      
      
      SupplierVO supplierVO = SupplierService.getSupplierService().save(businessPartnerVO);
      // On success, the response carries the SupplierVO returned by the service, converted to XML.
      setResponseXML(response, XMLGenerationUtil.toXML(supplierVO));
    }catch (Exception e){
      // The exception message is compared as exact text, and only this text is reported as a
      // duplicate supplier id. Any other failure gets the generic message, and nothing is rethrown
      // to execute.
      if ("Please enter a valid code and ensure that it is not duplicated".equals(e.getMessage())){
        setResponseXML(response, prepareResponseXML("Unable to save the record as the duplicate supplier id exists."));
      }else {
	  setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));
      }
    }
    return forwardPath;
  }

  private String processSearch(SupplierForm form, HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception {
    String forwardPath = null;
    String companyID = userProfile.getCompanyID();
    // The form holds the key as a string. It is converted with Utilities.convertToLong, and the
    // lookup is limited to the user's company.
    Long supplierSK = Utilities.convertToLong(form.getBusinessPartnerSK());
    // There is no catch here, so a lookup or conversion failure propagates to execute and its
    // error forward.
    SupplierVO supplierVO = SupplierService.getSupplierService().getSupplier(supplierSK, companyID);
    setResponseXML(response, XMLGenerationUtil.toXML(supplierVO));
    return forwardPath;
  }
  
  private String processDelete(SupplierForm form, HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {
    String forwardPath = null;
    // Each path sets responseXML, and it is written once at the end.
    String responseXML="";
    BusinessPartnerVO businessPartnerVO=new BusinessPartnerVO();
    try{
    	businessPartnerVO.setBusinessPartnerSK(Utilities.convertToLong(form.getBusinessPartnerSK()));
    	businessPartnerVO.setBusinessPartnerType("SUPPLIER");
    	businessPartnerVO.setUserModified(userProfile.getUserName());
    	businessPartnerVO.setDateModified(Utilities.now());
    	businessPartnerVO.setCompanyID(userProfile.getCompanyID());
    	// The company id is stored both as a string and as a Long parsed from it. A non-numeric id
    	// throws NumberFormatException, and the catch below turns that into the generic message.
    	businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
    	boolean result=SupplierService.getSupplierService().delete(businessPartnerVO);
      	// A true result sends the key "Label.TransactionCompleted". A false result is reported as
      	// a child record preventing the delete.
      	if(result)
      		responseXML=prepareResponseXML("Label.TransactionCompleted");
      	else
      		responseXML=prepareResponseXML("Unable to complete the transaction as child record found.");
    }catch(Exception e){
    	log.error("Exception occured in the processDelete method of SupplierAction:" , e);
    	responseXML=prepareResponseXML("Unable to complete the transaction.");
    }
    setResponseXML(response,responseXML);
    return forwardPath;
  }

}
