/*
 * Handles the tapal search screen, choosing its work from the Cmd request parameter. "searchtapal"
 * stores the user's designation in the session and forwards to "searchTapal". "LoadTapalList"
 * turns the TapalSearchForm fields and the deptSK parameter into SQL "AND" conditions, stores them
 * under the request attribute "searchCriteria" and forwards to "list". Other commands forward to
 * "success", and execute turns any exception into the forward from
 * ExceptionHandler.prepareException.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.TapalSearchForm;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TapalSearchAction extends BaseAction {

	private static final Logger log = Logger.getInstance(TapalSearchAction.class);

	public ActionForward execute(ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response)throws Exception{

		String path = "success";

		try {
			String cmd = request.getParameter("Cmd");
			path = processCommand(request, response, cmd, form);

		}
		catch(Exception e){
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(path);

	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, String cmd, ActionForm form) throws Exception{
		String path = "success";
		Long sectionSK = 0L;
		String sectionName = null;
		UserProfile objUserProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		log.info("In the file movement System action command is >>>>>>>>>"+ cmd);
		System.out.println("In the department  is >>>>>>>>>"+ request.getParameter("depSK"));

		if("searchtapal".equals(cmd)) {

			String designation = null;
			System.out.println("UserProfile pam role is >>>>>>>>>>>>>> "+objUserProfile.getPmaRole());
			// Only the key is tested. A map holding an entry under true supplies the designation,
			// and any map without one, an empty map included, falls back to "FILE_MOVE_SECTION".
			HashMap<Boolean, String> isAvaliable = FileMovementService.getInstance().isAdministrator(objUserProfile.getPmaRole());
			if(isAvaliable.containsKey(true)) {
				 designation = isAvaliable.get(true);
			}else {
				designation  = "FILE_MOVE_SECTION";
			}
			System.out.println("Designation is >>>>>>>>>>>>>> "+designation);

			request.getSession().setAttribute("DESIGNATION", designation);
			path= "searchTapal";
		}
		else if("LoadTapalList".equals(cmd)) {

			TapalSearchForm tapalform = (TapalSearchForm) form;
			String fromdate = escapeQuotes(tapalform.getFromDate());
			String todate = escapeQuotes(tapalform.getToDate());
			String lettertype = escapeQuotes(tapalform.getLetterType());
			String section = escapeQuotes(tapalform.getSectionByDepartment());
			String subjecttype = escapeQuotes(tapalform.getSubjectTypeSK());
			String externalname = escapeQuotes(tapalform.getExternalName());
			String registerid = escapeQuotes(tapalform.getRegisterid());
			// deptSK is not quote-doubled; it reaches the SQL only after Long.parseLong accepts
			// it, so it is an optional sign followed by digits. A missing or non-numeric value
			// throws there and ends in the exception forward.
			String department = request.getParameter("deptSK");
			// Each append returns this same buffer, so every attribute set from an append result
			// (sectionSK, date and the rest) points at the one buffer holding all the conditions,
			// not just its own.
			StringBuffer searchCriteriaQuery = new StringBuffer();
			request.setAttribute("listName", "TapalSearchList");
			// A department of -1 filters on ci_orgs_sk = '-1' directly. Otherwise a section takes
			// precedence: deptSK 12 with section 7 gives " AND pma.ci_orgs_sk = '7'", and deptSK
			// 12 alone gives the crawl_stafftree('12',0,'A') subquery.
			if(Long.parseLong(department) != -1) {
				 if(!Utilities.isNull(department) || !Utilities.isNull(section)){
                     if(!Utilities.isNull(section) && Utilities.isNull(department)) {
                    	 request.setAttribute("sectionSK", searchCriteriaQuery.append(" AND pma.ci_orgs_sk = '"+section+"'"));
                     }
                     else if(!Utilities.isNull(department) && !Utilities.isNull(section)) {
                    	 request.setAttribute("sectionSK", searchCriteriaQuery.append(" AND pma.ci_orgs_sk = '"+section+"'"));
                     }
                     else {
                    	 request.setAttribute("departmentSK", searchCriteriaQuery.append(" AND pma.ci_orgs_sk in (select orgs_sk from crawl_stafftree('"+department+"',0,'A')) "));
                     }
                 }
            } else {
            	 request.setAttribute("departSK", searchCriteriaQuery.append(" AND pma.ci_orgs_sk = '"+department+"'"));
            }

			// Both dates give a BETWEEN on the raised date cut to its day. Only a from date gives
			// >=, and only a to date gives <=. Input is read as dd/mm/yyyy.
			if(!Utilities.isNull(fromdate) || !Utilities.isNull(todate)) {
				 if(!Utilities.isNull(fromdate) && !Utilities.isNull(todate)){
                 request.setAttribute("date",searchCriteriaQuery.append(" AND TO_DATE(TO_CHAR(pma.ci_raised_date,'dd/MM/YYYY'),'dd/MM/YYYY') between to_date('"+fromdate+"','dd/mm/yyyy') AND to_date('"+todate+"','dd/mm/yyyy')"));

				 }
				 else if(!Utilities.isNull(fromdate) && Utilities.isNull(todate)) {
               		 request.setAttribute("date",searchCriteriaQuery.append("AND pma.ci_raised_date >= TO_DATE(' "+fromdate+" ','dd/mm/yyyy')"));
				 }
				 else if(Utilities.isNull(fromdate) && !Utilities.isNull(todate) ) {
               		 request.setAttribute("date",searchCriteriaQuery.append("AND pma.ci_raised_date <= TO_DATE(' " + todate+ " ','dd/mm/yyyy')"));
				 }
			}

		    if(!Utilities.isNull(lettertype)) {
              	 request.setAttribute("lettertypeSK",searchCriteriaQuery.append(" AND pma.ci_isat_sk= '"+lettertype+ "'"));
		    }
		    if(!Utilities.isNull(subjecttype)) {
               	 request.setAttribute("subjecttypeSK",searchCriteriaQuery.append(" AND pma.ci_codc_sk= '"+subjecttype+ "'"));
		    }
		    // This is a prefix match that ignores case, because both sides are upper-cased and %
		    // follows the input, so "ab" matches "ABC12".
		    if(!Utilities.isNull(externalname)) {
               	 request.setAttribute("externalname",searchCriteriaQuery.append("AND UPPER(pma.ci_external_name) like upper('"+externalname+ "%')"));
		    }
		    if(!Utilities.isNull(registerid)) {
               	 request.setAttribute("registerid",searchCriteriaQuery.append("AND UPPER(pma.ci_registration_number) like upper('"+registerid+ "%')"));
		    }
		    request.setAttribute("searchCriteria",searchCriteriaQuery );
	        path= "list";
	    }
		return path;

	}

	// Doubles single quotes so user input cannot break out of the SQL string literal
	private static String escapeQuotes(String value) {
		// Null stays null, so the isNull checks still skip absent fields; "it's" becomes "it''s".
		return value == null ? null : value.replace("'", "''");
	}

}
