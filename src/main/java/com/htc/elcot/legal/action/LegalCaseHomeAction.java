/*
 * Serves the legal-case dashboard. processCommand picks one of four loaders by the command string.
 * Each loader runs a named SQL query through QueryManager, wraps every returned row in a helper
 * object and stores the list on the CaseTypeForm. The returned string names the Struts forward; it
 * is empty when no user profile is found or the command matches none of the four. The dashboard
 * loader fills the case, event and venture type lists and clears the detail lists, while the three
 * detail loaders fill a detail list for one selection.
 */
package com.htc.elcot.legal.action;

import com.htc.elcot.legal.form.CaseTypeForm;
import com.htc.elcot.legal.helper.CaseDetails;
import com.htc.elcot.legal.helper.CaseType;
import com.htc.elcot.legal.helper.EventType;
import com.htc.elcot.legal.helper.JointVentures;
import com.htc.elcot.legal.helper.VentureType;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

public class LegalCaseHomeAction extends LegalCaseBaseAction{

	private static final Logger LOG = Logger.getInstance(LegalCaseHomeAction.class);

	/**
	 * Hands the base action this class's logger.
	 */
	@Override
	protected Logger getLog() {
		return LOG;
	}

	/**
	 * Replaces the form's case-detail list with a new empty list, so the view gets zero rows.
	 */
	private void passEmptyCaseDetails(CaseTypeForm caseTypeForm) {
		List<CaseDetails> caseDetails = new ArrayList<CaseDetails>();
		caseTypeForm.setCaseDetails(caseDetails);
	}
	
	private void passEmptyEventDetails(CaseTypeForm caseTypeForm) {
		List<CaseDetails> eventDetails = new ArrayList<CaseDetails>();
		caseTypeForm.setCaseDetails(eventDetails);
	}
	/**
	 * Gives the form an empty joint-venture detail list.
	 */
	private void passEmptyVentureDetails(CaseTypeForm caseTypeForm) {
		List<JointVentures> ventureDetails = new ArrayList<JointVentures>();
		caseTypeForm.setVentureDetails(ventureDetails);
		
	}

	/**
	 * Matches the command exactly and case-sensitively. The literal comes first in each equals
	 * call, so a null command matches nothing instead of throwing. With no user profile, nothing
	 * is loaded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected String processCommand(HttpServletRequest request,HttpServletResponse response, String command, ActionForm actionForm)
	throws Exception
	{
		CaseTypeForm caseTypeForm = (CaseTypeForm)actionForm;
		UserProfile userProfile = getUserProfile(request);
		String forwardPath = "";
		if(userProfile != null) {        
			if("dashBoard".equals(command)){
				processDashboard(request, caseTypeForm, userProfile) ;
				forwardPath = "success";
			}
			else if("dashBoardDetails".equals(command)){
				processDashboardDetails(request,caseTypeForm,userProfile);
				forwardPath = "dashBoardDetails";
			}
			else if("dashBoardDetailsForVenture".equals(command)){
				processJointVentureDetails(request,caseTypeForm,userProfile);
				forwardPath = "dashBoardDetailsForVenture";

			}
			else if("dashBoardDetailsForJudgement".equals(command)){
				processJudgementDetails(request,caseTypeForm,userProfile);
				forwardPath = "dashBoardDetailsForJudgement";
			}
		}
		return forwardPath;
	}

	/**
	 * Runs three queries with no bind values, in order: case types, event types, venture types.
	 * When a query returns null or no rows, a single blank placeholder is stored instead (zero key
	 * with empty strings, or three empty strings for ventures), so each type list has at least one
	 * element. After each type list is set, the matching detail list is reset to empty.
	 */
	@SuppressWarnings("unchecked")
	public void processDashboard(HttpServletRequest request, CaseTypeForm caseTypeForm, UserProfile userProfile) throws Exception
	{
		HashMap param = new HashMap();

		//Getting CaseType details
		ArrayList caseTypeList = QueryManager.executeQuery("LegalCaseDashBoardCaseTypeSQL",param);
		if(caseTypeList != null && caseTypeList.size() > 0)
		{
			List<CaseType> caseTypes = new ArrayList<CaseType>();
			Iterator itr = caseTypeList.iterator();
			while(itr.hasNext())
			{
				// Each row arrives as a list of column values that the constructor reads; the
				// unchecked cast only checks that the row is a List.
				caseTypes.add(new CaseType((List<Object>)itr.next()));
			}
			caseTypeForm.setCaseTypes(caseTypes);
		}
		else
		{
			List<CaseType> caseTypes = new ArrayList<CaseType>();

			caseTypes.add(new CaseType(0l,"",""));
			caseTypeForm.setCaseTypes(caseTypes);
		}
		passEmptyCaseDetails(caseTypeForm);
		
		//Getting EventType details
		ArrayList eventTypeList = QueryManager.executeQuery("LegalCaseDashBoardEventTypeSQL",param);
		if(eventTypeList != null && eventTypeList.size() > 0)
		{
			List<EventType> eventTypes = new ArrayList<EventType>();
			Iterator itr = eventTypeList.iterator();
			while(itr.hasNext())
			{
				eventTypes.add(new EventType((List<Object>)itr.next()));
			}
			caseTypeForm.setEventTypes(eventTypes);
		}
		else
		{
			List<EventType> eventTypes = new ArrayList<EventType>();

			eventTypes.add(new EventType(0l,"",""));
			caseTypeForm.setEventTypes(eventTypes);
		}
		passEmptyEventDetails(caseTypeForm);
		
		//Getting VentureType details
		ArrayList ventureTypeList = QueryManager.executeQuery("LegalCaseDashBoardVentureTypeSQL",param);
		if(ventureTypeList != null && ventureTypeList.size() > 0)
		{
			List<VentureType> ventureTypes = new ArrayList<VentureType>();
			Iterator itr = ventureTypeList.iterator();
			while(itr.hasNext())
			{
				ventureTypes.add(new VentureType((List<Object>)itr.next()));
			}
			caseTypeForm.setVentureTypes(ventureTypes);
		}
		else
		{
			List<VentureType> ventureTypes = new ArrayList<VentureType>();

			ventureTypes.add(new VentureType("","",""));
			caseTypeForm.setVentureTypes(ventureTypes);
		}
		passEmptyVentureDetails(caseTypeForm);

	}

