/*
 * Handles search-screen requests, dispatching on the Cmd parameter. The commands set up
 * organisation access for the list page, return inward and outward register data as XML, stream
 * single files or zip files, or reassign an item. execute turns any exception from processCommand
 * into the ExceptionHandler forward. Only init names a page ("showlist"); the other known commands
 * write their own reply to the response and return null. An unknown command falls through with
 * "success". init stores OrgSK and Description in the session, and both download commands resolve
 * folders through InwardRegisterService.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.SearchForm;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.helper.SearchHelper;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.framework.web.DataInitializer;

import java.io.File;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SearchAction extends BaseAction {
 
	static final Logger log= Logger.getInstance(SearchAction.class);	
	
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws java.lang.Exception{
		     String forwardPath="success";	
		     String command=request.getParameter("Cmd");
		  try
	{
			forwardPath=this.processCommand(request,response,command,form);
		}
	catch(java.lang.Exception e){
			// Errors are logged at fatal level and mapped to an error forward. reassignCurrent
			// reports its own failures as XML instead, so those never reach this handler.
			log.fatal("Exception occured in the execute method of SearchAction : "+e);
			return ExceptionHandler.prepareException(request, mapping, e);
	}
	return mapping.findForward(forwardPath);
	}
   private String processCommand(HttpServletRequest request,HttpServletResponse response,String command,ActionForm form)throws Exception
{
	String forwardPath = "success";
	String description="";
	String role = "";
	Long orgsSk =0L;
	Long roleSK = new Long(0);
	UserProfile userProfile;
	userProfile=(UserProfile)request.getSession().getAttribute("userProfile");	
	if("init".equals(command)){	
		// OrgSK must be numeric. A missing or non-numeric value makes Long.valueOf throw, and
		// execute handles that exception.
		orgsSk = Long.valueOf(request.getParameter("OrgSK"));
		role = SearchHelper.checkAccessbility(userProfile);		
		ArrayList orgDetails=getUserOrganizationDetails(String.valueOf(orgsSk));
		// Only the first row is read, and its element at index 3 is taken as the organisation type
		// compared below with DEPARTMENT and SECTION. With no rows, description stays "".
		if(orgDetails.size()>0){
			ArrayList arrListOrgDetails = (ArrayList) orgDetails.get(0);
			description = (String) arrListOrgDetails.get(3);
		}	
		// ORG_HEAD always gets the type in Description. For the user's own department, a
		// DEPARTMENT type is shown only to LPO_FORWARD_TO and blanked for anyone else, and a
		// SECTION type is shown. Any other type leaves the earlier session Description unchanged.
		// For another organisation, the type is shown only when findRoleSK for it equals the
		// user's department SK.
		if("ORG_HEAD".equals(role)){

				request.getSession().setAttribute("Description", description);
			} else 
		if(String.valueOf(orgsSk).equals(userProfile.getDepartmentSK())){
				
			if(description.equals("DEPARTMENT")){
				if("LPO_FORWARD_TO".equals(role)) {
					request.getSession().setAttribute("Description", description);
				}else{
				request.getSession().setAttribute("Description", "");
				}
			}else if(description.equals("SECTION")){
				request.getSession().setAttribute("Description", description);
			}			
		}else{			
			roleSK = SearchService.getInstance().findRoleSK(orgsSk);
				if(String.valueOf(roleSK).equals(userProfile.getDepartmentSK())){
					request.getSession().setAttribute("Description", description);
				}else
					request.getSession().setAttribute("Description", "");
		}					
			
		// OrgSK is stored as a Long, not as the request string.
		request.getSession().setAttribute("OrgSK", orgsSk);		
		forwardPath = "showlist";
		
	}else if("Current".equals(command)){
		fetchInwardOutwardList(request,response);
        forwardPath=null;
	}else if("download".equals(command)){
		downloadFile(request,response);
		forwardPath=null;
	}else if("reassignCurrent".equals(command)){
		SearchForm searchForm = (SearchForm)form;
		reassignCurrent(request,response,searchForm,userProfile);
		forwardPath=null;
	}else if("downloadZipFile".equals(command)){
		downloadZipFile(request,response);
		forwardPath=null;
	}
	
		return forwardPath;
}

/**
 * Builds the domain item from the form and the profile, then passes it with the form's forwardTo
 * value and a null action. The reply is an XML message, either "Success" or a generic failure
 * text, rather than a thrown exception.
 */
