/*
 * Struts action that dispatches on "Cmd" to find a student's conversion record by student key, to
 * save, update or submit a conversion, or to return a document's approval history from
 * WorkflowManager. Each handler writes its answer as XML straight to the response and leaves the
 * forward null. Saving is gated on the stored record's process status. A missing record or a Draft
 * may be saved as Draft, and a Draft may be updated (staying Draft) or submitted (becoming
 * Submitted). Any other case returns a "Student already exist" message. Exceptions are rethrown up
 * to execute, which routes them through ExceptionHandler.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.academic.helper.StudentConversionHelper;
import com.htc.iia.academic.service.StudentConversionService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is an Action class that handles student conversion - search - save - update - submit
 * and the approval history of a document.
 * It passes the incoming request to the related service for processing and writes
 * the resulting XML to the response.
 */
public class StudentConversionAction extends BaseAction
{
	private static final Logger log = Logger.getInstance(StudentConversionAction.class);

	/**
	 * This method handles the request passed by the view
	 * This method takes form input for the next action
	 * @param mapping          -- ActionMapping
	 * @param form             -- ActionForm
	 * @param request          -- HttpServletRequest
	 * @param response         -- HttpServletResponse
	 * @return forwardPath     -- forward to view
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response) throws Exception
	{
		String forwardPath = null;
		try
		{
			forwardPath = processCommand(request,response,form);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log.fatal("Exception occured in the execute method of StudentConversionAction : ",ex);
			return ExceptionHandler.prepareException(request,mapping,ex);
		}
		// processCommand returns null on every path, so this lookup always receives a null forward
		// name.
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method finds which command fires a event
	 * @param request  	   -- HttpServletRequest
	 * @param response     -- HttpServletResponse
	 * @param form         -- ActionForm
	 * @return forwardPath     -- forward to view
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request,HttpServletResponse response, ActionForm form)throws Exception
	{
		// The profile is taken from the session without a null check and handed on to the helper
		// and the service.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String forwardPath = null;
		String command     = request.getParameter("Cmd");
		log.info("Command: " + command);
		if (!Utilities.isNull(command))
		{
			// "Save" is matched case-sensitively here while update and Submit ignore case,
			// although processSave later compares all three ignoring case.
			if ("Save".equals(command) || "update".equalsIgnoreCase(command) || "Submit".equalsIgnoreCase(command))
			{
				forwardPath = processSave(request,response,userProfile);
			}
			else if ("Find".equals(command))
			{
				forwardPath = processSearch(request,response,userProfile);
			}
			else if("approvalDetail".equalsIgnoreCase(command))
			{
				try
				{
					String subType = request.getParameter("subType");
					String object = request.getParameter("object");
					String objectRef = request.getParameter("objectRef");
					// The parameters are passed through unchanged; subType is optional and is only
					// applied when present.
					String approvalXML = setapprovalHistory(subType,object,objectRef);
					setResponseXML(response, approvalXML);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					throw e;
				}
			}
			
		}
		return forwardPath;
	}


	/**
	 * This method handles search functionality
	 *
	 * @param request 		   -- HttpServletRequest
	 * @param response         -- HttpServletResponse
	 * @return forwardPath     -- forward to view
	 * @throws Exception
	 */
	private String processSearch(HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception
	{
		String forwardPath = null;
		String responseXML ="";
		String studentSK = request.getParameter("studentSK");
		StudentConversion conversion = null;
		try
		{
			// A missing or non-numeric studentSK makes new Long throw NumberFormatException, which
			// is only printed, leaving conversion null. For example, studentSK="abc" therefore
			// produces the "Student does not exist" error XML rather than an exception.
			conversion  = StudentConversionService.getInstance().fetchStudentConversion(new Long(studentSK));
		}
		catch(NumberFormatException ne)
		{
			ne.printStackTrace();
		}
		catch(LookupException le)
		{
			le.printStackTrace();
			throw le;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		// A returned record without a conversion key is also treated as not found.
		if(conversion != null && conversion.getConversionSK() != null)
		{
			responseXML = XMLGenerationUtil.toXML(conversion);
		}
		else
		{
			HashMap<String,String> result = new HashMap<String,String>();
			result.put("errors","Student does not exist");
			responseXML = XMLGenerationUtil.toXML(result);
		}
		setResponseXML(response,responseXML);
		return forwardPath;
	}

	/**
	 * This method handles save,update,save&submit functionality
	 *
	 * @param request 		   -- HttpServletRequest
	 * @param response         -- HttpServletResponse
	 * @param userProfile      -- UserProfile
	 * @return forwardPath     -- forward to view
	 * @throws Exception
	 */
	private String processSave(HttpServletRequest request, HttpServletResponse response,	UserProfile userProfile) throws Exception
	{
		String forwardPath = null;
		String responseXML = "";
		// Holds the incoming values built from request parameters and the profile; the record
		// looked up below is the stored state used to decide what is allowed.
		StudentConversion conversion = StudentConversionHelper.toDomainObject(request, userProfile);
		StudentConversion studentConversion = null;
		String cmd = request.getParameter("Cmd");
		
		try
		{
			// Save looks up the stored record by student key, while update and Submit look it up
			// by the conversion key from the request.
			if(cmd.equalsIgnoreCase("Save"))
			{
				studentConversion = StudentConversionService.getInstance().fetchStudentConversion(conversion.getStudentSk());
			}
			else
			{
				// A Submit without a conversion key, as judged by Utilities.isNull, is answered
				// with a message and stops before any lookup or save.
				if(cmd.equalsIgnoreCase("Submit") && Utilities.isNull(String.valueOf(conversion.getConversionSK())))
				{
					HashMap<String,String> result = new HashMap<String,String>();
					result.put("Message","Student already exist");
					responseXML = XMLGenerationUtil.toXML(result);
					setResponseXML(response, XMLGenerationUtil.toXML(result));
					return null;
				}
				// The request's conversionSK overrides whatever the helper set; if it is missing
				// or non-numeric, NumberFormatException is thrown and rethrown below.
				conversion.setConversionSK(new Long(request.getParameter("conversionSK")));
				studentConversion = StudentConversionService.getInstance().fetchConversion(conversion.getConversionSK());
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		if(cmd.equalsIgnoreCase("Save"))
		{
			// Relies on the fetch returning a non-null object; a record with no conversion key
			// means none exists yet for the student, so the incoming values are saved as a new
			// Draft.
			if(studentConversion.getConversionSK() == null)
			{
				try
				{
					conversion = StudentConversionHelper.setDefaultValues(conversion,userProfile);
					conversion.setProcessStatus("Draft" );
					conversion = StudentConversionService.getInstance().save(conversion,userProfile);
					responseXML = XMLGenerationUtil.toXML(conversion);
					setResponseXML(response, responseXML);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					throw e;
				}
			}
			else if(studentConversion.getProcessStatus().equalsIgnoreCase("Draft"))
			{
				try
				{
					conversion = StudentConversionHelper.setDefaultValues(conversion,userProfile);
					conversion.setProcessStatus("Draft" );
					conversion = StudentConversionService.getInstance().save(conversion,userProfile);
					responseXML = XMLGenerationUtil.toXML(conversion);
					setResponseXML(response, responseXML);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					throw e;
				}
			}
			else
			{
				HashMap<String,String> result = new HashMap<String,String>();
				result.put("Message","Student already exist");
				responseXML = XMLGenerationUtil.toXML(result);
				setResponseXML(response, XMLGenerationUtil.toXML(result));
			}
		}
		else if(cmd.equalsIgnoreCase("update"))
		{
			if(studentConversion.getConversionSK() != null && studentConversion.getProcessStatus().equalsIgnoreCase("Draft"))
			{
				try
				{
					conversion = StudentConversionHelper.setDefaultValues(conversion,userProfile);
					// Update and Submit merge the incoming values into the stored record through
					// setModifiedProperties and save that stored record, whereas Save stores the
					// incoming object itself.
					studentConversion =  StudentConversionHelper.setModifiedProperties(conversion,
																						studentConversion,userProfile);
					studentConversion.setProcessStatus("Draft" );
					conversion = StudentConversionService.getInstance().save(studentConversion,userProfile);
					responseXML = XMLGenerationUtil.toXML(conversion);
					setResponseXML(response, responseXML);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					throw e;
				}
			}
			else
			{
				HashMap<String,String> result = new HashMap<String,String>();
				result.put("Message","Student already exist");
				responseXML = XMLGenerationUtil.toXML(result);
				setResponseXML(response, XMLGenerationUtil.toXML(result));
			}
		}
		else if(cmd.equalsIgnoreCase("Submit"))
		{
			// Only a stored Draft can be submitted, and this is the only place the status becomes
			// "Submitted".
			if(studentConversion.getConversionSK() != null && studentConversion.getProcessStatus().equalsIgnoreCase("Draft"))
			{
				try
				{
					conversion = StudentConversionHelper.setDefaultValues(conversion,userProfile);
					studentConversion = StudentConversionHelper.setModifiedProperties(conversion,studentConversion,userProfile);
					studentConversion.setProcessStatus("Submitted" );
					conversion = StudentConversionService.getInstance().save(studentConversion,userProfile);
					responseXML = XMLGenerationUtil.toXML(conversion);
					setResponseXML(response, responseXML);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					throw e;
				}
			}
			else
			{
				HashMap<String,String> result = new HashMap<String,String>();
				result.put("Message","Student already exist");
				responseXML = XMLGenerationUtil.toXML(result);
				setResponseXML(response, XMLGenerationUtil.toXML(result));
			}
		}
		return null;
	}
	/**
	 * Method to build the approval history XML of a document
	 *
	 */
	public String setapprovalHistory(String subType, String object, String objectRef)
	throws Exception
	{
	// The document key comes from objectRef via Utilities.convertToLong and the document code from
	// object; the subtype code is set only when subType is given.
	WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
	workflowRequestVO.setDocumentSK(Utilities.convertToLong(objectRef));
	workflowRequestVO.setCode(object);
	if(!Utilities.isNull(subType))
	{
	workflowRequestVO.setDocumentSubTypeCode(subType);
	}
	// The history XML is returned exactly as WorkflowManager builds it.
	String approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
	return approvalHistoryXML;
	}
}
