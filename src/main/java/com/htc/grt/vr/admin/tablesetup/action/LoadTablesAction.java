/*
 * Handles the report category admin screen as a Struts action: it reads the "Cmd" request
 * parameter, hands off to an edit, add, delete or edit-page handler, and forwards to the name that
 * handler returns. The handlers pass results to the next page through session attributes such as
 * mode, txtReportCode, reportCatID, reportCatName, Records, Transaction and listName, not through
 * request attributes. After any non-null command, the report code list is reloaded into the
 * session so the dropdown shows recent adds or deletes. All database work goes through static
 * RptCategoryMainLogic calls.
 */
package com.htc.grt.vr.admin.tablesetup.action;

import com.htc.grt.vr.admin.tablesetup.logic.RptCategoryMainLogic;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoadTablesAction extends Action { 
	
	private static Logger log = Logger.getInstance(LoadTablesAction.class);
		
	public ActionForward execute(ActionMapping mapping, ActionForm form,	HttpServletRequest request, HttpServletResponse response)  throws ServletException
	{
		
		// Forward used when Cmd is missing or matches no handler; an unmatched command still
		// refreshes the report code list.
		String forwardPage = "Edit";		
		String cmd = request.getParameter("Cmd");	
				
		log.debug(" Inside Action Class LoadTablesAction ");
		
		log.debug(" The action requested is "+cmd);
	
		// With no Cmd, no handler runs and the report code list is not reloaded.
		if (cmd != null)
		{
			
			if (cmd.equalsIgnoreCase("edit"))
			{
				forwardPage = performEditFunction(request);
			}
			else if (cmd.equalsIgnoreCase("add"))
			{
				forwardPage = performAddFunction(request);				
			}
			else if (cmd.equalsIgnoreCase("delete"))
			{
				forwardPage = performDeleteFunction(request);
			}	
			else if (cmd.equalsIgnoreCase("editpage"))
			{
				forwardPage = performEditPageFunction(request);
			}
			//fetching the report code dropdown list again from DB
			this.getAllReportCodes(request);
		}			
		
		return mapping.findForward(forwardPage);		
	}
	
	//This method is to retrieve the report Codes from DB and set it in Session.
	private void getAllReportCodes(HttpServletRequest httpRequest)
	{
		try
		{
			//fetching report codes
			ArrayList allReportCodes = RptCategoryMainLogic.getReportCodes();
			// A null list leaves any earlier "allReportCodes" session value in place.
			if(allReportCodes != null)
			{
				httpRequest.getSession().setAttribute("allReportCodes",allReportCodes);
			}
		}
		//in case of any failure, log a fatal error
		catch(Exception e)
		{
			// The failure is only logged, so execute still forwards normally.
			log.fatal("unable to retrieve report codes",e);
		}
	}
	
	/** 
	* Performs the EDIT function. Loads all the required details from the 
	*  DB that are required for the particular user requested report
	* */
	
	private String performEditFunction(HttpServletRequest httpRequest)
	{
		String selectedRow = null;		
		selectedRow = httpRequest.getParameter("ID");
		Integer r = (Integer) httpRequest.getSession().getAttribute("ID");				
			
		// A missing ID parameter sends the user to the "check" forward.
		if(selectedRow == null)
			{
				return "check";
			}
		
		// ID is expected as "id,code,name", for example "12,SALES,Sales Report", which splits into
		// three parts; a name that contains a comma gives more than three parts and leads to
		// "check".
		String selRow[] = selectedRow.split(","); 
					
		if(selRow != null && selRow.length ==3)   
		{		
			String rptCatID = selRow[0];
			String rptCatCode = selRow[1];
			String rptCatName = selRow[2];
						
			/*if used earlier*/
			httpRequest.getSession().removeAttribute("ListName");
			// Clears values left by earlier actions so the edit page does not show stale state.
			httpRequest.getSession().removeAttribute("Cmd");		
			httpRequest.getSession().removeAttribute("SelectedName");
			httpRequest.getSession().removeAttribute("Count");
			httpRequest.getSession().removeAttribute("ID");
			
				try{
					try{								
						// A code that is blank after trimming sets nothing, yet the method still
						// returns "Edit".
						if (rptCatCode!= null)
						{				
							rptCatCode = rptCatCode.trim();	
							if (rptCatCode.length() > 0 )
							{		
								httpRequest.getSession().setAttribute("txtReportCode",rptCatCode);			
								httpRequest.getSession().setAttribute("reportCatID",rptCatID);
								httpRequest.getSession().setAttribute("reportCatName",rptCatName);	
						
								//set the mode
								httpRequest.getSession().setAttribute("mode","edit");
								
								/*        To get all records in the table                                  */                                             
								ArrayList arrlistDefineTableDetails = RptCategoryMainLogic.getRecords(rptCatCode); 
								httpRequest.getSession().setAttribute("Records",arrlistDefineTableDetails);	
							}
						}
				    }
					catch(Exception e) {
						// Records is set to null so the page does not show records from an earlier
						// load.
						httpRequest.getSession().setAttribute("Records",null);	
						log.fatal("Error in Loading Admin Detail Page", e);
					}
				}
			finally{
					// Because this return sits in finally, "Edit" is returned even if something
					// escapes the inner catch, and that throwable is discarded.
					return "Edit";
				}
		}	
		else
		{
			return "check";
		}	
	}
	
	
	/** 
	* Performs the EDIT function when coming from the select page. Loads the
	*  details from the DB that are required for the particular user requested report
	* */
	
	private String performEditPageFunction(HttpServletRequest httpRequest)
	{
		
		// Here the values come from separate form fields on the edit page, not from one
		// comma-joined ID.
		String rptCatID = httpRequest.getParameter("hdnReportID");
		String rptCatCode = httpRequest.getParameter("txtReportCode");
		String rptCatName = httpRequest.getParameter("txtReportName");
		
		
				
				try{
					try{								
						if (rptCatCode!= null)
						{				
							rptCatCode = rptCatCode.trim();	
							if (rptCatCode.length() > 0 )
							{		
								httpRequest.getSession().setAttribute("txtReportCode",rptCatCode);			
								httpRequest.getSession().setAttribute("reportCatID",rptCatID);
								httpRequest.getSession().setAttribute("reportCatName",rptCatName);	
						
								//set the mode
								httpRequest.getSession().setAttribute("mode","edit");
								
								/*        To get all records in the table                                  */                                             
								ArrayList arrlistDefineTableDetails = RptCategoryMainLogic.getRecords(rptCatCode); 
								httpRequest.getSession().setAttribute("Records",arrlistDefineTableDetails);	
							}
						}
				    }
					catch(Exception e) {
						httpRequest.getSession().setAttribute("Records",null);	
						log.fatal("Error in performing Edit Page function", e);
					}
				}
			finally{
					// As in performEditFunction, this return in finally makes "EditPage" the
					// result whatever happens above.
					return "EditPage";
				}
				
		
	}
	
	
	
	/** 
	* Performs the Add function when user selects a report category
	*/
	
	private String performAddFunction(HttpServletRequest httpRequest)
	{
		// Only the mode is recorded; nothing is read from or written to the database here.
		httpRequest.getSession().setAttribute("mode","add");		
		return "Add";
	}
	
	/** 
	* This method is to perform delete function. It removes a report from DB
	*/
	private String performDeleteFunction(HttpServletRequest httpRequest)
	{
		log.debug("inside PerformDeleteFunction of LoadTables Action class");
			
		String selectedRow = null;	
		String adminListName = null;	
		String forwardingPage = "Delete";
		String requestingPage = null;			
		String rptCatID = null;
		// The category ID comes either from the Admin page parameters or from the first part of
		// the comma-joined ID.
		requestingPage = httpRequest.getParameter("RequestingPage");
		if(requestingPage !=null)
		{
			// A RequestingPage other than "Admin" leaves rptCatID null, so nothing is deleted, no
			// Transaction value is set, and "Delete" is still returned.
			if(requestingPage.equals("Admin"))
			{	
				rptCatID = httpRequest.getParameter("reportcatid");				
				adminListName = httpRequest.getParameter("adminlistname");
			}				
		}	
		else
		{
			selectedRow = httpRequest.getParameter("ID");
		
			if(selectedRow == null)
				{
					return "check";
				}
		
			String selRow[] = selectedRow.split(",");
			// Only the first part is used, so "12,SALES,Sales Report" deletes category 12.
			rptCatID = selRow[0];
			adminListName = httpRequest.getParameter("ListName");
		}
		try
		{
			if (rptCatID!= null)
			{				
				// A non-numeric ID throws NumberFormatException, which the catch below turns into
				// a "failure" Transaction.
				int reportCatID = Integer.parseInt(rptCatID);							
				RptCategoryMainLogic.deleteMain(reportCatID);
				httpRequest.getSession().setAttribute("Transaction", "success");
				httpRequest.getSession().setAttribute("listName", adminListName);				
			}
			
		}
		catch(Exception e) {
			// listName is stored on both success and failure so the result page can return to the
			// same list.
			httpRequest.getSession().setAttribute("Transaction", "failure");
			httpRequest.getSession().setAttribute("listName", adminListName);
			log.fatal("Error in Deleting Report" , e);
		}			
		return forwardingPage;
	}		
}
