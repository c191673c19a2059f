package com.htc.iia.efin.report.controller.gl.proformaregister;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class ProformaRegisterDataBuilder
{
    /**
     * These are names handed to QueryManager.executeQuery, not SQL text.
     */
    private static final String PROFORMA_HEADER_SQL = "ProjectHeaderSQL";
    private static final String PROFORMA_DETAIL_SQL = "ProformaDetailsSQL";
    private static final String PROJECT_RECEIPT_SQL = "ProformaReceiptsDetailSQL";
    private static final String PROJECT_CHARGES_SQL = "ProformaChargesDetailSQL";
    private static final String PROJECT_GL_TOTAL_RECEIPT_AMOUNT_SQL = "ProformaGlTotalReceiptAmountSQL";
    private static final String PROJECT_GL_TOTAL_CHARGES_AMOUNT_SQL = "ProformaGlTotalChargesAmountSQL";
	
    public ProformaRegisterDataBuilder() 
    {
    }    
    
    /**
     * Returns a new empty list whatever the parameters are.
     */
    public ArrayList buildData(HashMap reportParams)
    {
        ArrayList proformaRegisterRecords=new ArrayList();
        
        return proformaRegisterRecords;
    }
    
    public ArrayList fetchReceiptsDetail(HashMap reportParams) throws Exception
    {
        return QueryManager.executeQuery(PROJECT_RECEIPT_SQL, reportParams);
    }
	
    public ArrayList fetchChargesDetail(HashMap reportParams) throws Exception
    {
        return QueryManager.executeQuery(PROJECT_CHARGES_SQL, reportParams);
    }
	
    public ArrayList fetchHeaderDetail(HashMap reportParams) throws Exception
    {
        return QueryManager.executeQuery(PROFORMA_HEADER_SQL, reportParams);
    }
	
    public ArrayList fetchProjectDetail(HashMap reportParams) throws Exception
    {
        return QueryManager.executeQuery(PROFORMA_DETAIL_SQL, reportParams);
    }
	
    public ArrayList fetchGlTotalReceiptsAmount(HashMap reportParams) throws Exception
    {
        return QueryManager.executeQuery(PROJECT_GL_TOTAL_RECEIPT_AMOUNT_SQL, reportParams);
    }
	
    public ArrayList fetchGlTotalChargesAmount(HashMap reportParams) throws Exception
    {
        return QueryManager.executeQuery(PROJECT_GL_TOTAL_CHARGES_AMOUNT_SQL, reportParams);
    }
    
    /**
     * Six fixed columns plus one per GL account found; for example 3 receipt accounts and 2 charge
     * accounts give 11. Before the header methods run, both maps are empty and the result is 6.
     */
    public int getColumnCount()
    {
        return chargesHeaderMap.size()+receiptHeaderMap.size()+6;
    }
    
    public ProformaRegisterProjectDetailsDTO populateProjectDetails(HashMap reportParams) throws Exception
    {
        // Only the first row is read, and it must have at least ten columns; with no rows the DTO
        // comes back with nothing set.
        ArrayList projectDetails = fetchHeaderDetail(reportParams);
        ProformaRegisterProjectDetailsDTO projectDTO=new ProformaRegisterProjectDetailsDTO();
        if(projectDetails.size()>0){
            ArrayList row=(ArrayList)(projectDetails.get(0));
            projectDTO.setProjectId((String)row.get(0));
            projectDTO.setProjectDescription((String)row.get(1));
            projectDTO.setAgencyName((String)row.get(2));
            projectDTO.setDepartmentId((String)row.get(3));
            projectDTO.setDepartmentName((String)row.get(4));
            projectDTO.setPersonSalutation((String)row.get(5));
            projectDTO.setProjectStartDate((String)row.get(6));
            // Column 8 holds the end date and column 7 the estimated amount, so the indexes here
            // are not in order.
            projectDTO.setProjectEndDate((String)row.get(8));
            projectDTO.setEstimatedProjectAmount((String)row.get(7));
            projectDTO.setPersonName((String)row.get(9));
        }
        

        return projectDTO;
    }
    
    /**
     * Maps column 0 to column 2 of each type-I row. As an instance field it keeps entries across
     * calls, so a second call on the same builder adds to the first, and a repeated key keeps the
     * last value.
     */
    HashMap receiptHeaderMap = new HashMap();
    public ProformaRegisterHeaderDTO populateReceiptHeaderDetails(HashMap reportParams) throws Exception
    {
        ArrayList headerReceiptDetails= new ArrayList();
        headerReceiptDetails = fetchProjectDetail(reportParams);
        ProformaRegisterHeaderDTO headerDTO=new ProformaRegisterHeaderDTO();
        headerDTO.setReceiptDate("Date");
        headerDTO.setReceiptVoucherNum("Voucher No.");
        headerDTO.setReceiptParticulars("Particulars of Receipts");
        if(headerReceiptDetails.size() > 0){  
            for (int rowIndex = 0; rowIndex < headerReceiptDetails.size(); rowIndex++)
            {
                ArrayList recHeader =(ArrayList)headerReceiptDetails.get(rowIndex);
                if (recHeader.get(3).toString().equalsIgnoreCase("I"))
                {
                    receiptHeaderMap.put(recHeader.get(0).toString(), recHeader.get(2).toString());
                    headerDTO.setAccountReceiptType(recHeader.get(3).toString());
                }
            }
            // The map is set on the DTO only when the query returned rows, so with none the DTO
            // gets no account map.
            headerDTO.setReceiptGLAccounts(receiptHeaderMap);
        }

        return  headerDTO;
    }
    
    /**
     * Same shape as receiptHeaderMap, filled from type-E rows.
     */
    HashMap chargesHeaderMap = new HashMap();
    public ProformaRegisterHeaderDTO populateChargesHeaderDetails(HashMap reportParams) throws Exception
    {
        ArrayList headerChargesDetails= new ArrayList();
        headerChargesDetails = fetchProjectDetail(reportParams);
        ProformaRegisterHeaderDTO headerDTO=new ProformaRegisterHeaderDTO();
        headerDTO.setPaymentDate("Date");
        headerDTO.setPaymentVoucherNum("Voucher No.");
        headerDTO.setPaymentParticulars("Particulars of Payments");
        if(headerChargesDetails.size()>0){ 
            for (int rowIndex = 0; rowIndex < headerChargesDetails.size(); rowIndex++)
            {
                ArrayList chgHeader =(ArrayList)headerChargesDetails.get(rowIndex);
                if (chgHeader.get(3).toString().equalsIgnoreCase("E"))
                {
                    chargesHeaderMap.put(chgHeader.get(0).toString(), chgHeader.get(2).toString());
                    headerDTO.setAccountPaymentType(chgHeader.get(3).toString());
                } 
            }
            headerDTO.setPaymentGLAccounts(chargesHeaderMap);
        }
        
        return headerDTO;
    }
    
    public ArrayList populateProformaRecords(HashMap reportParams) throws Exception
    {
        ArrayList proformaRecords=new ArrayList();
        ArrayList receipts=fetchReceiptsDetail(reportParams);
        ArrayList charges=fetchChargesDetail(reportParams);

        // The line count is that of the longer list; for example 3 receipts and 5 charges give 5
        // lines, the last 2 with only the payment side filled.
        int rowCount=getRowCount(receipts,charges);
        for(int i=0;i<rowCount;i++){
            ProformaRegisterDTO proformaRegisterDTO=new ProformaRegisterDTO();
            
            if(receipts.size() >i && receipts!= null && (receipts.get(i)!=null))
            {
                ArrayList recValues=(ArrayList)receipts.get(i); 
                
                // Columns used: 4 date, 5 voucher number, 2 particulars, 0 project key, 7 amount;
                // the charges side reads the same positions.
                proformaRegisterDTO.setReceiptDate(recValues.get(4).toString());
                proformaRegisterDTO.setReceiptVoucherNum(recValues.get(5).toString());
                proformaRegisterDTO.setReceiptParticulars(recValues.get(2).toString());
                proformaRegisterDTO.setReceiptProjectKey(recValues.get(0).toString());
                // A blank amount leaves the field null. Because of this check, checkSpaces only
                // trims here and its newline case is never reached.
                if((recValues.get(7)).toString().trim().length() > 0)
                {
                    proformaRegisterDTO.setReceiptAmount(Utilities.displayMoney(Double.parseDouble(checkSpaces((recValues.get(7)).toString()))));
                }
            }   
            if(charges.size()>i && charges!= null &&(charges.get(i)!=null))
            {
                ArrayList chgValues=(ArrayList)charges.get(i);
                
                proformaRegisterDTO.setPaymentDate(chgValues.get(4).toString());
                proformaRegisterDTO.setPaymentVoucherNum(chgValues.get(5).toString());
                proformaRegisterDTO.setPaymentParticulars(chgValues.get(2).toString());
                proformaRegisterDTO.setPaymentProjectKey(chgValues.get(0).toString());
                if((chgValues.get(7)).toString().trim().length() > 0)
                {
                    proformaRegisterDTO.setChargesAmount(Utilities.displayMoney(Double.parseDouble(checkSpaces((chgValues.get(7)).toString()))));
                }
            } 
            proformaRecords.add(proformaRegisterDTO);
        }
        
        return proformaRecords;
    }
    
    private int getRowCount(ArrayList receipts,ArrayList charges)
    {
        return (receipts.size()>charges.size()?receipts.size():charges.size());
    }
    /**
     * Trims the text and turns an empty or all-space value into a single newline; a null argument
     * throws NullPointerException from trim.
     */
    public String checkSpaces(String data){
        data = data.trim();
        if(data.length() <= 0) {
            data="\n";
        }
        return data;
    }
}
