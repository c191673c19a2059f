/*
 * Handles contractor (business partner) registration by forwarding saves, lookups, deletes,
 * dynamic-field saves and specialization saves to a remote contractor registration session bean.
 * The single instance comes from getContractorService. Every public method first resolves the
 * session through getContractorRegistrationSession, which does a naming lookup on each call, then
 * passes its arguments through unchanged. Apart from the singleton itself no state is kept between
 * calls, so these methods do not depend on one another's call order.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.accommodation.bo.ContractorRegistrationSession;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.accommodation.vo.ContractorRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * This class is a service layer for business partner(contractor)
 */
public class ContractorRegistrationService {

    private static ContractorRegistrationService contractorService;

    /* Creating a private constructor so that no one can create instances */
    private ContractorRegistrationService() {
    }

    /**
     * Creates the instance on the first call only and returns the stored one afterwards; the
     * private constructor leaves this as the sole way to get an instance.
     */
    public static ContractorRegistrationService getContractorService() {
        if (contractorService == null) {
            contractorService = new ContractorRegistrationService();
        }
        return contractorService;
    }

    /**
     * contractorRegistrationVO
     *
     * @param businessPartnerVO
     * @return
     * @throws Exception
     */
    public ContractorRegistrationVO save(BusinessPartnerVO businessPartnerVO) throws Exception {
    	ContractorRegistrationSession contractorRegistrationSession;
        // The session is resolved before delegating, so a failed lookup throws LookupException
        // before anything reaches the save.
        contractorRegistrationSession = getContractorRegistrationSession();
    	return contractorRegistrationSession.save(businessPartnerVO);
    }

    /**
     * contractorRegistrationVO
     *
     * @param contractorSK
     * @return
     * @throws Exception
     */
    public ContractorRegistrationVO getContractor(Long contractorSK,String mastercount,String companyID) throws Exception {
        ContractorRegistrationSession contractorRegistrationSession;
        contractorRegistrationSession = getContractorRegistrationSession();
        // All three arguments go to the session unchanged; how mastercount and companyID affect
        // the returned record is decided there.
        return contractorRegistrationSession.getContractor(contractorSK, mastercount, companyID);
    }

    public boolean delete(BusinessPartnerVO businessPartnerVO) throws Exception {
    	ContractorRegistrationSession contractorRegistrationSession;
        contractorRegistrationSession = getContractorRegistrationSession();
    	// Returns the session's boolean directly with no exception handling here, so both a false
    	// result and any thrown exception reach the caller.
    	return contractorRegistrationSession.delete(businessPartnerVO);
    }

    private ContractorRegistrationSession getContractorRegistrationSession() throws LookupException {
        // Looks the bean up by name on every call; a wrong bound type fails the cast with
        // ClassCastException, while lookup errors arrive as LookupException.
        ContractorRegistrationSession contractorSession = (ContractorRegistrationSession) ContextWrapper.lookup("ebap/ContractorRegistrationSessionBean/remote");
        return contractorSession;
    }

    /**
     *
     * @param businessPartnerVO
     * @param regdetails
     * @param profile
     * @return
     */
    public String saveDynamicFieldsForDynamicTable(BusinessPartnerVO businessPartnerVO,ArrayList<AcademicStudentRegistrationDynamicVO> regdetails,UserProfile profile) throws Exception {
    	// Takes the dynamic rows as academic student registration VOs, unlike saveDynamicFields,
    	// which takes contractor registration detail rows; both return the session's string
    	// unchanged.
    	return getContractorRegistrationSession().saveDynamicFieldsForDynamicTable(businessPartnerVO,regdetails, profile);
    }

    /**
     *
     * @param businessPartnerVO
     * @param regdetails
     * @param profile
     * @return
     */
    public String saveDynamicFields(BusinessPartnerVO businessPartnerVO,ArrayList<ContractorRegDetails> regdetails,UserProfile profile) throws Exception{
        // Delegates in one expression, so the lookup and the save share the same thrown-exception
        // path to the caller.
        return getContractorRegistrationSession().saveDynamicFields(businessPartnerVO,regdetails, profile);
    }

    /**
     *
     * @param contractorSpecializationList
     * @param values
     * @return
     * @throws Exception
     */
    public ArrayList<ContractorSpecialization> saveSpecialization(ArrayList<ContractorSpecialization> contractorSpecializationList,String values)throws Exception {
    	// The specialization list and the values string are passed to the session together, and
    	// whatever list the session returns is handed back.
    	return getContractorRegistrationSession().saveSpecialization(contractorSpecializationList, values);
    }
}
