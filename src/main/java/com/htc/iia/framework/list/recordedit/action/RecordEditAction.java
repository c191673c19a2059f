/*
 * Struts action that applies one record-edit command to the list named in the request and then
 * chooses where to forward. Internal lists edit detail records of a master value object held in
 * the HTTP session, through DetailRecordEditLogic. Other lists get a RecordEditSession from a home
 * whose name is configured per list. The resulting value object is stored in the session under its
 * class name. The forward command then decides the path and the request attributes handed to the
 * next page. Every exception, including validation failures, becomes a forward through
 * ExceptionHandler.
 */
package com.htc.iia.framework.list.recordedit.action;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.RecordEditException;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.list.recordedit.logic.DetailRecordEditLogic;
import com.htc.iia.framework.list.recordedit.logic.RecordEditSession;
import com.htc.iia.framework.list.recordedit.logic.RecordEditSessionHome;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.FormToValueObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Processes record edit commands for internal and EJB-backed lists.
 */

public class RecordEditAction extends Action 
{
	/**
	 * Process the specified HTTP request and return an ActionForward instance describing where
	 * control should be forwarded. Any exception is handed to the ExceptionHandler.
	 *
	 * @param aMapping The ActionMapping used to select this instance
	 * @param aForm The ActionForm bean for this request (if any)
	 * @param aRequest The HTTP request we are processing
	 * @param aResponse The HTTP response we are creating
	 */
	public ActionForward execute (
			ActionMapping aMapping,
			ActionForm aForm,
			HttpServletRequest aRequest,
			HttpServletResponse aResponse
		) throws IOException, ServletException {

		ActionForward action = null;
		try {
			// Extract parms from Request
			String listName = aRequest.getParameter("ListName");
			String command = aRequest.getParameter("Cmd");
			int recordID = 0;
			if (aRequest.getParameter("ID") != null) {
				// A missing ID leaves recordID at 0; a non-numeric ID throws
				// NumberFormatException, which the outer catch handles.
				recordID = Integer.parseInt(aRequest.getParameter("ID"));
			}
			Valuable vo = null;
			String forwardCommand;

			// Extract parms from Session
			HttpSession httpSession = aRequest.getSession();

			// Manage Internal Lists
			if (listName == null || listName.equals("")) {
				// Internal lists send their name as IntListName, which is read only when ListName
				// is missing or empty.
				listName = aRequest.getParameter("IntListName");
			}

			// Validations
			if (listName == null || listName.equals("")) {
				throw new RecordEditException("Missing list name from HTTP request");
			}
			if (command == null || command.equals("")) {
				throw new RecordEditException("Missing command from HTTP request");
			}

			// This is a case-sensitive match on "INTERNAL", while the later LOOKUP check ignores
			// case.
			if (ListPropertiesAdapter.getListType(listName).equals("INTERNAL")) {
				//Get VO
				vo = (Valuable)httpSession.getAttribute(ListPropertiesAdapter.getMasterVOClass(listName));
				DetailRecordEditLogic detailBean = new DetailRecordEditLogic(vo, listName);
				
				if (command.equalsIgnoreCase("Add")) {
					vo = detailBean.createDetailRecord();
					// Add and Duplicate reset recordID to 0, so the edit page receives no existing
					// record id.
					recordID = 0;
					forwardCommand = "Edit";
				} else if (command.equalsIgnoreCase("Duplicate")) {
					vo = detailBean.copyDetailRecord(recordID);
					recordID = 0;
					forwardCommand = "Edit";
				} else if (command.equalsIgnoreCase("Edit")) {
					vo = detailBean.getDetailRecord(recordID);
					forwardCommand = "Edit";
				} else if (command.equalsIgnoreCase("Save")) {
					try {
						vo = detailBean.getDetailRecord(recordID);
					} catch (Exception e) {
						// If fetching the detail record throws for any reason, Save falls back to
						// a newly created record and fills that one.
						vo = detailBean.createDetailRecord();
					}
					//Get Input
					FormToValueObject.setValues(aRequest, vo);
					detailBean.saveDetailRecord(vo);
					// After Save or Delete the command is rewritten to Edit, and the internal list
					// view is refreshed through IntUpdate.
					command = "Edit";
					forwardCommand = "IntUpdate";
				} else if (command.equalsIgnoreCase("Delete")) {
					detailBean.deleteDetailRecord(recordID);
					command = "Edit";
					forwardCommand = "IntUpdate";
				} else {
					throw new RecordEditException("Invalid Command: " + command);
				}
			} else {
				//Get EJB Bean
				String homeName = ListPropertiesAdapter.getRecordEditSessionHome(listName);
				Class homeClass = Class.forName(homeName);
				// The configured home name serves both as the naming lookup key and as the class
				// to narrow to.
				RecordEditSessionHome home = (RecordEditSessionHome) ContextWrapper.lookupAndNarrow(homeName, homeClass);
				RecordEditSession sessionBean = home.create();

				if (command.equalsIgnoreCase("Add")) {
					vo = sessionBean.createRecord();
					recordID = 0;
					forwardCommand = "Edit";
				} else if (command.equalsIgnoreCase("Duplicate")) {
					vo = sessionBean.copyRecord(recordID);
					recordID = 0;
					forwardCommand = "Edit";
				} else if (command.equalsIgnoreCase("Edit") || command.equalsIgnoreCase("Cancel")) {
					vo = sessionBean.getRecord(recordID);
					forwardCommand = "Edit";
				} else if (command.equalsIgnoreCase("Save")) {
					// Save fills the value object already kept in the session under the bean's
					// valuable name; it does not reload the record.
					vo = (Valuable)httpSession.getAttribute(sessionBean.getValuableName());
					HashMap fieldMapping = sessionBean.getParameterMap();
					// Remove VoIDField from the fieldMapping
					String voField = null;
					// The VoIDField entry names the id property rather than a form field, so it is
					// removed before the map drives form copying.
					if (fieldMapping != null && fieldMapping.size() > 0 && fieldMapping.get("VoIDField") != null) {
						voField = (String) fieldMapping.get("VoIDField");
						fieldMapping.remove("VoIDField");
					}
					if (fieldMapping == null || fieldMapping.size() == 0) {
						FormToValueObject.setValues(aRequest, vo);
					} else {
						FormToValueObject.setValues(aRequest, vo, fieldMapping);
					}
					vo = sessionBean.saveRecord(vo);
					if (voField != null) {
						// Get ID from VO
						Method m = vo.getClass().getMethod("get" + voField);
						Integer i = (Integer)m.invoke(vo);
						recordID = i.intValue();
					}
					// LOOKUP lists go back to the list after a save; other lists stay on the edit
					// page.
					if (ListPropertiesAdapter.getListType(listName).equalsIgnoreCase("LOOKUP")) {
						forwardCommand = "List";
					} else {
						forwardCommand = "Edit";
					}
				} else if (command.equalsIgnoreCase("Delete") || command.equalsIgnoreCase("List")) {
					if (command.equalsIgnoreCase("Delete")) {
						sessionBean.deleteRecord(recordID);
					}
					forwardCommand = "List";
				} else {
					throw new RecordEditException("Invalid Command: " + command);
				}
			
				//put request objects back
				aRequest.setAttribute("ListName", listName);
				aRequest.setAttribute("Cmd", command);
				aRequest.setAttribute("ID", new Integer(recordID));
			}
			
			//put session objects back
			if (vo != null) {
				httpSession.setAttribute(vo.getClass().getName(), vo);
			}

			//Get forward definition
			action = aMapping.findForward(forwardCommand);
		
			// return the built forward object
			if (action == null) {
				action = new ActionForward();
				action.setName(forwardCommand);
			}
		
			if (forwardCommand.equalsIgnoreCase("Edit")) {
				action.setPath(ListPropertiesAdapter.getRecordEditPage(listName));
				String filter = aRequest.getParameter("Filter");
				String orderBy = aRequest.getParameter("OrderBy");
				aRequest.setAttribute("Filter", filter);
				aRequest.setAttribute("OrderBy", orderBy);
				aRequest.setAttribute("ListName", listName);
			} else if (forwardCommand.equalsIgnoreCase("ListUpdate")) {
				String filter = aRequest.getParameter("Filter");
				String orderBy = aRequest.getParameter("OrderBy");
				aRequest.setAttribute("Filter", filter);
				aRequest.setAttribute("OrderBy", orderBy);
				aRequest.setAttribute("ListName", listName);
				// Offset is required here. For example, OrderBy=Name, no Filter and Offset=20 give
				// "/dms/co/list/ListUpdate.do?Cmd=Find&OrderBy=Name&Filter=&Offset=20".
				int offset = Integer.parseInt(aRequest.getParameter("Offset"));
				if (filter == null) {
					filter = "";
				}
				action.setPath("/dms/co/list/ListUpdate.do?Cmd=Find&OrderBy=" + orderBy + "&" + "Filter" + "=" + 
						filter + "&" + "Offset" + "=" + offset);
			} else 	if (forwardCommand.equalsIgnoreCase("IntUpdate")) {
				// IntOffset must be present and numeric, otherwise NumberFormatException reaches
				// the outer catch.
				int intOffset = Integer.parseInt(aRequest.getParameter("IntOffset"));
				action.setPath("/dms/co/list/InternalListUpdate.jsp");
				aRequest.setAttribute("IntListName", listName);
				aRequest.setAttribute("ListName", listName);
				aRequest.setAttribute("IntOffset", new Integer(intOffset));
			}
	
			// make sure the forward path is set
			String newPath = action.getPath();
			// A List forward gets its path only from the mapping, so a missing mapping entry ends
			// up here.
			if (newPath == null || newPath.equals("")) {
				throw new RecordEditException("Unfound forward command: " + forwardCommand);
			}
	    
			return action;

		// catch any exceptions
		} catch (Exception e) {
			 return ExceptionHandler.prepareException(aRequest, aMapping, e);
		}
	}
}
