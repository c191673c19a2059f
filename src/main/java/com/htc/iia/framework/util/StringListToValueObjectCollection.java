package com.htc.iia.framework.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class Map StringList to ValueObject.
 *   @see Valuable
 */
public class StringListToValueObjectCollection {

  /**
   * This method creates valueobjects based on the data and parameters
   * @param arrListData the list containing data from report side
   * @param vo the value object
   * @param hMapParameters the attributes
   * @return a collection of valueobject
   * @throws Exception when an error occurs
   */
  public static ArrayList convertToValueObject(ArrayList arrListData, Class vo, HashMap hMapParameters)
  throws Exception {
    ArrayList arrListVoBasket = new ArrayList();

    for (int i = 0; i < arrListData.size(); i++) {
      Object voObj = vo.newInstance();

      ArrayList row = (ArrayList) arrListData.get(i);

      setValues(row, voObj, hMapParameters);

      arrListVoBasket.add(voObj);
    }

    return arrListVoBasket;
  }

  /**
   * This method set values based on paramters.
   * @param row the current row to read
   * @param vo the valueobject interface
   * @param hMapParameters the attributes
   * @throws Exception when an error occurs
   */
  private static void setValues(ArrayList row, Object vo,
    HashMap hMapParameters) throws Exception {
    Iterator iterator = hMapParameters.keySet().iterator();
    Method[] methods = vo.getClass().getMethods();
    String value = null;
    String methodName = "";

    while (iterator.hasNext()) {
      Object key = iterator.next();
      int index = (new Integer(String.valueOf(key))).intValue();

      value = (String) row.get(index);
      methodName = (String) hMapParameters.get(key);

      int length = methods.length;

      for (int i = 0; i < length; i++) {
        Method method = methods[i];

        if (method.getName().equalsIgnoreCase(methodName)) {
          setValue(vo, method, value);
        }
      }
    }
  }

  /**
   * This method return default value if the data is empty
   * @param data the value of data
   * @param defaultValue the default value
   * @return default value if data is empty else return data
   */
  private static String getDefaultvalue(String data, String defaultValue) {
    if ((data != null) && (data.trim().length() > 0)) {
      return data;
    } else {
      return defaultValue;
    }
  }

  /**
   * This method calls setters on the value objects.
   *
   * @param vo       the value object
   * @param method   the method to call
   * @param formValue the value to pass into the method
   *
   * @throws Exception when an error occurs
   */
  private static void setValue(Object vo, Method method, String formValue)
    throws Exception {
    try {
      String paramType = method.getParameterTypes()[0].getName();

      if (paramType.equalsIgnoreCase("java.lang.String")) {
        method.invoke(vo, new Object[] { getDefaultvalue(formValue, "") });
      } else if (paramType.equalsIgnoreCase("java.lang.Integer")) {
        method.invoke(vo, new Object[] { new Integer(getDefaultvalue(formValue, "0")) });
      } else if (paramType.equalsIgnoreCase("java.lang.Long")) {
        String data = getDefaultvalue(formValue, null);
        method.invoke(vo, new Object[] { data == null ? null : new Long(data) });
      } else if (paramType.equalsIgnoreCase("java.lang.Float")) {
        method.invoke(vo, new Object[] { new Float(getDefaultvalue(formValue, "0.0")) });
      } else if (paramType.equalsIgnoreCase("java.lang.Double")) {
        method.invoke(vo, new Object[] { new Double(getDefaultvalue(formValue, "0.0")) });
      } else if (paramType.equalsIgnoreCase("java.sql.Timestamp")) {
        method.invoke(vo, new Object[] { Utilities.getTimeStamp(formValue) });
      } else if (paramType.equalsIgnoreCase("int")) {
        method.invoke(vo, new Object[] { new Integer(getDefaultvalue(formValue, "0")) });
      } else if (paramType.equalsIgnoreCase("short")) {
        method.invoke(vo, new Object[] { new Short(getDefaultvalue(formValue, "0")) });
      } else if (paramType.equalsIgnoreCase("long")) {
        method.invoke(vo, new Object[] { new Long(getDefaultvalue(formValue, "0")) });
      } else if (paramType.equalsIgnoreCase("float")) {
        method.invoke(vo, new Object[] { new Float(getDefaultvalue(formValue, "0.0")) });
      } else if (paramType.equalsIgnoreCase("double")) {
        method.invoke(vo, new Object[] { new Double(getDefaultvalue(formValue, "0.0")) });
      }
    } catch (Exception e) {
      String em = "Invalid call " + method.getName() + "(" + formValue + ")";
      e.printStackTrace();
      throw new Exception(em + e);
    }
  }
}
