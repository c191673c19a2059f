/*
 * Stores and reads an employee's final settlement: a superannuation record with its pensions,
 * benefits, commutations, leave encashments and registration numbers. It also fetches payroll
 * figures such as the pay period, average emoluments, provident fund, loans and dues. Entity work
 * goes through the caller's EntityManager and named JPA queries. Summed or formatted figures come
 * from QueryManager.executeQuery rows, read as the first column of the first row. Save methods
 * choose persist, merge or remove for each child from its key and a mode string, after copying the
 * parent superannuation key onto it; pension saves first check the retirement type and the single
 * active or retired pension. The class keeps no state besides its logger and shared instance, so
 * the caller's EntityManager and transaction own every write.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.db.BenefitType;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.LeaveType;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.PensionType;
import com.htc.iia.hrms.db.RetirementType;
import com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment;
import com.htc.iia.hrms.enums.BusinessPartnerTypeEnum;
import com.htc.iia.hrms.enums.HRMSEmployeeStatusEnum;
import com.htc.iia.hrms.exception.EmployeeSettlementException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Stateless implementation reached through getInstance. Entity methods take the EntityManager they
 * work with. The QueryManager-only calculations take plain keys, codes and dates instead.
 */
public class EmployeeSettlementDAOImpl implements EmployeeSettlementDAO{
	private static Logger log = Logger.getInstance(EmployeeSettlementDAOImpl.class);

	/**
	 * Shared instance handed out by getInstance; it is created on the first call and then reused.
	 */
	private static EmployeeSettlementDAOImpl employeeSettlementDAOImpl;

	/**
	 * Creates the instance the first time it is asked for; every later call returns that same
	 * object.
	 */
	public static EmployeeSettlementDAO getInstance()
	{
		if(employeeSettlementDAOImpl == null)
		{
			employeeSettlementDAOImpl = new EmployeeSettlementDAOImpl();
		}
		return employeeSettlementDAOImpl;
	}

	/**
	 * Save the super annuation details.
	 * @param em - Entity manager.
	 * @param employeeSuprannuation - EmployeeSuperannuation object to be saved.
	 * @param arrRegistrationNumbers - Registration numbers to be saved.
	 * @throws DuplicateRecordFoundException - if duplicate record found.
	 * @throws Exception - if any other error occurs.
	 */

	@Override
	public void save(EntityManager em, EmployeeSuperannuation employeeSuprannuation,Collection<RegistrationNumber> arrRegistrationNumbers) throws DuplicateRecordFoundException,Exception
	{
		// True only when the superannuation mode is exactly changed. It makes saveEmployeeBenefits
		// remove every stored benefit of this superannuation before the incoming list is saved.
		Boolean mode = false;
		// The child lists are read from the argument object. The child saves also read the
		// superannuation key from that same object, because the value returned by merge is not
		// kept.
		ArrayList<EmployeePension> employeePensionList = employeeSuprannuation.getEmployeePensions();
		ArrayList<EmployeeBenefit> employeeBenefitList = employeeSuprannuation.getEmployeeBenefits();
		if(employeeSuprannuation.getMode() != null)
		{
			if(employeeSuprannuation.getMode().equals("changed"))
			{
				mode = true;
			}
		}
		ArrayList<SuperAnnnuationLeaveEncashment> leaveEncashmentList = employeeSuprannuation.getLeaveEncashment();
		// A null key means a new record. It is persisted and flushed at once so the insert is sent
		// and the key is in place before the child saves below copy it into each pension,
		// encashment and benefit.
		if(employeeSuprannuation.getEmployeeSuperannuationSK() == null)
		{
			em.persist(employeeSuprannuation);
			em.flush();
			log.debug("Saved EmployeeSuperannuation.");
		}
		else
		{
			// An existing record is merged; the argument already carries its key, so the children
			// can use it without a flush.
			em.merge(employeeSuprannuation);
			log.debug("Updated EmployeeSuperannuation.");
		}
		// Children are saved in this order: pensions, which are validated against stored active
		// and retired pensions; then leave encashments; then benefits; and last the registration
		// numbers, which do not take the superannuation key.
		saveEmployeePensions(em, employeePensionList,employeeSuprannuation);
		saveLeaveEncashment(em, leaveEncashmentList,employeeSuprannuation);
		saveEmployeeBenefits(em, employeeBenefitList,employeeSuprannuation,mode);
		saveRegistrationNumbers(em, arrRegistrationNumbers);

	}    

	/**
	 * Makes the same persist-or-merge choice as the fuller save, but on the superannuation row
	 * alone. The flush makes insert or update errors surface in this call rather than at commit.
	 */
	@Override
	public void save(EntityManager em, EmployeeSuperannuation employeeSuperannuation) throws Exception {

		if(employeeSuperannuation.getEmployeeSuperannuationSK() == null)
		{
			em.persist(employeeSuperannuation);
		}
		else{
			em.merge(employeeSuperannuation);
		}
		em.flush();
	}
	
	/**
	 * Delete the super-annuation details.
	 * @param em - Entity manager.
	 * @param superannuationSK - Super annuation primary key.
	 * @param pensionRegNumSK - Pension number registration primary key.
	 * @param pensionRegACCNumSK - Pension account number registration primary key.
	 * @throws RecordNotFoundException - if record not found.
	 * @throws ChildRecordFoundException - if child record found in other table.  
	 */
	@Override
	public void delete(EntityManager em, Long superannuationSK, Long pensionRegNumSK, Long pensionRegACCNumSK) 
	throws RecordNotFoundException, ChildRecordFoundException
	{
		try
		{
			// The superannuation is loaded first and kept, because its key is used again to find
			// the leave encashments after the registration numbers are gone.
			EmployeeSuperannuation superAnnuation = fetchEmployeeSuperannuation(em,superannuationSK);
			EmployeeBenefit employeeBenefit =null;
			// fetchEmployeeBenefits binds the COMMUTATION code to its query, so that named query's
			// own filter decides which benefits this loop removes. Each one is found again by its
			// key before removal.
			ArrayList<EmployeeBenefit> empBenifitList =fetchEmployeeBenefits(em,superannuationSK);
		    if(empBenifitList!=null){
		    	for(EmployeeBenefit empbenifit:empBenifitList){
		    		Long employeeBenefitSK= empbenifit.getEmployeeBenefitSK();
		    		employeeBenefit=em.find(EmployeeBenefit.class,employeeBenefitSK);
		    		em.remove(employeeBenefit);
		    		log.info("Benifits removed.");
				}
		     }
		    
		    ArrayList<EmployeePension> empPensionList = fetchEmployeePensions(em,superannuationSK);
		    if(empPensionList!=null){
	    		for(EmployeePension empPension:empPensionList){
	    			   em.remove(empPension);
	    				log.info("Pensions removed.");
	    		}
		     }
		    RegistrationNumber registrationNumber = new RegistrationNumber();
			
		  // The pension account number registration is removed and flushed before the pension
		  // number registration, and each flush sends its delete at once. Both keys must name
		  // stored rows.
		  registrationNumber = em.find(RegistrationNumber.class,pensionRegACCNumSK);
		  em.remove(registrationNumber);
		  em.flush();
		  registrationNumber = em.find(RegistrationNumber.class,pensionRegNumSK);
		  em.remove(registrationNumber);
		  em.flush();
		  
		  // Encashments are found by the loaded superannuation's key and removed. The final flush
		  // after the parent removal sends these deletes together with the superannuation delete.
		  ArrayList<SuperAnnnuationLeaveEncashment> encashmentList = fetchLeaveEncashment(em, superAnnuation.getEmployeeSuperannuationSK());
		  for(SuperAnnnuationLeaveEncashment encashment : encashmentList)
		  {
			  em.remove(encashment);
		  }
		  log.debug("Registration number removed.");
	      
	      // The superannuation row goes last, after benefits, pensions, registration numbers and
	      // encashments have been removed.
	      em.remove(superAnnuation);
	      em.flush();
	      log.debug("EmployeeSuperannuation details removed.");
	      
			
		}
		catch(EntityExistsException exception)
		{
			// An EntityExistsException raised by any step above reaches the caller as
			// ChildRecordFoundException. Other runtime failures propagate unchanged.
			throw new ChildRecordFoundException("Child record found.");
		}
	}

	
	@Override
	public EmployeeSuperannuation fetchEmployeeSuperannuation(EntityManager em, Long employeeSuperAnnuationSK) 
	throws RecordNotFoundException
	{
		// Plain lookup by key; it returns null when no row matches, as em.find does.
		EmployeeSuperannuation employeeSuperannuation = em.find(EmployeeSuperannuation.class, employeeSuperAnnuationSK);
		return employeeSuperannuation;
	}

