/*
 * Handles the budget transfer screen: looking up the source and target budget lines for a pair of
 * GL accounts, showing a stored transfer read-only, and saving a new transfer through
 * BudgetTransferService. execute reads Cmd and hands it, with the form and the session profile, to
 * processBudget, which picks a handler and returns a forward name. The "save" name is turned back
 * into "success" after a completion message is set. Lookups and saves both end in
 * setCommonvoToFormBean, which fills the form's from side from the first returned record and its
 * to side from the second. Company and financial year always come from the session profile, not
 * from the form.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.BudgetTransferConstants;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.form.BudgetTransferForm;
import com.htc.iia.efin.service.BudgetTransferService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * BudgetTransferAction is used to process the BudgetTransfer To Transact State
 */

public class BudgetTransferAction extends BaseAction {

    private static final Logger log = Logger.getInstance(BudgetTransferAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String command = "";
        // forwardAction starts as "success", so when processBudget throws, the page still forwards
        // there with the error message attributes set.
        String forwardAction = "success";
        HttpSession session = request.getSession();
        UserProfile profile = (UserProfile) session.getAttribute("userProfile");
        BudgetTransferForm budgetTransferForm = (BudgetTransferForm) form;
        try {
            command = request.getParameter("Cmd");
            log.info("command------------->:::" + command);
            forwardAction = processBudget(budgetTransferForm, request, command, profile);
            // Only the save command returns "save"; a Message already placed on the request is
            // kept, otherwise the generic completion label is used.
            if ("save".equalsIgnoreCase(forwardAction)) {
                if (Utilities.isNull((String) request.getAttribute("Message"))) {
                    request.setAttribute("Message", "Label.TransactionCompleted");
                }
                forwardAction = "success";
            }
        } catch (Exception exception) {
            log.error(exception);
            request.setAttribute("Message", "Label.TransactionError");
            // MessageValue carries the exception's localized text for the page to show alongside
            // the error label.
            request.setAttribute("MessageValue", exception.getLocalizedMessage());
            if ("Unable to get the Budget transfer records".equals(exception.getLocalizedMessage())) {
                request.setAttribute("MessageValue", "Unable to get the Budget transfer records");
            } else if ("Unable to transfer the budget amount".equals(exception.getLocalizedMessage())) {
                request.setAttribute("MessageValue", "Unable to transfer the budget amount");
            } else if ("Unable to transfer the requested amount from  revised amount".equals(exception.getLocalizedMessage())) {
                request.setAttribute("MessageValue", "Unable to transfer the requested amount from  revised amount");
            } else if ("Unable to transfer the requested amount from budget amount".equals(exception.getLocalizedMessage())) {
                request.setAttribute("MessageValue", "Unable to transfer the requested amount from budget amount");
            } else if (" No final approver found for this transaction. ".equals(exception.getLocalizedMessage())) {
                request.setAttribute("MessageValue", " No final approver found for this transaction. ");
            }
        }
        return mapping.findForward(forwardAction);

    }

    /**
     * Commands match ignoring case. A command that Utilities.isNull accepts, or one not listed,
     * leaves the forward name as an empty string, and "Open" forwards to "success" without loading
     * anything.
     */
    public String processBudget(BudgetTransferForm budgetTransferForm, HttpServletRequest request, String command, UserProfile profile) throws Exception {
        String companyID = profile.getCompanyID();
        String financialYear = profile.getFinancialYear();
        String forwardPath = "";
        if (!Utilities.isNull(command)) {
            if ("find".equalsIgnoreCase(command)) {
                fetchBudgetTransferDetails(budgetTransferForm, companyID, financialYear);
                forwardPath = "success";
            } else if ("readonlypagesearch".equalsIgnoreCase(command)) {
                // The read-only view takes the transfer key and both GL account keys from request
                // parameters instead of from the submitted form fields.
                budgetTransferForm.setBudgetTransferSK(request.getParameter("budgetTransferSK"));
                budgetTransferForm.setGlAccountSkFrom((request.getParameter("gLAccountSkFrom")));
                budgetTransferForm.setGlAccountSkTo((request.getParameter("gLAccountSkTo")));
                fetchBudgetTransferForReandOnlyPage(budgetTransferForm, companyID, financialYear);
                forwardPath = "readonlypage";
            } else if ("save".equalsIgnoreCase(command)) {
                forwardPath = procesBudgetTransfer(budgetTransferForm, profile, companyID, financialYear);
            } else if ("Open".equalsIgnoreCase(command)) {
                forwardPath = "success";
            }
        }
        return forwardPath;
    }

    /**
     * The form is copied into a BudgetTransfer, then the user, company, department and approver
     * fields are overwritten from the profile, so the saved record carries the session user's
     * identity whatever the form held. After the service call, the available amount and transfer
     * key from the returned object go onto the form only when an available amount is present. The
     * details reload that follows then refreshes both sides, and if records come back, its first
     * record sets availableAmount again, or "0" when that record has none.
     */
    private String procesBudgetTransfer(BudgetTransferForm budgetTransferForm, UserProfile profile, String companyID, String financialYear) throws Exception {
        BudgetTransfer budgetTransfer = new BudgetTransfer();
        String userName = profile.getUserName();
        convertToValueObject(budgetTransferForm, budgetTransfer);
        budgetTransfer.setUser(userName);
        budgetTransfer.setCompanyID(profile.getCompanyID());
        budgetTransfer.setDepartmentSK(new Long(profile.getDepartmentSK()));
        budgetTransfer.setApproverPartySK(profile.getPartySK());
        budgetTransfer.setApproverRoleSK(new Long(profile.getPrimaryRoleSK()));
        budgetTransfer = BudgetTransferService.getInstance().processBudgetTransfer(budgetTransfer, userName);

        BigDecimal availableAmount = budgetTransfer.getAvailableAmount();
        if (availableAmount != null) {
            budgetTransferForm.setAvailableAmount(availableAmount.toString());
            budgetTransferForm.setBudgetTransferSK(String.valueOf(budgetTransfer.getBudgetTransferSK()));

        }

        fetchBudgetTransferDetails(budgetTransferForm, companyID, financialYear);

        // Returning "save" makes execute add the completion message before forwarding to
        // "success".
        return "save";
    }

