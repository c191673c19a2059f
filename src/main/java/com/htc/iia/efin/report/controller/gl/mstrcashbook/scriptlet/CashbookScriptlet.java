/*
 * Clears old work rows for one session when a JasperReports fill starts. The report-init hook
 * opens a database connection and deletes the rows of the table named by the tableName parameter
 * whose session_id equals the session parameter. It then closes the statement and then the
 * connection. The other hooks either pass to the default scriptlet or are left empty.
 */
package com.htc.iia.efin.report.controller.gl.mstrcashbook.scriptlet;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class CashbookScriptlet extends JRDefaultScriptlet
{
    public void afterColumnInit() throws JRScriptletException 
    {
        super.beforeColumnInit();
    }        
    
    public void afterDetailEval() throws JRScriptletException
    {
        super.afterDetailEval();
    }        
    

    public void afterGroupInit(String groupName) throws JRScriptletException 
    {
        super.afterGroupInit(groupName);
    }


   
    public void afterPageInit() throws JRScriptletException
    {
        super.afterPageInit();
    }        

  
    /**
     * Called once the report parameters are set, which is why getParameterValue can read tableName
     * and session here. Any failure is printed and swallowed, so the fill goes on even when no
     * rows were deleted.
     */
    public void afterReportInit() throws JRScriptletException
    {
        boolean res=false;
        Connection connection=null;
        String sqlqry ="";
        HashMap htmResult=new HashMap();
        StringBuffer SQLCriteria =new StringBuffer();
        PreparedStatement stmt = null;
        try{
            connection = DBManager.getConnection();
            
            // clear rows left over from this session before the report fills the table
            sqlqry="Delete from  "+getParameterValue("tableName")+" where  session_id= ?";
            
            stmt = connection.prepareStatement(sqlqry);
            // A missing session parameter becomes the text null through String.valueOf.
            stmt.setString(1, String.valueOf(getParameterValue("session")));
            res= stmt.execute();
            
            SQLCriteria.append("'"+getParameterValue("session")+"'");
            
            }catch(Exception e )
              {
                e.printStackTrace();
              }
            finally
              {
                // Each close has its own try, so a failure closing the statement still lets the
                // connection close.
                try { if (stmt != null) stmt.close(); } catch (Exception e) { e.printStackTrace(); }
                try { if (connection != null) connection.close(); } catch (Exception e) { e.printStackTrace(); }
              }
    }

    public void beforeColumnInit() throws JRScriptletException 
    {
    }

    public void beforeDetailEval() throws JRScriptletException
    {
    }    
    

    public void beforeGroupInit(String groupName) throws JRScriptletException 
    {
    }
   
    public void beforePageInit() throws JRScriptletException
    {
    }    

    public void beforeReportInit() throws JRScriptletException
    {       
    }           
}
