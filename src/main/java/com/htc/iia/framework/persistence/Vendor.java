/*
 * Database-specific operations that the persistence layer delegates to: advancing and reading
 * named sequences and document counters, creating and dropping sequences, and fetching the date.
 * It also builds a clause that limits a query to a row range. The overloads that take a Connection
 * run on the caller's connection.
 */
package com.htc.iia.framework.persistence;

import java.sql.Connection;
import java.sql.SQLException;

public interface Vendor {
	public long getNextSeqValue(String pSequenceName) throws SQLException;
	public long getNextSeqValue(String pSequenceName,Connection conn) throws SQLException;
	public long getCurSeqValue(String pSequenceName) throws SQLException;
	public long getCurSeqValue(String pSequenceName,Connection conn) throws SQLException;
	public long getCurDocValue(String pDocumentName) throws SQLException;
	public long getNextDocValue(String pDocumentName) throws SQLException;
	public String getSubsetQueryClause(int pStart, int pEnd);
	public boolean createSequence(String pSequenceName) throws SQLException;
	public void dropSequence(String pSequenceName) throws SQLException;
	public String getDate() throws SQLException;
}
