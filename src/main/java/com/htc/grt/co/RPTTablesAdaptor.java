/*
 * Rebuilds the tables rpttablelists and rpttablelisttemp from the database catalog. It empties
 * both, reads every row of GRTConstants.TABLELISTQUERY, and inserts that row's catalog, schema and
 * table name plus a literal '0' into each table.
 */
package com.htc.grt.co;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class RPTTablesAdaptor {
	public static void updateRPTTable()
	throws Exception
	{
		Connection connection = null;
		Statement statement = null;
		String SQLQuery = null;
		ResultSet resultSet = null;
		PreparedStatement rptTablePS = null;
		PreparedStatement rptListPS = null;
	
		try
		{
			 connection=DBManager.getConnection();
			 // With auto-commit off, each delete is committed at once, so the old rows are gone
			 // before any insert is committed; the inserts themselves are committed together only
			 // after the loop.
			 connection.setAutoCommit(false);
			 statement = connection.createStatement();
			 SQLQuery = "delete from rpttablelists";
			 statement.executeUpdate(SQLQuery);
			 connection.commit();
			 
			 SQLQuery = "delete from rpttablelisttemp";
			 statement.close();
			 statement = connection.createStatement();
			 statement.executeUpdate(SQLQuery);
			 connection.commit();
			 
			 rptTablePS = connection.prepareStatement("insert into rpttablelists values(?,?,?,'0')");
			 rptListPS = connection.prepareStatement("insert into rpttablelisttemp values(?,?,?,'0')");
			 
			 statement.close();
			 statement = connection.createStatement();
			 SQLQuery = GRTConstants.TABLELISTQUERY;
			 
			 resultSet = statement.executeQuery(SQLQuery);
			 
			 while(resultSet.next())
			 {
				rptTablePS.setString(1,resultSet.getString(1));
				rptTablePS.setString(2,resultSet.getString(2));
				rptTablePS.setString(3,resultSet.getString(3));
				
				rptListPS.setString(1,resultSet.getString(1));
				rptListPS.setString(2,resultSet.getString(2));
				rptListPS.setString(3,resultSet.getString(3));
				
				System.out.println("Values : "+resultSet.getString(3));
				
				rptTablePS.execute();
				rptListPS.execute();
			 }
			 
			 connection.commit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Only the message of the failure is kept; the original exception is not attached as
			// cause.
			throw new Exception("Error Getting while Inserting Data into RPTTables : "+e.getMessage());
		}
		finally
		{
			// Each close is guarded separately so one failing close does not skip the rest; the
			// connection is closed last.
			if(resultSet != null) try { resultSet.close(); } catch(Exception e) {}
			if(statement != null) try { statement.close(); } catch(Exception e) {}
			if(rptTablePS != null) try { rptTablePS.close(); } catch(Exception e) {}
			if(rptListPS != null) try { rptListPS.close(); } catch(Exception e) {}
			if(connection != null) try { connection.close(); } catch(Exception e) {}
		}
	}
}
