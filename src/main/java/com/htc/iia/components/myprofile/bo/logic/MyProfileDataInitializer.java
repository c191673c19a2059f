/*
 * Reads every column of the vu_pma_my_Profile rows whose prs_id matches the user code into a
 * UserInformationIB, keyed by column name, over a plain JDBC connection from DBManager. The nested
 * try/finally blocks close the result set, statement and connection in reverse order of opening,
 * even when a step throws.
 */
package com.htc.iia.components.myprofile.bo.logic;

import com.htc.iia.components.myprofile.ib.UserInformationIB;
import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Reads the profile details of a user from the database.
 * 
 * @see com.htc.iia.components.myprofile.bo.logic.MyProfileLogic
 */
public class MyProfileDataInitializer {

    public static UserInformationIB fetchUserDetails(String userCode) throws SQLException {

        // Declaring Local Variables and containers.
        int columCount = 0;

        Connection connection = DBManager.getConnection();
        UserInformationIB userInformationIB = new UserInformationIB();
        // When DBManager gives no connection, the query is skipped and an empty UserInformationIB
        // is returned instead of an exception.
        if (connection != null) {
            try {
                String userDetailSQL = "Select * from vu_pma_my_Profile where prs_id=?";
                PreparedStatement statement = connection.prepareStatement(userDetailSQL);
                try {
                    statement.setString(1, userCode);
                    ResultSet resultSet = statement.executeQuery();
                    try {
                        ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
                        columCount = resultSetMetaData.getColumnCount();
                        // If several rows match, each row's columns are added in turn, and
                        // UserInformationIB decides what a repeated name does; JDBC column indexes
                        // start at 1, hence i + 1.
                        while (resultSet.next()) {
                            for (int i = 0; i < columCount; i++) {
                                userInformationIB.addAttribute(resultSetMetaData.getColumnName(i + 1),
                                        resultSet.getString(i + 1));
                            }
                        }
                    } finally {
                        resultSet.close();
                    }
                } finally {
                    statement.close();
                }
            } finally {
                connection.close();
            }
        }
        return userInformationIB;
    }
}
