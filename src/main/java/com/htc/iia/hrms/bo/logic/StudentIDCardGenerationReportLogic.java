package com.htc.iia.hrms.bo.logic;

import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.hrms.dao.StudentIDCardGenerationDAO;
import com.htc.iia.hrms.dao.impl.StudentIDCardGenerationDAOImpl;

import java.sql.Connection;
import java.util.HashMap;

import net.sf.jasperreports.engine.JasperRunManager;

public class StudentIDCardGenerationReportLogic
{
  
  /**
   * Method to generate the report contents
   * 
   * @param reportParams
   * @return byte[]
   * @throws Exception
   */
  public static byte[] generateReportContents(
      HashMap<String, Object> reportParams) throws Exception
  {
    // JASPER_FILE must hold the compiled report path. The caller's map is modified, because
    // INSTRUCTIONS is added to it and the same map goes to the report.
    String jasperFileName = (String)reportParams.get("JASPER_FILE");
    
    // Loading the report instructions.
    String instructions = fetchInstructions();
    reportParams.put("INSTRUCTIONS", instructions);
    
    // getting the connection object.
    Connection conn = DBManager.getConnectionForReports();
    
    byte[] rptByteArr;
    try
    {
      // Generating the report.
      rptByteArr = JasperRunManager.runReportToPdf(jasperFileName,
          reportParams, conn);
    }
    finally
    {
      // closing the connection object.
      conn.close();
    }
    
    return rptByteArr;
    
  }
  
  /**
   * Method to fetch the report instructions.
   * 
   * @return String
   * @throws Exception
   */
  private static String fetchInstructions() throws Exception
  {
    String instructions = "";
    
    // The instructions are fetched from the DAO on every call.
    instructions = getStudentIDCardGenerationDAO().fetchInstructions();
    
    return instructions;
  }
  
  /**
   * Method to get the StudentIDCardGenerationDAO.
   * 
   * @return StudentIDCardGenerationDAO
   */
  private static StudentIDCardGenerationDAO getStudentIDCardGenerationDAO()
  {
    return StudentIDCardGenerationDAOImpl.getInstance();
  }
}
