/*
 * Remote EJB contract for contractor registration. It saves or deletes a business partner as a
 * contractor and loads one by contractor ID, mastercount and company. It also stores dynamic field
 * values in two shapes and saves specialization rows against a key string.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.accommodation.vo.ContractorRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ContractorRegistrationSession {
	
	public ContractorRegistrationVO save(BusinessPartnerVO businessPartnerVO) throws Exception;
		public boolean delete(BusinessPartnerVO businessPartnerVO) throws Exception;
	public ContractorRegistrationVO getContractor(Long contractorID, String mastercount, String companyID) throws Exception;
	/**
	 * Takes dynamic values as AcademicStudentRegistrationDynamicVO objects, whereas
	 * saveDynamicFields below takes ContractorRegDetails entities; both also need the acting
	 * user's profile and return a String.
	 */
	public String saveDynamicFieldsForDynamicTable(BusinessPartnerVO busPartVO,ArrayList<AcademicStudentRegistrationDynamicVO> dynamicFieldDetails,UserProfile profile)throws Exception;
	public String saveDynamicFields(BusinessPartnerVO busPartVO,ArrayList<ContractorRegDetails> dynamicFieldDetails,UserProfile profile)throws Exception;
	/**
	 * The saved list is returned, so callers should keep the returned rows rather than the ones
	 * they sent, since remote arguments travel by value.
	 */
	public ArrayList<ContractorSpecialization> saveSpecialization(ArrayList<ContractorSpecialization> contractorSpecializationArrayList, String elementItemSK) throws Exception;

}