    public void fetchBudgetTransferDetails(BudgetTransferForm budgetTransferForm, String companyID, String financialYear) throws Exception {
        // The lookup object carries only the two GL account keys, so the service is queried by
        // account pair with no transfer key.
        BudgetTransfer budgetTransfer = new BudgetTransfer();
        budgetTransfer.setGlAccountSkFrom((budgetTransferForm.getGlAccountSkFrom()));
        budgetTransfer.setGlAccountSkTo((budgetTransferForm.getGlAccountSkTo()));
        Collection budgetTransferCollection = null;
        budgetTransferCollection = BudgetTransferService.getInstance().fetchBudgetTransferDetails(budgetTransfer, companyID, financialYear);
        Iterator budgetTransferIter = budgetTransferCollection.iterator();
        setCommonvoToFormBean(budgetTransferIter, budgetTransferForm);
    }

    public void fetchBudgetTransferForReandOnlyPage(BudgetTransferForm budgetTransferForm, String companyID, String financialYear) throws Exception {
        BudgetTransfer budgetTransfer = new BudgetTransfer();
        // The transfer key must be a decimal number string; new Long throws NumberFormatException
        // otherwise, and execute turns that into an error message.
        budgetTransfer.setBudgetTransferSK(new Long(budgetTransferForm.getBudgetTransferSK()));
        budgetTransfer.setGlAccountSkFrom(budgetTransferForm.getGlAccountSkFrom());
        budgetTransfer.setGlAccountSkTo(budgetTransferForm.getGlAccountSkTo());
        Collection budgetTransferCollection = null;
        budgetTransferCollection = BudgetTransferService.getInstance().fetchBudgetTransferDetails(budgetTransfer, companyID, financialYear);
        Iterator budgetTransferIter = budgetTransferCollection.iterator();
        setCommonvoToFormBean(budgetTransferIter, budgetTransferForm);
    }

    /**
     * Records are read by position: the first fills the from fields, the second fills the to
     * fields, and any further records are skipped. An empty iterator leaves the form as it was.
     * Null keys become "" and null amounts become "0". For example, rows [A, B] take
     * BudgetCodeFrom from A and BudgetCodeTo from B.
     */
    public void setCommonvoToFormBean(Iterator budgetTransferIter, BudgetTransferForm budgetTransferForm) {
        int i = 0;
        while (budgetTransferIter.hasNext()) {
            BudgetTransfer budgetTransfer = (BudgetTransfer) budgetTransferIter.next();
            if (i == 0) {
                budgetTransferForm.setBudgetAssignSkFrom((budgetTransfer.getBudgetAssignSkFrom() != null ) ? budgetTransfer.getBudgetAssignSkFrom().toString() : "");
                budgetTransferForm.setBudgetCodeFrom(budgetTransfer.getBudgetCodeFrom());
                budgetTransferForm.setDescriptionFrom(budgetTransfer.getDescriptionFrom());
                budgetTransferForm.setBudgetAmountFrom((budgetTransfer.getBudgetAmountFrom() != null ) ? budgetTransfer.getBudgetAmountFrom().toString() : "0");
                budgetTransferForm.setAvailableAmount((budgetTransfer.getAvailableAmount() != null ) ? budgetTransfer.getAvailableAmount().toString() : "0");
            } else if (i == 1) {
                budgetTransferForm.setBudgetAssignSkTo((budgetTransfer.getBudgetAssignSkTo() != null ) ? budgetTransfer.getBudgetAssignSkTo().toString() : "");
                budgetTransferForm.setBudgetCodeTo(budgetTransfer.getBudgetCodeTo());
                budgetTransferForm.setDescriptionTo(budgetTransfer.getDescriptionTo());
                budgetTransferForm.setBudgetAmountTo((budgetTransfer.getBudgetAmountTo() != null ) ? budgetTransfer.getBudgetAmountTo().toString() : "0");
                // Transfer amount and reason are copied only when the second record belongs to a
                // stored transfer, that is, when it has a transfer key.
                if (budgetTransfer.getBudgetTransferSK() != null) {
                    budgetTransferForm.setTransferAmount((budgetTransfer.getAmount()).toString());
                    budgetTransferForm.setReasonForTransfer(budgetTransfer.getRemarks());
                }
            }
            i++;
        }
    }

    public void convertToValueObject(BudgetTransferForm budgetTransferForm, BudgetTransfer budgetTransfer) throws Exception {
        // BeanUtil copies the form into the value object using the property name mappings from
        // BudgetTransferConstants.
        BeanUtil.copyProperties(budgetTransfer, budgetTransferForm, BudgetTransferConstants.getHashMappings());
    }

}
