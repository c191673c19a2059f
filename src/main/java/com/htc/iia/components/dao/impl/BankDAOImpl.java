/*
 * Reads and writes a business partner's bank details, passing them through a BankParameter kept in
 * the VO's other-parameters map under BankConstants.PARAM_KEY. fetchBankInfo fills that parameter
 * from the first row of a named SQL search; the create and delete methods read it back.
 * createCustomerSupplier inserts or merges the CustomerSupplier row and writes its key into the
 * parameter, and createBank then inserts or merges the PartyAccount, linking it to that key when
 * it is non-zero. A bank account therefore gets a customer-supplier link only if
 * createCustomerSupplier has already stored its key.
 */
package com.htc.iia.components.dao.impl;

import com.htc.iia.co.db.CustomerSupplier;
import com.htc.iia.co.db.PartyAccount;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.dao.BankDAO;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BankDAOImpl implements BankDAO {
	

	/**
	 * Created lazily on the first getInstance call; the private constructor leaves getInstance as
	 * the only way to obtain an instance.
	 */
	private static BankDAOImpl bankDAOImpl = null;
	private BankDAOImpl(){}
		
	public static BankDAO getInstance(){
		if(bankDAOImpl == null ){
			bankDAOImpl = new BankDAOImpl();
		}
		return bankDAOImpl;
	}

	
	/**
     * Fetch Bank information
	 * @param vo
	 * @param entityManager
	 * @return
	 */
	public HashMap fetchBankInfo(Valuable vo, EntityManager entityManager) throws Exception {
		HashMap hMap = new HashMap();  
		BusinessPartnerVO businessPartnerVO =  (BusinessPartnerVO) vo;
		BankParameter otherParameter = new BankParameter();
		// The search is bound by partner key and company; these two map keys are the parameter
		// names the named query expects.
		hMap.put("business_partner_sk", businessPartnerVO.getBusinessPartnerSK());
		hMap.put("CompanyID", (businessPartnerVO.getCompanySK()));		
		ArrayList arrList = QueryManager.executeQuery("BankDetailSearchSQL",hMap);
       
		// Only the first row is used; any further rows are ignored, and an empty result leaves
		// arrListRow null.
		ArrayList arrListRow = null;
        HashMap resultMap = new HashMap();
		if (arrList.size()>0){
			arrListRow = (ArrayList) arrList.get(0);
		}
                       
	    // With no row, an empty map is returned rather than null, so callers must check for
	    // PARAM_KEY. Each column is cast to String by position, so the SQL's column order must
	    // match: 0 bank name through 11 GL account description.
	    if(arrListRow!=null && arrListRow.size() > 0 ){
	    	otherParameter.setBankName((String)arrListRow.get(0));
	    	otherParameter.setBranchName((String)arrListRow.get(1));    	    	
	    	otherParameter.setAccountNumber((String) arrListRow.get(2));
	    	otherParameter.setCreditorAccount((String) arrListRow.get(3));
	    	otherParameter.setGlAccountSK((String) arrListRow.get(4));
	    	otherParameter.setCustomerSupplierSK((String) arrListRow.get(5));
	    	otherParameter.setPartyAccountSK((String) arrListRow.get(6));
	    	otherParameter.setAgingSet((String) arrListRow.get(7));
	    	otherParameter.setCreditLimit((String)arrListRow.get(8));
	    	otherParameter.setCurrencyOfPayment((String) arrListRow.get(9));
	    	otherParameter.setModeOfPayment((String) arrListRow.get(10));
	    	otherParameter.setGlAccountDescription((String) arrListRow.get(11));
	    	
	    	resultMap.put(BankConstants.PARAM_KEY,otherParameter);
	    	}                           
                          
		return resultMap;
	}
	/**
     * Maintain Customer Suppier Information
     *  @param vo, entityManager
     * @return
     */
	public Valuable createCustomerSupplier(Valuable vo, EntityManager entityManager) throws Exception {
		// A missing BankParameter under PARAM_KEY leaves otherParameter null and throws
		// NullPointerException at the first getter.
		BusinessPartnerVO businessPartnerVO =  (BusinessPartnerVO) vo;
		HashMap hMapSupplier =  businessPartnerVO.getOtherParameters();
		BankParameter otherParameter = (BankParameter)hMapSupplier.get(BankConstants.PARAM_KEY);
	
    	CustomerSupplier customerSupplier = new CustomerSupplier();
    	String customerSupplierSK = otherParameter.getCustomerSupplierSK();
    	// This key is provisional: it is replaced by the stored row's key or cleared before
    	// persisting, so the incoming value does not decide insert or update.
    	customerSupplier.setCustomerSupplierSK(Utilities.convertToLong(customerSupplierSK));
   	    customerSupplier.setPartySK(businessPartnerVO.getBusinessPartnerSK());
   	    customerSupplier.setBankName(otherParameter.getBankName());
   	    customerSupplier.setBranch(otherParameter.getBranchName());
   	    customerSupplier.setAccountNumber(otherParameter.getAccountNumber());	
   	    customerSupplier.setPartyType(businessPartnerVO.getBusinessPartnerType());
	    customerSupplier.setCompanyID(businessPartnerVO.getCompanySK().toString());
	    customerSupplier.setUserCreated(businessPartnerVO.getUserCreated());
	    customerSupplier.setDateCreated(Utilities.getCurrentDateWithoutTime());
	    customerSupplier.setCustomerSupplier(BusinessPartnerAPIConstants.BP_CUST_SUPP_FLAG_BANK);
        customerSupplier.setOverdueInterest("N");
     	customerSupplier.setGlDefinition("N");
     	customerSupplier.setOpeningBalanceBroughtForward("N");
     	customerSupplier.setBilling("N");
     	customerSupplier.setAgingSetTypeSK(Utilities.convertToLong(otherParameter.getAgingSet()));
     	// Credit limit is set only when present and must parse as a decimal, e.g. "5000.00"; any
     	// other text throws NumberFormatException.
     	if(!Utilities.isNull(otherParameter.getCreditLimit())){
     	   customerSupplier.setCreditLimit(new BigDecimal(otherParameter.getCreditLimit()));
     	}
     	customerSupplier.setInstrumentTypeSK(Utilities.convertToLong(otherParameter.getModeOfPayment()));
     	customerSupplier.setCurrencySK(Utilities.convertToLong(otherParameter.getCurrencyOfPayment())); 
   	    // The existing row is looked up by the party key in the BankParameter, not the partner key
   	    // stored on the row; a missing party key is bound as 0.
   	    Query query = entityManager.createNamedQuery("BankCustomerSupplierSQL");		
   	    if(!Utilities.isNull(otherParameter.getPartySK()))
		   query.setParameter("paramPartySK",new Long(otherParameter.getPartySK()));
		else
		   query.setParameter("paramPartySK",new Long(0));
		// Any other party type (a bank, a lawyer) is looked up as its own, under which the row is stored.
		if("SUPPLIER".equals(businessPartnerVO.getBusinessPartnerType()))		
			query.setParameter("paramPartyType","SUPPLIER");
		else if("HEALTH_ORG".equals(businessPartnerVO.getBusinessPartnerType()))		
			query.setParameter("paramPartyType","HEALTH_ORG");
		else if("CONTRACTOR".equals(businessPartnerVO.getBusinessPartnerType()))		
			query.setParameter("paramPartyType","CONTRACTOR");
		else
			query.setParameter("paramPartyType",businessPartnerVO.getBusinessPartnerType());
		// Every branch above binds the partner type unchanged, so the lookup matches on the
		// partner's own type.
		ArrayList<CustomerSupplier> customerSuppliers = (ArrayList) query.getResultList();	
		// Update path: creator and creation date are copied from the stored row so the merge keeps
		// them, and the stored key makes the merge update that row.
		if(customerSuppliers!=null && customerSuppliers.size()>0){
			CustomerSupplier customerSupplierDB = customerSuppliers.get(0);
			customerSupplier.setUserCreated(customerSupplierDB.getUserCreated());
			customerSupplier.setDateCreated(customerSupplierDB.getDateCreated());
   	        customerSupplier.setUserModified(businessPartnerVO.getUserModified());
	        customerSupplier.setDateModified(Utilities.getCurrentDateWithoutTime());
	        customerSupplier.setCustomerSupplierSK(customerSupplierDB.getCustomerSupplierSK());
		    entityManager.merge(customerSupplier);
		}
		else{			
			// Insert path: the key is cleared so persist assigns a new one, which the write-back
			// below relies on.
			customerSupplier.setCustomerSupplierSK(null);
			entityManager.persist(customerSupplier);
		}
 		// Writing the key back lets createBank link the party account to this customer-supplier.
 		otherParameter.setCustomerSupplierSK(customerSupplier.getCustomerSupplierSK().toString());	   
		return vo;
	}
	/**
     * Maintain Bank Information
	 * @param vo
	 * @param entityManager
	 * @return
	 */
	public Valuable createBank(Valuable vo, EntityManager entityManager) throws Exception {
   	    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
		HashMap hMapBank = businessPartnerVO.getOtherParameters();
		BankParameter otherParameter = (BankParameter)hMapBank.get(BankConstants.PARAM_KEY);
   		PartyAccount partyAccount = new PartyAccount();
		// Here the incoming key does decide the path: null or 0 inserts, any other value updates
		// that row.
		partyAccount.setPartyAccountSK(Utilities.convertToLong(otherParameter.getPartyAccountSK()));
 		partyAccount.setPartySK(businessPartnerVO.getBusinessPartnerSK().toString());
		partyAccount.setGlAccountSK(Utilities.convertToLong(otherParameter.getGlAccountSK()));
		Long custSupplierSK = Utilities.convertToLong(otherParameter.getCustomerSupplierSK());
		// A missing or zero customer-supplier key is stored as no link rather than as 0.
		if(custSupplierSK==null || custSupplierSK.longValue()==0){
			partyAccount.setCustomerSupplierSK(null);
		}
		else{
			partyAccount.setCustomerSupplierSK(Utilities.convertToLong(otherParameter.getCustomerSupplierSK()));
		}
		partyAccount.setCompanyID(businessPartnerVO.getCompanySK().toString());
		partyAccount.setUserCreated(businessPartnerVO.getUserCreated());
        partyAccount.setPartyType(businessPartnerVO.getBusinessPartnerType());        
		partyAccount.setDateCreated(Utilities.getCurrentDateWithoutTime());
		if(partyAccount.getPartyAccountSK()!=null && partyAccount.getPartyAccountSK().longValue()!=0){
			// The stored row is read only to keep its creator and creation date; if no row has
			// this key, find returns null and getUserCreated throws NullPointerException.
			PartyAccount partyAccountDB = entityManager.find(PartyAccount.class,partyAccount.getPartyAccountSK());					
		    partyAccount.setUserModified(businessPartnerVO.getUserModified());
 		    partyAccount.setDateModified(Utilities.getCurrentDateWithoutTime());
 		    partyAccount.setUserCreated(partyAccountDB.getUserCreated());
			partyAccount.setDateCreated(partyAccountDB.getDateCreated());				
		    entityManager.merge(partyAccount);
		}
		else{
			// A zero key is cleared so persist assigns a new one, which is then written back to
			// the BankParameter.
			partyAccount.setPartyAccountSK(null);
			entityManager.persist(partyAccount);
		}
 		otherParameter.setPartyAccountSK(partyAccount.getPartyAccountSK().toString());
 		return vo;	 
	}
	/**
     * Delete Bank
	 * @param vo
	 * @param entityManager
	 */
	public void deleteBank(Valuable vo, EntityManager entityManager) throws Exception {
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
		HashMap hMapBank = businessPartnerVO.getOtherParameters();
		BankParameter otherParameter = (BankParameter)hMapBank.get(BankConstants.PARAM_KEY);
		// The stored key string must parse as a long, else Long.valueOf throws
		// NumberFormatException.
		PartyAccount partyAccount = entityManager.find(PartyAccount.class,Long.valueOf(otherParameter.getPartyAccountSK()));
	    entityManager.remove(partyAccount);
		// Flushing sends the delete to the database now, so constraint failures surface in this
		// call rather than at commit.
		entityManager.flush();
	}
	
	 /**
     * Delete CustomerSupplier
	 * @param vo
	 * @param entityManager
	 */
	 public void deleteCustomerSupplier(Valuable vo, EntityManager entityManager) throws Exception {
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;	
		HashMap hMapSupplier = businessPartnerVO.getOtherParameters();
		BankParameter otherParameter = (BankParameter)hMapSupplier.get(BankConstants.PARAM_KEY);
		CustomerSupplier customerSupplier = entityManager.find(CustomerSupplier.class,Long.valueOf(otherParameter.getCustomerSupplierSK())); 
	    // The flush runs before remove, so unlike deleteBank the deletion itself reaches the
	    // database only at the next flush or commit.
	    entityManager.flush();	
		entityManager.remove(customerSupplier);
	}
}
