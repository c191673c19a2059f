package com.htc.iia.framework.util;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Converts html form data to valueobject fields.
 *
 * @see Utilities
 */
public class FormToValueObject {
  /** Constant containing the class reference for logging purposes. */
  static final Logger log = Logger.getInstance(FormToValueObject.class);

  /** Default Constructor for this class. */
  private FormToValueObject() {
    // purposely left blank
  }

  /**
   * This method flattens form values into value objects given a property file detailing the
   * mapping between form values and value object fields.
   *
   * @param req the servlet request containing form params
   * @param vo the value object which will house the mapped params
   * @param mappingProps the property file containing the mappings between html form fields and value objects fields
   * @throws Exception when an error occurs
   */
  public static void setValues(HttpServletRequest req, Valuable vo, String mappingProps) throws Exception {
    HashMap hMapfieldMappings = PropertyLoader.getPropertiesHash(mappingProps);
    setValues(req, vo, hMapfieldMappings);
  }

  /**
   * This method flattens form values into value objects given a Hashmap detailing the mapping between form values
   * and value object fields.
   *
   * @param req the servlet request containing form params
   * @param vo the value object which will house the mapped params
   * @param hMapfieldMapping a Hashmap containing the mappings between html form fields and value objects fields
   * @throws Exception when an error occurs
   */
  public static void setValues(HttpServletRequest req, Valuable vo, HashMap hMapfieldMapping) throws Exception {
    HashMap hMapVOmapping = new HashMap();
    Iterator fieldItr = hMapfieldMapping.keySet().iterator();

    while (fieldItr.hasNext()) {
      Object key = fieldItr.next();
      String parameter = req.getParameter((String) hMapfieldMapping.get(key));

      if (parameter != null) {
        hMapVOmapping.put(key, parameter);
      }
    }

    Method[] valueMethods = vo.getClass().getMethods();
    Iterator itrVO = hMapVOmapping.keySet().iterator();

    while (itrVO.hasNext()) {
      Object key = itrVO.next();
      int length = valueMethods.length;

      for (int i = 0; i < length; i++) {
        Method method = valueMethods[i];

        if (method.getName().equalsIgnoreCase("set" + (String) key)) {
          setValues(vo, method, new String[] { (String) hMapVOmapping.get(key) });
        }
      }
    }

    req = null;
    vo = null;
  }

  /**
   * Given a Servlet container request, FormToValueObject locates the parameter value and calls setValues().
   * This expects form parameters to be identically named as the underlying valueobject attributes.
   *
   * This method cycles through the request's parameter names and looks for a mutator named "set" plus
   * the parameter name (ignoring case).  If found the parameter's value is assigned through the mutator.
   *
   * @param req the current ServletRequest
   * @param vo the Valuable interface to resolve and assign values to.
   * @throws Exception when an error related to property setting occurs.
   */
  public static void setValues(HttpServletRequest req, Valuable vo) throws Exception {
    Enumeration formNames = req.getParameterNames();
    Method[] valueMethods = vo.getClass().getMethods();

    while (formNames.hasMoreElements()) {
      String strTmp = (String) formNames.nextElement();
      int length = valueMethods.length;

      for (int i = 0; i < length; i++) {
        Method method = valueMethods[i];
        String[] formValueArray = req.getParameterValues(strTmp);

        if (method.getName().equalsIgnoreCase("set" + strTmp)) {
          setValues(vo, method, formValueArray);
        }
      }
    }

    req = null;
    vo = null;
  }

  /**
   * Given a Valuable, this method passes the first of the given values (or null when there is none)
   * to DOMToVO, which assigns it through the given mutator.
   *
   * @param vo The value object of interest.
   * @param method The method to invoke.  Derived from a preceding statement.
   * @param formValues The string array of values from the ServletRequest.  Most of the time this array has only one value.
   * @throws Exception when an error occurs while setting values.
   */
  private static void setValues(Valuable vo, Method method, String[] formValues) throws Exception {
    try {
      if ((formValues != null) && (formValues.length > 0)) {
        DOMToVO.setValues(vo, method, formValues[0]);
      } else {
        DOMToVO.setValues(vo, method, null);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      throw exception;
    }
  }
}