	@Override
	public EmployeeSuperannuation fetchEmployeeSuperannuationDetails(EntityManager em,EmployeeSuperannuation employeeSuperAnnuation) 
			throws RecordNotFoundException
	{
		// Fills the given superannuation with its pensions, commutation benefits and other
		// benefits, all looked up by its key, and returns the same object. Only the key of the
		// argument is read.
		log.info("-----Inside EmployeeSettlementDAOImpl - fetchEmployeeSuperannuationDetails()---");
		
		Long superAnnuationSK =employeeSuperAnnuation.getEmployeeSuperannuationSK();
		employeeSuperAnnuation.setEmployeePensions(fetchEmployeePensions(em, superAnnuationSK));
		employeeSuperAnnuation.setCommutations(fetchCommutations(em, superAnnuationSK));
		employeeSuperAnnuation.setEmployeeBenefits(fetchEmployeeBenefits(em, superAnnuationSK));
		log.info("-----Inside EmployeeSettlementDAOImpl - fetchEmployeeSuperannuationDetails()---");
		
		return employeeSuperAnnuation;
		
	}

	@Override
	public EmployeeSuperannuation getSuperannuation(EntityManager em, Long employeeSK) throws Exception
	{
		// Finds the employee's superannuation with getSingleResult, so under JPA no match raises
		// NoResultException and more than one raises NonUniqueResultException.
		Query query = em.createNamedQuery("fetchEmployeeSuperannuation");
		query.setParameter("employeeSK", employeeSK);
		return (EmployeeSuperannuation)query.getSingleResult();
	}    

	/**
	 * Get the employee's registration type.
	 * @param em - Entity manager.
	 * @param registrationType - Comma separated pension number and pension account number registration types.
	 * @param businessPartnerType - Entity Type.
	 * @throws RecordNotFoundException - if record not found.  
	 */
	@Override
	public ArrayList<RegistrationType> getRegistrationType(EntityManager em,String registrationType,String businessPartnerType) throws RecordNotFoundException
	{
		// The argument must hold at least two comma-separated codes. For X,Y, X binds
		// pensionNumRegType and Y binds pensionAccNumRegType, and any further parts are ignored.
		// With fewer than two parts, arrRegType[1] throws ArrayIndexOutOfBoundsException.
		String[] arrRegType = registrationType.split(",");

		Query regTypeList = em.createNamedQuery("fetchRegistrationType");
		regTypeList.setParameter("pensionNumRegType", arrRegType[0]);
		regTypeList.setParameter("pensionAccNumRegType", arrRegType[1]);
		regTypeList.setParameter("businessPartnerType", businessPartnerType);
		List<RegistrationType> arrRegistrationType =regTypeList.getResultList();
		return (ArrayList<RegistrationType>)arrRegistrationType;
	}

	/**
	 * Saves all the employee's registration numbers.
	 * @param em - Entity Manager.
	 * @param arrRegistrationNumbers - Collection that contains all the employee's registration numbers.
	 * @throws DuplicateRecordFoundException - if duplicate record found.  
	 */
	private void saveRegistrationNumbers(EntityManager em,Collection<RegistrationNumber> arrRegistrationNumbers) throws DuplicateRecordFoundException
	{
		// The cast requires the caller to pass an ArrayList; any other Collection type fails here
		// with ClassCastException.
		ArrayList<RegistrationNumber> registrationNumberList = (ArrayList<RegistrationNumber>)arrRegistrationNumbers;
		for(RegistrationNumber registrationNumber:registrationNumberList)
		{
			// String.valueOf turns a null key into the text null. Utilities.isNull on that text
			// chooses between persist for a new number and merge for a stored one.
			if(Utilities.isNull(String.valueOf(registrationNumber.getRegistrationNumberSK())))
			{
				em.persist(registrationNumber);
				log.debug("Saved RegistrationNumber.");
			}
			else
			{
				em.merge(registrationNumber);
				log.debug("Updated RegistrationNumber.");
			}
		}
	}

	/**
	 * Save employee's benefit details.
	 * @param em - Entity Manager.
	 * @param employeeBenefitList - List that contains employee's benefit details to be saved.
	 * @param superAnnuation - Contains the super annuation details that corresponds to the employee benefit details.
	 * @param mode - Indicates if to be deleted and recreated or needs to be updated only.
	 * @throws DuplicateRecordFoundException - if duplicate record found.
	 * @throws Exception - if any other error occurs.
	 */
	private void saveEmployeeBenefits(EntityManager em,ArrayList<EmployeeBenefit> employeeBenefitList,EmployeeSuperannuation superAnnuation,Boolean mode) throws DuplicateRecordFoundException,Exception
	{
		// In changed mode, every stored benefit returned by fetchEmployeeBenefits is removed
		// first. The incoming list then replaces what was stored instead of being merged into it.
		if(mode == true)
		{
			ArrayList<EmployeeBenefit> employeeBenefits = fetchEmployeeBenefits(em,superAnnuation.getEmployeeSuperannuationSK());
			for(EmployeeBenefit employeeBenefit:employeeBenefits)
			{
				log.info("delete old  benefit detail");
				EmployeeBenefit benefit = em.find(EmployeeBenefit.class,employeeBenefit.getEmployeeBenefitSK());
				em.remove(benefit);
			}
		}

		for(EmployeeBenefit employeeBenefit:employeeBenefitList)
		{
			// Each incoming benefit gets the superannuation key. A null benefit key persists it as
			// new, and any other key merges it.
			employeeBenefit.setSuperannuationSK(superAnnuation.getEmployeeSuperannuationSK());
			if(employeeBenefit.getEmployeeBenefitSK() == null)
			{    
				em.persist(employeeBenefit);
				log.info("Saved EmployeeBenefit.");
			}
			else if(employeeBenefit.getEmployeeBenefitSK() != null)
			{
				em.merge(employeeBenefit);
				log.debug("Updated EmployeeBenefit.");
			}
		}


	}
	
	
	/**
	 * Applies each encashment row's mode. Create with key 0 inserts, update with a positive key
	 * merges, and delete with a positive key removes the stored row. A row whose mode and key
	 * match none of these pairs, such as update with key 0, is left untouched.
	 */
	private void saveLeaveEncashment(EntityManager em,ArrayList<SuperAnnnuationLeaveEncashment> leaveEncashmentList, EmployeeSuperannuation superAnnuation) throws Exception
	{
		for(SuperAnnnuationLeaveEncashment leaveEncashment: leaveEncashmentList)
		{
			String mode = leaveEncashment.getMode();
			leaveEncashment.setSuperAnnuationSK(superAnnuation.getEmployeeSuperannuationSK());
			if("create".equals(mode) && leaveEncashment.getLeaveEncashmentSK() == 0)
			{
				try
				{
					// Key 0 marks a new row, and it is cleared to null so persist does not receive
					// that placeholder. The modified user and date move into the created fields,
					// leaving the modified pair empty on insert.
					leaveEncashment.setLeaveEncashmentSK(null);
					leaveEncashment.setUserCreated(leaveEncashment.getUserModified());
					leaveEncashment.setDateCreated(leaveEncashment.getDateModified());
					leaveEncashment.setUserModified(null);
					leaveEncashment.setDateModified(null);
					em.persist(leaveEncashment);
					// The flush sends the insert inside this try. An EntityExistsException from
					// persist or flush is rethrown as DuplicateRecordFoundException.
					em.flush();

				}
				catch (EntityExistsException e)
				{
					log.debug("**********save a record from EmployeePension.");
					throw new DuplicateRecordFoundException("Duplicate leave record found.");    
				}
				log.debug("Saved EmployeePension.");
			} 
			else if ("update".equals(mode) && leaveEncashment.getLeaveEncashmentSK() > 0)
			{
				em.merge(leaveEncashment);
				log.debug("Updated EmployeePension.");
			}
			else if ("delete".equals(mode) && leaveEncashment.getLeaveEncashmentSK() > 0)
			{
				try
				{
					// The stored row is found by key and removed. The flush sends the delete
					// inside the try, so an EntityExistsException becomes
					// ChildRecordFoundException.
					SuperAnnnuationLeaveEncashment tempLeaveEncashment = em.find(SuperAnnnuationLeaveEncashment.class,leaveEncashment.getLeaveEncashmentSK());
					em.remove(tempLeaveEncashment);
					em.flush();
				}
				catch(EntityExistsException exception)
				{
					throw new ChildRecordFoundException("Child record found.");
				}

			}

		}

	}
	
