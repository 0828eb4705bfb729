/*
 * Head shared by requests and replies: a sequence id, a command id and a version. Gson fills the
 * fields reflectively, so version is read from requests even without a setter.
 */
package com.zendeza.communicate.common.json;

public class BaseHead {
    private Integer sequenceId;
    private String cmdId;
    private String version;

    public Integer getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId( Integer sequenceId ) {
        this.sequenceId = sequenceId;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId( String cmdId ) {
        this.cmdId = cmdId;
    }

    public String getVersion() {
        return version;
    }

}
