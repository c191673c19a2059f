/*
 * Struts action for the batch details screen that dispatches on the Cmd request parameter. execute
 * hands off to processCommand, which on every request runs the status and station lookup queries.
 * It puts their descriptions on the request as bar-separated strings and builds a lower-cased
 * code-to-description map, then calls processOpen, processFind or processSave. Open and Find fetch
 * batches through BatchDetailsService, store them in the session and build grid XML with
 * BatchDetailsXMLTreeBuilder; Open hands the XML to the success forward, while Find writes it to
 * the response. Save depends on that session list, merges the submitted form into it and saves the
 * result.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.form.BatchDetailsForm;
import com.htc.iia.academic.helper.BatchDetailsHelper;
import com.htc.iia.academic.service.BatchDetailsService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * <pre>
 *
 * Class Description
 * This program is used to open, find and save the batch details
 *
 * </pre>
 */
public class BatchDetailsAction extends BaseAction 
{
	private static final Logger log = Logger.getInstance(BatchDetailsAction.class);

	   

	/**
	 * Any exception from processCommand is logged and passed to ExceptionHandler.prepareException,
	 * and the forward that call returns is used instead. Otherwise the returned name is looked up
	 * in the mapping. Find and Save return null after writing the response themselves, and a
	 * missing or unrecognised Cmd also returns null.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception 
	{
		//Declaring the variables
		String forwardPath = null;
		BatchDetailsForm batchDetailsForm = (BatchDetailsForm) form;

		try 
		{
			//calling the method to process the command
			forwardPath = processCommand(request, response, batchDetailsForm);
		} catch (Exception exception) 
		{
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of Batch Details Action : ", exception);
			
			//Preparing exception, so that we can give user friendly message to the user
            return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);
	}


	private String processCommand(HttpServletRequest request, HttpServletResponse response, BatchDetailsForm batchDetailsForm)
	throws Exception 
	{
		//Declaring the variables
		String forwardPath = null;
		
		//Obtaining the user profile details from the session
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// getting the command from UI
		String command = request.getParameter("Cmd");
		log.info("Command--------------> " + command);
		
		// Both lookup queries run on every request, whatever the command, and neither is given
		// parameters. statusMap is keyed by the lower-cased first column and holds the second
		// column. Station rows are added after status rows, so a station code equal to a status
		// code overwrites it.
		HashMap hMapParams = new HashMap();
		HashMap statusHMapParams = new HashMap();
		HashMap<String,String> statusMap = new HashMap<String,String>();
		StringBuffer sb = new StringBuffer();
		 
		// Executing query for the Batch Details with Training Status
		ArrayList arrListStatus = QueryManager.executeQuery("StudentsStatusSQL", hMapParams);
		for (int i = 0; i < arrListStatus.size(); i++) 
		{		
			ArrayList statusRow = (ArrayList) arrListStatus.get(i);
			// Each description is followed by a bar, so descriptions A and B give "A|B|", and an
			// empty result gives an empty string.
			sb.append(statusRow.get(1).toString());
			sb.append("|");
			statusMap.put(statusRow.get(0).toString().toLowerCase(), statusRow.get(1).toString());
		}
		
		request.setAttribute("statusString",sb.toString());
		// A fresh buffer keeps the station string from starting with the status descriptions.
		sb = new StringBuffer();
		
		// Executing query for the Batch Details with Station Status
		ArrayList arrListStation = QueryManager.executeQuery("StudentsStationStatusSQL", statusHMapParams);
		for (int i = 0; i < arrListStation.size(); i++) 
		{		
			ArrayList statusRow = (ArrayList) arrListStation.get(i);
			statusMap.put(statusRow.get(0).toString().toLowerCase(), statusRow.get(1).toString());
			sb.append(statusRow.get(1).toString());
			sb.append("|");
		}
		request.setAttribute("stationString",sb.toString());
		
		// Commands are compared case-sensitively: Open and Find are capitalised, while save is
		// lower case. Any other value, or no Cmd at all, leaves forwardPath null.
		if ("Open".equals(command)) 
		{
			forwardPath = processOpen(request, response, batchDetailsForm, userProfile, command, statusMap);
		} 
		else if ("Find".equals(command)) 
		{
			forwardPath = processFind(request, response, batchDetailsForm, userProfile, command, statusMap);
		} 
		else if ("save".equals(command)) 
		{
			forwardPath = processSave(request, response, batchDetailsForm, userProfile, command);
		}

		return forwardPath;
	}


	/**
	 * Loads the batches for the requested course and batch and keeps them in the session under
	 * batchDetailsList for a later save. It then puts the grid XML on the request and returns
	 * success. The Category parameter must be present, because equalsIgnoreCase is called on it.
	 * OTC selects the OTC layout, and any other value selects the standard one.
	 */
	private String processOpen(HttpServletRequest request, HttpServletResponse response,
			BatchDetailsForm batchDetailsForm, UserProfile userProfile, String command, HashMap<String,String> statusMap) 
			throws Exception 
	{	//Declaring the variables
		String courseType = (request.getParameter("courseType") != null ? request.getParameter("courseType") : "");
		String forwardpath = null;
		String batchDetailsXML = "";
		BatchDetailsXMLTreeBuilder batchDetailsXMLTreeBuilder = new BatchDetailsXMLTreeBuilder();
		
		String courseSK = request.getParameter("courseSK");
		String batchSK = request.getParameter("batchSK");
		String category = request.getParameter("Category");
		
		ArrayList<BatchDetail> batchDetails = BatchDetailsService.getInstance().getBatchDetails(courseSK, batchSK, courseType);
		request.getSession().setAttribute("batchDetailsList", batchDetails);
		

		//generating the XML based on where the user calls the Batch details screen
		if(category.equalsIgnoreCase("OTC")){
			batchDetailsXML = batchDetailsXMLTreeBuilder.generateOTCBatchDisplayDetailsXml(batchDetails,statusMap);

		}
		else
		{
			batchDetailsXML = batchDetailsXMLTreeBuilder.generateBatchDisplayDetailsXml(batchDetails,statusMap);
			
		}
		//setting the XML string into page
		request.setAttribute("xmlString", batchDetailsXML);
		forwardpath = "success";

		return forwardpath;
	}
	/**
	 * Unlike Open, this writes the grid XML straight to the response and always returns null. Any
	 * exception, including one from a missing Category, is caught here and answered with a failure
	 * message XML, so the error handling in execute is not reached.
	 */
	private String processFind(HttpServletRequest request, HttpServletResponse response,
			 BatchDetailsForm batchDetailsForm, UserProfile userProfile, String command, HashMap<String,String> statusMap) 
			 throws Exception 
	{
		
		//Declaring the variables
		String courseType = (request.getParameter("courseType") != null ? request.getParameter("courseType") : "");
		String forwardpath = null;
		String batchDetailsXML = "";
		String year = "";
		HashMap dateHMapParams = new HashMap();
		ArrayList<BatchDetail> batchDetails = null;
		
		
		try
		{
			BatchDetailsXMLTreeBuilder batchDetailsXMLTreeBuilder = new BatchDetailsXMLTreeBuilder();
			String category = request.getParameter("Category");
			String batchSK = "";
			batchDetailsForm.setCategory(category);
	
			String courseSK = request.getParameter("courseSK");
			
			// Course types other than PH.D, compared ignoring case, fetch by course and batch and
			// also look up the batch start date. PH.D adds the year parameter, which defaults to
			// empty, and skips the start date query.
			if(!(courseType.equalsIgnoreCase("PH.D")))
			{		batchSK = request.getParameter("batchSK");
					batchDetails = BatchDetailsService.getInstance().getBatchDetails(courseSK, batchSK, courseType);
					dateHMapParams.put( "BatchSK",batchSK);
					
					
					//Executing query for the batch start date
					ArrayList arrListDate = QueryManager.executeQuery("BatchStartDateSQL", dateHMapParams);
					// Each non-null first column is stored under the mixed-case key BatchStartDate
					// in the shared map, so the last non-null row wins. The value reaches the XML
					// builder inside the same map as the lower-cased codes.
					for (int i = 0; i < arrListDate.size(); i++) 
					{		
						ArrayList statusRow = (ArrayList) arrListDate.get(i);
						System.out.println("statusRow: "+statusRow.get(0));
						if(statusRow.get(0)!=null)
							statusMap.put("BatchStartDate", statusRow.get(0).toString());
					
					}
			}
			else
			{
				batchSK = request.getParameter("batchSK");
				year =(request.getParameter("year") != null ? request.getParameter("year") : "");
				batchDetails = BatchDetailsService.getInstance().getBatchDetails(courseSK, batchSK, courseType, year);
			}
			
						
					request.getSession().setAttribute("batchDetailsList", batchDetails);
					// OTC is checked first, so an OTC category gets the OTC layout even for PH.D.
					// The PhD layout needs both LONG_TERM and PH.D, and every other case falls to
					// the standard layout.
					if(batchDetailsForm.getCategory().equalsIgnoreCase("OTC"))
					{
						batchDetailsXML = batchDetailsXMLTreeBuilder.generateOTCBatchDisplayDetailsXml(batchDetails,statusMap);
		
					}
					else if(batchDetailsForm.getCategory().equalsIgnoreCase("LONG_TERM") && courseType.equalsIgnoreCase("PH.D"))
					{
					
						batchDetailsXML = batchDetailsXMLTreeBuilder.generatePHDBatchDisplayDetailsXml(batchDetails,statusMap);		
					}
					else
					{
					
						batchDetailsXML = batchDetailsXMLTreeBuilder.generateBatchDisplayDetailsXml(batchDetails,statusMap);
						
					}
					setResponseXML(response, batchDetailsXML);
					
		}
		catch(Exception e)
		{
			String responseXML = prepareResponseXML("Unable to fetch the batch details.");
			setResponseXML(response, responseXML);
			e.printStackTrace();
		}
		
		return forwardpath;
	}


