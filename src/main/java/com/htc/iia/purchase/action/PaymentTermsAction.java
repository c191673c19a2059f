/*
 * Request handler that turns documentType, orderType and mode into a template entity key through
 * setEntityName, then loads or saves that template or raises a debit advice coordination item,
 * according to "Cmd". A find stores the template text in the session attribute
 * "fetchedTemplateContent". For customs clearance and amendment detail keys, it first fills
 * placeholders from request parameters with TemplateTranslator. Amendment keys come as
 * "AMENDMENT:BASE" pairs split on ':'; history lookups fall back to the amended or base template
 * when they fail. The helper methods catch their own failures and answer with a message XML, so
 * only errors raised in execute itself reach ExceptionHandler.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.service.CoordinationItemService;
import com.htc.iia.components.templatecomponent.translator.TemplateTranslator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.PaymentTermsForm;
import com.htc.iia.purchase.service.TemplateService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that loads and saves payment terms templates and submits
 * debit advice coordination items.
 */
public class PaymentTermsAction  extends BaseAction {

	private static final Logger log = Logger.getInstance(PaymentTermsAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		// The profile supplies the company and user for saved templates and coordination items.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");

		String forward = null;
		String command = request.getParameter("Cmd");
		String headerSK = request.getParameter("headerSK");
		String documentType = request.getParameter("documentType");
		String templateType = request.getParameter("orderType");		
		String mode= request.getParameter("mode");
		String amendmentNbr= request.getParameter("amendmentNbr");

		String entityName = "";		
		PaymentTermsForm paymentTermsForm = (PaymentTermsForm)form;
		try {

			// This runs for every command. A documentType, orderType and mode combination that
			// setEntityName does not recognise yields null, the split then throws, and
			// ExceptionHandler takes over before any command runs.
			entityName = this.setEntityName(documentType, templateType,mode);
			// The character class matches an apostrophe or a colon, so
			// "POAMD_TERMCOND:PAYMENT_TERMS_IMPORT_HTML" splits into two parts, while a single key
			// gives a one-element array.
			String [] arrString = entityName.split("[':']");
			if ("find".equals(command)) {
				forward = this.fetchPaymentTerms(paymentTermsForm, request, response, entityName, headerSK,mode,amendmentNbr);
			}
			else if ("save".equals(command)) {
				// The raw map carries the company ID and creating user through to the template
				// service.
				HashMap aMap = new HashMap();
				aMap.put("companyID", userProfile.getCompanyID());
				aMap.put("userCreated", userProfile.getUserName());
				// Only the first part of the key is saved, so an amendment key saves under its
				// amendment template name; headerSK goes in through the parameter named date.
				this.savePaymentTerms(headerSK, arrString[0], paymentTermsForm.getTemplateContent(), request, response, aMap);

			}
			else if ("submitdebitadvice".equals(command)) {
				saveCoordinationItem(response,paymentTermsForm,userProfile);				
			}
		}
		catch (Exception e) {
			log.fatal("Exception", e);
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		// Save and submitdebitadvice never set forward, because they reply through the response
		// body.
		return mapping.findForward(forward);
	}

	/**
	 * <p>Fetches the payment terms template for the given entity and stores it in the session.
	 * @param bean - the <code>{@link PaymentTermsForm paymentTermsForm}</code>.
	 * @param request - an <code>HttpServletRequest<code>.
	 * @param response - an <code>HttpServletResponse<code>.
	 * @param entityName - the <code>name</code> key
	 * @return - the <code>forwardValue</code> to set in the <code>forward</code>
	 * @exception Exception
	 */
	private String fetchPaymentTerms(PaymentTermsForm bean, HttpServletRequest request, HttpServletResponse response, String entityName, String headerSK, String mode, String number)
	throws Exception {
		log.info("inside fetch");
		String forwardValue = null;
		HashMap valuesToBeReplaced=null;
		// For customs clearance, four request values fill the placeholder map, and each missing
		// one becomes "".
		if("CUSTOMS_CLEARANCE_CERTIFICATE".equals(entityName)){
			String invoiceNumber=Utilities.isNull(request.getParameter("documentNumber"))?"" : request.getParameter("documentNumber");
			String supplierCode=Utilities.isNull(request.getParameter("supplierCode"))?"" : request.getParameter("supplierCode");
			String materialString=Utilities.isNull(request.getParameter("materialString"))?"" : request.getParameter("materialString");
			String valueOfPO=Utilities.isNull(request.getParameter("purchaseOrderValue"))?"" : request.getParameter("purchaseOrderValue");						
			valuesToBeReplaced=new HashMap();
			valuesToBeReplaced.put("documentNumber", invoiceNumber);
			valuesToBeReplaced.put("supplierCode", supplierCode);
			valuesToBeReplaced.put("materialString", materialString);
			valuesToBeReplaced.put("purchaseOrderValue", valueOfPO);			
		}
		else if("PO_AMENDMENT_DETAIL".equals(entityName)||"WO_AMENDMENT_DETAIL".equals(entityName)||"poamendmentdetailshistory".equals(mode)||"woamendmentdetailshistory".equals(mode)){
			String documentNumber=Utilities.isNull(request.getParameter("documentNumber"))?"":request.getParameter("documentNumber");
			String date=Utilities.isNull(request.getParameter("date"))?"" : request.getParameter("date");
			String orderType=Utilities.isNull(request.getParameter("orderType"))?"" : request.getParameter("orderType");			
			String amendmentNumber=Utilities.isNull(request.getParameter("amendmentNbr"))?"" : request.getParameter("amendmentNbr");
			String generatedNumber=Utilities.isNull(request.getParameter("generatedNumber"))?"" : request.getParameter("generatedNumber");
			System.out.println("amendmentNumber--------------------------"+amendmentNumber);
			String amendmentDate=Utilities.isNull(request.getParameter("amendmentDate"))?"" : request.getParameter("amendmentDate");
			valuesToBeReplaced=new HashMap();
			valuesToBeReplaced.put("documentNumber", documentNumber);
			valuesToBeReplaced.put("documentDate", date);
			valuesToBeReplaced.put("amendmentNumber", amendmentNumber);
			valuesToBeReplaced.put("generatedNumber", generatedNumber);
			valuesToBeReplaced.put("amendmentDate", amendmentDate);			

		}
		try {

			String key = null;
			key = entityName;
			String [] entities = key.split("[':']");
			String document = null;
			// The outer branch splits plain modes from "poamendment"/"woamendment"; the inner one
			// splits the amendment history modes, which are handled in its else.
			if(!"poamendment".equals(mode)&&!"woamendment".equals(mode)){//check for amendment of orders.
			if(!"poamendmenthistory".equals(mode)&&!"woamendmenthistory".equals(mode)){
			// The map is non-null only for the keys filled above, and the && short-circuit keeps
			// size() from running on a null map.
			if("CUSTOMS_CLEARANCE_CERTIFICATE".equals(entityName) && valuesToBeReplaced.size() >0 ){
				// The customs template is fetched for this header, then its placeholders are
				// replaced by the map values before it is stored.
				document = TemplateService.getInstance().fetchPaymentTerms(entityName, Long.valueOf(headerSK));
				TemplateVO template=new TemplateVO();
				template.setInformation(valuesToBeReplaced);
				TemplateTranslator translator=new TemplateTranslator();
				String translatedDoc = translator.translateTemplate(template,new StringBuffer(document));
				request.getSession().setAttribute("fetchedTemplateContent",translatedDoc);
			}
			else if(("poamendmentdetails".equals(mode)||"woamendmentdetails".equals(mode))&&valuesToBeReplaced.size()>0){
				// Detail templates are fetched by entity name alone, with no header key.
				document = TemplateService.getInstance().fetchPaymentTerms(entityName);
		        System.out.println("valuesToBeReplaced.size()"+valuesToBeReplaced.size());
		        TemplateVO template=new TemplateVO();
				template.setInformation(valuesToBeReplaced);
				TemplateTranslator translator=new TemplateTranslator();
		    	String translatedDoc = translator.translateTemplate(template,new StringBuffer(document));
		    	request.getSession().setAttribute("fetchedTemplateContent",translatedDoc);
			}
			else if(("poamendmentdetailshistory".equals(mode)|| "woamendmentdetailshistory".equals(mode))&&valuesToBeReplaced.size()>0){
				try{
			    // The stored history is tried for this header and amendment number first; if that
			    // fails, the base template is used, and only a failure of both reaches the outer
			    // catch.
			    document = TemplateService.getInstance().fetchTemplateHistory(entityName,Long.valueOf(headerSK),Utilities.convertToLong(((String)valuesToBeReplaced.get("amendmentNumber"))));
				}
				catch(Exception e){
					try{
						document = TemplateService.getInstance().fetchPaymentTerms(entityName);
					}
					catch(Exception g){
						throw new Exception (g.getMessage());
					}
				}
		        System.out.println("valuesToBeReplaced.size()"+valuesToBeReplaced.size());
		        TemplateVO template=new TemplateVO();
				template.setInformation(valuesToBeReplaced);
				TemplateTranslator translator=new TemplateTranslator();
		    	String translatedDoc = translator.translateTemplate(template,new StringBuffer(document));
		    	request.getSession().setAttribute("fetchedTemplateContent",translatedDoc);
		        System.out.println("content translated");
			}
			else{
				    // All other plain modes store the header's template without any substitution.
				    document = TemplateService.getInstance().fetchPaymentTerms(entityName, Long.valueOf(headerSK));
					request.getSession().setAttribute("fetchedTemplateContent",document);
				}
			}
			else{
				try{
				// The first key part is tried against history for the given amendment number,
				// falling back to the amended terms for both key parts.
				document = TemplateService.getInstance().fetchTemplateHistory(entities[0],Long.valueOf(headerSK),Utilities.convertToLong(number));
				}
				catch(Exception e){
					try{
						// entities[1] exists only for two-part keys, which setEntityName builds
						// just for COMPUTERS, PO_IMP, PO_IND, WO_FOR_REPAIR and WO_FOR_AMC in
						// amendment modes.
						document = TemplateService.getInstance().fetchAmendedPaymentTerms(entities[0], entities[1], Long.valueOf(headerSK));
					}
					catch(Exception f){
						throw new Exception(f.getMessage());
					}
				}
				finally{
					// The finally block stores whatever document holds, null if both lookups
					// failed, before the rethrown exception reaches the outer catch.
					request.getSession().setAttribute("fetchedTemplateContent",document);
				}
			}
		}
		else{
			try{
			// The live amendment modes use the same lookup order, but a failing fallback
			// propagates unwrapped.
			document = TemplateService.getInstance().fetchTemplateHistory(entities[0],Long.valueOf(headerSK),Utilities.convertToLong(number));
			}
			catch(Exception e){
				document = TemplateService.getInstance().fetchAmendedPaymentTerms(entities[0], entities[1], Long.valueOf(headerSK));
			}
			request.getSession().setAttribute("fetchedTemplateContent",document);
		}
			// Mode decides first: amendment modes go to "successforpoamendment" and detail modes
			// to the annexure page; anything else is mapped from the full key.
			if("poamendment".equals(mode)||"poamendmenthistory".equals(mode)||"woamendment".equals(mode)||"woamendmenthistory".equals(mode))
				forwardValue = "successforpoamendment";
			else if("poamendmentdetails".equals(mode)|| "woamendmentdetails".equals(mode) ||"poamendmentdetailshistory".equals(mode)|| "woamendmentdetailshistory".equals(mode))
				forwardValue = "successforpoamendmentannexure";
			else
				forwardValue = this.selectForwardPath(key);

		}
		catch(Exception e) {

			// On failure a message XML is written, and forwardValue is still null when returned.
			String result = null;
			result = this.prepareResponseXML(e.getMessage());
			this.setResponseXML(response, result);
			e.printStackTrace();
		}
		
		return forwardValue;
	}

	/**
	 * <p>Saves the payment terms template content for the given header.
	 * @param date - the header key
	 * @param name - the entity name
	 * @param document - the template content
	 * @param request - an <code>HttpServletRequest<code>
	 * @param response - an <code>HttpServletResponse<code>
	 * @return - the <code>forwardValue</code> to set in the <code>forward</code>
	 * @exception Exception
	 */

	private String savePaymentTerms(String date, String name, String document, HttpServletRequest request, HttpServletResponse response, HashMap aMap)
	throws Exception {

		String forwardValue = null;
		try {

			String key = null;
			key = name;
			System.out.println("headersk-------------" + date);
			System.out.println("entityName-------------" + name);
			// The header key arrives as the date parameter and is parsed with Long.valueOf, so a
			// non-numeric value lands in the catch below.
			TemplateService.getInstance().savePaymentTerms(Long.valueOf(date), name, document, aMap);

			// execute discards this return value, so a save never forwards.
			forwardValue = this.selectForwardPath(key);
		}
		catch(Exception e) {

			String result = null;
			result = this.prepareResponseXML(e.getMessage());
			this.setResponseXML(response, result);
			e.printStackTrace();
		}

		return forwardValue;

	}

	/**
	 * <p>Saves a coordination item built from the <code>{@link PaymentTermsForm paymentTermsForm}</code>.
	 * @param responseObj - an <code>HttpServletResponse<code>
	 * @param paymentTermsForm - the <code>{@link PaymentTermsForm}</code>.
	 * @param userProfile - the <code>{@link UserProfile}</code>.
	 * @exception Exception
	 */

	public void saveCoordinationItem(HttpServletResponse responseObj,PaymentTermsForm paymentTermsForm,UserProfile userProfile) throws Exception {

		try {			
			CoordinationItem coordinationItem = new CoordinationItem();
			// A new item is built from the form and profile, then replaced by the instance the
			// service returns.
			toDomainObject(paymentTermsForm,coordinationItem,userProfile);
			coordinationItem =  CoordinationItemService.getInstance().saveCoordinationItem(coordinationItem);
				// The saved description is copied to the form, then cleared on the item, so the
				// XML sent back carries an empty description.
				paymentTermsForm.setDescription(coordinationItem.getDescription());
			coordinationItem.setDescription("");
			String response2XML = XMLGenerationUtil.toXML(coordinationItem);
			// The same XML is kept on the form and written to the response.
			paymentTermsForm.setResponseXML(response2XML);
			this.setResponseXML(responseObj, response2XML);
		}
		catch (Exception e) {
			String result = this.prepareResponseXML(e.getMessage());
			this.setResponseXML(responseObj, result);
			e.printStackTrace();
		}
	}

	/**
	 * <p>Select the template key for the given document, template type and mode.
	 * @param documentType - the <code>documentType</code>.
	 * @param templateType - the <code>templateType</code>.	
	 * @param mode - the <code>mode</code>.
	 */
	private String setEntityName(String documentType, String templateType, String mode) {

		// Returns null unless documentType is PUR_ORDER, WO_ORDER or TDR_REQ and one of the
		// branches below matches.
		String key = null;

		if ("PUR_ORDER".equals(documentType) || "WO_ORDER".equals(documentType)||"TDR_REQ".equals(documentType)) {
			// Detail modes win over templateType, so "poamendmentdetails" yields
			// PO_AMENDMENT_DETAIL whatever the order type.
			if("poamendmentdetails".equals(mode) || "poamendmentdetailshistory".equals(mode))
				key = "PO_AMENDMENT_DETAIL";
			else if("woamendmentdetails".equals(mode) || "woamendmentdetailshistory".equals(mode))
				key = "WO_AMENDMENT_DETAIL";
			else if ("COMPUTERS".equals(templateType)) {				
				// Amendment modes give a pair, e.g. "poamendment" with COMPUTERS yields
				// "PAYMENTTERMS_AMEND_COMPUTERS:PAYMENTTERMS_COMPUTERS".
				if("poamendment".equals(mode) || "poamendmenthistory".equals(mode)){
				key = "PAYMENTTERMS_AMEND_COMPUTERS";
				key = key + ":" + "PAYMENTTERMS_COMPUTERS";
				}
				else
					key = "PAYMENTTERMS_COMPUTERS";
			}		
			else if ("PO_IMP".equals(templateType)) {
				// PO_IMP and PO_IND share the POAMD_TERMCOND amendment part and differ only in
				// their base key.
				if("poamendment".equals(mode) || "poamendmenthistory".equals(mode)){
					key = "POAMD_TERMCOND";
					key = key + ":" + "PAYMENT_TERMS_IMPORT_HTML";
				}
				else
					key = "PAYMENT_TERMS_IMPORT_HTML";
			}
			else if ("PO_IND".equals(templateType)) {
				if("poamendment".equals(mode) || "poamendmenthistory".equals(mode)){
					key = "POAMD_TERMCOND";
					key = key + ":" + "PAYMENT_TERMS_IND_HTML";
				}
				else
					key = "PAYMENT_TERMS_IND_HTML";
			}
			else if ("loc".equals(templateType)) {
				key = "LOC_PURCHASE_ORDER";
			}
			else if ("locpc".equals(templateType)) {
				key = "LOC_COMPUTERS";
			}
			else if ("forma1".equals(templateType)) {
				key = "FORMA1_PURCHASE_ORDER";
			}
			else if ("forma2".equals(templateType)) {
				key = "FORMA2_PURCHASE_ORDER";
			}
			else if ("debitadvice".equals(templateType)) {
				key="DEBIT_AD_POIMP";
			}
			else if("customsclearance".equals(templateType)){
				key="CUSTOMS_CLEARANCE_CERTIFICATE";
			}
			else if("WO_FOR_REPAIR".equals(templateType)){				
				// Work order types check the "woamendment" modes, not the "poamendment" ones.
				if("woamendment".equals(mode) || "woamendmenthistory".equals(mode)){
					key = "WOAMD_TERMCOND";
					key = key + ":" + "PAYMENT_TERMS_WO_REPAIR";
					}
					else
						key = "PAYMENT_TERMS_WO_REPAIR";
			}
			else if("WO_FOR_AMC".equals(templateType)){
				if("woamendment".equals(mode) || "woamendmenthistory".equals(mode)){
				key = "WOAMD_TERMCOND";
				key = key + ":" + "PAYMENT_TERMS_WO_AMC";
				}
				else
					key = "PAYMENT_TERMS_WO_AMC";
			}
			else if ("locwo".equals(templateType)) {
				key = "LOC_WORK_ORDER";
			}
			else if ("TDR_IMP".equals(templateType)) {
				key = "PAYMENT_TERMS_TDR_HTML";
			}
			else if ("WO_ORDER_REQUEST".equals(templateType)) {
				key = "WO_REQ_TERMS";
			}
		}

		return key;
	}

	/**
	 * <p>Select the forward path based on the <code>key</code>.
	 * @param key - the <code>key</code>.
	 * @return the <code>forwardValue</code> for the <code>key</code>.
	 */
	private String selectForwardPath(String key) {

		String forwardValue = null;

		// Two-part amendment keys and any key not listed below, e.g. PAYMENTTERMS_COMPUTERS, fall
		// through to "success".
		if ("LOC_PURCHASE_ORDER".equals(key)||"LOC_WORK_ORDER".equals(key)) {
			forwardValue = "successforloc";
		}
		else if ("PAYMENT_TERMS_IMPORT_HTML".equals(key) || "PAYMENT_TERMS_IND_HTML".equals(key)|| "PAYMENT_TERMS_WO_AMC".equals(key) || "PAYMENT_TERMS_WO_REPAIR".equals(key)) {
			forwardValue = "successforpt";
		}
		else if ("FORMA1_PURCHASE_ORDER".equals(key)) {
			forwardValue = "successforforma1";
		}
		else if ("FORMA2_PURCHASE_ORDER".equals(key)) {
			forwardValue = "successforforma2";
		}
		else if ("DEBIT_AD_POIMP".equals(key)) {
			forwardValue = "successfordebitadvice";
		}
		else if ("CUSTOMS_CLEARANCE_CERTIFICATE".equals(key)) {
			forwardValue ="successforcustomsclearance";
		}
		else {
			forwardValue = "success";
		}

		return forwardValue;

	}

	/**
	 * Populates a coordination item with data from the given form and user profile.
	 *
	 * @param coordinationItemForm the form from which the domain object will be populated
	 * @param coordinationItem the domain object to populate
	 * @param userProfile the current user's profile
	 */
	public static void toDomainObject(PaymentTermsForm coordinationItemForm,CoordinationItem coordinationItem,UserProfile userProfile) {

		// The item is created as a new record (null key), already reviewed and approved, with
		// status ACTIVE and priority key 2.
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setCoordinationItemsSK(null);
		coordinationItem.setUserCreated(userProfile.getUserName());
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setRaisedDate(Utilities.now());
		coordinationItem.setDescription(coordinationItemForm.getDescription());
		coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
		coordinationItem.setCodcSK(Long.valueOf(coordinationItemForm.getCoordinationItemClassificationSK()));
		coordinationItem.setCoordinationTypeSK(Long.valueOf(coordinationItemForm.getCoordinationItemTypeSK()));
		coordinationItem.setPrioritySK(Long.valueOf("2"));
		coordinationItem.setSendTo(false);
		coordinationItem.setProcessStatus("Approved");
		coordinationItem.setStatus("ACTIVE");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setNotified(true);
		coordinationItem.setAudience("PR");
		// Exactly one unread "RAG" delegation is attached, addressed to the form's personSK.
		ArrayList<Delegation> delegationList = new ArrayList<Delegation>();
		Delegation delegation = new Delegation();
		delegation.setDelegationSK(null);
		delegation.setUserCreated(userProfile.getUserName());
		delegation.setDateCreated(Utilities.now());
		delegation.setCompanyID(userProfile.getCompanyID());
		delegation.setDelegationWorkedUpon(false);
		delegation.setPersonSK(Long.valueOf(coordinationItemForm.getPersonSK()));
		delegation.setMailStatus("UNREAD");
		delegation.setDelegationType("RAG");		
		delegationList.add(delegation);
		coordinationItem.setDelegationList(delegationList);		
	}
}
