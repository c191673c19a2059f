/*
 * Handles the send-for-dispatch screen as a Struts action and routes each request on the Cmd
 * parameter. Find, Edit and the paging commands copy one selected register row into the form and
 * put the item's attached outward file names in the session. The three save commands turn the form
 * into a CoordinationItem and persist it through SendForDispatchService, and outwardFileDownload
 * streams one of the attached files. The session list AttachedFileNamesList links these calls, so
 * a download must follow a Find, Edit or paging request in the same session, and each successful
 * save clears it.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.SendForDispatchForm;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.helper.SendForDispatchHelper;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.SendForDispatchService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SendForDispatchAction extends Action {
	private final Logger log = Logger.getInstance(SendForDispatchAction.class);

	/**
	 * Delegates to processCommand and maps the returned logical name to an ActionForward. Any
	 * exception is logged and turned into the forward prepared by ExceptionHandler, so it does not
	 * propagate.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		SendForDispatchForm sendForDispatchForm = (SendForDispatchForm) form;
		try {
			forwardPath = processCommand(request, response, sendForDispatchForm);
		} catch (Exception exception) {
		    log.fatal("Exception occured in the execute method of Send for dispatch: ", exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// A null name means either the response was already written by a file download or Cmd
		// matched no branch. Returning null tells Struts not to forward anywhere.
		if (forwardPath == null) {
			return null;
		} else {	
		    return mapping.findForward(forwardPath);
		}
	}

	/**
	 * Reads the session's userProfile and dispatches on Cmd, returning a forward name or null.
	 * Commands other than those tested fall through with a null result.
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, SendForDispatchForm form)
			throws Exception {
	    String addressDetails = null;
	    String address = null;
	    String forwardPath = null;
		try {
			String command = request.getParameter("Cmd");
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			// The session file list is removed only after processSave returns, so if the save
			// throws, the list stays for the next request.
			if ("Save".equals(command)) {
				forwardPath = processSave(form,request, response, userProfile);
				request.getSession().removeAttribute("AttachedFileNamesList");
			} else if ("Find".equals(command) || "Edit".equals(command)) {
				request.getSession().removeAttribute("AttachedFileNamesList");
				HttpSession httpSession = request.getSession();
				// SelectedName holds the chosen row as one comma-separated string. It is removed
				// at once, so a later Find or Edit without a new selection takes the else branch.
				String selectedData = (String) httpSession.getAttribute("SelectedName");
				httpSession.removeAttribute("SelectedName");
				if(!Utilities.isNull(selectedData)){
					// At least 20 fields are expected, since indices 0 to 19 are read. Field 0 is
					// the item key and fills both hidden key fields.
					String data[] = selectedData.split(",");
					form.setHdnCoordItemSK(data[0]);
					form.setHdnCoordinationItemCISK(data[0]);
					// The address starts with field 17, then adds each of fields 7 to 14 that is
					// not blank, separated by commas, and ends with a period. Example: field 17
					// "A", field 7 "B", field 9 "C" and the rest blank give "A,B,C.".
					addressDetails = data[17];
					for(int count = 7; count <=14; count++){
					    if(data[count].trim().length() >= 1){
					        addressDetails = addressDetails + "," + data[count];
					    }					
					}
					if(addressDetails != null && !addressDetails.trim().equals("")){
					    addressDetails = addressDetails + ".";
					}				
					form.setHdnExternalName(addressDetails != null ? addressDetails.trim() : null);
					form.setHdnCodSK(data[15]);
					form.setHdnCoordinationTypeSK(data[16]);
					// Status and process status are fixed here rather than read from the row.
					form.setHdnStatus("ReadyToDispatch");
					form.setHdnProcessStatus("Dispatch");
					form.setCompanyID(userProfile.getCompanyID());
					form.setHdnPartySK(data[18]);
					form.setHdnAudienceValue(data[19]);
					// Fetches the item's latest files from the CUR_OUTWARD_FILES area and keeps
					// their names in the session in that order. downloadFile later picks a file by
					// its position in this list.
					ArrayList filesList = InwardRegisterService.getInstance().getLatestFilesDetails(data[0], "CUR_OUTWARD_FILES");
					ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
					String currentFolderPath = InwardRegisterService.getInstance()
							.getCurrentFolderPath("CUR_OUTWARD_FILES");
					form.setCurrentFolderPath(currentFolderPath);
					request.getSession().setAttribute("AttachedFileNamesList", currentList);
					request.setAttribute("sendForDispatchForm",form);
				 } else{
					 	request.getSession().setAttribute("AttachedFileNamesList", null);
					 	request.setAttribute("sendForDispatchForm",null);
				 }
				forwardPath = "success";
			}			
			else if ("Last".equals(command) || "PgUp".equals(command) || "PgDown".equals(command) || "First".equals(command)) 
			{
				request.getSession().removeAttribute("AttachedFileNamesList");
				// Paging takes its row from the Data request attribute, set earlier in the same
				// request, and uses only row 0. The field positions match the Find branch.
				StringList details = (StringList)request.getAttribute("Data");
				ArrayList data = details.getRow(0);
				form.setHdnCoordItemSK(data.get(0).toString());
				form.setHdnCoordinationItemCISK(data.get(0).toString());
				if(data.get(17) != null){
					address = data.get(17).toString();
				}
				// Unlike the Find branch, this skips only null fields, not blank ones, and the
				// first present field starts the string without a leading comma. Example: field 17
				// null, field 7 "B", field 8 "C" and the rest null give "B,C.".
				for(int count = 7; count <= 14; count++){
				    if(data.get(count) != null){
				        address = (address == null ? "" : address + ",") + data.get(count).toString();
				    }
				}
				if(address != null && !address.trim().equals("")){
				    address = address + ".";
				}
				form.setHdnExternalName(address != null ? address.trim() : null);
				// Fields 15, 16, 18 and 19 are converted with toString, so each must be present in
				// the row.
				form.setHdnCodSK(data.get(15).toString());
				form.setHdnCoordinationTypeSK(data.get(16).toString());
				form.setHdnStatus("ReadyToDispatch");
				form.setHdnProcessStatus("Dispatch");
				form.setCompanyID(userProfile.getCompanyID());
				form.setHdnPartySK(data.get(18).toString());
				form.setHdnAudienceValue(data.get(19).toString());
				ArrayList filesList = InwardRegisterService.getInstance().getLatestFilesDetails(data.get(0).toString(), "CUR_OUTWARD_FILES");
				ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
				String currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_OUTWARD_FILES");
				form.setCurrentFolderPath(currentFolderPath);
				request.getSession().setAttribute("AttachedFileNamesList", currentList);
				request.setAttribute("sendForDispatchForm", form);
				forwardPath = "success";
			}		
			else if("outwardFileDownload".equals(command)){
				downloadFile(request,response,form);
			}
			else if("notForDispatch".equals(command))
			{
				forwardPath= processNotForDispatch(form, request,response, userProfile);
				request.getSession().removeAttribute("AttachedFileNamesList");
			} else if("dispatchWithOutTo".equals(command))
			{
	          	forwardPath= processDispatchWithoutTo(form, request,response, userProfile);
	          	request.getSession().removeAttribute("AttachedFileNamesList");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return forwardPath;
	}
	
	/**
	 * Copies the form into a new CoordinationItem through SendForDispatchHelper and saves it under
	 * the current user's prsSK. It then puts a success message in the request attribute Message.
	 * All three save paths use find as the forward name.
	 */
	private String processSave(SendForDispatchForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String responseXML = "";
		CoordinationItem coordinationItem = new CoordinationItem();
		SendForDispatchHelper.toDomainObject(form, coordinationItem, userProfile);
		SendForDispatchService.getInstance().saveCoordinationItem(coordinationItem, 
				userProfile.getPrsSK());	
		buildMessage(request, "Message", "Transaction Completed Successfully");		
		return "find";
	}
	/**
	 * Follows the same flow as processSave, but uses the not-for-dispatch helper mapping and
	 * service call.
	 */
	private String processNotForDispatch(SendForDispatchForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String responseXML = "";
		CoordinationItem coordinationItem = new CoordinationItem();
		SendForDispatchHelper.toDomainObjectForNotToDispatch(form, coordinationItem, userProfile);
		SendForDispatchService.getInstance().saveForNotToDispatch(coordinationItem, 
				userProfile.getPrsSK());	
		buildMessage(request, "Message", "Transaction Completed Successfully");
		
		return "find";
	}
	/**
	 * Follows the same flow as processSave for the dispatchWithOutTo command, using the matching
	 * helper and service methods.
	 */
	private String processDispatchWithoutTo(SendForDispatchForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String responseXML = "";
		CoordinationItem coordinationItem = new CoordinationItem();
		SendForDispatchHelper.toDomainObjectForDispatchWithoutTo(form, coordinationItem, userProfile);
		SendForDispatchService.getInstance().saveForDispatchWithoutTo(coordinationItem, 
				userProfile.getPrsSK());	
		buildMessage(request, "Message", "Transaction Completed Successfully");		
		return "find";
	}
	
	private void buildMessage(HttpServletRequest request, String attributeName,
			String message) {
		request.setAttribute(attributeName, message);
	}
	
	private void downloadFile(HttpServletRequest request,HttpServletResponse response, SendForDispatchForm form) throws Exception{
		try{
			// The index parameter is a position in AttachedFileNamesList as stored by the last
			// Find, Edit or paging request. The file is resolved under the current
			// CUR_OUTWARD_FILES folder and streamed by LPOHelper.
			int selectedFileIndex = Integer.parseInt(request.getParameter("index"));			
			ArrayList<String> fileslist = (ArrayList)request.getSession().getAttribute("AttachedFileNamesList");	
			String fileName = fileslist.get(selectedFileIndex);	
			String parentFolderPath=InwardRegisterService.getInstance().getCurrentFolderPath("CUR_OUTWARD_FILES");
			String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);			
			LPOHelper.downloadFile(response, fileName, fileNamePath);		
		}
		catch(Exception exception){
			exception.printStackTrace();
		}
	}
	
}
