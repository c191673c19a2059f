/*
 * Serves current-status lookups for a letter. A "Find" command copies the request fields into
 * CurrentStatusForm and writes the form as escaped XML directly to the response. An "Edit" command
 * copies the same fields and then picks a named QueryManager query from the status parameter. It
 * builds a small HTML table message from the first result row, stores it on the form and forwards
 * to "success". Other commands fall through to the "success" forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.CurrentStatusForm;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CurrentStatusAction extends BaseAction {
	private static final Logger log = Logger.getInstance(CurrentStatusAction.class);
	
	/**
	 * Escapes the five HTML-special characters so query values can sit inside the status table,
	 * and null gives "". For example, "A&B <x>" becomes "A&amp;B &lt;x&gt;".
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Either the form's cmd or the Cmd parameter must be present, because command.equals is called
	 * on the result.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
		  HttpServletRequest request, HttpServletResponse response)
		  throws Exception {
		
		String forwardPath = null;
		CurrentStatusForm currentStatusForm = (CurrentStatusForm) form;
		String command = request.getParameter("Cmd");
		String audience  = request.getParameter("formAudience");
		String letterRef  = request.getParameter("letterRef");
		String currentNumberSK  = request.getParameter("currentNumberSK");
		String letterDate  = request.getParameter("letterDate");
		String subjectTypeSK  = request.getParameter("subjectTypeSK");
		String year  = request.getParameter("year");
		String address  = request.getParameter("address");
		String formSK  = request.getParameter("formSK");
		// A cmd given on the form overrides the request parameter.
		if(!Utilities.isNull(currentStatusForm.getCmd())){
			command = currentStatusForm.getCmd();
		}
		
		String selectedData = (String) request.getSession().getAttribute("SelectedName");
		// The XML is written straight to the response and null is returned, so Struts performs no
		// forward for Find.
		if (command.equals("Find")) {
			String responseXML = null;
			currentStatusForm.setFormAudience(audience);
			currentStatusForm.setLetterNumber(letterRef);
			currentStatusForm.setCurrentNumberSK(currentNumberSK);
			currentStatusForm.setLetterDate1(letterDate);
			currentStatusForm.setSubjectTypeSK(subjectTypeSK);
			currentStatusForm.setYear(year);
			currentStatusForm.setCmd(command);
			currentStatusForm.setFromAddress(address);
			currentStatusForm.setFormSK(formSK);
			// The form is serialized only after all the setters run, so the XML reflects this
			// request's values.
			responseXML = XMLGenerationUtil.toXML(currentStatusForm);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
			return null;
			
		} else if ("Edit".equals(command)) {
			// For Edit, status must be present, since status.equals is called on it. currentSK is
			// the only bind parameter for every status query.
			String status  = request.getParameter("status");
			  String currentSK  = request.getParameter("currentSK");
			  String responseXML = null;
			  currentStatusForm.setFormAudience(audience);
			  currentStatusForm.setLetterNumber(letterRef);
			  currentStatusForm.setCurrentNumberSK(currentNumberSK);
			  currentStatusForm.setLetterDate1(letterDate);
			  currentStatusForm.setSubjectTypeSK(subjectTypeSK);
			  currentStatusForm.setYear(year);
			  currentStatusForm.setCmd(command);
			  currentStatusForm.setFromAddress(address);
			  currentStatusForm.setFormSK(formSK);
			  ArrayList statusLists = new ArrayList();
			  HashMap hashMapParam = new HashMap();
			  hashMapParam.put("currentSK", currentSK);
			  String msg = "";
			  // tbl opens a two-column label table and endTag closes it; each branch below adds
			  // its label/value rows between them.
			  String tbl = "<table border='0'> <tr> <td class='Label'>";
			  String endTag = "</td></tr></table>";
				  // Each group of status names selects one query. The column order differs per
				  // query: here column 0 is who holds the file and column 1 is the file reference,
				  // while AttachedToFile and Approved put the file reference first in column 0.
				  if(status.equals("NoteAdded") || status.equals("UnderMovement")){
					  statusLists = QueryManager.executeQuery("NoteAddedOrUnderMovement", hashMapParam);
					  if(statusLists!=null && statusLists.size()>0){
						  ArrayList statusDetail = (ArrayList) statusLists.get(0);
						  // These columns are read without a null check; the later branches turn a
						  // null column into an empty string.
						  String str1 = statusDetail.get(0).toString();
						  String str2 = statusDetail.get(1).toString();
						  // Only values from the database go through escapeHtml. status is always
						  // one of the literal names matched above.
						  msg = tbl+"<b>"+  "Current Status"+":</b></td><td class='Label'> "+ status + "</td></tr><tr><td class='Label'><b>"+ "File Reference"+": </b></td><td class='Label'> "+ escapeHtml(str2) + "</td></tr><tr><td class='Label'><b>"+ "File Presently with"+":</b></td><td class='Label'> "+escapeHtml(str1) + endTag;
					  }
				  }else if(status.equals("Received") || status.equals("AllocatedToDepartment") || status.equals("AllocatedToSection") || status.equals("Authorized") || status.equals("Returned")){
					  statusLists = QueryManager.executeQuery("ReceivedOrAllocatedToDepartmentOrAuthorizedOrReturned", hashMapParam);
					  if(statusLists!=null && statusLists.size()>0){
						  ArrayList statusDetail = (ArrayList) statusLists.get(0);
						  String str1 = statusDetail.get(0)!=null?statusDetail.get(0).toString():"";
						  msg = tbl+"<b>"+  "Current Status"+":</b></td><td class='Label'> "+ status + "</td></tr><tr><td class='Label'><b>"+ "Assigned To"+": </b></td><td class='Label'> "+escapeHtml(str1) + endTag;
					  }
				  }else if(status.equals("AttachedToFile")){
					  statusLists = QueryManager.executeQuery("AttachedToFile", hashMapParam);
					  if(statusLists!=null && statusLists.size()>0){
						  ArrayList statusDetail = (ArrayList) statusLists.get(0);
						  // For example, a row ("REF/12", "Clerk A") shows File Reference REF/12
						  // and File Presently with Clerk A.
						  String str1 = statusDetail.get(1)!=null?statusDetail.get(1).toString():"";
						  String str2 = statusDetail.get(0)!=null?statusDetail.get(0).toString():"";
						  msg = tbl+"<b>"+  "Current Status"+":</b></td><td class='Label'> "+ status + "</td></tr><tr><td class='Label'><b>"+ "File Reference"+": </b></td><td class='Label'> "+escapeHtml(str2) + "</td></tr><tr><td class='Label'><b>"+ "File Presently with"+":</b></td><td class='Label'> "+escapeHtml(str1) + endTag;
					  }
				  }else if(status.equals("Approved")){
					  statusLists = QueryManager.executeQuery("ApprovedCurrentStatus", hashMapParam);
					  if(statusLists!=null && statusLists.size()>0){
						  ArrayList statusDetail = (ArrayList) statusLists.get(0);
						  String str1 = statusDetail.get(1)!=null?statusDetail.get(1).toString():"";
						  String str2 = statusDetail.get(0)!=null?statusDetail.get(0).toString():"";
						  msg = tbl+"<b>"+  "Current Status"+":</b></td><td class='Label'> "+ status + "</td></tr><tr><td class='Label'><b>"+ "File Reference"+": </b></td><td class='Label'> "+escapeHtml(str1) + "</td></tr><tr><td class='Label'><b>"+ "File Presently with"+":</b></td><td class='Label'> "+escapeHtml(str2) + endTag;
					  }
				  }else if(status.equals("NoActionRequired") || status.equals("InActive") || status.equals("Terminated") || status.equals("ReadyToDispatch") || status.equals("Dispatched")|| status.equals("DispatchNotRequired")){ 
					  msg = tbl+"<b>"+  "Current Status"+":</b></td><td class='Label'> "+ status + endTag;
				  }
				  // A status outside every group, or an empty result, leaves msg as "", so the
				  // form carries an empty message.
				  currentStatusForm.setCurrentStatusMessage(msg);
				  responseXML = XMLGenerationUtil.toXML(currentStatusForm);
				  responseXML = Utilities.convertToEscapes(responseXML);
			  // Edit forwards to "success", with the message held on the form.
			  forwardPath = "success";
				return mapping.findForward(forwardPath);
		}
		
		else if ("Find".equals(command) || "Last".equals(command)
				|| "PgUp".equals(command) || "PgDown".equals(command)
				|| "First".equals(command)) {
			
			StringList lookupList = (StringList)request.getAttribute("Data");
			if(lookupList != null && lookupList.getList().size() >0){
				lookupList.getRowValue(0,0);
			}	
		}
		
		request.getParameter("data");
		forwardPath = "success";
		return mapping.findForward(forwardPath);
	}	
}
