package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmploymentStatus;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.IncomeStatementConstants;
import com.htc.iia.payroll.dao.IncomeStatementDAO;
import com.htc.iia.payroll.dao.impl.IncomeStatementDAOImpl;
import com.htc.iia.payroll.db.IncomeStatementFormGeneration;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.IncomeStatementException;
import com.htc.iia.payroll.ib.IncomeStatementIB;
import com.htc.iia.payroll.incomestatement.generation.IncomeStatementProcessor;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

/**
 * Builds per-employee income statement rows for a tax year by copying each form template and
 * filling in its amount.
 */
public class IncomeStatementBatchProcessLogic {

	private static BeanUtilsBean beanUtilsBean = null;

	static {
		// A BeanUtilsBean of this class's own, so these converter registrations leave the shared
		// instance (the form population of Struts) as it is.
		beanUtilsBean = new BeanUtilsBean();
		// A null default makes a null or unconvertible BigDecimal, Timestamp or Long property copy
		// as null instead of a zero or an error.
		beanUtilsBean.getConvertUtils().register(new BigDecimalConverter(null), BigDecimal.class);
		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
		beanUtilsBean.getConvertUtils().register(new LongConverter(null), Long.class);
	}
	
	 private final static Logger log = Logger.getInstance(IncomeStatementBatchProcessLogic.class);
	
	/**
	 * This method perform the Income Statement generation.
	 * Existing income statement records of the tax year are purged first.
	 * @param manager
	 * @param taxYearDomain
	 * @throws IncomeStatementException
	 * @throws Exception
	 */
	public static void batchProcessIncomeStatement(EntityManager manager,TaxYear taxYearDomain) throws Exception{
		IncomeStatementDAO dao = getIncomeStatementDAO();
		IncomeStatementFormGeneration objformgen = new IncomeStatementFormGeneration();
		ArrayList<IncomeStatementFormStructure> templates = dao.fetchFormTemplate(manager);
		// An empty template list aborts before the purge, so the stored rows of the year are left
		// as they are.
		if(templates.isEmpty()){
			throw new IncomeStatementException("Template is not defined.");
		}
		//// ------------Purge code is here start---------------///
		Connection connection = null;
       String sqlqry = "";
       boolean res = false;
       connection = DBManager.getConnection();
       Statement stmt = null;
       try {
       // Deletes every person's income statement rows of the tax year, and rows with a null prs_sk
       // are kept. It runs on its own connection, separate from the EntityManager.
       sqlqry = "delete from prl_form_structure where form_type_sk = (select form_type_sk from prl_form_types where form_type = 'INCOME_STMT') and prs_sk is not null and tax_year_sk =" + taxYearDomain.getTaxYearSK() ;
       stmt = connection.createStatement();
       res = stmt.execute(sqlqry);
       } finally {
       if (stmt != null) {
           stmt.close();
       }
       connection.close();
       }

       //// End Purge Code is here---------------------------/
		ArrayList<Employee> employee = dao.fetchEmployeeForIncomeStatement(manager,taxYearDomain);

		// This must follow the purge; otherwise the old and the new rows for the same person and
		// year would both exist.
		generateIncomeStatement(manager,taxYearDomain,employee,templates);
	}

	/**
	 * This method perform the Income Statement generation.
	 * @param manager
	 * @param taxYear
	 * @param employeeList
	 * @param templates
	 * @throws Exception 
	 */
	private static void generateIncomeStatement(EntityManager manager,
			TaxYear taxYear, ArrayList<Employee> employeeList,
			ArrayList<IncomeStatementFormStructure> templates) throws Exception {
		// An empty employee list persists nothing, though the purge has already run.
		for (Employee employee : employeeList) {
			// Generate for each employee
			generateIncomeStatementForAnEmployee(manager, taxYear, employee, templates);
		}
	}
	/**
	 * This method perform the Income Statement generation for an employee.
	 * @param manager
	 * @param taxYear
	 * @param employee
	 * @param templates
	 * @throws Exception 
	 */
	private static void generateIncomeStatementForAnEmployee(
			EntityManager manager, TaxYear taxYear, Employee employee,
			ArrayList<IncomeStatementFormStructure> templates)
			throws Exception {
		IncomeStatementFormStructure newFormStructure = null;
		ArrayList<IncomeStatementFormStructure> formStructures = new ArrayList<IncomeStatementFormStructure>();
		BigDecimal dInstallments = new BigDecimal(0);
		BigDecimal noofmonths = new BigDecimal(12);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("taxYearSK", taxYear.getTaxYearSK());
		// Only the last returned row counts, since each pass overwrites dInstallments: a value of
		// "3" gives 12 - 3 = 9. No rows gives 0. The value must be a numeric String, or the cast
		// or the parse throws.
		ArrayList<ArrayList<?>> result = QueryManager.executeQuery("TDSDetailsInstallmentSQL", params);
		if (result != null && result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				ArrayList record = result.get(i);
				String installments = (String) record.get(0);		
				dInstallments = new BigDecimal(installments);
				// Remaining installments of the year
				dInstallments = (noofmonths).subtract(dInstallments);
			}
		}else{
			dInstallments = new BigDecimal(0.0);
		}