	/**
	 * Loads the cases of the case type named by the caseTypeSK request parameter. Long.valueOf
	 * throws NumberFormatException when that parameter is missing or not a whole number, so the
	 * request fails before any query runs. No rows gives an empty case-detail list.
	 */
	@SuppressWarnings("unchecked")
	public void processDashboardDetails(HttpServletRequest request, CaseTypeForm caseTypeForm, UserProfile userProfile) throws Exception
	{
		HashMap param = new HashMap();
		param.put("caseTypeSK", Long.valueOf(request.getParameter("caseTypeSK")));

		ArrayList caseDetailList = QueryManager.executeQuery("LegalCaseDashBoardDetailSQL",param);
		if(caseDetailList != null && caseDetailList.size()>0)
		{
			List<CaseDetails> caseDetails = new ArrayList<CaseDetails>();
			Iterator itr = caseDetailList.iterator();
			while(itr.hasNext())
			{
				caseDetails.add(new CaseDetails((List<Object>)itr.next()));
			}
			caseTypeForm.setCaseDetails(caseDetails);
		}
		else
		{
			passEmptyCaseDetails(caseTypeForm);
		}

	}
	
	/**
	 * Runs JudgementCaseDetailSQL with no parameters and stores its rows in the same case-detail
	 * list the other loaders use, replacing its contents. No rows gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public void processJudgementDetails(HttpServletRequest request, CaseTypeForm caseTypeForm, UserProfile userProfile) throws Exception
	{
		HashMap param = new HashMap();
		ArrayList eventDetailList = QueryManager.executeQuery("JudgementCaseDetailSQL",param);
		if(eventDetailList != null && eventDetailList.size()>0)
		{
			List<CaseDetails> eventDetails = new ArrayList<CaseDetails>();
			Iterator itr = eventDetailList.iterator();
			while(itr.hasNext())
			{
				eventDetails.add(new CaseDetails((List<Object>)itr.next()));
			}
			caseTypeForm.setCaseDetails(eventDetails);
		}
		else
		{
			passEmptyCaseDetails(caseTypeForm);
		}
	}
	
	/**
	 * Loads joint ventures for the ventureTypeID request parameter, which is passed as a string
	 * without conversion, so a missing parameter puts null into the map. No rows leaves an empty
	 * list rather than a placeholder.
	 */
	@SuppressWarnings("unchecked")
	public void processJointVentureDetails(HttpServletRequest request, CaseTypeForm caseTypeForm, UserProfile userProfile) throws Exception
	{
		HashMap param = new HashMap();
		param.put("ventureTypeID",request.getParameter("ventureTypeID"));
		ArrayList ventureDetailList = QueryManager.executeQuery("LegalCaseDashBoardDetailForVentureSQL",param);
		if(ventureDetailList != null && ventureDetailList.size()>0)
		{
			List<JointVentures> ventureDetails = new ArrayList<JointVentures>();
			Iterator itr = ventureDetailList.iterator();
			while(itr.hasNext())
			{
				ventureDetails.add(new JointVentures((List<Object>)itr.next()));
			}
			caseTypeForm.setVentureDetails(ventureDetails);
		}
		else
		{
			List<JointVentures> ventureDetails = new ArrayList<JointVentures>();
			caseTypeForm.setVentureDetails(ventureDetails);
		}

	}

	
}
