package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.dao.SatisfactoryCertificateDAO;
import com.htc.iia.stores.dao.impl.SatisfactoryCertificateDAOImpl;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This is a business logic class for all the business logic operations which
 * would be invoked by the business objects or the home objects.
 */
public class SatisfactoryCertificateLogic {

    /**
     * This method initializes and returns the SatisfactoryCertificateDAOImpl Object.
     * @return SatisfactoryCertificateDAO
     */
    private static SatisfactoryCertificateDAO getSatisfactoryCertificateDAO() {

        // A DAO is obtained on every call; nothing is cached in this class.
        SatisfactoryCertificateDAO satisfactoryCertificateDAO = SatisfactoryCertificateDAOImpl.getInstance();
        return satisfactoryCertificateDAO;
    }

    /**
     * This method calls the DAO method to save the selected header details
     * @param inventoryDocumentHeader
     * @param entityManager
     * @param userProfile
     * @return InventoryDocumentHeader
     */
    public static InventoryDocumentHeader saveInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader,
                    EntityManager entityManager, UserProfile userProfile) throws Exception {
        // Only a new header (null SK) gets a number; an existing certificate keeps the one it has.
        if (inventoryDocumentHeader.getDocumentHeaderSK() == null) {
            inventoryDocumentHeader.setDocumentNumber(generateDocumentNumber(entityManager,
                            inventoryDocumentHeader.getDocumentDate(), inventoryDocumentHeader.getCompanyID()));
        }

        return getSatisfactoryCertificateDAO().saveInventoryDocumentHeader(inventoryDocumentHeader, entityManager,
                        userProfile);
    }

    /**
     * This method is used to delete the inventory
     * @param inventoryDocumentHeader
     * @param entityManager
     */
    public static void deleteInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader,
                    EntityManager entityManager) throws Exception {
        // Delegates fully to the DAO; nothing here checks the header before deletion.
        getSatisfactoryCertificateDAO().deleteInventoryDocumentHeader(inventoryDocumentHeader, entityManager);
    }

    /**
     * This method fetches the header details of the satisfactory certificate
     * which is to be edited
     * @param entityManager
     * @param IRNSK
     * @param companyID
     * @return InventoryDocumentHeader
     */
    public static InventoryDocumentHeader fetchInventoryDocumentHeader(EntityManager entityManager, Long IRNSK,
                    Long companyID) throws Exception {
        return getSatisfactoryCertificateDAO().fetchInventoryDocumentHeader(entityManager, IRNSK, companyID);
    }

    /**
     * This method generates document number for the satisfactory certificate
     * @param entityManager
     * @param documentDate
     * @param companyID
     * @return String
     */
    public static String generateDocumentNumber(EntityManager entityManager, Timestamp documentDate,
                    Long companyID) throws Exception {

        NumberGeneratorIB numberInfo = new NumberGeneratorIB();
        // The generator code is fixed, so every satisfactory certificate draws from the same
        // "SAT_CERT" setting.
        numberInfo.setNumberGenCode("SAT_CERT");
        // The year comes from the current clock, not from documentDate, although both are passed.
        numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        numberInfo.setDocumentDate(documentDate);
        numberInfo.setCompanyID(companyID);
        String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);

        return generatedNo;
    }

    /**
     * This method checks whether the parameter code is mapped to the given roles
     * @param code
     * @param roles
     * @param entityManager
     * @return Boolean
     */
    public static Boolean isRoleExists(String code, ArrayList<Role> roles, EntityManager entityManager) {
        // Delegates the role check; the result is boxed and comes straight from containsParameter.
        return PurchaseProjectParameterLogic.containsParameter(code, roles, entityManager);
    }

}
