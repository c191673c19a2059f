/*
 * Runs the commercial tender evaluation screen as a Struts action. execute hands the form to
 * processCommand, which needs a user profile in the session and branches on the command. Find and
 * the two save commands reply with XML written to the response, and save stores the evaluation and
 * then re-reads it through fetchTenderDetails. Open fills the form and forwards to the screen.
 * Both the read path and the save path call setOtherCostTotal, which adds up the tender response's
 * other costs into the header's other-cost value.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.TenderEvaluationForm;
import com.htc.iia.purchase.helper.TenderEvaluationHelper;
import com.htc.iia.purchase.service.TenderEvaluationService;
import com.htc.iia.purchase.service.TenderResponseService;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CommercialTenderEvaluationAction extends BaseAction
{

	private static final Logger log = 	Logger.getInstance(CommercialTenderEvaluationAction.class);

	
	/**
	 * Any exception from processCommand, including the missing-session case, becomes the
	 * ExceptionHandler error forward. Otherwise the forward is looked up by name, and that name is
	 * null for every command but Open, because the other commands reply through setResponseXML.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,	HttpServletRequest request, HttpServletResponse response) throws Exception {

		TenderEvaluationForm tenderEvaluationForm = (TenderEvaluationForm) form;
		String forwardPath = null;
		try {
			forwardPath = processCommand(tenderEvaluationForm, request, response);
		} catch (Exception anException) {
			log.error("Exception while trying to process commercial evaluation:"
					+ anException);
			return ExceptionHandler.prepareException(request, mapping, anException);
		}
		return mapping.findForward(forwardPath);

	}

	private String processCommand(TenderEvaluationForm tenderEvaluationForm, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		// The form's command takes priority, and the Cmd parameter is read only when the form has
		// none. Matching is case-sensitive: "submit" is lower case while the other commands are
		// capitalised, and any other value returns a null forward with no reply written.
		String command = tenderEvaluationForm.getCommand() != null ? tenderEvaluationForm.getCommand() : request.getParameter("Cmd");
		UserProfile userProfile= (UserProfile) request.getSession().getAttribute("userProfile");

		log.info("cmd value ====== "+command);

		if(userProfile == null ){
			throw new Exception("Session expired");
		}
		if("Find".equals(command)) {
			fetchTenderDetails(request,response,tenderEvaluationForm);
		}else if("Save".equals(command)) {
			save(tenderEvaluationForm,userProfile,PurchaseProcessStatusEnum.DRAFT, request, response);
		}else if("submit".equals(command)) {
			save(tenderEvaluationForm,userProfile,PurchaseProcessStatusEnum.SUBMITTED, request, response);

		}else if("Open".equals(command)) {
			checkAccessbility(request,userProfile);
			// setOtherCostTotal parses this value with new Long, so it has to stay numeric.
			tenderEvaluationForm.setDocumentTypeSK(String.valueOf(TenderResponseService.getInstance().fetchDocumentType().getDocumentTypeSK()));
			forwardPath = "success";
		}
		return forwardPath;
	}
	
	
		public String fetchTenderDetails(HttpServletRequest request,HttpServletResponse response,
			TenderEvaluationForm tenderEvaluationForm) throws Exception {

		String forwardPath = null;
		
		String responseXML = "";
		DocumentHeader documentHeader =  null;
		try {

			String tenderResponseHeaderSK=tenderEvaluationForm.getTenderResponseNumberSK();

			// With no response key the header stays null and that null is serialized as the reply.
			// Any failure, including a non-numeric key, is caught below and replaced by the fetch
			// error message.
			if(!Utilities.isNull(tenderResponseHeaderSK)){
				documentHeader= TenderEvaluationService.getInstance().fetchTenderResponseHeaderDetails(Long.valueOf(tenderResponseHeaderSK),request.getParameter("screenName"),request.getParameter("personGroup"));
				documentHeader=setOtherCostTotal(documentHeader,tenderEvaluationForm,"BAP");
			}
			responseXML= XMLGenerationUtil.toXML(documentHeader);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			log.fatal("Exception occured while fetching the record.");
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Error occurred while fetching the record"));
		}
		return forwardPath;
	} 


	public void save(TenderEvaluationForm tenderEvaluationForm,UserProfile userProfile,PurchaseProcessStatusEnum documentStatus, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		try 
		{
			DocumentHeader documentHeader =new DocumentHeader();
			TenderEvaluationHelper.toDomainObject(userProfile, documentHeader, tenderEvaluationForm);
			documentHeader.setStatus(documentStatus);
			// The evaluation lines come as XML in the commercialTenderEvaluationXML parameter, not
			// on the form.
			String xmlData = request.getParameter("commercialTenderEvaluationXML");
			ArrayList materialDetails=TenderEvaluationHelper.toDomainForCommercialEvaluation(xmlData, userProfile, tenderEvaluationForm);
			documentHeader.setDocumentDetails(materialDetails);				
			TenderEvaluationService.getInstance().save(documentHeader,request.getParameter("screenName"));
			documentHeader=setOtherCostTotal(documentHeader,tenderEvaluationForm,"BAP");
			// The reply is built by re-reading the stored record, not from the header built here.
			// fetchTenderDetails catches its own failures, so an exception reaching the catch
			// below comes from an earlier step and produces the save error message.
			fetchTenderDetails(request, response, tenderEvaluationForm);
		}
		catch (Exception anException) 
		  {
			log.error(anException);
			setResponseXML(response, prepareResponseXML("Error occurred while saving the record"));
		  }
	}

	public void checkAccessbility(HttpServletRequest request,UserProfile profile) throws  Exception  {

		TenderEvaluationService service= TenderEvaluationService.getInstance();
		// Stores a Boolean under PURCHASE_ADMIN that tells the view whether the user's role passes
		// the service's PURCHASE_ADMIN check.
		Boolean tenderEvaluator=service.isTenderEvaluator("PURCHASE_ADMIN", profile.getPmaRole());
		request.setAttribute("PURCHASE_ADMIN", tenderEvaluator);

	}
	
	
	public DocumentHeader setOtherCostTotal(DocumentHeader documentHeader,TenderEvaluationForm tenderEvaluationForm,String headerType)throws Exception{

		// Both keys are parsed with new Long, so a missing or non-numeric key throws out of this
		// method. If the list is null or empty, the header comes back unchanged and its other-cost
		// value is not set.
		Collection<DocumentPrice> documentPriceList = TenderResponseService.getInstance().fetchOtherCost(new Long(tenderEvaluationForm.getTenderResponseNumberSK()),headerType,new Long(tenderEvaluationForm.getDocumentTypeSK()));

		if(documentPriceList!=null && ! documentPriceList.isEmpty()){
			double totalAmount=0.0;
			int index=0;

			Iterator<DocumentPrice> itrDocumentPrice=documentPriceList.iterator();
			while(itrDocumentPrice.hasNext()){
				DocumentPrice documentPrice=itrDocumentPrice.next();

				if(documentPrice.getPriceTypeDescription()!=null){

					// the price category is the part after the first underscore: "A" adds, "S" subtracts
					String[] value=documentPrice.getPriceTypeDescription().split("_");
					// value[1] needs at least one underscore in the description. Only a category
					// of exactly A or S counts, and entries with a null amount are skipped. For
					// example, X_A at 100 and Y_S at 30 give 100 - 30 = 70.
					String priceCategory=value[1];
					log.info("priceCategory=="+priceCategory);

					if(priceCategory.equals("A")){
						if(documentPrice.getAmount()!=null)
							totalAmount +=documentPrice.getAmount().doubleValue();
					}else if(priceCategory.equals("S")){
						if(documentPrice.getAmount()!=null)
							totalAmount -=documentPrice.getAmount().doubleValue();
					}
				}
			}

			// The signed total, which is negative when subtractions outweigh additions, goes
			// through Utilities.displayMoney before it is stored.
			documentHeader.setOtherCostNetvalue(Utilities.displayMoney(totalAmount));
		}
		return documentHeader;
	}

	

}
