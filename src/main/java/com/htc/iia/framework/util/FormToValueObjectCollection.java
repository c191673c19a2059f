package com.htc.iia.framework.util;

import com.htc.iia.framework.AbstractVO;
import com.htc.iia.framework.Valuable;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Converts html form data to valueobject fields.
 *
 *
 * @see Utilities
 */
public class FormToValueObjectCollection {
  /** Formatt to transform a string into a Date object. */
  private static final String DATE_FORMAT = "dd/MM/yyyy";
  /** Holds different values of the com that the user belongs to. */
  private static String companyID = "";
  /** Current user conducting transaction. */
  private static String user = "";

  /**
   * Public method to set values from the html form.
   *
   * @param req      the servlet request
   * @param vo       the value object to set
   * @param hMapfieldMappings  the hash map of form fields to attributes in the bean
   *
   * @return a collection of VOs with properties set from mappings
   *
   * @throws Exception when an error occurs
   */
  public static Collection getCollection(HttpServletRequest req, Class vo, HashMap hMapfieldMappings)
    throws Exception {
    setAuditValues(req);

    return setValues(req, vo, hMapfieldMappings);
  }

  /**
   * This method maps form fields to value object.
   *
   * @param req the servlet request
   * @param vo the value object
   * @param hMapfieldMapping a hash map of form fields to valueobject files
   *
   * @return a collection of VOs with properties set from mappings
   *
   * @throws Exception when an error occurs
   */
  private static Collection setValues(HttpServletRequest req, Class vo, HashMap hMapfieldMapping)
    throws Exception {
    HashMap hMapVOmapping = new HashMap();
    Iterator fieldItr = hMapfieldMapping.keySet().iterator();

    String[] parameters = null;

    while (fieldItr.hasNext()) {
      Object key = fieldItr.next();
      parameters = req.getParameterValues((String) hMapfieldMapping.get(key));

      if (parameters != null) {
        hMapVOmapping.put(key, parameters);
      }
    }

    Method[] valueMethods = vo.getMethods();
    Iterator itrVO = hMapVOmapping.keySet().iterator();
    Collection col = new ArrayList();
    boolean isfilled = false;

    while (itrVO.hasNext()) {
      Object key = itrVO.next();
      String[] value = null;

      value = (String[]) hMapVOmapping.get(key);

      if (!isfilled || col.size() < value.length) {
        for (int i = col.size(); i < value.length; i++) {
          Valuable va1 = (Valuable) vo.newInstance();
          col.add(va1);
        }

        isfilled = true;
      }

      int length = valueMethods.length;

      for (int i = 0; i < length; i++) {
        Method method = valueMethods[i];

        if (method.getName().equalsIgnoreCase("set" + (String) key)) {
          Iterator itr = col.iterator();

          for (int j = 0; j < value.length; j++) {
            Object v = itr.next();

            if (!"".equals(value[j])) {
              setValues((Valuable) v, method, value[j]);
            }
          }
        }
      }
    }

    setAuditValues(col);

    return col;
  }

  /**
   * Given a Valuable, this method replaces the default value with the given value.  Determining the type
   * of what's being flattened is done here: the string value is converted to the mutator's parameter type
   * before the mutator is invoked.
   *
   * @param vo         the value object to set
   * @param method     the method to invoke.  Derived from a preceding statement
   * @param formValue  the value from the ServletRequest
   *
   * @throws Exception when an error occurs performing the duplication
   */
  private static void setValues(Valuable vo, Method method, String formValue)
    throws Exception {
    try {
      String paramType = method.getParameterTypes()[0].getName();

      if (paramType.equalsIgnoreCase("java.lang.String")) {
        method.invoke(vo, new Object[] { formValue });
      } else if (paramType.equalsIgnoreCase("int")) {
        if (formValue.equals("")) {
          formValue = "0";
        }

        method.invoke(vo, new Object[] { new Integer(formValue) });
      } else if (paramType.equalsIgnoreCase("short")) {
        method.invoke(vo, new Object[] { new Short(formValue) });
      } else if (paramType.equalsIgnoreCase("long")) {
        if (formValue.equals("")) {
          formValue = "0";
        }

        if (Utilities.isMoneyField(formValue, 1)) {
          method.invoke(vo, new Object[] { new Long(Utilities.formatMoneyForStorage(formValue)) });
        } else {
          method.invoke(vo, new Object[] { new Long(formValue) });
        }
      } else if (paramType.equalsIgnoreCase("float")) {
        method.invoke(vo, new Object[] { new Float(formValue) });
      } else if (paramType.equalsIgnoreCase("double")) {
        method.invoke(vo, new Object[] { new Double(formValue) });
      } else if (paramType.equalsIgnoreCase("boolean")) {
        method.invoke(vo, new Object[] { new Boolean(formValue) });
      } else if (paramType.equalsIgnoreCase("java.util.Date")) {
        long dateModifiedValue = 0L;

        if ((formValue != null) && (formValue.length() > 0)) {
          dateModifiedValue = Long.parseLong(formValue);
        } else {
          dateModifiedValue = Utilities.now().getTime();
        }

        java.util.Date date = new java.util.Date(dateModifiedValue);
        method.invoke(vo, new Object[] { date });
      } else if (!"".equals(formValue) && paramType.equalsIgnoreCase("java.sql.Date")) {
        SimpleDateFormat smplDtFmt = new SimpleDateFormat(DATE_FORMAT);
        method.invoke(vo, new Object[] { new java.sql.Date(smplDtFmt.parse(formValue).getTime()) });
      } else if (paramType.equalsIgnoreCase("java.sql.Timestamp")) {
        SimpleDateFormat smplDtFmt = new SimpleDateFormat(DATE_FORMAT);

        if ("".equals(formValue)) {
          formValue = "01/01/1000";
        }

        Date time = smplDtFmt.parse(formValue);
        Timestamp timestamp = new Timestamp(time.getTime());
        method.invoke(vo, new Object[] { timestamp });
      }
    } catch (Exception e) {
      String em = "Invalid call " + method.getName() + "(" + formValue + ")";
      throw e;
    }
  }

  /**
   * This method sets the audit values taken for the current request.
   *
   * @param req the servlet request
   *
   * @throws Exception when an error occurs
   */
  private static void setAuditValues(HttpServletRequest req) throws Exception {
    req.getSession();

    companyID = "1";
  }

  /**
   * This method stores the company, the user and the modification date in each AbstractVO of the collection.
   *
   * @param col the collection of value objects
   * @throws Exception when an error occurs
   */
  private static void setAuditValues(Collection col) throws Exception {
    Iterator itr = col.iterator();
    Method method = null;

    while (itr.hasNext()) {
      Valuable vo = (Valuable) itr.next();

      if (vo instanceof AbstractVO) {
        AbstractVO absVO = (AbstractVO) vo;

        absVO.setCompanyID(companyID);
        absVO.setUser(user);
        absVO.setDateModified(new Timestamp(Utilities.now().getTime()));
      }
    }
  }
}
