/*
 * Handles the transaction search screen by branching on the "Cmd" request parameter. For "Search"
 * it copies request parameters into a SearchTransactionCriteria, asks SearchTransactionLogic for a
 * query condition, and stores that condition and an order-by text as request attributes before
 * forwarding to "Find". For "initial" it writes two session flags drawn from project parameters
 * and the user profile, then forwards to "success". Any exception is logged and turned into a
 * forward by ExceptionHandler.
 */
package com.htc.iia.efin.gl.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.efin.gl.constants.SearchTransactionConstants;
import com.htc.iia.efin.gl.logic.SearchTransactionLogic;
import com.htc.iia.efin.gl.vo.SearchTransactionCriteria;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.FormToValueObject;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is used for the Search Transaction Action
 */
public class SearchTransactionAction extends BaseAction{
	
	final static Logger log = Logger.getInstance(SearchTransactionAction.class);	
	
	/**
	 This method is used for executing Search Transaction Action
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException 
			{
		// Stays null when Cmd is missing or matches neither branch, and a null forward is what
		// execute then returns.
		ActionForward actionForward = null;
		String command = ""; 
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		SearchTransactionCriteria stCrit = null; 
		
		try{
		
			command = request.getParameter("Cmd");				
	    	  	log.info("Inside Search Transaction ---- > "+ command);
			// Matching is case-sensitive, and the two branches test different values, so at most
			// one of them runs.
			if(!Utilities.isNull(command)){
				if("Search".equals(command)){
					
					stCrit = buildSearchCriteria(request);
					SearchTransactionLogic SearchObj = new SearchTransactionLogic();
					String dynQuery = SearchObj.getDynamicQuery(stCrit);
					// With no criteria the logic can return an empty query, so an always-true
					// condition is stored and the request attribute is never empty.
					if(Utilities.isNull(dynQuery)){
						dynQuery = "and 1=1";
					}
					request.setAttribute("criteriaQuery", dynQuery);
					// Column and order are joined by one space; for example, column "X" with order
					// "DESC" gives "X DESC".
					request.setAttribute("orderByClause", stCrit.getSortColumn()+" "+stCrit.getSortOrder());
					
					actionForward = mapping.findForward("Find");
				}
				
				if("initial".equals(command)){
					
					checkFieldStationAccessbility(request , userProfile); 
					actionForward = mapping.findForward("success");
				}
				
			}
	
	}catch (Exception excep) {	
		log.error("Exception trying to process transaction search criteria " , excep);
		return ExceptionHandler.prepareException(request, mapping, excep);	
	}
	return actionForward;
		
}

	/**
	 This method is used for building the Search Criteria from the request
	 */
	private SearchTransactionCriteria buildSearchCriteria( HttpServletRequest request) throws Exception
	{
		SearchTransactionCriteria stCrit = new SearchTransactionCriteria(); 
		
		// The mapping tells FormToValueObject how request parameter names line up with criteria
		// fields.
		HashMap<String , String> columnMapings = SearchTransactionConstants.getSearchColumnMappings();
		
		FormToValueObject.setValues(request, stCrit, columnMapings  );
		
		return stCrit;
	}
	
	
	/**
	This method is to Check the Field or Station Accessbility
	 */
	public void checkFieldStationAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {
		
		ProjectParameter projectParameterVO =null;
		
		// The parameter's UserDefined1 value is compared with the user's site further down.
		projectParameterVO =  ProjectParameterService.getProjectParameterService().getProjectParameter("HEAD_OFF_APPVR");
		// A null profile, or a role that fails the EDT_VEN_INV_ADM check, gives "false".
		if(userProfile != null && ProjectParameterService.getProjectParameterService().checkAccessbility("EDT_VEN_INV_ADM",userProfile.getPmaRole())){
			request.getSession().setAttribute("HEAD_OFF_APPVR", "true");
		}
		else
			request.getSession().setAttribute("HEAD_OFF_APPVR", "false");

		// "true" only when both values are present and match ignoring case, so "HQ" matches "hq".
		// Both flags are written on every call, so values left in the session by an earlier call
		// are replaced.
		if(projectParameterVO != null && userProfile != null && !Utilities.isNull(projectParameterVO.getUserDefined1()) && 
				!Utilities.isNull(userProfile.getSiteID()) && projectParameterVO.getUserDefined1().equalsIgnoreCase(userProfile.getSiteID()))
			request.getSession().setAttribute("HEAD_OFF_EMPL", "true");
		else
			request.getSession().setAttribute("HEAD_OFF_EMPL", "false");
		
	}	
	
	
	
}
