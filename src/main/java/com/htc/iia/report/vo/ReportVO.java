/*
 * Carries a report file name and a map of report parameters, both starting empty, not null;
 * getRPTParam returns the map itself, so entries callers add change this object.
 */
package com.htc.iia.report.vo;

import java.util.HashMap;

public class ReportVO 
{
    private String fileName = "";
    private HashMap rptParam = new HashMap() ;
    
    public ReportVO() {
        super();
    }
    
    public String getFileName(){
        return fileName ;
    }                   
    
    public void setFileName(String value) {
        this.fileName = value ;
    }
    
    public HashMap getRPTParam(){
        return rptParam ;
    }                   
    
    public void setRPTParam(HashMap value) {
        this.rptParam = value ;
    }
    
}
