/*
 * Holds two tax types, income tax and professional tax, with the one-letter codes "I" and "P". The
 * private constructor keeps these the only instances. fromCode maps a stored letter back to its
 * constant through BaseEnum's getEnum.
 */
package com.htc.iia.payroll.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class TaxTypeEnum extends BaseEnum {

    private static final long serialVersionUID = -3881364779409329348L;

    public static final TaxTypeEnum INCOMETAX = new TaxTypeEnum("I", "Income Tax");

    public static final TaxTypeEnum PROFESSIONALTAX = new TaxTypeEnum("P", "Professional Tax");

    private TaxTypeEnum(String code, String description) {
        super(code, description);
    }

    public static TaxTypeEnum fromCode(String code) {
        return (TaxTypeEnum) getEnum(TaxTypeEnum.class, code);
    }
}
