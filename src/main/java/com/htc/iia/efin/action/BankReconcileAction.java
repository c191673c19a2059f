/*
 * Drives the bank reconciliation screen. It matches bank statement rows against company book rows,
 * saves matched pairs, cancels rejected bank rows, and imports bank statement text files. execute
 * dispatches on the form's command. Search, save, reconcile and cancel all end by reloading both
 * statement lists into the session under COMPANYSTATEMENT and BANKSTATEMENT. The save, reconcile
 * and cancel steps read the rows that an earlier search left there. Matched rows become
 * Transaction and BankStatement objects for BankReconcileService, which also writes matched and
 * unmatched rows to a file; uploads are parsed line by line and saved in one call only when every
 * line passes.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.dao.BankReconcileDAO;
import com.htc.iia.efin.dao.impl.BankReconcileDAOImpl;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.form.BankReconcileActionForm;
import com.htc.iia.efin.helper.BankReconcileHelper;
import com.htc.iia.efin.service.BankReconcileService;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * <p>
 * Title: BankReconcileAction
 * </p>
 * <p>
 * Description: This class is used for processing and presenting
 * information to bank reconcile jsp.
 * </p>
 */
public class BankReconcileAction extends UploadAction {
    /**
     * Shared by all requests; failures are logged here before they are rethrown or turned into an
     * error forward.
     */
    private static final Logger log = Logger.getInstance(BankReconcileAction.class);

    @Override
    public ActionForward execute(
            ActionMapping actionMapping,
            ActionForm actionForm,
            HttpServletRequest request,
            HttpServletResponse response) {

        // The result defaults to the "success" forward. Only the upload path can replace it, and
        // any exception replaces it with the forward that ExceptionHandler prepares.
        ActionForward actionforward = null;
        BankReconcileActionForm bankReconcileActionForm = (BankReconcileActionForm) actionForm;
        actionforward = actionMapping.findForward("success");
        String command = null;
        try {
            command = bankReconcileActionForm.getCommand();
            // A command that Utilities.isNull reports as null, as on first load, clears the
            // screen. An unrecognised command does nothing and still forwards to success.
            if (!Utilities.isNull(command)) {
                if ("search".equals(command)) {
                    searchReconcileInfo(request, bankReconcileActionForm);
                } else if ("save".equals(command)) {
                    // The database is updated first and the search runs second, so the session
                    // lists are rebuilt from the database after the update.
                    processManualReconcile(request);
                    searchReconcileInfo(request, bankReconcileActionForm);
                } else if ("reconcile".equals(command)) {
                    processAutoReconcile(request);
                    searchReconcileInfo(request, bankReconcileActionForm);
                } else if ("clear".equals(command)) {
                    clearScreen(request, bankReconcileActionForm);
                } else if ("cancel".equals(command)) {
                    // The cancel path follows the same order: it writes first, then reloads both
                    // lists with the form's criteria.
                    cancelBankTransaction(request, bankReconcileActionForm);
                    searchReconcileInfo(request, bankReconcileActionForm);
                } else if ("Upload".equals(command)) {
                    // A null result means the file was saved, so the success forward stays in
                    // place.
                    ActionForward uploadForward = processUpload(actionMapping, request, response, bankReconcileActionForm);
                    if (uploadForward != null) {
                        actionforward = uploadForward;
                    }
                }
            } else {
                // With no command, both session lists are reset and the filter gets its default
                // date and type.
                clearScreen(request, bankReconcileActionForm);
            }

        } catch (Exception exception) {
            // Every failure from the command methods ends here, including those they log and
            // rethrow.
            log.error("Exception in Action Class", exception);
            actionforward = ExceptionHandler.prepareException(request, actionMapping, exception);

        }

        return actionforward;
    }

    /**
     * This method is used to process upload text file
     *
     * @param actionMapping
     * @param request
     * @param response
     * @param bankReconcileActionForm
     * @return ActionForward
     */
    private ActionForward processUpload(
            ActionMapping actionMapping,
            HttpServletRequest request,
            HttpServletResponse response,
            BankReconcileActionForm bankReconcileActionForm) throws Exception {

        ActionForward actionForward = null;
        // The bytes come from uploadFile in the parent action. An empty buffer is treated as no
        // file chosen.
        ByteArrayOutputStream baos = uploadFile(request, response, bankReconcileActionForm);
        if (baos.size() > 0) {
            byte[] byteArray = baos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
            try {
                // uploadTextFile returns "Failure" for a rejected file and null after saving. A
                // thrown exception, such as an invalid amount, is handled below instead.
                String message = uploadTextFile(bais, request, bankReconcileActionForm);
                if (message != null && "Failure".equals(message))
                    actionForward = actionMapping.findForward("failure");
            } catch (Exception exception) {
                log.error("Exception while uploading bank statement file", exception);
                // The records attribute marks the failure page as showing an invalid file, and the
                // file is still copied to the invalid-file store.
                request.setAttribute("records", "invalid");
                saveExcelFile(request, bankReconcileActionForm, "egov.bankreconcile_invalid_file_store");
                return actionMapping.findForward("failure");
            }
        } else {
            // Message and MessageValue are set for the page before the uploadfailure forward is
            // chosen.
            buildMessage(request, "Label.Info", "File not found! please select the file");
            actionForward = actionMapping.findForward("uploadfailure");
        }

        return actionForward;
    }

    /**
     * Resets both session lists to null and the filter to today's date with credit/debit type ALL.
     * A save or cancel sent after this finds no company list in the session.
     */
    private void clearScreen(HttpServletRequest request, BankReconcileActionForm bankReconcileActionForm) {
        HttpSession session = request.getSession();
        request.setAttribute("reconcileForm", null);
        session.setAttribute("COMPANYSTATEMENT", null);
        session.setAttribute("BANKSTATEMENT", null);
        bankReconcileActionForm.setTransactionDate(Utilities.getDisplayDate(Utilities.now()));
        bankReconcileActionForm.setCrdrType("ALL");
    }

