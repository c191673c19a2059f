/*
 * Reads a logged-in person's employee record with pay and option fields added, records whether
 * they took an increment option, and moves a staged (temporary) salary header and its detail rows
 * into the live salary tables. The move runs movingFromTemp, then movingToEmployeeSalary. If the
 * staged header starts no later than now, the current live header and its details are closed the
 * day before. A new live header is then persisted, each staged detail is copied under it and
 * deleted, and the staged header is removed. The returned staged object carries the new live
 * header key, which updatingBasic reads to reset the basic-pay detail. Every call works through
 * the caller's EntityManager and never commits, so transactions are left to the caller.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.db.TemporaryEmployeeSalary;
import com.htc.iia.co.db.TemporarySalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.dao.OptionAvailingDAO;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class OptionAvailingDAOImpl implements OptionAvailingDAO {
	
	/**
	 * Shared instance handed out by getInstance; the private constructor leaves getInstance as the
	 * only way to obtain one.
	 */
	private static OptionAvailingDAOImpl optionAvailingDAOImpl;
	private static Logger log = Logger.getInstance(OptionAvailingDAOImpl.class);
	
	private OptionAvailingDAOImpl(){	
	}	
	/**
	 * Creates the shared instance under the class lock when none exists yet, then returns it.
	 */
	public static OptionAvailingDAOImpl getInstance(){
		if (optionAvailingDAOImpl == null) {
			synchronized (OptionAvailingDAOImpl.class) {
				optionAvailingDAOImpl = new OptionAvailingDAOImpl();
			}
		}
		return optionAvailingDAOImpl;
	}
	
	/**
	 * Loads the Employee entity by the profile's person key, then overlays fields from the first
	 * row of the EmployeeForOptionAvailingSQL query. It returns null when that query yields no
	 * rows, even if the entity was found. Columns used: 2 role, 3 organisation structure, 5 grade
	 * pay, 6 basic, 7 option-availing status, 8 option. A column that Utilities.isNull accepts
	 * leaves the entity's value as loaded.
	 */
	@Override
	public Employee fetchEmployeeDetail(EntityManager em,UserProfile profile) throws Exception {
		Long personSK = Long.valueOf(profile.getPrsSK());
		Employee employee = em.find(Employee.class,personSK);
		HashMap<Object, Object> empParams = new HashMap<Object, Object>();
		empParams.put("employeeSK", profile.getPrsSK());
		ArrayList employeeDetail = QueryManager.executeQuery("EmployeeForOptionAvailingSQL", empParams);
		if(employeeDetail.isEmpty()){
			employee = null;
		}else{
			// Basic and grade pay arrive as strings and are parsed with new BigDecimal, so a
			// non-numeric value throws NumberFormatException.
			String basic = (String)((ArrayList)employeeDetail.get(0)).get(6);
			if(!Utilities.isNull(basic)){
				employee.setBasicSalary(new BigDecimal(basic));
			}
			String gradePay = (String)((ArrayList)employeeDetail.get(0)).get(5);
			if(!Utilities.isNull(gradePay)){
				employee.setGradePay(new BigDecimal(gradePay));
			}
			if(!Utilities.isNull((String)((ArrayList)employeeDetail.get(0)).get(3))){
				employee.setOrganizationStructureDescription((String)((ArrayList)employeeDetail.get(0)).get(3));
			}
			if(!Utilities.isNull((String)((ArrayList)employeeDetail.get(0)).get(2))){
				employee.setRoleDescription((String)((ArrayList)employeeDetail.get(0)).get(2));
			}
			if(!Utilities.isNull((String)((ArrayList)employeeDetail.get(0)).get(7))){
				employee.setOptionAvalingStatus((String)((ArrayList)employeeDetail.get(0)).get(7));
			}
			if(!Utilities.isNull((String)((ArrayList)employeeDetail.get(0)).get(8))){
				employee.setOption((String)((ArrayList)employeeDetail.get(0)).get(8));
			}
		}
		return employee;
	}
	
	/**
	 * Turns the profile's person key into a Long and moves that person's staged salary. It returns
	 * the removed staged header, or null when nothing is staged.
	 */
	@Override
	public TemporaryEmployeeSalary movingFromTemp(EntityManager em,UserProfile profile) throws Exception {
		Long personSK = Long.valueOf(profile.getPrsSK());
		return movingToEmployeeSalary(em, personSK);
		
	}	
	/* closing the previous EmployeeSalary header */
	private void updatePreviousEmployeeSalary(EntityManager em,TemporaryEmployeeSalary tempEmployeeSalary, Long personSK) throws Exception {
		EmployeeSalary employeeSalary = null;
		/*
		 * get the current employee salary header of the person
		 */
		Query query = em.createNamedQuery(HRMSConstants.NAMED_QUERY_EMPLOYEE_SALARY_HEADER);
		query.setParameter("personSK", personSK);
		List list = query.getResultList();
		// Only the first header row is closed; its dateTo becomes one day before the staged start,
		// so a staged start on day D ends the old header on D minus one. Its detail rows then take
		// that same end date.
		if (!list.isEmpty()) {
			employeeSalary = (EmployeeSalary) list.get(0);
			employeeSalary.setDateTo(Utilities.subtractDays(tempEmployeeSalary.getDateFrom(),1));
			employeeSalary.setStatus("INACTIVE");
			em.merge(employeeSalary);
			updatePreviousSalaryComponent(em, employeeSalary);	
		} 
	}	
	 /* closing the previous SalaryDetails */
	private void updatePreviousSalaryComponent(EntityManager em,EmployeeSalary employeeSalary) throws Exception {
		// Each SalaryDetail under the closed header takes the header's dateTo and is marked
		// inactive, so the header's dateTo must be set before this runs, as
		// updatePreviousEmployeeSalary does.
		Query query = em.createNamedQuery("SalaryDetails");
		query.setParameter("employeeSalarySK",employeeSalary.getEmployeeSalarySK());
		ArrayList<SalaryDetail> salaryDetails = (ArrayList<SalaryDetail>) query.getResultList();
		for (SalaryDetail salaryDetail : salaryDetails) {
			salaryDetail.setDateTo(employeeSalary.getDateTo());
			salaryDetail.setActive(false);
			em.merge(salaryDetail);
		}			
	}
	
	/**
	 * Copies each staged detail of the staged header key into a new SalaryDetail and deletes the
	 * staged row. It first sets the staged row's header key in memory to the new live header, so
	 * saveSalaryComponent writes the live key. A flush happens only when rows were found.
	 */
	private void movingToSalaryComponent(EntityManager em,EmployeeSalary employeeSalary, Long employeeSalarySK)throws Exception {
		Query query = em.createNamedQuery("TemporarySalaryDetails");
		query.setParameter("employeeSalarySK",employeeSalarySK);
		ArrayList<TemporarySalaryDetail> tempSalaryDetails = (ArrayList<TemporarySalaryDetail>) query.getResultList();
		if (!tempSalaryDetails.isEmpty()) {
			for (TemporarySalaryDetail tempSalaryDetail : tempSalaryDetails) {
				tempSalaryDetail.setEmployeeSalarySK(employeeSalary.getEmployeeSalarySK());
				saveSalaryComponent(em, tempSalaryDetail);
				em.remove(tempSalaryDetail);
			}
			em.flush();
		}
	}
	
	/**
	 * Takes the first staged header for the person; with none it returns null and changes nothing.
	 * Otherwise it persists the live copy, moves the details, records the new key and deletes the
	 * staged header. The final flush sends these inserts and deletes to the database before
	 * returning.
	 */
	private TemporaryEmployeeSalary movingToEmployeeSalary(EntityManager em,Long personSK) throws Exception {
		TemporaryEmployeeSalary tempEmployeeSalary = null;
		
		Query query = em.createNamedQuery("TempEmployeeSalaryHeader");
		query.setParameter("personSK", personSK);
		List list = query.getResultList();
		
		if (!list.isEmpty()) {
			tempEmployeeSalary = (TemporaryEmployeeSalary) list.get(0);

			// The old live header is closed only when the staged start is not in the future; a
			// future-dated staged header is added as INACTIVE beside the current one. The equality
			// test compares exact timestamps.
			if (tempEmployeeSalary.getDateFrom().before(Utilities.now())|| tempEmployeeSalary.getDateFrom().equals(Utilities.now())) {
				updatePreviousEmployeeSalary(em,tempEmployeeSalary, personSK);
			}
			// Details are keyed to employeeHeader.getEmployeeSalarySK(), so the header is saved
			// before they are moved.
			EmployeeSalary employeeHeader=saveEmployeeSalary(em, tempEmployeeSalary);
			movingToSalaryComponent(em,employeeHeader,tempEmployeeSalary.getEmployeeSalarySK());
			tempEmployeeSalary.setIncrementEmployeeSalarySK(employeeHeader.getEmployeeSalarySK());	//keep the new employee salary SK, read by updatingBasic
			// Once removed, the object's fields can still be read in memory; updatingBasic relies
			// on this through the returned value.
			em.remove(tempEmployeeSalary);	
			em.flush();
			}
		return tempEmployeeSalary;
	}

	/**
	 * Sets the basic-pay detail of the new live header to the old basic stored on the person's
	 * increment option, and marks it APPROVED. The header key comes from the object returned by
	 * movingFromTemp, so that call must come first. With no increment option the amount becomes
	 * null; with no BasicSalaryDetail row nothing changes.
	 */
	@Override
	public void updatingBasic(EntityManager em, TemporaryEmployeeSalary tempEmployeeSalary) throws Exception {
		BigDecimal oldBasic=null;
		oldBasic=getOldBasicFromIncrement(em,tempEmployeeSalary.getPersonSK());
		Query query = em.createNamedQuery("BasicSalaryDetail");
		SalaryDetail salaryDetail = null;
		query.setParameter("employeeSalarySK", tempEmployeeSalary.getIncrementEmployeeSalarySK());
	
		List list = query.getResultList();
		if (!list.isEmpty()) {
			salaryDetail = (SalaryDetail) list.get(0);
			salaryDetail.setAmount(oldBasic);
			salaryDetail.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
			 em.merge(salaryDetail);
		}
		
	}
	
	/**
	 * Returns optionOldBasic from the first EmployeeIncrementOption row for the person, or null
	 * when there is none.
	 */
	private BigDecimal getOldBasicFromIncrement(EntityManager em,Long personSK)throws Exception{
		HashMap<Object,Object> empParams = new HashMap<Object, Object>();
		BigDecimal basicAmount=null;
		Query query = em.createNamedQuery("EmployeeIncrementOption");
		query.setParameter("personSK", personSK);
		List<EmployeeIncrementOption> list = query.getResultList();
		if (!list.isEmpty()) {
			basicAmount= (list.get(0)).getOptionOldBasic();
			log.info("basicAmount%%%%%%%%%%------>"+basicAmount);
		}
		return basicAmount;
	}
	
	/**
	 * Runs the same EmployeeIncrementOption query but returns the first entity itself, or null.
	 */
	private EmployeeIncrementOption getEmployeeIncrementOption(EntityManager em,Long person) throws Exception {
		EmployeeIncrementOption employeeIncrement = null;
		Query query = em.createNamedQuery("EmployeeIncrementOption");
		query.setParameter("personSK", person);
		List list = query.getResultList();
		if (!list.isEmpty()) {
			employeeIncrement = (EmployeeIncrementOption) list.get(0);
		}
		return employeeIncrement;
	}
	
	/**
	 * Moves the employee's next increment date one year on and merges it. If no Employee has this
	 * key, em.find returns null and the next line throws NullPointerException.
	 */
	@Override
	public void updatingIncrementYear(EntityManager em,UserProfile profile) throws Exception {
		Employee employee = em.find(Employee.class,Long.valueOf(profile.getPrsSK()));
		Timestamp nextIncrementDate=employee.getNextIncrementDate();
		employee.setNextIncrementDate(Utilities.addYears(nextIncrementDate, 1));
		em.merge(employee);		
	}
	

	/**
	 * Marks the person's increment option Submitted and stores Y only for exactly "Y",
	 * case-sensitive; any other value, null included, stores N. An option row must already exist,
	 * or getEmployeeIncrementOption returns null and setOptionStatus throws NullPointerException.
	 */
	@Override
	public EmployeeIncrementOption saveEmployeeIncrementOption(EntityManager em,UserProfile profile, String option) throws Exception {
		EmployeeIncrementOption employeeIncrementOption = null;
		employeeIncrementOption = getEmployeeIncrementOption(em,Long.valueOf(profile.getPrsSK()));
		employeeIncrementOption.setOptionStatus("Submitted");
		if("Y".equals(option)){
			employeeIncrementOption.setOptionAvailed("Y");
		}else{
			employeeIncrementOption.setOptionAvailed("N");
		}
		em.merge(employeeIncrementOption);
		return employeeIncrementOption;	}

	/**
	 * Copies every field of a staged detail into a new SalaryDetail and persists it. Rows whose
	 * dateFrom is after now start inactive; all others start active. The header key copied here is
	 * the live one set by movingToSalaryComponent.
	 */
	private void saveSalaryComponent(EntityManager em,TemporarySalaryDetail tempSalaryDetail) throws Exception {
		SalaryDetail salaryDetail = new SalaryDetail();
		
		if(tempSalaryDetail.getDateFrom().after(Utilities.now())){
			salaryDetail.setActive(false);
		}else{
			salaryDetail.setActive(true);
		}
		salaryDetail.setAmount(tempSalaryDetail.getAmount());
		salaryDetail.setCompanyID(tempSalaryDetail.getCompanyID());
		salaryDetail.setDateCreated(tempSalaryDetail.getDateCreated());
		salaryDetail.setDateFrom(tempSalaryDetail.getDateFrom());
		salaryDetail.setDateModified(tempSalaryDetail.getDateModified());
		salaryDetail.setDateTo(tempSalaryDetail.getDateTo());
		salaryDetail.setEdType(tempSalaryDetail.getEdType());
		salaryDetail.setEdTypeCode(tempSalaryDetail.getEdTypeCode());
		salaryDetail.setEdTypeSK(tempSalaryDetail.getEdTypeSK());
		salaryDetail.setEmploymentStatusSK(tempSalaryDetail.getEmploymentStatusSK());
		salaryDetail.setEmployeeSalarySK(tempSalaryDetail.getEmployeeSalarySK());
		salaryDetail.setMode(tempSalaryDetail.getMode());
		salaryDetail.setNextAssignedRole(tempSalaryDetail.getNextAssignedRole());
		salaryDetail.setPayType(tempSalaryDetail.getPayType());
		salaryDetail.setPayTypeSK(tempSalaryDetail.getPayTypeSK());
		salaryDetail.setPension(tempSalaryDetail.getPension());
		salaryDetail.setPersonSK(tempSalaryDetail.getPersonSK());
		salaryDetail.setProcessStatus(tempSalaryDetail.getProcessStatus());
		salaryDetail.setServiceTypeSK(tempSalaryDetail.getServiceTypeSK());
		salaryDetail.setUserCreated(tempSalaryDetail.getUserCreated());
		salaryDetail.setUserModified(tempSalaryDetail.getUserModified());
		em.persist(salaryDetail);
	}
	/**
	 * Copies the staged header's fields into a new EmployeeSalary and persists it. Status is
	 * INACTIVE when dateFrom is after now and ACTIVE otherwise. The returned entity supplies the
	 * parent key for the moved details.
	 */
	private EmployeeSalary saveEmployeeSalary(EntityManager em,TemporaryEmployeeSalary tempEmployeeSalary) throws Exception {
		
		EmployeeSalary employeeSalary = new EmployeeSalary();
		
		employeeSalary.setCompanyID(tempEmployeeSalary.getCompanyID());
		employeeSalary.setDateCreated(tempEmployeeSalary.getDateCreated());
		employeeSalary.setDateFrom(tempEmployeeSalary.getDateFrom());
		employeeSalary.setDateModified(tempEmployeeSalary.getDateModified());
		employeeSalary.setDateTo(tempEmployeeSalary.getDateTo());
		employeeSalary.setDeductions(tempEmployeeSalary.getDeductions());
		employeeSalary.setDepartmentSK(tempEmployeeSalary.getDepartmentSK());
		employeeSalary.setDependencySK(tempEmployeeSalary.getDependencySK());
		employeeSalary.setDesignationReference(tempEmployeeSalary.getDesignationReference());
		employeeSalary.setEarnings(tempEmployeeSalary.getEarnings());
		employeeSalary.setEmployeeDetails(tempEmployeeSalary.getEmployeeDetails());
		employeeSalary.setEmployeePensionSK(tempEmployeeSalary.getEmployeePensionSK());
		employeeSalary.setEmploymentStatusReference(tempEmployeeSalary.getEmploymentStatusReference());
		employeeSalary.setGradeReference(tempEmployeeSalary.getGradeReference());
		employeeSalary.setIsAdmin(tempEmployeeSalary.getIsAdmin());
		employeeSalary.setIsPension(tempEmployeeSalary.getIsPension());
		employeeSalary.setIsTaxApplicable(tempEmployeeSalary.getIsTaxApplicable());
		employeeSalary.setLoggedPersonSK(tempEmployeeSalary.getLoggedPersonSK());
		employeeSalary.setLogRemarks(tempEmployeeSalary.getLogRemarks());
		employeeSalary.setNextAssignedRole(tempEmployeeSalary.getNextAssignedRole());
		employeeSalary.setPayHeaderSK(tempEmployeeSalary.getPayHeaderSK());
		employeeSalary.setPayscalePeriodSK(tempEmployeeSalary.getPayscalePeriodSK());
		employeeSalary.setPayTypeSK(tempEmployeeSalary.getPayTypeSK());
		employeeSalary.setPersonSK(tempEmployeeSalary.getPersonSK());
		employeeSalary.setProcessStatus(tempEmployeeSalary.getProcessStatus());
		employeeSalary.setRecalculateEmployeeSK(tempEmployeeSalary.getRecalculateEmployeeSK());
		employeeSalary.setRemarks(tempEmployeeSalary.getRemarks());
		employeeSalary.setServiceTypeReference(tempEmployeeSalary.getServiceTypeReference());
		employeeSalary.setSiteReference(tempEmployeeSalary.getSiteReference());
		if(tempEmployeeSalary.getDateFrom().after(Utilities.now())){
			employeeSalary.setStatus("INACTIVE");
		}else{
			employeeSalary.setStatus("ACTIVE");
		}
		employeeSalary.setUserCreated(tempEmployeeSalary.getUserCreated());
		employeeSalary.setUserModified(tempEmployeeSalary.getUserModified());
		em.persist(employeeSalary);
		
		return employeeSalary;
	}
	
	
}
