/*
 * Pairs the SQL text of statements with the per-statement counts a JDBC batch returns, matched by
 * position, and formats a single entry as a message.
 */
package com.htc.iia.framework.persistence.batch;

import com.htc.iia.framework.exception.SqlStatementException;

import java.util.ArrayList;

public class BatchResult
{
    private ArrayList statements;
    /**
     * Starts empty, so the processed count is zero until results are set.
     */
    private int[] jdbcResults = {};

    public BatchResult()
    {

        statements = new ArrayList();

    }
    
    void addSequentialStatement(String pSql)
    {
        statements.add(pSql);
    }

    void setJDBCResults( int[] pResults )
    {
        jdbcResults = pResults;
    }

    public int getStatementsProcessedCount()
    {
        return jdbcResults.length;
    }

    public String getMetaForStatementResult(int pStmtRow) throws SqlStatementException
    {
        // Both bounds are checked because the two lists are filled separately and may differ in
        // length. A negative index passes both checks and fails at the array access.
        if(pStmtRow >= jdbcResults.length)
            throw new SqlStatementException("parameter is greater than results - " + pStmtRow + " > " + jdbcResults.length );

        if(pStmtRow >= statements.size())
            throw new SqlStatementException("parameter is greater than sql statement collection - " + pStmtRow + " > " + statements.size() );

        int result = jdbcResults[pStmtRow];

        String sql = (String)statements.get(pStmtRow);

        return "SQL Statement <" + sql + "> processed <" + result + "> rows";
    }

}
