/*
 * Hands out the next number of a per-table counter kept in the rptsequences table, through one
 * shared factory instance. nextValue reads the current value for the given table name and then
 * writes that value plus one only if the stored value is still unchanged. When another writer got
 * there first, it reads again and retries. It returns the value it wrote. A missing row raises a
 * bare SQLException, and close errors in the finally block are printed, not thrown.
 */
package com.htc.grt.vr.common.util;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DBSequenceFactory {

	private static DBSequenceFactory seqSingleton = null;

	private DBSequenceFactory() {
	}

	/**
	 * get the factory reference.
	 * 
	 * @return the shared factory
	 */
	public static DBSequenceFactory getFactory() {
		if (seqSingleton == null) {
			seqSingleton = new DBSequenceFactory();
		}
		return seqSingleton;
	}

	/**
	 * Example: a stored value of 41 leads to "set currentvalue = 42 where currentvalue = 41"; if
	 * that updates one row, 42 is returned.
	 */
	public int nextValue(String tablename) throws SQLException {

		Connection con = DBManager.getConnectionForProcess();

		PreparedStatement stmt = null;
		PreparedStatement updateStmt = null;
		ResultSet rs = null;

		int sequence = 0;
		try {

			String queryString = "select currentvalue from rptsequences where tablename = ?";
			stmt = con.prepareStatement(queryString);
			stmt.setString(1, tablename);
			rs = stmt.executeQuery();
			if (!rs.next()) {
				throw new SQLException();
			} else {
				// get the current record, then update
				sequence = rs.getInt(1);

				// update the current value
				String updateString = "update rptsequences set currentvalue = ? where tablename = ? and currentvalue = ?";

				updateStmt = con.prepareStatement(updateString);
				updateStmt.setInt(1, ++sequence);
				updateStmt.setString(2, tablename);
				updateStmt.setInt(3, sequence - 1);
				// The row only changes if it still holds the value read; otherwise read it again.
				while (updateStmt.executeUpdate() == 0) {
					// Re-executing stmt reuses its bound table name; a row that vanished between
					// tries raises SQLException.
					rs = stmt.executeQuery();
					if (!rs.next()) {
						throw new SQLException();
					}
					sequence = rs.getInt(1);
					updateStmt.setInt(1, ++sequence);
					updateStmt.setInt(3, sequence - 1);
				}
			}

		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (updateStmt != null) {
					updateStmt.close();
				}
				if (rs != null) {
					rs.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (Exception sqle) {
				sqle.printStackTrace();
			}
		}
		return sequence;
	}

}
