package com.htc.grt.vr.report.rd.action;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.common.util.CommonUtility;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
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
 * RecallAction.java - Struts Action class for processing Recalling of the Query.
*/

public class RecallAction extends Action {

	//	 Logger
	private static Logger log = Logger.getInstance(RecallAction.class);
	

     /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception Exception if business logic throws an exception
     */
     public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws ServletException {

     		log.debug("com.htc.grt.vr.report.rd.action.RecallAction.perform begining");     					
		ArrayList arrListRecords = null;
		
		HttpSession session = null;
	
		//getting the session from the request
		session = request.getSession();
		
		String strDomName = new String();
		String buttonName = new String();
		String displayTitle = new String();
		String strFileType = new String();
		String strFileName = new String();
		String reportListId = new String();
		String [] strArrDeletedFiles = null;
		String reportCategoryCode=new String();
		
		ArrayList arrFields = new ArrayList();
		ArrayList arrListRelations = new ArrayList();
		ArrayList arrListAdditionalFields = new ArrayList();
		ArrayList arrListFunctionCategory = new ArrayList();
		ArrayList tableDBNames = new ArrayList();
		ArrayList lookUpTables = new ArrayList();
		
		HashMap availableFieldsList = new HashMap();
		int numberOfLevels = 1;

		try{

			reportCategoryCode=request.getParameter("reportCategoryCode");
			strDomName = request.getParameter("domName");
			buttonName =	request.getParameter("buttonName");
			displayTitle = request.getParameter("displayTitle"); 
			strFileType = request.getParameter("fileType");
			reportListId = request.getParameter("reportListId");
			strFileName = request.getParameter("filename");
			request.setAttribute("fromWhere",request.getParameter("fromWhere"));
			
			arrListRecords = VRReportsDefinitionLogic.getRecords(reportCategoryCode);
			if (arrListRecords != null) {
				if(arrListRecords.size() > 0 ){
					
	        			arrFields = (ArrayList)arrListRecords.get(0);
	        			arrListRelations = (ArrayList)arrListRecords.get(1);
	        			
					// Get the number of levels of links between tables
					numberOfLevels = CommonUtility.getNumberOfLevels(arrFields);

					// Get the list of available fields for each of the
					// levels in the links.
					availableFieldsList = CommonUtility.getAvailableFields(arrFields,arrListRelations,numberOfLevels);

					ArrayList tables = (ArrayList) availableFieldsList.get("tables"); 
					ArrayList tableRow = new ArrayList();
					
					log.info("##### Inside RecallAction ..");
					log.info("##### Number of levels .." + numberOfLevels);
					log.info("##### size of tables arraylist  .." + tables.size());
					log.info("##### tables arraylist is .." + tables);

					
					// Use the list of table rows above
					// to get a list of DB names.
					for (int i = 0; i < numberOfLevels; i++) {
						tableRow = (ArrayList) tables.get(i);
						tableDBNames.add((String) tableRow.get(1));
						
					}
					
					lookUpTables = (ArrayList) availableFieldsList.get("lookUpTables");
					
					arrListAdditionalFields = (ArrayList)arrListRecords.get(2);
					arrListAdditionalFields = CommonUtility.convertVOToList(arrListAdditionalFields);
					arrListFunctionCategory = (ArrayList)arrListRecords.get(3);
					arrListFunctionCategory = CommonUtility.convertFuncCatVOToList(arrListFunctionCategory);
				
				}
			}
			
			session.setAttribute("relations", CommonUtility.getRelationsList(arrListRelations,tableDBNames,lookUpTables));
			session.setAttribute("additionalFields", arrListAdditionalFields);
			session.setAttribute("functionCategory", arrListFunctionCategory);
			session.setAttribute("tableColumns",availableFieldsList);
			session.setAttribute("lookUpTables",lookUpTables);
			
			session.setAttribute("domName", strDomName);
			session.setAttribute("buttonName", buttonName);
			session.setAttribute("reportListId",reportListId);
			session.setAttribute("displayTitle", displayTitle);							
			session.setAttribute("reportCategoryCode",reportCategoryCode);
			if (strFileType.equalsIgnoreCase(Constant.getAsString("/grt/vr/reports/EDIT_FILE")) 
				|| strFileType.equalsIgnoreCase(Constant.getAsString("/grt/vr/reports/RUN_FILE"))) {
				if (strFileType.equalsIgnoreCase(Constant.getAsString("/grt/vr/reports/RUN_FILE"))) {
					request.setAttribute("mode","run");
				} else {
					request.setAttribute("mode","edit");					
				}
				request.setAttribute("domName", strDomName);
				request.setAttribute("filename", strFileName);
				request.setAttribute("buttonName", buttonName);
				request.setAttribute("displayTitle", displayTitle);
				request.setAttribute("displaytitle", displayTitle);
				request.setAttribute("reportListId",reportListId);
				request.setAttribute("reportCategoryCode",reportCategoryCode);
				request.setAttribute("fileType",strFileType);
				
				return mapping.findForward(strFileType);
			}
			log.debug("com.htc.grt.vr.report.rd.action.RecallAction.perform ending");
			return mapping.findForward(Constant.getAsString("/grt/vr/reports/NEW_FILE"));
			
		} catch(Exception e) {
			e.printStackTrace();
			log.debug("com.htc.grt.vr.report.rd.action.RecallAction.perform ending");
			return ExceptionHandler.prepareException(request,mapping,e);
		}
  }
}
