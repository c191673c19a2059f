/*
 * Serves the purchase order amendment screen as one Struts action: execute hands each request to
 * processCommand, which reads the Cmd parameter and dispatches to one handler per command. Read
 * handlers fetch an amendment bean, other costs, delivery schedules or attribute values from
 * PurchaseOrderAmendmentService and serialise them with XMLGenerationUtil. That XML is either
 * stored on the form for a named JSP forward, or passed to setResponseXML while the handler
 * returns null. Save handlers rebuild domain objects from XML carried on the form via
 * PurchaseOrderAmendmentHelper, stamp creation or modification audit fields, and save through the
 * service. Whole-amendment views also attach a workflow approval history obtained from
 * WorkflowManager.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.PurchaseOrderAmendmentConstants;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.form.PurchaseOrderAmendmentForm;
import com.htc.iia.purchase.helper.PurchaseOrderAmendmentHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.service.PurchaseOrderAmendmentService;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Holds no instance fields; all per-request data travels through the form, the request parameters
 * and the session profile, as the handlers below show.
 */
public class PurchaseOrderAmendmentAction extends BaseAction {

	/**
	 * Shared by all instances; info messages trace parameters and generated XML, while fatal marks
	 * handler failures.
	 */
	static final Logger log = Logger.getInstance(PurchaseOrderAmendmentAction.class);

