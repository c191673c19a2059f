package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.FormSixteenConstants;
import com.htc.iia.payroll.dao.FormSixteenDAO;
import com.htc.iia.payroll.dao.IncomeStatementDAO;
import com.htc.iia.payroll.dao.impl.FormSixteenDAOImpl;
import com.htc.iia.payroll.dao.impl.IncomeStatementDAOImpl;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.FormSixteenException;
import com.htc.iia.payroll.form16.generation.FormSixteenProcessor;

import java.math.BigDecimal;
import java.sql.Connection;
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
 * Builds the per-employee FORM_16 rows for a tax year by copying every template row, calculating
 * its amount and persisting the copy.
 */
public class FormSixteenBatchProcessLogic {
	
	
	
	/**
	 * An instance of this class's own, so the converters registered below leave the shared one
	 * (the form population of Struts) as it is.
	 */
	private static BeanUtilsBean beanUtilsBean = new BeanUtilsBean();
	
	static {
		// Each converter gets a null default, so a null BigDecimal, Timestamp or Long property is
		// copied as null and not replaced by a default value.
		beanUtilsBean.getConvertUtils().register(new BigDecimalConverter(null),BigDecimal.class); 		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null),Timestamp.class);   		beanUtilsBean.getConvertUtils().register(new LongConverter(null),Long.class);
		
	}
	
	/**
	 * Needs at least one template row; an empty employee list deletes and generates nothing.
	 */
	public static void batchProcessFormSixteen(EntityManager manager,Long taxYear,ArrayList<Employee> employee ) throws Exception{
		
           FormSixteenDAO dao = getFormSixteenDAO();
		
		// fetch the template from the database.
		ArrayList<FormStructure> templates =  dao.fetchFormTemplate(manager);
		
		// we have to check if template is defined or not.
		if(templates.isEmpty())
			throw new FormSixteenException("Template is not defined.");
		
		
	   
		TaxYear taxYearDomain = getTaxYear(manager,taxYear);
		
		/*
		 * now we have to check if any calculation for the year is available for the employee then we have to 
		 * just replace those calculations.
		 */
		
		Connection connection = null;             
	    String sqlqry = "";                
	    Statement stmt = null;          
	    boolean res = false;          
	    
	    connection = DBManager.getConnection();
	    // Template rows have a null prs_sk, so only generated rows are removed: those for this tax
	    // year and each employee in the list. Regenerating then replaces them instead of
	    // adding duplicates.
	    stmt = connection.createStatement();
	    for (Employee emp : employee) {
	    sqlqry = "delete from prl_form_structure where form_type_sk = (select form_type_sk from prl_form_types where form_type = 'FORM_16') and prs_sk is not null and tax_year_sk ="+taxYearDomain.getTaxYearSK()+""
				   + " and prs_sk ="+emp.getPersonSK();
	    res = stmt.execute(sqlqry);
	    }
	    stmt.close();	    
	    connection.close();
		
	    /**
	     * Now calculate the figures for each employees.
	     */
	    
	    try{
	    	// The exception is printed and rethrown, so the caller still sees the failure.
	    	generateFormSixteen(manager,taxYearDomain,employee,templates);
	    }catch (Exception exception) {
	    		exception.printStackTrace();
	    	throw exception;
	    }
		
	    
		
	}
	
	private static IncomeStatementDAO getIncomeStatementDAO(){
		return IncomeStatementDAOImpl.getInstance();
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void generateFormSixteen(EntityManager manager,TaxYear taxYear, ArrayList<Employee> employeeList, ArrayList<FormStructure> templates ) throws Exception{
		
		// Employees are handled in list order; an exception for one employee stops the loop for
		// all later ones.
		for (Employee employee : employeeList) {
			generateFormSixteenForAnEmployee(manager,taxYear,employee,templates); 
			
		} 
		
	}
	

	/**
	 * Copies each template row for one employee, fills its amount, hides empty level-9 detail
	 * lines and persists the copy as a new row.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void generateFormSixteenForAnEmployee(EntityManager manager, TaxYear taxYear, Employee employee, ArrayList<FormStructure> templates) throws Exception{
		
		//Installments logic
		BigDecimal dInstallments = new BigDecimal(0);
		BigDecimal noofmonths = new BigDecimal(12);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("taxYearSK", taxYear.getTaxYearSK());
		
		// Each result row holds a month count as a String; the remaining count is 12 minus it,
		// e.g. "8" gives 4. With several rows, the last one wins.
		ArrayList<ArrayList<?>> result = QueryManager.executeQuery("TDSDetailsInstallmentSQL", params);
		if(result != null && result.size() >0){
			for (int i=0;i<result.size();i++){
				ArrayList record  = (ArrayList<?>) result.get(i);
				String installments = (String) record.get(0);				
				dInstallments = new BigDecimal(installments);
				dInstallments = noofmonths.subtract(dInstallments);
			}
		}else{
			// With no result rows, the installment count is zero.
			dInstallments = new BigDecimal(0);
		}
		
		ArrayList<FormStructure> formStructures = new ArrayList<FormStructure>();
		for (FormStructure formStructure : templates) {
			FormStructure newFormStructure = new FormStructure();
			// The copy is made first; the person, the template flag and the tax year are then set
			// over the copied values.
			copyFormStructure(formStructure,newFormStructure);
			newFormStructure.setPersonSK(employee.getPersonSK());
			newFormStructure.setSource(formStructure.getSource());
		    newFormStructure.setTemplate(false);
			newFormStructure.setTaxYearSK(taxYear.getTaxYearSK());
			System.out.println("formStructures  "+formStructures.size());
			// The row is added before its amount is calculated, so processors and formulas see it
			// and the rows copied before it, but not the later template rows.
			formStructures.add(newFormStructure);
			// now we have to calculate the amount for the template depending on the logic
			newFormStructure.setAmount(calculateAmount(manager,employee,taxYear,newFormStructure,formStructures,dInstallments));
						
			
			// A level-9 line that is not a HEADING and whose amount, declared amount and
			// qualifying amount are all null or numerically zero (0.00 counts) is marked as not
			// displayed.
			if(newFormStructure.getLevelNumber() == 9L && !"HEADING".equals(newFormStructure.getSource()) && (newFormStructure.getAmount() == null || newFormStructure.getAmount().doubleValue() == 0) && (newFormStructure.getDeclaredAmount() == null  || newFormStructure.getDeclaredAmount().doubleValue() == 0) && (newFormStructure.getQualifyingAmount() == null  || newFormStructure.getQualifyingAmount().doubleValue() == 0)){
				newFormStructure.setDisplay("No");
			}
				
			// hard cleaning the structure id because we are just duplicating the formstructure.
			newFormStructure.setFormStructureSK(null);
			// The structure SK was cleared just above, so this persists a new row rather than the
			// template row.
			manager.persist(newFormStructure);
		}
		
		
	}

	/**
	 * Calculates the amount of a form structure from its source.
	 * @param manager
	 * @param employee 
	 * @param taxYear 
	 * @param formStructure
	 * @param formStructures
	 * @param dInstallments
	 * @return
	 * @throws Exception  
	 */
	private static BigDecimal calculateAmount(EntityManager manager, Employee employee, TaxYear taxYear, FormStructure formStructure, ArrayList<FormStructure> formStructures, BigDecimal dInstallments) throws Exception{

		// When Utilities.isNull reports the source as null, the amount stays zero.
		BigDecimal amount = new BigDecimal(0);
		
		String source = formStructure.getSource();
		
		if(!Utilities.isNull(source)){
			if (source.equals("INSTALLMENTS")) {
				amount = dInstallments;
			}else if(source.equals("HRA") || source.equals("INCOME_TAX") || source.equals("EDUCATION_CESS")){
				System.out.println("now source is "+source);
				// These three sources return whatever FormSixteenLogic computes for the first
				// matching row in the list built so far.
				return FormSixteenLogic.calculateAmount(dInstallments,manager,employee,formStructure,taxYear,formStructures);
			}else{
				String implementation = FormSixteenConstants.getImplementationForSource(source);
				System.out.println("source  "+source+"  implementation  "+implementation);
				
				// A fresh processor is created on every call from the class name mapped to the
				// source. The class must implement FormSixteenProcessor and have a public
				// no-argument constructor.
				FormSixteenProcessor processor = (FormSixteenProcessor) Class.forName(implementation).newInstance();
			
				amount = processor.calculate(dInstallments,manager,employee,formStructure,taxYear, formStructures);
			}
		}
		return amount;
	}
	
	
	/**
	 * Copy the contents of formstructure into the destination.
	 * @param source
	 * @param destination
	 * @throws Exception 
	 */
	private static void copyFormStructure(FormStructure source, FormStructure destination) throws Exception{
		// BeanUtils takes the destination first and the source second.
		beanUtilsBean.copyProperties(destination, source);
	}
	
	/**
	 * Also used by FormSixteenLogic to resolve the TaxYear entity for a year value.
	 */
	public static TaxYear getTaxYear(EntityManager manager,Long taxYear)throws Exception{
		return getFormSixteenDAO().fetchTaxYearForYear(manager,taxYear);
	}

	private static FormSixteenDAO getFormSixteenDAO(){
		return FormSixteenDAOImpl.getInstance();
	}
	




}
