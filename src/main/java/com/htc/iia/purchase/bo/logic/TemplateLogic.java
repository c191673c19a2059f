/*
 * Reads and saves template text for purchase documents. Most calls pass straight to a TemplateDAO
 * obtained from TemplateDAOImpl with the caller's EntityManager. savePaymentTerms is the
 * exception: for five amendment section codes it looks up the temporary document header and its
 * document type. When the section fits that type (PO or WO), it writes a PurchaseTemplateHistory
 * row through updatePurchaseTemplateHistory instead of the DAO. No method here begins or commits a
 * transaction.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.TemplateDAO;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.TemplateDAOImpl;
import com.htc.iia.purchase.db.PurchaseTemplateHistory;
import com.htc.iia.purchase.db.TemplateEntity;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TemplateLogic {

    /**
     * Each delegate hands its EntityManager to TemplateDAOImpl.getInstance and calls the result;
     * no DAO is kept in a field.
     */
    private static TemplateDAO getTemplateDAO(EntityManager entityManager) {
        return (TemplateDAO) TemplateDAOImpl.getInstance(entityManager);
    }

    /**
     * Passes documentNumber before entityCode, the reverse of this method's own parameter order.
     */
    public static String fetchPaymentTerms(EntityManager em, String entityCode, Long documentNumber) throws Exception {
        return getTemplateDAO(em).fetchPaymentDetails(documentNumber, entityCode);
    }

    public static String fetchPaymentTerms(EntityManager em, String entityCode) throws Exception {
        return getTemplateDAO(em).fetchPaymentDetails(entityCode);
    }

    /**
     * The DAO takes documentNumber first, then the amendment code, then the data code.
     */
    public static String fetchAmendedPaymentTerms(EntityManager em, String amendmentEntityCode, String dataEntityCode, Long documentNumber) throws Exception {
        return getTemplateDAO(em).fetchAmendedPaymentTerms(documentNumber, amendmentEntityCode, dataEntityCode);
    }


    /**
     * Sections outside the five amendment codes go straight to the DAO without loading the header.
     * The three PO codes on a PO document and the two WO codes on a WO document go to template
     * history. A mismatch, such as a WO code on a PO document, or any other document type, falls
     * back to the DAO save with the same arguments.
     */
    public static String savePaymentTerms(EntityManager em, Long headerSK, String sectionName, String paymentTerms, HashMap otherParameters) throws Exception {
        if ("PO_AMENDMENT_DETAIL".equals(sectionName) || "PAYMENTTERMS_AMEND_COMPUTERS".equals(sectionName) || "POAMD_TERMCOND".equals(sectionName) || "WO_AMENDMENT_DETAIL".equals(sectionName) || "WOAMD_TERMCOND".equals(sectionName)) {
            DocumentHeaderTemp documentHeaderTemp = PurchaseOrderAmendmentDAOImpl.getInstance().findDocumentHeaderTemp(em, headerSK);
            // The named query is filtered by the header's DocumentTypeSK. getSingleResult throws
            // if it finds no type or more than one, and that exception is not rewrapped the way
            // updatePurchaseTemplateHistory's are.
            Query documentTypeQuery = em.createNamedQuery("getDocumentSKByDocumentCode");
            documentTypeQuery.setParameter("DocumentTypeSK", documentHeaderTemp.getDocumentTypeSK());
            DocumentType documentType = (DocumentType) documentTypeQuery.getSingleResult();
            if ("PO".equals(documentType.getDocumentType())) {
                if ("PO_AMENDMENT_DETAIL".equals(sectionName)) {
                    return updatePurchaseTemplateHistory(em, documentHeaderTemp, "PO_AMENDMENT_DETAIL", paymentTerms, otherParameters);
                }
                if ("PAYMENTTERMS_AMEND_COMPUTERS".equals(sectionName)) {
                    return updatePurchaseTemplateHistory(em, documentHeaderTemp, "PAYMENTTERMS_AMEND_COMPUTERS", paymentTerms, otherParameters);
                }
                if ("POAMD_TERMCOND".equals(sectionName)) {
                    return updatePurchaseTemplateHistory(em, documentHeaderTemp, "POAMD_TERMCOND", paymentTerms, otherParameters);
                } else {
                    return getTemplateDAO(em).savePaymentTerms(headerSK, sectionName, paymentTerms, otherParameters);
                }
            } else if ("WO".equals(documentType.getDocumentType())) {

                if ("WO_AMENDMENT_DETAIL".equals(sectionName)) {
                    return updatePurchaseTemplateHistory(em, documentHeaderTemp, "WO_AMENDMENT_DETAIL", paymentTerms, otherParameters);
                }
                if ("WOAMD_TERMCOND".equals(sectionName)) {
                    return updatePurchaseTemplateHistory(em, documentHeaderTemp, "WOAMD_TERMCOND", paymentTerms, otherParameters);
                } else {
                    return getTemplateDAO(em).savePaymentTerms(headerSK, sectionName, paymentTerms, otherParameters);
                }

            } else {
                return getTemplateDAO(em).savePaymentTerms(headerSK, sectionName, paymentTerms, otherParameters);
            }
        } else {
            return getTemplateDAO(em).savePaymentTerms(headerSK, sectionName, paymentTerms, otherParameters);
        }
    }

    /**
     * Keeps one history row per header number, template entity and amendment number. An existing
     * row gets new text, modifier and time through merge; otherwise a new row is built and
     * persisted. otherParameters must hold "userCreated" and, for a new row, a numeric "companyID"
     * string. Either way the method returns templateContent unchanged.
     */
    public static String updatePurchaseTemplateHistory(EntityManager em, DocumentHeaderTemp documentHeaderTemp, String templateEntityCode, String templateContent, HashMap otherParameters) throws Exception {
      Query templateEntityInformation = em.createNamedQuery("templateEntityFetchQuery");
      templateEntityInformation.setParameter("paramEntityCode",templateEntityCode);
      try {
        // An unknown entity code throws here. Like any failure in this block, it reaches the
        // caller as a plain Exception carrying the message and the original as its cause.
        TemplateEntity templateEntity = (TemplateEntity) templateEntityInformation.getSingleResult();
        Query templateInformation = em.createNamedQuery("purchaseTemplateFetchQuery");
        templateInformation.setParameter("paramHeaderSK",documentHeaderTemp.getDocumentHeaderNumberSK());
        templateInformation.setParameter("paramEntitySK",templateEntity.getEntitySK());
        templateInformation.setParameter("paramAmendmentNumber",documentHeaderTemp.getAmendmentNumber());
        ArrayList templateList=(ArrayList)templateInformation.getResultList();
        if(templateList.size()>0){
          // The query runs a second time here. If more than one row matches the same header,
          // entity and amendment, getSingleResult throws and the catch below rewraps it.
          PurchaseTemplateHistory template=(PurchaseTemplateHistory)templateInformation.getSingleResult();
          template.setTemplateText(templateContent);
          // The modifier comes from the "userCreated" key; no separate modifier key is read.
          template.setUserModified((String)otherParameters.get("userCreated"));
          template.setDateModified(Utilities.now());
          em.merge(template);
          return templateContent;
        }else{
          PurchaseTemplateHistory purchaseTemplateHistory = new PurchaseTemplateHistory();
          purchaseTemplateHistory.setEntitySK(templateEntity.getEntitySK());
          purchaseTemplateHistory.setAmendmentNumber(documentHeaderTemp.getAmendmentNumber());
          purchaseTemplateHistory.setDocumentHeaderSK(documentHeaderTemp.getDocumentHeaderNumberSK());
          purchaseTemplateHistory.setTemplateText(templateContent);
          // Long.valueOf throws NumberFormatException for a missing or non-numeric companyID,
          // which surfaces through the catch below.
          purchaseTemplateHistory.setCompanyID(Long.valueOf((String)otherParameters.get("companyID")));
          purchaseTemplateHistory.setUserCreated((String)otherParameters.get("userCreated"));
          purchaseTemplateHistory.setDateCreated(Utilities.now());
          System.out.println("before persist..........");
          em.persist(purchaseTemplateHistory);
          System.out.println("after persist..........");
          return templateContent;
        }
      }catch(Exception ex){
          throw new Exception(ex.getMessage(), ex);
      }
    }
    
    public static String modifyTemplateContent(EntityManager entityManager, Long sectionSK, String content, HashMap params) throws Exception {
        return getTemplateDAO(entityManager).modifyTemplateContent(sectionSK, content, params);
    }

    public static String fetchTemplateHistory(EntityManager entityManager, String entityCode, Long documentHeaderNumberSK, Long amendmentNumber) throws Exception {
        return getTemplateDAO(entityManager).fetchTemplateHistory(entityCode, documentHeaderNumberSK, amendmentNumber);
    }
}
