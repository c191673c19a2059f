/*
 * Handles tender analysis requests: execute delegates to processCommand, which dispatches on the
 * "Cmd" parameter. Find loads defaults for the logged-in user and forwards to "Find". Save and
 * Submit both turn the form's supplier XML into DocumentDetail rows tied to the tender and pass
 * them, with the command, to TenderAnalysisService. fetchIndent writes the tender's indent
 * references as XML and returns no forward. Every branch lets its errors reach execute, which logs
 * them and builds an error forward through ExceptionHandler.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.TenderAnalysisForm;
import com.htc.iia.purchase.helper.TenderAnalysisHelper;
import com.htc.iia.purchase.service.TenderAnalysisService;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TenderAnalysisAction extends BaseAction {
  private static final Logger log = Logger.getInstance(TenderAnalysisAction.class);

  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm anActionForm,
      HttpServletRequest aRequest, HttpServletResponse aResponse) throws Exception {

    String forwardPath = null;
    TenderAnalysisForm form = (TenderAnalysisForm) anActionForm;


    try {
      forwardPath = this.processCommand(form, aRequest, aResponse);

    } catch (Exception e) {
      log.fatal("Exception occured in the execute method of TenderAnalysisAction : "
          + e);
      return ExceptionHandler.prepareException(aRequest, mapping, e);
    }

    return mapping.findForward(forwardPath);

  }

  private String processCommand(TenderAnalysisForm form, HttpServletRequest aRequest,
      HttpServletResponse aResponse) throws Exception {
    String forwardPath = null;
    // A null command becomes an empty string, so the equals checks below never see null.
    String command = Utilities.isNull(aRequest.getParameter("Cmd")) ? "" : aRequest
        .getParameter("Cmd");
    UserProfile userProfile = (UserProfile) aRequest.getSession().getAttribute("userProfile");
    if (!Utilities.isNull(command)) {
      if ("Find".equals(command)) {
        forwardPath = this.processOpen(aRequest, userProfile);
      } else if ("Save".equals(command)) {
        // Save and Submit share one method. The command string is passed on so the service can
        // tell them apart.
        forwardPath = this.processSave(form, userProfile, aRequest, aResponse, command);
      } else if ("Submit".equals(command)) {
        forwardPath = this.processSave(form, userProfile, aRequest, aResponse, command);
      } else if ("fetchIndent".equals(command)) {

        this.fetchIndent(form, aRequest, aResponse);
        // The XML is already written, so no forward is returned.
        return null;
      }
    } else {
      // A missing command is only logged, and findForward then receives null.
      log.fatal("Missing command from request");
    }
    return forwardPath;
  }

  private String processOpen(HttpServletRequest aRequest, UserProfile aProfile)
      throws Exception {
    TenderAnalysisService service = TenderAnalysisService.getInstance();
    // The profile's getPrsSK value is parsed with new Long, so it must be numeric; the getPmaRole
    // value is passed as is.
    HashMap<String, String> defaultValuesMap =
        service.fetchDefaultValuesForLoginUser(new Long(aProfile.getPrsSK()),
            aProfile.getPmaRole());
    // Only the PURCHASE_ADMIN entry is exposed to the view. If that key is absent, the attribute
    // is null.
    aRequest.setAttribute("PURCHASE_ADMIN", defaultValuesMap.get("PURCHASE_ADMIN"));
    return "Find";
  }

  /**
   * Saves the supplier details from the form's supplier XML.
   * 
   * @return "success"; a failure while saving is rethrown as an unchecked exception
   */
  private String processSave(TenderAnalysisForm form, UserProfile profile,
      HttpServletRequest aRequest, HttpServletResponse aResponse, String command) {
    try {

      String supplierXML = form.getSupplierXML();
      ArrayList<DocumentDetail> documentDetail =
          TenderAnalysisHelper.toDomainObject(supplierXML, profile);
      for (DocumentDetail detail : documentDetail) {
        // Every detail row gets the same tender SK and indenting remarks from the form, whatever
        // the helper produced for them.
        detail.setDocumentHeaderNumberSK(Long.valueOf(form.getTenderSK()));
        log.info("remarks from form is -------------------- "
            + form.getIndentingRemarks());
        detail.setIndentingOfficeRemarks(form.getIndentingRemarks());
      }

      // The approval date from the form goes to the service along with the rows and the command.
      TenderAnalysisService.getInstance().save(documentDetail, command,
          form.getApprovalDate());

      aRequest.setAttribute("headerSK", form.getTenderSK());
      aRequest.setAttribute("Message", "Transaction Completed Successfully");
      return "success";

    } catch (Exception e) {
      log.fatal("Exception in processSave method of TenderAnalysisAction" + e);
      // The unchecked wrapper still reaches execute's catch, which routes it to ExceptionHandler.
      throw new RuntimeException(e);
    }
  }

  private void fetchIndent(TenderAnalysisForm form, HttpServletRequest aRequest,
      HttpServletResponse aResponse) throws Exception {
    String responseXML = "";

    log.info("tender sk is ---------------------------------------" + form.getTenderSK());
    ArrayList documentReference =
        TenderAnalysisService.getInstance().fetchIndent(new Long(form.getTenderSK()));
    responseXML = XMLGenerationUtil.toXML(documentReference);
    setResponseXML(aResponse, responseXML);


  }
}
