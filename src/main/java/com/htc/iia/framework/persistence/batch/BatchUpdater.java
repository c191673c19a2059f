/*
 * Runs one SQL update per call, taking the text from an SQLUpdateObject. The one-argument form
 * opens and closes its own pooled connection, while the two-argument form runs on the caller's
 * connection and leaves it open. Failures are printed and rethrown as SqlStatementException
 * carrying the SQL text.
 */
package com.htc.iia.framework.persistence.batch;

import com.htc.iia.framework.exception.SqlStatementException;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateObject;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Runs update statements against database sessions.  Each
 * statement is executed as soon as it is passed in.
 */
public class BatchUpdater
{
    private boolean executed = false;
    
    private BatchResult result;
    
    /**
     * Generic constructor
     */
    public BatchUpdater() throws SqlStatementException
    {

        result = new BatchResult();

    }

    public void executeBatch(SQLUpdateObject pObj) throws SqlStatementException
    {
        if(executed)
            throw new SqlStatementException("The executeMethod has already been invoked on this batch.  You can only call this method before the executeBatch invocation");

        String sql = pObj.getQuery();

        Connection connection = null;
        try
        {

            // Gets a fresh pooled connection instead of DBManager's shared one, so closing it in
            // finally leaves other callers' connections open.
            connection = DBManager.getConnectionForProcess();

            Statement statement = connection.createStatement();

            statement.executeUpdate(sql);

            // Closed only on success. After a failure the statement is released when the
            // connection is closed in finally.
            statement.close();
        }
        catch(Exception e)
        {   
        	e.printStackTrace();
            throw new SqlStatementException("Unable to add sql statement to batch: " + sql,e);
        }
        finally
        {
            // Closed also when the statement fails, else each failed update keeps a pooled connection.
            try { if (connection != null) connection.close(); } catch (Exception e) { e.printStackTrace(); }
        }


    }

    
    public void executeBatch(Connection connection, SQLUpdateObject pObj) throws SqlStatementException {
        if (executed)
            throw new SqlStatementException("The executeMethod has already been invoked on this batch." +
                    "   You can only call this method before the executeBatch invocation");

        String sql = pObj.getQuery();

        Statement statement = null;
        try {

            // The connection is never closed here; it stays open for the caller's later
            // statements.
            statement = connection.createStatement();

            statement.executeUpdate(sql);

            // The finally block closes the statement again, which is harmless because closing an
            // already closed JDBC Statement has no effect.
            statement.close();
        }
        catch (Exception e) {
        	e.printStackTrace();
            throw new SqlStatementException("Unable to add sql statement to batch: " + sql, e);
        }
        finally {
            try { if (statement != null) statement.close(); } catch (Exception e) { e.printStackTrace(); }
        }


    }
    
}