	/**
	 * Save Pension details.
	 * @param em - Entity Manager.
	 * @param employeePensionList - Pension details.
	 * @param superAnnuation - Super annuation details corresponding to pension details.
	 * @throws ChildRecordFoundException - if child record found.
	 * @throws Exception - if any other error occurs.
	 */
	@Override
	public void saveEmployeePensions(EntityManager em, ArrayList<EmployeePension> employeePensionList , EmployeeSuperannuation superAnnuation) throws Exception
	{
		// activeCount becomes 1 when an active pension is already stored. count is the number of
		// incoming rows marked active that are new (key 0). Their sum may not exceed 1: one stored
		// active pension plus one new active row gives 1 + 1 = 2, and the save is refused.
		int activeCount =0,count=0;
		ArrayList<EmployeePension> empPensions =fetchActiveEmployeePension(em, superAnnuation.getEmployeeSuperannuationSK());
		/*if pension already exist not allowed to add */
		if(empPensions.size() > 1){
			
			// Reached when the stored data already holds two or more active pensions for this
			// superannuation, before any incoming row is looked at.
			throw new EmployeeSettlementException("More than one active pension record found.");
		}
		if(empPensions !=null&&empPensions.size() >0){	
			activeCount++;
		}
		/*Only one pension allowed*/
		for(EmployeePension dynamicPension : employeePensionList){
			//IF ACTIVE CHECKBOX SELECTED 
			if(dynamicPension.getActive()==true&&dynamicPension.getEmployeePensionSK()==0){
				count++;
			}
		}
		if((activeCount+count)>1){
			throw new EmployeeSettlementException("More than one active pension record found.");
		}

		// The retirement type is loaded onto the superannuation because the create and update
		// branches read its ID to tell RESIGNED and DIEDINSERVICE cases apart from the rest.
		superAnnuation.setRetirementType(em.find(RetirementType.class, superAnnuation.getRetirementTypeSK()));

		// The pension type with code RTMT_FULL is looked up once for all rows. getPensionType
		// throws EmployeeSettlementException if that code is not defined, before any row is
		// written.
		PensionType type =getPensionType(em,"RTMT_FULL");
		for(EmployeePension employeePension:employeePensionList)
		{
			String mode = employeePension.getMode();
			employeePension.setSuperAnnuationSK(superAnnuation.getEmployeeSuperannuationSK());
			// A dependent key of 0 is stored as null, the same as an absent one.
			if(employeePension.getDependentPersonSK() == null || employeePension.getDependentPersonSK() == 0)
			{
				employeePension.setDependentPersonSK(null);
			}

			// New rows arrive with key 0, and the key is set to null before persist. The reference
			// pension key is then chosen by retirement type and pension type.
			if("create".equals(mode) &&  employeePension.getEmployeePensionSK() == 0)
			{
				// The reference is the key of the single retired pension of this superannuation,
				// or 0 when there is none. fetchRetiredEmployeePension returns null for none and
				// throws for two or more.
				Long refPensionSK=new Long(0);
				ArrayList<EmployeePension> pension=
					fetchRetiredEmployeePension(em, superAnnuation);
				if(pension!=null)
				{
					refPensionSK=pension.get(0).getEmployeePensionSK();
				}
					// flag becomes retirementPension only when this row is the first full
					// retirement pension, which is the one case allowed to have no reference.
					String flag = "";

				employeePension.setEmployeePensionSK(null);
				// Handles retirement types other than RESIGNED and DIEDINSERVICE. A full
				// retirement pension gets no reference when none is counted and no retired pension
				// exists. Otherwise it, and every other pension type, points at refPensionSK.
				if(!("RESIGNED".equals(superAnnuation.getRetirementType().getRetirementTypeID())
					|| ("DIEDINSERVICE".equals(superAnnuation.getRetirementType().getRetirementTypeID()))))
				{
					
					if(employeePension.getPensionTypeSK().equals(type.getPensionTypeSK()))
					{
						Long retirementFullCount = countEmployeePensionRetirementFull(em, superAnnuation.getEmployeeSuperannuationSK());
						if(retirementFullCount == 0 && pension == null) {
							employeePension.setEmployeePensionSKReference(null);
							flag = "retirementPension";
						} else{
							employeePension.setEmployeePensionSKReference(refPensionSK);
						}
					} 
					else {
						employeePension.setEmployeePensionSKReference(refPensionSK);
					}
						
					
					
					// Outside the first-retirement-pension case, a reference of 0 means there is
					// no retired pension to point at, so the row is refused. For example, a
					// non-full pension saved before any retired pension leaves refPensionSK at 0,
					// and the exception is thrown.
					if(flag.length() == 0){
						if(employeePension.getEmployeePensionSKReference().compareTo(new Long(0))==0)
						{
						
							throw new EmployeeSettlementException("Please select the retirement pension. Employee not expired.");
						}
					}
				}
	
				// Pension type Family Pension Enhanced or Normal
				else
				{
					//Employee expired, then need to show error.
					if(employeePension.getPensionTypeSK().compareTo(type.getPensionTypeSK())==0){
						// For RESIGNED or DIEDINSERVICE, a pension of the RTMT_FULL type is
						// refused; any other type continues to the reference choice.
						throw new EmployeeSettlementException("Please select family pension enhanced or normal. Employee expired.");
					}
					else
					{
						// With no retired pension, the first family pension counted for this
						// superannuation gets no reference. After one exists, later rows take
						// refPensionSK, which is 0 on this path because no retired pension was
						// found.
						if(pension == null)
						{
							Long familyPensionCount = countEmployeeFamilyPension(em, superAnnuation.getEmployeeSuperannuationSK());
							if(familyPensionCount==0) {
								employeePension.setEmployeePensionSKReference(null);
							}else{
								employeePension.setEmployeePensionSKReference(refPensionSK);
							}
						}
						else
						{
							employeePension.setEmployeePensionSKReference(refPensionSK);
						}
							
					
							
					}
				}
					
					
				
			
				// The modified user and date sent by the caller become the creation audit fields,
				// and the modified pair is cleared. Each new pension starts in the DRAFT process
				// status.
				employeePension.setUserCreated(employeePension.getUserModified());
				employeePension.setDateCreated(employeePension.getDateModified());
				employeePension.setUserModified(null);
				employeePension.setDateModified(null);
				employeePension.setProcessStatus(HRMSProcessStatusEnum.DRAFT.getCode());
				em.persist(employeePension);
				log.debug("Saved EmployeePension.");
			}
			else if("update".equals(mode) && employeePension.getEmployeePensionSK() > 0)
			{
				// A stored reference of 0 is kept as null. The comparison unboxes the value, so
				// each update row must carry a reference.
				if(employeePension.getEmployeePensionSKReference() == 0){
					employeePension.setEmployeePensionSKReference(null);
				}
				//Retirement type other than Resigned or Died In service
				if(!("RESIGNED".equals(superAnnuation.getRetirementType().getRetirementTypeID())
					|| ("DIEDINSERVICE".equals(superAnnuation.getRetirementType().getRetirementTypeID()))))
				{
					// For types other than RESIGNED and DIEDINSERVICE, a pension that is not full
					// retirement needs at least one stored full retirement pension and a non-null
					// reference, or the update is refused. A full retirement row passes without
					// these checks.
					Long pensionFullCount= new Long(0);
					if(employeePension.getPensionTypeSK().compareTo(type.getPensionTypeSK())!=0){
							pensionFullCount = countEmployeePensionRetirementFull(em, superAnnuation.getEmployeeSuperannuationSK());
						if(pensionFullCount == 0 || employeePension.getEmployeePensionSKReference() == null){
							throw new EmployeeSettlementException("Please select the retirement pension. Employee not expired.");
						} 
					}
				}

				// Pension type Family Pension Enhanced or Normal
				else
				{
					//Employee expired, then need to show error.
					if(employeePension.getPensionTypeSK().compareTo(type.getPensionTypeSK())==0){
						// Same rule as on create: a RESIGNED or DIEDINSERVICE superannuation
						// cannot hold an RTMT_FULL pension.
						throw new EmployeeSettlementException("Please select family pension enhanced or normal. Employee expired.");
					}
				}
				
				em.merge(employeePension);
				log.debug("Updated EmployeePension.");
			}
			else if("delete".equals(mode) && employeePension.getEmployeePensionSK() > 0)
			{

				try
				{
					// The row is removed only if it is still stored, and a row already gone is
					// skipped. The flush runs inside the try, so an EntityExistsException becomes
					// ChildRecordFoundException.
					EmployeePension empPension = em.find(EmployeePension.class,employeePension.getEmployeePensionSK());
					if(empPension != null)
					{
						em.remove(empPension);
					}
					em.flush();
				}
				catch(EntityExistsException exception)
				{
					throw new ChildRecordFoundException("Child record found.");
				}
				log.debug("Removed a record from EmployeePension.");
			}
		}
	}
	/**
	 * Get the employee benefit details that corresponds to the given primary keys.
	 * @param em - Entity Manager.
	 * @param employeeSuperAnnuationSK - Super annuation primary key.
	 * @return - List that contains the employee benefit details.
	 * @throws RecordNotFoundException - if no result found.
	 */
	public ArrayList<EmployeeBenefit> fetchEmployeeBenefits(EntityManager em, Long employeeSuperAnnuationSK) throws RecordNotFoundException
	{
		// The COMMUTATION code is bound as benefitTypeCode, so this named query's own condition
		// decides how commutation benefits are treated. fetchCommutations binds the same code to a
		// different query.
		Query query = em.createNamedQuery("fetchEmployeeBenefits");
		query.setParameter("superAnnuationSK", employeeSuperAnnuationSK);
		query.setParameter("benefitTypeCode", "COMMUTATION");
		ArrayList<EmployeeBenefit> result = (ArrayList<EmployeeBenefit>)query.getResultList();
		return result;
	}
	
