/*
 * Dispatches the close-file workflow commands: close, ready-to-close, send to record room, dispose
 * and retrieve. Each save handler passes the "data" parameter and the session profile to a
 * CloseFileHelpler builder, which returns CoordinationItem objects. The matching CloseFileService
 * update then persists them, and the handler sets a success message and returns a named forward.
 * "Open" and saveReadyToCloseFile both end in loginDetails, which picks the list and search page
 * from the user's role.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.helper.CloseFileHelpler;
import com.htc.elcot.lpo.service.CloseFileService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.action.CoordinationItemAction;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class  CloseFileAction extends BaseAction{
	
	private static final Logger log = Logger.getInstance(CoordinationItemAction.class);
	
	/**
	 * No exception is caught here, so a failure in a helper or service goes straight to Struts.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request, HttpServletResponse response)
								 throws Exception {

		String forwardPath = null;
		// Cmd is used unless Utilities.isNull reports it empty; otherwise the older "command"
		// parameter is read.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? request
				.getParameter("command") : request.getParameter("Cmd");
		String source = request.getParameter("data");

		forwardPath = processCommand(request, response, command, source);

		return mapping.findForward(forwardPath);
	}

	/**
	 * Commands are matched ignoring case, and an unmatched name returns a null forward. The
	 * command must be non-null, since equalsIgnoreCase is called on it.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command,
								String source) throws Exception {
		
		String forwardPath = null;
		// The profile is passed on without a null check, and loginDetails calls methods on it, so
		// those paths require a logged-in session.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		  
		  if(command.equalsIgnoreCase("saveCloseFile")){
			  forwardPath = saveCloseFile(request,source,userProfile);
		  }
		  else if(command.equalsIgnoreCase("Open")){
			  forwardPath = loginDetails(request,userProfile);
		  }
		  else if(command.equalsIgnoreCase("saveReadyToCloseFile")){
			  forwardPath = saveReadyToCloseFile(request,source,userProfile);
		  }
		  
		  else if(command.equalsIgnoreCase("saveSendRecordRoom")){
			  forwardPath = saveSendRecordRoom(request,source,userProfile);
		  }
		  
		  else if(command.equalsIgnoreCase("saveDispose")){
			  forwardPath = saveDispose(request,source,userProfile);
		  }
		  else if(command.equalsIgnoreCase("saveRetrieve")){
			  forwardPath = saveRetrieve(request,source,userProfile);
		  }
		
		return forwardPath;
	}

	/**
	 * All save handlers share one shape: the helper builds items from source for this user, the
	 * service updates them, and the message is set for the next page.
	 */
	private String saveSendRecordRoom(HttpServletRequest request,String source, UserProfile userProfile) throws Exception{
		
		ArrayList<CoordinationItem> coordinationItemList = CloseFileHelpler.getSendRecordRoomList(source, userProfile);
		CloseFileService.getInstance().upDateSendRecordRoom(coordinationItemList);
		request.setAttribute("message", "Transaction completed successfully.");
		
		return "sendRecordRoom";
		}

	
	private String saveCloseFile(HttpServletRequest request,String source, UserProfile userProfile) throws Exception {
		ArrayList<CoordinationItem> coordinationItemList = CloseFileHelpler.getCoordinationItemList(source, userProfile);
		CloseFileService.getInstance().upDateCloseFile(coordinationItemList);
		request.setAttribute("message", "Transaction completed successfully.");
		
		return "closeFile";
	}
	
	private String saveDispose(HttpServletRequest request,String source, UserProfile userProfile) throws Exception {
		
		ArrayList<CoordinationItem> coordinationItemList = CloseFileHelpler.getDisposeFromRecordRoomList(source, userProfile);
		CloseFileService.getInstance().upDateDispose(coordinationItemList);
		request.setAttribute("message", "Transaction completed successfully.");
		
		return "dispose";
		
	}
	
	private String saveRetrieve(HttpServletRequest request,String source, UserProfile userProfile) throws Exception {
		
		ArrayList<CoordinationItem> coordinationItemList = CloseFileHelpler.getRetrieveFromRecordRoomList(source, userProfile);
		CloseFileService.getInstance().upDateRetrieve(coordinationItemList);
		request.setAttribute("message", "Transaction completed successfully.");
		
		return "retrieve";
		
	}
	
	private String saveReadyToCloseFile(HttpServletRequest request,String source, UserProfile userProfile) throws Exception {
		
		ArrayList<CoordinationItem> coordinationItemList = CloseFileHelpler.getReadyToCloseItemList(source, userProfile);
		CloseFileService.getInstance().upDateReadyToCloseFile(coordinationItemList);
		request.setAttribute("message", "Transaction completed successfully.");
		
		// After the update, the same role-based routing as "Open" runs, so the user lands back on
		// their own ready-to-close list rather than a fixed page.
		return loginDetails(request,userProfile);
		
	}
	
	/**
	 * Decides the ready-to-close list and search page for the user. The role is checked first
	 * against LPO_ADMIN, and then a designation is looked up for it.
	 */
	private String loginDetails(HttpServletRequest request, UserProfile userProfile) throws Exception {
		
		String designation = null;
		String forwardPath = null;
		
		Boolean isGMRole = false;
		
		Boolean isAdmin = CloseFileService.getInstance().isAdministrator("LPO_ADMIN", userProfile.getPmaRole());
		
		HashMap<Boolean,String> isAvaliable = CloseFileService.getInstance().isAdministrator(userProfile.getPmaRole());
		
		if(isAvaliable != null){
			// The service result is keyed by Boolean, and a designation is read only from the true
			// entry; a missing or false entry leaves designation null.
			if(isAvaliable.containsKey(true)){
				designation = isAvaliable.get(true);
			}
			
			// The LPO_FORWARD_TO designation marks a GM user and exposes their department and
			// person keys for the GM list.
			if("LPO_FORWARD_TO".equals(designation)){
				String departmentSK = String.valueOf(userProfile.getDepartmentSK());
				request.setAttribute("departmentSK", departmentSK);
				request.setAttribute("prsSK", String.valueOf(userProfile.getPrsSK()));
				isGMRole=true;
			}
		}
		
		// Admin outranks GM; anyone who is neither gets the initiator list, filtered by their own
		// prsSK.
		if(isAdmin)
		{
			request.setAttribute("listname","ReadyToCloseFileList");
			forwardPath = "searchAdmin";
		}
		else if(isGMRole)
		{
			request.setAttribute("listname","ReadyToCloseGMFileList");
			forwardPath = "searchGM";			
		}
		else
		{
			request.setAttribute("prsSK", String.valueOf(userProfile.getPrsSK()));
			request.setAttribute("listname", "ReadyToCloseInitiatorFileList");
			forwardPath = "searchInitiator";
		}
		
		return forwardPath;
		
	}
	
}
