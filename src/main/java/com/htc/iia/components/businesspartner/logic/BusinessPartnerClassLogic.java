/*
 * Routes a business partner request by its mode string to the class DAO. A find copies the class
 * SK and business partner class SK returned by the DAO onto the value object, while create and
 * update hand the object to the DAO's matching method. Each private helper gets the DAO from
 * BusinessPartnerClassDAOImpl.getInstance() and passes on the caller's EntityManager, so all work
 * runs in the caller's persistence context.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.dao.BusinessPartnerClassDAO;
import com.htc.iia.components.dao.impl.BusinessPartnerClassDAOImpl;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.util.Utilities;

import javax.persistence.EntityManager;

public class BusinessPartnerClassLogic implements BusinessPartnerRequest {

	@Override
	public Valuable process(Valuable vo, EntityManager entityManager, String mode) throws Exception {
		// The cast throws ClassCastException unless vo is a BusinessPartnerVO. Modes are compared
		// ignoring case, a null mode throws NullPointerException, and an unmatched mode returns vo
		// untouched.
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_FIND)) {
			// result[0] is kept as a string, while result[1] goes through Long.valueOf, so a
			// non-numeric value throws NumberFormatException. Each is copied only when
			// Utilities.isNull is false, so earlier values survive otherwise.
			String[] result = fetchClassificationDetails(businessPartnerVO, entityManager);
			if (!Utilities.isNull(result[0])) {

				businessPartnerVO.setClassSK(result[0]);
			}

			if (!Utilities.isNull(result[1])) {
				businessPartnerVO.setBusinessPartnerclassSK(Long.valueOf(result[1]));
			}
		} else  if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_CREATE)) {
			// The helper's return value is dropped, so the caller sees only changes the DAO makes
			// on this same object.
			createBusinessPartnerClass(businessPartnerVO, entityManager);
		} else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_UPDATE)) {
			updateBusinessPartnerClass(businessPartnerVO, entityManager);
		}
		return vo;
	}
	
    /******************************************************************************************************************
     *  Function that fetches Class details for the given business partner.
     *
     *
     *  @param vo business partner value object
     *  @return class SK and business partner class SK
     *  @throws Exception
     *****************************************************************************************************************/
    private static String[] fetchClassificationDetails(Valuable vo, EntityManager entityManager)
            throws Exception {

        // Each helper fetches the DAO fresh from getInstance() rather than keeping it in a field.
        BusinessPartnerClassDAO businessPartnerClassDAO = BusinessPartnerClassDAOImpl.getInstance();
        return businessPartnerClassDAO.fetchClassificationDetails(vo, entityManager);
    }

    /*
     * creates businessPartnerClass details
     */
    private static Valuable createBusinessPartnerClass(Valuable vo, EntityManager entityManager)
            throws Exception {

        BusinessPartnerClassDAO businessPartnerClassDAO = BusinessPartnerClassDAOImpl.getInstance();
        return businessPartnerClassDAO.createBusinessPartnerClass(vo, entityManager);
    }

    /*
     *  Updates businessPartnerClass object with updated values from the passed valuable object.
     *  @param Valuable updated business partner vo
     *  @return Valuable  modified vo
     *  @exception Exception
    */
    private static Valuable updateBusinessPartnerClass(Valuable vo, EntityManager entityManager) throws Exception {
        BusinessPartnerClassDAO businessPartnerClassDAO = BusinessPartnerClassDAOImpl.getInstance();
        return businessPartnerClassDAO.updateBusinessPartnerClass(vo, entityManager);
    }
}
