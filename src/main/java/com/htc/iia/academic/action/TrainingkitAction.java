package com.htc.iia.academic.action;

import com.htc.iia.academic.db.Trainingkit;
import com.htc.iia.academic.form.TrainingkitForm;
import com.htc.iia.academic.helper.TrainingkitHelper;
import com.htc.iia.academic.service.TrainingkitService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TrainingkitAction extends BaseAction
{

	Logger log = Logger.getInstance(TrainingkitAction.class);

	/**
	 * This method is server requests for Training Kits
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		TrainingkitForm kitForm = (TrainingkitForm) form;
		try
		{
			forwardPath = this.processCommand(request, response, kitForm);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, ex);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Process the action command and direct to the corresponding user actions and return the forward path
	 *
	 * @param request
	 * @param response
	 * @param form
	 * @return String
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, TrainingkitForm form) throws Exception
	{
		String forwardPath = null;
		String cmd = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		if ("Load".equals(cmd))
		{
			forwardPath = this.processFind(request, response, form);
		}

		else if ("Save".equals(cmd))
		{
			forwardPath = this.processSave(request, response, form,userProfile);
		}

		else if ("Delete".equals(cmd))
		{
			forwardPath = this.processDelete(request, response, form, userProfile);
		}

		return forwardPath;
	}

	/**
	 * This method will execute and fetch Training Kits
	 * @param request
	 * @param response
	 * @param form
	 * @return String
	 * @throws Exception
	 */

	private String processFind(HttpServletRequest request, HttpServletResponse response, TrainingkitForm form) throws Exception
	{
		String forwardPath = null;
		String responseXML = null;
		
		HashMap map = new HashMap();
		String usageType =request.getParameter("usageType");
		String courseSK  =request.getParameter("courseSK");
		String batchSK  =request.getParameter("batchSK");
		
		ArrayList<Trainingkit> trainingkit = new ArrayList<Trainingkit>();
		
		
		map.put("usageType", usageType);
		map.put("courseSK", courseSK);
		map.put("batchSK", batchSK);
		
		if(usageType.equals("COURSE"))
		{
			//Fetch Details from Service Layer
			trainingkit = TrainingkitService.getInstance().findTraingKitDetails(map);
		}
		
		else if(usageType.equals("BATCH"))
		{
			trainingkit = TrainingkitService.getInstance().findTraingKitDetails(map);
			for(Trainingkit details :trainingkit){
				if(details.getTempUsage()!= null){
					if(details.getTempUsage().equals("BATCH"))
					{			
						//Making the primary key as null to save the xml data as new record
						details.setCourseBatchTrainingKitSK(null);
						details.setBatchSK(Utilities.convertToLong(batchSK));
						details.setUsageType("BATCH");			
					}}}}
		responseXML = XMLGenerationUtil.toXML(trainingkit);
		setResponseXML(response, responseXML);
		
		return forwardPath;
	}

	/**
	 * This method will be used to Save Training Kits 
	 * @param request
	 * @param response
	 * @param form
	 * @return String
	 * @throws Exception
	 */
	
	private String processSave(HttpServletRequest request, HttpServletResponse response, TrainingkitForm form, UserProfile profile) throws Exception
	{
		String forwardPath = null;
		String responseXML = null;
		try
		{
			ArrayList<Trainingkit> kitDetails = new ArrayList<Trainingkit>();
			ArrayList<Trainingkit> kit = TrainingkitHelper.toDomainObjectForTraining(form, profile);
			
			//Service Layer
			kitDetails = TrainingkitService.getInstance().saveTraingKitDetails(kit);
			responseXML = XMLGenerationUtil.toXML(kitDetails);
		}catch(Exception exception)
		{
			log.fatal("Exception occured while saving personal info." + exception.getMessage());
			responseXML = prepareResponseXML(exception.getMessage());
		}
		setResponseXML(response, responseXML);
		return forwardPath;
	}

	/**
	 * This method will be used to Delete Training Kits
	 * @param request
	 * @param response
	 * @param form
	 * @return String
	 * @throws Exception
	 */
	private String processDelete(HttpServletRequest request, HttpServletResponse response, TrainingkitForm form,  UserProfile profile) throws Exception
	{
		String forwardPath = null;
		String responseXML = null;
		
		try
		{
			ArrayList<Trainingkit> kit = TrainingkitHelper.toDomainObjectForTraining(form, profile);

			//Service Layer call
			TrainingkitService.getInstance().deleteTraingKitDetails(kit);
			
			//object to xml          
			responseXML = XMLGenerationUtil.toXML(kit);
		}
		catch(Exception exception)
		{
			log.fatal("Exception occured while saving personal info." + exception.getMessage());
			responseXML = prepareResponseXML(exception.getMessage());
		}
		setResponseXML(response, responseXML);
		return forwardPath;
	}
}