	@Override
	public ArrayList<EmployeeBenefit> fetchCommutations(EntityManager em, Long employeeSuperAnnuationSK) throws RecordNotFoundException
	{
		Query query = em.createNamedQuery("fetchCommutationBenefits");
		query.setParameter("superAnnuationSK", employeeSuperAnnuationSK);
		query.setParameter("benefitTypeCode", "COMMUTATION");
		ArrayList<EmployeeBenefit> result = (ArrayList<EmployeeBenefit>)query.getResultList();
		return result;
	}
	/**
	 * Get the employee pensions details that corresponds to the given primary keys.
	 * @param em - Entity Manager.
	 * @param employeeSuperAnnuationSK - Super annuation primary key.
	 * @return - List that contains the employee pension details.
	 * @throws RecordNotFoundException - if no result found.  
	 */
	public ArrayList<EmployeePension> fetchEmployeePensions(EntityManager em,Long employeeSuperAnnuationSK) throws RecordNotFoundException
	{
		// Returns all pensions of the superannuation as the named query lists them; no status
		// filter is applied in this method.
		Query query = em.createNamedQuery("fetchEmployeePensions");
		query.setParameter("superAnnuationSK", employeeSuperAnnuationSK);
		ArrayList<EmployeePension> result =(ArrayList<EmployeePension>)query.getResultList();
		return result;
	}

	
    
 
	@Override
	public BenefitType getBenefitType(EntityManager em, String benefitType) throws RecordNotFoundException
	{
		try
		{
			Query benefitTypeList = em.createNamedQuery("fetchBenefitType");
			benefitTypeList.setParameter("BenefitTypeCode", benefitType);
			// A benefit code with no match raises RecordNotFoundException instead of returning
			// null.
			BenefitType befType = (BenefitType)benefitTypeList.getSingleResult();
			return befType;
		}

		catch(NoResultException e)
		{
			throw new RecordNotFoundException("Benefit type not found.");
		}
	}



	@Override
	public ArrayList getPayPeriod(EntityManager em, Timestamp date)	throws Exception
	{
		HashMap<String,String> queryParams = new HashMap<String,String>();
		// The date is passed as Timestamp.toString text. No row means no pay period covers the
		// retirement date, and EmployeeSettlementException is raised.
		queryParams.put("Date", String.valueOf(date));
		ArrayList result = QueryManager.executeQuery("fetchPayPeriodSK", queryParams);
		if(result.isEmpty())
		{
			throw new EmployeeSettlementException("Pay period is not available for the given date of retirement.");
		}
		return result;
	}    
	@Override
	public BigDecimal getAverageEmoluments(EntityManager em,Long employeeSK, Timestamp retirmentDate )throws Exception 
	{
		HashMap queryParams = new HashMap();
		queryParams.put("EmployeeSK",employeeSK); 
		// The retirement date is formatted with Utilities.getDisplayDate, unlike the
		// Timestamp.toString text that several other queries here receive. The first column of the
		// first row becomes a BigDecimal through its text, and no rows gives zero.
		queryParams.put("retirementDate", Utilities.getDisplayDate(retirmentDate));
		ArrayList result = QueryManager.executeQuery("FetchAverageEmoluments", queryParams);
		if(result != null && !result.isEmpty() && result.size()>0)
		{
			return (new BigDecimal(String.valueOf(((ArrayList)result.get(0)).get(0))));
		}
		return (new BigDecimal(0));
	}

