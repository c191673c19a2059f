package com.htc.iia.components.vo;

public class FileReferenceVO implements java.io.Serializable {
}
