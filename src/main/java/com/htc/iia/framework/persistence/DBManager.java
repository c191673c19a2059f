package com.htc.iia.framework.persistence;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;
import javax.transaction.TransactionSynchronizationRegistry;

/**
 * This class is used to get a connection from the pool.  It looks up
 * the ConnectionPool bean and takes the connection from its data source,
 * or uses the data source of the test environment.
 */
public class DBManager {

    /**
     * One connection shared by every caller of getConnection outside a container transaction; a new
     * one is opened only after it is closed.
     */
    private static Connection con = null;

    private static final Logger log = Logger.getInstance(DBManager.class);
    
    /**
     * Returns the shared connection, opening a new one if none is open; in a container transaction,
     * the connection of that transaction
     */
    public static Connection  getConnection() throws SQLException {
    	
    	// A caller that closes the returned connection makes the next call open a fresh one.
    	Object transaction = currentTransaction();
    	if (transaction == null && con != null && !con.isClosed())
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
            // In a transaction the data source hands every caller the connection enlisted in it and
            // closes it when the transaction ends; kept here, another thread's transaction would use it.
            if (transaction != null)
            	return ds.getConnection();
            synchronized (DBManager.class) {
            	if (con == null || con.isClosed())
            		con = ds.getConnection();
            	return con;
            }
        }
    	catch(Exception e) {
    		log.fatal(e);
    		throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
    	}
    }

    /** The key of the container transaction of this thread, or null outside one. */
    private static Object currentTransaction() {
    	try {
    		return ((TransactionSynchronizationRegistry) new InitialContext()
    				.lookup("java:comp/TransactionSynchronizationRegistry")).getTransactionKey();
    	} catch (Exception e) {
    		return null;
    	}
    }

    /**
     * Returns a new connection from the pool
     */
    public static Connection  getConnectionForReports() throws SQLException {

        // Opens a fresh connection on each call and ignores the test environment; the caller must
        // close it.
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
    		throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
    	}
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
    		throw e instanceof SQLException ? (SQLException) e : new SQLException(e);
    	}
    }

    
    
}