	@Override
	public Double getLastBasicPayDrawn(EntityManager em,Long employeeSK ) throws Exception
	{

		// The two codes are joined with quote, comma, quote into the single string BASIC','DPAY,
		// which is passed as one parameter value.
		String edTypeCode="BASIC" + "','" + "DPAY";
		HashMap<String,String> queryParams = new HashMap<String,String>();
		queryParams.put("EmployeeSK", String.valueOf(employeeSK));
		queryParams.put("EDTypeCode", edTypeCode);
		ArrayList result = QueryManager.executeQuery("FetchLastBasicPayDrawn",queryParams) ; 
		// Returns the first column of the first row, parsed as a Double through its text, or null
		// when the query returns no rows.
		if(!result.isEmpty()&& result.size()>0)
		{
			return(Double.valueOf(String.valueOf(((ArrayList)result.get(0)).get(0))));
		}
		return null;

	}    

	@Override

	public String getCommutedDate(EntityManager em,Long employeeSK)throws Exception
	{

		HashMap<String,String> queryParams = new HashMap<String,String>();
		queryParams.put("EmployeeSK", String.valueOf(employeeSK));
		queryParams.put("ProcessStatus", "Paid");
		queryParams.put("BenefitTypeCode", "COMMUTATION");
		ArrayList result= QueryManager.executeQuery("FetchCommutedDate", queryParams);	
		if(!result.isEmpty() && result.size()>0){
			// Joins the first two columns of the first row with a vertical bar, so values A and B
			// come back as A|B. Returns null when no paid commutation row is found.
			String commutedValue=String.valueOf(((ArrayList)result.get(0)).get(0))+"|"+
			String.valueOf(((ArrayList)result.get(0)).get(1));
			return(commutedValue);}
		return null;


	}    

	@Override
	public String getValidUpto(EntityManager em, Long employeeSK, String pensionTypeCode) throws Exception
	{
		HashMap<String,String> queryParams = new HashMap<String,String>();
		queryParams.put("EmployeeSK", String.valueOf(employeeSK));
		// Status is fixed to A. Returns the first column of the first row as text, or null when
		// there are no rows.
		queryParams.put("Status", "A");
		queryParams.put("PensionTypeCode", pensionTypeCode);
		ArrayList result = QueryManager.executeQuery("FetchValidUpto", queryParams);
		if(!result.isEmpty()&& result.size()>0)
		{
			return(String.valueOf(((ArrayList)result.get(0)).get(0)));
		}
		return null;

	}


	@Override
	public ArrayList<LeaveType> getLeaveEncashment(EntityManager em, Employee employee) throws Exception
	{
		ArrayList<LeaveType> leaveTypes = new ArrayList<LeaveType>();
		Query query = em.createNamedQuery("employeeSeperationLeaveEncashSql");
		// Selects leave types that can be encashed and are active, matched by the employee's
		// person key; the employee key itself is not used.
		query.setParameter("paramCanEncash", true);
		query.setParameter("paramActive", true);
		query.setParameter("paramPersonSk", employee.getPersonSK());
		leaveTypes = (ArrayList<LeaveType>)query.getResultList();
		return leaveTypes;	
	}


	@Override
	public ArrayList<RegistrationNumber> fetchRegistrationNumber(EntityManager em, Long employeeSK)
	throws RecordNotFoundException
	{
		Query query = em.createNamedQuery("fetchRegistrationNumber");
		query.setParameter("employeeSK", employeeSK);
		// Limits the registration numbers to those tied to the EMPLOYEE business partner type
		// code.
		query.setParameter("businessPartnerType", BusinessPartnerTypeEnum.EMPLOYEE.getCode());
		ArrayList<RegistrationNumber> result = (ArrayList<RegistrationNumber>)query.getResultList();
		return result; 
	}


	@Override
	public Double getDearnessAllowance(EntityManager em, Long employeeSK, Timestamp retirementDate)
	throws Exception 
	{
		HashMap<String, String> queryParam = new HashMap<String, String>();
		queryParam.put("employeeSK", String.valueOf(employeeSK));
		queryParam.put("RetirementDate", String.valueOf(retirementDate));
		ArrayList result = QueryManager.executeQuery("fetchDearnessAllowance", queryParam);
		// Returns zero when no row is found; otherwise the first column of the first row is parsed
		// through its text.
		if(result != null && result.size()>0)
		{
			return (Double.valueOf(String.valueOf(((ArrayList)result.get(0)).get(0))));
		}
		return new Double(0);
	}


	@Override
	public Double getBenefitAmount(EntityManager em, Long employeeSK, Timestamp retirementDate,String benefitType)
	throws Exception 
	{
		HashMap<String, String> queryParam = new HashMap<String, String>();
		queryParam.put("employeeSK", String.valueOf(employeeSK));
		queryParam.put("RetirementDate", String.valueOf(retirementDate));
		queryParam.put("BenefitType", benefitType);
		return new Double(0);
	}


	@Override
	public String getBusinessPartnerName(EntityManager em,Long businessPartenerSk) throws Exception 
	{
		try
		{
			Query query = em.createNamedQuery("getBusinessPartnerNameSQL");
			query.setParameter("businessPartnerSK", businessPartenerSk);
			// Returns null instead of throwing when no business partner matches the key.
			return (String)query.getSingleResult();
		}
		catch(NoResultException e)
		{
			return null;
		}
	}    

	@Override
	public ArrayList<EmployeeBenefit> getEmployeeBenefits(EntityManager em,Long retirementType, Long superannuationSK) throws Exception 
	{
		ArrayList<EmployeeBenefit> employeeBenefits = new ArrayList<EmployeeBenefit>();
		Query query = em.createNamedQuery("fetchEmpBenefitBasedOnRetirementtypeSQL");
		query.setParameter("benefitTypeCode", "COMMUTATION");
		query.setParameter("superAnnuationSK", superannuationSK);
		query.setParameter("paramRetirementType", retirementType);
		employeeBenefits = (ArrayList<EmployeeBenefit>)query.getResultList();

		// When nothing is stored for this superannuation and retirement type, one unsaved benefit
		// is built for each benefit type configured for that retirement type. Each has zero
		// amount, zero due deduction and no key, so saveEmployeeBenefits would persist it as new.
		if(employeeBenefits.isEmpty())
		{
			ArrayList<BenefitType> benefitTypes = getBenefitTypes(em,retirementType);
			for(BenefitType benefitType:benefitTypes)
			{
				EmployeeBenefit employeeBenefit = new EmployeeBenefit();
				employeeBenefit.setAmount(new BigDecimal(0));
				employeeBenefit.setDueDeduction(new BigDecimal(0));
				employeeBenefit.setBenefitType(benefitType);
				employeeBenefits.add(employeeBenefit);
			}
		}
		return employeeBenefits;
	}



	@Override
	public PensionType getPensionType(EntityManager em, Long pensionTypeSK)throws RecordNotFoundException
	{
		// Unlike the other em.find lookups in this class, a missing pension type raises
		// RecordNotFoundException instead of returning null.
		PensionType pensionType =em.find(PensionType.class,pensionTypeSK );
		if(pensionType == null)
		{
			throw new RecordNotFoundException();
		}
		return pensionType;
	}


	@Override
	public ArrayList<BenefitType> getBenefitTypes(EntityManager em, Long retirementTypeSK)throws RecordNotFoundException
	{
		Query query = em.createNamedQuery("fetchBenefitTypes");
		query.setParameter("RetirementType", retirementTypeSK);
		ArrayList<BenefitType> benefitTypeList = (ArrayList<BenefitType>)query.getResultList();
		return benefitTypeList;
	}    

