/*
 * Handles the receipt page: a find command forwards to the page, and a save command builds a
 * finance transaction from the submitted form and the session's user profile, saves it through
 * MakeReceiptService and writes the service result, serialized by XMLGenerationUtil, to the
 * response. The form's module type chooses the record: FinanceTransaction for the HRMS value, or
 * BapFinanceTransaction for the purchase value, which can also carry a receipt document built by
 * generateB2BXMLString with every form value passed through escapeXml. Failures inside a save
 * become an error XML response. Anything that escapes to execute is logged and handed to
 * ExceptionHandler.
 */
package com.htc.iia.components.makereceipt.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.makereceipt.constants.MakeReceiptConstants;
import com.htc.iia.components.makereceipt.form.MakeReceiptForm;
import com.htc.iia.components.makereceipt.service.MakeReceiptService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MakeReceiptAction extends BaseAction {
    private static final Logger log = Logger.getInstance(MakeReceiptAction.class);

    public MakeReceiptAction() {
        super();
    }

    /**
     * A save command writes its result straight to the response. The find command opens the
     * receipt page (forward success).
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String forwardPath = null;
        // The command comes from a request parameter, not the form. A missing or unknown command
        // matches neither branch, so forwardPath stays null and mapping.findForward(null) is
        // returned.
        String command = request.getParameter(MakeReceiptConstants.FORM_PARAM_VALUE_CMD.getConstant());
        MakeReceiptForm makeReceiptForm = (MakeReceiptForm)form;
        try {

            // Comparing from the constant side means a null command falls through instead of
            // throwing.
            if (MakeReceiptConstants.FORM_PARAM_VALUE_FIND.getConstant().equals(command)) {
                // find opens the receipt page
                forwardPath = "success";
            } else if (MakeReceiptConstants.FORM_PARAM_VALUE_SAVE.getConstant().equals(command)) {
                // The response body is written inside saveReceiptDetails, and its return value is
                // not used here, so forwardPath stays null after a save.
                saveReceiptDetails(makeReceiptForm, request, response);
            }
        } catch (Exception exception) {
            // This is reached only by exceptions that escape saveReceiptDetails, such as one
            // raised before its own try block or while writing its error response.
            log.fatal("Exception", exception);
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        return mapping.findForward(forwardPath);
    }

    /**
     * Both branches copy form strings into a transaction record, save it through
     * MakeReceiptService, and write the serialized result with setResponseXML. A module type that
     * matches neither branch writes nothing.
     */
    public String saveReceiptDetails(MakeReceiptForm makeReceiptForm, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String forwardPath = null;
        // The profile is read outside the try block. If it is absent, the first getCompanyID call
        // inside the try throws a NullPointerException, which is answered with an error XML
        // response.
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        try {
            // Comparing from the constant side lets a null module type match neither branch
            // without throwing.
            if ((MakeReceiptConstants.MODULE_TYPE_HRMS.getConstant()).equals(makeReceiptForm.getModuleType())) {
                FinanceTransaction financeTransaction = new FinanceTransaction();
                financeTransaction.setTranObject(makeReceiptForm.getScreenName());
                // Optional key fields are set only when Utilities.isNull says they have a value.
                // Long.valueOf still throws NumberFormatException on text such as "12a", which the
                // catch below turns into an error response.
                if (!Utilities.isNull(makeReceiptForm.getHeaderSK()))
                    financeTransaction.setObjectRef(Long.valueOf(makeReceiptForm.getHeaderSK()));
                financeTransaction.setUsageType(MakeReceiptConstants.USAGE_TYPE_RECEIPT.getConstant());
                // The amount is required: new BigDecimal throws a NullPointerException on null and
                // a NumberFormatException on "abc", so either ends the save with an error
                // response.
                financeTransaction.setAmount(new BigDecimal(makeReceiptForm.getAmount()));
                if (!Utilities.isNull(makeReceiptForm.getPersonSK()))
                    financeTransaction.setFtrnPrsSk(Long.valueOf(makeReceiptForm.getPersonSK()));
                if (!Utilities.isNull(makeReceiptForm.getPaymentGLAccountSK()))
                    financeTransaction.setPaymentGLReference(Long.valueOf(makeReceiptForm.getPaymentGLAccountSK()));
                if (!Utilities.isNull(makeReceiptForm.getInstrumentDate()))
                    financeTransaction.setInstrumentDate(Utilities.getTimeStamp(makeReceiptForm.getInstrumentDate()));
                if (!Utilities.isNull(makeReceiptForm.getInstrumentNumber()))
                    financeTransaction.setPaymentInstrument(makeReceiptForm.getInstrumentNumber());
                if (!Utilities.isNull(makeReceiptForm.getInstrumentTypeSK()))
                    financeTransaction.setPaymentMode(makeReceiptForm.getInstrumentTypeSK());
                financeTransaction.setStatus(MakeReceiptConstants.STATUS_OPEN.getConstant());
                financeTransaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
                // A new receipt starts with status open and a transaction amount of zero, separate
                // from the amount entered on the form.
                financeTransaction.setTransactionAmount(new BigDecimal(0));
                financeTransaction.setCompanyId(userProfile.getCompanyID());
                financeTransaction.setUserCreated(userProfile.getUserName());
                financeTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
                if (!Utilities.isNull(makeReceiptForm.getBudgetCodeSK()))
                    financeTransaction.setGlRef(Long.valueOf(makeReceiptForm.getBudgetCodeSK()));
                if (!Utilities.isNull(makeReceiptForm.getBudgetCode()))
                    financeTransaction.setBudgetCode(makeReceiptForm.getBudgetCode());
                if (!Utilities.isNull(makeReceiptForm.getBankAccountSK()))
                    financeTransaction.setBankAccountSK(Long.valueOf(makeReceiptForm.getBankAccountSK()));
                if (!Utilities.isNull(makeReceiptForm.getBankName()))
                    financeTransaction.setDraweeBankName(makeReceiptForm.getBankName());
                // The logged-in person is stored apart from the form's person key, which describes
                // the party of the receipt.
                financeTransaction.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
                // The service's return value, not the input record, is what gets serialized into
                // the response.
                String responseXML = XMLGenerationUtil.toXML(MakeReceiptService.getInstance().saveReceiptDetails(financeTransaction));
                setResponseXML(response, responseXML);
            } else if ((MakeReceiptConstants.MODULE_TYPE_PURCHASE.getConstant()).equals(makeReceiptForm.getModuleType())) {
                // Unlike the HRMS branch, this one stores organisation and site keys, always
                // copies the instrument number, and requires the payment GL account key.
                BapFinanceTransaction bapFinanceTransaction = new BapFinanceTransaction();
                bapFinanceTransaction.setTranObject(makeReceiptForm.getScreenName());
                if (!Utilities.isNull(makeReceiptForm.getHeaderSK()))
                    bapFinanceTransaction.setObjectRef(Long.valueOf(makeReceiptForm.getHeaderSK()));
                bapFinanceTransaction.setUsageType(MakeReceiptConstants.USAGE_TYPE_RECEIPT.getConstant());
                bapFinanceTransaction.setAmount(new BigDecimal(makeReceiptForm.getAmount()));
                bapFinanceTransaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
                if (!Utilities.isNull(makeReceiptForm.getPersonSK()))
                    bapFinanceTransaction.setPersonSK(Long.valueOf(makeReceiptForm.getPersonSK()));
                bapFinanceTransaction.setCompanyId(userProfile.getCompanyID());
                if (!Utilities.isNull(makeReceiptForm.getInstrumentTypeSK())) {
                    // The instrument type key is stored twice: parsed as a Long and as the raw
                    // string for the payment mode.
                    bapFinanceTransaction.setInstrumentTypeSK(Long.valueOf(makeReceiptForm.getInstrumentTypeSK()));
                    bapFinanceTransaction.setPaymentMode(makeReceiptForm.getInstrumentTypeSK());
                }
                if (!Utilities.isNull(makeReceiptForm.getOrganisationSK()))
                    bapFinanceTransaction.setOrganisationSK(Long.valueOf(makeReceiptForm.getOrganisationSK()));
                if (!Utilities.isNull(makeReceiptForm.getSiteSK()))
                    bapFinanceTransaction.setSiteSK(Long.valueOf(makeReceiptForm.getSiteSK()));
                bapFinanceTransaction.setPaymentInstrument(makeReceiptForm.getInstrumentNumber());
                if (!Utilities.isNull(makeReceiptForm.getInstrumentDate())) {
                    bapFinanceTransaction.setInstrumentDate(Utilities.getTimeStamp(makeReceiptForm.getInstrumentDate()));
                    log.info("makeReceiptForm.getInstrumentDate()==" + makeReceiptForm.getInstrumentDate());
                }
                bapFinanceTransaction.setUserCreated(userProfile.getUserName());
                bapFinanceTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
                bapFinanceTransaction.setStatus(MakeReceiptConstants.STATUS_OPEN.getConstant());
                if (!Utilities.isNull(makeReceiptForm.getPurposeGLAccountSK()))
                    bapFinanceTransaction.setGlRef(Long.valueOf(makeReceiptForm.getPurposeGLAccountSK()));
                // There is no null check here, so a null payment GL account key makes Long.valueOf
                // throw a NumberFormatException, and the save fails with an error response.
                bapFinanceTransaction.setPaymentGLRefSK(Long.valueOf(makeReceiptForm.getPaymentGLAccountSK()));
                // The receipt document is built for every transaction object except "CP". The
                // transaction object is the form's screen name, set above.
                if (!"CP".equals(bapFinanceTransaction.getTranObject()))
                    bapFinanceTransaction.setXmlString(generateB2BXMLString(makeReceiptForm, userProfile));
                bapFinanceTransaction.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
                if (!Utilities.isNull(makeReceiptForm.getBankName()))
                    bapFinanceTransaction.setDraweeBankName(makeReceiptForm.getBankName());
                String responseXML = XMLGenerationUtil.toXML(MakeReceiptService.getInstance().saveReceiptDetails(bapFinanceTransaction));
                log.info("responseXML Action CLASS :" + responseXML);
                setResponseXML(response, responseXML);
            }
        } catch (Exception exception) {
            // The exception message becomes the error payload. For example, a payment GL key of
            // "12a" yields the NumberFormatException message 'For input string: "12a"'.
            String responseXML = prepareResponseXML(exception.getMessage());
            setResponseXML(response, responseXML);
            exception.printStackTrace();
        }
        // forwardPath is never assigned, so null is returned on every path. The caller gets its
        // answer through the response.
        return (forwardPath);
    }

    // Escapes XML special characters; null is written as "null" like plain concatenation.
    private static String escapeXml(Object value) {
        String text = String.valueOf(value);
        // Ampersands must be replaced first; otherwise the entities added by the later
        // replacements would be escaped again. For example, "A&B<C" becomes "A&amp;B&lt;C", but
        // replacing "&" last would turn "&lt;" into "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Builds one receipt document. An interface element wraps request and receipt, and the receipt
     * holds header fields plus an accounts list with one debit and one credit entry for the same
     * amount. Literal tags are appended as they are, and form and profile values pass through
     * escapeXml.
     */
    private static String generateB2BXMLString(MakeReceiptForm makeReceiptForm, UserProfile userProfile) {

        StringBuffer xmlString = new StringBuffer();

        xmlString.append("<interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.iia.com/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.iia.com/ias/b2b-metadata b2b-metadata.xsd'>");
        xmlString.append("<request>");
        xmlString.append("<receipt>");

        xmlString.append("<transactiontype>GR</transactiontype>");
        // Only these four screen names produce a trantype element. Any other screen name that
        // reaches this method, meaning anything but "CP", leaves it out.
        if ("TDR_REQUEST".equals(makeReceiptForm.getScreenName())) {
            xmlString.append("<trantype>TDR_REQUEST</trantype>");
        } else if ("TDR_RES".equals(makeReceiptForm.getScreenName())) {
            xmlString.append("<trantype>TDR_RES</trantype>");
        } else if ("PUR_ORDER".equals(makeReceiptForm.getScreenName())) {
            xmlString.append("<trantype>PUR_ORDER</trantype>");
        } else if ("WORK_ORDER".equals(makeReceiptForm.getScreenName())) {
            xmlString.append("<trantype>WORK_ORDER</trantype>");
        }

        // escapeXml turns a null value into the text "null". A missing instrument number therefore
        // yields <instrumentnumber>null</instrumentnumber>, not an empty element.
        xmlString.append("<instrumenttypesk>" + escapeXml(makeReceiptForm.getInstrumentTypeSK()) + "</instrumenttypesk>");
        xmlString.append("<instrumentnumber>" + escapeXml(makeReceiptForm.getInstrumentNumber()) + "</instrumentnumber>");

        // Only the instrument date gets an empty element when it is missing. The other optional
        // fields fall back to "null".
        if (!Utilities.isNull(makeReceiptForm.getInstrumentDate()))
            xmlString.append("<instrumentdate>" + escapeXml(makeReceiptForm.getInstrumentDate()) + "</instrumentdate>");
        else
            xmlString.append("<instrumentdate/>");
        xmlString.append("<draweebank>" + escapeXml(makeReceiptForm.getBankName()) + "</draweebank>");
        // The party, department and bank account keys are written as fixed zeros, whatever the
        // form holds.
        xmlString.append("<partysk>0</partysk>");
        xmlString.append("<partyname>" + escapeXml(makeReceiptForm.getPartyName()) + "</partyname>");
        // The transaction date is the current time formatted by Utilities, and it is not passed
        // through escapeXml.
        xmlString.append("<transactiondate>" + Utilities.getDisplayDate(Utilities.now()) + "</transactiondate>");
        xmlString.append("<documentdate>" + escapeXml(makeReceiptForm.getDocumentDate()) + "</documentdate>");
        xmlString.append("<amount>" + escapeXml(makeReceiptForm.getAmount()) + "</amount>");
        // When the form has no currency key, 1 is written in its place.
        if (Utilities.isNull(makeReceiptForm.getCurrencySK()))
            xmlString.append("<currencysk>1</currencysk>");
        else
            xmlString.append("<currencysk>" + escapeXml(makeReceiptForm.getCurrencySK()) + "</currencysk>");
        xmlString.append("<user>" + escapeXml(userProfile.getUserName()) + "</user>");

        xmlString.append("<companyid>" + escapeXml(userProfile.getCompanyID()) + "</companyid>");
        xmlString.append("<departmentsk>0</departmentsk>");
        xmlString.append("<description></description>");

        xmlString.append("<accounts>");

        // Debit entry on the payment account, credit entry on the purpose account
        xmlString.append("<account>");
        xmlString.append("<bankaccountsk>0</bankaccountsk>");

        {
            // The debit entry uses the payment GL account key, which the caller has already parsed
            // as a Long, so a non-numeric key never reaches this point.
            xmlString.append("<glaccountsk>" + escapeXml(makeReceiptForm.getPaymentGLAccountSK()) + "</glaccountsk>");
            xmlString.append("<drcrtype>DR</drcrtype>");
            // The same amount string is written three times: in the header, the debit entry and
            // the credit entry. With "250.00", both entries carry "250.00" and the document
            // balances.
            xmlString.append("<amount>" + escapeXml(makeReceiptForm.getAmount()) + "</amount>");
            xmlString.append("<description></description>");
        }
        xmlString.append("</account>");
        xmlString.append("<account>");
        xmlString.append("<bankaccountsk>0</bankaccountsk>");

        {
            // The credit entry uses the purpose GL account key, which the caller treats as
            // optional. If it is missing, this element holds "null".
            xmlString.append("<glaccountsk>" + escapeXml(makeReceiptForm.getPurposeGLAccountSK()) + "</glaccountsk>");
            xmlString.append("<drcrtype>CR</drcrtype>");
            xmlString.append("<amount>" + escapeXml(makeReceiptForm.getAmount()) + "</amount>");
            xmlString.append("<description></description>");
        }
        xmlString.append("</account>");
        xmlString.append("</accounts>");

        xmlString.append("</receipt>");
        xmlString.append("</request>");
        xmlString.append("</interface>");

        return (xmlString.toString());

    }
}
