/*
 * Resets two work tables in a PostgreSQL database to fixed test rows. populateWorkTable loads the
 * driver, opens one connection, empties work1 and work2 with separate deletes, then sends six
 * inserts as one batch, three rows per table with ids 1 to 3. Any failure is rethrown as an
 * IllegalStateException carrying the cause.
 */
package com.htc.grt.vr.external;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * This represents the External Exit for Query to populate other database tables.
 * This may be required for creating test data.
 *
 */
public class ExternalRptCatTest {

	public void populateWorkTable() {
		// Do connection and populate the tables work1 and work2
		Connection con = null;
		Statement stmt = null;
    	try {
    		// Loading the class by name registers the driver with DriverManager; if it is absent,
    		// the exception is wrapped below.
    		Class.forName("org.postgresql.Driver");
    		con=DriverManager.getConnection("jdbc:postgresql://192.168.29.6/rbas_test", "postgres", "password");
    		stmt = con.createStatement();
    	
    		// Deleting first means a successful run leaves each table holding just the three rows
    		// inserted here.
    		stmt.executeUpdate(" Delete from \"work1\" ");
    		stmt.close();
    		stmt = con.createStatement();
    		stmt.executeUpdate(" Delete from \"work2\" ");
    		stmt.close();
    		stmt = con.createStatement();
    		stmt.addBatch(" insert into \"work1\" (\"custid\",\"custname\") values(1,'Test1')");
    		stmt.addBatch(" insert into \"work1\" (\"custid\",\"custname\") values(2,'Test2')");
    		stmt.addBatch(" insert into \"work1\" (\"custid\",\"custname\") values(3,'Test3')");
    		stmt.addBatch(" insert into \"work2\" (\"invid\",\"invamt\") values(1,10000)");
    		stmt.addBatch(" insert into \"work2\" (\"invid\",\"invamt\")values(2,2000)");
    		stmt.addBatch(" insert into \"work2\"(\"invid\",\"invamt\") values(3,3000)");
    		// Sends all six queued inserts in one call.
    		stmt.executeBatch();
    		stmt.close();
    		con.close();
  
    	} catch (Exception exception) {
    		throw new IllegalStateException("Could not populate work tables", exception);
    	} finally {
    		// Closing again has no effect on closed objects under JDBC, and releases them if an
    		// earlier step threw; close errors are ignored.
    		try { if (stmt != null) stmt.close(); } catch (Exception e) { }
    		try { if (con != null) con.close(); } catch (Exception e) { }
    	}
	}
}
