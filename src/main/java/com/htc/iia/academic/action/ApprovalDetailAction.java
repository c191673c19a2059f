/*
 * Serves the approval history of a workflow document. When Cmd is search, the form's object code,
 * object reference and optional subtype are put into a workflow request, and the XML transaction
 * history from WorkflowManager is stored back on the form before forwarding to success. Without a
 * Cmd no handler runs and the forward name stays null, and any failure is routed to
 * ExceptionHandler.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.form.ApprovalDetailForm;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ApprovalDetailAction extends BaseAction {

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;

		try {
			ApprovalDetailForm approvalDetailForm = (ApprovalDetailForm) form;

			String command = request.getParameter("Cmd");

			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(approvalDetailForm, request, response, command);
			}
		} catch (RecordNotFoundException recordNotFoundException) {
			// RecordNotFoundException goes to the handler without a printed stack trace, while
			// every other exception is printed first.
			return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method does the operation based on parameter command
	 * 
	 * @param approvalDetailForm
	 * @param request
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private String processCommand(ApprovalDetailForm approvalDetailForm, HttpServletRequest request,
			HttpServletResponse response, String command) throws Exception {

		String forwardPath = null;

		// search is the only command handled; any other command leaves the forward null.
		if ("search".equals(command)) {
			forwardPath = setapprovalHistory(approvalDetailForm);
		}
		return forwardPath;
	}

	public String setapprovalHistory(ApprovalDetailForm approvalDetailForm) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The object reference arrives on the form as text and is converted to the numeric
		// document key through Utilities.convertToLong.
		workflowRequestVO.setDocumentSK(Utilities.convertToLong(approvalDetailForm.getObjectRef()));
		workflowRequestVO.setCode(approvalDetailForm.getObject());
		// The subtype code is set only when the form supplies one; otherwise the request carries
		// none.
		if (!Utilities.isNull(approvalDetailForm.getSubType()))
			workflowRequestVO.setDocumentSubTypeCode(approvalDetailForm.getSubType());

		String approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);

		approvalDetailForm.setApprovalDetails(approvalHistoryXML);

		return "success";

	}

}