	@Override
	public Double getPastService(EntityManager em, Long employeeSK) throws Exception
	{
		Double pastService = new Double(0);
		// The employee key is bound as personSK, and only experiences flagged for pension are
		// summed. Each adds Utilities.getMonths between its from and to dates, so spells of 12 and
		// 30 months give 42.0.
		Query query = em.createNamedQuery("EmployeeExperianceSQL");
		query.setParameter("personSK", employeeSK);
		query.setParameter("paramPension", true);
		ArrayList<Experience> experiences = (ArrayList<Experience>)query.getResultList();

		for(Experience experience : experiences)
		{
			pastService = pastService + Utilities.getMonths(experience.getFromDate(), experience.getToDate());
		}
		return pastService;
	}    

	@Override
	public Employee getEmployeeDetails(EntityManager em,Long employeeSK) throws RecordNotFoundException
	{
		Query query = em.createNamedQuery("findByEmployeeSK");
		query.setParameter("employeeSK",employeeSK);
		query.setParameter("isDelete", false);
		// Under JPA, getSingleResult fails when no undeleted employee matches the key.
		Employee employee = (Employee)query.getSingleResult();

		query = em.createNamedQuery("fetchDesignations");
		query.setParameter("employeeSK", employeeSK);
		query.setParameter("primary", true);
		List<OrganizationPersonRole> personRole =query.getResultList();
		// The designation is taken from the first primary role returned. With no primary role, the
		// employee keeps the designation it was loaded with.
		if(!(personRole.isEmpty()))
		{
			employee.setDesignationSK(personRole.get(0).getDesignationSK());
		}
		return employee;
	}
	
	@Override
	public BigDecimal getEncashableAmount(EntityManager em, Employee employee) throws Exception 
	{
		BigDecimal amount = new BigDecimal(0);
		Query query = em.createNamedQuery("EncashableAmountSql");
		query.setParameter("paramPersonSK", employee.getPersonSK());
		query.setParameter("paramPensionStatus", false);
		query.setParameter("paramServiceType", employee.getServiceTypeSK());
		query.setParameter("paramEmploymentStatusSK", employee.getEmploymentStatusSK());
		query.setParameter("paramEncashAffected", true);
		// The amount depends on the employee's person, service type and employment status; a null
		// result becomes zero.
		amount = (BigDecimal)query.getSingleResult();
		if(amount == null){
			amount = new BigDecimal(0);
		}
		return amount;
	}

	@Override
	public ArrayList calculateCurrentTaxYear() throws Exception 
	{
		HashMap<String,Object> queryParams = new HashMap<String,Object>(); 
		// Runs the current tax year query with no parameters and returns its raw rows.
		ArrayList result = QueryManager.executeQuery("currentTaxYearSQL",queryParams);
		return result;
	}

	@Override
	public BigDecimal calculatePF(String dateFrom, String dateTo, Long employeeSK) throws Exception 
	{
		BigDecimal amount = new BigDecimal(0);
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("startDate", dateFrom);
		queryParams.put("endDate", dateTo);
		queryParams.put("employeeSK", employeeSK);
		ArrayList pfList = QueryManager.executeQuery("employeeSettlementProvidentFundSQL",queryParams);
		// Expects at least one row. The first column is read as a String: null gives zero, and
		// other text is parsed into a BigDecimal.
		ArrayList pf = (ArrayList)pfList.get(0);
		if((String)pf.get(0) == null)
		{
			amount = new BigDecimal(0);
		}
		else
		{
			amount = new BigDecimal ((String)pf.get(0));
		}
		return amount;
	}
	
	@Override
	public BigDecimal calculateLoansAndAdvances(Long employeeSK) throws Exception 
	{
		BigDecimal amount = new BigDecimal(0);
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("employeeSK", employeeSK);	
		ArrayList loanAmountList = QueryManager.executeQuery("employeeSettlementLoansAmountSQL",queryParams);
		// Same row handling as calculatePF: at least one row is expected, and a null first column
		// gives zero.
		ArrayList loanAmount = (ArrayList)loanAmountList.get(0);
		if((String)loanAmount.get(0) == null)
		{
			amount = new BigDecimal(0);
		}
		else
		{
			amount = new BigDecimal ((String)loanAmount.get(0));
		}
		return amount;
	}

	@Override
	public BigDecimal calculateOpeningBalancePF(Long employeeSK,
			Long taxYearSK) throws Exception 
			{
		BigDecimal amount = new BigDecimal(0);
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("employeeSK", employeeSK);	
		queryParams.put("taxYearSK", taxYearSK);	
		ArrayList openingBalanceList = QueryManager.executeQuery("employeeSettlementOpeningBalancePFSQL",queryParams);
		// An empty result and a null first column both give zero.
		if(!openingBalanceList.isEmpty()){
			ArrayList openingBalance = (ArrayList)openingBalanceList.get(0);
			if((String)openingBalance.get(0) == null)
			{
				amount = new BigDecimal(0);
			}
			else
			{
				amount = new BigDecimal ((String)openingBalance.get(0));
			}
		}
		else
		{
			amount = new BigDecimal(0);
		}
		return amount;
			}


	@Override
	public BigDecimal calculateEDTypeSummaryPF(Long employeeSK) throws Exception
	{
		BigDecimal amount = new BigDecimal(0);
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("employeeSK", employeeSK);	
		ArrayList summaryList = QueryManager.executeQuery("employeeSettlementEDTypeSummaryPFSQL",queryParams);
		// Zero is returned unless the first row exists and its first column holds text, which is
		// parsed into a BigDecimal.
		if(!summaryList.isEmpty())
		{
			ArrayList summary = (ArrayList)summaryList.get(0);
			if((String)summary.get(0) == null)
			{
				amount = new BigDecimal(0);
			}
			else
			{
				amount = new BigDecimal ((String)summary.get(0));
			}
		}
		return amount;
	}    

	@Override
	public ArrayList<EmployeePension> getEmployeePension(EntityManager em, EmployeeSuperannuation employeeSuperannuation) throws Exception
	{
		Query query = em.createNamedQuery("getEmployeePension");
		query.setParameter("paramSupaSK",employeeSuperannuation.getEmployeeSuperannuationSK());
		return (ArrayList<EmployeePension>)query.getResultList();
	}


	@Override
	public void saveEmployeePension(EntityManager em,EmployeePension pension) throws Exception 
	{
		// Merges only when both the pension type key and the pension key are set; a row missing
		// either one is persisted as new.
		if(pension.getPensionTypeSK() != null && pension.getEmployeePensionSK() != null)
		{
			em.merge(pension);
		}
		else
		{
			em.persist(pension);
		}
	}


	@Override
	public PensionType getPensionType(EntityManager em,String pensionTypeId) throws Exception {
		PensionType pensionType = null;
		try
		{
			Query query= em.createNamedQuery("fetchPensionType");
			query.setParameter("employeePensionTypeId",pensionTypeId);
			pensionType = (PensionType)query.getSingleResult();
		}
		catch(NoResultException exception)
		{
			// The code replaces the question mark, so code X gives the message Pension type with
			// the code  X  not defined.
			throw new EmployeeSettlementException("Pension type with the code  ?  not defined".replace("?", pensionTypeId));
		}
		return pensionType;
	}
	@Override
	public void saveEmployeeCommutation(EntityManager em, ArrayList<EmployeeBenefit> employeeBenefitList) throws Exception {


		// A row is handled only when its checkCommutation text equals true or its mode is delete,
		// so unticked rows are skipped unless they are being deleted.
		for(EmployeeBenefit employeeCommutation : employeeBenefitList)
		{
			String mode = employeeCommutation.getMode();
			if(employeeCommutation.getCheckCommutation().equals("true") || "delete".equals(mode))
			{

				// New rows (key 0) get a null key, creation audit fields copied from the modified
				// ones, and status Draft before persist.
				if("create".equals(mode) && employeeCommutation.getEmployeeBenefitSK() == 0)
				{
					employeeCommutation.setEmployeeBenefitSK(null);
					employeeCommutation.setUserCreated(employeeCommutation.getUserModified());
					employeeCommutation.setDateCreated(employeeCommutation.getDateModified());
					employeeCommutation.setUserModified(null);
					employeeCommutation.setDateModified(null);
					employeeCommutation.setStatus("Draft");
					em.persist(employeeCommutation);
					log.debug("Saved EmployeePension.");
				}else if("update".equals(mode) && employeeCommutation.getEmployeeBenefitSK() > 0)
				{
					em.merge(employeeCommutation);
					log.debug("Updated EmployeePension.");
				}
				else if("delete".equals(mode) && employeeCommutation.getEmployeeBenefitSK() > 0)
				{
					try
					{
						EmployeeBenefit benefit = em.find(EmployeeBenefit.class,employeeCommutation.getEmployeeBenefitSK());
						if(benefit != null)
						{
							em.remove(benefit);
						}
					}
					catch(EntityExistsException exception)
					{
						throw new ChildRecordFoundException("Child record found.");
					}
					log.info("Removed a record from Employeebenefit.");

				}
				// Flushes after each handled row, so an insert, update or delete error is raised
				// for that row before later rows are touched.
				em.flush();
			}
		}

	}

