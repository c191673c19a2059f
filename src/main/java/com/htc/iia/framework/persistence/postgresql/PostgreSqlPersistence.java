/*
 * Supplies PostgreSQL-specific persistence operations: sequence values, sequence creation and
 * removal, a LIMIT/OFFSET paging clause and the server's current time as text. The sequence
 * readers build a NEXTVAL or CURRVAL query with the name in double quotes. They pass the prepared
 * statement to getSequenceValue, which calls createSequence when the query fails and then runs the
 * same statement again. Methods without a Connection argument take one from DBManager and close it
 * before returning; the overloads that accept a Connection leave it open for the caller. The
 * document-value methods delegate straight to the sequence methods.
 */
package com.htc.iia.framework.persistence.postgresql;

import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.Vendor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public final class PostgreSqlPersistence implements Vendor
{

	/**
	 * Returns the next value in the sequence or
	 * if the sequence doesn't exist, creates the sequence first.
	 */
	@Override
	public long getNextSeqValue(String pSequenceName) throws SQLException{

		// The double quotes make the name a quoted identifier, so PostgreSQL matches its case
		// exactly: "Orders" and "orders" are different sequences. The single quotes pass it as the
		// text argument NEXTVAL takes.
		String sql = "SELECT NEXTVAL ('\"" + pSequenceName +"\"')";

		long value = 0l;
		ResultSet rs = null;
		Connection con = DBManager.getConnection();
		PreparedStatement stmt;

		try {
			stmt = con.prepareStatement(sql);

			rs = getSequenceValue(stmt, pSequenceName);

			// A null or empty result becomes an exception, so the initial 0 is never returned
			// without a row having been read.
			if(rs == null || rs.next() == false){
				throw new SQLException("No result set available.  Sequence name " + pSequenceName+ " most likely doesn't exist.");
			}

			// PostgreSQL names the result column after the function, hence the lookup by
			// "nextval".
			value = rs.getLong("nextval");
			rs.close();

			try {
				stmt.close();
			} catch (SQLException sqle){
			}

		}
		 finally {

			 // The connection was taken from DBManager in this method, so it is closed here
			 // whether the query succeeded or threw. Close errors are printed, not rethrown, so
			 // they cannot replace an exception from the try block.
			 try{
	 			if (con != null && !con.isClosed()) {
	 				con.close();
	 			  }
	 		}
		 catch (Exception exception) {
			 exception.printStackTrace();
		 }
		}

		return value;
	}

	/**
	 * Returns the next value in the sequence or
	 * if the sequence doesn't exist, creates the sequence first.
	 * The given connection is left open.
	 */
	@Override
	public long getNextSeqValue(String pSequenceName, Connection con) throws SQLException{

		String sql = "SELECT NEXTVAL ('\"" + pSequenceName +"\"')";

		long value = 0l;
		ResultSet rs = null;

		PreparedStatement stmt;

		try {
			// The caller owns con, which is not closed here. If the sequence has to be created,
			// createSequence works on its own connections, so the creation is committed apart from
			// con's transaction.
			stmt = con.prepareStatement(sql);

			rs = getSequenceValue(stmt, pSequenceName);

			if(rs == null || rs.next() == false){
				throw new SQLException("No result set available.  Sequence name " + pSequenceName+ " most likely doesn't exist.");
			}

			value = rs.getLong("nextval");
			rs.close();

			try {
				stmt.close();
			} catch (SQLException sqle){
			}

		}
		 finally {

		}

		return value;
	}


	/**
	 * Returns the current value in the sequence
	 */
	@Override
	public long getCurSeqValue(String pSequenceName)  throws SQLException{

		// CURRVAL returns the value most recently produced by NEXTVAL for this sequence in the
		// same database session. PostgreSQL reports an error if NEXTVAL has not yet run in that
		// session, and that error, like any query error, sends getSequenceValue into its
		// create-and-retry path.
		String sql = "SELECT CURRVAL ('\"" + pSequenceName +"\"')";

		long value = 0l;


		Connection con = DBManager.getConnection();
		PreparedStatement stmt;
		ResultSet rs = null;

		try {
			stmt = con.prepareStatement(sql);

			rs = getSequenceValue(stmt, pSequenceName);
		if (rs.next() == false){
			throw new SQLException("No result set available.  Sequence name " + pSequenceName  + " most likely doesn't exist.");
		}


		value = rs.getLong("currval");
		rs.close();

		try{
			stmt.close();
		}catch (SQLException sqle){
		}
		}

		 finally {

			 try{
	 			if (con != null && !con.isClosed()) {
	 				con.close();
	 			  }
	 		}
		 catch (Exception exception) {
			 exception.printStackTrace();
		 }
		}


	return value;
	 }

	/**
	 * Returns the current value in the sequence.
	 * The given connection is left open.
	 */
	@Override
	public long getCurSeqValue(String pSequenceName, Connection con)  throws SQLException{

		// Because CURRVAL is per session, passing the connection that just ran NEXTVAL is what
		// lets this read the value that call generated.
		String sql = "SELECT CURRVAL ('\"" + pSequenceName +"\"')";

		long value = 0l;
		PreparedStatement stmt;
		ResultSet rs = null;

		try {
			stmt = con.prepareStatement(sql);

			rs = getSequenceValue(stmt, pSequenceName);
		if (rs.next() == false){
			throw new SQLException("No result set available.  Sequence name " + pSequenceName  + " most likely doesn't exist.");
		}


		value = rs.getLong("currval");
		rs.close();

		try{
			stmt.close();
		}catch (SQLException sqle){
		}
		}

		 finally {

		}


	return value;
	 }

	/**
	 * Returns the current value in the sequence
	 */
	@Override
	public long getCurDocValue(String pDocumentName)  throws SQLException{
		// Reads the current value of the sequence named after the document, on a connection from
		// DBManager.
		return getCurSeqValue(pDocumentName);
	 }


	/**
	 * Returns the next value in the document id sequence
	 */
	@Override
	public long getNextDocValue(String pDocumentName) throws SQLException{
		return getNextSeqValue(pDocumentName);
	}


	/**
	 * Returns the PostgreSQL specific clause to get a subset of a resultset.
	 * This is specific to this class's vendor.  PostgreSQL's syntax would be returned
	 * by this method.
	 */
	@Override
	public String getSubsetQueryClause(int pStart, int pAmount){
		// Example: pStart 20 and pAmount 10 give "limit 10 offset 20", which skips 20 rows and
		// returns at most 10. No leading space is added, so the caller must put one before it.
		String clause = "limit " + pAmount + " offset " + pStart;
		return clause;
	}


	/**
	 * Creates the sequence.
	 */
	@Override
	public boolean createSequence(String pSequenceName) throws SQLException{

		Connection conn = null;
		Connection c = null;
		PreparedStatement statement = null;
		try {
		// START 1 makes the first NEXTVAL on the new sequence return 1.
		String sql = "CREATE SEQUENCE \"" + pSequenceName + "\" START 1";
		conn=DBManager.getConnection();

		// Opens a second connection through DriverManager with the URL and user name reported by
		// the DBManager connection's metadata. The CREATE and its commit therefore run in their
		// own session.
		c = DriverManager.getConnection(conn.getMetaData().getURL(), conn.getMetaData().getUserName(), "");
		statement = c.prepareStatement(sql);
		statement.execute();
		c.commit();
		statement.close();
		c.close();

		}

		catch (SQLException e){
			// The rethrown exception carries only the original's text, not its SQL state or cause.
			throw new SQLException(e.toString());
		}
		finally {
			try { if (statement != null) statement.close(); } catch (SQLException sqle) {}
			// These repeat the closes from the try block so they also run after a failure. Closing
			// an already closed JDBC object has no effect.
			try { if (c != null) c.close(); } catch (SQLException sqle) {}
		}
		// Reaching this line means the CREATE and commit succeeded; every failure leaves by
		// exception, so false is never returned.
		return true;
	}

	/**
	 * Executes the sequence query; if it fails, creates the sequence and tries again.
	 */
	private ResultSet getSequenceValue(PreparedStatement pStmt, String pSequenceName) throws SQLException{
		// Trace for a missing sequence: executeQuery throws, createSequence makes the sequence,
		// and the recursive call runs the same statement again and returns its result. If that
		// second run also fails, the recursive call's own create attempt usually fails because the
		// sequence now exists, and this surfaces as the "unable to create" exception.
		ResultSet rs = null;
		boolean executed = false;
		int counter = 0;


		while (!executed && counter < 2){
			counter++;
			try{
				rs = pStmt.executeQuery();
				executed = true;
			}catch(SQLException sqle){
					try{
						createSequence(pSequenceName);
						rs = getSequenceValue(pStmt, pSequenceName);
						executed = true;
					}catch(SQLException sqle2){
						// Both a failed create and a failed retry end here, with a new message
						// that replaces the original exception.
						throw new SQLException("Sequence not found and unable to create Sequence " + pSequenceName);
					}
			}
		}
		return rs;
	}


	@Override
	public void dropSequence(String pSequenceName) throws SQLException {

		// Double-quoted like the other statements, so the name must match the stored sequence
		// exactly, case included.
		String sql = "DROP SEQUENCE \"" + pSequenceName + "\"";
		Connection con = DBManager.getConnection();
		PreparedStatement stmt = null;

		try{
			stmt = con.prepareStatement(sql);
			stmt.execute();
		}catch(SQLException sqle){
			// Any failure, including a sequence that does not exist, is reported with this fixed
			// message; the original exception is not attached.
			throw new SQLException("Error occurred while attempting to drop sequence " + pSequenceName + ". The sequence was not deleted.");
		}finally{
			try { if (stmt != null) stmt.close(); } catch (SQLException sqle) {}
			try { con.close(); } catch (SQLException sqle) {}
		}
	}

	@Override
	public String getDate() throws SQLException{

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		String query="";

		String strDate=null;

		 try{
			 con = DBManager.getConnection();
			 stmt = con.createStatement();
			 rs=null;

			 // to_char formats the server's current timestamp as year-month-day hour:minute:second
			 // on a 24-hour clock. The value therefore reflects the database clock, not the JVM's.
			 query="select to_char(current_timestamp,'yyyy-mm-dd hh24:mi:ss')";
			 rs=stmt.executeQuery(query);

			 // The query yields one row. If none came back, strDate would stay null and null would
			 // be returned.
			 while(rs.next()) {
				 strDate = rs.getString(1);
			        }
		 	}

		 catch(SQLException sqle){
			 throw new SQLException("Error occurred while attempting to get Date ");
		 }
		 finally {
				// Closes in reverse order of opening. Any Throwable raised while closing is
				// swallowed, so it cannot replace the date or an exception already in flight.
				try{
					  if(rs!=null)
			           	rs.close();
					  if(stmt!=null)
						   stmt.close();

					   if(con!=null && !con.isClosed()){
						   con.close();
						  }
					  rs=null;
					  stmt=null;
					  con=null;
				}
				catch(Throwable t){
					    rs=null;
					   stmt=null;
					   con=null;

				}
			}

		return strDate;

	}

}
