package com.htc.iia.hrms.bo.logic;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * Class to prepare the report data.
 */

public class StudentRegistrationJRDataSource implements JRDataSource
{
  
  /**
   * Position of the next record; the source reads forward once and never rewinds.
   */
  private int index = 0;
  private List<Map<String, Object>> dataList = null;
  private Map current = null;
  
  public StudentRegistrationJRDataSource(List<Map<String, Object>> dataList)
  {
    this.dataList = dataList;
  }
  
  /**
   * Implementation of the method in the JR Data Source interface. This is added
   * to get the data contained in the hashmap object.
   */
  public Object getFieldValue(JRField jRField) throws JRException
  {
    Object value = null;
    
    // Valid only after next() returned true, since current starts as null. Absent field names
    // yield null.
    if (current.get(jRField.getName()) != null) {
      value = current.get(jRField.getName());
    }
    
    return value;
  }
  
  public boolean next() throws JRException
  {
    // An empty list returns false on the first call.
    if (dataList.size() > 0 && index < dataList.size()) {
      current = dataList.get(index);
      index++;
      return true;
    }
    else
      return false;
  }
}
