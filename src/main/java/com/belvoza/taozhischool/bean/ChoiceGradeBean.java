/*
 * Holds three name-and-code String pairs with plain getters and setters; each setter stores its
 * argument unchanged and no method checks that a name matches its code.
 */
package com.belvoza.taozhischool.bean;

public class ChoiceGradeBean {

    /**
     * Fields come in pairs (xdName/xdCode, njName/njCode, cbName/cbCode); setting one member of a
     * pair leaves the other as it was, null by default.
     */
    private String xdName;
    private String xdCode;
    private String njName;
    private String njCode;
    private String cbName;
    private String cbCode;

    public String getXdName() {
        return xdName;
    }

    public void setXdName(String xdName) {
        this.xdName = xdName;
    }

    public String getXdCode() {
        return xdCode;
    }

    public void setXdCode(String xdCode) {
        this.xdCode = xdCode;
    }

    public String getNjName() {
        return njName;
    }

    public void setNjName(String njName) {
        this.njName = njName;
    }

    public String getNjCode() {
        return njCode;
    }

    public void setNjCode(String njCode) {
        this.njCode = njCode;
    }

    public String getCbName() {
        return cbName;
    }

    public void setCbName(String cbName) {
        this.cbName = cbName;
    }

    public String getCbCode() {
        return cbCode;
    }

    public void setCbCode(String cbCode) {
        this.cbCode = cbCode;
    }
}
