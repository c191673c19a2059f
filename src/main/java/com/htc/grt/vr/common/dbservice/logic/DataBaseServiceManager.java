package com.htc.grt.vr.common.dbservice.logic;

import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceException;

import java.util.ArrayList;

/**
 * A manager class that manages data base service calls
 */
public class DataBaseServiceManager {

    /**
     * method used for retrieving all the table names
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static ArrayList getAllTables() throws DataBaseServiceException {
        // Every method in this class follows the same pattern: forward to DataBaseServiceLogic and
        // turn any exception, checked or unchecked, into a DataBaseServiceException.
        try {
            return DataBaseServiceLogic.getAllTables();

        } catch (Exception exception) {
            // The trace is printed before wrapping. Callers receive only the wrapped exception,
            // with the original kept as its cause.
            exception.printStackTrace();
            // Every method uses this same message, so failures cannot be told apart by message.
            // Inspect the cause instead.
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving admin table names
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */

    public static ArrayList getAdminTables() throws DataBaseServiceException {
        try {
            return DataBaseServiceLogic.getAdminTables();

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving other tables
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */

    public static ArrayList getOtherTables() throws DataBaseServiceException {
        try {
            return DataBaseServiceLogic.getOtherTables();

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving column names
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static ArrayList getColumnNames(String tablename, String dbname) throws DataBaseServiceException {
        try {
            // This form passes the database name explicitly. The one-argument overload below
            // leaves that choice to the logic layer.
            return DataBaseServiceLogic.getColumnNames(tablename, dbname);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving column names
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */

    public static ArrayList getColumnNames(String tablename) throws DataBaseServiceException {
        try {
            return DataBaseServiceLogic.getColumnNames(tablename);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving the records
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static ArrayList getRecords(String tablename, String cols, String Sort, String Filter)
            throws DataBaseServiceException {
        try {
            // Sort and Filter are passed through unchanged. Any checking of their content is left
            // to DataBaseServiceLogic.
            return DataBaseServiceLogic.getRecords(tablename, cols, Sort, Filter);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving the results
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static ArrayList getResults(String query) throws DataBaseServiceException {
        try {
            // The query text is forwarded as is. getResults returns a list, getResult a single
            // String and getFirstRow one row.
            return DataBaseServiceLogic.getResults(query);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving the result
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static String getResult(String query) throws DataBaseServiceException {
        try {
            return DataBaseServiceLogic.getResult(query);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving the first row
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static ArrayList getFirstRow(String query) throws DataBaseServiceException {
        try {
            return DataBaseServiceLogic.getFirstRow(query);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving the date
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static String getDate() throws DataBaseServiceException {
        try {
            // The date comes back as a String, in whatever form the logic layer produces.
            return DataBaseServiceLogic.getDate();

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }

    /**
     * method used for retrieving the record
     * 
     * @throws DataBaseServiceException if the data cannot be retrieved
     */
    public static String getRecord(String tablename, String cols) throws DataBaseServiceException {
        try {
            // Unlike getRecords, this returns a single String rather than a list.
            return DataBaseServiceLogic.getRecord(tablename, cols);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DataBaseServiceException("unable to Retrieve data ", exception);
        }
    }
}
