package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.dao.RentCollectionDAO;
import com.htc.iia.accommodation.dao.impl.RentCollectionDAOImpl;
import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Rent collection logic. Bill numbers are generated here, and the DAO does the storage.
 */
public class RentCollectionLogic {

	private static final Logger log = Logger.getInstance(RentCollectionLogic.class);
	
	private static RentCollectionDAO getDAO() {
		return RentCollectionDAOImpl.getInstance();
	}

	/**
	 * Description: This method is used to save Rent Collection Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param AccomodationBillHeader
	 *            headerDetails
	 * @param UserProfile
	 *            userProfile
	 * @return AccomodationBillHeader
	 * @exception Exception
	 */
	public static AccomodationBillHeader saveHeaderDetails(EntityManager entityManager, AccomodationBillHeader headerDetails, UserProfile userProfile) throws Exception {
		return getDAO().saveHeaderDetails(entityManager, headerDetails, userProfile);
	}

	/**
	 * Description: This method is used to save Expense Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param AccomodationBillHeader
	 *            header
	 * @param ArrayList
	 *            <AccomodationBillDetail> billDetails
	 * @param UserProfile
	 *            userProfile
	 * @return AccomodationBillHeader
	 * @exception Exception
	 */
	public static AccomodationBillHeader saveExpenseDetails(EntityManager entityManager, AccomodationBillHeader header, ArrayList<AccomodationBillDetail> billDetails, UserProfile userProfile) throws Exception {
		String generatedNumber = null;
		// A number is generated only for a new header (null SK). Saving an existing header keeps
		// its bill number.
		if(header.getBillHeaderSK() == null) {
			generatedNumber = generateIndentNumber(entityManager, header.getBillDate(), Utilities.convertToLong(userProfile.getCompanyID()), header.getAccomodationTypeCode());
			header.setBillNumber(generatedNumber);
		}
		return getDAO().saveExpenseDetails(entityManager, header, billDetails, userProfile);

	}

	/**
	 * Description: This method is used to search Rent Collection Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param AccomodationBillHeader
	 *            header
	 * @return AccomodationBillHeader
	 * @exception Exception
	 */
	public static AccomodationBillHeader search(EntityManager entityManager, AccomodationBillHeader header) throws Exception {
		return getDAO().search(entityManager, header);
	}

	/**
	 * Description: This method is used to generate Bill No
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param Timestamp
	 *            documentDate
	 * @param Long
	 *            companyID
	 * @param String
	 *            documentClassificationCode
	 * @return String
	 * @exception Exception
	 */
	public static String generateIndentNumber(EntityManager entityManager, Timestamp documentDate, Long companyID, String documentClassificationCode) throws Exception {
		// The three known types map to their generator codes, compared ignoring case. Any other
		// code goes to the generator unchanged. A null code throws NullPointerException.
		if (documentClassificationCode.equalsIgnoreCase("HOSTEL"))
			documentClassificationCode = "NITTTR_HOSTEL";
		else if (documentClassificationCode.equalsIgnoreCase("GUEST"))
			documentClassificationCode = "NITTTR_GUEST";
		else if (documentClassificationCode.equalsIgnoreCase("COMMUNITY_HALL"))
			documentClassificationCode = "NITTTR_COMMUNITY";
		log.debug("inside number generation");
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(documentClassificationCode);
		// The year comes from the current time, not from documentDate, so the two can differ near
		// year end.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = "";
		// Callers sharing this entity manager cannot interleave generating and flushing. The flush
		// writes pending changes before the lock is released. Callers with different entity
		// managers are not serialized by this lock.
		synchronized (entityManager) {
			generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			entityManager.flush();
		}
		log.debug("generatedNo=====>" + generatedNo);
		return generatedNo;
	}
	
	/**
	 * Description: This method is used to delete the Header Details
	 * 
	 * @param EntityManager
	 *            entityManager
	 * @param String
	 *            billHeaderSK
	 * @return void
	 * @exception Exception
	 */
	public static void delete(EntityManager entityManager, String billHeaderSK) throws Exception {
		getDAO().delete(entityManager, billHeaderSK);
	}
}
