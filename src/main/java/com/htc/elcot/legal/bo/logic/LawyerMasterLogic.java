package com.htc.elcot.legal.bo.logic;

import com.htc.elcot.legal.constants.LawyerMasterConstants;
import com.htc.elcot.legal.dao.LawyerMasterDAO;
import com.htc.elcot.legal.dao.impl.LawyerMasterDAOImpl;
import com.htc.elcot.legal.vo.LawyerMasterVO;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import javax.persistence.EntityManager;

/**
 * The Class LawyerMasterLogic.
 * 
 */
public class LawyerMasterLogic {

	/**
	 * Delete.
	 * 
	 * @param businessPartnerVO
	 *            the business partner vo
	 * @param companyID
	 *            the company id
	 * @param entityManager
	 *            the entity manager
	 * @return the lawyer master vo
	 * @throws Exception
	 *             the exception
	 */
	public static LawyerMasterVO delete(BusinessPartnerVO businessPartnerVO,
			String companyID, EntityManager entityManager) throws Exception {
		// On the deletable branch, the lawyer is loaded and the message set before the business
		// partner is deleted, so the returned VO holds the record as it was before deletion.
		if (LawyerMasterDAOImpl.getInstance().checkStatusBeforeDelete(
				entityManager, businessPartnerVO.getBusinessPartnerSK())) {
			// This branch reads the lawyer key from getBusinessPartnerSKReference(), while the
			// blocked branch below reads getBusinessPartnerSK().
			Long lawyerSK = businessPartnerVO.getBusinessPartnerSKReference();
			LawyerMasterVO lawyerMasterVO = getLawyer(lawyerSK, companyID);
			lawyerMasterVO.setLawyerSK(lawyerSK);
			lawyerMasterVO.setMessage(LawyerMasterConstants.TRANSACTION_COMPLETED);
			BusinessPartnerAPI.getInstance().deleteBusinessPartner(
					businessPartnerVO);
			return (lawyerMasterVO);
		} else {
			// When the status check fails, nothing is deleted and no exception is thrown; the
			// caller learns the outcome only from the CHILD_RECORD_FOUND message.
			Long lawyerSK = businessPartnerVO.getBusinessPartnerSK();
			LawyerMasterVO lawyerMasterVO = getLawyer(lawyerSK, companyID);
			lawyerMasterVO.setLawyerSK(lawyerSK);
			lawyerMasterVO
					.setMessage(LawyerMasterConstants.CHILD_RECORD_FOUND);
			return (lawyerMasterVO);
		}
	}

	/**
	 * Gets the business partner vo.
	 * 
	 * @param lawyerSK
	 *            the lawyer sk
	 * @param companyID
	 *            the company id
	 * @return the business partner vo
	 * @throws Exception
	 *             the exception
	 */
	private static BusinessPartnerVO getBusinessPartnerVO(Long lawyerSK,
			String companyID) throws Exception {
		// Populate the BusinessPartnerVO required for fetching
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		businessPartnerVO.setBusinessPartnerSK(lawyerSK);
		// The fetch is always restricted to type "LAWYER" within the given company.
		businessPartnerVO
				.setBusinessPartnerType("LAWYER");
		businessPartnerVO.setCompanyID(companyID);

		return (BusinessPartnerVO) BusinessPartnerAPI.getInstance()
				.fetchBusinessPartner(businessPartnerVO);
	}

	/**
	 * Gets the lawyer.
	 * 
	 * @param lawyerSK
	 *            the lawyer sk
	 * @param companyID
	 *            the company id
	 * @return the lawyer
	 * @throws Exception
	 *             the exception
	 */
	public static LawyerMasterVO getLawyer(Long lawyerSK, String companyID)
			throws Exception {
		LawyerMasterVO lawyerMasterVO = new LawyerMasterVO();
		lawyerMasterVO.setBusinessPartnerVO(getBusinessPartnerVO(lawyerSK,
				companyID));
		return lawyerMasterVO;
	}

	/**
	 * Save.
	 * 
	 * @param businessPartnerVO
	 *            the business partner vo
	 * @return the lawyer master vo
	 * @throws Exception
	 *             the exception
	 */
	public static LawyerMasterVO save(BusinessPartnerVO businessPartnerVO)
			throws Exception {
		LawyerMasterDAO lawyerMasterDAO = LawyerMasterDAOImpl.getInstance();
		Long businessPartnerSK = businessPartnerVO.getBusinessPartnerSK();
		// The status check runs before both create and update, so a failed check writes nothing.
		if (lawyerMasterDAO.checkStatusBeforeSave(businessPartnerVO,
				businessPartnerVO.getBusinessPartnerSK(),
				businessPartnerVO.getBusinessPartnerSKReference())) {
			// A null or zero SK means a new record and is created; any other value updates the
			// existing partner.
			if (businessPartnerSK != null && businessPartnerSK != 0) {
				businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI
						.getInstance().updateBusinessPartner(
								businessPartnerVO);
			} else {
				businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI
						.getInstance().createBusinessPartner(
								businessPartnerVO);
			}
			LawyerMasterVO lawyerMasterVO = new LawyerMasterVO();
			lawyerMasterVO.setBusinessPartnerVO(businessPartnerVO);
			return (lawyerMasterVO);
		} else {
			// Thrown only when checkStatusBeforeSave returns false; the text states the
			// parent/child active-status rule the check enforces.
			throw new Exception(
					"A parent node cannot be made inactive when even one of the child nodes is active. Similarly when the "
							+ "parent node is inactive, making any of the child nodes active must not be possible.");
		}
	}

}
