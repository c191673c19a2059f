package com.htc.iia.framework.persistence;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * This class is used to get a connection from the pool.  It looks up
 * the ConnectionPool bean and takes the connection from its data source,
 * or uses the data source of the test environment.
 */
public class DBManager {

    /**
     * One connection shared by every caller of getConnection; a new one is opened only after it is
     * closed.
     */
    private static Connection con = null;

    private static final Logger log = Logger.getInstance(DBManager.class);
    
    /**
     * Returns the shared connection, opening a new one if none is open
     */
    public static Connection  getConnection() throws SQLException {
    	
    	// A caller that closes the returned connection makes the next call open a fresh one.
    	if (con != null && !con.isClosed())
    		return con;
    	
    	DataSource ds = null;
    	try  {
            // In tests the data source comes from Environment.setDataSource instead of JNDI.
            if (!Environment.isTestEnvironment()){
            DBConnection dbConnection = (DBConnection)ContextWrapper.lookup("ebap/ConnectionPool/remote");        
            ds = dbConnection.getDataSource();
            }
            else {
            	ds  = Environment.getDataSource();
            }
        	con = ds.getConnection();
        	return con;
        }
    	catch(Exception e) {
    		log.fatal(e);
    	}
    	return con;
    }

    /**
     * Returns a new connection from the pool
     */
    public static Connection  getConnectionForReports() throws SQLException {

        // Opens a fresh connection on each call and ignores the test environment; the caller must
        // close it. Returns null on failure.
        Connection con = null;
    	DataSource ds = null;
    	try  {
            DBConnection dbConnection = (DBConnection)ContextWrapper.lookup("ebap/ConnectionPool/remote");
            ds = dbConnection.getDataSource();
            con = ds.getConnection();
            return con;
        }
    	catch(Exception e) {
    		log.fatal(e);
    	}
    	return con;
    }

    /**
     * Returns a new connection from the pool
     */
    public static Connection  getConnectionForProcess() throws SQLException {

        // Same as getConnectionForReports: a fresh connection per call, closed by the caller.
        Connection con = null;
    	DataSource ds = null;
    	try  {
            DBConnection dbConnection = (DBConnection)ContextWrapper.lookup("ebap/ConnectionPool/remote");
            ds = dbConnection.getDataSource();
            con = ds.getConnection();
            return con;
        }
    	catch(Exception e) {
    		log.fatal(e);
    	}
    	return con;
    }

    
    
}
