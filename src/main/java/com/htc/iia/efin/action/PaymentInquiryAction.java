/*
 * Shows the details of a single payment transaction. fetchTransaction reads transactionSK,
 * ListName and DependencyType from the request and fetches the details through
 * SupplierInquiryService. It converts the details into a PaymentInquiryFormBean, published as the
 * paymentInquiryForm attribute, and echoes the three parameters back as attributes. Failures go to
 * ExceptionHandler; otherwise the view is success.
 */
package com.htc.iia.efin.action;

import com.htc.iia.efin.constants.SupplierInquiryConstants;
import com.htc.iia.efin.form.PaymentInquiryFormBean;
import com.htc.iia.efin.service.SupplierInquiryService;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.StringListToValueObjectCollection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PaymentInquiryAction extends Action {

    /*
     * This method is used to define mapping and forward mapping
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {

        PaymentInquiryFormBean paymentInquiryForm = (PaymentInquiryFormBean) form;

        try {
            fetchTransaction(request, paymentInquiryForm);
        } catch (Exception e) {
            return ExceptionHandler.prepareException(request, mapping, e);
        }

        return mapping.findForward("success");
    }

    /*
     * Reads the request parameters and loads the transaction details
     */
    private void fetchTransaction(HttpServletRequest request, PaymentInquiryFormBean paymentInquiryForm) throws Exception {
        HashMap<String, String> queryMapping = new HashMap();
        // A missing transactionSK becomes an empty string, and the query still runs with it under
        // the key tranSk.
        String transactionSK = "";
        String listName = "";
        // DependencyType is passed through as read and may be null, whereas ListName defaults to
        // an empty string.
        String dependencyType = request.getParameter("DependencyType");

        if (request.getParameter("transactionSK") != null) {
            transactionSK = request.getParameter("transactionSK");
        }

        queryMapping.put("tranSk", transactionSK);
        getTransactionDetails(queryMapping, request, paymentInquiryForm);

        listName = request.getParameter("ListName") == null ? "" : request.getParameter("ListName");
        request.setAttribute("ListName", listName);
        request.setAttribute("DependencyType", dependencyType);
        request.setAttribute("transactionSK", transactionSK);
    }

    /*
     * This method is used to get detail of transactions
     */
    private void getTransactionDetails(HashMap<String, String> transactions, HttpServletRequest request,
                                       PaymentInquiryFormBean paymentInquiryForm) throws Exception {
        ArrayList transactionDetails = new ArrayList();
        SupplierInquiryService service = SupplierInquiryService.getInstance();
        transactionDetails = service.getTransactionDetails(transactions);
        // Each row of values becomes an instance of the form's class via the column-to-property
        // table from SupplierInquiryConstants. Only the first is used, so an empty result makes
        // get(0) throw, which execute turns into the exception forward.
        ArrayList<?> formBeanCollection =
            StringListToValueObjectCollection.convertToValueObject(transactionDetails, paymentInquiryForm.getClass(),
                                                                   SupplierInquiryConstants.getPaymentDetails());

        // Reassigning the parameter leaves the form Struts passed in unchanged; the view sees this
        // bean only through the request attribute.
        paymentInquiryForm = (PaymentInquiryFormBean) formBeanCollection.get(0);
        request.setAttribute("paymentInquiryForm", paymentInquiryForm);
    }
}
