package com.htc.iia.academic.dynamicjasper.util;

import com.htc.iia.framework.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * This class responsible to sort table record based on column property.
 */
public class EBAPMultiPropertyComparator implements Comparator {
    /**
     * Variable declaration starts.
     */
    private static final Logger LOGGER = Logger.getInstance(EBAPMultiPropertyComparator.class);
    /**
     * Holds EBAPSortInfo entries in order of precedence; any other element type fails the cast in
     * compare.
     */
    private List info;

    /**
     * constructor to initialize sort info
     * @param _info
     */
    public EBAPMultiPropertyComparator(List _info) {
        this.info = _info;
    }

    /**
     * Method to compare 2 objects
     * @param _o1 first object
     * @param _o2 second object to be compared with the Object1(_o1)
     */
    @Override
    public int compare(Object _o1, Object _o2) {
        int result = 0;
        // The loop stops at the first key that gives a non-zero result. An empty list makes every
        // pair equal, so the result is 0.
        for (int i= 0; result == 0 && i < info.size(); i++) {
            EBAPSortInfo sortInfo = (EBAPSortInfo) info.get(i);
            try {
                String propertyName = sortInfo.getPropertyName();
                Comparable value1 = getValue(_o1, propertyName);
                Comparable value2 = getValue(_o2, propertyName);
                String sortType = sortInfo.getSortType();
                // A PRS_ID key ignores isAscending(). It always sorts in the order set by the
                // helper compare.
                if (sortType == null || !sortType.equalsIgnoreCase("PRS_ID")) {
                    result = compare(value1, value2, sortType) * (sortInfo.isAscending() ? 1 : -1);
                } else {
                    result = compare(value1, value2, sortType);
                }
            } catch (IllegalAccessException ex) {
                    LOGGER.warn(ex);
            } catch (InvocationTargetException ex) {
                    LOGGER.warn(ex);
            } catch (NoSuchMethodException ex) {
                    LOGGER.warn(ex);
            }
        }
        return result;
    }

    /**
     * Method to get object value for the field
     * @param _object
     * @param _field
     * @return field value
     * @exception NoSuchMethodException this exception is thrown when
     * a particular method cannot be found.
     * @exception IllegalAccessException if a method is inaccessible
     * @exception InvocationTargetException if an exception is thrown
     * from an invoked method
     */
    private static Comparable getValue(Object _object, String _field) throws
            NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Object value = PropertyUtils.getProperty(_object, _field);
        if (value == null) {
            return null;
        } else if (value instanceof Comparable) {
            return (Comparable) value;
        } else {
            // This is not caught in compare, so it ends the whole sort.
            throw new RuntimeException("Objects are not Comparable, class " + value.getClass().getName());
        }
    }

    /**
     *  method to compare two object Values
     * @param _value1 Object1 value
     * @param _value2 Object2 value
     * @param sortType sortType
     * @return integer value
     */
    private static int compare(Comparable _value1, Comparable _value2, String sortType) {
        // Nulls sort before non-null values. The direction is applied afterwards, so a descending
        // key puts nulls last.
        if (_value1 == null) {
            if (_value2 == null) {
                return 0;
            }
            return -1;
        } else {
            if (_value2 == null) {
                return 1;
            }
            if (sortType == null || !sortType.equalsIgnoreCase("PRS_ID")) {
                return (_value1).compareTo(_value2);
            } else {
                 // shorter ids sort first, equal lengths compare lexically
                 String strvalue1 = (String) _value1;
                 String strvalue2 = (String) _value2;
                 if (strvalue1.length() < strvalue2.length()) {
                     return -1;
                 } else if (strvalue1.length() > strvalue2.length()) {
                     return 1;
                 } else {
                     return (_value1).compareTo(_value2);
                 }
            }
        }
    }
}
