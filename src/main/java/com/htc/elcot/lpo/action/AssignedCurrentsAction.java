/*
 * Handles requests for viewing "currents" and attaching them to coordination-item files, chosen by
 * the "Cmd" request parameter or, when that is absent, by the form's command. Showing a current
 * file stores its attachment names in the session under AttachedFileNamesList and puts the user's
 * department on the form. Search reloads the item and that same list. Download reads the list by
 * position, so it needs an earlier showCurrentFile or Search in the same session. The two attach
 * commands write an XML reply straight to the response and leave the forward null, and every
 * command first requires a userProfile in the session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.AssignedCurrentsForm;
import com.htc.elcot.lpo.helper.AssignedCurrentsHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.AssignedCurrentsService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssignedCurrentsAction extends BaseAction{
	 private static final Logger log = Logger.getInstance(AssignedCurrentsAction.class);
	 	
		/**
		 * The request parameter wins over the form's command, and with neither the forward stays
		 * null. Any exception from processCommand becomes the framework error forward instead of
		 * propagating.
		 */
		public ActionForward execute(  ActionMapping mapping,  ActionForm actionForm,  HttpServletRequest request,
				 HttpServletResponse response )  throws Exception {
			String forwardPage = null;		
			AssignedCurrentsForm assignedCurrentsForm = null;
			try {
				assignedCurrentsForm = (AssignedCurrentsForm) actionForm;
				String command = Utilities.isNull(request.getParameter("Cmd")) ? assignedCurrentsForm.getCommand()
						: request.getParameter("Cmd");
				if(!Utilities.isNull(command)){
					forwardPage = processCommand(assignedCurrentsForm,request, response, command);
				}				
			}
			catch(Exception exception){
				return ExceptionHandler.prepareException(request, mapping,exception);
			}
		
			return mapping.findForward(forwardPage); 
		}
		
		/**
		 * Method is used to execute the Process Coordination Command
		 * @param assignedCurrentsForm
		 * @param request
		 * @param response
		 * @param command
		 * @return
		 * @throws Exception
		 **/
		
		private String processCommand(AssignedCurrentsForm assignedCurrentsForm,
				HttpServletRequest request, HttpServletResponse response,
				String command) throws Exception {
			
			String forwardPage = null;
			// A missing session profile throws here before any command runs, and execute turns
			// that into its error forward.
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			if(userProfile == null){
				throw new Exception("User profile is null");
			}
			if( "showCurrentFile".equals(command)){
				// fetchFileDetails runs first, so the session list is cleared and reloaded before
				// the department lookup, and any failure in either call propagates.
				fetchFileDetails(assignedCurrentsForm,request);
				setDeptSK(assignedCurrentsForm,userProfile);
				forwardPage = "success";
			}
			
			else if("attachCurrent".equals(command))
			{
				// The attach handlers reply as XML and report their own failures in that XML, so
				// no forward is set.
				attachCurrentToFile(assignedCurrentsForm,response,userProfile);
			}
			
			else if("attachCurrentAdmin".equals(command))
			{
				attachCurrentToFileAdmin(assignedCurrentsForm,response,userProfile);
			}
			
			//-- For Attaching Notes in Current Page ---
			
			else if("Open".equals(command)) {
				// Dropping the list means a download from this page cannot pick up the attachments
				// of a previously viewed current.
				request.getSession().removeAttribute("AttachedFileNamesList");
				forwardPage="attachcurrentfile";
			}
			else if("Search".equals(command)) {
				// Errors inside the search are caught there and only set a request message, so the
				// page is still forwarded to.
				searchCurrentDetails(response,request,userProfile,assignedCurrentsForm);
				forwardPage="attachcurrentfile";
			}
			
			else if("download".equals(command)){
		        	// The file is written to the response, so the forward stays null.
		        	downloadFile(request,response,assignedCurrentsForm);
		    }
			return forwardPage;
		}

		/**
		 * Method is to Search Current Details
		 * @param request ,userProfile,assignedCurrentsForm
		 * @return
		 */

		public void searchCurrentDetails(HttpServletResponse response,HttpServletRequest request,UserProfile userProfile,AssignedCurrentsForm assignedCurrentsForm) throws Exception{

			try {
				// The same entity name is used for the attachment lookup and the folder path here,
				// in fetchFileDetails and in downloadFile, and these must agree for downloads to
				// resolve.
				String notesEntity = "CUR_INW_REGISTER";
				CoordinationItem coordinationItem = new CoordinationItem();
				Long coordinationItemSK = Utilities.convertToLong(assignedCurrentsForm.getCoordinationItemSK());
				Long coordinationItemFileSK = Utilities.convertToLong(assignedCurrentsForm.getCoordinationItemsFileOldSK());
				// The item is loaded by both keys from the form, and the attachments are then
				// looked up by the loaded item's own key rather than the form's.
				coordinationItem = AssignedCurrentsService.getInstance().getFileDetails(coordinationItemSK,coordinationItemFileSK);
				AssignedCurrentsHelper.toFormBean(assignedCurrentsForm,coordinationItem,userProfile);
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(String.valueOf(coordinationItem.getCoordinationItemsSK()),notesEntity);
				ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				String path = InwardRegisterService.getInstance().getCurrentFolderPath(notesEntity);
				assignedCurrentsForm.setParentFolderPath(path);
				// The list is stored without the non-empty check that fetchFileDetails applies.
				request.getSession().setAttribute("AttachedFileNamesList", fileNamesList);
			}catch(Exception e) {
				// Failures are not rethrown. The caller still forwards to attachcurrentfile, with
				// the message attribute set.
				e.printStackTrace();
				request.setAttribute("message", "Unable to perform the operation");
			}
			
		}
		
		//-- Used for File Download ---
		private void downloadFile(HttpServletRequest request,HttpServletResponse response,AssignedCurrentsForm form) throws Exception{
			
	        try{
	        	// The index is a position in the session list: index=1 picks the second name. A
	        	// missing index, a missing list or an out-of-range position throws, is printed,
	        	// and is rethrown to execute.
	        	int selectedFileIndex = Integer.parseInt(request.getParameter("index"));
	        	String fileName;
	        	ArrayList<String> fileslist =(ArrayList<String>)request.getSession().getAttribute("AttachedFileNamesList");
	           fileName = fileslist.get(selectedFileIndex);
	           // The folder path is looked up again from the entity rather than read from the
	           // form's parentFolderPath.
	           String parentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
	           String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);
	        	LPOHelper.downloadFile(response,fileName,fileNamePath);
	        }catch(Exception e){
	        	e.printStackTrace();
	        	throw e;
	        }
				
		}
		 
		  /**
		  * This method will attach the current(s) to the file.
		  * @param assignedCurrentsForm,response,userProfile
		  * @return
		  */
		  private void attachCurrentToFile(AssignedCurrentsForm assignedCurrentsForm,HttpServletResponse response,UserProfile userProfile) throws Exception{
		 	String responseXML=null; 
			try {	
				// The helper builds the domain object from the form and profile, and the service
				// records the attachment under the user's prsSK. Any failure is printed and
				// answered with a fixed message XML instead of being rethrown.
				CoordinationItem coordinationItem = AssignedCurrentsHelper.toDomainObject(assignedCurrentsForm,userProfile);
				AssignedCurrentsService.getInstance().attachCurrentToFile(coordinationItem,userProfile.getPrsSK());
				setResponseXML(response,prepareResponseXML("Success"));
				
			}catch (Exception e) {
				e.printStackTrace();
				responseXML=prepareResponseXML("Unable to perform the operation");
				setResponseXML(response,responseXML);	
			}
		}
		  
		  /**
		  * This method will attach the current(s) to the file.
		  * @param assignedCurrentsForm,response,userProfile
		  * @return
		  */
		  
		  private void attachCurrentToFileAdmin(AssignedCurrentsForm assignedCurrentsForm,HttpServletResponse response,UserProfile userProfile) throws Exception{
		 	String responseXML=null; 
			try {	
				// The only difference from attachCurrentToFile is the helper and service methods
				// called.
				CoordinationItem coordinationItem = AssignedCurrentsHelper.toDomainObjectAdmin(assignedCurrentsForm,userProfile);
				AssignedCurrentsService.getInstance().attachCurrentToFileAdmin(coordinationItem,userProfile.getPrsSK());
				setResponseXML(response,prepareResponseXML("Success"));
				
			}catch (Exception e) {
				e.printStackTrace();
				responseXML=prepareResponseXML("Unable to perform the operation");
				setResponseXML(response,responseXML);	
			}
		}
		
		 /**
		  * This method will set the department of the logged-in user on the form
		  * @param assignedCurrentsForm,userProfile
		  * @return
		  */
		 
		private void setDeptSK(AssignedCurrentsForm assignedCurrentsForm,UserProfile userProfile) throws Exception{
			try{
				// prsSK is converted to a Long for the lookup. If the service returns null,
				// String.valueOf stores the text "null" on the form.
				Long departmentSK =  AssignedCurrentsService.getInstance().fetchDeptSK(Utilities.convertToLong(userProfile.getPrsSK()));
				assignedCurrentsForm.setUserDeptSK(String.valueOf(departmentSK));
			}catch(Exception exception){
				exception.printStackTrace();
				throw exception;
			}
		}
		
		/**
		 * This method will fetch the file details for the selected row
		 * @param assignedCurrentsForm,request
		 * @return
		 **/
		
		private void fetchFileDetails(AssignedCurrentsForm assignedCurrentsForm,HttpServletRequest request) throws Exception{
			try{
				String notesEntity = "CUR_INW_REGISTER";
				// currentSK names the selected item. The old list is removed first so a current
				// with no attachments does not show the previous current's files.
				String coordinationItemsSK =  request.getParameter("currentSK");
				request.getSession().removeAttribute("AttachedFileNamesList");
				
				ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
				ArrayList fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
				String path = InwardRegisterService.getInstance().getCurrentFolderPath(notesEntity);
				assignedCurrentsForm.setParentFolderPath(path);
				
				// The list is stored only when it is non-empty, so after this call the attribute
				// is either absent or holds at least one name.
				if(fileNamesList!= null && fileNamesList.size() > 0){
					request.getSession().setAttribute("AttachedFileNamesList", fileNamesList);
				}
       
			}catch(Exception exception){
				exception.printStackTrace();
				throw exception;
			}
		}


		
}
