package com.htc.iia.efin.action;

import com.htc.iia.efin.helper.SupplierCreditDetailtHelper;
import com.htc.iia.efin.ib.SupplierInquiryIB;
import com.htc.iia.efin.service.SupplierInquiryService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SupplierInquiryAction extends Action {
	
	 private static final Logger log = Logger
				.getInstance(SupplierInquiryAction.class);
	
	 
	 /**
	     * Executes Business Logic and Processes the Request,
	     * Finds what is the command passed from jsp page and redirects to the appropriate
	     * forward from the Action Mapping
	     * @param mapping  		Struts mapping action
	     * @param form     		Struts ActionForm
	     * @param request        HttpServletRequest
	     * @param response 		HttpServletResponse
	     * @return ActionForward of the execution
	     * @throws ServletException servlet exceptions
	     * @throws IOException      I/O exceptions
	     */
	public ActionForward execute(ActionMapping mapping,ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		

	    String command="";
	    String forwardPath="";
    	try{

			command=request.getParameter("Cmd");
			if (!Utilities.isNull(command)) {
				
				if ("SupplierDetails".equals(command)) {
					
					forwardPath=setSupplierDetails(request,command);
				
				}
				
				if ("AllInvoices".equals(command)) {
					forwardPath=setSupplierDetails(request,command);
				
				}
			}
    	}
    	catch(Exception e) {
    		return ExceptionHandler.prepareException(request, mapping,e);
			}
			return mapping.findForward(forwardPath);
	}
	

	/**
	 * Builds the supplier inquiry details from the request and puts the
	 * aging bucket details for the selected periods in the request.
	 *
	 *
	 * @param request       HttpServletRequest
	 * @param command       Request command
	 * @return              ForwardPath
	 * @throws Exception    all other exceptions thrown from method
	 */
	private String setSupplierDetails(HttpServletRequest request,String command) throws Exception {

		String forwardPath = "";
		StringBuffer dynamicCondition=new StringBuffer();
		try {
			SupplierInquiryIB supplierInquiryIB=SupplierCreditDetailtHelper.processDetails(request);
			if ("SupplierDetails".equals(command)) {
				dynamicCondition.append("and periods.current_period='CO'");
				forwardPath = "Search";
			} else if ("AllInvoices".equals(command)) {
				dynamicCondition.append("and tran.period_sk in(select period_sk from fin_periods where current_period in('CO','PC') )");
				forwardPath = "AllInvoices";
			}
			
			SupplierInquiryService service = getSupplierInquiryService();
			Collection<?> agingBucket = service.getAgingBucketDetails(supplierInquiryIB,"BalanceInfoSQL",dynamicCondition);
			request.setAttribute("Aging", agingBucket);
			request.setAttribute("SupplierSK",request.getParameter("SupplierSK"));
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			throw e;
		}
		return forwardPath;
		
	}

	/**
	 * Retrieves the instance of supplier inquiry service
	 *
	 * @return SupplierInquiryService
	 */
	
	private SupplierInquiryService getSupplierInquiryService()
	{
		return SupplierInquiryService.getInstance();
	}
	
}