private void reassignCurrent(HttpServletRequest request,HttpServletResponse response, SearchForm searchForm,UserProfile userProfile) throws Exception{
	CoordinationItem coordinationItem = new CoordinationItem();
	try{
	String action = null;
	// The placeholder item created above is replaced here before it is used.
	coordinationItem = SearchHelper.toDomainObject(searchForm,userProfile);
	SearchService.getInstance().updateForReassignment(coordinationItem,searchForm.getForwardTo(),action);
	setResponseXML(response,prepareResponseXML("Success"));
	}catch(Exception exception){
		exception.printStackTrace();
		String responseXML=prepareResponseXML("Unable to perform the operation");
		setResponseXML(response,responseXML);
	}
}

private ArrayList getUserOrganizationDetails(String deptSK) throws Exception {
	
	ArrayList orgDetails = SearchService.getInstance().fetchLoginUserOrgDetails(deptSK);
	return orgDetails;
	
}

private void downloadFile(HttpServletRequest request, HttpServletResponse response) throws Exception {

	String msg = "";
	// Entity selects the folder. inward, note, thread and outward map to configured folder keys,
	// and attachment maps to a folder named by the user's prsID under the web application root.
	// Any other value leaves the path empty, and a missing Entity throws on equals.
	String entity = request.getParameter("Entity");
	String fileName = request.getParameter("FileName");
	String currentFolderPath = "";
	if(entity.equals("inward")){
		currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
	}
	else if(entity.equals("note")){
		currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("NOTE_FILES");
	}else if(entity.equals("thread")){
		currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("THREAD_FILES");
	}else if(entity.equals("outward")){
		currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_OUTWARD_FILES");
	}else if(entity.equals("attachment")){
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		currentFolderPath = DataInitializer.context.getRealPath("/"+userProfile.getPrsID());
	}
	// Only the last name component of FileName is joined to the folder, so a/b/report.pdf resolves
	// to report.pdf inside the chosen folder. The untouched FileName is still passed to the
	// helper.
	String fileNamePath = LPOHelper.getFileNameWithFullPath(currentFolderPath,new File(fileName).getName());
	// Attachments go through the email download helper, and every other entity goes through the
	// plain file download.
	if("attachment".equals(entity)){
		LPOHelper.downloadFileForEmail(response, fileName, fileNamePath);		
	}else{
		LPOHelper.downloadFile(response, fileName, fileNamePath);
	}
}

private void downloadZipFile(HttpServletRequest request, HttpServletResponse response) throws Exception {

	// Unlike downloadFile, the full path comes from the request, and the file is served only if it
	// lies inside one of the folders below.
	String fileNameWithPath = request.getParameter("FileNameWithPath");
	String fileName = request.getParameter("FileName");
	UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
	// the file must lie in one of the folders the download command reads
	String[] folderPaths = { InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER"),
			InwardRegisterService.getInstance().getCurrentFolderPath("NOTE_FILES"),
			InwardRegisterService.getInstance().getCurrentFolderPath("THREAD_FILES"),
			InwardRegisterService.getInstance().getCurrentFolderPath("CUR_OUTWARD_FILES"),
			DataInitializer.context.getRealPath("/"+userProfile.getPrsID()) };
	// Folders are tried in order, and folders that Utilities.isNull reports as null are skipped.
	// The first match streams the file. If none matches, the method throws, and execute turns that
	// into its error forward.
	for(String folderPath : folderPaths){
		if(!Utilities.isNull(folderPath) && LPOHelper.isInsideFolder(folderPath, fileNameWithPath)){
			LPOHelper.downloadZipFile(response, fileName, fileNameWithPath);
			return;
		}
	}
	throw new Exception("The Specified file path not found");
}

