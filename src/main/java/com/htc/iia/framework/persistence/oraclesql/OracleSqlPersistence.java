/*
 * Oracle implementation of Vendor for sequence numbers and the database clock. The next- and
 * current-value methods run SELECT seq.NEXTVAL or CURRVAL FROM DUAL through getSequenceValue. If
 * that query fails, getSequenceValue tries to create the sequence and runs the query again.
 * Overloads without a Connection obtain and close their own, while those given one leave closing
 * it to the caller. The document-value methods delegate to the sequence methods.
 */
package com.htc.iia.framework.persistence.oraclesql;

import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.Vendor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public final class OracleSqlPersistence
implements Vendor
{
	public OracleSqlPersistence()
	{
	}

	/**
	 * getNextSeqValue

	 * @param pSequenceName String
	 * @throws SQLException
      * @return long
	*/
	public long getNextSeqValue(String pSequenceName)
		throws SQLException
	{
		long value;
		// The sequence name is spliced into the SQL text because an identifier cannot be a bind
		// parameter, so it must be a valid Oracle sequence name.
		String sql = "SELECT " + pSequenceName + ".NEXTVAL " + "FROM DUAL";
		Connection co = DBManager.getConnection();
		try
		{
			PreparedStatement stmt = co.prepareStatement(sql);

			ResultSet rs = getSequenceValue(stmt, pSequenceName);

			// A null result set means getSequenceValue gave up without an exception, so it is
			// reported like a missing sequence.
			if (rs != null && rs.next())
			{
				value = rs.getLong(1);
				rs.close();
			}
			else
			{
				throw new SQLException("No result set available.  Sequence name " + pSequenceName + " most likely doesn't exist.");
			}
			// A failure to close the statement is ignored; the value already read is still
			// returned.
			try
			{
				stmt.close();

			}
			catch (SQLException sqle)
			{
			}
		}
		finally
		{
			// This connection came from DBManager here, so it is closed on every path, including
			// when a SQLException leaves the try.
			try
			{
				co.close();

			}
			catch (Exception ee)
			{
				ee.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * getNextSeqValue

	 * @param pSequenceName String
	 * @throws SQLException
      * @return long
	*/
	public long getNextSeqValue(String pSequenceName, Connection co)
		throws SQLException
	{
		long value;
		String sql = "SELECT " + pSequenceName + ".NEXTVAL " + "FROM DUAL";

		// The caller owns co and this overload never closes it, so several calls can share one
		// connection or transaction.
		try
		{
			PreparedStatement stmt = co.prepareStatement(sql);

			ResultSet rs = getSequenceValue(stmt, pSequenceName);

			if (rs != null && rs.next())
			{
				value = rs.getLong(1);
				rs.close();
			}
			else
			{
				throw new SQLException("No result set available.  Sequence name " + pSequenceName + " most likely doesn't exist.");
			}
			try
			{
				stmt.close();
			}
			catch (SQLException sqle)
			{
			}
		}
		catch (Throwable t)
		{
			// Rethrown unchanged; only SQLException or unchecked errors can reach here, so the
			// throws clause still holds.
			throw t;
		}
		return value;
	}

	/**
	 * getCurSeqValue

	 * @param pSequenceName String
	 * @throws SQLException
      * @return long
	*/
	public long getCurSeqValue(String pSequenceName)
		throws SQLException
	{
		long value;
		String sql = "SELECT " + pSequenceName + ".CURRVAL FROM DUAL";
		Connection con = DBManager.getConnection();
		// A second connection is opened to the same URL and user as the DBManager one; both are
		// closed in the finally block.
		Connection co =
			(
				DriverManager.getConnection(
					con.getMetaData().getURL(),
					con.getMetaData().getUserName(),
					""));

		try
		{
			PreparedStatement stmt = co.prepareStatement(sql);

			ResultSet rs = getSequenceValue(stmt, pSequenceName);

			if (rs.next())
			{
				value = rs.getLong(1);
				rs.close();
			}
			else
			{
				throw new SQLException("No result set available.  Sequence name " + pSequenceName + " most likely doesn't exist.");
			}
			try
			{
				stmt.close();

			}
			catch (SQLException sqle)
			{
				// the stmt wasn't closed, but we don't really care.
			}
		}
		finally
		{
			try
			{
				con.close();
				co.close();

			}
			catch (Exception ee)
			{
				ee.printStackTrace();
			}
		}
		return value;
	}
	/**
	 * getCurSeqValue

	 * @param pSequenceName String
	 * @throws SQLException
      * @return long
	*/
	public long getCurSeqValue(String pSequenceName, Connection co)
		throws SQLException
	{
		long value;
		String sql = "SELECT " + pSequenceName + ".CURRVAL FROM DUAL";

		try
		{
			PreparedStatement stmt = co.prepareStatement(sql);

			ResultSet rs = getSequenceValue(stmt, pSequenceName);

			if (rs.next())
			{
				value = rs.getLong(1);
				rs.close();
			}
			else
			{
				throw new SQLException("No result set available.  Sequence name " + pSequenceName + " most likely doesn't exist.");
			}
			try
			{
				stmt.close();
			}
			catch (SQLException sqle)
			{
			}

		}
		catch (Throwable t)
		{
			throw t;
		}
		return value;
	}

	/**
	 * getCurDocValue

	 * @param pDocumentName String
	 * @throws SQLException
      * @return long
	*/
	public long getCurDocValue(String pDocumentName)
		throws SQLException
	{
		// Document counters are plain sequences, so pDocumentName is used as the sequence name.
		return getCurSeqValue(pDocumentName);
	}
	/**
	 * getNextDocValue

	 * @param pDocumentName String
	 * @throws SQLException
      * @return long
	*/
	public long getNextDocValue(String pDocumentName)
		throws SQLException
	{
		return getNextSeqValue(pDocumentName);
	}

	public String getSubsetQueryClause(int pStart, int pAmount)
	{
		String clause = "";
		return clause;
	}

	/**
	 * createSequence

	 * @param pSequenceName String
	 * @throws SQLException
      * @return boolean
	*/
	public boolean createSequence(String pSequenceName)
		throws SQLException
	{
		try
		{
			// New sequences start at 1, so the first NEXTVAL after creation returns 1.
			String sql = "CREATE SEQUENCE " + pSequenceName + " START WITH 1";
			Connection conn = DBManager.getConnection();
			Connection c =
				(
					DriverManager.getConnection(
						conn.getMetaData().getURL(),
						conn.getMetaData().getUserName(),
						""));
			PreparedStatement statement = c.prepareStatement(sql);
			statement.execute();
			c.commit();
			statement.close();
			c.close();
			return true;
		}
		catch (SQLException e)
		{
			// Only the message text of the driver's exception is kept; its SQL state and error
			// code are dropped.
			throw new SQLException(e.toString());
		}

	}

	/**
	 * Tries executeQuery at most twice in this frame. On a failure it assumes the sequence is
	 * missing: createSequence runs, then a recursive call whose result set is not kept, and the
	 * loop's second pass re-runs the query. Example: the first call fails, the sequence is
	 * created, and the second executeQuery succeeds and its rs is returned. If creating fails, the
	 * error becomes "Sequence not found".
	 */
	private ResultSet getSequenceValue(PreparedStatement pStmt, String pSequenceName)
		throws SQLException
	{
		ResultSet rs = null;
		boolean executed = false;

		int counter = 0;
		while (executed == false && counter < 2)
		{
			counter++;
			try
			{
				rs = pStmt.executeQuery();
				executed = true;
			}
			catch (SQLException sqle)
			{
				try
				{
					// The sequence wasn't created, so create it.
					createSequence(pSequenceName);
					getSequenceValue(pStmt, pSequenceName);

				}
				catch (SQLException sqle2)
				{
					throw new SQLException("Sequence not found and unable to create Sequence " + pSequenceName);
				}
			}
		}

		return rs;
	}

	public void dropSequence(String pSequenceName)
		throws SQLException
	{
		// Errors from the drop are replaced by a message naming the sequence; the driver's
		// exception is not attached.
		String sql = "DROP SEQUENCE " + pSequenceName;
		PreparedStatement stmt = DBManager.getConnection().prepareStatement(sql);
		try
		{
			stmt.execute();
		}
		catch (SQLException sqle)
		{
			throw new SQLException("Error occurred while attempting to drop sequence " + pSequenceName + ". The sequence was not deleted.");
		}
	}


	//Get the current database date (formatted as yyyy-mm-dd hh:mi:ss)
	public String getDate() throws SQLException {
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
    		String strDate = null;

		try {
			con = DBManager.getConnection();
		        stmt = con.createStatement();
			rs = null;
			// to_char formats the server's SYSDATE inside the query, so the string does not depend
			// on the JVM's time zone or locale.
			rs = stmt.executeQuery("select to_char(sysdate,'yyyy-mm-dd hh:mi:ss') from dual");
			// DUAL gives one row; if no row came back, null is returned.
			while(rs.next()) {
				strDate=rs.getString(1);
			}
		}
		catch(SQLException e) {
			throw new SQLException("Error occurred while attempting to get Date ");
		}
		finally {
			// Every close error is swallowed, so cleanup never replaces the query's result or
			// exception.
			try {
				if ( rs != null )
					rs.close();
				if( stmt != null )
					stmt.close();
				if( con != null && !con.isClosed() )
					con.close();
				rs=null;
				stmt=null;
				con=null;
			}
			catch(Throwable t) {
				rs=null;
				stmt=null;
				con=null;
			}
		}
		return (strDate);
	}

}
