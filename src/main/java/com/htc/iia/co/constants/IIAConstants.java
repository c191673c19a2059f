/*
 * Holds the data source name and a static help URL map read by key through getHelpScreenURL.
 */
package com.htc.iia.co.constants;

import java.util.HashMap;

public class IIAConstants {

    private static final HashMap<String, String> hMapHelp = new HashMap<String, String>();

    public static String getHelpScreenURL(String str) {
        return hMapHelp.get(str);
    }

    public static final String DATASOURCE = "postgresDataSource";

}