	@Override
	public ArrayList<EmployeePension> fetchRetiredEmployeePension(EntityManager em,EmployeeSuperannuation superannuation) throws Exception 
	{
		// Returns null when no retired pension exists and a one-element list when one exists; two
		// or more throw EmployeeSettlementException. Callers can therefore take get(0) after a
		// null check.
		Query query = em.createNamedQuery("fetchRetiredEmployeePension");
		query.setParameter("superAnnuationSK", superannuation.getEmployeeSuperannuationSK());
		ArrayList<EmployeePension> employeePension=(ArrayList<EmployeePension>) query.getResultList();
		if(employeePension.size() > 1){
			throw new EmployeeSettlementException("More than one active pension record found.");
		}else if(employeePension.isEmpty()){
			return null;
		}else{
			return employeePension;
		}
		
		
	}


	@Override
	public Employee getEmployee(EntityManager em, Long employeeSK)throws Exception 
	{
		return em.find(Employee.class,employeeSK);
	}


	@Override
	public void submitCommutation(EntityManager em,ArrayList<EmployeeBenefit> benefit) throws Exception 
	{
		ArrayList<EmployeePension> pensions = null;
		// This new superannuation object only carries each benefit's superannuation key into
		// fetchRetiredEmployeePension; it is never persisted here.
		EmployeeSuperannuation superAnnuation= new EmployeeSuperannuation();
		superAnnuation.setEmployeeBenefits(benefit);
		for(EmployeeBenefit employeeBenefit:benefit)
		{
			// Only stored benefits (positive key) are submitted. Each is linked to the single
			// retired pension of its superannuation, set to Submitted and merged, so that
			// superannuation needs a retired pension.
			if(employeeBenefit.getEmployeeBenefitSK() != null && employeeBenefit.getEmployeeBenefitSK() > 0)
			{
				superAnnuation.setEmployeeSuperannuationSK(employeeBenefit.getSuperannuationSK());
				pensions = fetchRetiredEmployeePension(em, superAnnuation);
				employeeBenefit.setStatus("Submitted");
				employeeBenefit.setPensionSK(pensions.get(0).getEmployeePensionSK());
				em.merge(employeeBenefit);
			}
		}
		em.flush();
	}


	@Override
	public ArrayList<EmploymentStatus> fetchEmployeementStatus(EntityManager em)throws Exception {
		Query query = em.createNamedQuery("fetchEmploymentStatus");
		return (ArrayList<EmploymentStatus>)query.getResultList();
	}
	@Override
	public Integer checkNoDueClearance(Long employeeSK, String noDueCode) throws Exception
	{
		HashMap<String,Object> queryParams = new HashMap<String,Object>();	
		queryParams.put("employeeSK", employeeSK);
		queryParams.put("noDueCode", noDueCode);
		ArrayList noDueClearanceList = QueryManager.executeQuery("EmployeeSettlementNoDueClearanceSQL",queryParams);
		// Expects at least one row. A null first column gives 0; otherwise its text is parsed as
		// an Integer.
		ArrayList noDueClearance = (ArrayList)noDueClearanceList.get(0);
		if((String)noDueClearance.get(0) == null)
		{
			return new Integer(0);
		}
		else
		{
			return (Integer.valueOf((String)noDueClearance.get(0)));
		}
	}


	@Override
	public ArrayList<LoanDetails> fetchLoanDetails(EntityManager em, Long employeeSK)throws Exception {
		Query query = em.createNamedQuery("fetchLoanDetails");
		query.setParameter("employeeSK", employeeSK);
		return (ArrayList<LoanDetails>)query.getResultList();
	}


	@Override
	public ArrayList<EmployeePension> fetchActiveEmployeePension(
			EntityManager em, Long superAnnuationSK) throws Exception {
		
		Query query = em.createNamedQuery("fetchActiveEmployeePension");
		query.setParameter("superAnnuationSK", superAnnuationSK);
		return (ArrayList<EmployeePension>)query.getResultList();
	}


	@Override
	public String fetchClassificationFormula(String entityCode, String classificationCode, String classificationValueCode, String purposeCode) throws Exception 
	{
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("entityCode", entityCode);
		queryParams.put("classificationCode", classificationCode);
		queryParams.put("classificationValueCode", classificationValueCode);
		queryParams.put("purposeCode", purposeCode);
		// Returns the first column of the first row as the formula text; no row raises
		// EmployeeSettlementException.
		ArrayList classificationFormulaList = QueryManager.executeQuery("FetchClassificationSQL",queryParams);
		if(!classificationFormulaList.isEmpty())
		{
			ArrayList classificationFormula = (ArrayList)classificationFormulaList.get(0);
			return (String)classificationFormula.get(0);	
		}
		else
		{
			throw new EmployeeSettlementException("No formula for given code.");
		}
	}


	@Override
	public String fetchPurposeFormula(String entityCode,String purposeCode) throws Exception 
	{
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("entityCode", entityCode);
		queryParams.put("purposeCode", purposeCode);
		// Same lookup and failure rule as fetchClassificationFormula, keyed only by entity and
		// purpose codes.
		ArrayList purposeFormulaList = QueryManager.executeQuery("FetchpurposeSQL",queryParams);
		if(!purposeFormulaList.isEmpty())
		{
			ArrayList purposeFormula = (ArrayList)purposeFormulaList.get(0);
			return (String)purposeFormula.get(0);	
		}
		else
		{
			throw new EmployeeSettlementException("No formula for given code.");
		}	
	}


	@Override
	public ArrayList<SuperAnnnuationLeaveEncashment> fetchLeaveEncashment(
			EntityManager em, Long superAnnuationSK) throws RecordNotFoundException {
		Query query = em.createNamedQuery("fetchSuperAnnuationLeaveEncashment");
		query.setParameter("superAnnuationSK", superAnnuationSK);
		return (ArrayList<SuperAnnnuationLeaveEncashment>)query.getResultList();
		
	}


	@Override
	public ArrayList<EmployeePension> checkFamilyPensionAvailable(
			EntityManager em, Long superAnnuationSK) throws Exception {
		// Returns the family pensions of the superannuation unchanged, so callers test the list
		// for emptiness.
		Query query = em.createNamedQuery("fetchFamilyPension");
		query.setParameter("superAnnuationSK", superAnnuationSK);
		return (ArrayList<EmployeePension>)query.getResultList();
	}


