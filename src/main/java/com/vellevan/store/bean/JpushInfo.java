/*
 * Holds three strings, pathType, objType and objId, set and read through plain accessors with no
 * checks; each is null until its setter runs.
 */
package com.vellevan.store.bean;

public class JpushInfo {
    private String pathType;
    private String objType;
    private String objId;

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }


    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }


    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
