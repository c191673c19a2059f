/*
 * Drives the batch code generation screen, running the BatchStatusSQL and
 * targetLocationforBatchCodeGenerationSQL lookups on every request before acting on Cmd. Open and
 * Find load batches for a date range and category and store them in the session under
 * batchCodeGenerationDetails. generate and save read that stored list back and pass it to the
 * BatchCodeGenerationService singleton, so one of the load commands must run earlier in the same
 * session. Only Open returns a forward. Find, generate and save write XML to the response, and
 * each catches its own errors by replying with a message. The status and target rows are passed on
 * to the XML tree builder and the service.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.academic.form.BatchCodeGenerationForm;
import com.htc.iia.academic.helper.BatchCodeGenerationHelper;
import com.htc.iia.academic.service.BatchCodeGenerationService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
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

public class BatchCodeGenerationAction extends BaseAction {
	private static final Logger log = Logger
			.getInstance(BatchCodeGenerationAction.class);

	/**
	 * Delegates to processCommand. Any exception that escapes is printed, logged as fatal and
	 * turned into the forward built by ExceptionHandler.prepareException.
	 */
	@Override
	public ActionForward execute(ActionMapping in_objMapping,
			ActionForm in_objForm, HttpServletRequest in_objRequest,
			HttpServletResponse in_objResponse) throws Exception {
		String forwardPath = null;
		BatchCodeGenerationForm batchCodeGenerationForm = (BatchCodeGenerationForm) in_objForm;
		try {
			forwardPath = processCommand(in_objRequest, in_objResponse,
					batchCodeGenerationForm);
		} catch (Exception e) {
			e.printStackTrace();
			log.fatal(
					"Exception occured in the execute method of Batch Code Generation Action : ",
					e);
			return ExceptionHandler.prepareException(in_objRequest,
					in_objMapping, e);
		}
		return in_objMapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest in_objRequest,
			HttpServletResponse in_objResponse,
			BatchCodeGenerationForm batchCodeGenerationForm) throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile) in_objRequest.getSession()
				.getAttribute("userProfile");
		String cmd = null;

		HashMap hMapParams = new HashMap();
		StringBuffer sb = new StringBuffer();
		// The status lookup runs with an empty parameter map before Cmd is even read, so it costs
		// a query on every request, including ones with an unknown command.
		ArrayList status = QueryManager.executeQuery(
				"BatchStatusSQL", hMapParams);
		// Joins column 1 of each row with a trailing pipe. For example, rows whose second values
		// are A and B give "A|B|", and no rows give an empty string.
		for (int i = 0; i < status.size(); i++) {
			ArrayList statusRow = (ArrayList) status.get(i);
			sb.append(statusRow.get(1).toString());
			sb.append("|");
		}
		in_objRequest.setAttribute("statusString", sb.toString());

		HashMap hMapTarget = new HashMap();
		StringBuffer sb1 = new StringBuffer();
		// The target query reuses the same empty hMapParams and is joined into targetState the
		// same way.
		ArrayList target = QueryManager.executeQuery(
				"targetLocationforBatchCodeGenerationSQL", hMapParams);
		for (int i = 0; i < target.size(); i++) {
			ArrayList statusRow = (ArrayList) target.get(i);
			sb1.append(statusRow.get(1).toString());
			sb1.append("|");
		}
		in_objRequest.setAttribute("targetState", sb1.toString());

		cmd = in_objRequest.getParameter("Cmd");
		log.info("Command--------------> " + cmd);
		// Dispatch is exact and case-sensitive: "Open" and "Find" are capitalised, while
		// "generate" and "save" are lower case.
		if ("Open".equals(cmd)) {
			forwardPath = processOpen(in_objRequest, in_objResponse,
					batchCodeGenerationForm, userProfile, cmd, status, target);
		} else if ("Find".equals(cmd)) {
			forwardPath = processFind(in_objRequest, in_objResponse,
					batchCodeGenerationForm, userProfile, cmd, status, target);
		} else if ("generate".equals(cmd)) {
			forwardPath = processGenerate(in_objRequest, in_objResponse,
					batchCodeGenerationForm, userProfile, cmd, status, target);
		} else if ("save".equals(cmd)) {
			forwardPath = processSave(in_objRequest, in_objResponse,
					batchCodeGenerationForm, userProfile, cmd, status, target);
		}
		// Commands other than Open return null, and so does any Cmd that matches no branch.
		return forwardPath;
	}

	/**
	 * Loads the batches for the date range and category into the user's session and forwards to
	 * "success" with the XML in the xmlString attribute. Errors are not caught here, so they reach
	 * the error forward in execute.
	 */
	private String processOpen(HttpServletRequest in_objRequest,
			HttpServletResponse in_objResponse,
			BatchCodeGenerationForm batchCodeGenerationForm,
			UserProfile userProfile, String cmd, ArrayList status,
			ArrayList target) throws Exception {
		String forwardpath = null;
		String batchDetailsXML = "";
		BatchCodeGenerationXMLTreeBuilder batchCodeGenerationXMLTreeBuilder = new BatchCodeGenerationXMLTreeBuilder();
		String startDate = in_objRequest.getParameter("startDate");
		String endDate = in_objRequest.getParameter("endDate");
		// A missing Category becomes an empty string before it is passed to the service.
		String category = in_objRequest.getParameter("Category") != null ? in_objRequest
				.getParameter("Category") : "";
		ArrayList<BatchDetails> batchDetails = BatchCodeGenerationService.getInstance()
				.getBatchDetails(startDate, endDate, category);
		// This session entry is what generate and save later read, so it must be refreshed before
		// those commands use the current range.
		in_objRequest.getSession().setAttribute("batchCodeGenerationDetails", batchDetails);
		batchDetailsXML = batchCodeGenerationXMLTreeBuilder
				.generateBatchDisplayDetailsXml(batchDetails, status, target);
		in_objRequest.setAttribute("xmlString", batchDetailsXML);

		forwardpath = "success";
		return forwardpath;
	}

	private String processFind(HttpServletRequest in_objRequest,
			HttpServletResponse in_objResponse,
			BatchCodeGenerationForm batchCodeGenerationForm,
			UserProfile userProfile, String cmd, ArrayList status,
			ArrayList target) throws Exception {
		// The institute category is parsed before the try block, so a non-numeric value reaches
		// execute and gives the error forward instead of the XML message.
		Long instCatSK = Long.parseLong(batchCodeGenerationForm
				.getInstituteCategorySK());
		String forwardpath = null;
		String batchDetailsXML = "";
		ArrayList<BatchDetails> batchDetails1 = new ArrayList<BatchDetails>();
		try {
			BatchCodeGenerationXMLTreeBuilder batchCodeGenerationXMLTreeBuilder = new BatchCodeGenerationXMLTreeBuilder();
			String startDate = in_objRequest.getParameter("startDate");
			String endDate = in_objRequest.getParameter("endDate");
			String category = in_objRequest.getParameter("Category") != null ? in_objRequest
					.getParameter("Category") : "";
			ArrayList<BatchDetails> batchDetails = BatchCodeGenerationService.getInstance()
					.getBatchDetails(startDate, endDate, category);
			in_objRequest.getSession().setAttribute("batchCodeGenerationDetails", batchDetails);
			BatchCodeGenerationHelper helper = new BatchCodeGenerationHelper();
			// With Category SHORT_TERM, only batches whose institute category matches the form's
			// are kept; for example, a form value of 5 keeps only batches with category SK 5. Any
			// other category keeps every batch. The session still holds the unfiltered list.
			for (BatchDetails batch : batchDetails) {
				Long batchCoordinatorSK = batch.getBatchCoordinatorSK();
				if (!Utilities.isNull(category)
						&& category.equals("SHORT_TERM")) {
					if (instCatSK.equals(batch.getInstituteCategorySK()))
						batchDetails1.add(batch);
				} else
					batchDetails1.add(batch);
			}
			batchDetailsXML = batchCodeGenerationXMLTreeBuilder
					.generateBatchDisplayDetailsXml(batchDetails1, status,
							target);
			in_objRequest.setAttribute("xmlString", batchDetailsXML);
			log.info("*************Fetched Batch Details XML*********** "
					+ batchDetailsXML);
			// The XML is both set as a request attribute and written to the response body.
			setResponseXML(in_objResponse, batchDetailsXML);
		} catch (Exception e) {
			// Failures inside the try become an XML error message with a null forward, so execute
			// never sees them.
			String responseXML = prepareResponseXML("Unable to fetch the batch details.");
			setResponseXML(in_objResponse, responseXML);
			e.printStackTrace();
		}
		return forwardpath;
	}

	private String processGenerate(HttpServletRequest in_objRequest,
			HttpServletResponse in_objResponse,
			BatchCodeGenerationForm batchCodeGenerationForm,
			UserProfile userProfile, String cmd, ArrayList status,
			ArrayList target) throws Exception {
		Long instCatSK = Long.parseLong(batchCodeGenerationForm
				.getInstituteCategorySK());
		// Here Category is read raw and may be null, which the Utilities.isNull check in the
		// filter below handles.
		String category = in_objRequest.getParameter("Category");
		BatchCodeGenerationXMLTreeBuilder batchCodeGenerationXMLTreeBuilder = new BatchCodeGenerationXMLTreeBuilder();
		String forwardPath = null;
		String responseXML = "";
		ArrayList<BatchDetails> batchDetails1 = new ArrayList<BatchDetails>();
		try {
			ArrayList<BatchDetails> batchCodeDetails = BatchCodeGenerationHelper
					.toDomainObject(batchCodeGenerationForm);
			// The service receives both the batches converted from the form and the list stored in
			// the session by Open or Find. If neither ran in this session, that list is null.
			ArrayList<BatchDetails> batchCodeDetail = BatchCodeGenerationService
					.getInstance().generateBatchCode(batchCodeDetails,
							(ArrayList<BatchDetails>) in_objRequest.getSession()
									.getAttribute("batchCodeGenerationDetails"),
							userProfile, target, status, category);
			BatchCodeGenerationHelper helper = new BatchCodeGenerationHelper();
			for (BatchDetails batch : batchCodeDetail) {
				Long batchCoordinatorSK = batch.getBatchCoordinatorSK();

				// The same SHORT_TERM filter as in processFind is applied to the generated codes
				// before they are rendered.
				if (!Utilities.isNull(category)
						&& category.equals("SHORT_TERM")) {
					if (instCatSK.equals(batch.getInstituteCategorySK()))

						batchDetails1.add(batch);
				} else
					batchDetails1.add(batch);
			}
			String batchCodeDetailXML = batchCodeGenerationXMLTreeBuilder
					.generateBatchDisplayDetailsXml(batchDetails1, status,
							target);
			log.info("*************Batch Code Details XML*********** "
					+ batchCodeDetailXML);
			in_objRequest.setAttribute("xmlString", batchCodeDetailXML);
			setResponseXML(in_objResponse, batchCodeDetailXML);
		} catch (Exception e) {
			responseXML = prepareResponseXML("Unable to generate the batch codes.");
			setResponseXML(in_objResponse, responseXML);
			e.printStackTrace();
		}
		return forwardPath;
	}

	private String processSave(HttpServletRequest in_objRequest,
			HttpServletResponse in_objResponse,
			BatchCodeGenerationForm batchCodeGenerationForm,
			UserProfile userProfile, String cmd, ArrayList status,
			ArrayList target) throws Exception {
		String forwardPath = null;
		String responseXML = "";
		try {
			ArrayList<BatchDetails> batchCodeDetails = BatchCodeGenerationHelper
					.toDomainObject(batchCodeGenerationForm);
			// Saving also depends on the batchCodeGenerationDetails session list, and on the
			// status and target rows loaded in processCommand.
			ArrayList<BatchDetails> saveBatchDetail = BatchCodeGenerationService
					.getInstance().saveBatchDetails(batchCodeDetails,
							(ArrayList<BatchDetails>) in_objRequest.getSession()
									.getAttribute("batchCodeGenerationDetails"),
							userProfile, target, status);
			// The saved rows are serialised with XMLGenerationUtil rather than the display tree
			// builder used by the other commands.
			responseXML = XMLGenerationUtil.toXML(saveBatchDetail);
			setResponseXML(in_objResponse, responseXML);
		} catch (Exception e) {
			// On failure the client gets a fixed XML message and the exception is only printed.
			responseXML = prepareResponseXML("Unable to save the batch details.");
			setResponseXML(in_objResponse, responseXML);
			e.printStackTrace();
		}
		return forwardPath;
	}
}