	@Override
	public RetirementType fetchRetirementType(EntityManager em,
			Long retirementTypeSK) throws Exception
	{
		return em.find(RetirementType.class,retirementTypeSK );
	}
	


	
	@Override
	public void saveEmployeeCommutationPensions(EntityManager em, EmployeeSuperannuation superAnnuation) throws Exception {
		// A lighter pension save without the active-count and retirement-type checks. The
		// reference is the retired pension's key, or 0, read once for all rows. Update turns a 0
		// reference into null and merges; delete removes the row and flushes.
		ArrayList<EmployeePension> employeePensionList= superAnnuation.getEmployeePensions();
		Long refPensionSK=new Long(0);
		ArrayList<EmployeePension> pension=
			fetchRetiredEmployeePension(em, superAnnuation);
		if(pension!=null)
		{
			refPensionSK=pension.get(0).getEmployeePensionSK();
		}

		PensionType type =getPensionType(em,"RTMT_FULL");
		for(EmployeePension employeePension:employeePensionList)
		{
			String mode = employeePension.getMode();
			employeePension.setSuperAnnuationSK(superAnnuation.getEmployeeSuperannuationSK());
			if(employeePension.getDependentPersonSK() == null || employeePension.getDependentPersonSK() == 0)
			{
				employeePension.setDependentPersonSK(null);
			}

			if("create".equals(mode) &&  employeePension.getEmployeePensionSK() == 0)
			{
				employeePension.setEmployeePensionSK(null);			
				//Retirement Pension
				if(employeePension.getPensionTypeSK().equals(type.getPensionTypeSK())){
					employeePension.setEmployeePensionSKReference(null);
				}else{
					employeePension.setEmployeePensionSKReference(refPensionSK);
				}
				employeePension.setUserCreated(employeePension.getUserModified());
				employeePension.setDateCreated(employeePension.getDateModified());
				employeePension.setUserModified(null);
				employeePension.setDateModified(null);
				// New rows here take their DRAFT code from HRMSEmployeeStatusEnum.
				employeePension.setProcessStatus(HRMSEmployeeStatusEnum.DRAFT.getCode());
				em.persist(employeePension);
				log.debug("Saved EmployeePension.");
			}
			else if("update".equals(mode) && employeePension.getEmployeePensionSK() > 0)
			{
				if(employeePension.getEmployeePensionSKReference() == 0){
					employeePension.setEmployeePensionSKReference(null);
				}
				em.merge(employeePension);
				log.debug("Updated EmployeePension.");
			}
			else if("delete".equals(mode) && employeePension.getEmployeePensionSK() > 0)
			{

				try
				{
					EmployeePension empPension = em.find(EmployeePension.class,employeePension.getEmployeePensionSK());
					em.remove(empPension);
					em.flush();
				}
				catch(EntityExistsException exception)
				{
					throw new ChildRecordFoundException("Child record found.");
				}
				log.debug("Removed a record from EmployeePension.");
			}
		}
	}


	@Override
	public EmployeeBenefit fetchEmployeeBenefit(EntityManager em,Long employeeBenefitSK) {
		
		return em.find(EmployeeBenefit.class, employeeBenefitSK);
	}


	@Override
	public BenefitType fetchBenfitType(EntityManager em,Long benefitTypeSK) throws Exception {
		return em.find(BenefitType.class, benefitTypeSK);
	}


	@Override
	public EmployeePension fetchEmployeePension(EntityManager em,
			Long employeePensionSK) {
		EmployeePension employeePension=null;
		// A null key returns null without calling em.find.
		if(employeePensionSK!=null)
		{
			employeePension=em.find(EmployeePension.class,  employeePensionSK);
		}
		return employeePension;
	}


	@Override
	public void saveEmployeeBenefit(EntityManager em, EmployeeBenefit benefit) throws Exception {
		
		// Any status other than PAID is replaced by SUBMITTED before the merge; a PAID benefit
		// keeps its status.
		if(! HRMSProcessStatusEnum.PAID.getCode().equals(benefit.getStatus()))
		{
			benefit.setStatus(HRMSProcessStatusEnum.SUBMITTED.getCode());
		}
		
		em.merge(benefit);
		em.flush();
	
	}


	@Override
	public ArrayList<EmployeeBenefit> fetchEmployeeBeefitsBySuperannuation(EntityManager em, Long employeeSuperAnnuationSK) {
		Query query = em.createNamedQuery("fetchEmployeeBenefitsBySuperannuation");
		query.setParameter("superannuationSK", employeeSuperAnnuationSK);
		ArrayList<EmployeeBenefit> result = (ArrayList<EmployeeBenefit>)query.getResultList();
		return result;
	}


	@Override
	public ArrayList<EmployeePension> fetchActiveEmployeePensionForSuperAnnuation(EntityManager em,EmployeeSuperannuation superannuation) throws Exception 
	{
		Query query = em.createNamedQuery("fetchActiveEmployeePension");
		query.setParameter("superAnnuationSK", superannuation.getEmployeeSuperannuationSK());
		ArrayList<EmployeePension> employeePensions=(ArrayList<EmployeePension>)query.getResultList();

		// Throws for two or more active pensions. Otherwise it returns the list, which may be
		// empty, where fetchRetiredEmployeePension would return null.
		if(employeePensions.size() > 1){
			throw new EmployeeSettlementException("More than one active pension record found.");
		}
		else
		{
			return employeePensions;
		}
	}
	
	/**
	 * Returns the number of full retirement pensions for the superannuation as a Long. The create
	 * and update checks in saveEmployeePensions compare it with 0.
	 */
	private Long countEmployeePensionRetirementFull(EntityManager em, Long superAnnuationSK) throws Exception
	{
		Query query = em.createNamedQuery("countEmployeePensionRetirementFull");
		query.setParameter("superannuationSK", superAnnuationSK);
		return (Long)query.getSingleResult();		
	}
	
	
	/**
	 * Family pension count used by saveEmployeePensions to decide whether a new family pension is
	 * the first one and so gets no reference.
	 */
	private Long countEmployeeFamilyPension(EntityManager em,Long superAnnuationSK) throws Exception
	{
		Query query = em.createNamedQuery("countEmployeeFamilyPension");
		query.setParameter("superannuationSK", superAnnuationSK);
		return (Long)query.getSingleResult();		
	}


	@Override
	public ArrayList<EmployeePension> fetchCommutationPension(EntityManager em,
			EmployeeSuperannuation superannuation) throws Exception {
		// Filters on today's date in display format. More than one result is only logged and all
		// are returned; none gives null.
		Query query = em.createNamedQuery("fetchRetiredActivePension");
		query.setParameter("superAnnuationSK", superannuation.getEmployeeSuperannuationSK());
		query.setParameter("currentDate", Utilities.getDisplayDate(Utilities.now()));
		ArrayList<EmployeePension> employeePension=(ArrayList<EmployeePension>) query.getResultList();
		if(employeePension.size() > 1){
			log.info("More than one active pension record found.");
		}else if(employeePension.isEmpty()){
			return null;
		}
		return employeePension;
	}


	@Override
	public ArrayList<EmployeePension> fetchApprovedEmployeePensionBySuperAnnuation(
			EntityManager em, Long superannuationSK) {
		Query result= em.createNamedQuery("EmployeePensionFetchSQL");
		result.setParameter("superannuationSK", superannuationSK);
		return  (ArrayList<EmployeePension>) result.getResultList();
	}


	@Override
	public void updateCommutationFlag(EntityManager em, Long superAnnuationSK) {
	
		// Sets the commutation flag on the managed entity without a merge or flush. The change is
		// written when the persistence context is next flushed or committed, and a null key does
		// nothing.
		if(superAnnuationSK!=null)
		{
			EmployeeSuperannuation superAnnuation=em.find(EmployeeSuperannuation.class,superAnnuationSK);
			superAnnuation.setCommutation(true);
		}
	}

}
