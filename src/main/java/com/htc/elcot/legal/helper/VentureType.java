package com.htc.elcot.legal.helper;

import java.io.Serializable;
import java.util.List;

/**
 * Holder for one venture type row: ID, description and count.
 */
public class VentureType implements Serializable {

        /**
         * A fixed ID keeps serialized instances readable after compatible class changes.
         */
        private static final long serialVersionUID = 1L;

        private String ventureTypeID;
        private String ventureTypeDescription;
        private String count;

        public VentureType() {

        }

        /**
         * Fills the fields from a row of exactly three values; other rows leave them unset.
         */
        public VentureType(List ventureTypeRow) {
            // Entries are read in the order ID, description, count, and each must be a String or
            // the cast fails. A null row or one of any other size leaves all three fields null.
            if (null != ventureTypeRow && ventureTypeRow.size() == 3) {
                ventureTypeID = (String) ventureTypeRow.get(0);
                ventureTypeDescription = (String) ventureTypeRow.get(1);
                count = (String) ventureTypeRow.get(2);
            }
        }

        /**
         * The ventureID argument becomes ventureTypeID.
         */
        public VentureType(String ventureID, String ventureTypeDescription, String count) {
            this.ventureTypeID = ventureID;
            this.ventureTypeDescription = ventureTypeDescription;
            this.count = count;
        }

        
        /**
         * @return the count
         */
        public String getCount() {
            return count;
        }

        /**
         * @param count the count to set
         */
        public void setCount(String count) {
            this.count = count;
        }

        /**
         * @return the ventureTypeID
         */
        public String getVentureTypeID() {
            return ventureTypeID;
        }

        /**
         * @param ventureTypeID the ventureTypeID to set
         */
        public void setVentureTypeID(String ventureTypeID) {
            this.ventureTypeID = ventureTypeID;
        }

        /**
         * @return the ventureTypeDescription
         */
        public String getVentureTypeDescription() {
            return ventureTypeDescription;
        }

        /**
         * @param ventureTypeDescription the ventureTypeDescription to set
         */
        public void setVentureTypeDescription(String ventureTypeDescription) {
            this.ventureTypeDescription = ventureTypeDescription;
        }

}