    /**
     * Matches only when the company instrument number, bank instrument number and company challan
     * number are all present and the debit/credit types are equal ignoring case. The second test
     * must be one of two: the same instrument number and the same amount string, or the challan
     * number equal to the bank instrument number with the challan's book total equal to the bank
     * amount. Amounts compare as strings, so "1500.00" and "1500" do not match.
     */
    private boolean checkForEqual(BankReconcileActionForm companyStatement,
            BankReconcileActionForm bankStatement,
            HttpServletRequest request) throws Exception {

        String strCompanyInstrumentNO = companyStatement.getInstrumentNO();
        String strBankInstrumentNO = bankStatement.getInstrumentNO();
        String strCompanyAmt = companyStatement.getAmount();
        // Only the bank amount is passed through unformatDisplayMoney. The company amount is
        // compared as stored.
        String strBankAmt = BankReconcileHelper.unformatDisplayMoney(bankStatement.getAmount());

        String strCompanyDrcrType = companyStatement.getDrcrType();
        String strCompanyChallanNo = companyStatement.getChallanNO();

        String strBankDrcrType = bankStatement.getDrcrType();
        // The book total is queried before any of the tests, so every call reaches the database.
        String strTotAmt = fetchCompanyBookAmount(request, companyStatement).toPlainString();

        if (!Utilities.isNull(strCompanyInstrumentNO)
                && !Utilities.isNull(strBankInstrumentNO)
                && !Utilities.isNull(strCompanyChallanNo)) {
            if (strCompanyInstrumentNO.equalsIgnoreCase(strBankInstrumentNO)
                    && strCompanyAmt.equalsIgnoreCase(strBankAmt)
                    && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                return true;
            }
            if (strCompanyChallanNo.equalsIgnoreCase(strBankInstrumentNO)
                    && strTotAmt.equalsIgnoreCase(strBankAmt)
                    && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the query parameters from the request and the company row through the helper, then
     * returns the DAO's total for them.
     */
    private BigDecimal fetchCompanyBookAmount(HttpServletRequest request,
            BankReconcileActionForm companyStatement)
    throws Exception {
        HashMap<String, Object> params = BankReconcileHelper.prepareCompanyBookAmountParams(request, companyStatement);
        BankReconcileDAO reconcileDAO = getReconcileDAO();
        return reconcileDAO.getCompanyBookAmount(params);
    }

    /**
     * Every DAO use in this action goes through here and gets the BankReconcileDAOImpl instance.
     */
    private BankReconcileDAO getReconcileDAO() {
        return BankReconcileDAOImpl.getInstance();
    }

    private void searchReconcileInfo(
            HttpServletRequest request,
            BankReconcileActionForm bankReconcileActionForm) throws Exception {

        // Getting search criteria
        HashMap<String, Object> hMapCriteria = new HashMap<String, Object>();
        // The helper fills hMapCriteria from the request and form. The same map then drives both
        // fetches, so both lists share one filter.
        BankReconcileHelper.buildSearchCriteria(request, bankReconcileActionForm, hMapCriteria);
        // The form is exposed to the page under reconcileForm. clearScreen sets this to null.
        request.setAttribute("reconcileForm", bankReconcileActionForm);
        // Fetching Bank Statement
        fetchBankStatement(request, hMapCriteria);

        // Fetching Company Statement
        fetchCompanyStatement(request, hMapCriteria);
    }

    /**
     * This method fetches Bank Statement.
     *
     * @param request
     * @param params
     */
    private void fetchBankStatement(HttpServletRequest request, HashMap<String, Object> params) throws Exception {
        ArrayList<?> arrListStatements = null;
        BankReconcileDAO reconcileDAO = getReconcileDAO();
        arrListStatements = reconcileDAO.fetchBankStatement(params);
        HttpSession session = request.getSession();

        // An empty result stores null under BANKSTATEMENT, while the company list gets an empty
        // list instead. processAutoReconcile replaces a null bank list with an empty one.
        if (arrListStatements.size() > 0 && arrListStatements != null) {
            // The helper turns the raw query rows into forms; the second argument names which
            // statement kind is being prepared.
            ArrayList<BankReconcileActionForm> statements = BankReconcileHelper.prepareStatementFromQueryResult(arrListStatements,
                    "BANKSTATEMENT");
            session.setAttribute("BANKSTATEMENT", statements);
        } else
            session.setAttribute("BANKSTATEMENT", null);
    }

    /**
     * This method fetches Company Statement.
     *
     * @param request
     * @param params
     */
    private void fetchCompanyStatement(HttpServletRequest request, HashMap<String, Object> params) throws Exception {
        ArrayList<?> arrListStatements = null;
        BankReconcileDAO reconcileDAO = getReconcileDAO();
        arrListStatements = reconcileDAO.fetchCompanyStatement(params);
        HttpSession session = request.getSession();

        // An empty list rather than null lets getCompanyReconcileData iterate the company list
        // after a search that found no company rows.
        if (arrListStatements.size() > 0 && arrListStatements != null) {
            ArrayList<BankReconcileActionForm> statements = BankReconcileHelper.prepareStatementFromQueryResult(arrListStatements, "COMPANYSTATEMENT");
            request.getSession().setAttribute("COMPANYSTATEMENT", statements);
        } else
            session.setAttribute("COMPANYSTATEMENT", new ArrayList<BankReconcileActionForm>());
    }

    /**
     * This method reconciles all bank statements and company statements
     *
     * @param request
     */
    private void processManualReconcile(HttpServletRequest request) throws Exception {
        try {
            HttpSession session = request.getSession();
            // The user name from this profile is stamped on every bank statement built below.
            UserProfile userProfile = BankReconcileHelper.getUserProfile(session);
            String strData = "";
            String bankStatementSK = "";
            ArrayList<String> companyStatements = new ArrayList<String>();
            ArrayList<String> bankStatements = new ArrayList<String>();
            ArrayList<String> companyStatementErrors = new ArrayList<String>();
            ArrayList<String> bankStatementErrors = new ArrayList<String>();
            ArrayList<BankStatement> bankStatementDomains = new ArrayList<BankStatement>();
            ArrayList<Transaction> transactionDomains = new ArrayList<Transaction>();
            BankReconcileActionForm companyForm = new BankReconcileActionForm();
            BankReconcileActionForm bankForm = new BankReconcileActionForm();
            BankStatement bankStatement = new BankStatement();
            Transaction transaction = new Transaction();

            BankReconcileService bankReconcileService = BankReconcileService.getInstance();

            // Getting data from session
            ArrayList<BankReconcileActionForm> companyStatementsFromSession = (ArrayList<BankReconcileActionForm>) session.getAttribute("COMPANYSTATEMENT");
            // Missing reconcile dates are filled from the request before the rows are keyed. The
            // same list object comes back with the dates set.
            ArrayList arrListCompanyStatements = getCompanyReconcileData(request, companyStatementsFromSession);
            // The lookups below use tran account SKs for company rows and bank statement SKs for
            // bank rows.
            HashMap hMapCompanyStatements = BankReconcileHelper.buildHashMap(arrListCompanyStatements);
            ArrayList arrListBankStatements = (ArrayList) session.getAttribute("BANKSTATEMENT");
            HashMap hMapBankStatements = BankReconcileHelper.buildHashMap(arrListBankStatements);

            // getting values from jsp
            String strCompanyInstrumentSk = request.getParameter("hdnCompanyInstrumentSK");
            String strBankInstrumentSk = request.getParameter("hdnBankInstrumentSK");

            if (strCompanyInstrumentSk != null && strCompanyInstrumentSk.length() > 0 &&
                    strBankInstrumentSk != null && strBankInstrumentSk.length() > 0) {
                // The page posts its selections as comma-separated SKs. Every loop that reads them
                // starts at index 1, so the strings are expected to begin with a comma; for
                // example ",101,102" splits into "", "101", "102".
                String[] strCompanyInstrumentSks = strCompanyInstrumentSk.split(",");
                String[] strBankInstrumentSks = strBankInstrumentSk.split(",");
                // Each result is a list of [company amount as Double, company tran account SK,
                // bank statement SK]. Only indexes 1 and 2 are read here.
                ArrayList results = checkForEqualAmount(hMapCompanyStatements, hMapBankStatements, strCompanyInstrumentSks, strBankInstrumentSks);
                if (results.size() > 0) {
                    for (int index = 0; index < results.size(); index++) {
                        ArrayList equalValues = (ArrayList) results.get(index);
                        String companySK = (String) equalValues.get(1);
                        String bankSK = (String) equalValues.get(2);
                        // The company SK field is split on commas so that several company rows can
                        // settle one bank row. From checkForEqualAmount it holds one SK.
                        String[] selectedCompanySK = companySK.split(",");
                        for (int selectedSkIndex = 0; selectedSkIndex < selectedCompanySK.length; selectedSkIndex++) {
                            companyForm = (BankReconcileActionForm) hMapCompanyStatements.get(selectedCompanySK[selectedSkIndex]);
                            // Building Transaction VO object
                            transaction = new Transaction();
                            transactionDomains.add(BankReconcileHelper.buildTransaction(transaction, companyForm));
                            companyStatements.add(companyForm.toString());
                            // strData and bankStatementSK collect the reconciled SKs with a
                            // leading comma, the same shape as the page parameters, so
                            // buildErrorLog can skip index 0 when it splits them.
                            strData = strData + "," + companyForm.getTranAccountSk();
                        }
                        // The same bank row can be looked up again for every result that names it,
                        // and each lookup adds another BankStatement.
                        bankForm = (BankReconcileActionForm) hMapBankStatements.get(bankSK);
                        // Building Bank Statement VO object
                        bankStatement = new BankStatement();
                        // The creating user is set on the object before the helper builds it from
                        // the form.
                        bankStatement.setUserCreated(userProfile.getUserName());
                        bankStatementDomains.add(BankReconcileHelper.buildBankStatement(bankStatement, bankForm));
                        // The transaction number is overwritten with the bank transaction SK
                        // before toString, so the written record carries that value.
                        bankForm.setTransactionNO(bankForm.getBankTranSK());
                        bankStatements.add(bankForm.toString());
                        bankStatementSK = bankStatementSK + "," + bankForm.getBankStatementSk();
                    }
                }
            }
            // Building Error Log for Company Statement
            buildErrorLog(request, arrListCompanyStatements, strData, "COMPANYSTATEMENT", companyStatementErrors);
            // Building Error Log for Bank Statement
            buildErrorLog(request, arrListBankStatements, bankStatementSK, "BANKSTATEMENT", bankStatementErrors);

            // The database update runs only when at least one transaction and one bank statement
            // were built. The file is written either way, with empty match lists when nothing
            // paired.
            if (transactionDomains.size() > 0 && bankStatementDomains.size() > 0) {
                // Calling update bank reconcile method
                updateBankReconcile(bankReconcileService, transactionDomains, bankStatementDomains);

                request.setAttribute("Message", "Label.TransactionCompleted");
            } else {
                buildMessage(request,
                        "Label.Info",
                        "No matching records for manual reconciliation");
            }
            // All four lists hold the forms' toString output: matched company rows, matched bank
            // rows, and the two error lists.
            bankReconcileService.writeToFile(companyStatements, bankStatements, companyStatementErrors, bankStatementErrors);

        } catch (Exception ex) {
            // The exception is logged and rethrown so that execute turns it into its error
            // forward.
            ex.printStackTrace();
            log.error("Exception thrown while doing manual reconcilation", ex);
            throw ex;
        }
    }

    /**
     * Collects the toString form of rows that were not reconciled into errors and returns that
     * same list. With a page selection, each selected SK from index 1 that is missing from strData
     * is added through buildArrayListData. With no selection, every row whose tran account SK and
     * bank statement SK are both absent from strData is added.
     */
    private ArrayList buildErrorLog(HttpServletRequest request,
            ArrayList statements,
            String strData,
            String strType,
            ArrayList errors) throws Exception {

        String strInstrumentSK = "";

        // strType picks which hidden field holds the selection. Any value other than
        // COMPANYSTATEMENT reads the bank field.
        if ("COMPANYSTATEMENT".equals(strType)) {
            strInstrumentSK = request.getParameter("hdnCompanyInstrumentSK");
        } else {
            strInstrumentSK = request.getParameter("hdnBankInstrumentSK");
        }

        if (strInstrumentSK != null && strInstrumentSK.length() > 0) {
            String[] strInstrumentSKs = strInstrumentSK.split(",");
            for (int j = 1; j < strInstrumentSKs.length; j++) {
                boolean flag = false;
                if (strData != null && strData.length() > 0) {
                    String[] selectedSK = strData.split(",");
                    // Example: a selection of ",7,8" with strData ",7" finds SK 7 and skips it,
                    // while SK 8 is not found and is logged.
                    for (int k = 1; k < selectedSK.length; k++) {
                        if (!Utilities.isNull(strInstrumentSKs[j]) && !Utilities.isNull(selectedSK[k])) {
                            if (strInstrumentSKs[j].equalsIgnoreCase(selectedSK[k]))
                                flag = true;
                        }
                    }
                    if (!flag) {
                        buildArrayListData(statements, request, strInstrumentSKs, j, errors);
                    }
                } else {
                    // Nothing was reconciled, so every selected SK is logged.
                    buildArrayListData(statements, request, strInstrumentSKs, j, errors);
                }
            }
        } else {
            if (strData != null && strData.length() > 0) {
                String[] selectedSK = strData.split(",");
                // With no selection but some reconciled SKs, each row is checked against both of
                // its SK fields, so one method serves company and bank lists.
                for (int i = 0; i < statements.size(); i++) {
                    boolean flag = false;
                    BankReconcileActionForm bankForm = (BankReconcileActionForm) statements.get(i);
                    for (int j = 1; j < selectedSK.length; j++) {
                        if (selectedSK[j].equalsIgnoreCase(bankForm.getTranAccountSk()) ||
                                selectedSK[j].equalsIgnoreCase(bankForm.getBankStatementSk())) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        if (Utilities.isNull(bankForm.getTransactionNO())) {
                            bankForm.setTransactionNO(bankForm.getBankTranSK());
                        }
                        // Unmatched rows with no reconcile date get today's date here. On the
                        // selection path, the date comes from the request instead.
                        if (Utilities.isNull(bankForm.getReconcileDate())) {
                            bankForm.setReconcileDate(Utilities.getDateFromTimestamp(Utilities.now()));
                        }
                        errors.add(bankForm.toString());
                    }
                }
            }
        }
        // With no selection, no reconciled SKs and no errors yet, the branches above added
        // nothing. So every row is logged here with its transaction number defaulted, but without
        // a reconcile date being filled.
        if (Utilities.isNull(strInstrumentSK) &&
                Utilities.isNull(strData) && errors.size() == 0) {
            for (int i = 0; i < statements.size(); i++) {
                BankReconcileActionForm bankForm = (BankReconcileActionForm) statements.get(i);
                if (Utilities.isNull(bankForm.getTransactionNO())) {
                    bankForm.setTransactionNO(bankForm.getBankTranSK());
                }
                errors.add(bankForm.toString());
            }
        }
        return errors;
    }

    /**
     * Decides whether a company row matches a bank row by reference and debit/credit type only.
     * Commas are stripped from the amounts here, but summing and comparing amounts is left to the
     * callers.
     */
    private boolean checkForInstrumentNo(BankReconcileActionForm companyStatement,
            BankReconcileActionForm bankStatement,
            String strReconType) throws Exception {

        String strCompanyInstrumentNO = companyStatement.getInstrumentNO();
        String strBankInstrumentNO = bankStatement.getInstrumentNO();
        String strCompanyAmt = companyStatement.getAmount();
        strCompanyAmt = strCompanyAmt.replaceAll(",", "");
        strCompanyAmt = strCompanyAmt.trim();
        String strBankAmt = bankStatement.getAmount();
        strBankAmt = strBankAmt.replaceAll(",", "");
        strBankAmt = strBankAmt.trim();
        String strCompanyDrcrType = companyStatement.getDrcrType();
        String strCompanyChallanNo = companyStatement.getChallanNO();
        String strBankDrcrType = bankStatement.getDrcrType();
        // In reconcile mode a match needs a bank instrument number plus a company instrument or
        // challan number, then either number must equal it ignoring case, with the types equal.
        if ("reconcile".equals(strReconType)) {
            if (!Utilities.isNull(strBankInstrumentNO) &&
                    (!Utilities.isNull(strCompanyInstrumentNO) || !Utilities.isNull(strCompanyChallanNo))) {
                if (strCompanyInstrumentNO.equalsIgnoreCase(strBankInstrumentNO) && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                    return true;
                }
                if (strCompanyChallanNo.equalsIgnoreCase(strBankInstrumentNO) && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                    return true;
                }
            }
        } else if ("save".equals(strReconType)) {
            if (!Utilities.isNull(strBankInstrumentNO) &&
                    (!Utilities.isNull(strCompanyInstrumentNO) || !Utilities.isNull(strCompanyChallanNo))) {
                if (strCompanyInstrumentNO.equalsIgnoreCase(strBankInstrumentNO) && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                    return true;
                }
                if (strCompanyChallanNo.equalsIgnoreCase(strBankInstrumentNO) && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                    return true;
                }
            } else if (Utilities.isNull(strBankInstrumentNO) && Utilities.isNull(strCompanyInstrumentNO)) {
                if (strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                    return true;
                }
            } else if (!Utilities.isNull(strBankInstrumentNO) && Utilities.isNull(strCompanyInstrumentNO)) {
                if (strCompanyChallanNo.equalsIgnoreCase(strBankInstrumentNO) && strCompanyDrcrType.equalsIgnoreCase(strBankDrcrType)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * This method reconciles all bank statements and company statements
     *
     * @param request
     */
    private void processAutoReconcile(HttpServletRequest request) throws Exception {
        // Matches every row in the session rather than a page selection. The rows it flags then
        // feed the same error-log, update and file steps as manual reconcile.
        String strData = "";
        String strBankStatementSk = "";
        BankReconcileService bankReconcileService = BankReconcileService.getInstance();
        HttpSession session = request.getSession();
        ArrayList arrListComStatements = new ArrayList();
        ArrayList arrListBankStatement = new ArrayList();
        ArrayList arrListCompanyStatementErrors = new ArrayList();
        ArrayList arrListBankStatementErrors = new ArrayList();
        ArrayList arrListBankStatementVO = new ArrayList();
        ArrayList arrListTransactionVO = new ArrayList();

        try {
            ArrayList companyStatements = (ArrayList) session.getAttribute("COMPANYSTATEMENT");
            ArrayList arrListCompanyStmt = getCompanyReconcileData(request, companyStatements);
            ArrayList arrListBankStmt = (ArrayList) session.getAttribute("BANKSTATEMENT");
            // A search that found no bank rows leaves null in the session, so the list is replaced
            // here to let the loops and buildErrorLog run.
            if (arrListBankStmt == null) {
                arrListBankStmt = new ArrayList();
            }

            // The rows are filtered through the exist helpers before matching. The unfiltered
            // lists are still used for the error logs.
            ArrayList arrListCompanyStatements = processCompanyStatements(arrListCompanyStmt);
            ArrayList arrListBankStatements = processBankStatements(arrListBankStmt);

            BigDecimal totalAmount = BigDecimal.ZERO;
            double bankAmnt = 0.0;

            ArrayList companyStatementRow = new ArrayList();
            ArrayList bankStatementInstrNo = new ArrayList();
            String companyAmount = null;
            String bankAmount = null;
            UserProfile userProfile = BankReconcileHelper.getUserProfile(session);

            // For each bank row, the matching company rows are summed in list order. Each time the
            // running total equals the bank amount, the company row at that point and the bank
            // instrument number are recorded and a bank statement object is added. Example: bank
            // 1,500.00 against company rows 1,000.00 then 500.00 gives totals 1000 then 1500, so
            // only the second company row's index is recorded.
            for (int i = 0; i < arrListBankStatements.size(); i++) {
                // The total restarts for every bank row, so company amounts never carry over
                // between bank rows.
                totalAmount = BigDecimal.ZERO;
                BankStatement bankStatementVO = new BankStatement();
                for (int j = 0; j < arrListCompanyStatements.size(); j++) {
                    BankReconcileActionForm companyStatementForm = (BankReconcileActionForm) arrListCompanyStatements.get(j);
                    BankReconcileActionForm bankStatementForm = (BankReconcileActionForm) arrListBankStatements.get(i);
                    companyAmount = companyStatementForm.getAmount();
                    companyAmount = companyAmount.replaceAll(",", "");
                    companyAmount = companyAmount.trim();
                    bankAmount = bankStatementForm.getAmount();
                    bankAmount = bankAmount.replaceAll(",", "");
                    bankAmount = bankAmount.trim();
                    // Parsing here makes a non-numeric bank amount throw NumberFormatException,
                    // which the catch below logs and rethrows.
                    bankAmnt = Double.parseDouble(bankAmount);

                    if (checkForInstrumentNo(companyStatementForm, bankStatementForm, "reconcile")) {
                        totalAmount = totalAmount.add(new BigDecimal(companyAmount));

                        // compareTo ignores scale, so "1500.00" and "1500" count as equal.
                        if (new BigDecimal(bankAmount).compareTo(totalAmount) == 0) {
                            companyStatementRow.add(j);
                            bankStatementInstrNo.add(bankStatementForm.getInstrumentNO());
                            // A bank row without a transaction number takes its bank transaction
                            // SK before it is written to the file.
                            if (Utilities.isNull(bankStatementForm.getTransactionNO())) {
                                bankStatementForm.setTransactionNO(bankStatementForm.getBankTranSK());
                            }
                            // Building Bank Statement VO
                            bankStatementVO.setUserCreated(userProfile.getUserName());
                            arrListBankStatementVO.add(BankReconcileHelper.buildBankStatement(bankStatementVO,
                                    bankStatementForm));
                            arrListBankStatement.add(bankStatementForm.toString());
                            // Collected with a leading comma, as buildErrorLog expects.
                            strBankStatementSk = strBankStatementSk + "," + bankStatementForm.getBankStatementSk();
                        }
                    }
                }
            }
            // Second pass: each recorded company row yields one Transaction for every recorded
            // bank instrument number that equals its challan or instrument number. Its tran
            // account SK is then added to strData for the error log.
            for (int i = 0; i < companyStatementRow.size(); i++) {
                BankReconcileActionForm companyStmtForm = (BankReconcileActionForm) arrListCompanyStatements.get(Integer.parseInt(companyStatementRow.get(i).toString()));
                for (int j = 0; j < bankStatementInstrNo.size(); j++) {
                    if (companyStmtForm.getChallanNO().equalsIgnoreCase(bankStatementInstrNo.get(j).toString()) ||
                            companyStmtForm.getInstrumentNO().equalsIgnoreCase(bankStatementInstrNo.get(j).toString())) {
                        Transaction transactionVO = new Transaction();
                        // Building Transaction VO object
                        arrListTransactionVO.add(BankReconcileHelper.buildTransaction(transactionVO, companyStmtForm));
                        arrListComStatements.add(companyStmtForm.toString());
                        strData = strData + "," + companyStmtForm.getTranAccountSk();
                    }
                }
            }
            // Building Error Log for Company Statement
            buildErrorLog(request, arrListCompanyStmt, strData, "COMPANYSTATEMENT", arrListCompanyStatementErrors);
            // Building Error Log for Bank Statement
            buildErrorLog(request, arrListBankStmt, strBankStatementSk, "BANKSTATEMENT", arrListBankStatementErrors);
            // As in manual reconcile, the update needs both lists to be non-empty, and the file is
            // written in every case.
            if (arrListTransactionVO.size() > 0 && arrListBankStatementVO.size() > 0) {
                // Calling update bank reconcile method
                updateBankReconcile(bankReconcileService, arrListTransactionVO, arrListBankStatementVO);

                request.setAttribute("Message", "Label.TransactionCompleted");
            } else {
                buildMessage(request,
                        "Label.Info",
                        "No matching records for auto reconciliation");
            }

            bankReconcileService.writeToFile(arrListComStatements, arrListBankStatement, arrListCompanyStatementErrors, arrListBankStatementErrors);

        } catch (Exception ex) {
            ex.printStackTrace();
            log.error("Exception thrown while doing auto reconcilation", ex);
            throw ex;
        }
    }

    /**
     * Sets the message key and its text as request attributes for the page.
     */
    private void buildMessage(HttpServletRequest request,
            String strMessage,
            String strMessageValue) {
        request.setAttribute("Message", strMessage);
        request.setAttribute("MessageValue", strMessageValue);
    }

    /**
     * Used by save and reconcile. The service receives the transactions and bank statements
     * together in one call.
     */
    private void updateBankReconcile(BankReconcileService bankReconcileService,
            ArrayList<Transaction> alTransactionVO,
            ArrayList<BankStatement> alBankStatementVO) throws Exception {
        bankReconcileService.updateBankReconcile(alTransactionVO, alBankStatementVO);
    }

    /**
     * Cancel path: transactions are cancelled through TransactionManager for the given financial
     * year, then bank statements and print-log statuses are updated, in that order.
     */
    private void updateBankReconcile(BankReconcileService bankReconcileService,
            ArrayList<Transaction> alTransactionVO,
            ArrayList<BankStatement> alBankStatementVO,
            ArrayList<InstrumentPrintLog> alInstrumentPrintLogVO,
            Long financialyear) throws Exception {
        TransactionManager.getInstance().cancelTransactions(alTransactionVO, financialyear);
        bankReconcileService.updateBankStatement(alBankStatementVO);
        bankReconcileService.updateInstrumentPrintLogStatus(alInstrumentPrintLogVO);
    }

    /**
     * Adds every row whose tran account SK or bank statement SK equals the SK at index. A missing
     * transaction number is filled from the bank transaction SK. A missing reconcile date is
     * filled from reconcileDate0, reconcileDate1, and so on, in the order such rows are met.
     */
    private void buildArrayListData(ArrayList<BankReconcileActionForm> bankStatements,
            HttpServletRequest request,
            String[] strInstrumentSks,
            int index,
            ArrayList<String> result) throws Exception {
        int i = 0;
        for (BankReconcileActionForm reconcileForm : bankStatements) {
            if (strInstrumentSks[index].equalsIgnoreCase(reconcileForm.getTranAccountSk()) ||
                    strInstrumentSks[index].equalsIgnoreCase(reconcileForm.getBankStatementSk())) {
                if (Utilities.isNull(reconcileForm.getTransactionNO())) {
                    reconcileForm.setTransactionNO(reconcileForm.getBankTranSK());
                }
                if (Utilities.isNull(reconcileForm.getReconcileDate())) {
                    // The counter advances only for rows that needed a date and restarts at 0 on
                    // each call, so separate SKs both start from reconcileDate0.
                    String strReconcileDate = request.getParameter("reconcileDate" + i++);
                    reconcileForm.setReconcileDate(strReconcileDate);
                }
                result.add(reconcileForm.toString());
            }
        }

    }

    /**
     * Fills reconcile dates from the request parameters reconcileDate0, reconcileDate1, and so on,
     * for rows that have none; the counter advances only for those rows. Example: rows [dated,
     * undated, undated] take reconcileDate0 and reconcileDate1. The list is changed in place and
     * returned, and a null list makes the loop throw NullPointerException.
     */
    private static ArrayList getCompanyReconcileData(HttpServletRequest request,
            ArrayList<BankReconcileActionForm> companyStatements) {
        int i = 0;
        for (BankReconcileActionForm form : companyStatements) {
            if (Utilities.isNull(form.getReconcileDate())) {
                String strReconcileDate = request.getParameter("reconcileDate" + i);
                i++;
                form.setReconcileDate(strReconcileDate);
            }
        }
        return companyStatements;
    }

    /**
     * Copies the uploaded file into a dated subdirectory under the path the service resolves for
     * strFilePath. The copy is then renamed to the fileName request attribute up to its first dot,
     * an underscore, the current timestamp with colons turned into dots, and ".txt".
     */
    protected void saveExcelFile(HttpServletRequest request,
            BankReconcileActionForm bankReconcileActionForm,
            String strFilePath)
    throws Exception {
        BankReconcileService bankReconcileService = BankReconcileService.getInstance();
        String strPathName = bankReconcileService.getPathName(strFilePath);
        // Example: a store path P and the current date D give P + D + "//". The service creates
        // that directory and returns the path that the copy uses.
        String strPath = strPathName + Utilities.getCurrentDate().toString() + "//";
        String path = bankReconcileService.createDirectory(strPath);
        FormFile frmFile = bankReconcileActionForm.getTheFile();
        // Only the last path segment of the client-supplied name is kept, so the copy lands inside
        // the dated directory.
        String fileName = baseName(frmFile.getFileName());
        InputStream stream = frmFile.getInputStream();
        try {
            OutputStream bos = new FileOutputStream(path + fileName);
            try {
                int bytesRead = 0;
                // The buffer is sized to the whole file, so one read usually copies it. The loop
                // still handles shorter reads.
                byte[] buffer = new byte[frmFile.getFileSize()];
                while ((bytesRead = stream.read(buffer, 0, frmFile.getFileSize())) != -1) {
                    bos.write(buffer, 0, bytesRead);
                }
            } finally {
                bos.close();
            }
        } finally {
            stream.close();
        }
        // Requires the fileName request attribute to be set and to contain a dot; without a dot,
        // substring gets -1 and throws. uploadTextFile clears the attribute only after its own
        // calls here.
        String strRenameFileName = request.getAttribute("fileName").toString().substring(0, request.getAttribute("fileName").toString().indexOf(".")) + "_" + String.valueOf(Utilities.now()).replaceAll(":", ".") + ".txt";
        String fileToBeRead = path + fileName;
        File file = new File(fileToBeRead);
        file.renameTo(new File(path, baseName(strRenameFileName)));
        // Releases the Struts upload's stored content once the copy exists.
        frmFile.destroy();
    }

    /**
     * Example: "C:\stmts\jan.txt" or "/tmp/jan.txt" gives "jan.txt". A name without separators is
     * returned unchanged.
     */
    private static String baseName(String name) {
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return separator >= 0 ? name.substring(separator + 1) : name;
    }

    /**
     * For each selected bank SK from index 1, the amounts of the selected company rows that pass
     * the save-mode reference check are summed. When the running total equals the bank amount and
     * the bank row has a statement SK, its instrument number is mapped to that SK. A second pass
     * pairs each contributing company row with each mapped instrument number equal to its challan
     * or instrument number.
     */
    private ArrayList checkForEqualAmount(HashMap hMapCompanyStatements,
            HashMap hMapBankStatements,
            String[] strCompanyInstrumentSks,
            String[] strBankInstrumentSks) throws Exception {
        ArrayList arrListResults = new ArrayList();
        BigDecimal totAmt = BigDecimal.ZERO;
        double bankAmt = 0.0;
        ArrayList companyStatementRow = new ArrayList();
        ArrayList bankStatementInstrNo = new ArrayList();
        HashMap hMapBankSk = new HashMap();
        String companyAmount = null;
        String bankAmount = null;

        for (int bankSkIndex = 1; bankSkIndex < strBankInstrumentSks.length; bankSkIndex++) {
            BankReconcileActionForm bankForm = (BankReconcileActionForm) hMapBankStatements.get(strBankInstrumentSks[bankSkIndex]);

            bankAmount = bankForm.getAmount() != null ? Utilities.unFormatMoney(bankForm.getAmount(), ",") : "0";

            totAmt = BigDecimal.ZERO;
            for (int companySkIndex = 1; companySkIndex < strCompanyInstrumentSks.length; companySkIndex++) {
                BankReconcileActionForm companyStatementForm = (BankReconcileActionForm) hMapCompanyStatements.get(strCompanyInstrumentSks[companySkIndex]);

                companyAmount = companyStatementForm.getAmount();
                companyAmount = companyAmount.replaceAll(",", "");
                companyAmount = companyAmount.trim();

                bankAmount = bankForm.getAmount();
                bankAmount = bankAmount.replaceAll(",", "");
                bankAmount = bankAmount.trim();
                // Parsing here makes a non-numeric bank amount throw, which ends the manual
                // reconcile through its catch block.
                bankAmt = Double.parseDouble(bankAmount);

                if (checkForInstrumentNo(companyStatementForm, bankForm, "save")) {
                    totAmt = totAmt.add(new BigDecimal(companyAmount));
                    // Unlike processAutoReconcile, every contributing company row is recorded, not
                    // only the one that reaches the total. Example: bank 1,500 with selected
                    // company rows 1,000 and 500 records both rows, and both are paired with the
                    // bank statement SK.
                    companyStatementRow.add(new Integer(companySkIndex));
                    if (new BigDecimal(bankAmount).compareTo(totAmt) == 0 && !Utilities.isNull(bankForm.getBankStatementSk())) {
                        bankStatementInstrNo.add(bankForm.getInstrumentNO());
                        // The map is keyed by instrument number, so two bank rows with the same
                        // instrument number keep only the last statement SK.
                        hMapBankSk.put(bankForm.getInstrumentNO(), bankForm.getBankStatementSk());
                    }
                }
            }
        }

        for (int i = 0; i < companyStatementRow.size(); i++) {
            // The recorded values are positions in the selection array, so they are turned back
            // into SKs before the lookup.
            BankReconcileActionForm companyStmtForm = (BankReconcileActionForm) hMapCompanyStatements.get(strCompanyInstrumentSks[((Integer) companyStatementRow.get(i)).intValue()]);
            for (int j = 0; j < bankStatementInstrNo.size(); j++) {
                if ((companyStmtForm.getChallanNO().equalsIgnoreCase(bankStatementInstrNo.get(j).toString()) ||
                        companyStmtForm.getInstrumentNO().equalsIgnoreCase(bankStatementInstrNo.get(j).toString())) &&
                        hMapBankSk.containsKey(bankStatementInstrNo.get(j))
                ) {
                    // Result entry layout read by processManualReconcile: index 0 is the amount, 1
                    // the tran account SK, 2 the bank statement SK.
                    ArrayList arrListCompanyValue = new ArrayList();
                    arrListCompanyValue.add(new Double(Utilities.unFormatMoney(companyStmtForm.getAmount(), ",")));
                    arrListCompanyValue.add(companyStmtForm.getTranAccountSk());
                    arrListCompanyValue.add(hMapBankSk.get(bankStatementInstrNo.get(j)));
                    arrListResults.add(arrListCompanyValue);
                }
            }
        }
        return arrListResults;
    }

    /**
     * Returns [total amount as Double, comma-led list of matched company SKs] for one bank row. A
     * company row counts when its instrument number and type match and its own amount equals the
     * bank amount, which adds to the total. Otherwise it counts when its challan number and type
     * match and the book total for that challan and the request's bankAccountSK equals the bank
     * amount, which then replaces the total.
     */
    private ArrayList getCompanyList(BankReconcileActionForm bankForm,
            HashMap hMapCompanyStatements,
            String[] strCompanyInstrumentSks,
            HttpServletRequest request) throws Exception {
        double companyAmount = 0.0;
        String companySk = "";
        ArrayList arrListCompanyValue = new ArrayList();
        HashMap params = new HashMap();

        String bankInstrumentNo = bankForm.getInstrumentNO();
        String companyTotalAmt = "";
        String bankDrCrType = bankForm.getDrcrType();

        String bankAccountSK = request.getParameter("bankAccountSK");
        BigDecimal totalAmt = new BigDecimal(0);
        BankReconcileDAO reconcileDAO = getReconcileDAO();

        for (int companySkIndex = 1; companySkIndex < strCompanyInstrumentSks.length; companySkIndex++) {
            BankReconcileActionForm companyForm = (BankReconcileActionForm) hMapCompanyStatements.get(strCompanyInstrumentSks[companySkIndex]);
            String challanNbr = companyForm.getChallanNO();
            params.put("challanNo", challanNbr);
            params.put("bankAccountSK", bankAccountSK);
            // The book total is fetched for every selected row, before either match test, reusing
            // one params map whose entries are overwritten each time.
            totalAmt = reconcileDAO.getCompanyBookAmount(params);

            if (companyForm.getInstrumentNO().equalsIgnoreCase(bankInstrumentNo) &&
                    companyForm.getDrcrType().equalsIgnoreCase(bankDrCrType)) {
                String amount = Utilities.unFormatMoney(companyForm.getAmount(), ",");
                String bankAmount = Utilities.unFormatMoney(bankForm.getAmount(), ",");
                if (!Utilities.isNull(amount) && !Utilities.isNull(bankAmount)) {
                    // Both amounts have their commas stripped and are compared as doubles, so
                    // "1,500.00" equals "1500".
                    if (Double.parseDouble(amount) == Double.parseDouble(bankAmount)) {
                        companyAmount += Double.parseDouble(amount);
                        companySk = companySk + "," + strCompanyInstrumentSks[companySkIndex];
                    }
                }
            } else {
                if (companyForm.getChallanNO().equalsIgnoreCase(bankInstrumentNo) &&
                        companyForm.getDrcrType().equalsIgnoreCase(bankDrCrType)) {
                    String bankAmount = Utilities.unFormatMoney(bankForm.getAmount(), ",");
                    if (!Utilities.isNull(totalAmt.toPlainString()) && !Utilities.isNull(bankAmount)) {
                        if (totalAmt.doubleValue() == Double.parseDouble(bankAmount)) {
                            companyAmount = totalAmt.doubleValue();
                            companySk = companySk + "," + strCompanyInstrumentSks[companySkIndex];
                        }
                    }
                }
            }
        }
        arrListCompanyValue.add(new Double(companyAmount));
        arrListCompanyValue.add(companySk);
        return arrListCompanyValue;
    }

    /**
     * Reads the rejected bank SKs from hdnRejectedBankSK, which is comma-led with index 0 skipped.
     * For each one, company rows sharing its instrument number get a Transaction and a cancelled
     * InstrumentPrintLog, and the bank row gets a BankStatement. The collected lists then go to
     * the five-argument updateBankReconcile.
     */
    private void cancelBankTransaction(HttpServletRequest request,
            BankReconcileActionForm bankReconcileActionForm) throws Exception {

        BankReconcileService bankReconcileService = BankReconcileService.getInstance();
        HttpSession session = request.getSession();
        UserProfile userProfile = BankReconcileHelper.getUserProfile(session);

        BankReconcileActionForm bankForm = new BankReconcileActionForm();
        BankReconcileActionForm cmpForm = new BankReconcileActionForm();
        BankStatement bankStatementVO = new BankStatement();
        Transaction transactionVO = new Transaction();
        InstrumentPrintLog instrumentPrintLogVO = new InstrumentPrintLog();
        ArrayList<Transaction> arrListTransactionVO = new ArrayList();
        ArrayList<BankStatement> arrListBankStatementVO = new ArrayList();
        ArrayList<InstrumentPrintLog> arrListInstrumentPrintLogVO = new ArrayList();
        ArrayList arrListBankStatements = (ArrayList) request.getSession().getAttribute("BANKSTATEMENT");
        ArrayList arrListCompanyStmt = (ArrayList) request.getSession().getAttribute("COMPANYSTATEMENT");

        String bankInstrumentSK = request.getParameter("hdnRejectedBankSK");
        // The parameter must be present, because split on a null string throws
        // NullPointerException.
        String bankRejectedSk[] = bankInstrumentSK.split(",");
        String bankInstrumentNo = "";
        String userName = userProfile.getUserName();

        HashMap hMapBankStatements = BankReconcileHelper.buildHashMap(arrListBankStatements);
        HashMap hMapCompanyStatements = BankReconcileHelper.buildHashMap(arrListCompanyStmt);

        for (int rejectedSkIndex = 1; rejectedSkIndex < bankRejectedSk.length; rejectedSkIndex++) {
            bankForm = (BankReconcileActionForm) hMapBankStatements.get(bankRejectedSk[rejectedSkIndex]);
            bankInstrumentNo = bankForm.getInstrumentNO();
            // The current command is copied onto each form before the form is handed to the helper
            // builders.
            bankForm.setCommand(bankReconcileActionForm.getCommand());
            // Company rows are searched only when the session company list is non-empty. The bank
            // statement is built either way.
            if (arrListCompanyStmt.size() > 0) {
                ArrayList companySk = getCompanySK(arrListCompanyStmt, bankInstrumentNo);
                if (companySk.size() > 0) {
                    for (int companyIndex = 0; companyIndex < companySk.size(); companyIndex++) {
                        cmpForm = (BankReconcileActionForm) hMapCompanyStatements.get(companySk.get(companyIndex));
                        cmpForm.setCommand(bankReconcileActionForm.getCommand());
                        // Building Transaction VO object
                        transactionVO = new Transaction();
                        arrListTransactionVO.add(BankReconcileHelper.buildTransaction(transactionVO, cmpForm));

                        // Building Instrument Print Log VO
                        instrumentPrintLogVO = new InstrumentPrintLog();
                        instrumentPrintLogVO.setUserModified(userName);
                        arrListInstrumentPrintLogVO.add(buildInstrumentPrintLogVO(instrumentPrintLogVO,
                                cmpForm));
                    }
                }
            }
            // Building Bank Statement VO
            bankStatementVO = new BankStatement();
            bankStatementVO.setUserCreated(userName);
            arrListBankStatementVO.add(BankReconcileHelper.buildBankStatement(bankStatementVO, bankForm));
        }
        // Nothing is written unless at least one rejected bank row was processed; the success
        // message is set only then.
        if (arrListBankStatementVO.size() > 0) {
            String financialYear = userProfile.getFinancialYear();
            Long financialyear = null;
            // An empty financial year in the profile is passed on as null.
            if (!Utilities.isNull(financialYear)) {
                financialyear = new Long(financialYear);
            }
            updateBankReconcile(bankReconcileService, arrListTransactionVO, arrListBankStatementVO, arrListInstrumentPrintLogVO, financialyear);
            request.setAttribute("Message", "Label.RejectedSuccessfully");
        }
    }

    /**
     * Returns the tran account SKs of company rows whose instrument number equals the bank one
     * ignoring case. These SKs are then looked up in the company map.
     */
    private ArrayList<String> getCompanySK(ArrayList<BankReconcileActionForm> companyStatements,
            String bankInstrumentNo) {
        ArrayList<String> newComapnyStatements = new ArrayList<String>();
        for (BankReconcileActionForm form : companyStatements) {
            String instrumentNo = form.getInstrumentNO();
            if (instrumentNo.equalsIgnoreCase(bankInstrumentNo)) {
                newComapnyStatements.add(form.getTranAccountSk());
            }
        }
        return newComapnyStatements;
    }

    /**
     * Rows without a tran account SK return the log with only the caller's userModified set.
     * Otherwise the log is linked to a TransactionAccount with that SK and its status is set to
     * Cancelled; a non-numeric SK makes new Long throw NumberFormatException.
     */
    private InstrumentPrintLog buildInstrumentPrintLogVO(InstrumentPrintLog instrumentPrintLog,
            BankReconcileActionForm form) {
        if (!Utilities.isNull(form.getTranAccountSk())) {
            TransactionAccount tranAccount = new TransactionAccount();
            tranAccount.setTransactionAccountSK(new Long(form.getTranAccountSk()));
            instrumentPrintLog.setTransactionAccount(tranAccount);
            instrumentPrintLog.setStatus("Cancelled");
        }

        return instrumentPrintLog;
    }

    /**
     * Keeps a row when isCompanyStatementExist finds a row in the list with the same instrument
     * number. Otherwise it keeps the row when isCompanyStatementExistsForChallan finds a row whose
     * instrument number equals this row's challan number. Kept rows stay in their original order.
     */
    private ArrayList<BankReconcileActionForm> processCompanyStatements(ArrayList<BankReconcileActionForm> companyStatements) throws Exception {
        ArrayList<BankReconcileActionForm> newCompanyStatements = new ArrayList<BankReconcileActionForm>();
        int i = 0;
        for (BankReconcileActionForm form : companyStatements) {
            boolean valid = isCompanyStatementExist(companyStatements, form.getInstrumentNO(), i);
            if (valid) {
                newCompanyStatements.add(form);
            } else {
                valid = isCompanyStatementExistsForChallan(companyStatements, form.getChallanNO(), i);
                if (valid) {
                    newCompanyStatements.add(form);
                }
            }
            i++;
        }
        return newCompanyStatements;
    }

    /**
     * Keeps each row for which isBankStatementExists finds a row in the list with an equal
     * instrument number, preserving order.
     */
    private ArrayList<BankReconcileActionForm> processBankStatements(ArrayList<BankReconcileActionForm> bankStatements) throws Exception {
        ArrayList<BankReconcileActionForm> newBankStatements = new ArrayList<BankReconcileActionForm>();
        int i = 0;
        for (BankReconcileActionForm form : bankStatements) {
            if (isBankStatementExists(bankStatements, form.getInstrumentNO(), i)) {
                newBankStatements.add(form);
            }
            i++;
        }
        return newBankStatements;
    }

    /**
     * Returns true at the first row whose instrument number equals the given one, compared
     * case-sensitively. Reaching a row with a null instrument number throws NullPointerException.
     */
    private boolean isBankStatementExists(ArrayList<BankReconcileActionForm> bankStatements,
            String instrumentNumber,
            int index) {
        int i = 0;
        for (BankReconcileActionForm form : bankStatements) {
            if (form.getInstrumentNO().equals(instrumentNumber)) {
                return true;
            }
            i++;
        }
        return false;
    }

    private boolean isCompanyStatementExist(ArrayList<BankReconcileActionForm> companyStatements,
            String instrumentNumber,
            int index) throws Exception {
        int i = 0;
        for (BankReconcileActionForm form : companyStatements) {
            if (form.getInstrumentNO().equals(instrumentNumber)) {
                return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Compares the given challan number against each row's instrument number, not its challan
     * number, and returns true at the first equal pair.
     */
    private boolean isCompanyStatementExistsForChallan(ArrayList<BankReconcileActionForm> companyStatements,
            String challanNumber,
            int index) {
        int i = 0;
        for (BankReconcileActionForm form : companyStatements) {
            if (form.getInstrumentNO().equals(challanNumber)) {
                return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Parses each whitespace-separated line of the upload into a BankStatement. All rows are saved
     * in one call only after every line passes, so a rejected line returns "Failure" with nothing
     * saved. An unparsable amount throws to processUpload, and on success the file is archived and
     * null is returned.
     */
    private String uploadTextFile(ByteArrayInputStream bais,
            HttpServletRequest request,
            BankReconcileActionForm bankReconcileActionForm) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(bais));
        String fileRow = null;
        int i = 0;
        BankStatement bankStatement;
        StringTokenizer stringTokenizer;
        BankAccount bankAccount;
        String data = null;
        String detail = "";
        String amount = null;
        // The company ID and user name from the session profile are stamped on every imported row
        // and used in the duplicate queries.
        UserProfile userProfile = BankReconcileHelper.getUserProfile(request.getSession());
        String companyID = userProfile.getCompanyID();
        String userName = userProfile.getUserName();
        ArrayList<BankStatement> bankStatements = new ArrayList<BankStatement>();
        String instrumentNumber = null;
        String localAmount = null;
        String instrumentNo = null;
        String instrumentTypeSK = null;
        HashMap<Integer, String> hMap;
        HashMap<String, String> instrumentTypeParams = new HashMap<String, String>();
        instrumentTypeParams.put("bankAccountSK", bankReconcileActionForm.getBankAccountSK());
        BankReconcileDAO reconcileDAO = getReconcileDAO();
        // Instrument type SKs for the chosen bank account, looked up later by instrument number
        // for four-token lines.
        HashMap instrumentTypeSKMap = reconcileDAO.fetchReconcileInstrumentTypes(instrumentTypeParams);

        if (reader != null) {
            while ((fileRow = reader.readLine()) != null) {
                // Token positions restart at 0 for each line, and tokens are stored by position so
                // the amount can be read from the end.
                i = 0;
                bankStatement = new BankStatement();
                bankAccount = new BankAccount();
                bankStatement.setBankAccount(bankAccount);
                stringTokenizer = new StringTokenizer(fileRow);
                hMap = new HashMap<Integer, String>();

                while (stringTokenizer.hasMoreTokens()) {
                    data = stringTokenizer.nextToken();
                    hMap.put(new Integer(i), data);
                    i++;
                }

                // A line with fewer than four tokens rejects the whole file, including lines
                // already parsed.
                if (hMap.size() < 4) {
                    saveExcelFile(request, bankReconcileActionForm, "egov.bankreconcile_invalid_file_store");
                    request.setAttribute("records", "invalid");
                    return "Failure";
                }
                // The first row/field contains more information
                instrumentNumber = hMap.get(new Integer(0)).toString().trim();
                // bank account
                String strBankAccountSK = bankReconcileActionForm.getBankAccountSK();
                // With no bank account selected on the form, the statement keeps an empty
                // BankAccount with no SK set.
                if (!Utilities.isNull(strBankAccountSK)) {
                    bankStatement.getBankAccount().setBankAccountSK(new Long(strBankAccountSK));
                }
                // transaction date
                data = instrumentNumber.substring(11, 19).trim();
                if (!Utilities.isNull(data)) {
                    bankStatement.setTransactionDate(BankReconcileHelper.getDate(data));
                }
                // Instrument Date
                data = instrumentNumber.substring(19, 27).trim();
                if (!Utilities.isNull(data)) {
                    bankStatement.setInstrumentDate(BankReconcileHelper.getDate(data));
                }
                // Debit Credit type and amount
                amount = hMap.get(new Integer(hMap.size() - 2));
                String crdrType = amount.substring(amount.length() - 1, amount.length());
                if (!Utilities.isNull(crdrType)) {
                    if (crdrType.equalsIgnoreCase("D")) {
                        bankStatement.setDebitCreditType(new Long(1));
                    } else if (crdrType.equalsIgnoreCase("C")) {
                        bankStatement.setDebitCreditType(new Long(-1));
                    }
                }
                localAmount = amount.substring(0, amount.length() - 1);
                // Thrown rather than returned, so processUpload stores the file as invalid through
                // its catch block.
                if (!Utilities.isValidNumber(localAmount)) {
                    throw new Exception("Invalid Amount " + localAmount);
                }
                bankStatement.setAmountLocal(new BigDecimal(localAmount));

                // With exactly four tokens, the reference is an instrument number. With more, the
                // text after position 27 and the following tokens form the particulars.
                if ((hMap.size() == 4)) /* for records whose first field carries transaction date,
					 * instrument date and instrument number.
					 */ {
                    // A first token of exactly 27 characters has no instrument number and is given
                    // instrument type 8 with an empty party name. A non-numeric instrument number
                    // leaves the number, type and party unset.
                    if (instrumentNumber.length() >= 28) {
                        instrumentNo = instrumentNumber.substring(27, instrumentNumber.length());
                        if (Utilities.isValidNumber(instrumentNo)) {
                            HashMap<String, Object> params = new HashMap<String, Object>(
							4);
                            params.put("InstrNo", instrumentNo);
                            params.put("CompanyID", companyID);
                            data = instrumentNumber.substring(11, 19).trim();
                            // The date stored under InstrDate is read from characters 11 to 18,
                            // the same slice used for the transaction date above.
                            params.put("InstrDate", BankReconcileHelper.getDate(data));
                            data = amount.substring(0, amount.length() - 1);
                            params.put("Amount", data);
                            params.put("BankAccountSK", bankReconcileActionForm.getBankAccountSK());

                            // Any positive count from the DAO for this instrument number, date,
                            // amount and account rejects the whole file.
                            Long intData = reconcileDAO.fetchInstrumentCount(params);

                            if (intData.intValue() > 0) {
                                saveExcelFile(request, bankReconcileActionForm, "egov.bankreconcile_invalid_file_store");
                                // fileName is cleared only after saveExcelFile has used it for the
                                // rename.
                                request.setAttribute("fileName", "");
                                return "Failure";
                            }
                            bankStatement.setInstrumentNumber(instrumentNo);

                            instrumentTypeSK = (String) instrumentTypeSKMap.get(instrumentNo);
                            // A missing mapping or "0" leaves the instrument type unset.
                            if (instrumentTypeSK != null && !instrumentTypeSK.equals("0"))
                                bankStatement.setInstrumentTypeSK(Long.parseLong(instrumentTypeSK));

                            bankStatement.setPartyName("");
                        }
                    } else {
                        bankStatement.setInstrumentTypeSK(new Long(8));
                        bankStatement.setPartyName("");
                    }
                } else {
                    //StringBuffer for Particulars Description in Text File
                    StringBuffer particulars = new StringBuffer();
                    particulars.append(instrumentNumber.substring(27, instrumentNumber.length()));
                    int j = 1;
                    detail = "";
                    // Tokens from index 1 are appended until a lone D or C token is met. Without
                    // one, every remaining token, the amount included, joins the particulars.
                    // Example: tokens [REF, CASH, DEPOSIT, D, 500.00C, X] give the tail of REF
                    // plus " CASH DEPOSIT", and stop at D.
                    while (j < hMap.size()) {
                        detail = hMap.get(new Integer(j));
                        //For Particulars Fetch upto "D" or "C" fields
                        if ("D".equalsIgnoreCase(detail) || "C".equalsIgnoreCase(detail)) {
                            j = hMap.size();
                        } else {
                            particulars.append(" " + detail);
                            j++;
                        }
                    }

                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("Party", particulars.toString());
                    params.put("CompanyID", companyID);
                    data = instrumentNumber.substring(11, 19).trim();
                    // Here the date is passed as its string form, while the four-token branch
                    // passes the date object.
                    params.put("InstrDate", BankReconcileHelper.getDate(data).toString());
                    localAmount = amount.substring(0, amount.length() - 1);
                    params.put("Amount", localAmount);
                    params.put("BankAccountSK", bankReconcileActionForm.getBankAccountSK());
                    // Lines without an instrument number use the particulars text in their
                    // duplicate check instead; any positive count rejects the file.
                    Long intData = reconcileDAO.fetchBankStatementCount(params);

                    if (intData.intValue() > 0) {
                        saveExcelFile(request, bankReconcileActionForm, "egov.bankreconcile_invalid_file_store");
                        request.setAttribute("fileName", "");
                        return "Failure";
                    }
                    bankStatement.setInstrumentTypeSK(new Long(8));
                    bankStatement.setPartyName(particulars.toString());
                }
                // Setting for both case as 'N'
                bankStatement.setChequeRealised("N");
                bankStatement.setTransactionCreated(new Boolean(false));
                bankStatement.setUserCreated(userName);
                bankStatement.setDateCreated(Utilities.now());
                bankStatement.setCompanyID(companyID);
                bankStatements.add(bankStatement);
            }
        }
        // An empty file produces no rows and is treated as invalid.
        if (bankStatements.size() > 0) {
            BankReconcileService bankReconcileService = BankReconcileService.getInstance();
            bankReconcileService.saveBankStatements(bankStatements);

            request.setAttribute("Message", "Label.TransactionCompleted");
            // Uploaded files are saved
            saveExcelFile(request, bankReconcileActionForm,
                    "egov.bankreconcile_archive_file_store");
        } else {
            request.setAttribute("records", "invalid");
            saveExcelFile(request, bankReconcileActionForm,
                    "egov.bankreconcile_invalid_file_store");
            return "Failure";
        }
        return null;
    }
}
