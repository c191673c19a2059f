/*
 * Declares the persistence operations for contractor registration: supplier account history for a
 * year range, experience and specialization rows, dynamic registration-detail fields, and clean-up
 * of a business partner's linked rows. Apart from the account-history lookup, every method works
 * through an EntityManager supplied by the caller, so the caller owns the persistence context
 * these saves and deletes run in.
 */
package com.htc.iia.accommodation.dao;

import com.htc.iia.accommodation.db.ContractorExperience;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface ContractorRegistrationDAO {
	
	/**
	 * Unlike the other methods here, this one returns a raw ArrayList and takes no EntityManager.
	 */
	public ArrayList getSupplierAccountsInforamtion(Long supplierSK, Long previousYear, Long currentYear)throws Exception;
	public ArrayList<ContractorExperience> saveExperience(EntityManager manager, BusinessPartnerVO exp) throws Exception;
	public void deleteExperience(EntityManager manager, Long exp) throws Exception;
	public boolean deleteBusinessPartner(EntityManager manager, Long exp) throws Exception;
	public ArrayList<ContractorRegDetails> saveDynamicFieldsForDynamicTable(EntityManager manager, ArrayList<ContractorRegDetails> reg, int count) throws Exception;
	public ArrayList<ContractorRegDetails> saveDynamicFields(EntityManager manager, ArrayList<ContractorRegDetails> reg) throws Exception;
	public ArrayList<ContractorSpecialization> saveSpecialization(EntityManager entityManager,
			ArrayList<ContractorSpecialization> contractorSpecializationList, String	values)throws Exception;
	public ArrayList<ContractorRegDetails> searchRegDetails(EntityManager manager, String businessPartnerSK) throws Exception;
	public ArrayList<ContractorRegDetails> searchRegDetailsForDynamicTable(EntityManager manager, String businessPartnerSK, String masterSK) throws Exception;
}
