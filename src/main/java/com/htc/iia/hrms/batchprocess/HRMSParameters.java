/*
 * Carries the inputs and working data shared by HRMS batch steps: lists of accommodation, room,
 * allocation, career, role, employee, increment, salary, pension, feedback period, loan and
 * business partner records, plus a financial year, start and end dates, one promotion record and
 * the batch process record. Every field stays null until its setter is called, and no accessor
 * validates or copies anything. Getters return the very list object the setter stored, so changes
 * one step makes to a returned list are seen by any later step holding the same parameters object.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.FeedbackPeriods;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.Rooms;

import java.sql.Timestamp;
import java.util.ArrayList;

public class HRMSParameters
{
   /**
    * The allocation, accommodation and room lists are held side by side with no link between them,
    * so matching entries across the lists is left to the steps that read them.
    */
   private ArrayList<AccommodationAllocation> allocation ;
   private ArrayList<Accommodation> accommodation ;
   private ArrayList<Rooms> rooms;
   private ArrayList<CareerHistory> careerHistory;	
   private ArrayList<OrganizationPersonRole> personRole;	
   private ArrayList<Employee> employee;
   private ArrayList<EmployeeIncrement> employeeIncrement;
   private ArrayList<EmployeeSalary> employeeSalary;
   private ArrayList<EmployeePension> employeePension;
   /**
    * The financial year and the start and end dates are independent fields; nothing here checks
    * that the start comes before the end or that both fall within the financial year.
    */
   private Long financialYear;
   private Timestamp startDate;
	/**
	 * Unlike the other career data, the promotion is a single CareerHistory record, not a list.
	 */
	private CareerHistory employeePromotion;
   private Timestamp endDate;
   /**
    * The field name begins with a capital letter, and its setter takes a parameter named periods,
    * so that assignment needs no this prefix.
    */
   private ArrayList<FeedbackPeriods> FBPeriods;
   private ArrayList<LoanDetails> loanDetails;
   private BatchProcess process;
   private ArrayList<BusinessPartner> businessPatner;

   
   
   /**
    * @return the batch process
    */
   public BatchProcess getProcess()
   {
      // Returns the stored reference, which is null until setProcess is called.
      return process;
   }

   public void setProcess(BatchProcess process)
   {
      this.process = process;
   }

   public ArrayList<Rooms> getRooms()
   {
      return rooms;
   }

   public void setRooms(ArrayList<Rooms> rooms)
   {
      this.rooms = rooms;
   }

   public ArrayList<AccommodationAllocation> getAllocation()
   {
      return allocation;
   }

   public void setAllocation(ArrayList<AccommodationAllocation> allocation)
   {
      this.allocation = allocation;
   }

   public ArrayList<Accommodation> getAccommodation()
   {
      return accommodation;
   }

   public void setAccommodation(ArrayList<Accommodation> accommodation)
   {
      this.accommodation = accommodation;
   }

   /**
    * @return the CareerHistory 
    */
   public ArrayList<CareerHistory> getCareerHistory() {
   	return careerHistory;
   }

   public void setCareerHistory(ArrayList<CareerHistory> careerHistory) {
   	this.careerHistory = careerHistory;
   }
   
   /**
    * @return the PersonRole 
    */
   public ArrayList<OrganizationPersonRole> getPersonRole() {
   	return personRole;
   }

   public void setPersonRole(ArrayList<OrganizationPersonRole> personRole) {
   	this.personRole = personRole;
   }
   
   /**
    * @return the Employee 
    */
   public ArrayList<Employee> getEmployee() {
	return employee;
   }

   public void setEmployee(ArrayList<Employee> employee) {
	this.employee = employee;
   }
   
   /**
    * @return the EmployeeIncrement 
    */
   public ArrayList<EmployeeIncrement> getEmployeeIncrement() {
	return employeeIncrement;
   }

   public void setEmployeeIncrement(ArrayList<EmployeeIncrement> employeeIncrement) {
	this.employeeIncrement = employeeIncrement;
   }
   
   /**
    * @return the EmployeeSalary 
    */
   public ArrayList<EmployeeSalary> getEmployeeSalary() {
	return employeeSalary;
   }

   public void setEmployeeSalary(ArrayList<EmployeeSalary> employeeSalary) {
	this.employeeSalary = employeeSalary;
   }
   
   /**
    * @return the FinancialYear 
    */
   public Long getFinancialYear() {
	return financialYear;
   }

   public void setFinancialYear(Long financialYear) {
	this.financialYear = financialYear;
   }
   
   /**
    * @return the startDate 
    */
   public Timestamp getStartDate() {
	return startDate;
   }

   public void setStartDate(Timestamp startDate) {
	this.startDate = startDate;
   }
   
   /**
    * @return the endDate 
    */
   public Timestamp getEndDate() {
	return endDate;
   }

   public void setEndDate(Timestamp endDate) {
	this.endDate = endDate;
   }

	/**
	 * @return the fBPeriods
	 */
	public ArrayList<FeedbackPeriods> getFBPeriods() {
		return FBPeriods;
	}
	/**
	 * @param periods the fBPeriods to set
	 */
	public void setFBPeriods(ArrayList<FeedbackPeriods> periods) {
		FBPeriods = periods;
	}

	/**
	 * @return the loanDetails
	 */
	public ArrayList<LoanDetails> getLoanDetails() {
		return loanDetails;
	}

	/**
	 * @param loanDetails the loanDetails to set
	 */
	public void setLoanDetails(ArrayList<LoanDetails> loanDetails) {
		this.loanDetails = loanDetails;
	}

	/**
	 * @return the businessPatner
	 */
	public ArrayList<BusinessPartner> getBusinessPatner() {
		return businessPatner;
	}

	/**
	 * @param businessPatner the businessPatner to set
	 */
	public void setBusinessPatner(ArrayList<BusinessPartner> businessPatner) {
		this.businessPatner = businessPatner;
	}

  
	public ArrayList<EmployeePension> getEmployeePension() {
		return employeePension;
	   }

	public void setEmployeePension(ArrayList<EmployeePension> employeePension) {
		this.employeePension = employeePension;
	}
	/**
	 * EmployeePromotion - will hold the employee promotion details
	 */
	public CareerHistory getEmployeePromotion()
	{
		return employeePromotion;
	}
	
	public void setEmployeePromotion(CareerHistory employeePromotion)
	{
		this.employeePromotion = employeePromotion;
	}
}