private void fetchInwardOutwardList(HttpServletRequest request, HttpServletResponse response) throws Exception {
	
	String year = request.getParameter("Year");
	String month = request.getParameter("Month");
	// Appending "" turns a missing ReferenceSK into the text "null", so Long.valueOf throws
	// instead of receiving null. Year and Month are passed on as raw strings.
	Long refernce = Long.valueOf(request.getParameter("ReferenceSK")+"");
	StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
	ArrayList<InwardOutwardIB> inwardList = SearchService.getInstance().fetchInwardList(year,month,refernce);
	// Each item's stored inward and outward file lists are replaced with the names returned by
	// LPOHelper.getAttachedFileNames before the list is serialised.
	for (int i = 0; i < inwardList.size(); i++) {
		
		ArrayList<String> inwardFileList = inwardList.get(i).getInwardFiles();
		ArrayList<String> outwardFileList = inwardList.get(i).getOutwardFiles();
		ArrayList<String> actualInwardFileList = LPOHelper.getAttachedFileNames(inwardFileList);
		ArrayList<String> actualOutwardFileList = LPOHelper.getAttachedFileNames(outwardFileList);
		inwardList.get(i).setInwardFiles(actualInwardFileList);
		inwardList.get(i).setOutwardFiles(actualOutwardFileList);
	}
	
	
	// Items from this second query have only their inward files rewritten, and this list is never
	// merged with the other two.
	ArrayList<InwardOutwardIB> inwardListWithoutoutward = SearchService.getInstance().fetchInwardListOutward(year,month,refernce);
	for (int i = 0; i < inwardListWithoutoutward.size(); i++) {
		
		ArrayList<String> fileList = inwardListWithoutoutward.get(i).getInwardFiles();
		ArrayList<String> actualFileList = LPOHelper.getAttachedFileNames(fileList);
		inwardListWithoutoutward.get(i).setInwardFiles(actualFileList);
	}
	
	
	ArrayList<InwardOutwardIB> outwardList = SearchService.getInstance().fetchOutwardList(year,month,refernce);
	for (int i = 0; i < outwardList.size(); i++) {
		
		ArrayList<String> inwardFileList = outwardList.get(i).getInwardFiles();
		ArrayList<String> outwardFileList = outwardList.get(i).getOutwardFiles();
		ArrayList<String> actualInwardFileList = LPOHelper.getAttachedFileNames(inwardFileList);
		ArrayList<String> actualOutwardFileList = LPOHelper.getAttachedFileNames(outwardFileList);
		outwardList.get(i).setInwardFiles(actualInwardFileList);
		outwardList.get(i).setOutwardFiles(actualOutwardFileList);
	}

	// removeDuplicates combines the inward and outward lists. The inward-without-outward list is
	// appended separately below.
	ArrayList finalList = SearchHelper.removeDuplicates(inwardList,outwardList);
	
	// Each list is serialised on its own and passed through removeApprovalProlog before being
	// nested. The reply is a single ROOT element holding InwardOutwardDetails, with the combined
	// entries first and the inward-without-outward entries after them.
	String inwardWithoutOutward =  Utilities.removeApprovalProlog(XMLGenerationUtil.toXML(inwardListWithoutoutward));		
	String inwardOutwardContent =  Utilities.removeApprovalProlog(XMLGenerationUtil.toXML(finalList));

	xmlContents.append("<InwardOutwardDetails>");
	xmlContents.append(inwardOutwardContent);
	xmlContents.append(inwardWithoutOutward);
	xmlContents.append("</InwardOutwardDetails>");
	xmlContents.append("</ROOT>");
	setResponseXML(response,xmlContents.toString());			
}
}
