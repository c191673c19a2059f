/*
 * Struts action for the advance settlement screen that dispatches on the Cmd request parameter.
 * Search loads the advance into the request and, for a settled advance, caches its dependent
 * expense rows and receipt/payment rows in the session. Save builds one Transaction per submitted
 * expense, plus an optional receipt or payment, then validates them and settles them against the
 * parent advance. Delete reads the cached rows back from the session and deletes those
 * transactions. On any failure the error is logged, the submitted expense XML is echoed back, the
 * advance is re-fetched where possible, and the success forward is used with the error attached.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.AdvanceSettlementHelper;
import com.htc.iia.efin.ib.AdvanceSettlementIB;
import com.htc.iia.efin.service.AdvanceSettlementService;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdvanceSettlementAction extends Action {
    private static final Logger log = Logger.getInstance(AdvanceSettlementAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        String forwardPath = "";
        boolean isReceiptOrPayment = false;
        // This bean is filled only on the error path, where it sends the submitted expense XML and
        // settled flag back to the page.
        AdvanceSettlementIB advanceSettlementIB = new AdvanceSettlementIB();
        // Read before the try so the catch block can reuse it.
        String settledFlag = request.getParameter("hdnIsSettled");
        try {
            String command = request.getParameter("Cmd");
            // A missing Cmd is handled like any other failure: it is thrown into the catch below
            // rather than returned.
            if (Utilities.isNull(command)) {
                throw new Exception("Missing Command from request");
            }
            // A Cmd other than Search, Save or Delete leaves forwardPath empty, and that empty
            // name is what findForward receives.
            if ("Search".equals(command)) {
                forwardPath = "Search";
                fetchAdvanceDetails(request);
            } else if ("Save".equals(command)) {
                processDetails(request, isReceiptOrPayment);
                forwardPath = "success";
                request.setAttribute("success", "Transaction completed successfully.");
            } else if ("Delete".equals(command)) {
                processDelete(request);
                forwardPath = "success";
                request.setAttribute("success", "Transaction completed successfully.");
            }
        } catch (Exception exp) {
            // Only the message is logged here; the exception itself reaches the page as
            // cancelError.
            log.info(exp.getMessage());
            String xmlData = request.getParameter("hdnXMLData");
            advanceSettlementIB.setExpenseXML(xmlData);
            advanceSettlementIB.setSettledFlag(settledFlag);
            // Re-fetching refills advancedetails so the page can redraw. A failure here is
            // swallowed so that the original error still reaches the page.
            try {
                fetchAdvanceDetails(request);
            } catch (Exception exception) {
            }
            AdvanceSettlementHelper.prepareException(request);
            request.setAttribute("expensedetails", advanceSettlementIB);
            request.setAttribute("cancelError", exp);
            forwardPath = "success";
        }
        return mapping.findForward(forwardPath);
    }

    /**
     * 
     * @param request
     * @throws Exception
     */
    public void processDelete(HttpServletRequest request) throws Exception {
        // Relies on the two row lists that retrieveSettlementDetails stored in the session during
        // a settled Search, and treats the first column of each row as a transaction SK to delete.
        // The parent SK comes from the transactionSK parameter. Both session entries are removed
        // before the service call, so they are gone even if the delete fails.
        String parentTransactionSK = request.getParameter("transactionSK");
        HttpSession session = request.getSession();
        UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
        ArrayList<ArrayList> arrListReceiptOrPayment = (ArrayList) session.getAttribute("receiptOrPayment");
        ArrayList<ArrayList> arrListExpense = (ArrayList) session.getAttribute("queryResult");
        session.removeAttribute("receiptOrPayment");
        session.removeAttribute("queryResult");
        ArrayList<String> arrListTransactionSK = new ArrayList<String>();
        String userName = userProfile.getUserName();
        // Receipt/payment SKs are collected ahead of expense SKs. For example, rows [["11",..]]
        // and [["21",..],["22",..]] give ["11","21","22"].
        for (ArrayList<String> arrListRows : arrListReceiptOrPayment) {
            arrListTransactionSK.add(arrListRows.get(0));
        }
        for (ArrayList<String> arrListRows : arrListExpense) {
            arrListTransactionSK.add(arrListRows.get(0));
        }
        AdvanceSettlementService service = getAdvanceSettlementService();
        service.deleteTransaction(arrListTransactionSK, userName, parentTransactionSK);
    }

    /**
     * 
     * @param request
     * @param isReceiptOrPayment
     * @throws Exception
     */
    private void processDetails(HttpServletRequest request, boolean isReceiptOrPayment) throws Exception {
        ArrayList<AdvanceSettlementIB> expenses = AdvanceSettlementHelper.toInfoBean(request);
        ArrayList<Transaction> transactions = new ArrayList<Transaction>();
        String docDate = request.getParameter("hdnTranDate");
        ArrayList<String> errors = new ArrayList<String>();
        boolean validDate = true;
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        String companyID = "";
        if (userProfile != null) {
            companyID = userProfile.getCompanyID();
        }
        // When an instrument type is chosen, a receipt or payment transaction is built and placed
        // first in the list, ahead of every expense.
        String instrumentTypeSK = request.getParameter("cmbInstrumentTypeSK");
        if (!Utilities.isNull(instrumentTypeSK)) {
            Transaction adjustmentTransaction = buildReceiptOrPaymentTransaction(request);
            transactions.add(adjustmentTransaction);
        }
        // Each expense becomes an AS transaction dated from its own row, and all of them share the
        // document date from hdnTranDate. The type is looked up again after the code is set, which
        // replaces the type set in buildExpenseTransaction.
        for (AdvanceSettlementIB advanceSettlementIB : expenses) {
            Transaction transaction = buildExpenseTransaction(request, advanceSettlementIB);
            transaction.setCompanyID(companyID);
            transaction.setTransactionTypeCode("AS");
            transaction.setTransactionDate(Utilities.getTimeStamp(advanceSettlementIB.getTransactionDate()));
            transaction.setDocumentDate(Utilities.getTimeStamp(docDate));
            TransactionType transactionType = TransactionManager.getInstance().getTransactionType(transaction);
            transaction.setTransactionType(transactionType);
            // Validation stops at the first invalid transaction, so later expenses are neither
            // checked nor added; errors collects the validator's messages.
            validDate = TransactionValidator.getValidator().validateSettlementTransaction(transaction, errors);
            if (!validDate) {
                break;
            }
            transactions.add(transaction);
        }
        // Nothing is saved unless every expense passed. With no expenses and no instrument type,
        // the empty list still goes to saveTransaction.
        if (validDate) {
            saveTransaction(request, transactions);
        } else {
            // Only the first error message becomes the exception text, which execute shows as
            // cancelError; with no messages the text is empty.
            String message = "";
            if (errors.size() > 0) {
                message = errors.get(0);
            }
            throw new Exception(message);
        }
    }

    /**
     * 
     * @param request
     * @return
     * @throws Exception
     */
    private Transaction buildReceiptOrPaymentTransaction(HttpServletRequest request) throws Exception {
        // Builds the receipt or payment leg dated now, passing true to the helper, and takes its
        // type code from hdntransactionType. The type is resolved before department, project,
        // organisation unit and GL account are set. new Long on orgSk or glHeadSk throws
        // NumberFormatException when the parameter is absent or not numeric, and that fails the
        // whole Save.
        AdvanceSettlementIB advanceSettlementIB = new AdvanceSettlementIB();
        String transactionTypeCode = request.getParameter("hdntransactionType");
        advanceSettlementIB.setTransactionDate(Utilities.getDateFromTimestamp(Utilities.now()));
        Transaction transaction = AdvanceSettlementHelper.buildFromRequest(request, advanceSettlementIB, true);
        transaction.setTransactionTypeCode(transactionTypeCode);
        TransactionType transactionType = TransactionManager.getInstance().getTransactionType(transaction);
        transaction.setTransactionType(transactionType);
        setDepartmentSK(request, transaction, advanceSettlementIB);
        String projectSK = request.getParameter("projectSk");
        transaction.setProjectSK(projectSK);
        String orgSK = request.getParameter("orgSk");
        transaction.setOrganizationUnitSK(new Long(orgSK));
        String glHeadSK = request.getParameter("glHeadSk");
        transaction.setGlAccountSK(new Long(glHeadSK));
        return transaction;
    }

    /**
     * 
     * @param request
     * @param advanceSettlementIB
     * @return
     * @throws Exception
     */
    private Transaction buildExpenseTransaction(HttpServletRequest request, AdvanceSettlementIB advanceSettlementIB) throws Exception {
        // Works like buildReceiptOrPaymentTransaction, except that the helper gets false and no
        // type code is set here; processDetails sets the code afterwards and looks up the type
        // again.
        Transaction transaction = AdvanceSettlementHelper.buildFromRequest(request, advanceSettlementIB, false);
        TransactionType transactionType = TransactionManager.getInstance().getTransactionType(transaction);
        transaction.setTransactionType(transactionType);
        setDepartmentSK(request, transaction, advanceSettlementIB);
        String projectSK = request.getParameter("projectSk");
        transaction.setProjectSK(projectSK);
        String orgSK = request.getParameter("orgSk");
        transaction.setOrganizationUnitSK(new Long(orgSK));
        String glHeadSK = request.getParameter("glHeadSk");
        transaction.setGlAccountSK(new Long(glHeadSK));
        return transaction;
    }

    /**
     * Settles all built transactions against the parent advance. Its SK comes from
     * hdnTransactionSK, falling back to transactionSK, and Adv_Settlement is the dependency type
     * code passed to the transaction manager.
     */
    private void saveTransaction(HttpServletRequest request, ArrayList<Transaction> transactions) throws Exception {
        Transaction parentTransactionVO = new Transaction();
        String transactionSK = request.getParameter("hdnTransactionSK");
        if (Utilities.isNull(transactionSK)) {
            transactionSK = request.getParameter("transactionSK");
        }
        parentTransactionVO.setTransactionSK(new Long(transactionSK));
        TransactionManager transactionManager = TransactionManager.getInstance();
        String trandepTypeCode = "Adv_Settlement";
        transactionManager.settleTransactions(transactions, parentTransactionVO, trandepTypeCode);
    }

    public void fetchAdvanceDetails(HttpServletRequest request) throws Exception {
        // Each lookup key reads one parameter and falls back to a second when Utilities.isNull
        // reports the first missing. For example, EmployeeSK is tried before hiddenPartySK.
        AdvanceSettlementIB advanceSettlementVO = new AdvanceSettlementIB();
        String transactionSK = request.getParameter("hdnTransactionSK");
        if (Utilities.isNull(transactionSK)) {
            transactionSK = request.getParameter("transactionSK");
        }
        String partySK = request.getParameter("EmployeeSK");
        if (Utilities.isNull(partySK)) {
            partySK = request.getParameter("hiddenPartySK");
        }
        String partyGLAccountSK = request.getParameter("hdnPartyGLAccountSK");
        if (Utilities.isNull(partyGLAccountSK)) {
            partyGLAccountSK = request.getParameter("PartyGLAccountSK");
        }
        String settledFlag = request.getParameter("hdnIsSettled");
        String subLedgerSK = request.getParameter("hdnSubledgerSK");
        try {
            // The map keys are the names the service reads, so the party travels under EmployeeSK
            // and the GL account under hdnPartyGLAccountSK.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("transactionSK", transactionSK);
            params.put("hdnPartyGLAccountSK", partyGLAccountSK);
            params.put("EmployeeSK", partySK);
            advanceSettlementVO = getAdvanceSettlementService().fetchTransaction(params);
            advanceSettlementVO.setSettledFlag(settledFlag);
            advanceSettlementVO.setSubLedgerSK(subLedgerSK);
            request.setAttribute("advancedetails", advanceSettlementVO);
            // settledFlag is dereferenced here, so a null hdnIsSettled throws. YES caches the
            // dependent rows in the session for a later Delete, NO clears any cached rows, and any
            // other value leaves the session unchanged.
            if (settledFlag.equalsIgnoreCase("YES")) {
                retrieveSettlementDetails(request, transactionSK);
            } else if (settledFlag.equalsIgnoreCase("NO")) {
                HttpSession session = request.getSession();
                session.removeAttribute("receiptOrPayment");
                session.removeAttribute("queryResult");
            }
        } catch (Exception exception) {
            // The exception is logged and rethrown, so the caller still decides the forward.
            log.error(exception);
            throw exception;
        }
    }

    /**
     * 
     * @param request
     * @param transactionSK
     * @throws Exception
     */
    public void retrieveSettlementDetails(HttpServletRequest request, String transactionSK) throws Exception {
        // Stores the service's queryResult and receiptOrPayment entries in the session under the
        // same names. processDelete reads them back as lists of rows whose first element is a
        // transaction SK.
        HashMap params = new HashMap();
        params.put("transactionSK", transactionSK);
        HashMap transactions = getAdvanceSettlementService().fetchAdvanceSettlementDependentTransactions(params);
        HttpSession session = request.getSession();
        session.setAttribute("queryResult", transactions.get("queryResult"));
        session.setAttribute("receiptOrPayment", transactions.get("receiptOrPayment"));
    }

    /**
     * 
     * @param request
     * @param transaction
     * @param advanceSettlemenIB
     */
    private void setDepartmentSK(HttpServletRequest request, Transaction transaction, AdvanceSettlementIB advanceSettlemenIB) {
        // Copies the user's department onto both the transaction and the info bean; when the
        // profile has none, both are left unchanged. The profile is dereferenced without a check,
        // so it must be in the session.
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        if (!Utilities.isNull(userProfile.getDepartmentSK())) {
            transaction.setDepartmentSK(new Long(userProfile.getDepartmentSK()));
            advanceSettlemenIB.setDepartmentSK(userProfile.getDepartmentSK());
        }
    }

    /**
     * 
     * @return
     */
    private AdvanceSettlementService getAdvanceSettlementService() {
        return AdvanceSettlementService.getInstance();
    }
}