	/**
	 * This method is called by the struts framework.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Stays null when processCommand returns null, which the XML-reply handlers and unmatched
		// commands do.
		String forwardPath = null;
		// The cast expects the mapping to bind PurchaseOrderAmendmentForm; any other form type
		// raises ClassCastException before the try block, so it propagates out of execute.
		PurchaseOrderAmendmentForm purchaseOrderAmendmentForm = (PurchaseOrderAmendmentForm) form;

		// Catches exceptions that escape a handler, such as NumberFormatException from
		// Long.valueOf in processCommand; they are logged and turned into an error forward by
		// ExceptionHandler, so the named forward is skipped.
		try {
			forwardPath = processCommand(purchaseOrderAmendmentForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of PurchaseOrderAmendmentAction : " + exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		// For handlers that already wrote their reply to the response, the name passed here is
		// null.
		return mapping.findForward(forwardPath);

	}

	/**
	 * This method is the command which is sent from the jsp and then using the
	 * given value we have to decide which command to be executed
	 * 
	 * @param purchaseOrderAmendmentForm
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String processCommand(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;

		// Each parameter becomes the empty string when Utilities.isNull reports it missing, so
		// later string comparisons and toString calls see "" rather than null; a request without
		// amendmentNumber, for example, yields "".
		String command = (Utilities.isNull(request.getParameter("Cmd")))
				? "" : request.getParameter("Cmd");

		String headerSK = (Utilities.isNull(request.getParameter("headerSK")))
				? "" : request.getParameter("headerSK");

		String amendmentNumber = (Utilities.isNull(request.getParameter("amendmentNumber")))
				? "" : request.getParameter("amendmentNumber");
		
		String documentClassificationSK = (Utilities
				.isNull(request.getParameter("documentClassificationSK")))
						? ""
						: request.getParameter("documentClassificationSK");

		String documentTypeSK = (Utilities.isNull(request.getParameter("documentTypeSK")))
				? "" : request.getParameter("documentTypeSK");

		String documentType = (Utilities.isNull(request.getParameter("documentType")))
				? "" : request.getParameter("documentType");

		String documentStatus = (Utilities.isNull(request.getParameter("documentStatus")))
				? ""
				: request.getParameter("documentStatus");

		log.info("Command ---> " + command);
		log.info("headerSK ---> " + headerSK);
		log.info("amendmentNumber ---> " + amendmentNumber);
		log.info("documentClassificationSK ---> " + documentClassificationSK);
		log.info("documentTypeSK ---> " + documentTypeSK);
		log.info("documentStatus ---> " + documentStatus);

		// Supplies company ID, user name, person key and role to the handlers; the open, save and
		// view handlers all dereference it.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// Commands are matched case-sensitively against fixed strings, with mixed casing such as
		// "submit" next to "Save"; a command matching none leaves forwardPath null.
		if (!Utilities.isNull(command)) {

			if ("Open".equals(command)) {
				// To open the screen
				forwardPath = processOpen(request, userProfile, purchaseOrderAmendmentForm);
			} else if ("Find".equals(command)) {
				// To fetch the details of the selected document
				forwardPath = processSearch(purchaseOrderAmendmentForm, userProfile, request, response);

			} else if ("readOnly".equals(command)) {
				// for view mode

				purchaseOrderAmendmentForm
						.setPurchaseOrderNumberSK(request.getParameter("documentSK"));
				// readOnly takes its key from the documentSK parameter rather than headerSK,
				// copying it and the raw documentType onto the form before searchForView reads
				// them back.
				purchaseOrderAmendmentForm.setDocumentType(request.getParameter("documentType"));

				// The result XML is placed on the form, not the response, because this path
				// forwards to the readOnly JSP.
				searchForView(purchaseOrderAmendmentForm, userProfile, response);

				forwardPath = "readOnly";
			} else if ("fetchLinkDetails".equals(command)) {

				// headerSK is the normalised string here, so an absent parameter reaches
				// Utilities.convertToLong as "".
				fetchAmendmentDetailsForLink(purchaseOrderAmendmentForm, Utilities.convertToLong(headerSK), amendmentNumber,
						documentType, userProfile, request, response);
				forwardPath = "fetchLinkDetails";

			} else if ("Save".equals(command)) {
				// Save and submit share processSave and differ only in the status handed to the
				// helper: DRAFT for Save, SUBMITTED for submit.
				forwardPath = processSave(purchaseOrderAmendmentForm, userProfile, request, response, PurchaseProcessStatusEnum.DRAFT);

			} else if ("submit".equals(command)) {
				forwardPath = processSave(purchaseOrderAmendmentForm, userProfile, request, response, PurchaseProcessStatusEnum.SUBMITTED);

			} else if ("additionalInfoFetch".equals(command)) {
				// Long.valueOf throws NumberFormatException when headerSK or documentTypeSK is "",
				// which execute then catches.
				forwardPath = fetchAdditionalInformation(purchaseOrderAmendmentForm, userProfile, request, response,
						Long.valueOf(headerSK), Long.valueOf(documentTypeSK), documentStatus);

			} else if ("additionalInfoFetchForLink".equals(command)) {
				// amendmentNumber is parsed to Long here as well, so all three keys must be
				// numeric for this command.
				forwardPath = fetchAdditionalInfoForLink(purchaseOrderAmendmentForm, userProfile, request, response,
						Long.valueOf(headerSK), Long.valueOf(amendmentNumber), Long.valueOf(documentTypeSK), documentStatus);

			} else if ("saveAdditionalInfo".equals(command)) {
				forwardPath = saveAdditionalInformation(purchaseOrderAmendmentForm, request, response, userProfile,
						Long.valueOf(headerSK));
			} else if ("OtherCost".equals(command)) {
				// The other-cost handlers read purchaseOrderNumberSK from the request themselves
				// rather than using the values parsed above.
				forwardPath = fetchOtherCostDetails(purchaseOrderAmendmentForm, request);

			} else if ("OtherCostForLink".equals(command)) {
				forwardPath = fetchOtherCostDetailsForLink(purchaseOrderAmendmentForm, request);
			} else if ("SaveOtherCost".equals(command)) {
				forwardPath = saveOtherCostDetails(purchaseOrderAmendmentForm, request, response, userProfile);
			}
			else if("DeliverySchedule".equals(command)) {
				forwardPath = fetchDeliveryScheduleDetails(purchaseOrderAmendmentForm, request);
			}

		} else {
			// No forward name is chosen, so execute receives null.
			log.fatal("Missing command from request");
		}

		return forwardPath;
	}

	/**
	 * @param purchaseOrderAmendmentForm
	 * @param userProfile
	 * @param response
	 * 
	 *            This method is used if readOnlyIs called
	 */
	private void searchForView(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm, UserProfile userProfile,
			HttpServletResponse response) {
		String responseXML = null;
		String approvalHistory = null;
		AmendmentIB amendmentIB = null;
		try {
			// Starts at zero but is only used after being replaced by the parsed form value.
			Long documentHeaderSK = 0l;
			// With no purchase order key on the form, nothing is fetched and the form's response
			// XML is not set.
			if (!Utilities.isNull(purchaseOrderAmendmentForm.getPurchaseOrderNumberSK())) {
				documentHeaderSK = Long.valueOf(purchaseOrderAmendmentForm.getPurchaseOrderNumberSK());
				amendmentIB = PurchaseOrderAmendmentService.getInstance().fetchDocumentHeaderDetail(documentHeaderSK,
						purchaseOrderAmendmentForm.getDocumentType(), Long.valueOf(userProfile.getCompanyID()));
				
				// The history is keyed by the header SK and type returned in the bean, not by the
				// form values, so it follows the document the service resolved.
				approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()),
						amendmentIB.getDocumentType());
				amendmentIB.setApprovalHistory(approvalHistory);
				// An empty amender falls back to the form's amendedBy, which processOpen sets from
				// the businessPartnerSK default, and an empty amendment date falls back to today's
				// display date.
				if (Utilities.isNull(amendmentIB.getAmendedBySK())) {
					amendmentIB.setAmendedBySK(purchaseOrderAmendmentForm.getAmendedBy());
					amendmentIB.setAmendedByName(purchaseOrderAmendmentForm.getRaisedBy());
				}
				if (Utilities.isNull(amendmentIB.getAmendmentDate())) {
					amendmentIB.setAmendmentDate(Utilities.getDisplayDate(Utilities.now()));
				}
				
				// Escaping is applied to the whole serialised string; the other-cost and
				// delivery-schedule handlers skip this step.
				responseXML = XMLGenerationUtil.toXML(amendmentIB);
				responseXML = Utilities.convertToEscapes(responseXML);
				purchaseOrderAmendmentForm.setResponseXML(responseXML);
			}
		} catch (Exception e) {
			// Any failure, including an unparseable key, is printed and swallowed, so
			// processCommand still forwards to readOnly.
			e.printStackTrace();
		}

	}

	/**
	 * This is the process Open command handler method. This command is the
	 * starting point to open the Purchase Order Amendment Screen
	 * 
	 * @param request
	 * @param userProfile
	 * @param purchaseOrderAmendmentForm
	 * @throws Exception
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile,
			PurchaseOrderAmendmentForm purchaseOrderAmendmentForm) throws Exception {

		// To get the default values of the user
		IndentService indentService = IndentService.getIndentService();
		// The person key and role select the defaults; the returned map supplies fieldStationSk,
		// businessPartnerSK and PURCHASE_ADMIN below.
		HashMap<String, String> defaultValuesMap = indentService
				.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()), userProfile.getPmaRole());

		// To set the default values fetched to the form in PO amendment
		PurchaseOrderAmendmentHelper.toFormBeanForMap(defaultValuesMap, purchaseOrderAmendmentForm, userProfile);

		String fieldStationSk = defaultValuesMap.get("fieldStationSk");
		String businessPartnerSK = defaultValuesMap.get("businessPartnerSK");
		// The default business partner becomes the form's amender, which the view handlers fall
		// back on when a fetched amendment has no amender.
		purchaseOrderAmendmentForm.setAmendedBy(businessPartnerSK);

		// These attributes serve the JSP behind the success forward; a key absent from the map
		// gives null, which setAttribute treats as removal.
		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("businessPartnerSK", businessPartnerSK);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		log.info(".................. ......... ........ Is purchase  admin " + defaultValuesMap.get("PURCHASE_ADMIN"));
		request.setAttribute("PURCHASE_ADMIN", defaultValuesMap.get("PURCHASE_ADMIN"));
		return "success";

	}
	
	/**
	 * @param purchaseOrderAmendmentForm
	 * @param userProfile
	 * @param response
	 * 
	 *            This method is used if Link is Called
	 */
	private void fetchAmendmentDetailsForLink(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm, Long headerSK,
			String amendmentNumber, String documentType, UserProfile userProfile, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String responseXML = null;
		String approvalHistory = null;
		AmendmentIB amendmentIB = null;
		try {
			// headerSK comes from Utilities.convertToLong; only a null result skips the fetch.
			if (headerSK != null) {

				amendmentIB = PurchaseOrderAmendmentService
						.getInstance().fetchAmendmentDetailsForLink(headerSK, amendmentNumber,
								documentType, Utilities.convertToLong(userProfile.getCompanyID()));
				
				
				
				approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()),
						amendmentIB.getDocumentType());
				amendmentIB.setApprovalHistory(approvalHistory);
				if (Utilities.isNull(amendmentIB.getAmendedBySK())) {
					amendmentIB.setAmendedBySK(purchaseOrderAmendmentForm.getAmendedBy());
					amendmentIB.setAmendedByName(purchaseOrderAmendmentForm.getRaisedBy());
				}
				if (Utilities.isNull(amendmentIB.getAmendmentDate())) {
					amendmentIB.setAmendmentDate(Utilities.getDisplayDate(Utilities.now()));
				}
				
				responseXML = XMLGenerationUtil.toXML(amendmentIB);
				responseXML = Utilities.convertToEscapes(responseXML);
				log.info("link details"+responseXML);
				// The keys are copied back onto the form for the fetchLinkDetails JSP;
				// amendmentNumber is never null here because processCommand substitutes "".
				purchaseOrderAmendmentForm.setPurchaseOrderNumberSK(headerSK.toString());
				purchaseOrderAmendmentForm.setAmendmentNumber(amendmentNumber.toString());
				purchaseOrderAmendmentForm.setResponseXML(responseXML);
			}
		} catch (Exception e) {
			// As in searchForView, errors are printed and swallowed, and processCommand still
			// forwards to fetchLinkDetails.
			e.printStackTrace();
		}

	}

	/**
	 * This method is the command handler method on Save action.This methods
	 * takes care about creating the amendment domain objects and also calling
	 * PurchaseOrderAmendment Service Layer for saving this transaction
	 * 
	 * @param amendmentForm
	 * @param userProfile
	 * @return forward path
	 * @throws Exception
	 */
	private String processSave(PurchaseOrderAmendmentForm amendmentForm, UserProfile userProfile,
			HttpServletRequest request, HttpServletResponse response,
			PurchaseProcessStatusEnum purchaseStatusEnum) throws Exception {

		String responseXML = null;
		String approvalHistory = null;
		AmendmentIB amendmentIB = null;
		try {
			log.info("xml : " + amendmentForm.getDocumentDetailXML());

			DocumentHeaderTemp documentHeaderTemp = new DocumentHeaderTemp();

			String xmlString = amendmentForm.getDocumentDetailXML();
			
			PurchaseOrderAmendmentHelper.toDomainObject(amendmentForm, documentHeaderTemp, userProfile, purchaseStatusEnum);

			// Passed to the helper empty, alongside the profile and the detail XML.
			HashMap<String, String> otherParameters = new HashMap<String, String>();
			// Each detail row parsed from the XML carries its own delivery schedules, which the
			// loop below stamps with audit data.
			ArrayList<DocumentDetailTemp> materialDetails = PurchaseOrderAmendmentHelper
					.toDomainObjectForMaterialDetails(otherParameters, userProfile, xmlString);

			for (DocumentDetailTemp materialDetail : materialDetails) {
				materialDetail.setDocumentHeaderNumberSK(documentHeaderTemp.getDocumentHeaderNumberSK());
				ArrayList<DeliveryScheduleTemp> deliverySchedules = materialDetail.getDeliverySchedules();
				for (DeliveryScheduleTemp deliverySchedule : deliverySchedules) {
					// A schedule SK that is null or 0 marks a new row and gets creator fields; a
					// positive SK marks an existing row and gets modifier fields. Example: SKs
					// null, 0 and 42 give created, created and modified; a negative SK matches
					// neither branch and is left unstamped.
					if (deliverySchedule.getDeliveryScheduleTempSK() == null || deliverySchedule.getDeliveryScheduleTempSK().longValue() == 0L)
					{
						// new record
						deliverySchedule.setUserCreated(userProfile.getUserName());
						deliverySchedule.setDateCreated(Utilities.now());
					}else
					{
						if(deliverySchedule.getDeliveryScheduleTempSK()>0)
						{
							// modified record
							deliverySchedule.setUserModified(userProfile.getUserName());								
							deliverySchedule.setDateModified(Utilities.now());
						}
					}
				}
			}
			// Details are attached only after stamping, so the service receives them with audit
			// fields already set.
			documentHeaderTemp.setDocumentDetails(materialDetails);
			log.info("form------------------------documentType"+amendmentForm.getDocumentType());
			log.info("form------------------------documentTypeSK---------"+amendmentForm.getDocumentTypeSK());
			// The form's document type, not a request parameter, tells the service which kind of
			// document is being amended.
			amendmentIB = PurchaseOrderAmendmentService.getInstance().save(documentHeaderTemp, amendmentForm.getDocumentType());
			
			// A returned bean without a header SK skips the workflow lookup and is serialised
			// without approval history.
			if(amendmentIB.getDocumentHeaderNumberSK() !=null){
			
				approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()),
					amendmentIB.getDocumentType());
				amendmentIB.setApprovalHistory(approvalHistory);}

			// To convert vo to xml and set the xml to response
			responseXML = XMLGenerationUtil.toXML(amendmentIB);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);

			log.info("********VO............"+responseXML);

		} catch (Exception e) {

			// Known service messages are echoed back verbatim through prepareResponseXML, matched
			// by exact string equality; any other message, including null, yields the generic
			// reply, so rewording a message in the service layer moves it to that branch.
			if ("Please make sure that quantityTo should be greater than already delivered quantity."
					.equals(e.getMessage())) {
				responseXML = prepareResponseXML("Please make sure that quantityTo should be greater than already delivered quantity.");
				setResponseXML(response, responseXML);
			}
			else if ("Budget Not Available.".equals(e.getMessage())) {
				responseXML = prepareResponseXML("Budget Not Available.");
				setResponseXML(response, responseXML);
			}
			else if ("Workflow document type not defined.".equals(e.getMessage())) {
				responseXML = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, responseXML);
			}
			else if ("No approvers found for the given criteria.".equals(e.getMessage())) {
				responseXML = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, responseXML);
			}
			else if ("No final approver found for this transaction.".equals(e.getMessage())) {
				responseXML = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, responseXML);
			}
			else if ("No reporting person found for approval.".equals(e.getMessage())) {
				responseXML = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, responseXML);
			}
			else if ("No role assigned for the approving persons.".equals(e.getMessage())) {
				responseXML = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, responseXML);
			}
			else {			
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			// Every failure is logged after the reply is written; nothing is rethrown, so execute
			// never sees save errors.
			log.fatal("Exception in processSave method " + e.getMessage());
			e.printStackTrace();

		}
		return null;
	}

	/**
	 * @param purchaseOrderAmendmentForm
	 * @param request
	 * @param response
	 * @param userProfile
	 * @return
	 */
	private String saveOtherCostDetails(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm,
			HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) {
		try {
			// Without a purchaseOrderNumberSK parameter the method does nothing and writes no
			// reply.
			Long documentHeaderNumberSK = 0l;
			if (!Utilities.isNull(request.getParameter("purchaseOrderNumberSK"))) {
				documentHeaderNumberSK = Long.valueOf(request.getParameter("purchaseOrderNumberSK"));

				String otherCostXML = purchaseOrderAmendmentForm.getOtherCostXML();

				HashMap otherParameters = new HashMap();
				// Cost rows are parsed from the form's otherCostXML using the mapping from
				// getDocumentPriceTempMapping.
				ArrayList<DocumentPriceTemp> documentPriceTempList = PurchaseOrderAmendmentHelper
						.toDomainObjectForOthercost(otherParameters, userProfile,
								PurchaseOrderAmendmentConstants.getDocumentPriceTempMapping(), otherCostXML);

				log.info("valuies set");

				for (DocumentPriceTemp documentPriceTemp : documentPriceTempList) {
					// A row counts as new when it has no creation date or an empty creator name;
					// only new rows get the creation stamp and the request's header SK, while
					// other rows keep their parsed header SK. Example: a row with a date but
					// userCreated "" is stamped; a row with both set passes through unchanged.
					if (documentPriceTemp.getDateCreated() == null
							|| "".equals(documentPriceTemp.getUserCreated())) {

						documentPriceTemp.setDateCreated(Utilities.now());
						documentPriceTemp.setUserCreated(userProfile.getUserName());
						documentPriceTemp.setDocumentHeaderNumberSK(documentHeaderNumberSK);

					}
				}

				log.info("valuies set2" + purchaseOrderAmendmentForm.getDocumentTypeSK());

				// The list returned by the service, not the submitted list, is what gets
				// serialised back; documentTypeSK must be numeric on the form or Long.valueOf
				// throws.
				ArrayList otherCostDetails = PurchaseOrderAmendmentService.getInstance()
						.saveOtherCostDetails(documentPriceTempList,
								Long.valueOf(purchaseOrderAmendmentForm.getDocumentTypeSK()));

				log.info("valuies saved");

				// To send the xml to th jsp
				purchaseOrderAmendmentForm
						.setPurchaseOrderNumberSK(request.getParameter("purchaseOrderNumberSK"));
				String responseXML = XMLGenerationUtil.toXML(otherCostDetails);
				setResponseXML(response, responseXML);
				log.info("*******Other Cost xml to save............" + XMLGenerationUtil.toXML(documentPriceTempList));
			}
		} catch (Exception e) {
			// Failures are logged only and no reply is written.
			log.fatal("Exception occured in SaveOtherCostDetails method of PurchaseOrderAmendmentAction" + e);
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * @param purchaseOrderAmendmentForm
	 * @param request
	 * @param response
	 * @param userProfile
	 * @param headerSK
	 * @return
	 */
	private String saveAdditionalInformation(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm,
			HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, Long headerSK) {
		try {
			String additionalInformationXML = purchaseOrderAmendmentForm.getAdditionalInformationXML();
			log.info("insidesave" + additionalInformationXML);
			HashMap otherParameters = new HashMap();
			// Attribute rows are parsed with the same getDocumentPriceTempMapping used for other
			// costs.
			ArrayList<DocumentAttributeValueTemp> documentAttributeValueTempList = PurchaseOrderAmendmentHelper
					.toDomainObjectForAdditionalInfo(otherParameters, userProfile,
							PurchaseOrderAmendmentConstants.getDocumentPriceTempMapping(), additionalInformationXML);

			log.info("valuies set");

			for (DocumentAttributeValueTemp documentAttributeValueTemp : documentAttributeValueTempList) {
				// Same new-row test as saveOtherCostDetails, but here every row receives the
				// header SK, new or not.
				if (documentAttributeValueTemp.getDateCreated() == null
						|| "".equals(documentAttributeValueTemp.getUserCreated())) {

					log.info("setting values for new record");
					documentAttributeValueTemp.setDateCreated(Utilities.now());
					documentAttributeValueTemp.setUserCreated(userProfile.getUserName());

				}
				documentAttributeValueTemp.setDocumentHeaderSK(headerSK);
				// An SK equal to 0 is replaced by null before saving, so a row sent with 0 reaches
				// the service with no key.
				if (documentAttributeValueTemp.getDocumentAttributeValueSK().equals(new Long(0))) {
					documentAttributeValueTemp.setDocumentAttributeValueSK(null);
				}

				log.info("old valuies" + documentAttributeValueTemp.getOldValue());
			}

			log.info("valuies set2" + purchaseOrderAmendmentForm.getDocumentTypeSK());

			log.info("--------------------------------------->>form.getDocumentClassificationType()   :"
					+ purchaseOrderAmendmentForm.getDocumentClassificationType());
			log.info("--------------------------------------->> request "
					+ request.getParameter("documentClassificationType"));
			// The classification passed to the service comes from the form's
			// documentClassificationType; the request parameter of the same name is only logged.
			ArrayList<Object> documentAttributeValueList = PurchaseOrderAmendmentService.getInstance()
					.saveAdditionalInfo(documentAttributeValueTempList,
							Long.valueOf(purchaseOrderAmendmentForm.getDocumentTypeSK()),
							purchaseOrderAmendmentForm.getDocumentClassificationType());

			log.info("valuies saved");

			// To send the xml to the jsp
			String xmlString = PurchaseOrderAmendmentHelper
					.buildDocumentAttributeValueXMLString(documentAttributeValueList);
			log.info(xmlString);
			setResponseXML(response, xmlString);
		} catch (Exception e) {
			// Exceptions are printed only, leaving the response without a reply.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @param purchaseOrderAmendmentForm
	 * @param userProfile
	 * @param request
	 * @param response
	 * @param headerSK
	 * @param documentTypeSK
	 * @param documentStatus
	 * @return
	 * @throws Exception
	 */
	private String fetchAdditionalInformation(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm,
			UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, Long headerSK,
			Long documentTypeSK, String documentStatus) throws Exception {

		String xmlString = "";
		ArrayList<Object> documentAttributeValueList = null;

		// Exceptions from either service fetch are not caught in this method and reach execute's
		// handler.
		if (!Utilities.isNull(request.getParameter("documentClassificationType"))) {
			// Classification code chosen on the jsp
			String documentClassificationCode = request
					.getParameter("documentClassificationType");
			log.info("----------------------------- > documentClassificationCode :" + documentClassificationCode);

			documentAttributeValueList = PurchaseOrderAmendmentService.getInstance().fetchAdditionalInformation(headerSK,
					documentTypeSK, documentStatus, documentClassificationCode);

		} else {

			// No classification chosen, so fetch without it
			documentAttributeValueList = PurchaseOrderAmendmentService.getInstance().fetchAdditionalInformation(headerSK,
					documentTypeSK, documentStatus);
		}

		log.info(XMLGenerationUtil.toXML(documentAttributeValueList));

		// To send the xml to the jsp
		xmlString = PurchaseOrderAmendmentHelper.buildDocumentAttributeValueXMLString(documentAttributeValueList);
		log.info(xmlString);
		// The XML goes on the form, with the header key, for the additionalInfo JSP rather than to
		// the response.
		purchaseOrderAmendmentForm.setAdditionalInformationXML(xmlString);
		purchaseOrderAmendmentForm.setPurchaseOrderNumberSK(headerSK.toString());

		return "additionalInfo";
	}

	/**
	 * @param purchaseOrderAmendmentForm
	 * @param request
	 * @return
	 */
	private String fetchOtherCostDetails(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm,
			HttpServletRequest request) {
		try {
			Long documentHeaderNumberSK = 0l;
			String documentTypeSK = null;
			// Without the purchaseOrderNumberSK parameter the form is left untouched, but the
			// otherCost forward is still returned.
			if (!Utilities.isNull(request.getParameter("purchaseOrderNumberSK"))) {
				documentHeaderNumberSK = Long.valueOf(request.getParameter("purchaseOrderNumberSK"));
				// documentTypeSK is not used by the fetch; it is only carried onto the form, whose
				// documentTypeSK saveOtherCostDetails parses.
				documentTypeSK = request.getParameter("documentTypeSK");

				ArrayList otherCostDetails = PurchaseOrderAmendmentService.getInstance()
						.fetchOtherCostDetails(documentHeaderNumberSK);

				purchaseOrderAmendmentForm.setPurchaseOrderNumberSK(request.getParameter("purchaseOrderNumberSK"));
				purchaseOrderAmendmentForm.setOtherCostXML(XMLGenerationUtil.toXML(otherCostDetails));
				purchaseOrderAmendmentForm.setDocumentTypeSK(documentTypeSK);
				log.info("*******Other Cost ............" + XMLGenerationUtil.toXML(otherCostDetails));

			}
		} catch (Exception e) {
			// Errors are logged without a stack trace and the otherCost forward is still returned.
			log.fatal("Exception occured in fetchOtherCostDetails method of PurchaseOrderAmendmentAction" + e);
		}
		return "otherCost";
	}
	
	/**
	 * Loads the delivery schedules of one detail line, keyed by the documentDetailNumberSK
	 * parameter, and stores them as unescaped XML on the form; a missing key or a failure still
	 * returns the deliverySchedule forward.
	 */
	private String fetchDeliveryScheduleDetails(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm,
			HttpServletRequest request) {
		try {
			Long documentDetailNumberSK = 0l;
			if (!Utilities.isNull(request.getParameter("documentDetailNumberSK"))) {
				documentDetailNumberSK = Long.valueOf(request.getParameter("documentDetailNumberSK"));
			
				ArrayList deliveryScheduleDetails = PurchaseOrderAmendmentService.getInstance()
						.fetchDeliveryScheduleDetails(documentDetailNumberSK);

				purchaseOrderAmendmentForm.setDeliveryScheduleXML(XMLGenerationUtil.toXML(deliveryScheduleDetails));
				log.info("*******Delivery Schedule ............" + XMLGenerationUtil.toXML(deliveryScheduleDetails));

			}
		} catch (Exception e) {
			log.fatal("Exception occured in fetchDeliveryScheduleDetails method of PurchaseOrderAmendmentAction" + e);
		}
		return "deliverySchedule";
	}

	/**
	 * This method is to get the workflow approver list for the document
	 * 
	 * @param documentHeaderSK
	 * @param documentType
	 * @return
	 * @throws Exception
	 */

	private String fetchApprovalList(Long documentHeaderSK, String documentType) throws Exception {
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderSK);
		// Maps the document type to a workflow code: TDR_RES, PO and WO each get their own
		// amendment code, and any other type leaves the code unset when the request reaches
		// WorkflowManager.
		if ("TDR_RES".equals(documentType)) {

			workflowRequestVO.setCode("TENDERRESPONSEAMENDMENT");

		}
		else if ("PO".equals(documentType)) {
			workflowRequestVO.setCode("PURCHASEORDERAMENDMENT");

		}else if ("WO".equals(documentType)) {
			workflowRequestVO.setCode("WORKORDERAMENDMENT");

		}
	
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		// The history is post-processed by Utilities.removeApprovalProlog before callers store it
		// on the amendment bean.
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}
	
	/**
	 * This method contains the logic to process the Find command. It fetches
	 * the details of the selected document and writes them to the response
	 * 
	 * @param amendmentForm
	 * @param userProfile
	 * @param response
	 * @return
	 */
	
	private String processSearch(PurchaseOrderAmendmentForm amendmentForm, UserProfile userProfile,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		String responseXML = null;
		String approvalHistory = null;
		AmendmentIB amendmentIB = null;

		// Mirrors searchForView, except that the XML goes to the response and processCommand
		// receives null.
		try {
			Long documentHeaderSK = 0l;
			// An empty purchaseOrderNumberSK on the form skips the fetch and writes no reply.
			if (!Utilities.isNull(amendmentForm.getPurchaseOrderNumberSK())) {
				documentHeaderSK = Long.valueOf(amendmentForm.getPurchaseOrderNumberSK());
				amendmentIB = PurchaseOrderAmendmentService.getInstance().fetchDocumentHeaderDetail(documentHeaderSK,
						amendmentForm.getDocumentType(), Long.valueOf(userProfile.getCompanyID()));
				
				approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()),
						amendmentIB.getDocumentType());
				amendmentIB.setApprovalHistory(approvalHistory);
				if (Utilities.isNull(amendmentIB.getAmendedBySK())) {
					amendmentIB.setAmendedBySK(amendmentForm.getAmendedBy());
					amendmentIB.setAmendedByName(amendmentForm.getRaisedBy());
				}
				if (Utilities.isNull(amendmentIB.getAmendmentDate())) {
					amendmentIB.setAmendmentDate(Utilities.getDisplayDate(Utilities.now()));
				}
				
				responseXML = XMLGenerationUtil.toXML(amendmentIB);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);

				log.info("********VO............" + responseXML);
			}

		} catch (Exception e) {
		
			// The four checks are separate ifs, and since the strings differ at most one matches;
			// any other message, including parse errors, writes nothing and is only logged.
			if("Pending GRN exists for the selected record in the header".equals(e.getMessage())) {
				responseXML = prepareResponseXML("Pending GRN exists for the selected record in the header");
				setResponseXML(response, responseXML);
			}
			if("Pending Satisfactory Certificate exists for the selected record in the header".equals(e.getMessage())) {
				responseXML = prepareResponseXML("Pending Satisfactory Certificate exists for the selected record in the header");
				setResponseXML(response, responseXML);
			}
			if("No Proper definitions found in the database for GRN".equals(e.getMessage())) {
				responseXML = prepareResponseXML("No Proper definitions found in the database for GRN");
				setResponseXML(response, responseXML);
			}
			if("No Proper definitions found in the database for satisfactory certificate".equals(e.getMessage())) {
				responseXML = prepareResponseXML("No Proper definitions found in the database for satisfactory certificate");
				setResponseXML(response, responseXML);
			}
				
			log.fatal("Exception occured in processSearch method of PurchaseOrderAmendmentAction" + e);
		}
		return null;
	}
	
	
	/**
	 * @param purchaseOrderAmendmentForm
	 * @param request
	 * @return
	 */
	private String fetchOtherCostDetailsForLink(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm, HttpServletRequest request) {
		try {
			
			// Both purchaseOrderNumberSK and amendmentNumber are needed; a missing or non-numeric
			// amendmentNumber makes Long.valueOf throw before the form is updated, and the
			// exception is logged.
			Long documentHeaderNumberSK = 0l;
			Long amendmentNumber = 0l;
			String documentTypeSK = null;
			if (!Utilities.isNull(request.getParameter("purchaseOrderNumberSK"))) {
				documentHeaderNumberSK = Long.valueOf(request.getParameter("purchaseOrderNumberSK"));
				documentTypeSK = request.getParameter("documentTypeSK");
				amendmentNumber=Long.valueOf(request.getParameter("amendmentNumber"));

				ArrayList otherCostDetails = PurchaseOrderAmendmentService.getInstance()
						.fetchOtherCostDetailsForLink(documentHeaderNumberSK,amendmentNumber);

				purchaseOrderAmendmentForm.setPurchaseOrderNumberSK(request.getParameter("purchaseOrderNumberSK"));
				purchaseOrderAmendmentForm.setOtherCostXML(XMLGenerationUtil.toXML(otherCostDetails));
				purchaseOrderAmendmentForm.setDocumentTypeSK(documentTypeSK);
				log.info("*******Other Cost ............" + XMLGenerationUtil.toXML(otherCostDetails));

			}
		} catch (Exception e) {
			log.fatal("Exception occured in fetchOtherCostDetails method of PurchaseOrderAmendmentAction" + e);
		}
		return "otherCost";
	}
	
	/**
	 * @param purchaseOrderAmendmentForm
	 * @param userProfile
	 * @param request
	 * @param response
	 * @param headerSK
	 * @param amendmentNumber
	 * @param documentTypeSK
	 * @param documentStatus
	 * @return
	 * @throws Exception
	 */
	private String fetchAdditionalInfoForLink(PurchaseOrderAmendmentForm purchaseOrderAmendmentForm,
			UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, Long headerSK,
			Long amendmentNumber, Long documentTypeSK, String documentStatus) throws Exception {

		String xmlString = "";
		ArrayList<Object> documentAttributeValueList = null;

		// Classification code chosen on the jsp
		String documentClassificationCode = request
				.getParameter("documentClassificationType");
		log.info("----------------------------- > documentClassificationCode :" + documentClassificationCode);

		documentAttributeValueList = PurchaseOrderAmendmentService.getInstance().fetchAdditionalInformationForLink(headerSK,amendmentNumber,
				documentTypeSK, documentStatus, documentClassificationCode);

		log.info(XMLGenerationUtil.toXML(documentAttributeValueList));

		// To send the xml to the jsp
		xmlString = PurchaseOrderAmendmentHelper.buildDocumentAttributeValueXMLString(documentAttributeValueList);
		log.info(xmlString);
		// As in fetchAdditionalInformation, results go on the form for the additionalInfo forward,
		// and any exception propagates to execute.
		purchaseOrderAmendmentForm.setAdditionalInformationXML(xmlString);
		purchaseOrderAmendmentForm.setPurchaseOrderNumberSK(headerSK.toString());

		return "additionalInfo";
	}
	

}
