package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.purchase.stores.co.parser.DocumentDependencyParser;
import com.htc.iia.stores.constants.InvoiceConstants;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.form.InvoiceForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class InvoiceHelper {
	
	private static final Logger log = Logger.getInstance(InvoiceHelper.class);

	/**
	 * Fills documentHeader in place. With no header key on the form the invoice is new: creator
	 * and creation time come from the current user and clock, and the status starts as DRAFT.
	 * Otherwise the stored key, type, status, creator and creation date are carried back from the
	 * form so an update keeps them, and only the modifier fields get the current user and time.
	 */
	public static void toDomainObject(final InvoiceForm invoiceForm, final InventoryDocumentHeader documentHeader, final UserProfile userProfile) throws Exception {
		if(Utilities.isNull(invoiceForm.getDocumentHeaderSK())){
			documentHeader.setUserCreated(userProfile.getUserName());
			documentHeader.setDateCreated(Utilities.now());
			documentHeader.setProcessStatus(StoresProcessStatusEnum.DRAFT);
		}
		else{
			documentHeader.setDocumentHeaderSK(Long.valueOf(invoiceForm.getDocumentHeaderSK()));
			documentHeader.setDocumentTypeSK(Long.valueOf(invoiceForm.getDocumentTypeSK()));
			documentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(invoiceForm.getProcessStatus()));
			documentHeader.setUserCreated(invoiceForm.getUserCreated());
			documentHeader.setDateCreated(Utilities.getTimeStamp(invoiceForm.getDateCreated()));
			documentHeader.setUserModified(userProfile.getUserName());
			documentHeader.setDateModified(Utilities.now());
		}
		
		// Company and modifier key come from the user profile in both branches, never from the
		// form.
		documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));

		documentHeader.setUserModifiedSK(userProfile.getPrsSK());
		documentHeader.setStatus("Active");
		documentHeader.setDocumentNumber(invoiceForm.getInvoiceNumber());

		documentHeader.setDocumentDate(Utilities.getTimeStamp(invoiceForm.getInvoiceDate()));
		// Long.valueOf, unlike convertToLong, throws NumberFormatException on a missing or
		// non-numeric purchase order or invoiced-by key, so both must be present.
		documentHeader.setReferenceDocumentSK(Long.valueOf(invoiceForm.getPurchaseOrderSK()));
		documentHeader.setReferenceDocumentNumber(invoiceForm.getPurchaseOrder());

		documentHeader.setReferenceDocumentType(invoiceForm.getDocumentType());
		documentHeader.setBusinessPartnerSK(Long.valueOf(invoiceForm.getInvoicedBySK()));

		documentHeader.setDocumentFor(Utilities.convertToLong(invoiceForm.getDocumentFor()));
		documentHeader.setInvoiceIsFor(invoiceForm.getInvoiceClassificationType());

		documentHeader.setSupplierInvoiceNumber(invoiceForm.getSupplierInvoiceNumber());
		documentHeader.setSupplierInvoiceDate(Utilities.getTimeStamp(invoiceForm.getSupplierInvoiceDate()));

		// A blank exchange rate leaves the header's rate unset rather than zero; the text is
		// parsed as a float.
		if(!Utilities.isNull(invoiceForm.getExchangeRate())){
			documentHeader.setExchangeRate(Float.valueOf(invoiceForm.getExchangeRate()));
		}
		documentHeader.setCurrencySK(Utilities.convertToLong(invoiceForm.getCurrencySK()));

		documentHeader.setRemarks(invoiceForm.getRemarks());
		documentHeader.setBaseCurrency(invoiceForm.getBaseCurrency());

		// Each amount is set only when its text is present; non-numeric text makes the BigDecimal
		// constructor throw NumberFormatException.
		if(!Utilities.isNull(invoiceForm.getCurrentGoodsValue())){
			log.info("invoiceForm.getCurrentGoodsValue()"+invoiceForm.getCurrentGoodsValue());
			documentHeader.setCurrentGoodsValue(new BigDecimal(invoiceForm.getCurrentGoodsValue()));
		}

		if(!Utilities.isNull(invoiceForm.getTotalInvoiceAmount())){
			documentHeader.setGoodsValue(new BigDecimal(invoiceForm.getTotalInvoiceAmount()));
		}

		if(!Utilities.isNull(invoiceForm.getRoundTo())){
			documentHeader.setRoundTo(new BigDecimal(invoiceForm.getRoundTo()));
		}

		if(!Utilities.isNull(invoiceForm.getRoundOffFlag())){
			// new Boolean(String) is true only for "true" in any letter case; any other non-blank
			// text gives false.
			documentHeader.setRoundOffFlag(new Boolean(invoiceForm.getRoundOffFlag()));
		}

		// The classification picks which children are attached: PO_WO gets line items and
		// dependencies, SERVICES gets a price list, and any other value attaches neither.
		if("PO_WO".equals(invoiceForm.getInvoiceClassificationType())) {
			if(!Utilities.isNull(invoiceForm.getTotalOtherCost())){
				documentHeader.setTotalOtherCost(new BigDecimal(invoiceForm.getTotalOtherCost()));
			}
			else {
				// For PO_WO the other-cost total defaults to zero, so it is never left null on
				// that path.
				documentHeader.setTotalOtherCost(new BigDecimal(0));
			}

			documentHeader.setDocumentDetails(getMaterialDetailsList(invoiceForm, userProfile));
			documentHeader.setDocumentDependencyList(getDocumentDependencyList(invoiceForm, userProfile));

		}
		else if("SERVICES".equals(invoiceForm.getInvoiceClassificationType())) {
			documentHeader.setDocumentPrice(getServicesListFromXML(invoiceForm, userProfile));
		}
	}

	/**
	 * Returns an empty list when the XML is blank. Otherwise DOMToVO builds
	 * InventoryDocumentDetail objects using documentDetailHashMap and the shared extra values.
	 * Each row's net amount is then copied from its amount, so a row with amount 250.00 gets net
	 * amount 250.00 and no deduction is applied here.
	 */
	private static ArrayList<InventoryDocumentDetail> getMaterialDetailsList(InvoiceForm invoiceForm, UserProfile userProfile) throws Exception {
		ArrayList<InventoryDocumentDetail> materialDetailList = new ArrayList<InventoryDocumentDetail>();

		if(Utilities.isNull(invoiceForm.getMaterialDetailsXML())) {
			return materialDetailList;
		}

		materialDetailList = (ArrayList<InventoryDocumentDetail>) DOMToVO.createValuable(invoiceForm.getMaterialDetailsXML(),
				"com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail", InvoiceConstants.documentDetailHashMap, getOtherParameters(invoiceForm, userProfile));
		for(InventoryDocumentDetail materialDetail : materialDetailList) {
			materialDetail.setNetAmount(materialDetail.getAmount());
		}
		log.info("materialDetailList size"+materialDetailList.size());
		return materialDetailList;
	}

	/**
	 * These values apply to every parsed row instead of coming from the XML. For a new invoice the
	 * creator, creation date and header key are whatever the form holds, possibly null.
	 * dateModified is the string form of the current timestamp.
	 */
	private static HashMap<String, String> getOtherParameters(final InvoiceForm invoiceForm, final UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userCreated", invoiceForm.getUserCreated());
		otherParameters.put("dateCreated", invoiceForm.getDateCreated());
		//other parameters for update
		otherParameters.put("DocumentHeaderSK", invoiceForm.getDocumentHeaderSK());

		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());

		return otherParameters;
	}

	/**
	 * The extra values are built even when the XML is blank; in that case the empty list is
	 * returned without parsing.
	 */
	private static ArrayList<DocumentDependency> getDocumentDependencyList(InvoiceForm invoiceForm, UserProfile userProfile) throws Exception {
		ArrayList<DocumentDependency> dependencyList = new ArrayList<DocumentDependency>();
		HashMap<String, String> otherParameters = getOtherParameters(invoiceForm, userProfile);

		if(!Utilities.isNull(invoiceForm.getDocumentDependencyXML())) {
			dependencyList = DocumentDependencyParser.parse(invoiceForm.getDocumentDependencyXML(), otherParameters);
		}

		log.info("dependency List size"+dependencyList.size());
		return dependencyList;
	}

	/**
	 * Reads the same material-details XML as the PO_WO path, but maps it to DocumentPrice through
	 * servicesHashMap. Returns an empty list when the XML is blank.
	 */
	public static ArrayList<DocumentPrice> getServicesListFromXML(InvoiceForm invoiceForm, UserProfile userProfile) throws Exception {
		ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();

		if(Utilities.isNull(invoiceForm.getMaterialDetailsXML())) {
			return documentPriceList;
		}

		documentPriceList = (ArrayList<DocumentPrice>) DOMToVO.createValuable(invoiceForm.getMaterialDetailsXML(),
				"com.htc.iia.purchase.stores.co.db.DocumentPrice", InvoiceConstants.servicesHashMap, getOtherParameters(invoiceForm, userProfile));

		log.info("documentPriceList size"+documentPriceList.size());
		return documentPriceList;
	}

	/**
	 * Reads the header's process status through getProcessStatus().getCode(), so a header without
	 * a status throws NullPointerException. The person lookup is keyed by the header's modifier
	 * key, not by the creator.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader documentHeader) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();

		hashMap.put("personSK", documentHeader.getUserModifiedSK());
		ArrayList personDetails = QueryManager.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);

		// Only the first row is used. Columns 0 to 2 become owner, department and role only when
		// non-null, and column 3 always goes through convertToLong. With no row these stay unset.
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList) personDetails.get(0);
			if(columns.get(0)!=null)
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			if(columns.get(1)!=null)
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			if(columns.get(2)!=null)
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		workflowRequestVO.setCode("INVOICE");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassification());
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
		// Amount is sent only when the goods value exists, converted to double, so precision
		// beyond a double is lost.
		if(documentHeader.getGoodsValue() != null)
			workflowRequestVO.setAmount(documentHeader.getGoodsValue().doubleValue());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		workflowRequestVO.setStatus(documentHeader.getProcessStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		workflowRequestVO.setUser(documentHeader.getUserCreated());

		return workflowRequestVO;
	}

}
