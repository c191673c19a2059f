/*
 * Contract and helpers for entities whose state is written to an audit log. Implementers supply a
 * map of field names to display strings, and AuditLogUtil flattens that map into one delimited
 * string. The same util gives null-tolerant equality, array-based hash codes and date formatting,
 * which the entity classes reuse in equals, hashCode and getCode.
 */
package com.htc.elcot.legal.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Transient;

public interface AuditLoggable extends Serializable
{
    @Transient
    public Map<String, String> getAuditMap();

    @Transient
    public String getAuditString();

    @Transient
    public String getCode();

    @Transient
    public String getDescription();

    static abstract class AuditLogUtil
    {

        /**
         * SimpleDateFormat is not thread-safe, so every use of this shared instance is wrapped in
         * a synchronized block.
         */
        private static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
        private static final String AUDIT_COLUMN_SEPERATOR = " : ";
        private static final String AUDIT_DELIM = "#$#%#";

        /**
         * Each entry becomes "key : value", and entries are joined with AUDIT_DELIM. For
         * {status=OPEN, title=T} the result is "status : OPEN#$#%#title : T", in whatever order
         * the map iterates, and a null value appears as the text null.
         */
        public static String getAuditString(Map<String, String> pAuditMap)
        {
            List<String> auditables = new ArrayList<String>();
            for (Map.Entry<String, String> entry : pAuditMap.entrySet())
            {
                auditables.add(entry.getKey() + AUDIT_COLUMN_SEPERATOR + entry.getValue());
            }

            return AuditLogUtil.join(auditables, AUDIT_DELIM);
        }

        /**
         * Returns "" both for a null timestamp and when formatting throws, so callers never get
         * null.
         */
        public static String getDisplayDate(Timestamp ts)
        {
            String strDate = "";
            if (ts != null)
                try
                {
                    Date date = new Date(ts.getTime());
                    synchronized (DISPLAY_DATE_FORMAT)
                    {
                        return DISPLAY_DATE_FORMAT.format(date);
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                    return "";
                }

            return "";
        }

        public static int getHashCode(Object pObj)
        {
            return pObj == null ? 0 : pObj.hashCode();
        }

        /**
         * Starts at 1 and folds in each element as multiplier times running hash plus element
         * hash, with nulls counting 0. For {null, "a"} and 31 that is 31*1+0=31, then
         * 31*31+97=1058. Overflow wraps silently.
         */
        public static int getHashCode(Object pObjList[], int pHashCode)
        {
            int hashCode = 1;

            for (Object val : pObjList)
            {
                int valHash = AuditLogUtil.getHashCode(val);
                hashCode = (pHashCode * hashCode) + valHash;
            }

            return hashCode;
        }

        /**
         * When either side is null, the result is true only if both are null. The Number and
         * String overloads below follow the same rule.
         */
        public static boolean isEqual(Date d1, Date d2)
        {
            if (d1 != null && d2 != null)
            {
                return d1.equals(d2);
            }
            else
            {
                return d1 == d2;
            }
        }

        public static boolean isEqual(Number s1, Number s2)
        {
            if (s1 != null && s2 != null)
            {
                return s1.equals(s2);
            }
            else
            {
                return s1 == s2;
            }
        }

        public static boolean isEqual(String s1, String s2)
        {
            if (s1 != null && s2 != null)
            {
                return s1.equals(s2);
            }
            else
            {
                return s1 == s2;
            }
        }

        private static String join(Collection<String> pS, String delimeter)
        {
            return AuditLogUtil.join(pS.toArray(new String[pS.size()]), delimeter);
        }

        /**
         * A null array yields null, an empty array yields "", and null elements are written as the
         * text null.
         */
        public static String join(Object pS[], String delimeter)
        {
            if (pS != null)
            {
                StringBuffer buffer = new StringBuffer("");
                int len = pS.length;

                for (int cntr = 0; cntr < len; cntr++)
                {
                    buffer.append(String.valueOf(pS[cntr]));

                    boolean isLast = (cntr == (len - 1));
                    if (!isLast)
                        buffer.append(delimeter);
                }

                return buffer.toString();
            }
            else
            {
                return null;
            }
        }

        /**
         * Null becomes "", a Timestamp is shown as dd/MM/yyyy, and anything else uses
         * String.valueOf.
         */
        public static String toString(Object pObj)
        {
            return pObj != null ? pObj instanceof Timestamp ? getDisplayDate((Timestamp) pObj) : String.valueOf(pObj) : "";
        }

    }

}
