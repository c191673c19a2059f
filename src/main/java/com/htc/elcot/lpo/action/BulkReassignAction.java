/*
 * Carries out a bulk reassignment sent from a page. When the "Cmd" request parameter is "Save",
 * the hidden XML on the form becomes a list of reassignment records. Each record is then sent to a
 * search or file-movement service call, chosen by its cabinet, current status, mode and add-note
 * flag. The session's user profile is stamped on every item built for those services. Any
 * exception is caught in execute, which sets an error message and returns the shared exception
 * handler's forward; otherwise "success" is returned, or a null forward name for any other
 * command.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.constants.LPOConstants;
import com.htc.elcot.lpo.form.BulkReassignForm;
import com.htc.elcot.lpo.helper.BulkReassignHelper;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.elcot.lpo.vo.BulkReassignVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BulkReassignAction extends BaseAction {

	private static final Logger  log								= Logger.getInstance(NoteHistoryAction.class);
	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing.
	 * @throws Exception
	 *             the exception
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Hold the forward to display ...
		String forwardPath = null;
		BulkReassignForm bulkReassignForm = (BulkReassignForm) form;
		try {
			// PASSING CMD PARAMETER TO HANDLE ALL EVENTS RAISED FROM JSP
			String Cmd = (Utilities.isNull(request.getParameter("Cmd"))) ? "" : request.getParameter("Cmd");
			// A missing Cmd parameter becomes an empty string, which skips processing and leaves
			// forwardPath null, so findForward is given a null name.
			if (!Utilities.isNull(Cmd)) {
				forwardPath = processCommand(bulkReassignForm, request, response, Cmd);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			// The message is set before delegating so the page chosen by the handler can show it;
			// that forward replaces the normal one.
			request.setAttribute("message", "Unable to Complete Transaction");
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		// Return the Page to be displayed ...
		return (mapping.findForward(forwardPath));

	}

	/**
	 * This method is used for processing the Command submitted from the Client.
	 * 
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param command
	 *            the command
	 * @return forwardPath
	 * @throws Exception
	 *             the exception
	 */

	private String processCommand(BulkReassignForm bulkReassignForm, HttpServletRequest request,
			HttpServletResponse response, String command) throws Exception {

		// INITIALIZE THE VARIABLE TO RETURN FORWARD PATH
		String forwardPath = null;

		// TO FETCH LOGGED IN USER PROFILE DETAILS FROM SESSION
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// No reassignment can be stamped without a session profile, so the exception here reaches
		// execute and produces the error forward.
		if (userProfile == null) {
			throw new Exception("User profile is null");
		} else {
			System.out.println("command  " + command);
			// Only "Save" is handled, compared case-sensitively; any other non-empty command
			// returns a null forward.
			if ("Save".equals(command)) {
				// REASSIGN THE SUBMITTED FILES IF USER CLICKS ON SAVE BUTTON
				String reassignXML = bulkReassignForm.getHdnReassignXML();
				// The whole XML is converted before any service call, so a conversion failure
				// stops the request before any file is reassigned.
				ArrayList<BulkReassignVO> bulkReassignVOList = getReassignDetails(reassignXML, userProfile);
				// Records are handled in list order, and an exception on one record ends the loop,
				// leaving the rest unprocessed.
				processReassignment(request, bulkReassignVOList);
				forwardPath = "success";
			}
		}

		return forwardPath;
	}

	// Reassigns each file according to its cabinet and current status
	private void processReassignment(HttpServletRequest request, ArrayList<BulkReassignVO> bulkReassignVOList) throws Exception {
		
		CoordinationItem coordinationItem = null;
		CoordinationItem CoordinationNoteItem = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute(
				"userProfile");
		String userName =userProfile.getUserName();
		// The company ID is boxed once and passed to every saveThread call in the loop.
		Long companySK = new Long(userProfile.getCompanyID());
		
		// Files in the INBOX cabinet branch on their current status; files in any other cabinet
		// get an ownership transfer.
		for(BulkReassignVO bulkReassignVO : bulkReassignVOList) {
			
			if (bulkReassignVO.getFileCabinet().equals("INBOX")){

				// With status AttachedToFile, a mode of Draft or DraftCurrent (any case) uses the
				// draft-tapal update, while any other mode or a null one uses the plain
				// reassignment update.
				if (bulkReassignVO.getCurrentStatus().equals("AttachedToFile")) {

					if(!Utilities.isNull(bulkReassignVO.getMode())){
						if(bulkReassignVO.getMode().equalsIgnoreCase("Draft") || bulkReassignVO.getMode().equalsIgnoreCase("DraftCurrent")){
							SearchService.getInstance().updateForReassignmentDraftTapal(convertBulkReassignVOToItem(bulkReassignVO, userProfile),bulkReassignVO.getAssignedOrgsType(), "Reassign");
						}else{
							SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO, userProfile),bulkReassignVO.getAssignedOrgsType(), "Reassign");
						}
					}else{
						SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO, userProfile),bulkReassignVO.getAssignedOrgsType(), "Reassign");
					}

				} else if (bulkReassignVO.getCurrentStatus().equals("UnderMovement")||bulkReassignVO.getCurrentStatus().equals("BackwardFlow")) {
					// With UnderMovement or BackwardFlow, an add-note flag equal to "true" in any
					// case saves a new thread linked to the note found for the record's current
					// SK; otherwise the plain reassignment update runs.
					if(!Utilities.isNull(bulkReassignVO.getAddNote()) && bulkReassignVO.getAddNote().equalsIgnoreCase("true"))
					{
						CoordinationNoteItem =	FileMovementService.getInstance().getNoteFromCurrent(bulkReassignVO.getCurrentSK());
						coordinationItem = new CoordinationItem();
						
						// The helper fills the empty item from the record, the user, the current
						// SK and the note item's SK, and its return value replaces the local item.
						coordinationItem= BulkReassignHelper.toDomainObjectForThread(coordinationItem,bulkReassignVO,userProfile,bulkReassignVO.getCurrentSK(),CoordinationNoteItem.getCoordinationItemsSK());
						coordinationItem.setReassignComments(bulkReassignVO.getComments());
						// Priority days must be copied onto the thread before saveThread is
						// called, so the saved thread carries them.
						setPriorityDays(coordinationItem,bulkReassignVO.getCurrentSK());
						coordinationItem = FileMovementService.getInstance().saveThread(coordinationItem, userProfile.getPrsSK(), userName,companySK);
					}else{
						SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO, userProfile),bulkReassignVO.getAssignedOrgsType(), "Reassign");
					}


				} else if (bulkReassignVO.getCurrentStatus().equals("NoteAdded")) {
					// NoteAdded follows the same thread-or-update split; a null flag and a flag
					// other than "true" both take the plain update. An INBOX record whose status
					// matches none of the three checked values gets no service call.
					if(!Utilities.isNull(bulkReassignVO.getAddNote())){
						if(bulkReassignVO.getAddNote().equalsIgnoreCase("true"))
						{

							CoordinationNoteItem =	FileMovementService.getInstance().getNoteFromCurrent(bulkReassignVO.getCurrentSK());
							coordinationItem = new CoordinationItem();
							coordinationItem= BulkReassignHelper.toDomainObjectForThread(coordinationItem,bulkReassignVO,userProfile,bulkReassignVO.getCurrentSK(),CoordinationNoteItem.getCoordinationItemsSK());
							coordinationItem.setReassignComments(bulkReassignVO.getComments());
							setPriorityDays(coordinationItem,bulkReassignVO.getCurrentSK());
							coordinationItem = FileMovementService.getInstance().saveThread(coordinationItem, userProfile.getPrsSK(), userName,companySK);

						}else{
							SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO, userProfile),bulkReassignVO.getAssignedOrgsType(), "Reassign");
						}
					}else{
						SearchService.getInstance().updateForReassignment(convertBulkReassignVOToItem(bulkReassignVO, userProfile),bulkReassignVO.getAssignedOrgsType(), "Reassign");
					}
				}

			} else {
				//REASSIGN FROM ANY CABINET OTHER THAN INBOX
				coordinationItem = convertBulkReassignVOToItem(bulkReassignVO, userProfile);
				// Outside INBOX the item's description is set to "permanent", and the file
				// reference SK is passed as a string with it to the ownership transfer.
				coordinationItem.setDescription("permanent");
				SearchService.getInstance().updateTransferOwnership(coordinationItem,bulkReassignVO.getAssignedOrgsType(), bulkReassignVO.getFileReferenceSK().toString());
				
			}
		}
		
		// The success message is set only after every record has been handled without an
		// exception.
		request.setAttribute("message", "Files Reassiged Successfully");
	}
	/**
	 * With a null currentSK the item is left unchanged. Otherwise it takes the current item's
	 * priority days, and if that item has a last thread, that thread's value overwrites it; a null
	 * becomes 0 in either case. For example, a current item with 5 whose last thread has null ends
	 * with 0.
	 */
	public void setPriorityDays(CoordinationItem coordinationItem,
			Long currentSK) throws Exception {
		if(currentSK!=null){
			CoordinationItem currentItem = FileMovementService.getInstance().getCoordinationItem(currentSK);
			coordinationItem.setPriorityDays(currentItem.getPriorityDays()!=null ? currentItem.getPriorityDays() : new Long(0));
			if(currentItem.getLastThreadSK()!=null){
				CoordinationItem LastThreadItem = FileMovementService.getInstance().getCoordinationItem(currentItem.getLastThreadSK());
				coordinationItem.setPriorityDays(LastThreadItem.getPriorityDays()!=null ? LastThreadItem.getPriorityDays() : new Long(0));
			}
		}
		
	}
	
	/**
	 * Builds a fresh item for the plain, draft and ownership updates, combining the record's
	 * status, SKs and comments with the modifier's full name, the current time and the logged-in
	 * person SK as a Long.
	 */
	private CoordinationItem convertBulkReassignVOToItem(BulkReassignVO bulkReassignVO, UserProfile userProfile)
			throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setStatus(bulkReassignVO.getCurrentStatus());
		coordinationItem.setCurrentSK(bulkReassignVO.getCurrentSK());
		coordinationItem.setPartySK(bulkReassignVO.getPartySK());
		coordinationItem.setDepartmentSK(bulkReassignVO.getDepartmentToSK());
		coordinationItem.setPersonToSK(bulkReassignVO.getPersonToSK());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setLoggedInPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setReassignComments(bulkReassignVO.getComments());
		
		return coordinationItem;
	}
	/**
	 * This Method is used to extracting XML and convert that XML into Object for Reassign Details
	 * @param reassignXML
	 * @param userProfile
	 * @return the list of reassign details
	 * @throws Exception
	 */
	public static ArrayList<BulkReassignVO> getReassignDetails(String reassignXML,
			UserProfile userProfile) throws Exception {

		// The class name and the field mapping from the constants tell the converter how to fill
		// each record from the XML, and its result is cast to a list of records without a type
		// check.
		HashMap<String, String> hMapFields = LPOConstants.getReassignMapping();
		ArrayList<BulkReassignVO> bulkReassignVOList = (ArrayList<BulkReassignVO>) DOMToVO
				.createValuable(reassignXML, "com.htc.elcot.lpo.vo.BulkReassignVO", hMapFields);

		return bulkReassignVOList;
	}
	
}
