/*
 * Serves the bill processing screen, routing the "Cmd" parameter to a search, a bulk save of
 * approval decisions, or a lookup of the GL account lines for one bill. Find turns request fields
 * into a SearchCriteria, builds SQL criteria for the chosen document type and passes them to the
 * view as request attributes. Save parses the posted approval XML into BillProcessStack entries,
 * enriches them from the user profile and hands them to BillProcessingService. The forward name
 * returned by processCommand picks the view.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.constants.VoucherProcessingConstants;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.helper.TransactionHelper;
import com.htc.iia.efin.service.BillProcessingService;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.efin.util.SearchCriteria;
import com.htc.iia.efin.util.TransactionAccountBulider;
import com.htc.iia.efin.util.TransactionQueryBuilder;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BillProcessingAction extends Action {

	private final static Logger log = Logger.getInstance(BillProcessingAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Starts at Save because an exception skips the assignment below, so any failure lands on
		// the Save view with the exception in approvalError.
		String forwardPath = "Save";

		try {
			String command = request.getParameter("Cmd");
			log.info("Command inside bill prcoessing action -----> " + command);

			UserProfile profile = (UserProfile) request.getSession().getAttribute("userProfile");

			forwardPath = processCommand(request, profile, command);

		} catch (Exception exception) {
			log.error("Exception while processing bills command ---->", exception);
			request.setAttribute("approvalError", exception);
		}

		return mapping.findForward(forwardPath);

	}

	/**
	 * A missing or unknown command sets no attributes and returns Search.
	 */
	private String processCommand(HttpServletRequest request, UserProfile profile, String command) throws Exception {
		String forwardPath = "Search";

		if ("Find".equals(command)) {

			SearchCriteria searchCriteria = buildSearchCriteria(request);

			// The transaction type code selects both the list name for the results view and how
			// the dynamic query is built.
			FinanceDocumentTypeEnum finDocumentTypeEnum = FinanceDocumentTypeEnum.fromCode(searchCriteria.getCmbTranTypes());
			String listName = FinanceDocumentTypeMapping.getListName(finDocumentTypeEnum);

			// The builder's map carries companyID, SQLCriteria and fieldStationCriteria, and each
			// is copied to its own request attribute below.
			HashMap<String, String> queryParams = TransactionQueryBuilder.buildDynamicQueryForBillPassing(searchCriteria, finDocumentTypeEnum);

			String companyID = queryParams.get("companyID");
			String sqlCriteria = queryParams.get("SQLCriteria");
			String fieldStation = queryParams.get("fieldStationCriteria");
			log.info("Query----------->" + sqlCriteria + " List name --- > " + listName);

			request.setAttribute("ListName", listName);
			request.setAttribute("CompanyID", companyID);
			request.setAttribute("searchCriteriaQuery", sqlCriteria);

			request.setAttribute("fieldStationCriteria", fieldStation);

		} else if ("Save".equals(command)) {

			forwardPath = "Save";

			String approvalXML = request.getParameter("hdnReviewApprovalXML");

			FinanceDocumentTypeEnum finDocumentTypeEnum = FinanceDocumentTypeEnum.fromCode(request.getParameter("cmbTranTypes"));

			log.info("reviewApprovalXML----------->" + approvalXML);

			// These profile values are passed to DOMToVO together with the field mapping when each
			// approval row becomes a BillProcessStack.
			HashMap<String, String> otherParams = new HashMap<String, String>();

			otherParams.put("user", profile.getUserName());
			otherParams.put("approverRoleSK", profile.getPrimaryRoleSK());
			otherParams.put("personSK", profile.getPartySK());

			ArrayList<BillProcessStack> billProcessStack = DOMToVO.createValuable(approvalXML, "com.htc.iia.efin.util.BillProcessStack",
					VoucherProcessingConstants.getBillProcessMapping(), otherParams);

			for (BillProcessStack billProcessStackTemp : billProcessStack) {

				// Every entry gets the logged-in user; only entries carrying transaction XML also
				// get parsed account lines and have the user, role and person keys set again.
				billProcessStackTemp.setLoggedInUser(Utilities.convertToLong(profile.getPrsSK()));

				if (!Utilities.isNull(billProcessStackTemp.getTransaction())) {
					TransactionAccountBulider builder = new TransactionAccountBulider();
					log.debug(" Transaction Account XML " + billProcessStackTemp.getTransaction());
					// The XML held in the entry's transaction field is expanded into
					// TransactionAccount lines, with the third argument passed as null.
					ArrayList<TransactionAccount> transactionAccounts = builder.buildTranAccount(
							billProcessStackTemp.getTransaction(), profile, null);

					billProcessStackTemp.setTransactionAccounts(transactionAccounts);
					billProcessStackTemp.setUser(profile.getUserName());
					billProcessStackTemp.setApproverRoleSK(profile.getPrimaryRoleSK());
					billProcessStackTemp.setPersonSK(profile.getPartySK());
				}
			}

			BillProcessingService service = getBillProcessingService();
			// All entries go to the service in one call, along with the document type read from
			// cmbTranTypes.
			service.processBills(billProcessStack, finDocumentTypeEnum);

			request.setAttribute("success", "Transaction completed successfully.");

		} else if ("fetchGLAccountDetails".equals(command)) {

			FinanceDocumentTypeEnum finDocumentTypeEnum = FinanceDocumentTypeEnum.fromCode(request.getParameter("cmbTranTypes"));

			String billRefSK = request.getParameter("billRefSK");
			BillProcessingService service = getBillProcessingService();

			Transaction transaction = new Transaction();
			// billRefSK must be a numeric string, because new Long throws NumberFormatException
			// otherwise, which execute turns into the Save view with approvalError set.
			ArrayList<TransactionAccount> transactionAccounts = service.fetchGLAccountDetails(new Long(billRefSK), finDocumentTypeEnum);

			transaction.setTransactionAccounts(transactionAccounts);

			// The accounts are wrapped in a bare Transaction, stored in the session under its
			// class name for the fetchGLAccountDetails view.
			request.getSession().setAttribute("com.htc.iia.efin.db.Transaction", transaction);

			forwardPath = "fetchGLAccountDetails";

		}

		return forwardPath;

	}

	/**
	 * Copies request fields into a new SearchCriteria through the bill-passing field mapping from
	 * VoucherProcessingConstants.
	 */
	protected SearchCriteria buildSearchCriteria(HttpServletRequest request) throws Exception {

		SearchCriteria searchCriteria = new SearchCriteria();

		HashMap<String, String> fieldMappings = VoucherProcessingConstants.getSearchCriteriaMappingsForBillPassing();

		TransactionHelper.toSerachCriteria(request, searchCriteria, fieldMappings);

		return searchCriteria;

	}

	private static BillProcessingService getBillProcessingService() {
		return BillProcessingService.getInstance();
	}

}
