package com.dordanor.spot3d.event;

/**
 * Message posted on EventBus: a code and optional arguments.
 */
public class EventMessage {
    private final int code;
    private Object[] params;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }
}
