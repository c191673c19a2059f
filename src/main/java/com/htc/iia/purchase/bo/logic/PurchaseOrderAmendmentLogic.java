/*
 * Runs the amendment of an existing order, whether purchase, work or tender response, by keeping
 * the live DocumentHeader and DocumentDetail rows and writing the amended values into their *Temp
 * counterparts. On save, the flow goes from save to saveAmendmentDetails, which copies the fixed
 * fields from the live rows, persists the temp header, lines, delivery schedules and templates,
 * and then either opens an approval workflow or auto-approves through processAutoApprovalLogic.
 * Read methods build an AmendmentIB with the other-cost total, budget details and notes or
 * attachment flags, or render delivery schedules as XML. Budget helpers spread a line's value
 * increase over the budgets for its product and check each budget against its available amount.
 * All methods are static and share no state but the logger, and every persistence step goes
 * through the caller's EntityManager.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.templatecomponent.translator.TemplateTranslator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationException;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.approval.logic.PurchaseOrderAmendmentApprovalLogic;
import com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TemplateDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderResponseDAOImpl;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.helper.PurchaseOrderAmendmentHelper;
import com.htc.iia.purchase.service.TemplateService;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.AmendmentIB;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class PurchaseOrderAmendmentLogic {
    /**
     * Shared by every method; some diagnostic output goes to System.out instead.
     */
    static final Logger log = Logger.getInstance(PurchaseOrderAmendmentLogic.class);

    /**
     * Asks the DAO implementation for its instance on each call instead of keeping one in a field.
     */
    private static PurchaseOrderAmendmentDAO getPurchaseOrderAmendmentDAO() {
        return PurchaseOrderAmendmentDAOImpl.getInstance();
    }

    /**
     * Refuses to open an amendment while a satisfactory certificate or a goods receipt is still
     * pending, checked in that order, so the certificate message is the one thrown when both are
     * pending. Then loads the header as an AmendmentIB, adds the other-cost total, the budget
     * details for RFT or FRC order bases and the notes and attachment flags, and marks the result
     * as saved when a temp header already exists.
     */
    public static AmendmentIB fetchDocumentHeaderDetail(EntityManager entityManager, Long documentHeaderSK, String documentType, Long companyID) throws Exception {
        if (!PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().isSatisfactoryCertificateProcessCompleted(entityManager, documentHeaderSK, companyID)) {
            throw new Exception("Pending Satisfactory Certificate exists for the selected record in the header");
        }
        if (!PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().isAllGRNApproved(entityManager, documentHeaderSK, companyID)) {
            throw new Exception("Pending GRN exists for the selected record in the header");
        }
        AmendmentIB amendmentIB = null;
        amendmentIB = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchDocumentHeaderDetail(entityManager, documentHeaderSK, documentType);
        // setOtherCostTotal returns the same object and sets the other-cost net value only when
        // cost rows exist.
        amendmentIB = PurchaseOrderAmendmentLogic.setOtherCostTotal(amendmentIB, documentHeaderSK);
        // Budget details are loaded only for the order bases RFT and FRC. Any other or null base
        // leaves them unset.
        if (amendmentIB.getOrderBase() != null && amendmentIB.getOrderBase().equals("RFT")) {
            amendmentIB.setBudgetDetails(SalesDocumentDAOImpl.getInstance().fetchBudgetDetailsForPurchaseOrder(documentHeaderSK, companyID.toString(), "RFT"));
        } else if (amendmentIB.getOrderBase() != null && amendmentIB.getOrderBase().equals("FRC")) {
            amendmentIB.setBudgetDetails(SalesDocumentDAOImpl.getInstance().fetchBudgetDetailsForPurchaseOrder(documentHeaderSK, companyID.toString(), "FRC"));
        }
        PurchaseOrderAmendmentLogic.log.info("********logic............" + Utilities.convertToEscapes(XMLGenerationUtil.toXML(amendmentIB)));
        // The tender-response branch tests the documentType argument, while the PO and WO branches
        // test the type stored on the fetched AmendmentIB. Any other type leaves both flags unset.
        // Each branch makes two lookups: a notes key for the justification flag and a second key
        // for the attachment flag.
        if ("TDR_RES".equals(documentType)) {
            if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "N_TDR_RES").booleanValue()) {
                amendmentIB.setIsAnyJustificationsFound(new Boolean(true));
            } else {
                amendmentIB.setIsAnyJustificationsFound(new Boolean(false));
            }
            if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "A_TDR_RES_HDR").booleanValue()) {
                amendmentIB.setIsAnyAttachementsFound(new Boolean(true));
            } else {
                amendmentIB.setIsAnyAttachementsFound(new Boolean(false));
            }
        } else if ("PO".equals(amendmentIB.getDocumentType())) {
            if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "N_PO").booleanValue()) {
                amendmentIB.setIsAnyJustificationsFound(new Boolean(true));
            } else {
                amendmentIB.setIsAnyJustificationsFound(new Boolean(false));
            }
            if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "PO").booleanValue()) {
                amendmentIB.setIsAnyAttachementsFound(new Boolean(true));
            } else {
                amendmentIB.setIsAnyAttachementsFound(new Boolean(false));
            }
        } else if ("WO".equals(amendmentIB.getDocumentType())) {
            if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "N_WO").booleanValue()) {
                amendmentIB.setIsAnyJustificationsFound(new Boolean(true));
            } else {
                amendmentIB.setIsAnyJustificationsFound(new Boolean(false));
            }
            if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "WO").booleanValue()) {
                amendmentIB.setIsAnyAttachementsFound(new Boolean(true));
            } else {
                amendmentIB.setIsAnyAttachementsFound(new Boolean(false));
            }
        }
        // A temp header stored under the same key means an amendment was already saved for this
        // order. Without one, saveMode keeps whatever value the DAO gave it.
        DocumentHeaderTemp documentHeaderTemp = entityManager.find(DocumentHeaderTemp.class, documentHeaderSK);
        if (documentHeaderTemp != null) {
            amendmentIB.setSaveMode("RECORD_SAVED");
        }
        return amendmentIB;
    }

    /**
     * Goes through the same under-amendment DAO query as fetchUnderAmendmentOtherCostDetails, so
     * both methods return the same list.
     */
    public static ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchUnderAmendmentOtherCostDetails(documentHeaderNumberSK);
    }

    public static ArrayList fetchUnderAmendmentOtherCostDetails(Long documentHeaderNumberSK) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchUnderAmendmentOtherCostDetails(documentHeaderNumberSK);
    }

    public static ArrayList fetchDeliveryScheduleDetails(Long documentDetailNumberSK) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchDeliveryScheduleDetails(documentDetailNumberSK);
    }

    /**
     * Reads the attribute values held under amendment for this header and document type, narrowed
     * by the classification code.
     */
    public static ArrayList fetchAdditionalInformation(Long headerSK, Long documentTypeSK, String documentStatus, String documentClassificationCode) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchUnderAmendmentAdditionalInfo(headerSK, documentTypeSK, documentClassificationCode);
    }

    /**
     * For history links: reads the attribute values stored for the given amendment number rather
     * than the current under-amendment set.
     */
    public static ArrayList fetchAdditionalInformationForLink(Long headerSK, Long amendmentNumber, Long documentTypeSK, String documentStatus, String documentClassificationCode) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchAdditionalInfoForLink(headerSK, amendmentNumber, documentTypeSK, documentClassificationCode);
    }

    /**
     * Overload without a classification code, backed by the two-argument DAO query.
     */
    public static ArrayList fetchAdditionalInformation(Long headerSK, Long documentTypeSK, String documentStatus) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchUnderAmendmentAdditionalInfo(headerSK, documentTypeSK);
    }

    /**
     * Decides auto-approval before anything is saved. Only amendments numbered above 1 qualify,
     * and only when the submitted net value equals the live header's and the status is SUBMITTED.
     * For example, amendment 2 at net 5000 against a live 5000 is auto-approved, and the caller
     * gets back an AmendmentIB holding only that flag. All other cases reload the full detail.
     */
    public static AmendmentIB save(EntityManager entityManager, DocumentHeaderTemp amendedDocumentHeader, String documentType) throws Exception {
        AmendmentIB amendmentIB = new AmendmentIB();
        Boolean isAutoApproved = false;
        // The user who last modified the temp header becomes the login person handed to workflow
        // creation.
        String loginPersonSK = amendedDocumentHeader.getUserModifiedSK();
        // Needs a non-null amendment number. The first amendment never takes the auto-approval
        // path.
        if (amendedDocumentHeader.getAmendmentNumber().compareTo(new Long(1L)) > 0) {
            DocumentHeader existingDocumentHeader = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(entityManager, amendedDocumentHeader.getDocumentHeaderNumberSK());
            if (amendedDocumentHeader.getNetValue().compareTo(existingDocumentHeader.getNetValue()) == 0 && amendedDocumentHeader.getStatus().getCode().equals(PurchaseProcessStatusEnum.SUBMITTED.getCode())) {
                isAutoApproved = true;
            }
        }
        PurchaseOrderAmendmentLogic.saveAmendmentDetails(entityManager, amendedDocumentHeader, documentType, loginPersonSK);
        System.out.println("statis=----------------------" + amendedDocumentHeader.getStatus().getCode().equals(PurchaseProcessStatusEnum.APPROVED.getCode()));
        if (isAutoApproved.booleanValue()) {
            amendmentIB.setIsAutoApproved(true);
            return amendmentIB;
        }
        // The reload runs fetchDocumentHeaderDetail again, including its certificate and GRN
        // checks, so it can throw after the amendment has already been saved.
        return PurchaseOrderAmendmentLogic.fetchDocumentHeaderDetail(entityManager, amendedDocumentHeader.getDocumentHeaderNumberSK(), documentType, amendedDocumentHeader.getCompanyID());
    }

    /**
     * Steps, in order: load the live header and fail if it is missing; copy the fixed fields into
     * the temp header; persist the temp header; generate the amendment-detail and terms templates
     * once per amendment number; reset and save the detail lines with their schedules; then pick
     * the workflow. Any exception is printed and rethrown as a new Exception that carries only the
     * original message.
     */
    public static void saveAmendmentDetails(EntityManager manager, DocumentHeaderTemp amendedDocumentHeader, String documentType, String loginPersonSK) throws Exception {
        try {
            // Assumes getDocumentDetails returns an ArrayList of temp detail lines; the cast fails
            // for any other list type.
            ArrayList<DocumentDetailTemp> documentDetailList = (ArrayList)amendedDocumentHeader.getDocumentDetails();
            DocumentHeader documentHeader = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().findDocumentHeader(manager, amendedDocumentHeader.getDocumentHeaderNumberSK());
            if (documentHeader == null) {
                throw new Exception("Unable to fetch purchase order header details");
            }
            // Must run before saveAmendedDocumentHeader so that the persisted temp header carries
            // the live type, classification, party and other keys that the template steps read
            // back. It also sets the live header's status to UNDER_AMENDMENT on the object passed
            // in.
            PurchaseOrderAmendmentLogic.setValues(documentHeader, amendedDocumentHeader);
            DocumentHeaderTemp documentHeaderTemp = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveAmendedDocumentHeader(manager, amendedDocumentHeader);
            // Template names come from the stored type of the saved temp header, not from the
            // documentType argument.
            DocumentType amendmentDocumentType = PurchaseOrderAmendmentDAOImpl.getInstance().fetchDocumentType(manager, documentHeaderTemp.getDocumentTypeSK());
            String amendmentEntityName = null;
            String termsEntityName = null;
            String alternateEntityName = null;
            System.out.println("amendmentDocumentType---------------------------------------" + amendmentDocumentType);
            String documentClassificationCode = SalesDocumentDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeaderTemp.getDocumentClassificationSK());
            // For PO, the COMPUTERS classification gets its own terms and fallback names. Every
            // other classification uses POAMD_TERMCOND, with a fallback chosen for PO_IMP or
            // PO_IND and none for any other code. For WO, the names are fixed and the fallback
            // depends on the repair or AMC classification. Any other type leaves all three names
            // null, so no template is generated. The PO branch needs a non-null classification
            // code.
            if ("PO".equals(amendmentDocumentType.getDocumentType())) {
                if (documentClassificationCode.equals("COMPUTERS")) {
                    termsEntityName = "PAYMENTTERMS_AMEND_COMPUTERS";
                    alternateEntityName = "PAYMENTTERMS_COMPUTERS";
                } else {
                    termsEntityName = "POAMD_TERMCOND";
                    if ("PO_IMP".equals(documentClassificationCode)) {
                        alternateEntityName = "PAYMENT_TERMS_IMPORT_HTML";
                    } else if ("PO_IND".equals(documentClassificationCode)) {
                        alternateEntityName = "PAYMENT_TERMS_IND_HTML";
                    }
                }
                amendmentEntityName = "PO_AMENDMENT_DETAIL";
            } else if ("WO".equals(amendmentDocumentType.getDocumentType())) {
                amendmentEntityName = "WO_AMENDMENT_DETAIL";
                termsEntityName = "WOAMD_TERMCOND";
                if ("WO_FOR_REPAIR".equals(documentClassificationCode)) {
                    alternateEntityName = "PAYMENT_TERMS_WO_REPAIR";
                } else if ("WO_FOR_AMC".equals(documentClassificationCode)) {
                    alternateEntityName = "PAYMENT_TERMS_WO_AMC";
                }
            }
            System.out.println("amendmentEntityName---------------------------------------" + amendmentEntityName);
            // The existence check on header key, template name and amendment number keeps a
            // repeated save of the same amendment from storing the template twice.
            if (amendmentEntityName != null && !TemplateDAOImpl.getInstance(manager).isTemplateExits(documentHeaderTemp.getDocumentHeaderNumberSK(), amendmentEntityName, documentHeaderTemp.getAmendmentNumber()).booleanValue()) {
                // Fetches version 1 of the amendment-detail template. Its placeholders are filled
                // from the values map built below.
                String fetchedTemplateContent = TemplateService.getInstance().fetchPaymentTerms(amendmentEntityName, new Long(1L));
                // Company and user values for the stored template row, kept apart from the
                // placeholder values.
                HashMap otherParameters = new HashMap();
                otherParameters.put("companyID", documentHeaderTemp.getCompanyID().toString());
                otherParameters.put("userCreated", documentHeaderTemp.getUserModified());
                HashMap<String, Object> valuesToBeAppended = new HashMap<String, Object>();
                valuesToBeAppended.put("documentNumber", documentHeaderTemp.getDocumentNumber());
                // Both dates are passed through Utilities.getDisplayDate before they go into the
                // template.
                valuesToBeAppended.put("documentDate", Utilities.getDisplayDate(documentHeaderTemp.getDocumentDate()));
                valuesToBeAppended.put("amendmentNumber", documentHeaderTemp.getAmendmentNumber());
                valuesToBeAppended.put("generatedNumber", documentHeaderTemp.getAmendedPONbr());
                valuesToBeAppended.put("amendmentDate", Utilities.getDisplayDate(documentHeaderTemp.getAmendmentDate()));
                TemplateVO templateVO = new TemplateVO();
                templateVO.setInformation(valuesToBeAppended);
                TemplateTranslator templateTranslator = new TemplateTranslator();
                // Substitutes the information map into the fetched template text.
                String translatedContent = templateTranslator.translateTemplate(templateVO, new StringBuffer(fetchedTemplateContent));
                TemplateLogic.savePaymentTerms(manager, documentHeaderTemp.getDocumentHeaderNumberSK(), amendmentEntityName, translatedContent, otherParameters);
                // Flushes so the stored template row reaches the database before the terms
                // template is checked and saved.
                manager.flush();
            }
            if (termsEntityName != null && !TemplateDAOImpl.getInstance(manager).isTemplateExits(documentHeaderTemp.getDocumentHeaderNumberSK(), termsEntityName, documentHeaderTemp.getAmendmentNumber()).booleanValue()) {
                String fetchedTemplateContent = null;
                // If the terms template cannot be fetched under its own name, the alternate name
                // is tried once. An exception from that second fetch propagates to the outer
                // catch.
                try {
                    fetchedTemplateContent = TemplateService.getInstance().fetchPaymentTerms(termsEntityName);
                }
                catch (Exception exception) {
                    fetchedTemplateContent = TemplateService.getInstance().fetchPaymentTerms(alternateEntityName);
                }
                HashMap otherParameters = new HashMap();
                otherParameters.put("companyID", documentHeaderTemp.getCompanyID().toString());
                otherParameters.put("userCreated", documentHeaderTemp.getUserModified());
                // Terms content is stored as fetched, without placeholder translation, and always
                // under termsEntityName, even when it came from the alternate name.
                TemplateLogic.savePaymentTerms(manager, documentHeaderTemp.getDocumentHeaderNumberSK(), termsEntityName, fetchedTemplateContent, otherParameters);
                manager.flush();
            }
            // Every line is saved with an empty delivery status and marked complete.
            for (DocumentDetailTemp documentDetail : documentDetailList) {
                documentDetail.setDeliveryStatus("");
                documentDetail.setComplete(true);
            }
            // The decrease check inside compares this method's documentType argument against
            // "DECREASED".
            PurchaseOrderAmendmentLogic.saveAmendmentMaterialDetails(manager, documentDetailList, amendedDocumentHeader.getDocumentHeaderNumberSKReference(), amendedDocumentHeader.getAmendmentType(), documentType);
            System.out.println("----------------------------" + amendedDocumentHeader.getAmendmentNumber().compareTo(new Long(1L)));
            // The first amendment always opens a normal workflow and marks the live header
            // UNDER_AMENDMENT. A later amendment does the same when its net value changed (for
            // example 1200 against 1000) or when it is still DRAFT. Otherwise it goes to the
            // auto-approval path, which does not call updateDocumentStatus here.
            if (amendedDocumentHeader.getAmendmentNumber().compareTo(new Long(1L)) > 0) {
                // Repeats the net-value comparison made in save, so both decisions match as long
                // as neither value changed in between.
                DocumentHeader existingDocumentHeader = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(manager, amendedDocumentHeader.getDocumentHeaderNumberSK());
                System.out.println("---------------------indiide if-------" + amendedDocumentHeader.getNetValue());
                System.out.println("---------------------indiide if-------+" + amendedDocumentHeader.getNetValue().compareTo(existingDocumentHeader.getNetValue()));
                if (amendedDocumentHeader.getNetValue().compareTo(existingDocumentHeader.getNetValue()) != 0) {
                    PurchaseOrderAmendmentLogic.createWorkflow(manager, documentHeaderTemp, loginPersonSK);
                    PurchaseOrderAmendmentLogic.updateDocumentStatus(manager, amendedDocumentHeader.getDocumentHeaderNumberSK(), "UNDER_AMENDMENT");
                } else {
                    System.out.println("amendedDocumentHeader.getStatus().getCode()----------------" + amendedDocumentHeader.getStatus().getCode());
                    if (amendedDocumentHeader.getStatus().getCode().equals(PurchaseProcessStatusEnum.DRAFT.getCode())) {
                        PurchaseOrderAmendmentLogic.createWorkflow(manager, documentHeaderTemp, loginPersonSK);
                        PurchaseOrderAmendmentLogic.updateDocumentStatus(manager, amendedDocumentHeader.getDocumentHeaderNumberSK(), "UNDER_AMENDMENT");
                    } else {
                        System.out.println("in ide if");
                        // Reached for any non-DRAFT status with an unchanged net value.
                        // createWorkflowForAutoApproval acts only on SUBMITTED headers with no
                        // assigned role.
                        PurchaseOrderAmendmentLogic.createWorkflowForAutoApproval(manager, documentHeaderTemp, loginPersonSK);
                    }
                }
            } else {
                PurchaseOrderAmendmentLogic.createWorkflow(manager, documentHeaderTemp, loginPersonSK);
                PurchaseOrderAmendmentLogic.updateDocumentStatus(manager, amendedDocumentHeader.getDocumentHeaderNumberSK(), "UNDER_AMENDMENT");
            }
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getMessage());
        }
    }

    /**
     * Processes lines in order. A line with no live detail row throws, while lines handled before
     * it have already been passed to the DAO. setValues has to run first because the two lines
     * after it overwrite the creation stamp it sets.
     */
    private static void saveAmendmentMaterialDetails(EntityManager entityManager, Collection<DocumentDetailTemp> documentDetails, Long headerSKReference, String amendmentType, String documentType) throws Exception {
        try {
            for (DocumentDetailTemp documentDetailTemp : documentDetails) {
                ArrayList<DeliveryScheduleTemp> deliverySchedules = documentDetailTemp.getDeliverySchedules();
                DocumentDetail documentDetail = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().findDocumentDetail(entityManager, documentDetailTemp.getDocumentDetailNumberSK());
                if (documentDetail != null) {
                    PurchaseOrderAmendmentLogic.setValues(documentDetail, documentDetailTemp);
                    // Replaces the live creator and current time written by setValues with the
                    // modifying user and modification time.
                    documentDetailTemp.setUserCreated(documentDetailTemp.getUserModified());
                    documentDetailTemp.setDateCreated(documentDetailTemp.getDateModified());
                    // Applies only when the documentType argument is "DECREASED". The amended
                    // quantity must be non-null and, for a matching product unit, must exceed the
                    // net received quantity. See isQuantityGreaterThanDeliveredQuantity.
                    if ("DECREASED".equals(documentType) && !PurchaseOrderAmendmentLogic.isQuantityGreaterThanDeliveredQuantity(entityManager, documentDetailTemp.getDocumentHeaderNumberSK(), documentDetailTemp.getCompanyID(), documentDetailTemp.getQuantity().doubleValue(), documentDetailTemp.getProductUOMSK())) {
                        throw new Exception("Please make sure that quantityTo should be greater than already delivered quantity.");
                    }
                    DocumentDetailTemp amendedDocumentDetail = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveAmendedDocumentDetail(entityManager, documentDetailTemp);
                    // A line without schedules is saved on its own, and the loop moves on.
                    if (deliverySchedules == null || deliverySchedules.size() <= 0) continue;
                    for (DeliveryScheduleTemp deliveryScheduleToBeAmended : deliverySchedules) {
                        // A schedule with a positive key already exists and is updated as it
                        // stands, taking only the company of the amended line.
                        if (deliveryScheduleToBeAmended.getDeliveryScheduleSK() != null && deliveryScheduleToBeAmended.getDeliveryScheduleSK() > new Long(0L)) {
                            log.info("values set for delivery schedule updated");
                            deliveryScheduleToBeAmended.setCompanyID(amendedDocumentDetail.getCompanyID());
                            PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveDeliverySchedule(entityManager, deliveryScheduleToBeAmended);
                            log.info("deliviery schedule updated.");
                            continue;
                        }
                        // A new schedule is linked to the saved amended line and takes a key from
                        // the DAO sequence before it is saved.
                        deliveryScheduleToBeAmended.setDocumentDetailSK(amendedDocumentDetail.getDocumentDetailNumberSK());
                        deliveryScheduleToBeAmended.setCompanyID(amendedDocumentDetail.getCompanyID());
                        log.info("values set for delivery schedule inserted");
                        deliveryScheduleToBeAmended.setDeliveryScheduleSK(PurchaseOrderAmendmentDAOImpl.getInstance().fetchDeliveryScheduleSequence());
                        log.info("values set for delivery schedule inserted");
                        PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveDeliverySchedule(entityManager, deliveryScheduleToBeAmended);
                        log.info("deliviery schedule inserted.");
                    }
                    continue;
                }
                // Reached only when no live detail row was found, since the found branch always
                // continues.
                throw new Exception("Unable to fetch purchase order material details");
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getMessage());
        }
    }

    /**
     * Rows with a positive price key are updated as they stand. Every other row gets a new
     * sequence key, the usage type OTHER_COST and the caller's document type. Each row needs a
     * non-null price key because the comparison unboxes it. The header key is taken from the last
     * row that carries one, and the method returns the reloaded under-amendment list for that
     * header.
     */
    public static ArrayList saveOtherCostDetails(EntityManager entityManager, ArrayList<DocumentPriceTemp> documentPriceTempList, Long documentTypeSK) throws Exception {
        log.info("document type sk in logic" + documentTypeSK);
        Long documentHeaderSK = null;
        DocumentPrice documentPrice = null;
        for (DocumentPriceTemp documentPriceTemp : documentPriceTempList) {
            if (documentPriceTemp.getDocumentHeaderNumberSK() != null) {
                documentHeaderSK = documentPriceTemp.getDocumentHeaderNumberSK();
            }
            if (documentPriceTemp.getDocumentPriceSK() > new Long(0L)) {
                PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveOtherCostDetails(entityManager, documentPriceTemp);
                continue;
            }
            documentPriceTemp.setDocumentPriceSK(PurchaseOrderAmendmentDAOImpl.getInstance().fetchDocumentPriceSequence());
            documentPriceTemp.setUsageType("OTHER_COST");
            documentPriceTemp.setDocumentTypeSK(documentTypeSK);
            PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveOtherCostDetails(entityManager, documentPriceTemp);
        }
        return PurchaseOrderAmendmentLogic.fetchUnderAmendmentOtherCostDetails(documentHeaderSK);
    }

    /**
     * Rows with no key get one from the attribute sequence, and every row is saved. The returned
     * list is reloaded for the header key of the last row that has one, narrowed by the
     * classification type.
     */
    public static ArrayList<Object> saveAdditionalInfo(EntityManager entityManager, ArrayList<DocumentAttributeValueTemp> documentAttributeValueTempList, Long documentTypeSK, String documentClassificationType) throws Exception {
        log.info("document type sk in logic" + documentTypeSK);
        Long documentHeaderSK = null;
        DocumentPrice documentPrice = null;
        for (DocumentAttributeValueTemp documentAttributeValueTemp : documentAttributeValueTempList) {
            if (documentAttributeValueTemp.getDocumentHeaderSK() != null) {
                documentHeaderSK = documentAttributeValueTemp.getDocumentHeaderSK();
            }
            if (documentAttributeValueTemp.getDocumentAttributeValueSK() == null) {
                documentAttributeValueTemp.setDocumentAttributeValueSK(PurchaseOrderAmendmentDAOImpl.getInstance().fetchDocumentAttributeValueSequence());
            }
            PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().saveAdditionalInfo(entityManager, documentAttributeValueTemp);
        }
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchUnderAmendmentAdditionalInfo(documentHeaderSK, documentTypeSK, documentClassificationType);
    }

    /**
     * Serialises the live schedules of one detail line to XML and passes the result through
     * Utilities.removeApprovalProlog.
     */
    public static String getDeliverySchedules(EntityManager entityManager, Long detailSK) throws Exception {
        ArrayList<DeliverySchedule> deliverySchedules = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().getDeliverySchedule(entityManager, detailSK);
        String xmlString = XMLGenerationUtil.toXML(deliverySchedules);
        return Utilities.removeApprovalProlog(xmlString);
    }

    /**
     * Same as getDeliverySchedules, but reads the amended schedules for the line.
     */
    public static String getAmendedDeliverySchedules(EntityManager entityManager, Long detailSK) throws Exception {
        ArrayList<DeliverySchedule> deliverySchedules = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().getAmendedDeliverySchedule(entityManager, detailSK);
        String xmlString = XMLGenerationUtil.toXML(deliverySchedules);
        return Utilities.removeApprovalProlog(xmlString);
    }

    /**
     * Adds up scheduledQuantityTo across the live schedules; for example, 10 and 15.5 give 25.5,
     * and no schedules give 0. Each schedule needs a non-null quantity.
     */
    public static BigDecimal getDeliveryScheduleTotalQuantity(EntityManager entityManager, Long detailSK) throws Exception {
        ArrayList<DeliverySchedule> deliverySchedules = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().getDeliverySchedule(entityManager, detailSK);
        BigDecimal totalQuantity = new BigDecimal(0);
        for (DeliverySchedule deliverySchedule : deliverySchedules) {
            totalQuantity = totalQuantity.add(deliverySchedule.getScheduledQuantityTo());
        }
        return totalQuantity;
    }

    /**
     * Same sum over the amended schedules of the line.
     */
    public static BigDecimal getAmendedDeliveryScheduleTotalQuantity(EntityManager entityManager, Long detailSK) throws Exception {
        ArrayList<DeliverySchedule> deliverySchedules = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().getAmendedDeliverySchedule(entityManager, detailSK);
        BigDecimal totalQuantity = new BigDecimal(0);
        for (DeliverySchedule deliverySchedule : deliverySchedules) {
            totalQuantity = totalQuantity.add(deliverySchedule.getScheduledQuantityTo());
        }
        return totalQuantity;
    }

    /**
     * Copies the fields an amendment does not edit from the live header to the temp header.
     * Settled, title, party type and document number are always copied, even when null. Each other
     * field is copied only when the live value is non-null, so a null keeps the temp value. The
     * final line changes only the passed live object; the status reaches the database only if that
     * object is managed or merged later.
     */
    public static void setValues(DocumentHeader header, DocumentHeaderTemp headerTemp) throws XMLGenerationException {
        headerTemp.setSettled(header.getSettled());
        headerTemp.setTitle(header.getTitle());
        headerTemp.setPartyType(header.getPartyType());
        headerTemp.setDocumentNumber(header.getDocumentNumber());
        if (header.getExchangeRate() != null) {
            headerTemp.setExchangeRate(header.getExchangeRate());
        }
        if (header.getDocumentHeaderNumberSKReference() != null) {
            headerTemp.setDocumentHeaderNumberSKReference(header.getDocumentHeaderNumberSKReference());
        }
        if (header.getDocumentTypeSK() != null) {
            headerTemp.setDocumentTypeSK(header.getDocumentTypeSK());
        }
        if (header.getAdvanceAmount() != null) {
            headerTemp.setAdvanceAmount(header.getAdvanceAmount());
        }
        if (header.getPartySK() != null) {
            headerTemp.setPartySK(header.getPartySK());
        }
        if (header.getSalesPersonSK() != null) {
            headerTemp.setSalesPersonSK(header.getSalesPersonSK());
        }
        if (header.getLocationSK() != null) {
            headerTemp.setLocationSK(header.getLocationSK());
        }
        if (header.getDocumentClassificationSK() != null) {
            headerTemp.setDocumentClassificationSK(header.getDocumentClassificationSK());
        }
        if (header.getDepartmentSK() != null) {
            headerTemp.setDepartmentSK(header.getDepartmentSK());
        }
        if (header.getProjectSK() != null) {
            headerTemp.setProjectSK(header.getProjectSK());
        }
        if (header.getStorageLocationSK() != null) {
            headerTemp.setStorageLocationSK(header.getStorageLocationSK());
        }
        if (header.getSecurityDepositTypeSK() != null) {
            headerTemp.setSecurityDepositTypeSK(header.getSecurityDepositTypeSK());
        }
        if (header.getSecurityDepositInfo() != null) {
            headerTemp.setSecurityDepositInfo(header.getSecurityDepositInfo());
        }
        if (header.getServiceClassSK() != null) {
            headerTemp.setServiceClassSK(header.getServiceClassSK());
        }
        if (header.getSecurityDeposit() != null) {
            headerTemp.setSecurityDeposit(header.getSecurityDeposit());
        }
        if (header.getDocumentCategorySK() != null) {
            headerTemp.setDocumentCategorySK(header.getDocumentCategorySK());
        }
        if (header.getInstrumentTypeSK() != null) {
            headerTemp.setInstrumentTypeSK(header.getInstrumentTypeSK());
        }
        if (header.getCurrencySK() != null) {
            headerTemp.setCurrencySK(header.getCurrencySK());
        }
        if (header.getOrderBase() != null) {
            headerTemp.setOrderBase(header.getOrderBase());
        }
        if (header.getDocumentDate() != null) {
            headerTemp.setDocumentDate(header.getDocumentDate());
        }
        if (header.getDocumentStageTypeSK() != null) {
            headerTemp.setDocumentStageTypeSK(header.getDocumentStageTypeSK());
        }
        header.setDocumentStatus("UNDER_AMENDMENT");
    }

    /**
     * Keeps the live quantity and prices as the old values next to the amended ones, and the
     * quantity delivered so far. Takes the live creation user and stamps the current time.
     */
    public static void setValues(DocumentDetail detail, DocumentDetailTemp detailTemp) throws XMLGenerationException {
        // Each field is copied only when the live value is non-null, so a missing live value
        // leaves the temp field as it was.
        if (detail.getProductTypeSK() != null) {
            detailTemp.setProductTypeSK(detail.getProductTypeSK());
        }
        if (detail.getProductUOMSK() != null) {
            detailTemp.setProductUOMSK(detail.getProductUOMSK());
        }
        if (detail.getUomCodeSK() != null) {
            detailTemp.setUomCodeSK(detail.getUomCodeSK());
        }
        if (detail.getAnalysisStatus() != null) {
            detailTemp.setAnalysisStatus(detail.getAnalysisStatus());
        }
        if (detail.getTechnicalEvaluation() != null) {
            detailTemp.setAnalysisStatus(detail.getTechnicalEvaluation());
        }
        if (detail.getTechnicalRating() != null) {
            detailTemp.setTechnicalRating(detail.getTechnicalRating());
        }
        if (detail.getTechnicalSpecification() != null) {
            detailTemp.setTechnicalSpecification(detail.getTechnicalSpecification());
        }
        if (detail.getTechnicalStatus() != null) {
            detailTemp.setTechnicalStatus(detail.getTechnicalStatus());
        }
        if (detail.getAnalysisRemarks() != null) {
            detailTemp.setAnalysisRemarks(detail.getAnalysisRemarks());
        }
        if (detail.getCommercialRating() != null) {
            detailTemp.setCommercialRating(detail.getCommercialRating());
        }
        if (detail.getCommercialRemarks() != null) {
            detailTemp.setCommercialRemarks(detail.getCommercialRemarks());
        }
        if (detail.getCommercialStatus() != null) {
            detailTemp.setCommercialStatus(detail.getCommercialStatus());
        }
        // Keeps the live quantity and prices in the old-value fields, so the amended quantity and
        // prices set by the caller stay untouched.
        if (detail.getQuantity() != null) {
            detailTemp.setOldQuantity(detail.getQuantity());
        }
        if (detail.getUnitPrice() != null) {
            detailTemp.setOldUnitPrice(detail.getUnitPrice());
        }
        if (detail.getForeignUnitPrice() != null) {
            detailTemp.setOldForeignUnitPrice(detail.getForeignUnitPrice());
        }
        if (detail.getNetPrice() != null) {
            detailTemp.setOldNetPrice(detail.getNetPrice());
        }
        if (detail.getDeliveryQuantity() != null) {
            detailTemp.setDeliveryQuantity(detail.getDeliveryQuantity());
        }
        // saveAmendmentMaterialDetails overwrites both of these stamps straight after this call.
        detailTemp.setUserCreated(detail.getUserCreated());
        detailTemp.setDateCreated(Utilities.now());
    }

    /**
     * Delegates to the DAO to write the status string onto the header with this key.
     */
    public static void updateDocumentStatus(EntityManager entityManager, Long headerSK, String documentStatus) {
        PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().updateDocumentStatus(entityManager, headerSK, documentStatus);
    }

    /**
     * Delegates to the DAO to raise the header's amendment number.
     */
    public static void incrementAmendmentNumber(EntityManager entityManager, Long headerSK, String documentStatus) {
        PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().incrementAmendmentNumber(entityManager, headerSK);
    }

    /**
     * The DAO returns one flat list: entry 0 is a product UOM key, entry 1 the received quantity
     * and entry 2 the returned quantity, the last two as strings. Only that one product is
     * checked. For a matching UOM with 100 received and 20 returned, the net is 80: a quantity of
     * 90 passes and 80 fails, since the test is strictly greater. A different UOM always passes.
     */
    private static boolean isQuantityGreaterThanDeliveredQuantity(EntityManager entityManager, Long headerSK, Long companyID, Double quantity, Long productUOMSK) throws Exception {
        ArrayList informationUsedToValidate = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchGoodsReceiptAndPurchaseReturnQuantity(entityManager, headerSK, companyID);
        log.info("logic ..................." + XMLGenerationUtil.toXML(informationUsedToValidate));
        // An empty list means no goods receipt exists, so any quantity is accepted.
        if (informationUsedToValidate != null && informationUsedToValidate.size() == 0) {
            log.info("inside no grn");
            return true;
        }
        if (Utilities.convertToLong(informationUsedToValidate.get(0).toString()).equals(productUOMSK)) {
            Double goodsReceiptQuanity = new Double((String)informationUsedToValidate.get(1));
            Double purchaseReturnQuantity = new Double((String)informationUsedToValidate.get(2));
            if (quantity.doubleValue() > goodsReceiptQuanity - purchaseReturnQuantity) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Reloads the temp header from the database, so the status and next-role checks use the saved
     * state rather than the caller's object. The workflow code is chosen from the stored document
     * type, and any other type leaves the code unset. A SUBMITTED header with no assigned role
     * opens a workflow, stores the returned ROLE_ID and sends the submit mail. A DRAFT header with
     * no role records an anonymous transaction instead. Any header that already has a role gets no
     * new workflow.
     */
    private static void createWorkflow(EntityManager entityManager, DocumentHeaderTemp documentHeaderTemp, String loginPersonSK) throws Exception {
        log.debug("createWorkflow called in amendment logic");
        PurchaseOrderAmendmentDAO purchaseOrderAmendmentDAO = PurchaseOrderAmendmentDAOImpl.getInstance();
        documentHeaderTemp = purchaseOrderAmendmentDAO.findDocumentHeaderTemp(entityManager, documentHeaderTemp.getDocumentHeaderNumberSK());
        log.debug("documentHeaderTemp.getDocumentHeaderNumberSK(): " + documentHeaderTemp.getDocumentHeaderNumberSK());
        DocumentType documentType = purchaseOrderAmendmentDAO.fetchDocumentType(entityManager, documentHeaderTemp.getDocumentTypeSK());
        WorkflowRequestVO workflowRequestVO = PurchaseOrderAmendmentHelper.buildWorkflowRequestVO(documentHeaderTemp, loginPersonSK);
        // Set after the builder runs, so the request carries the temp header's creating user as
        // login person.
        workflowRequestVO.setLoginPerson(documentHeaderTemp.getUserCreated());
        log.debug("documentType.getDocumentType(): " + documentType.getDocumentType());
        if ("TDR_RES".equals(documentType.getDocumentType())) {
            workflowRequestVO.setCode("TENDERRESPONSEAMENDMENT");
        } else if ("PO".equals(documentType.getDocumentType())) {
            workflowRequestVO.setCode("PURCHASEORDERAMENDMENT");
        } else if ("WO".equals(documentType.getDocumentType())) {
            workflowRequestVO.setCode("WORKORDERAMENDMENT");
        }
        log.debug("documentHeaderTemp.getStatus().getCode(): " + documentHeaderTemp.getStatus().getCode());
        if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeaderTemp.getStatus()) && Utilities.isNull(documentHeaderTemp.getNextAssignedRole())) {
            HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
            // The role is stored on the reloaded temp header. Once that is saved, a later call
            // sees a non-null role and skips workflow creation.
            documentHeaderTemp.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
            WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
        } else if (PurchaseProcessStatusEnum.DRAFT.equals(documentHeaderTemp.getStatus()) && Utilities.isNull(documentHeaderTemp.getNextAssignedRole())) {
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
    }

    /**
     * Builds the same request as createWorkflow but marks it Approved with a fixed remark. Only PO
     * and WO headers that are SUBMITTED and have no assigned role reach processAutoApprovalLogic,
     * each with its own approval-list name. A tender response or any other type leaves the code
     * unset and is never processed.
     */
    private static void createWorkflowForAutoApproval(EntityManager entityManager, DocumentHeaderTemp documentHeaderTemp, String loginPersonSK) throws Exception {
        PurchaseOrderAmendmentDAO purchaseOrderAmendmentDAO = PurchaseOrderAmendmentDAOImpl.getInstance();
        documentHeaderTemp = purchaseOrderAmendmentDAO.findDocumentHeaderTemp(entityManager, documentHeaderTemp.getDocumentHeaderNumberSK());
        DocumentType documentType = purchaseOrderAmendmentDAO.fetchDocumentType(entityManager, documentHeaderTemp.getDocumentTypeSK());
        WorkflowRequestVO workflowRequestVO = PurchaseOrderAmendmentHelper.buildWorkflowRequestVO(documentHeaderTemp, loginPersonSK);
        workflowRequestVO.setLoginPerson(documentHeaderTemp.getUserCreated());
        workflowRequestVO.setPublicRemarks("Auto Approved since there is no change in net value.");
        workflowRequestVO.setStatus("Approved");
        // Starts empty; processAutoApprovalLogic fills it before running the approval logic.
        PurchaseApprovalVO purchaseApprovalVO = new PurchaseApprovalVO();
        if ("PO".equals(documentType.getDocumentType())) {
            workflowRequestVO.setCode("PURCHASEORDERAMENDMENT");
        } else if ("WO".equals(documentType.getDocumentType())) {
            workflowRequestVO.setCode("WORKORDERAMENDMENT");
        }
        if ("PO".equals(documentType.getDocumentType())) {
            if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeaderTemp.getStatus()) && Utilities.isNull(documentHeaderTemp.getNextAssignedRole())) {
                PurchaseOrderAmendmentLogic.processAutoApprovalLogic(entityManager, workflowRequestVO, purchaseApprovalVO, documentHeaderTemp, "PurchaseOrderAmendmentApprovalList");
            }
        } else if ("WO".equals(documentType.getDocumentType())) {
            System.out.println("inside wo");
            if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeaderTemp.getStatus()) && Utilities.isNull(documentHeaderTemp.getNextAssignedRole())) {
                PurchaseOrderAmendmentLogic.processAutoApprovalLogic(entityManager, workflowRequestVO, purchaseApprovalVO, documentHeaderTemp, "WorkOrderAmendmentApprovalList");
            }
        }
    }

    /**
     * Records an anonymous transaction with the fixed value -18, then sets the temp header to
     * APPROVED and Active and merges and flushes it. It then reloads the temp header and runs the
     * amendment approval logic on it, sets the live header Active, merges and flushes again, and
     * finally clears the temporary records. The first flush has to come before the reload so that
     * the approval logic reads the approved state.
     */
    public static void processAutoApprovalLogic(EntityManager entityManager, WorkflowRequestVO workflowRequestVO, PurchaseApprovalVO purchaseApprovalVO, DocumentHeaderTemp documentHeaderTemp, String documentType) throws Exception {
        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-18");
        purchaseApprovalVO.setDocumenttype("PurchaseOrderAmendmentApprovalList");
        documentHeaderTemp.setStatus(PurchaseProcessStatusEnum.APPROVED);
        documentHeaderTemp.setProcessStatus(PurchaseProcessStatusEnum.APPROVED);
        documentHeaderTemp.setDocumentStatus("Active");
        Long headerSK = documentHeaderTemp.getDocumentHeaderNumberSK();
        entityManager.merge(documentHeaderTemp);
        entityManager.flush();
        DocumentHeaderTemp amendedDocumentHeader = PurchaseOrderAmendmentDAOImpl.getInstance().findDocumentHeaderTemp(entityManager, headerSK);
        PurchaseOrderAmendmentApprovalLogic.processApprovalLogic(entityManager, purchaseApprovalVO, amendedDocumentHeader);
        // Reloads the live header after the approval logic has run, so the Active status is set on
        // its current state.
        DocumentHeader documentHeader = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(entityManager, headerSK);
        documentHeader.setDocumentStatus("Active");
        entityManager.merge(documentHeader);
        entityManager.flush();
        // The cleanup gets the reloaded header's document status in upper case (ACTIVE after the
        // step above) and its status code. A non-null document status is required.
        if (amendedDocumentHeader != null && amendedDocumentHeader.getDocumentHeaderNumberSK() != null) {
            TemporaryTableCleanUpLogic.deleteTemporaryTableRecordsForAmendment(entityManager, amendedDocumentHeader.getDocumentHeaderNumberSK(), amendedDocumentHeader.getDocumentStatus().toUpperCase(), amendedDocumentHeader.getStatus().getCode());
        }
    }

    /**
     * The DAO list holds price rows, each an ArrayList, followed by one String entry for the
     * other-cost type. Index 15 of a row is the price category: "A" adds and "S" subtracts, and
     * any other category is skipped. Header-level costs use index 5, and every other type uses
     * index 6. For example, with type "header", an A row of 100 and an S row of 30 give 70.0. A
     * null or empty list leaves the net value unset.
     */
    public static AmendmentIB setOtherCostTotal(AmendmentIB amendmentIB, Long documentHeaderNumberSK) throws Exception {
        ArrayList documentPriceList = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchUnderAmendmentOtherCostDetails(documentHeaderNumberSK);
        int listSize = 0;
        if (documentPriceList != null && !documentPriceList.isEmpty()) {
            int documentPriceListSize = documentPriceList.size();
            // the last list entry holds the other cost type, not a price row
            String otherCostType = (String)documentPriceList.get(documentPriceListSize - 1);
            double totalAmount = 0.0;
            int index = 0;
            Iterator itrDocumentPrice = documentPriceList.iterator();
            // The counter starts at 1 and rises before each row, so at most size − 1 entries are
            // read. With two rows and the type entry (size 3), rows 0 and 1 are read and the loop
            // stops before the String.
            ++listSize;
            while (itrDocumentPrice.hasNext() && listSize <= documentPriceListSize - 1) {
                ++listSize;
                ArrayList documentPriceTemp = (ArrayList)itrDocumentPrice.next();
                DocumentPrice documentPrice = null;
                // A null row is skipped, but the counter has already advanced, so it still counts
                // toward the limit.
                if (documentPriceTemp == null) continue;
                String priceCategory = "";
                if (documentPriceTemp.get(15) != null) {
                    priceCategory = (String)documentPriceTemp.get(15);
                }
                if (priceCategory.equals("A")) {
                    if (otherCostType.equals("header")) {
                        if (documentPriceTemp.get(5) != null) {
                            totalAmount += new Double(documentPriceTemp.get(5).toString()).doubleValue();
                            continue;
                        }
                        continue;
                    }
                    if (documentPriceTemp.get(6) == null) continue;
                    totalAmount += new Double(documentPriceTemp.get(6).toString()).doubleValue();
                    continue;
                }
                if (!priceCategory.equals("S")) continue;
                if (otherCostType.equals("header")) {
                    if (documentPriceTemp.get(5) == null) continue;
                    totalAmount -= new Double(documentPriceTemp.get(5).toString()).doubleValue();
                    continue;
                }
                if (documentPriceTemp.get(6) == null) continue;
                totalAmount -= new Double(documentPriceTemp.get(6).toString()).doubleValue();
            }
            // The double total is passed through Utilities.displayMoney before it is stored as the
            // display value.
            amendmentIB.setOtherCostNetvalue(Utilities.displayMoney(totalAmount));
        }
        return amendmentIB;
    }

    /**
     * Joins the positive product UOM keys with "','" and no outer quotes; for example, keys 11, 0
     * and 12 give 11','12. Returns null when no key is positive. A null key throws, because the
     * comparison unboxes it.
     */
    public static String getAllProductSK(ArrayList<DocumentDetailTemp> documentDetailTempList) {
        String productUOMSK = null;
        for (DocumentDetailTemp documentDetailTemp : documentDetailTempList) {
            if (Utilities.isNull(productUOMSK) && documentDetailTemp.getProductUOMSK() > 0) {
                productUOMSK = documentDetailTemp.getProductUOMSK().toString();
                continue;
            }
            if (documentDetailTemp.getProductUOMSK() <= 0) continue;
            productUOMSK = productUOMSK + "','" + documentDetailTemp.getProductUOMSK();
        }
        return productUOMSK;
    }

    /**
     * Pairs amended and live lines by index, so both lists must be in the same order and the live
     * list at least as long. For each amended line with a positive quantity, the increase is (new
     * quantity − live quantity) × new unit price; for example, (12 − 10) × 50 = 100. That amount
     * goes to setBudgetDetails for the line's product, and a failed allocation returns false at
     * once. Once all lines are done, every budget key is checked for overrun.
     */
    private static boolean calculateAvailableBudget(ArrayList<BudgetDetails> budgetDetails, ArrayList<DocumentDetail> documentDetailList, ArrayList<DocumentDetailTemp> documentDetailTempList) {
        BigDecimal total = new BigDecimal(0);
        BigDecimal quantity = new BigDecimal(0);
        for (int i = 0; i < documentDetailTempList.size(); ++i) {
            DocumentDetailTemp documentDetailTemp = documentDetailTempList.get(i);
            DocumentDetail documentDetail = documentDetailList.get(i);
            if (!(documentDetailTemp.getQuantity().doubleValue() > 0.0)) continue;
            // A decrease gives a negative amount, which setBudgetDetails skips and reports as
            // allocated.
            quantity = documentDetailTemp.getQuantity().subtract(documentDetail.getQuantity());
            total = quantity.multiply(documentDetailTemp.getUnitPrice());
            if (!PurchaseOrderAmendmentLogic.setBudgetDetails(budgetDetails, new BigDecimal(documentDetailTemp.getProductUOMSK().longValue()), total)) {
                return false;
            }
            for (BudgetDetails budget : budgetDetails) {
                log.info("*************");
                log.info("Product UOM SK" + budget.getProductUOMSK());
                log.info("Budget SK" + budget.getBudgetSK());
                log.info("Budget Code " + budget.getBudgetCode());
                log.info("Budget Quantity " + budget.getQuantity());
                log.info("Available Amount" + budget.getAvailableAmount());
                log.info("Used Amount" + budget.getUsedAmount());
                log.info("Can Exceed" + budget.getCanExceed());
                log.info("*************");
            }
        }
        // Checks each budget named in the comma-joined key list built from the same details.
        if (!PurchaseOrderAmendmentLogic.checkForBudgetAvailability(budgetDetails, PurchaseOrderAmendmentLogic.getAllBudgetSK(budgetDetails))) {
            log.info("Budget not available. After checking budget");
            return false;
        }
        return true;
    }

    /**
     * Joins the positive budget keys with commas in list order and keeps repeats; for example, 5,
     * 5 and 7 give "5,5,7". Returns null when no key is positive.
     */
    private static String getAllBudgetSK(ArrayList<BudgetDetails> budgetDetails) {
        String budgetSK = null;
        for (BudgetDetails budget : budgetDetails) {
            if (Utilities.isNull(budgetSK) && budget.getBudgetSK().doubleValue() > 0.0) {
                budgetSK = budget.getBudgetSK().toString();
                continue;
            }
            if (!(budget.getBudgetSK().doubleValue() > 0.0)) continue;
            budgetSK = budgetSK + "," + budget.getBudgetSK().toString();
        }
        return budgetSK;
    }

    /**
     * For each key, adds up the used amounts of matching rows in list order. After each addition,
     * the running total is compared with that row's available amount. It fails only when the total
     * exceeds the available amount and canExceed is "N"; any other canExceed value never fails.
     * For example, for budget 5 with used amounts 60 and 50, each available 100, and canExceed N:
     * 60 passes, but 110 exceeds 100 and returns false.
     */
    private static boolean checkForBudgetAvailability(ArrayList<BudgetDetails> budgetDetails, String budgetSK) {
        String[] budgetsSK = budgetSK.split(",");
        BigDecimal total = new BigDecimal(0);
        for (String budgetCodeSK : budgetsSK) {
            // Resets for each key, so a repeated key sums the same rows again without carrying
            // over.
            total = new BigDecimal(0);
            for (BudgetDetails budget : budgetDetails) {
                log.debug("Budget SK : " + budgetCodeSK + ":" + budget.getBudgetSK());
                // Keys are compared as double values parsed from the joined string.
                if (Double.parseDouble(budgetCodeSK) != budget.getBudgetSK().doubleValue()) continue;
                total = total.add(budget.getUsedAmount());
                log.debug("Can Exceed :" + budget.getCanExceed());
                log.debug("ProductUOMSK" + budget.getProductUOMSK());
                log.debug("Available Amount : " + budget.getAvailableAmount().doubleValue());
                log.debug("Used Amount : " + budget.getUsedAmount().doubleValue());
                log.debug("Total Amount : " + total);
                if (!(total.doubleValue() > budget.getAvailableAmount().doubleValue()) || !budget.getCanExceed().equals("N")) continue;
                log.info("Budget Not available.");
                return false;
            }
        }
        log.info("Budget available for the purchase order.");
        return true;
    }

    /**
     * Allocates greedily across the budgets for the product, in list order, while an amount
     * remains. A budget smaller than the remainder gets its full available amount, and the next
     * one gets the rest. For example, 150 against budgets of 100 and 80 sets used amounts of 100
     * and 50 and returns true, while 200 leaves 20 unallocated and returns false. A zero or
     * negative total changes nothing and returns true.
     */
    public static boolean setBudgetDetails(ArrayList<BudgetDetails> budgetDetails, BigDecimal productUOMSK, BigDecimal total) {
        for (BudgetDetails budget : budgetDetails) {
            if (productUOMSK.doubleValue() != budget.getProductUOMSK().doubleValue() || !(total.doubleValue() > 0.0)) continue;
            if (total.doubleValue() > budget.getAvailableAmount().doubleValue()) {
                budget.setUsedAmount(budget.getAvailableAmount());
                total = total.subtract(budget.getAvailableAmount());
                continue;
            }
            budget.setUsedAmount(total);
            total = new BigDecimal(0);
        }
        if (total.doubleValue() > 0.0) {
            return false;
        }
        return true;
    }

    /**
     * Only a SUBMITTED amendment of type INCREASED is validated; every other amendment passes.
     */
    private static boolean validateBudget(EntityManager entityManager, ArrayList<DocumentDetailTemp> documentDetailList, DocumentHeaderTemp amendedDocumentHeader) throws Exception {
        if (PurchaseProcessStatusEnum.SUBMITTED.equals(amendedDocumentHeader.getStatus()) && "INCREASED".equals(amendedDocumentHeader.getAmendmentType())) {
            return PurchaseOrderAmendmentLogic.processBudgetValidation(entityManager, documentDetailList, amendedDocumentHeader);
        }
        return true;
    }

    /**
     * Loads the live lines for the header, so calculateAvailableBudget can pair them by index with
     * the amended list. Only an RFT order base is checked: its reference key serves as the tender
     * response key for the budget query, together with the joined product keys. Any other base, or
     * a null budget result, counts as available.
     */
    public static Boolean processBudgetValidation(EntityManager entityManager, ArrayList<DocumentDetailTemp> documentDetailList, DocumentHeaderTemp amendedDocumentHeader) throws Exception {
        ArrayList<DocumentDetail> purchaseOrderMaterialDetails = (ArrayList)TenderResponseDAOImpl.getInstance().fetchDocumentDetailByHeaderSK(entityManager, amendedDocumentHeader.getDocumentHeaderNumberSK());
        log.info("purchaseOrderMaterialDetails-----------------------------------" + XMLGenerationUtil.toXML(purchaseOrderMaterialDetails));
        Long responseSK = new Long(0);
        ArrayList availableBudget = null;
        ArrayList<BudgetDetails> budgetDetails = null;
        String productUOMSK = PurchaseOrderAmendmentLogic.getAllProductSK(documentDetailList);
        log.info("Order base----------------------------------" + amendedDocumentHeader.getOrderBase());
        if ("RFT".equals(amendedDocumentHeader.getOrderBase())) {
            log.info("Order base----------------------------------" + amendedDocumentHeader.getOrderBase());
            responseSK = amendedDocumentHeader.getDocumentHeaderNumberSKReference();
            availableBudget = SalesDocumentDAOImpl.getInstance().getAvailableBudgetForTender(responseSK, productUOMSK);
            if (availableBudget != null) {
                log.info("budget details-----------------------------------" + XMLGenerationUtil.toXML(availableBudget));
                budgetDetails = new ArrayList<BudgetDetails>();
                // Converts the raw budget rows into BudgetDetails objects, which the allocation
                // then updates.
                PurchaseOrderLogic.populateBudgetDetails(budgetDetails, availableBudget);
                log.info("details populated");
                if (PurchaseOrderAmendmentLogic.calculateAvailableBudget(budgetDetails, purchaseOrderMaterialDetails, documentDetailList)) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the header stored for one amendment number, for history links. It skips the pending
     * certificate and GRN checks, the notes and attachment flags and the save mode. The other-cost
     * total still comes from the under-amendment cost list through setOtherCostTotal.
     */
    public static AmendmentIB fetchDocumentHeaderDetailForLink(EntityManager entityManager, Long headerSK, String amendmentNumber, String documentType, Long companyID) throws Exception {
        AmendmentIB amendmentIB = null;
        amendmentIB = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchPurchaseOrderHeaderDetailsForLink(headerSK, amendmentNumber, documentType);
        amendmentIB = PurchaseOrderAmendmentLogic.setOtherCostTotal(amendmentIB, headerSK);
        if (amendmentIB.getOrderBase() != null && amendmentIB.getOrderBase().equals("RFT")) {
            amendmentIB.setBudgetDetails(SalesDocumentDAOImpl.getInstance().fetchBudgetDetailsForPurchaseOrder(headerSK, companyID.toString(), "RFT"));
        } else if (amendmentIB.getOrderBase() != null && amendmentIB.getOrderBase().equals("FRC")) {
            amendmentIB.setBudgetDetails(SalesDocumentDAOImpl.getInstance().fetchBudgetDetailsForPurchaseOrder(headerSK, companyID.toString(), "FRC"));
        }
        PurchaseOrderAmendmentLogic.log.info("********logic............" + Utilities.convertToEscapes(XMLGenerationUtil.toXML(amendmentIB)));
        return amendmentIB;
    }

    /**
     * Reads the other-cost rows stored for the given amendment number.
     */
    public static ArrayList fetchOtherCostDetailsForLink(Long documentHeaderNumberSK, Long amendmentNumber) throws Exception {
        return PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchOtherCostDetailsForLink(documentHeaderNumberSK, amendmentNumber);
    }

    /**
     * Each raw row is a positional list of strings. Entry 0 is the product UOM, 1 the schedule
     * key, 11 and 20 the from and to dates, 2 and 21 the from and to quantities, 15 and 19 the
     * from and to storage locations, and 24 and 18 the from and to location references. Entries 0
     * and 1 are converted without a null check, and each row needs at least 25 entries. Each
     * storage key present costs one extra query for its stores code.
     */
    public static String fetchDeliveryScheduleHistory(EntityManager entityManager, Long detailSK) throws Exception {
        ArrayList deliverySchedulesFromDB = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().fetchDeliveryScheduleDetailsForLink(detailSK);
        ArrayList<DeliverySchedule> deliverySchedules = new ArrayList<DeliverySchedule>();
        for (int i = 0; i < deliverySchedulesFromDB.size(); ++i) {
            DeliverySchedule deliverySchedule = new DeliverySchedule();
            ArrayList deliveryScheduleTemp = (ArrayList)deliverySchedulesFromDB.get(i);
            deliverySchedule.setProductUOM(Utilities.convertToLong((String)deliveryScheduleTemp.get(0)));
            deliverySchedule.setDeliveryScheduleSK(Utilities.convertToLong((String)deliveryScheduleTemp.get(1)));
            if (deliveryScheduleTemp.get(11) != null) {
                deliverySchedule.setScheduleDate(Utilities.getTimeStamp((String)deliveryScheduleTemp.get(11)));
            }
            if (deliveryScheduleTemp.get(20) != null) {
                deliverySchedule.setScheduleDateTo(Utilities.getTimeStamp((String)deliveryScheduleTemp.get(20)));
            }
            if (deliveryScheduleTemp.get(2) != null) {
                deliverySchedule.setScheduledQuantity(new BigDecimal((String)deliveryScheduleTemp.get(2)));
            }
            if (deliveryScheduleTemp.get(21) != null) {
                deliverySchedule.setScheduledQuantityTo(new BigDecimal((String)deliveryScheduleTemp.get(21)));
            }
            if (deliveryScheduleTemp.get(15) != null) {
                deliverySchedule.setStorageLocationSK(Utilities.convertToLong((String)deliveryScheduleTemp.get(15)));
            }
            if (deliveryScheduleTemp.get(19) != null) {
                deliverySchedule.setStorageLocationToSK(Utilities.convertToLong((String)deliveryScheduleTemp.get(19)));
            }
            if (deliveryScheduleTemp.get(24) != null) {
                deliverySchedule.setLocationSKReference(Utilities.convertToLong((String)deliveryScheduleTemp.get(24)));
            }
            if (deliveryScheduleTemp.get(18) != null) {
                deliverySchedule.setLocationSKReferenceTo(Utilities.convertToLong((String)deliveryScheduleTemp.get(18)));
            }
            if (deliverySchedule.getStorageLocationSK() != null) {
                deliverySchedule.setStoresCode(PurchaseOrderAmendmentDAOImpl.getInstance().getStorageCode(entityManager, deliverySchedule.getStorageLocationSK()));
            }
            if (deliverySchedule.getStorageLocationToSK() != null) {
                deliverySchedule.setStoresCodeTo(PurchaseOrderAmendmentDAOImpl.getInstance().getStorageCode(entityManager, deliverySchedule.getStorageLocationToSK()));
            }
            deliverySchedules.add(deliverySchedule);
        }
        String xmlString = XMLGenerationUtil.toXML(deliverySchedules);
        return Utilities.removeApprovalProlog(xmlString);
    }

    /**
     * Expects params to hold a Long under "headerSK" and the classification code under
     * "orderType". A temp header must already exist for that key. Header annexures are always
     * appended; detail annexures are appended only when the generator returns content. The result
     * map holds the single key "annexures".
     */
    public static HashMap<String, Object> fetchAmendments(HashMap<String, Object> params, EntityManager entityManager) throws Exception {
        HashMap<String, Object> amendments = new HashMap<String, Object>();
        Long headerSK = (Long)params.get("headerSK");
        StringBuffer annexures = new StringBuffer();
        String documentClassificationCode = (String)params.get("orderType");
        DocumentHeaderTemp amendedDocumentHeader = PurchaseOrderAmendmentLogic.getPurchaseOrderAmendmentDAO().findDocumentHeaderTemp(entityManager, headerSK);
        ArrayList<DocumentDetailTemp> amendedDocumentDetails = SalesDocumentDAOImpl.getInstance().fetchDocumentDetailTemp(entityManager, headerSK);
        String headerContent = AmendmentAnnexureGenerator.generateHeaderLevelAnnexures(headerSK, amendedDocumentHeader.getDocumentTypeSK(), documentClassificationCode);
        annexures.append(headerContent.toString());
        String content = AmendmentAnnexureGenerator.generateDetailLevelAnnexures(amendedDocumentDetails);
        if (content != null) {
            annexures.append(content);
        }
        amendments.put("annexures", annexures.toString());
        return amendments;
    }
}
