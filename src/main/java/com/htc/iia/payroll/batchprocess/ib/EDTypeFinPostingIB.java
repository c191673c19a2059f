package com.htc.iia.payroll.batchprocess.ib;

public class EDTypeFinPostingIB {
}
