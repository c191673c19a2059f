/*
 * Looks up the text blocks printed on the Form 16 report: employer address block, PAN and TAN
 * numbers, employee details, the declaration sentence, approver details and quarterly
 * acknowledgement numbers. Each method runs one named query through QueryManager with the caller's
 * parameter map, reads only the first row, and picks fields by column position. Every method
 * catches and prints its own exceptions, so a missing row or failed query gives the caller empty
 * text (null for the acknowledgement number) instead of an error. The methods share no state and
 * can be called in any order.
 */
package com.htc.iia.payroll.report.controller.form16;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Fetches the employer, employee, approver and acknowledgement details
 *         shown on the Form 16 report
 */

public class Form16Logic {
    
    
    /**
     * Builds four lines from the first row: column 0 in upper case, columns 1 and 2 joined by two
     * spaces, then column 3 and column 4 each on its own line. A null column 0 or a row shorter
     * than five columns throws inside the try, and the caught exception leaves the text appended
     * so far.
     */
    public String fetchEmployerDetails ( HashMap rptParam)
    {
        StringBuffer employerBuffer = new StringBuffer();
        
        try
        {
            ArrayList employerList = new ArrayList();
            ArrayList employerDetails = new ArrayList();
            
            employerList = QueryManager.executeQuery("RPTEmployerDetailsSQL",rptParam);
            
            if (employerList!= null && employerList.size()>0)
            {
                employerDetails = (ArrayList) employerList.get(0);
                
                if (employerDetails!= null && employerDetails.size()>0)
                {
                    employerBuffer.append(""+employerDetails.get(0).toString().toUpperCase());
                    employerBuffer.append("\n");
                    employerBuffer.append((employerDetails.get(1)) +"  " +(employerDetails.get(2)));
                    employerBuffer.append("\n");
                    employerBuffer.append(employerDetails.get(3));
                    employerBuffer.append("\n");
                    employerBuffer.append(employerDetails.get(4));
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        return employerBuffer.toString();
    }
    
    /**
     * Returns column 0 of the first row as text, or an empty string when no row comes back or the
     * query fails. The cast requires that column to be a String, otherwise ClassCastException is
     * caught and the empty string stands.
     */
    public String fetchEmployerPANNumber ( HashMap rptParam)
    {
        String panNumber = new String();
        
        try
        {
            ArrayList panNumberList = new ArrayList();
            ArrayList panNumberDetails = new ArrayList();
            
            panNumberList = QueryManager.executeQuery("RPTPanNoOfEmployerSQL",rptParam);
            System.out.println("panNumberList   "+panNumberList.size());
            if (panNumberList.size()>0 && panNumberList!= null)
            {
                panNumberDetails = (ArrayList)panNumberList.get(0);
                
                 System.out.println("panNumberDetails     "+panNumberDetails.size());
                if (panNumberDetails!= null && panNumberDetails.size()>0)
                {
                    panNumber = (String) panNumberDetails.get(0);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        return panNumber;
    }
    
    
    /**
     * Same pattern as the employer PAN lookup, run against RPTTanNoOfEmployerSQL.
     */
    public String fetchEmployerTANNumber ( HashMap rptParam)
    {
        String tanNumber = new String();
        
        try
        {
            ArrayList tanNumberList = new ArrayList();
            ArrayList tanNumberDetails = new ArrayList();
            
            tanNumberList = QueryManager.executeQuery("RPTTanNoOfEmployerSQL", rptParam);
            
            if (tanNumberList.size() > 0 && tanNumberList != null)
            {
                tanNumberDetails = (ArrayList) tanNumberList.get(0);
                
                if (tanNumberDetails != null && tanNumberDetails.size() > 0)
                {
                    tanNumber = (String) tanNumberDetails.get(0);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        return tanNumber;
    }
    
    
    /**
     * Same pattern again, with RPTPanNoOfEmployeeSQL, so the parameter map must carry whatever
     * that query needs to pick the employee.
     */
    public String fetchEmployeePANNumber ( HashMap rptParam)
    {
        String employeePANNumber = new String();
        
        try
        {
            ArrayList employeePANNumberList = new ArrayList();
            ArrayList panNumberDetails = new ArrayList();
            
            employeePANNumberList = QueryManager.executeQuery("RPTPanNoOfEmployeeSQL",rptParam);
            
            if (employeePANNumberList.size()>0 && employeePANNumberList!= null)
            {
                panNumberDetails = (ArrayList)employeePANNumberList.get(0);
                
                if (panNumberDetails!= null && panNumberDetails.size()>0)
                {
                    employeePANNumber = (String) panNumberDetails.get(0);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        return employeePANNumber;
    }
    
    /**
     * Two lines from the first row: column 0, a newline, then column 1. A null in either column
     * prints as the text null rather than failing.
     */
    public String fetchEmployeeDetails ( HashMap rptParam)
    {
        StringBuffer employeeBuffer = new StringBuffer();
        
        try
        {
            ArrayList employeeList = new ArrayList();
            ArrayList employeeDetails = new ArrayList();
            
            employeeList = QueryManager.executeQuery("RPTEmployeeDetailsSQL",rptParam);
            
            if (employeeList!= null && employeeList.size()>0)
            {
                employeeDetails = (ArrayList) employeeList.get(0);
                
                if (employeeDetails!= null && employeeDetails.size()>0)
                {
                    employeeBuffer.append(""+employeeDetails.get(0));
                    employeeBuffer.append("\n");
                    employeeBuffer.append(employeeDetails.get(1));
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        return employeeBuffer.toString();
    }
    
    /**
     * Builds the opening of the declaration sentence. The query that includes the father's name is
     * tried first. Only when it returns no rows at all does the method fall back to the plain
     * approver query, whose row has the designation at index 2 instead of 4.
     */
    public String fetchSummaryDetails ( HashMap rptParam)
    {
        StringBuffer employeeDependentBuffer = new StringBuffer();
        
        try
        {
            ArrayList employeeDependentList = new ArrayList();
            ArrayList employeeDependentDetails = new ArrayList();
            
            employeeDependentList = QueryManager.executeQuery("RPTFatherNameOfApproverSQL",rptParam);
            
            if (employeeDependentList!= null && employeeDependentList.size()>0)
            {
                employeeDependentDetails = (ArrayList) employeeDependentList.get(0);
                
                if (employeeDependentDetails!= null && employeeDependentDetails.size()>0)
                {
                    // Example: a row [k, A, B, x, Officer] yields "I, A son of B working in the
                    // Capacity of Officer (designation) do hereby ", leaving columns 0 and 3
                    // unused.
                    employeeDependentBuffer.append("I, "+employeeDependentDetails.get(1)+" ");
                    employeeDependentBuffer.append("son of "+employeeDependentDetails.get(2));
                    employeeDependentBuffer.append(" working in the Capacity of "+employeeDependentDetails.get(4)+" (designation) do hereby " );
                }
            }
            else
            {
                employeeDependentList = QueryManager.executeQuery("RPTNameOfApproverSQL",rptParam);
                
                if (employeeDependentList!= null && employeeDependentList.size()>0)
                {
                    employeeDependentDetails = (ArrayList) employeeDependentList.get(0);
                    
                    if (employeeDependentDetails!= null && employeeDependentDetails.size()>0)
                    {
                        employeeDependentBuffer.append("I, "+employeeDependentDetails.get(1)+" ");
                        // With no parent name available, the run of tabs holds a blank space in
                        // the sentence where it would otherwise appear.
                        employeeDependentBuffer.append("son/daughter of \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                        employeeDependentBuffer.append("working in the Capacity of "+employeeDependentDetails.get(2)+" (designation) do hereby" );
                    }
                   
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        return employeeDependentBuffer.toString();
    }
    
    /**
     * Reads the same RPTNameOfApproverSQL row as the summary fallback: column 1, a blank line,
     * then column 2, the column that the summary text uses as the designation.
     */
    public String fetchApproverDetails ( HashMap rptParam)
    {
        StringBuffer approverBuffer = new StringBuffer();
        
        try
        {
            ArrayList approverList = new ArrayList();
            ArrayList approverDetails = new ArrayList();
            
            approverList = QueryManager.executeQuery("RPTNameOfApproverSQL",rptParam);
            
            if (approverList!= null && approverList.size()>0)
            {
                approverDetails = (ArrayList) approverList.get(0);
                
                if (approverDetails!= null && approverDetails.size()>0)
                {
                    approverBuffer.append(""+approverDetails.get(1));
                    approverBuffer.append("\n\n");
                    approverBuffer.append(approverDetails.get(2));
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        return approverBuffer.toString();
    }
    
    /**
     * Unlike the other lookups, this returns null rather than an empty string when there is no row
     * or the query fails. toString accepts any column type but throws, and so returns null, on a
     * null column.
     */
    public String fetchAcknowledgementNumber( HashMap params )
    {
        try
        {
            ArrayList ackNumList = QueryManager.executeQuery("RPTAcknowledgementNumberSQL",params);
            
            if (ackNumList!= null && ackNumList.size()>0)
            {
                ArrayList ackNumDetails = (ArrayList) ackNumList.get(0);
                
                if (ackNumDetails!= null && ackNumDetails.size()>0)
                {
                    return (ackNumDetails.get(0).toString());
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
