/*
 * Handles the bank part of a business-partner request. It picks a branch by comparing mode
 * case-insensitively with the find, create, update and delete constants. Each data step goes to
 * the BankDAO singleton along with the caller's entity manager. Find and delete load the bank info
 * map into the value object's other parameters. Create and update read a BankParameter from that
 * map under BankConstants.PARAM_KEY. Any other mode returns the object untouched.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.dao.BankDAO;
import com.htc.iia.components.dao.impl.BankDAOImpl;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class BankLogic implements BusinessPartnerRequest {

    public BankLogic() {
        super();
    }

    public Valuable process(Valuable vo, EntityManager entityManager, String mode) throws Exception {
        BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
        // mode must not be null, or equalsIgnoreCase throws NullPointerException.
        if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_FIND)) {
            HashMap result = fetchBankInfo(businessPartnerVO, entityManager);
            businessPartnerVO.setOtherParameters(result);
        } else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_CREATE) || mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_UPDATE)) {
            HashMap hMapOtherParameter = businessPartnerVO.getOtherParameters();
            // The map must already hold a BankParameter under PARAM_KEY; if it is missing,
            // otherParameter is null and the next line throws NullPointerException.
            BankParameter otherParameter = (BankParameter)hMapOtherParameter.get(BankConstants.PARAM_KEY);
            String creditorAccount = otherParameter.getCreditorAccount();
            // The customer/supplier record is written for both create and update, and its returned
            // object becomes the return value. createBank below still receives the original
            // businessPartnerVO.
            vo = createCustomerSupplier(businessPartnerVO, entityManager);
            // The bank record is only created when a creditor account is given
            if (!Utilities.isNull(creditorAccount)) {
                createBank(businessPartnerVO, entityManager);
            }
        } else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_DELETE)) {
            // Delete reloads the bank info first, so the keys tested below come from the fetched
            // map, not from the caller's parameters.
            HashMap result = fetchBankInfo(businessPartnerVO, entityManager);
            businessPartnerVO.setOtherParameters(result);
            HashMap hMapOtherParameter = businessPartnerVO.getOtherParameters();
            BankParameter otherParameter = (BankParameter)hMapOtherParameter.get(BankConstants.PARAM_KEY);
            Long partyAccountSK = Utilities.convertToLong(otherParameter.getPartyAccountSK());
            Long customerSupplierSK = Utilities.convertToLong(otherParameter.getCustomerSupplierSK());
            // A null or zero key means that record is skipped. For example, partyAccountSK 0 with
            // customerSupplierSK 42 deletes only the customer/supplier. When both are set, the
            // bank goes first.
            if (partyAccountSK != null && partyAccountSK != 0L) {
                deleteBank(businessPartnerVO, entityManager);
            }
            if (customerSupplierSK != null && customerSupplierSK != 0L) {
                deleteCustomerSupplier(businessPartnerVO, entityManager);
            }

        }
        return vo;

    }

    private static HashMap fetchBankInfo(Valuable vo, EntityManager entityManager) throws Exception {
        BankDAO bankDAO = BankDAOImpl.getInstance();
        return bankDAO.fetchBankInfo(vo, entityManager);
    }

    private static Valuable createCustomerSupplier(Valuable vo, EntityManager entityManager) throws Exception {
        BankDAO bankDAO = BankDAOImpl.getInstance();
        return bankDAO.createCustomerSupplier(vo, entityManager);
    }

    private static Valuable createBank(Valuable vo, EntityManager entityManager) throws Exception {
        BankDAO bankDAO = BankDAOImpl.getInstance();
        return bankDAO.createBank(vo, entityManager);
    }

    private static void deleteCustomerSupplier(Valuable vo, EntityManager entityManager) throws Exception {
        BankDAO bankDAO = BankDAOImpl.getInstance();
        bankDAO.deleteCustomerSupplier(vo, entityManager);
    }

    private static void deleteBank(Valuable vo, EntityManager entityManager) throws Exception {
        BankDAO bankDAO = BankDAOImpl.getInstance();
        bankDAO.deleteBank(vo, entityManager);
    }
}
