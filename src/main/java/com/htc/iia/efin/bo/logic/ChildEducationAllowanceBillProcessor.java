/*
 * Processes a child-education allowance bill by running the inherited LTA processing under the
 * child-education document type, then records the claim in the employee's tax declaration if the
 * finance transaction ended up CLOSED. saveEmployeeTaxDeclaration looks up the declaration type
 * for code "CEA" and the current tax year for code "CO" through named queries. It then either adds
 * the claimed amount to the person's existing declaration for that year and type, or creates a new
 * one. Both paths flush through the caller's EntityManager, so the write joins the caller's
 * persistence context.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.enums.ClaimsDocumentStatusEnum;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class ChildEducationAllowanceBillProcessor extends LTABillProcessor {
    @Override
    public void process(EntityManager manager, Object doaminFromDB, BillProcessStack processStack)
            throws Exception {
        processType = FinanceDocumentTypeEnum.CHILD_EDUCATION_ALLOWANCE;
        super.process(manager, doaminFromDB, processStack);
		// This runs after super.process, so the status check inside sees whatever status the
		// parent processing left. A bill that is not CLOSED adds nothing to the declaration.
		saveEmployeeTaxDeclaration(manager,doaminFromDB,processStack);
    }    

    public  static void saveEmployeeTaxDeclaration(EntityManager manager, Object doaminFromDB,
                                                   BillProcessStack processStack) throws Exception {
        FinanceTransaction fTransaction = (FinanceTransaction)doaminFromDB;
        System.out.println("ChildEducationAllowanceBillProcessor" + fTransaction.getStatus());
        if(fTransaction.getStatus().equals(ClaimsDocumentStatusEnum.CLOSED.getCode())){
                EmployeeTaxDeclaration empTaxDeclaration = new EmployeeTaxDeclaration();
                
            HashMap map = new HashMap();
                    map.put("codeType", "CEA");
                    // Only the first row is read: column 0 is the declaration type key and column
                    // 1 is the usage type. An empty result makes get(0) throw, which aborts before
                    // anything is written.
                    ArrayList lists = QueryManager.executeQuery("FetchTaxDeclarationType", map);
                    ArrayList list = (ArrayList)lists.get(0);
                    String decTypeSK = (String)list.get(0);
                    String usageType =  (String)list.get(1);
                    
                    HashMap maps = new HashMap();
                    maps.put("codeType", "CO");
                    // The current tax year row holds the year key, start date and end date as
                    // strings. The two dates are used only when a new declaration is created.
                    ArrayList taxLists = QueryManager.executeQuery("FetchCurrentTaxYear", maps);
                    ArrayList taxList = (ArrayList)taxLists.get(0);
                    String taxYearSK = (String)taxList.get(0);
            String dateFrom = (String)taxList.get(1);
            String dateTo = (String)taxList.get(2);
            
               HashMap param = new HashMap();
                    param.put("taxYearSk", taxYearSK);
                    param.put("decTypeSK", decTypeSK);
                    param.put("personSK", fTransaction.getFtrnPrsSk());
                    ArrayList empTaxDecLists = QueryManager.executeQuery("FetchEmployeeTaxDeclarationSKSQL", param);
                    // This stays empty when no declaration matches. It is converted to a key only
                    // in the branch that requires a matching row.
                    String empTaxDeclarationSK = "";
                    if (empTaxDecLists.size()>0){
                        ArrayList empTaxDecList = (ArrayList)empTaxDecLists.get(0);
                         empTaxDeclarationSK = (String)empTaxDecList.get(0);
                    }
               
            System.out.println(empTaxDecLists.size() +"empTaxDecLists.size()");
                    if (empTaxDecLists.size() > 0){
                        // Existing declaration for this tax year: add the claimed amount to it
                       empTaxDeclaration = manager.find(EmployeeTaxDeclaration.class, Utilities.convertToLong(empTaxDeclarationSK));
                       // If several declarations match, only the first row's key is used. For
                       // example, an existing amount of 5000 plus a claim of 1200 is stored as
                       // 6200.
                       empTaxDeclaration.setAmount(empTaxDeclaration.getAmount().add(fTransaction.getAmount()));
                       manager.merge(empTaxDeclaration);
                       manager.flush();
                        
                           }else{
                        // A new declaration spans the tax year's from and to dates and is marked
                        // as having no proof. It is tied to the person, declaration type and tax
                        // year keys found above.
                        empTaxDeclaration.setAmount(fTransaction.getAmount());
                        empTaxDeclaration.setCompanyID(fTransaction.getCompanyId());
                        empTaxDeclaration.setDateCreated(Utilities.now());
                        empTaxDeclaration.setDateFrom(Utilities.getTimeStamp(dateFrom));
                        empTaxDeclaration.setDateTo(Utilities.getTimeStamp(dateTo));
                        empTaxDeclaration.setPersonSK(fTransaction.getFtrnPrsSk());
                        empTaxDeclaration.setProof(false);
                        empTaxDeclaration.setRemarks(fTransaction.getRemarks());
                        empTaxDeclaration.setTaxDeclarationTypeSK(Utilities.convertToLong(decTypeSK));
                        empTaxDeclaration.setTaxYearSK(Utilities.convertToLong(taxYearSK));
                        empTaxDeclaration.setUsageType(usageType);
                        empTaxDeclaration.setUserCreated(processStack.getUser());
                        System.out.println("inside else");
                        // Flushing right after persist writes the row immediately, so later
                        // queries in the same transaction can find it.
                        manager.persist(empTaxDeclaration);
                        manager.flush();
                       }
                                        
                    }
    }

}
