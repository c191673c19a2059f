/*
 * Stateless bean implementing contractor registration. Each method is a one-line pass-through to
 * the static ContractorRegistrationLogic method of the same name, with the container-injected
 * entity manager added as the first argument. The bean keeps no state between calls and sets no
 * call order of its own. Results and exceptions from the logic reach the caller unchanged.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.accommodation.bo.logic.ContractorRegistrationLogic;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.accommodation.vo.ContractorRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ContractorRegistrationSessionBean implements ContractorRegistrationSession , Serializable {
	private static final long serialVersionUID = 4155867556343387261L;
	
	/**
	 * The container supplies a transaction-scoped persistence context for the named unit, so all
	 * work done by the logic methods joins the container-managed transaction of the current
	 * business call.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public ContractorRegistrationVO save(BusinessPartnerVO businessPartnerVO)
			throws Exception {
		return ContractorRegistrationLogic.save(entityManager, businessPartnerVO);
	}			

	@Override
	public boolean delete(BusinessPartnerVO businessPartnerVO)
			throws Exception {
		// Returns the boolean the logic reports, with no extra check here.
		return ContractorRegistrationLogic.delete(entityManager, businessPartnerVO);
	}

	@Override
	public String saveDynamicFieldsForDynamicTable(BusinessPartnerVO busPartVO,
			ArrayList<AcademicStudentRegistrationDynamicVO> dynamicFieldDetails,UserProfile profile) throws Exception{
		return ContractorRegistrationLogic.saveDynamicFieldsForDynamicTable(entityManager, busPartVO, dynamicFieldDetails,profile);
	}


	@Override
	public ContractorRegistrationVO getContractor(Long contractorID, String mastercount, String companyID) throws Exception {
		// The ID, mastercount and company ID are forwarded in the same order the logic expects,
		// without validation.
		return ContractorRegistrationLogic.getContractor(entityManager,contractorID,mastercount, companyID);
	}

	@Override
	public String saveDynamicFields(BusinessPartnerVO busPartVO, ArrayList<ContractorRegDetails> dynamicFieldDetails,UserProfile profile) throws Exception {
		return ContractorRegistrationLogic.saveDynamicFields(entityManager,busPartVO,dynamicFieldDetails,profile);
	}
	
	/**
	 * The interface calls the second parameter elementItemSK and this method calls it
	 * customerSkString; Java binds by position, so the same string reaches the logic.
	 */
	@Override
	public ArrayList<ContractorSpecialization> saveSpecialization(ArrayList<ContractorSpecialization> contractorSpecializationArrayList,String customerSkString) throws Exception{
	 return ContractorRegistrationLogic.saveSpecialization(entityManager,contractorSpecializationArrayList,customerSkString);
	}



}
