/*
 * Holds two submitted strings, a key and a formula text, for a Struts action to read; the formula
 * is neither parsed nor checked here, and the default ActionForm reset and validate apply.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

public class FormulaTestForm extends ActionForm {
    private static final long	serialVersionUID	= 1L;

    private String edTypeSK;
    private String formula;



    public String getEdTypeSK() {
        return edTypeSK;
    }

    public void setEdTypeSK(String edTypeSK) {
        this.edTypeSK = edTypeSK;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

}
