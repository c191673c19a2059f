/*
 * Handles the file movement screens of a Struts front end by dispatching on the "Cmd" request
 * parameter. Some commands only put values into the session or request and name a view forward;
 * others (transferOwnership, reassignCurrent, closefile, retrievefile, attachFile, currentDetail,
 * FetchFileReferenceList) write an XML reply with setResponseXML and leave the forward path null.
 * The recallfile command builds a BulkReassignVO aimed at the logged-in user and passes it to
 * processReassignment, which picks the reassignment, new-thread or ownership-transfer service call
 * from the file cabinet, status and add-note flag. The note history commands collect each
 * current's note history and attached file names into nested lists for the view. The "userProfile"
 * session attribute is read throughout, and attributes such as OrgSK, Description, DESIGNATION and
 * fileReferenceSK are left in the session for later requests and pages.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.FileMovementSystemForm;
import com.htc.elcot.lpo.form.NoteHistoryForm;
import com.htc.elcot.lpo.helper.FileMovementSystemHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.helper.NoteHistoryHelper;
import com.htc.elcot.lpo.ib.FileDetailsIB;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.AssignedCurrentsService;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.FileMovementSystemService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.NoteHistoryService;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.elcot.lpo.vo.BulkReassignVO;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FileMovementSystemAction extends BaseAction{
	

	 private static final Logger log = Logger.getInstance(FileMovementSystemAction.class);

	/**
	 * Struts entry point: reads the command from the "Cmd" parameter, lets processCommand choose a
	 * forward name, and resolves it through the mapping. Any exception that escapes processCommand
	 * is turned into an error forward by ExceptionHandler instead of being rethrown.
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception {

		String forwardPath = "success";
		try{
			String command = request.getParameter("Cmd");
			// forwardPath comes back null for the commands that have already written an XML reply
			// to the response.
			forwardPath = processCommand(request, response, command, form);
		}catch(Exception e) {
				e.printStackTrace();
				return ExceptionHandler.prepareException(request, mapping, e);
		} // end of catch
			return mapping.findForward(forwardPath);
	} // end of execute()
	
	/**
	 * Runs the branch whose command string matches exactly (case-sensitive); an unknown or missing
	 * command does nothing and returns the default "success". userProfile is read up front, so
	 * commands that call methods on it need a logged-in session.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response,	String command, ActionForm form) throws Exception {
		String forwardPath = "success";
		Long orgsSk=0l;
		String description=null;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		log.info("In the file movement System action command is >>>>>>>>>" + command);
				
		if("init".equals(command)){
			orgsSk=Utilities.convertToLong(request.getParameter("OrgSK"));
			ArrayList orgDetails=getUserOrganizationDetails(String.valueOf(orgsSk));
			
			// Only the first row of the organization details is used, and its fourth column (index
			// 3) becomes the description; with no rows, Description is stored in the session as
			// null.
			if(orgDetails.size()>0){
				ArrayList arrListOrgDetails=(ArrayList) orgDetails.get(0);
				description=(String) arrListOrgDetails.get(3);
			}
			
			// OrgSK and Description stay in the session so the list page loaded through "loadlist"
			// can read them.
			request.getSession().setAttribute("OrgSK", orgsSk);
			request.getSession().setAttribute("Description", description);
			forwardPath="loadlist";
			
		}else if("fetchReportingPerson".equals(command)){
			System.out.println("inside new command  "+request.getParameter("reportingPersonsSK"));
			orgsSk=Utilities.convertToLong(request.getParameter("OrgSK"));
			// The reporting person SK is kept as the raw parameter string, not converted to a
			// number like OrgSK.
			String prsSK=request.getParameter("reportingPersonsSK");
			ArrayList orgDetails=getUserOrganizationDetails(String.valueOf(orgsSk));
			if(orgDetails.size()>0){
				ArrayList arrListOrgDetails=(ArrayList) orgDetails.get(0);
				description=(String) arrListOrgDetails.get(3);
			}
				request.getSession().setAttribute("OrgSK", orgsSk);
				request.getSession().setAttribute("Description", description);
				request.getSession().setAttribute("reportingPersonsSK", prsSK);
				forwardPath="loadlist";
		}
		else if("loadReassign".equals(command)){
			// The project parameter code is put into the session as "mdDept" for the reassign
			// page.
			String code = ApproveAssignmentService.getInstance().getMDOfficeProjectParameter();
			String openWindow = request.getParameter("openWindow");
			// openWindow is stored only when it has non-blank text, so a blank parameter leaves
			// any earlier session value in place.
			if(openWindow != null && openWindow.trim().length() > 0){
					request.getSession().setAttribute("openWindow", openWindow);
			}
			log.info("code=== in loadReassign ==="+code );
			request.getSession().setAttribute("mdDept", code);
			forwardPath="loadReassign";
		}
		else if("transferOwnership".equals(command)){
			FileMovementSystemForm fmsForm = (FileMovementSystemForm)form;
			transferOwnership(request, response, fmsForm, userProfile);
			// transferOwnership writes its own XML reply, so no view forward is used.
			forwardPath=null;
		}
		else if("reassignCurrent".equals(command)){
			FileMovementSystemForm fmsForm = (FileMovementSystemForm)form;
			reassignCurrent(request, response, fmsForm, userProfile);
			forwardPath=null;
		}else if("closefile".equals(command)){
			try {
				String fileReferenceSK = request.getParameter("fileReferenceSK");
				// The same helper serves closing and retrieving; the command string is passed so
				// it can tell the two apart.
				CoordinationItem newCoordinationItem = FileMovementSystemHelper.closeAndRetriveFile(fileReferenceSK, userProfile, command);
				FileMovementSystemService.getInstance().updateCloseFile(newCoordinationItem);
				forwardPath=null;
				setResponseXML(response, prepareResponseXML("fileClosed"));
			}catch (Exception exception) {
				forwardPath=null;
				exception.printStackTrace();
				String responseXML = prepareResponseXML("Unable to perform the operation");
				setResponseXML(response, responseXML);
			}
		}else if("retrievefile".equals(command)){
			// The forward path is cleared before the try, so it is null whether the retrieve
			// succeeds or fails.
			forwardPath=null;
			try {
				String fileReferenceSK = request.getParameter("fileReferenceSK");
				CoordinationItem newCoordinationItem = FileMovementSystemHelper.closeAndRetriveFile(fileReferenceSK, userProfile, command);
				FileMovementSystemService.getInstance().updateCloseFile(newCoordinationItem);
				setResponseXML(response, prepareResponseXML("fileRetrieved"));
			}catch (Exception exception) {
				exception.printStackTrace();
				String responseXML = prepareResponseXML("Unable to perform the operation");
				setResponseXML(response, responseXML);
			}
		}else if("attachFile".equals(command)){
			try {
				String fileReferenceSK = request.getParameter("fileReferenceSK");
				String currentSK = request.getParameter("currentSK");
				CoordinationItem coordinationItem = new CoordinationItem();
				// The helper fills the new coordination item from the user, the current and the
				// file reference before the service attaches the current to the file.
				FileMovementSystemHelper.populateCoordinationItemForAttachFile(coordinationItem,userProfile,currentSK,fileReferenceSK);
				AssignedCurrentsService.getInstance().attachCurrentToFile(coordinationItem,userProfile.getPrsSK());
				forwardPath=null;
				setResponseXML(response, prepareResponseXML("Success"));
			}catch (Exception exception) {
				exception.printStackTrace();
				String responseXML = prepareResponseXML("Unable to perform the operation");
				setResponseXML(response, responseXML);
			}

		}else if("currentDetail".equals(command)){
			FileMovementSystemForm fmsForm = (FileMovementSystemForm)form;
			// The file reference SK comes from the form's hidden field here, while
			// FetchFileReferenceList reads it from the "hdnFileRefSK" parameter.
			String fileReferenceSK=fmsForm.getHdnFileRefSK();
			String subject=fmsForm.getSubject();
			String year=fmsForm.getYear();
			String fileRef=fmsForm.getFileRef();
			String value=request.getParameter("viewAttachments");
		  		//storing the file reference SK in session
		   request.getSession().setAttribute("fileReferenceSK", fileReferenceSK);
		   request.getSession().setAttribute("fileRef", fileRef);
		   request.getSession().setAttribute("subject", subject);
		   // Unlike the other values, year is set on the request only, so it does not carry over
		   // to later requests.
		   request.setAttribute("year", year);
			// Only the presence of the viewAttachments parameter matters: any value, even empty,
			// selects the dated file names, and the flag is reduced to "viewAttachments" or "".
			if(value!= null){
				value="viewAttachments";
			}else{
				value="";
			}
			
			ArrayList<InwardOutwardIB> returnList=FileMovementSystemService.getInstance().fetchCurrentDetails(fileReferenceSK,year,value);
			ArrayList<String> actualInwardFileList=new ArrayList<String>();
			ArrayList<String> actualOutwardFileList=new ArrayList<String>();
			// Each inward/outward detail has its stored file lists swapped for display names, with
			// dates when attachments are being viewed.
			for ( int i = 0; i < returnList.size(); i++ ) {
				ArrayList<String> inwardFileList = returnList.get(i).getInwardFiles();
				ArrayList<String> outwardFileList = returnList.get(i).getOutwardFiles();
				
				if(value.equals("viewAttachments")){
					 actualInwardFileList=LPOHelper.getAttachedFileNamesWithDates(inwardFileList);
					 actualOutwardFileList=LPOHelper.getAttachedFileNamesWithDates(outwardFileList);
				}else{
					 actualInwardFileList=LPOHelper.getAttachedFileNames(inwardFileList);
					 actualOutwardFileList=LPOHelper.getAttachedFileNames(outwardFileList);
				}
				
				returnList.get(i).setInwardFiles(actualInwardFileList);
				returnList.get(i).setOutwardFiles(actualOutwardFileList);
			}
			
			
			// The reply wraps the serialized list as ROOT > InwardOutwardDetails > list XML; the
			// prolog of the serialized part is removed so the document carries only the prolog
			// written here.
			StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
			String returnContent = Utilities.removeApprovalProlog(XMLGenerationUtil.toXML(returnList));
			xmlContents.append("<InwardOutwardDetails>");
			xmlContents.append(returnContent);
			xmlContents.append("</InwardOutwardDetails>");
			xmlContents.append("</ROOT>");
			forwardPath=null;
			setResponseXML(response,xmlContents.toString());
		}else if("FetchFileReferenceList".equals(command)){
			String fileReferenceSK=request.getParameter("hdnFileRefSK");
			String value=request.getParameter("viewAttachments");
			if(value!= null){
				value="viewAttachments";
			}else{
				value="";
			}
			//fetches the file reference list
			ArrayList<InwardOutwardIB> fileReferenceList=FileMovementSystemService.getInstance().fetchCurrentFiles(fileReferenceSK,value);
			ArrayList<String> actualInwardFileList=new ArrayList<String>();
			ArrayList<String> actualOutwardFileList=new ArrayList<String>();
			// Same name conversion as in currentDetail, applied to the file reference list.
			for ( int i = 0; i < fileReferenceList.size(); i++ ) {
				ArrayList<String> inwardFileList = fileReferenceList.get(i).getInwardFiles();
				ArrayList<String> outwardFileList = fileReferenceList.get(i).getOutwardFiles();
				
				if(value.equals("viewAttachments")){
					 actualInwardFileList=LPOHelper.getAttachedFileNamesWithDates(inwardFileList);
					 actualOutwardFileList=LPOHelper.getAttachedFileNamesWithDates(outwardFileList);
				}else{
					 actualInwardFileList=LPOHelper.getAttachedFileNames(inwardFileList);
					 actualOutwardFileList=LPOHelper.getAttachedFileNames(outwardFileList);
				}

				fileReferenceList.get(i).setInwardFiles(actualInwardFileList);
				fileReferenceList.get(i).setOutwardFiles(actualOutwardFileList);

			}
			
			
			// Same XML envelope as in currentDetail.
			StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
			String returnContent = Utilities.removeApprovalProlog(XMLGenerationUtil.toXML(fileReferenceList));
			xmlContents.append("<InwardOutwardDetails>");
			xmlContents.append(returnContent);
			xmlContents.append("</InwardOutwardDetails>");
			xmlContents.append("</ROOT>");
			forwardPath=null;
			setResponseXML(response,xmlContents.toString());
			
		}else if("openSendMail".equals(command)){
			log.info("In side the send mail method >>>>>>>>>>>>>");
			FileMovementSystemForm fmsForm = (FileMovementSystemForm)form;
			log.info("In side the send mail method Inward file list >>>>>>>>>>>>>" + fmsForm.getHdnInwardFileList());
			log.info("In side the send mail method Note file list >>>>>>>>>>>>>" + fmsForm.getHdnNoteFileList());
			
			// The hidden inward and note file lists are only logged here; the send mail page is
			// reached through the "openSendMail" forward.
			String inwardFileList=fmsForm.getHdnInwardFileList();
			String noteFileList=fmsForm.getHdnNoteFileList();
			log.info("In FMs action inwardFileList: " + inwardFileList);
			log.info("In FMs action noteFileList: "+noteFileList);
			
			forwardPath="openSendMail";
		}else if("searchfile".equals(command)){
			String designation = null;
			System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+userProfile.getPmaRole());
			// isAdministrator returns a map keyed by Boolean; when it holds a true key, that
			// entry's value is the designation, otherwise "FILE_MOVE_SECTION" is used.
			HashMap<Boolean,String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
			if(isAvaliable.containsKey(true)){
				designation = isAvaliable.get(true);
			}else{
				designation = "FILE_MOVE_SECTION";
			}
			System.out.println("Designation is >>>>>>>>>>>>>> "+designation);
			// The designation is kept in the session for the search page.
			request.getSession().setAttribute("DESIGNATION", designation);
			forwardPath = "searchFile";
		}else if("recall".equals(command)){
			// Works out the designation the same way as searchfile but forwards to the recall
			// page.
			String designation = null;
			System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+userProfile.getPmaRole());
			HashMap<Boolean,String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
			if(isAvaliable.containsKey(true)){
				designation = isAvaliable.get(true);
			}else{
				designation = "FILE_MOVE_SECTION";
			}
			System.out.println("Designation is >>>>>>>>>>>>>> "+designation);
			request.getSession().setAttribute("DESIGNATION", designation);
			forwardPath = "recall";
		}else if("recallfile".equals(command)){
			// The designation is worked out as in searchfile but here it is only printed, not
			// stored.
			String designation = null;
			System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+userProfile.getPmaRole());
			HashMap<Boolean,String> isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
			if(isAvaliable.containsKey(true)){
				designation = isAvaliable.get(true);
			}else{
				designation = "FILE_MOVE_SECTION";
			}
			CoordinationItem coordinationItem = new CoordinationItem();
			BulkReassignVO bulkReassignVO = new BulkReassignVO();
			String filereferenceSK = request.getParameter("filereferenceSK");
			FileMovementSystemService.getInstance().getSelectedDepartmentSK(filereferenceSK);
			String currentStatus = request.getParameter("currentStatus");
			// The recall moves the file to the logged-in user: target department, person and party
			// all come from the user profile.
			bulkReassignVO.setFileReferenceSK(Utilities.convertToLong(filereferenceSK));
			bulkReassignVO.setDepartmentToSK(Long.valueOf(userProfile.getDepartmentSK()));
			bulkReassignVO.setPersonToSK(Utilities.convertToLong(userProfile.getPrsSK()));
			bulkReassignVO.setPartySK(Utilities.convertToLong(userProfile.getPartySK()));
			// The current is looked up from the file reference, and its coordination item is then
			// swapped for the item of its last thread, so processReassignment receives the last
			// thread as the source of the move.
			bulkReassignVO.setCurrentSK(FileMovementService.getInstance().fetchCurrentSK(Utilities.convertToLong(filereferenceSK)));
			coordinationItem = FileMovementService.getInstance().getCoordinationItem(bulkReassignVO.getCurrentSK());
			coordinationItem = FileMovementService.getInstance().getCoordinationItem(coordinationItem.getLastThreadSK());
			// INBOX sends processReassignment down its status-based branch, and addNote "true"
			// makes the UnderMovement, BackwardFlow and NoteAdded statuses save a new thread
			// instead of a plain reassignment.
			bulkReassignVO.setFileCabinet("INBOX");
			bulkReassignVO.setAddNote(new String("true"));
			// currentStatus comes straight from the request, and processReassignment calls equals
			// on it, so the parameter must be present.
			bulkReassignVO.setCurrentStatus(currentStatus);
			bulkReassignVO.setAssignedOrgsType(FileMovementService.getInstance().fetchOrganizationType(Utilities.convertToLong(userProfile.getDepartmentSK())));
			
			processReassignment(request, bulkReassignVO, coordinationItem);
			System.out.println("Designation is >>>>>>>>>>>>>> "+designation);
			// The success text is stored in the session so the recall list page can show it after
			// the forward.
			request.getSession().setAttribute("RecallFile", "File recalled successfully.");
			forwardPath = "loadRecallList";
		}else if("loadRecallList".equals(command)){
			// Passes the form's search criteria on to the recall list page as a request attribute.
			FileMovementSystemForm fmsForm = (FileMovementSystemForm)form;
			log.info("in load file list"+ XMLGenerationUtil.toXML(fmsForm));
			
			log.info("request.getParameter(FileMovementSystemConstants.FORM_ATTRIBUTE_KEY_LIST_NAME): " + request.getParameter("listName"));
			log.info("request.getParameter(FileMovementSystemConstants.FORM_ATTRIBUTE_KEY_CRITERIA): " + fmsForm.getFileSearchCriteria());
			log.info("request.getParameter(FORM_ATTRIBUTE_KEY_DEPARTMENT_SK): " + request.getParameter("departmentSK"));

			request.setAttribute("fileSearchCriteria", fmsForm.getFileSearchCriteria());
			System.out.println("--------------------------------"+request.getParameter("fileSearchCriteria"));
			forwardPath = "loadRecallList";
		}else if("loadFileSearchList".equals(command)){
				// Same as loadRecallList but forwards to the file search list page.
				FileMovementSystemForm fmsForm = (FileMovementSystemForm)form;
				log.info("in load file list"+ XMLGenerationUtil.toXML(fmsForm));
				
				log.info("request.getParameter(FileMovementSystemConstants.FORM_ATTRIBUTE_KEY_LIST_NAME): " + request.getParameter("listName"));
				log.info("request.getParameter(FileMovementSystemConstants.FORM_ATTRIBUTE_KEY_CRITERIA): " + fmsForm.getFileSearchCriteria());
				log.info("request.getParameter(FORM_ATTRIBUTE_KEY_DEPARTMENT_SK): " + request.getParameter("departmentSK"));

				request.setAttribute("fileSearchCriteria", fmsForm.getFileSearchCriteria());
				System.out.println("--------------------------------"+request.getParameter("fileSearchCriteria"));
				forwardPath = "loadFileSearchList";
		}else if("fileSearchNoteHistory".equals(command )) {

			// These three session lists are cleared only for this command;
			// fetchAllCurrentWithNotesHistory keeps whatever earlier requests left there.
			request.getSession().removeAttribute("InwardFilesList");
			request.getSession().removeAttribute("NoteHistoryList");
			request.getSession().removeAttribute("FileMovementNoteRefFilesList");
			fetchAllCurrentAndNoteDetails(request,(NoteHistoryForm)form, command);
			forwardPath = "success";

		}else if("fetchAllCurrentWithNotesHistory".equals(command)) {

			fetchAllCurrentAndNoteDetails(request,(NoteHistoryForm)form, command);
			forwardPath = "success";

		}else if("loadFileDetails".equals(command)) {
			fetchFileDetails(request,(NoteHistoryForm)form, command);
			// The forward name is the command itself, "loadFileDetails".
			forwardPath = command;
		}

		return forwardPath;
	}
	/**
	 * Fills a FileDetailsIB from the first row of FetchFileDetailsSQL for the requested file
	 * reference and puts it on the request as "fileDetailsList". A missing fileReferenceSK
	 * parameter becomes 0. A non-numeric value makes parseLong throw before the try, so that
	 * exception propagates out of processCommand.
	 */
	private void fetchFileDetails(HttpServletRequest request,
			NoteHistoryForm form, String command) {
		Long fileReferenceSK=Long.parseLong(!Utilities.isNull(request.getParameter("fileReferenceSK"))?request.getParameter("fileReferenceSK"):"0");
		HashMap<String, Long> fileReferenceSKParam = new HashMap<String, Long>();
		fileReferenceSKParam.put("coordinationItemSK", fileReferenceSK);
		ArrayList fileDetailsList =new ArrayList();
		FileDetailsIB fileDetailsIB =new FileDetailsIB();
		try{
			fileDetailsList = QueryManager.executeQuery("FetchFileDetailsSQL", fileReferenceSKParam);
			// Only the first row is read; columns 1, 2, 3, 5, 7, 8 and 9 map to the bean, and
			// columns 0, 4 and 6 are not used.
			if (fileDetailsList != null && !(fileDetailsList.size() <= 0)) {
				ArrayList fileDetails = (ArrayList)fileDetailsList.get(0);
				fileDetailsIB.setFileReference((String) fileDetails.get(1));
				fileDetailsIB.setInitiationDate(Utilities.getDisplayDate((String) fileDetails.get(2)));
				fileDetailsIB.setSubject((String) fileDetails.get(3));
				fileDetailsIB.setDepartment((String) fileDetails.get(5));
				fileDetailsIB.setIsLOT((String) fileDetails.get(7));
				fileDetailsIB.setFileType((String) fileDetails.get(8));
				fileDetailsIB.setFileTypeDesc((String) fileDetails.get(9));
			}	
			// With no row the attribute holds an empty bean, but a query failure is only printed,
			// so the attribute is then not set at all.
			request.setAttribute("fileDetailsList", fileDetailsIB);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	/*
	 * Retrieving the user organization details for the given department SK.
	 */
	private ArrayList getUserOrganizationDetails(String deptSK) throws Exception {
		ArrayList orgDetails=SearchService.getInstance().fetchLoginUserOrgDetails(deptSK);
		return orgDetails;
	}
	
	/*
	 * For reassign the current
	 */
	private void reassignCurrent(HttpServletRequest request, HttpServletResponse response,FileMovementSystemForm fileMovementSystemForm, UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		try{
			String action = request.getParameter("assignReassign");
			log.info("action in reassign1: " + action );
			if(Utilities.isNull(action) ){
				action = fileMovementSystemForm.getAssignReassign();
				log.info("action in reassign2: " + action );
			}
			log.info("action in reassign3: " + action );
			
			coordinationItem = FileMovementSystemHelper.toDomainObject(fileMovementSystemForm, userProfile, action);

			SearchService.getInstance().updateForReassignment(coordinationItem, fileMovementSystemForm.getForwardTo(), action);

			setResponseXML(response, prepareResponseXML("Success"));

		}catch (Exception exception) {

			exception.printStackTrace();
			String responseXML = prepareResponseXML("Unable to perform the operation");
			setResponseXML(response, responseXML);
		}
		// end of catch
	}
	/**
	 * Builds a domain item from the form the same way as reassignCurrent and hands it to the
	 * ownership transfer service with the form's forwardTo and file reference SK. Success and
	 * failure are both reported as XML messages.
	 */
	private void transferOwnership(HttpServletRequest request, HttpServletResponse response,FileMovementSystemForm fileMovementSystemForm, UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		try{
				System.out.println("fileMovementSystemForm.getFileReferenceSK======"+fileMovementSystemForm.getFileReferenceSK());
				System.out.println("fileMovementSystemForm.getForwardTo()======"+fileMovementSystemForm.getForwardTo());
				
				String fileReferenceSK=fileMovementSystemForm.getFileReferenceSK();
				String action = request.getParameter("assignReassign");
				log.info("action in reassign1: " + action );
				if(Utilities.isNull(action) ){
					action = fileMovementSystemForm.getAssignReassign();
					log.info("action in reassign2: " + action );
				}
				log.info("action in reassign3: " + action );
				
				String transferValue = request.getParameter("transferValue");
				log.info("transfer value in action: " + transferValue );
				
				coordinationItem = FileMovementSystemHelper.toDomainObject(fileMovementSystemForm, userProfile, action);
				coordinationItem.setDescription(transferValue);
		
				SearchService.getInstance().updateTransferOwnership(coordinationItem, fileMovementSystemForm.getForwardTo(),fileReferenceSK);
		
				setResponseXML(response, prepareResponseXML("Success"));

		}catch (Exception exception) {

			exception.printStackTrace();
			String responseXML = prepareResponseXML("Unable to perform the operation");
			setResponseXML(response, responseXML);
		}
		// end of catch
	}
	
	/**
	 * Loads the currents of a file together with their note history and attached files.
	 */
	private void fetchAllCurrentAndNoteDetails(HttpServletRequest request,NoteHistoryForm noteHistoryForm, String command) throws Exception {

		try {
			ArrayList currentSKList = new ArrayList();
			ArrayList currentWithNotesList = new ArrayList();
			HashMap<String, Long> fileReferenceSKParam = new HashMap<String, Long>();
			ArrayList refFilesList = null;
			// A missing parameter becomes 0, which matches no file reference row, so the method
			// then only sets an empty noteHistoryList.
			Long fileReferenceSK=Long.parseLong(!Utilities.isNull(request.getParameter("fileReferenceSK"))?request.getParameter("fileReferenceSK"):"0");
			Long currentSK = 0L;
			// limit stays 0 unless navigationType is "PageWise" (1) or "All" (10000000); it is
			// passed as the last argument of the current queries below.
			int limit = 0;

			// To fetch the values from FileReferenceDetailsForIntiateNote
			fileReferenceSKParam.put("coordinationItemSK", fileReferenceSK);

			ArrayList fileReferenceList = QueryManager.executeQuery("FileReferenceDetailsForIntiateNote", fileReferenceSKParam);
			// Everything after this check needs the file reference row; without it, neither the
			// form nor the note list is filled.
			if (fileReferenceList != null && !(fileReferenceList.size() <= 0)) {
				ArrayList fileReferenceRowList = (ArrayList) fileReferenceList.get(0);
				// Null columns of the file reference row are replaced with "" before they reach
				// the form bean.
				String fileReference = !Utilities.isNull((String) fileReferenceRowList.get(1)) ? (String) fileReferenceRowList.get(1):"";
				String fileSubject = !Utilities.isNull((String) fileReferenceRowList.get(2)) ? (String) fileReferenceRowList.get(2):"";
				String subjectType = !Utilities.isNull((String) fileReferenceRowList.get(3)) ? (String) fileReferenceRowList.get(3):"";
				String initiationDate = !Utilities.isNull((String) fileReferenceRowList.get(4)) ? (String) fileReferenceRowList.get(4):"";
				String presentlyWithValue=!Utilities.isNull(request.getParameter("presentlyWithValue"))?request.getParameter("presentlyWithValue"):"";

				System.out.println("presentlyWithValue===="+presentlyWithValue);

				NoteHistoryHelper.toFormBeanForIniateNote(noteHistoryForm,
						fileReference, fileSubject, subjectType,initiationDate,fileReferenceSK,presentlyWithValue);

				String lookUp=!Utilities.isNull(request.getParameter("fromLookUp"))?request.getParameter("fromLookUp"):"";
				String navigationType=!Utilities.isNull(request.getParameter("navigationType"))?request.getParameter("navigationType"):"";

				request.setAttribute("navigationType", navigationType);

				if("PageWise".equals(navigationType)){
					limit=1;
					noteHistoryForm.setCoordinationItemsFileSK(
							request.getParameter("fileReferenceSK"));
				}
				else if("All".equals(navigationType)){
					limit=10000000;
				}

				HashMap<String, Long> noteQueryParams = new HashMap<String, Long>();
				noteQueryParams.put("FileReferenceSK", fileReferenceSK);
				// Only the exact value "TRUE" for fromLookUp switches to fetching the one current
				// named by the currentSK parameter; any other value fetches the currents of the
				// whole file.
				if(!lookUp.equals("TRUE")){
						log.info("<---------limit : "+limit);
						currentSKList = QueryManager.executeQuery("FetchCurrentSKForFile", noteQueryParams, 0, limit);
				}else{
					currentSK=  !Utilities.isNull(request.getParameter(
							"currentSK"))?Utilities.convertToLong(request.getParameter(
									"currentSK")).longValue():0L;
					noteQueryParams.put("CurrentSK", currentSK);
					currentSKList = QueryManager.executeQuery("FetchCurrentForFile", noteQueryParams, 0, limit);
				}
				String letterReference;
				String currentNumber;
				log.info("<========currentSKList size : "+currentSKList.size());
				log.info("<========currentSK : "+currentSK);
				log.info("<========fileRefSK : "+fileReferenceSK);
				// Evaluates as (list not empty) or (currentSK not 0). With an empty list and a
				// looked-up currentSK the loop runs zero times, but the form still gets the
				// command and an empty list.
				if (!currentSKList.isEmpty() && currentSKList.size() > 0 || currentSK != 0) {

					for(int i=0;i < currentSKList.size();i++){
						log.info("<======Inside for currentSK : "+currentSK);
						ArrayList currentList = (ArrayList)currentSKList.get(i);
						// Each row gives the current SK in column 0, letter reference in column 1
						// and current number in column 2; a null SK becomes 0.
						currentSK=Long.parseLong(!Utilities.isNull((String)currentList.get(0))?(String)currentList.get(0):"0");
						letterReference =(String)currentList.get(1);
						currentNumber = (String)currentList.get(2);
						
						// For each row, noteThreadRefList holds, in this order, the note and
						// thread file name lists, the tapal file names and the NoteHistoryVO. For
						// a zero SK it stays empty but is still added, so positions in
						// currentWithNotesList match the query rows.
						ArrayList noteThreadRefList = new ArrayList();
						refFilesList = new ArrayList();
						
						NoteHistoryVO noteHistoryVO = new NoteHistoryVO();
						if(currentSK != 0){
							noteHistoryVO = NoteHistoryService
							.getInstance().fetchNoteHistory(currentSK);
							noteHistoryVO.setCurrentSK(currentSK);
							noteHistoryVO.setCurrentNumber(currentNumber);
							noteHistoryVO.setLetterReferenceNumber(letterReference);
							
							log.info("<-------currentNumber : "+ i + " : "+ currentNumber);
							log.info("<-------getCurrentSK : "+ i + " : "+ noteHistoryVO.getCurrentSK());
							log.info("<-------getCurrentNumber : "+ i + " : "+ noteHistoryVO.getCurrentNumber());
							log.info("<-------getLetterRef : "+ i + " : "+ noteHistoryVO.getLetterReferenceNumber());
							
							// Tapal attachments of the current are read from the inward register
							// entity "CUR_INW_REGISTER" and reduced to plain file names.
							ArrayList inwardRegisterList = InwardRegisterService.getInstance().getAttachedFilesDetails(currentSK.toString(),"CUR_INW_REGISTER");
							ArrayList tapalsFileNamesList = LPOHelper.getAttachedFileNames(inwardRegisterList);
					
							// The first thread's files are read as note files and every later
							// thread's as thread files, all appended to the same refFilesList.
							// Entry j therefore holds the names for thread j; for example three
							// threads give three entries.
							if(noteHistoryVO.getThreadDetails().size() > 0) {
								CoordinationItem coordinationItem = null;
								refFilesList = new ArrayList();
								coordinationItem = noteHistoryVO.getThreadDetails().get(0);
								this.fetchFileMovementNoteRefFiles(request,coordinationItem.getCoordinationItemsSK().toString(), refFilesList);
								// The session noteSK is taken from the first thread of the first
								// row only.
								if(i==0){
									request.getSession().setAttribute("noteSK", String.valueOf(coordinationItem.getCoordinationItemsSK()));
								}
								for(int j=1;j < noteHistoryVO.getThreadDetails().size();j++){
									coordinationItem = noteHistoryVO.getThreadDetails().get(j);
									this.fetchFileMovementContinueNoteRefFiles(request,coordinationItem.getCoordinationItemsSK().toString(), refFilesList);	
								}
							}
							
							noteThreadRefList.add(refFilesList);
							noteThreadRefList.add(tapalsFileNamesList);
							noteThreadRefList.add(noteHistoryVO);
						}
						currentWithNotesList.add(noteThreadRefList);
					}
					
					log.info("<=====currentWithNotesMap size : "	+ currentWithNotesList.size());
					noteHistoryForm.setCommand(command);
					noteHistoryForm.setNoteHistoryList(currentWithNotesList);
				}
			}

			// The list is always set on the request, empty when no file reference or current was
			// found.
			request.setAttribute("noteHistoryList",currentWithNotesList);
		} catch (RuntimeException r) {
			r.printStackTrace();
			throw r;
		}

	}

	/**
	 * Adds the file names attached to the note to refFilesList.
	 */
	private void fetchFileMovementNoteRefFiles(HttpServletRequest request,String coordinationItemsSK, ArrayList<ArrayList> refFilesList) throws Exception {
		ArrayList fileNamesList = null;

		try {
			
			final String notesEntity = "NOTE_FILES";
			ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
			fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
			refFilesList.add(fileNamesList);
		} catch (Exception r) {
			r.printStackTrace();
			throw r;
		}

	}

	/**
	 * Adds the file names attached to a continued note thread to refFilesList.
	 */
	private void fetchFileMovementContinueNoteRefFiles(HttpServletRequest request,String coordinationItemsSK, ArrayList<ArrayList> refFilesList) throws Exception {
		ArrayList fileNamesList = null;
		final String notesEntity = "THREAD_FILES";
		ArrayList<String> filesInfoList = InwardRegisterService.getInstance().getAttachedFilesDetails(coordinationItemsSK,notesEntity);
		fileNamesList = LPOHelper.getAttachedFileNames(filesInfoList);
		refFilesList.add(fileNamesList);

	}

	/**
	 * Carries out a recall. For the INBOX cabinet the status decides the path. AttachedToFile
	 * reassigns, through the draft variant when mode is Draft or DraftCurrent. UnderMovement,
	 * BackwardFlow and NoteAdded save a new thread when addNote is "true" (any case) and reassign
	 * otherwise. Any other status changes nothing. Other cabinets transfer ownership marked
	 * "permanent". fileCabinet and currentStatus must be non-null because equals is called on
	 * them.
	 */
	private void processReassignment(HttpServletRequest request, BulkReassignVO bulkReassignVO,CoordinationItem item) throws Exception {

			CoordinationItem coordinationItem = null;
			CoordinationItem CoordinationNoteItem = null;
			// The user profile is read again from the session for the user name, company and
			// person SK that saveThread needs.
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			String userName=userProfile.getUserName();
			Long companySK = new Long(userProfile.getCompanyID());
			
			if(bulkReassignVO.getFileCabinet().equals("INBOX")){
				if(bulkReassignVO.getCurrentStatus().equals("AttachedToFile")){
					if(!Utilities.isNull(bulkReassignVO.getMode())) {
						if(bulkReassignVO.getMode().equalsIgnoreCase("Draft") || bulkReassignVO.getMode().equalsIgnoreCase("DraftCurrent")) {
							SearchService.getInstance().updateForReassignmentDraftTapal(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
						}else {
							SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
						}
					}else {
						SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
					}
				}else if(bulkReassignVO.getCurrentStatus().equals("UnderMovement") || bulkReassignVO.getCurrentStatus().equals("BackwardFlow")){
					if(!Utilities.isNull(bulkReassignVO.getAddNote())){
						if(bulkReassignVO.getAddNote().equalsIgnoreCase("true")){
							// The thread is built under the note of the current; that note's SK
							// becomes the parent passed to the helper.
							CoordinationNoteItem = FileMovementService.getInstance().getNoteFromCurrent(bulkReassignVO.getCurrentSK());
							coordinationItem = new CoordinationItem();
							coordinationItem = FileMovementSystemHelper.toDomainObjectForThread(coordinationItem,bulkReassignVO,item, userProfile,bulkReassignVO.getCurrentSK(),CoordinationNoteItem.getCoordinationItemsSK());
							coordinationItem.setReassignComments(bulkReassignVO.getComments());
							// Priority days are copied from the current or its last thread before
							// the thread is saved.
							setPriorityDays(coordinationItem,bulkReassignVO.getCurrentSK());
							coordinationItem=FileMovementService.getInstance().saveThread(coordinationItem,userProfile.getPrsSK(),userName,companySK);
						}
						else{
							SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
						}
					}else{
						SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
					}
				}else if(bulkReassignVO.getCurrentStatus().equals("NoteAdded") ){
					if(!Utilities.isNull(bulkReassignVO.getAddNote())){
						if(bulkReassignVO.getAddNote().equalsIgnoreCase("true")){
							CoordinationNoteItem = FileMovementService.getInstance().getNoteFromCurrent(bulkReassignVO.getCurrentSK());
							coordinationItem = new CoordinationItem();
							coordinationItem = FileMovementSystemHelper.toDomainObjectForThread(coordinationItem,bulkReassignVO,item, userProfile,bulkReassignVO.getCurrentSK(),CoordinationNoteItem.getCoordinationItemsSK());
							coordinationItem.setReassignComments(bulkReassignVO.getComments());
							setPriorityDays(coordinationItem,bulkReassignVO.getCurrentSK());
							coordinationItem=FileMovementService.getInstance().saveThread(coordinationItem,userProfile.getPrsSK(),userName,companySK);
						}
						else{
							SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
						}
					}else{
						SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO,item, userProfile),bulkReassignVO.getAssignedOrgsType(),"Reassign");
					}
				}
			}else{
				 // Outside the INBOX cabinet the built item is passed to the ownership transfer
				 // service with the organization type and file reference SK.
				 coordinationItem = convertBulkReassignVOToItem(bulkReassignVO,item, userProfile);
				 coordinationItem.setDescription("permanent");
				 SearchService.getInstance().updateTransferOwnership(coordinationItem,	bulkReassignVO.getAssignedOrgsType(),bulkReassignVO.getFileReferenceSK().toString());

			}
			// The message is set on every path, including a status that matched no branch.
			request.setAttribute("message","Files Recalled Successfully");
	}
	/**
	 * Builds a reassignment item whose source side comes from the last thread's target side and
	 * whose target side comes from the VO. For example, a thread with departmentToSK 12, roleToSK
	 * 3 and personToSK 40 gives departmentSK 12, roleSK 3, roleToSK 3 and personSKRaisedBy 40.
	 * departmentToSK and personToSK come from the VO, the logged-in user in a recall.
	 */
	private CoordinationItem convertBulkReassignVOToItem(BulkReassignVO bulkReassignVO,CoordinationItem item, UserProfile userProfile) throws Exception {
		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setStatus(bulkReassignVO.getCurrentStatus());
		coordinationItem.setCurrentSK(bulkReassignVO.getCurrentSK());
		coordinationItem.setPartySK(bulkReassignVO.getPartySK());
		coordinationItem.setDepartmentSK(item.getDepartmentToSK());
		// The description marks the item as a recall; the non-INBOX path in processReassignment
		// overwrites it with "permanent".
		coordinationItem.setDescription(new String("Recall"));
		coordinationItem.setRoleSK(item.getRoleToSK());
		coordinationItem.setPersonSKRaisedBy(item.getPersonToSK());
		coordinationItem.setRoleToSK(item.getRoleToSK());
		coordinationItem.setDepartmentToSK(bulkReassignVO.getDepartmentToSK());
		coordinationItem.setPersonToSK(bulkReassignVO.getPersonToSK());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setLoggedInPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setReassignComments(bulkReassignVO.getComments());
		return coordinationItem;
	}

	/**
	 * Sets the item's priority days from the current, then overrides them with the last thread's
	 * value when the current has a last thread; a null at either step becomes 0. For example,
	 * current 5 and last thread 3 give 3, and a last thread with no priority gives 0 even when the
	 * current has 5. A null currentSK leaves the item unchanged.
	 */
	public void setPriorityDays(CoordinationItem coordinationItem, Long currentSK) throws Exception {
		if(currentSK != null){
			CoordinationItem currentItem = FileMovementService.getInstance().getCoordinationItem(currentSK);
			coordinationItem.setPriorityDays((currentItem.getPriorityDays() != null ? currentItem.getPriorityDays() : new Long(0L)));

			if(currentItem.getLastThreadSK() != null) {
				CoordinationItem LastThreadItem=FileMovementService.getInstance().getCoordinationItem(currentItem.getLastThreadSK());
				coordinationItem.setPriorityDays((LastThreadItem.getPriorityDays() != null ? LastThreadItem.getPriorityDays() : new Long(0L)));
			}
		}
	}
}
