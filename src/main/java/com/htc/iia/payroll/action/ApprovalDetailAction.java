/*
 * Serves a Struts request that loads the workflow approval history for one document. execute reads
 * the Cmd parameter, and processCommand routes it to setapprovalHistory. That method builds a
 * WorkflowRequestVO from the form, asks WorkflowManager for the history as XML and stores it back
 * on the form for the view. The forward name returned along this chain picks the next page, while
 * exceptions are turned into a forward by ExceptionHandler instead.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.form.ApprovalDetailForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ApprovalDetailAction extends BaseAction
{
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		// Stays null when Cmd is missing or unrecognised, and that null is then passed to
		// findForward.
		String path = null;
		try
		{
			ApprovalDetailForm actionForm = null;
			actionForm = (ApprovalDetailForm) form;
			String command = request.getParameter("Cmd");
			if (!Utilities.isNull(command))
			{
				path = processCommand(actionForm, request, response, command);
			}
		} catch (RecordNotFoundException exc)
		{
			return ExceptionHandler.prepareException(request, mapping, exc);
		} catch (Exception exc)
		{
			exc.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exc);
		}
		return mapping.findForward(path);

	}

	private String processCommand(ApprovalDetailForm actionForm,
			HttpServletRequest request, HttpServletResponse response,
			String command) throws Exception
	{
		String path = null;
		// "search" is the only command handled; any other value returns null.
		if ("search".equals(command))
		{
			path=setapprovalHistory(actionForm);
		}

		return path;
	}
	public String setapprovalHistory(ApprovalDetailForm actionForm)throws Exception{
		
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The form's objectRef string is converted to the Long document key, and its object value
		// becomes the request code.
		workflowRequestVO.setDocumentSK(Utilities.convertToLong(actionForm.getObjectRef()));
		workflowRequestVO.setCode(actionForm.getObject());
		// The subtype is set only when present, so otherwise the request keeps whatever default
		// WorkflowRequestVO holds.
		if(!Utilities.isNull(actionForm.getSubType())){
			workflowRequestVO.setDocumentSubTypeCode(actionForm.getSubType());
		}
		String approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		actionForm.setApprovalDetails(approvalHistoryXML);
		// This forward name must exist in the action mapping for the page to resolve.
		return "success";
		
	}

}