		// Templates are processed in list order. calculateAmount gets only the rows built before
		// the current one, so anything it reads from that list covers earlier templates only.
		for (IncomeStatementFormStructure formStructure : templates) {
			newFormStructure = new IncomeStatementFormStructure();
			// Copy values from template
			copyFormStructure(formStructure, newFormStructure);

			// Set person, this is the difference between the template record
			// and actual the record
			newFormStructure.setPersonSK(employee.getPersonSK());
			newFormStructure.setSource(formStructure.getSource());
			newFormStructure.setTemplate(new Boolean(false));
			newFormStructure.setTaxYearSK(taxYear.getTaxYearSK());
			// This runs before the key is cleared, so the calculation still sees the
			// formStructureSK copied from the template.
			newFormStructure.setAmount(calculateAmount(manager,employee,taxYear,newFormStructure,formStructures, dInstallments));
			// copyProperties also copied the template's key, and clearing it makes persist insert
			// a new row.
			newFormStructure.setFormStructureSK(null); 
			// Guard against amount overflow
			if(newFormStructure.getAmount()!=null &&( newFormStructure.getAmount().compareTo(new BigDecimal(9999999)) > 0||newFormStructure.getAmount().compareTo(new BigDecimal("-9999999")) < 0)){
				newFormStructure.setAmount(new BigDecimal("0")); // Amount out of range, reset to 0.
			}
			// Each row is persisted and listed before the next template is calculated.
			manager.persist(newFormStructure);
			formStructures.add(newFormStructure);
		}
		// Complete the HRA, Income tax amount at this time
		// After completing the generation of other records
		// And it also saves the calculated records
		IncomeStatementLogic.saveIncomeStatementFormStructure(dInstallments,formStructures, taxYear, manager);
	}
	
	/**
	 * @param manager
	 * @param employee 
	 * @param taxYear 
	 * @param formStructure 
	 * @param formStructures 
	 * @param dInstallments 
	 * @throws Exception 
	 */
	private static BigDecimal calculateAmount(EntityManager manager,
			Employee employee, TaxYear taxYear, IncomeStatementFormStructure formStructure,ArrayList<IncomeStatementFormStructure> formStructures, BigDecimal dInstallments) throws Exception {
		BigDecimal amount = new BigDecimal(0);
		String source = formStructure.getSource();
		if(!Utilities.isNull(source)){

			//Calculate from respective implementation
			//If the processor is not found, it will generate exception
			if(source.equals("INSTALLMENTS")){
				
				// Months to superannuation are counted inclusively, so a query result of 5 becomes
				// 6. A negative result stays negative, and a missing result stays 0.
				HashMap<String,Object> params = new HashMap<String, Object>();
   				params.put("prsSK",employee.getPersonSK());

   				ArrayList<ArrayList<?>> resultValue = QueryManager.executeQuery("getNoOfMonthsToSuperannuationSQL",params);
   				BigDecimal noOfMonthToSupperAnnuation = new BigDecimal("0");
   				if(resultValue != null && resultValue.size()>0){
   					ArrayList record = (ArrayList)resultValue.get(0);
   					noOfMonthToSupperAnnuation = new BigDecimal((record.get(0)).toString());
   					if(noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0 ){
   						noOfMonthToSupperAnnuation = noOfMonthToSupperAnnuation.add(new BigDecimal("1")); 
   					}
   				}
   				
   				Long empStatusSK= employee.getEmploymentStatusSK();
   				// find is called even when no capping applies. Under JPA, a null status key makes
   				// it throw IllegalArgumentException.
   				EmploymentStatus status = manager.find(EmploymentStatus.class, empStatusSK);
				
				// Capping applies only when superannuation falls strictly inside the tax year and
				// the status code is not "RE -EMPLOYED". With 9 remaining installments and 6
				// months, the result is 6. With no query result the month count is 0, so the cap
				// gives 0.
				if(employee.getSuperAnnuationDate()!=null &&
					employee.getSuperAnnuationDate().after(taxYear.getStartDate())&&
					employee.getSuperAnnuationDate().before(taxYear.getEndDate())&&
					!"RE -EMPLOYED".equals(status.getCode()) && 
					noOfMonthToSupperAnnuation.compareTo(new BigDecimal("0")) >= 0)
   				{
   					// Limit installments to the months left until superannuation
   					dInstallments = (dInstallments).min(noOfMonthToSupperAnnuation);
   					
   				}
				// The reassignment is local, so the caller's dInstallments passed for later
				// templates is unchanged.
				amount = dInstallments;
			}else if(!(source.equals("HRA") || source.equals("INCOME_TAX") || source.equals("EDUCATION_CESS"))){
				String implementation = IncomeStatementConstants.getImplementationForSource(source);
				// A new processor instance is created for every row through its no-arg
				// constructor.
				IncomeStatementProcessor processor = (IncomeStatementProcessor) Class.forName(implementation).newInstance();
				amount = processor.calculate(dInstallments,manager, employee, formStructure, taxYear, formStructures);
			}else{
				// For HRA, Income Tax and Education Cess the amount is left as 0 here
				// and computed by IncomeStatementLogic
				IncomeStatementLogic.calculateAmount(dInstallments,manager, employee, formStructure, taxYear, formStructures);
			}
		}
		return amount;
	}

	/**
	 * This method copies form structure
	 * @param source
	 * @param destination
	 * @throws Exception
	 */
	private static void copyFormStructure(IncomeStatementFormStructure source,
			IncomeStatementFormStructure destination) throws Exception {
		// The destination comes first in copyProperties, and every readable property is copied,
		// the key included.
		beanUtilsBean.copyProperties(destination, source);
	}

	/**
	 * This method get the Tax Year for the specified year
	 * @param manager
	 * @param taxYear
	 * @return
	 * @throws IncomeStatementException
	 */
	private static TaxYear getTaxYear(EntityManager manager, Long taxYear) throws Exception{
		return getIncomeStatementDAO().fetchTaxYearForYear(manager,taxYear);
	}

	/**
	 * This method return instance of IncomeStatementDAO
	 * @return
	 */
	private static IncomeStatementDAO getIncomeStatementDAO() {
		return IncomeStatementDAOImpl.getInstance();
	}
	/**
	 * This method perform the Income Statement generation.
	 * @param manager
	 * @param taxYearDomain
	 * @throws IncomeStatementException
	 * @throws Exception
	 */
	public static void processEmployeeIncomeStatement(EntityManager manager,TaxYear taxYearDomain, String employeeSK) throws Exception{

		// Same flow as batchProcessIncomeStatement, limited to one person: the purge and the
		// employee lookup both filter on employeeSK.
		IncomeStatementDAO dao = getIncomeStatementDAO();
		ArrayList<IncomeStatementFormStructure> templates = dao.fetchFormTemplate(manager);
		if(templates.isEmpty()){
			throw new IncomeStatementException("Template is not defined.");
		}
		//// ------------Purge code is here start---------------///
		Connection connection = null;
        String sqlqry = "";
        boolean res = false;
        connection = DBManager.getConnection();
        sqlqry = "delete from prl_form_structure where form_type_sk = (select form_type_sk from prl_form_types where form_type = 'INCOME_STMT') and prs_sk is not null "
        		+ "and tax_year_sk =" + taxYearDomain.getTaxYearSK() + " and prs_sk = ?";
        PreparedStatement stmt = null;
        try {
        stmt = connection.prepareStatement(sqlqry);
        // employeeSK is bound as a number against prs_sk, while the tax year key is concatenated
        // into the text.
        stmt.setLong(1, Long.parseLong(employeeSK));
        res = stmt.execute();
        } finally {
        if (stmt != null) {
            stmt.close();
        }
        connection.close();
        }

        //// End Purge Code is here---------------------------/
		ArrayList<Employee> employee = dao.fetchEmployeeForIncomeStatement(manager,taxYearDomain, employeeSK);
		generateIncomeStatement(manager,taxYearDomain,employee,templates);
	}
	
	/**
	 * This method perform the Income Statement generation.
	 * @param manager
	 * @param taxYearDomain
	 * @throws IncomeStatementException
	 * @throws Exception
	 */
	public static ArrayList<IncomeStatementFormStructure> getEmployeeIncomeStatementDetails(EntityManager manager,
			TaxYear taxYearDomain, String employeeSK) throws Exception{
		// Only the last employee's rows are returned, since each loop pass replaces
		// formStructures. With no employees an empty list is returned.
		ArrayList<IncomeStatementFormStructure> formStructures = new ArrayList<IncomeStatementFormStructure>();
		IncomeStatementDAO dao = getIncomeStatementDAO();
		ArrayList<IncomeStatementFormStructure> templates = dao.fetchFormTemplate(manager);
		if(templates.isEmpty()){
			throw new IncomeStatementException("Template is not defined.");
		}
		//// ------------Purge code is here start---------------///
		Connection connection = null;
        String sqlqry = "";
        boolean res = false;
        connection = DBManager.getConnection();
        // Stored rows for the person and year are deleted here, while
        // getIncomeStatementForAnEmployee itself never calls persist.
        sqlqry = "delete from prl_form_structure where form_type_sk = (select form_type_sk from prl_form_types where form_type = 'INCOME_STMT') and prs_sk is not null "
        		+ "and tax_year_sk =" + taxYearDomain.getTaxYearSK() + " and prs_sk = ?";
        PreparedStatement stmt = null;
        try {
        stmt = connection.prepareStatement(sqlqry);
        stmt.setLong(1, Long.parseLong(employeeSK));
        res = stmt.execute();
        } finally {
        if (stmt != null) {
            stmt.close();
        }
        connection.close();
        }
        //// End Purge Code is here---------------------------/
		ArrayList<Employee> employeeList = dao.fetchEmployeeForIncomeStatement(manager,taxYearDomain, employeeSK);
		System.out.println("employeeList.size()  "+employeeList.size());
		for (Employee employee : employeeList) {
			// Generate for each employee
			formStructures = getIncomeStatementForAnEmployee(manager, taxYearDomain, employee, templates);
		}
		return formStructures;
	}
	/**
	 * @param manager
	 * @param taxYear
	 * @param employee
	 * @param templates
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<IncomeStatementFormStructure> getIncomeStatementForAnEmployee(
			EntityManager manager, TaxYear taxYear, Employee employee,
			ArrayList<IncomeStatementFormStructure> templates)
			throws Exception {
		// Unlike generateIncomeStatementForAnEmployee, this neither persists rows nor resets
		// out-of-range amounts. The amounts come from the same calculateAmount.
		IncomeStatementFormStructure newFormStructure = null;
		ArrayList<IncomeStatementFormStructure> formStructures = new ArrayList<IncomeStatementFormStructure>();
		BigDecimal dInstallments = new BigDecimal(0);
		BigDecimal noofmonths = new BigDecimal(12);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("taxYearSK", taxYear.getTaxYearSK());
		ArrayList<ArrayList<?>> result = QueryManager.executeQuery("TDSDetailsInstallmentSQL", params);
		if (result != null && result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				ArrayList record = result.get(i);
				String installments = (String) record.get(0);	
				dInstallments = new BigDecimal(installments);
				// Remaining installments of the year
				dInstallments = (noofmonths).subtract(dInstallments);
			}
		}else{
			dInstallments = new BigDecimal(0.0);
		}

		for (IncomeStatementFormStructure formStructure : templates) {
			newFormStructure = new IncomeStatementFormStructure();
			// Copy values from template
			copyFormStructure(formStructure, newFormStructure);

			// Set person, this is the difference between the template record
			// and actual the record
			newFormStructure.setPersonSK(employee.getPersonSK());
			newFormStructure.setSource(formStructure.getSource());
			newFormStructure.setTemplate(new Boolean(false));
			newFormStructure.setTaxYearSK(taxYear.getTaxYearSK());
			newFormStructure.setAmount(calculateAmount(manager,employee,taxYear,newFormStructure,formStructures, dInstallments));
			newFormStructure.setFormStructureSK(null); 
			
			formStructures.add(newFormStructure);
		}
		// Complete the HRA, Income tax amount at this time
		// After completing the generation of other records
		IncomeStatementLogic.calculateAmount1(dInstallments,formStructures, taxYear, manager);
		return formStructures;
	}
	
	public static void sendMailToEmployee(EntityManager entityManager,
			IncomeStatementIB incomeStatementIB) throws Exception {
		// The form type match is exact and case-sensitive, and null or any other value throws.
		if("INCOME_STMT".equals(incomeStatementIB.getFormType())){
			sendMailForIncomestatement(entityManager, incomeStatementIB);
		}else if("FORM_16".equals(incomeStatementIB.getFormType())){
			sendMailForFromSixteen(entityManager, incomeStatementIB);
		}else{
			throw new Exception("Form Type not found.");
		}
	}

	private static void sendMailForFromSixteen(EntityManager entityManager,
			IncomeStatementIB incomeStatementIB) throws Exception{
		
	}

	private static void sendMailForIncomestatement(EntityManager entityManager,
			IncomeStatementIB incomeStatementIB) throws Exception{

	}
}