	/**
	 * Reads the batchDetailsList session attribute left by an earlier Open or Find and passes it
	 * on as read, null included. The map built below runs opposite to the one in processCommand:
	 * it maps each description, with its case kept, to its code. A description that appears in
	 * both queries ends up with the station code.
	 */
	private String processSave(HttpServletRequest request, HttpServletResponse response, BatchDetailsForm batchDetailsForm,
			UserProfile userProfile, String command) throws Exception 
	{
		//Declaring the variables
		String category = request.getParameter("Category");
		batchDetailsForm.setCategory(category);
		String batchDetailXml = request.getParameter("batchDetailsXml");
		String forwardPath = null;
		String responseXML = "";
		ArrayList<BatchDetail> batchDetails = (ArrayList<BatchDetail>) request.getSession().getAttribute("batchDetailsList");
		//declaring Hashmaps to get the status and station status
		HashMap<String,String> hMapParams = new HashMap<String,String>();
		HashMap<String,String> statusMap = new HashMap<String,String>();
		//Executing the status query
		ArrayList arrListStatus = QueryManager.executeQuery("StudentsStatusSQL", hMapParams);
		for (int i = 0; i < arrListStatus.size(); i++) 
		{		
			ArrayList statusRow = (ArrayList) arrListStatus.get(i);
			statusMap.put(statusRow.get(1).toString(), statusRow.get(0).toString());
		}
		
		// Executing query for the Batch Details Page2 Station
		ArrayList arrListStation = QueryManager.executeQuery("StudentsStationStatusSQL", hMapParams);
		for (int i = 0; i < arrListStation.size(); i++) 
		{		
			ArrayList statusRow = (ArrayList) arrListStation.get(i);
			statusMap.put(statusRow.get(1).toString(), statusRow.get(0).toString());
		}

		// The raw XML parameter is only logged here; the lists below are built from the form
		// object.
		log.info("*************Batch Details XML*********** " + batchDetailXml);

		// Converting the retrieved XML into batch details
		try 
		{
			// The first helper call builds a list from the form alone. The second combines that
			// list with the session list, the user profile and the description-to-code map to
			// produce the list that is saved.
			ArrayList<BatchDetail> batchDetailXML = BatchDetailsHelper.toDomainObject(batchDetailsForm);

			// Setting the updated details from UI
			ArrayList<BatchDetail> batchSaveDetails = BatchDetailsHelper.toDomainObject(batchDetailsForm, batchDetails, batchDetailXML,userProfile,statusMap);

			batchSaveDetails = BatchDetailsService.getInstance().saveBatchDetail(batchSaveDetails);

			// Setting the XML string & forward the page
			responseXML = XMLGenerationUtil.toXML(batchDetailXML);
			setResponseXML(response, responseXML);

			forwardPath = null;

		} catch (Exception e) 
		{
			// A failure while converting or saving becomes a failure message XML, and null is
			// still returned, so no forward follows.
			responseXML = prepareResponseXML("Unable to save the batch details.");
			setResponseXML(response, responseXML);
			e.printStackTrace();
		}

		return forwardPath;
	}

}
